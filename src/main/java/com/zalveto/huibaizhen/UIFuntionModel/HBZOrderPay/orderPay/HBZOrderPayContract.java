/*
 * Pairs the order-payment presenter with its view. Each Presenter method starts one request, and
 * the View has one success and one failure callback for each request. The activity implements View
 * and calls Presenter through its payPresenter field.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.orderPay;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.QRcode;
import com.zalveto.huibaizhen.model.B2B.ResponseToPay;

public interface HBZOrderPayContract {
    interface Presenter extends BasePresenter<HBZOrderPayContract.View>{
        /**
         * The activity passes invoiceId as platformNo and invoiceNo as platformNoID.
         */
        void orderPayCashToB(String orderId,int payType,float fee,String platformNo,String platformNoID);
        void orderPayCheck(String orderId);
        void getQRcode(String orderId);
        /**
         * Takes the invoice ID as an int, while createMixPayment takes it as a String.
         */
        void createPayment( int invoiceID, float amount, int paymentMethod );
        void createMixPayment( String invoiceID,  int paymentMethod );
    }

    interface View extends IBaseView{
        /**
         * Receives the server's ResponseToPay, whose status the activity checks for 1.
         */
        void orderPayCashToBSuccess(ResponseToPay responseToPay);
        void orderPayCashToBFailure(String message);
        void orderPayCheckSuccess(ResponseToPay responseToPay);
        void orderPayCheckFailure(String message);
        void getQRcodeSuccess(QRcode qRcode);
        void getQRcodeFailure(String message);
        // 创建支付
        void createPaymentSuccess();
        void createPaymentFailure( String message );
        // 创建混合支付
        void createMixPaymentSuccess();
        void createMixPaymentFailure( String message );
    }
}
