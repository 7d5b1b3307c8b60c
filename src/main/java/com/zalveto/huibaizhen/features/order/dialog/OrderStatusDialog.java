/*
 * Full-screen details dialog for one ScmSaleOrder. onCreate inflates the layout, ButterKnife binds
 * the views, and initData fills them from the order. That covers status, the credit and
 * cash-on-delivery tags, order numbers, customer contact, pay status, and times reformatted to
 * minute precision. Clicks on close and the three copy buttons reach onClick, which dismisses the
 * dialog or copies the matching order number through Utils.copy. show() makes the dialog
 * non-cancelable, so the close button is its own way out.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Objects;

@NBSInstrumented
public class OrderStatusDialog extends Dialog {

    /**
     * ButterKnife requires bound fields to be non-private; bind() in onCreate fills them.
     */
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_daofu)
    TextView tv_daofu;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_owner)
    TextView tv_owner;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_receive_state)
    TextView tv_receive_state;
    @BindView(R.id.tv_parent_order)
    TextView tv_parent_order;
    @BindView(R.id.tv_mall_order)
    TextView tv_mall_order;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_receive_time)
    TextView tv_receive_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_close)
    TextView tv_close;

    private Context context;
    private ScmSaleOrder mScmSaleOrder;

    /**
     * The order is kept as given. A null order leaves every view at its layout default, but the
     * copy buttons still read the order, so it must be non-null whenever those buttons can be
     * tapped.
     */
    public OrderStatusDialog(@NonNull Context context, ScmSaleOrder mScmSaleOrder) {
        super(context, R.style.RightDialog);
        this.context = context;
        this.mScmSaleOrder = mScmSaleOrder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dialog_order_details);
        // bind() must follow setContentView so the ids exist, and initData must follow bind()
        // because it writes to the bound fields.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        if (mScmSaleOrder != null) {
            // Only codes 160, 200, 500 and 150 set a label; any other status leaves the layout's
            // text. A null status would throw, because a String switch calls hashCode on its
            // value.
            switch (mScmSaleOrder.getStatus()) {
                case "160":
                    tvOrderState.setText(context.getString(R.string.wait_accepted));
                    break;
                case "200":
                    tvOrderState.setText(context.getString(R.string.accepted));
                    break;
                case "500":
                    tvOrderState.setText(context.getString(R.string.rejection));
                    break;
                case "150":
                    tvOrderState.setText(context.getString(R.string.wait_ship));
                    break;
            }

            // The credit tag shows only when productType is 1 and isCredit is nonzero; for
            // example, productType 2 with isCredit 1 still hides it.
            if (mScmSaleOrder.getProductType() == 1) {
                tv_credit.setVisibility(mScmSaleOrder.getIsCredit() != 0 ? View.VISIBLE : View.GONE);
            } else {
                tv_credit.setVisibility(View.GONE);
            }

            // Unlike tv_credit, this uses INVISIBLE, so the hidden tag keeps its space in the
            // layout.
            tv_daofu.setVisibility(mScmSaleOrder.getPaymentMethod() == 2 ? View.VISIBLE : View.INVISIBLE);
            tv_order_no.setText(mScmSaleOrder.getScmOrderNo());
            tv_store.setText(mScmSaleOrder.getCustomerName());
            tv_owner.setText(mScmSaleOrder.getContacts());
            tv_address.setText(mScmSaleOrder.getAddress());
            tv_phone.setText(mScmSaleOrder.getPhone());
            tv_order_type.setText(mScmSaleOrder.getOrderChannel());

            //支付状态
            switch (mScmSaleOrder.getPayStatus()) {
                case 1:
                    tv_receive_state.setText(context.getString(R.string.paid_for));
                    break;
                case 3:
                    tv_receive_state.setText(context.getString(R.string.wait_pay));
                    break;
                // Any payStatus other than 1 or 3, for example 0 or 2, falls here and reads as
                // unpaid.
                default:
                    tv_receive_state.setText(context.getString(R.string.unpaid));
                    break;
            }
            tv_parent_order.setText(String.valueOf(mScmSaleOrder.getParentOrderId()));
            tv_mall_order.setText(String.valueOf(mScmSaleOrder.getOrderId()));
            // Turns a 'T'-separated timestamp with seconds into a space-separated one without
            // seconds.
            tv_order_time.setText(CommonUtils.changeDateFormat(mScmSaleOrder.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"));

            final String paymentTime = mScmSaleOrder.getPaymentTime();
            String receiveTime="";
            // paymentTime is converted only when it is non-empty; otherwise the receive time shows
            // blank.
            if (!TextUtils.isEmpty(paymentTime)){
                receiveTime = CommonUtils.changeDateFormat(paymentTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
            }

            tv_receive_time.setText(receiveTime);

            final String memo = mScmSaleOrder.getMemo();
            String remark = TextUtils.isEmpty(memo) ? "" : memo;
            tv_remark.setText(remark);
        }
    }


    @OnClick({R.id.tv_close, R.id.tv_copy_order_no, R.id.tv_copy_parent_order, R.id.tv_copy_mall_order})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_close:
                this.dismiss();
                break;
            case R.id.tv_copy_order_no:
                // requireNonNull throws at once if the dialog's context is null. The other two
                // copy cases pass the context unchecked and copy the same text shown in their
                // views.
                final String scmOrderNo = mScmSaleOrder.getScmOrderNo();
                Utils.copy(Objects.requireNonNull(this.context), scmOrderNo);
                break;
            case R.id.tv_copy_parent_order:
                final String parentsOrder = String.valueOf(mScmSaleOrder.getParentOrderId());
                Utils.copy(this.context, parentsOrder);
                break;
            case R.id.tv_copy_mall_order:
                final String mallOrder = String.valueOf(mScmSaleOrder.getOrderId());
                Utils.copy(this.context, mallOrder);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back presses and outside taps cannot close the dialog. The window is then sized
        // MATCH_PARENT in both directions after super.show().
        setCancelable(false);
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
