package com.belrelor.yh.common.utils;

/**
 * Who is signed in: the token of the last successful login, kept in the preferences.
 */
public final class LoginManager {
    public static final String KEY_TOKEN = "token";

    public static boolean isLoggedIn() {
        return !SharedPrefsHelper.getInstance().getPrefs().getString(KEY_TOKEN, "").isEmpty();
    }
}
