// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings in SharedPreferences, one file per group. BaseApp.Settings uses the same
 * files.
 */
public class Preferences {

    private static Preferences instance;

    private Preferences() {
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    private SharedPreferences group(Context context, String group) {
        return context.getApplicationContext().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "".
     */
    public String getString(Context context, String group, String key) {
        String value = group(context, group).getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * A missing key gives 0.
     */
    public int getInt(Context context, String group, String key) {
        return group(context, group).getInt(key, 0);
    }

    public void set(Context context, String group, String key, int value) {
        group(context, group).edit().putInt(key, value).apply();
    }
}
