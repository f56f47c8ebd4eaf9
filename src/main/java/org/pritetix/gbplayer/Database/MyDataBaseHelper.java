/*
 * Opens a separate SQLite file at version 1 that holds two tables, each an autoincrement id with
 * one text column. onCreate makes both tables when the file is first created. onUpgrade, reached
 * when int_Version is raised, drops both tables by their name constants and recreates them,
 * discarding their rows.
 */
package org.pritetix.gbplayer.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDataBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "gainbaiz_db";
    public static final String TABLE_VIDEO_COUNT = "videocount";
    public static final String TABLE_ADD_VIDEO_COUNT = "addvideocount";
    private static int int_Version = 1;

    public MyDataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, int_Version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table videocount(id integer primary key autoincrement, VideoImression text);");
        db.execSQL("create table addvideocount(id integer primary key autoincrement, VideoImressionData text);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEO_COUNT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADD_VIDEO_COUNT);
        onCreate(db);
    }
}
