/*
 * Defines the view and presenter pair for the inventory detail screen. The presenter takes a
 * detail request or a submit entity. It answers through the view with the detail response, a
 * submit success carrying a size, or a failure message string.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.SubmitEntity;

public interface InventoryDetailContract {
    interface InventoryDetailView extends IBaseView {
        void productDetailResult(InventoryDetailResponseEntity response);

        void submitSuccess(int size);

        void submitFailed(String error);
    }

    interface InventoryDetailPresenter extends BasePresenter<InventoryDetailView> {

        void getProductDetail(InventoryDetailRequestEntity requestEntity);

        void submitInventoryData(SubmitEntity submitEntity);
    }
}
