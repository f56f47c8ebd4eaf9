/*
 * Robolectric tests for the player's camera and location features. Each test registers one camera
 * with a chosen facing, starts the player on a two-video schedule and waits for playback. The
 * face-count test installs OneCameraAtATime and makes the frame layout fire surface callbacks. A
 * camera not released before the next view's surface arrives then makes open throw. Face counts
 * are read back from the ModelVideoCount rows, one row for each finished video.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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
        // Index 0 becomes the device's only camera, so FrontCameraRetriever either finds it or
        // reports that there is none.
        ShadowCamera.addCameraInfo(0, info);
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First", "Second")), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> PlayerHost.playing(player.videoplayer));
        return player;
    }

    private List<String> faceCounts(int int_Rows) throws Exception {
        String str_Sql = "SELECT facecount FROM ModelVideoCount ORDER BY id";
        // Waiting for the row count comes first because inserts run on a background thread and
        // land after the video ends.
        host.runUntil(() -> host.rows("db_videocount", str_Sql).size() == int_Rows);
        return host.rows("db_videocount", str_Sql);
    }

    /** A device's camera service: a camera opens only while no camera that it opened is held. */
    @Implements(Camera.class)
    public static class OneCameraAtATime extends ShadowCamera {
        /**
         * Static, so every camera opened in the test is remembered; a released camera no longer
         * blocks a new open.
         */
        private static final List<Camera> list_Opened = new ArrayList<>();

        @Implementation
        protected static Camera open(int int_CameraId) {
            // Opening while an earlier camera is still held throws. FaceDetectionCamera catches
            // that and reports a non-recoverable error, so a missed release fails the test's
            // preview assertions.
            if (list_Opened.stream().anyMatch(camera -> !shadowOf(camera).isReleased())) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            Camera camera = ShadowCamera.open(int_CameraId);
            list_Opened.add(camera);
            return camera;
        }
    }

    /** As on a device: a view's surface goes when the view leaves, and comes after it is added. */
    private static void surfaces(ViewGroup frame) {
        frame.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Posting delays surfaceCreated until after the add returns. Removal below calls
                // surfaceDestroyed at once, so the old camera is already released when the new
                // view opens one.
                child.post(() -> shadowOf((SurfaceView) child).getFakeSurfaceHolder().getCallbacks()
                        .forEach(callback -> callback.surfaceCreated(((SurfaceView) child).getHolder())));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                shadowOf((SurfaceView) child).getFakeSurfaceHolder().getCallbacks()
                        .forEach(callback -> callback.surfaceDestroyed(((SurfaceView) child).getHolder()));
            }
        });
    }

    @Test
    @Config(shadows = OneCameraAtATime.class)
    public void countsEachFaceThatAppearsDuringEachVideo() throws Exception {
        ActivityPlayVideo player = start(Camera.CameraInfo.CAMERA_FACING_FRONT);
        surfaces(player.frameLayout);
        Camera.Face[] one = {new Camera.Face()};
        // The camera's surface is on screen from the first video's end; videos 2 to 4 see 1 to 3 faces.
        for (int int_Faces = 1; int_Faces <= 3; int_Faces++) {
            // Advancing by one video length moves playback to the next video before faces are
            // sent, so each batch counts toward a fresh video.
            host.runFor(PlayerHost.VIDEO_MS);
            SurfaceView view = (SurfaceView) player.frameLayout.getChildAt(0);
            // Reads the view's private FaceDetectionCamera field and then that object's own
            // Camera, the device object the player opened.
            Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "camera"), "camera");
            assertTrue(shadowOf(camera).isPreviewing());
            assertFalse(shadowOf(camera).isReleased());
            // The listener is taken from the Camera itself rather than from FaceDetectionCamera,
            // which also checks that initialise registered it.
            Camera.FaceDetectionListener faces = ReflectionHelpers.getField(camera, "mFaceListener");
            for (int i = 0; i < int_Faces; i++) {
                // Each round sends frames with one face, one face, then none. The repeated face
                // must not count twice, and the empty frame ends the face so the next round counts
                // again. For int_Faces 3 that is three rounds and a count of 3.
                faces.onFaceDetection(one, camera);
                faces.onFaceDetection(one, camera);
                faces.onFaceDetection(new Camera.Face[0], camera);
            }
            assertEquals("Faces detected::" + int_Faces, player.txt_facecount.getText().toString());
        }

        host.runFor(PlayerHost.VIDEO_MS);
        // The first video ended before any faces were sent, so its row holds 0. The next three
        // videos hold 1, 2 and 3.
        assertEquals(Arrays.asList("0", "1", "2", "3"), faceCounts(4));
        assertEquals("Faces detected::0", player.txt_facecount.getText().toString());
    }

    @Test
    public void playsOnWithoutAFrontCamera() throws Exception {
        ActivityPlayVideo player = start(Camera.CameraInfo.CAMERA_FACING_BACK);
        // With only a back camera, FrontCameraRetriever reports failure and the player logs it
        // under the tag VideoPager.
        assertTrue(ShadowLog.getLogsForTag("VideoPager").stream().anyMatch(log -> log.msg.startsWith("Failed to load camera")));
        host.runFor(PlayerHost.VIDEO_MS);
        assertEquals(PlayerHost.videoUrl("Second"), player.str_PlayUrl);
        // No camera view is ever added, yet the player still moves on to the second video and
        // records a row with 0 faces.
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
        // Waiting for the subscription ensures the flag is not sent before the player is
        // listening.
        host.runUntil(() -> host.server.isSubscribed());
        host.server.sendFlag("2");
        String str_Path = "pritetix/secure/player/getSchedulePlaylist";
        // The first getSchedulePlaylist request was sent at start, so index 1 is the one sent
        // after the flag and the location fix.
        host.runUntil(() -> host.server.requests(str_Path).size() == 2);
        RecordedRequest request = host.server.requests(str_Path).get(1);
        JsonObject body = JsonParser.parseString(ManagementServer.body(request)).getAsJsonObject();
        // A tolerance of 0 works because the same double values are written and then parsed back
        // unchanged.
        assertEquals(48.85, body.get("latitude").getAsDouble(), 0);
        assertEquals(2.35, body.get("longitude").getAsDouble(), 0);
    }
}
