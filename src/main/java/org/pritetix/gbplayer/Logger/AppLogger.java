package org.pritetix.gbplayer.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Set;

/**
 * Class is used to maintain the logger methods for the application.Depending upon the debug boolean logs can be printed
 * or not.
 */

public class AppLogger {

    // Tag used for all log output
    public static String TAG = "GBPlayer";

    /**
     * When false, verbose, debug and info logs and the intent dump are suppressed; errors and
     * warnings are always logged.
     */
    private static boolean isDisplayApplicationLog = true;
    /**
     * Gates only displayToastMessage; showToast ignores this flag.
     */
    private static boolean isdisplay_toast_notification = true;

    public static void showVerboseLog(String message) {
        if (isDisplayApplicationLog) {
            Log.v(TAG, message);
        }
    }

    public static void showDebugLog(String message) {
        if (isDisplayApplicationLog) {
            Log.d(TAG, message);
        }
    }

    public static void showInfoLog(String message) {
        if (isDisplayApplicationLog) {
            Log.i(TAG, message);
        }
    }

    public static void showErrorLog(String message) {
        Log.e(TAG, message);
    }

    public static void showWarningLog(String message) {
        Log.w(TAG, message);
    }

    public static void displayToastMessage(Context context, String message) {
        if (isdisplay_toast_notification) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Short toast that is shown regardless of the toast flag.
     */
    public static void showToast(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showRequirePermissionDialog(Activity activity, String title, String message) {

    }

    /**
     * Function is used to dump the Intent data.
     *
     * @param intent - Contains the Intent object.
     */
    public static void dumpIntentData(Intent intent) {
        // Nothing is logged when the intent or its extras are null.
        if (intent == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        if (isDisplayApplicationLog) {
            Set<String> keys = extras.keySet();
            Iterator<String> it = keys.iterator();
            showDebugLog("[ AppLogger ] : dumpIntent : Dumping Intent start");
            while (it.hasNext()) {
                String key = it.next();
                // Each extra is logged as key=value; a null value prints as "null".
                showDebugLog("[ AppLogger ] : dumpIntent :[" + key + "=" + extras.get(key) + "]");

            }
            showDebugLog("[ AppLogger ] : dumpIntent :Dumping Intent end");
        }
    }


    /**
     * Used to get the current network status 1 == Wifi ,0 = Mobile ,8 == Not Set
     *
     * @return int
     */
    public static int getCurrentNetwork(Context context) {
        // 8 is returned when neither Wi-Fi nor mobile is connected; Wi-Fi is checked first, so it
        // wins when both are connected.
        int currentNetwork = 8;
        if (isConnectedViaWifi(context)) {
            currentNetwork = ConnectivityManager.TYPE_WIFI;
        } else if (isConnectedViaMobile(context)) {
            currentNetwork = ConnectivityManager.TYPE_MOBILE;
        }
        return currentNetwork;
    }

    /**
     * Check for wifi connectivity
     *
     * @return boolean
     */
    private static boolean isConnectedViaWifi(Context context) {
        // A device without a Wi-Fi or mobile radio has no network info for it; that type counts as
        // not connected. Both lookups run on every call.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = mConnectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi != null && mWifi.isConnected();
    }

    /**
     * Check for mobile connectivity
     *
     * @return boolean
     */
    private static boolean isConnectedViaMobile(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mMobile = mConnectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mMobile != null && mMobile.isConnected();
    }


}
