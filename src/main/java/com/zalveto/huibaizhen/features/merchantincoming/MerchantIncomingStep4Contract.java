package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.network.BaseResponseToB;

/**
 * Contract between the step 4 (review and submit) screen and its presenter.
 */
public interface MerchantIncomingStep4Contract {

    interface View extends IBaseView {
        /**
         * Gets the whole answer of the submission, so the view reads its status and message.
         */
        void uploadPicSuccess(BaseResponseToB<String> baseResponseToB);
    }

    interface presenter {
        /**
         * Sends the whole application once. Every answer, whatever its status, goes to
         * View.uploadPicSuccess, so the view must check it.
         */
        void submitMerchantInfo(MerchantInfoReq merchantInfoReq);
    }
}
