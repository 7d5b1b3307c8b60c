/*
 * Fetches the account data for RechargeActivity. getOpenData calls the bank API, applies the
 * schedulers from RxUtil.applySchedule, and passes the subscription to register. On success the
 * entity is pushed back to the view through openDataResult, and failures go to the shared error
 * consumer from getErrorConsumer.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class RechargePresenter extends AbstractPresenter<RechargeContract.RechargeView> implements RechargeContract.RechargePresenter {
    /**
     * Each presenter builds its own API client from ServiceGenerator when it is constructed.
     */
    private RequestBankApi bankApi = ServiceGenerator.createService(RequestBankApi.class);

    public RechargePresenter(RechargeContract.RechargeView view) {
        super(view);
    }


    @Override
    public void getOpenData(RequestOpenDataEntity requestOpenDataEntity) {
        register(bankApi.getOpenData(requestOpenDataEntity)
                        .compose(RxUtil.applySchedule())
                        .subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
                        // A response is dropped when the view reports itself inactive, so a screen
                        // that is going away is not updated.
                        if (!getView().isActive()) return;
                        // Any status other than 200, or a 200 with no result, is ignored without
                        // notifying the view, so the screen keeps its empty fields.
                        if (jsonResult.getStatus() == 200) {
                            OpenDataEntity success = jsonResult.getResult();
                            if (success != null) {
                                getView().openDataResult(success);
                            }
                        }

                    }
                }, getErrorConsumer(getView())));
    }
}
