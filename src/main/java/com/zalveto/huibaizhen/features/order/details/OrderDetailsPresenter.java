package com.zalveto.huibaizhen.features.order.details;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Loads one order and its promotion names for the order detail screen.
 */
public class OrderDetailsPresenter extends AbstractPresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    /**
     * Created together with the presenter and reused for both requests.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    OrderDetailsPresenter(OrderDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getOrderAppDetail(long orderId) {
        // register keeps the subscription with the presenter; errors thrown by the stream go to
        // getErrorConsumer, while server-side failures are handled in accept.
        register(requestBApi.getOrderAppDetail(orderId)
                .compose(RxUtil.<BaseResponseToB<ScmSaleOrder>>applySchedule())
                .compose(this.<BaseResponseToB<ScmSaleOrder>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ScmSaleOrder>>() {
                    @Override
                    public void accept(BaseResponseToB<ScmSaleOrder> responseToB) throws Exception {
                        // A response that arrives after the screen went inactive is dropped, so a
                        // closing activity is never updated.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A 200 with a null result is treated as an error, so the view never
                        // receives a null order.
                        if (responseToB.getStatus() == 200 && responseToB.getResult() != null) {
                            getView().getOrderAppDetail(responseToB.getResult());
                        } else {
                            getView().showError(responseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getOrderPromotionInfo(long orderId) {
        register(requestBApi.getOrderPromotionInfo(orderId)
                .compose(RxUtil.<BaseResponseToB<List<String>>>applySchedule())
                .compose(this.<BaseResponseToB<List<String>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<String>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<String>> responseToB) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Unlike the detail call, a 200 with a null list is passed on, so the view
                        // must accept null.
                        if (responseToB.getStatus() == 200) {
                            getView().getOrderPromotionInfo(responseToB.getResult());
                        } else {
                            getView().showError(responseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
