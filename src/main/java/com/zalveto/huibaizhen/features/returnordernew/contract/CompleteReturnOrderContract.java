/*
 * Pairs a presenter that requests one page of completed return orders by page number with a view
 * that receives that page as a CommonReturnOrderResponse.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;

public interface CompleteReturnOrderContract {

    interface View extends IBaseView{

        void completeReturnOrderListResult(CommonReturnOrderResponse models);

    }

    interface Presenter extends BasePresenter<View>{

        //退货单[完成]列表获取
        void completeReturnOrderListRequest(int pageNo);

    }

}
