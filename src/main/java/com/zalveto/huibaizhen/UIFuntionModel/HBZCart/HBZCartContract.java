/*
 * Defines how the cart screen and its presenter talk to each other. Presenter lists the requests
 * the screen can start: upload or fetch orders, check order permission, load a B2B order, look up
 * vehicle stock locations and move a B2B order into a vehicle. View lists the callbacks the
 * presenter uses to report results back. HBZCartPresenter implements Presenter, and its success
 * handlers check isActive on the View before calling back.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCart;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.Inventory;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.network.BaseResponse;

import java.util.List;

public interface HBZCartContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 上传订单
         */
        void getOnlineOrder(List<OrderModel> orderModels);

        /**
         * 获取订单
         */
        void getOnlineOrders(int employeeID, String dateFrom, String dateTo, boolean isasc);

        /**
         * 获取下单权限
         */
        void getAllowOrder();

        /**
         * 拉取B2B订单详情
         */
        void getB2BOrderDetail(String saleOrderNo);

        /**
         * 根据司机ID和父级库位ID查询库位
         */
        void getLocationByDriverIdAndParentId(String driverId,String parentLocationId);

        /**
         * B2B订单转入车辆库
         */
        void transferB2BToVehicle(OrderModel orderModel,String locationId);
    }

    interface View extends IBaseView {

        /**
         * 在线订单(按照时间段)获取成功
         */
        void onlineOrdersSuccess(List<OrderModel> onlineOrderList);

        /**
         * 在线订单获取失败
         */
        void onlineOrdersFailure(String reason);

        /**
         * 上传在线订单成功
         */
        void uploadOnlineOrderSuccess(List<OrderModel> onlineOrderList);

        /**
         * 上传在线订单失败
         */
        void uploadOnlineOrderFailure(String reason);

        /**
         * 下单权限获取成功
         */
        void allowOrderSuccess();

        /**
         * 下单权限获取失败
         */
        void allowOrderFailure();

        /**
         * Receives the locations found by getLocationByDriverIdAndParentId; HBZCartPresenter calls
         * it only with a non-null, non-empty list.
         */
        void getFilters(List<Filters> filters);

        /**
         * HBZCartPresenter calls this with a message to show when the location lookup returns a
         * null or empty list.
         */
        void toastError(String message);
        /**
         * B2B订单转车成功
         */
        void conversionSuccess();

        /**
         * B2B订单转车失败 库存不足
         */
        void itemInsufficient(List<Inventory> itemModels);

        /**
         * Receives the whole B2B order detail response unparsed, so the view must read the order
         * out of it itself.
         */
        void getB2BOrderDetailSuccess(BaseResponse baseBodyArray);
        void refreshComplete(String message) ;
    }
}
