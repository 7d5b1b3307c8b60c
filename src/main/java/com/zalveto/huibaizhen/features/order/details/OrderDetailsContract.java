package com.zalveto.huibaizhen.features.order.details;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;

import java.util.List;

/**
 * Contract between the order detail screen and its presenter.
 */
public interface OrderDetailsContract {

    /**
     * Each call answers only through the View, with either a result or an error.
     */
    interface Presenter extends BasePresenter<View> {
        /** GET order/getOrderAppDetail; the result arrives in View.getOrderAppDetail. */
        void getOrderAppDetail(long orderId);

        /** GET order/getOrderPromotionInfo; the result arrives in View.getOrderPromotionInfo. */
        void getOrderPromotionInfo(long orderId);
    }

    interface View extends IBaseView {
        /**
         * Called only with a non-null order; a failed request or an empty result goes to showError
         * instead.
         */
        void getOrderAppDetail(ScmSaleOrder scmSaleOrder);

        /** The names of the promotions the order took part in. */
        void getOrderPromotionInfo(List<String> promotionNames);
    }
}
