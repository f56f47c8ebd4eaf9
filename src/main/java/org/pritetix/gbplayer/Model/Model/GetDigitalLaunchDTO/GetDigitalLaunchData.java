/*
 * Carries the digital-launch payload that Gson binds from JSON by the @SerializedName keys. It
 * includes a list of DigitalLaunchDTO items and a GetScreenLayoutResponse object, both built from
 * nested JSON. Getters and setters just read and write the fields. Every field is a boxed or
 * reference type, so each one is null when its key is missing.
 */
package org.pritetix.gbplayer.Model.Model.GetDigitalLaunchDTO;

import org.pritetix.gbplayer.Model.GetDigitalLaunchDTO.DigitalLaunchDTO;
import org.pritetix.gbplayer.Model.GetDigitalLaunchDTO.GetScreenLayoutResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDigitalLaunchData {

    @SerializedName("link")
    @Expose
    private Boolean link;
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
     * Stays null, not empty, when digitalLaunchDTOs is absent, so check getDigitalLaunchDTOs() for
     * null before looping over it.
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
     * Because the field is named isCustomized, its accessors are getIsCustomized and
     * setIsCustomized rather than the usual isCustomized form. Gson reads and writes the field
     * directly and does not call them.
     */
    @SerializedName("isCustomized")
    @Expose
    private Boolean isCustomized;

    @SerializedName("rssLink")
    @Expose
    private String rssLink;

    /**
     * Gson builds this from the nested screenlayout JSON object, and it is null when that key is
     * missing.
     */
    @SerializedName("screenlayout")
    @Expose
    private GetScreenLayoutResponse screenlayout;

    public Boolean getLink() {
        return link;
    }

    public void setLink(Boolean link) {
        this.link = link;
    }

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

    /**
     * Returns the stored ArrayList itself, typed as List, while the setter takes an ArrayList.
     * Changes made through the returned list change this object's list.
     */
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
