/*
 * Feeds a fixed list of fragments to a pager, one page per fragment, and supplies tab titles and
 * optional custom tab views with a count badge. The page count and each page come straight from
 * fragmentList. Titles come from tabList when a constructor received one. getTabItemView builds a
 * tab from the title at a position and, for a positive count, attaches a BadgeView whose style
 * depends on whether the count is odd or even.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.BadgeView;

import java.util.List;

public class VpAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> tabList;
    private Context mContext;
    private int transactionCount;

    /**
     * This form leaves tabList null, so getPageTitle returns an empty title and getTabItemView
     * cannot be used with it.
     */
    public VpAdapter(FragmentManager fm, List<Fragment> fragmentList){
        super(fm);
        this.fragmentList=fragmentList;
    }

    public VpAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList){
        super(fm);
        this.fragmentList=fragmentList;
        this.tabList=tabList;
    }

    public VpAdapter(FragmentManager fm, Context mContext, List<Fragment> fragmentList, List<String> tabList,int transactionCount){
        super(fm);
        this.mContext=mContext;
        this.fragmentList=fragmentList;
        this.tabList=tabList;
        this.transactionCount=transactionCount;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // tabList.get throws for positions past its end, so tabList needs at least as many titles
        // as fragmentList has pages.
        if(tabList!=null) {
            return tabList.get(position);
        }else{
            return "";
        }
    }

    @SuppressLint("RtlHardcoded")
    public View getTabItemView(int position, Context mContext, int transactionCount) {
        // The layout is inflated with a null parent, so its root layout parameters are not applied
        // until the caller attaches the view to a tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_item, null);
        TextView tv_tab_title =  view.findViewById(R.id.textview);
        tv_tab_title.setText(tabList.get(position));

        View badgeView_target =  view.findViewById(R.id.badgeview_target);
        // A count of zero or below hides the badge target entirely.
        if(transactionCount <= 0){
            badgeView_target.setVisibility(View.GONE);
        }else{
            badgeView_target.setVisibility(View.VISIBLE);
            BadgeView badgeView = new BadgeView(mContext);
            badgeView.setTargetView(badgeView_target);
            badgeView.setTextSize(11);
            badgeView.setGravity(Gravity.RIGHT);

            // Odd counts get the circle background and the full number with no cap, so 101 shows
            // "101"; even counts take the red-dot branch below.
            if(isOdd(transactionCount)){
                badgeView.setBackgroundResource(R.drawable.shape_corner_circle);
                badgeView.setText(String.valueOf(transactionCount));
            }else{
                // Even counts up to 99 show in full; larger ones show "99+", so 1234 shows "99+".
                if(transactionCount <= 99){
                    badgeView.setBackgroundResource(R.drawable.shape_red_dot);
                    badgeView.setPadding(15,5,15,5);
                    badgeView.setText(String.valueOf(transactionCount));
                }else{
                    badgeView.setBackgroundResource(R.drawable.shape_red_dot);
                    badgeView.setPadding(15,5,15,5);
                    badgeView.setText("99+");
                }
            }
        }
        return view;
    }

    public boolean isOdd(int num){
        // The test uses != 0 rather than == 1 so that negative odd numbers also count as odd,
        // since -3 % 2 is -1 in Java.
        return num % 2 != 0;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

}
