/*
 * Describes one impression entry: numeric ids for a configured media player, a playlist and a
 * player video, plus a play time and an impression count. Each field is mapped to the JSON key
 * named in its annotation.
 */
package org.pritetix.gbplayer.Model.Model.GetAddImpressionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetPlayerImressionDetail {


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
     * A primitive long, so an unset play time is 0 and is always written out. Unset Integer fields
     * are null and are left out of the JSON unless the Gson instance is set to serialize nulls.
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
