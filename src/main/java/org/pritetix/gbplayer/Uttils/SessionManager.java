/*
 * Persists app settings as key-value pairs in one private SharedPreferences file. Each setter
 * opens a fresh editor for a single key and saves it asynchronously with apply, while
 * clearUserData wipes every key synchronously with commit. Getters return an empty string, or 0
 * for the two int values, when a key was never written or has been cleared.
 */
package org.pritetix.gbplayer.Uttils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    /**
     * Name of the preference file; every instance opened with this name in the app reads and
     * writes the same stored values.
     */
    private String PREFERENCE_NAME = "GBPlayer";
    /**
     * Stored key strings; changing one orphans any value already saved under the old string, since
     * getters would then return their defaults.
     */
    private static final String KEY_DEFAULTVIDEOURL = "defualtvideourl";
    private static final String KEY_KEEPMELOGIN = "keepmelogin";
    private static final String KEY_LockPermission = "lockpermission";
    private static final String KEY_ServerStartTime = "serverstarttime";
    private static final String KEY_ServerEndTime = "serverEndtime";
    private static final String KEY_CurrentHour = "currenthour";
    private static final String KEY_CurrentPosition = "currentposition";
    private static final String KEY_ScreenContentType = "screencontentType";
    private static final String KEY_ScreenType = "screenType";
    private static final String KEY_SmartCode = "smartcode";
    private static final String KEY_Source = "source";
    private static final String KEY_Meduim = "meduim";
    private static final String KEY_Campign = "campign";


    private Context context;
    private SharedPreferences sharedPreferences;

    public SessionManager(Context _context)
    {
        context = _context;
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = _context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void setKeyDefaultvideourl(String val) {
        // apply updates memory at once and writes to disk in the background, so a following getter
        // already sees the new value.
        sharedPreferences.edit().putString(KEY_DEFAULTVIDEOURL, val).apply();
    }
    public String getKeyDefaultvideourl(){
        // Empty string when unset or cleared, so callers cannot tell an unset value from a stored
        // empty one.
        return  sharedPreferences.getString(KEY_DEFAULTVIDEOURL,"");
    }

    public void clearUserData(){
        // commit blocks until the file is written, and it removes every key held here, not only
        // login data.
        sharedPreferences.edit().clear().commit();
    }
    public void setKeepMeLogin(String val)
    {
        sharedPreferences.edit().putString(KEY_KEEPMELOGIN, val).apply();
    }
    public String getKeyKeepmelogin() {
        return  sharedPreferences.getString(KEY_KEEPMELOGIN,"");
    }
    public void setKeyLockPermission(String val)
    {
        sharedPreferences.edit().putString(KEY_LockPermission, val).apply();
    }
    public  String getKEY_LockPermission()
    {
        return sharedPreferences.getString(KEY_LockPermission,"");
    }
    public void setKEY_ServerStartTime(String val)
    {
        sharedPreferences.edit().putString(KEY_ServerStartTime, val).apply();
    }
    public String getKEY_ServerStartTime()
    {
        return sharedPreferences.getString(KEY_ServerStartTime,"");
    }
    public void setKEY_ServerEndTime(String val)
    {
        sharedPreferences.edit().putString(KEY_ServerEndTime, val).apply();
    }
    public String getKEY_ServerEndTime()
    {
        return sharedPreferences.getString(KEY_ServerEndTime,"");
    }

    public void setKEY_CurrentHour(int val)
    {
        // Stored as an int, so these keys must only be read with getInt; getString on them would
        // throw ClassCastException.
        sharedPreferences.edit().putInt(KEY_CurrentHour, val).apply();
    }
    public int getKEY_CurrentHour()
    {
        // Returns 0 when unset, which callers cannot tell apart from a stored 0.
        return sharedPreferences.getInt(KEY_CurrentHour,0);
    }

    public void setKEY_CurrentPosition(int val)
    {
        sharedPreferences.edit().putInt(KEY_CurrentPosition,val ).apply();
    }
    public int getKEY_CurrentPosition()
    {
        return sharedPreferences.getInt(KEY_CurrentPosition,0);
    }
    public void setKEY_ScreenContentType(String val)
    {
        sharedPreferences.edit().putString(KEY_ScreenContentType, val).apply();
    }
    public String getKEY_ScreenContentType()
    {
        return sharedPreferences.getString(KEY_ScreenContentType,"");
    }

    public void setKEY_ScreenType(String val)
    {
        sharedPreferences.edit().putString(KEY_ScreenType, val).apply();
    }
    public String getKEY_ScreenType()
    {
        return sharedPreferences.getString(KEY_ScreenType,"");
    }
    public void setKey_SmartCode(String val) {
        sharedPreferences.edit().putString(KEY_SmartCode, val).apply();
    }
    public  String getKEY_SmartCode() {
        return sharedPreferences.getString(KEY_SmartCode,"");
    }
    public void setKEY_Source(String val) {
        sharedPreferences.edit().putString(KEY_Source, val).apply();
    }
    public  String getKEY_Source() {
        return sharedPreferences.getString(KEY_Source,"");
    }public void setKEY_Meduim(String val) {
        sharedPreferences.edit().putString(KEY_Meduim, val).apply();
    }
    public  String getKEY_Meduim() {
        return sharedPreferences.getString(KEY_Meduim,"");
    }public void setKEY_Campign(String val) {
        // Each setter replaces any previous value for its key; nothing here validates or trims the
        // input.
        sharedPreferences.edit().putString(KEY_Campign, val).apply();
    }
    public  String getKEY_Campign() {
        return sharedPreferences.getString(KEY_Campign,"");
    }
}
