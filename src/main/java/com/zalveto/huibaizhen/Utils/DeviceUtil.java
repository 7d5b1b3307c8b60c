package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * "WIFI", "MOBILE", "ETHERNET" or another connection type name; "NONE" when offline.
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                // String.valueOf turns a null type name into "NULL" rather than throwing.
                return String.valueOf(info.getTypeName()).toUpperCase();
        }
    }

    public static String getIPAddress(Context context) {
        return Utils.getIPAddress(context);
    }
}
