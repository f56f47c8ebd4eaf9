/*
 * A plain mutable record that pairs a video's id and name with a face count and a play count, plus
 * a separate id. It has no JSON annotations, and any int that is never set reads as 0.
 */
package org.pritetix.gbplayer.Model.SetFaceCountAndVideoCount;

public class SetFaceCountAndVideoCount {

    /**
     * This id is kept apart from int_VideoId, and the class itself never links the two.
     */
    int id;
    int int_VideoId;
    int int_Facecount;
    int int_VideoPlayCount;
    String str_VideoName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInt_VideoId() {
        return int_VideoId;
    }

    public void setInt_VideoId(int int_VideoId) {
        this.int_VideoId = int_VideoId;
    }

    public int getInt_Facecount() {
        return int_Facecount;
    }

    public void setInt_Facecount(int int_Facecount) {
        this.int_Facecount = int_Facecount;
    }

    public int getInt_VideoPlayCount() {
        return int_VideoPlayCount;
    }

    public void setInt_VideoPlayCount(int int_VideoPlayCount) {
        this.int_VideoPlayCount = int_VideoPlayCount;
    }

    public String getStr_VideoName() {
        return str_VideoName;
    }

    public void setStr_VideoName(String str_VideoName) {
        this.str_VideoName = str_VideoName;
    }
}
