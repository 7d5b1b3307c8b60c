/*
 * Shows a bottom-anchored, full-width dialog that lists promotion entries. newInstance puts the
 * list into the arguments. onCreateView inflates the layout, styles the dialog window and binds
 * the views. onViewCreated reads the list back, puts its size into the title text and feeds the
 * list to a vertical RecyclerView through ShowPromotionAdapter. The close button dismisses the
 * dialog, and the other lifecycle overrides surround the framework calls with tracing hooks.
 */
package com.zalveto.huibaizhen.features.orderitem.dialog;

import android.os.Build;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.orderitem.adapter.ShowPromotionAdapter;
import com.zalveto.huibaizhen.features.orderitem.moder.PromotionActivityRes;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class PromotionPolicyDialog extends DialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title_promotion)
    TextView tvTitlePromotion;
    @BindView(R.id.rv_show_promotion)
    RecyclerView rvShowPromotion;
    Unbinder unbinder;

    /**
     * Because of the cast, the caller's list must be a Serializable implementation such as
     * ArrayList, or this throws ClassCastException.
     */
    public static PromotionPolicyDialog newInstance(List<PromotionActivityRes> mOrderItem) {
        PromotionPolicyDialog fragment = new PromotionPolicyDialog();
        Bundle args = new Bundle();
        args.putSerializable("promotionItem", (Serializable) mOrderItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog", container);
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_promotion, container, false);
        // The window styling below runs only on API 19 and above. It gives the window a white
        // background, no decor padding, bottom gravity, full width and content height.
        Window dialogWindow = getDialog().getWindow();
        if (Build.VERSION.SDK_INT >= 19) {
            Objects.requireNonNull(dialogWindow).setBackgroundDrawableResource(android.R.color.white);
            View decorView = dialogWindow.getDecorView();
            // Zeroing the decor padding lets the content reach the screen edges at MATCH_PARENT
            // width.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            //设置宽度
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置高度
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The attributes must be written back with setAttributes for the new gravity and size
            // to take effect.
            dialogWindow.setAttributes(wlp);

        }
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, convertView);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog");
        return convertView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // This is an unchecked cast from the arguments. A null list skips all setup, so the title
        // keeps its layout text and the list stays empty.
        List<PromotionActivityRes> mOrderItems = (List<PromotionActivityRes>) bundle.getSerializable("promotionItem");

        if (mOrderItems != null){

            String format = getResources().getString(R.string.promotion_message);
            // With three promotions, the count 3 is substituted into the title format.
            format = String.format(format,mOrderItems.size());

            tvTitlePromotion.setText(format);

            // A default LinearLayoutManager lays the entries out vertically, one per row.
            rvShowPromotion.setLayoutManager(new LinearLayoutManager(getActivity()));
            ShowPromotionAdapter showPromotionAdapter = new ShowPromotionAdapter(getActivity(), mOrderItems);
            rvShowPromotion.setAdapter(showPromotionAdapter);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound fields and the close button's listener; a second
        // call throws.
        unbinder.unbind();
    }

    @OnClick(R.id.bt_click_close)
    public void onViewClicked() {
        // Dismisses without notifying any caller.
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace starts before super and the create end is reported after it.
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
                "com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog");
    }
}
