/*
 * Pairs a view and a presenter for the info-input step: each presenter request has one matching
 * view callback, getArea with getAreaResult, registerBank with registerBankResult and uploadData
 * with uploadDataResult.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.RegisterBankRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;

public interface InputInfoContract {

    interface View extends IBaseView{
        void getAreaResult(AreaResponseEntity responseEntity);

        void registerBankResult(RegisterReaponseEntity responseEntity);

        void uploadDataResult();

    }
    /**
     * Typed to the View above, so an implementation reports its outcomes only through those
     * callbacks.
     */
    interface Persenter extends BasePresenter<View> {
        void getArea(SupprotBankListRequestEntity requestEntity);
        void registerBank(RegisterBankRequestEntity requestEntity);

        void uploadData(RequestSaveDataEntity requestEntity);
    }

}
