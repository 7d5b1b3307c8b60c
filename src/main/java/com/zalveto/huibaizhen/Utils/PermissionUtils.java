package com.zalveto.huibaizhen.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限判断
 */
public class PermissionUtils {

    /** What the map and location SDK needs: location and storage. */
    private static final String[] BAIDU_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean verifyBaiduPermissions(Context context) {
        for (String permission : BAIDU_PERMISSIONS) {
            // Stops at the first missing permission.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when there are results and every one is a grant.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An interrupted request delivers an empty array, which counts as refused.
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
