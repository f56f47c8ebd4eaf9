/*
 * Gson data holder that reads id, url, videoTitle and videoName from one video object, with
 * getters only. Any key the JSON lacks leaves its field null.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video: the URL it streams from and the title its downloaded copy is named after.
 */
public class GetSchedulePlayerVideo {

    /**
     * A boxed Integer, so an absent id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("videoTitle")
    @Expose
    private String videoTitle;
    @SerializedName("videoName")
    @Expose
    private String videoName;

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoName() {
        return videoName;
    }

}
