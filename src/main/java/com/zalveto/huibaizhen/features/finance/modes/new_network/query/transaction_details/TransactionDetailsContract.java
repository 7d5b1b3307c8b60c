/*
 * Pairs the transaction-details screen with its presenter. The presenter issues the record and
 * balance queries, and each successful reply comes back through the matching view callback:
 * queryDetail to queryDetailResult, and queryBanlance to queryBanlanceResult.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;

public interface TransactionDetailsContract {
    interface TransactionDetailsView extends IBaseView {
        void queryDetailResult(TransactionResponseEntity response);

        void queryBanlanceResult(BanlanceResponseEntity response);
    }

    interface TransactionDetailsPresetner extends BasePresenter<TransactionDetailsView> {
        void queryDetail(TranscationRequestEntity request);

        void queryBanlance(RequestOpenDataEntity request);
    }

}
