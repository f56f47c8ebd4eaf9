/*
 * A plain View with no drawing of its own; layout XML can inflate it through its two-argument
 * constructor.
 */
package org.pritetix.gbplayer.FaceDetection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over the camera preview; the camera permission's snackbar is anchored on it.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
