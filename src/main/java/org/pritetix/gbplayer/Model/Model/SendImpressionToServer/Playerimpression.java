/*
 * Represents one impression record for the upload body. Every field is a String, including play
 * time and impression, so callers must format numbers as text before setting them. Records go into
 * SendImpressionToServer's "playerimpression" list.
 */
package org.pritetix.gbplayer.Model.Model.SendImpressionToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Playerimpression {
    /**
     * Gson's default serializer leaves out fields that are null, so any field left unset is
     * missing from the sent JSON rather than written as null.
     */
    @SerializedName("playerId")
    @Expose
    private String playerId;

    @SerializedName("videoId")
    @Expose
    private String videoId;

    @SerializedName("impression")
    @Expose
    private String impression;

    /**
     * The class keeps the value as free text and does not check its format.
     */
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
