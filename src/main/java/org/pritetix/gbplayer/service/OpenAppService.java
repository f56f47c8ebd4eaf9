/*
 * A started service that reposts one Runnable on a Handler every ten seconds. Each run reads the
 * visibility flag in MyApplication and launches ActivityPlayVideo when the flag is false. The run
 * then schedules itself again, so the check continues until the service is destroyed.
 */
package org.pritetix.gbplayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import org.pritetix.gbplayer.Activity.ActivityPlayVideo;
import org.pritetix.gbplayer.MyApplication;

/**
 * Keeps the player in front: every little while it checks MyApplication and, when the player is
 * not in front, starts ActivityPlayVideo again.
 */
public class OpenAppService extends Service {

    private static final long lng_CheckInterval = 10 * 1000;
    private final Handler handler = new Handler();
    private final Runnable checkPlayer = new Runnable() {
        @Override
        public void run() {
            if (!MyApplication.isActivityVisible()) {
                Log.e("OpenAppService", "Player not in front, starting it");
                Intent intent = new Intent(OpenAppService.this, ActivityPlayVideo.class);
                // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            handler.postDelayed(this, lng_CheckInterval);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing the Runnable first means repeated startService calls keep a single ten-second
        // loop instead of stacking extra ones.
        handler.removeCallbacks(checkPlayer);
        handler.postDelayed(checkPlayer, lng_CheckInterval);
        // START_STICKY asks the system to recreate the service after it is killed; the new
        // onStartCommand then restarts the loop.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(checkPlayer);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
