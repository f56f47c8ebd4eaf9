/*
 * Pairs an id with a nested GetScheduleWeekDay object, forming one entry of the scheduledWeekDays
 * list in GetSchedulePlaylistData. Gson fills both from the id and weekDay keys and leaves either
 * one null when its key is missing.
 */
package org.pritetix.gbplayer.Model.Model.GetSchedulePlaylistResponse;

import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetScheduleWeekDay;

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
