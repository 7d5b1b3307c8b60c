/*
 * Sends the store-list request through the API with scheduling and a loading-progress transform
 * applied, and passes the subscription to register. A non-null result goes to the view together
 * with the request's own page, while a null result is dropped. Errors go to the shared error
 * consumer tagged shopList, which the activity uses to roll back paging. The two-argument
 * constructor accepts any API instance, and the one-argument one builds the default service.
 */
package com.zalveto.huibaizhen.features.create.selectstore;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

class SelectStorePresenter extends AbstractPresenter<SelectStoreContract.View> implements SelectStoreContract.Presenter {
    private RequestBApi mRequestBApi;
    public SelectStorePresenter(SelectStoreContract.View view, RequestBApi requestBApi) {
        super(view);
        mRequestBApi = requestBApi;
    }

    public SelectStorePresenter(SelectStoreContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    @Override
    public void getSalesmanMerchantInfo(final ShopRequestNew shopRequest) {
        register(mRequestBApi.shopList(shopRequest).compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Client>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Client>> listBaseResponseToB) throws Exception {
                        List<Client> result = listBaseResponseToB.getResult();
                        if (result != null) {
                            getView().transmissionSalesmanMerchantInfo(result,shopRequest.getPage());
                        }
                    }
                }, getErrorConsumer(getView(),"shopList")));

    }
}
