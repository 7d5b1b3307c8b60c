/*
 * Shows the delivery orders for the driver's chosen vehicle location, grouped by customer, and
 * opens the acceptance screen for a tapped order. A pull from the top, which each resume also
 * starts, asks the presenter for the employee's vehicles. Either outcome of that call then
 * requests the day's orders for the warehouse id in shared preferences, so the vehicle step can
 * store that id first. Orders are merged into one entry per customer code and given to the list
 * adapter. Tapping an order stores it and fetches its detail, and the detail callback builds the
 * next activity's extras from the stored order.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZDistributionCars.HBZDistributionCarsActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryCustomerOrders;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryCustomers;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryOrders;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class HBZDistributionFragment extends AABasicFrgment implements OnRefreshListener,
        HBZDistributionNewAdapter.OnItemClickListener, HBZDistributionFContract.View {
    public NBSTraceUnit _nbs_trace;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Index into the vehicle list for the displayed name when no warehouse is stored; onCreate
     * reads it from the arguments, otherwise it stays 0.
     */
    private int mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private HBZDistributionNewAdapter mListAdapter = null;
    private PullToRefreshListView listviewDistributions = null;
    private TextView textEmpty = null;
    private LinearLayout linearlayout_go_cars;
    private TextView textview_car_name = null;
    /**
     * Orders from the last delivery response; synConfirmReceiptSuccess replaces it and
     * initDeliveryView checks it.
     */
    private List<MallDeliveryOrders> orderarr;
    public ImageView titleTxtCombiepay = null;
    private int employeeID;
    private String localID;
    /**
     * Vehicles from the last successful vehicle response, passed to the cars screen; while it is
     * empty, the cars click does nothing.
     */
    private List<ItemCars> carsList = new ArrayList<>();
    /**
     * One entry per customer code; initDeliveryData rebuilds this same list object, and initView
     * hands it to each new adapter.
     */
    private List<MallDeliveryCustomers> deliveryCustomersList = new ArrayList<>();
    /**
     * The order tapped last; getB2BOrderDetailSuccess reads it, so it must be set before the
     * detail request is made.
     */
    private MallDeliveryCustomerOrders mallDeliveryCustomerOrders;
    /**
     * Created during field initialisation with this fragment as its view, so it exists before any
     * lifecycle callback runs.
     */
    private HBZDistributionFPresenter distributionFPresenter = new HBZDistributionFPresenter(this);
    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HBZDistributionFragment.
     */
    public static HBZDistributionFragment newInstance(int param1, String param2) {
        HBZDistributionFragment fragment = new HBZDistributionFragment();
        Bundle args = new Bundle();
        args.getInt(ARG_PARAM1, 0);
        // Stored under ARG_PARAM2 so onCreate can read it back into mParam2.
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public HBZDistributionFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mParam1 stays 0 and mParam2 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment",container);
        View v = inflater.inflate(R.layout.fragment_hbzdistribution, container, false);
        this.listviewDistributions = (PullToRefreshListView) v.findViewById(R.id.listview_distributions);
        this.textEmpty = (TextView) v.findViewById(R.id.tvEmpty);
        this.textview_car_name = (TextView) v.findViewById(R.id.textview_car_name);
        this.titleTxtCombiepay = (ImageView) v.findViewById(R.id.title_tv_combiepay);
        this.linearlayout_go_cars = (LinearLayout) v.findViewById(R.id.linearlayout_go_cars);
        titleTxtCombiepay.setVisibility(View.GONE);
        // Only a pull from the top triggers a reload, because onRefresh ignores every other mode.
        this.listviewDistributions.setMode(Mode.PULL_FROM_START);
        linearlayout_go_cars.setOnClickListener(onCarsClickListener);
        this.listviewDistributions.setOnRefreshListener(this);
        listviewDistributions.setAdapter(mListAdapter);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment");
        return v;
    }
    /**
     * Each resume makes a new order list, rebuilds the adapter and restarts the refresh, so coming
     * back from the acceptance or cars screen reloads the data.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @SuppressLint("ResourceAsColor")

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment");;
        super.onResume();
        titleTxtCombiepay.setVisibility(View.GONE);
        initData();
        initView();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment");;
    }

    private void initData() {
        orderarr = new ArrayList<MallDeliveryOrders>();
        employeeID = MainSharedPreference.getInstance(getActivity()).getEmployeeId();
        // Puts the list into its refreshing state; the requests themselves start in onRefresh.
        listviewDistributions.setRefreshing();


    }

    /**
     * Creates a new adapter on every call and seeds it with the last grouped customers, so the old
     * rows stay visible until the new response arrives.
     */
    private void initView() {
        mListAdapter = new HBZDistributionNewAdapter(getActivity());
        mListAdapter.setOnItemClickListener(this);

        mListAdapter.addItems(deliveryCustomersList);
        listviewDistributions.setAdapter(mListAdapter);

    }



    /**
     * Shows the empty text when the order list is null or empty and the list otherwise; it does
     * not change the adapter's contents.
     */
    private void initDeliveryView() {
        if (orderarr == null || orderarr.size() == 0) {

            textEmpty.setVisibility(View.VISIBLE);
            listviewDistributions.setVisibility(View.GONE);

        } else {
            textEmpty.setVisibility(View.GONE);
            listviewDistributions.setVisibility(View.VISIBLE);

        }
        listviewDistributions.setMode(Mode.PULL_FROM_START);
    }

    /**
     * Throws when the host does not implement OnFragmentInteractionListener, so the fragment can
     * only attach to a host that does.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the old host.
        mListener = null;
    }

    @Override
    public void vehicleListSuccess(List<ItemCars> itemCarsList) {
        listviewDistributions.onRefreshComplete();
        // The presenter only calls this with a non-empty list, and this guard also keeps an empty
        // one away from get(0).
        if (itemCarsList.size() > 0) {
            String chooseCarsId = MainSharedPreference.getInstance(FileUtil.mContext).getWarehouseId();
            carsList = itemCarsList;
            // A stored warehouse id wins; only a load with an empty stored id saves the first
            // vehicle's id and name.
            if (chooseCarsId.isEmpty()) {
                textview_car_name.setText(itemCarsList.get(mParam1).getLocation_name());
                MainSharedPreference.getInstance(FileUtil.mContext).setWarehouseId(itemCarsList.get(0).getLocation_id());
                MainSharedPreference.getInstance(FileUtil.mContext).setWarehouseName(itemCarsList.get(0).getLocation_name());
            } else {

                textview_car_name.setText(MainSharedPreference.getInstance(FileUtil.mContext).getWarehouseName());
            }
        }
        // Runs after the vehicle result so the order query uses the warehouse id that was just
        // saved.
        requestConfirmReceipt();
    }

    @Override
    public void vehicleListFailure(String message) {
        T.showShort(FileUtil.mContext, message);
        listviewDistributions.onRefreshComplete();
        // Orders are still requested on failure, using whatever warehouse id is already stored.
        requestConfirmReceipt();

    }


    @Override
    public void synConfirmReceiptSuccess(List<MallDeliveryOrders> mallDeliveryOrdersList) {
        listviewDistributions.onRefreshComplete();
        orderarr.clear();
        orderarr = mallDeliveryOrdersList;
        // Runs before the size check so the empty text and list visibility follow the new count.
        initDeliveryView();
        if (orderarr.size() > 0) {
            // Groups the orders by customer, then setItems and a new setAdapter call refresh the
            // rows shown.
            initDeliveryData(orderarr);
            mListAdapter.setItems(deliveryCustomersList);
            listviewDistributions.setAdapter(mListAdapter);
        } else {
            // With zero orders, initDeliveryView has already hidden the list, so only this toast
            // appears.
            T.showShort(getActivity(), "无配送订单");
        }

    }

    @Override
    public void synConfirmReceiptFailure(String message) {
        T.showShort(FileUtil.mContext, message);
        listviewDistributions.onRefreshComplete();
        // Keeps the previous orderarr, so visibility reflects the last successful load.
        initDeliveryView();
    }

    @Override
    public void getB2BOrderDetailSuccess(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        // parseInt throws NumberFormatException unless the stored sale order number is a plain
        // decimal int; for example "10025" becomes 10025.
        bundle.putInt("orderId", Integer.parseInt(mallDeliveryCustomerOrders.getSoNo()));
        bundle.putString("orderTypeToB", mallDeliveryCustomerOrders.getOrderType());
        bundle.putInt("orderType", 11);
        // The response's Data field is cast to String; a payload of any other type makes this cast
        // throw ClassCastException.
        bundle.putString("isNewPayment", (String) baseResponse.Data);
        bundle.putString("orderPayType", mallDeliveryCustomerOrders.getIsBilled());

        Intent itActivity = new Intent(getActivity(), HBZAcceptanceActivity.class);
        itActivity.putExtras(bundle);
        startActivity(itActivity);
    }

    @Override
    public void setOnItemClickListener(View v, int Groupposition, int childPosition) {
        // The group position picks the customer entry and the child position picks its order,
        // matching the grouping built in initDeliveryData.
        MallDeliveryCustomers deliveryCustomerModel = mListAdapter.getItem(Groupposition);
        mallDeliveryCustomerOrders = deliveryCustomerModel.getOrders().get(childPosition);
        distributionFPresenter.getB2BOrderDetail(mallDeliveryCustomerOrders.getSoNo());
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {

        // Starts the vehicle request, whose callbacks both lead on to the order request.
        if (refreshView.getCurrentMode() == Mode.PULL_FROM_START) {
            distributionFPresenter.getVehicleList(String.valueOf(MainSharedPreference.getInstance(getActivity()).getEmployeeId()));
        }
    }

    /**
     * Opens the cars screen with the current vehicle list, and does nothing until at least one
     * vehicle has loaded.
     */
    View.OnClickListener onCarsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (carsList.size() > 0) {
                Intent it = new Intent(getActivity(), HBZDistributionCarsActivity.class);
                it.putExtra("carsList", (Serializable) carsList);
                startActivity(it);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    private void requestConfirmReceipt() {
        // Orders are requested for today's date in MM/dd/yyyy form and for the warehouse id stored
        // in preferences.
        String strToday = CommonUtils.formattedToday("MM/dd/yyyy");
        localID = MainSharedPreference.getInstance(getActivity()).getWarehouseId();
        distributionFPresenter.synConfirmReceipt(localID, strToday, MainSharedPreference.getInstance(getActivity()).getEmployeeId());
    }

    /**
     * Builds one customer entry per distinct customer code, keeping that customer's orders in
     * response order. Each order is first wrapped in a single-order entry; if an entry with the
     * same code already exists, the order is appended there and the new entry is dropped. Example:
     * orders A1, B1 and A2 with codes A, B, A give two entries, A with [A1, A2] and B with [B1].
     */
    private void initDeliveryData(List<MallDeliveryOrders> orderarr) {
        // Cleared first because this list object is reused on every load and shared with the
        // adapter.
        deliveryCustomersList.clear();
        for (int i = 0; i < orderarr.size(); i++) {
            boolean customerRepeat = false;
            MallDeliveryCustomers mallDeliveryCustomers = new MallDeliveryCustomers();
            mallDeliveryCustomers.setCustomerCode(orderarr.get(i).getCustomerCode());
            mallDeliveryCustomers.setCustomerName(orderarr.get(i).getCustomerName());
            mallDeliveryCustomers.setCustomerNameText(orderarr.get(i).getCustomerNameText());
            // New customer groups start expanded.
            mallDeliveryCustomers.setShowChild(true);
            List<MallDeliveryCustomerOrders> orderlist = new ArrayList<>();
            MallDeliveryCustomerOrders order = new MallDeliveryCustomerOrders();
            order.setIsBilled(orderarr.get(i).getIsBilled());
            order.setOrderType(orderarr.get(i).getOrderType());
            order.setSoText(orderarr.get(i).getSoText());
            order.setSoNo(orderarr.get(i).getSoNo());
            order.setStatustext(orderarr.get(i).getStatustext());
            order.setMasterOrderNumber(orderarr.get(i).getMasterOrderNumber());
            order.setOrderGenre(orderarr.get(i).getOrderGenre());
            orderlist.add(order);
            mallDeliveryCustomers.setOrders(orderlist);

            // Merge orders of a customer that is already in the list
            for (int j = 0; j < deliveryCustomersList.size(); j++) {
                MallDeliveryCustomers mallDeliveryCustomers2 = deliveryCustomersList.get(j);
                // Matching uses the customer code only; the later order's names are not compared.
                if (mallDeliveryCustomers2.getCustomerCode().equals(mallDeliveryCustomers.getCustomerCode())) {
                    customerRepeat = true;
                    mallDeliveryCustomers2.getOrders().addAll(mallDeliveryCustomers.getOrders());

                }
            }
            if (!customerRepeat) {
                deliveryCustomersList.add(mallDeliveryCustomers);
            }
        }

    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment");
    }
}
