/*
 * Maps one playlist entry object: its id, a nested playerVideo object that Gson decodes through
 * GetSchedulePlayerVideo's own fields, and a priority.
 */
package org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMediaPlaylistVideo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("playerVideo")
    @Expose
    private GetSchedulePlayerVideo playerVideo;
    /**
     * An Integer, not an int, so an entry sent without a priority reads back as null. Ordering by
     * it needs a null check before unboxing.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GetSchedulePlayerVideo getPlayerVideo() {
        return playerVideo;
    }

    public void setPlayerVideo(GetSchedulePlayerVideo playerVideo) {
        this.playerVideo = playerVideo;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

}
