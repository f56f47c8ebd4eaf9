/*
 * Builds the outgoing impression payload: a mapTo string, a list of Playerimpression records and
 * one MediaplyerStorageInformation, each written under the JSON key named in its annotation.
 */
package org.pritetix.gbplayer.Model.SendImpressionToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendImpressionToServer {

    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    /**
     * This starts as null, and with Gson's default settings a null field is left out of the JSON
     * instead of being written as null.
     */
    @SerializedName("playerimpression")
    @Expose
    private ArrayList<Playerimpression> playerimpression = null;
    @SerializedName("mediaplyer")
    @Expose
    private MediaplyerStorageInformation mediaplyer ;

    public String getMapTo() {
        return mapTo;
    }

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }

    public ArrayList<Playerimpression> getPlayerimpression() {
        return playerimpression;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in this
     * payload.
     */
    public void setPlayerimpression(ArrayList<Playerimpression> playerimpression) {
        this.playerimpression = playerimpression;
    }

    public MediaplyerStorageInformation getMediaplyer() {
        return mediaplyer ;
    }

    public void setMediaplyer(MediaplyerStorageInformation mediaplyerStorageInformation) {
        this.mediaplyer = mediaplyerStorageInformation ;
    }



}
