package com.zalveto.huibaizhen.UIFuntionModel.HBZCarSales;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import java.util.List;

import io.reactivex.functions.Consumer;

public class HBZCarsPresenter extends AbstractPresenter<HBZCarsContract.View> implements HBZCarsContract.Presenter {

    private RequestApi requestApi;

    public HBZCarsPresenter(HBZCarsContract.View view) {
        super(view);
        this.requestApi = ServiceGenerator.createService(RequestApi.class);
    }

    @Override
    public void getVehicleList(String employeeId) {
        register(requestApi.getVehicleList(employeeId).compose(RxUtil.<BaseResponse<List<ItemCars>>>applySchedule())
                .compose(this.<BaseResponse<List<ItemCars>>>applyProgress("数据加载中...."))
                .subscribe(new Consumer<BaseResponse<List<ItemCars>>>() {
                    @Override
                    public void accept(BaseResponse<List<ItemCars>> jsonResult) throws Exception {
                        // Skip the callback if the screen has closed meanwhile.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only null data counts as failure. The response code is not checked, so
                        // an empty list is a success that adds no rows.
                        if (jsonResult.getData() != null) {
                            getView().getVehicleListSuccess(jsonResult.getData());
                        } else {
                            getView().getVehicleListFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
