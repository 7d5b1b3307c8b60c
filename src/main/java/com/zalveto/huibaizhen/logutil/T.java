package com.zalveto.huibaizhen.logutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

/**
 * Toasts of the app. They may be asked for from any thread (the web page bridge of the
 * registration screen calls from its own); they are shown on the main thread.
 */
public class T {

    /**
     * Bound to the main looper once, when the class loads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int message) {
        // The text is looked up on the caller's thread; only the toast itself moves to the main
        // thread.
        show(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int message) {
        show(context, context.getText(message), Toast.LENGTH_LONG);
    }

    public static void show(Context context, int message, int duration) {
        show(context, context.getText(message), duration);
    }

    public static void show(final Context context, final CharSequence message, final int duration) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        });
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCenterCanChangeText(final Context context, final String message) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * A short toast in the middle of the screen that shows the given layout.
     */
    public static void showCenter(final Context context, final int layoutId) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(context);
                // Inflating with a null parent drops the layout params of the layout's root view.
                toast.setView(LayoutInflater.from(context).inflate(layoutId, null));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    private static void onMain(Runnable runnable) {
        // On the main thread the toast shows at once; from another thread it is posted, so the
        // call returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
