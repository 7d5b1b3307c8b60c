/*
 * Binds the views of CommodityInformationActivity's layout to the activity's fields and routes
 * clicks on the back, search and filter controls to its onViewClicked. The constructor looks up
 * each required view under the source view and assigns it, keeping the three clickable views in
 * fields. unbind clears every field and listener, and a second call throws.
 */
package com.zalveto.huibaizhen.features.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
 */
public class CommodityInformationActivity_ViewBinding implements Unbinder {
    private CommodityInformationActivity target;

    /**
     * The clickable back, search-text and filter views, kept so unbind can remove their listeners.
     */
    private View view2131296701;
    private View view2131297613;
    private View view2131296706;

    /**
     * Binds against the activity's window decor view, so the ids are searched for across the whole
     * window.
     */
    @UiThread
    public CommodityInformationActivity_ViewBinding(CommodityInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is missing under source, and the
     * description string names the field and method in that error.
     */
    @UiThread
    public CommodityInformationActivity_ViewBinding(final CommodityInformationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
        target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
        view2131296701 = view;
        // DebouncingOnClickListener drops rapid repeat clicks; all three listeners pass the
        // clicked view to the same onViewClicked, so one handler serves every control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The instrumentation enter and exit calls wrap the handler; exit is reached only
                // if onViewClicked returns normally.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The search box gets no listener; the search click comes from tvClickSearch.
        target.svInputSearch = Utils.findRequiredViewAsType(source, R.id.sv_input_search, "field 'svInputSearch'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.tv_click_search, "field 'tvClickSearch' and method 'onViewClicked'");
        target.tvClickSearch = Utils.castView(view, R.id.tv_click_search, "field 'tvClickSearch'", TextView.class);
        view2131297613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_click_filtrate, "field 'ivClickFiltrate' and method 'onViewClicked'");
        target.ivClickFiltrate = Utils.castView(view, R.id.iv_click_filtrate, "field 'ivClickFiltrate'", ImageView.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The remaining views are bound by type only, with no listeners; each must have the
        // declared class, such as ViewPagerSlide or SimpleDraweeView, or the cast fails.
        target.tlClickTitle = Utils.findRequiredViewAsType(source, R.id.tl_click_title, "field 'tlClickTitle'", TabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
        target.tvShowUser = Utils.findRequiredViewAsType(source, R.id.tv_show_user, "field 'tvShowUser'", TextView.class);
        target.ivShowShop = Utils.findRequiredViewAsType(source, R.id.iv_show_shop, "field 'ivShowShop'", SimpleDraweeView.class);
        target.tvShowName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvShowName'", TextView.class);
        target.ivShowQrcode = Utils.findRequiredViewAsType(source, R.id.iv_show_qrcode, "field 'ivShowQrcode'", ImageView.class);
        target.llShowWx = Utils.findRequiredViewAsType(source, R.id.ll_show_wx, "field 'llShowWx'", LinearLayout.class);
        target.ivShowWithout = Utils.findRequiredViewAsType(source, R.id.iv_show_without, "field 'ivShowWithout'", ImageView.class);
        target.flItemScreen = Utils.findRequiredViewAsType(source, R.id.fl_item_screen, "field 'flItemScreen'", FrameLayout.class);
        target.dlSlideScreen = Utils.findRequiredViewAsType(source, R.id.dl_slide_screen, "field 'dlSlideScreen'", DrawerLayout.class);
    }

    /**
     * Releases every reference taken by the constructor; it may run at most once, and overrides
     * must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommodityInformationActivity target = this.target;
        // A second unbind finds target already null and throws, so a repeated unbind is reported
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClickBack = null;
        target.svInputSearch = null;
        target.tvClickSearch = null;
        target.ivClickFiltrate = null;
        target.tlClickTitle = null;
        target.vpPager = null;
        target.tvShowUser = null;
        target.ivShowShop = null;
        target.tvShowName = null;
        target.ivShowQrcode = null;
        target.llShowWx = null;
        target.ivShowWithout = null;
        target.flItemScreen = null;
        target.dlSlideScreen = null;

        // Listeners are detached before the views are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the view.
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        view2131297613.setOnClickListener(null);
        view2131297613 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
    }
}
