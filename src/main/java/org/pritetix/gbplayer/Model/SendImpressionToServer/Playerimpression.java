/*
 * Describes one playback impression for JSON, keyed by player, video and launch ids, with the
 * impression and play time also kept as strings. Gson takes each key from the SerializedName
 * annotation, and plain setters fill the fields before the object is serialized.
 */
package org.pritetix.gbplayer.Model.SendImpressionToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Playerimpression {

    @SerializedName("playerId")
    @Expose
    private String playerId;
    @SerializedName("videoId")
    @Expose
    private String videoId;
    /**
     * This field and playTime are typed as String, so they are written as JSON strings rather than
     * numbers, and the caller decides how they are formatted.
     */
    @SerializedName("impression")
    @Expose
    private String impression;
    @SerializedName("playTime")
    @Expose
    private String playTime;
    @SerializedName("launchId")
    @Expose
    private String launchId;

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getLaunchId() {
        return launchId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

}
