/*
 * DialogFragment that asks for one extra phone number, checks it against the comma-separated list
 * passed to newInstance, and hands an accepted number to an AssistPhoneInterface. newInstance
 * stores the list in the arguments. onViewCreated splits it into mSplit and caps input at 11
 * characters, and onViewClicked validates the number and reports it. ButterKnife binds the views
 * in onCreateView and unbinds them in onDestroyView. The lifecycle overrides wrap NBS trace calls
 * around the base class calls.
 */
package com.zalveto.huibaizhen.features.visit.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 增加辅助电话号码
 */
@NBSInstrumented
public class AssistPhoneDialog extends DialogFragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.ed_message_dialog)
    EditText edMessageDialog;
    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirmDialog;

    private AssistPhoneInterface mAssistPhoneInterface;
    /**
     * Existing numbers from the "assistPhone" argument, or null when that argument is absent.
     * Filled in onViewCreated and read only on confirm.
     */
    private String[] mSplit;

    /**
     * The value travels in the arguments Bundle rather than a field, so it survives the fragment
     * being recreated by the framework.
     */
    public static AssistPhoneDialog newInstance(String assistPhone) {
        AssistPhoneDialog assistPhoneDialogFragment = new AssistPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("assistPhone", assistPhone);
        assistPhoneDialogFragment.setArguments(bundle);
        return assistPhoneDialogFragment;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.dialog.AssistPhoneDialog", container);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.input_dialog_number, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.dialog.AssistPhoneDialog");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. The view fields are null after this and must
        // not be used until the view is created again.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel_dialog, R.id.tv_confirm_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog:
                //取消
                dismiss();
                break;
            case R.id.tv_confirm_dialog:
                //确定
                String assistPhone = edMessageDialog.getText().toString();
                // Takes the first character, or an empty string for empty input, so substring(0,
                // 1) never runs on an empty string.
                String substring = assistPhone.isEmpty() ? "" : assistPhone.substring(0, 1);
                // Rejects any number starting with 0, such as "01234567890". The next check
                // rejects anything under 11 characters, and the input filter blocks longer input.
                // Only exactly 11 characters not starting with 0 get through.
                if ("0".equals(substring) || ((substring.startsWith("0")) && (assistPhone.length() < 11))) {
                    T.showShort(getActivity(), getString(R.string.input_phone_error));
                    return;
                }
                if (assistPhone.length() < 11) {
                    T.showShort(getActivity(), getString(R.string.input_phone_error));
                    return;
                }
                // Every entry of the comma-split list is checked, so a number equal to any
                // existing entry is reported as a duplicate.
                if (mSplit != null) {
                    for (int i = 0; i < mSplit.length; i++) {
                        if (mSplit[i].equals(assistPhone)) {
                            T.showShort(getActivity(), getString(R.string.presence_phone_error));
                            return;
                        }
                    }
                }
                // The number reaches the listener before dismiss. setAssistPhoneInterface must
                // have been called before the user can confirm.
                mAssistPhoneInterface.assistPhoneText(assistPhone);
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tvDialogTitle.setText(getString(R.string.assist_phone));
        tvConfirmDialog.setText(getText(R.string.customerdetail_label_save));
        // Caps typed input at 11 characters, matching the length check on confirm.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        edMessageDialog.setFilters(filters);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String assistPhone = arguments.getString("assistPhone");
            if (assistPhone != null) {
                // Entries are compared as split, with no trimming. "13800000000, 13900000000"
                // yields " 13900000000", which does not equal "13900000000".
                mSplit = assistPhone.split(",");
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void setAssistPhoneInterface(AssistPhoneInterface assistPhoneInterface) {
        mAssistPhoneInterface = assistPhoneInterface;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace starts before super.onCreate and the create phase ends after it. onResume and
        // onStart follow the same begin, super, end order.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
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
                "com.zalveto.huibaizhen.features.visit.dialog.AssistPhoneDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.dialog.AssistPhoneDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.dialog.AssistPhoneDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.dialog.AssistPhoneDialog");
    }

    public interface AssistPhoneInterface{
        void assistPhoneText(String text);
    }
}
