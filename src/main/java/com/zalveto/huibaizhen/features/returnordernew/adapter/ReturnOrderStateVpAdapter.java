/*
 * Feeds a ViewPager with a fixed list of fragments, one page per position. It also builds the tab
 * titles and custom tab views from a parallel list of title strings. Titles come back styled with
 * a sans-serif typeface, and getTabItemView adds a count badge for tabs that need one. When
 * tabList is given, it must have an entry for every fragment position.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;

import java.util.List;

public class ReturnOrderStateVpAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> tabList;
    private int transactionCount;
    private Context mContext;
    public ReturnOrderStateVpAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public ReturnOrderStateVpAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
    }

    public ReturnOrderStateVpAdapter(FragmentManager fm, Context context , List<Fragment> fragmentList, List<String> tabList, int transactionCount) {
        super(fm);
        this.mContext = context;
        this.fragmentList = fragmentList;
        this.tabList = tabList;
        this.transactionCount = transactionCount;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so a shorter tabList would fail when
        // a title is requested.
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every tab label is empty. Otherwise the whole title is wrapped in a
        // sans-serif TypefaceSpan from index 0 to its length.
        if (tabList != null) {
            SpannableString ss = new SpannableString(tabList.get(position));
            ss.setSpan(new TypefaceSpan("sans-serif"), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        } else
            return "";
    }

    @SuppressLint("RtlHardcoded")
    public View getTabItemView(int position, Context context, int transactionCount) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so the caller must attach it to a tab.
        View view = layoutInflater.inflate(R.layout.tab_layout_return_order_item_new, null);

        TextView textView = view.findViewById(R.id.textview);
        textView.setText(tabList.get(position));

        TextView badgeView = view.findViewById(R.id.badgeview_target);
        // The badge is hidden for zero or negative counts and capped in text above 99. For
        // example, 5 shows "5" and 150 shows "99+".
        if(transactionCount <= 0){
            badgeView.setVisibility(View.GONE);
        }else{
            badgeView.setVisibility(View.VISIBLE);
            if(transactionCount > 99){
                badgeView.setText("99+");
            }else {
                badgeView.setText(String.valueOf(transactionCount));
            }
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removal is left entirely to FragmentPagerAdapter.
        super.destroyItem(container, position, object);
    }
}
