/*
 * Shows product categories as two linked lists: first-level categories in one RecyclerView and
 * second-level items in the other. onCreateView binds the views and gives both lists vertical
 * layout managers; the caller must then pass both lists to firstAndSecondClassifyList, which marks
 * the first category selected and attaches the adapters and listeners. Tapping a first-level
 * category replaces the second list with that category's items, while scrolling the second list
 * highlights the first-level category that owns its topmost visible item. The click handler and
 * the scroll listener share the two list fields, so those fields must match what the adapters
 * show.
 */
package com.zalveto.huibaizhen.features.chooseproducts.fragment;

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
public class ClassificationProductsFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_show_first)
    RecyclerView rvShowFirst;
    @BindView(R.id.rv_show_second)
    RecyclerView rvShowSecond;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound RecyclerView fields.
     */
    Unbinder unbinder;
    private List<ItemCategory> firstClassifyListOne;
    private List<ItemCategorySecond> secondClassifyListTwo;
    //一级分类适配器
    private FirstClassfiyAdapter firstClassfiyAdapter;
    //二级分类适配器
    private SecondClassifyAdapter secondClassifyAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.ClassificationProductsFragment", container);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hbzcommodityclassify, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.ClassificationProductsFragment");
        return view;
    }

    private void initView() {
        rvShowFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShowSecond.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Needs the bound RecyclerViews, so call it only after onCreateView; firstClassifyList must
     * not be empty, because its first item is marked selected before any adapter exists.
     */
    public void firstAndSecondClassifyList(List<ItemCategory> firstClassifyList, List<ItemCategorySecond> secondClassifyList) {
        this.firstClassifyListOne = firstClassifyList;
        this.secondClassifyListTwo = secondClassifyList;
        firstClassifyList.get(0).setOn(true);
        firstClassfiyAdapter = new FirstClassfiyAdapter(getContext(), firstClassifyListOne);
        rvShowFirst.setAdapter(firstClassfiyAdapter);
        secondClassifyAdapter = new SecondClassifyAdapter(getContext(), secondClassifyListTwo);
        rvShowSecond.setAdapter(secondClassifyAdapter);
        // The scroll listener reads secondClassifyListTwo and firstClassifyListOne, so both fields
        // are set before it is attached.
        rvShowSecond.addOnScrollListener(secondScrollListener);

        firstClassfiyAdapter.setOnItemClickListener(new FirstClassfiyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String itemCategoryId) {
                // Only lists of more than 25 items jump ahead: a tap at position 10 of 30 calls
                // scrollToPosition(15).
                if (firstClassifyListOne.size() > 25) {
                    rvShowFirst.scrollToPosition(position + 5);
                }
                // A new adapter is built from the new list so the adapter and this field
                // always refer to the same list.
                secondClassifyListTwo = ItemCategoryDispose.disposeSecondItemCategoryList(itemCategoryId);
                secondClassifyAdapter = new SecondClassifyAdapter(getContext(), secondClassifyListTwo);
                rvShowSecond.setAdapter(secondClassifyAdapter);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, rvShowFirst and rvShowSecond are null, so firstAndSecondClassifyList
        // must not run until the view is created again.
        unbinder.unbind();
    }

    // Highlights the first-level category that owns the topmost visible second-level item
    RecyclerView.OnScrollListener secondScrollListener = new RecyclerView.OnScrollListener() {
        // Last state from onScrollStateChanged; onScrolled ignores callbacks while it is 0
        // (SCROLL_STATE_IDLE), so only dragging or flinging changes the highlight.
        private int scrollState;


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            this.scrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (scrollState == 0) {
                return;
            }
            // Position of the first attached child, taken as the topmost visible item; it indexes
            // secondClassifyListTwo, which matches the adapter's list.
            int Itemposition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
            String itemCategoryParent = secondClassifyListTwo.get(Itemposition).getItemCategoryParent();
            // Items without a parent id leave the highlight unchanged.
            if (TextUtils.isEmpty(itemCategoryParent))
                return;
            // Example: if the top item's parent equals the id at index 2, every flag is cleared,
            // index 2 is set on, the adapter redraws and the first list scrolls to 2; with no
            // match nothing changes.
            for (int i = 0; i < firstClassifyListOne.size(); i++) {
                if (itemCategoryParent.equals(firstClassifyListOne.get(i).getItemCategoryId())) {
                    for (int j = 0; j < firstClassifyListOne.size(); j++) {
                        firstClassifyListOne.get(j).setOn(false);
                    }
                    firstClassifyListOne.get(i).setOn(true);
                    firstClassfiyAdapter.notifyDataSetChanged();
                    rvShowFirst.scrollToPosition(i);
                    break;
                }
            }

        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // NBS tracing starts before super.onCreate and its end mark follows, so the framework call
        // is bracketed; the other lifecycle overrides wrap their super calls the same way.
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
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.ClassificationProductsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.ClassificationProductsFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.ClassificationProductsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.ClassificationProductsFragment");
    }
}
