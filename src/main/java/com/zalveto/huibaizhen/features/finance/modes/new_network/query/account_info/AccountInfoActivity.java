/*
 * Shows the user's account details and balance. On create it reads the user id, sends an
 * account-info request and a balance request through the presenter, and fills the text views as
 * each callback returns. Account details pass through a shared cache in CommonDataUtil:
 * openDataResult stores the entity there and updateView reads it back, so an entity cached earlier
 * is shown when nothing new arrives. Identity and card numbers are masked before display, and the
 * unmasked card number is kept for the balance screen that a click opens. The lifecycle overrides
 * only wrap the superclass calls in tracing hooks.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.banlance.AccountBanlanceActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;

/**
 * 账户信息
 *
 */
@NBSInstrumented
public class AccountInfoActivity extends AABasicActivity implements AccountInfoContract.AccountInfoView{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_identtify_no)
    TextView tv_identtify_no;

    @BindView(R.id.tv_bank_no)
    TextView tv_bank_no;

    @BindView(R.id.tv_banlance)
    TextView tv_banlance;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.tv_bind_no)
    TextView tv_bind_no;

    /**
     * Created in onCreate with this activity as its view; its callbacks land in openDataResult and
     * queryBanlanceResult.
     */
    private AccountInfoPresenter presenter;
    /**
     * Two-decimal format for the balance; it is built before initData, so it exists when the
     * balance callback runs.
     */
    private DecimalFormat df;
    /**
     * bindingCard is set only by updateView from the entity's card number and stays null until an
     * entity is shown.
     */
    private String userId,bindingCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        // Binding must come before the presenter requests, since the callbacks write into the
        // bound text views.
        ButterKnife.bind(this);
        presenter = new AccountInfoPresenter(this);
        df = new DecimalFormat("#0.00");
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        YMUtils.openPage("29", "");
        initData();
		NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData(){
        // Both requests share one entity built from the stored user id; they run independently, so
        // either callback may come first.
        RequestOpenDataEntity entity = new RequestOpenDataEntity(userId, "FX");
        presenter.getOpenData(entity);
        presenter.queryBanlance(entity);
    }

    private void updateView(){
        // Reads the shared cache rather than a parameter; if nothing is cached, no view changes.
        OpenDataEntity openDataEntity = CommonDataUtil.getInstance().getOpenDataEntity();
        if(openDataEntity!=null){
            tv_account_name.setText(openDataEntity.getAccountName());
            tv_phone.setText(openDataEntity.getPhone());
            String idCard = openDataEntity.getIdCard();
            if(!TextUtils.isEmpty(idCard)){
                // An id longer than 8 characters keeps its first 5 and last 4, so 18 characters
                // become 5 + *** + 4 = 12; an id of 8 or fewer is shown whole.
                if(idCard.length()>8) {
                    String newIdCard = idCard.substring(0,5)+"***"+idCard.substring(idCard.length()-4);
                    tv_identtify_no.setText(newIdCard);
                }else{
                    tv_identtify_no.setText(idCard);
                }
            }
            String bankNo = openDataEntity.getBindingCard();
            if(!TextUtils.isEmpty(bankNo)){
                // Card numbers keep the first 6 and last 4 instead, e.g. 19 digits become 6 + ***
                // + 4; the length check guarantees both substrings fit.
                if(bankNo.length()>8) {
                    String newBankNo = bankNo.substring(0,6)+"***"+bankNo.substring(bankNo.length()-4);
                    tv_bank_no.setText(newBankNo);
                }else{
                    tv_bank_no.setText(bankNo);
                }
            }
            tv_bank_name.setText("新网银行");

            // Unlike tv_bank_no, which comes from getBindingCard, this field takes getCardNumber,
            // and it is the value the balance screen receives.
            bindingCard = openDataEntity.getCardNumber();

            if(!TextUtils.isEmpty(bindingCard)){
                if(bindingCard.length()>8) {
                    String newBindingCard = bindingCard.substring(0,6)+"***"+bindingCard.substring(bindingCard.length()-4);
                    tv_bind_no.setText(newBindingCard);
                }else{
                    tv_bind_no.setText(bindingCard);
                }
            }
        }
    }

    @OnClick({R.id.iv_click_back,R.id.tv_look_banlance})
    public void onClick(View view) {
		NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_look_banlance:
                Intent intent = new Intent(this,AccountBanlanceActivity.class);
                // May be null if no account entity was cached before the click.
                intent.putExtra("cardNo",bindingCard);
                startActivity(intent);
                break;
        }
		NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    public void openDataResult(OpenDataEntity entity) {
        // A null entity leaves the cache untouched, yet updateView still runs and redraws from
        // whatever was cached before.
        if(entity!=null){
            CommonDataUtil.getInstance().setOpenDataEntity(entity);
        }
        updateView();
    }


    @Override
    public void queryBanlanceResult(BanlanceResponseEntity result) {
        if(result!=null){
            String ledgerBal = result.getLedgerBal();
            // A missing or non-numeric ledgerBal leaves the balance text as it was; the presenter
            // only filters a null result, not a null field.
            if(!TextUtils.isEmpty(ledgerBal)){
                try {
                    // Example: "1234.5" becomes "1234.50" and ".5" becomes "0.50" under the #0.00
                    // pattern.
                    String formatPrice = df.format(Double.parseDouble(ledgerBal));
                    tv_banlance.setText(formatPrice);
                } catch (NumberFormatException e) {
                    // keep the previous balance text
                }
            }
        }
    }


	/**
	 * This and the lifecycle overrides below keep the superclass behaviour and only report key and
	 * lifecycle events to the tracing agent.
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
