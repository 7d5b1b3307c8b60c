/*
 * Runs the change-password screen. It has three text fields for the old password, the new password
 * and the repeated new password, each with a clear button, plus back and accept buttons in the top
 * menu. Accept first validates the fields locally. When the device is online, it then passes the
 * stored user ID and the three values to the presenter. The presenter answers through
 * updatePasswordSuccess or updatePasswordFailure, and on success the new password is written to
 * MainSharedPreference before the screen closes. Lifecycle methods are wrapped in NBS
 * instrumentation calls around the super call.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZModifyPassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class HBZModifyPasswordActivity extends AABasicActivity implements View.OnClickListener, HBZModifyPasswordContract.View {
    public NBSTraceUnit _nbs_trace;

    // Subviews
    private ImageButton         imgBtnTopMenuBack   = null;
    private Button              btnAccept           = null;

    private EditText            editViewOldPassword = null;
    private ImageButton         imgBtnOldPassword   = null;

    private EditText         editViewNewPassword = null;
    private ImageButton      imgBtnNewPassword   = null;

    private EditText         editViewAgainPassword = null;
    private ImageButton      imgBtnAgainPassword   = null;

    /**
     * Created during field initialization with this activity as its view, so it exists before
     * onCreate runs.
     */
    private HBZModifyPasswordPresenter passwordPresenter = new HBZModifyPasswordPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and activityCreateEndIns runs last. The traced
        // span therefore covers the layout inflation and listener wiring in between.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzmodify_password);

        imgBtnTopMenuBack = (ImageButton)findViewById(R.id.imagebutton_topmenu_back);
        btnAccept = (Button)findViewById(R.id.button_topmenu_accept);

        editViewOldPassword = (EditText)findViewById(R.id.editview_oldpassword);
        imgBtnOldPassword = (ImageButton)findViewById(R.id.imagebutton_oldpassword);

        editViewNewPassword = (EditText)findViewById(R.id.editview_newpassword);
        imgBtnNewPassword = (ImageButton)findViewById(R.id.imagebutton_newpassword);

        editViewAgainPassword = (EditText)findViewById(R.id.editview_againpassword);
        imgBtnAgainPassword = (ImageButton)findViewById(R.id.imagebutton_againpassword);

        // All five buttons share this activity as their listener, and onClick tells them apart by
        // reference.
        imgBtnTopMenuBack.setOnClickListener(this);
        btnAccept.setOnClickListener(this);
        imgBtnOldPassword.setOnClickListener(this);
        imgBtnNewPassword.setOnClickListener(this);
        imgBtnAgainPassword.setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View view) {
        // The enter and exit hooks bracket the dispatch. A view that matches none of the buttons
        // still passes through both.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if(view == imgBtnTopMenuBack){
            onBtnBack_Clicked(view);
        }
        else if (view == btnAccept){
            onBtnModify_Clicked(view);
        }
        else if (view == imgBtnOldPassword){
            onBtnClearOldPassword_Clicked(view);
        }
        else if (view == imgBtnNewPassword){
            onBtnClearNewPassword_Clicked(view);
        }
        else if (view == imgBtnAgainPassword){
            onBtnClearAgainPassword_Clicked(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onBtnBack_Clicked(View sender){
        finish();
    }

    private void onBtnModify_Clicked(View sender){
        if (checkDataValid()){
            requestUpdatePassword();
        }
    }

    private void onBtnClearOldPassword_Clicked(View sender){
        editViewOldPassword.setText("");
    }

    private void onBtnClearNewPassword_Clicked(View sender){
        editViewNewPassword.setText("");
    }

    private void onBtnClearAgainPassword_Clicked(View sender){
        editViewAgainPassword.setText("");
    }

    /**
     * 功能: 检查数据合法性
     * 参数: N/A
     * 返回: boolean, 表示数据是否合法
     */
    private boolean checkDataValid() {

        // The checks run in a fixed order and stop at the first failure with a toast, so only one
        // message shows at a time. For example, with all three fields filled but the new password
        // "abc" and the repeat "abd", the empty checks pass and the equality check fails.
        if(TextUtils.isEmpty(editViewOldPassword.getText())){
            T.showShort(this.mContext,"旧密码不能为空");
            return false;
        }

        if(TextUtils.isEmpty(editViewNewPassword.getText())){
            T.showShort(this.mContext,"新密码不能为空");
            return false;
        }

        if(TextUtils.isEmpty(editViewAgainPassword.getText())){
            T.showShort(this.mContext,"再次输入密码不能为空");
            return false;
        }

        // Compares the text exactly as typed, with no trimming, so a trailing space makes the two
        // entries differ. The old password is not compared with the new one here.
        if(!editViewNewPassword.getText().toString().equals(editViewAgainPassword.getText().toString())){
            T.showShort(this.mContext,"输入新密码不统一");
            return false;
        }

        return true;
    }

    /**
     * 功能: 请求修改密码
     * 参数: N/A
     * 返回: N/A
     */
    private void requestUpdatePassword()
    {
        // Connectivity is checked before any request is built. When offline, only a toast is shown
        // and the presenter is not called.
        if (Utils.isOnline(this)) {
            String sUserID = MainSharedPreference.getInstance(this).getUserId();
            String sOldPassword = editViewOldPassword.getText().toString();
            String sNewPassword = editViewNewPassword.getText().toString();
            String sAgainPassword = editViewAgainPassword.getText().toString();
            // The repeated password is sent along with the new one, even though the two were
            // already checked to be equal.
            passwordPresenter.updatePassword(sUserID,sOldPassword,sNewPassword,sAgainPassword);
        }
        else {
            T.showShort(this.mContext, "不能离线修改密码");
        }
    }

    @Override
    public void updatePasswordSuccess() {
        // Reads the new password from the field rather than from the response, so the field must
        // still hold the value that was sent. The stored user name is kept and only the password
        // paired with it is replaced.
        String sUserName = MainSharedPreference.getInstance(mContext).getUserName();
        MainSharedPreference.getInstance(mContext).setUserNameAndPassword(sUserName, editViewNewPassword.getText().toString());
        T.showShort(this.mContext,"修改成功");
        finish();
    }

    @Override
    public void updatePasswordFailure(String message) {
        T.showShort(mContext,message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribe runs on every pause, not only when the screen finishes.
        passwordPresenter.unsubscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press with the instrumentation, then leaves handling to the superclass
        // and returns its result unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
