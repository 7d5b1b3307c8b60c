/*
 * Defines the two sides of the my-center screen. The presenter fetches daily sales targets, a
 * sales report token and sales targets, and the view receives each result through a success or
 * failure callback. The view also exposes getKPIToken, which the presenter calls when a sales
 * target request is rejected as unauthorized.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetResponse;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenRequest;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenResponse;
import com.zalveto.huibaizhen.model.kpi.SaleTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleTargetResponse;

import java.util.List;

public interface HBZMyCenterContract {

    interface View extends IBaseView {
        void saleDaySuccess(List<SaleDayTargetResponse> response);
        void saleDayFailure(String message);

        void getTokenSuccess(SaleReportGetTokenResponse response);
        void getTokenFailure(String message);

        void getSaleTargetSuccess(List<SaleTargetResponse> response);
        void getSaleTargetFailure(String message);

        /**
         * Takes no arguments; it is a request back to the view rather than a delivered result.
         */
        void getKPIToken();
    }

    interface Presenter extends BasePresenter<View> {
        void getSaleDayTarget(String userName,SaleDayTargetRequest request);
        void getSaleReportGetToken(SaleReportGetTokenRequest request);
        void getSaleTarget(String userName,SaleTargetRequest request);
    }
}
