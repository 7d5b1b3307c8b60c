/*
 * Shows a bottom popup for editing how many units of one goods lot go into a return order. The
 * show method fills in the name, specification and prices from the group and lot beans. It takes
 * the lot's return count as the upper limit and its current quantity as the starting value. The
 * minus and plus buttons step goodsNum between 0 and that limit and echo it into the EditText.
 * Confirm re-reads the EditText, so a typed value overrides the stepper, then checks the upper
 * bound and passes the number to the callback.
 */
package com.zalveto.huibaizhen.features.returnorder.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.BasePWUtil;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderDetail;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.math.RoundingMode;

@NBSInstrumented
public class ReturnOrderEditPopupWindow extends BasePWUtil implements View.OnClickListener {
    private EditText tvReturnGoodsNum;
    /**
     * Upper limit from the lot's return count. The plus button and confirm both refuse to go above
     * it.
     */
    private int totalGoodsNum;
    /**
     * Quantity shown in the field. The buttons step it, and confirm overwrites it with the parsed
     * input.
     */
    private int goodsNum;
    private ReturnOrderEditPopupWindow.ReturnOrderEditInterface returnOrderEditInterface;


    public ReturnOrderEditPopupWindow() {
    }

    public void ReturnOrderEditPopupWindowShow(
            SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean groupListBean, SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean childListBean,
            Activity activity, ReturnOrderEditPopupWindow.ReturnOrderEditInterface returnOrderEditInterface) {
        this.returnOrderEditInterface = returnOrderEditInterface;
        View contentView = createPWView(activity, R.layout.pop_return_order_edit);

        TextView tvGoodsName = (TextView) contentView.findViewById(R.id.tv_goods_name);
        TextView tvGoodsInfo = (TextView) contentView.findViewById(R.id.tv_goods_info);
        tvReturnGoodsNum = (EditText) contentView.findViewById(R.id.tv_return_goods_num2);
        ImageView ivLess = (ImageView) contentView.findViewById(R.id.iv_less);
        ImageView ivAdd = (ImageView) contentView.findViewById(R.id.iv_add);
        TextView tvReturnSinglePrice = (TextView) contentView.findViewById(R.id.tv_return_single_price2);
        TextView tvDiscountPrice = (TextView) contentView.findViewById(R.id.tv_return_discounted_amount2);
        TextView tvIntegralPrice = (TextView) contentView.findViewById(R.id.tv_return_integral_amount2);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);

        ivLess.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);


        tvGoodsName.setText(groupListBean.getGoodsName());
        tvGoodsInfo.setText(groupListBean.getSpecifications());

        totalGoodsNum = childListBean.getReturnCount();
        goodsNum = childListBean.getCurrentQuantity();
        tvReturnGoodsNum.setText("" + goodsNum);
        // setScale(2, HALF_UP) always shows two decimals: for example, 3.145 shows as 3.15 and 2.5
        // as 2.50.
        tvReturnSinglePrice.setText("" + childListBean.getReturnSinglePrice().setScale(2, RoundingMode.HALF_UP));
        tvDiscountPrice.setText("" + groupListBean.getDiscountPrice().setScale(2, RoundingMode.HALF_UP));
        tvIntegralPrice.setText("" + groupListBean.getIntegralPrice().setScale(2, RoundingMode.HALF_UP));

        setBackgroundAlpha(false);
        popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_less:
                selectGoodsNum(true);
                break;
            case R.id.iv_add:
                selectGoodsNum(false);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                int inputNum;
                // Empty or non-digit text fails to parse. The toast is shown and the break leaves
                // goodsNum and the popup unchanged.
                try {
                    inputNum = Integer.parseInt(tvReturnGoodsNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确数量。");
                    break;
                }
                // goodsNum takes the typed value before the range check. With a limit of 5 and
                // input 8, confirm is refused, but goodsNum stays 8, so a later minus press gives
                // 7.
                goodsNum = inputNum;
                // Only the upper bound is checked here. With a limit of 5, input 5 is accepted and
                // 6 is refused.
                if (goodsNum > totalGoodsNum) {
                    ToastUtils.showShort("请输入正确数量。");
                }  else if (returnOrderEditInterface != null) {
                    returnOrderEditInterface.confirm(goodsNum);
                    dismiss();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * less=true steps down and stops at 0, and less=false steps up and stops at totalGoodsNum.
     * With a limit of 3, plus from 2 gives 3, and the next plus does nothing.
     */
    private void selectGoodsNum(boolean less) {
        if (less) {
            if (goodsNum <= 0) {
                return;
            }
            goodsNum--;
            tvReturnGoodsNum.setText("" + goodsNum);
        } else {
            if (goodsNum >= totalGoodsNum) {
                return;
            }
            goodsNum++;
            tvReturnGoodsNum.setText("" + goodsNum);
        }
    }

    public interface ReturnOrderEditInterface {
        void confirm(int goodsNum);
    }
}
