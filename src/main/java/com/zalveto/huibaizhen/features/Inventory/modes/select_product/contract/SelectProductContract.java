/*
 * Pairs the product-selection presenter and view: the presenter fetches goods for a request
 * entity, and the view receives the resulting list.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.select_product.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.entity.SelectProductRequestEntity;

import java.util.List;

public interface SelectProductContract {

    interface SelectProductPresenter extends BasePresenter<SelectProductView> {
        void getProductList(SelectProductRequestEntity entity);
    }

    interface SelectProductView extends IBaseView {
        /**
         * Called with the fetched goods when the response carries a list.
         */
        void getProductListResult(List<InventoryDetailResponseEntity.GoodsEntity> dataList);

    }

}
