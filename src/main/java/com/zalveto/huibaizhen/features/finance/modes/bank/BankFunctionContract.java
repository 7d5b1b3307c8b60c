/*
 * Pairs the bank function screen with its presenter. Each presenter request has a matching view
 * callback that the presenter calls when the response arrives.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;

import java.util.List;

public interface BankFunctionContract {
    interface BankFunctionView extends IBaseView{
        void functionListResult(List<BankFunctionResponseEntity> data);

        void openDataResult(OpenDataEntity result);

        void queryOpenStateResult(int openStatus);

        /**
         * Receives the raw response status together with an int derived from the result. The
         * presenter supplies 0 for the second value when the status is not 200.
         */
        void queryRegisterStateState(int status, int appKeyState);
    }

    interface BankFunctionPresenter extends BasePresenter<BankFunctionView>{
        void getFunctionList(BankFunctionRequestEntity entity);

        void getOpenData(RequestOpenDataEntity msrRequestEntity);

        void queryOpenState(RequestOpenDataEntity requestOpenDataEntity);

        void queryRegisterState(RegisterStateRequestEntity requestOpenDataEntity);
    }
}
