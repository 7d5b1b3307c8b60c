/*
 * Sends the signature upload request and turns its response into view callbacks. upLoadSign passes
 * the part map with the fixed "agreement" argument to the request API, then applies shared
 * schedulers and a progress wrapper with an uploading message, and registers the subscription. A
 * status of 200 leads to upLoadSuccess with the result list, and any other status leads to
 * upLoadFailed with the server message. Thrown errors go to the shared error consumer.
 */
package com.zalveto.huibaizhen.features.order.sign;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SignPersenter extends AbstractPresenter<SignContract.View> implements SignContract.Persenter {

    /**
     * One API instance is built for each presenter, when the presenter is constructed.
     */
    private RequestBApi mRequestBApi = ServiceGenerator.createService(RequestBApi.class);

    public SignPersenter(SignContract.View view) {
        super(view);
    }

    @Override
    public void upLoadSign(Map<String, RequestBody> signMap) {
        register(mRequestBApi.postAgreementUploadFile(signMap, "agreement")
                .compose(RxUtil.<BaseResponseToB<List<String>>>applySchedule())
                .compose(this.<BaseResponseToB<List<String>>>applyProgress("正在上传 ..."))
                .subscribe(new Consumer<BaseResponseToB<List<String>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<String>> jsonResult) throws Exception {
                        // Results that arrive after the view is no longer active are dropped, so a
                        // closed screen gets no callback.
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getStatus() == 200) {
                            getView().upLoadSuccess(jsonResult.getResult());
                        } else {
                           getView().upLoadFailed(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
