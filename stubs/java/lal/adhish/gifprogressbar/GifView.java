/*
 * Stand-in for the GifView of the GIF progress bar library, which no registry serves here: an
 * ImageView that shows the image it is given (Uttils' progress dialog sets a drawable on it).
 */
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
