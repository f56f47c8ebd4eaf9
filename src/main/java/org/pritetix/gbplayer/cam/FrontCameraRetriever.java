/*
 * Scans the device's cameras by index and reports the first front-facing one to the activity. The
 * activity must implement Listener, or the cast throws ClassCastException.
 */
package org.pritetix.gbplayer.cam;

import android.app.Activity;
import android.hardware.Camera;

/**
 * Finds the front-facing camera for an activity that is its Listener.
 */
public class FrontCameraRetriever {

    public interface Listener {
        void onLoaded(FaceDetectionCamera camera);

        void onFailedToLoadFaceDetectionCamera();
    }

    /**
     * Answers onLoaded with the front camera, which opens when its surface comes, or
     * onFailedToLoadFaceDetectionCamera when there is none.
     */
    public static void retrieveFor(Activity activity) {
        Listener listener = (Listener) activity;
        // One CameraInfo object is reused; getCameraInfo overwrites it for each index.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int int_CameraId = 0; int_CameraId < Camera.getNumberOfCameras(); int_CameraId++) {
            Camera.getCameraInfo(int_CameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Only the id is stored here, so a busy camera cannot make this search fail. The
                // loop stops at the first front camera even when there are several.
                listener.onLoaded(new FaceDetectionCamera(int_CameraId));
                return;
            }
        }
        listener.onFailedToLoadFaceDetectionCamera();
    }
}
