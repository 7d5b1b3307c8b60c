package com.zalveto.huibaizhen.features.finance.modes.new_network.change_bind.change;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;

import okhttp3.MultipartBody;

/**
 * 换绑卡：the screen's requests (card and face pictures, face verification parameters, account data,
 * banks) and their results.
 */
public interface ChangeBindContract {
    interface ChangeBindView extends IBaseView {
        /**
         * type is FACE (3) or BANK_CARD (4) from ChangeBindActivity, and it decides what is done
         * with the recognized result.
         */
        void uploadFileResult(IdentityResponseEntity result, int type);

        void faceParamsResult(FaceResponseEntity result);

        void openDataResult(OpenDataEntity result);

        void bankListResult(AreaResponseEntity result);
    }

    interface ChangeBindPresenter extends BasePresenter<ChangeBindView> {
        /**
         * accountType is numeric here (2 from the change-card screen), while the other requests
         * send the account type as the string "FX".
         */
        void uploadFile(MultipartBody.Part file, String userId, int accountType, int type);

        void getFaceParams(FaceRequestEntity request);

        void getOpenData(RequestOpenDataEntity request);

        void getBankList(SupprotBankListRequestEntity request);
    }
}
