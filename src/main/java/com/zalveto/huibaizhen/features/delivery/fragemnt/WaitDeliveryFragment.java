/*
 * Shows a paged, pull-to-refresh list of sale orders and lets the user open the dialer for a phone
 * number tapped in a row. The host activity must implement FilterByDrawer, which onAttach checks.
 * Refresh and load-more gestures call its condition method with a page number. distributionList
 * takes a page of orders, replacing the list on page 1 and appending on later pages, while
 * handleErrorUI only stops the indicators. A phone tap stores the number in callPhone and checks
 * the CALL_PHONE permission, dialing at once or after onRequestPermissionsResult. Lifecycle
 * overrides wrap each stage in performance-trace calls.
 */
package com.zalveto.huibaizhen.features.delivery.fragemnt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.features.delivery.adapter.DeliveryAdapter;
import com.zalveto.huibaizhen.features.delivery.model.ScmSaleAPPOrder;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class WaitDeliveryFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    @BindView(R.id.rv_today_order)
    RecyclerView rvTodayOrder;
    @BindView(R.id.tv_today_order_size)
    TextView tvTodayOrderSize;
    @BindView(R.id.tv_today_total_amount)
    TextView tvTodayTotalAmount;
    @BindView(R.id.ll_today_total_amount)
    LinearLayout llTodayTotalAmount;
    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;
    private DeliveryAdapter mAdapter;
    /**
     * Created once in initData and shared with mAdapter; it is cleared and refilled in place,
     * never reassigned, so the adapter always sees this same list.
     */
    private List<ScmSaleAPPOrder> mScmSaleAPPOrders;
    /**
     * Set in onAttach, which runs before onCreateView, so the refresh listener can call it.
     */
    private FilterByDrawer mFilterByDrawer;
    /** 上拉加载更多的标题 */
    private TextView mLoadMoreTitle;
    /**
     * One-based number of the last page passed to distributionList; load-more asks for the next
     * one.
     */
    private int offset = 1;
    public static final int REQUEST_CALL_PHONE=1;
    /**
     * Number from the latest phone tap, kept through the permission request so the result callback
     * can dial it.
     */
    private String callPhone;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment", container);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_today_order,container,false);
        // Binding must come before initData, which uses rvTodayOrder and srlOrder right away.
        unbinder = ButterKnife.bind(this, view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment");
    }

    private void initData() {
        rvTodayOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 上拉加载更多
        mLoadMoreTitle = (TextView) srlOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        // The listener is a field initializer, so it already exists when initData runs.
        srlOrder.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        // 初始化订单列表
        mScmSaleAPPOrders = new ArrayList<>();
        // The adapter gets the same list instance that distributionList later clears and fills.
        mAdapter = new DeliveryAdapter(getActivity(), mScmSaleAPPOrders);
        mAdapter.setOnPhoneClickListener(new DeliveryAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(String phone) {
                // The number is stored before the check because a permission request finishes
                // asynchronously and needs it afterwards.
                callPhone=phone;
                checkPermission();
            }
        });
        rvTodayOrder.setAdapter(mAdapter);
    }

    /**
     * Stops both indicators, because either a refresh or a load-more may be in progress, and
     * leaves the current rows as they are.
     */
    public void handleErrorUI() {
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
        llTodayTotalAmount.setVisibility(View.GONE);
    }

    /**
     * Example: page 1 with 20 orders shows 20 rows, then page 2 with 10 orders gives 30 rows; a
     * null page 2 leaves the 30 rows and only stops the indicators.
     */
    public void distributionList(List<ScmSaleAPPOrder> scmSaleAPPOrder, int page) {
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
        // offset is updated before the data is checked, so an empty or null page still moves it;
        // an empty page 3 sets offset to 3, and the next load-more asks for 4.
        offset = page;
        if (scmSaleAPPOrder != null) {
            // The empty view appears when this page and the list so far are both empty; an
            // empty later page leaves the existing items shown.
            if (scmSaleAPPOrder.size() == 0 && mScmSaleAPPOrders.size() == 0) {
                llTodayTotalAmount.setVisibility(View.GONE);
                llOrderDefault.setVisibility(View.VISIBLE);
            } else {
                if (offset != 1) {
                    if (mAdapter != null) {
                        mScmSaleAPPOrders.addAll(scmSaleAPPOrder);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Clearing before adding makes a refresh drop the rows loaded from earlier
                    // pages.
                    mScmSaleAPPOrders.clear();
                    mScmSaleAPPOrders.addAll(scmSaleAPPOrder);
                    llTodayTotalAmount.setVisibility(View.GONE);
                    // An empty first page (a refresh that finds nothing) shows the placeholder.
                    llOrderDefault.setVisibility(scmSaleAPPOrder.size() == 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A null result on page 1 is treated like an empty refresh: the list is emptied and
            // the placeholder shown.
            if (offset == 1) {
                mScmSaleAPPOrders.clear();
                llTodayTotalAmount.setVisibility(View.GONE);
                llOrderDefault.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // LoadReleased means the user has let go of the load-more pull, so the footer title
            // switches to the loading text.
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                // A refresh always restarts at page 1, so the reply's page 1 replaces the whole
                // list in distributionList.
                offset = 1;
                mFilterByDrawer.condition(null,0, 1,offset);
            }
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Asks for the page after the current one; for example after page 2 loaded, this
            // requests page 3.
            mFilterByDrawer.condition(null,0, 1,offset + 1);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails as soon as the fragment is attached, instead of at the first gesture, when the
        // host cannot take page requests.
        if (!(context instanceof FilterByDrawer)) {
            throw new RuntimeException(context.toString() + " must implement FilterByDrawer");
        }
        this.mFilterByDrawer = (FilterByDrawer) context;
    }

    private void checkPermission() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used so the answer arrives in this
            // fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        } else {
            call(callPhone);
        }
    }

    private void call(String callPhone) {
        // TextUtils.isEmpty is true for null as well as "", so a row without a number shows a
        // toast instead of opening the dialer.
        if (!TextUtils.isEmpty(callPhone)) {
            // ACTION_DIAL opens the dialer with the number filled in, for example "tel:" followed
            // by the stored digits, and the user still presses call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + callPhone);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtils.showShort(getString(R.string.phone_is_null));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                //打电话
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Dials callPhone as it is now, which is the number from the most recent tap.
                    call(callPhone);
                } else {
                    //拒绝
                    ToastUtils.showShort(getString(R.string.phone_refuse_permission));
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the superclass work falls inside the traced
        // span.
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
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment");
    }


}
