/*
 * Gson data holder for a single dayName string, which is null when the key is absent.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A weekday by its name, such as "Monday".
 */
public class GetScheduleWeekDay {

    @SerializedName("dayName")
    @Expose
    private String dayName;

    public String getDayName() {
        return dayName;
    }

}
