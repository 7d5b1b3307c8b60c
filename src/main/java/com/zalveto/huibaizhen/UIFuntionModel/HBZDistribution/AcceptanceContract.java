/*
 * Pairs the view and presenter interfaces for the order acceptance screen in a
 * model-view-presenter split. The screen calls Presenter methods to load the order, invoice, print
 * settings and payment state, and to submit payment or receipt confirmation. Results come back
 * through the View callbacks. Some requests have a View callback of the same name, such as
 * checkConfirmReceiptOrder and mallConfirmReceipt, while payment reports through separate success
 * and failure methods.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.MallConfirmAndInvoice;
import com.zalveto.huibaizhen.model.B2B.OrderpayToB;
import com.zalveto.huibaizhen.model.CheckVehicleItems;
import com.zalveto.huibaizhen.model.OrderIsPay;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.network.BaseResponse;

import java.util.List;

public interface AcceptanceContract {
    /**
     * Implemented by the screen; each method applies one presenter result to the UI.
     */
    interface View extends IBaseView {

        /**
         * show/hide invoice
         */
        void invoice(float amount, int invoiceType, String key);

        /**
         * 没发票
         */
        void noInvoice();

        void promotionList(List<OrderDetailsModel> orderDetailsModelList);

        /**
         * 促销优惠
         */
        void discountedPrice(String price);

        /**
         * orderType is the type the presenter worked out for the order (14: settled or closed).
         */
        void updatePage(String mallPayMethod, String orderAmount, Float couponAAmount, String note, OrderModel orderModel, int orderType);

        /**
         * 页面显示代收金额
         */
        void collectionDisplay(OrderModel orderModel, float collectionPayStatus);

        void showToast(String msg);


        void printSetting(OrderPrint orderPrint);

        /**
         * 支付的提交
         */
        void orderPaySuccess(String orderCode);

        void orderPayFailure(String msg);

        void lotNumberError();

        /**
         * Receives the raw response for the presenter request of the same name, and the screen
         * checks its contents.
         */
        void checkConfirmReceiptOrder(BaseResponse baseResponse);

        void getOrderIsPaySuccess(BaseResponse baseResponse);

        /**
         * 确认收货
         */
        void mallConfirmReceipt(int flag);

    }

    /**
     * Extends BasePresenter typed to this contract's View, so a presenter binds only to a view
     * that implements these callbacks.
     */
    interface Presenter extends BasePresenter<View> {

        void getInvoice(String token, boolean isRONGBANGPay);

        void getPrintSettings();

        /**
         * 订单支付
         */
        void createOrderPayToB(OrderpayToB orderPay);

        void getOrderDetailByOrderId(int orderId, boolean isRONGBANGPay);

        void mallConfirmReceipt(MallConfirmAndInvoice mallConfirmAndInvoice);

        void checkConfirmReceiptOrder(String orderId);

        void getCheckVehicleItemsList(CheckVehicleItems checkVehicleItems);

        void getOrderIsPay(OrderIsPay orderIsPay);

    }
}
