/*
 * Shows a dialog where the user types a new quantity for one order item, checks it against the
 * item's available count, and passes an accepted value back through the OrdersItemClicked
 * listener. A factory method packs the item, and optionally an int flag, into the fragment
 * arguments. onViewCreated unpacks them, sets the hint and a length filter, and prefills the
 * current quantity. A confirm click parses the text and refuses it when it exceeds int range, is
 * not positive or is more than the stock; otherwise it writes the quantity onto the OrderItem held
 * by the dialog and calls the listener. The remaining lifecycle overrides wrap the framework calls
 * with tracing hooks.
 */
package com.zalveto.huibaizhen.features.orderitem.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Objects;

@NBSInstrumented
public class ItemNumberChangeDialog extends DialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.ed_message_dialog)
    EditText edMessageDialog;
    Unbinder unbinder;
    private OrderItem mOrderItem;

    //加加减减点击监听
    private OrdersItemClicked mOrdersItemClicked;
    /**
     * Flag read from the "create" argument; it is 0 when the one-argument factory was used.
     */
    private int mI;

    /**
     * Stores the item under the key that onViewCreated reads; no "create" entry is added, so mI
     * ends up 0.
     */
    public static ItemNumberChangeDialog newInstance(OrderItem mOrderItem) {
        ItemNumberChangeDialog fragment = new ItemNumberChangeDialog();
        Bundle args = new Bundle();
        args.putSerializable("OrderItem", mOrderItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but also stores mi under "create" for mI.
     */
    public static ItemNumberChangeDialog newInstance(OrderItem mOrderItem, int mi
    ) {
        ItemNumberChangeDialog fragment = new ItemNumberChangeDialog();
        Bundle args = new Bundle();
        args.putSerializable("OrderItem", mOrderItem);
        args.putInt("create", mi);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog", container);

        // Inflates through the activity's inflater. Binding fills edMessageDialog and wires both
        // buttons, and the Unbinder kept here is released in onDestroyView.
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.input_dialog_number, container, false);
        unbinder = ButterKnife.bind(this, convertView);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog");
        return convertView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the bound fields are cleared once the view is gone; a second call
        // throws from the binding class.
        unbinder.unbind();
    }

    //加加减减点击后拿到数字复选框选中的值传递过去
    public interface OrdersItemClicked {
        /**
         * Receives the same OrderItem instance the dialog holds, after its quantity has been set.
         */
        void ordersItemNumber(OrderItem orderItem);
    }


    @OnClick({R.id.tv_cancel_dialog, R.id.tv_confirm_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog:
                dismiss();
                break;
            case R.id.tv_confirm_dialog:

                String itemQuantity = edMessageDialog.getText().toString();

                // The max is "2147483647", which has 10 digits. Input of 11 digits is refused
                // outright, and a 10-digit input is compared as text, which orders digit strings
                // of equal length the same way as their numbers: "2147483648" fails while
                // "2147483647" passes. Returning here leaves the dialog open, whereas every later
                // path ends in dismiss.
                String inputMax = String.valueOf(Integer.MAX_VALUE);
                if (itemQuantity.length() > inputMax.length()) {
                    ToastUtils.showShort("您的输入已超出范围！");
                    return;
                }
                if (itemQuantity.length() == inputMax.length()) {
                    if (itemQuantity.compareTo(inputMax) > 0) {
                        ToastUtils.showShort("您的输入已超出范围！");
                        return;
                    }
                }

                // Empty input, or text that is not a whole number, skips all checks and the
                // dialog simply closes with the quantity unchanged.
                if (!TextUtils.isEmpty(itemQuantity) && StringUtils.isInteger(itemQuantity)) {
                    // The available count is stored as a string and parsed here. With 5 available,
                    // entering 7 shows the insufficient toast and entering 3 is accepted.
                    String availableCount = mOrderItem.getAvailableCount();
                    int i = Integer.parseInt(availableCount);
                    int item = Integer.parseInt(itemQuantity);
                    if (i >= item) {

                        // Both values of mI lead to the same check: a quantity of at least 1 is
                        // written and handed to the listener, and anything else shows the zero
                        // toast.
                        if (mI == 1) {
                            if (item > 0) {
                                mOrderItem.setItemQuantity(item);
                                mOrdersItemClicked.ordersItemNumber(mOrderItem);
                            } else {
                                T.showShort(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.order_item_zero));
                            }
                        } else {
                            if (item > 0) {
                                mOrderItem.setItemQuantity(item);
                                mOrdersItemClicked.ordersItemNumber(mOrderItem);
                            } else {
                                T.showShort(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.order_item_zero));
                            }
                        }
                    } else {
                        T.showShort(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.order_item_insufficient));
                    }
                }


                // Reached after each of the toasts above as well as after success, so the dialog
                // closes even when the input was refused.
                dismiss();
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderItem = (OrderItem) bundle.getSerializable("OrderItem");
            // Defaults to 0 when the arguments carry no "create" entry.
            mI = bundle.getInt("create",0);
            if (mOrderItem != null) {
                String availableCount = mOrderItem.getAvailableCount();
                int i = Integer.parseInt(availableCount);

                // The hint shows the available count through the resource's format string; with 12
                // available, 12 is substituted into it.
                String format = getResources().getString(R.string.available_number);
                format = String.format(format, i);
                edMessageDialog.setHint(format);
                // Caps typing at 11 characters, one more than the digits of Integer.MAX_VALUE,
                // which leaves the over-length check in onViewClicked reachable.
                InputFilter lengthFilter = new InputFilter.LengthFilter(11);
                InputFilter[] inputFilters = {lengthFilter};
                edMessageDialog.setFilters(inputFilters);

                int itemQuantity = mOrderItem.getItemQuantity();
                //已售空值为0不需要展示
                if (itemQuantity > 0) {
                    edMessageDialog.setText(String.valueOf(itemQuantity));
                }

            }


        }

        // Super is called last, after the fields have been filled from the arguments.
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Confirmed quantities go through this listener with no null check, so it has to be set before
     * the user confirms a valid number.
     */
    public void setOrdersItemClicked(OrdersItemClicked ordersItemClicked) {
        mOrdersItemClicked = ordersItemClicked;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the framework call with tracing hooks keyed by the
        // class name: the begin hook runs before super and the end hook after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause together with the current visibility before the framework pauses the
        // fragment.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog");
    }
}
