package org.pritetix.gbplayer.Database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tablesTakeRowsUntilAnUpgradeRecreatesThem() {
        takesRowsUntilUpgrade(new MyDataBaseHelper(app), "videocount", "VideoImression", "addvideocount", "VideoImressionData");
        takesRowsUntilUpgrade(new Database(app), "locationdata", "mlat", "impressiondata", "mFaceCount",
                "rssdata", "mrss", "currentDate", "mcurrentDate");
    }

    /** tableAndColumn holds pairs: a table and one of its text columns. */
    private static void takesRowsUntilUpgrade(SQLiteOpenHelper helper, String... tableAndColumn) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (int i = 0; i < tableAndColumn.length; i += 2) {
            db.execSQL("insert into " + tableAndColumn[i] + "(" + tableAndColumn[i + 1] + ") values (?)", new Object[]{"value"});
            assertEquals("value", DatabaseUtils.stringForQuery(db, "select " + tableAndColumn[i + 1] + " from " + tableAndColumn[i], null));
        }
        helper.onUpgrade(db, 1, 2);
        for (int i = 0; i < tableAndColumn.length; i += 2) {
            assertEquals(0, DatabaseUtils.queryNumEntries(db, tableAndColumn[i]));
        }
        helper.close();
    }
}
