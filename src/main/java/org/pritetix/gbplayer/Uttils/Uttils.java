/*
 * Static helpers shared by the player's screens: pulling file names and extensions out of media
 * URLs, formatting and parsing dates, comparing version strings, and checking connectivity, screen
 * size and running services. They also show and hide progress dialogs and the soft keyboard. The
 * dialog helpers keep the current dialog in static fields, so each show call replaces the
 * reference that the matching hide call later dismisses, and a hide only acts after a show. Two
 * response objects are saved as JSON in the default shared preferences under fixed keys, and the
 * get methods read them back from those same keys. changeBaseURL rewrites the global endpoint
 * fields in Constant, so code reading them afterwards sees the new values.
 */
package org.pritetix.gbplayer.Uttils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.pritetix.gbplayer.Model.GetDigitalLaunchDTO.GetDigitalLaunchVideoResponse;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetSchedulePlaylistResponse;
import org.pritetix.gbplayer.R;
import org.pritetix.gbplayer.constant.Constant;
import org.pritetix.gbplayer.preferences.ApplicationSharedPreference;

public class Uttils {

    private static Camera mCameraDevice;
    /**
     * progressDialogDownload is replaced on every showDownloadDialoug call and dismissed by
     * hideDownloadDialoug, so only the most recently created one can be reached from here.
     */
    public static ProgressDialog progressDialog,progressDialogDownload;
    /**
     * GIF view taken from the most recent progress dialog layout; both dialog show methods assign
     * it and then set it to GONE.
     */
    public static lal.adhish.gifprogressbar.GifView pGifDownload;
    private static ApplicationSharedPreference applicationSharedPreference;
    /**
     * Holds the dialog built by showDialoug or showVideoDownloadVideo; a second show overwrites
     * the reference, so hideDialoug dismisses only the one stored last.
     */
    public static Dialog dialogShowProgressVideo;

    // 0 = video or unknown, 1 = single image, 2 = animated image
    public static int checkFileFormat(Context context,String url){
        int fileFormat=0;
        // Null and empty input return early because substring on an empty string with lastIndexOf
        // of -1 would throw.
        if (url==null||url.equals(""))
            return 0;
        // The extension keeps its dot and everything after the last dot in the whole URL, so
        // 'a/clip.mp4?x=1' gives '.mp4?x=1'; the URL must contain a dot, otherwise substring(-1)
        // throws StringIndexOutOfBoundsException.
        String extension = url.substring(url.lastIndexOf("."));

        if (extension.contains("mp4"))
            fileFormat=0;

        // The checks run in order and a later match wins, so an extension containing both 'png'
        // and '.gif' yields 2; contains rather than equals lets a trailing query string still
        // match.
        if (extension.contains("jpg")||extension.contains("png"))
            fileFormat=1;

        if (extension.contains(".webp")||extension.contains(".gif"))
            fileFormat=2;

        return fileFormat;
    }

    public static String getFileExtension(Context context,String url){
        String extension="";
        if (url==null||url.equals(""))
            return extension;

        // Same rule as checkFileFormat: the result keeps the dot, e.g. 'v/clip.mp4' gives '.mp4',
        // and input with no dot throws.
        extension = url.substring(url.lastIndexOf("."));

        return extension;

    }

    public static String getFileName(Context context,String url){
        String name="";
        if (url==null||url.equals(""))
            return name;
        // Takes the text after the last slash; with no slash lastIndexOf gives -1, so the whole
        // string is kept.
        name = url.substring(url.lastIndexOf('/')+1);

        String arrOutput[] = new String[0];
        try {
            // Keeping the first piece of the split drops every extension, so 'clip.v2.mp4' becomes
            // 'clip' and '.hidden' becomes an empty string.
            arrOutput = name.split("\\.", 0);
            // A name made only of dots splits to an empty array, so this index throws and the
            // catch leaves name unchanged.
            name=arrOutput[0];

        } catch (Exception e) {}

        return name;

    }

    public static void showToast(Context context,String message){
        Toast toast=Toast.makeText(context,message,Toast.LENGTH_SHORT);
        // Centers the toast on screen instead of its default position near the bottom.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void setupFont(Context context,EditText editText,String fontName){
        editText.setTypeface(Typeface.createFromAsset(context.getAssets(),fontName));
    }

