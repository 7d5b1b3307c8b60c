package com.zalveto.huibaizhen.features.merchantincoming.previewoffice;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.api.RequestMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Downloads the file that a rejection points to (RequestMApi.getOfficeFile) into a local file.
 */
public class PreviewOfficeFilePresenter extends AbstractPresenter<PreviewOfficeFileContract.View>
        implements PreviewOfficeFileContract.presenter {
    private RequestMApi mRequestMApi;

    public PreviewOfficeFilePresenter(PreviewOfficeFileContract.View view) {
        super(view);
        this.mRequestMApi = ServiceGenerator.createService(RequestMApi.class);
    }

    @Override
    public void downloadOfficeFile(final String url, final File file) {
        // fromCallable defers the blocking execute() until subscription, on the thread that
        // applySchedule picks. Anything thrown inside goes to the error consumer.
        register(Observable.fromCallable(new Callable<File>() {
                    @Override
                    public File call() throws Exception {
                        Response<ResponseBody> response = mRequestMApi.getOfficeFile(url).execute();
                        // A non-2xx reply or a missing body becomes an HttpException. The error
                        // consumer then reports it, and no file is written.
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new HttpException(response);
                        }
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            // Copies in 8 KB chunks. read returns -1 only at the end of the
                            // stream, and a zero-length read simply loops again.
                            byte[] buffer = new byte[8192];
                            int count;
                            while ((count = in.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                        } finally {
                            // Closed in finally, so a failed read still releases both the file
                            // handle and the response stream.
                            out.close();
                            in.close();
                        }
                        return file;
                    }
                })
                .compose(RxUtil.<File>applySchedule())
                .compose(this.<File>applyProgress("下载中...."))
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File downloaded) throws Exception {
                        // The screen may have closed during the download. The result is then
                        // dropped, though the written file stays on disk.
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().downloadSuccess(downloaded);
                    }
                }, getErrorConsumer(getView())));
    }
}
