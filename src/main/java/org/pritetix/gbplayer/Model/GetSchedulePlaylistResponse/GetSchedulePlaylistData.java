/*
 * Maps one schedule object that links a nested playlist object and a configured media player
 * object to a start and end date held as long numbers and a start and end time held as strings.
 * Gson decodes the nested objects and the two lists into their own model types. The class holds
 * data only, and any test of whether a moment falls inside the range is left to its callers.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSchedulePlaylistData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("playlist")
    @Expose
    private GetSchedulePlayList playlist;
    @SerializedName("configuredMediaPlayer")
    @Expose
    private GetScheduleConfiguredMediaPlayer configuredMediaPlayer;
    /**
     * A primitive long, unlike the wrapper fields. A JSON object with no startDate leaves 0 here
     * instead of null, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("startDate")
    @Expose
    private long startDate;
    @SerializedName("endDate")
    @Expose
    private long endDate;
    /**
     * Times stay raw strings. Gson does no parsing, so their format is whatever the JSON supplies.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Both lists start as null and stay null when their key is absent. Gson replaces them with a
     * new ArrayList when the key is present, even for an empty JSON array.
     */
    @SerializedName("scheduledDates")
    @Expose
    private ArrayList<GetScheduledDate> scheduledDates = null;
    @SerializedName("scheduledWeekDays")
    @Expose
    private ArrayList<GetScheduledWeekDay> scheduledWeekDays = null;

    /**
     * A Boolean wrapper, so callers testing it in an if must guard against null.
     */
    @SerializedName("scheduled")
    @Expose
    private Boolean scheduled;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GetSchedulePlayList getPlaylist() {
        return playlist;
    }

    public void setPlaylist(GetSchedulePlayList playlist) {
        this.playlist = playlist;
    }

    public GetScheduleConfiguredMediaPlayer getConfiguredMediaPlayer() {
        return configuredMediaPlayer;
    }

    public void setConfiguredMediaPlayer(GetScheduleConfiguredMediaPlayer configuredMediaPlayer) {
        this.configuredMediaPlayer = configuredMediaPlayer;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * Takes a long, as setStartDate does. Gson fills the field directly and never calls this
     * setter.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;

    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<GetScheduledDate> getScheduledDates() {
        return scheduledDates;
    }

    public void setScheduledDates(ArrayList<GetScheduledDate> scheduledDates) {
        this.scheduledDates = scheduledDates;
    }

    public ArrayList<GetScheduledWeekDay> getScheduledWeekDays() {
        return scheduledWeekDays;
    }

    public void setScheduledWeekDays(ArrayList<GetScheduledWeekDay> scheduledWeekDays) {
        this.scheduledWeekDays = scheduledWeekDays;
    }

    public Boolean getScheduled() {
        return scheduled;
    }

    public void setScheduled(Boolean scheduled) {
        this.scheduled = scheduled;
    }

}
