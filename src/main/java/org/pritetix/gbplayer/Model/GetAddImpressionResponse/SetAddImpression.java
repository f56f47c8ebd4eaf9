/*
 * Groups a list of impression records with a mapTo string; Gson fills both from the JSON keys of
 * the same names.
 */
package org.pritetix.gbplayer.Model.GetAddImpressionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SetAddImpression {

    /**
     * Stays null, not an empty list, when the key is absent and no setter runs.
     */
    @SerializedName("playerImpression")
    @Expose
    public ArrayList<SetPlayerImressionDetail> playerImpression = null;
    @SerializedName("mapTo")
    @Expose
    public String mapTo;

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
