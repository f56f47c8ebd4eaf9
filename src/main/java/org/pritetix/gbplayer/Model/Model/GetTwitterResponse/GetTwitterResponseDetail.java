/*
 * Carries four strings for one tweet entry: name, profile image, tweet text and date. They are set
 * together in the constructor and can be replaced one by one through the setters. No value is
 * parsed or checked, so the date stays in whatever text form the caller supplied.
 */
package org.pritetix.gbplayer.Model.Model.GetTwitterResponse;

public class GetTwitterResponseDetail {

    String str_Name;
    String str_ProfileImage;
    String str_Tweet;
    String str_Date;

    /**
     * Stores each argument unchanged; nulls are kept as null.
     */
    public GetTwitterResponseDetail(String str_Name, String str_ProfileImage, String str_Tweet, String str_Date) {
        this.str_Name = str_Name;
        this.str_ProfileImage = str_ProfileImage;
        this.str_Tweet = str_Tweet;
        this.str_Date = str_Date;
    }

    public String getStr_Name() {
        return str_Name;
    }

    public void setStr_Name(String str_Name) {
        this.str_Name = str_Name;
    }

    public String getStr_ProfileImage() {
        return str_ProfileImage;
    }

    public void setStr_ProfileImage(String str_ProfileImage) {
        this.str_ProfileImage = str_ProfileImage;
    }

    public String getStr_Tweet() {
        return str_Tweet;
    }

    public void setStr_Tweet(String str_Tweet) {
        this.str_Tweet = str_Tweet;
    }

    public String getStr_Date() {
        return str_Date;
    }

    public void setStr_Date(String str_Date) {
        this.str_Date = str_Date;
    }
}
