/*
 * Keeps one app-wide countdown in a static Android CountDownTimer. start replaces any countdown
 * already running and forwards each tick and the finish to the listener. isRunning reports whether
 * a countdown is in progress.
 */
package com.belrelor.yh.common.utils;

import android.os.CountDownTimer;

/**
 * One countdown shared by the app: start runs it (ticking each second), reset and cancel stop it.
 */
public final class CountdownTimer {

    public interface Listener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * Null whenever no countdown is in progress. Being static, at most one countdown exists at a
     * time.
     */
    private static CountDownTimer timer;

    public static void start(long millis, Listener listener) {
        // Stops any earlier countdown first, so its listener gets no further ticks or finish.
        cancel();
        // Ticks come every 1000 ms with the time remaining. For example, start(60000, l) calls
        // l.onTick about once a second from near 60000 downward, then calls l.onFinish.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so isRunning is already false inside onFinish
                // and the listener can start a new countdown.
                timer = null;
                listener.onFinish();
            }
        }.start();
    }

    public static boolean isRunning() {
        return timer != null;
    }

    public static void reset() {
        cancel();
    }

    public static void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
