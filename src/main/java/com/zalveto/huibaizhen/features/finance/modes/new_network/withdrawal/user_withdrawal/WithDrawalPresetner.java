/*
 * Fetches the account-opening data and the balance for the withdrawal screen through the bank API,
 * and passes successful results to the view. Each call builds an observable, applies RxUtil's
 * shared schedule transform, and registers the subscription with the base presenter. The success
 * consumer first checks that the view is still active, then forwards only replies with status 200
 * and a non-null result. Errors go to the base class's error consumer for the same view.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class WithDrawalPresetner extends AbstractPresenter<WithDrawalContract.WithDrawalView> implements WithDrawalContract.WithDrawalPresenter {

    private RequestBankApi bankApi;

    public WithDrawalPresetner(WithDrawalContract.WithDrawalView view) {
        super(view);
        // The API client is created once per presenter and reused by both requests.
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }


    @Override
    public void getOpenData(RequestOpenDataEntity entity) {
        register(bankApi.getOpenData(entity)
                .compose(RxUtil.<BaseResponseToB<OpenDataEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
                        // A reply that arrives after the view has stopped being active is dropped,
                        // so the screen's callback is not invoked.
                        if (!getView().isActive()) {
                            //view 层数据销毁
                            return;
                        }
                        // Any other status, or a null result, is ignored without notifying the
                        // view, so the card row stays as it was.
                        if (jsonResult.getStatus() == 200){
                            OpenDataEntity result =jsonResult.getResult();
                            if (result !=null){
                                getView().openDataResult(result);
                            }
                        }
                    }
                },getErrorConsumer(getView())));
    }

    @Override
    public void queryBanlance(RequestOpenDataEntity entity) {
        register(bankApi.queryBanlance(entity)
                .compose(RxUtil.<BaseResponseToB<BanlanceResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<BanlanceResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<BanlanceResponseEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            //view 层数据销毁
                            return;
                        }
                        // Same filter as getOpenData: a non-200 status or a null result leaves
                        // queryBanlanceResult uncalled and the shown balance unchanged.
                        if (jsonResult.getStatus() == 200){
                            BanlanceResponseEntity result =jsonResult.getResult();
                            if (result!=null){
                                getView().queryBanlanceResult(result);
                            }
                        }
                    }
                },getErrorConsumer(getView())));
    }
}
