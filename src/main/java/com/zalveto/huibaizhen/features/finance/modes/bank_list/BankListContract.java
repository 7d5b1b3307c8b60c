/*
 * Pairs a presenter that fetches the bank list from a request entity with a view that receives it
 * through bankListResult.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;

public interface BankListContract {

    interface BankListPresenter extends BasePresenter<BankListView> {

        void getBankList(BankListRequestEntity entity);
    }

    interface BankListView extends IBaseView {


        void bankListResult(BankListResponseEntity result);
    }
}
