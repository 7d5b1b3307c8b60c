/*
 * Runs the login screen, which offers two modes: a phone number with an SMS code, or a user name
 * with a password. Input is checked locally, then sent through HBZSignOnPresenter, which reports
 * back through the HBZSignOnContract.View callbacks implemented here. A successful login saves the
 * user profile into MainSharedPreference and opens MainHomeActivity. A separate chain of sync
 * callbacks (regions, stock, customers, tasks, stock takings) writes server data into the local
 * DAO tables and ends in launchActivity. Each step either returns to syncOrLaunchAcitivy or posts
 * a message to mHandler. A failure code on first login opens a blocking change-password dialog,
 * and the push SDK is started once its permissions are settled.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.igexin.sdk.PushManager;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.DownloadFileTask;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ItemModelDao;
import com.zalveto.huibaizhen.db.ItemTypeDao;
import com.zalveto.huibaizhen.db.ShopCloseDetailModelDao;
import com.zalveto.huibaizhen.db.StockTakingDetailModelDao;
import com.zalveto.huibaizhen.db.StockTakingModelDao;
import com.zalveto.huibaizhen.db.SysUserModelDao;
import com.zalveto.huibaizhen.db.TaskModelDao;
import com.zalveto.huibaizhen.db.UserTaskMasterModelDao;
import com.zalveto.huibaizhen.db.UserToRouteCloseImagesModelDao;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;
import com.zalveto.huibaizhen.db.WarehouseItemRelationshipModelDao;
import com.zalveto.huibaizhen.db.WarehouseModelDao;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.ItemType;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.StockTakingSynchronousResponse;
import com.zalveto.huibaizhen.model.SyncStock;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.TaskModel;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;
import com.zalveto.huibaizhen.model.UserTaskMasterModel;
import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.zalveto.huibaizhen.model.WarehouseItemRelationshipModel;
import com.zalveto.huibaizhen.model.WarehouseModel;
import com.zalveto.huibaizhen.model.login.ChangePwdRequest;
import com.zalveto.huibaizhen.model.login.GetLoginUserRequest;
import com.zalveto.huibaizhen.model.login.LoginRequest;
import com.zalveto.huibaizhen.model.login.LoginResponse;
import com.zalveto.huibaizhen.model.login.NewLoginResponse;
import com.zalveto.huibaizhen.receiver.PushReceiver;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * description：登录
 */
