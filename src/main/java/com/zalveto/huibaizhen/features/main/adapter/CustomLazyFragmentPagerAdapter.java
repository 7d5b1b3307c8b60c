package com.zalveto.huibaizhen.features.main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页底部导航的页面适配器：页面在第一次显示时才创建，创建后一直保留（离开时不销毁其视图）。
 */
public class CustomLazyFragmentPagerAdapter extends PagerAdapter {

    private FragmentManager mFragmentManager;
    private List<Fragment> mFragmentList;
    private FragmentTransaction mCurTransaction;

    public CustomLazyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this.mFragmentManager = fm;
        this.mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 相邻页面此时不创建，等它显示时在 setPrimaryItem 中创建
        return mFragmentList.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the page being shown is added. Neighbours that instantiateItem returned stay
        // uncreated until they become primary.
        Fragment fragment = (Fragment) object;
        if (!fragment.isAdded()) {
            // One transaction gathers the adds of this update pass, and finishUpdate commits it.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            mCurTransaction.add(container.getId(), fragment);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 已创建的页面保留
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // commitNow creates the fragment's view before isViewFromObject is asked. Allowing
            // state loss avoids an exception once state has been saved.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A fragment that has not been added yet has no view, so it matches no view until its
        // first commit.
        return ((Fragment) object).getView() == view;
    }
}
