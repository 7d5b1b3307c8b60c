/*
 * Shows a gift list as a dialog pinned to the bottom of the screen. newInstance stores a
 * CartGiftSkuDetail and an index in the fragment arguments. onCreateView inflates the layout,
 * binds views through ButterKnife and sizes the dialog window. onViewCreated then reads the two
 * arguments back and hands them to a GiftAdapter on the RecyclerView. The close icon dismisses the
 * dialog, and each lifecycle override wraps its superclass call in NBS tracing calls.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.adapter.GiftAdapter;
import com.zalveto.huibaizhen.features.create.model.CartGiftSkuDetail;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class GiftDialog extends DialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_change_gift)
    RecyclerView rvChangeGift;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView uses it to clear
     * rvChangeGift and the close-icon listener.
     */
    Unbinder unbinder;

    /**
     * The keys "CartGiftSkuDetail" and "giftIndex" must match the ones read in onViewCreated.
     * Because the data travels in the arguments Bundle rather than in fields, a re-created
     * fragment can rebuild its adapter from it.
     */
    public static GiftDialog newInstance(CartGiftSkuDetail giftSkuDetail, int index){
        GiftDialog fragmentDialog = new GiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CartGiftSkuDetail", giftSkuDetail);
        bundle.putInt("giftIndex", index);
        fragmentDialog.setArguments(bundle);
        return fragmentDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.GiftDialog", container);
        View view = inflater.inflate(R.layout.module_dialog_recycle_gift,container, false);
        unbinder = ButterKnife.bind(this, view);

        // Relies on getDialog() being non-null, which holds when DialogFragment shows this
        // fragment as a dialog, since it builds the dialog before asking for the view.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        // Removing the decor view's padding lets the white background and the MATCH_PARENT width
        // reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams wlp = window.getAttributes();

        // Bottom gravity with full width and wrap-content height makes a sheet anchored at the
        // bottom whose height follows the list.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // setAttributes pushes the edited parameters back to the window so the new gravity and
        // size take effect.
        window.setAttributes(wlp);

        // Only the vertical layout manager is set here; the adapter is attached in onViewCreated,
        // once the arguments are read.
        rvChangeGift.setLayoutManager(new LinearLayoutManager(getActivity()));

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.GiftDialog");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException, so this must run once per created view.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close_dialog)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Arguments are null when the dialog is built without newInstance, and the detail can be
        // null too; in either case no adapter is set and the list stays empty. A missing index
        // reads as 0.
        if(arguments != null){
            CartGiftSkuDetail giftSkuDetail = (CartGiftSkuDetail) arguments.getSerializable("CartGiftSkuDetail");
            int giftIndex = arguments.getInt("giftIndex");
            if(giftSkuDetail != null){
                GiftAdapter adapter = new GiftAdapter(getActivity(), giftSkuDetail,giftIndex);
                rvChangeGift.setAdapter(adapter);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the superclass work is counted inside the trace;
        // the onResume and onStart overrides bracket their super calls the same way.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // isVisible() tells the session whether the dialog was on screen when it paused.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.GiftDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.GiftDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.GiftDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.GiftDialog");
    }
}
