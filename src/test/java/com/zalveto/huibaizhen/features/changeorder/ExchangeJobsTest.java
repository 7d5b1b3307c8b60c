package com.zalveto.huibaizhen.features.changeorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.awaitRows;
import static stubserver.AppHost.click;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.text;
import static stubserver.AppHost.toast;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.changeorder.activity.CreateExchangeOrderActivity;
import com.zalveto.huibaizhen.features.changeorder.activity.ExchangeGoodsActivity;
import com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.returnorder.activity.CreateReturnOrderActivity;
import com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * Tile 订单退换货 (JOBS.md K1-K5), as the salesman zhangwei: returns and exchanges of the goods of his
 * sale orders to 文三路好邻居便利店 and 古荡联华超市.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobsTest {

    /**
     * Collection names on the server for returns and exchanges.
     */
    private static final String RETURNS = "saleReturnOrders";
    private static final String EXCHANGES = "saleExchangeOrders";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** K1: the return and the exchange lists by state, with the marks of what waits for receipt or acceptance. */
    @Test
    public void lists() throws Exception {
        ExchangeGoodsActivity host = openHost();
        RecyclerView returns = list(host, ReturnOrderListFragment.class, 1);
        View row = AppHost.row(returns, 0);
        assertEquals("TH202503010004", text(row, R.id.tv_return_order_num));
        assertEquals("待提交", text(row, R.id.tv_return_order_status));
        assertEquals("￥ 64.00", text(row, R.id.tv_amount));
        assertEquals("文三路好邻居便利店", text(row, R.id.tv_merchant_name));
        assertEquals("电话： 13905710011", text(row, R.id.tv_customer_phone));
        // Nothing in this list waits for receipt, so the return-pending mark is hidden. It shows
        // once tab 1's waiting returns load.
        assertEquals(View.GONE, host.findViewById(R.id.iv_return_pending).getVisibility());

        tab(host, 1);
        returns = list(host, ReturnOrderListFragment.class, 2);
        assertEquals("待收货", text(AppHost.row(returns, 0), R.id.tv_return_order_status));
        assertEquals("待审核", text(AppHost.row(returns, 1), R.id.tv_return_order_status));
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_return_pending).getVisibility());
        click(AppHost.row(returns, 0));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateReturnOrderActivity.class.getName(), open.getComponent().getClassName());
        // A return waiting for receipt opens with sourceType 4 and its id. A pending exchange
        // opens with 0.
        assertEquals(4, open.getIntExtra("sourceType", -1));
        assertEquals(2L, open.getLongExtra("salesReturnOrderId", 0));

        // The return list must have its row before switching to exchanges.
        list(host, ExchangeOrderListFragment.class, 1);
        click(host.findViewById(R.id.tv_exchange_order));
        // The exchange list reloads for the new state; firstRow waits past the old rows.
        row = firstRow(list(host, ExchangeOrderListFragment.class, 1), R.id.tv_order_state, "待验收");
        assertEquals("HH202503030001", text(row, R.id.tv_order_no));
        assertEquals("¥39.60", text(row, R.id.tv_store_price));
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_exchange_pending).getVisibility());
        tab(host, 2);
        firstRow(list(host, ExchangeOrderListFragment.class, 1), R.id.tv_order_state, "已完成");
        tab(host, 0);
        row = firstRow(list(host, ExchangeOrderListFragment.class, 1), R.id.tv_order_state, "待提交");
        click(row);
        open = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateExchangeOrderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("sourceType", -1));
        assertEquals(3L, open.getLongExtra("salesExchangeOrderId", 0));
    }

    /**
     * K2-K4: a return made from a sale order: the order found by its number, the car warehouse,
     * the order's delivered lots proposed whole, one lot edited down; the return is stored pending.
     */
    @Test
    public void returnFromSaleOrder() throws Exception {
        ExchangeGoodsActivity host = openHost();
        list(host, ReturnOrderListFragment.class, 1);
        click(host.findViewById(R.id.iv_add));
        Activity orders = AppHost.next(host);
        RecyclerView orderList = orders.findViewById(R.id.rv_return_order);
        awaitRows(orderList, 3);
        click(orders.findViewById(R.id.iv_search));
        // Searching with an empty order number is refused with a toast.
        assertEquals("请输入订单号。", toast());
        ((EditText) orders.findViewById(R.id.et_search)).setText("XS202503080003");
        click(orders.findViewById(R.id.iv_search));
        awaitRows(orderList, 1);
        assertEquals("古荡联华超市", text(AppHost.row(orderList, 0), R.id.tv_merchant_name));
        click(AppHost.row(orderList, 0));

        Activity warehouses = AppHost.next(orders);
        RecyclerView warehouseList = warehouses.findViewById(R.id.rv_return_warehouse);
        awaitRows(warehouseList, 1);
        assertEquals("浙A·D1234车仓浙A·D1234", text(AppHost.row(warehouseList, 0), R.id.tv_warehouse_name));
        // Tapping the warehouse before the sale order has loaded would build the create screen
        // without it.
        awaitSaleOrder(warehouses);
        click(AppHost.row(warehouseList, 0));

        Activity create = AppHost.next(warehouses);
        assertEquals("创建退货单", text(create, R.id.tv_title));
        ExpandableListView goods = create.findViewById(R.id.exlv_return_order);
        View header = rowWith(goods, R.id.tv_order_num, "原销售单号： XS202503080003");
        assertEquals("店铺： 古荡联华超市", text(header, R.id.tv_merchant_name));
        assertEquals("￥ 207.60", text(header, R.id.tv_amount));
        click(rowWith(goods, R.id.tv_order_goods_name, "红烧牛肉面").findViewById(R.id.tv_expend));
        View lot = rowWith(goods, R.id.tv_batch_number, "批号：PC005");
        // Count X unit price. The delivered count of 2 is proposed whole.
        assertEquals("2 X 50.00", text(lot, R.id.tv_amount_number));
        click(lot.findViewById(R.id.tv_edit));
        View edit = window(R.id.tv_return_goods_num2);
        // iv_less lowers the count by one, 2 to 1.
        click(edit.findViewById(R.id.iv_less));
        assertEquals("1", text(edit, R.id.tv_return_goods_num2));
        click(edit.findViewById(R.id.tv_confirm));
        assertEquals("1 X 50.00", text(rowWith(goods, R.id.tv_batch_number, "批号：PC005"), R.id.tv_amount_number));

        click(create.findViewById(R.id.tv_confirm));
        AppHost.await("the new return", () -> create.isFinishing());
        assertEquals("提交成功。", toast());
        // The new return gets id 5, after the four in the seed.
        JsonObject stored = record(RETURNS, 5);
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(50002, stored.get("customerId").getAsInt());
        assertEquals(30003, stored.get("warehouseId").getAsInt());
        // Lots are grouped by goods. PC008 and PC004, not edited, go back at their delivered
        // counts.
        assertEquals("[{\"lots\":[{\"lotNo\":\"PC005\",\"returnCount\":1},{\"lotNo\":\"PC008\",\"returnCount\":1}],"
                        + "\"goodsId\":80004,\"scmOrderId\":620003,\"isGift\":0},"
                        + "{\"lots\":[{\"lotNo\":\"PC004\",\"returnCount\":2}],\"goodsId\":80003,\"scmOrderId\":620003,\"isGift\":0}]",
                stored.get("goodsList").toString());
        // Number = TH + today's date + id padded to four digits; id 5 gives TH<date>0005.
        assertEquals("TH" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "0005",
                text(AppHost.row(list(host, ReturnOrderListFragment.class, 2), 0), R.id.tv_return_order_num));
    }

    /** K4: the pending return viewed and deleted; a screen on it opened before is refused when it submits it. */
    @Test
    public void deletePendingReturn() throws Exception {
        ExchangeGoodsActivity host = openHost();
        click(AppHost.row(list(host, ReturnOrderListFragment.class, 1), 0));
        // peek leaves the intent queued, so AppHost.next still opens it. The same intent starts a
        // second screen on the return.
        Intent open = shadowOf(host).peekNextStartedActivity();
        Activity pending = AppHost.next(host);
        // This screen, opened before the delete, submits after it.
        Activity stale = AppHost.start(CreateReturnOrderActivity.class, open);
        ExpandableListView goods = pending.findViewById(R.id.exlv_return_order);
        AppHost.await("the return", () -> goods.getExpandableListAdapter() != null);
        assertEquals("退货单详情", text(pending, R.id.tv_title));
        View header = rowWith(goods, R.id.tv_return_order_num, "TH202503010004");
        assertEquals("待提交", text(header, R.id.tv_return_order_status_wait_commit));
        assertEquals("原销售单号： XS202503010001", text(header, R.id.tv_order_num));
        assertEquals("￥ 64.00", text(header, R.id.tv_amount));
        assertEquals("数量： 1", text(rowWith(goods, R.id.tv_order_goods_name, "禾丰纯牛奶"), R.id.tv_order_goods_num));
        assertEquals("删除", text(pending, R.id.tv_cancel));

        click(pending.findViewById(R.id.tv_cancel));
        AppHost.await("the return deleted", () -> pending.isFinishing());
        assertEquals("删除成功。", toast());
        // Deleting sets status 500; the record is kept.
        assertEquals(500, record(RETURNS, 4).get("status").getAsInt());
        // The list reloads without the deleted return: 0 rows.
        list(host, ReturnOrderListFragment.class, 0);

        AppHost.await("the stale screen", () -> ((ExpandableListView) stale.findViewById(R.id.exlv_return_order))
                .getExpandableListAdapter() != null);
        click(stale.findViewById(R.id.tv_confirm));
        // The server refuses the stale screen's submit, and the status stays 500.
        AppHost.await("the refusal", () -> "当前状态不可修改".equals(toast()));
        assertEquals(500, record(RETURNS, 4).get("status").getAsInt());
    }

    /** K4: receipt of an audited return confirmed with the approval number. */
    @Test
    public void confirmReturnReceipt() throws Exception {
        ExchangeGoodsActivity host = openHost();
        list(host, ReturnOrderListFragment.class, 1);
        tab(host, 1);
        click(AppHost.row(list(host, ReturnOrderListFragment.class, 2), 0));
        Activity receipt = AppHost.next(host);
        ExpandableListView goods = receipt.findViewById(R.id.exlv_return_order);
        AppHost.await("the return", () -> goods.getExpandableListAdapter() != null);
        assertEquals("待收货", text(rowWith(goods, R.id.tv_return_order_num, "TH202503030002"),
                R.id.tv_return_order_status_wait_commit));
        assertEquals("确认收货", text(receipt, R.id.tv_confirm));

        click(receipt.findViewById(R.id.tv_confirm));
        View number = window(R.id.et_approve_num);
        click(number.findViewById(R.id.tv_confirm));
        // Confirming with no approval number is refused.
        assertEquals("请输入审批号。", toast());
        ((EditText) number.findViewById(R.id.et_approve_num)).setText("SP-9");
        click(number.findViewById(R.id.tv_confirm));
        AppHost.await("receipt confirmed", () -> receipt.isFinishing());
        assertEquals("确认成功。", toast());
        // Receipt sets status 200 and stores the approval number as processNumber. The list then
        // shows the return as 待审核.
        assertEquals(200, record(RETURNS, 2).get("status").getAsInt());
        assertEquals("SP-9", record(RETURNS, 2).get("processNumber").getAsString());
        assertEquals("待审核", text(AppHost.row(list(host, ReturnOrderListFragment.class, 1), 0), R.id.tv_return_order_status));
    }

    /**
     * K5: an exchange made from a sale order: its delivered goods go back by lot, goods picked in
     * the goods picker are given; saved, it shows pending, and is submitted for review.
     */
    @Test
    public void exchangeFromSaleOrder() throws Exception {
        ExchangeGoodsActivity host = openHost();
        click(host.findViewById(R.id.tv_exchange_order));
        list(host, ExchangeOrderListFragment.class, 1);
        Activity create = openCreate(host, 0);
        ExpandableListView goods = create.findViewById(R.id.exlv_return_order);
        rowWith(goods, R.id.tv_order_num, "原销售单号： XS202503080003");
        click(rowWith(goods, R.id.tv_order_goods_name, "山泉饮用天然水").findViewById(R.id.tv_expend));
        assertEquals("2 X 28.80", text(rowWith(goods, R.id.tv_batch_number, "批号：PC004"), R.id.tv_amount_number));
        click(rowWith(goods, R.id.tv_order_goods_name, "红烧牛肉面").findViewById(R.id.tv_expend));
        View lot = rowWith(goods, R.id.tv_batch_number, "批号：PC008");
        click(lot.findViewById(R.id.tv_edit));
        View edit = window(R.id.tv_return_goods_num2);
        click(edit.findViewById(R.id.iv_less));
        click(edit.findViewById(R.id.tv_confirm));
        // A lot lowered to 0 stays on screen, but the stored goods carry only PC005.
        assertEquals("0 X 50.00", text(rowWith(goods, R.id.tv_batch_number, "批号：PC008"), R.id.tv_amount_number));

        // With no goods given yet, the confirm opens the goods picker.
        click(create.findViewById(R.id.tv_confirm));
        Activity picker = AppHost.next(create);
        RecyclerView items = picker.findViewById(R.id.rv_product_display);
        awaitRows(items, 2);
        View milk = AppHost.row(items, 0);
        assertEquals("禾丰纯牛奶", text(milk, R.id.tv_show_name));
        click(milk.findViewById(R.id.iv_click_add));
        // The add button puts 1 and increase makes it 2.
        click(milk.findViewById(R.id.iv_increase));
        assertEquals("2", text(milk, R.id.et_item_number));
        View water = AppHost.row(items, 1);
        assertEquals("山泉饮用天然水", text(water, R.id.tv_show_name));
        click(water.findViewById(R.id.iv_click_add));
        click(picker.findViewById(R.id.tv_confirm));
        giveBack(create, picker);
        View given = rowWith(goods, R.id.tv_order_goods_name, "禾丰纯牛奶");
        assertEquals("数量： 2", text(given, R.id.tv_order_goods_num));
        assertEquals("销售金额： 136.00", text(given, R.id.tv_sales_amount));
        assertEquals("应收金额： 136.00", text(given, R.id.tv_order_receivable_amount));
        View givenWater = rowWith(goods, R.id.tv_sales_amount, "销售金额： 28.80");
        assertEquals("山泉饮用天然水", text(givenWater, R.id.tv_order_goods_name));
        assertEquals("应收金额： 28.80", text(givenWater, R.id.tv_order_receivable_amount));
        // Worked numbers: 2 × 68.00 = 136.00 milk, plus 28.80 water, gives 164.80.
        assertEquals("换货金额： 164.80", text(rowWith(goods, R.id.tv_order_goods_name, "换货商品"), R.id.tv_sales_amount));
        // Once goods are given, the confirm button saves.
        assertEquals("保存", text(create, R.id.tv_confirm));

        click(create.findViewById(R.id.tv_confirm));
        // After saving, the button turns to 提交. The new exchange has id 4.
        AppHost.await("the exchange saved", () -> record(EXCHANGES, 4) != null && "提交".equals(text(create, R.id.tv_confirm)));
        JsonObject stored = record(EXCHANGES, 4);
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(620003, stored.get("orderId").getAsInt());
        assertEquals("[{\"lotNo\":\"PC005\",\"exchangeCount\":2,\"exchangeSinglePrice\":50.0,\"locationId\":2}]",
                stored.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("lots").toString());
        assertEquals(4, stored.getAsJsonArray("goodsList").size());
        View header = rowWith(goods, R.id.tv_order_num, "原销售单号： XS202503080003");
        // HH + today's date + id 4 padded to four digits.
        assertEquals("HH" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "0004",
                text(header, R.id.tv_return_order_num));

        // The second tap submits, moving status from 0 to 100.
        click(create.findViewById(R.id.tv_confirm));
        AppHost.await("the exchange submitted", () -> create.isFinishing());
        assertEquals("提交成功。", toast());
        assertEquals(100, record(EXCHANGES, 4).get("status").getAsInt());
    }

    /** K5: an exchange waiting for acceptance viewed and accepted. */
    @Test
    public void acceptExchange() throws Exception {
        ExchangeGoodsActivity host = openHost();
        click(host.findViewById(R.id.tv_exchange_order));
        list(host, ExchangeOrderListFragment.class, 1);
        tab(host, 1);
        click(firstRow(list(host, ExchangeOrderListFragment.class, 1), R.id.tv_order_state, "待验收"));
        Activity exchange = AppHost.next(host);
        ExpandableListView goods = exchange.findViewById(R.id.exlv_return_order);
        AppHost.await("the exchange", () -> goods.getExpandableListAdapter() != null);
        View header = rowWith(goods, R.id.tv_return_order_num, "HH202503030001");
        assertEquals("待验收", text(header, R.id.tv_return_order_status_wait_commit));
        assertEquals("应收金额： 57.60", text(header, R.id.tv_order_receivable_amount));
        assertEquals("换货金额： 39.60", text(rowWith(goods, R.id.tv_order_goods_name, "换货商品"), R.id.tv_sales_amount));
        assertEquals("数量： 4", text(rowWith(goods, R.id.tv_order_goods_name, "苏打饼干"), R.id.tv_order_goods_num));
        assertEquals("验收", text(exchange, R.id.tv_confirm));

        click(exchange.findViewById(R.id.tv_confirm));
        AppHost.await("the exchange accepted", () -> exchange.isFinishing());
        assertEquals("验收成功。", toast());
        // Acceptance sets status 200.
        assertEquals(200, record(EXCHANGES, 1).get("status").getAsInt());
        // The waiting list reloads empty.
        list(host, ExchangeOrderListFragment.class, 0);
    }

    // ---------------------------------------------------------------------------------------
    // The rules the jobs rest on

    /**
     * A lot goes back no more than what is left of it: the return screen proposes all that was
     * delivered, the server refuses what other returns and exchanges have taken back already, and
     * takes the rest.
     */
    @Test
    public void noMoreBackThanIsLeft() throws Exception {
        ExchangeGoodsActivity host = openHost();
        list(host, ReturnOrderListFragment.class, 1);
        Activity create = openCreate(host, 1);
        ExpandableListView goods = create.findViewById(R.id.exlv_return_order);
        rowWith(goods, R.id.tv_order_num, "原销售单号： XS202503050002");
        click(rowWith(goods, R.id.tv_order_goods_name, "山泉饮用天然水").findViewById(R.id.tv_expend));
        View lot = rowWith(goods, R.id.tv_batch_number, "批号：PC004");
        // All 5 delivered are proposed, but other returns and exchanges took some back. The server
        // refuses, naming the lot, and stores nothing (still 4 returns).
        assertEquals("5 X 28.80", text(lot, R.id.tv_amount_number));
        click(create.findViewById(R.id.tv_confirm));
        AppHost.await("the refusal", () -> "退货数量超过可退数量：PC004".equals(toast()));
        assertEquals(4, server.records(RETURNS).size());

        click(lot.findViewById(R.id.tv_edit));
        View edit = window(R.id.tv_return_goods_num2);
        ((EditText) edit.findViewById(R.id.tv_return_goods_num2)).setText("2");
        click(edit.findViewById(R.id.tv_confirm));
        click(create.findViewById(R.id.tv_confirm));
        AppHost.await("the return", () -> create.isFinishing());
        assertEquals("[{\"lotNo\":\"PC004\",\"returnCount\":2}]",
                record(RETURNS, 5).getAsJsonArray("goodsList").get(0).getAsJsonObject().get("lots").toString());
        // Worked numbers: returnCount reaches 5 delivered, 3 taken back before plus the 2 now.
        assertEquals(5, server.find("saleOrders", "id", "620002").getAsJsonArray("goods").get(0).getAsJsonObject()
                .get("returnCount").getAsInt());
    }

    // ---------------------------------------------------------------------------------------

    private ExchangeGoodsActivity openHost() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        home.toThere("订单退换货");
        return (ExchangeGoodsActivity) AppHost.next(home);
    }

    /** From the host's "+" to the create screen of the sale order at the position (of three), from the car warehouse. */
    private static Activity openCreate(ExchangeGoodsActivity host, int order) throws Exception {
        click(host.findViewById(R.id.iv_add));
        Activity orders = AppHost.next(host);
        RecyclerView orderList = orders.findViewById(R.id.rv_return_order);
        // Three sale orders are listed; order picks one by position.
        awaitRows(orderList, 3);
        click(AppHost.row(orderList, order));
        Activity warehouses = AppHost.next(orders);
        RecyclerView warehouseList = warehouses.findViewById(R.id.rv_return_warehouse);
        awaitRows(warehouseList, 1);
        awaitSaleOrder(warehouses);
        click(AppHost.row(warehouseList, 0));
        return AppHost.next(warehouses);
    }

    private static void tab(Activity host, int index) {
        AppHost.selectTab((TabLayout) host.findViewById(R.id.tl_order_state), index);
    }

    /** The list of the host's fragment of the kind given, once it shows the number of rows given. */
    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> kind, int rows) throws Exception {
        RecyclerView list = fragment(host, kind).getView().findViewById(R.id.rv_return_order);
        awaitRows(list, rows);
        return list;
    }

    /**
     * Waits, as a user looks at the screen before tapping, until the warehouse screen has the sale
     * order it loads beside the warehouses (the next screen is built from it).
     */
    private static void awaitSaleOrder(final Activity warehouses) throws Exception {
        // The loaded sale order is read from the screen's field scmSaleOrder by reflection.
        // Renaming that field breaks this wait.
        final java.lang.reflect.Field order = warehouses.getClass().getDeclaredField("scmSaleOrder");
        order.setAccessible(true);
        AppHost.await("the sale order", () -> order.get(warehouses) != null);
    }

    /** The list's first row, once it shows the text (a list reloading for another state shows the old rows first). */
    private static View firstRow(final RecyclerView list, final int id, final String text) throws Exception {
        AppHost.await("a row showing " + text, () -> list.getAdapter().getItemCount() > 0
                && text.equals(text(AppHost.row(list, 0), id)));
        return AppHost.row(list, 0);
    }

    /** The row of the expandable list (laid out whole) whose text view shows the text. */
    private static View rowWith(ExpandableListView list, int id, String text) {
        AppHost.idle();
        // Laid out at 1080 × 20000 so every row of the list becomes a child view. A shorter height
        // would leave rows past it unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View found = row.findViewById(id);
            if (found instanceof TextView && text.equals(((TextView) found).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** The newest window (a popup) that holds a view with the id. */
    private static View window(int id) throws Exception {
        AppHost.idle();
        // WindowManagerGlobal is reached by reflection. Popups are separate root views there,
        // outside the activity's view tree.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getClass().getMethod("getViewRootNames").invoke(global);
        // Newest root first, so an older window holding the same id is not taken.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = (View) global.getClass().getMethod("getRootView", String.class).invoke(global, names[i]);
            if (root != null && root.findViewById(id) != null) {
                return root;
            }
        }
        throw new AssertionError("no window with that view");
    }

    private JsonObject record(String collection, long id) {
        return server.find(collection, "id", String.valueOf(id));
    }
}
