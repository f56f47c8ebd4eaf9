/*
 * Maps three string keys from JSON through Gson: mapTo, uniqueNumber and playerName. Each field is
 * null when its key is missing, and the accessors do no checks or conversion.
 */
package org.pritetix.gbplayer.Model.Model.GetScanQRcodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetScanQRCode {

    @SerializedName("mapTo")
    @Expose
    private String mapTo;


    /**
     * Because this is a String, any leading zeros or non-digit characters in uniqueNumber are kept
     * exactly as given.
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
