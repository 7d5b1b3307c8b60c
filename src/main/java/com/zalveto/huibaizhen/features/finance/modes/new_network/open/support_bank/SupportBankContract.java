/*
 * Declares the presenter and view interfaces for the supported-bank screen. The presenter fetches
 * the list and the view receives it as an AreaResponseEntity.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;

public interface SupportBankContract {

    interface  SupportBankPresenter extends BasePresenter<SupportBankView> {
        void getBankList(SupprotBankListRequestEntity entity);
    }

    interface SupportBankView extends IBaseView {

        void bankListResult(AreaResponseEntity result);
    }

}
