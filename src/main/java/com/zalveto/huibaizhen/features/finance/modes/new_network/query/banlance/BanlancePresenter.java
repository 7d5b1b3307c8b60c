/*
 * Sends the balance request through a RequestBankApi from ServiceGenerator and applies RxUtil's
 * schedulers to the stream. It passes the result to the view only while the view is active. The
 * response must also have status 200 and a non-null result. Errors go to the base class's error
 * consumer, and each subscription is registered with the base presenter.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.banlance;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BanlancePresenter extends AbstractPresenter<BanlanceContract.BanlanceView> implements BanlanceContract.BanlancePresenter {

    private RequestBankApi bankApi = ServiceGenerator.createService(RequestBankApi.class);

    public BanlancePresenter(BanlanceContract.BanlanceView view) {
        super(view);
    }

    @Override
    public void queryBanlance(RequestOpenDataEntity entity) {
        Disposable d = bankApi.queryBanlance(entity)
                .compose(RxUtil.<BaseResponseToB<BanlanceResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<BanlanceResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<BanlanceResponseEntity> jsonResult) throws Exception {
                        // The response may arrive after the screen is gone, so inactive views are
                        // skipped.
                        if (!getView().isActive()) return;
                        // Any other status is dropped here without a callback, and the balance
                        // text stays unchanged.
                        if (jsonResult.getStatus() == 200) {//查询成功
                            BanlanceResponseEntity result = jsonResult.getResult();
                            if (result != null) {
                                getView().queryBanlanceResult(result);
                            }
                        }
                    }
                }, getErrorConsumer(getView()));
        // Keeps the subscription with the base presenter, so it is not lost as a discarded local.
        register(d);
    }
}
