package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import standin.ManagementServer;

@RunWith(RobolectricTestRunner.class)
public class FaceLocationTest {

    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    private ActivityPlayVideo start(int int_Facing) throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = int_Facing;
        ShadowCamera.addCameraInfo(0, info);
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First", "Second")), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));
        return player;
    }

    private List<String> faceCounts(int int_Rows) throws Exception {
        String str_Sql = "SELECT facecount FROM ModelVideoCount ORDER BY id";
        host.runUntil(() -> host.rows("db_videocount", str_Sql).size() == int_Rows);
        return host.rows("db_videocount", str_Sql);
    }

    @Test
    public void countsEachFaceThatAppearsDuringAVideo() throws Exception {
        ActivityPlayVideo player = start(Camera.CameraInfo.CAMERA_FACING_FRONT);
        host.runFor(PlayerHost.VIDEO_MS);
        // The camera's surface is on screen from the first video's end; the device creates it.
        SurfaceView view = (SurfaceView) player.frameLayout.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "camera"), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.FaceDetectionListener faces = ReflectionHelpers.getField(camera, "mFaceListener");
        Camera.Face[] one = {new Camera.Face()};
        faces.onFaceDetection(one, camera);
        faces.onFaceDetection(one, camera);
        faces.onFaceDetection(new Camera.Face[0], camera);
        faces.onFaceDetection(one, camera);
        assertEquals("Faces detected::2", player.txt_facecount.getText().toString());

        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(Arrays.asList("0", "2"), faceCounts(2));
        assertEquals("Faces detected::0", player.txt_facecount.getText().toString());
    }

    @Test
    public void playsOnWithoutAFrontCamera() throws Exception {
        ActivityPlayVideo player = start(Camera.CameraInfo.CAMERA_FACING_BACK);
        assertTrue(ShadowLog.getLogsForTag("VideoPager").stream().anyMatch(log -> log.msg.startsWith("Failed to load camera")));
        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(PlayerHost.videoUrl("Second"), player.str_PlayUrl);
        assertEquals(0, player.frameLayout.getChildCount());
        assertEquals(Arrays.asList("0"), faceCounts(1));
    }

    @Test
    public void sendsTheLocationWithTheNextScheduleRequest() throws Exception {
        start(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        host.runUntil(() -> host.server.isSubscribed());
        host.server.sendFlag("2");
        String str_Path = "pritetix/secure/player/getSchedulePlaylist";
        host.runUntil(() -> host.server.requests(str_Path).size() == 2);
        RecordedRequest request = host.server.requests(str_Path).get(1);
        JsonObject body = JsonParser.parseString(ManagementServer.body(request)).getAsJsonObject();
        assertEquals(48.85, body.get("latitude").getAsDouble(), 0);
        assertEquals(2.35, body.get("longitude").getAsDouble(), 0);
    }
}
