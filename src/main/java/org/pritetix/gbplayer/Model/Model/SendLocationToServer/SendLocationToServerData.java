/*
 * Upload body pairing a mapTo tag with a list of location entries. Gson serializes the two fields
 * under the keys given by @SerializedName.
 */
package org.pritetix.gbplayer.Model.Model.SendLocationToServer;

import org.pritetix.gbplayer.Model.SendLocationToServer.SendLocationToServerDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendLocationToServerData {

    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    /**
     * The element type comes from the org.pritetix.gbplayer.Model.SendLocationToServer package,
     * not from this package. The list stays null until set.
     */
    @SerializedName("mediaPlayerLocation")
    @Expose
    private ArrayList<SendLocationToServerDetail> mediaPlayerLocation = null;

    public String getMapTo() {
        return mapTo;
    }

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }

    public ArrayList<SendLocationToServerDetail> getMediaPlayerLocation() {
        return mediaPlayerLocation;
    }

    public void setMediaPlayerLocation(ArrayList<SendLocationToServerDetail> mediaPlayerLocation) {
        this.mediaPlayerLocation = mediaPlayerLocation;
    }
}
