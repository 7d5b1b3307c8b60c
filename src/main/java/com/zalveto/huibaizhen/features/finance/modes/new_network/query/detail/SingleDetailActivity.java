package com.zalveto.huibaizhen.features.finance.modes.new_network.query.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * 交易详情：one recharge or withdrawal of the records list, from the extras transType (1 充值,
 * 2 提现), amount, payCard, createTime, orderNo and status (1 成功, 2 失败, 3 处理中).
 */
public class SingleDetailActivity extends AABasicActivity {

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra reads as 0, which matches neither branch, so the type and price keep the
        // layout's text.
        int transType = intent.getIntExtra("transType", 0);
        double amount = intent.getDoubleExtra("amount", 0);
        // This always gives two decimals: 12.5 shows as "+ 12.50" for a recharge and 3 as "- 3.00"
        // for a withdrawal.
        String amountText = new DecimalFormat("#0.00").format(amount);
        if (transType == 1) {
            tv_type.setText("充值");
            tv_price.setText("+ " + amountText);
        } else if (transType == 2) {
            tv_type.setText("提现");
            tv_price.setText("- " + amountText);
        }
        // An unknown or missing status also reads as 0 and leaves the state text and colour as in
        // the layout.
        switch (intent.getIntExtra("status", 0)) {
            case 1:
                tv_state.setText("成功");
                tv_state.setTextColor(Color.parseColor("#41CC87"));
                break;
            case 2:
                tv_state.setText("失败");
                tv_state.setTextColor(Color.parseColor("#FF4444"));
                break;
            case 3:
                tv_state.setText("处理中");
                tv_state.setTextColor(Color.parseColor("#999999"));
                break;
        }
        tv_card_no.setText(intent.getStringExtra("payCard"));
        String createTime = intent.getStringExtra("createTime");
        // The pattern puts two spaces between date and time. If parsing fails, createTime keeps
        // the raw extra and that is shown instead.
        try {
            createTime = CommonUtils.dateToString(createTime, "yyyy-MM-dd  HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_time.setText(createTime);
        tv_order_no.setText(intent.getStringExtra("orderNo"));
    }

    @OnClick(R.id.iv_click_back)
    public void onClick(View view) {
        finish();
    }
}
