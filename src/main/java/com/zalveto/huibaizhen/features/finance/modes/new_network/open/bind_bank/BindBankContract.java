/*
 * Defines the two sides of the bank-binding screen: the calls a presenter accepts and the
 * callbacks it returns to the view. BindBankCardActivity implements the view side, and
 * BindBankPresenter implements the presenter side.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;

import okhttp3.MultipartBody;

public interface BindBankContract {

    interface bindBankView extends IBaseView {

        /**
         * Called only for a successful upload that carries a non-null result.
         */
        void uploadFileResult(IdentityResponseEntity result);

        void bankListResult(AreaResponseEntity result);

        /**
         * Carries no data. Reaching it means the server accepted the save.
         */
        void uploadDataResult();

        void openDataResult(OpenDataEntity result);
    }


    interface bindBankPresenter extends BasePresenter<bindBankView> {
        /**
         * The last argument is the source type sent with the upload, which is 4 in the activity.
         */
        void uploadFile(MultipartBody.Part part, String accountId, int accountType, int type);


        void getBankList(SupprotBankListRequestEntity entity);

        void uploadData(RequestSaveDataEntity entity);

        void getOpenData(RequestOpenDataEntity entity);
    }
}
