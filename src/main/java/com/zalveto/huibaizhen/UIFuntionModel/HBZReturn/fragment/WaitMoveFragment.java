/*
 * Shows a paged list of return orders in a pull-to-refresh RecyclerView and reports the loaded
 * rows through YMUtils.openTransferMove. Each request goes to the host activity, which must
 * implement NextPage, as getNextOrderList(offset, "100"). A request is made when the tab is first
 * shown, on pull-to-refresh, on a local refresh broadcast, and on load-more with the next page
 * number. getOrderList takes a page response, adds it to wareHouseList, switches between the list
 * and the empty view, and decides whether load-more stays on. finishRefresh stops the indicators,
 * and the offset field is the page counter that all these paths share.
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

public class WaitMoveFragment extends LazyBaseFragment {

    @BindView(R.id.rv_pending_order)
    RecyclerView rvPendingOrder;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Every row loaded so far, across all pages; it is handed to the adapter in initDate and
     * emptied whenever page 1 is loaded again.
     */
    private List<ScmReturnOrderList> wareHouseList;
    @BindView(R.id.ll_order_default)
    LinearLayout noData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ReturnWarehouseAdapter mAdapter;
    private BroadcastReceiver mItemViewListClickReceiver;
    /**
     * Page number of the latest request: a refresh sets it to 1 and each load-more adds one, so
     * three load-mores after a refresh ask for pages 2, 3 and 4.
     */
    private int offset = 1;


    /**
     * Set from the host in onAttach; every list request goes through it.
     */
    private NextPage nextPage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wait_move, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView works on the bound views, so it must run after ButterKnife.bind.
        initView();
        return view;
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        nextPage.getNextOrderList(offset, "100");
    }

    private void initView() {
        initDate();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh, by pull or by autoRefresh from the broadcast, restarts at page 1 and
                // empties the list at once, so old rows leave the screen while the request runs.
                offset = 1;
                wareHouseList.clear();
                mAdapter.notifyDataSetChanged();
                nextPage.getNextOrderList(offset, "100");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is moved before the request; load-more can only fire after
                // getOrderList has turned it on for a full page.
                offset = offset + 1;
                nextPage.getNextOrderList(offset, "100");
            }
        });
    }

    private void initDate() {
        // The list must exist before the adapter is built from it below.
        wareHouseList = new ArrayList<>();
        refreshLayout.setEnableLoadMore(false);
        rvPendingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPendingOrder.setHasFixedSize(true);
        rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ReturnWarehouseAdapter(getActivity(), wareHouseList);
        rvPendingOrder.setAdapter(mAdapter);
        // Tapping a row opens WarehouseDetailActivity with the row's reserveOrderId as an extra;
        // no result is asked for.
        mAdapter.setOnCityClickListener(new ReturnWarehouseAdapter.OnStockTransferClickListener() {
            @Override
            public void onStockTransferClick(String reserveOrderId) {
                Intent intent = new Intent(getContext(), WarehouseDetailActivity.class);
                intent.putExtra("reserveOrderId", reserveOrderId);
                getActivity().startActivity(intent);
            }
        });
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PENDING_ORDER");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("data");
                // Calling equals on the constant also handles a missing extra, and the null check
                // covers a broadcast that arrives once the views are unbound.
                if ("returnRefresh".equals(msg) && null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }
            }
        };
        // The receiver is registered on every view creation and unregistered in onDestroyView.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is nulled after unregistering, so a second onDestroyView skips the unregister.
        if (mItemViewListClickReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so PageCaptureUtils is given this fragment each time it comes back
        // to the foreground.
        PageCaptureUtils.add(this);
    }

    /**
     * Takes one page response. A non-zero total adds the page, and a zero total keeps any rows
     * already loaded. Example: page 1 with 10 rows turns load-more on; page 2 with 4 rows brings
     * the list to 14 rows and turns it off.
     */
    public void getOrderList(WareHouseRequest stockTransfers) {
        // A first page starts the list again: a refresh broadcast may still be loading it when the
        // tab is first shown, and both answers would be appended.
        if (offset == 1) {
            wareHouseList.clear();
        }
        if (stockTransfers.getTotalCount() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // A full page (10 rows) keeps load-more enabled; a shorter one turns it off.
            if (stockTransfers.getList().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            wareHouseList.addAll(stockTransfers.getList());
            mAdapter.notifyDataSetChanged();

        } else {
            // A zero total after earlier pages keeps those rows on screen and only stops
            // load-more; the empty view appears only when nothing has loaded.
            if (wareHouseList.size() != 0) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }
        // The JSON covers every loaded row, not just this page, so in the example above the second
        // call sends 14 objects.
        JSONArray jsonArray = new JSONArray();
        if (wareHouseList.size() > 0) {
            for (ScmReturnOrderList transferList : wareHouseList) {

                // A date that fails to parse throws before jsonArray.put, so that row is left out
                // of the JSON while the other rows still go in.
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
            YMUtils.openTransferMove("21", "14", jsonArray.toString());
        } else {
            // With no rows the call is still made, but with an empty string instead of an empty
            // JSON array.
            YMUtils.openTransferMove("21", "14", "");
        }
    }

    /**
     * Both indicators are stopped, since either a refresh or a load-more may be the one waiting.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NextPage fails at attach time; onAttach runs before
        // onCreateView, so nextPage is set before any request path can run.
        if (context instanceof NextPage) {
            nextPage = (NextPage) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NextPage");
        }
    }
}
