/*
 * Loads agreement templates for the selection screen. getSCMTemplate posts the request through
 * RequestBApi, applies the schedulers from RxUtil.applySchedule, shows a "loading" progress
 * message and hands the subscription to the base presenter's register. A response is dropped if
 * the view is no longer active. Otherwise status 200 with at least one template goes to
 * getTemplateSuccess, while an empty or null list or any other status goes to getTemplateFailure.
 * Request errors go to the base class's error consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRequest;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 选择模板页面 P层
 */
public class HBZSelectAgreementPresenter extends AbstractPresenter<HBZSelectAgreementContract.View>
        implements HBZSelectAgreementContract.Presenter{

    private RequestBApi requestBApi;

    public HBZSelectAgreementPresenter(HBZSelectAgreementContract.View view){
        // Default path that builds the real API service through ServiceGenerator. The second
        // constructor lets a test pass its own RequestBApi.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    @VisibleForTesting
    public HBZSelectAgreementPresenter(HBZSelectAgreementContract.View view, RequestBApi requestBApi){
        super(view);
        this.requestBApi = requestBApi;
    }

    /**
     * 获得模板集合
     * @param agreementPageRequest 模板请求实体
     */
    @Override
    public void getSCMTemplate(AgreementPageRequest agreementPageRequest){
        register(requestBApi.postAgreementPage(agreementPageRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在加载...")).subscribe(new Consumer<BaseResponseToB<List<AgreementPageRespose>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<AgreementPageRespose>> jsonResult) throws Exception {
                        // Checked before any callback, so nothing is pushed into a screen that is
                        // no longer active.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A status of 200 alone is not success. For example, 200 with an empty
                        // list still reports "未得到协议" (no agreement obtained) through the failure
                        // callback.
                        if (jsonResult.status == 200){
                            List<AgreementPageRespose> resultArr = jsonResult.getResult();
                            if (resultArr != null && resultArr.size() > 0){
                                getView().getTemplateSuccess(jsonResult .getResult());
                            } else {
                                getView().getTemplateFailure("未得到协议");
                            }
                        } else {
                            // On a non-200 status the server's own message is passed to the view
                            // unchanged.
                            getView().getTemplateFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
