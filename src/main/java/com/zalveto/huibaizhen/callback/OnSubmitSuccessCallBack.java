/*
 * Single no-argument callback, onSubmitSuccess(), for a caller to implement and invoke.
 */
package com.zalveto.huibaizhen.callback;

public interface OnSubmitSuccessCallBack {

    public void onSubmitSuccess();
}
