/*
 * Wraps a mapTo string and a list of SendLocationToServerDetail entries for JSON, under the keys
 * given by SerializedName.
 */
package org.pritetix.gbplayer.Model.SendLocationToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendLocationToServerData {

    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    /**
     * This is null until set, and the setter keeps the list object it is given rather than a copy.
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
