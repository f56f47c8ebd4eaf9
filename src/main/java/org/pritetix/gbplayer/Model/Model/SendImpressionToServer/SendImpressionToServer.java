/*
 * Top-level upload body that groups a target tag, one storage record and a list of impression
 * records. Gson turns it into JSON keyed by the three @SerializedName values.
 */
package org.pritetix.gbplayer.Model.Model.SendImpressionToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendImpressionToServer {
    /**
     * Passed through as-is; its contents are not checked here.
     */
    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    /**
     * The key is spelled exactly as written here, and the receiver must expect that spelling.
     */
    @SerializedName("mediaplyer")
    @Expose
    private MediaplyerStorageInformation mediaplyer;
    /**
     * Null until setPlayerimpression is called, so callers should set a list, even an empty one,
     * before reading it.
     */
    @SerializedName("playerimpression")
    @Expose
    private ArrayList<Playerimpression> playerimpression = null;

    public String getMapTo() {
        return mapTo;
    }

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }

    public ArrayList<Playerimpression> getPlayerimpression() {
        return playerimpression;
    }

    public void setPlayerimpression(ArrayList<Playerimpression> playerimpression) {
        this.playerimpression = playerimpression;
    }

    public MediaplyerStorageInformation getMediaplyer() {
        return mediaplyer;
    }

    public void setMediaplyer(MediaplyerStorageInformation mediaplyer) {
        this.mediaplyer = mediaplyer;
    }
}
