/*
 * Describes one media player's storage as an id plus three byte-count style longs. It is sent as
 * the "mediaplyer" part of SendImpressionToServer. The class does not relate the three space
 * values to each other; each is set on its own.
 */
package org.pritetix.gbplayer.Model.Model.SendImpressionToServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaplyerStorageInformation {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * A primitive long, so it reads 0 when never set or when the key is missing in parsed JSON,
     * never null.
     */
    @SerializedName("totalSpace")
    @Expose
    private long totalSpace;

    @SerializedName("occupiedSpace")
    @Expose
    private long occupiedSpace;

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
