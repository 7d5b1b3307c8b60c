package com.zalveto.huibaizhen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.db.DaoMaster;
import com.zalveto.huibaizhen.db.DaoSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app: the local database session, the last position fix of the Baidu location client, the
 * open screens (ActivityControlUtils.activities; the one in front for dialogs) and the state the
 * screens share.
 */
public class MainApplication extends Application {

    private static final String DB_NAME = "huibaizhen.db";
    /** Milliseconds between two position fixes. */
    private static final int LOCATION_SCAN_SPAN = 10000;

    /** True while a user is signed in; set at sign-in, cleared at sign-out. */
    public static boolean isLogin = false;
    /** Channel the analytics report the app under. */
    public static String umChannel = "YOUR_UMENG_CHANNEL";
    /** App id of the WeChat payment. */
    public static String weChatId = "YOUR_WECHAT_APP_ID";

    /**
     * Set in onCreate(); null before the app has been created.
     */
    private static MainApplication instances;

    private DaoSession daoSession;
    private LocationClient locationClient;
    private BDLocation bdLocation;
    private WeakReference<Activity> runtimeActivity;
    /** Promotion rule types (CuXiaoGuiZhe) in the order a goods line prefers them; empty: none set. */
    private List<Integer> itemPromotionRulePriorityList = new ArrayList<>();
    /** Promotion rule types in the order a whole order prefers them; empty: none set. */
    private List<Integer> orderPromotionRulePriorityList = new ArrayList<>();

    public static MainApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstances() already returns this app during the rest of start-up.
        instances = this;
        // A greenDAO dev session drops and recreates all tables when the schema version changes,
        // so local data does not survive such an upgrade.
        daoSession = DaoMaster.newDevSession(this, DB_NAME);
        com.blankj.utilcode.util.Utils.init(this);
        Fresco.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Registered here so that every screen of the app passes through ActivityCallbacks.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        initLocation();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    private void initLocation() {
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Positions come in Baidu's bd09ll latitude and longitude, not WGS84.
        option.setCoorType("bd09ll");
        // With a span of 10000 ms, the client sends a fix every 10 seconds once started.
        option.setScanSpan(LOCATION_SCAN_SPAN);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Taken before bdLocation is overwritten; true only for the first fix.
                boolean first = bdLocation == null;
                bdLocation = location;
                // The start-up analytics wait for the first position as well as for the splash.
                if (first) {
                    YMUtils.start(MainApplication.this, "map");
                }
            }
        });
        locationClient.start();
    }

    /**
     * The last position fix, or null while there has been none.
     */
    public BDLocation getBDLocation() {
        return bdLocation;
    }

    /**
     * Asks the location client for a new fix; getBDLocation() has it once it arrives.
     */
    public void requestLocation() {
        // requestLocation() only works on a started client; starting it brings a fix as well.
        if (!locationClient.isStarted()) {
            locationClient.start();
        } else {
            locationClient.requestLocation();
        }
    }

    /**
     * The screen in front, to show dialogs on; the app itself while there is none.
     */
    public Context getRuntimeContext() {
        // Weak, so a screen that has gone is not kept in memory.
        Activity activity = runtimeActivity != null ? runtimeActivity.get() : null;
        // A finishing screen can no longer show a dialog, so the app is used instead.
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        return activity;
    }

    public List<Integer> getItemPromotionRulePriorityList() {
        return itemPromotionRulePriorityList;
    }

    public List<Integer> getOrderPromotionRulePriorityList() {
        return orderPromotionRulePriorityList;
    }

    private class ActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityControlUtils.activities.add(activity);
            // Set at creation as well, so a new screen is the front one before its first resume.
            runtimeActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            runtimeActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityControlUtils.activities.remove(activity);
            // Cleared only when the destroyed screen is the front one; a screen resumed since then
            // stays.
            if (runtimeActivity != null && runtimeActivity.get() == activity) {
                runtimeActivity = null;
            }
        }
    }
}
