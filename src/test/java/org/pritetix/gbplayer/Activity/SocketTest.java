/*
 * Checks the activity's socket and network handling against ManagementServer: the connect headers
 * and the topic, the flags it acts on, and the snackbars and refetch that follow connectivity
 * changes. network() sets both WIFI and MOBILE to one state and broadcasts CONNECTIVITY_ACTION, as
 * a device does when the connection changes; shows() searches the window's view tree for a
 * snackbar with a given text.
 */
package org.pritetix.gbplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.PlayerHost;
import org.pritetix.gbplayer.R;
import org.pritetix.gbplayer.constant.Constant;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SocketTest {

    private PlayerHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void takesCommandsOverTheSocket() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First")), 0);
        ActivityPlayVideo player = host.start();
        host.runUntil(() -> host.server.isSubscribed() && shows(player, "Connected With Server Successfully"));
        // playerId 7 is the playerid that PlayerHost stored in the preferences.
        assertEquals("1", host.server.connectHeaders.get("userId"));
        assertEquals("12", host.server.connectHeaders.get("userLogId"));
        assertEquals("7", host.server.connectHeaders.get("playerId"));
        assertEquals(Constant.str_SOCKET_Topic, host.server.subscribedTopic());

        int int_Fetched = host.server.requests("getSchedulePlaylist").size();
        // Flag 2 makes the activity fetch the schedule again, seen as one more getSchedulePlaylist
        // request.
        host.server.sendFlag("2");
        host.runUntil(() -> host.server.requests("getSchedulePlaylist").size() > int_Fetched);
        host.server.sendFlag("1");
        // Flag 1 before any video has been recorded stores a sync row of 0.
        host.runUntil(() -> host.rows("db_videocount", "SELECT lastvideoid FROM ModelVideoSync").toString().equals("[0]"));
    }

    @Test
    public void tellsWhenTheNetworkGoesAndComesBack() throws Exception {
        host = new PlayerHost(PlayerHost.schedule(PlayerHost.entry(1, "First")), 0);
        ActivityPlayVideo player = host.start();
        // Waits until the first start is over and the socket is up, so the request count taken
        // next already includes the start-up fetch.
        host.runUntil(() -> !player.bl_IsFirstTime && player.bl_IsSoketConnected);
        int int_Fetched = host.server.requests("getSchedulePlaylist").size();

        network(NetworkInfo.State.DISCONNECTED);
        host.runUntil(() -> shows(player, player.getString(R.string.no_internet_message)));
        network(NetworkInfo.State.CONNECTED);
        host.runUntil(() -> shows(player, player.getString(R.string.internet_connected))
                && host.server.requests("getSchedulePlaylist").size() > int_Fetched);
    }

    private void network(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types get the same state, so no type is left connected to hide the change.
        for (int int_Type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(int_Type, ShadowNetworkInfo.newInstance(null, int_Type, 0, true, state));
        }
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** True when a shown snackbar holds the text. */
    private static boolean shows(ActivityPlayVideo player, String text) {
        return shows(player.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search: true for a snackbar_text view whose text equals text, else for any child
     * that holds one; the instanceof test in the loop condition stops at leaf views.
     */
    private static boolean shows(View view, String text) {
        if (view.getId() == R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
