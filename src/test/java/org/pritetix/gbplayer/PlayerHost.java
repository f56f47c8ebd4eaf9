/*
 * Drives ActivityPlayVideo under Robolectric against a ManagementServer started for each test. The
 * constructor points the app's static URLs at the server and sets every shadow and preference the
 * activity reads; start builds the activity; runFor and runUntil turn the main looper and, through
 * hostWork, complete any download the app has asked for; rows reads the app's databases; stop
 * closes the activity and the server. schedule, entry and video build the JSON answers, deriving
 * video ids from entry ids so tests can predict what gets recorded.
 */
package org.pritetix.gbplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.pritetix.gbplayer.Activity.ActivityPlayVideo;
import org.pritetix.gbplayer.constant.Constant;
import org.pritetix.gbplayer.preferences.ApplicationSharedPreference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import standin.ManagementServer;

/**
 * The Android host's part for the player under Robolectric, beside the stand-in server: what the
 * sign-in part of the app would have stored, granted permissions, media that plays for VIDEO_MS,
 * free storage, and a DownloadManager whose downloads are fetched and announced.
 */
public class PlayerHost {

    /**
     * Length that every media source reports, so one video ends after this much simulated time.
     */
    public static final int VIDEO_MS = 5000;
    public static final String ANDROID_ID = "player-uuid-1";
    public final ManagementServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Public so a test can close an activity itself and clear this; start then puts in the new
     * one.
     */
    public ActivityController<ActivityPlayVideo> controller;
    /**
     * When false, hostWork completes no downloads.
     */
    public boolean fetchDownloads = true;
    /**
     * Request ids already completed, so each download is fetched and announced only once.
     */
    private final Set<Long> downloadsDone = new HashSet<>();

    public PlayerHost(String schedule, int freeMegabytes) throws Exception {
        // Prints the app's log lines to the test output.
        ShadowLog.stream = System.out;
        server = new ManagementServer(schedule);
        server.start();
        Constant.str_URL = ManagementServer.URL + "/tomcat/";
        // The same host over the socket scheme: https becomes wss and the socket path is appended.
        Constant.str_SOCKET_URL = ManagementServer.URL.replace("https", "wss") + ManagementServer.SOCKET_PATH;
        Constant.str_DefaultUrl = "";
        // Every data source plays for VIDEO_MS with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 0));
        // EMULATE makes the shadow answer a call made in the wrong player state the way a device
        // would.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Each megabyte is 1 MiB / BLOCK_SIZE blocks, so 0 gives 0 free blocks; the total is one
        // above the free count, so even a 0 MB volume has a block.
        int blocks = freeMegabytes * (1024 * 1024 / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks + 1, blocks, blocks);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // This id is what the schedule request sends as uuid.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        ApplicationSharedPreference preference = ApplicationSharedPreference.getInstance(app);
        // Values the activity reads: authtoken forms the Bearer header, playerid 7 the socket's
        // playerId, and deviceid the uuid column of each count row.
        preference.setStringValue("authtoken", "token-1");
        preference.setIntValue("playerid", 7);
        preference.setStringValue("deviceid", "device-1");
    }

    public ActivityPlayVideo start() {
        // setup runs create, start, postCreate, resume and visible, so the activity is running
        // when it is returned.
        controller = Robolectric.buildActivity(ActivityPlayVideo.class).setup();
        return controller.get();
    }

    /** Whether a MediaPlayer plays, read from its shadow: calling it could change its state. */
    public static boolean playing(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** Runs the main looper for simulated time, letting the server's answers come in meanwhile. */
    public void runFor(long millis) throws Exception {
        // Steps of 100 ms: VIDEO_MS gives 50 steps, and a length not divisible by 100 is rounded
        // up to the next step. The short sleep lets the server threads answer between steps.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            hostWork();
            Thread.sleep(2);
        }
    }

    /** Runs the main looper without moving the clock until done holds, for at most 20 seconds. */
    public void runUntil(BooleanSupplier done) throws Exception {
        // Real time, not looper time: idle never moves the clock, so only the condition or this
        // deadline ends the loop.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs the tasks due now, including those posted by server answers since the last
            // pass.
            shadowOf(Looper.getMainLooper()).idle();
            hostWork();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    private void hostWork() throws Exception {
        if (!fetchDownloads) {
            return;
        }
        DownloadManager downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloadManager);
        // Ids are taken as 0 to count-1, the same index getRequest reads; add returns false for an
        // id seen before.
        for (long id = 0; id < shadow.getRequestCount(); id++) {
            if (downloadsDone.add(id)) {
                completeDownload(id);
            }
        }
    }

