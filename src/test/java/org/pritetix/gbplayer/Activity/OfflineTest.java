/*
 * Covers the storage and offline side of ActivityPlayVideo: with free space it asks
 * DownloadManager for each scheduled video and plays the saved copy, without a network it replays
 * the schedule it saved, and it deletes copies whose entries have ended or are gone. Free space
 * comes from PlayerHost's second argument: 1000 MB lets downloads start, while 0 keeps playback on
 * the server URLs. PlayerHost completes each download by fetching it from ManagementServer and
 * broadcasting its completion.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.google.gson.JsonObject;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.pritetix.gbplayer.constant.Constant;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    /**
     * Where a video's copy is kept: the Constant.str_FolderName folder in external storage, named
     * by the title with the extension .Mp4.
     */
    private static File downloaded(String title) {
        return new File(Environment.getExternalStorageDirectory() + File.separator + Constant.str_FolderName, title + ".Mp4");
    }

    @Test
    public void downloadsTheScheduledVideosAndPlaysTheCopies() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First", "Second")), 1000);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));

        ShadowDownloadManager downloads = shadowOf((DownloadManager) host.app.getSystemService(Context.DOWNLOAD_SERVICE));
        // One request per video, in playlist order.
        assertEquals(2, downloads.getRequestCount());
        assertEquals(PlayerHost.videoUrl("First"), shadowOf(downloads.getRequest(0)).getUri().toString());
        assertEquals(PlayerHost.videoUrl("Second"), shadowOf(downloads.getRequest(1)).getUri().toString());
        assertEquals(downloaded("First").getPath(), player.str_PlayUrl);
    }

    @Test
    public void playsTheSavedScheduleWithoutNetwork() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First")), 0);
        ActivityPlayVideo first = host.start();
        host.runUntil(() -> PlayerHost.playing(first.videoplayer));
        // The first activity is closed and the controller cleared, so the next start makes a fresh
        // activity and @After stop does not close this one a second time.
        host.controller.pause().stop().destroy();
        host.controller = null;

        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the second start has to use the saved schedule; the single
        // request asserted below shows it was not fetched again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));
        assertEquals(PlayerHost.videoUrl("First"), player.str_PlayUrl);
        assertEquals(1, host.server.requests("getSchedulePlaylist").size());
    }

    @Test
    public void deletesTheVideosOfEndedSchedulesAndOfAnEmptyAnswer() throws Exception {
        // The copies exist before the first fetch, so what is left afterwards shows what was
        // deleted; with 0 MB free the existing copy of Current is what gets played.
        for (String title : new String[]{"Old", "Current", Constant.str_DefaultVideoName1}) {
            downloaded(title).getParentFile().mkdirs();
            assertTrue(downloaded(title).createNewFile());
        }
        JsonObject ended = PlayerHost.entry(1, "Old");
        // endDate set to startDate, which is a day before today's start, so this entry has ended.
        ended.addProperty("endDate", ended.get("startDate").getAsLong());
        JsonObject endsToday = PlayerHost.entry(2, "Current");
        // endDate set to today's listed date, so this entry still ends today and its copy is kept.
        endsToday.addProperty("endDate", endsToday.get("scheduledDates").getAsJsonArray().get(0).getAsJsonObject().get("scheduledDate").getAsLong());
        host = new PlayerHost(PlayerHost.schedule(ended, endsToday), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> downloaded("Current").getPath().equals(player.str_PlayUrl));
        assertFalse(downloaded("Old").exists());
        assertTrue(downloaded("Current").exists());

        JsonObject noPlaylist = PlayerHost.entry(3);
        // An answer whose only entry has no playlist: the copy of Current goes while the default
        // video's copy stays.
        noPlaylist.remove("playlist");
        host.server.setSchedule(200, PlayerHost.schedule(noPlaylist));
        player.getSchedulePlayList(false);
        host.runUntil(() -> !downloaded("Current").exists());
        assertTrue(downloaded(Constant.str_DefaultVideoName1).exists());
    }
}
