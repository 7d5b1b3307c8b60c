package com.zalveto.huibaizhen.UIFuntionModel.HBZCarSales;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.ItemCars;

import java.util.List;

/**
 * 车销仓库选择：加载业务员名下的车辆仓库
 */
public interface HBZCarsContract {
    interface View extends IBaseView {
        void getVehicleListSuccess(List<ItemCars> vehicleList);

        /**
         * Called when the response has no data, with the server message.
         */
        void getVehicleListFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getVehicleList(String employeeId);
    }
}
