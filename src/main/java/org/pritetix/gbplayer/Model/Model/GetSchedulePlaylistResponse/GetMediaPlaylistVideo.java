/*
 * Binds one playlist entry from JSON via Gson: an id, a GetSchedulePlayerVideo built from the
 * nested playerVideo object, and a priority. The accessors only read and write these fields.
 */
package org.pritetix.gbplayer.Model.Model.GetSchedulePlaylistResponse;

import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetSchedulePlayerVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMediaPlaylistVideo
{

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("playerVideo")
    @Expose
    private GetSchedulePlayerVideo playerVideo;

    /**
     * An Integer, so it is null when priority is absent. Sorting entries by priority therefore
     * needs a rule for null, since unboxing null throws NullPointerException.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public GetSchedulePlayerVideo getPlayerVideo()
    {
        return playerVideo;
    }

    public void setPlayerVideo(GetSchedulePlayerVideo playerVideo)
    {
        this.playerVideo = playerVideo;
    }

    public Integer getPriority()
    {
        return priority;
    }

    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

}
