/*
 * Builds one combined list of warehouses and vehicles for the view by chaining two requests. The
 * warehouse request runs first; inside flatMap its results are wrapped as type-0 models and the
 * vehicle request is returned. The subscriber wraps the vehicle results as type-1 models and
 * appends them to the same list. Because both stages write to a list created per call, warehouses
 * always come before vehicles, and the view gets the whole list once, only after the second
 * request emits.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.returnordernew.contract.SelectWareHouseContract;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SelectWareHousePresenter extends AbstractPresenter<SelectWareHouseContract.View> implements SelectWareHouseContract.Persenter {

    /**
     * Shared client for both chained requests, built via ServiceGenerator at construction.
     */
    private RequestBApi mRequestBApi = ServiceGenerator.createService(RequestBApi.class);

    public SelectWareHousePresenter(SelectWareHouseContract.View view) {
        super(view);
    }


    @Override
    public void getWareHouseListByKeyWord(ShopRequest shopRequest, final CreateWareHouseRequest createWareHouseRequest) {

        // A fresh list per call, captured by both the flatMap function and the subscriber, so
        // separate calls never mix their entries.
        final List<WareHouseModel> wareHouseModels = new ArrayList<>();
        register(mRequestBApi.getSaleOrderWarehouseList(shopRequest)
                .compose(RxUtil.applyIoSchedule())
                .flatMap(new Function<BaseResponseToB<List<Warehouse>>, ObservableSource<BaseResponseToB<List<WarehouseCar>>>>() {
                    @Override
                    public ObservableSource<BaseResponseToB<List<WarehouseCar>>> apply(BaseResponseToB<List<Warehouse>> listBaseResponseToB) throws Exception {
                        // The warehouse response's status is not read; a null result adds nothing,
                        // but the vehicle request still goes out.
                        List<Warehouse> wareHouseList = listBaseResponseToB.getResult();
                        if (null != wareHouseList) {
                            for (Warehouse warehouse : wareHouseList) {
                                WareHouseModel wareHouseModel = new WareHouseModel<>();
                                wareHouseModel.setModelType(0);
                                wareHouseModel.setWareHouseModel(warehouse);
                                wareHouseModels.add(wareHouseModel);
                            }
                        }
                        // The vehicle request uses the caller's createWareHouseRequest, not
                        // shopRequest; an error in either request ends the chain at the error
                        // consumer.
                        return mRequestBApi.getSaleOrderVehicleList(createWareHouseRequest);
                    }
                })
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("仓库加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<WarehouseCar>>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<List<WarehouseCar>> listBaseResponseToB) throws Exception {
                        // If the view is inactive, the partly filled list is discarded without
                        // being shown.
                        if (!getView().isActive()) return;

                        List<WarehouseCar> wareHouseList = listBaseResponseToB.getResult();
                        if (null != wareHouseList) {
                            for (WarehouseCar warehouse : wareHouseList) {
                                WareHouseModel wareHouseModel = new WareHouseModel<>();
                                wareHouseModel.setModelType(1);
                                wareHouseModel.setWareHouseModel(warehouse);
                                wareHouseModels.add(wareHouseModel);
                            }
                        }

                        // Example: 2 warehouses and 3 vehicles give a list of 5, with positions 0
                        // and 1 of type 0 and positions 2 to 4 of type 1.
                        getView().setWareHouseByKeywordResult(wareHouseModels);
                    }
                }, getErrorConsumer(getView(), "warehouse/shopList")));
    }
}
