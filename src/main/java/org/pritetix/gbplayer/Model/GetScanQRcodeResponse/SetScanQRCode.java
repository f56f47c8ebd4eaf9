/*
 * Carries three text values under the JSON keys mapTo, uniqueNumber and playerName. Gson reads and
 * writes the private fields by reflection, bypassing the accessors.
 */
package org.pritetix.gbplayer.Model.GetScanQRcodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetScanQRCode {

    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    /**
     * Held as text, so a value sent as a JSON string keeps its exact characters, including leading
     * zeros.
     */
    @SerializedName("uniqueNumber")
    @Expose
    private String uniqueNumber;
    @SerializedName("playerName")
    @Expose
    private String playerName;

    public String getMapTo() {
        return mapTo;
    }

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }

    public String getUniqueNumber() {
        return uniqueNumber;
    }

    public void setUniqueNumber(String uniqueNumber) {
        this.uniqueNumber = uniqueNumber;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

}
