/*
 * Pairs a view interface with a presenter interface tied to that view through BasePresenter's type
 * parameter. Presenter methods take request objects or an uploaded file part, and the view has one
 * callback per kind of result it can receive.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;

import okhttp3.MultipartBody;

public interface IdentityContract {
    interface IdentityView extends IBaseView{

        /**
         * Carries an int type next to the reply, so one callback covers results the receiver must
         * tell apart by that number.
         */
        void uploadFileResult(IdentityResponseEntity identityResponseEntity,int type);

        /**
         * Takes no argument, so the only thing that reaches the view is that the call happened.
         */
        void uploadDataResult();

        void openDataResult(OpenDataEntity openDataEntity);

        void faceParamsResult(FaceResponseEntity responseEntity);
    }

    interface IdentityPresenter extends BasePresenter<IdentityContract.IdentityView> {

        void uploadFile(MultipartBody.Part img, String time, int ImgType, int identityType);

        void uploadData(RequestSaveDataEntity requestOpenDataEntity);


        void getOpenData(RequestOpenDataEntity requestOpenDataEntity);

        void getFaceParams(FaceRequestEntity faceRequestEntity);
    }

}
