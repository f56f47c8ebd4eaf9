/*
 * Covers how ActivityPlayVideo fetches the schedule, chooses what to play and records what it
 * played. A test starts the activity through PlayerHost, waits on the looper until a condition
 * holds, and advances simulated time by VIDEO_MS to move from one video to the next. Later fetches
 * are forced by changing ManagementServer's answer with setSchedule and calling
 * getSchedulePlayList, then waiting until getSchedulePlaylistResponse is a different object, which
 * marks that the new answer has been taken in.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.pritetix.gbplayer.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import standin.ManagementServer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void playsTheScheduledPlaylistInALoop() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First", "Second")), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));

        RecordedRequest request = host.server.requests("pritetix/secure/player/getSchedulePlaylist").get(0);
        // The header is "Bearer" followed directly by the stored authtoken token-1, with no space
        // between them.
        assertEquals("Bearertoken-1", request.getHeader("Authorization"));
        JsonObject body = JsonParser.parseString(ManagementServer.body(request)).getAsJsonObject();
        assertEquals("MEDIAPLAYER", body.get("mapTo").getAsString());
        assertEquals(PlayerHost.ANDROID_ID, body.get("uuid").getAsString());
        assertEquals(PlayerHost.videoUrl("First"), player.str_PlayUrl);
        // Each VIDEO_MS span ends one video: First, then Second, then First again, so the playlist
        // wraps around.
        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(PlayerHost.videoUrl("Second"), player.str_PlayUrl);
        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(PlayerHost.videoUrl("First"), player.str_PlayUrl);
        assertTrue(PlayerHost.playing(player.videoplayer));
    }

    @Test
    public void startsFullScreenKeepsTheScreenOnAndAsksForPermissions() throws Exception {
        // An empty schedule, since this test looks only at what the activity sets up when it
        // starts.
        host = new PlayerHost(PlayerHost.schedule(), 0);
        // Denied here although PlayerHost granted them, so the activity has to request them.
        shadowOf(host.app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityPlayVideo player = host.start();
        int int_Flags = player.getWindow().getAttributes().flags;
        // Masking with each flag checks that bit alone, whatever other window flags are set.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, int_Flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, int_Flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(Arrays.asList(shadowOf(player).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)));
        // This host has no Play services, which the check tells.
        assertTrue(ShadowToast.showedToast("You need to install Google Play Services to use the App properly"));
    }

    @Test
    public void playsOnlyEntriesThatHoldNowAndToastsAnUnsuccessfulAnswer() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1)), 0);
        // Downloads stay unfetched; this test only reads list_ScheduleVideo after each answer.
        host.fetchDownloads = false;
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> player.getSchedulePlaylistResponse != null);
        // One day in milliseconds; the shifts below move a date by three days.
        long lng_Day = 86400000L;
        // Each change breaks one rule of an entry that otherwise holds now: startDate moves from a
        // day before today to two days after, endDate from a day after to two days before, the
        // listed dates go, the weekday matches no day, and the window starts at 24:00:00.
        for (String[] change : new String[][]{{"startDate", "+"}, {"endDate", "-"}, {"scheduledDates", "[]"},
                {"scheduledWeekDays", "[{\"id\":1,\"weekDay\":{\"dayName\":\"Someday\"}}]"}, {"startTime", "\"24:00:00\""}}) {
            JsonObject entry = PlayerHost.entry(1, "First");
            // A one-character value is a direction for shifting a date field; longer values are
            // JSON that replaces the field.
            if (change[1].length() == 1) {
                entry.addProperty(change[0], entry.get(change[0]).getAsLong() + (change[1].equals("+") ? 3 : -3) * lng_Day);
            } else {
                entry.add(change[0], JsonParser.parseString(change[1]));
            }
            host.server.setSchedule(200, PlayerHost.schedule(entry));
            // The old response object is kept so the wait below can tell when the new answer has
            // replaced it.
            Object previous = player.getSchedulePlaylistResponse;
            player.getSchedulePlayList(false);
            host.runUntil(() -> player.getSchedulePlaylistResponse != previous);
            assertTrue(change[0], player.list_ScheduleVideo.isEmpty());
        }

        // A 500 answer with an empty body must end in the no_media_message toast.
        host.server.setSchedule(500, "");
        player.getSchedulePlayList(false);
        host.runUntil(() -> player.getString(R.string.no_media_message).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void playsAndRecordsWithoutAConfiguredPlayerOrDefaultVideo() throws Exception {
        String str_Counts = "SELECT configuredMediaPlayer, playlistid, videoid FROM ModelVideoCount";
        JsonObject answer = JsonParser.parseString(PlayerHost.schedule(PlayerHost.entry(1, "First"))).getAsJsonObject();
        JsonObject entry = answer.getAsJsonArray("data").get(0).getAsJsonObject();
        // schedule() added configuredMediaPlayer to this entry; the entry is a live part of
        // answer, so removing it here also changes answer.toString().
        entry.remove("configuredMediaPlayer");
        host = new PlayerHost(answer.toString(), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));
        host.runFor(PlayerHost.VIDEO_MS);
        // Without a configured player the count row stores 0 as its player, with playlist 1 and
        // video 10.
        host.runUntil(() -> host.rows("db_videocount", str_Counts).equals(Collections.singletonList("0|1|10")));

        // A player with id 3 but no defaultVideo; the next record must carry 3.
        entry.add("configuredMediaPlayer", JsonParser.parseString("{\"id\":3}"));
        host.server.setSchedule(200, answer.toString());
        Object previous = player.getSchedulePlaylistResponse;
        player.getSchedulePlayList(false);
        host.runUntil(() -> player.getSchedulePlaylistResponse != previous && PlayerHost.playing(player.videoplayer));
        host.runFor(PlayerHost.VIDEO_MS);
        host.runUntil(() -> host.rows("db_videocount", str_Counts).size() == 2);
        assertEquals("3|1|10", host.rows("db_videocount", str_Counts).get(1));
    }
}
