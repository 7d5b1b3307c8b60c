package com.zalveto.huibaizhen.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面管理: every open activity (kept by the application as activities are created and
 * destroyed), and the screens of the account-opening flow and of its registration part, so that
 * each can be closed together.
 */
public class ActivityControlUtils {

    /**
     * Public and filled from outside this class; finishAllActivity empties it.
     */
    public static List<Activity> activities = new ArrayList<>();
    private static List<Activity> openActivities = new ArrayList<>();
    private static List<Activity> registerActivities = new ArrayList<>();

    public static void finishAllActivity() {
        finishAll(activities);
    }

    public static void addOpenActivity(Activity activity) {
        openActivities.add(activity);
    }

    public static void finishAllOpenActivity() {
        finishAll(openActivities);
    }

    public static void addRegisterActivity(Activity activity) {
        registerActivities.add(activity);
    }

    public static void finishAllRegisterActivity() {
        finishAll(registerActivities);
    }

    private static void finishAll(List<Activity> list) {
        // Looping over a copy keeps the loop intact if the list changes while activities finish.
        for (Activity activity : new ArrayList<>(list)) {
            // A duplicate entry or an already closing activity is not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
