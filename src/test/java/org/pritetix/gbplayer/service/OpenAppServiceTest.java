/*
 * Starts OpenAppService once, then flips MyApplication's resumed state and lets ten seconds of
 * main-looper time pass after each change. While the player is resumed no activity starts; once it
 * is paused, ActivityPlayVideo is started.
 */
package org.pritetix.gbplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.Activity.ActivityPlayVideo;
import org.pritetix.gbplayer.MyApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class OpenAppServiceTest {

    @Test
    public void startsThePlayerOnlyWhenItIsNotInFront() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Robolectric.buildService(OpenAppService.class).create().startCommand(0, 1);
        MyApplication.activityResumed();
        // Ten virtual seconds are enough for the service's posted work to run, as the paused half
        // proves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(application.getNextStartedActivity());

        MyApplication.activityPaused();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent started = application.getNextStartedActivity();
        assertEquals(ActivityPlayVideo.class.getName(), started.getComponent().getClassName());
        // A start from a service context needs FLAG_ACTIVITY_NEW_TASK. The mask tests only that
        // bit, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
