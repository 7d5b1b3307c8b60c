package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

import android.graphics.Bitmap;

import com.zalveto.huibaizhen.Utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a photo (ID card, bank card, face) into a JPEG file small enough to upload.
 */
public class ImageUtils {

    /**
     * Writes the bitmap as a JPEG of at most maxSizeKb kilobytes (lowering the quality step by step,
     * down to 10) into the image directory; null when it can't be written.
     */
    public static File compressImage(Bitmap bitmap, int maxSizeKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer division lets anything under (maxSizeKb + 1) KB pass. With 1024, 1,049,599 bytes
        // counts as 1024 KB and stops the loop.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            // Quality goes 100, 90, …, 10. At 10 the loop stops, even if the image is still too
            // large.
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = new File(FileUtil.EXTERNAL_IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(out.toByteArray());
            fos.flush();
            fos.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
