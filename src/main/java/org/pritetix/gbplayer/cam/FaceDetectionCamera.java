package org.pritetix.gbplayer.cam;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The front camera running face detection on a preview surface. Its listener hears when a face
 * comes into view where there was none, when the faces are gone, and when the camera fails.
 */
public class FaceDetectionCamera implements Camera.FaceDetectionListener, Camera.ErrorCallback {

    public interface Listener {
        void onFaceDetected();

        void onFaceTimedOut();

        void onFaceDetectionNonRecoverableError();
    }

    private final Camera camera;
    private Listener listener;
    private boolean bl_FaceInView = false;

    public FaceDetectionCamera(Camera camera) {
        this.camera = camera;
    }

    public void initialise(Listener listener, SurfaceHolder holder) {
        this.listener = listener;
        try {
            camera.setPreviewDisplay(holder);
            camera.setErrorCallback(this);
            camera.setFaceDetectionListener(this);
            camera.startPreview();
            camera.startFaceDetection();
        } catch (IOException | RuntimeException e) {
            Log.e("FaceDetectionCamera", "" + e.getMessage());
            listener.onFaceDetectionNonRecoverableError();
        }
    }

    public void stop() {
        try {
            camera.stopFaceDetection();
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e("FaceDetectionCamera", "" + e.getMessage());
        }
        camera.release();
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        if (faces.length > 0 && !bl_FaceInView) {
            bl_FaceInView = true;
            listener.onFaceDetected();
        } else if (faces.length == 0 && bl_FaceInView) {
            bl_FaceInView = false;
            listener.onFaceTimedOut();
        }
    }

    @Override
    public void onError(int error, Camera camera) {
        Log.e("FaceDetectionCamera", "Camera error " + error);
        listener.onFaceDetectionNonRecoverableError();
    }
}
