package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.logutil.T;

/**
 * Base of the app's fragments: the fragment as its contract's View (progress dialog, error
 * messages, whether it is still active), the lazy first-show hook firstVisible(), and the
 * handler and worker thread of the older screens.
 */
public class AABasicFrgment extends LazyBaseFragment implements IBaseView {

    protected Context mContext;
    protected AABasicHandler uiHandler;
    protected AABasicThread uiThread;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity; null until the fragment is attached.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        // Dropped with the view, so a later view builds its dialog on the activity it then has.
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stopped in onDestroy(), not with the view, so queued commands outlive a re-created view.
        if (uiThread != null) {
            uiThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public void showApiErrorDialog(Throwable e) {
        // A detached fragment has no activity; the message is then dropped.
        if (getActivity() != null) {
            T.showShort(getActivity(), ExceptionEngine.handleException(e).message);
        }
    }

    @Override
    public void showError(int errorMsg) {
        if (getActivity() != null) {
            T.showShort(getActivity(), errorMsg);
        }
    }

    @Override
    public void handleErrorUI(String interfaceName) {
    }

    @Override
    public void showError(CharSequence errorMsg) {
        if (getActivity() != null) {
            T.showShort(getActivity(), errorMsg);
        }
    }

    /**
     * A progress dialog with msg that the user cannot cancel; only one is shown at a time.
     */
    @Override
    public void showProgressDialog(String msg) {
        // No dialog without an attached, non-finishing activity to hold it.
        if (!isActive()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }
}
