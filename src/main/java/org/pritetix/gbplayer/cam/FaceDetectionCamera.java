/*
 * Wraps one android.hardware.Camera chosen by id. initialise opens it and registers this object as
 * both the error callback and the face callback; stop undoes that. onFaceDetection turns each
 * frame's face array into edge events. bl_FaceInView is the only state carried from one frame to
 * the next, so the listener hears one onFaceDetected for each appearance of a face, not one for
 * each frame.
 */
package org.pritetix.gbplayer.cam;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The front camera running face detection on a preview surface: opened when the surface comes and
 * released when it goes, so that only one is held at a time. Its listener hears when a face comes
 * into view where there was none, when the faces are gone, and when the camera fails or cannot be
 * opened.
 */
public class FaceDetectionCamera implements Camera.FaceDetectionListener, Camera.ErrorCallback {

    public interface Listener {
        void onFaceDetected();

        void onFaceTimedOut();

        void onFaceDetectionNonRecoverableError();
    }

    private final int int_CameraId;
    private Camera camera;
    private Listener listener;
    private boolean bl_FaceInView = false;

    public FaceDetectionCamera(int int_CameraId) {
        this.int_CameraId = int_CameraId;
    }

    /** Opens the camera and starts face detection on the preview surface. */
    public void initialise(Listener listener, SurfaceHolder holder) {
        this.listener = listener;
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable; the
            // catch below turns that into a listener error.
            camera = Camera.open(int_CameraId);
            camera.setPreviewDisplay(holder);
            camera.setErrorCallback(this);
            camera.setFaceDetectionListener(this);
            // Face detection may start only after the preview is running, so these two calls must
            // stay in this order.
            camera.startPreview();
            camera.startFaceDetection();
        } catch (IOException | RuntimeException e) {
            Log.e("FaceDetectionCamera", "" + e.getMessage());
            listener.onFaceDetectionNonRecoverableError();
        }
    }

    /** Stops face detection and releases the camera, if it was opened. */
    public void stop() {
        if (camera == null) {
            return;
        }
        try {
            // A failure while stopping is only logged. Release and nulling therefore always run,
            // so a later open is not blocked.
            camera.stopFaceDetection();
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e("FaceDetectionCamera", "" + e.getMessage());
        }
        camera.release();
        // With the field null, a second call to stop does nothing.
        camera = null;
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // For frames with 1, 1, 0 and 2 faces, the listener gets onFaceDetected, then nothing,
        // then onFaceTimedOut, then onFaceDetected.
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
