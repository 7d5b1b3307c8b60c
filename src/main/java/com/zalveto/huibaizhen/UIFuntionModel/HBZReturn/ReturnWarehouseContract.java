/*
 * Defines the return-warehouse screen's view and presenter contract. The presenter fetches order
 * lists either by page and status or by search filters, and the view receives toasts and three
 * kinds of result lists.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseRequest;

public interface ReturnWarehouseContract {
    interface View extends IBaseView {
        void showToast(String content);

        void getOrderInquireList(WareHouseRequest person);

        void getAlreadyOrderList(WareHouseRequest person);

        void getPendOrderList(WareHouseRequest person);
    }

    interface Presenter extends BasePresenter<ReturnWarehouseContract.View> {
        void getOrderList(int pageNo, int pageSize, String status);

        /**
         * The search overload takes the order number, date bounds and from/to codes along with
         * paging.
         */
        void getOrderList(String transferNoorderNo, String start, String fromCode, String toCode, String end, int pageNo, int pageSize);
    }
}
