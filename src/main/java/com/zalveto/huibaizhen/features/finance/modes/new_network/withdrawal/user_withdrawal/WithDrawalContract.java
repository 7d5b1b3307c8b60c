/*
 * Pairs the withdrawal screen's view and presenter. The presenter fetches the account-opening data
 * and the balance, and reports each result back through the matching view callback.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;

public interface WithDrawalContract {

    interface WithDrawalView extends IBaseView{

        /**
         * 开户信息
         * @param entity
         */
        void openDataResult(OpenDataEntity entity);

        /**
         * 查询余额
         */
        void queryBanlanceResult(BanlanceResponseEntity result);
    }

    /**
     * Both calls take the same RequestOpenDataEntity, which the activity builds from the stored
     * user id.
     */
    interface WithDrawalPresenter extends BasePresenter<WithDrawalView>{

        /**
         * 开户信息
         * @param entity
         */
        void getOpenData(RequestOpenDataEntity entity);

        /**
         * 查询余额
         */
        void  queryBanlance(RequestOpenDataEntity entity);
    }
}
