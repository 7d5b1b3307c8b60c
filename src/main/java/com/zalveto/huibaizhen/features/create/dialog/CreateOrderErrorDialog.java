/*
 * Dialog fragment that lists goods or gifts with too little stock when an order is placed.
 * newInstance stores the StockInsufficientResponse in the arguments. onCreateView binds the views
 * with ButterKnife and sets up the list. onViewCreated reads the response, picks the title and
 * decides whether the continue button is shown. The OK button only dismisses. The continue button
 * hands the short goods list to the ContinueCreateOrder set through setContinueCreateOrder. Each
 * lifecycle override wraps its super call with NBS tracing calls.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.adapter.InsufficientAdapter;
import com.zalveto.huibaizhen.features.order.model.CreateOrderStockResponse;
import com.zalveto.huibaizhen.features.order.model.StockInsufficientResponse;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * 类描述：下单时弹出的窗口 显示某些订单详情数据库库存不足的时候 或某些赠品库存不足的时候所弹出的提示窗口
 */
@NBSInstrumented
public class CreateOrderErrorDialog extends DialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title_promotion)
    TextView tvTitlePromotion;
    @BindView(R.id.rv_show_promotion)
    RecyclerView rvShowPromotion;
    @BindView(R.id.bt_click_ok)
    Button btClickOk;
    @BindView(R.id.bt_click_close)
    Button btClickClose;
    /**
     * Set in onCreateView and released in onDestroyView; it clears the bound views and their click
     * listeners.
     */
    Unbinder unbinder;
    /**
     * Filled in onViewCreated from the arguments. It stays null when the arguments or the response
     * are missing.
     */
    private List<CreateOrderStockResponse> mGoodsDetails;
    private ContinueCreateOrder mContinueCreateOrder;

    /**
     * The argument key written here must match the one read in onViewCreated.
     */
    public static CreateOrderErrorDialog newInstance(StockInsufficientResponse stockInsufficientResponse) {

        CreateOrderErrorDialog fragment = new CreateOrderErrorDialog();
        Bundle args = new Bundle();
        args.putSerializable("stockInsufficientResponse", stockInsufficientResponse);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog", container);
        View view = inflater.inflate(R.layout.dialog_show_gift_error, container, false);
        // Binding must come before any use of the @BindView fields on the following lines.
        unbinder = ButterKnife.bind(this, view);
        // The close button is relabelled as "continue order", while the OK button is the one that
        // dismisses.
        btClickClose.setText(getText(R.string.continuee_order));
        btClickOk.setVisibility(View.VISIBLE);
        rvShowPromotion.setLayoutManager(new LinearLayoutManager(getActivity()));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            StockInsufficientResponse stockInsufficientResponse = (StockInsufficientResponse) arguments.getSerializable("stockInsufficientResponse");
            if (stockInsufficientResponse != null) {
                mGoodsDetails = stockInsufficientResponse.getGoodsDetails();
                boolean gift = stockInsufficientResponse.isGift();
                if (gift) {
                    tvTitlePromotion.setText(getText(R.string.acceptance_failure_gift));
                } else {
                    tvTitlePromotion.setText(getText(R.string.acceptance_failure));
                }
                // Continuing is offered only when the shortage is about gifts. For ordinary goods
                // the user can only close the dialog.
                btClickClose.setVisibility(gift ? View.VISIBLE : View.GONE);
                // Without a goods list the RecyclerView gets no adapter and stays empty.
                if (mGoodsDetails != null) {
                    InsufficientAdapter insufficientAdapter = new InsufficientAdapter(getActivity(), mGoodsDetails);
                    rvShowPromotion.setAdapter(insufficientAdapter);
                }
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the view fields stay usable until the base class has finished its
        // teardown.
        unbinder.unbind();
    }


    @OnClick({R.id.bt_click_ok, R.id.bt_click_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_click_ok:
                dismiss();
                break;
            case R.id.bt_click_close:
                // A listener must have been set through setContinueCreateOrder before this button
                // is tapped. The dialog does not dismiss itself here, so closing is left to the
                // listener.
                mContinueCreateOrder.continueOrder(mGoodsDetails);
                break;
        }
    }

    public void setContinueCreateOrder(ContinueCreateOrder continueCreateOrder) {
        mContinueCreateOrder = continueCreateOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's work is measured too.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog");
    }

    /**
     * The host implements this to go on with the order despite the listed shortages, receiving the
     * same list that was shown.
     */
    public interface ContinueCreateOrder {
        void continueOrder(List<CreateOrderStockResponse> goodsDetails);
    }
}
