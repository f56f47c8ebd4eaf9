/*
 * Holds one scheduled video entry as plain fields. The constructor takes every value as given,
 * except the start and end dates, which arrive as strings and are turned into longs at
 * construction. The start and end times stay strings, exactly as passed. The getters and setters
 * read and replace single fields, and nothing links one field to another.
 */
package org.pritetix.gbplayer.Model.Model.GetScheduleVideoNewResponse;

public class GetScheduleVideoNewResponse {
    int int_PlayerId;
    int int_VideoId;
    String str_VideoUrl;
    /**
     * Set only from the parsed constructor argument or from setLng_StartDate, so it always holds a
     * number and never the original text.
     */
    long lng_StartDate;
    long lng_EndDate;
    String str_StartTime;
    String str_EndTime;

    /**
     * Long.parseLong throws NumberFormatException on a null, empty or non-numeric date string, and
     * no object is built in that case; for example, "1700" becomes 1700L.
     */
    public GetScheduleVideoNewResponse(int int_PlayerId, int int_VideoId, String str_VideoUrl, String str_StartDate, String str_EndDate, String str_StartTime, String str_EndTime) {
        this.int_PlayerId = int_PlayerId;
        this.int_VideoId = int_VideoId;
        this.str_VideoUrl = str_VideoUrl;
        this.lng_StartDate = Long.parseLong(str_StartDate);
        this.lng_EndDate = Long.parseLong(str_EndDate);
        this.str_StartTime = str_StartTime;
        this.str_EndTime = str_EndTime;
    }

    public int getInt_PlayerId() {
        return int_PlayerId;
    }

    public void setInt_PlayerId(int int_PlayerId) {
        this.int_PlayerId = int_PlayerId;
    }

    public int getInt_VideoId() {
        return int_VideoId;
    }

    public void setInt_VideoId(int int_VideoId) {
        this.int_VideoId = int_VideoId;
    }

    public String getStr_VideoUrl() {
        return str_VideoUrl;
    }

    public void setStr_VideoUrl(String str_VideoUrl) {
        this.str_VideoUrl = str_VideoUrl;
    }

    public long getLng_StartDate() {
        return lng_StartDate;
    }

    /**
     * Takes a long directly, so unlike the constructor it does no parsing and cannot fail.
     */
    public void setLng_StartDate(long lng_StartDate) {
        this.lng_StartDate = lng_StartDate;
    }

    public long getLng_EndDate() {
        return lng_EndDate;
    }

    public void setLng_EndDate(long lng_EndDate) {
        this.lng_EndDate = lng_EndDate;
    }

    public String getStr_StartTime() {
        return str_StartTime;
    }

    public void setStr_StartTime(String str_StartTime) {
        this.str_StartTime = str_StartTime;
    }

    public String getStr_EndTime() {
        return str_EndTime;
    }

    public void setStr_EndTime(String str_EndTime) {
        this.str_EndTime = str_EndTime;
    }
}
