/*
 * Loads the warehouses a user can pick from and hands the view one combined list. The chain first
 * requests the physical warehouses for a shop. It then requests the vehicle warehouses through
 * flatMap, so the second call starts only after the first response arrives. A single local list
 * collects entries from both stages: physical ones first, tagged type 0, then vehicle ones, tagged
 * type 1. The subscription is passed to register and wrapped by applyProgress with a loading
 * message. An error from either request goes to getErrorConsumer.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SelectWareHousePresenter extends AbstractPresenter<SelectWareHouseContract.View> implements SelectWareHouseContract.Presenter {

    /**
     * API client used for both requests; the two-argument constructor lets a caller supply its own
     * implementation instead of the ServiceGenerator one.
     */
    private RequestBApi mRequestBApi;

    public SelectWareHousePresenter(SelectWareHouseContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public SelectWareHousePresenter(SelectWareHouseContract.View view, RequestBApi requestBApi) {
        super(view);
        this.mRequestBApi = requestBApi;
    }

    @Override
    public void getLocation(ShopRequest shopRequest,  CreateWareHouseRequest createWareHouseRequest) {
        // Each call gets a fresh list, so entries from an earlier call never mix in. Both the
        // flatMap stage and the subscriber append to it.
        List<WareHouseModel> wareHouseModels = new ArrayList<>();
        register(
                mRequestBApi.getSaleOrderWarehouseList(shopRequest)
                        .compose(RxUtil.applyIoSchedule())
                        .flatMap(new Function<BaseResponseToB<List<Warehouse>>, ObservableSource<BaseResponseToB<List<WarehouseCar>>>>() {
                            @Override
                            public ObservableSource<BaseResponseToB<List<WarehouseCar>>> apply(BaseResponseToB<List<Warehouse>> listBaseResponseToB) throws Exception {
                                List<Warehouse> result = listBaseResponseToB.getResult();
                                // A null result adds no physical entries, but the vehicle request
                                // is still made.
                                if (result != null){
                                    for (Warehouse warehouse : result) {
                                        WareHouseModel<Warehouse> wareHouseModel = new WareHouseModel<>();
                                        // Type 0 makes the adapter bind this entry as a physical
                                        // warehouse and cast its payload to Warehouse.
                                        wareHouseModel.setModelType(0);
                                        wareHouseModel.setWareHouseModel(warehouse);
                                        wareHouseModels.add(wareHouseModel);
                                    }
                                }
                                // The vehicle response replaces the warehouse response downstream.
                                // That is why the physical entries must already be in the outer
                                // list by this point.
                                return mRequestBApi.getSaleOrderVehicleList(createWareHouseRequest);
                            }
                        })
                        .compose(RxUtil.applySchedule())
                        .compose(applyProgress("仓库加载中..."))
                        .subscribe(new Consumer<BaseResponseToB<List<WarehouseCar>>>() {
                            @Override
                            public void accept(BaseResponseToB<List<WarehouseCar>> listBaseResponseToB) throws Exception {
                                // If the view is no longer active, return before touching the list
                                // or the view.
                                if (!getView().isActive()) return;
                                List<WarehouseCar> result = listBaseResponseToB.getResult();
                                if (result !=null){
                                    for (WarehouseCar warehouseCar : result) {
                                        WareHouseModel<WarehouseCar> wareHouseModel = new WareHouseModel<>();
                                        // Vehicle entries follow all physical ones. For example, 2
                                        // warehouses and 3 vehicles give positions 0–1 as type 0
                                        // and positions 2–4 as type 1.
                                        wareHouseModel.setModelType(1);

                                        wareHouseModel.setWareHouseModel(warehouseCar);
                                        wareHouseModels.add(wareHouseModel);
                                    }
                                }
                                // The view receives the list even when both results were null; in
                                // that case it is empty.
                                getView().transferLocation(wareHouseModels);

                            }
                        }, getErrorConsumer(getView()))
        );
    }
}
