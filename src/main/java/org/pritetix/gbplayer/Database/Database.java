/*
 * Opens an SQLite file named by DATABASE_NAME at version 1 through SQLiteOpenHelper and holds four
 * tables, each an autoincrement Id with text columns. onCreate runs the four CREATE statements
 * once, when the file is first made. onUpgrade, reached when DATABASE_VERSION is raised above the
 * stored version, drops the tables by their TABLE_ names and recreates them, discarding every
 * stored row.
 */
package org.pritetix.gbplayer.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Pritetix.db";
    private static final int DATABASE_VERSION = 1;

    //table name
    public static final String TABLE_LOCATION_Data = "locationdata";
    public static final String TABLE_Impression_Data = "impressiondata";
    public static final String TABLE_RSS_Data = "rssdata";
    public static final String TABLE_CURRENT_DATE_Data = "currentDate";

    //table create
    private static final String  LOCATION_DATA_CREATE = "create table locationdata(Id integer primary key autoincrement, mplayerid text, mlat text, mlng text);";
    private static final String  Impression_DATA_CREATE = "create table impressiondata(Id integer primary key autoincrement, mLanuchId text, mPlaylistId text, mVideoId text, mtimeInMilliseconds text, mFaceCount text);";
    private static final String  RSS_DATA_CREATE = "create table rssdata(Id integer primary key autoincrement, mrss text);";
    private static final String  CURRENT_DATE_CREATE = "create table currentDate(Id integer primary key autoincrement, mcurrentDate text);";

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(LOCATION_DATA_CREATE);
        db.execSQL(Impression_DATA_CREATE);
        db.execSQL(RSS_DATA_CREATE);
        db.execSQL(CURRENT_DATE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The TABLE_ constants must equal the names inside the create strings; otherwise a drop
        // misses its table and the following create fails because the table still exists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATION_Data);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Impression_Data);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RSS_Data);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CURRENT_DATE_Data);
        onCreate(db);
    }
}
