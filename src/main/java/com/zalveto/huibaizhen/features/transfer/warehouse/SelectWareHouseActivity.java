/*
 * Lets the user pick one warehouse from a list supplied by the caller and returns it as the
 * activity result. The caller passes a serializable List of Filters under WAREHOUSELIST. The list
 * is shown in a RecyclerView and is narrowed by the location name when the keyboard search action
 * fires. A scroll-to-top button appears while scrolling down past the first row. Tapping a row
 * returns that Filters under FILTERS with RESULT_OK and finishes the activity, while the back
 * image finishes it without setting a result.
 */
package com.zalveto.huibaizhen.features.transfer.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.transfer.utils.ConstantUtils;
import com.zalveto.huibaizhen.features.transfer.warehouse.adapter.WarehouseNameAdapter;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectWareHouseActivity extends AABasicActivity implements WarehouseNameAdapter.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;
    @BindView( R.id.iv_click_back )
    ImageView ivClickBack;
    @BindView( R.id.rv_create_warehouse )
    RecyclerView rvCreateWarehouse;
    @BindView( R.id.iv_stick )
    ImageView ivStick;
    @BindView( R.id.sv_input_search )
    EditText svInputSearch;
    /**
     * Holds the launching intent in init and is replaced by the result intent in
     * onItemClickListener.
     */
    private Intent intent;
    /**
     * Full unfiltered list from the caller. If the extra is missing it is null, and then no
     * adapter is set and search does nothing.
     */
    private List<Filters> filters;
    /**
     * A new adapter is created on each search instead of the current one being updated.
     */
    private WarehouseNameAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_warehouse_new);
        ButterKnife.bind(this);
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {

        intent = getIntent();
        // Unchecked cast. The extra must hold a serializable List of Filters, or a
        // ClassCastException occurs here.
        filters = ( List<Filters> ) intent.getSerializableExtra(ConstantUtils.WAREHOUSELIST);

        rvCreateWarehouse.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCreateWarehouse.addOnScrollListener(scrollListener);
        if (filters != null) {
            mAdapter = new WarehouseNameAdapter(this, filters);
            mAdapter.setOnItemClickListener(this);
            rvCreateWarehouse.setAdapter(mAdapter);
        }
        svInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action of the keyboard filters the list. Returning false leaves
                // the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && filters != null) {
                    searchResetData(svInputSearch.getText().toString());
                }
                return false;
            }
        });

    }

    /**
     * Created by a field initializer, which runs when the activity object is constructed and so
     * before onCreate. The listener therefore already exists when init adds it.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = ( LinearLayoutManager ) layoutManager;
                int position = manager.findFirstVisibleItemPosition();
                // Scrolling up, or a scroll with no vertical movement, hides the top button.
                // Scrolling down shows it only once the first row has left the top: first visible
                // position 3 shows it, while position 0 hides it.
                if (dy <= 0) {
                    ivStick.setVisibility(View.GONE);
                } else {
                    ivStick.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    };

    @OnClick( {R.id.iv_click_back, R.id.iv_stick} )
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_stick:
                rvCreateWarehouse.scrollToPosition(0);
                break;
        }
    }

    /**
     * 搜索列表数据；
     */
    public void searchResetData(String searchStr) {

        // Matching is a case-sensitive String.contains on getLocationName, and rows with an empty
        // name never match. The matches go into a new list, so the full list is kept and an empty
        // query restores it. For example, the query "A" over "A1", "B2" and "a3" keeps only "A1".
        if (filters != null) {
            if (!TextUtils.isEmpty(searchStr)) {
                List<Filters> list = new ArrayList<>();
                for (int i = 0; i < filters.size(); i++) {
                    // This local variable shadows the field, which is why the source list is read
                    // through this.filters.
                    Filters filters = this.filters.get(i);
                    String name = filters.getLocationName();
                    if (!TextUtils.isEmpty(name) && name.contains(searchStr)) {
                        list.add(filters);
                    }
                }
                mAdapter = new WarehouseNameAdapter(this, list);
            } else {
                mAdapter = new WarehouseNameAdapter(this, filters);
            }
            // Each new adapter needs the click listener again, so it is set here for both
            // branches.
            mAdapter.setOnItemClickListener(this);
            rvCreateWarehouse.setAdapter(mAdapter);
        }
    }

    @Override
    public void onItemClickListener(Filters filters) {

        intent = new Intent();
        // The caller reads the chosen Filters back under ConstantUtils.FILTERS in its
        // onActivityResult.
        intent.putExtra(ConstantUtils.FILTERS, filters);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the other lifecycle overrides only add trace calls, keyed by class name, around
        // the super call.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