    /** Does what the device's download service does: fetches the file and announces it. */
    public void completeDownload(long id) throws Exception {
        DownloadManager downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloadManager).getRequest(id));
        File file = new File(request.getDestination().getPath());
        // The body is read whole and written to the destination; the completion broadcast goes out
        // only after both streams are closed.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(request.getUri().toString()).build()).execute();
             OutputStream out = new FileOutputStream(file)) {
            // With no parent folder FileOutputStream fails, which is why LegacyStorageRequest
            // creates the folder it points at.
            out.write(response.body().bytes());
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    /** A schedule answer of the given entries, all for configured player 3 with default video 99. */
    public static String schedule(JsonObject... entries) {
        JsonArray data = new JsonArray();
        for (JsonObject entry : entries) {
            // Changes the caller's object, so an entry passed in carries configuredMediaPlayer
            // afterwards; with no entries the answer is {"data":[]}.
            entry.add("configuredMediaPlayer", JsonParser.parseString("{\"id\":3,\"defaultVideo\":" + video(99, "Default") + "}"));
            data.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** A schedule entry that holds now: its range, listed dates, weekday and window hold today. */
    public static JsonObject entry(int id, String... videoTitles) {
        // Today with hour, minute and second set to zero; the milliseconds of now stay as they
        // are.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        StringBuilder videos = new StringBuilder();
        // Playlist items are numbered from 0 and each video's id is id * 10 + i: entry(1, "First",
        // "Second") gives videos 10 and 11, and entry(3) gives none.
        for (int i = 0; i < videoTitles.length; i++) {
            videos.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"playerVideo\":")
                    .append(video(id * 10 + i, videoTitles[i])).append('}');
        }
        // startDate is a day before today's start and endDate a day after, the window runs from
        // 00:00:00 to 23:59:59, the listed date is today, and the weekday is today's name in the
        // default locale.
        return JsonParser.parseString("{\"id\":" + id + ",\"scheduled\":true,\"startDate\":" + (today.getTimeInMillis() - 86400000L)
                + ",\"endDate\":" + (today.getTimeInMillis() + 86400000L) + ",\"startTime\":\"00:00:00\",\"endTime\":\"23:59:59\""
                + ",\"scheduledDates\":[{\"scheduledDate\":" + today.getTimeInMillis() + "}]"
                + ",\"scheduledWeekDays\":[{\"id\":1,\"weekDay\":{\"dayName\":\"" + new SimpleDateFormat("EEEE").format(new Date()) + "\"}}]"
                + ",\"playlist\":{\"title\":\"Playlist " + id + "\",\"mediaPlaylistVideo\":[" + videos + "]}}").getAsJsonObject();
    }

    public static String videoUrl(String title) {
        return ManagementServer.URL + "/videos/" + title + ".mp4";
    }

    private static String video(int id, String title) {
        return "{\"id\":" + id + ",\"url\":\"" + videoUrl(title) + "\",\"videoTitle\":\"" + title + "\",\"videoName\":\"" + title + ".mp4\"}";
    }

    /**
     * The rows a query gives on one of the app's databases, each row's columns joined by "|"; none
     * while Room has not yet made its tables.
     */
    public List<String> rows(String database, String sql) {
        // Each column is read with getString and joined with "|"; a null value becomes the text
        // null.
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        } catch (SQLiteException e) {
            rows.clear();
        }
        return rows;
    }

    public void stop() throws Exception {
        // Null when the activity was never started or a test closed it itself.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    /**
     * The device's DownloadManager for this app: it targets SDK 28, so it keeps legacy storage and
     * may download into any folder of external storage, not only the standard ones, which is all
     * that Robolectric's request allows from SDK 29. robolectric.properties names it.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        private DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // As on a device; Robolectric keeps its public folders apart from external storage.
            File folder = new File(Environment.getExternalStorageDirectory(), dirType);
            // Made here so that the file completeDownload writes has a folder to go in.
            folder.mkdirs();
            setDestinationFromBase(folder, subPath);
            // Returns the real request, so the app's calls on it can keep chaining.
            return request;
        }
    }
}
