/*
 * Checks that GifWebView loads the path given to its constructor, read back through Robolectric's
 * WebView shadow.
 */
package org.pritetix.gbplayer.GIF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifWebViewTest {

    @Test
    public void loadsThePathItIsGiven() {
        GifWebView view = new GifWebView(RuntimeEnvironment.getApplication(), "file:///android_asset/loading.gif");
        assertEquals("file:///android_asset/loading.gif", shadowOf(view).getLastLoadedUrl());
    }
}
