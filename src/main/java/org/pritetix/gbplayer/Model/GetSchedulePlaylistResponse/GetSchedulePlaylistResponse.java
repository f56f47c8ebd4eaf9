/*
 * Gson data holder for the data array of a schedule reply. The setter lets code replace the list
 * after parsing.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The answer to getSchedulePlaylist: one entry for each schedule of this player.
 */
public class GetSchedulePlaylistResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<GetSchedulePlaylistData> data = null;

    public ArrayList<GetSchedulePlaylistData> getData() {
        return data;
    }

    public void setData(ArrayList<GetSchedulePlaylistData> data) {
        this.data = data;
    }

}
