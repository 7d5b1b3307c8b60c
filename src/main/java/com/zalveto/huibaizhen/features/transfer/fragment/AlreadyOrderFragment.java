/*
 * Lists transfer orders in a pull-to-refresh RecyclerView and pages through them via the host
 * activity, which must implement NextPage. Refresh and load-more both request through
 * nextPage.getNextOrderList with the current page number. The host then hands results back via
 * getOrderList and ends the request with finishRefresh, or with handleErrorUI when it fails. The
 * first load waits until the fragment is first visible, and a local "refresh" broadcast starts a
 * new one. Each delivered result also reports the whole accumulated list as a JSON array through
 * YMUtils.
 */
package com.zalveto.huibaizhen.features.transfer.fragment;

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
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.transfer.adapter.StockTransferAdapter;
import com.zalveto.huibaizhen.features.transfer.detail.TransferDetailActivity;
import com.zalveto.huibaizhen.features.transfer.utils.NextPage;
import com.zalveto.huibaizhen.model.transfer.TransferList;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class AlreadyOrderFragment extends LazyBaseFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Released in onDestroyView, which nulls the bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_pending_order)
    RecyclerView rvPendingOrder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_order_default)
    LinearLayout noData; //缺省页

    private StockTransferAdapter mAdapter;
    /**
     * The same list instance is held by mAdapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<TransferList> stockTransferList;

    /**
     * This is a 1-based page number, not an item index. Refresh resets it to 1, each load-more
     * adds 1, and handleErrorUI takes that 1 back when the load-more fails.
     */
    private int offset = 1;  //分页加载开始位置
    /**
     * The host activity, set in onAttach; all data requests go through it.
     */
    private NextPage nextPage;
    private BroadcastReceiver mItemViewListClickReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pending_order, container,false);
        unbinder = ButterKnife.bind(this,view);

        // Called after binding, because initView uses the bound views.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment");
        return view;
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        // The first request is deferred until the fragment first becomes visible. It goes through
        // the refresh, which a refresh broadcast may have started already.
        refreshLayout.autoRefresh();
    }

    /**
     * fragment 对用户可见时调用
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment");
    }

    private void initView() {

        // Creates the list and adapter before the listeners that use them are registered.
        initDate();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 1;
                // Clearing before the request lets getOrderList simply append the first page.
                stockTransferList.clear();
                mAdapter.notifyDataSetChanged();
                nextPage.getNextOrderList(offset,"100");
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                offset = offset + 1;
                // Existing rows stay, and getOrderList appends the new page to them.
                nextPage.getNextOrderList(offset,"100");
            }
        });


    }

    private void initDate() {
        stockTransferList = new ArrayList<>();
        // Load-more stays off until getOrderList receives a full page.
        refreshLayout.setEnableLoadMore(false);

        rvPendingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPendingOrder.setHasFixedSize(true);
        rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StockTransferAdapter(getActivity(), stockTransferList);
        rvPendingOrder.setAdapter(mAdapter);

        mAdapter.setOnCityClickListener(new StockTransferAdapter.OnStockTransferClickListener() {
            @Override
            public void onStockTransferClick(String reserveOrderId) {

                Intent intent = new Intent(getContext(), TransferDetailActivity.class);
                intent.putExtra("reserveOrderId",reserveOrderId);
                // The detail screen gets only the order id, under the key "reserveOrderId".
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
                // refreshLayout is set to null by unbind in onDestroyView, where this receiver
                // is also unregistered.
                if ("refresh".equals(msg) && refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        };
        // The receiver goes through LocalBroadcastManager, so it only hears broadcasts sent inside
        // this app process.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbind, so no broadcast can reach the receiver after the views are
        // cleared.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
        unbinder.unbind();
    }

    /**
     * Appends one page and picks what to show. A page of 10 enables load-more, and a page of 7 is
     * appended with load-more disabled. An empty page keeps the list and disables load-more if
     * rows exist; otherwise it hides the list and shows the noData view.
     */
    public void getOrderList(List<TransferList> stockTransfers){

        if(stockTransfers.size() != 0){
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // Exactly 10 counts as a full page; if the last page holds exactly 10, the next
            // load-more returns empty and the else branch then turns loading off.
            if(stockTransfers.size() == 10){
                refreshLayout.setEnableLoadMore(true);
            }else{
                refreshLayout.setEnableLoadMore(false);
            }
            stockTransferList.addAll(stockTransfers);
            mAdapter.notifyDataSetChanged();

        }else{
            if(stockTransferList.size() != 0){
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            }else{
                refreshLayout.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }
        //埋点
        if(stockTransferList.size() > 0){
            String statu;
            JSONArray jsonArray = new JSONArray();
            for (TransferList transferList:stockTransferList) {
                JSONObject jsonObject;

                // A JSON or date-parse failure drops only that order from the array; the loop
                // continues.
                try {
                   jsonObject = new JSONObject();
                   jsonObject.put("orderId",transferList.getReserveOrderNo());
                   if(!TextUtils.isEmpty(transferList.getCreateTime())){
                       jsonObject.put("orderTime", CommonUtils.dateToString(transferList.getCreateTime(),"yyyy-MM-dd"));
                   }
                   if(!TextUtils.isEmpty(transferList.getDocumentTime())){
                       jsonObject.put("goodsTime",CommonUtils.dateToString(transferList.getDocumentTime(),"yyyy-MM-dd"));
                   }

                    int status = transferList.getStatus();
                    // Statuses 0, 100, 500 and 501 get their own labels, and any other value falls
                    // back to order_carry_out.
                    if(status == 0){
                        statu = getString(R.string.order_pending);
                    }else if(status == 100){
                        statu = getString(R.string.order_already);
                    }else if(status == 500){
                        statu = getString(R.string.order_cancel);
                    }else if(status == 501){
                        statu = getString(R.string.order_reject);
                    }else {
                        statu = getString(R.string.order_carry_out);
                    }
                    jsonObject.put("orderState",statu);
                    jsonArray.put(jsonObject);
                }catch (JSONException | ParseException e){
                    e.printStackTrace();
                }
            }
            YMUtils.openTransferMove("19", "14",NBSJSONArrayInstrumentation.toString(jsonArray));
        } else {
            // An empty list is still reported, with an empty string instead of JSON.
            YMUtils.openTransferMove("19", "14","");
        }

    }

    public void finishRefresh(){
        // Both are called so that whichever indicator is active, refresh or load-more, stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The host calls this when a request fails; a failed load-more steps offset back to the last
     * loaded page, so the next load-more asks for the same page again.
     */
    public void handleErrorUI(){
        // Only a failed load-more (state Loading) steps back; a failed refresh leaves offset at 1.
        // For example, a failed request for page 3 sets offset to 2, so the next load-more asks
        // for page 3 again.
        if (refreshLayout.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        finishRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement NextPage fails immediately with a
        // RuntimeException.
        if (context instanceof NextPage){
            nextPage = (NextPage) context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement NextPage");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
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
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment");
    }
}
