/*
 * Screen where the user enters an amount to withdraw to their bound bank card. On creation it asks
 * the presenter for the account-opening data and for the balance, using the same request object
 * for both. The presenter calls back openDataResult, which caches the data in CommonDataUtil and
 * fills the card row, and queryBanlanceResult, which sets the balance and shows the all-out link.
 * The confirm button checks the amount against the last loaded balance and then opens the SMS
 * screen with the amount; no withdrawal request is sent from this screen.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal;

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
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.BankUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.ShortMessageActivityBySend;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 提现首页
 */
@NBSInstrumented
public class WithDrawalActivity extends AABasicActivity implements WithDrawalContract.WithDrawalView {

    public NBSTraceUnit _nbs_trace;

    /**
     * Created in onCreate with this activity as its view, and it must exist before initData runs.
     */
    private WithDrawalPresetner presetner;

    @BindView(R.id.et_price)
    EditText et_price;

    @BindView(R.id.tv_banlance)
    TextView tv_banlance;

    @BindView(R.id.iv_in_pic)
    ImageView iv_in_pic;

    /**
     * The bound card's bank name, card number and picture URL, filled by updateView from the
     * cached open data.
     */
    private String inBankName;
    private String inBankNo;
    private String inPicUrl;

    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;

    @BindView(R.id.tv_all_out)
    TextView tv_all_out;

    /**
     * The balance as formatted by df, e.g. "12.50". It stays null until the first successful
     * balance query, and while it is null both the all-out fill and the over-balance check are
     * skipped.
     */
    private String banlance;//账户余额

    /**
     * Two-decimal format with US symbols, so the text always uses a dot as the separator, which
     * Double.parseDouble and the input watcher both expect.
     */
    private DecimalFormat df;
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_drawal);
        ButterKnife.bind(this);
        df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        presetner = new WithDrawalPresetner(this);
        YMUtils.openPage("26", "69");

        // initData must come after ButterKnife.bind and the presenter above, because it uses
        // et_price and calls the presenter.
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initData() {
        // Keeps the amount field in a money shape. Each delete below changes the Editable, which
        // runs this watcher again on the new text.
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String etStr = s.toString();
                /*限制输入格式*/
                if (etStr.startsWith("0") && !etStr.startsWith("0.") && etStr.length() >= 2) {
                    s.delete(0, 1);
                }
                // The dot is searched in the text as it was before the delete above. Anything more
                // than two digits after it loses its last character, e.g. "1.234" becomes "1.23".
                int index = etStr.indexOf(".");
                if (index != -1) {
                    String substring = etStr.substring(index);
                    if (substring.length() > 3) {
                        s.delete(s.toString().length() - 1, s.toString().length());
                    }
                }
            }
        });
        // Both requests use one entity built from the stored user id. Their results arrive through
        // openDataResult and queryBanlanceResult, in whichever order the replies finish.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        RequestOpenDataEntity entity = new RequestOpenDataEntity(userId, "FX");
        presetner.getOpenData(entity);
        presetner.queryBanlance(entity);
    }

    /**
     * Running initData again when a new intent reaches this activity refreshes the card row and
     * the balance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    /**
     * Reads the open data cached by openDataResult, so it should run only after that data has been
     * set. It loads the bank picture, showing the default icon while loading or on failure, and
     * masks long card numbers.
     */
    private void updateView(){
        OpenDataEntity entity = CommonDataUtil.getInstance().getOpenDataEntity();
        inBankName = entity.getBindingBank();

        //获取银行图片
        inPicUrl = BankUtils.getBankName(inBankName)[0];

        inBankNo = entity.getBindingCard();
        Glide.with(this).load(inPicUrl).placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default).into(iv_in_pic);

        // An empty card number leaves the row text unchanged. A number longer than ten characters
        // keeps its first six and last four, e.g. "1234567890123" shows as "123456***0123". Ten
        // characters or fewer are shown in full.
        if (!TextUtils.isEmpty(inBankNo)) {
            if (inBankNo.length()>10){
                String newInBankNo = inBankNo.substring(0,6)+"***"+inBankNo.substring(inBankNo.length()-4);
                tv_bank_info.setText(inBankName + " (" + newInBankNo + ")");
            }else {
                tv_bank_info.setText(inBankName + " (" + inBankNo + ")");
            }
        }
    }

    /**
     * Handles the back, all-out and confirm views. The instrumentation enter and exit calls wrap
     * the switch.
     */
    @OnClick({R.id.iv_click_back, R.id.tv_all_out, R.id.tv_sure})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;

            case R.id.tv_all_out://全部提出
                // All-out copies the formatted balance into the field, which already fits the
                // watcher's two-decimal rule. Before any balance has loaded it does nothing.
                if (!TextUtils.isEmpty(banlance)){
                    et_price.setText(banlance);
                }
                break;

            case R.id.tv_sure:
                //短信验证
                checkParams();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Checks, in order, for empty text, a non-number and a value not above zero, with a toast for
     * each. If a balance is known, it then refuses an amount above it, e.g. "100" against "99.50".
     * Once all checks pass, it opens the SMS screen with type "withdrawal" and the raw entered
     * text as the price.
     */
    private void checkParams(){
        String price = et_price.getText().toString();
        if (TextUtils.isEmpty(price)){
            ToastUtils.showShort("提现金额不能为空！");
            return;
        }else{
            double value;
            try {
                value = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("金额数值不正确！");
                return;
            }
            if (value<=0){
                ToastUtils.showShort("金额数值不正确！");
                return;
            }
        }

        //数值有效，判断余额
        if (!TextUtils.isEmpty(banlance)){
            // price has already parsed without error above, and banlance comes from df, so both
            // parse here. With no balance loaded yet, this comparison is skipped and any positive
            // amount passes.
            if (Double.parseDouble(price)>Double.parseDouble(banlance)){
                ToastUtils.showShort("提现金额不能大于余额");
                return ;
            }
        }

        //金额有效
        YMUtils.operateEventClick("event_click_confirm_page", "26", "69");
        Intent intent1 = new Intent(WithDrawalActivity.this, ShortMessageActivityBySend.class);
        intent1.putExtra("type","withdrawal");
        intent1.putExtra("price",price);
        startActivity(intent1);
    }

    @Override
    public void openDataResult(OpenDataEntity entity) {
        if (entity !=null){
            CommonDataUtil.getInstance().setOpenDataEntity(entity);
            updateView();
        }
    }

    @Override
    public void queryBanlanceResult(BanlanceResponseEntity result) {
        // The all-out link becomes visible as soon as this callback runs, even with a null result.
        // In that case banlance may still be null, and tapping the link does nothing.
        tv_all_out.setVisibility(View.VISIBLE);
        if(result != null){
            String ledgerBal = result.getLedgerBal();
            // The balance is rounded to two decimals with "#0.00", e.g. "12.5" becomes "12.50", so
            // "all out" fills a value that passes the two-decimal input rule. A missing or
            // non-numeric balance leaves banlance and its text as they were.
            if (!TextUtils.isEmpty(ledgerBal)) {
                try {
                    banlance = df.format(Double.parseDouble(ledgerBal));
                    tv_banlance.setText("¥ "+ banlance);
                } catch (NumberFormatException e) {
                    // keep the previous balance
                }
            }
        }
    }

    /**
     * This override and the lifecycle overrides below only wrap the super call with
     * instrumentation hooks; the behaviour is the base activity's.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
