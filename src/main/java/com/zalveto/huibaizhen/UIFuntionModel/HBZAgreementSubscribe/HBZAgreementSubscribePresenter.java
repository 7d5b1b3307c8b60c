package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementSubscribe;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.agreement.SaveAgreementRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRespose;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 签订协议页面 P层
 */
public class HBZAgreementSubscribePresenter extends AbstractPresenter<HBZAgreementSubscribeContract.View>
        implements HBZAgreementSubscribeContract.Presenter {

    /**
     * Built once per presenter and shared by all three requests.
     */
    private RequestBApi requestBApi;

    public HBZAgreementSubscribePresenter(HBZAgreementSubscribeContract.View view) {
        super(view);
        this.requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public void uploadSCMPic(Map<String, RequestBody> map, final int type) {
        // Signatures and photos use the same request. Only the final type captured here tells them
        // apart when the result arrives.
        register(requestBApi.postAgreementUploadFile(map, "agreement")
                .compose(RxUtil.<BaseResponseToB<List<String>>>applySchedule())
                .compose(this.<BaseResponseToB<List<String>>>applyProgress("正在上传 ..."))
                .subscribe(new Consumer<BaseResponseToB<List<String>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<String>> jsonResult) throws Exception {
                        // The screen may have closed while the request was in flight. Its
                        // callbacks are skipped then. Network errors go to getErrorConsumer
                        // instead.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Success needs status 200 and a non-null result. A 200 with a null result
                        // is reported through showError with the server message.
                        if (jsonResult.getStatus() == 200 && jsonResult.getResult() != null) {
                            getView().uploadPicSuccess(jsonResult.getResult(), type);
                        } else {
                            getView().showError(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void uploadSCMAgreement(SaveAgreementRequest saveAgreementRequest) {
        register(requestBApi.postSaveAgreement(saveAgreementRequest)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("正在提交 ..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Saving checks only the status, because the screen needs no result data.
                        if (jsonResult.getStatus() == 200) {
                            getView().uploadAgreementSuccess();
                        } else {
                            getView().showError(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void loadTemplateSCMSubscribe(SignedAgreementDetailRequest detailRequest) {
        register(requestBApi.postSignedAgreementDetail(detailRequest)
                .compose(RxUtil.<BaseResponseToB<SignedAgreementDetailRespose>>applySchedule())
                .compose(this.<BaseResponseToB<SignedAgreementDetailRespose>>applyProgress("正在加载..."))
                .subscribe(new Consumer<BaseResponseToB<SignedAgreementDetailRespose>>() {
                    @Override
                    public void accept(BaseResponseToB<SignedAgreementDetailRespose> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // As with uploads, a 200 without a detail body counts as an error, so
                        // loadTemplateSuccess never receives null.
                        if (jsonResult.getStatus() == 200 && jsonResult.getResult() != null) {
                            getView().loadTemplateSuccess(jsonResult.getResult());
                        } else {
                            getView().showError(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
