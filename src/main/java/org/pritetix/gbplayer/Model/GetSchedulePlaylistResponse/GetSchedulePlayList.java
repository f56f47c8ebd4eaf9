/*
 * Gson data holder for the title and mediaPlaylistVideo keys, with getters only.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The playlist of a schedule entry: its title and its videos in order.
 */
public class GetSchedulePlayList {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("mediaPlaylistVideo")
    @Expose
    private ArrayList<GetMediaPlaylistVideo> mediaPlaylistVideo = null;

    public String getTitle() {
        return title;
    }

    public ArrayList<GetMediaPlaylistVideo> getMediaPlaylistVideo() {
        return mediaPlaylistVideo;
    }

}
