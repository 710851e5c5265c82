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


    public static void saveIntToPrefs(String key, int defaultValue) {
        if (preferences == null) {
            throw new NullPointerException("Preferences not initialised");
        }
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, defaultValue).commit();
    }

    public static int getIntFromPrefs(String key, int defaultValue) {
        final int data = preferences.getInt(key, defaultValue);
        return data;
    }

    public static void saveLongToPrefs(String key, long defaultValue) {
        if (preferences == null) {
            throw new NullPointerException("Preferences not initialised");
        }
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, defaultValue).commit();
    }

    public static long getLongFromPrefs(String key, long defaultValue) {
        final long data = preferences.getLong(key, defaultValue);
        return data;
    }
}
