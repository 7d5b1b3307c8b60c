/*
 * Shows a top-up screen that moves money from the user's bound card into a second account. On
 * creation it asks the presenter for the account data; the presenter's callback openDataResult
 * caches the returned entity in the CommonDataUtil singleton and then fills both card panels from
 * it. The amount field is filtered while typing, and the confirm button checks the amount before
 * handing it to ShortMessageActivityBySend. The out/in string fields are written only by
 * updateView and read by the transfer-info dialog, so until the response arrives the dialog sees
 * empty strings.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.dialog.CapitalIntoDialog;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.BankUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.ShortMessageActivityBySend;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class RechargeActivity extends AABasicActivity implements RechargeContract.RechargeView {
    public NBSTraceUnit _nbs_trace;

    private RechargePresenter presenter;

    private String userId;

    @BindView(R.id.iv_out_pic)
    ImageView iv_out_pic;
    @BindView(R.id.tv_out_name)
    TextView tv_out_name;
    @BindView(R.id.tv_out_carno)
    TextView tv_out_carno;
    @BindView(R.id.tv_signle_limit)
    TextView tv_signle_limit;
    @BindView(R.id.tv_today_limit)
    TextView tv_today_limit;

    @BindView(R.id.iv_in_pic)
    ImageView iv_in_pic;
    @BindView(R.id.tv_in_name)
    TextView tv_in_name;
    @BindView(R.id.tv_in_backno)
    TextView tv_in_backno;
    @BindView(R.id.et_price)
    EditText et_price;

    /**
     * These start as empty strings rather than null, so the info dialog opened from ll_into gets
     * empty values if it is tapped before the account data has loaded.
     */
    String outBankName = "";
    String outPicUrl = "";
    String outBankNo = "";
    String outSingleLimit = "";
    String outTodayLimit = "";

    String inBankName = "";
    String inBankNo = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // The presenter must exist before initData runs, because initData calls
        // presenter.getOpenData right away.
        presenter = new RechargePresenter(this);
        YMUtils.openPage("25", "65");

        initData();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Installs the amount filter and starts the account-data request. The response comes back
     * later through openDataResult, not as a return value.
     */
    private void initData(){
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Editing the Editable here makes Android call afterTextChanged again, so each pass
            // removes one character and the repeat passes finish the job: typing "005" loses one
            // leading zero to become "05", and the re-entry removes another to give "5".
            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                //第一位
                if (str.startsWith("0")) {
                    if (!str.startsWith("0.")) {
                        if (str.length() >= 2) {
                            editable.delete(0, 1);
                        }
                    }
                }
                //小数最多只能输入两位
                int pos = str.indexOf(".");
                if(pos != -1){
                    // The substring includes the dot, so a length above 3 means more than two
                    // decimals. For "1.234" it is ".234", so the last character is removed to give
                    // "1.23".
                    String last = str.substring(pos);
                    if(last.length() > 3){
                        editable.delete(editable.toString().length()-1, editable.toString().length());
                    }
                }
            }
        });

        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        RequestOpenDataEntity req = new RequestOpenDataEntity(userId, "FX");
        presenter.getOpenData(req);
    }

    /**
     * Reads the entity that openDataResult cached, so it must run after that call has stored a
     * value. BankUtils.getBankName supplies a three-element array, used here as logo URL,
     * single-transaction limit and daily limit, in that order.
     */
    private void updateView() {
        OpenDataEntity openDataEntity = CommonDataUtil.getInstance().getOpenDataEntity();
        outBankName = openDataEntity.getBindingBank();
        String[] stringArray = BankUtils.getBankName(outBankName);
        outPicUrl = stringArray[0];
        outBankNo = openDataEntity.getBindingCard();
        outSingleLimit = stringArray[1];
        outTodayLimit = stringArray[2];

        inBankName = "新网银行";
        iv_in_pic.setBackgroundResource(R.mipmap.bank_xw_small_logo);
        inBankNo = openDataEntity.getCardNumber();

        tv_out_name.setText(outBankName);
        Glide.with(this).load(outPicUrl)
                .placeholder(R.mipmap.icon_default) // 图片加载出来前，显示的图片
                .error(R.mipmap.icon_default) // 图片加载失败后，显示的图片
                .into(iv_out_pic);
        // Card numbers longer than 10 characters are masked to the first 6 and last 4 digits, so
        // "6222021234567890" becomes "(622202***7890)". Numbers of 10 or fewer characters are
        // shown as they are, and an empty number leaves the view's current text.
        if (!TextUtils.isEmpty(outBankNo)) {
            if (outBankNo.length() > 10) {
                String no = "(" + outBankNo.substring(0, 6) + "***" + outBankNo.substring(outBankNo.length() - 4) + ")";
                tv_out_carno.setText(no);
            } else {
                tv_out_carno.setText(outBankNo);
            }
        }
        tv_signle_limit.setText(outSingleLimit);
        tv_today_limit.setText(outTodayLimit);

        tv_in_name.setText(inBankName);
        iv_in_pic.setBackgroundResource(R.mipmap.bank_xw_small_logo);
        // The incoming account number follows the same masking rule as the outgoing card.
        if (!TextUtils.isEmpty(inBankNo)) {
            if (inBankNo.length() > 10) {
                String no = "(" + inBankNo.substring(0, 6) + "***" + inBankNo.substring(inBankNo.length() - 4) + ")";
                tv_in_backno.setText(no);
            } else {
                tv_in_backno.setText(inBankNo);
            }
        }
    }

    /**
     * Relaunching into an existing instance runs initData again, which requests the account data
     * again and refreshes both panels when it returns.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    @OnClick({R.id.iv_click_back, R.id.ll_into, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.ll_into:
                // Passes the current field values, which stay empty until updateView has run.
                CapitalIntoDialog dialog = new CapitalIntoDialog(RechargeActivity.this, inBankNo,outBankName, outBankNo);
                dialog.showDialog();
                dialog.setOnSureClickListener(new CapitalIntoDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                    }
                });
                break;
            case R.id.tv_sure:
                checkParams();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Rejects an empty field or an amount that is not positive, such as "0" or "0.00". A valid
     * entry such as "12.5" is forwarded as the raw text, not the parsed double, under the "price"
     * extra with type "recharge".
     */
    private void checkParams() {
        String s = et_price.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("充值金额不能为空！");
            return;
        }
        // parseDouble throws on input the watcher lets through, such as "." alone, since only the
        // leading zero and the decimal count are checked; such input counts as an invalid amount.
        double amount;
        try {
            amount = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtils.showShort("金额数值不正确！");
            return;
        }

        YMUtils.operateEventClick("event_click_confirm_page", "25", "65");

        Intent intent = new Intent(RechargeActivity.this, ShortMessageActivityBySend.class);
        intent.putExtra("type","recharge");
        intent.putExtra("price", s);
        startActivity(intent);
    }

    @Override
    public void openDataResult(OpenDataEntity entity) {
        // A null entity leaves both the cache and the screen unchanged.
        if (entity != null) {
            CommonDataUtil.getInstance().setOpenDataEntity(entity);
            updateView();
        }
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass calls with the
     * instrumentation hooks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
