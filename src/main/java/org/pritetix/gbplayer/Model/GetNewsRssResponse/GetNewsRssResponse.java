/*
 * Holds the list Gson reads from a JSON object's "feed" key, decoding each element through
 * GetFeedResponse's own fields.
 */
package org.pritetix.gbplayer.Model.GetNewsRssResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetNewsRssResponse {

    /**
     * Stays null when the key is absent, so getFeed can return null.
     */
    @SerializedName("feed")

    @Expose
    private ArrayList<GetFeedResponse> feed = null;

    public ArrayList<GetFeedResponse> getFeed() {
        return feed;
    }

    public void setFeed(ArrayList<GetFeedResponse> feed) {
        this.feed = feed;
    }
}
