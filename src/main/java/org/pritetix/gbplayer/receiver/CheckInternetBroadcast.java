/*
 * Offers one static connectivity check over a list of network types.
 */
package org.pritetix.gbplayer.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetBroadcast {

    /**
     * True when a network of one of the given ConnectivityManager types is connected.
     */
    public static boolean isNetworkAvailable(Context context, int[] networkTypes) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int int_Type : networkTypes) {
            // getNetworkInfo returns null for a network type the device does not have, so the null
            // check skips that type instead of throwing.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(int_Type);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        // An empty networkTypes array always gives false.
        return false;
    }
}
