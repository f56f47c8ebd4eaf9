/*
 * Gson target for one climate-average object, which wraps a list of month entries.
 */
package org.pritetix.gbplayer.Model.Model.GetWeatherResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWeatherClimateAverage {

    /**
     * Stays null when the JSON has no "month" key.
     */
    @SerializedName("month")
    @Expose
    private List<GetWeatherMonth> month = null;

    public List<GetWeatherMonth> getMonth() {
        return month;
    }

    public void setMonth(List<GetWeatherMonth> month) {
        this.month = month;
    }

}
