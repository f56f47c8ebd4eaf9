/*
 * Holds the app version answer as Gson maps it from JSON: a version string, a force-update flag,
 * two location tracker intervals, a features string and a list of version features. All fields are
 * private and reached only through plain getters and setters, so the class has no logic of its
 * own.
 */
package org.pritetix.gbplayer.Model.GetAppVersionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also serializes each GetAppVersionFeature in the list, and
 * fails with NotSerializableException if that type is not Serializable.
 */
public class GetApPVersionData implements Serializable {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    /**
     * Boxed, so it is null when the key is absent; unboxing it then, for example in an if
     * condition, throws NullPointerException.
     */
    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;

    @SerializedName("mpLocationTrackerTimeInterval")
    @Expose
    private Integer mpLocationTrackerTimeInterval;

    @SerializedName("mpLocationTrackerDistanceInterval")
    @Expose
    private Integer mpLocationTrackerDistanceInterval;

    @SerializedName("features")
    @Expose
    private String features;
    @SerializedName("versionFeature")
    @Expose
    private ArrayList<GetAppVersionFeature> versionFeature = null;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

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
