package com.zalveto.huibaizhen.features.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.AppHost.child;
import static stubserver.AppHost.count;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.text;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.order.details.OrderDetailsActivity;
import com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment;
import com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment;
import com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment;
import com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;
import stubserver.StubServer;

/** The order tab's jobs (JOBS.md D1-D5, D11), as a signed-in salesman runs them from the home. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * A new server is started for every test, so deletes and status changes made by one test are
     * not seen by the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the same seeded records, which the exact row counts and ids
        // asserted below depend on.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        // The server is stopped after every test, whether it passed or failed, so no state carries
        // over into the next test.
        server.stop();
    }

    /**
     * D1, D2, D11: today's orders with their count and amount, on the tab opened a second time; a
     * row opens the order's details.
     */
    @Test
    public void todaysOrdersAndDetails() throws Exception {
        OrderFragment tab = openPage(0);
        MainHomeActivity home = (MainHomeActivity) tab.getActivity();
        RecyclerView list = list(child(tab, TodayOrderFragment.class), R.id.rv_today_order);
        // Loading today's orders must raise no toast.
        assertNull(AppHost.toast());

        // Today's three orders of the user, newest first, and their cash total.
        assertEquals("XS202401010003", text(AppHost.row(list, 0), R.id.tv_order_no));
        assertEquals("XS202401010001", text(AppHost.row(list, 2), R.id.tv_order_no));
        assertTrue(text(tab.getView(), R.id.tv_today_order_size).contains("3"));
        assertTrue(text(tab.getView(), R.id.tv_today_total_amount).contains("718.00"));
        // Only the middle row is checked for the shipped state.
        assertEquals(home.getString(R.string.already_ship), text(AppHost.row(list, 1), R.id.tv_order_state));

        AppHost.row(list, 1).performClick();
        Activity details = AppHost.next(home);
        assertTrue(details instanceof OrderDetailsActivity);
        // The details screen loads its order after it starts, so the test waits for the order
        // number before checking the store and the goods.
        AppHost.await("the order's details", () -> AppHost.texts(details).contains("XS202401010002"));
        assertTrue(AppHost.texts(details).contains("翠苑副食品商店"));
        assertTrue(AppHost.texts(details).contains("山泉饮用天然水"));
    }

    /** D3: the pending tab lists saved orders; delete removes one on the server and from the list. */
    @Test
    public void pendingOrderDeleted() throws Exception {
        OrderFragment tab = openPage(1);
        MainHomeActivity home = (MainHomeActivity) tab.getActivity();
        RecyclerView list = list(child(tab, DelaySubmitFragment.class), R.id.rv_today_order);
        // The pending page fills only after the pager moves to it, so the test waits for its
        // single row.
        AppHost.await("the pending order", () -> count(list) == 1);
        View row = AppHost.row(list, 0);
        assertTrue(AppHost.texts(home).contains("西湖中心仓"));

        row.findViewById(R.id.iv_click_delete).performClick();
        AppHost.await("the list without it", () -> count(list) == 0);
        // The record must also be gone from the server, not just from the list.
        assertNull(server.find("saleOrders", "id", "880006"));
    }

    /** D3: resuming a pending order opens the order screen with its store, warehouse and goods. */
    @Test
    public void pendingOrderResumed() throws Exception {
        OrderFragment tab = openPage(1);
        MainHomeActivity home = (MainHomeActivity) tab.getActivity();
        RecyclerView list = list(child(tab, DelaySubmitFragment.class), R.id.rv_today_order);
        AppHost.await("the pending order", () -> count(list) == 1);
        AppHost.row(list, 0).findViewById(R.id.tv_click_again).performClick();

        Activity create = AppHost.next(home);
        assertTrue(create instanceof CreateOrderActivity);
        RecyclerView rows = create.findViewById(R.id.rv_create_order);
        // The saved goods load after the screen opens; the store and warehouse are checked only
        // once all three rows are shown.
        AppHost.await("the saved goods", () -> count(rows) == 3);
        assertTrue(AppHost.texts(create).contains("翠苑副食品商店"));
        assertTrue(AppHost.texts(create).contains("西湖中心仓"));
        assertEquals("2", text(AppHost.row(rows, 1), R.id.tv_item_number));
        assertEquals("4", text(AppHost.row(rows, 2), R.id.tv_item_number));
        // The total count shown on the screen is checked apart from the per-row numbers.
        assertEquals("6", text(create.getWindow().getDecorView(), R.id.tv_num));
    }

    /**
     * D4: the query tab shows yesterday and today, or the range picked on its date label; the filter
     * drawer narrows that range by order number.
     */
    @Test
    public void queryWithFilterDrawer() throws Exception {
        OrderFragment tab = openPage(2);
        MainHomeActivity home = (MainHomeActivity) tab.getActivity();
        InquireOrderFragment query = child(tab, InquireOrderFragment.class);
        RecyclerView list = list(query, R.id.rv_order_todo);
        // By default the range is yesterday and today, which holds four orders.
        AppHost.await("yesterday's and today's orders", () -> count(list) == 4);
        AppHost.click(query.getView().findViewById(R.id.tv_create_date));
        AppHost.pickDays(ShadowDialog.getLatestDialog(), AppHost.day(-3), AppHost.day(0));
        // Widening the range to three days back adds one more order, for five in all.
        AppHost.await("the orders since three days ago", () -> count(list) == 5);

        query.getView().findViewById(R.id.ll_filter_order).performClick();
        // The drawer fragment is looked up by tag just below, so the click must settle first.
        AppHost.idle();
        FilterOrderFragment filter = (FilterOrderFragment) home.getSupportFragmentManager()
                .findFragmentByTag(FilterOrderFragment.class.getSimpleName());
        ((EditText) filter.getView().findViewById(R.id.et_order_number)).setText("0005");
        filter.getView().findViewById(R.id.tv_order_ok).performClick();
        // The number filter works within the picked range, so only the order ending in 0005 is
        // left.
        AppHost.await("the one order", () -> count(list) == 1);
        assertEquals("XS202401010005", text(AppHost.row(list, 0), R.id.tv_order_no));
        assertEquals(home.getString(R.string.rejection), text(AppHost.row(list, 0), R.id.tv_order_state));
        // The date label still shows the range picked before filtering.
        assertEquals(home.getString(R.string.create_order_date_160) + AppHost.day(-3) + home.getString(R.string.to)
                + AppHost.day(0), text(query.getView(), R.id.tv_create_date));
    }

    /** D5: a B2B order waiting for a salesman is taken into a warehouse of the store's merchant. */
    @Test
    public void b2bOrderAcceptedIntoWarehouse() throws Exception {
        OrderFragment tab = openPage(0);
        MainHomeActivity home = (MainHomeActivity) tab.getActivity();
        RecyclerView list = list(child(tab, TodayOrderFragment.class), R.id.rv_today_order);
        View b2b = AppHost.row(list, 0);
        assertEquals(View.VISIBLE, b2b.findViewById(R.id.bt_order_orders).getVisibility());
        // Only the B2B row (row 0) shows the take button; the ordinary row at 1 hides it.
        assertEquals(View.GONE, AppHost.row(list, 1).findViewById(R.id.bt_order_orders).getVisibility());

        b2b.findViewById(R.id.bt_order_orders).performClick();
        AppHost.await("the warehouse choice", () -> home.getSupportFragmentManager().findFragmentByTag("edit") != null);
        DialogFragment choice = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("edit");
        // The spinner fills after the dialog shows, so the test lets it settle before reading the
        // selection.
        AppHost.idle();
        android.widget.Spinner warehouses = choice.getDialog().findViewById(R.id.sp_warehouse);
        // The warehouse preselected is the one belonging to the store's merchant.
        assertEquals("西湖中心仓", String.valueOf(warehouses.getSelectedItem()));
        choice.getDialog().findViewById(R.id.tv_confirm_dialog).performClick();

        JsonObject order = server.find("saleOrders", "id", "880003");
        // find takes the stand-in's lock, so the acceptance is seen only once it is stored whole.
        AppHost.await("the order taken", () ->
                "0".equals(server.find("saleOrders", "id", "880003").get("showOrderTaking").getAsString()));
        // Both the chosen warehouse and the receiving salesman are stored on the order.
        assertEquals("30001", order.get("warehouseId").getAsString());
        assertEquals("70042", order.get("receiverId").getAsString());
        // After the order is taken, the list reloads and row 0 no longer shows the take button.
        AppHost.await("the list reloaded", () ->
                AppHost.row(list, 0).findViewById(R.id.bt_order_orders).getVisibility() == View.GONE);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // -------------------------------------------------------------------------------------------

    /** Opens the order tab by the bottom tab, goes back to 首页 and opens it again by its grid tile. */
    static OrderFragment orderTab(MainHomeActivity home) {
        RecyclerView guide = home.findViewById(R.id.rv_guide);
        // Position 2 of the bottom bar is the order tab, so the first opening goes through the
        // bar.
        AppHost.click(AppHost.row(guide, 2));
        // Position 0 goes back to 首页, so the tab can then be opened a second time from there.
        AppHost.click(AppHost.row(guide, 0));
        // The tile is matched by its name rather than its grid position.
        AppHost.click(AppHost.rowWith((RecyclerView) home.findViewById(R.id.rv_features), R.id.tv_features_name, "我的订单"));
        return fragment(home, OrderFragment.class);
    }

    /** Signs lina in and opens the order tab's page at the position, once the tab shows today's three orders. */
    private static OrderFragment openPage(int page) throws Exception {
        OrderFragment tab = orderTab((MainHomeActivity) AppHost.signIn());
        RecyclerView today = list(child(tab, TodayOrderFragment.class), R.id.rv_today_order);
        // The test waits for today's three orders before moving the pager, so every test starts
        // from a fully loaded tab.
        AppHost.await("today's orders", () -> count(today) == 3);
        ((android.support.v4.view.ViewPager) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(page);
        return tab;
    }

    static RecyclerView list(Fragment fragment, int id) {
        // A fragment with no view fails here as an assertion rather than as a null pointer below.
        assertNotNull(fragment.getView());
        return fragment.getView().findViewById(id);
    }
}
