/*
 * Loads what a return needs before its warehouse is chosen: the app-side detail of one sale order
 * and the vehicle list for a warehouse request. Both calls share one RequestBApi and the same
 * pipeline: applySchedule, applyProgress with a loading text, then a consumer handed to register
 * that drops the response when the view is inactive. The order detail is unwrapped and forwarded
 * even when null, while the vehicle list is forwarded only when non-null. The two calls are
 * independent and can be made in any order.
 */
package com.zalveto.huibaizhen.features.returnorder.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.returnorder.contract.ChooseReturnWarehouseContract;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChooseReturnWarehousePresenter extends AbstractPresenter<ChooseReturnWarehouseContract.View>
                                            implements ChooseReturnWarehouseContract.Presenter {

    /**
     * Set once in a constructor; the one-argument constructor fills it from ServiceGenerator.
     */
    public RequestBApi requestBApi;

    public ChooseReturnWarehousePresenter(ChooseReturnWarehouseContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public ChooseReturnWarehousePresenter(ChooseReturnWarehouseContract.View view,RequestBApi requestBApi){
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getOrderAppDetail(final long orderId) {
        register(requestBApi.getOrderAppDetail(orderId)
                .compose(RxUtil.<BaseResponseToB<ScmSaleOrder>>applySchedule())
                .compose(this.<BaseResponseToB<ScmSaleOrder>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ScmSaleOrder>>() {
                    @Override
                    public void accept(BaseResponseToB<ScmSaleOrder> responseToB) {
                        if(!getView().isActive()){
                            return;
                        }
                        // getResult is passed on without a null check, so the view's
                        // getOrderAppDetail must accept a null order.
                        ScmSaleOrder result = responseToB.getResult();
                        ChooseReturnWarehousePresenter.this.getView().getOrderAppDetail(result);
                    }
                },getErrorConsumer(getView())));
    }


    @Override
    public void getWarehouseCar(final CreateWareHouseRequest createWareHouseRequest) {
        register(requestBApi.getSaleOrderVehicleList(createWareHouseRequest)
                .compose(RxUtil.<BaseResponseToB<List<WarehouseCar>>>applySchedule())
                .compose(this.<BaseResponseToB<List<WarehouseCar>>>applyProgress("仓库加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<WarehouseCar>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<WarehouseCar>> listBaseResponseToB) throws Exception {
                        if (!getView().isActive())
                            return;

                        List<WarehouseCar> resultList = listBaseResponseToB.getResult();
                        // When the result is null the view is not called at all, so it receives
                        // neither a list nor an empty-list signal.
                        if (resultList != null) {
                            getView().getWarehouseCarResult(resultList);
                        }
                    }
                },getErrorConsumer(getView(),"warehouse/getSaleOrderVehicleList")));
    }
}
