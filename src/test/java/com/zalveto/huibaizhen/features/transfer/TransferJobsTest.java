package com.zalveto.huibaizhen.features.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.AppHost.day;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;
import static stubserver.AppHost.texts;
import static stubserver.AppHost.toast;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.chooseproducts.ChooseProductsActivity;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.transfer.create.CreateStockTransferActivity;
import com.zalveto.huibaizhen.features.transfer.create.CreateTransferSelectActivity;
import com.zalveto.huibaizhen.features.transfer.detail.TransferDetailActivity;
import com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment;
import com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment;
import com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment;
import com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment;
import com.zalveto.huibaizhen.features.transfer.warehouse.SelectWareHouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * The requisition jobs (tile 车销要货), run as a user runs them: signed in as zhangwei, whose
 * vehicles' warehouses (浙A·D1234车仓, 浙A·E5678车仓) are filled from 西湖中心仓; his requisitions
 * YH00000001..5 stand in seed-transfer.json, the stock in seed.json.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---------------------------------------------------------------------------------------
    // Jobs

    /** G1: the pending (and rejected), submitted and query tabs. */
    @Test
    public void listTabs() throws Exception {
        StockTransferActivity list = openList();
        RecyclerView pending = list(list, PendingOrderFragment.class);
        assertEquals(2, pending.getAdapter().getItemCount());
        assertTrue(texts(rowWith(pending, "YH00000001")).containsAll(Arrays.asList("待提交", "西湖中心仓", "浙A·D1234车仓")));
        assertTrue(texts(rowWith(pending, "YH00000002")).contains("已驳回"));

        ((ViewPagerSlide) list.findViewById(R.id.vp_pager)).setCurrentItem(1);
        final RecyclerView submitted = list(list, AlreadyOrderFragment.class);
        AppHost.await("the submitted tab", () -> submitted.getAdapter().getItemCount() == 1);
        assertTrue(texts(AppHost.row(submitted, 0)).containsAll(Arrays.asList("YH00000003", "已提交")));

        ((ViewPagerSlide) list.findViewById(R.id.vp_pager)).setCurrentItem(2);
        final RecyclerView query = list(list, OrderInquireFragment.class);
        AppHost.await("the query tab", () -> query.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("YH00000001", "YH00000002", "YH00000003"), numbers(query));
    }

    /** G2: the filter drawer asks the query tab for the states chosen; none chosen is refused. */
    @Test
    public void filter() throws Exception {
        StockTransferActivity list = openList();
        ((ViewPagerSlide) list.findViewById(R.id.vp_pager)).setCurrentItem(2);
        final RecyclerView query = list(list, OrderInquireFragment.class);
        AppHost.await("the query tab", () -> query.getAdapter().getItemCount() == 3);
        click(list.findViewById(R.id.ll_filter_order));

        View filter = fragment(list, FilterOrderFragment.class).getView();
        click(filter.findViewById(R.id.tv_select_all));
        click(filter.findViewById(R.id.tv_click_ok));
        assertEquals("请选择单据状态", toast());

        click(filter.findViewById(R.id.tv_already_order));
        click(filter.findViewById(R.id.tv_rejected));
        click(filter.findViewById(R.id.tv_click_ok));
        AppHost.await("the filtered list", () -> numbers(query).equals(Arrays.asList("YH00000002", "YH00000003")));
    }

    /** G3: a pending requisition's detail; submitted, it waits to be moved and holds its stock. */
    @Test
    public void detailAndSubmit() throws Exception {
        StockTransferActivity list = openList();
        TransferDetailActivity detail = openDetail(list, "YH00000001");
        assertEquals("西湖中心仓", text(detail, R.id.tv_storehouse));
        assertEquals("浙A·D1234车仓", text(detail, R.id.tv_storehouse_name));
        RecyclerView items = detail.findViewById(R.id.rv_transfer_detail);
        assertEquals(2, items.getAdapter().getItemCount());
        assertTrue(texts(rowWith(items, "禾丰纯牛奶")).contains(day(-25)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_transfer_detail_bottom).getVisibility());

        click(detail.findViewById(R.id.button_submit));
        AppHost.await("the submit", detail::isFinishing);
        assertEquals(100, order("1").get("status").getAsInt());
        final TransferDetailActivity again = (TransferDetailActivity) AppHost.next(detail);
        AppHost.await("the reloaded detail", () -> "YH00000001".equals(text(again, R.id.tv_transfer_number)));
        assertEquals(View.GONE, again.findViewById(R.id.ll_transfer_detail_bottom).getVisibility());

        giveBack(list, detail);
        final RecyclerView pending = list(list, PendingOrderFragment.class);
        AppHost.await("the pending tab without it", () -> numbers(pending).equals(Arrays.asList("YH00000002")));
        // The tabs first opened after the return list each requisition once.
        ((ViewPagerSlide) list.findViewById(R.id.vp_pager)).setCurrentItem(1);
        ((ViewPagerSlide) list.findViewById(R.id.vp_pager)).setCurrentItem(2);
        AppHost.await("both tabs loaded", () -> refreshed(list, AlreadyOrderFragment.class) && refreshed(list, OrderInquireFragment.class));
        assertEquals(Arrays.asList("YH00000001", "YH00000003"), numbers(list(list, AlreadyOrderFragment.class)));
        assertEquals(Arrays.asList("YH00000001", "YH00000002", "YH00000003"), numbers(list(list, OrderInquireFragment.class)));
    }

    /** G3: a pending requisition is deleted from its detail. */
    @Test
    public void detailDelete() throws Exception {
        StockTransferActivity list = openList();
        TransferDetailActivity detail = openDetail(list, "YH00000001");
        click(detail.findViewById(R.id.button_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHost.await("the delete", detail::isFinishing);
        assertNull(order("1"));
        giveBack(list, detail);
        final RecyclerView pending = list(list, PendingOrderFragment.class);
        AppHost.await("the pending tab without it", () -> numbers(pending).equals(Arrays.asList("YH00000002")));
    }

    /**
     * G4, G5, G6: a new requisition: source and date as offered, the second vehicle's warehouse
     * found by search in the picker, a batch of a goods chosen with its quantity; saved, it opens
     * as a pending requisition into that warehouse.
     */
    @Test
    public void create() throws Exception {
        StockTransferActivity list = openList();
        click(list.findViewById(R.id.iv_title_right));
        final CreateTransferSelectActivity select = (CreateTransferSelectActivity) AppHost.next(list);
        AppHost.await("the warehouses", () -> "调入仓库：浙A·D1234车仓".equals(text(select, R.id.tv_warehouse_purpose)));
        assertEquals("调出仓库：西湖中心仓", text(select, R.id.tv_warehouse_source));

        click(select.findViewById(R.id.tv_select_purpose));
        SelectWareHouseActivity picker = (SelectWareHouseActivity) AppHost.next(select);
        RecyclerView warehouses = picker.findViewById(R.id.rv_create_warehouse);
        assertEquals(2, warehouses.getAdapter().getItemCount());
        EditText search = picker.findViewById(R.id.sv_input_search);
        search.setText("E5678");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
        warehouses = picker.findViewById(R.id.rv_create_warehouse);
        assertEquals(1, warehouses.getAdapter().getItemCount());
        click(AppHost.row(warehouses, 0));
        giveBack(select, picker);
        assertEquals("调入仓库：浙A·E5678车仓", text(select, R.id.tv_warehouse_purpose));

        click(select.findViewById(R.id.tv_choose_product));
        final ChooseProductsActivity chooser = (ChooseProductsActivity) AppHost.next(select);
        RecyclerView goods = chooser.findViewById(R.id.rv_product_display);
        AppHost.awaitRows(goods, 6);
        View milk = rowWith(goods, "禾丰纯牛奶");
        assertTrue(texts(milk).contains("库存：320"));
        click(milk.findViewById(R.id.ll_detail));
        final RecyclerView lots = milk.findViewById(R.id.rv_lot_number);
        AppHost.await("the lots", () -> lots.getAdapter().getItemCount() == 2);
        View lot = rowWith(lots, "库存200");
        click(lot.findViewById(R.id.iv_increase));
        click(lot.findViewById(R.id.iv_increase));
        assertEquals("2", text(lot, R.id.tv_item_number));

        click(chooser.findViewById(R.id.tv_create_order));
        assertTrue(chooser.isFinishing());
        assertTrue(select.isFinishing());
        final CreateStockTransferActivity create = (CreateStockTransferActivity) AppHost.next(chooser);
        RecyclerView lines = create.findViewById(R.id.rv_create_order);
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("2", text(AppHost.row(lines, 0), R.id.tv_item_number));
        AppHost.await("the warehouse lists", () -> loaded() && orderable(create));
        assertEquals("调入仓库：浙A·E5678车仓", text(create, R.id.tv_warehouse_purpose));

        click(create.findViewById(R.id.bt_click_save));
        AppHost.await("the new requisition", create::isFinishing);
        final TransferDetailActivity detail = (TransferDetailActivity) AppHost.next(create);
        AppHost.await("its detail", () -> text(detail, R.id.tv_transfer_number).startsWith("YH"));
        assertEquals("浙A·E5678车仓", text(detail, R.id.tv_storehouse_name));

        JsonObject stored = order("6");
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(30004, stored.get("toWarehouseId").getAsInt());
        assertEquals(day(0), stored.get("documentTime").getAsString().substring(0, 10));
        JsonObject item = stored.getAsJsonArray("reserveItems").get(0).getAsJsonObject();
        assertEquals(80001, item.get("goodsId").getAsInt());
        assertEquals("PC002", item.get("batchNo").getAsString());
        assertEquals(2, item.get("reserveCount").getAsInt());
        assertEquals(stockId("30001", "80001", "PC002"), item.get("stockLocationId").getAsString());
    }

    /** G4: a pending requisition is edited from its detail; the change is stored and shown. */
    @Test
    public void edit() throws Exception {
        TransferDetailActivity detail = openDetail(openList(), "YH00000001");
        click(detail.findViewById(R.id.button_update));
        final CreateStockTransferActivity edit = (CreateStockTransferActivity) AppHost.next(detail);
        final RecyclerView lines = edit.findViewById(R.id.rv_create_order);
        AppHost.await("the lines with their stock", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2
                && orderable(edit));
        View milk = rowWith(lines, "禾丰纯牛奶");
        click(milk.findViewById(R.id.iv_increase));
        assertEquals("11", text(milk, R.id.tv_item_number));
        click(edit.findViewById(R.id.bt_click_save));
        AppHost.await("the change", edit::isFinishing);
        assertEquals("调拨单修改成功", toast());
        assertEquals(11, item(order("1"), "80001").get("reserveCount").getAsInt());
        assertEquals("the wanted day stays", day(1), order("1").get("documentTime").getAsString().substring(0, 10));

        giveBack(detail, edit);
        final RecyclerView items = detail.findViewById(R.id.rv_transfer_detail);
        AppHost.await("the reloaded detail", () -> texts(rowWith(items, "禾丰纯牛奶")).contains("x11"));
    }

    // ---------------------------------------------------------------------------------------
    // Rules

    /**
     * A requisition asking for more than its lot has is refused on submit (1405) with the lot and
     * what it has; the user is taken to edit it, and saving it unchanged is stopped by the same
     * check before anything is sent.
     */
    @Test
    public void shortOfStock() throws Exception {
        TransferDetailActivity detail = openDetail(openList(), "YH00000002");
        click(detail.findViewById(R.id.button_submit));
        AppHost.await("the shortage", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_transfer) != null);
        Dialog shortage = ShadowDialog.getLatestDialog();
        RecyclerView lacking = shortage.findViewById(R.id.rv_dialog_transfer);
        assertEquals(1, lacking.getAdapter().getItemCount());
        assertTrue(texts(AppHost.row(lacking, 0)).containsAll(Arrays.asList("禾丰原味酸奶", "库存数量：60")));
        assertEquals(501, order("2").get("status").getAsInt());

        click(shortage.findViewById(R.id.button_dialog_transfer));
        final CreateStockTransferActivity edit = (CreateStockTransferActivity) AppHost.next(detail);
        final RecyclerView lines = edit.findViewById(R.id.rv_create_order);
        AppHost.await("the edit screen", () -> lines.getAdapter() != null && orderable(edit) && loaded());
        click(edit.findViewById(R.id.bt_click_save));
        AppHost.await("the stock check", () -> ShadowDialog.getLatestDialog() != shortage
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_transfer) != null);
        assertFalse(edit.isFinishing());
        assertEquals(80, item(order("2"), "80002").get("reserveCount").getAsInt());
    }

    /**
     * A line whose lot has sold out meanwhile (stock 0, which sets no cap on the line) keeps the
     * quantity the user types; saving it, the stock check names the lot with what it asks and
     * what it has, and nothing is stored.
     */
    @Test
    public void typedQuantityOfASoldOutLot() throws Exception {
        TransferDetailActivity detail = openDetail(openList(), "YH00000001");
        // The PC001 milk is sold out in the meantime.
        server.find("stock", "id", stockId("30001", "80001", "PC001")).addProperty("count", 0);
        click(detail.findViewById(R.id.button_update));
        final CreateStockTransferActivity edit = (CreateStockTransferActivity) AppHost.next(detail);
        final RecyclerView lines = edit.findViewById(R.id.rv_create_order);
        AppHost.await("the lines with their stock", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2
                && orderable(edit) && loaded());
        View milk = rowWith(lines, "禾丰纯牛奶");
        EditText quantity = milk.findViewById(R.id.tv_item_number);
        quantity.setText("12");
        assertEquals("12", text(milk, R.id.tv_item_number));

        click(edit.findViewById(R.id.bt_click_save));
        AppHost.await("the stock check", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_transfer) != null);
        RecyclerView lacking = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_transfer);
        assertEquals(1, lacking.getAdapter().getItemCount());
        assertTrue(texts(AppHost.row(lacking, 0)).containsAll(Arrays.asList("禾丰纯牛奶", "要货：12", "库存数量：0")));
        assertFalse(edit.isFinishing());
        assertEquals(10, item(order("1"), "80001").get("reserveCount").getAsInt());
    }

    /**
     * Stock arithmetic: a submitted requisition holds what it asks for, so the lot offers that
     * much less to the next one (120 - 10 of PC001 and 300 - 5 of PC004).
     */
    @Test
    public void submittedRequisitionHoldsStock() throws Exception {
        StockTransferActivity list = openList();
        TransferDetailActivity detail = openDetail(list, "YH00000001");
        click(detail.findViewById(R.id.button_submit));
        AppHost.await("the submit", detail::isFinishing);
        giveBack(list, detail);

        click(list.findViewById(R.id.iv_title_right));
        final CreateTransferSelectActivity select = (CreateTransferSelectActivity) AppHost.next(list);
        AppHost.await("the warehouses", () -> "调入仓库：浙A·D1234车仓".equals(text(select, R.id.tv_warehouse_purpose)));
        click(select.findViewById(R.id.tv_choose_product));
        ChooseProductsActivity chooser = (ChooseProductsActivity) AppHost.next(select);
        RecyclerView goods = chooser.findViewById(R.id.rv_product_display);
        AppHost.awaitRows(goods, 6);
        assertTrue(texts(rowWith(goods, "禾丰纯牛奶")).contains("库存：310"));
        assertTrue(texts(rowWith(goods, "山泉饮用天然水")).contains("库存：295"));
        View milk = rowWith(goods, "禾丰纯牛奶");
        click(milk.findViewById(R.id.ll_detail));
        final RecyclerView lots = milk.findViewById(R.id.rv_lot_number);
        AppHost.await("the lots", () -> lots.getAdapter().getItemCount() == 2);
        assertNotNull(rowWith(lots, "库存110"));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private StockTransferActivity openList() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn("zhangwei", "zw123456", 0);
        home.toThere("车销要货");
        final StockTransferActivity list = (StockTransferActivity) AppHost.next(home);
        AppHost.await("the pending tab", () -> list(list, PendingOrderFragment.class).getAdapter().getItemCount() > 0);
        return list;
    }

    private TransferDetailActivity openDetail(StockTransferActivity list, String number) throws Exception {
        click(rowWith(list(list, PendingOrderFragment.class), number));
        final TransferDetailActivity detail = (TransferDetailActivity) AppHost.next(list);
        AppHost.await("the detail", () -> number.equals(text(detail, R.id.tv_transfer_number)));
        return detail;
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        return fragment(activity, tab).getView().findViewById(R.id.rv_pending_order);
    }

    /** The requisition numbers that the list shows, in order. */
    private static List<String> numbers(RecyclerView list) {
        return texts(list, R.id.tv_order_no);
    }

    private JsonObject order(String id) {
        return server.find("reserveOrders", "id", id);
    }

    private static JsonObject item(JsonObject order, String goodsId) {
        for (JsonElement item : order.getAsJsonArray("reserveItems")) {
            if (goodsId.equals(item.getAsJsonObject().get("goodsId").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no item of " + goodsId);
    }

    private String stockId(String warehouseId, String goodsId, String batchNo) {
        for (JsonObject lot : server.records("stock")) {
            if (warehouseId.equals(lot.get("warehouseId").getAsString()) && goodsId.equals(lot.get("goodId").getAsString())
                    && batchNo.equals(lot.get("batchNo").getAsString())) {
                return lot.get("id").getAsString();
            }
        }
        throw new AssertionError("no lot " + batchNo);
    }

    /** The screen's warehouse lists came back (the last of its loads) and it allows the order. */
    private static boolean orderable(CreateStockTransferActivity create) throws Exception {
        java.lang.reflect.Field placeAnOrder = CreateStockTransferActivity.class.getDeclaredField("placeAnOrder");
        java.lang.reflect.Field destinations = CreateStockTransferActivity.class.getDeclaredField("purposeFilters");
        placeAnOrder.setAccessible(true);
        destinations.setAccessible(true);
        return placeAnOrder.getBoolean(create) && destinations.get(create) != null;
    }

    /** Whether the screen has its answers: no progress dialog shows. */
    private static boolean loaded() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == null || !latest.isShowing();
    }

    /** The tab's first load has come back: its refresh is over. */
    private static boolean refreshed(FragmentActivity activity, Class<? extends Fragment> tab) {
        SmartRefreshLayout refresh = fragment(activity, tab).getView().findViewById(R.id.refreshLayout);
        return refresh.getState() == RefreshState.None && list(activity, tab).getAdapter().getItemCount() > 0;
    }

    /** A tap that the view takes. */
    private static void click(View view) {
        assertTrue(AppHost.click(view));
    }
}
