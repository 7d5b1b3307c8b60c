package com.zalveto.huibaizhen.Utils.eagle;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 鹰眼服务: while it runs, uploads the signed-in user's last known position at once and then
 * every minute. Without a position yet it asks for one and tries again next time.
 */
public class EagleEyeService extends Service {

    private static final long UPLOAD_INTERVAL = 60 * 1000L;
    private final Handler handler = new Handler();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RequestBApi requestBApi;

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            upLoadPosition();
            handler.postDelayed(this, UPLOAD_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(uploadTask);
        handler.post(uploadTask);
        return START_NOT_STICKY;
    }

    private void upLoadPosition() {
        String userId = MainSharedPreference.getInstance(this).getUserId();
        BDLocation location = MainApplication.getInstances().getBDLocation();
        if (StringUtils.isBlank(userId)) {
            return;
        }
        if (location == null) {
            MainApplication.getInstances().requestLocation();
            return;
        }
        EagleRequestEntity entity = new EagleRequestEntity(Long.parseLong(userId),
                String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        disposables.add(requestBApi.upLoadPosition(entity)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        L.d("EagleEyeService position uploaded");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        L.e("EagleEyeService upload failed: " + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(uploadTask);
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
