package com.zalveto.huibaizhen.features.returnordernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.awaitRows;
import static stubserver.AppHost.click;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;
import static stubserver.AppHost.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.CompleteReturnOrderActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.ConfirmReturnOrderActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.ReturnOrderDetailActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.ReturnOrderStateActivity;
import com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppHost;
import stubserver.StubServer;

/** Tile 订单退货 (JOBS.md J1-J9), as the salesman zhangwei, whose customer 文三路好邻居便利店 returns goods. */
@RunWith(RobolectricTestRunner.class)
public class ReturnOrderJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J1, J2: the state board with its counts; each state's list, and the screen a row opens. */
    @Test
    public void stateBoard() throws Exception {
        ReturnOrderStateActivity board = openBoard();
        TabLayout tabs = board.findViewById(R.id.tabLayout);
        assertEquals("1", badge(tabs, 0));
        assertEquals("2", badge(tabs, 1));
        assertEquals("1", badge(tabs, 2));

        RecyclerView pending = list(board, 0, 1);
        View row = AppHost.row(pending, 0);
        assertEquals("TH202503010004", text(row, R.id.tv_order_no));
        assertEquals("待提交", text(row, R.id.tv_order_state));
        assertEquals("文三路好邻居便利店", text(row, R.id.tv_store_name));
        assertEquals("¥64.00", text(row, R.id.tv_store_price));
        assertEquals("KH330106001", text(row, R.id.tv_client_no));
        assertEquals("13905710011", text(row, R.id.tv_client_phone));
        assertEquals("杭州市西湖区文三路259号", text(row, R.id.tv_store_address));
        assertOpens(board, row, ConfirmReturnOrderActivity.class, 4);

        RecyclerView submitted = list(board, 100, 2);
        assertEquals("已审核", text(AppHost.row(submitted, 0), R.id.tv_order_state));
        assertEquals("¥128.00", text(AppHost.row(submitted, 0), R.id.tv_store_price));
        assertEquals("已提交", text(AppHost.row(submitted, 1), R.id.tv_order_state));
        assertOpens(board, AppHost.row(submitted, 1), ReturnOrderDetailActivity.class, 1);

        RecyclerView complete = list(board, 200, 1);
        assertEquals("已完成", text(AppHost.row(complete, 0), R.id.tv_order_state));
        assertOpens(board, AppHost.row(complete, 0), CompleteReturnOrderActivity.class, 3);
    }

    /**
     * J3-J6: a new return: the customer, the warehouse, two units of a lot of milk (the order's gift
     * comes along whole), a remark; the return is stored pending and the board counts it.
     */
    @Test
    public void createReturn() throws Exception {
        ReturnOrderStateActivity board = openBoard();
        click(board.findViewById(R.id.iv_add));
        Activity customers = AppHost.next(board);
        click(rowNamed((RecyclerView) customers.findViewById(R.id.rv_select_custom), R.id.tv_store_name, "文三路好邻居便利店"));

        Activity warehouses = AppHost.next(customers);
        RecyclerView warehouseList = warehouses.findViewById(R.id.rv_select_warehouse);
        awaitRows(warehouseList, 2);
        assertEquals("西湖中心仓", ((TextView) AppHost.row(warehouseList, 0)).getText().toString());
        assertEquals("浙A·D1234车仓浙A·D1234", ((TextView) AppHost.row(warehouseList, 1)).getText().toString());
        click(AppHost.row(warehouseList, 0));

        Activity goods = AppHost.next(warehouses);
        RecyclerView goodsList = goods.findViewById(R.id.rv_select_goods);
        awaitRows(goodsList, 4);
        View milk = AppHost.row(goodsList, 0);
        assertEquals("XS202503010001", text(milk, R.id.tv_order_no));
        assertEquals("禾丰纯牛奶", text(milk, R.id.tv_goods_name));
        assertEquals("64.00", text(milk, R.id.tv_single_price));
        click(milk.findViewById(R.id.ll_detail));
        RecyclerView lots = milk.findViewById(R.id.rv_detail);
        View lot = AppHost.row(lots, 0);
        assertEquals("3 * 64.00", text(lot, R.id.tv_num_and_price));
        assertEquals("3 * 64.00", text(AppHost.row(lots, 1), R.id.tv_num_and_price));
        click(lot.findViewById(R.id.tv_add));
        click(lot.findViewById(R.id.tv_add));
        assertEquals("2", text(lot, R.id.et_num));
        click(goods.findViewById(R.id.tv_sure));

        Activity create = AppHost.next(goods);
        assertEquals("文三路好邻居便利店", text(create, R.id.tv_store_name));
        assertEquals("西湖中心仓", text(create, R.id.tv_warehouse_name));
        RecyclerView lines = create.findViewById(R.id.rv_return_goods_list);
        awaitRows(lines, 2);
        assertEquals("苏打饼干", text(AppHost.row(lines, 1), R.id.tv_goods_name));
        assertEquals("¥128.00", text((View) create.findViewById(R.id.tv_sure).getParent(), R.id.tv_return_price));

        click(create.findViewById(R.id.ll_remarks));
        Activity remarks = AppHost.next(create);
        ((EditText) remarks.findViewById(R.id.et_remarks)).setText("外箱破损");
        click(remarks.findViewById(R.id.tv_sure));
        giveBack(create, remarks);
        assertEquals("外箱破损", text(create, R.id.tv_remarks));

        click(create.findViewById(R.id.tv_sure));
        AppHost.await("the new return", () -> record(RETURNS, 5) != null);
        JsonObject stored = record(RETURNS, 5);
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals("70041", stored.get("buyerId").getAsString());
        assertEquals(50001, stored.get("customerId").getAsInt());
        assertEquals(30001, stored.get("warehouseId").getAsInt());
        assertEquals("外箱破损", stored.get("memo").getAsString());
        assertEquals("[{\"lots\":[{\"lotNo\":\"PC001\",\"returnCount\":2}],\"goodsId\":80001,\"scmOrderId\":620001,\"isGift\":0},"
                        + "{\"lots\":[{\"lotNo\":\"PC006\",\"returnCount\":2}],\"goodsId\":80005,\"scmOrderId\":620001,\"isGift\":1}]",
                stored.get("goodsList").toString());
        TabLayout tabs = board.findViewById(R.id.tabLayout);
        AppHost.await("the board counting it", () -> "2".equals(badge(tabs, 0)));
        assertEquals("TH" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "0005",
                text(AppHost.row(list(board, 0, 2), 0), R.id.tv_order_no));
    }

    /** J7: the pending return viewed, then submitted with an authorization number; the board moves it on. */
    @Test
    public void submitPending() throws Exception {
        ReturnOrderStateActivity board = openBoard();
        click(AppHost.row(list(board, 0, 1), 0));
        Activity pending = AppHost.next(board);
        RecyclerView goods = pending.findViewById(R.id.rv_return_goods_list);
        awaitRows(goods, 1);
        assertEquals("TH202503010004", text(pending, R.id.tv_order_no));
        assertEquals("¥64.00", text(pending, R.id.tv_gather_price));
        assertEquals("文三路好邻居便利店", text(pending, R.id.tv_store_name));
        View milk = AppHost.row(goods, 0);
        assertEquals("禾丰纯牛奶", text(milk, R.id.tv_goods_name));
        assertEquals("1", text(milk, R.id.tv_goods_num));
        click(milk.findViewById(R.id.ll_detail));
        assertEquals("1 * 64.00", text(AppHost.row((RecyclerView) milk.findViewById(R.id.rv_detail), 0), R.id.tv_num_and_price));

        click(pending.findViewById(R.id.tv_submit));
        Dialog number = ShadowDialog.getLatestDialog();
        click(number.findViewById(R.id.tv_sure));
        assertEquals("请输入授权码", toast());
        assertEquals(0, record(RETURNS, 4).get("status").getAsInt());
        ((EditText) number.findViewById(R.id.et_autorization_number)).setText("SQ0001");
        click(number.findViewById(R.id.tv_sure));
        AppHost.await("the return submitted", () -> pending.isFinishing());
        assertEquals(100, record(RETURNS, 4).get("status").getAsInt());
        assertEquals("SQ0001", record(RETURNS, 4).get("processNumber").getAsString());

        TabLayout tabs = board.findViewById(R.id.tabLayout);
        AppHost.await("the board moving it", () -> "3".equals(badge(tabs, 1)) && badge(tabs, 0).isEmpty());
        assertEquals(1, ((TabLayout) board.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals("TH202503010004", text(AppHost.row(list(board, 100, 3), 0), R.id.tv_order_no));
    }

    /**
     * J7: the pending return revoked: it closes and shows among the finished ones. A second screen
     * on the same return, opened before, is refused when it submits it.
     */
    @Test
    public void revokePending() throws Exception {
        ReturnOrderStateActivity board = openBoard();
        click(AppHost.row(list(board, 0, 1), 0));
        Intent open = shadowOf(board).peekNextStartedActivity();
        Activity pending = AppHost.next(board);
        Activity stale = AppHost.start(ConfirmReturnOrderActivity.class, open);

        click(pending.findViewById(R.id.tv_cancel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定撤销该退货单吗？", text(confirm.getWindow().getDecorView(), R.id.tv_title));
        click(confirm.findViewById(R.id.tv_sure));
        AppHost.await("the return revoked", () -> pending.isFinishing());
        assertEquals(500, record(RETURNS, 4).get("status").getAsInt());
        TabLayout tabs = board.findViewById(R.id.tabLayout);
        AppHost.await("the board moving it", () -> "2".equals(badge(tabs, 2)) && badge(tabs, 0).isEmpty());
        assertEquals("已关闭", text(AppHost.row(list(board, 200, 2), 0), R.id.tv_order_state));

        click(stale.findViewById(R.id.tv_submit));
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_autorization_number)).setText("SQ0002");
        click(number.findViewById(R.id.tv_sure));
        AppHost.await("the refusal", () -> "当前状态不可提交".equals(toast()));
        assertTrue(!stale.isFinishing());
        assertEquals(500, record(RETURNS, 4).get("status").getAsInt());
    }

    /** J8: a submitted return's detail, its remarks, and confirming receipt; the board shows it finished. */
    @Test
    public void confirmReceipt() throws Exception {
        ReturnOrderStateActivity board = openBoard();
        click(AppHost.row(list(board, 100, 2), 0));
        Activity detail = AppHost.next(board);
        awaitRows((RecyclerView) detail.findViewById(R.id.rv_return_goods_list), 1);
        assertEquals("TH202503030002", text(detail, R.id.tv_order_no));
        assertEquals("¥128.00", text(detail, R.id.tv_gather_price));

        click(detail.findViewById(R.id.iv_remarks));
        Intent remarks = shadowOf(detail).getNextStartedActivity();
        assertEquals("临期退回", remarks.getStringExtra("remarks"));

        click(detail.findViewById(R.id.tv_receive));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("退货商品共2件，金额¥128.00，确认收货吗？", text(confirm.getWindow().getDecorView(), R.id.tv_title));
        click(confirm.findViewById(R.id.tv_sure));
        AppHost.await("receipt confirmed", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(200, record(RETURNS, 2).get("status").getAsInt());
        assertEquals(ReturnOrderStateActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        TabLayout tabs = board.findViewById(R.id.tabLayout);
        AppHost.await("the board moving it", () -> "2".equals(badge(tabs, 2)) && "1".equals(badge(tabs, 1)));
        assertEquals("TH202503030002", text(AppHost.row(list(board, 200, 2), 1), R.id.tv_order_no));
    }

    /** J9: a finished return, read only; it has no remarks. */
    @Test
    public void completedReturn() throws Exception {
        ReturnOrderStateActivity board = openBoard();
        click(AppHost.row(list(board, 200, 1), 0));
        Activity complete = AppHost.next(board);
        RecyclerView goods = complete.findViewById(R.id.rv_return_goods_list);
        awaitRows(goods, 1);
        assertEquals("TH202503020003", text(complete, R.id.tv_order_no));
        assertEquals("¥28.80", text(complete, R.id.tv_gather_price));
        assertEquals("山泉饮用天然水", text(AppHost.row(goods, 0), R.id.tv_goods_name));
        click(complete.findViewById(R.id.iv_remarks));
        assertEquals("无备注信息！", toast());
    }

    // ---------------------------------------------------------------------------------------
    // The rules the jobs rest on

    /**
     * The goods picker lets no lot go above what is left of it (shipped less taken back), by the
     * stepper or by typing, nor below 0; the gift of an order whose goods are picked comes whole.
     */
    @Test
    public void pickerKeepsToWhatIsLeft() throws Exception {
        Activity goods = openPicker();
        View milk = AppHost.row((RecyclerView) goods.findViewById(R.id.rv_select_goods), 0);
        click(milk.findViewById(R.id.ll_detail));
        View lot = AppHost.row((RecyclerView) milk.findViewById(R.id.rv_detail), 1);
        for (int i = 0; i < 4; i++) {
            click(lot.findViewById(R.id.tv_add));
        }
        assertEquals("3", text(lot, R.id.et_num));
        assertEquals("最多可退数量为3", toast());
        ((EditText) lot.findViewById(R.id.et_num)).setText("9");
        assertEquals("3", text(lot, R.id.et_num));
        ((EditText) lot.findViewById(R.id.et_num)).setText("0");
        click(lot.findViewById(R.id.tv_sub));
        assertEquals("0", text(lot, R.id.et_num));
        assertEquals("数量不能小于1", toast());

        click(goods.findViewById(R.id.tv_sure));
        assertEquals("请选择退货商品", toast());
        ((EditText) lot.findViewById(R.id.et_num)).setText("3");
        click(goods.findViewById(R.id.tv_sure));
        Activity create = AppHost.next(goods);
        assertEquals("¥192.00", text((View) create.findViewById(R.id.tv_sure).getParent(), R.id.tv_return_price));
        RecyclerView lines = create.findViewById(R.id.rv_return_goods_list);
        awaitRows(lines, 2);
        click(AppHost.row(lines, 1).findViewById(R.id.ll_detail));
        assertEquals("退*2", text(AppHost.row((RecyclerView) AppHost.row(lines, 1).findViewById(R.id.rv_detail), 0),
                R.id.tv_return_goods_num));
    }

    /**
     * Goods added on the return's screen: the picker counts what the return holds as taken, a lot
     * picked again adds to its line; a lot edited down to 0 takes its line off.
     */
    @Test
    public void addingGoodsToTheReturn() throws Exception {
        Activity goods = openPicker();
        View milk = AppHost.row((RecyclerView) goods.findViewById(R.id.rv_select_goods), 0);
        click(milk.findViewById(R.id.ll_detail));
        ((EditText) AppHost.row((RecyclerView) milk.findViewById(R.id.rv_detail), 0).findViewById(R.id.et_num)).setText("2");
        click(goods.findViewById(R.id.tv_sure));
        Activity create = AppHost.next(goods);

        click(create.findViewById(R.id.tv_add_goods));
        Activity more = AppHost.next(create);
        RecyclerView moreList = more.findViewById(R.id.rv_select_goods);
        awaitRows(moreList, 4);
        View moreMilk = AppHost.row(moreList, 0);
        click(moreMilk.findViewById(R.id.ll_detail));
        View first = AppHost.row((RecyclerView) moreMilk.findViewById(R.id.rv_detail), 0);
        assertEquals("1 * 64.00", text(first, R.id.tv_num_and_price));
        ((EditText) first.findViewById(R.id.et_num)).setText("1");
        View yogurt = AppHost.row(moreList, 1);
        click(yogurt.findViewById(R.id.ll_detail));
        ((EditText) AppHost.row((RecyclerView) yogurt.findViewById(R.id.rv_detail), 0).findViewById(R.id.et_num)).setText("1");
        click(more.findViewById(R.id.tv_sure));
        giveBack(create, more);

        RecyclerView lines = create.findViewById(R.id.rv_return_goods_list);
        awaitRows(lines, 3);
        assertEquals("¥237.00", text((View) create.findViewById(R.id.tv_sure).getParent(), R.id.tv_return_price));
        View yogurtLine = AppHost.row(lines, 2);
        assertEquals("禾丰原味酸奶", text(yogurtLine, R.id.tv_goods_name));
        click(yogurtLine.findViewById(R.id.ll_detail));
        click(AppHost.row((RecyclerView) yogurtLine.findViewById(R.id.rv_detail), 0).findViewById(R.id.tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_num)).setText("0");
        click(edit.findViewById(R.id.tv_sure));
        awaitRows(lines, 2);
        assertEquals("¥192.00", text((View) create.findViewById(R.id.tv_sure).getParent(), R.id.tv_return_price));

        click(create.findViewById(R.id.tv_sure));
        AppHost.await("the new return", () -> record(RETURNS, 5) != null);
        assertEquals("[{\"lotNo\":\"PC001\",\"returnCount\":3}]",
                record(RETURNS, 5).getAsJsonArray("goodsList").get(0).getAsJsonObject().get("lots").toString());
    }

    /**
     * Gifts picked alone, with no good of their order: each gift picked goes on the return, two of
     * the same order as well (萧山城厢百货's order, in zhangwei's 萧山 merchant, gave two).
     */
    @Test
    public void giftsPickedAloneAllGoBack() throws Exception {
        Activity goods = openPicker(1, "萧山城厢百货", 1, 3);
        RecyclerView goodsList = goods.findViewById(R.id.rv_select_goods);
        for (int i = 1; i <= 2; i++) {
            View gift = AppHost.row(goodsList, i);
            click(gift.findViewById(R.id.ll_detail));
            click(AppHost.row((RecyclerView) gift.findViewById(R.id.rv_detail), 0).findViewById(R.id.tv_add));
        }
        click(goods.findViewById(R.id.tv_sure));

        Activity create = AppHost.next(goods);
        RecyclerView lines = create.findViewById(R.id.rv_return_goods_list);
        awaitRows(lines, 2);
        assertEquals("苏打饼干", text(AppHost.row(lines, 0), R.id.tv_goods_name));
        assertEquals("山泉饮用天然水", text(AppHost.row(lines, 1), R.id.tv_goods_name));
        click(create.findViewById(R.id.tv_sure));
        AppHost.await("the new return", () -> record(RETURNS, 5) != null);
        assertEquals("[{\"lots\":[{\"lotNo\":\"PC006\",\"returnCount\":1}],\"goodsId\":80005,\"scmOrderId\":620004,\"isGift\":1},"
                        + "{\"lots\":[{\"lotNo\":\"PC004\",\"returnCount\":1}],\"goodsId\":80003,\"scmOrderId\":620004,\"isGift\":1}]",
                record(RETURNS, 5).get("goodsList").toString());
    }

    // ---------------------------------------------------------------------------------------

    /** From the board to the goods of 文三路好邻居便利店 that can go back to 西湖中心仓. */
    private Activity openPicker() throws Exception {
        return openPicker(0, "文三路好邻居便利店", 2, 4);
    }

    /**
     * From the board of the merchant at the position given to the goods of the customer named that
     * can go back to its first warehouse, once that many warehouses and goods rows have come.
     */
    private Activity openPicker(int merchant, String customer, int warehouseRows, int goodsRows) throws Exception {
        ReturnOrderStateActivity board = openBoard(merchant);
        click(board.findViewById(R.id.iv_add));
        Activity customers = AppHost.next(board);
        click(rowNamed((RecyclerView) customers.findViewById(R.id.rv_select_custom), R.id.tv_store_name, customer));
        Activity warehouses = AppHost.next(customers);
        RecyclerView warehouseList = warehouses.findViewById(R.id.rv_select_warehouse);
        awaitRows(warehouseList, warehouseRows);
        click(AppHost.row(warehouseList, 0));
        Activity goods = AppHost.next(warehouses);
        awaitRows((RecyclerView) goods.findViewById(R.id.rv_select_goods), goodsRows);
        return goods;
    }

    private ReturnOrderStateActivity openBoard() throws Exception {
        return openBoard(0);
    }

    /** The board, zhangwei signed in to the merchant at the position given (0 西湖, 1 萧山). */
    private ReturnOrderStateActivity openBoard(int merchant) throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn("zhangwei", "zw123456", merchant);
        home.toThere("订单退货");
        final ReturnOrderStateActivity board = (ReturnOrderStateActivity) AppHost.next(home);
        AppHost.await("the tab counts", () -> !badge((TabLayout) board.findViewById(R.id.tabLayout), 0).isEmpty());
        return board;
    }

    /** The count badge of a tab ("" while it has none). */
    private static String badge(TabLayout tabs, int index) {
        View custom = tabs.getTabAt(index).getCustomView();
        if (custom == null || custom.findViewById(R.id.badgeview_target).getVisibility() != View.VISIBLE) {
            return "";
        }
        return text(custom, R.id.badgeview_target);
    }

    /** The list of the board's page for the state (its tab chosen), once it shows the number of rows given. */
    private static RecyclerView list(FragmentActivity board, int status, final int rows) throws Exception {
        AppHost.selectTab((TabLayout) board.findViewById(R.id.tabLayout), status / 100);
        for (Fragment fragment : board.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReturnOrderListFragemnt && fragment.getArguments().getInt("status") == status) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv_order_states);
                awaitRows(list, rows);
                return list;
            }
        }
        throw new AssertionError("no page for state " + status);
    }

    private static void assertOpens(Activity from, View row, Class<? extends Activity> screen, int orderId) {
        click(row);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(orderId, started.getIntExtra("orderId", 0));
    }

    private static final String RETURNS = "saleReturnOrders";

    /** The row of the list whose text view shows the text, once the list has loaded. */
    private static View rowNamed(final RecyclerView list, int id, String name) throws Exception {
        AppHost.await("rows in the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return rowWith(list, id, name);
    }

    private JsonObject record(String collection, long id) {
        return server.find(collection, "id", String.valueOf(id));
    }
}
