/*
 * Binds device-detail JSON to fields by their @SerializedName keys, with plain getters and setters
 * that do no checks.
 */
package org.pritetix.gbplayer.Model.Model.GetDeviceDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDeviceDetail
{

    /**
     * This is a primitive int, so a missing or null timefrequancy key leaves 0 rather than null,
     * unlike the Integer assettype.
     */
    @SerializedName("timefrequancy")
    @Expose
    private int timefrequancy;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String, a Double for any
     * number, a Boolean, or a map or list for objects and arrays. Callers must check its runtime
     * type before using it.
     */
    @SerializedName("screentype")
    @Expose
    private Object screentype;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("assettype")
    @Expose
    private Integer assettype;

    public int getTimefrequancy() {
        return timefrequancy;
    }

    public void setTimefrequancy(int timefrequancy) {
        this.timefrequancy = timefrequancy;
    }

    public Object getScreentype() {
        return screentype;
    }

    public void setScreentype(Object screentype) {
        this.screentype = screentype;
    }

    public String getEndtime()
    {
        return endtime;
    }

    public void setEndtime(String endtime)
    {
        this.endtime = endtime;
    }

    public String getStarttime()
    {
        return starttime;
    }

    public void setStarttime(String starttime)
    {
        this.starttime = starttime;
    }

    public Integer getAssettype()
    {
        return assettype;
    }

    public void setAssettype(Integer assettype)
    {
        this.assettype = assettype;
    }

}
