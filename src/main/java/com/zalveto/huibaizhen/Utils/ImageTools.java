package com.zalveto.huibaizhen.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片解码
 */
public class ImageTools {

    /** Longest side a decoded photo keeps, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image file, halving it until its longest side is at most 1280 px, and gives it
     * back as JPEG bytes; empty when the file can't be decoded.
     */
    public static byte[] decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Halves until it fits, for example 4000×3000: 2000 > 1280, then 1000, so the sample size
        // is 4. An unreadable file reports -1 and keeps 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Frees the pixels at once; the bitmap can't be used afterwards.
        bitmap.recycle();
        return out.toByteArray();
    }
}
