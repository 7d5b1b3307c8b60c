/*
 * Declares both sides of the signature upload: the presenter takes a multipart part map, and the
 * view receives either the list of returned URLs or an error message.
 */
package com.zalveto.huibaizhen.features.order.sign;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SignContract {

    interface Persenter extends BasePresenter<View> {
        void upLoadSign(Map<String, RequestBody> signMap);
    }

    interface View extends IBaseView {
        void upLoadSuccess(List<String> result);
        void upLoadFailed(String error);
    }
}
