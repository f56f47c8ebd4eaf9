/*
 * Runs an unattended full-screen video player that fetches a schedule of playlists from a server,
 * downloads their videos into a local folder, and plays whichever playlist's dates, weekdays and
 * time window match now, falling back to a default video. getSchedulePlayList feeds
 * checkScheduleDateAndTime, which fills list_ScheduleVideo and calls loadVideo. The MediaPlayer
 * completion listener advances int_CurrentPosition and re-runs the schedule check. DownloadManager
 * completions, a 60-second timer, connectivity broadcasts and STOMP socket messages all trigger a
 * fresh fetch. Each finished video writes an impression row with the front-camera face count, and
 * socket flag "1" starts an upload of rows newer than the last sync id, while bl_DownloadingVideo
 * holds back playback and timer work as long as any download is pending.
 */
package org.pritetix.gbplayer.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.vision.CameraSource;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.pritetix.gbplayer.Api.ApiHandler;
import org.pritetix.gbplayer.Database.ModelVideoCount;
import org.pritetix.gbplayer.Database.ModelVideoSync;
import org.pritetix.gbplayer.Database.MyDataBaseHelper;
import org.pritetix.gbplayer.Database.RepositoryVideoCount;
import org.pritetix.gbplayer.FaceDetection.CameraSourcePreview;
import org.pritetix.gbplayer.FaceDetection.GraphicOverlay;
import org.pritetix.gbplayer.Model.GetAddImpressionResponse.GetAddImpressionResponse;
import org.pritetix.gbplayer.Model.GetAddImpressionResponse.SetAddImpression;
import org.pritetix.gbplayer.Model.GetAddImpressionResponse.SetPlayerImressionDetail;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetMediaPlaylistVideo;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetSchedulePlaylistResponse;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.SetSchedulelistResponse;
import org.pritetix.gbplayer.Model.GetSendCrashReportResponse.GetSendCrashReportResponse;
import org.pritetix.gbplayer.MyApplication;
import org.pritetix.gbplayer.R;
import org.pritetix.gbplayer.Uttils.Uttils;
import org.pritetix.gbplayer.Uttils.VideoControllerView;
import org.pritetix.gbplayer.Viewpager.base.BaseActivity;
import org.pritetix.gbplayer.cam.CameraSurfaceView;
import org.pritetix.gbplayer.cam.FaceDetectionCamera;
import org.pritetix.gbplayer.cam.FrontCameraRetriever;
import org.pritetix.gbplayer.constant.Constant;
import org.pritetix.gbplayer.preferences.ApplicationSharedPreference;
import org.pritetix.gbplayer.receiver.CheckInternetBroadcast;
import org.pritetix.gbplayer.service.OpenAppService;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;

/**
 * Implements the media-player, surface, location and face-detection callback interfaces itself, so
 * the activity instance is passed wherever one of those listeners is needed.
 */
