/*
 * Runs the create, detail, payment-confirmation and delete requests for a sale return order and
 * reports each reply to the view. The four methods are independent but share one RequestBApi and
 * one pattern. Each call is composed with applySchedule and then applyProgress, using its own
 * loading text. It is subscribed with a consumer that returns early when the view is inactive, and
 * the subscription is handed to register. Every success passes the full BaseResponseToB wrapper to
 * the matching view callback, leaving any reading of the result to the view, and errors go to
 * getErrorConsumer without an endpoint tag.
 */
package com.zalveto.huibaizhen.features.returnorder.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnorder.contract.CreateReturnOrderContract;
import com.zalveto.huibaizhen.features.returnorder.model.DeleteReturnOrderReq;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderDetail;
import com.zalveto.huibaizhen.features.returnorder.model.ScmSaleReturnOrderConfirmAppRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class CreateReturnOrderPresenter extends AbstractPresenter<CreateReturnOrderContract.View>
                                        implements CreateReturnOrderContract.Presenter {

    /**
     * Assigned in a constructor and not changed afterwards.
     */
    private RequestBApi requestBApi;

    public CreateReturnOrderPresenter(CreateReturnOrderContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Lets a caller pass its own RequestBApi; the single-argument constructor delegates here with
     * a ServiceGenerator service.
     */
    public CreateReturnOrderPresenter(CreateReturnOrderContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void createReturnOrder(CreateReturnOrderRequest scmSaleReturnOrderAppReq) {
        // The request model comes from the returnordernew package, and the reply wraps an Integer
        // result in BaseResponseToB.
        register(requestBApi.createReturnOrder(scmSaleReturnOrderAppReq)
            .compose(RxUtil.<BaseResponseToB<Integer>>applySchedule())
            .compose(this.<BaseResponseToB<Integer>>applyProgress("创建中..."))
            .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                @Override
                public void accept(BaseResponseToB<Integer> stringBaseResponse) throws Exception {
                    if(!getView().isActive()){
                        return;
                    }
                 // The raw wrapper is forwarded, so the view decides how to read the Integer
                 // inside it.
                 getView().createReturnOrder(stringBaseResponse);
                }
            }, getErrorConsumer(getView())));
    }

    @Override
    public void getReturnOrderDetail(long orderId) {
        // Looks up one return order by its long id; 请求中... is also the loading text for
        // confirmReceivePayment.
        register(requestBApi.getSaleReturnOrderDetail(orderId)
                .compose(RxUtil.<BaseResponseToB<SaleReturnOrderDetail>>applySchedule())
                .compose(this.<BaseResponseToB<SaleReturnOrderDetail>>applyProgress("请求中..."))
                .subscribe(new Consumer<BaseResponseToB<SaleReturnOrderDetail>>() {
                    @Override
                    public void accept(BaseResponseToB<SaleReturnOrderDetail> scmSaleReturnOrderReqBaseResponseToB) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().getReturnOrderDetail(scmSaleReturnOrderReqBaseResponseToB);
                    }
                }, getErrorConsumer(getView())));

    }

    @Override
    public void confirmReceivePayment(ScmSaleReturnOrderConfirmAppRequest scmSaleReturnOrderConfirmAppRequest) {
        // Sends the payment confirmation for a return; like createReturnOrder, the reply wraps an
        // Integer.
        register(requestBApi.confirmReceivePayment(scmSaleReturnOrderConfirmAppRequest)
                .compose(RxUtil.<BaseResponseToB<Integer>>applySchedule())
                .compose(this.<BaseResponseToB<Integer>>applyProgress("请求中..."))
                .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                    @Override
                    public void accept(BaseResponseToB<Integer> integerBaseResponseToB) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        getView().getConfirmReceivePaymentResult(integerBaseResponseToB);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void deleteReturnOrder(DeleteReturnOrderReq deleteReturnOrderReq) {
        // Uses the same schedule-then-progress order as the other calls, with 删除中... as loading
        // text, and reports through deleteReturnOrderResult.
        register(requestBApi.deleteReturnOrder(deleteReturnOrderReq).
                compose(RxUtil.<BaseResponseToB<Integer>>applySchedule()).
                compose(this.<BaseResponseToB<Integer>>applyProgress("删除中..."))
                .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                    @Override
                    public void accept(BaseResponseToB<Integer> integerBaseResponseToB) throws Exception {
                        // Without this check a delete answered after the view became inactive
                        // would still call deleteReturnOrderResult.
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().deleteReturnOrderResult(integerBaseResponseToB);
                    }
                }, getErrorConsumer(getView())));
    }
}
