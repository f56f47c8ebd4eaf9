package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * Entity for table ModelVideoImpressionCount. Impression and playTime are stored as text, so
 * numeric ordering is not available in SQL.
 */
@Entity
public class ModelVideoImpressionCount implements Serializable{
    /**
     * With autoGenerate, an id of 0 is treated as unset, and an insert assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "playerId")
    public String playerId;

    @ColumnInfo(name = "videoId")
    public String videoId;

    @ColumnInfo(name = "impression")
    public String impression;

    @ColumnInfo(name = "playTime")
    public String playTime;

    @ColumnInfo(name = "launchId")
    public String launchId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
