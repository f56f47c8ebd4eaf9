/*
 * Gson fills status from the JSON field of the same name. There is no setter, so callers can only
 * read it.
 */
package org.pritetix.gbplayer.Model.GetAddImpressionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to addPlayerImpression; status is "success" when the batch was stored.
 */
public class GetAddImpressionResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
