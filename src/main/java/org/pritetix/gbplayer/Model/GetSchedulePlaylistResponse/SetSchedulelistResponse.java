/*
 * A request body that is filled through setters and serialized by Gson into the keys mapTo, uuid,
 * fetchType, latitude and longitude.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the getSchedulePlaylist request.
 */
public class SetSchedulelistResponse {

    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("fetchType")
    @Expose
    private String fetchType;
    /**
     * The doubles are primitives, so they are always written; without a setter call they go out as
     * 0.0. Unset strings stay null, and default Gson leaves null fields out of the JSON.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setFetchType(String fetchType) {
        this.fetchType = fetchType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
