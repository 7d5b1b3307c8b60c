/*
 * Pairs presenter requests with the view callbacks that carry their results: fetching a B2B order
 * detail, fetching a warehouse's vehicle list, and confirming receipt of an order. Vehicle listing
 * and receipt confirmation each have separate success and failure callbacks, and failures pass a
 * message string.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryOrders;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.network.BaseResponse;

import java.util.List;

public interface HBZDistributionFContract {
    interface Presenter extends BasePresenter<View>{
        void getB2BOrderDetail(String copartnerOrderID);

        void getVehicleList(String warehouseId);

        void synConfirmReceipt(String orderMasterID, String qRCode, int deliverMethodIndex);
    }

    interface View extends IBaseView{

        void getB2BOrderDetailSuccess(BaseResponse response);

        void vehicleListSuccess(List<ItemCars> listAll);

        void vehicleListFailure(String message);

        void synConfirmReceiptSuccess(List<MallDeliveryOrders> deliveryOrdersList);

        void synConfirmReceiptFailure(String message);
    }
}
