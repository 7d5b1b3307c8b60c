package com.zalveto.huibaizhen.features.merchantincoming.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images of the merchant onboarding (the signed protocol) as files to upload.
 */
public class SaveImageUtil {

    /**
     * Writes the bitmap as "name.jpg" into the app's pictures directory on external storage (its
     * internal files directory when there is none); null when it can't be written.
     */
    public static File saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is not available. The internal
        // files directory is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The same name always maps to the same file, so saving again overwrites the earlier
        // image.
        File file = new File(dir, name + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality. The format ignores any transparency in the
            // bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
