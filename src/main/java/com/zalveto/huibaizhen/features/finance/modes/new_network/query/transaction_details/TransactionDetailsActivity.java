package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.finance.dialog.TransactionTypeDialog;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;

import java.text.DecimalFormat;

/**
 * 交易记录：the balance and the recharges and withdrawals of the account, month by month, filtered
 * by type (TransactionTypeDialog).
 */
public class TransactionDetailsActivity extends AABasicActivity implements TransactionDetailsContract.TransactionDetailsView {

    @BindView(R.id.tv_banlance)
    TextView tv_banlance;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rv_transaction)
    RecyclerView rv_transaction;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;

    private TransactionDetailsPresetner presenter;
    private TransactionDetailsAdapter adapter;
    private String userId;
    private int selectType = TransactionTypeDialog.TYPE_ALL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);
        ButterKnife.bind(this);
        presenter = new TransactionDetailsPresetner(this);
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        rv_transaction.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionDetailsAdapter(this, null);
        rv_transaction.setAdapter(adapter);
        presenter.queryBanlance(new RequestOpenDataEntity(userId, "FX"));
        queryDetail();
    }

    private void queryDetail() {
        presenter.queryDetail(new TranscationRequestEntity(userId, "FX", selectType));
    }

    @OnClick({R.id.iv_click_back, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_type:
                TransactionTypeDialog dialog = new TransactionTypeDialog(this, selectType);
                dialog.setOnSureClickListener(new TransactionTypeDialog.OnSureClickListener() {
                    @Override
                    public void onSure(int type) {
                        selectType = type;
                        tv_type.setText(type == TransactionTypeDialog.TYPE_RECHARGE ? "充值"
                                : type == TransactionTypeDialog.TYPE_WITHDRAWAL ? "提现" : "全部");
                        queryDetail();
                    }
                });
                dialog.showDialog();
                break;
        }
    }

    @Override
    public void queryDetailResult(TransactionResponseEntity response) {
        adapter.setData(response.getList());
        boolean empty = response.getList() == null || response.getList().isEmpty();
        tv_nothing.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void queryBanlanceResult(BanlanceResponseEntity response) {
        // A missing or non-numeric balance leaves the balance text as it was.
        String ledgerBal = response.getLedgerBal();
        if (ledgerBal != null) {
            try {
                tv_banlance.setText("¥ " + new DecimalFormat("#0.00").format(Double.parseDouble(ledgerBal)));
            } catch (NumberFormatException e) {
                // keep the previous balance text
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }
}
