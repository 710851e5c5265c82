/*
 * Static wrapper around the app's default SharedPreferences. init must run first, as
 * GameApplication does at start-up. The save methods throw a NullPointerException naming the cause
 * when init has not run, while the getters dereference the preferences directly.
 */
package com.galvavia.games.mega.win.slots777.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {
    protected static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }


    public static void saveIntToPrefs(String key, int value) {
        if (preferences == null) {
            throw new NullPointerException("Preferences not initialised");
        }
        // commit writes synchronously, and its success result is ignored.
        preferences.edit().putInt(key, value).commit();
    }

    public static int getIntFromPrefs(String key, int defaultValue) {
        // Returns defaultValue when the key is absent.
        return preferences.getInt(key, defaultValue);
    }

    public static void saveLongToPrefs(String key, long value) {
        if (preferences == null) {
            throw new NullPointerException("Preferences not initialised");
        }
        preferences.edit().putLong(key, value).commit();
    }

    public static long getLongFromPrefs(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
