/*
 * Builds the home screen's feature grid: initView reads the module names saved in
 * MainSharedPreference, pairs each with an icon from featuresIconArray by position, appends a
 * local logout entry and hands the list to a three-column MainFeaturesAdapter. Grid clicks come
 * back through onFeaturesItemClickListener and are forwarded to the host through JumpPageInfo,
 * which onAttach requires the host context to implement. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. The lifecycle overrides wrap their super calls
 * in NBS tracing calls.
 */
package com.zalveto.huibaizhen.features.main.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.main.adapter.MainFeaturesAdapter;
import com.zalveto.huibaizhen.features.main.model.FeaturesSelect;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class HomeFragment extends Fragment implements MainFeaturesAdapter.FeaturesItem{

    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R.id.rv_features)
    RecyclerView rvFeatures;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; calling unbind a
     * second time without a new bind throws IllegalStateException.
     */
    Unbinder unbinder;


    /**
     * Set in onAttach, which throws unless the host implements JumpPageInfo, so it is non-null
     * whenever the fragment is attached and clicks can arrive.
     */
    private JumpPageInfo jumpPageInfo;
    /**
     * Taken from getContext() in onCreateView before initView runs, because initView reads the
     * saved modules through it.
     */
    private Context mContext;
    /**
     * 界面icon数据
     */
    private int[] featuresIconArray = {
            R.mipmap.icon_customer_return_goods,
            R.mipmap.icon_visit_mission,
            R.mipmap.icon_exchange_goods,
            R.mipmap.icon_my_order,
            R.mipmap.icon_delivery_task,
            R.mipmap.icon_car_sales,
            R.mipmap.icon_car_pin_returns,
            R.mipmap.icon_customer_information,
            R.mipmap.icon_product_information,
            R.mipmap.icon_display_agreement,
            R.mipmap.icon_pendingpay, //待收款
            R.mipmap.buyers_settled, //已收款
            R.mipmap.icon_inventory,//库存转换
            R.mipmap.icon_finance,//出库核单
            R.mipmap.icon_logout,//退出登录
            R.mipmap.icon_logout,//占位
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.zalveto.huibaizhen.features.main.fragment.HomeFragment", container);
            // Views must be bound before initView, which configures rvFeatures; attachToRoot is
            // false because the fragment manager adds the returned view to the container itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_home, container, false);
            unbinder = ButterKnife.bind(this, view);
            mContext = getContext();
            initView();
            NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.zalveto.huibaizhen.features.main.fragment.HomeFragment");
        return view;
    }

    private void initView() {

        List<FeaturesSelect> featuresSelectIndexList = new ArrayList<>();
        // May be null, in which case only the local logout entry is shown.
        List<String> menus=MainSharedPreference.getInstance(mContext).getMyModule();
        if (menus!=null) {
            // A logout entry sent by the server is dropped so that it does not appear twice, since
            // one is always appended at the end; remove(Object) drops only the first match.
            if (menus.contains("退出登录")) {//服务器返回了退出登录这个按钮
                menus.remove("退出登录");//删除掉，最下面本地会添加一个退出
            }
            if(menus.size()>0) {

                for (int i = 0; i < menus.size(); i++) {
                    FeaturesSelect featuresSelectIndex = new FeaturesSelect();
                    // Icons are matched by position, so menu i gets featuresIconArray[i], and
                    // entries beyond the array's 16 slots are skipped. Example: menus [A, B,
                    // logout] becomes [A, B], A gets icon_customer_return_goods, B gets
                    // icon_visit_mission, and the appended logout entry makes three items, one
                    // full grid row.
                    if(i < featuresIconArray.length){
                        featuresSelectIndex.setFeaturesName(menus.get(i));
                        featuresSelectIndex.setFeaturesIcon(featuresIconArray[i]);
                        featuresSelectIndexList.add(featuresSelectIndex);
                    }

                }
            }
        }
        //本地添加一个退出登录按钮
        FeaturesSelect featuresSelectIndex = new FeaturesSelect();
        featuresSelectIndex.setFeaturesName("退出登录");
        // The last array slot holds icon_logout, so the appended entry gets that icon however long
        // the server list is.
        featuresSelectIndex.setFeaturesIcon(featuresIconArray[featuresIconArray.length-1]);
        featuresSelectIndexList.add(featuresSelectIndex);

        // Horizontal and vertical dividers that share one drawable together draw lines between
        // grid cells in both directions.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        // Objects.requireNonNull needs API 19, hence the KITKAT check; older devices keep the
        // default divider drawable. It throws if the drawable cannot be loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recycle_item_line)));
        }

        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dividerItemDecoration2.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recycle_item_line)));
        }

        rvFeatures.addItemDecoration(dividerItemDecoration);
        rvFeatures.addItemDecoration(dividerItemDecoration2);
        // Three columns, scrolling vertically, not reversed.
        rvFeatures.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        MainFeaturesAdapter mainFeaturesAdapter = new MainFeaturesAdapter(getActivity(), featuresSelectIndexList);
        rvFeatures.setAdapter(mainFeaturesAdapter);
        // Registering this fragment routes item clicks to onFeaturesItemClickListener.
        mainFeaturesAdapter.setFeaturesItem(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onFeaturesItemClickListener(String funcName) {
        // Passes the string reported by the adapter straight to the host, which decides where to
        // navigate.
        jumpPageInfo.toThere(funcName);
    }

    public interface JumpPageInfo {
        void toThere(String page);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here rejects a host that cannot take navigation requests at attach time, rather
        // than on the first click.
        if(context instanceof JumpPageInfo){
            jumpPageInfo = (JumpPageInfo) context;
        }else{
            throw new RuntimeException(context.toString()+ " must implement JumpPageInfo");
        }

    }

    @OnClick(R.id.tv_announcement)
    public void onViewClicked() {
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the traced span covers it; onResume and onStart
        // likewise bracket their super calls.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause is reported, together with whether the fragment is currently visible, before
        // super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.zalveto.huibaizhen.features.main.fragment.HomeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.zalveto.huibaizhen.features.main.fragment.HomeFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.zalveto.huibaizhen.features.main.fragment.HomeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.zalveto.huibaizhen.features.main.fragment.HomeFragment");
    }
}
