/*
 * Declares the view and presenter pair for submitting stock-taking results: the presenter takes a
 * list of stock-taking requests, and the view hears back through one success or one failure
 * callback.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckNow;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;

import java.util.List;

public interface HBZCheckNowContract {
   //Define interface method callback
    interface View extends IBaseView {
        //提交盘点结果后回调
        public void stockTakingSuccess(List<StockTakingResponse> result);
        /**
         * Receives the server's message when the submission comes back with no result rows.
         */
        public void stockTakingFailure(String msg);
    }
    //Business operation interface method
    interface Presenter extends BasePresenter<View> {
        //提交盘点结果
        void submitStockTaking(List<StockTakingRequest> stockTakingRequests);
    }
}
