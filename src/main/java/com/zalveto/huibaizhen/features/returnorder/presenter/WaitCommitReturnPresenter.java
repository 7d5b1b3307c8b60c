/*
 * Loads the sale return orders that match a list request and passes the unwrapped list to the
 * view. The call is made by a RequestBApi that is either built by ServiceGenerator or passed in.
 * It goes through applySchedule and applyProgress with 加载中..., and the subscription is handed to
 * register. A response arriving after the view reports inactive is dropped, and errors go to
 * getErrorConsumer.
 */
package com.zalveto.huibaizhen.features.returnorder.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnorder.contract.WaitCommitReturnContract;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderBean;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderListReq;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 查询退货订单列表
 */

public class WaitCommitReturnPresenter extends AbstractPresenter<WaitCommitReturnContract.View> implements WaitCommitReturnContract.Presenter {
    /**
     * Fixed at construction; the one-argument constructor supplies a ServiceGenerator service.
     */
    private RequestBApi requestBApi;

    public WaitCommitReturnPresenter(WaitCommitReturnContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public WaitCommitReturnPresenter(WaitCommitReturnContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getReturnOrderList(SaleReturnOrderListReq saleReturnOrderListReq) {
        register(requestBApi.getSaleReturnOrderList(saleReturnOrderListReq)
                .compose(RxUtil.<BaseResponseToB<List<SaleReturnOrderBean>>>applySchedule())
                .compose(this.<BaseResponseToB<List<SaleReturnOrderBean>>>applyProgress("加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<SaleReturnOrderBean>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<SaleReturnOrderBean>> saleReturnOrderBeanBaseResponseToB) throws Exception {
                        if(!getView().isActive()){
                            return;
                        }
                        // Only the result is passed on, with no null check, so the view gets null
                        // when the wrapper carries no list.
                        List<SaleReturnOrderBean> result = saleReturnOrderBeanBaseResponseToB.getResult();
                        getView().getReturnOrderList(result);
            }
        }, getErrorConsumer(getView())));
    }
}
