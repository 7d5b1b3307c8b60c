/*
 * Loads a list of Client records through shopList and hands it to the view. The call is composed
 * with RxUtil.applySchedule and a progress transformer and registered through register. Stream
 * errors go to getErrorConsumer with the path string customer/shopList.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;
import com.zalveto.huibaizhen.features.returnordernew.contract.SelectCustomContract;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectCustomPresenter extends AbstractPresenter<SelectCustomContract.View> implements SelectCustomContract.Presenter {
    /**
     * Assigned only in the constructors; the one-argument form builds it through ServiceGenerator,
     * and the other takes whatever RequestBApi is passed.
     */
    private RequestBApi requestBApi;


    public SelectCustomPresenter(SelectCustomContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public SelectCustomPresenter(SelectCustomContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getCustomList(ShopRequestNew shopRequest) {
        register(requestBApi.shopList(shopRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Client>>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<List<Client>> listBaseResponseToB) throws Exception {
                        // No isActive check is made, so the list goes to the view whatever its
                        // state; a null result is dropped without any message, while an empty list
                        // is still delivered.
                        List<Client> stockResponses = listBaseResponseToB.getResult();
                        if (stockResponses != null) {
                            getView().getCustomListReponse(stockResponses);
                        }
                    }
                }, getErrorConsumer(getView(), "customer/shopList")));
    }
}
