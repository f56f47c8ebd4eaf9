/*
 * Checks that each finished video leaves one count row in db_videocount and one JSON record in
 * gainbaiz_db, and that two socket flags send those rows to addPlayerImpression. Each test builds
 * a PlayerHost with a schedule, starts ActivityPlayVideo, waits for playback and the socket
 * subscription, then moves simulated time on by whole video lengths; @After stop closes the
 * activity and the server. The first test covers a post the server accepts, the second a post it
 * answers with failure.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import standin.ManagementServer;

@RunWith(RobolectricTestRunner.class)
public class ImpressionTest {

    /**
     * PlayerHost.rows joins the columns with "|", so the row of the first played video reads as
     * id, player, playlist, video, face count and uuid, e.g. 1|3|1|10|0|device-1.
     */
    private static final String COUNTS = "SELECT id, configuredMediaPlayer, playlistid, videoid, facecount, uuid FROM ModelVideoCount";
    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    private static final String SYNC = "SELECT lastvideoid FROM ModelVideoSync";

    /** Socket flag "1" twice: the first send stores the sync row, the second posts the records. */
    private void sendImpressions() throws Exception {
        host.server.sendFlag("1");
        // Waiting for the sync row keeps the second flag from arriving before the first one has
        // been handled.
        host.runUntil(() -> host.rows("db_videocount", SYNC).size() == 1);
        host.server.sendFlag("1");
        host.runUntil(() -> host.server.requests("addPlayerImpression").size() == 1);
    }

    @Test
    public void recordsEachPlayedVideoAndSendsTheRecords() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First", "Second")), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer) && host.server.isSubscribed());
        // Two VIDEO_MS spans, 10000 ms, play First and then Second once each.
        host.runFor(2 * PlayerHost.VIDEO_MS);
        host.runUntil(() -> host.rows("db_videocount", COUNTS).size() == 2);
        // entry(1, ...) gives video ids 1*10+0 = 10 and 1*10+1 = 11, schedule sets player 3, and
        // PlayerHost stored deviceid device-1.
        assertEquals(Arrays.asList("1|3|1|10|0|device-1", "2|3|1|11|0|device-1"), host.rows("db_videocount", COUNTS));
        // In LIKE, _ matches one character, so "1_" catches both videoid 10 and videoid 11.
        assertEquals(2, host.rows("gainbaiz_db", "SELECT VideoImressionData FROM addvideocount WHERE VideoImressionData LIKE '%\"videoid\":\"1_\",\"mtimestamp\":\"%\",\"facecount\":\"0\"%'").size());

        sendImpressions();
        JsonArray sent = JsonParser.parseString(ManagementServer.body(host.server.requests("addPlayerImpression").get(0)))
                .getAsJsonObject().getAsJsonArray("playerImpression");
        assertEquals(2, sent.size());
        assertEquals(11, sent.get(1).getAsJsonObject().get("playerVideo").getAsInt());
        // After an accepted post the count rows are removed, one row appears in videocount, and
        // the sync row ends at 2 after the two records.
        host.runUntil(() -> host.rows("db_videocount", COUNTS).isEmpty());
        assertEquals(1, host.rows("gainbaiz_db", "SELECT * FROM videocount").size());
        host.runUntil(() -> host.rows("db_videocount", SYNC).equals(Collections.singletonList("2")));
    }

    @Test
    public void keepsTheRecordsWhenTheServerDoesNotTakeThem() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First")), 0);
        // With the failure status nothing is cleared: the sync row holds 1 for the one record, its
        // count row stays, and videocount stays empty.
        host.server.setImpressionStatus("failure");
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer) && host.server.isSubscribed());
        host.runFor(PlayerHost.VIDEO_MS);
        sendImpressions();
        host.runUntil(() -> ShadowLog.getLogsForTag("Response").stream().anyMatch(log -> log.msg.equals("Add Impression Failed")));
        host.runUntil(() -> host.rows("db_videocount", SYNC).equals(Collections.singletonList("1")));
        assertEquals(1, host.rows("db_videocount", COUNTS).size());
        assertTrue(host.rows("gainbaiz_db", "SELECT * FROM videocount").isEmpty());
    }
}
