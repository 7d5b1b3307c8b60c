/*
 * Defines the checkout screen's contract: the presenter submits POS or cash payment models, and
 * the view gets one success callback per request or an error message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.checkStand;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.OrderCashPayModel;

interface CheckStandContract {
    interface Presenter {
    void orderPayPOSToB(OrderCashPayModel orderPosPayModel);//POS收银
    void saveOrderCashPay(OrderCashPayModel orderPosPayModel);//现金收银
    }
    interface View extends IBaseView {
        void orderPayPOSToBSuccess();   //POS支付
        void saveOrderCashPaySuccess();   //现金支付
        void showError(String msg);
    }
}
