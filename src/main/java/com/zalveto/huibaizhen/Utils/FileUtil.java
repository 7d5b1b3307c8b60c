package com.zalveto.huibaizhen.Utils;

import android.content.Context;

import com.zalveto.huibaizhen.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 文件工具: the app's directories on external storage (its own external files directory, or its
 * internal one when there is no external storage), made when this class loads.
 */
public class FileUtil {

    /**
     * Must stay above BASE_DIR, because static fields initialise in text order and baseDir() reads
     * it. The application must exist before FileUtil is first used.
     */
    public static Context mContext = MainApplication.getInstances();

    private static final String BASE_DIR = baseDir();
    /** Downloaded update packages. */
    public static final String EXTERNAL_APK_DIR = BASE_DIR + File.separator + "apk";
    /** Photos taken and compressed for tasks. */
    public static final String EXTERNAL_IMAGE_DIR = BASE_DIR + File.separator + "image";
    /** Other files: agreement photos, logs. */
    public static final String EXTERNAL_FILE_DIR = BASE_DIR + File.separator + "file";

    static {
        // Existing directories are left as they are, and the results are not checked.
        new File(EXTERNAL_APK_DIR).mkdirs();
        new File(EXTERNAL_IMAGE_DIR).mkdirs();
        new File(EXTERNAL_FILE_DIR).mkdirs();
    }

    private static String baseDir() {
        // Null when external storage is unavailable.
        File dir = mContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void deleteCacheFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /**
     * The list must not be null; a failed delete is not reported.
     */
    public static void deleteCacheFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Downloads the url into the file at cachePath, making its directory; a failed download
     * leaves no file behind.
     */
    public static void downloadFile(String cachePath, String url) {
        File file = new File(cachePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15 s to connect and 30 s between reads. The call blocks, so it can't run on the main
            // thread.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file is removed, so a truncated package is never taken as
            // downloaded.
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
