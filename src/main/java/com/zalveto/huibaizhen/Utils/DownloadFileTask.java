/*
 * Downloads each URL in a list to the cache path at the same index on a background thread,
 * skipping paths that already hold a file, and then tells the listener on the main thread. execute
 * takes the URL list first and the path list second.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class DownloadFileTask extends AsyncTask<Object, Object, String> {
    private Context mContext;
    private DownloadFileFinishedListener mDownloadFileFinishedListener;

    public DownloadFileTask( Context context,DownloadFileFinishedListener downloadFileFinishedListener){
        this.mContext = context;
        this.mDownloadFileFinishedListener = downloadFileFinishedListener;
    }
    @Override
    protected String doInBackground(Object... params) {
        List<String> urlPathList = (List) (params[0]);
        List<String> cachePathList = (List) (params[1]);
        if (urlPathList != null) {
            for (int i = 0; i < urlPathList.size(); i++){
                //文件不存在 才下载
                if( !FileUtil.fileIsExists(cachePathList.get(i)) ){
                    FileUtil.downloadFile(cachePathList.get(i), urlPathList.get(i));
                }
            }
            // onPostExecute calls the listener for the empty and the null result alike, so the
            // listener runs even when no URL list was passed.
            return "";
        }

        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(String s) {
        mDownloadFileFinishedListener.downloadFileFinished();
    }

    public interface DownloadFileFinishedListener{
        void downloadFileFinished();
    }
}
