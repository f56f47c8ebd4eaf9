/*
 * Holds one scheduled playlist entry that Gson binds from JSON. It has the playlist and configured
 * media player as nested objects, a date range, a time-of-day range, and lists of specific dates
 * and week days. Dates are numbers and times are strings. Nothing here checks that start comes
 * before end or interprets the lists; the accessors just read and write the fields.
 */
package org.pritetix.gbplayer.Model.Model.GetSchedulePlaylistResponse;

import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetScheduleConfiguredMediaPlayer;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetSchedulePlayList;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetScheduledDate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSchedulePlaylistData
{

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
     * A primitive long, so a missing or null startDate leaves 0 rather than null, and callers
     * cannot tell an absent date from 0. The same holds for endDate.
     */
    @SerializedName("startDate")
    @Expose
    private long startDate;

    @SerializedName("endDate")
    @Expose
    private long endDate;

    /**
     * Kept as the raw JSON string, so any parsing into a time of day happens in callers.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    /**
     * Null rather than empty when scheduledDates is absent; otherwise Gson creates one
     * GetScheduledDate per array element, in order.
     */
    @SerializedName("scheduledDates")
    @Expose
    private ArrayList<GetScheduledDate> scheduledDates = null;

    /**
     * Uses GetScheduledWeekDay from this package, whose weekDay field is a nested
     * GetScheduleWeekDay object; the list is null when the key is absent.
     */
    @SerializedName("scheduledWeekDays")
    @Expose
    private ArrayList<GetScheduledWeekDay> scheduledWeekDays = null;

    /**
     * Boxed, so it is null when scheduled is missing, which is distinct from false.
     */
    @SerializedName("scheduled")
    @Expose
    private Boolean scheduled;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public GetSchedulePlayList getPlaylist()
    {
        return playlist;
    }

    public void setPlaylist(GetSchedulePlayList playlist)
    {
        this.playlist = playlist;
    }

    public GetScheduleConfiguredMediaPlayer getConfiguredMediaPlayer()
    {
        return configuredMediaPlayer;
    }

    public void setConfiguredMediaPlayer(GetScheduleConfiguredMediaPlayer configuredMediaPlayer)
    {
        this.configuredMediaPlayer = configuredMediaPlayer;
    }

    public long getStartDate()
    {
        return startDate;
    }

    public void setStartDate(long startDate)
    {
        this.startDate = startDate;
    }

    public long getEndDate()
    {
        return endDate;
    }

    public void setEndDate(long endDate)
    {
        this.endDate = endDate;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public ArrayList<GetScheduledDate> getScheduledDates()
    {
        return scheduledDates;
    }

    public void setScheduledDates(ArrayList<GetScheduledDate> scheduledDates)
    {
        this.scheduledDates = scheduledDates;
    }

    public ArrayList<GetScheduledWeekDay> getScheduledWeekDays()
    {
        return scheduledWeekDays;
    }

    public void setScheduledWeekDays(ArrayList<GetScheduledWeekDay> scheduledWeekDays)
    {
        this.scheduledWeekDays = scheduledWeekDays;
    }

    public Boolean getScheduled()
    {
        return scheduled;
    }

    public void setScheduled(Boolean scheduled)
    {
        this.scheduled = scheduled;
    }

}
