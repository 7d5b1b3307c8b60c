/*
 * Declares the order-detail screen's view/presenter pair: the presenter fetches print settings,
 * and the view receives either an OrderPrint or a failure message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.order.OrderPrint;

public interface HBZOrderDetailContract {
    interface View extends IBaseView{
        void getPrintSettingsSuccess(OrderPrint print);
        void getPrintSettingsFailure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getPrintSettings();
    }
}
