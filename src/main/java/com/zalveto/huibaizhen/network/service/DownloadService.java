/*
 * Downloads an APK from the URL passed in the starting intent and hands it to the system
 * installer. onHandleIntent reads the URL and icon, shows notification 0 and posts a "start"
 * UpdateMessage, then download() plugs a progress listener into DownloadApi. Each listener
 * callback recomputes the shared progress field, refreshes the notification, sends a local
 * "message_progress" broadcast and posts an "update" event. On success the file is installed; on
 * error, or on completion below 100, the notification switches to failure text. Every notification
 * update reuses one builder and id 0, so onHandleIntent must set them up before anything else
 * runs.
 */
package com.zalveto.huibaizhen.network.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.exception.ApiException;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.features.main.update.model.UpdateMessage;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.network.api.DownloadApi;
import com.zalveto.huibaizhen.network.download.Download;
import com.zalveto.huibaizhen.network.download.DownloadProgressListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * The last computed percentage, written by the listener and read by onComplete and installApk
     * to decide whether the download succeeded.
     */
    private int progress;
    private String apkUrl;
    private int icon;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        apkUrl = intent.getStringExtra("versionUrl");
        // Falls back to 1 when the intent carries no icon extra.
        icon = intent.getIntExtra("icon", 1);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(icon)
                .setContentTitle("版本更新")
                .setContentText("正在下载")
                .setAutoCancel(true);
        // Id 0 is shared by every later notify and cancel, so each update replaces this single
        // notification.
        notificationManager.notify(0, notificationBuilder.build());
        EventBus.getDefault().post(new UpdateMessage("start", 0));
        download();
    }

    private void download() {
        DownloadProgressListener downloadProgressListener = new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                Download download = new Download();
                download.setTotalFileSize(contentLength);
                download.setCurrentFileSize(bytesRead);
                // The multiplication is done in long before dividing, so large files cannot
                // overflow int. For example, 5,242,880 of 10,485,760 bytes gives 524,288,000 /
                // 10,485,760 = 50. With an unknown length (zero or less) the value stays 0 until
                // done, then jumps to 100.
                progress = contentLength > 0 ? (int) ((bytesRead * 100) / contentLength) : (done ? 100 : 0);
                download.setProgress(progress);
                sendNotification(download);
                EventBus.getDefault().post(new UpdateMessage("update", progress));
            }
        };

        // Empties the APK directory first, so an older file cannot be picked up in place of the
        // new download.
        FileUtil.deleteCacheFiles(Arrays.asList(new File(FileUtil.EXTERNAL_APK_DIR).listFiles()));
        File outputFile = new File(FileUtil.EXTERNAL_APK_DIR + File.separator + "jhd_mobile.apk");
        Log.d(TAG,"file path: "+ outputFile.getAbsolutePath());
        // DownloadApi is built on the host part of the URL and is then given the full URL for the
        // request itself.
        String baseUrl = StringUtils.getHostName(apkUrl);
        L.d("DownloadServicebaseUrl: "+baseUrl);
        DownloadApi downloadApi = new DownloadApi(baseUrl, downloadProgressListener);
        downloadApi.downloadAPK(apkUrl,
                outputFile, new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        L.d("OnSubscribeOnSubscribe");
                    }

                    @Override
                    public void onNext(File file) {
                        L.d("OnNextFile downloaded to " + file.getAbsolutePath());
                        // installApk only acts when progress has reached 100, so a stream that
                        // delivers the file early does not trigger an install.
                        notificationManager.cancel(0);
                        EventBus.getDefault().post(new UpdateMessage("complete", 100));
                        installApk(outputFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        L.d("ErrorError " + e.getMessage());
                        downloadFail();
                        EventBus.getDefault().post(new UpdateMessage("failed", 0));
                        // Maps the throwable to an ApiException whose message is shown as a toast.
                        // The "download_version_completed" broadcast is sent app-wide through
                        // sendBroadcast, not the local manager, and it goes out even on failure.
                        ApiException exception = ExceptionEngine.handleException(e);
                        Toast.makeText(getApplicationContext(), exception.message, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent("download_version_completed");
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onComplete() {
                        L.d("OnCompleteonCompleted");
                        // Success is judged only by the progress field, so a completion before the
                        // listener reports the full length is treated as a failure.
                        if (progress == 100) {
                            EventBus.getDefault().post(new UpdateMessage("complete", 100));
                            downloadCompleted();
                        } else {
                            EventBus.getDefault().post(new UpdateMessage("failed", 0));
                            downloadFail();
                        }
                    }
                });
    }


    private void downloadCompleted() {
        Download download = new Download();
        download.setProgress(100);
        sendIntent(download);
        notificationManager.cancel(0);
        // A progress of 0 with max 0 removes the bar before the final text is shown.
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText("下载完成");
        notificationManager.notify(0, notificationBuilder.build());

    }

    private void downloadFail() {
        notificationManager.cancel(0);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText("下载失败，请检查网络后重试");
        notificationManager.notify(0, notificationBuilder.build());
    }


    private void sendNotification(Download download) {
        sendIntent(download);
        // Max is 100, so the percentage maps straight onto the bar, and the text shows
        // current/total sizes formatted by getDataSize.
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(
                StringUtils.getDataSize(download.getCurrentFileSize()) + "/" +
                        StringUtils.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(0, notificationBuilder.build());
    }


    private void sendIntent(Download download) {
        // Receivers get the Download object under the "download" extra; a local broadcast reaches
        // only this app.
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(intent);
    }

    private void installApk(File outputFile) {
        if (outputFile != null && outputFile.exists() && progress == 100) {
            try {
                // Makes the file world-readable before the installer opens it; a failure here is
                // only printed and the install still goes ahead.
                Thread.sleep(100);
                Process p = Runtime.getRuntime().exec("chmod 755 " + outputFile.toString());
                p.waitFor();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                uri = FileProvider.getUriForFile(getApplicationContext(), "com.zalveto.huibaizhen.fileprovider", outputFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(outputFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            startActivity(intent);
            // Ends this app's process right after the installer starts, so nothing after this line
            // runs.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Removes the progress or result notification when the user swipes the task away.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // 清除 相关 通知 的方法
        notificationManager.cancel(0);
    }

}
