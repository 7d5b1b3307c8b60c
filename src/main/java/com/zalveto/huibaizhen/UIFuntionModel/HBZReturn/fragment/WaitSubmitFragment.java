/*
 * Shows a second paged list of return orders, requested from the NextPage host as
 * getNextOrderList(offset, "0,501"), with the rows reported through YMUtils.openTransferSubmit.
 * Requests start when the tab is first shown, and again on pull-to-refresh or the local refresh
 * broadcast, at page 1. Load-more asks for the next page. getOrderList adds each response to
 * wareHouseList and switches between the list and the empty view. This list is never cleared in
 * getOrderList: the refresh listener and firstVisible empty it before asking for page 1. Rows open
 * WarehouseDetailActivity for a result, and finishRefresh ends both indicators.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.LazyBaseFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.adapter.ReturnWarehouseAdapter;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail.WarehouseDetailActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.utils.NextPage;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.model.reserveandreturn.ScmReturnOrderList;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaitSubmitFragment extends LazyBaseFragment {


    @BindView(R.id.rv_pending_order)
    RecyclerView rvPendingOrder;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Every row loaded across pages; it is handed to the adapter in initDate and emptied only by a
     * refresh or by firstVisible.
     */
    private List<ScmReturnOrderList> wareHouseList;
    @BindView(R.id.ll_order_default)
    LinearLayout noData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ReturnWarehouseAdapter mAdapter;
    /**
     * Page number of the latest request: 1 after a refresh and one higher on each load-more, so
     * the pages go 1, 2, 3.
     */
    private int offset = 1;

    /**
     * Set from the host in onAttach and used by every request path.
     */
    private NextPage nextPage;

    private BroadcastReceiver mItemViewListClickReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wait_submit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView needs the views bound just above.
        initView();
        return view;
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        // The first request is delayed until the fragment is first visible. A refresh broadcast may
        // have filled the list before, and getOrderList always appends.
        wareHouseList.clear();
        nextPage.getNextOrderList(offset, "0,501");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so PageCaptureUtils is given this fragment each time it returns.
        PageCaptureUtils.add(this);
    }

    private void initView() {
        initDate();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh, by pull or by autoRefresh from the broadcast, resets to page 1 and
                // empties the list first, because getOrderList only appends.
                offset = 1;
                wareHouseList.clear();
                mAdapter.notifyDataSetChanged();
                nextPage.getNextOrderList(offset, "0,501");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request; load-more can only fire once getOrderList
                // has turned it on.
                offset = offset + 1;
                nextPage.getNextOrderList(offset, "0,501");
            }
        });
    }

    private void initDate() {
        // The list must exist before the adapter below is built from it.
        wareHouseList = new ArrayList<>();
        // Load-more is off until a response brings a full page of 10.
        refreshLayout.setEnableLoadMore(false);
        rvPendingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPendingOrder.setHasFixedSize(true);
        rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ReturnWarehouseAdapter(getActivity(), wareHouseList);
        rvPendingOrder.setAdapter(mAdapter);
        // Tapping a row opens WarehouseDetailActivity with the row's reserveOrderId as an extra.
        mAdapter.setOnCityClickListener(new ReturnWarehouseAdapter.OnStockTransferClickListener() {
            @Override
            public void onStockTransferClick(String reserveOrderId) {
                Intent intent = new Intent(getContext(), WarehouseDetailActivity.class);
                intent.putExtra("reserveOrderId", reserveOrderId);
                // startActivityForResult is called on the activity, so the result for request code
                // 1 is delivered to the activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 1);
            }
        });
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PENDING_ORDER");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("data");
                // Calling equals on the constant also handles a missing extra; the null check
                // covers a broadcast that arrives after the views are unbound.
                if ("returnRefresh".equals(msg) && null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }
            }
        };
        // A new receiver is added every time the view is created and removed in onDestroyView.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver added in initDate before the view bindings are released.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
        unbinder.unbind();
    }

    /**
     * Takes one page response and always appends it, page 1 included. Example: after a refresh,
     * page 1 with 10 rows turns load-more on; page 2 with 7 rows makes 17 rows and turns it off.
     */
    public void getOrderList(WareHouseRequest stockTransfers) {
        if (stockTransfers.getTotalCount() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // Load-more is enabled only when this page is full (10 rows).
            if (stockTransfers.getList().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            wareHouseList.addAll(stockTransfers.getList());
            mAdapter.notifyDataSetChanged();

        } else {
            // A zero total after earlier pages keeps them on screen and stops load-more; the empty
            // view shows only when the list is empty.
            if (wareHouseList.size() != 0) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }
        // The JSON is built from every loaded row, so in the example above the second call sends
        // 17 objects, not 7.
        JSONArray jsonArray = new JSONArray();
        if (wareHouseList.size() > 0) {
            for (ScmReturnOrderList transferList : wareHouseList) {

                // A ParseException from a date throws before jsonArray.put, so only that row is
                // left out of the JSON.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderId", transferList.getReturnOrderNo());
                    if (!TextUtils.isEmpty(transferList.getCreateTime())) {
                        jsonObject.put("orderTime", CommonUtils.dateToString(transferList.getCreateTime(), "yyyy-MM-dd"));
                    }
                    if (!TextUtils.isEmpty(transferList.getDocumentTime())) {
                        jsonObject.put("returnTime", CommonUtils.dateToString(transferList.getDocumentTime(), "yyyy-MM-dd"));
                    }
                    String statu;
                    // Status codes map to labels: 0 to order_pending, 100 to order_already, 500 to
                    // order_cancel, 501 to order_reject, and any other value to order_carry_out;
                    // getString needs the fragment to be attached.
                    int status = transferList.getStatus();
                    if (status == 0) {
                        statu = getString(R.string.order_pending);
                    } else if (status == 100) {
                        statu = getString(R.string.order_already);
                    } else if (status == 500) {
                        statu = getString(R.string.order_cancel);
                    } else if (status == 501) {
                        statu = getString(R.string.order_reject);
                    } else {
                        statu = getString(R.string.order_carry_out);
                    }
                    jsonObject.put("orderState", statu);
                    jsonArray.put(jsonObject);
                } catch (JSONException | ParseException e) {
                    e.printStackTrace();
                }
            }
            YMUtils.openTransferSubmit("21", "13", jsonArray.toString());
        } else {
            // With no rows the call is still made, passing an empty string rather than an empty
            // JSON array.
            YMUtils.openTransferSubmit("21", "13", "");
        }
    }

    /**
     * Ends both indicators, since a refresh or a load-more may be the one waiting.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NextPage fails here at attach time, before onCreateView,
        // so nextPage is set before any request path can run.
        if (context instanceof NextPage) {
            nextPage = (NextPage) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NextPage");
        }
    }
}
