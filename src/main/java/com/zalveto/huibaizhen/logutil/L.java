package com.zalveto.huibaizhen.logutil;

import android.util.Log;

/**
 * Log lines of the app, under one tag.
 */
public class L {

    private static final String TAG = "huibaizhen";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", so a null message is logged rather than
        // thrown on.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
