package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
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
        ShadowLog.stream = System.out;
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First", "Second")), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> player.videoplayer.isPlaying());

        RecordedRequest request = host.server.requests("pritetix/secure/player/getSchedulePlaylist").get(0);
        assertEquals("Bearertoken-1", request.getHeader("Authorization"));
        JsonObject body = JsonParser.parseString(ManagementServer.body(request)).getAsJsonObject();
        assertEquals("MEDIAPLAYER", body.get("mapTo").getAsString());
        assertEquals(PlayerHost.ANDROID_ID, body.get("uuid").getAsString());
        assertEquals(PlayerHost.videoUrl("First"), player.str_PlayUrl);
        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(PlayerHost.videoUrl("Second"), player.str_PlayUrl);
        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(PlayerHost.videoUrl("First"), player.str_PlayUrl);
        assertTrue(player.videoplayer.isPlaying());
    }
}
