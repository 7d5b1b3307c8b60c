/*
 * Hosts three delivery tabs (pending, delivered, search) in a ViewPager and builds the order query
 * for whichever tab is showing. On resume or on a page change, initialization builds a fresh
 * InquireOrderRequest and passes it to the presenter: tab 0 uses distributionList and the other
 * tabs use getOrderList. Results come back through getOrderList or getOrders, which hand the
 * orders to the matching child fragment and fill the header lines. Calls to deliveryOrder for
 * further pages or searches are held until onResume has set isLoadCom, and are then sent by
 * deliveryOrderFinal.
 */
package com.zalveto.huibaizhen.features.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment;
import com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment;
import com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment;
import com.zalveto.huibaizhen.features.delivery.model.ScmSaleAPPOrder;
import com.zalveto.huibaizhen.features.delivery.model.WaitDelivery;
import com.zalveto.huibaizhen.features.order.details.OrderDetailsActivity;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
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

/**
 * Implements the contract's View so DeliveryPresenter can push results and errors back into this
 * fragment.
 */
@NBSInstrumented
public class DeliveryFragment extends AABasicFrgment implements DeliveryContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tl_order_option)
    TabLayout tlOrderOption;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;
    private VpAdapter mVpAdapter;
    /**
     * Child pages created once in initView; results are routed to them by tab index, so their
     * order in the fragments list must match the title list.
     */
    private WaitDeliveryFragment mWaitDeliveryFragment;
    private DelayDeliveryFragment mDelayDeliveryFragment;
    private InquireDeliveryFragment mInquireDeliveryFragment;
    @BindView(R.id.tv_today_order_size)
    TextView tvTodayOrderSize;
    @BindView(R.id.tv_today_total_amount)
    TextView tvTodayTotalAmount;
    /**
     * Holds the order-count and cash-total line; only getOrders shows it, for an orderType other
     * than 1 and only when both totals are non-null.
     */
    @BindView(R.id.ll_today_total_amount)
    LinearLayout llTodayTotalAmount;
    /**
     * Holds the customer and order count line for the pending tab; getOrderList shows it only when
     * both counts are non-null.
     */
    @BindView(R.id.tv_wait_number)
    TextView tvWaitNumber;

    /**
     * Page size sent with every request built by initialization.
     */
    private int limit = 10;
    /**
     * Reread from MainSharedPreference on each initialization; when empty no request is sent,
     * otherwise it is parsed as a long for the buyer id.
     */
    private String mUserId;
    /**
     * Created lazily, so always reach it through getPresenter.
     */
    private DeliveryPresenter mDeliveryPresenter;
    /**
     * Request last built by initialization; deliveryOrderFinal reuses it for paging and changes
     * only the page number.
     */
    private InquireOrderRequest mInquireOrderRequest;
    /**
     * Host activity captured in onAttach; the back button delegates to it.
     */
    private GoHome mGoHome;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.DeliveryFragment", container);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_delivery_main, container, false);
        // Binding must happen before initView, which uses the bound views; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.DeliveryFragment");
        return inflate;
    }

    /**
     * Adds one tab per title, creates the three child pages in the same order, and links the
     * TabLayout to the pager, so selecting a tab moves the pager and fires mOnPageChangeListener.
     */
    private void initView() {
        tvTitleCenter.setText(R.string.features_delivery_task);
        //标题
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.wait_delivery));
        mTitleList.add(getString(R.string.already_delivery));
        mTitleList.add(getString(R.string.inquire_delivery));

        for (int i = 0; i < mTitleList.size(); i++) {
            tlOrderOption.addTab(tlOrderOption.newTab().setText(mTitleList.get(i)));
        }
        List<Fragment> fragments = new ArrayList<>();
        mWaitDeliveryFragment = new WaitDeliveryFragment();
        mDelayDeliveryFragment = new DelayDeliveryFragment();
        mInquireDeliveryFragment = new InquireDeliveryFragment();
        fragments.add(mWaitDeliveryFragment);
        fragments.add(mDelayDeliveryFragment);
        fragments.add(mInquireDeliveryFragment);
        //创建ViewPager适配器
        mVpAdapter = new VpAdapter(getChildFragmentManager(), fragments, mTitleList);
        vpPager.setAdapter(mVpAdapter);
        // A limit of 3 keeps all three pages created, so switching tabs does not recreate the
        // child fragments held in the fields above.
        vpPager.setOffscreenPageLimit(3);

        //与ViewPager一起使用，必须在ViewPager.setadapter以后
        tlOrderOption.setupWithViewPager(vpPager);
        // Every page change rebuilds and sends the query for the newly selected tab.
        vpPager.addOnPageChangeListener(mOnPageChangeListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * Only onPageSelected does any work; the scroll callbacks are left empty.
     */
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            // Each tab passes its own fixed pair of codes to YMUtils; a position outside 0 to 2
            // logs nothing but still reloads.
            switch (position) {
                case 0:
                    YMUtils.clickWaitDelivery("18", "12");
                    break;
                case 1:
                    YMUtils.clickHasDelivery("18", "52");
                    break;
                case 2:
                    YMUtils.clickDeliveryQuery("18", "36");
                    break;
            }

            // Reloads the selected tab from page 1.
            initialization(position);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {


        }
    };

    /**
     * Builds a new request for tab pos with page 1 and a limit of 10. Tabs 0 and 1 cover today
     * only, with one status each (160 or 200); tab 2 covers five statuses from beforeDate to
     * today.
     */
    private void initialization(int pos) {
        MainSharedPreference instance = MainSharedPreference.getInstance(getActivity());
        mUserId = instance.getUserId();

        // Computed for every tab but used only by tab 2 as the start of its range.
        String beforeDate = Utils.getBeforeDate(CommonUtils.formattedToday("yyyy-MM-dd"), 1);
        String mToday = CommonUtils.formattedToday("yyyy-MM-dd");

        Set<Integer> orderStatus = new HashSet<>();
        mInquireOrderRequest = new InquireOrderRequest();
        switch (pos) {
            case 0:
                //待配送
                mInquireOrderRequest.setStartTime(mToday);
                mInquireOrderRequest.setEndTime(mToday);
                orderStatus.add(160);
                break;
            case 1:
                //已配送
                mInquireOrderRequest.setStartTime(mToday);
                mInquireOrderRequest.setEndTime(mToday);
                orderStatus.add(200);
                break;
            case 2:
                //配送查询
                mInquireOrderRequest.setStartTime(mToday);
                mInquireOrderRequest.setEndTime(mToday);
                orderStatus.add(150);
                orderStatus.add(160);
                orderStatus.add(200);
                orderStatus.add(500);
                orderStatus.add(130);
                // Overwrites the today-to-today range set just above, so tab 2 ends up from
                // beforeDate to today.
                mInquireOrderRequest.setStartTime(beforeDate);
                mInquireOrderRequest.setEndTime(mToday);
                break;
        }
        // Collection statuses 0, 1 and 2 are requested for every tab.
        Set<Integer> mCollectionStatus = new HashSet<>();
        mCollectionStatus.add(0);
        mCollectionStatus.add(1);
        mCollectionStatus.add(2);

        mInquireOrderRequest.setOrderStatus(orderStatus);
        mInquireOrderRequest.setCollectionStatus(mCollectionStatus);
        mInquireOrderRequest.setPage(1);
        mInquireOrderRequest.setLimit(limit);

        // With no stored user id the request is built but never sent. Long.parseLong throws
        // NumberFormatException if the stored id is not a decimal number.
        if (!TextUtils.isEmpty(mUserId)) {
            mInquireOrderRequest.setBuyerId(Long.parseLong(mUserId));

            // Tab 0 uses the pending endpoint, whose result returns through getOrderList; any
            // other tab's result returns through getOrders.
            if (pos == 0) {
                getPresenter().distributionList(mInquireOrderRequest, pos);
            } else {
                getPresenter().getOrderList(mInquireOrderRequest, pos);
            }
        }
    }

    /**
     * Arguments of the latest deliveryOrder call; each call overwrites them, so only the newest
     * waiting request is sent.
     */
    private int temporaryPage;
    private int temporaryOrderType;
    private InquireOrderRequest temporaryInquireOrderRequest;
    /**
     * isLoadCom turns true in onResume and no code in this class clears it; isInvokeCom marks a
     * deliveryOrder call not yet sent. deliveryOrderFinal sends only when both are true.
     */
    private boolean isLoadCom = false;
    private boolean isInvokeCom = false;

    /**
     * Receives the delivered and search results. For orderType 1 both header lines are hidden and
     * the list goes to the delivered page with its page number. Any other type sends the list to
     * the search page with the whole request and shows the count and cash total.
     */
    @Override
    public void getOrders(OrderResponse orderResponse, int orderType, InquireOrderRequest orderRequest) {
        List<ScmSaleOrder> saleOrders = orderResponse.getSaleOrders();
        if (orderType == 1) {
            llTodayTotalAmount.setVisibility(View.GONE);
            tvWaitNumber.setVisibility(View.GONE);
            mDelayDeliveryFragment.distributionList(saleOrders, orderRequest.getPage());
        } else {
            Integer totalCount = orderResponse.getTotalCount();
            BigDecimal totalCashAmount = orderResponse.getTotalCashAmount();
            String format = getResources().getString(R.string.how_many);
            llTodayTotalAmount.setVisibility(View.VISIBLE);
            tvWaitNumber.setVisibility(View.GONE);
            mInquireDeliveryFragment.distributionList(saleOrders, orderRequest);
            if (totalCount != null && totalCashAmount != null) {
                // how_many is formatted with totalCount as its only argument. The amount text is
                // rmb_unit followed by the BigDecimal's toString, so a total of 12.50 is shown as
                // the unit followed by "12.50".
                String format1 = String.format(format, totalCount);
                tvTodayOrderSize.setText(format1);
                format1 = getResources().getString(R.string.rmb_unit);
                format1 += totalCashAmount;
                FontUtil.setFont(getActivity(), tvTodayTotalAmount, format1);
            } else {
                llTodayTotalAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the name that the presenter passed to getErrorConsumer. A distributionList failure
     * goes to the pending page. A getDistributionList failure goes to the page now showing,
     * because that call serves tabs 1 and 2. Both header lines are hidden for any failure.
     */
    @Override
    public void handleErrorUI(String interfaceName) {
        if ("distributionList".equals(interfaceName)) {
            mWaitDeliveryFragment.handleErrorUI();
        } else if ("getDistributionList".equals(interfaceName)) {
            int currentItem = vpPager.getCurrentItem();
            switch (currentItem) {
                case 1:
                    mDelayDeliveryFragment.handleErrorUI();
                    break;
                case 2:
                    mInquireDeliveryFragment.handleErrorUI();
                    break;
            }
        }
        llTodayTotalAmount.setVisibility(View.GONE);
        tvWaitNumber.setVisibility(View.GONE);
    }

    //待配送
    @Override
    public void getOrderList(WaitDelivery scmSaleAPPOrder, int orderType, InquireOrderRequest orderRequest) {
        // Receives the pending result. The list and page number go to the pending page. The header
        // shows delivery_copy formatted with totalCustomerCount and then totalOrderCount, or both
        // lines are hidden when either count is null.
        List<ScmSaleAPPOrder> saleOrders = scmSaleAPPOrder.getSaleOrders();
        Integer totalCustomerCount = scmSaleAPPOrder.getTotalCustomerCount();
        Integer totalOrderCount = scmSaleAPPOrder.getTotalOrderCount();

        mWaitDeliveryFragment.distributionList(saleOrders, orderRequest.getPage());
        if (totalCustomerCount != null && totalOrderCount != null) {
            llTodayTotalAmount.setVisibility(View.GONE);
            tvWaitNumber.setVisibility(View.VISIBLE);
            String string = getResources().getString(R.string.delivery_copy);
            string = String.format(string, totalCustomerCount, totalOrderCount);
            tvWaitNumber.setText(string);
        } else {
            tvWaitNumber.setVisibility(View.GONE);
            llTodayTotalAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the back icon; navigation is handed to the host through GoHome.
     */
    @OnClick(R.id.iv_click_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_click_back) {
            mGoHome.goHome();
        }
    }

    /**
     * Stores a paging or search request and tries to send it at once; if onResume has not yet run,
     * onResume sends it later.
     */
    public void deliveryOrder(InquireOrderRequest inquireOrderRequest, int orderType, int page) {
        temporaryInquireOrderRequest = inquireOrderRequest;
        temporaryOrderType = orderType;
        temporaryPage = page;

        isInvokeCom = true;
        deliveryOrderFinal();
    }

    /**
     * Sends the stored request once both flags are true and clears isInvokeCom so it goes out only
     * once. A null request with type 0 resends mInquireOrderRequest with the new page to the
     * pending endpoint. Type 2 with a request sends that request with the buyer id filled in.
     * Otherwise mInquireOrderRequest goes to getOrderList with the new page: deliveryOrder(null,
     * 1, 3) resends the last built request as page 3 of the delivered list.
     */
    public void deliveryOrderFinal() {
        if (isLoadCom && isInvokeCom) {
            isInvokeCom = false;
            if (temporaryInquireOrderRequest == null && temporaryOrderType == 0) {
                mInquireOrderRequest.setPage(temporaryPage);
                getPresenter().distributionList(mInquireOrderRequest, temporaryOrderType);
            } else {
                if (temporaryOrderType == 2 && temporaryInquireOrderRequest != null) {
                    // The id is unset if initialization never ran, so it is reread here; if it is
                    // still empty, the search is not sent.
                    if (TextUtils.isEmpty(mUserId)) {
                        mUserId = MainSharedPreference.getInstance(getActivity()).getUserId();
                    }
                    if (!TextUtils.isEmpty(mUserId)) {
                        temporaryInquireOrderRequest.setBuyerId(Long.valueOf(mUserId));
                        getPresenter().getOrderList(temporaryInquireOrderRequest, temporaryOrderType);
                    }
                } else {
                    mInquireOrderRequest.setPage(temporaryPage);
                    getPresenter().getOrderList(mInquireOrderRequest, temporaryOrderType);
                }
            }
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.DeliveryFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        YMUtils.openPage("18", "");
        // initialization runs before deliveryOrderFinal so that mInquireOrderRequest exists before
        // a waiting page request reuses it.
        int currentItem = vpPager.getCurrentItem();
        initialization(currentItem);
        // From now on deliveryOrder calls are sent at once, and any call made before the first
        // resume is sent just below.
        isLoadCom = true;
        deliveryOrderFinal();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.DeliveryFragment");
    }

    /**
     * Opens OrderDetailsActivity with the id passed under the "orderId" extra.
     */
    public void deliveryOrderDetail(long orderId) {
        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * The host must implement GoHome; any other context fails at once with a RuntimeException, so
     * mGoHome is set before the back button can be used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GoHome) {
            mGoHome = (GoHome) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement GoHome");
        }
    }

    /**
     * Creates the presenter on first use with this fragment as its view and returns the same
     * instance afterwards.
     */
    private DeliveryPresenter getPresenter() {
        if (mDeliveryPresenter == null) {
            mDeliveryPresenter = new DeliveryPresenter(this);
        }
        return mDeliveryPresenter;
    }

    /**
     * Wraps the superclass call in NBS tracing calls; onPause and onStart below do the same.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.DeliveryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.DeliveryFragment");
    }

}
