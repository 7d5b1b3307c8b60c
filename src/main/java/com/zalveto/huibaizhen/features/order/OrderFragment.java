/*
 * Hosts the three-tab order screen (today's orders, pending, date query) and drives its loading
 * through OrderPresenter: tab selection, onResume and action results call initialization, which
 * builds an InquireOrderRequest for a tab and records it as the latest request. The presenter
 * answers through the OrderContract.View callbacks. getOrderList passes a response to the current
 * tab's child fragment only if it matches that latest request and tab, and updates the count and
 * amount summary. Child fragments call back into deleteOrder, orders and ordersDetails, and
 * accepting an order chains a warehouse lookup, a picker dialog and a receiving request. The host
 * activity must implement GoHome.
 */
package com.zalveto.huibaizhen.features.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.callback.GoHome;
import com.zalveto.huibaizhen.features.commodity.adapter.VpAdapter;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.create.selectstore.SelectStoreActivity;
import com.zalveto.huibaizhen.features.order.details.OrderDetailsActivity;
import com.zalveto.huibaizhen.features.order.dialog.OrdersWareHouseDialog;
import com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment;
import com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment;
import com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment;
import com.zalveto.huibaizhen.features.order.model.B2BOrderReceiving;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.WarehouseByCustomerId;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@NBSInstrumented
public class OrderFragment extends AABasicFrgment implements OrderContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;   //主标题
    @BindView(R.id.tl_order_option)
    TabLayout tlOrderOption;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;
    @BindView(R.id.tv_today_order_size)
    TextView tvTodayOrderSize;
    @BindView(R.id.tv_today_total_amount)
    TextView tvTodayTotalAmount;
    @BindView(R.id.ll_today_total_amount)
    LinearLayout llTodayTotalAmount;

    private int orderNumber;
    private VpAdapter mVpAdapter;
    private InquireOrderFragment mInquireOrderFragment;
    private DelaySubmitFragment mDelaySubmitFragment;
    private TodayOrderFragment mTodayOrderFragment;

    private GoHome mGoHome;

    private OrderPresenter mOrderPresenter;
    /**
     * Last request built for the date-query tab; it is handed to that tab's error handler when a
     * list load fails.
     */
    private InquireOrderRequest saveRequest;
    private int companyId;
    private String mUserId;
    /**
     * Date range taken from the last date-query response; initialization reuses it when reloading
     * tab 2 and falls back to a default range while either value is null.
     */
    private String mInquireOrderStartDate;
    private String mInquireOrderEndDate;
    private String mUserName;
    /**
     * Identify the most recent list request and the tab it was made for; getOrderList ignores any
     * response that does not match both.
     */
    private InquireOrderRequest mLastListRequest;
    private int mLastListPos;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.OrderFragment", container);
        // Views are bound before the presenter and initView run, since initView uses the bound tab
        // layout and pager.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_main, container, false);
        unbinder = ButterKnife.bind(this, mView);
        mOrderPresenter = new OrderPresenter(this);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.OrderFragment");
        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        tvTitleCenter.setText(R.string.features_my_order);
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.today_order));   // 今日订单
        mTitleList.add(getString(R.string.wait_order));   // 待提交
        mTitleList.add(getString(R.string.inquire_order));  // 查询订单

        for (int i = 0; i < mTitleList.size(); i++) {
            tlOrderOption.addTab(tlOrderOption.newTab().setText(mTitleList.get(i)));
        }
        vpPager.addOnPageChangeListener(mOnPageChangeListener);

        // The order of this list fixes the tab indexes used throughout: 0 today, 1 pending, 2 date
        // query, matching the positions switched on in initialization, getOrderList and
        // handleErrorUI.
        List<Fragment> fragments = new ArrayList<>();
        mTodayOrderFragment = new TodayOrderFragment();  // 今日订单
        mInquireOrderFragment = new InquireOrderFragment();
        mDelaySubmitFragment = new DelaySubmitFragment();  // 待提交
        fragments.add(mTodayOrderFragment);
        fragments.add(mDelaySubmitFragment);
        fragments.add(mInquireOrderFragment);

        mVpAdapter = new VpAdapter(getChildFragmentManager(), fragments, mTitleList);
        vpPager.setAdapter(mVpAdapter);
        // With three pages, a limit of 3 keeps all pages' views retained rather than rebuilt on
        // tab switches.
        vpPager.setOffscreenPageLimit(3);
        // TabLayout.setupWithViewPager rebuilds the tabs from the adapter's pages and keeps tab
        // and page selection in step.
        tlOrderOption.setupWithViewPager(vpPager);

        // User id, company id and name are read from shared preferences once here; the user id is
        // read again later if it is still empty.
        MainSharedPreference instance = MainSharedPreference.getInstance(getActivity());
        mUserId = instance.getUserId();
        companyId = instance.getCompanyId();
        mUserName = instance.getUserName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears every bound view field and click listener; a second call throws
        // IllegalStateException, so it must pair with the single bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_click_back, R.id.iv_add_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                // mGoHome is the host activity stored in onAttach.
                mGoHome.goHome();
                break;
            case R.id.iv_add_right:
                startCreateOrderActivity();
                break;
        }
    }

    /**
     * 查询订单
     */
    public void waitInquireOrders(InquireOrderRequest inquireOrderRequest, int orderType, int nextPage) {
        // A caller's request is sent as given (with buyer id and page filled in) only for
        // orderType 2; for any other type, or a null request, it is discarded and initialization
        // builds a fresh one for orderType.
        if (inquireOrderRequest != null && orderType == 2) {
            if (TextUtils.isEmpty(mUserId)) {
                mUserId = MainSharedPreference.getInstance(getActivity()).getUserId();
            }
            inquireOrderRequest.setBuyerId(Long.valueOf(mUserId));
            inquireOrderRequest.setPage(nextPage);
            // Recording it as the latest request for tab 2 means getOrderList accepts the response
            // only while the date-query tab is current.
            saveRequest = inquireOrderRequest;
            mLastListRequest = inquireOrderRequest;
            mLastListPos = 2;
            getmOrderPresenter().getOrderList(inquireOrderRequest);
        } else {
            initialization(orderType, nextPage);
        }
    }

    @Override
    public void getOrderList(OrderResponse orderResponse, InquireOrderRequest orderRequest) {
        // The comparison is by reference, so a response to an older request object is dropped even
        // if it carries the same filters.
        if (orderRequest != mLastListRequest || mLastListPos != vpPager.getCurrentItem()) {
            return;
        }
        if (orderResponse != null) {
            Integer totalCount = orderResponse.getTotalCount();
            BigDecimal totalCashAmount = orderResponse.getTotalCashAmount();
            String how_many = getResources().getString(R.string.how_many);
            // Only the latest request's result is handled, and only while its tab is still
            // showing, so a late response after a tab switch is dropped.
            switch (vpPager.getCurrentItem()) {
                case 0:
                    llTodayTotalAmount.setVisibility(View.VISIBLE);
                    // The today and pending fragments get only the page number, while the
                    // date-query fragment below receives the whole request.
                    mTodayOrderFragment.getOrderList(orderResponse, orderRequest.getPage());
                    if (totalCount != null && totalCashAmount != null) {
                        // Example: a count of 12 is formatted into the how_many text, and an
                        // amount of 35.50 is appended to the rmb_unit text before FontUtil styles
                        // it; if either total is null the summary row is hidden.
                        how_many = String.format(how_many, totalCount);
                        tvTodayOrderSize.setText(how_many);
                        String rmb_unit = getResources().getString(R.string.rmb_unit);
                        rmb_unit = rmb_unit + totalCashAmount;
                        FontUtil.setFont(getActivity(), tvTodayTotalAmount, rmb_unit);
                    } else {
                        llTodayTotalAmount.setVisibility(View.GONE);
                    }

                    break;
                case 1:
                    llTodayTotalAmount.setVisibility(View.GONE);
                    mDelaySubmitFragment.getOrderList(orderResponse, orderRequest.getPage());
                    break;
                // Any index other than 0 or 1 is handled as the date-query tab.
                default:
                    llTodayTotalAmount.setVisibility(View.VISIBLE);
                    if (totalCount != null && totalCashAmount != null) {
                        how_many = String.format(how_many, totalCount);
                        tvTodayOrderSize.setText(how_many);
                        String rmb_unit = getResources().getString(R.string.rmb_unit);
                        rmb_unit = rmb_unit + totalCashAmount;
                        FontUtil.setFont(getActivity(), tvTodayTotalAmount, rmb_unit);
                    } else {
                        llTodayTotalAmount.setVisibility(View.GONE);
                    }

                    if (orderRequest != null) {
                        // Remembering the response's date range lets initialization reload tab 2
                        // with the same range after onResume or an accepted order.
                        mInquireOrderStartDate = orderRequest.getStartTime();
                        mInquireOrderEndDate = orderRequest.getEndTime();
                    }

                    mInquireOrderFragment.getOrderList(orderResponse, orderRequest);
                    break;
            }
        }
    }

    @Override
    public void handleErrorUI(String interfaceName) {
        if ("getOrderList".equals(interfaceName)) {

            // The error goes to the fragment of the tab shown now, which may differ from the tab
            // whose request failed.
            int currentItem = vpPager.getCurrentItem();

            switch (currentItem) {
                case 0:
                    mTodayOrderFragment.handleErrorUi();
                    break;
                case 1:
                    mDelaySubmitFragment.handleErrorUi();
                    break;
                case 2:
                    mInquireOrderFragment.handleErrorUi(saveRequest);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void deleteOrder() {
        // Reloads page 1 of the pending tab (index 1) whatever tab is showing; getOrderList shows
        // the result only if that tab is current when it arrives.
        initialization(1, 1);
    }

    @Override
    public void getWarehouseByCustomerId(List<WarehouseByCustomerId> warehouseByCustomerIds, long orderId) {

        // Shows a full-screen warehouse picker for the store; orderId is captured by the callback
        // so the choice can be tied back to the order.
        final OrdersWareHouseDialog ordersWareHouseDialog = OrdersWareHouseDialog.newInstance(warehouseByCustomerIds);
        ordersWareHouseDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        ordersWareHouseDialog.setOrdersViewClicked(new OrdersWareHouseDialog.OrdersViewClicked() {
            @Override
            public void orders(int id, String name) {
                // Choosing a warehouse builds the receiving request from the current user, the
                // order and the chosen warehouse, sends it, then closes the dialog; the outcome
                // arrives in b2BOrderReceiving.
                B2BOrderReceiving b2BOrderReceiving = new B2BOrderReceiving();
                b2BOrderReceiving.setBuyerId(Long.parseLong(mUserId));
                b2BOrderReceiving.setBuyerName(mUserName);
                b2BOrderReceiving.setOrderId(orderId);
                b2BOrderReceiving.setWarehouseId(id);
                b2BOrderReceiving.setWarehouseName(name);
                getmOrderPresenter().b2BOrderReceiving(b2BOrderReceiving);
                ordersWareHouseDialog.dismiss();
            }
        });
        ordersWareHouseDialog.show(getActivity().getSupportFragmentManager(), "edit");
    }

    @Override
    public void b2BOrderReceiving(String errMsg) {
        // The failure text is displayed through T; otherwise page 1 of the current tab is
        // reloaded.
        if (errMsg != null) {
            T.showLong(getActivity(), errMsg);
        } else {
            int currentItem = vpPager.getCurrentItem();
            initialization(currentItem, 1);
        }
    }

    @Override
    public void getIsNeedSignResult() {

    }

    /*
    按页签加载订单列表
     */
    public void initialization(int pos, int nextPage) {
        // Example for pos 0: start and end are both today, five status codes, collection statuses
        // 0, 1 and 2, page nextPage, 10 per page. Pos 1 sets only status 0 and no dates; pos 2
        // uses the remembered range, or beforeDate to today. Any other pos leaves the status set
        // empty and sets no dates.
        String beforeDate = Utils.getBeforeDate(CommonUtils.formattedToday("yyyy-MM-dd"), 1);
        String mToday = CommonUtils.formattedToday("yyyy-MM-dd");
        HashSet<Integer> orderStatus = new HashSet<>();
        InquireOrderRequest inquireOrderRequest = new InquireOrderRequest();
        switch (pos) {
            case 0:   // 当日
                inquireOrderRequest.setStartTime(mToday);
                inquireOrderRequest.setEndTime(mToday);
                orderStatus.add(150);
                orderStatus.add(160);
                orderStatus.add(200);
                orderStatus.add(500);
                orderStatus.add(130);
                break;
            case 1:   // 待提交
                orderStatus.add(0);
                break;
            case 2:   // 按日期查询
                orderStatus.add(150);
                orderStatus.add(160);
                orderStatus.add(200);
                orderStatus.add(500);
                orderStatus.add(130);
                if (mInquireOrderStartDate != null && mInquireOrderEndDate != null) {
                    inquireOrderRequest.setStartTime(mInquireOrderStartDate);
                    inquireOrderRequest.setEndTime(mInquireOrderEndDate);
                } else {
                    inquireOrderRequest.setStartTime(beforeDate);
                    inquireOrderRequest.setEndTime(mToday);
                }
                // Kept for handleErrorUI, which passes it to the date-query fragment on failure.
                saveRequest = inquireOrderRequest;

                break;
        }
        Set<Integer> mCollectionStatus = new HashSet<>();  // 收款状态
        mCollectionStatus.add(0);
        mCollectionStatus.add(1);
        mCollectionStatus.add(2);

        inquireOrderRequest.setOrderStatus(orderStatus);
        inquireOrderRequest.setCollectionStatus(mCollectionStatus);
        inquireOrderRequest.setPage(nextPage);
        inquireOrderRequest.setLimit(10);
        // Read again from preferences in case the id was empty when initView ran.
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = MainSharedPreference.getInstance(getActivity()).getUserId();
        }
        // An id that Long.valueOf cannot parse, including null or empty, throws
        // NumberFormatException; it is caught, no request is sent and the latest-request markers
        // keep their old values.
        try {
            inquireOrderRequest.setBuyerId(Long.valueOf(mUserId));

            // The markers are set only after the buyer id parses, so they name a request that was
            // actually sent.
            mLastListRequest = inquireOrderRequest;
            mLastListPos = pos;
            getmOrderPresenter().getOrderList(inquireOrderRequest);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    //页面监听
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            initialization(position, 1);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.OrderFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        YMUtils.openPage("7","8");
        //每次返回页面重新加载当前页签的订单
        int currentItem = vpPager.getCurrentItem();
        initialization(currentItem, 1);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.OrderFragment");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; on success a PENDING_ORDER broadcast carrying data "refresh"
        // is sent both through LocalBroadcastManager and system-wide, so receivers registered
        // either way get it.
        if (resultCode == -1) {
            Intent intent = new Intent("android.intent.action.PENDING_ORDER");
            intent.putExtra("data", "refresh");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            getContext().sendBroadcast(intent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void startCreateOrderActivity() {
        Intent intent = new Intent(getActivity(), SelectStoreActivity.class);
        // Passes type 1 to SelectStoreActivity to begin creating an order.
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GoHome; attaching to any other context throws a
        // RuntimeException naming it.
        if (!(context instanceof GoHome)) {
            throw new RuntimeException(context.toString() + " must implement GoHome");
        } else {
            mGoHome = (GoHome) context;
        }
    }

    /**
     * Recreates the presenter lazily when it is null, so calls from child fragments can issue
     * requests even before onCreateView has set one.
     */
    private OrderPresenter getmOrderPresenter() {

        if (mOrderPresenter == null) {
            mOrderPresenter = new OrderPresenter(this);
        }
        return mOrderPresenter;
    }


    /**
     * 删除订单 Item
     */
    public void deleteOrder(long orderId) {
        // Called from a child fragment; on success the view's deleteOrder() callback reloads the
        // pending tab.
        getmOrderPresenter().deleteOrder(orderId);
    }

    /**
     * 获取门店可选仓库后接单
     */
    public void orders(long crmStoreId, long orderId) {

        // The reply comes back through getWarehouseByCustomerId together with orderId, which opens
        // the warehouse picker.
        getmOrderPresenter().getWarehouseByCustomerId(crmStoreId, orderId, mUserId);

    }


    public void ordersDetails(long orderId) {

        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
        intent.putExtra("order", 0);
        intent.putExtra("orderId", orderId);
        startActivity(intent);


    }

    @Override
    public void onCreate(Bundle bundle) {
        // NBS tracing starts before super.onCreate and the session end call follows it; the other
        // lifecycle methods wrap their super calls in matching NBSFragmentSession calls.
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
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.features.order.OrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.features.order.OrderFragment");
    }
}
