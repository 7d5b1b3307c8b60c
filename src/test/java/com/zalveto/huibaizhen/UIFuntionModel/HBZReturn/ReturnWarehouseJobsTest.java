package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static stubserver.AppHost.click;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create.CreateReturnWarehouseActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail.WarehouseDetailActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitMoveFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitSubmitFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.ChooseProductsActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.transfer.dialog.InventoryLessDialog;
import com.zalveto.huibaizhen.features.transfer.warehouse.SelectWareHouseActivity;
import com.zalveto.huibaizhen.model.reconsitution.Item;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppHost;
import stubserver.StubServer;

/** The return of a vehicle's goods to its warehouse, tile 车销返仓 (JOBS.md F1-F4). */
@RunWith(RobolectricTestRunner.class)
public class ReturnWarehouseJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** F1: pending and rejected returns, the submitted ones, and the query narrowed in the filter. */
    @Test
    public void returnList() throws Exception {
        ReturnWarehouseActivity returns = openReturns();
        final RecyclerView pending = list(returns, WaitSubmitFragment.class);
        AppHost.await("the pending returns", () -> pending.getAdapter().getItemCount() == 2);
        assertEquals("FC0000005", text(AppHost.row(pending, 0), R.id.tv_order_no));
        assertEquals(returns.getString(R.string.order_pending), text(AppHost.row(pending, 0), R.id.tv_order_state));
        assertEquals(returns.getString(R.string.order_reject), text(AppHost.row(pending, 1), R.id.tv_order_state));
        assertEquals("2", badge(returns, 0));

        selectTab(returns, 1);
        final RecyclerView moving = list(returns, WaitMoveFragment.class);
        AppHost.await("the submitted returns", () -> moving.getAdapter().getItemCount() == 1);
        assertEquals("FC0000003", text(AppHost.row(moving, 0), R.id.tv_order_no));
        assertEquals("1", badge(returns, 1));

        selectTab(returns, 2);
        final RecyclerView query = list(returns, WaitInquireFragment.class);
        AppHost.await("yesterday's and today's returns", () -> query.getAdapter().getItemCount() == 4);

        click(fragment(returns, WaitInquireFragment.class).getView().findViewById(R.id.ll_filter_order));
        View filter = returns.findViewById(R.id.fl_item_screen);
        click(filter.findViewById(R.id.tv_rejected));
        click(filter.findViewById(R.id.tv_click_ok));
        AppHost.await("the rejected return", () -> query.getAdapter().getItemCount() == 1);
        assertEquals("FC0000002", text(AppHost.row(query, 0), R.id.tv_order_no));
    }

    /**
     * F2 and F3: a new return of chosen goods, from the vehicle to its warehouse: the goods picker
     * offers the vehicle's lots, the saved return is stored and its detail shows.
     */
    @Test
    public void createReturnOfChosenGoods() throws Exception {
        ReturnWarehouseActivity returns = openReturns();
        final CreateReturnWarehouseActivity create = newReturn(returns, R.id.tv_return_choose);
        final String purpose = String.format(create.getString(R.string.purpose_warehouse_s), "西湖中心仓");
        AppHost.await("the two warehouses", () -> purpose.equals(text(create, R.id.tv_warehouse_purpose)));
        assertEquals(String.format(create.getString(R.string.source_warehouse_s), "浙A·D1234车仓"),
                text(create, R.id.tv_warehouse_source));

        click(create.findViewById(R.id.tv_choose_product));
        ChooseProductsActivity picker = (ChooseProductsActivity) AppHost.next(create);
        final RecyclerView goods = picker.findViewById(R.id.rv_product_display);
        AppHost.awaitRows(goods, 3);
        assertEquals("禾丰纯牛奶", text(AppHost.row(goods, 0), R.id.tv_show_name));
        assertEquals("山泉饮用天然水", text(AppHost.row(goods, 1), R.id.tv_show_name));
        View water = AppHost.row(goods, 1);
        click(water.findViewById(R.id.ll_detail));
        View lot = AppHost.row((RecyclerView) water.findViewById(R.id.rv_lot_number), 0);
        assertEquals("库存30", text(lot, R.id.tv_in_stock));
        ((EditText) lot.findViewById(R.id.tv_item_number)).setText("12");
        click(picker.findViewById(R.id.tv_create_order));
        giveBack(create, picker);

        RecyclerView lines = create.findViewById(R.id.rv_create_order);
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("山泉饮用天然水", text(AppHost.row(lines, 0), R.id.tv_item_commodityName));
        assertEquals("12", text(AppHost.row(lines, 0), R.id.tv_item_number));
        click(create.findViewById(R.id.bt_click_save));
        final WarehouseDetailActivity detail = (WarehouseDetailActivity) AppHost.next(create);

        JsonObject stored = server.find("returnOrders", "id", "7");
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(70041, stored.get("userId").getAsInt());
        assertEquals(30003, stored.get("fromWarehouseId").getAsInt());
        assertEquals(30001, stored.get("toWarehouseId").getAsInt());
        assertEquals(CommonUtils.formattedToday("yyyy-MM-dd"), stored.get("documentTime").getAsString().substring(0, 10));
        JsonObject line = stored.getAsJsonArray("returnItems").get(0).getAsJsonObject();
        assertEquals("PC004", line.get("batchNo").getAsString());
        assertEquals(12, line.get("returnCount").getAsInt());

        final String number = stored.get("returnOrderNo").getAsString();
        AppHost.await("the new return's detail", () -> number.equals(text(detail, R.id.tv_transfer_number)));
        RecyclerView detailLines = detail.findViewById(R.id.rv_transfer_detail);
        assertEquals("x12", text(AppHost.row(detailLines, 0), R.id.tv_item_commodityAmount));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_transfer_detail_bottom).getVisibility());

        giveBack(returns, create);
        final RecyclerView pending = list(returns, WaitSubmitFragment.class);
        AppHost.await("the new return in the list", () -> pending.getAdapter().getItemCount() == 3);
        assertEquals(number, text(AppHost.row(pending, 0), R.id.tv_order_no));
    }

    /** F2: a return of every goods of the vehicle, each lot with all its stock. */
    @Test
    public void createReturnOfEverything() throws Exception {
        final CreateReturnWarehouseActivity create = returnOfEverything();
        RecyclerView lines = create.findViewById(R.id.rv_create_order);
        assertEquals("20", text(AppHost.row(lines, 0), R.id.tv_item_number));
        assertEquals("30", text(AppHost.row(lines, 1), R.id.tv_item_number));
        click(create.findViewById(R.id.bt_click_save));
        AppHost.next(create);

        JsonArray stored = server.find("returnOrders", "id", "7").getAsJsonArray("returnItems");
        assertEquals(2, stored.size());
        assertEquals(20, stored.get(0).getAsJsonObject().get("returnCount").getAsInt());
        assertEquals(30, stored.get(1).getAsJsonObject().get("returnCount").getAsInt());
    }

    /**
     * F2: in a return of everything, choosing the user's other vehicle brings that vehicle's lots
     * in place of the first one's, and only they are returned.
     */
    @Test
    public void returnOfEverythingFromAnotherVehicle() throws Exception {
        JsonObject yogurt = server.find("stock", "batchNo", "PC003").deepCopy();
        yogurt.remove("id");
        yogurt.addProperty("warehouseId", 30004);
        yogurt.addProperty("count", 15);
        server.records("stock").add(yogurt);
        final CreateReturnWarehouseActivity create = returnOfEverything();

        click(create.findViewById(R.id.tv_select_source));
        SelectWareHouseActivity vehicles = (SelectWareHouseActivity) AppHost.next(create);
        click(rowWith((RecyclerView) vehicles.findViewById(R.id.rv_create_warehouse), "浙A·E5678车仓"));
        giveBack(create, vehicles);
        final RecyclerView lines = create.findViewById(R.id.rv_create_order);
        AppHost.await("the other vehicle's goods", () -> AppHost.count(lines) > 0);
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("禾丰原味酸奶", text(AppHost.row(lines, 0), R.id.tv_item_commodityName));
        assertEquals("15", text(AppHost.row(lines, 0), R.id.tv_item_number));

        click(create.findViewById(R.id.bt_click_save));
        AppHost.next(create);
        JsonObject stored = server.find("returnOrders", "id", "7");
        assertEquals(30004, stored.get("fromWarehouseId").getAsInt());
        JsonArray items = stored.getAsJsonArray("returnItems");
        assertEquals(1, items.size());
        assertEquals("PC003", items.get(0).getAsJsonObject().get("batchNo").getAsString());
        assertEquals(15, items.get(0).getAsJsonObject().get("returnCount").getAsInt());
    }

    /** F3: the picker's search finds the vehicle's goods by a word of the name. */
    @Test
    public void searchGoods() throws Exception {
        ReturnWarehouseActivity returns = openReturns();
        final CreateReturnWarehouseActivity create = newReturn(returns, R.id.tv_return_choose);
        AppHost.await("the warehouses", () -> create.findViewById(R.id.tv_choose_product).getVisibility() == View.VISIBLE);
        click(create.findViewById(R.id.tv_choose_product));
        ChooseProductsActivity picker = (ChooseProductsActivity) AppHost.next(create);
        final RecyclerView goods = picker.findViewById(R.id.rv_product_display);
        AppHost.awaitRows(goods, 3);
        AppHost.search(picker, R.id.et_serach, "牛奶");
        AppHost.await("the goods found", () -> goods.getAdapter().getItemCount() == 2);
        assertEquals("禾丰纯牛奶", text(AppHost.row(goods, 0), R.id.tv_show_name));
    }

    /**
     * F4: a pending return's detail; submitting it sends it to the warehouse, and the lists follow.
     */
    @Test
    public void submitReturn() throws Exception {
        ReturnWarehouseActivity returns = openReturns();
        final WarehouseDetailActivity detail = openPending(returns, 0, "FC0000005");
        assertEquals("浙A·D1234车仓", text(detail, R.id.tv_storehouse));
        assertEquals("西湖中心仓", text(detail, R.id.tv_storehouse_name));
        RecyclerView lines = detail.findViewById(R.id.rv_transfer_detail);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("禾丰纯牛奶", text(AppHost.row(lines, 0), R.id.tv_item_commodityName));
        assertEquals("x5", text(AppHost.row(lines, 0), R.id.tv_item_commodityAmount));

        click(detail.findViewById(R.id.button_submit));
        AppHost.await("the submitted return", () -> detail.findViewById(R.id.ll_transfer_detail_bottom).getVisibility() == View.GONE);
        assertEquals(100, server.find("returnOrders", "id", "5").get("status").getAsInt());

        click(detail.findViewById(R.id.iv_click_back));
        giveBack(returns, detail);
        final RecyclerView pending = list(returns, WaitSubmitFragment.class);
        AppHost.await("the pending list without it", () -> pending.getAdapter().getItemCount() == 1);
        selectTab(returns, 1);
        final RecyclerView moving = list(returns, WaitMoveFragment.class);
        AppHost.await("the submitted returns", () -> moving.getAdapter().getItemCount() == 2);
    }

    /** F2 (edit) and F4: a rejected return is changed from its detail, and becomes pending again. */
    @Test
    public void changeRejectedReturn() throws Exception {
        ReturnWarehouseActivity returns = openReturns();
        final WarehouseDetailActivity detail = openPending(returns, 1, "FC0000002");
        click(detail.findViewById(R.id.button_update));
        final CreateReturnWarehouseActivity change = (CreateReturnWarehouseActivity) AppHost.next(detail);
        assertEquals(change.getString(R.string.return_change_title), text(change, R.id.tv_title_center));
        final RecyclerView lines = change.findViewById(R.id.rv_create_order);
        AppHost.awaitRows(lines, 1);
        // The screen then reads the line's stock, which bounds the count: the user waits for it.
        final java.lang.reflect.Field goods = change.getClass().getDeclaredField("productInformation");
        goods.setAccessible(true);
        AppHost.await("the line's stock", () -> ((Item) ((List<?>) goods.get(change)).get(0)).getQuantity() > 0);
        View line = AppHost.row(lines, 0);
        assertEquals("10", text(line, R.id.tv_item_number));
        click(line.findViewById(R.id.iv_increase));
        click(line.findViewById(R.id.iv_increase));
        click(change.findViewById(R.id.bt_click_save));
        AppHost.await("the saved change", () -> change.isFinishing());

        JsonObject stored = server.find("returnOrders", "id", "2");
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(12, stored.getAsJsonArray("returnItems").get(0).getAsJsonObject().get("returnCount").getAsInt());
        giveBack(detail, change);
        AppHost.await("the changed detail", () -> "x12".equals(text(AppHost.row(
                (RecyclerView) detail.findViewById(R.id.rv_transfer_detail), 0), R.id.tv_item_commodityAmount)));
    }

    /** F4: a pending return is deleted from its detail after the user confirms. */
    @Test
    public void deleteReturn() throws Exception {
        ReturnWarehouseActivity returns = openReturns();
        final WarehouseDetailActivity detail = openPending(returns, 0, "FC0000005");
        click(detail.findViewById(R.id.button_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_sure));
        AppHost.await("the deleted return", () -> detail.isFinishing());
        assertNull(server.find("returnOrders", "id", "5"));
        giveBack(returns, detail);
        final RecyclerView pending = list(returns, WaitSubmitFragment.class);
        AppHost.await("the pending list without it", () -> pending.getAdapter().getItemCount() == 1);
    }

    /**
     * Before saving, each line is checked against its lot's stock now: when the vehicle holds less
     * than the line asks (goods sold meanwhile), the user is told and nothing is stored.
     */
    @Test
    public void saveChecksTheStock() throws Exception {
        final CreateReturnWarehouseActivity create = returnOfEverything();
        for (JsonObject lot : server.records("stock")) {
            if ("30003".equals(lot.get("warehouseId").getAsString()) && "80001".equals(lot.get("goodId").getAsString())) {
                lot.addProperty("count", 15);
            }
        }
        click(create.findViewById(R.id.bt_click_save));
        AppHost.await("the stock warning", () -> ShadowDialog.getLatestDialog() instanceof InventoryLessDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.find("returnOrders", "id", "7"));
        assertFalse(create.isFinishing());
    }

    /** The lists page by ten: the next page comes when the user pulls up past the end. */
    @Test
    public void listsPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            JsonObject order = server.find("returnOrders", "id", "5").deepCopy();
            order.addProperty("id", 100 + i);
            order.addProperty("returnOrderNo", "FC00001" + (10 + i));
            server.records("returnOrders").add(order);
        }
        ReturnWarehouseActivity returns = openReturns();
        final RecyclerView pending = list(returns, WaitSubmitFragment.class);
        AppHost.await("the first page", () -> pending.getAdapter().getItemCount() == 10);
        assertEquals("14", badge(returns, 0));
        pullUp(pending);
        AppHost.await("the second page", () -> pending.getAdapter().getItemCount() == 14);
        assertEquals("FC0000002", text(AppHost.row(pending, 13), R.id.tv_order_no));

        selectTab(returns, 2);
        final RecyclerView query = list(returns, WaitInquireFragment.class);
        AppHost.await("the query's first page", () -> query.getAdapter().getItemCount() == 10);
        pullUp(query);
        AppHost.await("the query's second page", () -> query.getAdapter().getItemCount() == 16);
        assertEquals("FC0000002", text(AppHost.row(query, 15), R.id.tv_order_no));
    }

    // ---------------------------------------------------------------------------------------

    /** Signs in the salesman with a vehicle and opens the tile 车销返仓 of the home's grid. */
    private ReturnWarehouseActivity openReturns() throws Exception {
        Activity home = AppHost.signIn("zhangwei", "zw123456", 0);
        rowWith((RecyclerView) home.findViewById(R.id.rv_features), R.id.tv_features_name, "车销返仓").performClick();
        return (ReturnWarehouseActivity) AppHost.next(home);
    }

    /** Taps 新建 and the way of choosing the goods at 选择返仓方式. */
    private static CreateReturnWarehouseActivity newReturn(ReturnWarehouseActivity returns, int way) throws Exception {
        click(returns.findViewById(R.id.iv_title_right));
        Activity select = AppHost.next(returns);
        click(select.findViewById(way));
        return (CreateReturnWarehouseActivity) AppHost.next(select);
    }

    /** A new return of every goods of the vehicle, once it shows the vehicle's two lots. */
    private CreateReturnWarehouseActivity returnOfEverything() throws Exception {
        CreateReturnWarehouseActivity create = newReturn(openReturns(), R.id.tv_return_all);
        final RecyclerView lines = create.findViewById(R.id.rv_create_order);
        AppHost.awaitRows(lines, 2);
        return create;
    }

    /** Opens the return at the position of the pending list (of two), once its detail shows the number. */
    private static WarehouseDetailActivity openPending(ReturnWarehouseActivity returns, int position, final String number)
            throws Exception {
        final RecyclerView pending = list(returns, WaitSubmitFragment.class);
        AppHost.await("the pending returns", () -> pending.getAdapter().getItemCount() == 2);
        click(AppHost.row(pending, position));
        final WarehouseDetailActivity detail = (WarehouseDetailActivity) AppHost.next(returns);
        AppHost.await("the detail", () -> number.equals(text(detail, R.id.tv_transfer_number)));
        return detail;
    }

    private static void selectTab(ReturnWarehouseActivity returns, int position) {
        AppHost.selectTab((TabLayout) returns.findViewById(R.id.tl_click_text), position);
    }

    /** The count that the tab's title shows. */
    private static String badge(ReturnWarehouseActivity returns, int position) {
        TabLayout tabs = returns.findViewById(R.id.tl_click_text);
        return text(tabs.getTabAt(position).getCustomView(), R.id.badgeview_target);
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        return fragment(activity, tab).getView().findViewById(R.id.rv_pending_order);
    }

    /** The user scrolls the list to its end, pulls it up further and lets go. */
    private static void pullUp(RecyclerView list) {
        AppHost.pullUp(list, (View) list.getParent());
    }
}
