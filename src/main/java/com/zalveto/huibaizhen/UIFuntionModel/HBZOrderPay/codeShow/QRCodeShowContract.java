/*
 * Defines both sides of the QR payment screen: the presenter fetches a receipt code and checks for
 * payment, and the view receives the code, the completion signal or an error message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.codeShow;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.ReceiptCodeModel;
import com.zalveto.huibaizhen.model.B2B.ResponseScanResult;

interface QRCodeShowContract {
    interface Presenter {
        /**
         * 获取收款码
         *
         * @param receiptCodeModel
         */
        void getReceiptCode(ReceiptCodeModel receiptCodeModel);

        /**
         * 查询支付结果
         *
         * @param soNo
         */
        void queryPay(String soNo);
    }

    interface View extends IBaseView {
        /**
         * 获取收款码成功
         *
         * @param result
         */
        void getReceiptCodeSuccess(ResponseScanResult result);

        /**
         * 请求支付结果成功
         */
        void queryPayResult();

        void showError(String msg);

    }
}
