package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ModelVideoCount implements Serializable{
    /**
     * Room treats 0 as unset for an autoGenerate key, so an object whose id was never set gets the
     * next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "configuredMediaPlayer")
    public String configuredMediaPlayer;

    @ColumnInfo(name = "playlistid")
    public String playlistid;

    @ColumnInfo(name = "videoid")
    public String videoid;

    @ColumnInfo(name = "mtimestamp")
    public String mtimestamp;

    @ColumnInfo(name = "facecount")
    public String facecount;

    @ColumnInfo(name = "uuid")
    public String uuid;

    public String getConfiguredMediaPlayer() {
        return configuredMediaPlayer;
    }

    public void setConfiguredMediaPlayer(String configuredMediaPlayer) {
        this.configuredMediaPlayer = configuredMediaPlayer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaylistid() {
        return playlistid;
    }

    public void setPlaylistid(String playlistid) {
        this.playlistid = playlistid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getFacecount() {
        return facecount;
    }

    public void setFacecount(String facecount) {
        this.facecount = facecount;
    }

    public String getMtimestamp() {
        return mtimestamp;
    }

    public void setMtimestamp(String mtimestamp) {
        this.mtimestamp = mtimestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
