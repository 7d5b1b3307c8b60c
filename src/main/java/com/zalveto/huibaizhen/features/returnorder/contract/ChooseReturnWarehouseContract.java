/*
 * Pairs a view and a presenter for choosing a return warehouse. The presenter loads warehouse cars
 * from a request and one order's detail by its id, and each result comes back through the view
 * callback of the same purpose.
 */
package com.zalveto.huibaizhen.features.returnorder.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;

import java.util.List;

public interface ChooseReturnWarehouseContract {
    interface View extends IBaseView {
        void getWarehouseCarResult(List<WarehouseCar> list);

        void getOrderAppDetail(ScmSaleOrder scmSaleOrder);
    }

    interface Presenter extends BasePresenter<View> {
        void getWarehouseCar(CreateWareHouseRequest request);

        void getOrderAppDetail(long orderId);
    }
}
