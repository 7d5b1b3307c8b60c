package com.zalveto.huibaizhen.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 与图片转换
 */
public class Base64BitmapUtil {

    /**
     * Decodes a Base64 image; null when it is not one.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes;
        try {
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
