/*
 * Checks the app's SQLite helpers and the Room sync DAO under Robolectric. takesRowsUntilUpgrade
 * writes and reads back one text value per named table, runs onUpgrade from 1 to 2, and expects
 * every table to exist and be empty afterwards; findsTheSyncRowOfAnId uses an in-memory Room
 * database, so no file is left behind.
 */
package org.pritetix.gbplayer.Database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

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

    @Test
    public void findsTheSyncRowOfAnId() {
        // allowMainThreadQueries lets the DAO run on the test thread, which Room refuses by
        // default.
        DatabaseVideoCount db = Room.inMemoryDatabaseBuilder(app, DatabaseVideoCount.class).allowMainThreadQueries().build();
        for (String str_LastVideoId : new String[]{"4", "5", "6"}) {
            ModelVideoSync row = new ModelVideoSync();
            row.setLastvideoid(str_LastVideoId);
            db.daoVideoSyncAccess().insertTask(row);
        }
        // With three rows inserted, id 2 is the second row, which holds 5.
        List<ModelVideoSync> list_Rows = db.daoVideoSyncAccess().getTask(2);
        assertEquals(1, list_Rows.size());
        assertEquals("5", list_Rows.get(0).getLastvideoid());
        db.close();
    }

    /** tableAndColumn holds pairs: a table and one of its text columns. */
    private static void takesRowsUntilUpgrade(SQLiteOpenHelper helper, String... tableAndColumn) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (int i = 0; i < tableAndColumn.length; i += 2) {
            // Only the value is a bind argument; the table and column names are spliced into the
            // SQL text.
            db.execSQL("insert into " + tableAndColumn[i] + "(" + tableAndColumn[i + 1] + ") values (?)", new Object[]{"value"});
            assertEquals("value", DatabaseUtils.stringForQuery(db, "select " + tableAndColumn[i + 1] + " from " + tableAndColumn[i], null));
        }
        // queryNumEntries fails on a missing table, so a zero count also shows that onUpgrade made
        // each table again.
        helper.onUpgrade(db, 1, 2);
        for (int i = 0; i < tableAndColumn.length; i += 2) {
            assertEquals(0, DatabaseUtils.queryNumEntries(db, tableAndColumn[i]));
        }
        helper.close();
    }
}
