/*
 * Shows sale categories as two linked lists: top-level categories in rvShowFirst and subcategories
 * in rvShowSecond. On first visibility the host activity is asked for class data, and it delivers
 * both lists through firstAndSecondClassifyList. The adapters are built only once the views exist
 * and the data has arrived, whichever happens last. Tapping a top-level category refills the
 * subcategory list from ClassificationUtil. Scrolling the subcategory list moves the top-level
 * highlight to the parent of the first visible subcategory.
 */
package com.zalveto.huibaizhen.features.orderitem.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.LazyBaseFragment;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.features.orderitem.OrderItemActivity;
import com.zalveto.huibaizhen.features.orderitem.adapter.FirstClassfiyAdapter;
import com.zalveto.huibaizhen.features.orderitem.adapter.SecondClassifyAdapter;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.zalveto.huibaizhen.features.orderitem.util.ClassificationUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@NBSInstrumented
public class ClassificationOrderItemFragment extends LazyBaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_show_first)
    RecyclerView rvShowFirst;
    @BindView(R.id.rv_show_second)
    RecyclerView rvShowSecond;
    Unbinder unbinder;
    private List<SaleCategoryResponse> firstClassifyListOne;
    private List<SaleCategoryResponse> secondClassifyListTwo;
    private FirstClassfiyAdapter firstClassfiyAdapter;
    private SecondClassifyAdapter secondClassifyAdapter;
    /**
     * Set once onCreateView has bound the views; together with isReceiveData it gates
     * classifyList.
     */
    private boolean isCreateViewCom=false;
    /**
     * Set once firstAndSecondClassifyList has stored both lists.
     */
    private boolean isReceiveData=false;
    private OrderItemActivity OrderItemActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OrderItemActivity){
            OrderItemActivity=(OrderItemActivity)context;
        }
    }

    /**
     * Asks the host for category data only when this page first becomes visible; the answer
     * arrives through firstAndSecondClassifyList.
     */
    @Override
    protected void firstVisible() {
        super.firstVisible();

        if(OrderItemActivity!=null){
            OrderItemActivity.getClassData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment", container);
        View view=LayoutInflater.from(getContext()).inflate(R.layout.fragment_hbzcommodityclassify,container,false);
        unbinder = ButterKnife.bind(this, view);
        PageCaptureUtils.add(this);
        initView();
        // The flag is set before classifyList, so data that arrived before the view existed is
        // displayed now.
        isCreateViewCom=true;
        classifyList();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment");
        return view;
    }

    private void initView(){
        rvShowFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShowSecond.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment");
    }

    /**
     * Stores both lists and marks the first top-level entry as selected, so an empty first list
     * makes get(0) throw. If the view already exists, the adapters are built at once; otherwise
     * onCreateView builds them.
     */
    public void firstAndSecondClassifyList(List<SaleCategoryResponse> firstClassifyList, List<SaleCategoryResponse> secondClassifyList){
        firstClassifyListOne=firstClassifyList;
        secondClassifyListTwo=secondClassifyList;
        firstClassifyList.get(0).setOn(true);//默认选中第一个
        isReceiveData=true;
        classifyList();
    }

    /**
     * Builds both adapters and attaches the scroll and item-click listeners, but only after both
     * flags are true; earlier calls do nothing.
     */
    private void classifyList(){
        if(isReceiveData&&isCreateViewCom){
            firstClassfiyAdapter=new FirstClassfiyAdapter(getContext(),firstClassifyListOne);
            rvShowFirst.setAdapter(firstClassfiyAdapter);
            secondClassifyAdapter=new SecondClassifyAdapter(getContext(),secondClassifyListTwo);
            rvShowSecond.setAdapter(secondClassifyAdapter);

            rvShowSecond.addOnScrollListener(secondScrollListener);
            firstClassfiyAdapter.setOnItemClickListener(new FirstClassfiyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position,long itemCategoryId) {
                    // With more than 25 top-level categories, it scrolls so that the entry five
                    // below the tapped one is in view: tapping position 10 scrolls to 15.
                    if(firstClassifyListOne.size()>25) {
                        rvShowFirst.scrollToPosition(position+5);
                    }
                    // The list held by the adapter is refilled in place with the new subcategories.
                    secondClassifyListTwo.clear();
                    secondClassifyListTwo.addAll(ClassificationUtil.getSecondSaleCategoryLists(itemCategoryId));
                    secondClassifyAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Latest scroll state of the subcategory list, stored by the listener below.
     */
    private int scrollState;
    /**
     * Keeps the top-level highlight in step with whichever subcategory is at the top of the second
     * list.
     */
    RecyclerView.OnScrollListener secondScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                scrollState=newState;
        }
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Calls that arrive while idle, such as the ones RecyclerView makes after a layout
            // pass, are ignored, so only real scrolling moves the highlight.
            if(scrollState==RecyclerView.SCROLL_STATE_IDLE){
                return;
            }

            // Layout position of the first attached child, used directly as the index into
            // secondClassifyListTwo.
            int secondPosition=recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
            long secondParentCategoryId=secondClassifyListTwo.get(secondPosition).getParentCategoryId(); //第二个recyclerView 第一个的父类Id
            // A parent id of 0 leaves the highlight as it is.
            if(secondParentCategoryId==0){
                return;
            }
            for (int i=0;i<firstClassifyListOne.size();i++){//第二个recyclerview 所对应发父类id 可以对应到第一个recyclerview上
                // For example, if the top subcategory's parent id is 42 and the top-level entry at
                // index 3 has category id 42, every entry is switched off, index 3 is switched on,
                // and the first list is redrawn and scrolled to 3. With no match, nothing changes.
                if(secondParentCategoryId==firstClassifyListOne.get(i).getCategoryId()){
                    for (int j=0;j<firstClassifyListOne.size();j++){
                        firstClassifyListOne.get(j).setOn(false);
                    }
                    firstClassifyListOne.get(i).setOn(true);
                    firstClassfiyAdapter.notifyDataSetChanged();
                    rvShowFirst.scrollToPosition(i);
                    return;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // As in the other lifecycle overrides, tracing brackets the base class's onCreate work.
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
                "com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment");
    }
}
