/*
 * Top-level Gson target for the weather reply, holding only the nested data object.
 */
package org.pritetix.gbplayer.Model.Model.GetWeatherResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWeatherResponse {

    /**
     * Null if the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private GetWeatherData data;

    public GetWeatherData getData() {
        return data;
    }

    public void setData(GetWeatherData data) {
        this.data = data;
    }

}
