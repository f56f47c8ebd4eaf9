package org.pritetix.gbplayer.cam;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;

/**
 * Opens the front-facing camera for an activity that is its Listener.
 */
public class FrontCameraRetriever {

    public interface Listener {
        void onLoaded(FaceDetectionCamera camera);

        void onFailedToLoadFaceDetectionCamera();
    }

    /**
     * Answers onLoaded with the opened front camera, or onFailedToLoadFaceDetectionCamera when
     * there is none or it cannot be opened.
     */
    public static void retrieveFor(Activity activity) {
        Listener listener = (Listener) activity;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int int_CameraId = 0; int_CameraId < Camera.getNumberOfCameras(); int_CameraId++) {
            Camera.getCameraInfo(int_CameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                Camera camera;
                try {
                    camera = Camera.open(int_CameraId);
                } catch (RuntimeException e) {
                    Log.e("FrontCamera", "" + e.getMessage());
                    break;
                }
                listener.onLoaded(new FaceDetectionCamera(camera));
                return;
            }
        }
        listener.onFailedToLoadFaceDetectionCamera();
    }
}
