package org.pritetix.gbplayer.GIF;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.InputStream;

public class GifMovieView extends View {
    private Movie mMovie;
    private long mMoviestart;

    public GifMovieView(Context context, InputStream is) {
        super(context);
        mMovie = Movie.decodeStream(is);
    }

    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        final long now = SystemClock.uptimeMillis();

        if(mMoviestart == 0) {
            mMoviestart = now;
        }

        // Loops playback: with a 1200 ms movie and 2500 ms elapsed, the frame at 100 ms is drawn.
        // A still image has a duration of 0 and is drawn at time 0.
        int relTime = mMovie.duration() == 0 ? 0 : (int)((now - mMoviestart) % mMovie.duration());
        mMovie.setTime(relTime);
        mMovie.draw(canvas, 10.0F, 10.0F);
        // Requests the next draw, so the animation keeps running.
        this.invalidate();
    }

}
