/*
 * Pairs the view and presenter roles for a paged merchant list: the presenter takes a query
 * request, and the view receives one page of entries plus whether more pages follow.
 */
package com.zalveto.huibaizhen.features.merchantincoming.merchantinfo;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoListBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.QueryMerchantReq;

import java.util.List;

public interface MerchantInfoContract {
    interface View extends IBaseView {
        void savePositionSuccess(List<MerchantInfoListBean.ListBean> merchantList, boolean hasNextPage);
    }

    interface Presenter {
        void getMerchantList(QueryMerchantReq positionInfoBean);
    }
}
