/*
 * Mutable holder for an id, a video id, a face count, a play count and a video name. It has no
 * constructor arguments and no Gson annotations, so each int field starts at 0 and the name starts
 * at null. Values are only changed through the setters, with no range checks, so negative counts
 * are stored as given.
 */
package org.pritetix.gbplayer.Model.Model.SetFaceCountAndVideoCount;

public class SetFaceCountAndVideoCount {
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
