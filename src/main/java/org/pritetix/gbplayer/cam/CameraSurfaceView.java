/*
 * Ties the lifetime of a FaceDetectionCamera to this view's surface through the SurfaceHolder
 * callback registered in the constructor.
 */
package org.pritetix.gbplayer.cam;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface the face detection camera previews on: the camera opens and starts when the surface
 * is created and is released when it goes.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private final FaceDetectionCamera camera;
    private final FaceDetectionCamera.Listener listener;

    public CameraSurfaceView(Context context, FaceDetectionCamera camera, FaceDetectionCamera.Listener listener) {
        super(context);
        this.camera = camera;
        this.listener = listener;
        // Because the callback is registered here, surfaceCreated fires only once the view is
        // attached and its surface exists.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera.initialise(listener, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing the camera here frees it before the surface is gone, so the next view's
        // surfaceCreated can open it again.
        camera.stop();
    }
}
