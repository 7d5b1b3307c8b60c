/*
 * Pairs a presenter that sends a TabNumRequest with a view that receives the matching
 * TabNumResponse, for the return order state screen and its tab counts.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumResponse;

public interface ReturnOrderStateContract {

    interface Persenter extends BasePresenter<ReturnOrderStateContract.View> {
        void getTabNumRequest(TabNumRequest data);
    }

    interface View extends IBaseView {
        void getTabNumResult(TabNumResponse data);
    }
}
