package com.belrelor.yh.common;

import android.app.Application;

/**
 * The app's Application.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Runs once the user has agreed to the privacy terms.
     */
    public void init() {
    }
}
