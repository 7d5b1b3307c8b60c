/*
 * Shows two linked vertical lists: first-level categories in showFirst and second-level entries in
 * showSecond. The caller must invoke firstAndSecondClassifyList after the view is created, because
 * it uses the bound RecyclerViews. Tapping a first-level entry rebuilds the second list from
 * ItemCategoryDispose for that category id. A user scroll of the second list highlights the
 * first-level entry whose id equals the parent of the topmost visible second-level entry. The on
 * flags stored in the ItemCategory objects are state shared between the scroll listener and the
 * first-level adapter.
 */
package com.zalveto.huibaizhen.features.commodity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.adapter.FirstClassfiyAdapter;
import com.zalveto.huibaizhen.features.commodity.adapter.SecondClassifyAdapter;
import com.zalveto.huibaizhen.features.commodity.utlis.ItemCategoryDispose;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategorySecond;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@NBSInstrumented
public class ClassifyFragment extends Fragment{
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_show_first)RecyclerView showFirst;
    @BindView(R.id.rv_show_second)RecyclerView showSecond;
    /**
     * Read by the scroll listener, so they must always be the lists the current adapters display.
     */
    private List<ItemCategory> firstClassifyListOne;
    private List<ItemCategorySecond> secondClassifyListTwo;
    private FirstClassfiyAdapter firstClassfiyAdapter;
    private SecondClassifyAdapter secondClassifyAdapter;
    /**
     * Released in onDestroyView; the bound views are only usable between onCreateView and then.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment", container);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hbzcommodityclassify,container,false);
        // Binding must come before init, which dereferences showFirst and showSecond.
        unbinder = ButterKnife.bind(this,view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment");
        return view;
    }

    private void init() {
        showFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getActivity());
        showSecond.setLayoutManager(linearLayoutManager);
    }
    /**
     * Precondition: firstClassifyList must be non-empty, since get(0) throws on an empty list. The
     * first entry is marked selected on the caller's own objects.
     */
    public void firstAndSecondClassifyList(List<ItemCategory> firstClassifyList , List<ItemCategorySecond> secondClassifyList) {
        firstClassifyListOne=firstClassifyList;
        secondClassifyListTwo=secondClassifyList;
        firstClassifyList.get(0).setOn(true);
        firstClassfiyAdapter=new FirstClassfiyAdapter(getContext(),firstClassifyListOne);
        showFirst.setAdapter(firstClassfiyAdapter);

        secondClassifyAdapter=new SecondClassifyAdapter(getContext(),secondClassifyListTwo);
        showSecond.setAdapter(secondClassifyAdapter);
        showSecond.addOnScrollListener(secondScrollListener);

        firstClassfiyAdapter.setOnItemClickListener(new FirstClassfiyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,String itemCategoryId) {
                // With more than 25 first-level entries, the list scrolls to the tapped position
                // plus 5 so that following entries come into view; e.g. a tap at 10 scrolls to 15.
                if (firstClassifyListOne.size()>25){
                    showFirst.scrollToPosition(position+5);
                }
                // The new list is kept in the field and handed to a new adapter, so the
                // second-level list shows the chosen category's entries.
                secondClassifyListTwo= ItemCategoryDispose.disposeSecondItemCategoryList(itemCategoryId);
                secondClassifyAdapter=new SecondClassifyAdapter(getContext(),secondClassifyListTwo);
                showSecond.setAdapter(secondClassifyAdapter);
            }
        });
    }

    RecyclerView.OnScrollListener secondScrollListener=new RecyclerView.OnScrollListener() {
        private int scrollState;
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Remembered so that onScrolled can tell user scrolling from the idle-state callbacks
            // caused by layout changes.
            scrollState=newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Idle-state callbacks, such as those after setAdapter, leave the highlight unchanged;
            // only dragging or settling moves it.
            if (scrollState==RecyclerView.SCROLL_STATE_IDLE){
                return;
            }
            // The layout position of the topmost child is used directly as an index into
            // secondClassifyListTwo, so adapter positions must match list indices.
            int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
            String itemCategoryParent = secondClassifyListTwo.get(firstItemPosition).getItemCategoryParent();
            // Entries without a parent id leave the current selection as it is.
            if (TextUtils.isEmpty(itemCategoryParent)){
                return;
            }
            // Linear search by id. On a match, every flag is cleared and then one is set, so
            // exactly one entry is on. With no match, the flags stay unchanged.
            for (int i=0;i<firstClassifyListOne.size();i++){
                if (itemCategoryParent.equals(firstClassifyListOne.get(i).getItemCategoryId())){
                    for (int k=0;k<firstClassifyListOne.size();k++){
                        firstClassifyListOne.get(k).setOn(false);
                    }
                    firstClassifyListOne.get(i).setOn(true);
                    firstClassfiyAdapter.notifyDataSetChanged();
                    // Keeps the newly highlighted first-level entry visible.
                    showFirst.scrollToPosition(i);
                    break;
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references held by the binding once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in NBS session calls that mark the start
        // and end of the phase.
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
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment");
    }
}
