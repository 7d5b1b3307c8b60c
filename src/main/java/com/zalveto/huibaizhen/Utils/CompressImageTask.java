/*
 * Compresses an image off the main thread. doInBackground reads the source file into bytes,
 * decodes them into a Bitmap, writes it as JPEG into FileUtil.EXTERNAL_IMAGE_DIR under the given
 * name, and returns the absolute path, or null if the file cannot be written. onPostExecute then
 * passes that result to the listener on the main thread.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@NBSInstrumented
public class CompressImageTask extends AsyncTask<String, Void, String> {
    private Context mContext;
    private CompressImageListener mCompressImageListener;
    private static final String TAG = "CompressImageTask";

    public interface CompressImageListener {
        public void compressImageFinished(String dstPath);
    }

    public CompressImageTask(Context context, CompressImageListener compressImageListener) {
        mContext = context;
        mCompressImageListener = compressImageListener;
    }

    @Override
    protected String doInBackground(String... params) {
        // execute must get the source path first and the output file name second.
        String srcPath = params[0];
        String dstFile = params[1];
        Log.e("TaskDetail","srcPath: " + srcPath + " dstFile: " + dstFile);
        byte[] bitmapArray;
        bitmapArray = ImageTools.decodeBitmap(srcPath);

        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        File file = new File(FileUtil.EXTERNAL_IMAGE_DIR);
        // Creates the output directory tree when it is missing, before the file is opened.
        if(!file.exists()) {
            file.mkdirs();
        }

        File dstFile1 = new File(FileUtil.EXTERNAL_IMAGE_DIR + File.separator + dstFile);
        try {
            FileOutputStream out = new FileOutputStream(dstFile1);
            // Quality 60 out of 100, trading detail for a smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return dstFile1.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String dstPath) {
        // The listener gets null when writing failed, so it must check before using the path.
        mCompressImageListener.compressImageFinished(dstPath);
    }


}