public class ActivityPlayVideo extends BaseActivity implements
        SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener,
        VideoControllerView.MediaPlayerControl,
        MediaPlayer.OnBufferingUpdateListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, FrontCameraRetriever.Listener, FaceDetectionCamera.Listener {

    /**
     * Static handle to the live activity, set in onCreate and passed to Uttils dialogs, snackbars
     * and permission calls from inside anonymous callbacks where this would name the callback.
     */
    public static ActivityPlayVideo obj_VideoPager;
    /**
     * Names of the three STOMP CONNECT headers built in connectDeviceWithSocket.
     */
    public static final String LOGIN = "userId";
    public static final String PASSCODE = "userLogId";
    public static final String Playerid = "playerId";
    int MY_PER;
    VideoControllerView controller;
    SurfaceView videoSurface;
    MediaPlayer videoplayer;
    ProgressBar progress;
    /**
     * Counter only incremented and logged by loadVieoFromFcm; getSchedulePlayList does not read
     * it, so it never changes what is fetched.
     */
    int int_Paggination = 0;
    /**
     * Id of the most recent DownloadManager enqueue, kept for logging; list_Download holds every
     * id still pending.
     */
    private long refid;
    private DownloadManager dm;
    private Uri Download_Uri;
    private BroadcastReceiver broadcastReceiver;
    private CompositeDisposable compositeDisposable;
    private StompClient mStompClient;
    SQLiteDatabase database;
    /**
     * Last schedule response, from the server or from the preferences cache; int_CurrentPlaylist
     * indexes its getData() list and null means no schedule.
     */
    GetSchedulePlaylistResponse getSchedulePlaylistResponse;
    /**
     * Videos of the playlist or playlists chosen by checkScheduleDateAndTime; int_CurrentPosition
     * indexes into it and it is rebuilt on every schedule check.
     */
    ArrayList<GetMediaPlaylistVideo> list_ScheduleVideo;
    /**
     * Parallel lists refreshed by getOfflineVideos: the file name at index i belongs to the path
     * at the same index in list_OfflineVideoUrl.
     */
    ArrayList<String> list_OfflineVideoName;
    ArrayList<String> list_OfflineVideoUrl;
    LinearLayout ll_Main, ll_NoMedia;
    /**
     * Screen wake lock acquired in onCreate and released in onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    private GoogleApiClient googleApiClient;
    MyDataBaseHelper helper;
    SurfaceView cameraSurface;
    FaceDetectionCamera camera;
    FrameLayout frameLayout;
    ApplicationSharedPreference applicationSharedPreference;

    private static final String TAG = "VideoPager";
    private Location location;
    /**
     * Last known coordinates, sent with every schedule request; they stay 0.0 until a location
     * update arrives.
     */
    double lng_UserLat, lng_UserLong;
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final int RC_HANDLE_GMS = 9001;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    CoordinatorLayout coordinatorLayout;
    List<ModelVideoSync> list_lastSyncId;
    RepositoryVideoCount repositoryVideoCount;
    /**
     * Shows the Uttils progress dialog when the player starts buffering and hides it when
     * buffering ends; returning false reports the info event as not handled.
     */
    private final MediaPlayer.OnInfoListener onInfoToPlayStateListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                Log.e("Message", "Video Strat");
            }

            if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
                Log.e("Message", "Buffering Strat");
                Uttils.showDialoug(obj_VideoPager);
            }

            if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                Log.e("Message", "Buffering End");
                Uttils.hideDialoug();
            }

            return false;
        }
    };

    private GraphicOverlay mGraphicOverlay;
    private CameraSourcePreview mPreview;
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    /**
     * Index of the video to play inside list_ScheduleVideo; reset to 0 on every new schedule and
     * whenever the list wraps around.
     */
    int int_CurrentPosition = 0;
    /**
     * Index into getSchedulePlaylistResponse.getData() of the playlist now playing; addInDatabase
     * reads it for the ids written with each count row.
     */
    int int_CurrentPlaylist = 0;
    /**
     * Id of the last impression row sent, loaded by setLastSyncId and advanced by
     * setAllVideoCount.
     */
    int int_LastVideoSyncId = 0;
    int int_PlayerId = 0;
    /**
     * Overwritten by checkScheduleDateAndTime for every evaluated entry, so after a check it
     * reflects only the last entry examined.
     */
    boolean bl_IsPlaylistEmplity = true;
    /**
     * Guards reconnects: the timer calls connectDeviceWithSocket only while this is false and the
     * internet is up.
     */
    boolean bl_IsSoketConnected = false;
    boolean bl_StoreImpression = true;
    boolean is_Running = false;
    /**
     * Stays true until the first schedule with a non-null first playlist arrives; while true the
     * connectivity receiver ignores network-up events.
     */
    boolean bl_IsFirstTime = true;
    /**
     * True while any enqueued download is pending; loadVideo, loadOffilineVideo and the timer
     * return early while it is set, and onComplete clears it once list_Download is empty.
     */
    boolean bl_DownloadingVideo = false;
    /**
     * DownloadManager ids still pending; onComplete removes each finished id and treats an empty
     * list as all downloads done.
     */
    ArrayList<Long> list_Download = new ArrayList<>();
    /**
     * File names enqueued by this activity; this class never removes entries, so each name is
     * enqueued at most once per activity instance.
     */
    ArrayList<String> list_DownloadName = new ArrayList<>();
    /**
     * Path or URL last handed to the player; containing Constant.str_DefaultVideoName marks the
     * default video for counting and for the timer's refetch.
     */
    String str_PlayUrl = "";
    /**
     * Faces reported by the camera during the current video; written with that video's count row
     * and reset when a video ends or a new schedule arrives.
     */
    private int int_Facecount = 0;
    private int int_PreviousFacecount = 0;
    private CameraSource mCameraSource = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUI();
        setContentView(R.layout.activity_play_video);
        // Set before anything below runs, since findById, setAction and the receivers reach the
        // activity through obj_VideoPager.
        obj_VideoPager = this;
        repositoryVideoCount = new RepositoryVideoCount(this);
        helper = new MyDataBaseHelper(obj_VideoPager);
        // Writable handle used directly by addInDatabase and the impression upload callback,
        // alongside the Room-style repository.
        database = helper.getWritableDatabase();
        list_FaceId = new ArrayList<>();
        dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // Registered before any download can be enqueued so no completion broadcast is missed;
        // unregistered in onDestroy.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        bl_IsFirstTime = true;
        applicationSharedPreference = ApplicationSharedPreference.getInstance(this);
        ButterKnife.bind(this);
        // findById must come before setAction because it creates the MediaPlayer that setAction
        // attaches its completion and error listeners to.
        findById();
        checkInternetActivity();
        setAction();
        hideBackbutton();
        // Starts the 60-second timer; its first tick is scheduled with zero delay but runs on the
        // UI thread only after onCreate returns.
        startHandler();
        startService(new Intent(this, OpenAppService.class));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPhonePermission();
        }

        // Newer releases use setTurnScreenOn; older ones use the window flag, both waking the
        // screen when the activity is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        // Uploads any files already waiting in the crash folder at start-up.
        getFileData();

        PowerManager powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);
        // Screen wake lock held for the whole life of the activity, together with
        // FLAG_KEEP_SCREEN_ON on the window.
        this.mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        checkCamera();
        turnGPSOn();
        // Must run in onCreate, because downloadAllPlaylistVideo compares this megabyte figure
        // with 500 and main-thread network callbacks cannot run until onCreate returns.
        getInternalMemory();
        exportDB();
    }

    /**
     * Copies the app database file byte for byte to Backup_ plus the device ANDROID_ID plus .db at
     * the external storage root, then uploads that copy with sendCrashReportToServer. Any
     * IOException, such as missing storage access, skips the upload and only prints the stack
     * trace.
     */
    private void exportDB() {
        File sd = Environment.getExternalStorageDirectory();
        FileChannel source = null;
        FileChannel destination = null;
        String deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String currentDBPath = getDatabasePath("gainbaiz_db").getPath();
        String backupDBPath = "Backup_" + deviceid + ".db";
        File currentDB = new File(currentDBPath);
        File backupDB = new File(sd, backupDBPath);

        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // transferFrom copies source.size() bytes starting at position 0 of the destination,
            // so the backup is overwritten with a full copy each launch.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();
            String str_FilePath = Environment.getExternalStorageDirectory() + File.separator + backupDBPath;
            File file = new File(str_FilePath);
            if (file.exists()) {
                Log.e("Filedsdd", "Existes");
            }
            sendCrashReportToServer(str_FilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    long lng_InternalStorage;

    /**
     * Measures free space on the external storage volume in whole megabytes and stores it in
     * lng_InternalStorage, which gates all playlist downloads.
     */
    private void getInternalMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = 0;
        // The long-returning getters exist only from API 18; older releases cast the block size to
        // long before multiplying so the product cannot overflow an int.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        }

        // Integer division by 1048576 rounds down. Example: 4096-byte blocks with 262144 available
        // give 1073741824 bytes, which is 1024 MB.
        lng_InternalStorage = bytesAvailable / (1024 * 1024);
        Log.e("Memory", "Available MB : " + lng_InternalStorage);

    }

    /**
     * Requests finalization and garbage collection after each video; the VM is free to treat these
     * calls as hints.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * When the device has location hardware and the allowed-providers setting string lacks "gps",
     * sends a broadcast aimed at the system settings widget provider with the data value given
     * here; devices without location hardware only log.
     */
    private void turnGPSOn() {
        PackageManager manager = this.getPackageManager();

        if (manager.hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            Log.e("TAG", "HAS GPS");

            String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            if (!provider.contains("gps")) { //if gps is disabled
                final Intent poke = new Intent();
                poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
                poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
                poke.setData(Uri.parse("3"));
                this.sendBroadcast(poke);
            }
        } else {
            Log.e("TAG", "HAS NOT GPS");
        }
    }


    /**
     * Before API 23 permissions are granted at install time, so this returns true there.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Returns true only when Play services report SUCCESS; for an error the user cannot resolve
     * the activity is also finished.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
            } else {
                finish();
            }
            return false;
        }
        return true;
    }


    @Override
    public void onConnected(Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (location != null) {
            lng_UserLat = location.getLatitude();
            lng_UserLong = location.getLongitude();
            Log.e("Location", lng_UserLat + " " + lng_UserLong);
            getSchedulePlayList(false);

        }

        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Registers this activity with every enabled provider for at most one update per 60000 ms (60
     * * 1000) and no minimum distance; without either location permission it only shows a toast.
     */
    private void startLocationUpdates() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(this, "You need to enable permissions to display location !", Toast.LENGTH_SHORT).show();
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            for (String str_Provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(str_Provider, 60 * 1000, 0, this);
            }
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            lng_UserLat = location.getLatitude();
            lng_UserLong = location.getLongitude();
            Log.e("Location", lng_UserLat + " " + lng_UserLong);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(obj_VideoPager).
                                    setMessage("These permissions are mandatory to get your location. You need to allow them.").
                                    setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(permissionsRejected.toArray(
                                                        new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                            }
                                        }
                                    }).setNegativeButton("Cancel", null).create().show();

                            return;
                        }
                    }
                } else {
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }

                break;
        }

    }

    /**
     * Reads the store-impression flag into bl_StoreImpression and logs whether a camera is
     * supported; no other state changes.
     */
    private void checkCamera() {
        bl_StoreImpression = applicationSharedPreference.getBooleanValue(Constant.str_StoreImpressionKey);
        Log.e("StoreImress", bl_StoreImpression + "");

        if (applicationSharedPreference.getStringValue("isfirstname") == null || applicationSharedPreference.getStringValue("isfirstname").equals("")) {
            Log.e("Condition", "False");
            if (Uttils.isDeviceSupportCamera(obj_VideoPager)) {
                Log.e("Camera", "IF" + Uttils.isDeviceSupportCamera(obj_VideoPager));
            } else {
                Log.e("Camera", "Else" + Uttils.isDeviceSupportCamera(obj_VideoPager));
            }
        } else {
            Log.e("Condition", "True");
        }
    }


    /**
     * Replaces any existing STOMP client with a new one over OkHttp, subscribes to its lifecycle
     * events and to the configured topic, and only then connects with the three headers, so events
     * emitted during connect reach the subscribers.
     */
    private void connectDeviceWithSocket() {
        Log.e("SocketConnection...", "Called");
        // Disconnecting first keeps at most one live client when the timer or the connectivity
        // handler reconnects.
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, Constant.str_SOCKET_URL);
        resetSubscriptions();
        int playerid = applicationSharedPreference.getIntValue("playerid");
        List<StompHeader> list_header = new ArrayList<>();
        // The first two header values are fixed; only the player id comes from preferences.
        list_header.add(new StompHeader(LOGIN, "1"));
        list_header.add(new StompHeader(PASSCODE, "12"));
        list_header.add(new StompHeader(Playerid, playerid + ""));
        Log.e("Socket", playerid + "");

        // Client and server heartbeats are both 1000 ms; a missed server beat arrives below as
        // FAILED_SERVER_HEARTBEAT and marks the socket disconnected.
        mStompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
        resetSubscriptions();
        Disposable dispLifecycle = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                    switch (lifecycleEvent.getType()) {

                        case OPENED:
                            Log.e("Connection", "Stomp connection opened");
                            bl_IsSoketConnected = true;
                            Uttils.showSnackbar(obj_VideoPager, coordinatorLayout, "Connected With Server Successfully");
                            break;
                        case ERROR:
                            Log.e(TAG, "Stomp connection error", lifecycleEvent.getException());
                            Log.e("Connection", "Stomp connection error");
                            bl_IsSoketConnected = false;
                            Uttils.showSnackbar(obj_VideoPager, coordinatorLayout, "DisConnected With Server");
                            break;

                        case CLOSED:
                            bl_IsSoketConnected = false;

                            break;

                        case FAILED_SERVER_HEARTBEAT:
                            Log.e("Connection", "Stomp failed server heartbeat");
                            bl_IsSoketConnected = false;
                            break;
                    }
                });

        // Held in compositeDisposable so the next resetSubscriptions disposes this handler
        // together with the topic one.
        compositeDisposable.add(dispLifecycle);

        Disposable dispTopic = mStompClient.topic(Constant.str_SOCKET_Topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    // A payload without a "flag" field throws JSONException inside this consumer;
                    // RxJava routes it to the error handler below and this topic subscription
                    // ends.
                    JSONObject jsonObject = new JSONObject(topicMessage.getPayload());
                    String str_Flag = jsonObject.getString("flag");
                    Log.e("Flag", str_Flag);
                    // Flag "1" starts the impression upload chain; any other non-empty flag
                    // refetches the schedule, and an empty flag is ignored.
                    if (str_Flag != null && !str_Flag.equals("")) {
                        //1 for Statistics Send
                        if (str_Flag.equals("1")) {
                            getLastCountFromDatabase();
                        } else if (str_Flag.equals("2")) {
                            //2 for Playlist Update
                            getSchedulePlayList(false);
                        } else {
                            //playlist content update
                            getSchedulePlayList(false);
                        }
                    }

                    Log.e("SocketConnection...", "Received " + str_Flag);
                }, error -> {
                    Log.e("SocketConnection...", "Error on subscribe topic", error);
                });

        compositeDisposable.add(dispTopic);
        mStompClient.connect(list_header);
    }

    /**
     * Starts the impression upload by asking the repository for the last sync id; setLastSyncId
     * accepts such a list and continues the chain.
     */
    private void getLastCountFromDatabase() {
        repositoryVideoCount.getLastSyncId();
    }

    /**
     * Deletes the local files of every schedule entry whose end date, compared at day precision,
     * is before today. Example: an entry ending on day 1 is removed on day 2 but kept on day 1,
     * since an equal date still counts as valid.
     */
    private void deleteOldVideos() {
        if (getSchedulePlaylistResponse != null) {
            for (int int_Position = 0; int_Position < getSchedulePlaylistResponse.getData().size(); int_Position++) {
                long endDate = getSchedulePlaylistResponse.getData().get(int_Position).getEndDate();
                // Both sides are formatted to dd/MM/yyyy and parsed back, so the time of day drops
                // out of the comparison.
                String end_dt = Uttils.convertLongToDate(endDate, "dd/MM/yyyy");
                String str_CurrentDate = Uttils.getCurrentDate();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date date_Current = dateFormat.parse(str_CurrentDate);
                    Date date_End = dateFormat.parse(end_dt);
                    if (date_End.after(date_Current) || date_End.equals(date_Current)) {
                        Log.e("Date", "Before");
                    } else {
                        Log.e("Date", "After");
                        deletePlaylistVideo(getSchedulePlaylistResponse.getData().get(int_Position).getPlaylist().getMediaPlaylistVideo());

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Refreshes the folder listing, then deletes the local file of each video whose title plus
     * ".Mp4" appears in it; titles without a local copy are skipped and any exception is
     * swallowed.
     */
    private void deletePlaylistVideo(ArrayList<GetMediaPlaylistVideo> getMediaPlaylistVideoArrayList) {
        getOfflineVideos();
        try {
            if (getMediaPlaylistVideoArrayList != null && !getMediaPlaylistVideoArrayList.isEmpty()) {
                for (int int_Pos = 0; int_Pos < getMediaPlaylistVideoArrayList.size(); int_Pos++) {
                    if (list_OfflineVideoName == null || list_OfflineVideoName.isEmpty() || !list_OfflineVideoName.contains(getMediaPlaylistVideoArrayList.get(int_Pos).getPlayerVideo().getVideoTitle() + ".Mp4")) {
                    } else {
                        int int_OfflinePosition = list_OfflineVideoName.indexOf(getMediaPlaylistVideoArrayList.get(int_Pos).getPlayerVideo().getVideoTitle() + ".Mp4");
                        if (int_OfflinePosition >= 0) {
                            File fdelete = new File(list_OfflineVideoUrl.get(int_OfflinePosition));
                            if (fdelete.exists()) {
                                if (fdelete.delete()) {
                                    System.out.println("file Deleted :");
                                } else {
                                    System.out.println("file not Deleted :");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Timer driving startHandler; cancelled in onDestroy.
     */
    Timer myTimer;

    /**
     * Every 60 seconds, starting at once, posts a check to the UI thread: it does nothing while
     * downloading, reconnects the socket when online but not connected, and refetches the schedule
     * when the player is idle or is showing the default video, so a newly valid playlist can
     * replace it.
     */
    private void startHandler() {
        myTimer = new Timer();
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bl_DownloadingVideo) {
                                return;
                            }
                            // The empty branch covers already connected or offline, where nothing
                            // is done.
                            if (bl_IsSoketConnected || !Uttils.isInternetConnect(obj_VideoPager)) {

                            } else {
                                connectDeviceWithSocket();
                            }

                            if (videoplayer != null) {

                                if (!videoplayer.isPlaying()) {
                                    getSchedulePlayList(false);
                                }
                                if (str_PlayUrl != null && str_PlayUrl.contains(Constant.str_DefaultVideoName)) {
                                    getSchedulePlayList(false);
                                }
                            } else {

                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
        }, 0, 60 * 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        is_Running = true;
        if (videoplayer != null) {
            if (videoplayer.isPlaying()) {
                videoplayer.pause();
            }
        }
        // googleApiClient is connected only if one has been built.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        is_Running = false;
    }

    /**
     * Asks the repository for count rows after int_LastVideoSyncId; setAllVideoCount accepts such
     * a list and uploads it.
     */
    private void getVideoImpressionData() {
        repositoryVideoCount.getAllVideoCount(int_LastVideoSyncId);
    }

    /**
     * Uploads every file in the crash folder under external storage, one request per file; a
     * missing folder makes listFiles return null and nothing is sent. onComplete calls this again
     * after each finished download.
     */
    private void getFileData() {
        try {
            String str_FilePath = Environment.getExternalStorageDirectory() + File.separator + "Pritetix";
            Log.d("CrashFiles", "Path: " + str_FilePath);
            File directory = new File(str_FilePath);
            File[] files = directory.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    Log.d("CrashFiles", "FileName:" + files[i].getAbsolutePath());
                    sendCrashReportToServer(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Posts the file at the given path as the multipart part "file", with the player id from
     * preferences appended to the endpoint path and the device ANDROID_ID as the uuid query
     * parameter; results are only logged and the file is not deleted here.
     */
    private void sendCrashReportToServer(String zipFileUrl) {
        String url = "https://staging.mediaplayer.example:8080/player/common/mediaplayerCrashReport/" + applicationSharedPreference.getIntValue("playerid");
        File file = new File(zipFileUrl);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        ApiHandler.getWebservice().getSendCrashReportResponse(url, body, getSendQueryMap()).enqueue(new retrofit2.Callback<GetSendCrashReportResponse>() {
            @Override
            public void onResponse(Call<GetSendCrashReportResponse> call, Response<GetSendCrashReportResponse> response) {
                // response.body() is read only on success; other responses log the HTTP status
                // code instead.
                Log.e("Response", "" + (response.isSuccessful() ? response.body().getMessage() : response.code()));
            }

            @Override
            public void onFailure(Call<GetSendCrashReportResponse> call, Throwable t) {
                Log.e("Response", "" + t.getMessage());
            }
        });
    }

    private Map<String, String> getSendQueryMap() {
        HashMap<String, String> map_Query = new HashMap<>();
        map_Query.put("uuid", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        return map_Query;
    }

    /**
     * Requests storage, camera and coarse location together only when none of the three is
     * granted; if any one of them is already granted nothing is requested here.
     */
    private void checkPhonePermission() {
        if (ContextCompat.checkSelfPermission(obj_VideoPager, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(obj_VideoPager, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(obj_VideoPager, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(obj_VideoPager, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(obj_VideoPager, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(obj_VideoPager, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {

                Log.e("Permissions", "Denied");
                requestStoragePermission();
            }
        } else {
            Log.e("Permissions", "Granted");
        }

    }

    /**
     * Whether or not a rationale is advised, the same three permissions are requested, with MY_PER
     * as the request code.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this,
            Manifest.permission.CAMERA)){

            ActivityCompat.requestPermissions(obj_VideoPager, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PER);
            Log.e("Permissions", "In Request");


        } else {
            ActivityCompat.requestPermissions(obj_VideoPager, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PER);
        }
    }

    /**
     * Enters immersive sticky mode on KitKat and later and installs a listener that reapplies the
     * same flags whenever the system reports the fullscreen bit cleared, keeping the bars hidden.
     */
    private void hideBackbutton() {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // Note that system bars will only be "visible" if none of the
                            // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                // The system bars became visible, so hide them again.
                                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                }

                                decorView.setSystemUiVisibility(uiOptions);


                            }
                        }
                    });
        }
    }

    /**
     * Attaches the completion and error listeners to the single MediaPlayer created in findById;
     * every video, scheduled or default, ends in these handlers.
     */
    private void setAction() {
        videoplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("OnCompleteVideo", "OnCompleteVideo " + str_PlayUrl);
                // When a camera surface exists, a fresh CameraSurfaceView is built into
                // frameLayout for the next video and the front camera is requested again.
                if (cameraSurface != null) {
                    FrontCameraRetriever.retrieveFor(ActivityPlayVideo.this);
                    frameLayout.removeAllViews();
                    cameraSurface = new CameraSurfaceView(ActivityPlayVideo.this, camera, ActivityPlayVideo.this);
                    frameLayout.addView(cameraSurface);
                }

                // A finished default video writes its count from the preferences stored by
                // downloadConfigureDefaultVideo, because savecountinDatabase skips default plays.
                if (str_PlayUrl != null && str_PlayUrl.contains(Constant.str_DefaultVideoName)) {
                    int DefaultPlaylistId = applicationSharedPreference.getIntValue("defaultplaylistId");
                    int DefaultVideoId = applicationSharedPreference.getIntValue("defaultvideoId");
                    String DefaultVideoTitle = applicationSharedPreference.getStringValue("defaultvideoTitle");
                    String DefualtVideoName = applicationSharedPreference.getStringValue("defaultvideoName");
                    String DefaultVideoUrl = applicationSharedPreference.getStringValue("defaultvideoUrl");
                    // Skipped when either the stored name or the stored title is null.
                    if (DefualtVideoName != null && DefaultVideoTitle != null) {
                        saveDefualtVideoCountInDatabase(DefaultPlaylistId, DefaultVideoId, DefaultVideoTitle, DefualtVideoName, DefaultVideoUrl, int_Facecount);
                    }

                    int_Facecount = 0;
                    txt_facecount.setText(getString(R.string.face_detected_message) + "::" + int_Facecount);
                }
                try {
                    if (list_ScheduleVideo != null && !list_ScheduleVideo.isEmpty()) {
                        // Normal advance: record the finished video, step the index, clear the
                        // face state and re-run the schedule check, which rebuilds
                        // list_ScheduleVideo and loads the video at the new index.
                        if (int_CurrentPosition <= list_ScheduleVideo.size() - 1) {
                            savecountinDatabase(int_CurrentPosition);
                            Log.e("Video", "Increment " + int_CurrentPosition);
                            int_CurrentPosition++;
                            list_FaceId = new ArrayList<>();
                            int_Facecount = 0;
                            txt_facecount.setText(getString(R.string.face_detected_message) + "::" + int_Facecount);
                            FrontCameraRetriever.retrieveFor(obj_VideoPager);
                            checkScheduleDateAndTime(int_CurrentPlaylist);
                            freeMemory();
                        } else {
                            Log.e("Video", "decrement");
                            Log.e("Complete", "dsdsd");
                            int_CurrentPosition = 0;
                            list_FaceId = new ArrayList<>();
                            int_Facecount = 0;
                            txt_facecount.setText(getString(R.string.face_detected_message) + "::" + int_Facecount);
                            checkScheduleDateAndTime(int_CurrentPlaylist);
                            FrontCameraRetriever.retrieveFor(obj_VideoPager);
                            freeMemory();
                        }
                        // Wrap after a normal advance, compared against the list as rebuilt by the
                        // check above. Example: with three videos, finishing index 2 saves its
                        // count, moves to 3, and this block resets to 0 and runs the schedule
                        // check again so the first video loads.
                        if (int_CurrentPosition == list_ScheduleVideo.size()) {
                            Log.e("Video", "decrement");
                            Log.e("Complete", "dsdsd");
                            int_CurrentPosition = 0;
                            list_FaceId = new ArrayList<>();
                            int_Facecount = 0;
                            txt_facecount.setText(getString(R.string.face_detected_message) + "::" + int_Facecount);
                            checkScheduleDateAndTime(int_CurrentPlaylist);
                            FrontCameraRetriever.retrieveFor(obj_VideoPager);
                            freeMemory();
                        }

                    } else {
                        // No scheduled videos: fall back to the default video.
                        getDefaultVideo();
                    }
                } catch (Exception e) {

                }

            }
        });

        // On a playback error the local copy of the current video is deleted and it is streamed
        // instead; returning false also makes MediaPlayer call the completion listener, which
        // advances the index.
        videoplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e("Video", "Error");
                deleteVideoFromOffine();
                return false;
            }
        });
    }

    /**
     * Adds a count row for the schedule video at int_Pos unless the default video was playing; a
     * null str_PlayUrl still counts as a schedule video.
     */
    private void savecountinDatabase(int int_Pos) {
        if (str_PlayUrl != null) {
            if (str_PlayUrl.contains(Constant.str_DefaultVideoName)) {
            } else {
                addInDatabase(int_Pos);
            }
        } else {
            addInDatabase(int_Pos);
        }
    }

    /**
     * Writes one count row for the default video: the stored configured media player id goes in
     * the configured field, the playlist id is "0", and the time is the current second as epoch
     * milliseconds.
     */
    private void saveDefualtVideoCountInDatabase(int playlistId, int DefaultVideoId, String DefaultVideoTitle, String DefualtVideoName, String DefaultVideoUrl, int int_Facecount) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time_of_advertisement = sdf.format(cal.getTime());
            Date date = null;
            // Formatting to seconds and parsing back drops milliseconds. Example: 10:15:30.750
            // becomes 10:15:30.000 before getTime is read.
            try {
                date = sdf.parse(time_of_advertisement);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeStamp = date.getTime();
            ModelVideoCount videoCountModel = new ModelVideoCount();
            videoCountModel.setConfiguredMediaPlayer(playlistId + "");
            videoCountModel.setPlaylistid("0");
            videoCountModel.setVideoid(DefaultVideoId + "");
            videoCountModel.setMtimestamp(timeStamp + "");
            videoCountModel.setFacecount(int_Facecount + "");
            videoCountModel.setUuid(applicationSharedPreference.getStringValue("deviceid"));
            repositoryVideoCount.insertVideoCountTask(videoCountModel);
            Log.e("AddTestData", "Video Id ");

        } catch (Exception e) {
            Log.e("Error", e.getLocalizedMessage());
        }
    }

    /**
     * Writes the count row for list_ScheduleVideo at int_Pos through the repository, then stores
     * the same row as JSON in the addvideocount table as a second record; a null configured media
     * player is written as "0" and any exception is only logged.
     */
    private void addInDatabase(int int_Pos) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time_of_advertisement = sdf.format(cal.getTime());
            Date date = null;
            try {
                date = sdf.parse(time_of_advertisement);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeStamp = date.getTime();
            ModelVideoCount videoCountModel = new ModelVideoCount();
            // Playlist and configured ids come from the entry at int_CurrentPlaylist, so a new
            // schedule arriving mid-video attributes the row to the new response's entry.
            videoCountModel.setConfiguredMediaPlayer(getSchedulePlaylistResponse.getData().get(int_CurrentPlaylist).getConfiguredMediaPlayer() == null ? "0" : getSchedulePlaylistResponse.getData().get(int_CurrentPlaylist).getConfiguredMediaPlayer().getId() + "");
            videoCountModel.setPlaylistid(getSchedulePlaylistResponse.getData().get(int_CurrentPlaylist).getId() + "");
            videoCountModel.setVideoid(list_ScheduleVideo.get(int_Pos).getPlayerVideo().getId() + "");
            videoCountModel.setMtimestamp(timeStamp + "");
            videoCountModel.setFacecount(int_Facecount + "");
            videoCountModel.setUuid(applicationSharedPreference.getStringValue("deviceid"));
            repositoryVideoCount.insertVideoCountTask(videoCountModel);
            Log.e("AddTestData", "Video Id " + getSchedulePlaylistResponse.getData().get(int_CurrentPlaylist).getId());
            Gson gson = new Gson();
            ContentValues values = new ContentValues();
            values.put("VideoImressionData", gson.toJson(videoCountModel));
            if (database.insert("addvideocount", null, values) > 0) {
                Log.e("Database", "Success");
            } else {
                Log.e("Database", "Failure");
            }

        } catch (Exception e) {
            Log.e("Error", e.getLocalizedMessage());
        }

    }

    /**
     * Registers a connectivity receiver. Once the first schedule has loaded, a network coming up
     * shows a snackbar, starts the impression upload, refetches the schedule and schedules a
     * socket connect a minute later; before that an available network changes nothing, and a lost
     * network only shows a snackbar. The broadcast is sticky, so the receiver also fires right
     * after registration with the current state.
     */
    private void checkInternetActivity() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, android.content.Intent intent) {
                Log.e("Connectivity", "" + bl_IsFirstTime);
                if (CheckInternetBroadcast.isNetworkAvailable(context,
                        new int[]{ConnectivityManager.TYPE_WIFI,
                                ConnectivityManager.TYPE_MOBILE})) {
                    if (bl_IsFirstTime) {


                    } else {
                        Uttils.showSnackbar(obj_VideoPager, coordinatorLayout, getResources().getString(R.string.internet_connected));
                        Log.e("Internet", "Internet");
                        getLastCountFromDatabase();
                        getSchedulePlayList(false);
                        startHandlerForConnectSocket();
                    }
                } else {
                    Uttils.showSnackbar(obj_VideoPager, coordinatorLayout, getResources().getString(R.string.no_internet_message));
                    Log.e("Internet", "No Internet");
                }
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Marks the socket as connected at once so the timer does not start a second connect during
     * the wait, then connects after 60000 ms (1 * 60 * 1000) on the current thread's looper.
     */
    private void startHandlerForConnectSocket() {
        bl_IsSoketConnected = true;
        Log.e("SocketConnection...", "Handler Start");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDeviceWithSocket();
            }
        }, 1 * 60 * 1000);
    }

    /**
     * Binds views, registers the video surface callback, creates the single MediaPlayer reused for
     * every video, asks for the camera permission if it is missing, and requests the front camera
     * for face detection.
     */
    private void findById() {
        videoSurface = findViewById(R.id.videoSurface);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        SurfaceHolder videoHolder = videoSurface.getHolder();
        videoHolder.addCallback(ActivityPlayVideo.this);

        videoplayer = new MediaPlayer();

        controller = new VideoControllerView(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        ll_Main = findViewById(R.id.ll_main);
        ll_NoMedia = findViewById(R.id.ll_no_media);
        txt_facecount = findViewById(R.id.txt_facecount);


        mPreview = findViewById(R.id.preview);
        mGraphicOverlay = findViewById(R.id.faceOverlay);

        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        }
        frameLayout = findViewById(R.id.helloWorldCameraPreview);
        FrontCameraRetriever.retrieveFor(this);
    }

    /**
     * Requests the camera directly when no rationale is advised; otherwise shows an indefinite
     * snackbar whose OK button makes the same request. Both use RC_HANDLE_CAMERA_PERM.
     */
    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }
        final Activity thisActivity = this;

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };

        Snackbar.make(mGraphicOverlay, R.string.permission_camera_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show();
    }

    /**
     * Posts the device id, fetch type "full" and last coordinates to the schedule endpoint;
     * offline it replays the cached response from preferences instead. bl_ShowProgress controls
     * only the progress dialog and the failure toast.
     */
    public void getSchedulePlayList(final boolean bl_ShowProgress) {
        Log.e("ScheduleList", "ScheduleList");
        SetSchedulelistResponse setSchedulelistResponse = new SetSchedulelistResponse();
        setSchedulelistResponse.setMapTo("MEDIAPLAYER");
        setSchedulelistResponse.setUuid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        setSchedulelistResponse.setFetchType("full");
        setSchedulelistResponse.setLatitude(lng_UserLat);
        setSchedulelistResponse.setLongitude(lng_UserLong);
        Gson gson = new Gson();
        String str_JSON = gson.toJson(setSchedulelistResponse);
        Log.e("fdfffd", str_JSON);
        try {
            if (Uttils.isInternetConnect(obj_VideoPager)) {
                String str_AuthanticationKey = "Bearer" + applicationSharedPreference.getStringValue("authtoken");
                Call<GetSchedulePlaylistResponse> call = ApiHandler.getWebservice().getSchedulePlayList("application/json", str_AuthanticationKey, setSchedulelistResponse);
                if (bl_ShowProgress) {
                    Uttils.showDialoug(obj_VideoPager);
                }
                call.enqueue(new retrofit2.Callback<GetSchedulePlaylistResponse>() {
                    @Override
                    public void onResponse(Call<GetSchedulePlaylistResponse> call, Response<GetSchedulePlaylistResponse> response) {
                        if (bl_ShowProgress) {
                            Uttils.hideDialoug();
                        }
                        if (response.isSuccessful()) {

                            // Only the first entry decides the branches: a non-null first playlist
                            // means a full reload, a null one means default playback, and a
                            // configured media player on the first entry also refreshes the stored
                            // default video details, which can combine with either.
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                if (response.body().getData().size() > 0) {
                                    if (response.body().getData().get(0).getPlaylist() != null) {
                                        // Playback state is reset before the schedule check so the
                                        // new list starts at its first video with a zero face
                                        // count.
                                        getSchedulePlaylistResponse = response.body();
                                        list_ScheduleVideo = new ArrayList<>();
                                        bl_IsFirstTime = false;
                                        Log.e("Test", "1");
                                        int_CurrentPlaylist = 0;
                                        int_CurrentPosition = 0;
                                        int_Facecount = 0;
                                        txt_facecount.setVisibility(View.GONE);
                                        getSchedulePlaylistResponse = response.body();
                                        // Cached so getDatafromSharredPrefrence can replay this
                                        // schedule while offline.
                                        Uttils.save_User_To_Shared_Prefs(obj_VideoPager, getSchedulePlaylistResponse);
                                        // Order matters: expired files go first, then missing
                                        // files are enqueued, which sets bl_DownloadingVideo so
                                        // loadVideo in the schedule check returns without playing
                                        // until onComplete sees all downloads finish.
                                        deleteOldVideos();
                                        downloadAllPlaylistVideo();
                                        checkScheduleDateAndTime(int_CurrentPlaylist);
                                    }
                                    //Get Default Video
                                    if (response.body().getData().get(0).getPlaylist() == null) {
                                        deleteOldPlaylistVideo();
                                        getDefaultVideo();
                                    }

                                    if (response.body().getData().get(0).getConfiguredMediaPlayer() != null) {
                                        getSchedulePlaylistResponse = response.body();
                                        getConfigureDefualtVideo();
                                    }
                                }
                            } else {
                                // An empty schedule clears the response, deletes all non-default
                                // local files and plays or downloads the default video.
                                int_CurrentPlaylist = 0;
                                int_CurrentPosition = 0;
                                int_Facecount = 0;
                                txt_facecount.setVisibility(View.GONE);
                                getSchedulePlaylistResponse = null;
                                Uttils.showToast(obj_VideoPager, getResources().getString(R.string.no_media_message));
                                deleteOldPlaylistVideo();
                                getDefaultVideo();
                            }

                        } else {
                            // A non-success response deletes non-default local files but leaves
                            // the current playback running.
                            Uttils.showToast(obj_VideoPager, getResources().getString(R.string.no_media_message));
                            deleteOldPlaylistVideo();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSchedulePlaylistResponse> call, Throwable t) {
                        // A network failure keeps the current schedule and playback; the toast
                        // appears only for calls that showed progress.
                        Log.e("Response", "" + t.getMessage());
                        if (bl_ShowProgress) {
                            Uttils.hideDialoug();
                            Uttils.showToast(obj_VideoPager, getResources().getString(R.string.error_message));
                        }
                    }
                });
            } else {
                // Offline: rebuild the schedule from the cached response instead of calling the
                // server.
                getDatafromSharredPrefrence();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Proceeds only when the first entry's configured media player has a default video; the caller
     * has already checked that the player itself is non-null.
     */
    private void getConfigureDefualtVideo() {
        if (getSchedulePlaylistResponse != null && getSchedulePlaylistResponse.getData() != null && getSchedulePlaylistResponse.getData().size() > 0 && getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo() != null) {
            downloadConfigureDefaultVideo(getSchedulePlaylistResponse);
        }
    }

    /**
     * Stores the default video's configured player id, video id, title, name and URL in
     * preferences, where downloadDefaultVideo and the completion listener's default count read
     * them; the folder check afterwards only logs whether the default file is present.
     */
    private void downloadConfigureDefaultVideo(GetSchedulePlaylistResponse getSchedulePlaylistResponse) {
        getOfflineVideos();
        String url = getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo().getUrl();
        Integer int_PlaylistId = getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getId();
        Integer int_DefaultVideoId = getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo().getId();
        String str_VideoTitle = getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo().getVideoTitle();
        String str_VideoUrl = getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo().getVideoName();

        applicationSharedPreference.setIntValue("defaultplaylistId", int_PlaylistId);
        applicationSharedPreference.setIntValue("defaultvideoId", int_DefaultVideoId);
        applicationSharedPreference.setStringValue("defaultvideoTitle", str_VideoTitle);
        applicationSharedPreference.setStringValue("defaultvideoName", str_VideoUrl);
        applicationSharedPreference.setStringValue("defaultvideoUrl", url);
        Log.e("ConfigureDefualtUrl", "Contain " + url + " " + applicationSharedPreference.getStringValue("defaultvideoUrl"));

        if (list_OfflineVideoName != null && !list_OfflineVideoName.isEmpty()) {
            if (list_OfflineVideoName.contains(Constant.str_DefaultVideoName1 + ".Mp4")) {
                Log.e("ConfigureDefualtUrl", "Contain");
            } else {
                Log.e("ConfigureDefualtUrl", "Not Contain");
            }
        } else {
            Log.e("ConfigureDefualtUrl", "List Emplity");
        }
    }

    private void downloadConfigiDefaultVideo() {
    }

    /**
     * Enqueues the default video as Constant.str_DefaultVideoName1 plus ".Mp4", taking the URL
     * from Constant.str_DefaultUrl when set and from preferences otherwise. It returns without
     * downloading when no URL is known or that name was already enqueued; otherwise it blocks
     * playback and shows the no-media layout until onComplete fires.
     */
    private void downloadDefaultVideo() {
        String str_DefaultUrl = Constant.str_DefaultUrl.equals("") ? applicationSharedPreference.getStringValue("defaultvideoUrl") : Constant.str_DefaultUrl;
        String str_DefaultFileName = Constant.str_DefaultVideoName1 + ".Mp4";
        if (str_DefaultUrl.equals("") || list_DownloadName.contains(str_DefaultFileName)) {
            return;
        }
        bl_DownloadingVideo = true;
        setLayoutvisibility(0);
        enqueueDownload(Uri.parse(str_DefaultUrl), str_DefaultFileName);
        Log.e("Download", "Default " + refid);
    }

    /**
     * Rebuilds both offline lists from the video folder; a missing folder makes listFiles return
     * null and leaves the lists empty but not null.
     */
    private void getOfflineVideos() {
        list_OfflineVideoName = new ArrayList<>();
        list_OfflineVideoUrl = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory() + File.separator + Constant.str_FolderName).listFiles();
        if (files != null) {
            for (File file : files) {
                list_OfflineVideoName.add(file.getName());
                list_OfflineVideoUrl.add(file.getPath());
            }
        }
    }

    /**
     * Deletes every file in the video folder whose full path does not contain "Default", so the
     * default video survives while all playlist videos are removed.
     */
    private void deleteOldPlaylistVideo() {
        getOfflineVideos();
        if (list_OfflineVideoUrl != null) {
            for (int int_Pos = 0; int_Pos < list_OfflineVideoUrl.size(); int_Pos++) {
                File file_Url = new File(list_OfflineVideoUrl.get(int_Pos));
                if (!file_Url.equals("")) {
                    if (file_Url.toString().contains("Default")) {
                        Log.e("FileDelete", "Default");
                    } else {
                        if (file_Url.delete()) {
                            System.out.println("file Deleted :");
                            Log.e("FileDelete", "file Deleted :");
                        } else {
                            System.out.println("file not Deleted :");
                            Log.e("FileDelete", "file not Deleted :");
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays the local default video when its file name is listed, otherwise starts its download;
     * onComplete later refetches the schedule, which leads back here.
     */
    private void getDefaultVideo() {
        getOfflineVideos();
        int int_DefaultPosition = list_OfflineVideoName.indexOf(Constant.str_DefaultVideoName1 + ".Mp4");
        if (int_DefaultPosition >= 0) {
            str_PlayUrl = list_OfflineVideoUrl.get(int_DefaultPosition);
            Log.e("PlayingVideos", "Default " + str_PlayUrl);
            playDefualtVideo(str_PlayUrl);
        } else {
            downloadDefaultVideo();
        }
    }


    /**
     * Resets the shared player, sets the file and prepares asynchronously; once prepared it shows
     * the video layout, hides the dialog, attaches the buffering and info listeners and starts. An
     * unreadable file only hides the dialog.
     */
    private void playDefualtVideo(String filepath) {
        try {
            videoplayer.reset();
            videoplayer.setDataSource(filepath);
            videoplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("Video", "OnPrepared");
                    setLayoutvisibility(1);
                    Uttils.hideDialoug();
                    mp.setOnBufferingUpdateListener(obj_VideoPager);
                    mp.setOnInfoListener(onInfoToPlayStateListener);
                    mp.start();
                }
            });
            videoplayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Uttils.hideDialoug();
        }
    }

    /**
     * Offline path: restores the cached schedule and runs the schedule check from the first
     * playlist; with nothing cached, nothing new is started here.
     */
    private void getDatafromSharredPrefrence() {
        try {
            getSchedulePlaylistResponse = Uttils.get_User_From_Shared_Prefs(obj_VideoPager);
            if (getSchedulePlaylistResponse != null) {
                int_CurrentPlaylist = 0;
                int_CurrentPosition = 0;
                int_Facecount = 0;
                checkScheduleDateAndTime(0);
            } else {
            }
        } catch (Exception e) {

        }
    }


    /**
     * Picks what to play now. Each entry must have today within its start and end dates at day
     * precision, list both weekdays and explicit dates that include today, and have the current
     * time inside its start and end strings; each match appends its videos through getvideo and
     * starts loading, and if nothing matched the default video plays.
     */
    private void checkScheduleDateAndTime(int int_PlaylistPosition) {
        list_ScheduleVideo = new ArrayList<>();
        if (getSchedulePlaylistResponse.getData() != null && !getSchedulePlaylistResponse.getData().isEmpty()) {
            // Caches the configured default video URL in Constant.str_DefaultUrl for
            // downloadDefaultVideo.
            getDefaultVideoUrl();

        } else {
            getDefaultVideo();
            return;
        }

        for (int int_Pos = 0; int_Pos < getSchedulePlaylistResponse.getData().size(); int_Pos++) {
            try {
                ArrayList<String> list_Days = new ArrayList<>();
                ArrayList<String> list_Dates = new ArrayList<>();
                if (getSchedulePlaylistResponse == null) {
                    Log.e("Condition", "False");
                } else if (getSchedulePlaylistResponse.getData() == null || getSchedulePlaylistResponse.getData().isEmpty()) {
                } else {
                    if (int_Pos > getSchedulePlaylistResponse.getData().size() - 1) {
                        Log.e("Condition", "False");
                        Log.e("Playlist", "list  implity");
                        bl_IsPlaylistEmplity = true;
                        continue;
                    } else {
                        // This if governs only the log line; entries not marked scheduled are
                        // still evaluated below.
                        if (!getSchedulePlaylistResponse.getData().get(int_Pos).getScheduled())
                            Log.e("Playlist", "Playlist not schedule");
                        long startDate = getSchedulePlaylistResponse.getData().get(int_Pos).getStartDate();
                        long endDate = getSchedulePlaylistResponse.getData().get(int_Pos).getEndDate();
                        String start_time = getSchedulePlaylistResponse.getData().get(int_Pos).getStartTime();
                        String end_time = getSchedulePlaylistResponse.getData().get(int_Pos).getEndTime();
                        String str_CurrentTime = Uttils.getCurrentTime();
                        if (getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledWeekDays() != null && !getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledWeekDays().isEmpty()) {
                            for (int int_Days = 0; int_Days < getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledWeekDays().size(); int_Days++) {
                                list_Days.add(getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledWeekDays().get(int_Days).getWeekDay().getDayName());
                                Log.e("Tedsdsd", getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledWeekDays().get(int_Days).getWeekDay().getDayName());
                            }
                        }
                        if (getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledDates() != null && !getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledDates().isEmpty()) {
                            for (int int_Dates = 0; int_Dates < getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledDates().size(); int_Dates++) {
                                String str_DateSchedule = Uttils.convertLongToDate(getSchedulePlaylistResponse.getData().get(int_Pos).getScheduledDates().get(int_Dates).getScheduledDate(), "dd/MM/yyyy");
                                list_Dates.add(str_DateSchedule);
                                Log.e("Tedsdsd", str_DateSchedule);
                            }
                        }
                        String start_dt = Uttils.convertLongToDate(startDate, "dd/MM/yyyy");
                        String end_dt = Uttils.convertLongToDate(endDate, "dd/MM/yyyy");
                        String str_CurrentDate = Uttils.getCurrentDate();
                        Log.e("Allddsd", "StartDate " + start_dt + " End Date " + end_dt + " Current Date " + str_CurrentDate);
                        try {
                            Date date_StartDate = Uttils.convertStringToDate(start_dt);
                            Date date_EndDate = Uttils.convertStringToDate(end_dt);
                            Date date_CurrentDate = Uttils.convertStringToDate(str_CurrentDate);
                            // The two conditions together mean today is strictly before the start
                            // date; the next branch likewise means today is strictly after the end
                            // date, so both boundary days count as inside the range.
                            if (date_CurrentDate.compareTo(date_StartDate) <= 0 && date_CurrentDate.compareTo(date_StartDate) != 0) {
                                Log.e("Playlist", "Start date small than current");
                                bl_IsPlaylistEmplity = true;
                            } else if (date_CurrentDate.compareTo(date_EndDate) >= 0 && date_CurrentDate.compareTo(date_EndDate) != 0) {
                                Log.e("Condition", "False");
                                Log.e("Playlist", "End date small than current");
                                bl_IsPlaylistEmplity = true;
                            } else {

                                // An entry with no weekdays or no explicit dates never plays, even
                                // when today lies within its date range.
                                if (list_Days.isEmpty() || list_Dates.isEmpty()) {
                                    Log.e("Playlist", "Dates not contain");
                                    bl_IsPlaylistEmplity = true;
                                } else {
                                    if (!list_Dates.contains(str_CurrentDate)) {
                                        Log.e("Playlist", "current date is not in dates");
                                        bl_IsPlaylistEmplity = true;
                                    } else if (!list_Days.contains(Uttils.getWeekDay())) {
                                        Log.e("Playlist", "week day is not in playlist");
                                        bl_IsPlaylistEmplity = true;
                                    } else if (str_CurrentTime.compareTo(start_time) >= 0 && str_CurrentTime.compareTo(end_time) <= 0) {
                                        Log.e("Playlist", "Playlist will play" + " " + getSchedulePlaylistResponse.getData().get(int_Pos).getPlaylist().getTitle());
                                        // Each matching entry appends to list_ScheduleVideo and
                                        // sets int_CurrentPlaylist, so with several matches the
                                        // list holds all their videos and the index names the last
                                        // match.
                                        getvideo(getSchedulePlaylistResponse, true, int_Pos);
                                        Log.e("CurrentPlaylist", int_Pos + " " + getSchedulePlaylistResponse.getData().get(int_Pos).getPlaylist().getTitle());
                                        bl_IsPlaylistEmplity = false;
                                    } else {
                                        Log.e("Playlist", "Playlist will not play");
                                        bl_IsPlaylistEmplity = true;
                                    }
                                }

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Log.e("Condition", "False" + e.getMessage());
                            bl_IsPlaylistEmplity = true;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

        // Default fallback when no entry matched or every match had an empty video list.
        if (list_ScheduleVideo == null || list_ScheduleVideo.isEmpty()) {
            getDefaultVideo();
        }

    }

    /**
     * Leaves Constant.str_DefaultUrl unchanged when the first entry has no configured default
     * video.
     */
    private void getDefaultVideoUrl() {
        if (getSchedulePlaylistResponse != null && getSchedulePlaylistResponse.getData() != null && !getSchedulePlaylistResponse.getData().isEmpty()) {
            if (getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer() != null && getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo() != null) {
                String str_DefaultUrl = getSchedulePlaylistResponse.getData().get(0).getConfiguredMediaPlayer().getDefaultVideo().getUrl();
                Log.e("DefualtVideo", str_DefaultUrl);
                Constant.str_DefaultUrl = str_DefaultUrl;
            }
        }
    }

    /**
     * 1 shows the video layout; any other value shows the no-media layout.
     */
    private void setLayoutvisibility(int int_Pos) {

        if (int_Pos == 1) {
            ll_Main.setVisibility(View.VISIBLE);
            ll_NoMedia.setVisibility(View.GONE);
        } else {
            ll_Main.setVisibility(View.GONE);
            ll_NoMedia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends the videos of entry int_Pos, marks it current, then loads the video at
     * int_CurrentPosition; with bl_IsPlay false nothing happens.
     */
    private void getvideo(GetSchedulePlaylistResponse response, boolean bl_IsPlay, final int int_Pos) {
        if (bl_IsPlay) {
            if (response.getData() != null && !response.getData().isEmpty() && int_Pos <= response.getData().size() - 1) {
                list_ScheduleVideo.addAll(response.getData().get(int_Pos).getPlaylist().getMediaPlaylistVideo());
                int_CurrentPlaylist = int_Pos;
            }
            loadVideo();
        }
    }


    /**
     * Enqueues every video of the not-yet-expired schedule entries that has no local file,
     * provided at least 500 MB is free.
     */
    private void downloadAllPlaylistVideo() {
        // lng_InternalStorage is in megabytes and measured once in onCreate. Example: 499 MB free
        // skips every download and playback streams instead.
        if (lng_InternalStorage < 500) {
            Log.e("Memory", "Low Storage");
            return;
        }
        if (getSchedulePlaylistResponse != null) {
            ArrayList<GetMediaPlaylistVideo> getMediaPlaylistVideoArrayList = new ArrayList<>();
            for (int int_PlaylistPos = 0; int_PlaylistPos < getSchedulePlaylistResponse.getData().size(); int_PlaylistPos++) {
                long endDate = getSchedulePlaylistResponse.getData().get(int_PlaylistPos).getEndDate();
                String end_dt = Uttils.convertLongToDate(endDate, "dd/MM/yyyy");
                String str_CurrentDate = Uttils.getCurrentDate();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date date_Current = dateFormat.parse(str_CurrentDate);
                    Date date_End = dateFormat.parse(end_dt);
                    // Entries ending today or later are kept, the same rule deleteOldVideos uses
                    // to decide deletion.
                    if (date_End.after(date_Current) || date_End.equals(date_Current)) {
                        Log.e("Date", "Before");
                        getMediaPlaylistVideoArrayList.addAll(getSchedulePlaylistResponse.getData().get(int_PlaylistPos).getPlaylist().getMediaPlaylistVideo());
                    } else {
                        Log.e("Date", "After");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (getSchedulePlaylistResponse != null) {
                for (int int_Pos = 0; int_Pos < getMediaPlaylistVideoArrayList.size(); int_Pos++) {
                    Download_Uri = Uri.parse(getMediaPlaylistVideoArrayList.get(int_Pos).getPlayerVideo().getUrl());

                    File file_Folder = new File(Environment.getExternalStorageDirectory()
                            + File.separator + Constant.str_FolderName);
                    // Check if folder exist or not
                    if (!file_Folder.exists()) {
                        file_Folder.mkdirs();
                    }
                    File file_Video = new File(Environment.getExternalStorageDirectory()
                            + File.separator + Constant.str_FolderName + File.separator + getMediaPlaylistVideoArrayList.get(int_Pos).getPlayerVideo().getVideoTitle() + ".Mp4");
                    Log.e("Download", file_Video.getPath() + "");
                    // Skips titles whose file would resolve outside the video folder. Example: a
                    // title of ../x maps to a file one level above the folder and is not
                    // downloaded.
                    if (!isInsideFolder(file_Folder, file_Video)) {
                        Log.e("Download", "Invalid file name " + file_Video.getPath());
                        continue;
                    }
                    if (!file_Video.exists()) {
                        // A missing file whose name was already enqueued stops the whole loop,
                        // leaving any later missing videos for a later call.
                        if (list_DownloadName != null && list_DownloadName.contains(getMediaPlaylistVideoArrayList.get(int_Pos).getPlayerVideo().getVideoTitle() + ".Mp4")) {
                            return;
                        } else {
                            // Setting the flag makes loadVideo and the timer wait until onComplete
                            // sees every id finished.
                            if (!bl_DownloadingVideo) {
                                bl_DownloadingVideo = true;
                            }
                            setLayoutvisibility(0);
                            enqueueDownload(Download_Uri, getMediaPlaylistVideoArrayList.get(int_Pos).getPlayerVideo().getVideoTitle() + ".Mp4");
                            Log.e("Download", refid + "");
                            Log.e("Download", "Not Exists");
                        }
                    } else {
                        Log.e("Download", "Exists");
                    }
                }
            }
        }
    }

    /**
     * Queues a download over Wi-Fi or mobile data, not while roaming, into the public external
     * folder Constant.str_FolderName with a visible notification, and records its id and file name
     * for onComplete and the duplicate checks.
     */
    private void enqueueDownload(Uri uri, String str_FileName) {
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationInExternalPublicDir(Constant.str_FolderName, str_FileName);
        refid = dm.enqueue(request);
        list_Download.add(refid);
        list_DownloadName.add(str_FileName);
    }

    /**
     * Compares canonical paths so ".." and symbolic links are resolved first; the separator
     * appended to the base stops a sibling sharing the prefix from matching. Example: base
     * /sd/Videos/ rejects /sd/Videos2/a.Mp4. Any IOException counts as outside.
     */
    private boolean isInsideFolder(File folder, File child) {
        try {
            String str_Base = folder.getCanonicalPath() + File.separator;
            return child.getCanonicalPath().startsWith(str_Base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs for each DownloadManager completion and uploads the crash folder again; when no
     * recorded ids remain it clears bl_DownloadingVideo and refetches the schedule, which restarts
     * playback.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            // Download complete. Let us update UI
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The long id is boxed, so this calls remove(Object) and drops the matching id; an
            // unknown id, or -1 when the extra is absent, leaves the list unchanged.
            list_Download.remove(downloadId);
            getFileData();

            if (list_Download.isEmpty()) {
                Uttils.hideDownloadDialoug();
                bl_DownloadingVideo = false;
                getSchedulePlayList(false);
            }

        }
    };

    /**
     * Plays list_ScheduleVideo at int_CurrentPosition, preferring a local file named title plus
     * ".Mp4" and streaming its URL otherwise; it does nothing while downloads are pending and
     * falls back to the default video when the list is empty. Exceptions are swallowed.
     */
    private void loadVideo() {
        getOfflineVideos();
        Log.e("Download", "" + bl_DownloadingVideo);
        if (bl_DownloadingVideo) {
            return;
        }
        try {
            Uttils.hideDialoug();
            if (list_ScheduleVideo != null && !list_ScheduleVideo.isEmpty()) {
                if (int_CurrentPosition <= list_ScheduleVideo.size() - 1) {
                    if (list_OfflineVideoName == null || list_OfflineVideoName.isEmpty()) {
                        loadOnlineVideo();
                    } else {
                        if (list_OfflineVideoName.contains(list_ScheduleVideo.get(int_CurrentPosition).getPlayerVideo().getVideoTitle() + ".Mp4")) {
                            int int_OfflinePosition = list_OfflineVideoName.indexOf(list_ScheduleVideo.get(int_CurrentPosition).getPlayerVideo().getVideoTitle() + ".Mp4");
                            loadOffilineVideo(int_OfflinePosition);
                        } else {
                            loadOnlineVideo();
                        }
                    }
                } else {
                    loadOnlineVideo();
                }
            } else {
                getDefaultVideo();
            }

        } catch (Exception e) {

        }

    }


    /**
     * Streams the current schedule video from its URL with the same prepare-then-start steps as
     * the local path; only IOException is caught here.
     */
    private void loadOnlineVideo() {
        Log.e("PlayingVideos", "Online " + bl_DownloadingVideo);

        try {
            str_PlayUrl = list_ScheduleVideo.get(int_CurrentPosition).getPlayerVideo().getUrl();
            videoplayer.reset();
            videoplayer.setDataSource(str_PlayUrl);
            videoplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("Video", "OnPrepared");
                    Log.e("PlayingVideos", "Online " + str_PlayUrl);
                    setLayoutvisibility(1);
                    Uttils.hideDialoug();
                    mp.setOnBufferingUpdateListener(obj_VideoPager);
                    mp.setOnInfoListener(onInfoToPlayStateListener);
                    mp.start();
                }
            });
            videoplayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Uttils.hideDialoug();
        }
    }

    /**
     * Plays a local file; besides the usual prepared steps it attaches the controller to this
     * activity and anchors it to videoSurfaceContainer. A file that cannot be opened is deleted
     * and streamed instead.
     */
    private void loadOffilineVideo(int int_OfflinePosition) {
        if (bl_DownloadingVideo) {
            return;
        }
        try {
            str_PlayUrl = list_OfflineVideoUrl.get(int_OfflinePosition);
            videoplayer.reset();
            videoplayer.setDataSource(str_PlayUrl);
            videoplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    setLayoutvisibility(1);
                    Log.e("PlayingVideos", "Offline " + str_PlayUrl);
                    controller.setMediaPlayer(obj_VideoPager);
                    controller.setAnchorView(findViewById(R.id.videoSurfaceContainer));
                    Uttils.hideDialoug();
                    mp.setOnBufferingUpdateListener(obj_VideoPager);
                    mp.setOnInfoListener(onInfoToPlayStateListener);
                    mp.start();
                }
            });
            videoplayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Uttils.hideDialoug();
            deleteVideoFromOffine();
        }
    }

    /**
     * Deletes the local copy of the current schedule video, if any, and streams it from its URL;
     * nothing happens when int_CurrentPosition is outside the list.
     */
    private void deleteVideoFromOffine() {
        getOfflineVideos();
        try {
            if (list_ScheduleVideo != null && !list_ScheduleVideo.isEmpty() && int_CurrentPosition < list_ScheduleVideo.size()) {
                if (list_OfflineVideoName == null || list_OfflineVideoName.isEmpty()) {
                    loadOnlineVideo();
                } else {
                    if (list_OfflineVideoName.contains(list_ScheduleVideo.get(int_CurrentPosition).getPlayerVideo().getVideoTitle() + ".Mp4")) {
                        int int_Offlineposition = list_OfflineVideoName.indexOf(list_ScheduleVideo.get(int_CurrentPosition).getPlayerVideo().getVideoTitle() + ".Mp4");
                        File fdelete = new File(list_OfflineVideoUrl.get(int_Offlineposition));
                        if (fdelete.exists()) {
                            if (fdelete.delete()) {
                                System.out.println("file Deleted :");
                            } else {
                                System.out.println("file not Deleted :");
                            }
                        }
                        loadOnlineVideo();
                    } else {
                        loadOnlineVideo();
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Builds a query map with uuId and type "full"; its key spelling differs from
     * getSendQueryMap's uuid.
     */
    private Map<String, String> getScheduleMap() {

        HashMap<String, String> map_Query = new HashMap<>();
        map_Query.put("uuId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        map_Query.put("type", "full");
        return map_Query;
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Status", "OnResume");
        MyApplication.activityResumed();
        hideSystemUI();
        startLocationUpdates();
        if (videoplayer != null) {
            if (!videoplayer.isPlaying()) {
                videoplayer.start();
            }
        }

        if (!checkPlayServices()) {
            Uttils.showToast(obj_VideoPager, "You need to install Google Play Services to use the App properly");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
        if (videoplayer != null) {
            if (videoplayer.isPlaying()) {
                videoplayer.pause();
            }
        }

        Log.e("Status", "OnPause");
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
        finish();
        System.exit(0);
    }

    /**
     * Immersive sticky fullscreen on KitKat and later; older releases get only the fullscreen
     * window flag.
     */
    private void hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar and status bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Results of activities started from here are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        mWakeLock.release();
        myTimer.cancel();
        unregisterReceiver(onComplete);
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.e("Video", "Buffer Updated");
    }

    /**
     * Refetches the schedule after bumping the pagination counter.
     */
    public void loadVieoFromFcm() {
        Log.e("Page", int_Paggination + "");
        int_Paggination++;
        getSchedulePlayList(false);
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            if (videoplayer != null) {
                videoplayer.setDisplay(surfaceHolder);
                videoplayer.prepareAsync();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Uttils.hideDialoug();
        mediaPlayer.start();
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public void seekTo(int pos) {

    }

    @Override
    public void start() {
        videoplayer.start();
        Log.e("Video", "Start");
    }

    @Override
    public void pause() {
        Log.e("Video", "Pause");
    }

    @Override
    public int getDuration() {
        if (videoplayer != null) {
            return videoplayer.getDuration();
        }
        return 0;

    }

    @Override
    public int getCurrentPosition() {
        if (videoplayer != null) {
            return videoplayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        Log.e("Video", "Is Playing");
        return false;
    }


    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void toggleFullScreen() {

    }

    /**
     * Disposes every subscription of the previous client and starts a fresh container, so old
     * lifecycle and topic handlers stop receiving.
     */
    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Loads the last synced row id, where the last entry with a non-empty value wins, then
     * requests counts after it. With no entries it stores "0" as the first sync id and uploads
     * nothing this time. Example: ids "12" then "30" leave int_LastVideoSyncId at 30.
     */
    public void setLastSyncId(List<ModelVideoSync> list_Id) {
        list_lastSyncId = list_Id;
        if (list_lastSyncId != null && !list_lastSyncId.isEmpty()) {
            for (int int_Pos = 0; int_Pos < list_lastSyncId.size(); int_Pos++) {
                if (list_lastSyncId.get(int_Pos).getLastvideoid() != null && !list_lastSyncId.get(int_Pos).getLastvideoid().equals("")) {
                    // Integer.parseInt throws on non-numeric text, ending the method before counts
                    // are requested.
                    int_LastVideoSyncId = Integer.parseInt(list_lastSyncId.get(int_Pos).getLastvideoid());
                    Log.e("RoomDatabase", "Last Sync Id" + list_lastSyncId.get(int_Pos).getLastvideoid());
                }

            }
            getVideoImpressionData();

        } else {
            int_LastVideoSyncId = 0;
            repositoryVideoCount.insertVideoSyncId(int_LastVideoSyncId + "");
        }
    }

    /**
     * Turns count rows into one impression request, defaulting empty ids to "0"; after posting it
     * calls updateVideoSync with the last row's id and 1 at once, without waiting for the
     * response. An empty or null list sends nothing.
     */
    public void setAllVideoCount(List<ModelVideoCount> list_ModelVideoCounts) {
        SetAddImpression setAddImpression = new SetAddImpression();
        setAddImpression.setMapTo("PLAYERIMPRESSIONWRAPPER");
        ArrayList<SetPlayerImressionDetail> impressionDetails = new ArrayList<>();
        int int_Id = 0;
        if (list_ModelVideoCounts != null && !list_ModelVideoCounts.isEmpty()) {
            for (int int_Position = 0; int_Position < list_ModelVideoCounts.size(); int_Position++) {
                int_Id = list_ModelVideoCounts.get(int_Position).getId();
                SetPlayerImressionDetail details;
                String str_ConfigiredMediaPlayer, str_PlayListId, str_VideoId;
                if (list_ModelVideoCounts.get(int_Position).getConfiguredMediaPlayer() != null && !list_ModelVideoCounts.get(int_Position).getConfiguredMediaPlayer().equals("")) {
                    str_ConfigiredMediaPlayer = list_ModelVideoCounts.get(int_Position).getConfiguredMediaPlayer();
                } else {
                    str_ConfigiredMediaPlayer = "0";
                }

                if (list_ModelVideoCounts.get(int_Position).getPlaylistid() != null && !list_ModelVideoCounts.get(int_Position).getPlaylistid().equals("")) {
                    str_PlayListId = list_ModelVideoCounts.get(int_Position).getPlaylistid();
                } else {
                    str_PlayListId = "0";
                }
                if (list_ModelVideoCounts.get(int_Position).getVideoid() != null && !list_ModelVideoCounts.get(int_Position).getVideoid().equals("")) {
                    str_VideoId = list_ModelVideoCounts.get(int_Position).getVideoid();
                } else {
                    str_VideoId = "0";
                }
                String str_Timestamp = list_ModelVideoCounts.get(int_Position).getMtimestamp();
                String str_Facecount = list_ModelVideoCounts.get(int_Position).getFacecount();

                details = new SetPlayerImressionDetail();
                details.setConfiguredMediaPlayer(Integer.valueOf(str_ConfigiredMediaPlayer));
                details.setPlaylist(Integer.valueOf(str_PlayListId));
                details.setPlayerVideo(Integer.valueOf(str_VideoId));
                // Timestamp and face count have no fallback, so a null or non-numeric value throws
                // out of this method before anything is sent.
                details.setPlayTime(Long.parseLong(str_Timestamp));
                details.setImpressionCount(Integer.valueOf(str_Facecount));
                impressionDetails.add(details);

                Log.e("Get", str_PlayListId);

                setAddImpression.setPlayerImpression(impressionDetails);
                // Leaves int_LastVideoSyncId at the last row's id, the same id passed to
                // updateVideoSync below.
                int_LastVideoSyncId = int_Id;
            }
            callApiAddImpression(setAddImpression);
            Gson gson = new Gson();
            Log.e("MainJson", gson.toJson(setAddImpression));
            repositoryVideoCount.updateVideoSync(int_Id, 1);
        }

    }

    /**
     * On a "success" status, saves the sent request as JSON in the videocount table and clears the
     * repository's count table; any other outcome only logs and leaves the count table untouched.
     */
    private void callApiAddImpression(SetAddImpression setAddImpression) {
        final Gson gson = new Gson();
        Log.e("Parse", gson.toJson(setAddImpression));
        String str_AuthanticationKey = "Bearer" + applicationSharedPreference.getStringValue("authtoken");
        ApiHandler.getWebservice().getAddImpressionResponse("application/json", str_AuthanticationKey, setAddImpression).enqueue(new retrofit2.Callback<GetAddImpressionResponse>() {
            @Override
            public void onResponse(Call<GetAddImpressionResponse> call, Response<GetAddImpressionResponse> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus().equals("success")) {
                                Log.e("Response", "Add Impression Success");
                                ContentValues values = new ContentValues();
                                values.put("VideoImression", gson.toJson(setAddImpression));
                                if (database.insert("videocount", null, values) > 0) {
                                    Log.e("Database", "Success");
                                } else {
                                    Log.e("Database", "Failure");
                                }
                                repositoryVideoCount.deleteVideoCountTable();
                            } else {
                                Log.e("Response", "Add Impression Failed");
                            }
                        }
                    } else {
                        Log.e("Response", "Add Impression Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAddImpressionResponse> call, Throwable t) {
                Log.e("Response", "Add Impression Failed " + t.getMessage());
            }
        });

    }

    /**
     * Replaced with an empty list after each video.
     */
    ArrayList<Integer> list_FaceId;
    TextView txt_facecount;

    @Override
    public void onLoaded(final FaceDetectionCamera loadedCamera) {
        this.camera = loadedCamera;
        cameraSurface = new CameraSurfaceView(this, loadedCamera, this);
    }

    @Override
    public void onFaceDetected() {
        Log.e("Face", "Detected");
        int_Facecount = int_Facecount + 1;
        txt_facecount.setVisibility(View.VISIBLE);
        txt_facecount.setText(getString(R.string.face_detected_message) + "::" + int_Facecount);
    }

    @Override
    public void onFaceTimedOut() {

    }

    @Override
    public void onFailedToLoadFaceDetectionCamera() {
        // Logged at the assert level; playback is not affected.
        Log.wtf(TAG, "Failed to load camera, what went wrong?");
    }

    @Override
    public void onFaceDetectionNonRecoverableError() {

    }
}
