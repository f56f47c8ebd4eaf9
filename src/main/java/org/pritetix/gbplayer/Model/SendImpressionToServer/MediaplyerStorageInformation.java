/*
 * Carries a media player's storage figures for JSON: an id plus total, occupied and unoccupied
 * space as longs, each with its own getter and setter.
 */
package org.pritetix.gbplayer.Model.SendImpressionToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaplyerStorageInformation {

    /**
     * SerializedName fixes each JSON key, and Expose matters only when Gson is built to exclude
     * fields that lack it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("totalSpace")
    @Expose
    private long totalSpace;
    @SerializedName("occupiedSpace")
    @Expose
    private long occupiedSpace;
    /**
     * Nothing here ties this value to totalSpace minus occupiedSpace; each of the three sizes is
     * set on its own.
     */
    @SerializedName("unOccupiedSpace")
    @Expose
    private long unOccupiedSpace;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public long getOccupiedSpace() {
        return occupiedSpace;
    }

    public void setOccupiedSpace(long occupiedSpace) {
        this.occupiedSpace = occupiedSpace;
    }

    public long getUnOccupiedSpace() {
        return unOccupiedSpace;
    }

    public void setUnOccupiedSpace(long unOccupiedSpace) {
        this.unOccupiedSpace = unOccupiedSpace;
    }

}
