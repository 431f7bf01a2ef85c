// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.kongzue.baseframework.util.AppManager;

/**
 * Application base: onCreate remembers the application and calls init(). Settings are
 * SharedPreferences, one file per group (the same files util.Preferences uses).
 */
public abstract class BaseApp<T extends BaseApp> extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // A new application process starts with no screens and no pending jumps.
        AppManager.getInstance().clear();
        BaseActivity.clearJumps();
        init();
    }

    protected abstract void init();

    static void rememberContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    private static Context context() {
        if (appContext == null) {
            throw new IllegalStateException("BaseApp: no application context yet");
        }
        return appContext;
    }

    /**
     * The settings group with this name.
     */
    public static Settings Settings(String group) {
        return new Settings(group);
    }

    /**
     * dp to pixels with the application's display density.
     */
    public static int dip2px(float dpValue) {
        float density = appContext != null
                ? appContext.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * One settings group (one SharedPreferences file).
     */
    public static class Settings {

        private final String group;

        public Settings(String group) {
            this.group = group;
        }

        private SharedPreferences preferences() {
            return context().getSharedPreferences(group, Context.MODE_PRIVATE);
        }

        /**
         * A missing key gives "".
         */
        public static String getString(String group, String key) {
            return new Settings(group).getString(key);
        }

        public static boolean getBoolean(String group, String key, boolean defaultValue) {
            return new Settings(group).preferences().getBoolean(key, defaultValue);
        }

        public String getString(String key) {
            String value = preferences().getString(key, "");
            return value == null ? "" : value;
        }

        public Settings set(String key, String value) {
            preferences().edit().putString(key, value).apply();
            return this;
        }

        public Settings set(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
            return this;
        }

        public Settings set(String key, int value) {
            preferences().edit().putInt(key, value).apply();
            return this;
        }

        /**
         * Removes every key of the group.
         */
        public Settings clean() {
            preferences().edit().clear().apply();
            return this;
        }
    }
}
