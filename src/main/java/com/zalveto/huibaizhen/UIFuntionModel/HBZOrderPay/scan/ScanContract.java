/*
 * Declares the calls the scan screen makes on its presenter and the callbacks the presenter makes
 * on the screen.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.scan;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.ScanQRCodePaymentModel;

interface ScanContract {

    interface Presenter {
        void queryPay(String scmOrderNo);

        void scanQRCodePayment(ScanQRCodePaymentModel model);
    }

    interface View extends IBaseView {
        void queryPayResult();

        void showError(String errorMsg);

        void scanQRCodePaymentSuccess();
    }
}
