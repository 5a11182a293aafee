package com.belrelor.yh.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrelor.yh.common.App;

/**
 * The app's one preferences file.
 */
public final class SharedPrefsHelper {
    private static final SharedPrefsHelper instance = new SharedPrefsHelper();

    public static SharedPrefsHelper getInstance() {
        return instance;
    }

    public SharedPreferences getPrefs() {
        return App.getInstance().getSharedPreferences("yh", Context.MODE_PRIVATE);
    }

    /**
     * Stores a Boolean, Integer or Long as such, null as a removal, anything else as its text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
