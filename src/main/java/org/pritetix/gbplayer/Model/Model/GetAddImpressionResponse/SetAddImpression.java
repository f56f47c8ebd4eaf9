/*
 * Bundles a mapTo string with a list of impression detail objects under the JSON keys mapTo and
 * playerImpression.
 */
package org.pritetix.gbplayer.Model.Model.GetAddImpressionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SetAddImpression {


    /**
     * Public, so callers can write it directly without going through the setter.
     */
    @SerializedName("mapTo")
    @Expose
    public String mapTo;
    /**
     * Starts as null, not empty, so callers must set a list before adding entries to it.
     */
    @SerializedName("playerImpression")
    @Expose
    public ArrayList<SetPlayerImressionDetail> playerImpression = null;

    public ArrayList<SetPlayerImressionDetail> getPlayerImpression() {
        return playerImpression;
    }

    public void setPlayerImpression(ArrayList<SetPlayerImressionDetail> playerImpression) {
        this.playerImpression = playerImpression;
    }

     public String getMapTo() {
        return mapTo;
    }

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }
}
