package com.zalveto.huibaizhen.features.commodity.price;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPriceSheet;

import java.util.List;

/**
 * The price-sheet screen of one goods item and its request.
 */
public interface PriceContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 商品价格单
         */
        void getGoodsPrice(String itemId);
    }

    interface View extends IBaseView {
        void goodsPrice(List<GoodsPriceSheet> priceSheets);
    }
}
