package com.zalveto.huibaizhen.UIFuntionModel.HBZDistributionCars;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.model.ItemCars;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * 配送车辆选择：extra carsList (List<ItemCars>)；输入名称筛选，点击一辆车即保存为配送仓库并返回
 */
@NBSInstrumented
public class HBZDistributionCarsActivity extends AABasicActivity implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    private ImageButton imgBtnTopMenuBack = null;
    private HBZDistributionCarsAdapter mAdapter = null;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns as the last
        // step, so the measured span covers the whole creation, including the adapter and list
        // setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzdistribution_cars);

        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        EditText editTextSearch = (EditText) findViewById(R.id.edittext_car_search);
        RecyclerView recyclerViewCars = (RecyclerView) findViewById(R.id.recyclerview_cars);
        imgBtnTopMenuBack.setOnClickListener(this);

        // The cast is unchecked, so the extra must hold a serializable List of ItemCars. The list
        // is handed to the adapter as it is, including null when the extra is absent.
        List<ItemCars> carsList = (List<ItemCars>) getIntent().getSerializableExtra("carsList");
        mAdapter = new HBZDistributionCarsAdapter(this, carsList);
        recyclerViewCars.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCars.setAdapter(mAdapter);

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters again with the whole current text, not just the changed part;
                // clearing the field passes an empty string.
                mAdapter.getFilter().filter(s.toString());
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View view) {
        // Enter and exit wrap the whole handler, so every click is recorded as one paired event,
        // even when it is not the back button.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view == imgBtnTopMenuBack) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
