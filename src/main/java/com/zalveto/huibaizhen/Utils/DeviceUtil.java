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
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName().toUpperCase();
    }

    public static String getIPAddress(Context context) {
        return Utils.getIPAddress(context);
    }
}
