/*
 * Maps a flat JSON object of device and screen details onto fields, one per key named in each
 * @SerializedName. Gson fills and reads the fields directly by reflection, so the getters and
 * setters serve only Java callers. Any key missing from the JSON leaves its field null.
 */
package org.pritetix.gbplayer.Model.GetQRcodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetQRResponse {

    /**
     * Every field is a String or a wrapper type rather than a primitive, so null marks an absent
     * key, distinct from false or zero.
     */
    @SerializedName("mapTo")
    @Expose
    private String mapTo;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("pushKey")
    @Expose
    private String pushKey;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("aspectRatio")
    @Expose
    private String aspectRatio;
    /**
     * Screen measurements are kept as text. Gson's String adapter also accepts a JSON number and
     * stores it as text, so 16 arrives as "16" and callers must parse it before doing arithmetic.
     */
    @SerializedName("ratioWidth")
    @Expose
    private String ratioWidth;
    @SerializedName("ratioHeight")
    @Expose
    private String ratioHeight;
    @SerializedName("diagonal")
    @Expose
    private String diagonal;
    @SerializedName("pixelWidth")
    @Expose
    private String pixelWidth;
    @SerializedName("pixelHeight")
    @Expose
    private String pixelHeight;
    /**
     * A Boolean, so getGpsAccess can return null. Using it directly as an if condition without a
     * null check throws NullPointerException.
     */
    @SerializedName("gpsAccess")
    @Expose
    private Boolean gpsAccess;
    /**
     * An Integer for the same reason. Assigning a null result of getMediaplayerPlatform to an int
     * throws NullPointerException.
     */
    @SerializedName("mediaplayerPlatform")
    @Expose
    private Integer mediaplayerPlatform;

    public String getMapTo() {
        return mapTo;
    }

    public void setMapTo(String mapTo) {
        this.mapTo = mapTo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getRatioWidth() {
        return ratioWidth;
    }

    public void setRatioWidth(String ratioWidth) {
        this.ratioWidth = ratioWidth;
    }

    public String getRatioHeight() {
        return ratioHeight;
    }

    public void setRatioHeight(String ratioHeight) {
        this.ratioHeight = ratioHeight;
    }

    public String getDiagonal() {
        return diagonal;
    }

    public void setDiagonal(String diagonal) {
        this.diagonal = diagonal;
    }

    public String getPixelWidth() {
        return pixelWidth;
    }

    public void setPixelWidth(String pixelWidth) {
        this.pixelWidth = pixelWidth;
    }

    public String getPixelHeight() {
        return pixelHeight;
    }

    public void setPixelHeight(String pixelHeight) {
        this.pixelHeight = pixelHeight;
    }

    public Boolean getGpsAccess() {
        return gpsAccess;
    }

    public void setGpsAccess(Boolean gpsAccess) {
        this.gpsAccess = gpsAccess;
    }

    public Integer getMediaplayerPlatform() {
        return mediaplayerPlatform;
    }

    public void setMediaplayerPlatform(Integer mediaplayerPlatform) {
        this.mediaplayerPlatform = mediaplayerPlatform;
    }

}
