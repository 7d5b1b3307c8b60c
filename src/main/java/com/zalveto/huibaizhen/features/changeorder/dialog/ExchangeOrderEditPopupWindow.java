/*
 * Shows a bottom popup where the user picks a quantity for one lot of an exchange-order good.
 * exchangeOrderEditPopupWindow must run first, because it inflates the layout, stores the
 * callback, seeds the count and limit from the lot, and shows the window. The minus and plus icons
 * step the count through selectGoodsNum. Confirm reads the edit field, checks it against the
 * exchange count, and hands it to the callback before dismissing.
 */
package com.zalveto.huibaizhen.features.changeorder.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderRequest;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.BasePWUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.math.RoundingMode;

/**
 *编辑兑换单商品
 */
@NBSInstrumented
public class ExchangeOrderEditPopupWindow extends BasePWUtil implements View.OnClickListener {
    /**
     * Editable count field: confirm reads whatever text it holds, while the step buttons overwrite
     * it from goodsNum.
     */
    private EditText tvReturnGoodsNum;
    /**
     * Current count; the step buttons move it from its last stored value, not from text typed into
     * the field since.
     */
    private int goodsNum;
    /**
     * Upper limit taken from the lot's exchange count; plus stops here and confirm rejects
     * anything larger.
     */
    private int totalGoodsNum;
    private ExchangeOrderEditInterface exchangeOrderEditInterface;

    public interface ExchangeOrderEditInterface {
        void confirm(int selectGoodsNum);
    }

    /**
     * All fields are set here, so onClick and selectGoodsNum depend on this having run;
     * groupListBean supplies the two title lines and childListBean the count, limit and price.
     */
    public void exchangeOrderEditPopupWindow(ExchangeOrderRequest.Goods groupListBean, ExchangeOrderRequest.Goods.Lots childListBean, Activity context, ExchangeOrderEditInterface exchangeOrderEditInterface) {
        this.exchangeOrderEditInterface = exchangeOrderEditInterface;
        View contentView = createPWView(context, R.layout.pop_return_order_edit);
        TextView tvGoodsName = contentView.findViewById(R.id.tv_goods_name);
        TextView tvGoodsInfo = contentView.findViewById(R.id.tv_goods_info);
        tvReturnGoodsNum = contentView.findViewById(R.id.tv_return_goods_num2);
        ImageView ivLess = contentView.findViewById(R.id.iv_less);
        ImageView ivAdd = contentView.findViewById(R.id.iv_add);
        TextView tvReturnSinglePrice = contentView.findViewById(R.id.tv_return_single_price2);
        TextView tvReturnDiscountedAmount2 = contentView.findViewById(R.id.tv_return_discounted_amount2);
        TextView tvReturnIntegralAmount2 = contentView.findViewById(R.id.tv_return_integral_amount2);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        ivLess.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvGoodsName.setText(groupListBean.getGoodsName());
        tvGoodsInfo.setText(groupListBean.getSpecifications());
        totalGoodsNum = childListBean.getExchangeCount();
        goodsNum = childListBean.getCurrentQuantity();
        tvReturnGoodsNum.setText(goodsNum + "");
        // The price is rounded half-up to two places, e.g. 3.455 shows as 3.46 and 3 as 3.00.
        tvReturnSinglePrice.setText(childListBean.getExchangeSinglePrice().setScale(2, RoundingMode.HALF_UP) + "");
        setBackgroundAlpha(false);
        popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Enter and exit bracket the switch; every case, the parse-failure break included, leaves
        // through the switch, so the exit call is always reached.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_less: // 减
                selectGoodsNum(true);
                break;
            case R.id.iv_add: // 加
                selectGoodsNum(false);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                try {
                    // Typed text takes precedence over goodsNum; empty or non-numeric text throws,
                    // shows the toast and leaves goodsNum unchanged.
                    goodsNum = Integer.parseInt(tvReturnGoodsNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确数量。");
                    break;
                }
                // Example: exchange count 5, typed 7 → toast and the popup stays open; typed 4 →
                // the callback gets 4 and the popup closes. With no callback set, nothing happens
                // and the popup stays.
                if (goodsNum > totalGoodsNum) {
                    ToastUtils.showShort("请输入正确数量。");
                } else if (exchangeOrderEditInterface != null) {
                    exchangeOrderEditInterface.confirm(goodsNum);
                    dismiss();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * true steps down and false steps up. Example: limit 3 and count 3 → plus returns without
     * change; count 0 → minus returns.
     */
    private void selectGoodsNum(boolean state) {
        if (state) {
            if (goodsNum <= 0) return;
            goodsNum--;
        } else {
            if (goodsNum >= totalGoodsNum) return;
            goodsNum++;
        }
        tvReturnGoodsNum.setText(goodsNum + "");
    }


}
