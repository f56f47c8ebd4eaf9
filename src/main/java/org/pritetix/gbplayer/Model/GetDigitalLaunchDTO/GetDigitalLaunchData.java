/*
 * Holds one digital launch entry as Gson maps it from JSON: an id, start and end times kept as raw
 * strings, a default video id, a link flag, a list of launch items, customization settings, an RSS
 * link and a nested screen layout. Getters and setters only pass values through; no parsing or
 * checking happens here.
 */
package org.pritetix.gbplayer.Model.GetDigitalLaunchDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDigitalLaunchData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("defaultVideoId")
    @Expose
    private String defaultVideoId;

    /**
     * Reads the link field, which is declared below these accessors; Java allows that order.
     * Boxed, so null when the key is absent.
     */
    public Boolean getLink() {
        return link;
    }

    public void setLink(Boolean link) {
        this.link = link;
    }

    @SerializedName("link")
    @Expose
    private Boolean link;
    /**
     * Null rather than empty when the key is absent; getDigitalLaunchDTOs returns this same list,
     * so changes a caller makes to it change this object.
     */
    @SerializedName("digitalLaunchDTOs")
    @Expose
    private ArrayList<DigitalLaunchDTO> digitalLaunchDTOs = null;

    @SerializedName("customizedType")
    @Expose
    private Integer customizedType;


    @SerializedName("customizedText")
    @Expose
    private String customizedText;

    /**
     * Its accessors are getIsCustomized and setIsCustomized, keeping the is prefix in their names;
     * it is null when the key is absent.
     */
    @SerializedName("isCustomized")
    @Expose
    private Boolean isCustomized;

    @SerializedName("rssLink")
    @Expose
    private String rssLink;

    /**
     * The JSON key is all lower case, so changing this string would stop Gson from filling this
     * field.
     */
    @SerializedName("screenlayout")
    @Expose
    private GetScreenLayoutResponse screenlayout;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDefaultVideoId() {
        return defaultVideoId;
    }

    public void setDefaultVideoId(String defaultVideoId) {
        this.defaultVideoId = defaultVideoId;
    }

    public List<DigitalLaunchDTO> getDigitalLaunchDTOs() {
        return digitalLaunchDTOs;
    }

    public void setDigitalLaunchDTOs(ArrayList<DigitalLaunchDTO> digitalLaunchDTOs) {
        this.digitalLaunchDTOs = digitalLaunchDTOs;
    }

    public Integer getCustomizedType() {
        return customizedType;
    }

    public void setCustomizedType(Integer customizedType) {
        this.customizedType = customizedType;
    }

    public String getCustomizedText() {
        return customizedText;
    }

    public void setCustomizedText(String customizedText) {
        this.customizedText = customizedText;
    }

    public Boolean getIsCustomized() {
        return isCustomized;
    }

    public void setIsCustomized(Boolean isCustomized) {
        this.isCustomized = isCustomized;
    }

    public String getRssLink() {
        return rssLink;
    }

    public void setRssLink(String rssLink) {
        this.rssLink = rssLink;
    }

    public GetScreenLayoutResponse getScreenlayout() {
        return screenlayout;
    }

    public void setScreenlayout(GetScreenLayoutResponse screenlayout) {
        this.screenlayout = screenlayout;
    }
}
