/*
 * Runs the network requests for step 3: uploading the signature, fetching the sign time, and
 * uploading the protocol image. Uploads go through RequestBApi and the time through RequestMApi.
 * Each request gets the shared scheduling and a progress message and is passed to register. Its
 * result reaches the view only while the view is active, and errors go to the view's error
 * consumer.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.api.RequestMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MerchantIncomingStep3Presenter extends AbstractPresenter<MerchantIncomingStep3Contract.View> implements MerchantIncomingStep3Contract.presenter {
    private RequestBApi mRequestBApi;
    private RequestMApi mRequestMApi;

    public MerchantIncomingStep3Presenter(MerchantIncomingStep3Contract.View view) {
        // The default constructor builds both clients; the three-argument one accepts supplied
        // ones.
        this(view, ServiceGenerator.createService(RequestBApi.class),
                ServiceGenerator.createService(RequestMApi.class));
    }

    public MerchantIncomingStep3Presenter(MerchantIncomingStep3Contract.View view, RequestBApi mRequestBApi, RequestMApi mRequestMApi) {
        super(view);
        this.mRequestBApi = mRequestBApi;
        this.mRequestMApi = mRequestMApi;
    }

    @Override
    public void uploadMerchantSignPic(Map<String, RequestBody> pic, int type) {
        // The signature goes up with the tag bank, while the protocol image below uses autograph;
        // both expect a list of URLs back.
        register(mRequestBApi.postAgreementUploadFile(pic, "bank")
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在上传 ..."))
                .subscribe(new Consumer<BaseResponseToB<List<String>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<String>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // type is not sent to the server; it is passed back to the view unchanged.
                        getView().uploadPicSuccess(jsonResult.getResult(), type);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getSignTime() {
        // The sign time comes back as a string and is handed to the view without parsing.
        register(mRequestMApi.getSignTime()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("请求中...."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(BaseResponseToB<String> dateBaseResponseToB) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().getSignTimeSuccess(dateBaseResponseToB.getResult());
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void uploadProtocolImg(Map<String, RequestBody> pic) {
        register(mRequestBApi.postAgreementUploadFile(pic, "autograph")
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在上传 ..."))
                .subscribe(new Consumer<BaseResponseToB<List<String>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<String>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // The whole list is forwarded; the view picks the first entry.
                        getView().uploadProtocolPicSuccess(jsonResult.getResult());
                    }
                }, getErrorConsumer(getView())));
    }


}
