package com.zalveto.huibaizhen.Utils;

import android.os.Build;

/**
 * 模拟器判断
 */
public class IsEmulatorUtil {

    /**
     * True on an emulator, told by the build properties that emulator images carry.
     */
    public static boolean isJHD() {
        // Any single match counts, so a real device whose build properties carry one of these
        // strings is also taken as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.startsWith("sdk");
    }
}
