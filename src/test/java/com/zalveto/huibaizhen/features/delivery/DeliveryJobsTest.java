package com.zalveto.huibaizhen.features.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.child;
import static stubserver.AppHost.click;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.pickDays;
import static stubserver.AppHost.text;
import static stubserver.AppHost.toast;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment;
import com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment;
import com.zalveto.huibaizhen.features.delivery.fragemnt.WaitDeliveryFragment;
import com.zalveto.huibaizhen.features.order.details.OrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppHost;
import stubserver.StubServer;

/** The delivery tab of the home (JOBS.md E1-E3), as a salesman who delivers his orders uses it. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub server, so records changed in one test never reach another.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * E1: today's shipped orders by shop, on the tab opened a second time; the shop is called, its
     * address copied, an order opened.
     */
    @Test
    public void waitingList() throws Exception {
        // The delivering salesman, whose waiting and delivered orders the stub holds for today.
        FragmentActivity home = (FragmentActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        DeliveryFragment delivery = openDeliveryTab(home);
        final RecyclerView shops = child(delivery, WaitDeliveryFragment.class).getView().findViewById(R.id.rv_today_order);
        // The list loads asynchronously, so the rows are awaited before anything is read from
        // them.
        AppHost.awaitRows(shops, 2);
        // No toast means the load reported no error.
        assertNull(toast());
        // Two shops and three orders: the first shop has 1 order, and the second has at least 2,
        // since its row 1 is opened below.
        assertEquals(String.format(home.getString(R.string.delivery_copy), 2, 3), text(delivery.getView(), R.id.tv_wait_number));

        View shop = AppHost.row(shops, 0);
        assertEquals("文三路好邻居便利店", text(shop, R.id.tv_shop_name));
        assertEquals("陈建国", text(shop, R.id.tv_shop_owner));
        assertEquals(String.format(home.getString(R.string.total_orders), 1), text(shop, R.id.tv_order_total));

        // A call first asks for the call permission; the dial intent is started only once it is
        // granted.
        shop.findViewById(R.id.tv_shop_phone).performClick();
        AppHost.grantRequestedPermissions(home);
        // After the grant, the next started activity must be the dial, with the shop's number as a
        // tel: address.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13905710011", dial.getDataString());

        click(shop.findViewById(R.id.tv_shop_address));
        Dialog address = ShadowDialog.getLatestDialog();
        assertEquals("杭州市西湖区文三路259号", text(address.getWindow().getDecorView(), R.id.tv_address));
        // Copying puts the dialog's address on the clipboard as the first item of the primary
        // clip.
        click(address.findViewById(R.id.tv_copy_address));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("杭州市西湖区文三路259号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        View second = AppHost.row(shops, 1);
        assertEquals("翠苑副食品商店", text(second, R.id.tv_shop_name));
        // The shop's orders show only after its detail arrow is tapped.
        second.findViewById(R.id.iv_detail).performClick();
        RecyclerView orders = second.findViewById(R.id.rv_shop_orders);
        assertEquals(View.VISIBLE, orders.getVisibility());
        View order = AppHost.row(orders, 1);
        assertEquals("XS71001", text(order, R.id.tv_order_credit));
        assertEquals(home.getString(R.string.already_ship), text(order, R.id.tv_order_status));
        order.performClick();
        // The details screen loads the order itself, so its number is awaited and not read at
        // once.
        final OrderDetailsActivity detail = (OrderDetailsActivity) AppHost.next(home);
        assertEquals(71001L, detail.getIntent().getLongExtra("orderId", 0));
        AppHost.await("the order's details", () -> "XS71001".equals(text(detail, R.id.tv_order_no)));
    }

    /** E2: today's delivered orders; an order opens its details. */
    @Test
    public void deliveredList() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        DeliveryFragment delivery = openDeliveryTab(home);
        // Lets the waiting tab's load land before the tab changes, so the GONE checks below follow
        // its answer rather than precede it.
        AppHost.awaitRows((RecyclerView) child(delivery, WaitDeliveryFragment.class).getView().findViewById(R.id.rv_today_order), 2);
        selectTab(delivery, 1);
        final RecyclerView orders = child(delivery, DelayDeliveryFragment.class).getView().findViewById(R.id.rv_today_order);
        AppHost.await("the delivered orders", () -> orders.getAdapter().getItemCount() == 1);
        View order = AppHost.row(orders, 0);
        assertEquals("XS71004", text(order, R.id.tv_order_no));
        assertEquals("古荡联华超市", text(order, R.id.tv_order_name));
        assertEquals(home.getString(R.string.accepted), text(order, R.id.tv_order_state));
        assertEquals(home.getString(R.string.cart_paid_for), text(order, R.id.tv_order_collection));
        assertEquals("450.00", text(order, R.id.tv_order_sum));
        // The stub dates its orders relative to today, so the expected time is built from today's
        // date.
        assertEquals(CommonUtils.formattedToday("yyyy-MM-dd") + " 07:50", text(order, R.id.tv_order_time));
        // The delivered tab hides the waiting tab's total amount and count.
        assertEquals(View.GONE, delivery.getView().findViewById(R.id.ll_today_total_amount).getVisibility());
        assertEquals(View.GONE, delivery.getView().findViewById(R.id.tv_wait_number).getVisibility());

        order.performClick();
        // Only the intent is checked here; the details screen is not started.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(71004L, detail.getLongExtra("orderId", 0));
    }

    /**
     * E3: the query shows yesterday's and today's orders with their count and amount; the filter
     * drawer narrows them to one shop, and another day chosen keeps that shop.
     */
    @Test
    public void deliveryQuery() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        DeliveryFragment delivery = openDeliveryTab(home);
        selectTab(delivery, 2);
        InquireDeliveryFragment query = child(delivery, InquireDeliveryFragment.class);
        final RecyclerView orders = query.getView().findViewById(R.id.rv_order_todo);
        // Six orders from yesterday and today; their amounts add up to 1704.00.
        AppHost.await("the query", () -> orders.getAdapter().getItemCount() == 6);
        assertEquals(String.format(home.getString(R.string.how_many), 6), text(delivery.getView(), R.id.tv_today_order_size));
        assertEquals(home.getString(R.string.rmb_unit) + "1704.00", text(delivery.getView(), R.id.tv_today_total_amount));
        String today = CommonUtils.formattedToday("yyyy-MM-dd");
        // The query's default range runs from yesterday to today.
        String yesterday = Utils.getBeforeDate(today, 1);
        assertEquals(home.getString(R.string.create_order_date_160) + yesterday + home.getString(R.string.to) + today,
                text(query.getView(), R.id.tv_create_date));

        click(query.getView().findViewById(R.id.ll_filter_order));
        View drawer = home.findViewById(R.id.fl_item_screen);
        ((EditText) drawer.findViewById(R.id.et_order_shop_name)).setText("联华");
        click(drawer.findViewById(R.id.tv_order_ok));
        AppHost.await("the shop's orders", () -> orders.getAdapter().getItemCount() == 2);
        assertEquals("XS71004", text(AppHost.row(orders, 0), R.id.tv_order_no));
        assertEquals("XS71006", text(AppHost.row(orders, 1), R.id.tv_order_no));
        assertEquals(home.getString(R.string.rejection), text(AppHost.row(orders, 1), R.id.tv_order_state));

        String threeDaysAgo = Utils.getBeforeDate(today, 3);
        click(query.getView().findViewById(R.id.tv_create_date));
        // A range of one day, three days ago; the shop filter from the drawer must still apply.
        pickDays(ShadowDialog.getLatestDialog(), threeDaysAgo, threeDaysAgo);
        AppHost.await("the shop's orders of that day", () -> orders.getAdapter().getItemCount() == 1
                && "XS71007".equals(text(AppHost.row(orders, 0), R.id.tv_order_no)));
        // Count and amount follow the narrowed result: 1 order, 316.80.
        assertEquals(String.format(home.getString(R.string.how_many), 1), text(delivery.getView(), R.id.tv_today_order_size));
        assertEquals(home.getString(R.string.rmb_unit) + "316.80", text(delivery.getView(), R.id.tv_today_total_amount));
        assertEquals(home.getString(R.string.create_order_date_160) + threeDaysAgo + home.getString(R.string.to) + threeDaysAgo,
                text(query.getView(), R.id.tv_create_date));
    }

    /** A refused call permission dials nothing and says so. */
    @Test
    public void callRefused() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        DeliveryFragment delivery = openDeliveryTab(home);
        final RecyclerView shops = child(delivery, WaitDeliveryFragment.class).getView().findViewById(R.id.rv_today_order);
        AppHost.await("the waiting shops", () -> shops.getAdapter().getItemCount() == 2);
        AppHost.row(shops, 0).findViewById(R.id.tv_shop_phone).performClick();
        // The request is answered by hand with a refusal instead of being granted.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Drains every started intent: none of them may be a dial.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_DIAL, started.getAction());
        }
        // The toast is posted, so the looper runs before it is read.
        AppHost.idle();
        assertEquals(home.getString(R.string.phone_refuse_permission), toast());
    }

    /** A user with nothing delivered today sees the empty list's notice. */
    @Test
    public void nothingDelivered() throws Exception {
        // The default user, who has nothing delivered today.
        FragmentActivity home = (FragmentActivity) AppHost.signIn();
        DeliveryFragment delivery = openDeliveryTab(home);
        selectTab(delivery, 1);
        final View empty = child(delivery, DelayDeliveryFragment.class).getView().findViewById(R.id.ll_order_default);
        AppHost.await("the empty notice", () -> empty.getVisibility() == View.VISIBLE);
    }

    /**
     * A list that a refresh or a filter leaves empty shows the empty list's notice, not a blank
     * page: the shops' deliveries all accepted meanwhile, and a shop name that no order has.
     */
    @Test
    public void emptyResults() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        DeliveryFragment delivery = openDeliveryTab(home);
        WaitDeliveryFragment waiting = child(delivery, WaitDeliveryFragment.class);
        final RecyclerView shops = waiting.getView().findViewById(R.id.rv_today_order);
        AppHost.await("the waiting shops", () -> shops.getAdapter().getItemCount() == 2);
        // The stub serves its records as changed here on the next request, so the refresh must
        // find no waiting shop.
        for (JsonObject order : server.records("saleOrders")) {
            if ("70041".equals(order.get("buyerId").getAsString()) && order.get("status").getAsInt() == 160) {
                order.addProperty("status", 200);
            }
        }
        ((SmartRefreshLayout) waiting.getView().findViewById(R.id.srl_order)).autoRefresh();
        final View noShops = waiting.getView().findViewById(R.id.ll_order_default);
        AppHost.await("no shop left", () -> shops.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, noShops.getVisibility());
        // The counts drop to 0 and 0 rather than keeping the earlier 2 and 3.
        assertEquals(String.format(home.getString(R.string.delivery_copy), 0, 0), text(delivery.getView(), R.id.tv_wait_number));

        selectTab(delivery, 2);
        InquireDeliveryFragment query = child(delivery, InquireDeliveryFragment.class);
        final RecyclerView orders = query.getView().findViewById(R.id.rv_order_todo);
        AppHost.await("the query", () -> orders.getAdapter().getItemCount() == 6);
        click(query.getView().findViewById(R.id.ll_filter_order));
        View drawer = home.findViewById(R.id.fl_item_screen);
        ((EditText) drawer.findViewById(R.id.et_order_shop_name)).setText("鼓楼");
        click(drawer.findViewById(R.id.tv_order_ok));
        AppHost.await("no order found", () -> orders.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, query.getView().findViewById(R.id.ll_order_default).getVisibility());
    }

    /**
     * When the server can't be reached, the waiting tab stops its refresh and hides the counts
     * that no longer hold, and keeps the shops it shows.
     */
    @Test
    public void serverUnreachable() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        DeliveryFragment delivery = openDeliveryTab(home);
        WaitDeliveryFragment waiting = child(delivery, WaitDeliveryFragment.class);
        final RecyclerView shops = waiting.getView().findViewById(R.id.rv_today_order);
        AppHost.await("the waiting shops", () -> shops.getAdapter().getItemCount() == 2);
        final View counts = delivery.getView().findViewById(R.id.tv_wait_number);
        assertEquals(View.VISIBLE, counts.getVisibility());
        // From here every request fails.
        server.stop();
        final SmartRefreshLayout refresh = waiting.getView().findViewById(R.id.srl_order);
        refresh.autoRefresh();
        AppHost.await("the failed refresh", () -> counts.getVisibility() == View.GONE);
        // The failed refresh must end, not stay in a refreshing state.
        assertEquals(RefreshState.None, refresh.getState());
        // The shops of the last good answer stay on screen.
        assertEquals(2, shops.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------------------------------

    /**
     * Taps the delivery item of the home's bottom guide, goes back to 首页, opens the tab again by
     * its grid tile and returns the tab.
     */
    private static DeliveryFragment openDeliveryTab(FragmentActivity home) throws Exception {
        RecyclerView guide = home.findViewById(R.id.rv_guide);
        // Guide item 3 opens the delivery tab the first time.
        click(AppHost.row(guide, 3));
        // Back to 首页, so the tile below opens the tab a second time.
        click(AppHost.row(guide, 0));
        click(AppHost.rowWith((RecyclerView) home.findViewById(R.id.rv_features), R.id.tv_features_name, "配送任务"));
        return fragment(home, DeliveryFragment.class);
    }

    /** Taps the tab at the position in the delivery tab's tab bar. */
    private static void selectTab(DeliveryFragment delivery, int position) {
        AppHost.selectTab((TabLayout) delivery.getView().findViewById(R.id.tl_order_option), position);
    }
}
