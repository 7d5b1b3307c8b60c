/*
 * Starts and stops EagleEyeService around a daily window from 06:00:00 to 21:00:00 local time.
 * registerBroadcast stores the context, works out the window bounds and posts two kinds of delayed
 * message to a lazily built Handler: message 0 starts the service and message 1 stops it.
 * startEagleService checks isFitTime again before starting. isServiceRunning decides whether the
 * service already runs by scanning the running services list, and onDestroy drops pending
 * messages.
 */
package com.zalveto.huibaizhen.Utils.eagle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EagleUtils {

    /**
     * Set only by registerBroadcast and read when the Handler's messages fire, so
     * registerBroadcast must run before any message is handled.
     */
    private static Context context;
    /**
     * Shared by isFitTime and registerBroadcast; each call overwrites its fields, so it keeps
     * whatever time the last call left in it.
     */
    private static Calendar calendar;
    private static final int startHour = 6;
    private static final int startMinute = 0;
    private static final int startSecond = 0;
    private static final int endHour = 21;
    private static final int endMinute = 0;
    private static final int endSecond = 0;


    /**
     * Set by the first registerBroadcast call, and worked out again for the current day on every
     * isFitTime call.
     */
    private static long startMillis;
    private static long endMillis;


    /**
     * Builds the Handler once and reuses it until onDestroy clears it; the no-argument Handler
     * constructor binds to the Looper of the thread making this first call.
     */
    public static Handler getMyHandler() {
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            // Starts only when no instance is listed as running, and
                            // startEagleService then also requires isFitTime.
                            if (!eagleIsRunning(context)) {
                                startEagleService(context);
                            }
                            break;
                        case 1:
                            stopEagleService(context);
                            break;
                    }
                }
            };
        }
        return handler;
    }

    private static Handler handler = null;

    /**
     * 判断当前时间是否符合老鹰开启时间
     *
     * @return 符合返回true
     */
    public static boolean isFitTime() {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // The bounds are worked out for the current day on every call; MILLISECOND is never set,
        // so both bounds keep the millisecond value of the current time.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, startSecond);
        startMillis = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, endHour);
        calendar.set(Calendar.MINUTE, endMinute);
        calendar.set(Calendar.SECOND, endSecond);
        endMillis = calendar.getTimeInMillis();

        long nowMillis = System.currentTimeMillis();
        // Both comparisons are strict, so a time equal to a bound is outside the window; at 22:30
        // nowMillis exceeds endMillis and the result is false.
        if (nowMillis > startMillis && nowMillis < endMillis) {
            return true;
        } else {
            return false;
        }
    }

    public static void registerBroadcast(Context context1) {
        context = context1;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Bounds are worked out only while one is still zero, so later calls reuse them, and
        // onDestroy does not reset them; if isFitTime ran first, its bounds are used as they
        // stand.
        if (startMillis == 0 || endMillis == 0) {
            calendar.set(Calendar.HOUR_OF_DAY, startHour);
            calendar.set(Calendar.MINUTE, startMinute);
            calendar.set(Calendar.SECOND, startSecond);
            startMillis = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, endHour);
            calendar.set(Calendar.MINUTE, endMinute);
            calendar.set(Calendar.SECOND, endSecond);
            endMillis = calendar.getTimeInMillis();
        }
        long nowMillis = System.currentTimeMillis();
        // Example at 05:00: message 0 is delayed one hour and message 1 sixteen hours; at 10:00
        // only message 1 is posted, after eleven hours; at 22:00 neither is posted.
        if (nowMillis< startMillis){
            getMyHandler().sendEmptyMessageDelayed(0, startMillis - nowMillis);
        }

        if (nowMillis<endMillis){
            getMyHandler().sendEmptyMessageDelayed(1, endMillis - nowMillis);
        }

    }

    /**
     * Drops every pending start and stop message; the next getMyHandler call builds a new Handler.
     */
    public static void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 开启鹰眼Service
     *
     * @param context 全局上下文
     */
    public static void startEagleService(Context context) {
        if (isFitTime()) {
            Intent intent = new Intent(context, EagleEyeService.class);
            context.startService(intent);
        }
    }

    /**
     * 停止鹰眼Service
     *
     * @param context 全局上下文
     */
    public static void stopEagleService(Context context) {
        Intent intent = new Intent(context, EagleEyeService.class);
        context.stopService(intent);
    }

    /**
     * 判断鹰眼服务是否在运行
     *
     * @param context 全局上下文
     */
    public static boolean eagleIsRunning(Context context) {
        return isServiceRunning(context, "com.zalveto.huibaizhen.Utils.eagle.EagleEyeService");
    }


    /**
     * 判断service是否开启
     *
     * @param context     全局上下文
     * @param ServiceName service全路径名，即 包名+类名
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        if (TextUtils.isEmpty(ServiceName)) {
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 entries are checked, so a service beyond them is reported as not
        // running.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            // Compares against the full class name exactly, as passed in by eagleIsRunning.
            if (runningService.get(i).service.getClassName().toString().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }
}
