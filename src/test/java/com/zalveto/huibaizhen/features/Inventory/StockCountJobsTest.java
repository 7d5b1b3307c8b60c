package com.zalveto.huibaizhen.features.Inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.search;
import static stubserver.AppHost.text;
import static stubserver.AppHost.texts;
import static stubserver.AppHost.toast;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.activities.AddBatchActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.batch.activities.BatchActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.activities.InventoryManageDetailActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.activities.InventoryManagerActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.activities.ProductInventoryActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.activities.SelectProductActivity;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * The stock count jobs (tile 盘点管理), run as a user runs them: signed in as lina, who counts the
 * first round of PD0001 and PD0004 and the recount of PD0002 and PD0003 (seed-stockcount.json).
 */
@RunWith(RobolectricTestRunner.class)
public class StockCountJobsTest {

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

    /** H1: the open tasks and the history, with their totals; only the assigned person opens one. */
    @Test
    public void countTasks() throws Exception {
        InventoryManagerActivity tasks = openTasks();
        RecyclerView open = taskList(tasks, 0);
        List<String> first = texts(rowWith(open, "PD0001"));
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("待提交", "西湖中心仓", "3", "4", "680")));
        assertTrue(texts(rowWith(open, "PD0002")).contains("待复盘"));

        // lina counts the recount of PD0003, whose first round is still open
        click(rowWith(open, "PD0003"));
        assertEquals("暂未达到复盘阶段", toast());

        ((ViewPagerSlide) tasks.findViewById(R.id.vp_pager)).setCurrentItem(1);
        final RecyclerView history = taskList(tasks, 1);
        AppHost.await("the history", () -> history.getAdapter().getItemCount() == 1);
        assertTrue(texts(AppHost.row(history, 0)).containsAll(java.util.Arrays.asList("PD0004", "已完成")));
        click(AppHost.row(history, 0));
        assertEquals("任务不可编辑", toast());

        click(rowWith(open, "PD0001"));
        assertTrue(AppHost.next(tasks) instanceof InventoryManageDetailActivity);
    }

    /** H2: the count's goods and totals, search by name, search by a scanned barcode, submit. */
    @Test
    public void countDetailSearchScanAndSubmit() throws Exception {
        InventoryManagerActivity tasks = openTasks();
        final InventoryManageDetailActivity detail = openCount(tasks, "PD0001");
        assertEquals("首盘", text(detail, R.id.tv_state));
        assertEquals("西湖中心仓", text(detail, R.id.tv_warehouse_name));
        assertEquals("3", text(detail, R.id.tv_product_num));
        assertEquals("4", text(detail, R.id.tv_batch_num));
        assertEquals("680", text(detail, R.id.tv_stock_num));
        assertEquals("0", text(detail, R.id.tv_actual_num));
        RecyclerView goods = detail.findViewById(R.id.rv_product);
        assertTrue(texts(rowWith(goods, "禾丰纯牛奶")).containsAll(java.util.Arrays.asList("6901234500011", "未点货")));

        search(detail, R.id.et_serach, "酸奶");
        AppHost.await("the search", () -> goods.getAdapter().getItemCount() == 1);
        assertTrue(texts(AppHost.row(goods, 0)).contains("禾丰原味酸奶"));

        click(detail.findViewById(R.id.iv_scan));
        scan(detail, "6901234500035");
        AppHost.await("the scanned goods", () -> texts(AppHost.row(goods, 0)).contains("山泉饮用天然水"));
        assertEquals("6901234500035", text(detail, R.id.et_serach));

        click(detail.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHost.await("the submit", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(100, task("1").get("status").getAsInt());

        giveBack(tasks, detail);
        AppHost.await("the reloaded list", () -> texts(rowWith(taskList(tasks, 0), "PD0001")).contains("待审核"));
    }

    /**
     * H3, H4: a product's lots; the count of one lot is entered, the product is done and saved at
     * once, and the count's totals follow.
     */
    @Test
    public void productLotsEditAndSave() throws Exception {
        InventoryManageDetailActivity detail = openCount(openTasks(), "PD0001");
        ProductInventoryActivity product = openProduct(detail, "禾丰纯牛奶");
        assertEquals("6901234500011", text(product, R.id.tv_bar));
        assertEquals("首盘", text(product, R.id.tv_state));
        RecyclerView lots = product.findViewById(R.id.rv_batch);
        assertEquals(2, lots.getAdapter().getItemCount());
        assertTrue(texts(AppHost.row(lots, 1)).contains("200"));

        click(AppHost.row(lots, 1).findViewById(R.id.tv_click));
        BatchActivity lot = (BatchActivity) AppHost.next(product);
        assertEquals("常温区", text(lot, R.id.tv_area));
        assertEquals("A-01-02", text(lot, R.id.tv_position));
        assertEquals("0.13", text(lot, R.id.tv_rate));
        assertEquals("PC002", text(lot, R.id.et_batch_num));
        assertFalse("a known lot keeps its batch no", lot.findViewById(R.id.et_batch_num).isFocusable());
        ((EditText) lot.findViewById(R.id.et_batch_count)).setText("198");
        click(lot.findViewById(R.id.tv_submit));
        assertTrue(lot.isFinishing());
        giveBack(product, lot);
        assertTrue(texts(AppHost.row(lots, 1)).contains("198"));

        click(product.findViewById(R.id.tv_complete));
        giveBack(detail, product);
        AppHost.await("the save", () -> "保存信息成功".equals(toast()));
        AppHost.await("the reload", () -> "198".equals(text(detail, R.id.tv_actual_num)));
        assertEquals(198, line("102").get("inventoryCount").getAsInt());
        assertEquals(0, line("101").get("inventoryCount").getAsInt());
        RecyclerView goods = detail.findViewById(R.id.rv_product);
        assertTrue(texts(rowWith(goods, "禾丰纯牛奶")).contains("已点货"));
    }

    /**
     * H5: a lot found in the warehouse is added: place, quality and rate come preselected, the
     * expiry follows the production date by the goods' shelf life, the physical batch no is
     * scanned; the lot is saved as a new line of the count.
     */
    @Test
    public void addLot() throws Exception {
        InventoryManageDetailActivity detail = openCount(openTasks(), "PD0001");
        ProductInventoryActivity product = openProduct(detail, "禾丰原味酸奶");
        final AddBatchActivity add = openAddLot(product);
        assertEquals("常温区", text(add, R.id.tv_reservoir_area));

        click(add.findViewById(R.id.ll_area));
        tag("冷藏区");
        AppHost.await("the area's positions", () -> "B-01-01".equals(text(add, R.id.tv_reservoir_position)));

        Calendar made = Calendar.getInstance();
        made.add(Calendar.DAY_OF_MONTH, -2);
        click(add.findViewById(R.id.ll_product_time));
        pickDate(made);
        assertEquals(AppHost.day(-2), text(add, R.id.tv_product_date));
        assertEquals("expiry = production + shelf life of the goods", AppHost.day(-2 + 21), text(add, R.id.tv_end_date));

        ((EditText) add.findViewById(R.id.et_batch_count)).setText("6");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("实物批次号不能为空", toast());
        click(add.findViewById(R.id.iv_scan));
        scan(add, "PC003B");
        assertEquals("PC003B", text(add, R.id.et_batch_num));
        click(add.findViewById(R.id.tv_submit));
        assertTrue(add.isFinishing());
        giveBack(product, add);
        RecyclerView lots = product.findViewById(R.id.rv_batch);
        assertEquals(2, lots.getAdapter().getItemCount());

        click(product.findViewById(R.id.tv_complete));
        giveBack(detail, product);
        AppHost.await("the reload", () -> "5".equals(text(detail, R.id.tv_batch_num)));
        JsonObject added = lineIn("1", "actualBatchNo", "PC003B");
        assertNotNull(added);
        assertEquals("SP0002", added.get("goodsNo").getAsString());
        assertEquals("冷藏区", added.get("areaName").getAsString());
        assertEquals("B-01-01", added.get("locationName").getAsString());
        assertEquals(6, added.get("inventoryCount").getAsInt());
        assertEquals(0, added.get("stockCount").getAsInt());
        assertEquals(AppHost.day(-2), added.get("productionTime").getAsString());
        assertEquals("6", text(detail, R.id.tv_actual_num));
    }

    /**
     * H6: a product the count does not hold is found by its scanned barcode, one of its lots is
     * counted and a new lot is added (the company's tax rate preselected); the count is submitted
     * with them.
     */
    @Test
    public void addProduct() throws Exception {
        InventoryManagerActivity tasks = openTasks();
        final InventoryManageDetailActivity detail = openCount(tasks, "PD0001");
        click(detail.findViewById(R.id.tv_add_product));
        final SelectProductActivity select = (SelectProductActivity) AppHost.next(detail);
        final RecyclerView found = select.findViewById(R.id.rv_product);
        AppHost.await("the goods", () -> found.getAdapter().getItemCount() == 2);
        click(select.findViewById(R.id.iv_scan));
        scan(select, "6901234500059");
        AppHost.await("the scanned goods", () -> found.getAdapter().getItemCount() == 1);
        click(AppHost.row(found, 0));
        ProductInventoryActivity product = (ProductInventoryActivity) AppHost.next(select);
        assertEquals("苏打饼干", text(product, R.id.tv_name));
        RecyclerView lots = product.findViewById(R.id.rv_batch);
        assertEquals(1, lots.getAdapter().getItemCount());

        click(AppHost.row(lots, 0).findViewById(R.id.tv_click));
        BatchActivity lot = (BatchActivity) AppHost.next(product);
        assertTrue("a lot new to the count takes its batch no", lot.findViewById(R.id.et_batch_num).isFocusable());
        ((EditText) lot.findViewById(R.id.et_batch_count)).setText("149");
        ((EditText) lot.findViewById(R.id.et_batch_num)).setText("PC006");
        click(lot.findViewById(R.id.tv_submit));
        giveBack(product, lot);

        final AddBatchActivity add = openAddLot(product);
        click(add.findViewById(R.id.ll_product_time));
        pickDate(Calendar.getInstance());
        ((EditText) add.findViewById(R.id.et_batch_count)).setText("3");
        ((EditText) add.findViewById(R.id.et_batch_num)).setText("PC007");
        click(add.findViewById(R.id.tv_submit));
        assertTrue(add.isFinishing());
        giveBack(product, add);

        click(product.findViewById(R.id.tv_complete));
        giveBack(select, product);
        assertTrue(select.isFinishing());
        giveBack(detail, select);
        RecyclerView goods = detail.findViewById(R.id.rv_product);
        assertEquals(4, goods.getAdapter().getItemCount());
        assertTrue(texts(rowWith(goods, "苏打饼干")).contains("已点货"));
        assertEquals("6", text(detail, R.id.tv_batch_num));
        assertEquals("152", text(detail, R.id.tv_actual_num));

        click(detail.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHost.await("the submit", detail::isFinishing);
        assertEquals(149, lineIn("1", "actualBatchNo", "PC006").get("inventoryCount").getAsInt());
        assertEquals("SP0005", lineIn("1", "actualBatchNo", "PC007").get("goodsNo").getAsString());
        assertEquals(100, task("1").get("status").getAsInt());
    }

    // ---------------------------------------------------------------------------------------
    // Rules

    /**
     * The recount round: the screens show and the server keeps the recount apart from the first
     * count; a blind count hides the stock; the submit sends the task to the recount review.
     */
    @Test
    public void recountKeepsFirstCount() throws Exception {
        InventoryManageDetailActivity detail = openCount(openTasks(), "PD0002");
        assertEquals("复盘", text(detail, R.id.tv_state));
        assertEquals("0", text(detail, R.id.tv_actual_num));
        RecyclerView goods = detail.findViewById(R.id.rv_product);
        assertTrue("a first count does not mark the recount", texts(rowWith(goods, "红烧牛肉面")).contains("未点货"));

        ProductInventoryActivity product = openProduct(detail, "红烧牛肉面");
        assertEquals(View.GONE, product.findViewById(R.id.gp_stock).getVisibility());
        RecyclerView lots = product.findViewById(R.id.rv_batch);
        click(AppHost.row(lots, 0).findViewById(R.id.tv_click));
        BatchActivity lot = (BatchActivity) AppHost.next(product);
        ((EditText) lot.findViewById(R.id.et_batch_count)).setText("79");
        click(lot.findViewById(R.id.tv_submit));
        giveBack(product, lot);
        click(product.findViewById(R.id.tv_complete));
        giveBack(detail, product);
        AppHost.await("the reload", () -> "79".equals(text(detail, R.id.tv_actual_num)));
        assertEquals(79, line("105").get("inventoryReplayCount").getAsInt());
        assertEquals(78, line("105").get("inventoryCount").getAsInt());

        click(detail.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHost.await("the submit", detail::isFinishing);
        assertEquals(360, task("2").get("status").getAsInt());
        assertEquals(150, line("106").get("inventoryCount").getAsInt());
        assertEquals(0, line("106").get("inventoryReplayCount").getAsInt());
    }

    /**
     * Lots new to the count that were not counted are not sent; a count that is no longer open
     * (submitted meanwhile elsewhere) is refused with the server's message and the screen stays.
     */
    @Test
    public void uncountedNewLotsAndClosedCounts() throws Exception {
        InventoryManageDetailActivity detail = openCount(openTasks(), "PD0001");
        click(detail.findViewById(R.id.tv_add_product));
        final SelectProductActivity select = (SelectProductActivity) AppHost.next(detail);
        final RecyclerView found = select.findViewById(R.id.rv_product);
        AppHost.await("the goods", () -> found.getAdapter().getItemCount() == 2);
        click(rowWith(found, "红烧牛肉面"));
        ProductInventoryActivity product = (ProductInventoryActivity) AppHost.next(select);
        click(product.findViewById(R.id.tv_complete));
        giveBack(select, product);
        giveBack(detail, select);
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rv_product)).getAdapter().getItemCount());

        int lines = server.records("inventoryLines").size();
        task("1").addProperty("status", 100);
        click(detail.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHost.await("the refusal", () -> "该盘点任务当前不可提交".equals(toast()));
        assertFalse(detail.isFinishing());

        task("1").addProperty("status", 0);
        click(detail.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHost.await("the submit", detail::isFinishing);
        assertEquals(lines, server.records("inventoryLines").size());
    }

    /** A new lot's expiry may not come before its production date. */
    @Test
    public void expiryBeforeProductionRefused() throws Exception {
        InventoryManageDetailActivity detail = openCount(openTasks(), "PD0001");
        ProductInventoryActivity product = openProduct(detail, "山泉饮用天然水");
        final AddBatchActivity add = openAddLot(product);
        Calendar made = Calendar.getInstance();
        click(add.findViewById(R.id.ll_product_time));
        pickDate(made);
        Calendar before = (Calendar) made.clone();
        before.add(Calendar.DAY_OF_MONTH, -1);
        click(add.findViewById(R.id.ll_end_time));
        pickDate(before);
        ((EditText) add.findViewById(R.id.et_batch_num)).setText("PC009");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("日期选择不正确！", toast());
        assertFalse(add.isFinishing());
    }

    /**
     * A new lot's position belongs to its area: choosing an area that has no positions yet leaves
     * no position, and the lot is not saved without one.
     */
    @Test
    public void areaWithoutPositionsLeavesNoPosition() throws Exception {
        InventoryManageDetailActivity detail = openCount(openTasks(), "PD0001");
        ProductInventoryActivity product = openProduct(detail, "禾丰原味酸奶");
        final AddBatchActivity add = openAddLot(product);

        click(add.findViewById(R.id.ll_area));
        tag("待检区");
        AppHost.await("the area's positions (none)", () -> "".equals(text(add, R.id.tv_reservoir_position)));
        assertEquals("待检区", text(add, R.id.tv_reservoir_area));

        click(add.findViewById(R.id.ll_product_time));
        pickDate(Calendar.getInstance());
        ((EditText) add.findViewById(R.id.et_batch_count)).setText("4");
        ((EditText) add.findViewById(R.id.et_batch_num)).setText("PC008");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("库位不能为空", toast());
        assertFalse(add.isFinishing());
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private InventoryManagerActivity openTasks() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn();
        home.toThere("盘点管理");
        final InventoryManagerActivity tasks = (InventoryManagerActivity) AppHost.next(home);
        AppHost.await("the count tasks", () -> taskList(tasks, 0).getAdapter().getItemCount() > 0);
        return tasks;
    }

    private InventoryManageDetailActivity openCount(InventoryManagerActivity tasks, String number) throws Exception {
        click(rowWith(taskList(tasks, 0), number));
        final InventoryManageDetailActivity detail = (InventoryManageDetailActivity) AppHost.next(tasks);
        AppHost.await("the count", () -> number.equals(text(detail, R.id.tv_batch_no)));
        return detail;
    }

    /** The product's add-lot screen, once its preselected rate, quality and position have come. */
    private static AddBatchActivity openAddLot(ProductInventoryActivity product) throws Exception {
        click(product.findViewById(R.id.add_batch));
        final AddBatchActivity add = (AddBatchActivity) AppHost.next(product);
        AppHost.await("the choices", () -> "0.13".equals(text(add, R.id.tv_rate))
                && "正品".equals(text(add, R.id.tv_quality_state)) && "A-01-01".equals(text(add, R.id.tv_reservoir_position)));
        return add;
    }

    private ProductInventoryActivity openProduct(InventoryManageDetailActivity detail, String name) throws Exception {
        click(rowWith((RecyclerView) detail.findViewById(R.id.rv_product), name));
        ProductInventoryActivity product = (ProductInventoryActivity) AppHost.next(detail);
        assertEquals(name, text(product, R.id.tv_name));
        return product;
    }

    private static RecyclerView taskList(FragmentActivity tasks, int tab) {
        Fragment fragment = tasks.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.rv_inventory);
    }

    private JsonObject task(String id) {
        return server.find("inventoryTasks", "id", id);
    }

    private JsonObject line(String id) {
        return server.find("inventoryLines", "id", id);
    }

    /** The line of the count whose field has the value, or null. */
    private JsonObject lineIn(String taskId, String field, String value) {
        for (JsonObject line : server.records("inventoryLines")) {
            if (taskId.equals(line.get("inventoryId").getAsString()) && line.has(field)
                    && value.equals(line.get(field).getAsString())) {
                return line;
            }
        }
        return null;
    }

    /** A tap that the view takes. */
    private static void click(View view) {
        assertTrue(AppHost.click(view));
    }

    /** Taps the tag with the text in the choice dialog that shows. */
    private static void tag(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup tags = dialog.findViewById(R.id.tfl_content);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (texts(tags.getChildAt(i)).contains(text)) {
                click(tags.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    /** Picks the day in the date picker that shows. */
    private static void pickDate(Calendar day) {
        DatePickerDialog picker = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof DatePickerDialog && shown.isShowing()) {
                picker = (DatePickerDialog) shown;
            }
        }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHost.idle();
    }

    /**
     * The scanner's part: the app has asked for the scanner (after the camera permission); the
     * scanner stand-in runs with the code in front of it and its result goes back to the app.
     */
    private static void scan(Activity caller, String code) {
        AppHost.grantRequestedPermissions(caller);
        AppHost.idle();
        ShadowActivity shadow = shadowOf(caller);
        ShadowActivity.IntentForResult request;
        do {
            request = shadow.getNextStartedActivityForResult();
            assertNotNull("the scanner was not started", request);
        } while (request.intent.getComponent() == null
                || !CaptureActivity.class.getName().equals(request.intent.getComponent().getClassName()));
        Intent started;
        do {
            started = shadow.getNextStartedActivity();
        } while (started != null && started.getComponent() == null);
        Intent intent = new Intent(request.intent).putExtra(CaptureActivity.SCAN_CODE, code);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        shadow.receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.idle();
    }
}
