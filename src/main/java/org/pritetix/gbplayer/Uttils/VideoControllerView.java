/*
 * A FrameLayout that stores a MediaPlayerControl and can be moved from one anchor ViewGroup to
 * another. The nested interface lists the playback calls a host must supply, from start and seekTo
 * through to toggling full screen.
 */
package org.pritetix.gbplayer.Uttils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The overlay over the playing video. It is laid over its anchor view and drives the player
 * through MediaPlayerControl.
 */
public class VideoControllerView extends FrameLayout {

    private MediaPlayerControl mPlayer;

    public VideoControllerView(Context context) {
        super(context);
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
    }

    /**
     * Puts this view over the whole of the anchor, moving it from any earlier anchor.
     */
    public void setAnchorView(ViewGroup view) {
        // A view can have only one parent, so addView would throw if this view were still attached
        // to another one.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        view.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        boolean isFullScreen();

        void toggleFullScreen();
    }
}
