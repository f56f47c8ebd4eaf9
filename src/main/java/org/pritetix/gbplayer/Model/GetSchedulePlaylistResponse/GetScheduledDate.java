/*
 * Gson reads scheduledDate into a primitive long, so a missing key gives 0 rather than null.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One listed date of a schedule entry, in epoch milliseconds.
 */
public class GetScheduledDate {

    @SerializedName("scheduledDate")
    @Expose
    private long scheduledDate;

    public long getScheduledDate() {
        return scheduledDate;
    }

}
