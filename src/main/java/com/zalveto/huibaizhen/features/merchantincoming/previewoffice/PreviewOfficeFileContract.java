package com.zalveto.huibaizhen.features.merchantincoming.previewoffice;

import com.zalveto.huibaizhen.IBaseView;

import java.io.File;

/**
 * Contract between the file preview screen and its presenter.
 */
public interface PreviewOfficeFileContract {

    /**
     * The presenter calls downloadSuccess only while isActive() is true.
     */
    interface View extends IBaseView {
        /**
         * file is the downloaded copy on the device.
         */
        void downloadSuccess(File file);
    }

    interface presenter {
        /**
         * file is written to, and any existing content is replaced.
         */
        void downloadOfficeFile(String url, File file);
    }
}
