/*
 * Wraps the top-level feed array of a news RSS JSON response. Gson fills it with one
 * GetFeedResponse per array element, or leaves it null when the key is absent.
 */
package org.pritetix.gbplayer.Model.Model.GetNewsRssResponse;

import org.pritetix.gbplayer.Model.GetNewsRssResponse.GetFeedResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetNewsRssResponse {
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
