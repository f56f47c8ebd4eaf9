/*
 * A FrameLayout that adds nothing of its own; its two-argument constructor lets layout XML inflate
 * it.
 */
package org.pritetix.gbplayer.FaceDetection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout's holder for a camera preview, with the face overlay inside it.
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
