/*
 * Holds one news feed item as three strings (title, description and date), set together by the
 * constructor and then read or replaced one at a time through getters and setters.
 */
package org.pritetix.gbplayer.Model.Model.SetNewsFeedResponse;

public class SetNewFeedResponse {
    public SetNewFeedResponse(String str_Title, String str_Desc, String str_Date) {
        this.str_Title = str_Title;
        this.str_Desc = str_Desc;
        this.str_Date = str_Date;
    }

    /**
     * These fields are package-private, so code in this package can read and write them directly
     * as well as through the accessors.
     */
    String str_Title;
    String str_Desc;
    String str_Date;

    public String getStr_Title() {
        return str_Title;
    }

    public void setStr_Title(String str_Title) {
        this.str_Title = str_Title;
    }

    public String getStr_Desc() {
        return str_Desc;
    }

    public void setStr_Desc(String str_Desc) {
        this.str_Desc = str_Desc;
    }

    public String getStr_Date() {
        return str_Date;
    }

    public void setStr_Date(String str_Date) {
        this.str_Date = str_Date;
    }
}
