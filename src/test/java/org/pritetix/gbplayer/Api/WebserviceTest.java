/*
 * Checks the paths, query strings, methods and headers that ApiHandler's Webservice sends, against
 * a MockWebServer on a local port. Constant.str_URL is a static shared with other tests, so its
 * value is kept when the test object is built and put back in @After along with the server's
 * shutdown.
 */
package org.pritetix.gbplayer.Api;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.constant.Constant;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebserviceTest {

    private final MockWebServer server = new MockWebServer();
    private final String str_OldUrl = Constant.str_URL;

    @After
    public void stop() throws Exception {
        Constant.str_URL = str_OldUrl;
        server.shutdown();
    }

    @Test
    public void requestsFollowTheRulesOfTheirAnnotations() throws Exception {
        // Port 0 takes any free port; getPort gives the one chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // One queued answer for each of the five calls below; takeRequest then reads the requests
        // in call order.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        String str_Host = "http://127.0.0.1:" + server.getPort();
        Constant.str_URL = str_Host + "/base/";

        ApiHandler.getWebservice().getNewsRssResponse().execute();
        // This path starts at the host root, not under /base/.
        assertEquals("/feed/feed.json", server.takeRequest().getPath());

        // LinkedHashMap keeps insertion order, so the query string comes out in the asserted
        // order.
        Map<String, String> map_Options = new LinkedHashMap<>();
        map_Options.put("appName", "player");
        map_Options.put("version", "1.0");
        ApiHandler.getWebservice().getAppVersion(map_Options).execute();
        assertEquals("/base/pritetix/guest/getAppVersion?appName=player&version=1.0", server.takeRequest().getPath());

        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "crash.txt", RequestBody.create(MediaType.parse("text/plain"), "trace"));
        // A full URL given to the call replaces the base URL, and the map becomes the query.
        ApiHandler.getWebservice().getSendCrashReportResponse(str_Host + "/upload/crash", file, Collections.singletonMap("playerId", "7")).execute();
        assertEquals("/upload/crash?playerId=7", server.takeRequest().getPath());

        ApiHandler.getWebservice().getSchedulePlayList("application/json", "Bearer t", "application/json").execute();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /base/pritetix/secure/player/getSchedulePlaylist", request.getMethod() + " " + request.getPath());
        assertEquals("application/json", request.getHeader("Accept"));
        // The POST carries no body.
        assertEquals(0, request.getBodySize());

        // A new Constant.str_URL builds the Webservice again.
        Constant.str_URL = str_Host + "/other/";
        ApiHandler.getWebservice().getAppVersion(map_Options).execute();
        assertEquals("/other/pritetix/guest/getAppVersion?appName=player&version=1.0", server.takeRequest().getPath());
    }
}
