/*
 * Uploads merchant pictures for the second onboarding step and reports each result back to the
 * view. Both methods build a request on the RequestBApi client with the tag bank, apply the shared
 * scheduling and a progress message, and pass the subscription to register. A success is dropped
 * once the view reports it is no longer active, and failures go to the view's error consumer. The
 * type and code arguments are not sent: they travel only through the closure, so the view can tell
 * which picture a result belongs to.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MerchantIncomingStep2Presenter extends AbstractPresenter<MerchantIncomingStep2Contract.View> implements MerchantIncomingStep2Contract.presenter {
    private RequestBApi mRequestBApi;

    public MerchantIncomingStep2Presenter(MerchantIncomingStep2Contract.View view) {
        // The one-argument constructor builds the real client; the two-argument one lets a caller
        // supply its own RequestBApi.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public MerchantIncomingStep2Presenter(MerchantIncomingStep2Contract.View view, RequestBApi mRequestBApi) {
        super(view);
        this.mRequestBApi = mRequestBApi;
    }

    @Override
    public void uploadMerchantPic(Map<String, RequestBody> pic, int type, int code) {
        register(mRequestBApi.postAgreementUploadFile(pic, "bank")
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在上传 ..."))
                .subscribe(new Consumer<BaseResponseToB<List<String>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<String>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().uploadPicSuccess(jsonResult.getResult(), type, code);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void uploadBase64(Map<String, String> file, int type, int code) {
        // Same flow as the multipart upload, but the file goes as string fields and the result is
        // a single string rather than a list.
        register(mRequestBApi.testBase64UploadFile(file, "bank")
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在上传 ..."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(BaseResponseToB<String> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().uploadTestPicSuccess(jsonResult.getResult(), type, code);
                    }
                }, getErrorConsumer(getView())));
    }


}
