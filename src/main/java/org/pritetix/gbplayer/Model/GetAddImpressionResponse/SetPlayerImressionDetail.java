/*
 * Carries one impression record for Gson to read or write: ids for the configured media player,
 * playlist and video, a play time and an impression count, each under a key of its own name.
 */
package org.pritetix.gbplayer.Model.GetAddImpressionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetPlayerImressionDetail {
    /**
     * Boxed, so a missing key leaves it null.
     */
    @SerializedName("configuredMediaPlayer")
    @Expose
    public Integer configuredMediaPlayer;

    @SerializedName("playlist")
    @Expose
    public Integer playlist;

    @SerializedName("playerVideo")
    @Expose
    public Integer playerVideo;

    /**
     * A primitive long, unlike the boxed Integer fields: a missing key leaves it at 0 instead of
     * null, so absence cannot be told apart from a zero value.
     */
    @SerializedName("playTime")
    @Expose
    public long playTime;

    @SerializedName("impressionCount")
    @Expose
    public Integer impressionCount;

    public Integer getConfiguredMediaPlayer() {
        return configuredMediaPlayer;
    }

    public void setConfiguredMediaPlayer(Integer configuredMediaPlayer) {
        this.configuredMediaPlayer = configuredMediaPlayer;
    }

    public Integer getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Integer playlist) {
        this.playlist = playlist;
    }

    public Integer getPlayerVideo() {
        return playerVideo;
    }

    public void setPlayerVideo(Integer playerVideo) {
        this.playerVideo = playerVideo;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public Integer getImpressionCount() {
        return impressionCount;
    }

    public void setImpressionCount(Integer impressionCount) {
        this.impressionCount = impressionCount;
    }
}
