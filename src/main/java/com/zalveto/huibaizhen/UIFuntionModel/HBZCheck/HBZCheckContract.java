/*
 * Defines the contract for the customer stock-taking screen: the presenter submits offline
 * requests, and the view gets the server responses or a failure message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheck;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;

import java.util.List;

/**
 * 汇佰帐客户盘点界面 MVP
 *
 */

public interface HBZCheckContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the list built from local offline records.
         */
        void submitStockTaking(List<StockTakingRequest> stockTakingRequestList);
    }

    interface View extends IBaseView {
        void stockTakingSuccess(List<StockTakingResponse> responseList);
        void stockTakingFailure(String msg);
    }
}
