/*
 * Builds the personal-center tab. onCreateView inflates the layout, binds the title bar and three
 * text views with ButterKnife, and runs initView. initView fills those views from
 * MainSharedPreference with the employee, account and company names, each prefixed by a label from
 * the string resources. Tapping the right-hand title text opens SCMSettingActivity. Each lifecycle
 * override places its superclass call between tracing calls that record the begin and end of
 * create, view creation, start and resume, and the pause.
 */
package com.zalveto.huibaizhen.UIFuntionModel.SCMMy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class HBZMyFragment extends AABasicFrgment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_my_subsidiary)
    TextView tvMySubsidiary;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end tracing calls surround inflation, binding and initView, so the
        // recorded span covers all of view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment", container);
        View view = inflater.inflate(R.layout.fragment_scm_my, container, false);
        // Binding has to come before initView, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment");

        return view;
    }

    private void initView() {
        // INVISIBLE hides the back button but, unlike GONE, keeps the space it takes in the
        // layout.
        ivClickBack.setVisibility(View.INVISIBLE);
        tvTitleCenter.setText(R.string.mainhome_label_mycenter);
        tvTitleRight.setText(R.string.my_setting);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(getContext(), SCMSettingActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The values are read once, when the view is created; onResume does not read them again.
        MainSharedPreference preference = MainSharedPreference.getInstance(getContext());
        tvMyName.setText(preference.getEmployeeName());
        // Label and value are joined with no separator, so any spacing or colon has to be part of
        // the label string.
        tvMyAccount.setText(getString(R.string.my_account)+ preference.getAccountName());
        tvMySubsidiary.setText(getString(R.string.my_subsidiary) + preference.getCompanyName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view references that have been held since onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the recorded span includes it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is recorded before super.onPause, together with whether the fragment is
        // currently visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls surround super.onResume, so the resume span measures only the
        // superclass work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment");
    }

    @Override
    public void onStart() {
        // The start is recorded before super.onStart and its end after it, in the same way as
        // resume.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment");
    }
}