@NBSInstrumented
public class HBZSignOnActivity extends AABasicActivity implements DownloadFileTask.DownloadFileFinishedListener, HBZSignOnContract.View {
    public NBSTraceUnit _nbs_trace;
    private EditText etUserName = null;
    private EditText etPassword = null;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvSwitch;
    private ImageView ivShowandhide;
    private TextView tvGetCode;
    private TextView tvLogin;
    private TextView tvForgetPwd;
    private CheckBox cb_agreement;
    private TextView tv_privacy;
    private String userId = "";
    String userName = "";
    String passWord = "";
    String clientID = "";
    private LinearLayout llLoginCode;
    private LinearLayout llLoginPsd;
    /**
     * Parallel to mHttpPicturePathList: entry i here is the local target of entry i there, so both
     * lists must always grow and clear together.
     */
    final List<String> mCachePicturePathList = new ArrayList<>();//离线图片缓存地址
    final List<String> mHttpPicturePathList = new ArrayList<>();//图片网络地址
    /**
     * Read from preferences in initView, then changed only through switchUi. changeLoginState, the
     * login click handler and loginUserSuccess all branch on it.
     */
    private String loginType;//登录类型 “type” 验证码登录 ，“password” 密码登录
    //手机号登录获取到的代理商列表，信息
    private String token;
    /**
     * Kept together with token from newLoginUserSuccess, because the merchant-picker result in
     * onActivityResult has to rebuild the same request.
     */
    private String merchantUserName;
    private static final int REQUEST_PERMISSION = 0;
    private static final int MESSAGE_DOWNLOAD_FILE = 100;
    private static final int MESSAGE_END = 900;//同步末尾的消息
    /**
     * Names of the sync steps run in order by syncOrLaunchAcitivy; each name must match a case in
     * syncHandler.
     */
    private List<String> modules = new ArrayList<>();//个人信息要同步的模块集合
    /**
     * Cursor into modules. It only ever increases and is never reset, so once it reaches the end,
     * every later call to syncOrLaunchAcitivy goes straight to launchActivity.
     */
    private int indexModule = 0;//当前同步模块的位置
    /**
     * Created at construction with this activity as its view, so its callbacks land in the methods
     * below.
     */
    private HBZSignOnPresenter signOnPresenter = new HBZSignOnPresenter(this);
    /**
     * Stays null until the first code is requested; the failure callbacks check for null before
     * resetting it.
     */
    private TimeCount time;//计时器
    /**
     * The four fit flags only mean that a field is non-empty, not that it is full length. The text
     * watchers set them and changeLoginState reads them.
     */
    private boolean phoneFit;//手机号是否完整
    private boolean codeFit;//验证码是否完整
    private boolean userNameFit;//用户名是否完整
    private boolean passwordFit;//密码是否完整
    /**
     * Length caps enforced by the phone and code text watchers, which cut away any extra
     * characters.
     */
    private int maxPhoneNum = 11;//最大手机号输入限制
    private int maxCodeNum = 6;//最大验证码输入限制
    private int countyId;//区县ID
    /**
     * Holds the forced change-password dialog so changePWDSuccess can dismiss it after the request
     * returns.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        // The layout must be set before ButterKnife.bind and the findViewById calls, or the view
        // lookups would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzsign_on);
        ButterKnife.bind(this);
        // uiHandler and uiThread are not declared in this class, so these assignments fill fields
        // inherited from AABasicActivity.
        uiHandler = new HBZSignOnHandler(this);
        uiThread = new HBZSignOnThread(uiHandler);

        etUserName = findViewById(R.id.edittext_username);
        etPassword = findViewById(R.id.edittext_password);
        ivShowandhide = findViewById(R.id.iv_showandhide);
        tvLogin = findViewById(R.id.tv_login);
        tvForgetPwd = findViewById(R.id.tv_forget_pwd);
        cb_agreement = findViewById(R.id.cb_agreement);
        tv_privacy = findViewById(R.id.tv_privacy);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSwitch = findViewById(R.id.tv_switch);
        llLoginCode = findViewById(R.id.ll_login_code);
        llLoginPsd = findViewById(R.id.ll_login_psd);
        // Push setup runs before initView, so clientID may already be set when the user first taps
        // login.
        initGeTui();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // The saved mode must be read before the listeners are attached and before switchUi runs
        // at the end of this method, since both depend on it.
        loginType = MainSharedPreference.getInstance(mContext).getLoginType();
        ivShowandhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The selected state of the icon doubles as the show-password flag; each tap flips
                // it and applies the matching input type.
                ivShowandhide.setSelected(!ivShowandhide.isSelected());
                onCheckBoxShowHidePwd_CheckedChanged(ivShowandhide.isSelected());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //切换登录模式
        tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Toggles to the opposite mode; switchUi then updates loginType, so the next tap
                // flips back.
                if ("type".equals(loginType)) {
                    switchUi("password");
                } else {
                    switchUi("type");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //用户名框输入监听
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables login. changeLoginState only checks the flags of the
                // mode currently shown.
                if (TextUtils.isEmpty(s.toString())) {
                    userNameFit = false;
                } else {
                    userNameFit = true;
                }
                changeLoginState();
            }
        });
        //密码框输入监听
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    passwordFit = false;
                } else {
                    passwordFit = true;
                }
                changeLoginState();
            }
        });


        //手机号框输入监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is set from the raw text before truncation. That is harmless, because a
                // text longer than the cap is still non-empty after it is cut.
                if (TextUtils.isEmpty(s.toString())) {
                    phoneFit = false;
                } else {
                    phoneFit = true;
                }
                String str = s.toString();
                // Pasting 13 digits keeps the first 11. The delete and append fire this watcher
                // again, and on that pass the length is 11, so it stops without another edit.
                if (str.length() > maxPhoneNum) {
                    String newStr = str.substring(0, maxPhoneNum);
                    s.delete(0, str.length());
                    s.append(newStr);
                }
                changeLoginState();
            }
        });
        //验证码框输入监听
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    codeFit = false;
                } else {
                    codeFit = true;
                }
                String str = s.toString();
                // Same truncation as the phone field, with a 6-character cap; for example, pasting
                // 8 digits leaves the first 6.
                if (str.length() > maxCodeNum) {
                    String newStr = str.substring(0, maxCodeNum);
                    s.delete(0, str.length());
                    s.append(newStr);
                }
                changeLoginState();
            }
        });

        // Any stored value other than "type", including an empty or missing one, falls through to
        // password mode, and loginType is normalised to "password".
        if ("type".equals(loginType)) {
            switchUi("type");
            String phone = MainSharedPreference.getInstance(mContext).getUserName();
            if (!TextUtils.isEmpty(phone)) {
                // Setting the text fires the phone watcher, so the fit flag and button state
                // update without an explicit call.
                etPhone.setText(phone);
            }
        } else {
            // Only password mode restores a saved password. loginUserSuccess saves an empty
            // password in code mode, so only the phone number is brought back in that mode.
            loginType = "password";
            switchUi("password");
            userName = MainSharedPreference.getInstance(mContext).getUserName();
            passWord = MainSharedPreference.getInstance(mContext).getUserPassword();
            if (!TextUtils.isEmpty(userName)) {
                etUserName.setText(userName);
            }
            if (!TextUtils.isEmpty(passWord)) {
                etPassword.setText(passWord);
            }
        }
    }

    /**
     * 根据条件判断登录按钮的点击状态
     */
    private void changeLoginState() {
        // Example in code mode: phone "138" and an empty code leave the button disabled; typing
        // one code digit enables it, even though only the SMS-code button checks the phone length.
        if ("type".equals(loginType)) {
            if (phoneFit && codeFit) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }
        } else {
            if (userNameFit && passwordFit) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }
        }
    }

    /**
     * 登录方式切换
     *
     * @param type
     */
    private void switchUi(String type) {
        // Every value other than "password" selects code mode, so a wrong argument shows the code
        // layout.
        if ("password".equals(type)) {
            loginType = "password";
            llLoginCode.setVisibility(View.GONE);
            llLoginPsd.setVisibility(View.VISIBLE);
            tvSwitch.setText(R.string.login_by_code);
            tvForgetPwd.setVisibility(View.VISIBLE);
        } else {
            loginType = "type";
            llLoginCode.setVisibility(View.VISIBLE);
            llLoginPsd.setVisibility(View.GONE);
            tvSwitch.setText(R.string.login_by_psd);
            tvForgetPwd.setVisibility(View.GONE);
        }
        // Re-evaluates the button because the other mode's fields may already be filled or empty.
        changeLoginState();
    }

    /**
     * 密码是否可见
     *
     * @param checked
     */
    public void onCheckBoxShowHidePwd_CheckedChanged(boolean checked) {
        // Shown: plain text. Hidden: the password variation masks the characters. Changing the
        // input type in place keeps the current text.
        if (checked) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * 按钮点击监听
     *
     * @param v
     */
    @OnClick({R.id.tv_login, R.id.tv_forget_pwd, R.id.tv_get_code, R.id.tv_privacy})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_privacy:
                // Opens the privacy page in whatever app handles ACTION_VIEW for the parsed
                // address.
                Uri uri = Uri.parse("http://app.example/privateFile/fangxiao/fangxiao.html");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.tv_login:
                L.e("clientID========" + clientID);
                // The push client ID may not have been ready during onCreate, so it is fetched
                // again at login time if still empty.
                if (TextUtils.isEmpty(clientID)) {
                    clientID = PushManager.getInstance().getClientid(HBZSignOnActivity.this);
                }
                L.e("clientID========" + clientID);
                LoginRequest login = new LoginRequest();
                if ("type".equals(loginType)) {
                    // Each early return must call onClickEventExit itself, because it skips the
                    // shared exit call at the end of the method.
                    if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        T.showShort(mContext, "手机号不能为空！");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                        T.showShort(mContext, "验证码不能为空！");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else {
                        login.setUserName(etPhone.getText().toString());
                        login.setCode(etCode.getText().toString());
                    }
                } else {
                    if (TextUtils.isEmpty(etUserName.getText().toString())) {
                        T.showShort(mContext, "用户名不能为空!");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
                        T.showShort(mContext, "密码不能为空!");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else {
                        login.setPassword(etPassword.getText().toString());
                        login.setUserName(etUserName.getText().toString());
                    }
                }
                // Uses break instead of return, so the shared onClickEventExit at the end still
                // runs.
                if (!cb_agreement.isChecked()) {
                    ToastUtils.showShort("请确认隐私协议");
                    break;
                }
                if (Utils.isOnline(mContext)) {
                    // The button is disabled to block repeated submits. loginUserFailure,
                    // firstLoginFailure, handleErrorUI, or a cancelled merchant pick enables it
                    // again.
                    tvLogin.setEnabled(false);
                    Utils.hideSoftInput(HBZSignOnActivity.this);
                    login.setIp(Utils.getIPAddress(HBZSignOnActivity.this));
                    // If the MAC address cannot be read, the exception is only printed and the
                    // request goes out without a MAC value.
                    try {
                        login.setMac(Utils.macAddress());
                    } catch (SocketException e) {
                        e.printStackTrace();
                    }
                    signOnPresenter.loginUser(login);
                } else {

                    T.showShort(mContext, "请检查网络");
                }
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_forget_pwd:
                // Starts the change-password screen on top; this activity stays in the back stack.
                Intent intent = new Intent(mContext, SCMSignOnChangePwdActivity.class);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        String phone = etPhone.getText().toString();
        // Checks run in this order: blank, leading zero, then fewer than 11 characters. For
        // example, "0138…" is rejected before its length is checked. Because the watcher caps
        // input at 11, the accepted length is exactly 11.
        if (StringUtils.isBlank(phone)) {
            T.showShort(mContext, "请输入登录手机号");
        } else if (phone.startsWith("0")) {
            T.showShort(mContext, "手机号不能以0开头");
        } else if (phone.length() < 11) {
            T.showShort(mContext, "请输入正确的登录手机号");
        } else {
            // Without the agreement ticked, no code is sent and the countdown does not start.
            if (!cb_agreement.isChecked()) {
                ToastUtils.showShort("请确认隐私协议");
                return;
            }
            signOnPresenter.sendCode(phone);
            // Blocks further taps until TimeCount.onFinish makes the view clickable again, 60
            // seconds later with one tick per second.
            tvGetCode.setClickable(false);
            time = new TimeCount(60000, 1000, tvGetCode);
            time.start();
        }
    }

    @Override
    public void sendCodeSuccess(String result) {

    }

    @Override
    public void sendCodeFailure(String message) {
        ToastUtils.showShort(message);
        // CountDownTimer.cancel does not call onFinish, so it is called by hand to restore the
        // button text, colour and clickability right away.
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
    }

    /**
     * 手机号登录 点击登录的接口回调
     *
     * @param result login/newLogin接口
     */
    @Override
    public void newLoginUserSuccess(NewLoginResponse result) {
        // Acts only when at least one merchant is returned; the token and user name are kept for
        // the follow-up getLoginUser request.
        if (result != null && result.getMerchantList().size() > 0) {
            token = result.getToken();
            merchantUserName = result.getUserName();
            // With exactly one merchant, its ID is sent at once. With more than one, a picker
            // opens under request code 101, and its result goes to onActivityResult.
            if (result.getMerchantList().size() == 1) {
                L.e("okhttp登录后只有一个");
                GetLoginUserRequest user = new GetLoginUserRequest();
                user.setMerchantId(result.getMerchantList().get(0).getMerchantId() + "");
                user.setToken(token);
                user.setUserName(merchantUserName);
                signOnPresenter.getLoginUser(user);

            } else {
                Intent intent = new Intent(mContext, SCMGetMerchantActivity.class);
                intent.putExtra("login_get_merchant", result);
                L.e("okhttp登录后有多个");
                startActivityForResult(intent, 101);
            }
        }

    }


    @Override
    public void firstLoginFailure(int code, String message, NewLoginResponse result) {
        // Resets the login button and any running code countdown, so the user can retry straight
        // away.
        tvLogin.setEnabled(true);
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
        T.showShort(mContext, message);
        // For code 2001, the token from this failed response is stored first, because the
        // change-password request built in showChangeDialog reads it back from preferences.
        if (code == 2001) {
            MainSharedPreference.getInstance(mContext).setAppToken(TextUtils.isEmpty(result.getToken()) ? "" : result.getToken());
            showChangeDialog();
        }


    }

    @SuppressLint("NewApi")
    private void showChangeDialog() {
        dialog = new Dialog(HBZSignOnActivity.this);
        // The dialog cannot be cancelled, so the user must either confirm a new password or take
        // the exit path.
        dialog.setCancelable(false);
        View view = View.inflate(HBZSignOnActivity.this, R.layout.input_dialog_change_pwd, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        dialog.show();
        // 修改密码主体内容
        EditText new_pwd;
        EditText new_pwd_again;
        TextView dialog_err;
        TextView tvCancel;
        TextView tvConfirm;
        new_pwd = (EditText) view.findViewById(R.id.ed_setting_new_pwd);
        new_pwd_again = (EditText) view.findViewById(R.id.ed_setting_new_pwd_again);
        dialog_err = (TextView) view.findViewById(R.id.tv_setting_dialog_err);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Cancel does more than close the dialog: it finishes every tracked activity and
                // ends the process.
                dialog.dismiss();
                ActivityControlUtils.finishAllActivity();
                System.exit(0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The request is sent only when oldAndNew passes. If validation fails, the dialog
                // stays open with its error text shown. The new password is trimmed before it is
                // sent.
                if (oldAndNew(new_pwd, new_pwd_again, dialog_err)) {
                    dialog_err.setVisibility(View.GONE);
                    ChangePwdRequest changePwdRequest = new ChangePwdRequest();
                    changePwdRequest.setPwd(new_pwd.getText().toString().trim());
                    changePwdRequest.setToken(MainSharedPreference.getInstance(mContext).getAppToken());
                    signOnPresenter.changePWD(changePwdRequest);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void changePWDSuccess() {
        ToastUtils.showShort("密码修改成功！");
        // Clears the saved credentials and the DAO session cache, marks the app as logged out, and
        // empties the fields, so the next login must use the new password.
        MainSharedPreference.getInstance(this).clearExtNameAndPwd();
        MainApplication.getInstances().getDaoSession().clear();
        MainApplication.isLogin = false;
        etUserName.setText("");
        etPassword.setText("");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void changePWDFailure(String message) {
        T.showLong(mContext, message);
    }

    private boolean oldAndNew(EditText new_pwd, EditText new_pwd_again, TextView dialog_err) {
        String text_new_pwd = new_pwd.getText().toString();
        String text_new_pwd_again = new_pwd_again.getText().toString();
        // The blank check comes first, so two empty fields report the empty-password message
        // rather than the mismatch message.
        if (StringUtils.isBlank(text_new_pwd) || StringUtils.isBlank(text_new_pwd_again)) {
            dialog_err.setVisibility(View.VISIBLE);
            dialog_err.setText("密码不能为空");
            return false;
        } else if (!StringUtils.isSame(text_new_pwd_again, text_new_pwd)) {
            dialog_err.setVisibility(View.VISIBLE);
            dialog_err.setText("新密码不相同");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 账号密码登录成功
     *
     * @param userModel result
     */
    @Override
    public void loginUserSuccess(LoginResponse userModel) {
        // Each value is stored with a fallback: an empty text becomes "", and a null number
        // becomes 0. The saved profile therefore never holds null for these keys.
        MainSharedPreference.getInstance(mContext).setAppToken(TextUtils.isEmpty(userModel.getToken()) ? "" : userModel.getToken());
        MainSharedPreference.getInstance(mContext).setMerchantId(userModel.getMerchantId() == null ? 0 : userModel.getMerchantId());
        MainSharedPreference.getInstance(mContext).setMerchantName(TextUtils.isEmpty(userModel.getMerchantName()) ? "" : userModel.getMerchantName());
        MainSharedPreference.getInstance(mContext).setCompanyID(userModel.getCompanyId() == null ? 0 : userModel.getCompanyId());
        MainSharedPreference.getInstance(mContext).setCompanyName(TextUtils.isEmpty(userModel.getCompanyName()) ? "" : userModel.getCompanyName().trim());
        MainSharedPreference.getInstance(mContext).setUserId(TextUtils.isEmpty(userModel.getAccountId()) ? "" : userModel.getAccountId());
        MainSharedPreference.getInstance(mContext).setCenterAccountId(TextUtils.isEmpty(userModel.getCenterAccountId()) ? "" : userModel.getCenterAccountId());
        // The logout flag is 1 when a centre account ID came back and 0 otherwise.
        if (!TextUtils.isEmpty(userModel.getCenterAccountId())){
            MainSharedPreference.getInstance(mContext).setLogOut(1);
        }else {
            MainSharedPreference.getInstance(mContext).setLogOut(0);
        }
        MainSharedPreference.getInstance(mContext).setEmployeeName(TextUtils.isEmpty(userModel.getName()) ? "" : userModel.getName());
        MainSharedPreference.getInstance(mContext).setDepartmentId(userModel.getDepartmentId() == null ? 0 : userModel.getDepartmentId());
        MainSharedPreference.getInstance(mContext).setDepartmentName(TextUtils.isEmpty(userModel.getDepartmentName()) ? "" : userModel.getDepartmentName());
        MainSharedPreference.getInstance(mContext).setTestFlag(TextUtils.isEmpty(userModel.getTestFlag()) ? "" : userModel.getTestFlag());
        MainSharedPreference.getInstance(mContext).setFounderFlag(TextUtils.isEmpty(userModel.getFounderFlag()) ? "" : userModel.getFounderFlag());
        MainSharedPreference.getInstance(mContext).setAccountName(TextUtils.isEmpty(userModel.getAccountName()) ? "" : userModel.getAccountName());
        String userName = "";
        String password = "";
        // In code mode the phone number is saved as the user name with an empty password. In
        // password mode both fields are saved, along with the current mode.
        if ("type".equals(loginType)) {
            userName = etPhone.getText().toString();
        } else {
            userName = etUserName.getText().toString();
            password = etPassword.getText().toString();
        }
        MainSharedPreference.getInstance(mContext).setUserNameAndPasswordAndType(userName, password, loginType);
        // Integer.parseInt throws NumberFormatException if the account ID is non-empty but not
        // numeric; an empty ID becomes 0.
        MainSharedPreference.getInstance(mContext).setEmployeeId(Integer.parseInt(TextUtils.isEmpty(userModel.getAccountId()) ? "0" : userModel.getAccountId()));
        List<LoginResponse.MenuResponse> menuList = userModel.getMenuList();
        Set<String> menu = new HashSet<>();
        List<String> menus = new ArrayList<>();
        // The stored merchant-add entry is deleted first, so an account without that menu item
        // leaves none behind from an earlier login.
        MainSharedPreference.deleteMerchantAdd(mContext);
        if (null != menuList && menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                menu.add(menuList.get(i).getName());
                // The one menu entry matched by this literal name is stored whole and kept out of
                // the module list. Every other name goes into menus, which is saved next.
                if (menuList.get(i).getName().equals("商户进件新增")) {
                    MainSharedPreference.saveMerchantAdd(mContext, menuList.get(i));
                } else {
                    menus.add(menuList.get(i).getName());
                }
            }
        }
        MainSharedPreference.getInstance(mContext).saveMyModule(menus);
        /*城市编号地区*/
        //用户市编码
        MainSharedPreference.getInstance(mContext).setUserShi(Long.parseLong(TextUtils.isEmpty(userModel.getCityId()) ? "0" : userModel.getCityId()));
        //该地市的省编码
        MainSharedPreference.getInstance(mContext).setRegionSheng(Long.parseLong(TextUtils.isEmpty(userModel.getProvinceId()) ? "0" : userModel.getProvinceId()));
        //该地市的区县编码
        MainSharedPreference.getInstance(mContext).setRegionXian(Long.parseLong(TextUtils.isEmpty(userModel.getAreaId()) ? "0" : userModel.getAreaId()));
        //该地市的区县名字
        MainSharedPreference.getInstance(mContext).setRegionXianName(TextUtils.isEmpty(userModel.getAreaName()) ? "" : userModel.getAreaName());
        // After the profile is saved, login goes straight to the home screen with a success flag;
        // the sync chain is not started from here.
        YMUtils.login(this);
        launchActivity(true);
    }

    @Override
    public void loginUserFailure(String message) {
        // Undoes what the login click and code request did: re-enables the button and resets the
        // code countdown.
        tvLogin.setEnabled(true);
        T.showShort(mContext, message);
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
    }

    @Override
    public void handleErrorUI(String interfaceName) {
        // Only these two interface names re-enable the login button; errors reported for any other
        // interface leave the UI as it is.
        if ("newLogin".equals(interfaceName)) {
            tvLogin.setEnabled(true);
        } else if ("LoginUser".equals(interfaceName)) {
            tvLogin.setEnabled(true);
        }
    }

    /**
     * 账号跳转回来，二次请求接口
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the merchant picker uses code 101. If it returns without RESULT_OK, the button
        // label and state are restored so the user can try again.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen merchant ID as a long extra, read with 0 as the
                // default. It is sent as text with the token and user name kept from the first
                // response.
                long getMerchant = data.getLongExtra("login_get_merchant", 0L);
                GetLoginUserRequest user = new GetLoginUserRequest();
                user.setMerchantId(getMerchant + "");
                user.setToken(token);
                user.setUserName(merchantUserName);
                signOnPresenter.getLoginUser(user);
            } else {
                tvLogin.setText(getString(R.string.login_label_login));
                tvLogin.setEnabled(true);
            }
        }
    }


    /**
     * 登录成功，跳转第一页
     *
     * @param syncSuccess 同步数据是否成功
     */
    private void launchActivity(boolean syncSuccess) {
        // Finishing after the start removes the login screen from the back stack, so Back on the
        // home screen does not return here.
        dismissProgressDialog();
        Intent intent = new Intent(mContext, MainHomeActivity.class);
        intent.putExtra("login_sync_success", syncSuccess);
        mContext.startActivity(intent);
        finish();
    }

    /**
     * 省市区
     *
     * @param regionModels
     */
    @Override
    public void regionsSuccess(List<RegionModel> regionModels) {
        // The region table is replaced in full, then the chain moves on to the stock request for
        // the saved company ID.
        MainApplication.getInstances().getDaoSession().getRegionModelDao().deleteAll();
        MainApplication.getInstances().getDaoSession().getRegionModelDao().insertInTx(regionModels);
        int companyId = MainSharedPreference.getInstance(mContext).getCompanyID();
        L.e("得到当前访销员所在的市区" + companyId);
        signOnPresenter.getStock(companyId);
    }

    @Override
    public void requestFailure(String message) {
        // Any failed sync step still opens the home screen, but passes false so the home screen
        // knows the sync did not finish.
        T.showShort(mContext, message);
        launchActivity(false);
    }

    /**
     * @param syncStock 库存信息
     */
    @Override
    public void stockSuccess(SyncStock syncStock) {
        List<ItemModel> itemModels = syncStock.getItemModels();
        List<ItemType> itemTypes = syncStock.getItemTypes();
        List<WarehouseModel> warehouseModels = syncStock.getWarehouseModels();
        List<WarehouseItemRelationshipModel> warehouseItemRelationshipModels = syncStock.getWarehouseItemRelationshipModels();
        List<WarehouseItemRelationshipModel> warehouseItemRelationships = new ArrayList<>();
        ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
        ItemTypeDao itemTypeDao = MainApplication.getInstances().getDaoSession().getItemTypeDao();
        WarehouseItemRelationshipModelDao warehouseItemRelationshipModelDao = MainApplication.getInstances().getDaoSession().getWarehouseItemRelationshipModelDao();
        WarehouseModelDao warehouseModelDao = MainApplication.getInstances().getDaoSession().getWarehouseModelDao();
        // Each table is replaced only when its incoming list is non-empty; a null or empty list
        // keeps the rows already stored.
        if (null != itemModels && itemModels.size() > 0) {
            itemModelDao.deleteAll();
            itemModelDao.insertInTx(itemModels);
        }
        if (null != itemTypes && itemTypes.size() > 0) {
            itemTypeDao.deleteAll();
            itemTypeDao.insertInTx(itemTypes);
        }
        // The relationship table is rebuilt as a cross product: every warehouse is paired with
        // every item ID in the incoming relationships, whatever warehouse each relationship had.
        // For example, 2 warehouses and 3 relationships give 6 rows. If no warehouses arrive, the
        // table is cleared and nothing is inserted.
        if (null != warehouseItemRelationshipModels && warehouseItemRelationshipModels.size() > 0) {
            warehouseItemRelationshipModelDao.deleteAll();
            if (null != warehouseModels && warehouseModels.size() > 0) {
                for (int i = 0; i < warehouseModels.size(); i++) {
                    long warehouseID = warehouseModels.get(i).getWarehouseID();
                    for (int j = 0; j < warehouseItemRelationshipModels.size(); j++) {
                        WarehouseItemRelationshipModel warehouseItemRelationshipModel = new WarehouseItemRelationshipModel();
                        long itemID = warehouseItemRelationshipModels.get(j).getItemID();
                        warehouseItemRelationshipModel.setItemID(itemID);
                        warehouseItemRelationshipModel.setWarehouseID(warehouseID);
                        warehouseItemRelationships.add(warehouseItemRelationshipModel);
                    }
                }
            }
            warehouseItemRelationshipModelDao.insertInTx(warehouseItemRelationships);
        }
        if (warehouseModels != null && warehouseModels.size() > 0) {
            warehouseModelDao.deleteAll();
            warehouseModelDao.insertInTx(warehouseModels);
        }
        // Hands control back to the module cursor for the next sync step, or to the launch.
        syncOrLaunchAcitivy();
    }

    @Override
    public void downloadFileFinished() {
        // The download-finished callback is sent through mHandler, so the next step runs from the
        // handler's message queue.
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    /**
     * Handles two steps: MESSAGE_DOWNLOAD_FILE downloads the paired picture lists (or skips when
     * there are none), and MESSAGE_END moves the sync chain on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_DOWNLOAD_FILE:
                    if (mHttpPicturePathList.size() > 0) {
                        // Both lists are passed together; the task relies on entry i of the
                        // network list matching entry i of the cache list.
                        new DownloadFileTask(HBZSignOnActivity.this, HBZSignOnActivity.this).execute(mHttpPicturePathList, mCachePicturePathList);
                    } else {
                        syncOrLaunchAcitivy();
                    }
                    break;
                case MESSAGE_END:
                    syncOrLaunchAcitivy();
                    break;
            }
        }
    };

    //判断是去同步还是启动页面
    private void syncOrLaunchAcitivy() {
        // Each call sends one module name and advances the cursor; the matching success callback
        // calls back here. Example with [mobile_customer, mobile_task]: call 1 sends customers
        // (index becomes 1), customersSuccess sends tasks (index 2), and the call after
        // tasksSuccess launches.
        if (modules != null && modules.size() > 0) {
            if (indexModule < modules.size()) {
                syncHandler.sendMessage(handlerMessage(modules.get(indexModule)));
                L.e("当前同步信息名字----" + modules.get(indexModule));
                indexModule++;
            } else {
                launchActivity(true);
            }
        } else {
            launchActivity(true);
        }
    }

    /**
     * 同步商户，任务，盘点单
     */
    Handler syncHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.obj.toString()) {
                case "mobile_customer"://商户信息
                    signOnPresenter.getCustomers(0, Integer.MAX_VALUE, countyId);
                    break;
                case "mobile_task"://任务
                    pullTasks();
                    break;
                case "mobile_check"://盘点单
                    pullStockTaking();
                    break;
            }
        }
    };

    /**
     * Only obj is set. what stays 0, because syncHandler switches on the name and not on the
     * message code.
     */
    private Message handlerMessage(String permission) {
        Message message = new Message();
        message.obj = permission;
        return message;
    }

    /**
     * 拉取任务
     */
    private void pullTasks() {
        // Tasks are fetched for the user ID saved by loginUserSuccess.
        String userId = MainSharedPreference.getInstance(this).getUserId();
        signOnPresenter.getTasks(userId);
    }

    /**
     * 拉取盘点
     */
    private void pullStockTaking() {
        String userId = MainSharedPreference.getInstance(this).getUserId();
        SysUserModelDao sysUserModelDao = MainApplication.getInstances().getDaoSession().getSysUserModelDao();
        // Stock takings are keyed by the county code of the locally stored user record. If that
        // record is missing, the task pull runs in its place.
        SysUserModel sysUserModel = sysUserModelDao.load(userId);
        if (null == sysUserModel) {
            pullTasks();
        } else {
            signOnPresenter.getStockTakingHistory(sysUserModel.getRegion_Xian() + "");
        }
    }

    //同步任务单
    @Override
    public void tasksSuccess(TaskSynchronousResponse taskSynchronousResponse) {
        //初始化任务的Dao
        TaskModelDao taskModelDao = MainApplication.getInstances().getDaoSession().getTaskModelDao();
        UserTaskMasterModelDao userTaskMasterModelDao = MainApplication.getInstances().getDaoSession().getUserTaskMasterModelDao();
        UserToRouteModelDao userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
        UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
        UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();
        UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteCloseImagesModelDao();
        ShopCloseDetailModelDao shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();

        List<TaskModel> taskModels = taskSynchronousResponse.getTaskModels();
        List<UserTaskMasterModel> userTaskMasterModels = taskSynchronousResponse.getUserTaskMasterModels();
        List<UserToRouteModel> userToRouteModels = taskSynchronousResponse.getUserToRoutes();
        List<UserToRouteToTaskModel> userToRouteToTaskModels = taskSynchronousResponse.getUserToRouteToTaskModels();
        List<UserToRouteToTaskDetailModel> userToRouteToTaskDetailModels = taskSynchronousResponse.getUserToRouteToTaskDetailModels();
        List<UserToRouteCloseImagesModel> userToRouteCloseImagesModels = taskSynchronousResponse.getUserToRouteCloseImagesModels();

        // If any of the six lists is missing, nothing is written and the chain simply moves on.
        if (taskModels == null || userTaskMasterModels == null || userToRouteModels == null || userToRouteToTaskModels == null || userToRouteToTaskDetailModels == null || userToRouteCloseImagesModels == null) {
            syncOrLaunchAcitivy();
            return;
        }
        //先清缓存
        taskModelDao.deleteAll();
        //缓存全量数据
        taskModelDao.insertInTx(taskModels);
        //再逐条判断重复数据
        for (UserTaskMasterModel userTaskMasterModel : userTaskMasterModels) {
            UserTaskMasterModel userTaskMasterModelTemp = userTaskMasterModelDao.load(userTaskMasterModel.getMasterID());
            if (null == userTaskMasterModelTemp) {
                userTaskMasterModelDao.insert(userTaskMasterModel);
            }
        }
        for (UserToRouteModel userToRouteModel : userToRouteModels) {
            UserToRouteModel userToRouteModelTemp = userToRouteModelDao.load(userToRouteModel.getUserToRouteID());
            if (null == userToRouteModelTemp) {
                userToRouteModelDao.insert(userToRouteModel);
            }
        }
        for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModels) {
            UserToRouteToTaskModel userToRouteToTaskModelTemp = userToRouteToTaskModelDao.load(userToRouteToTaskModel.getUserToRouteToTaskID());
            if (null == userToRouteToTaskModelTemp) {
                userToRouteToTaskModelDao.insert(userToRouteToTaskModel);
            }
        }
        // The picture lists are rebuilt from scratch for this response. Each non-blank network
        // path is added together with its cache path to keep the two lists paired.
        mCachePicturePathList.clear();
        mHttpPicturePathList.clear();
        for (UserToRouteToTaskDetailModel userToRouteToTaskDetailModel : userToRouteToTaskDetailModels) {
            if (StringUtils.isNotBlank(userToRouteToTaskDetailModel.getPicturePath())) {
                mCachePicturePathList.add(userToRouteToTaskDetailModel.getCachePicturePath());
                mHttpPicturePathList.add(userToRouteToTaskDetailModel.getPicturePath());
            }
            UserToRouteToTaskDetailModel userToRouteToTaskDetailModelTemp = userToRouteToTaskDetailModelDao.load(userToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());
            // Newly inserted detail rows get a fixed status text and the uploaded flag, so they
            // are never queued for upload again.
            if (null == userToRouteToTaskDetailModelTemp) {
                userToRouteToTaskDetailModel.setTaskStatus("已完成");
                userToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                userToRouteToTaskDetailModelDao.insert(userToRouteToTaskDetailModel);
            }
        }
        for (UserToRouteCloseImagesModel userToRouteCloseImagesModel : userToRouteCloseImagesModels) {
            if (StringUtils.isNotBlank(userToRouteCloseImagesModel.getPicturePath())) {
                mCachePicturePathList.add(userToRouteCloseImagesModel.getCachePicturePath());
                mHttpPicturePathList.add(userToRouteCloseImagesModel.getPicturePath());
            }
            UserToRouteCloseImagesModel userToRouteCloseImagesModelTemp = userToRouteCloseImagesModelDao.load(userToRouteCloseImagesModel.getImageID());
            if (null == userToRouteCloseImagesModelTemp) {
                userToRouteCloseImagesModelDao.insert(userToRouteCloseImagesModel);
            }
        }
        for (UserToRouteModel userToRouteModel : userToRouteModels) {
            // For each route marked closed that has no close-detail row yet, one is created with a
            // new GUID, the route's remark and the uploaded flag.
            if (StringUtils.isSame(userToRouteModel.getCustomerStatus(), Marco.CUSTOMER_STATUS_CLOSE)) {
                ShopCloseDetailModel shopCloseDetailModel = DBHelper.Task.getShopCloseDetailByUserToRouteId(userToRouteModel.getUserToRouteID());
                if (null == shopCloseDetailModel) {
                    shopCloseDetailModel = new ShopCloseDetailModel();
                    shopCloseDetailModel.setShopCloseDetailID(Utils.getGuid());
                    shopCloseDetailModel.setUserToRouteID(userToRouteModel.getUserToRouteID());
                    shopCloseDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                    shopCloseDetailModel.setCustomerStatus(Marco.CUSTOMER_STATUS_CLOSE);
                    shopCloseDetailModel.setRemark(userToRouteModel.getRemark());
                    shopCloseDetailModelDao.insertOrReplace(shopCloseDetailModel);
                }
            }
        }
        // Continues the chain through MESSAGE_END, not MESSAGE_DOWNLOAD_FILE.
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void customersSuccess(List<CustomerModel> customerModels) {
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        // Locally edited customers (status "M" and still waiting for upload) are queried before
        // the uploaded rows are deleted, so pending edits survive the refresh.
        List<CustomerModel> unlineEditCustomerModels = customerModelDao.queryBuilder().where(CustomerModelDao.Properties.Status.eq("M"), CustomerModelDao.Properties.UploadStatus.eq(Marco.STATUS_UPLOAD)).build().list();
        List<CustomerModel> onlineCustomerModels = customerModelDao.queryBuilder().where(CustomerModelDao.Properties.UploadStatus.eq(Marco.STATUS_UPLOADED)).build().list();
        customerModelDao.deleteInTx(onlineCustomerModels);
        if (null != unlineEditCustomerModels && unlineEditCustomerModels.size() > 0) {
            for (int unlineIndex = 0; unlineIndex < unlineEditCustomerModels.size(); unlineIndex++) {
                CustomerModel unlineCustomer = unlineEditCustomerModels.get(unlineIndex);
                boolean isNoHave = true;
                for (int index = 0; index < customerModels.size(); index++) {
                    CustomerModel customerModel = customerModels.get(index);
                    // A server copy of a pending local edit is dropped from the incoming list, so
                    // the local edit is not overwritten. Example: local pending A and B with
                    // server A and C keeps local A, deletes B and inserts C.
                    if (customerModel.getCustomerID().equals(unlineCustomer.getCustomerID())) {
                        isNoHave = false;
                        customerModels.remove(customerModel);
                    }
                }
                // A pending edit that the server no longer returns is removed from the database as
                // well as from the list.
                if (isNoHave) {
                    unlineEditCustomerModels.remove(unlineCustomer);
                    customerModelDao.delete(unlineCustomer);
                    // the next entry has moved into the current slot
                    unlineIndex--;
                }
            }
        }
        // The remaining server customers are saved as uploaded, with a fixed synchronisation text.
        // insertOrReplace overwrites any row with the same key.
        for (int i = 0; i < customerModels.size(); i++) {
            CustomerModel customerModel = customerModels.get(i);
            customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
            customerModel.setSynchronization("升级完成3");
            MainApplication.getInstances().getDaoSession().getCustomerModelDao().insertOrReplace(customerModel);
        }
        syncOrLaunchAcitivy();
    }

    @Override
    public void stockTakingHistorySuccess(List<StockTakingSynchronousResponse> synchronousResponseList) {
        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
        for (StockTakingSynchronousResponse stockTakingSynchronousResponse : synchronousResponseList) {
            // Only stock takings whose ID is not stored yet are inserted. For one already present,
            // its details are not looked at at all.
            if (null == stockTakingModelDao.load(stockTakingSynchronousResponse.getStockTakingID())) {
                StockTakingModel stockTakingModel = new StockTakingModel();
                stockTakingModel.setStockTakingID(stockTakingSynchronousResponse.getStockTakingID());
                stockTakingModel.setCustomerID(stockTakingSynchronousResponse.getCustomerID());
                // The server date is reformatted through Utils.formatDateString before it is
                // stored. The create date is copied as it came.
                stockTakingModel.setStockTakingDate(Utils.formatDateString(stockTakingSynchronousResponse.getStockTakingDate()));
                stockTakingModel.setCreateBy(stockTakingSynchronousResponse.getCreateBy());
                stockTakingModel.setCreateDate(stockTakingSynchronousResponse.getCreateDate());
                stockTakingModel.setStatus(stockTakingSynchronousResponse.getStatus());
                stockTakingModel.setUploadStatus(Marco.STATUS_UPLOADED);
                stockTakingModelDao.insert(stockTakingModel);
                //插入明细
                StockTakingDetailModelDao stockTakingDetailModelDao = MainApplication.getInstances().getDaoSession().getStockTakingDetailModelDao();
                List<StockTakingDetailModel> stockTakingDetailModelList = stockTakingSynchronousResponse.getStockTakingDetailModelList();
                for (StockTakingDetailModel stockTakingDetailModel : stockTakingDetailModelList) {
                    // Details are also inserted only when their own ID is new, so a detail shared
                    // with an earlier record is not duplicated.
                    if (null == stockTakingDetailModelDao.load(stockTakingDetailModel.getStockTakingDetailID())) {
                        stockTakingDetailModelDao.insert(stockTakingDetailModel);
                    }
                }
            }
        }
        syncOrLaunchAcitivy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the merchant picker or the permission prompt covers
        // this screen, not only when the screen is left for good.
        signOnPresenter.unsubscribe();

    }


    /**
     * A non-static inner class because onTick and onFinish need this activity's resources. It
     * drives the countdown text on the get-code button.
     */
    class TimeCount extends CountDownTimer {
        TextView textView_timer;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView_timer) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.textView_timer = textView_timer;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            String data = getResources().getString(R.string.login_reset_time);
            // The remaining milliseconds are turned into whole seconds by integer division, so
            // 59400 ms shows 59.
            data = String.format(data, millisUntilFinished / 1000);
            textView_timer.setText(data);
            textView_timer.setTextColor(Color.parseColor("#75000000"));
        }

        @Override
        public void onFinish() {
            // Restores the button label and colour and makes it clickable again. sendCodeFailure
            // and the login failures also call this directly after cancelling.
            textView_timer.setText(getResources().getString(R.string.login_get_code));
            textView_timer.setTextColor(Color.parseColor("#5a7ae6"));
            textView_timer.setClickable(true);
        }
    }


    /**
     * 获取个推id
     */
    private void initGeTui() {
        Log.d("GetuiSdkDemo", "initializing sdk...");
        PackageManager pkgManager = getPackageManager();
        // 读写 sd card 权限
        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        getPackageName()) == PackageManager.PERMISSION_GRANTED;
        // read phone state 权限
        boolean phoneSatePermission = pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // By Java precedence this reads as (API 23 or newer and no storage permission) or no
        // phone-state permission; either case asks for both permissions.
        if (Build.VERSION.SDK_INT >= 23 && !sdCardWritePermission || !phoneSatePermission) {
            requestPermission();
        } else {
            // With both permissions already granted, the SDK starts here and the client ID is read
            // at once.
            PushManager.getInstance().initialize(this.getApplicationContext());//进行初始化
            clientID = PushManager.getInstance().getClientid(HBZSignOnActivity.this);//获取clientID
            L.e(clientID + "****************");
        }
        if (PushReceiver.payloadData != null) {
            L.e(PushReceiver.payloadData.toString());
        }
    }

    private void requestPermission() {
        // Both permissions are requested together under REQUEST_PERMISSION; the answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_PERMISSION) {
            // The SDK is initialised whether or not both permissions were granted; a refusal only
            // adds a log line.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext());//进行初始化
            } else {
                Log.e("GetuiSdkDemo", "we highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext());//进行初始化
            }

            // The client ID is read after initialisation. If it is still empty here, the login
            // click fetches it again.
            clientID = PushManager.getInstance().getClientid(HBZSignOnActivity.this);//获取clientID
            L.e(clientID + "&&&&&&&&&&&&&&&&&&");

        } else {
            // Results for any other request code go to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The lifecycle overrides below only bracket the normal super calls with the
        // instrumentation library's begin and end hooks.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
