/*
 * Edits an order remark in a transparent dialog anchored to the bottom of the screen. newInstance
 * stores a starting remark in the arguments only when it is non-empty. onCreateView inflates the
 * layout, clears the window backgrounds, sizes the window and binds views. onViewCreated then
 * fills the EditText from the arguments. The OK button passes non-empty text to the RemarksMessage
 * callback; cancel dismisses the dialog, and each lifecycle override wraps its super call in NBS
 * tracing.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class RemarksFragmentDialog extends DialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets
     * etDialogRemarks to null.
     */
    Unbinder unbinder;
    @BindView(R.id.et_dialog_remarks)
    EditText etDialogRemarks;
    /**
     * OK with non-empty text calls this callback directly, so it must be set through
     * setRemarksMessage before the user can press OK.
     */
    private RemarksMessage mRemarksMessage;

    /**
     * A null or empty remark leaves the fragment with no arguments at all. newInstance("") opens
     * an empty field, while newInstance("fragile") opens with "fragile" filled in.
     */
    public static RemarksFragmentDialog newInstance(String remark){
        Bundle bundle = new Bundle();
        RemarksFragmentDialog remarksFragmentDialog = new RemarksFragmentDialog();
        if(!TextUtils.isEmpty(remark)) {
            bundle.putString("Remarks", remark);
            remarksFragmentDialog.setArguments(bundle);
        }
        return remarksFragmentDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_remarks, container,false);
        // Both the window and its decor view are made transparent, so only the layout's own
        // background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Full width, wrap-content height and bottom gravity anchor the panel to the screen's
        // bottom edge; setAttributes applies them.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);

        // Binding happens before onViewCreated, which needs etDialogRemarks.
        unbinder = ButterKnife.bind(this,view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // No bundle means newInstance got an empty remark, so the field keeps the layout's initial
        // text.
        if(bundle != null) {
            String remarks = bundle.getString("Remarks");
            etDialogRemarks.setText(remarks);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.bt_dialog_cancel, R.id.bt_dialog_ok})
    public void onViewClicked(View v) {
        // Only the cancel branch calls dismiss(), so the dialog stays open after OK.
        switch (v.getId()) {
            case R.id.bt_dialog_cancel:
                dismiss();
                break;
            case R.id.bt_dialog_ok:
                String remarks = etDialogRemarks.getText().toString();
                // Empty text is ignored: pressing OK on a blank field sends nothing to the
                // callback.
                if(!TextUtils.isEmpty(remarks)) {
                    mRemarksMessage.remarks(remarks);
                }
                break;
        }
    }

    public interface RemarksMessage{
        void remarks(String msg);
    }

    /**
     * Replaces any earlier callback; the value is stored as given.
     */
    public void setRemarksMessage(RemarksMessage msg){
        mRemarksMessage = msg;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, and the other lifecycle overrides bracket their
        // super calls with begin and end calls.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // isVisible() records whether the dialog was showing when it paused.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog");
    }

}
