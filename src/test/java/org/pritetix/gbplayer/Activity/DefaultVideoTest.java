/*
 * A Robolectric test for the fallback path. The schedule's only entry is for a weekday that never
 * matches. The player must request the default video from DownloadManager and show the no-media
 * layout until the download completes. It must then play the downloaded file and record one
 * impression row.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.pritetix.gbplayer.constant.Constant;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DefaultVideoTest {

    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void downloadsAndPlaysTheDefaultVideoWhenNothingIsScheduledNow() throws Exception {
        JsonObject otherDay = PlayerHost.entry(1, "First");
        // The dayName Someday matches no real weekday, so nothing is scheduled for the current
        // time.
        otherDay.add("scheduledWeekDays", JsonParser.parseString("[{\"id\":1,\"weekDay\":{\"dayName\":\"Someday\"}}]"));
        host = new PlayerHost(PlayerHost.schedule(otherDay), 0);
        host.fetchDownloads = false;
        ActivityPlayVideo player = host.start();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) host.app.getSystemService(Context.DOWNLOAD_SERVICE));
        host.runUntil(() -> downloads.getRequestCount() == 1);
        assertEquals(PlayerHost.videoUrl("Default"), shadowOf(downloads.getRequest(0)).getUri().toString());
        assertEquals(View.VISIBLE, player.ll_NoMedia.getVisibility());

        host.completeDownload(0);
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));
        // The player must play the local destination file, not the remote URL.
        assertEquals(shadowOf(downloads.getRequest(0)).getDestination().getPath(), player.str_PlayUrl);
        assertEquals(View.VISIBLE, player.ll_Main.getVisibility());

        // Running for one video length lets the first play finish and write its impression row.
        // The default video then starts again, so it is still playing.
        host.runFor(PlayerHost.VIDEO_MS);
        host.runUntil(() -> host.rows("db_videocount", "SELECT * FROM ModelVideoCount").size() == 1);
        assertEquals(Collections.singletonList("3|0|99"), host.rows("db_videocount", "SELECT configuredMediaPlayer, playlistid, videoid FROM ModelVideoCount"));
        assertTrue(PlayerHost.playing(player.videoplayer));
        // The path ends with the default file name, so the replay is the downloaded default and
        // not a scheduled video.
        assertTrue(player.str_PlayUrl.endsWith(Constant.str_DefaultVideoName1 + ".Mp4"));
    }
}
