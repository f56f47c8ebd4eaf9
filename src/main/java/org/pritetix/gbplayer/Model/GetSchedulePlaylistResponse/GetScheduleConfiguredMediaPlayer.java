/*
 * Gson data holder for the JSON keys id and defaultVideo. Both fields are object types, so either
 * one stays null when the server leaves it out.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The player that a schedule entry is configured for, with its default video.
 */
public class GetScheduleConfiguredMediaPlayer {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("defaultVideo")
    @Expose
    private GetSchedulePlayerVideo defaultVideo;

    public Integer getId() {
        return id;
    }

    public GetSchedulePlayerVideo getDefaultVideo() {
        return defaultVideo;
    }

}
