/*
 * Fixed buffer settings for video playback; MIN_PLAYBACK_START_BUFFER derives from
 * MIN_BUFFER_DURATION, giving 3000 / 2 = 1500.
 */
package org.pritetix.gbplayer.UI;

public class VideoPlayerConfig {

    public static final int MIN_BUFFER_DURATION = 3000;
    public static final int MAX_BUFFER_DURATION = 5000;
    public static final int MIN_PLAYBACK_START_BUFFER = MIN_BUFFER_DURATION / 2;
    public static final int MIN_PLAYBACK_RESUME_BUFFER = 5000;
}
