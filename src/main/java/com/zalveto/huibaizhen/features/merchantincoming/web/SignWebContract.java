package com.zalveto.huibaizhen.features.merchantincoming.web;

import com.zalveto.huibaizhen.IBaseView;

/**
 * Contract between the online signing page and its presenter.
 */
public interface SignWebContract {

    /**
     * getSignUrlSuccess is called only while isActive() is true, and never with null.
     */
    interface View extends IBaseView {
        /**
         * url is the signing page the server gave for the salesman's merchant.
         */
        void getSignUrlSuccess(String url);
    }

    interface presenter {
        void getSignUrl();
    }
}
