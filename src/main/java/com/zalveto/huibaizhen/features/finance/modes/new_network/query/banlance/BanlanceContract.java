/*
 * Pairs the balance screen and its presenter: the presenter takes a RequestOpenDataEntity and
 * returns a BanlanceResponseEntity to the view.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.banlance;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;

public interface BanlanceContract {

    interface BanlanceView extends IBaseView {
        /**
         * Called only with a successful, non-null result.
         */
        void queryBanlanceResult(BanlanceResponseEntity result);
    }

    interface BanlancePresenter extends BasePresenter<BanlanceView> {
        void queryBanlance(RequestOpenDataEntity entity);
    }

}
