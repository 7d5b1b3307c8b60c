/*
 * Screen that lists one bank's functions in a three-column grid and routes each tile tap to the
 * matching flow. The bankType and bankId extras set the title and what is loaded. Type 1 requests
 * the function list, open-account data and open state; type 2 requests only the list. Presenter
 * results return through the view callbacks, and the grid is built only once the needed results
 * are in. For type 1, the open tile branches on the cached open-account status: identity check,
 * account info, rejection detail, card binding or a register-state query.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.change_bind.change.ChangeBindActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.contact_service.ContactServiceActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenStateEnum;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.BindBankCardActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityVerificationActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail.OpenDetailActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.AccountInfoActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge.RechargeActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal.WithDrawalActivity;
import com.zalveto.huibaizhen.features.finance.modes.share.BankShareActivity;
import com.zalveto.huibaizhen.features.merchantincomingH5.activities.BankInActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@NBSInstrumented
public class BankFunctionActivity extends AABasicActivity implements BankFunctionContract.BankFunctionView{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.rv_bank)
    RecyclerView rv_bank;
    @BindView(R.id.tv_share)
    TextView tv_share;

    private BankFunctionPresenter presenter;
    private BankFunctionAdapter adapter;
    /**
     * Becomes true only when the open-state query returns OK. It is handed to the adapter when the
     * grid is built and not pushed to it afterwards.
     */
    private boolean openFlag;
    private int bankId;
    private String userId;

    private int bankType;//银行类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_function);
        ButterKnife.bind(this);
        openFlag = false;
        presenter = new BankFunctionPresenter(this);
        // Reports this page with the same code pair that uploadYm attaches to every click event.
        YMUtils.openPage("23","56");
        // initView must run first, because it reads bankType, bankId and userId, which initData
        // branches on and sends.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView(){
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        Intent intent = getIntent();
        // Missing extras default to 0. A bankType other than 1 or 2 leaves the title unset and
        // makes initData request nothing, so the grid stays empty.
        bankType = intent.getIntExtra("bankType",0);
        bankId = intent.getIntExtra("bankId",0);
        if (bankType == 1){
            tv_title_center.setText("新网银行");
            tv_share.setVisibility(View.VISIBLE);
        }else if (bankType == 2){
            tv_title_center.setText("交通银行");
            tv_share.setVisibility(View.GONE);
        }

        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_bank.setLayoutManager(manager);
    }

    private void initData(){
        if (bankType == 1){
            presenter.getFunctionList(new BankFunctionRequestEntity(bankId,3));
            // One entity, built from the stored user id and "FX", feeds both the open-data and
            // open-state queries.
            RequestOpenDataEntity entity = new RequestOpenDataEntity(userId,"FX");
            presenter.getOpenData(entity);
            presenter.queryOpenState(entity);
        }else if (bankType == 2){
            presenter.getFunctionList(new BankFunctionRequestEntity(bankId,3));
        }
    }

    @OnClick({R.id.iv_click_back,R.id.tv_share})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_share:
                Intent intent = new Intent(this, BankShareActivity.class);
                intent.putExtra("bankType",bankType);
                startActivity(intent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void openDataResult(OpenDataEntity entity) {
        if (entity != null) {
            CommonDataUtil.getInstance().setOpenDataEntity(entity);
        }
    }

    @Override
    public void queryOpenStateResult(int result) {
        // Marks the state as received even when it is not OK, so an unopened account still gets a
        // grid, with openFlag left false.
        hasData = true;
        if (result == OpenStateEnum.OK.getCode()){
            openFlag = true;
        }
        showRecyclerview();
    }

    private boolean hasData = false;

    @Override
    public void functionListResult(List<BankFunctionResponseEntity> result) {
        // Keeps the presenter's list. For type 2, a local "jinjian" tile is appended to that same
        // list after the server's entries.
        hasList = true;
        bankListResult = result;
        if(bankType == 2){
            BankFunctionResponseEntity entity = new BankFunctionResponseEntity();
            entity.setType("jinjian");
            entity.setCopyWritingOne("交行进件");
            entity.setCopyWritingTwo("交行进件");
            bankListResult.add(entity);
        }
        showRecyclerview();
    }

    private boolean hasList = false;

    private void showRecyclerview(){
        // && binds tighter than ||, so this reads (hasList && hasData) || bankType == 2. For type
        // 1, whichever of the list and state callbacks arrives second builds the adapter. Type 2
        // sends no state query, so the list alone suffices. Example: state arrives first as OK,
        // giving hasData true and hasList false, so nothing shows. The list then arrives, and the
        // adapter is built with openFlag true.
        if(hasList && hasData||bankType == 2){
            adapter = new BankFunctionAdapter(this,bankListResult,bankType,openFlag);
            adapter.setOnItemClickListener(new BankFunctionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String type) {
                    toIntent(type);
                }
            });
            rv_bank.setAdapter(adapter);
        }

    }

    List<BankFunctionResponseEntity> bankListResult;

    /**
     * Maps the tile's type string to a destination for each bank. Strings not listed for the
     * current bank do nothing.
     */
    private void toIntent(String type) {
        if(bankType == 1){
            switch (type) {
                case "open":
                    uploadYm("event_click_new_account_page");
                    goOpen();
                    break;
                case "change":
                    uploadYm("event_click_change_binding_card_page");
                    Intent intent2 = new Intent(this, ChangeBindActivity.class);
                    startActivity(intent2);
                    break;
                case "recharge":
                    uploadYm("event_click_recharge_page");
                    Intent intent3 = new Intent(this, RechargeActivity.class);
                    startActivity(intent3);
                    break;
                case "withdrawal":
                    uploadYm("event_click_extract_page");
                    Intent intent4 = new Intent(this, WithDrawalActivity.class);
                    startActivity(intent4);
                    break;
                case "trades":
                    uploadYm("event_click_account_detail_page");
                    Intent intent5 = new Intent(this, AccountInfoActivity.class);
                    startActivity(intent5);
                    break;
                case "contact":
                    uploadYm("event_click_contact_service_page");
                    Intent intent6 = new Intent(this, ContactServiceActivity.class);
                    startActivity(intent6);
                    break;
            }
        }else if(bankType == 2){
            switch (type){
                case "jinjian":
                    Intent intent = new Intent(this, BankInActivity.class);
                    intent.putExtra("type",1601);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void uploadYm(String event){
        YMUtils.operateEventClick(event,"23","56");
    }

    //开户
    private void goOpen() {
        // No cached entity is treated as having no account and leads to identity verification. A
        // status matching none of the listed codes does nothing.
        OpenDataEntity entity = CommonDataUtil.getInstance().getOpenDataEntity();
        if (entity != null) {
            int status = entity.getStatus();
                if (status == OpenStateEnum.WAIT.getCode()) {
                    //待审核,跳身份验证界面
                    toIntentIdentity();
                } else if (status == OpenStateEnum.OK.getCode()) {
                    //已开户,跳账户信息界面
                    toIntentAccountDetail();
                } else if (status == OpenStateEnum.FAIL.getCode()) {
                    //审核驳回,跳开户详情驳回界面
                    toOpenDetail(5, entity.getMes());
                } else if (status == OpenStateEnum.REGISTER_FAIL.getCode()) {
                    //注册驳回,跳开户详情驳回界面
                    toOpenDetail(4, entity.getMes());
                } else if (status == OpenStateEnum.BIND_FAIL.getCode()) {
                    //绑卡驳回,跳开户详情驳回界面
                    toOpenDetail(6, entity.getMes());
                } else if (status == OpenStateEnum.CANCEL.getCode()) {
                    //已经注销了
                    ToastUtils.showShort("账户已经注销");
                } else if (status == OpenStateEnum.REGISTER_COMPLETE.getCode()) {
                    //注册成功,跳绑卡界面
                    toBindBank();
                } else if (status == OpenStateEnum.REGISTER_ING.getCode()) {
                    //注册发送中，跳转到开户详情页面，查询是否注册成功1.注册成功，跳绑卡界面，2.注册中，跳转开户详情。
                    queryRegisterState();
                }

        } else {
            //未开户
            toIntentIdentity();
        }
    }

    //跳转账户信息
    private void toIntentAccountDetail() {
        Intent intent = new Intent(this, AccountInfoActivity.class);
        startActivity(intent);
    }

    /**
     * goOpen passes 5, 4 or 6 for the review, register and card-binding rejections, along with the
     * server's message. enterState is fixed at 2 on this path.
     */
    private void toOpenDetail(int enterType, String message) {
        Intent intent = new Intent(this, OpenDetailActivity.class);
        intent.putExtra("enterState", 2);
        intent.putExtra("enterType", enterType);
        intent.putExtra("message", message);
        startActivity(intent);
    }

    //跳转绑卡界面
    private void toBindBank() {
        Intent intent = new Intent(this, BindBankCardActivity.class);
        startActivity(intent);
    }

    /**
     * Used only when the cached status says registration is in progress. The answer returns
     * through queryRegisterStateState.
     */
    private void queryRegisterState() {
        RegisterStateRequestEntity requestEntity = new RegisterStateRequestEntity(userId, "FX");
        presenter.queryRegisterState(requestEntity);
    }

    //跳转身份信息
    private void toIntentIdentity() {
        Intent intent = new Intent(this, IdentityVerificationActivity.class);
        startActivity(intent);
    }

    @Override
    public void queryRegisterStateState(int code, int result) {
        // A non-200 code opens the detail screen with enterType 4 and enterState 2, the pair
        // goOpen uses for a register rejection, but with an empty message. A 200 whose result is
        // neither complete nor in progress does nothing.
        if (code == 200) {
            if (result == OpenStateEnum.REGISTER_COMPLETE.getCode()) {
                //注册成功，跳转绑卡界面
                Intent intent = new Intent(this, BindBankCardActivity.class);
                startActivity(intent);
            } else if (result == OpenStateEnum.REGISTER_ING.getCode()) {
                //注册中调详情页，告诉用户注册中
                Intent intent = new Intent(this, OpenDetailActivity.class);
                intent.putExtra("enterType", 4);
                intent.putExtra("enterState", 3);
                intent.putExtra("message", "");
                startActivity(intent);
            }
        } else {
            //查询失败，跳开户详情页
            Intent intent = new Intent(this, OpenDetailActivity.class);
            intent.putExtra("enterType", 4);
            intent.putExtra("enterState", 2);
            intent.putExtra("message", "");
            startActivity(intent);
        }
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass call with monitoring hooks
     * and add no screen behaviour.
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
