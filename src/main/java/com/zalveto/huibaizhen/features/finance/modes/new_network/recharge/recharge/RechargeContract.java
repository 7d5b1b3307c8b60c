/*
 * Pairs the two sides of the recharge screen: the presenter side takes a request for the account
 * data, and the view side receives the resulting entity through openDataResult.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;

public class RechargeContract {

    interface RechargePresenter extends BasePresenter<RechargeView> {
        void getOpenData(RequestOpenDataEntity requestOpenDataEntity);
    }

    interface RechargeView extends IBaseView {
        void openDataResult(OpenDataEntity openDataEntity);
    }
}
