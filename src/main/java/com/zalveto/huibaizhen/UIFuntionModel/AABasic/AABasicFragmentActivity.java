package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.config.mqtt.MqttServer;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.logutil.T;

/**
 * Base of the app's screens: the screen as its contract's View (progress dialog, error messages,
 * whether it is still active).
 */
public class AABasicFragmentActivity extends AppCompatActivity implements IBaseView {

    /**
     * The MQTT connection of the signed-in user, when one has been set up; the payment screens
     * start it again when they show.
     */
    public static MqttServer mqttServer;

    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen itself, not the application context, so it can show dialogs.
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, which would otherwise leak the dialog's window.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showApiErrorDialog(Throwable e) {
        T.showShort(this, ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showError(int errorMsg) {
        T.showShort(this, errorMsg);
    }

    @Override
    public void handleErrorUI(String interfaceName) {
    }

    @Override
    public void showError(CharSequence errorMsg) {
        T.showShort(this, errorMsg);
    }

    /**
     * A progress dialog with msg that the user cannot cancel; only one is shown at a time.
     */
    @Override
    public void showProgressDialog(String msg) {
        // A finishing screen gets no new window; the request then runs without a dialog.
        if (isFinishing()) {
            return;
        }
        // Made once and reused; later calls only change the message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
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
        // isFinishing() stays false for a screen the system destroys, e.g. on rotation, hence both
        // checks.
        return !isFinishing() && !isDestroyed();
    }
}
