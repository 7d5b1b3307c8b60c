/*
 * Fetches the sale exchange orders that match a query and hands the unwrapped list to the view.
 * The request is composed with RxUtil.applySchedule and a 加载中... progress transformer, then
 * subscribed and passed to the base presenter's register. The success path unwraps getResult
 * before calling the view. The error consumer also receives the endpoint path
 * "saleExchangeOrder/getList".
 */
package com.zalveto.huibaizhen.features.changeorder.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.changeorder.contract.ExchangeOrderListContract;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderAppQueryRequest;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderListBean;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Description: 换补差工单
 */
public class ExchangeOrderListPresenter extends AbstractPresenter<ExchangeOrderListContract.View>
        implements ExchangeOrderListContract.Presenter{

    /**
     * API client assigned once in the constructor and used for the list request.
     */
    private RequestBApi requestBApi;

    /**
     * Builds the client with ServiceGenerator and delegates to the two-argument constructor.
     */
    public ExchangeOrderListPresenter(ExchangeOrderListContract.View view) {
        this(view,ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Accepts any RequestBApi, so a caller can supply its own client.
     */
    public ExchangeOrderListPresenter(ExchangeOrderListContract.View view,RequestBApi requestBApi){
        super(view);
        this.requestBApi = requestBApi;
    }


    /**
     * The query object is passed straight to getSaleExchangeOrderList; paging or filtering is
     * whatever the request bean carries.
     */
    @Override
    public void getChangeOrderList(SaleExchangeOrderAppQueryRequest saleExchangeOrderAppQueryRequest) {
        register(requestBApi.getSaleExchangeOrderList(saleExchangeOrderAppQueryRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<SaleExchangeOrderListBean>>>() {
                               @Override
                               public void accept(BaseResponseToB<List<SaleExchangeOrderListBean>> listBaseResponseToB) throws Exception {
                                   // A response that arrives after the view stops being active is
                                   // dropped.
                                   if (!getView().isActive()) return;
                                   // Only the result list reaches the view; the rest of the
                                   // wrapper is discarded here.
                                   List<SaleExchangeOrderListBean> saleExchangeOrderListBeans = listBaseResponseToB.getResult();
                                   getView().getChangeOrderList(saleExchangeOrderListBeans);
                               }
                           }
                        , getErrorConsumer(getView(),"saleExchangeOrder/getList"))
        );
    }
}
