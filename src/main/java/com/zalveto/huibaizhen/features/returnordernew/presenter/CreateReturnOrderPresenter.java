/*
 * Creates a new return order from the caller-built request and reports the server's result to the
 * view. The call is composed with RxUtil.applySchedule and a progress transformer, registered
 * through register, and its stream errors go to the getErrorConsumer consumer.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.CreateReturnOrderContract;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class CreateReturnOrderPresenter extends AbstractPresenter<CreateReturnOrderContract.View> implements CreateReturnOrderContract.Persenter {

    /**
     * Created at construction via ServiceGenerator; one per presenter.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public CreateReturnOrderPresenter(CreateReturnOrderContract.View view) {
        super(view);
    }


    @Override
    public void createReturnOrderRequest(CreateReturnOrderRequest request) {
        register(requestBApi.createNewReturnOrder(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("订单创建中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> listBaseResponseToB) {
                        // Skipped entirely when the view is inactive.
                        if (!getView().isActive()) return;

                        // Status 200 passes the raw result object, which may be null, to
                        // createReturnOrderResult; any other status, for example 400, shows
                        // getMessage() instead.
                        if (listBaseResponseToB.getStatus() == 200) {
                            getView().createReturnOrderResult(listBaseResponseToB.getResult());
                        } else {
                            getView().showError(listBaseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

}
