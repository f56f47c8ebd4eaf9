/*
 * Holds the app-version payload that Gson fills from JSON, binding each field to the key in its
 * @SerializedName. The getters and setters only read and write those fields, with no checks or
 * conversion. Boxed types such as Boolean and Integer stay null when a key is absent, so callers
 * must null-check them before unboxing.
 */
package org.pritetix.gbplayer.Model.Model.GetAppVersionResponse;

import org.pritetix.gbplayer.Model.GetAppVersionResponse.GetAppVersionFeature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets an instance be written with Java serialization. That also writes
 * the versionFeature list, so the list's elements must be serializable too.
 */
public class GetApPVersionData implements Serializable
{

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;
    @SerializedName("features")
    @Expose
    private String features;
    /**
     * Stays null, not an empty list, when the JSON has no versionFeature key or gives null for it.
     */
    @SerializedName("versionFeature")
    @Expose
    private ArrayList<GetAppVersionFeature> versionFeature = null;

    @SerializedName("mpLocationTrackerTimeInterval")
    @Expose
    private Integer mpLocationTrackerTimeInterval;

    @SerializedName("mpLocationTrackerDistanceInterval")
    @Expose
    private Integer mpLocationTrackerDistanceInterval;


    public String getAppVersion()
    {
        return appVersion;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    /**
     * Returns null when forceUpdate was absent, so writing if (getForceUpdate()) would throw
     * NullPointerException, while Boolean.TRUE.equals(getForceUpdate()) treats null as false.
     */
    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public ArrayList<GetAppVersionFeature> getVersionFeature() {
        return versionFeature;
    }

    public void setVersionFeature(ArrayList<GetAppVersionFeature> versionFeature) {
        this.versionFeature = versionFeature;
    }

    public void setMpLocationTrackerTimeInterval(Integer mpLocationTrackerTimeInterval) {
        this.mpLocationTrackerTimeInterval = mpLocationTrackerTimeInterval;
    }

    public Integer getMpLocationTrackerDistanceInterval() {
        return mpLocationTrackerDistanceInterval;
    }

    public Integer getMpLocationTrackerTimeInterval() {
        return mpLocationTrackerTimeInterval;
    }

    public void setMpLocationTrackerDistanceInterval(Integer mpLocationTrackerDistanceInterval) {
        this.mpLocationTrackerDistanceInterval = mpLocationTrackerDistanceInterval;
    }
}
