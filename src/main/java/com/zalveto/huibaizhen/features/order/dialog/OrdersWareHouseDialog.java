/*
 * Lets the user pick one warehouse from a list and hands the choice to a registered listener.
 * newInstance stores the list in the fragment arguments. onCreateView inflates the layout and
 * binds the spinner and the two buttons, and onViewCreated reads the list back and fills the
 * spinner. Confirm passes the selected item's id and name to the OrdersViewClicked listener and
 * closes the dialog, while cancel only closes it. The lifecycle overrides wrap their super calls
 * with instrumentation hooks.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.order.model.WarehouseByCustomerId;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc:维护订货对话框
 */

@NBSInstrumented
public class OrdersWareHouseDialog  extends DialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.sp_warehouse)
    Spinner spWarehouse;
    @BindView(R.id.tv_cancel_dialog)
    TextView tvCancelDialog;
    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirmDialog;
    /**
     * Returned by ButterKnife.bind in onCreateView and consumed in onDestroyView. It belongs only
     * to the current view.
     */
    Unbinder unbinder;

    /**
     * Set only through setOrdersViewClicked.
     */
    private OrdersViewClicked mOrdersViewClicked;

    /**
     * The list is cast to Serializable, so callers must pass a Serializable implementation such as
     * ArrayList; otherwise the cast throws ClassCastException. Its elements must also be
     * serializable when the arguments are saved.
     */
    public static OrdersWareHouseDialog newInstance(List<WarehouseByCustomerId> warehouseByCustomerIds){

        OrdersWareHouseDialog fragment = new OrdersWareHouseDialog();
        Bundle args = new Bundle();
        // This key must match the one read in onViewCreated.
        args.putSerializable("WarehouseByCustomerIds", (Serializable) warehouseByCustomerIds);
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog", container);
        // Inflates through the activity's inflater and does not attach to container, because the
        // dialog framework adds the returned view itself.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_orders, container,false);
        // Binding happens here, before onViewCreated uses spWarehouse.
        unbinder=ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog");
        return view;
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound views so a destroyed view is not held while the fragment stays alive.
        // The next onCreateView binds afresh.
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Arguments are present whenever the fragment was built with newInstance, and the
        // framework restores them after recreation, so the spinner is refilled then as well.
        Bundle arguments = getArguments();
        if (arguments!=null){
            List<WarehouseByCustomerId> ordersList= (List<WarehouseByCustomerId>) arguments.getSerializable("WarehouseByCustomerIds");
            // ArrayAdapter labels each row with the element's toString(), so what the user sees
            // depends on WarehouseByCustomerId.toString().
            ArrayAdapter<WarehouseByCustomerId> mainWarehouseAdapter =
                    new ArrayAdapter<WarehouseByCustomerId>(getActivity(), android.R.layout.simple_spinner_item,ordersList);
            spWarehouse.setAdapter(mainWarehouseAdapter);

        }
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.tv_cancel_dialog, R.id.tv_confirm_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog:
                dismiss();
                break;
            case R.id.tv_confirm_dialog:
                //把数据堆称性传递给接口给Fragment
                WarehouseByCustomerId item = (WarehouseByCustomerId) spWarehouse.getSelectedItem();
                int    id = item.getId();
                String name = item.getWarehouseName();
                // The callback is set through setOrdersViewClicked; it is not restored after
                // recreation, so without it confirm only closes the dialog.
                if (mOrdersViewClicked != null) {
                    mOrdersViewClicked.orders(id ,name );
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the confirmed choice, receiving the id and warehouseName of the selected
     * spinner item.
     */
    public interface OrdersViewClicked {
        void orders(int id, String warehouseName);
    }

    /**
     * Overwrites any earlier listener. Call it after newInstance and before the user confirms.
     */
    public void setOrdersViewClicked(OrdersViewClicked ordersViewClicked) {
        mOrdersViewClicked = ordersViewClicked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override below brackets its super call with instrumentation start and end
        // hooks and adds nothing else to the lifecycle.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog");
    }
}
