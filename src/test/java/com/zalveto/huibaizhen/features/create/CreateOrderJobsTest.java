package com.zalveto.huibaizhen.features.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.child;
import static stubserver.AppHost.count;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;
import static stubserver.AppHost.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.selectstore.SelectStoreActivity;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.order.dialog.SignConfirmDialog;
import com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment;
import com.zalveto.huibaizhen.features.order.sign.SignActivity;
import com.zalveto.huibaizhen.features.orderitem.OrderItemActivity;
import com.zalveto.huibaizhen.features.visit.mapgetposition.ViewPositionInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * Creating a sales order (JOBS.md D6-D10) from the order tab's "+", through the store, warehouse
 * and goods pickers, with the rules the order rests on: promotions, points by the customer's SMS
 * code, the 500 m location check, the customer's signature, the credit check, the stock check and
 * saving as pending.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderJobsTest {

    /** 翠苑副食品商店 (lina's credit customer, 3000 of credit left, 1500 points). */
    private static final String STORE_LAT = "30.2891";
    private static final String STORE_LNG = "120.1282";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        locate("30.2893", STORE_LNG);   // some 20 m from the store
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** D6-D9: store, default warehouse, goods, promotions (goods and whole order), submitted at the store. */
    @Test
    public void orderWithPromotionsSubmitted() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        assertTrue(AppHost.texts(create).contains("西湖中心仓"));
        chooseGoods(create, "禾丰纯牛奶", 12);
        calculate(create);
        // 12 boxes of milk at 68: 10 boxes take 20 off, and the 816 order takes the whole-order 30 off.
        assertTrue(text(create, R.id.tv_discounts_amount).contains("50"));
        assertEquals("整单满500减30", text(create, R.id.tv_audience_name));
        assertTrue(text(create, R.id.tv_create_amount_receivable).contains("766.00"));

        int before = server.records("saleOrders").size();
        create.findViewById(R.id.tv_create_order).performClick();
        AppHost.await("the order submitted", create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject order = newest(before);
        assertEquals("150", order.get("status").getAsString());
        assertEquals("访销", order.get("orderChannel").getAsString());
        assertEquals("30001", order.get("warehouseId").getAsString());
        assertEquals(0, order.get("cashAmount").getAsBigDecimal().compareTo(new java.math.BigDecimal("766.00")));
        assertEquals(2, order.getAsJsonArray("scmSaleOrderPromotions").size());
        assertEquals(12, order.getAsJsonArray("goods").get(0).getAsJsonObject().get("saleCount").getAsInt());
        // The credit customer's credit left falls by the amount due.
        assertEquals(0, server.find("customers", "id", "50003").get("surplusCredit").getAsBigDecimal()
                .compareTo(new java.math.BigDecimal("2234.00")));
    }

    /** D6 points: the customer's SMS code unlocks the points; a wrong code does not; points are capped. */
    @Test
    public void pointsUnlockedBySmsCode() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        chooseGoods(create, "禾丰纯牛奶", 12);
        calculate(create);
        AppHost.await("the points button", () -> create.findViewById(R.id.tv_get_use_integral).getVisibility() == View.VISIBLE);
        assertFalse(create.findViewById(R.id.et_integral_number).isEnabled());

        create.findViewById(R.id.tv_get_use_integral).performClick();
        View popup = latestPopup().getContentView();
        assertEquals("139****0033", text(popup, R.id.tv_client_phone));
        popup.findViewById(R.id.tv_get_verification_code).performClick();
        AppHost.await("the code sent", () -> server.records("pointCodes").size() == 1);
        String code = server.records("pointCodes").get(0).get("code").getAsString();

        ((EditText) popup.findViewById(R.id.et_verification_code)).setText(code.equals("000000") ? "111111" : "000000");
        popup.findViewById(R.id.tv_confirm).performClick();
        AppHost.await("the wrong code refused", () -> "验证码错误!".equals(toast()));
        assertFalse(create.findViewById(R.id.et_integral_number).isEnabled());

        ((EditText) popup.findViewById(R.id.et_verification_code)).setText(code);
        popup.findViewById(R.id.tv_confirm).performClick();
        EditText points = create.findViewById(R.id.et_integral_number);
        AppHost.await("the points unlocked", points::isEnabled);
        // More than the customer has is cut to the 1500 usable; 100 points are 1 yuan.
        points.setText("2000");
        assertEquals("1500", points.getText().toString());
        assertTrue(text(create, R.id.tv_create_amount_receivable).contains("751.00"));

        int before = server.records("saleOrders").size();
        create.findViewById(R.id.tv_create_order).performClick();
        AppHost.await("the order submitted", create::isFinishing);
        assertEquals(1500, newest(before).get("usePoint").getAsInt());
        assertEquals(0, server.find("customerPoints", "customerId", "50003").get("points").getAsInt());
    }

    /** Location check: more than 500 m from the store asks first; view position or go on anyway. */
    @Test
    public void farFromStoreAsksBeforeOrdering() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        chooseGoods(create, "山泉饮用天然水", 3);
        locate("30.3200", "120.1282");   // about 3 km north of the store
        int before = server.records("saleOrders").size();

        create.findViewById(R.id.tv_create_order).performClick();
        DialogFragment ask = awaitDialogFragment(create);
        ask.getDialog().findViewById(R.id.bt_cancel).performClick();
        Intent position = shadowOf(create).getNextStartedActivity();
        assertEquals(ViewPositionInfoActivity.class.getName(), position.getComponent().getClassName());
        assertEquals(STORE_LAT, position.getStringExtra("latitude"));
        assertEquals(before, server.records("saleOrders").size());

        waitSeconds(5);   // the submit button takes one tap in 5 s
        create.findViewById(R.id.tv_create_order).performClick();
        ask = awaitDialogFragment(create);
        ask.getDialog().findViewById(R.id.bt_again).performClick();
        AppHost.await("the order submitted", create::isFinishing);
        assertEquals("30.32", newest(before).get("optLat").getAsString().substring(0, 5));
    }

    /** Credit check: a credit customer's amount due above the credit left is refused before sending. */
    @Test
    public void creditLimitRefusesOrder() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        chooseGoods(create, "禾丰纯牛奶", 50);   // 3400 - 100 - 30 = 3270 > 3000
        calculate(create);
        int before = server.records("saleOrders").size();
        create.findViewById(R.id.tv_create_order).performClick();
        String refusal = String.format(create.getString(R.string.credit_line), "3000.00");
        AppHost.await("the credit refusal", () -> refusal.equals(toast()));
        AppHost.idle();
        assertFalse(create.isFinishing());
        assertEquals(before, server.records("saleOrders").size());
    }

    /** D7: a store blocked for orders is refused in the picker; no order screen opens. */
    @Test
    public void blockedStoreRefused() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn();
        com.zalveto.huibaizhen.features.order.OrderFragment tab = orderTab(home);
        tab.getView().findViewById(R.id.iv_add_right).performClick();
        Activity picker = AppHost.next(home);
        RecyclerView stores = search(picker, "欣欣");
        AppHost.row(stores, 0).performClick();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertNotNull(refusal);
        assertEquals(home.getString(R.string.order_can_not_create_order), text(refusal.getWindow().getDecorView(), R.id.tv_title));
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    /** D6 back with goods: saving as pending stores the order in state 0, unchecked, with its goods. */
    @Test
    public void backSavesAsPending() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        chooseGoods(create, "山泉饮用天然水", 4);
        int before = server.records("saleOrders").size();
        create.findViewById(R.id.iv_click_back).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_confirm_dialog).performClick();
        AppHost.await("the order saved", create::isFinishing);
        assertEquals(create.getString(R.string.wait_order_toast), toast());
        JsonObject order = newest(before);
        assertEquals("0", order.get("status").getAsString());
        assertEquals(0, order.get("isSubmit").getAsInt());
        assertEquals(0, order.getAsJsonArray("scmSaleOrderPromotions").size());
        assertEquals(0, server.find("customers", "id", "50003").get("surplusCredit").getAsBigDecimal()
                .compareTo(new java.math.BigDecimal("3000.00")));
    }

    /**
     * D3 with a car sale: a pending car sale resumed after its car went to another salesman says
     * there is no warehouse to choose and loads none of its goods.
     */
    @Test
    public void pendingCarSaleWithoutItsCar() throws Exception {
        locate("30.2802", "120.1363");   // some 20 m from 文三路好邻居便利店
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        CreateOrderActivity create = openOrder(home, "好邻居");
        chooseGoods(create, "山泉饮用天然水", 5);
        int before = server.records("saleOrders").size();
        create.findViewById(R.id.iv_click_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        AppHost.await("the order saved", create::isFinishing);
        assertEquals("车销", newest(before).get("orderChannel").getAsString());
        // The car is handed to 李娜 meanwhile.
        server.find("vehicles", "id", "40001").addProperty("employeeId", 70042);

        com.zalveto.huibaizhen.features.order.OrderFragment tab = orderTab(home);
        ((android.support.v4.view.ViewPager) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(1);
        RecyclerView pending = child(tab, DelaySubmitFragment.class).getView().findViewById(R.id.rv_today_order);
        AppHost.await("the pending order", () -> count(pending) == 1);
        AppHost.row(pending, 0).findViewById(R.id.tv_click_again).performClick();
        CreateOrderActivity resumed = (CreateOrderActivity) AppHost.next(home);
        String none = resumed.getString(R.string.warehouse_zero);
        AppHost.await("no warehouse to choose", () -> none.equals(toast()));
        RecyclerView rows = resumed.findViewById(R.id.rv_create_order);
        assertEquals(1, count(rows));   // the store alone
        assertTrue(AppHost.texts(AppHost.row(rows, 0)).contains("文三路好邻居便利店"));
        assertEquals("0", text(resumed, R.id.tv_num));
        assertFalse(resumed.isFinishing());
    }

    /**
     * Stock check: goods short since they were picked are refused (508) with no way on; gifts short
     * may go on with the gifts cut to the stock left.
     */
    @Test
    public void stockShortage() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        chooseGoods(create, "禾丰原味酸奶", 5);
        calculate(create);
        int before = server.records("saleOrders").size();
        // Another sale takes the yoghurt meanwhile.
        JsonObject yoghurt = lot(30001, 80002);
        yoghurt.addProperty("count", 3);
        create.findViewById(R.id.tv_create_order).performClick();
        DialogFragment shortage = awaitDialogFragment(create);
        assertEquals(create.getString(R.string.acceptance_failure), text(shortage.getView(), R.id.tv_title_promotion));
        assertEquals(View.GONE, shortage.getView().findViewById(R.id.bt_click_close).getVisibility());
        shortage.getView().findViewById(R.id.bt_click_ok).performClick();
        AppHost.idle();
        assertEquals(before, server.records("saleOrders").size());

        // The yoghurt is back, but one bag of the two gift biscuits is left.
        yoghurt.addProperty("count", 60);
        lot(30001, 80005).addProperty("count", 1);
        waitSeconds(5);   // the submit button takes one tap in 5 s
        create.findViewById(R.id.tv_create_order).performClick();
        shortage = awaitDialogFragment(create);
        assertEquals(create.getString(R.string.acceptance_failure_gift), text(shortage.getView(), R.id.tv_title_promotion));
        shortage.getView().findViewById(R.id.bt_click_close).performClick();
        AppHost.await("the order submitted", create::isFinishing);
        JsonObject gift = null;
        for (JsonElement line : newest(before).getAsJsonArray("goods")) {
            if (line.getAsJsonObject().get("isGift").getAsInt() == 1) {
                gift = line.getAsJsonObject();
            }
        }
        assertEquals(90005, gift.get("skuId").getAsLong());
        assertEquals(1, gift.get("saleCount").getAsInt());
    }

    /** D10: a white-listed salesman's order needs the customer's signature, uploaded with the order (car sale). */
    @Test
    public void customerSignsCarSale() throws Exception {
        locate("30.2802", "120.1363");   // some 20 m from 文三路好邻居便利店
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn("zhangwei", "zw123456", 0), "好邻居");
        assertTrue(AppHost.texts(create).contains("浙A·D1234车仓浙A·D1234"));
        chooseGoods(create, "山泉饮用天然水", 5);
        int before = server.records("saleOrders").size();
        create.findViewById(R.id.tv_create_order).performClick();
        AppHost.await("the signature request", () -> ShadowDialog.getLatestDialog() instanceof SignConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_sure).performClick();
        Activity sign = AppHost.next(create);
        assertTrue(sign instanceof SignActivity);

        sign.findViewById(R.id.tv_sure).performClick();
        AppHost.idle();
        assertEquals("签名不正确！", toast());
        assertFalse(sign.isFinishing());
        View pad = sign.findViewById(R.id.signatureview_sign);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 50, 0));
        sign.findViewById(R.id.tv_sure).performClick();
        AppHost.await("the signature uploaded", sign::isFinishing);
        giveBack(create, sign);

        AppHost.await("the order submitted", create::isFinishing);
        JsonObject order = newest(before);
        List<JsonObject> uploads = server.records("uploads");
        JsonObject upload = uploads.get(uploads.size() - 1);
        assertEquals("agreement", upload.get("imgType").getAsString());
        assertEquals(upload.get("url").getAsString(), order.get("checkImageUrl").getAsString());
        assertEquals(1, order.get("matter").getAsInt());
        assertEquals("车销", order.get("orderChannel").getAsString());
        assertEquals("30003", order.get("warehouseId").getAsString());
    }

    /** D8: changing the warehouse (car to physical) clears the goods; the goods picker then offers that stock. */
    @Test
    public void warehouseChangedClearsGoods() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn("zhangwei", "zw123456", 0), "好邻居");
        chooseGoods(create, "山泉饮用天然水", 2);
        RecyclerView rows = create.findViewById(R.id.rv_create_order);
        assertEquals(2, count(rows));

        AppHost.row(rows, 0).findViewById(R.id.tv_warehouse_update).performClick();
        Activity picker = AppHost.next(create);
        RecyclerView warehouses = picker.findViewById(R.id.rv_create_warehouse);
        AppHost.await("the warehouses", () -> count(warehouses) == 2);
        View physical = null;
        for (int i = 0; i < 2; i++) {
            View row = AppHost.row(warehouses, i);
            boolean current = row.findViewById(R.id.iv_click_check).getVisibility() == View.VISIBLE;
            // The car warehouse in use is checked; the physical one is not.
            assertEquals(!"西湖中心仓".equals(text(row, R.id.tv_warehouse_name)), current);
            if (!current) {
                physical = row;
            }
        }
        physical.performClick();
        ShadowActivity chosen = shadowOf(picker);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                chosen.getResultCode(), chosen.getResultIntent());
        AppHost.idle();
        assertEquals(1, count(rows));
        assertEquals("西湖中心仓", text(AppHost.row(rows, 0), R.id.tv_store_warehouse));
        assertEquals("0", text(create, R.id.tv_num));
        // The yoghurt is in the physical warehouse only.
        chooseGoods(create, "禾丰原味酸奶", 1);
        assertEquals(2, count(rows));
    }

    /**
     * D9: browsing the goods by category: a third-level tile lists that category's goods in stock.
     * The category version the server sends with them is kept for the next request.
     */
    @Test
    public void goodsByCategory() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        create.findViewById(R.id.tv_choose_products).performClick();
        Activity picker = AppHost.next(create);
        RecyclerView goods = picker.findViewById(R.id.rv_product_display);
        AppHost.await("the goods", () -> count(goods) == 5);
        ((android.support.v4.view.ViewPager) picker.findViewById(R.id.vp_pager)).setCurrentItem(1);
        RecyclerView seconds = picker.findViewById(R.id.rv_show_second);
        AppHost.await("the categories", () -> count(seconds) == 2);
        assertEquals("3", MainSharedPreference.getInstance(picker).getVersion());
        View second = AppHost.row(seconds, 1);
        assertEquals("方便休闲", text(second, R.id.tv_show_second));
        View tile = AppHost.row((RecyclerView) second.findViewById(R.id.rv_show_thirdly), 0);
        assertEquals("方便食品", text(tile, R.id.tv_show_name));
        tile.performClick();
        AppHost.await("the category's goods", () -> count(goods) == 1
                && "红烧牛肉面".equals(text(AppHost.row(goods, 0), R.id.tv_show_name)));
    }

    /** D9: a new category version with no categories leaves the category tab empty; the picker stays open. */
    @Test
    public void newCategoryVersionWithoutCategories() throws Exception {
        CreateOrderActivity create = openOrder((MainHomeActivity) AppHost.signIn(), "翠苑");
        server.records("itemCategories").clear();
        create.findViewById(R.id.tv_choose_products).performClick();
        Activity picker = AppHost.next(create);
        ((android.support.v4.view.ViewPager) picker.findViewById(R.id.vp_pager)).setCurrentItem(1);
        AppHost.await("the categories answered", () -> "3".equals(MainSharedPreference.getInstance(picker).getVersion()));
        AppHost.idle();
        assertEquals(-1, count((RecyclerView) picker.findViewById(R.id.rv_show_second)));
        assertFalse(picker.isFinishing());
    }

    // -------------------------------------------------------------------------------------------

    /** Puts the device at the position (the location stand-in reads these settings). */
    private static void locate(String latitude, String longitude) {
        System.setProperty("location.latitude", latitude);
        System.setProperty("location.longitude", longitude);
        MainApplication.getInstances().requestLocation();
        AppHost.idle();
    }

    private static com.zalveto.huibaizhen.features.order.OrderFragment orderTab(MainHomeActivity home) {
        home.toThere("我的订单");
        AppHost.idle();
        return fragment(home, com.zalveto.huibaizhen.features.order.OrderFragment.class);
    }

    /** The order tab's "+", the store found by the keyword, and the order screen with its warehouse. */
    private static CreateOrderActivity openOrder(MainHomeActivity home, String store) throws Exception {
        orderTab(home).getView().findViewById(R.id.iv_add_right).performClick();
        Activity picker = AppHost.next(home);
        assertTrue(picker instanceof SelectStoreActivity);
        AppHost.row(search(picker, store), 0).performClick();
        CreateOrderActivity create = (CreateOrderActivity) AppHost.next(picker);
        RecyclerView rows = create.findViewById(R.id.rv_create_order);
        AppHost.await("the store and its warehouse", () -> count(rows) == 1);
        return create;
    }

    private static RecyclerView search(Activity picker, String keyword) throws Exception {
        RecyclerView first = picker.findViewById(R.id.rv_create_store);
        AppHost.await("the salesman's stores", () -> count(first) > 1);
        AppHost.search(picker, R.id.sv_input_search, keyword);
        RecyclerView stores = picker.findViewById(R.id.rv_create_store);
        AppHost.await("the store " + keyword, () -> count(stores) == 1
                && text(AppHost.row(stores, 0), R.id.tv_store_name).contains(keyword));
        return stores;
    }

    /** Picks the goods by name and count in the goods picker and brings them back to the order. */
    private static void chooseGoods(CreateOrderActivity create, String name, int quantity) throws Exception {
        create.findViewById(R.id.tv_choose_products).performClick();
        Activity picker = AppHost.next(create);
        assertTrue(picker instanceof OrderItemActivity);
        RecyclerView goods = picker.findViewById(R.id.rv_product_display);
        AppHost.await("the goods", () -> count(goods) > 0);
        View row = rowWith(goods, R.id.tv_show_name, name);
        row.findViewById(R.id.iv_click_add).performClick();
        ((EditText) row.findViewById(R.id.et_item_number)).setText(String.valueOf(quantity));
        picker.findViewById(R.id.tv_create_order).performClick();
        giveBack(create, picker);
    }

    private static void calculate(CreateOrderActivity create) throws Exception {
        create.findViewById(R.id.tv_create_calculate_promotion).performClick();
        AppHost.await("the promotions", () -> create.findViewById(R.id.cl_order_message).getVisibility() == View.VISIBLE);
    }

    private static DialogFragment awaitDialogFragment(CreateOrderActivity create) throws Exception {
        AppHost.await("a dialog", () -> create.getSupportFragmentManager().findFragmentByTag("edit") instanceof DialogFragment
                && ((DialogFragment) create.getSupportFragmentManager().findFragmentByTag("edit")).getDialog() != null);
        return (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("edit");
    }

    /** The user waits. */
    private static void waitSeconds(int seconds) throws InterruptedException {
        Thread.sleep(seconds * 1000L + 100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    private JsonObject lot(long warehouseId, long goodId) {
        for (JsonObject lot : server.records("stock")) {
            if (lot.get("warehouseId").getAsLong() == warehouseId && lot.get("goodId").getAsLong() == goodId) {
                return lot;
            }
        }
        throw new AssertionError("no stock of " + goodId);
    }

    /** The order stored since the list held that many. */
    private JsonObject newest(int before) {
        List<JsonObject> orders = server.records("saleOrders");
        assertEquals(before + 1, orders.size());
        return orders.get(orders.size() - 1);
    }
}
