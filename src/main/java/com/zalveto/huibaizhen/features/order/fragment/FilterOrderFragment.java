/*
 * Backs a drawer of order filters: toggles for five order status codes and three payment status
 * codes, a date range for order placement and one for payment, and text fields for order number
 * and shop name. Clicks flip a toggle and write its code into orderStateArray or
 * collectionStateArray, and the date rows open a shared range dialog whose result fills the
 * matching fields and labels. On confirm, testFilterBy gathers the chosen codes, dates and texts
 * into an InquireOrderRequest and hands it to the host activity through FilterByDrawer, then
 * closes the drawer. The host can push an earlier request back in through setInquireOrderRequest,
 * which rebuilds both arrays and all toggles from it, and reset restores the defaults.
 */
package com.zalveto.huibaizhen.features.order.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@NBSInstrumented
public class FilterOrderFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_place_start_time)
    TextView  tv_place_start_time;
    @BindView(R.id.tv_place_end_time)
    TextView tv_place_end_time;    //下单结束时间

    @BindView(R.id.tv_gather_start_time)
    TextView tv_gather_start_time;
    @BindView(R.id.tv_gather_end_time)
    TextView tv_gather_end_time;    //收款结束时间


    @BindView(R.id.tv_order_wait_ship)
    TextView tvOrderWaitShip;      //待发货的订单

    @BindView(R.id.tv_order_already_ship)
    TextView tvOrderAlreadyShip;   //已发货的订单

    @BindView(R.id.tv_order_accepted)
    TextView tvOrderAccepted;      //已接受的订单

    @BindView(R.id.tv_order_rejection)
    TextView tvOrderRejection;     //拒收的订单
    @BindView(R.id.tv_order_refuse_receive)
    TextView tvOrderRefuseReceive; //已拒签的订单

    @BindView(R.id.tv_order_already_paid)
    TextView tvOrderAlreadyPaid;   //已收款的订单

    @BindView(R.id.tv_order_already_unpaid)
    TextView tvOrderAlreadyUnpaid; //未收款

    @BindView(R.id.tv_order_section_paid)
    TextView tvOrderSectionPaid;   //部分收款

    @BindView(R.id.et_order_number)
    EditText etOrderNumber;

    @BindView(R.id.et_order_shop_name)
    EditText etOrderShopName;

    @BindView(R.id.tv_place_order_des)
    TextView tv_place_order_des;

    /**
     * Placement range sent as the request's start and end time; kept in step with the two place
     * labels by reset, the dialog callback and setInquireOrderRequest.
     */
    private String startCreateTime;

    private String endCreateTime;

    /**
     * Payment range; an empty string means no payment date filter, because testFilterBy only sets
     * the payment dates when these are non-empty.
     */
    private String startCollectionTime;

    private String endCollectionTime;

    /**
     * One slot per order status toggle, in the order wait ship, already ship, accepted, rejection,
     * refuse receive; a slot holds that toggle's code (150, 160, 200, 500, 130) when selected and
     * 0 when not, so 0 marks "off".
     */
    private int[] orderStateArray = {0, 0, 0, 0, 0};
    /**
     * One slot per payment toggle (already paid, unpaid, section paid) holding 1, 0 or 2 when
     * selected; -1 marks "off" here because 0 is itself a valid code for the unpaid toggle.
     */
    private int[] collectionStateArray = {-1, -1, -1};
    Unbinder unbinder;
    private final int DAYS = 30;
    private FilterByDrawer mFilterByDrawer;
    /**
     * 0 and 1 are the only values handled: updateView picks the date label from them, and any
     * value other than 0 turns on the 30-day limit on the placement range.
     */
    private int mFeaturesType;// 标记是下单还是调度进入

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment", container);
        // The view is returned to the fragment manager rather than attached here, hence
        // attachToRoot false.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.module_fragment_filter_order, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, since the reset writes to the bound labels, toggles and inputs.
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment");
        return view;
    }

    private void initData() {
        resetOrderCondition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields can no longer be used, so setInquireOrderRequest must
        // not be called between onDestroyView and the next onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_order_wait_ship, R.id.tv_order_already_ship, R.id.tv_order_accepted, R.id.tv_order_rejection, R.id.tv_order_refuse_receive, R.id.tv_order_already_paid, R.id.tv_order_already_unpaid, R.id.tv_order_section_paid, R.id.tv_order_reset, R.id.tv_order_ok, R.id.ll_gather_end_time, R.id.ll_gather_start_time, R.id.ll_place_end_time, R.id.ll_place_start_time})
    public void onViewClicked(View view) {
        // Each status toggle follows the same pattern: flip the view's selected state, then store
        // the code or the "off" value in its slot, so the view and the array always agree.
        switch (view.getId()) {
            // Start and end rows of one range open the same dialog, which returns both ends at
            // once.
            case R.id.ll_place_start_time:
            case R.id.ll_place_end_time:
                setCrateOrCollectionDate(0);
                break;
            case R.id.ll_gather_end_time:
            case R.id.ll_gather_start_time:
                setCrateOrCollectionDate(1);
                break;
            case R.id.tv_order_wait_ship:
                tvOrderWaitShip.setSelected(!tvOrderWaitShip.isSelected());
                if (tvOrderWaitShip.isSelected()) {
                    // Example: selecting wait ship and accepted leaves orderStateArray as {150, 0,
                    // 200, 0, 0}, which testFilterBy turns into the set {150, 200}.
                    orderStateArray[0] = 150;
                } else {
                    orderStateArray[0] = 0;
                }
                break;
            case R.id.tv_order_already_ship:
                tvOrderAlreadyShip.setSelected(!tvOrderAlreadyShip.isSelected());
                if (tvOrderAlreadyShip.isSelected()) {
                    orderStateArray[1] = 160;
                } else {
                    orderStateArray[1] = 0;
                }
                break;
            case R.id.tv_order_accepted:
                tvOrderAccepted.setSelected(!tvOrderAccepted.isSelected());
                if (tvOrderAccepted.isSelected()) {
                    orderStateArray[2] = 200;
                } else {
                    orderStateArray[2] = 0;
                }
                break;
            case R.id.tv_order_rejection:
                tvOrderRejection.setSelected(!tvOrderRejection.isSelected());
                if (tvOrderRejection.isSelected()) {
                    orderStateArray[3] = 500;
                } else {
                    orderStateArray[3] = 0;
                }
                break;
            case R.id.tv_order_refuse_receive:
                tvOrderRefuseReceive.setSelected(!tvOrderRefuseReceive.isSelected());
                if (tvOrderRefuseReceive.isSelected()) {
                    orderStateArray[4] = 130;
                } else {
                    orderStateArray[4] = 0;
                }
                break;
            case R.id.tv_order_already_paid:
                tvOrderAlreadyPaid.setSelected(!tvOrderAlreadyPaid.isSelected());
                if (tvOrderAlreadyPaid.isSelected()) {
                    collectionStateArray[0] = 1;
                } else {
                    collectionStateArray[0] = -1;
                }
                break;
            case R.id.tv_order_already_unpaid:
                tvOrderAlreadyUnpaid.setSelected(!tvOrderAlreadyUnpaid.isSelected());
                if (tvOrderAlreadyUnpaid.isSelected()) {
                    // Selected writes 0 and deselected writes -1, the reverse of the order status
                    // convention.
                    collectionStateArray[1] = 0;
                } else {
                    collectionStateArray[1] = -1;
                }
                break;
            case R.id.tv_order_section_paid:
                tvOrderSectionPaid.setSelected(!tvOrderSectionPaid.isSelected());
                if (tvOrderSectionPaid.isSelected()) {
                    collectionStateArray[2] = 2;
                } else {
                    collectionStateArray[2] = -1;
                }
                break;
            case R.id.tv_order_reset:
                resetOrderCondition();
                break;
            case R.id.tv_order_ok:
                testFilterBy();
                break;
            default:
                break;
        }
    }

    /**
     * Validates and sends the filter: at least one order status and one payment status must be
     * selected, otherwise a short toast is shown and nothing is sent or closed.
     */
    private void testFilterBy() {
        Set<Integer> orderStatus = new HashSet<>();
        /**
         * 判断订单状态
         */
        for (int i : orderStateArray) {
            // Zero slots are skipped; using a set means the result holds each selected code once.
            if (i != 0) {
                orderStatus.add(i);
            }
        }
        if (orderStatus.size() == 0) {
            T.showShort(getActivity(), getString(R.string.judge_intercept_order_status));
            return;
        }
        /**
         * 判断收款状态
         */
        Set<Integer> collectionStatus = new HashSet<>();
        for (int i : collectionStateArray) {
            // Example: {-1, 0, -1} gives the set {0}, so unpaid alone is still a valid choice.
            if (i != -1) {
                collectionStatus.add(i);
            }
        }
        if (collectionStatus.size() == 0) {
            T.showShort(getActivity(), getString(R.string.judge_intercept_collection_status));
            return;
        }
        /**
         * 处理编号 商铺名字
         */
        String orderNumber = etOrderNumber.getText().toString();
        String shopName = etOrderShopName.getText().toString();

        // Placement dates and both status sets are always sent; order number, shop name and the
        // payment dates are set only when non-empty, so blank inputs leave those fields unset on
        // the request.
        InquireOrderRequest inquireOrderRequest = new InquireOrderRequest();
        inquireOrderRequest.setStartTime(startCreateTime);
        inquireOrderRequest.setEndTime(endCreateTime);
        inquireOrderRequest.setOrderStatus(orderStatus);
        if (!TextUtils.isEmpty(orderNumber)) {
            inquireOrderRequest.setOrderNumber(orderNumber);
        }
        if (!TextUtils.isEmpty(shopName)) {
            inquireOrderRequest.setShopName(shopName);
        }
        if (!TextUtils.isEmpty(startCollectionTime)) {
            inquireOrderRequest.setPaymentStartDate(startCollectionTime);
        }
        if (!TextUtils.isEmpty(endCollectionTime)) {
            inquireOrderRequest.setPaymentEndDate(endCollectionTime);
        }
        inquireOrderRequest.setCollectionStatus(collectionStatus);
        // Every confirmed filter asks for the first page, 10 rows per page.
        inquireOrderRequest.setPage(1);
        inquireOrderRequest.setLimit(10);
        // Hands the request to the host, then closes the drawer; mFilterByDrawer is set in
        // onAttach, which runs before any click can arrive.
        mFilterByDrawer.condition(inquireOrderRequest,2,mFeaturesType,1);
        mFilterByDrawer.closeDrawer();
    }

    /**
     * 设置创建时间和收款时间的方法
     *
     * @param type 0 下单/调度时间，1 收款时间
     */
    private void setCrateOrCollectionDate(final int type) {
        // The dialog is fetched as a shared instance and reports a text, a start and an end
        // through the callback; the final argument 1 is passed as is.
        final TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
        timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void selectTime(String selectText, String startTime, String endTime) {

                // If either end is empty the callback returns, so fields and labels keep their
                // previous values.
                if (TextUtils.isEmpty(startTime)) {
                    return;
                } else if (TextUtils.isEmpty(endTime)) {
                    return;
                }
                try {
                    // Both ends are reformatted to yyyy-MM-dd; if parsing fails the trace is
                    // printed and the raw strings are used unchanged.
                    endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                    startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (type == 0) {
                    // 非下单进入时，时间跨度不能超过30天
                    if(mFeaturesType != 0){
                        // Only the placement range is limited, and only when mFeaturesType is not
                        // 0: a difference above 30 (for example 31) shows a toast and returns
                        // without storing the range.
                        if (CommonUtils.timeDifference(startTime, endTime, "yyyy-MM-dd") > 30) {
                            // Objects.requireNonNull is only available from API 19, hence the
                            // version check; below it the range is still rejected, just silently.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                T.showShort(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.limit));
                            }
                            return;
                        }
                    }
                    // Fields and labels are updated together so the request built later matches
                    // what the user sees.
                    startCreateTime = startTime;
                    endCreateTime = endTime;

                    tv_place_start_time.setText(startCreateTime);
                    tv_place_end_time.setText(endCreateTime);
                } else {
                    // The payment range has no span limit and is stored as picked.
                    startCollectionTime = startTime;
                    endCollectionTime = endTime;

                    tv_gather_start_time.setText(startCollectionTime);
                    tv_gather_end_time.setText(endCollectionTime);
                }
            }
        }, 1);


    }

    /**
     * 筛选条件重置的方法
     */
    private void resetOrderCondition() {
        // The placement labels show the two entries of this array, while the fields below are
        // computed separately from today's date.
        String[] createDate = Utils.yesterdayTTodayArray("yyyy-MM-dd");

        //设置重新创建订单的时间
        tv_place_start_time.setText(createDate[0]);
        tv_place_end_time.setText(createDate[1]);

        // Payment labels go back to the placeholder text, matching the empty payment fields set
        // below.
        tv_gather_start_time.setText(getString(R.string.select_return_goods_time_place));
        tv_gather_end_time.setText(getString(R.string.select_return_goods_time_place));

        //收款状态及输入框重置
        tvOrderAlreadyPaid.setSelected(true);
        tvOrderAlreadyUnpaid.setSelected(true);
        tvOrderSectionPaid.setSelected(true);
        etOrderNumber.setText("");

        etOrderShopName.setText("");
        //重新设置下单时间
        startCreateTime = Utils.getBeforeDate(CommonUtils.formattedToday("yyyy-MM-dd"), 1);
        endCreateTime = CommonUtils.formattedToday("yyyy-MM-dd");

        //收款重新时间
        startCollectionTime = "";
        endCollectionTime = "";

        // All five order status codes and all three payment codes are selected, so a reset
        // followed by confirm always passes both checks in testFilterBy.
        orderStateArray[0] = 150;
        orderStateArray[1] = 160;
        orderStateArray[2] = 200;
        orderStateArray[3] = 500;
        orderStateArray[4] = 130;
        collectionStateArray[0] = 1;
        collectionStateArray[1] = 0;
        collectionStateArray[2] = 2;

        // On API 23 and above the eight toggles are marked selected here; the three payment
        // toggles are also set unconditionally above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvOrderWaitShip.setSelected(true);
            tvOrderAlreadyShip.setSelected(true);
            tvOrderAccepted.setSelected(true);
            tvOrderRejection.setSelected(true);
            tvOrderRefuseReceive.setSelected(true);

            tvOrderAlreadyPaid.setSelected(true);
            tvOrderAlreadyUnpaid.setSelected(true);
            tvOrderSectionPaid.setSelected(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FilterByDrawer; any other context ends with a
        // RuntimeException at attach time.
        if (context instanceof FilterByDrawer){
            mFilterByDrawer = (FilterByDrawer) context;
        }else {
            throw new RuntimeException(context.toString()+" must implement FilterByDrawer");
        }
    }

    private void updateView() {
        //调度的功能
        if (mFeaturesType == 1) {
            // Type 1 and type 0 each set their own label text; any other value leaves the label
            // unchanged.
            tv_place_order_des.setText("\u8c03\u5ea6\u65e5\u671f");
        } else if (mFeaturesType == 0) {
            tv_place_order_des.setText("\u4e0b\u5355\u65e5\u671f");
        }
    }

    @SuppressLint("SetTextI18n")
    public void setInquireOrderRequest(InquireOrderRequest inquireOrderRequest,int featuresType){
        mFeaturesType = featuresType;
        updateView();
        if (inquireOrderRequest != null) {
            String startTime = inquireOrderRequest.getStartTime();
            String endTime = inquireOrderRequest.getEndTime();
            String paymentStartDate = inquireOrderRequest.getPaymentStartDate();
            String paymentEndDate = inquireOrderRequest.getPaymentEndDate();
            String orderNumber = inquireOrderRequest.getOrderNumber();
            String shopName = inquireOrderRequest.getShopName();
            Set<Integer> collectionStatus = inquireOrderRequest.getCollectionStatus();
            Set<Integer> orderStatus = inquireOrderRequest.getOrderStatus();

            // Placement dates are copied as given, even when empty.
            startCreateTime = startTime;
            endCreateTime = endTime;
            tv_place_start_time.setText(startTime);
            tv_place_end_time.setText(endTime);

            // The payment labels and dates change only when both dates are present, so one missing
            // date leaves the placeholders.
            if(!TextUtils.isEmpty(paymentStartDate) && !TextUtils.isEmpty(paymentEndDate)){
                startCollectionTime = paymentStartDate;
                endCollectionTime = paymentEndDate;
                tv_gather_start_time.setText(paymentStartDate);
                tv_gather_end_time.setText(paymentEndDate);
            }
            // Blank number or shop name leaves the current input text in place instead of clearing
            // it.
            if (!TextUtils.isEmpty(orderNumber)) {
                etOrderNumber.setText(orderNumber);
            }
            if (!TextUtils.isEmpty(shopName)) {
                etOrderShopName.setText(shopName);
            }
            // Both arrays are rebuilt from "off" values and every toggle cleared first, so only
            // codes present in the request end up selected; codes that match no toggle fall
            // through to default and are ignored.
            orderStateArray = new int[]{0, 0, 0, 0, 0};
            tvOrderWaitShip.setSelected(false);
            tvOrderAlreadyShip.setSelected(false);
            tvOrderAccepted.setSelected(false);
            tvOrderRejection.setSelected(false);
            tvOrderRefuseReceive.setSelected(false);
            for (int status : orderStatus) {
                switch (status) {
                    case 150://待发货
                        orderStateArray[0] = 150;
                        tvOrderWaitShip.setSelected(true);
                        break;
                    case 160://已发货
                        tvOrderAlreadyShip.setSelected(true);
                        orderStateArray[1] = 160;
                        break;
                    case 200://已接收
                        tvOrderAccepted.setSelected(true);
                        orderStateArray[2] = 200;
                        break;
                    case 500://拒收
                        tvOrderRejection.setSelected(true);
                        orderStateArray[3] = 500;
                        break;
                    case 130://已拒签
                        tvOrderRefuseReceive.setSelected(true);
                        orderStateArray[4] = 130;
                        break;
                    default:
                        break;
                }
            }
            collectionStateArray = new int[]{-1, -1, -1};
            tvOrderAlreadyPaid.setSelected(false);
            tvOrderAlreadyUnpaid.setSelected(false);
            tvOrderSectionPaid.setSelected(false);
            for (int status : collectionStatus) {
                switch (status) {
                    case 0://表示 未收款
                        tvOrderAlreadyUnpaid.setSelected(true);
                        // Payment code 0 maps to slot 1 and code 1 to slot 0, the same positions
                        // onViewClicked uses.
                        collectionStateArray[1] = 0;
                        break;
                    case 1://表示已收款
                        tvOrderAlreadyPaid.setSelected(true);
                        collectionStateArray[0] = 1;
                        break;
                    case 2://表示部分收款
                        tvOrderSectionPaid.setSelected(true);
                        collectionStateArray[2] = 2;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the creation work is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps the super call with the matching tracing session calls,
        // begin before and end after.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment");
    }
}
