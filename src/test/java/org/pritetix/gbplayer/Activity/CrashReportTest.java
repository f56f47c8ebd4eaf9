/*
 * Robolectric tests that start the player against a local management server and check the
 * crash-report upload. At start the player sends one multipart request with a database backup and
 * one request for each crash file. A second test checks that a 500 reply is logged and playback
 * continues. Each test builds its own PlayerHost, and the After method stops it.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import standin.ManagementServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void sendsTheDatabaseBackupAndTheCrashFilesAtStart() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First")), 0);
        File crashes = new File(Environment.getExternalStorageDirectory(), "Pritetix");
        crashes.mkdirs();
        // The crash file is written before start, so it is already present when the player looks
        // for crash files at launch.
        try (FileWriter out = new FileWriter(new File(crashes, "crash-1.txt"))) {
            out.write("crash one");
        }
        host.start();
        // Two requests are expected: one for the database backup and one for the single crash file
        // written above.
        host.runUntil(() -> host.server.requests("mediaplayerCrashReport").size() == 2);

        StringBuilder bodies = new StringBuilder();
        for (RecordedRequest request : host.server.requests("mediaplayerCrashReport")) {
            assertEquals("/player/common/mediaplayerCrashReport/7", request.getRequestUrl().encodedPath());
            assertEquals(PlayerHost.ANDROID_ID, request.getRequestUrl().queryParameter("uuid"));
            bodies.append(ManagementServer.body(request));
        }
        // The bodies are joined because the two uploads may arrive in either order. The (?s) flag
        // lets .* cross the line breaks of the multipart text.
        assertTrue(bodies.toString(), bodies.toString().matches("(?s).*name=\"file\"; filename=\"Backup_"
                + PlayerHost.ANDROID_ID + "\\.db\".*SQLite format 3.*"));
        assertTrue(bodies.toString().matches("(?s).*name=\"file\"; filename=\"crash-1\\.txt\".*crash one.*"));
    }

    @Test
    public void playsOnWhenTheServerRefusesAReport() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First")), 0);
        host.server.setCrashReportCode(500);
        ActivityPlayVideo player = host.start();
        // The player logs the HTTP status under the tag Response, so a 500 there shows the refused
        // reply was handled before the test checks that playback continues.
        host.runUntil(() -> ShadowLog.getLogsForTag("Response").stream().anyMatch(log -> log.msg.equals("500")));
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));
    }
}
