/*
 * RelativeLayout that draws each child upside down, turning it 180 degrees about its own center
 * through the static child transformation hook, which every constructor enables.
 */
package org.pritetix.gbplayer.Uttils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRelativeLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Without this flag the framework never calls getChildStaticTransformation.
        setStaticTransformationsEnabled(true);
    }

    // Rotates every child by 180 degrees around its own center
    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        t.setTransformationType(Transformation.TYPE_MATRIX);
        Matrix matrix = t.getMatrix();
        matrix.reset();
        // For a 200x100 child the pivot is (100, 50), so it flips in place.
        matrix.postRotate(180, child.getWidth() / 2.0F, child.getHeight() / 2.0F);
        return true;
    }
}
