/*
 * Gives one shared wrapper over a private preferences file, storing and reading user fields as
 * strings under the PrefKey names.
 */
package com.garrodex.melon.qifour.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrodex.melon.qifour.base.MyApplication;

/**
 * SharedPreferences存取（用户信息）
 */
public class PrefUtils {

    private static PrefUtils instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PrefUtils(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("qifour_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Built over the current application; a new application instance gets a new one.
     */
    public static synchronized PrefUtils getInstance() {
        // The identity comparison with MyApplication.getInstance() is what triggers a rebuild. The
        // method is synchronized so two threads cannot each build one.
        if (instance == null || instance.context != MyApplication.getInstance()) {
            instance = new PrefUtils(MyApplication.getInstance());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getString straight after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 没有存过时返回null
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public static class PrefKey {
        public static final String USERNAME = "username";
        public static final String LOGINSTATE = "login_state";
        public static final String USERTOKEN = "user_token";
        public static final String USERTEL = "user_tel";
        public static final String USERID = "user_id";
        public static final String USERSEX = "user_sex";
        public static final String LOGINTIME = "login_time";
    }
}
