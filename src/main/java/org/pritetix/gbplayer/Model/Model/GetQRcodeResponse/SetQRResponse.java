/*
 * Holds device and screen details that Gson binds from JSON through the @SerializedName keys, and
 * the accessors only read and write the fields. Screen measurements such as ratioWidth, diagonal
 * and pixelWidth are kept as strings, so any arithmetic needs parsing first. The boxed
 * mediaplayerPlatform and gpsAccess can be null.
 */
package org.pritetix.gbplayer.Model.Model.GetQRcodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetQRResponse {
    @SerializedName("pushKey")
    @Expose
    private String pushKey;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("mapTo")
    @Expose
    private String mapTo;

    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;

    /**
     * aspectRatio is stored apart from ratioWidth and ratioHeight, and nothing here keeps the
     * three consistent.
     */
    @SerializedName("aspectRatio")
    @Expose
    private String aspectRatio;

    @SerializedName("ratioWidth")
    @Expose
    private String ratioWidth;

    @SerializedName("ratioHeight")
    @Expose
    private String ratioHeight;

    @SerializedName("diagonal")
    @Expose
    private String diagonal;

    /**
     * Kept as a String, so a caller who wants a number must parse it. For example,
     * Integer.parseInt("1920") gives 1920, and parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    @SerializedName("pixelWidth")
    @Expose
    private String pixelWidth;

    @SerializedName("pixelHeight")
    @Expose
    private String pixelHeight;

    /**
     * This is an Integer, not an int, so it is null when the key is absent. Comparing two Integers
     * with == compares references, so use equals, or unbox after a null check.
     */
    @SerializedName("mediaplayerPlatform")
    @Expose
    private Integer mediaplayerPlatform;

    /**
     * Null when gpsAccess is missing, which is not the same as false, and unboxing it directly
     * throws NullPointerException.
     */
    @SerializedName("gpsAccess")
    @Expose
    private Boolean gpsAccess;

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
