/*
 * Pins down what the static helpers of Uttils return for sample inputs, and how SessionManager and
 * MyRelativeLayout behave, inside a Robolectric application. Some tests read shared state
 * directly: preferences, the connectivity shadow and the static progress dialog fields of Uttils.
 */
package org.pritetix.gbplayer.Uttils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetSchedulePlaylistResponse;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UttilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readsTypeExtensionAndNameFromUrls() {
        // The type codes are 0 for .mp4 and for an empty string, 1 for .png and 2 for .gif.
        assertEquals(0, Uttils.checkFileFormat(app, "https://h/media/clip.mp4"));
        assertEquals(1, Uttils.checkFileFormat(app, "https://h/media/logo.png"));
        assertEquals(2, Uttils.checkFileFormat(app, "https://h/media/logo.gif"));
        assertEquals(0, Uttils.checkFileFormat(app, ""));
        // The extension starts at the last dot and keeps it, while the name ends at the first dot
        // after the last slash. So "clip.v2.mp4" gives ".mp4" and "clip", and a bare name with no
        // slash works too.
        assertEquals(".mp4", Uttils.getFileExtension(app, "https://h/media/clip.v2.mp4"));
        assertEquals("clip", Uttils.getFileName(app, "https://h/media/clip.v2.mp4"));
        assertEquals("clip", Uttils.getFileName(app, "clip.mp4"));
    }

    @Test
    public void comparesVersionNamesPartByPart() {
        // Parts compare as numbers, so 10 beats 9. A missing part ranks below an explicit 0,
        // giving -1 for "1.2" against "1.2.0". A non-numeric part, or null, gives 0.
        assertEquals(1, Uttils.compareVersionNames("1.2.10", "1.2.9"));
        assertEquals(-1, Uttils.compareVersionNames("1.2", "1.2.0"));
        assertEquals(0, Uttils.compareVersionNames("1.2", "1.2"));
        assertEquals(0, Uttils.compareVersionNames("x.1", "2.0"));
        assertEquals(0, Uttils.compareVersionNames(null, "2.0"));
    }

    @Test
    public void validatesEmailsAndUrls() {
        // Letter case does not matter, but a domain with no dot fails.
        assertTrue(Uttils.validEmail(app, "first.last@mail.com"));
        assertTrue(Uttils.validEmail(app, "First.Last@Mail.Example.com"));
        assertFalse(Uttils.validEmail(app, "first@mail"));
        assertTrue(Uttils.isValid("https://www.example.com/path"));
        // Without a scheme, even a well-formed host is rejected.
        assertFalse(Uttils.isValid("www.example.com"));
        assertFalse(Uttils.isValid("not a url"));
    }

    @Test
    public void convertsDatesAndUnits() throws Exception {
        Calendar day = Calendar.getInstance();
        // clear() zeroes every field, so day ends up as local midnight of 5 March 2024.
        day.clear();
        day.set(2024, Calendar.MARCH, 5);
        assertEquals("05/03/2024", Uttils.covertFormat("yyyy-MM-dd", "dd/MM/yyyy", "2024-03-05"));
        // Text that does not fit the input pattern gives null rather than an exception.
        assertNull(Uttils.covertFormat("yyyy-MM-dd", "dd/MM/yyyy", "5 March"));
        assertEquals("05 Mar", Uttils.convertLongToDate(day.getTimeInMillis(), "dd MMM"));
        // Only dd/MM/yyyy is read: a dashed date or null gives null.
        assertEquals(day.getTime(), Uttils.convertStringToDate("05/03/2024"));
        assertNull(Uttils.convertStringToDate("2024-03-05"));
        assertNull(Uttils.convertStringToDate(null));
        assertEquals("°F", Uttils.GetUnit("US"));
        assertEquals("°F", Uttils.GetUnit("LR"));
        assertEquals("°C", Uttils.GetUnit("IN"));
    }

    @Test
    public void setsATextViewsFontFromItsAsset() {
        TextView textView = new TextView(app);
        Uttils.setupFont(app, textView, "any.ttf");
        // Even though "any.ttf" is passed, the typeface is the one loaded from
        // IBMPlexSans-Medium.ttf.
        assertEquals(Typeface.createFromAsset(app.getAssets(), "IBMPlexSans-Medium.ttf"), textView.getTypeface());
    }

    @Test
    public void keepsTheScheduleInPreferences() {
        // Nothing is stored at the start. After saving, reading back yields a response whose
        // single data entry keeps the id 4.
        assertNull(Uttils.get_User_From_Shared_Prefs(app));
        Uttils.save_User_To_Shared_Prefs(app, new Gson().fromJson("{\"data\":[{\"id\":4}]}", GetSchedulePlaylistResponse.class));
        assertEquals(4, (int) Uttils.get_User_From_Shared_Prefs(app).getData().get(0).getId());
    }

    @Test
    public void tellsWhetherANetworkIsActive() {
        // Robolectric's connectivity shadow reports an active network by default, and removing it
        // turns the check false.
        assertTrue(Uttils.isInternetConnect(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Uttils.isInternetConnect(app));
    }

    @Test
    public void showsAndHidesTheProgressDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog and its GIF view are static fields of Uttils, read directly after
        // showDialoug. The GIF view stays GONE while the dialog shows.
        Uttils.showDialoug(activity);
        assertTrue(Uttils.dialogShowProgressVideo.isShowing());
        assertEquals(View.GONE, Uttils.pGifDownload.getVisibility());
        Uttils.hideDialoug();
        assertFalse(Uttils.dialogShowProgressVideo.isShowing());
    }

    @Test
    public void sessionValuesOutliveTheInstanceUntilCleared() {
        // Each SessionManager is a fresh instance, so the values live in storage that instances
        // share, not in the object. After clearUserData, the getters give the empty string and 0.
        new SessionManager(app).setKEY_ScreenType("portrait");
        new SessionManager(app).setKEY_CurrentHour(5);
        SessionManager session = new SessionManager(app);
        assertEquals("portrait", session.getKEY_ScreenType());
        assertEquals(5, session.getKEY_CurrentHour());
        session.clearUserData();
        assertEquals("", new SessionManager(app).getKEY_ScreenType());
        assertEquals(0, new SessionManager(app).getKEY_CurrentHour());
    }

    @Test
    public void turnsEachChildAboutItsCentre() {
        // The override seeds the matrix with a scale of 3 before calling super, then maps the
        // child's corners (0,0) and (200,100).
        List<float[]> corners = new ArrayList<>();
        MyRelativeLayout layout = new MyRelativeLayout(app) {
            @Override
            protected boolean getChildStaticTransformation(View child, Transformation t) {
                t.getMatrix().setScale(3, 3);
                assertTrue(super.getChildStaticTransformation(child, t));
                float[] points = {0, 0, 200, 100};
                t.getMatrix().mapPoints(points);
                corners.add(points);
                return true;
            }
        };
        layout.addView(new View(app));
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);
        // The child's bounds are set to 200 × 100 explicitly, which gives the centre (100, 50)
        // that the expected points rely on.
        layout.getChildAt(0).layout(0, 0, 200, 100);
        // Drawing makes the layout ask getChildStaticTransformation about its one child, and it
        // does so exactly once.
        layout.draw(new Canvas());
        assertEquals(1, corners.size());
        float[] points = corners.get(0);
        // The corners come out swapped: a half-turn about (100, 50). Had the seeded scale of 3
        // survived, these points would differ, so super replaces the matrix rather than adding to
        // it.
        assertEquals(200, points[0], 0.01);
        assertEquals(100, points[1], 0.01);
        assertEquals(0, points[2], 0.01);
        assertEquals(0, points[3], 0.01);
    }
}
