/*
 * Checks AppLogger's static helpers: each log call writes under the GBPlayer tag at its own
 * priority, dumpIntentData writes lines for an intent's extras, and getCurrentNetwork reports
 * which network type is connected. ShadowLog collects the written lines and
 * ShadowConnectivityManager supplies the network info.
 */
package org.pritetix.gbplayer.Logger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    @Test
    public void logsUnderItsTagAndDumpsEachExtra() {
        AppLogger.showVerboseLog("verbose");
        AppLogger.showDebugLog("debug");
        AppLogger.showInfoLog("info");
        AppLogger.dumpIntentData(new Intent().putExtra("playerId", 7));
        List<String> list_Logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GBPlayer")) {
            list_Logs.add(item.type + " " + item.msg);
        }
        assertEquals(Log.VERBOSE + " verbose", list_Logs.get(0));
        assertEquals(Log.DEBUG + " debug", list_Logs.get(1));
        assertEquals(Log.INFO + " info", list_Logs.get(2));
        // The three log calls give items 0 to 2 and dumpIntentData gives items 3 to 5, with the
        // extra on the middle line.
        assertEquals(Log.DEBUG + " [ AppLogger ] : dumpIntent :[playerId=7]", list_Logs.get(4));
        assertEquals(6, list_Logs.size());
    }

    @Test
    public void namesTheConnectedNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connect(connectivity, ConnectivityManager.TYPE_WIFI, true);
        connect(connectivity, ConnectivityManager.TYPE_MOBILE, true);
        // Wifi wins when both are up: the result is TYPE_WIFI, 1, then TYPE_MOBILE, 0, once wifi
        // drops, and 8 once neither is connected.
        assertEquals(1, AppLogger.getCurrentNetwork(app));
        connect(connectivity, ConnectivityManager.TYPE_WIFI, false);
        assertEquals(0, AppLogger.getCurrentNetwork(app));
        connect(connectivity, ConnectivityManager.TYPE_MOBILE, false);
        assertEquals(8, AppLogger.getCurrentNetwork(app));
        // A device without a mobile radio has no network info for it.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals(8, AppLogger.getCurrentNetwork(app));
    }

    private static void connect(ShadowConnectivityManager connectivity, int int_Type, boolean bl_Connected) {
        // DetailedState and State are set to agree, so the result does not depend on which of them
        // is read.
        connectivity.setNetworkInfo(int_Type, ShadowNetworkInfo.newInstance(
                bl_Connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, int_Type, 0, true,
                bl_Connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
