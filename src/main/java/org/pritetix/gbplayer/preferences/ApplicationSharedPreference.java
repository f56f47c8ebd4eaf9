/*
 * A thin wrapper over one SharedPreferences file. getInstance builds a new wrapper on every call,
 * but all the wrappers read and write the same named file.
 */
package org.pritetix.gbplayer.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One private preferences file for the values the player keeps. A key never set reads as "", 0
 * or false.
 */
public class ApplicationSharedPreference {

    private static final String PREFERENCE_NAME = "GBPlayerPreference";
    private SharedPreferences sharedPreferences;

    private ApplicationSharedPreference(Context context) {
        // Going through the application context keeps a passed-in Activity from being held by this
        // object.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static ApplicationSharedPreference getInstance(Context context) {
        return new ApplicationSharedPreference(context);
    }

    public void setStringValue(String key, String value) {
        // apply writes to disk in the background and returns at once; a read right after it still
        // sees the new value in memory.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setIntValue(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getIntValue(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
}