    public static void setupFont(Context context,TextView textView,String fontName){
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(),"IBMPlexSans-Medium.ttf"));
    }

    public static void setupFont(Context context,Button editText,String fontName){
        editText.setTypeface(Typeface.createFromAsset(context.getAssets(),fontName));
    }

    public static String GetUnit(String region) {

        Log.i("unitttttt",""+region);

        String val;
        // Constant-first equals means a null region never throws and falls through to Celsius;
        // only US and LR get Fahrenheit.
        if ("US".equals(region) || "LR".equals(region)) {
            val = "°F";
        } else {
            val = "°C";
        }

        return val;
    }

    public static int getCurrentHour(Context context){
        Calendar rightCurrent = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, so the result ranges from 0 to 11 and 3 PM returns
        // 3.
        return rightCurrent.get(Calendar.HOUR);
    }

    /**
     * Each accepted value, 0, 1 or 2, writes both static URL fields in Constant; any other value
     * leaves them untouched.
     */
    public static void changeBaseURL(int base){
        if(base == 0){
            Constant.str_URL = "https://staging.player.example/tomcat/";
            Constant.str_SOCKET_URL = "wss://staging.player.example/tomcat/app/greeting";
        }
        if(base == 1){
            Constant.str_URL = "https://www.player.example/tomcat/";
            Constant.str_SOCKET_URL = "https://www.player.example/tomcat/app/greeting";
        }
        if(base == 2){
            Constant.str_URL = "https://dev.player.example/tomcat/";
            Constant.str_SOCKET_URL = "wss://dev.player.example/tomcat/app/greeting";
        }

    }


    public static String getVersionInfo( Context context){
        String strVersion="";
        try {
            // Reads versionName from this app's own package; if the package lookup fails the empty
            // string is returned.
            strVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strVersion;
    }


    /**
     * Returns -1, 0 or 1. For example, '1.10' against '1.9' compares 1 with 1, then 10 with 9,
     * giving 1.
     */
    public static int compareVersionNames(String version1, String version2) {
        int val=0;
        try {
            String[] v1 = version1.split("\\.");
            String[] v2 = version2.split("\\.");
            final int minLength = Math.min(v1.length, v2.length);

            // The val==0 condition stops the loop at the first part that differs.
            for (int i=0; i < minLength && val==0; i++) {
                final int s1 = Integer.valueOf(v1[i]);
                final int s2 = Integer.valueOf(v2[i]);
                val = s1 < s2 ? -1 : s1 > s2 ? 1 : 0;
            }

            // When every shared part matches, the version with more parts wins, so '1.2.0' ranks
            // above '1.2'.
            if (val == 0 && v1.length != v2.length) {
                val = v1.length > v2.length ? 1 : -1;
            }
        }catch (Exception e){

        }
        return val;
    }

    public static boolean validEmail(Context context,String email) {
        String expression = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
        if (email.matches(expression))
            return true;
        else
            return false;
    }

    public static boolean isValid(String url)
    {
        boolean isVal=false;
        // The URL constructor must accept the protocol first; then both the URLUtil and the
        // WEB_URL pattern checks must pass. A MalformedURLException leaves false.
        try {
            new URL(url);
            if(URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches())
                isVal = true;
        } catch (MalformedURLException e) {


        }
        return isVal;
    }


    public static String covertFormat(String stringFormat,String requiredFormat,String dob){
        // Reparses text from one SimpleDateFormat pattern into another; when dob does not fit
        // stringFormat the ParseException is caught and null is returned.
        SimpleDateFormat inputFormat = new SimpleDateFormat(stringFormat);
        SimpleDateFormat outputFormat = new SimpleDateFormat(requiredFormat);
        String reformattedStr = null;
        try {

            reformattedStr = outputFormat.format(inputFormat.parse(dob));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    public static String getCurrentDate(Context context){
        Date date = new Date();
        // Hyphen-separated day-month-year in the default time zone; the no-argument getCurrentDate
        // uses slashes instead.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = simpleDateformat.format(date);
        System.out.println(dateString);
        return dateString;



    }

    public static String getCurrentTime(Context context){
        Date date = new Date();
        // 12-hour clock with an AM/PM marker, while the no-argument getCurrentTime gives the
        // 24-hour form.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("hh:mm:ss a");
        String dateString = simpleDateformat.format(date);
        System.out.println(dateString);
        return dateString;
    }


    //get screen width in dp
    public static int getScreenWidthInDPs(Context context) {
        // Pixels divided by density gives dp, e.g. 1080 px at density 3.0 returns 360.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        d.getMetrics(dm);
        int screenWidth=dm.widthPixels;
        float density = dm.density;
        return Math.round(screenWidth/density);
    }

    //get screen height in dp
    public static int getScreenHeightInDPs(Context context) {
        // Same conversion as the width method, applied to heightPixels.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        d.getMetrics(dm);
        int screenHeight=dm.heightPixels;
        float density = dm.density;
        return Math.round(screenHeight/density);
    }

    public static void showSnackbar(Context context, CoordinatorLayout coordinatorLayout, String message){
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.RED);

        View sbView = snackbar.getView();
        // snackbar_text is the message view inside the design library's Snackbar layout, so
        // recoloring it changes the message text; setActionTextColor affects only an action, and
        // none is added here.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        textView.setGravity(Gravity.CENTER);
        // Stretches the snackbar to the full width of its parent layout.
        snackbar.getView().getLayoutParams().width= ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();
    }


    public static boolean isDeviceSupportCamera(Context context) {
        // FEATURE_CAMERA_ANY is true for a front, back or external camera.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // this device has a camera
            Log.i("camera","This device has camera!");
            return true;

        } else {
            // no camera on this device
            Log.i("camera","This device has no camera!");
            return false;
        }


    }

    /**
     * Builds a borderless, transparent, untitled dialog from dialoug_show_process and stores it
     * for hideDialoug. The GIF view is hidden, so only the rest of the layout is visible. Any
     * exception is swallowed and no dialog appears.
     */
    public static void showDialoug(Context context) {
        try {
            Log.e("Show","Download");

            dialogShowProgressVideo = new Dialog(context);
            dialogShowProgressVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogShowProgressVideo.getWindow().setBackgroundDrawable
                    (new ColorDrawable(Color.TRANSPARENT));
            dialogShowProgressVideo.getWindow().setGravity(Gravity.CENTER);
            dialogShowProgressVideo.setCanceledOnTouchOutside(false);
            dialogShowProgressVideo.setContentView(R.layout.dialoug_show_process);
            pGifDownload = dialogShowProgressVideo.findViewById(R.id.progressBar);
            pGifDownload.setImageResource(R.drawable.showprogress);
            pGifDownload.setVisibility(View.GONE);

            dialogShowProgressVideo.show();
        }catch (Exception e){

        }
    }
    /**
     * setCancelable(false) stops both the back key and outside touches from closing it, so
     * hideDownloadDialoug is the only way it goes away.
     */
    public static void showDownloadDialoug(Context context) {

        progressDialogDownload = new ProgressDialog(context);
        progressDialogDownload.setCancelable(false);
        progressDialogDownload.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if (progressDialogDownload != null && !progressDialogDownload.isShowing()) {
            progressDialogDownload.show();
        }

    }

    /**
     * Same steps as showDialoug and the same shared field, so hideDialoug closes whichever of the
     * two ran last.
     */
    public static void showVideoDownloadVideo(Context context) {
        try {
            Log.e("Show","Download");

            dialogShowProgressVideo = new Dialog(context);
            dialogShowProgressVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogShowProgressVideo.getWindow().setBackgroundDrawable
                    (new ColorDrawable(Color.TRANSPARENT));
            dialogShowProgressVideo.getWindow().setGravity(Gravity.CENTER);
            dialogShowProgressVideo.setCanceledOnTouchOutside(false);
            dialogShowProgressVideo.setContentView(R.layout.dialoug_show_process);
            pGifDownload = dialogShowProgressVideo.findViewById(R.id.progressBar);
            pGifDownload.setImageResource(R.drawable.showprogress);
            pGifDownload.setVisibility(View.GONE);

            dialogShowProgressVideo.show();
        }catch (Exception e){

        }
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideDialoug() {
        // The null check covers calls made before any show, and isShowing avoids dismissing an
        // already closed dialog.
        if (dialogShowProgressVideo != null && dialogShowProgressVideo.isShowing()) {
            dialogShowProgressVideo.dismiss();
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Unlike hideKeyboard, this does nothing when no view has focus.
        if(activity.getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void hideDownloadDialoug() {
        try {
            // Any exception thrown by isShowing or dismiss is swallowed here.
            if (progressDialogDownload != null && progressDialogDownload.isShowing()) {
                progressDialogDownload.dismiss();
            }
        }catch (Exception e){

        }
    }

    public static boolean isInternetConnect(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Checks only that an active network exists, not that it is connected or can reach the
        // internet.
        return activeNetworkInfo != null;
    }



    public static String convertLongToDate(long dv, String pattern)
    {
        // dv is milliseconds since the epoch, rendered in the default time zone with the caller's
        // pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);//format like dd MMM

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dv);

        return sdf.format(calendar.getTime());
    }
    public static String getCurrentTime()
    {
        Calendar calendar = Calendar.getInstance();

        // HH gives the 24-hour clock, e.g. 15:04:05.
        SimpleDateFormat mdformat = new SimpleDateFormat("HH:mm:ss");
        return mdformat.format(calendar.getTime());
    }
    public static String getCurrentDate()
    {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd/MM/yyyy");
        return simpleDateformat.format(calendar.getTime());
    }
    /**
     * Reads the dd/MM/yyyy form written by the no-argument getCurrentDate. Any parse failure or
     * null input is caught and returns null rather than reaching the caller.
     */
    public static Date convertStringToDate(String dateString)throws ParseException{
        Date date = null;
        try {
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd/MM/yyyy");
            date=simpleDateformat.parse(dateString);
        } catch (Exception e) {
        }
        return date;
    }

    public static String getWeekDay(){
        Date date =new Date();
        // EEEE gives the full weekday name in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        String dayName = simpleDateFormat.format(date);
        return  dayName;
    }

    public static void save_User_To_Shared_Prefs(Context context, GetSchedulePlaylistResponse getSchedulePlaylistResponse)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // The whole response is stored as one JSON string under the key 'user', which
        // get_User_From_Shared_Prefs reads back; commit writes synchronously.
        String json = gson.toJson(getSchedulePlaylistResponse);
        editor.putString("user", json);
        editor.commit();
    }

    public static void save_Video_Response_Shared_Prefs(Context context, GetDigitalLaunchVideoResponse getDigitalLaunchVideoResponse)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(getDigitalLaunchVideoResponse);
        // Stored under the key 'video', which get_Video_Response_From_Shared_Prefs reads back.
        editor.putString("video", json);
        editor.commit();
    }



    public static boolean isServiceRunning(String serviceName,Context context){
        boolean serviceRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. Matching uses the component's full
        // class name, so serviceName must be fully qualified.
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);

        for (int i = 0; i < runningServices.size(); i++) {
            if (serviceName.equals(runningServices.get(i).service.getClassName())) {
                serviceRunning = true;
            }

        }
        return serviceRunning;

    }

    public static GetSchedulePlaylistResponse get_User_From_Shared_Prefs(Context context)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Gson gson = new Gson();
        // With nothing saved, the empty default is passed to Gson, which returns null for empty
        // input, so callers must handle a null result.
        String json = sharedPreferences.getString("user", "");
        GetSchedulePlaylistResponse getSchedulePlaylistResponse = gson.fromJson(json, GetSchedulePlaylistResponse.class);
        return getSchedulePlaylistResponse;
    }
    public static GetDigitalLaunchVideoResponse get_Video_Response_From_Shared_Prefs(Context context)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        Gson gson = new Gson();
        // Same null result as the user getter when no video JSON has been saved.
        String json = sharedPreferences.getString("video", "");
        GetDigitalLaunchVideoResponse getDigitalLaunchVideoResponse = gson.fromJson(json, GetDigitalLaunchVideoResponse.class);
        return getDigitalLaunchVideoResponse;
    }

    public static int checkInternetSpeed(Context context){
        int downTX=0,upTX=0;
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetwork needs API level 23 or later. Both bandwidth figures are estimates in
        // kbps; downstream is only logged and the upstream value is returned.
        android.net.Network networkNew = cm.getActiveNetwork();

        NetworkCapabilities nc = cm.getNetworkCapabilities(networkNew);
         downTX = nc.getLinkDownstreamBandwidthKbps();
         upTX = nc.getLinkUpstreamBandwidthKbps();
        Log.e("Speed",downTX+" "+upTX);
        return upTX;
    }

    public static double getDeviceSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Pixels divided by physical dpi on each axis gives inches; for example, 1080 by 1920 at
        // 480 dpi gives 2.25 by 4.0 inches, and the diagonal is about 4.59.
        double wi = (double) width / dm.xdpi;
        double hi = (double) height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);

        return screenInches;

    }


    public static boolean checkIsTablet(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float widthInches = metrics.widthPixels / metrics.xdpi;
        float heightInches = metrics.heightPixels / metrics.ydpi;

        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));

        // Seven inches is the cutoff: the 4.59-inch example above is not a tablet, while 1200 by
        // 1920 at 240 dpi gives 5 by 8 inches, about 9.43 diagonal, and is.
        if (diagonalInches >= 7.0) {
            return true;
        } else {
            return false;
        }
    }

}
