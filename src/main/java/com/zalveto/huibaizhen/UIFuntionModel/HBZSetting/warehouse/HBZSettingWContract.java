/*
 * Declares the warehouse-settings contract. The presenter fetches settlement prices and a
 * company's stock. The view learns each result through a success callback that takes the model, or
 * a failure callback that takes an error message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.warehouse;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.SettlementPriceAllModel;
import com.zalveto.huibaizhen.model.SyncStock;

public interface HBZSettingWContract {
    interface View extends IBaseView {
        void getSettlementPriceSuccess(SettlementPriceAllModel settlementPriceAllModel);
        void getSettlementPriceFailure(String errorMessage);

        void getStockSuccess(SyncStock syncStock);
        void getStockFailure(String errorMessage);
    }

    interface Presenter extends BasePresenter<HBZSettingWContract.View> {
        void getSettlementPrice();
        void getStock(int companyID);
    }
}
