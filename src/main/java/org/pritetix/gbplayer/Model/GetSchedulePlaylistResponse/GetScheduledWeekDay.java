/*
 * Maps one element of the scheduledWeekDays list: its own id and a nested weekDay object decoded
 * through GetScheduleWeekDay. Both stay null when their key is absent.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetScheduledWeekDay {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("weekDay")
    @Expose
    private GetScheduleWeekDay weekDay;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GetScheduleWeekDay getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(GetScheduleWeekDay weekDay) {
        this.weekDay = weekDay;
    }

}
