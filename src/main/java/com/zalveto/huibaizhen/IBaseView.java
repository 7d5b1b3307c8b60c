package com.zalveto.huibaizhen;

/**
 * What every contract's View offers its presenter: the progress dialog, the error messages and
 * whether the view can still be updated. The base screens (AABasicActivity, AABasicFrgment)
 * implement it; the Sync*Services implement it themselves.
 */
public interface IBaseView {

    /**
     * Shows a failed request to the user; the base screens word it through ExceptionEngine.
     */
    void showApiErrorDialog(Throwable e);

    void showError(int errorMsg);

    /**
     * Lets a view undo its own state when the named request failed, e.g. enable its button again.
     */
    void handleErrorUI(String interfaceName);

    void showError(CharSequence errorMsg);

    /**
     * In the base screens, repeated calls while a dialog shows only change its message.
     */
    void showProgressDialog(String msg);

    void dismissProgressDialog();

    /**
     * False once the screen is finishing or gone; presenters then drop their results.
     */
    boolean isActive();
}
