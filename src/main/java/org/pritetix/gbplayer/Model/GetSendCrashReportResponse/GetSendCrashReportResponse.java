/*
 * Gson data holder for the message field of a reply, readable through a getter only.
 */
package org.pritetix.gbplayer.Model.GetSendCrashReportResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a crash-report upload.
 */
public class GetSendCrashReportResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
