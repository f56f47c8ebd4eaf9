/*
 * Holds one static flag for the whole app process. activityResumed sets it and activityPaused
 * clears it, while isActivityVisible reads it. It stays false until activityResumed is first
 * called.
 */
package org.pritetix.gbplayer;

import android.app.Application;

/**
 * Keeps whether the player's screen is in front, for OpenAppService.
 */
public class MyApplication extends Application {

    private static boolean bl_ActivityVisible;

    public static boolean isActivityVisible() {
        return bl_ActivityVisible;
    }

    public static void activityResumed() {
        bl_ActivityVisible = true;
    }

    public static void activityPaused() {
        bl_ActivityVisible = false;
    }
}
