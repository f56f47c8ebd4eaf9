/*
 * Fills the TODAY and WEEKDAY placeholders of the schedule file (default stubs/schedule.json, read
 * as UTF-8) with this day's values, then starts a PlayerHost on that text, runs it for 3 × 60 ×
 * 1000 = 180,000 ms and stops it, in that order.
 */
package org.pritetix.gbplayer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the player as a device starts it, against the stand-in server serving the
 * schedule file named by -Dschedule, for a few simulated minutes. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPlayer {

    @Test
    public void start() throws Exception {
        // TODAY becomes this day's local midnight in epoch milliseconds, so times in the schedule
        // count from the start of today.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // WEEKDAY becomes the full day name in the default locale, such as "Monday".
        String schedule = new String(Files.readAllBytes(Paths.get(System.getProperty("schedule", "stubs/schedule.json"))), StandardCharsets.UTF_8)
                .replace("TODAY", String.valueOf(today.getTimeInMillis()))
                .replace("WEEKDAY", new SimpleDateFormat("EEEE").format(new Date()));
        PlayerHost host = new PlayerHost(schedule, 4096);
        host.start();
        host.runFor(3 * 60 * 1000);
        host.stop();
    }
}
