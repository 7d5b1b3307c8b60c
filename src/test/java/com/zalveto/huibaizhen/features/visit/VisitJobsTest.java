package com.zalveto.huibaizhen.features.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.child;
import static stubserver.AppHost.click;
import static stubserver.AppHost.day;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.pickDays;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;
import static stubserver.AppHost.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.visit.customer.CustomerInfoActivity;
import com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment;
import com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment;
import com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment;
import com.zalveto.huibaizhen.features.visit.mapgetposition.MapPositionInfoActivity;
import com.zalveto.huibaizhen.features.visit.mapgetposition.ViewPositionInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * The visit tab's jobs (JOBS.md B1-B8), run as the seed user lina (merchant 10001) runs them: from
 * the home grid's 拜访任务 tile, against the backend stand-in, with the device's position given by
 * the location stand-in's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitJobsTest {

    /** 文一路惠民超市 (customer 50911, seed-visit.json). */
    private static final double SHOP_LAT = 30.2905;
    private static final double SHOP_LNG = 120.1290;
    /** Metres per degree of latitude on the stand-in's sphere. */
    private static final double METRES_PER_DEGREE = 6371008.8 * Math.PI / 180;

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(LocationClient.PROPERTY_LATITUDE);
        System.clearProperty(LocationClient.PROPERTY_LONGITUDE);
    }

    // ---------------------------------------------------------------------------------------
    // B1-B8

    @Test
    public void taskListShowsTodaysVisitsInTabs() throws Exception {
        MainHomeActivity home = openVisits();
        RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        assertEquals(Arrays.asList("翠苑副食品商店", "文一路惠民超市", "教工路便民店"), names(waiting));
        assertTrue(texts(home.findViewById(R.id.tl_visit_option)).contains("3"));
        View credit = card(waiting, "文一路惠民超市");
        assertEquals("1800.56", text(credit, R.id.tv_visit_quota));
        assertEquals(View.VISIBLE, credit.findViewById(R.id.tv_visit_quota).getVisibility());
        assertEquals(View.INVISIBLE, card(waiting, "教工路便民店").findViewById(R.id.tv_visit_quota).getVisibility());

        selectTab(home, 1);
        final RecyclerView visited = tabList(home, AlreadyVisitFragment.class);
        AppHost.await("the visited shops", () -> names(visited).equals(Arrays.asList("莫干山路烟酒行")));
        View card = card(visited, "莫干山路烟酒行");
        assertEquals(View.VISIBLE, card.findViewById(R.id.rv_visit_task).getVisibility());
        assertEquals(day(0) + "  09:12:30", text(step(card, 0), R.id.tv_visit_task_btn));
        assertEquals("陈列拍照", text(step(card, 1), R.id.tv_visit_task_title));
    }

    @Test
    public void aTabCountAbove99ShowsAs99Plus() throws Exception {
        JsonArray today = server.find("visitTasks", "id", "1101").getAsJsonArray("cus");
        for (int i = 0; i < 147; i++) {
            JsonObject cus = today.get(0).getAsJsonObject().deepCopy();
            cus.addProperty("id", 9000 + i);
            today.add(cus);
        }
        MainHomeActivity home = openVisits();
        List<String> tabs = texts(home.findViewById(R.id.tl_visit_option));
        assertTrue(tabs.toString(), tabs.contains("99+"));
    }

    @Test
    public void historyShowsTheVisitsOfAChosenDay() throws Exception {
        MainHomeActivity home = openVisits();
        selectTab(home, 2);
        final HistoricalVisitFragment tab = (HistoricalVisitFragment) tab(home, HistoricalVisitFragment.class);
        AppHost.await("today's visits in the history tab", () -> names(
                (RecyclerView) tab.getView().findViewById(R.id.rl_visit_wait_shop)).contains("莫干山路烟酒行"));
        String day = day(-3);
        click(tab.getView().findViewById(R.id.tv_inquire_date));
        pickDays(ShadowDialog.getLatestDialog(), day(-3));
        assertEquals("拜访日期：" + day, text(tab.getView(), R.id.tv_inquire_date));
        click(tab.getView().findViewById(R.id.tv_visit_search));
        final RecyclerView list = tab.getView().findViewById(R.id.rl_visit_wait_shop);
        AppHost.await("the visits of " + day,
                () -> names(list).equals(Arrays.asList("黄龙体育中心小卖部", "文一路惠民超市")));

        View done = card(list, "黄龙体育中心小卖部");
        click(done.findViewById(R.id.iv_visit_open_closure));
        assertEquals(View.VISIBLE, done.findViewById(R.id.rv_visit_task).getVisibility());
        assertEquals(day + "  10:20:00", text(step(card(list, "黄龙体育中心小卖部"), 1), R.id.tv_visit_task_btn));
        View undone = card(list, "文一路惠民超市");
        click(undone.findViewById(R.id.iv_visit_open_closure));
        assertEquals(View.GONE, undone.findViewById(R.id.rv_visit_task).getVisibility());
    }

    @Test
    public void checkInWithin500mIsSentAtOnce() throws Exception {
        locateAt(SHOP_LAT + 490 / METRES_PER_DEGREE, SHOP_LNG);
        MainHomeActivity home = openVisits();
        RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        click(step(expand(waiting, "文一路惠民超市"), 0).findViewById(R.id.tv_visit_task_btn));

        AppHost.await("the check-in done", () -> text(step(card(waiting, "文一路惠民超市"), 0),
                R.id.tv_visit_task_btn).startsWith(day(0) + "  "));
        assertNull(openDialog(home));
        assertEquals(1, detail(3111).get("execStatus").getAsInt());
        assertEquals(0, detail(3111).get("exceptionSign").getAsInt());
        assertEquals(SHOP_LAT + 490 / METRES_PER_DEGREE, detail(3111).get("optLat").getAsDouble(), 1e-9);
        assertEquals(1, customerTask(2111).get("execStatus").getAsInt());
        View card = card(waiting, "文一路惠民超市");
        assertEquals(View.VISIBLE, step(card, 1).findViewById(R.id.tv_visit_task_btn).getVisibility());
        assertEquals(View.GONE, step(card, 2).findViewById(R.id.tv_visit_task_btn).getVisibility());
    }

    @Test
    public void checkInBeyond500mAsksAgainAndShowsTheShop() throws Exception {
        locateAt(SHOP_LAT + 510 / METRES_PER_DEGREE, SHOP_LNG);
        MainHomeActivity home = openVisits();
        RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        click(step(expand(waiting, "文一路惠民超市"), 0).findViewById(R.id.tv_visit_task_btn));
        DialogFragment dialog = openDialog(home);
        assertNotNull(dialog);
        assertEquals(home.getString(R.string.visit_sign_in), text(dialog.getView(), R.id.tv_dialog_msg));
        assertEquals(0, detail(3111).get("execStatus").getAsInt());

        click(dialog.getView().findViewById(R.id.bt_cancel));
        Activity position = AppHost.next(home);
        assertTrue(position instanceof ViewPositionInfoActivity);
        MapStatus shown = ((MapView) position.findViewById(R.id.baidu_map)).getMap().getMapStatus();
        assertEquals(SHOP_LAT, shown.target.latitude, 1e-9);
        assertEquals(SHOP_LNG, shown.target.longitude, 1e-9);
        click(position.findViewById(R.id.iv_cancel));
        assertTrue(position.isFinishing());

        click(step(card(waiting, "文一路惠民超市"), 0).findViewById(R.id.tv_visit_task_btn));
        click(openDialog(home).getView().findViewById(R.id.bt_again));
        AppHost.await("the abnormal check-in", () -> detail(3111).get("execStatus").getAsInt() == 1);
        assertEquals(1, detail(3111).get("exceptionSign").getAsInt());
    }

    @Test
    public void checkInWithoutShopPositionAsksForIt() throws Exception {
        MainHomeActivity home = openVisits();
        View first = step(expand(tabList(home, WaitVisitFragment.class), "教工路便民店"), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_get_position).getVisibility());
        click(first.findViewById(R.id.tv_visit_task_btn));

        assertEquals("签到前，请先更新客户经纬度！", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult detail = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CustomerInfoActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(300, detail.requestCode);
        assertEquals(50912L, detail.intent.getLongExtra("saleTaskCustomerId", 0));
        assertEquals(0, detail(3121).get("execStatus").getAsInt());
    }

    @Test
    public void photoTaskSendsItsPhotoAndRemark() throws Exception {
        MainHomeActivity home = openVisits();
        selectTab(home, 1);
        final RecyclerView visited = tabList(home, AlreadyVisitFragment.class);
        AppHost.await("the visited shops", () -> names(visited).contains("莫干山路烟酒行"));
        View photoStep = step(card(visited, "莫干山路烟酒行"), 1);
        click(photoStep.findViewById(R.id.tv_visit_task_btn));
        assertTrue("no photo, nothing sent", server.records("uploads").isEmpty());

        takePhoto(home, photoStep);
        photoStep = step(card(visited, "莫干山路烟酒行"), 1);
        assertEquals(2, ((RecyclerView) photoStep.findViewById(R.id.rl_visit_to_photo)).getAdapter().getItemCount());
        ((EditText) photoStep.findViewById(R.id.et_visit_to_photo)).setText("货架已补满");
        click(photoStep.findViewById(R.id.tv_visit_task_btn));

        AppHost.await("the photo task done", () -> text(step(card(visited, "莫干山路烟酒行"), 1),
                R.id.tv_visit_task_btn).startsWith(day(0) + "  "));
        assertEquals(1, server.records("uploads").size());
        assertEquals("task", server.records("uploads").get(0).get("imgType").getAsString());
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), detail(3132).get("picUrl").getAsString());
        assertEquals("货架已补满", detail(3132).get("memo").getAsString());
        View card = card(visited, "莫干山路烟酒行");
        assertEquals(1, ((RecyclerView) step(card, 1).findViewById(R.id.rl_visit_to_photo)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, step(card, 2).findViewById(R.id.tv_visit_task_btn).getVisibility());
    }

    @Test
    public void shopNotOpenIsReportedWithAPhoto() throws Exception {
        MainHomeActivity home = openVisits();
        final RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        View card = card(waiting, "教工路便民店");
        click(card.findViewById(R.id.bt_visit_no_business));
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_not_open).getVisibility());
        assertTrue(text(card, R.id.tv_not_open_date).startsWith(day(0)));
        click(card.findViewById(R.id.bt_visit_ok));
        assertTrue("no photo, nothing sent", server.records("uploads").isEmpty());

        takePhoto(home, card);
        card = card(waiting, "教工路便民店");
        ((EditText) card.findViewById(R.id.et_not_open_photo_description)).setText("店门未开");
        click(card.findViewById(R.id.bt_visit_ok));

        JsonObject report = closedReport(waiting);
        assertEquals(1, customerTask(2112).getAsJsonArray("detail").size());
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), report.get("picUrl").getAsString());
        assertEquals("店门未开", report.get("memo").getAsString());

        selectTab(home, 1);
        final RecyclerView visited = tabList(home, AlreadyVisitFragment.class);
        AppHost.await("the closed shop among the visited", () -> names(visited).contains("教工路便民店"));
        card = card(visited, "教工路便民店");
        assertEquals(View.GONE, card.findViewById(R.id.bt_visit_no_business).getVisibility());
        click(card.findViewById(R.id.iv_visit_open_closure));
        card = card(visited, "教工路便民店");
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_not_open).getVisibility());
        assertEquals("店门未开", text(card, R.id.et_not_open_photo_description));
        assertFalse(card.findViewById(R.id.et_not_open_photo_description).isEnabled());
        assertEquals(1, ((RecyclerView) card.findViewById(R.id.rv_visit_not_open_photo)).getAdapter().getItemCount());
    }

    @Test
    public void createOrderFromAVisitCardOpensTheOrderForThatShop() throws Exception {
        MainHomeActivity home = openVisits();
        click(card(tabList(home, WaitVisitFragment.class), "文一路惠民超市").findViewById(R.id.bt_visit_create_order));
        Activity order = AppHost.next(home);

        assertTrue(order instanceof CreateOrderActivity);
        Client shop = (Client) order.getIntent().getSerializableExtra("SELECT_STORE");
        assertEquals(50911L, shop.getId());
        assertEquals(60911L, shop.getCrmStoreId());
        assertEquals(1, shop.getIsCredit());
        assertEquals("1800.56", shop.getSurplusCreditPrice().toPlainString());
        final RecyclerView rows = order.findViewById(R.id.rv_create_order);
        AppHost.await("the shop on the order", () -> rows.getAdapter().getItemCount() > 0
                && texts(AppHost.row(rows, 0)).contains("文一路惠民超市"));
    }

    @Test
    public void customerDetailShowsTheShopItsStaffAndSavesItsPosition() throws Exception {
        locateAt(30.2931, 120.1302);
        MainHomeActivity home = openVisits();
        click(card(tabList(home, WaitVisitFragment.class), "文一路惠民超市").findViewById(R.id.bt_visit_customer_info));
        final Activity detail = AppHost.next(home);
        assertTrue(detail instanceof CustomerInfoActivity);
        AppHost.await("the customer", () -> "文一路惠民超市".equals(text(detail, R.id.tv_customer_shop_name)));
        assertEquals("13905710911", text(detail, R.id.tv_customer_phone));
        assertEquals("60911", text(detail, R.id.tv_customer_id));
        assertEquals("杭州市西湖区文一路115号", text(detail, R.id.tv_customer_shipping_address));
        assertEquals("1800.56", text(detail, R.id.tv_customer_quota));
        assertEquals("30.2905,120.1290", text(detail, R.id.tv_customer_coordinate));

        click(detail.findViewById(R.id.tv_customer_info));
        AppHost.await("the staff list", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_customer_employees) != null);
        Dialog staff = ShadowDialog.getLatestDialog();
        RecyclerView employees = staff.findViewById(R.id.rv_customer_employees);
        assertEquals(2, employees.getAdapter().getItemCount());
        assertEquals("郑海燕", text(AppHost.row(employees, 0), R.id.tv_employees_name));
        assertEquals("13905710922", text(AppHost.row(employees, 1), R.id.tv_employees_phone));
        click(staff.findViewById(R.id.tv_dialog_customer_info_add));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.ed_add_employees_name)).setText("陈晨");
        ((EditText) add.findViewById(R.id.ed_add_employees_phone)).setText("13905710933");
        click(add.findViewById(R.id.checkbox_girl));
        click(add.findViewById(R.id.tv_confirm_dialog));
        AppHost.await("the new employee", () -> server.records("storeStaff").size() == 3);
        JsonObject added = server.records("storeStaff").get(2);
        assertEquals(60911, added.get("crmStoreId").getAsInt());
        assertEquals("13905710933", added.get("cellPhone").getAsString());
        assertEquals("女", added.get("gender").getAsString());
        AppHost.await("the toast", () -> "员工添加成功".equals(ShadowToast.getTextOfLatestToast()));

        click(detail.findViewById(R.id.tv_customer_positioning));
        assertEquals("30.2931,120.1302", text(detail, R.id.tv_customer_coordinate));
        click(detail.findViewById(R.id.bt_customer_save));
        AppHost.await("the saved position", () -> "30.2931".equals(customer(50911).get("latitude").getAsString()));
        assertEquals("120.1302", customer(50911).get("longitude").getAsString());
        AppHost.await("the toast", () -> "保存定位成功".equals(ShadowToast.getTextOfLatestToast()));

        click(detail.findViewById(R.id.iv_back_over));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void mapPickerSavesTheShopPositionFromTheTimeline() throws Exception {
        MainHomeActivity home = openVisits();
        final RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        click(step(expand(waiting, "教工路便民店"), 0).findViewById(R.id.tv_get_position));
        final MapPositionInfoActivity picker = (MapPositionInfoActivity) AppHost.next(home);
        assertEquals("杭州市西湖区教工路88号", text(picker, R.id.et_search_position));

        picker.onMapClick(new LatLng(30.2821, 120.1453));
        AppHost.idle();
        click(picker.findViewById(R.id.tv_confirm));
        AppHost.await("the picker to close", picker::isFinishing);
        assertEquals("30.2821", customer(50912).get("latitude").getAsString());
        assertEquals("120.1453", customer(50912).get("longitude").getAsString());
        assertEquals("保存定位成功", ShadowToast.getTextOfLatestToast());

        ((SmartRefreshLayout) tab(home, WaitVisitFragment.class).getView().findViewById(R.id.srl_visit)).autoRefresh();
        AppHost.await("the refreshed list", () -> step(expand(waiting, "教工路便民店"), 0)
                .findViewById(R.id.tv_get_position).getVisibility() == View.GONE);
    }

    @Test
    public void mapPickerGivesTheCustomerDetailAPointToSave() throws Exception {
        MainHomeActivity home = openVisits();
        click(card(tabList(home, WaitVisitFragment.class), "教工路便民店").findViewById(R.id.bt_visit_customer_info));
        final Activity detail = AppHost.next(home);
        AppHost.await("the customer", () -> "教工路便民店".equals(text(detail, R.id.tv_customer_shop_name)));
        click(detail.findViewById(R.id.bt_map_get_position));
        MapPositionInfoActivity picker = (MapPositionInfoActivity) AppHost.next(detail);
        assertEquals("教工路便民店", text(picker, R.id.et_search_position));

        picker.onMapClick(new LatLng(30.2822, 120.1454));
        click(picker.findViewById(R.id.tv_confirm));
        assertEquals(20001, shadowOf(picker).getResultCode());
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("30.2822,120.1454", text(detail, R.id.tv_customer_coordinate));
        click(detail.findViewById(R.id.bt_customer_save));
        AppHost.await("the saved position", () -> "30.2822".equals(customer(50912).get("latitude").getAsString()));
    }

    // ---------------------------------------------------------------------------------------
    // Rules and error paths

    @Test
    public void aRefusedTaskShowsTheServersMessageAndKeepsTheRow() throws Exception {
        locateAt(SHOP_LAT, SHOP_LNG);
        MainHomeActivity home = openVisits();
        RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        View first = step(expand(waiting, "文一路惠民超市"), 0);
        customerTask(2111).addProperty("execStatus", 3);   // reported closed from another device meanwhile
        click(first.findViewById(R.id.tv_visit_task_btn));

        AppHost.await("the refusal", () -> "该客户已报不营业".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(home.getString(R.string.visit_carried_out),
                text(step(card(waiting, "文一路惠民超市"), 0), R.id.tv_visit_task_btn));
    }

    @Test
    public void aRefusedPositionSaveSaysWhyAndKeepsThePickerOpen() throws Exception {
        MainHomeActivity home = openVisits();
        click(step(expand(tabList(home, WaitVisitFragment.class), "教工路便民店"), 0).findViewById(R.id.tv_get_position));
        MapPositionInfoActivity picker = (MapPositionInfoActivity) AppHost.next(home);
        picker.onMapClick(new LatLng(30.2821, 120.1453));
        server.records("customers").remove(customer(50912));   // the customer was removed meanwhile
        click(picker.findViewById(R.id.tv_confirm));

        AppHost.await("the refusal", () -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());
    }

    @Test
    public void signingOutOfTheLastTaskReloadsTheListWithTheVisitDone() throws Exception {
        for (int id : new int[]{3132, 3133}) {
            detail(id).addProperty("execStatus", 1);
            detail(id).addProperty("modifyTime", day(0) + "T09:30:00");
        }
        MainHomeActivity home = openVisits();
        selectTab(home, 1);
        final RecyclerView visited = tabList(home, AlreadyVisitFragment.class);
        AppHost.await("the visited shops", () -> names(visited).contains("莫干山路烟酒行"));
        assertEquals(View.VISIBLE, card(visited, "莫干山路烟酒行").findViewById(R.id.bt_visit_no_business).getVisibility());
        click(step(card(visited, "莫干山路烟酒行"), 3).findViewById(R.id.tv_visit_task_btn));

        AppHost.await("the visit done", () -> customerTask(2113).get("execStatus").getAsInt() == 2);
        AppHost.await("the reloaded card", () -> card(visited, "莫干山路烟酒行")
                .findViewById(R.id.bt_visit_no_business).getVisibility() == View.GONE);
        assertTrue(text(step(card(visited, "莫干山路烟酒行"), 3), R.id.tv_visit_task_btn).startsWith(day(0)));
    }

    @Test
    public void aShopWithOnlyItsCheckInIsReportedClosedWithAPhoto() throws Exception {
        JsonArray items = customerTask(2112).getAsJsonArray("detail");
        while (items.size() > 1) {
            items.remove(1);   // the shop's task has its check-in only
        }
        MainHomeActivity home = openVisits();
        final RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        View card = card(waiting, "教工路便民店");
        click(card.findViewById(R.id.bt_visit_no_business));
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_not_open).getVisibility());

        takePhoto(home, card);
        card = card(waiting, "教工路便民店");
        if (card.findViewById(R.id.rl_not_open).getVisibility() != View.VISIBLE) {
            click(card.findViewById(R.id.bt_visit_no_business));   // the redrawn card closed the panel: open it again
            card = card(waiting, "教工路便民店");
        }
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_not_open).getVisibility());
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv_visit_not_open_photo)).getAdapter().getItemCount());
        ((EditText) card.findViewById(R.id.et_not_open_photo_description)).setText("店门未开");
        click(card.findViewById(R.id.bt_visit_ok));

        JsonObject report = closedReport(waiting);
        assertEquals(1, server.records("uploads").size());
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), report.get("picUrl").getAsString());
        assertEquals("店门未开", report.get("memo").getAsString());
    }

    @Test
    public void aFailedLoadStopsTheRefresh() throws Exception {
        MainHomeActivity home = openVisits();
        final SmartRefreshLayout refresh = tab(home, WaitVisitFragment.class).getView().findViewById(R.id.srl_visit);
        server.stop();
        refresh.autoRefresh();
        assertEquals(RefreshState.Refreshing, refresh.getState());
        AppHost.await("the refresh to stop", () -> refresh.getState() == RefreshState.None);
        assertEquals(3, tabList(home, WaitVisitFragment.class).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------------------------------
    // The user's steps

    /**
     * Once 教工路便民店 has left the waiting list: its task is closed (execStatus 3), and its first
     * item is the closed-shop report.
     */
    private JsonObject closedReport(RecyclerView waiting) throws Exception {
        AppHost.await("the list without the closed shop", () -> !names(waiting).contains("教工路便民店"));
        JsonObject closed = customerTask(2112);
        assertEquals(3, closed.get("execStatus").getAsInt());
        return closed.getAsJsonArray("detail").get(0).getAsJsonObject();
    }

    private static void locateAt(double latitude, double longitude) {
        System.setProperty(LocationClient.PROPERTY_LATITUDE, String.valueOf(latitude));
        System.setProperty(LocationClient.PROPERTY_LONGITUDE, String.valueOf(longitude));
    }

    /** Signs in and taps the home grid's 拜访任务 tile; waits for today's list. */
    private static MainHomeActivity openVisits() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn();
        click(rowWith((RecyclerView) home.findViewById(R.id.rv_features), R.id.tv_features_name, "拜访任务"));
        final RecyclerView waiting = tabList(home, WaitVisitFragment.class);
        AppHost.await("today's visits", () -> waiting.getAdapter().getItemCount() > 0);
        return home;
    }

    private static Fragment tab(MainHomeActivity home, Class<? extends Fragment> type) {
        return child(fragment(home, VisitFragment.class), type);
    }

    private static RecyclerView tabList(MainHomeActivity home, Class<? extends Fragment> type) {
        return tab(home, type).getView().findViewById(R.id.rl_visit_wait_shop);
    }

    private static void selectTab(MainHomeActivity home, int index) {
        AppHost.selectTab((TabLayout) home.findViewById(R.id.tl_visit_option), index);
    }

    private static List<String> names(RecyclerView list) {
        AppHost.idle();
        List<String> names = new ArrayList<>();
        try {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                names.add(text(AppHost.row(list, i), R.id.tv_visit_shop_name));
            }
        } catch (AssertionError reloadedMeanwhile) {
            names.add("(reloaded)");
        }
        return names;
    }

    /** The visit card of the shop, as the list shows it now. */
    private static View card(RecyclerView list, String shop) {
        return rowWith(list, R.id.tv_visit_shop_name, shop);
    }

    /** Opens the card's task timeline (the expand icon) and answers the card. */
    private static View expand(RecyclerView list, String shop) {
        View card = card(list, shop);
        if (card.findViewById(R.id.rv_visit_task).getVisibility() != View.VISIBLE) {
            click(card.findViewById(R.id.iv_visit_open_closure));
        }
        return card(list, shop);
    }

    /** A step of the card's task timeline. */
    private static View step(View card, int position) {
        return AppHost.row((RecyclerView) card.findViewById(R.id.rv_visit_task), position);
    }

    /** Taps the add slot of the photo grid in the view and answers the camera as a camera app does. */
    private static void takePhoto(MainHomeActivity home, View withGrid) throws Exception {
        RecyclerView grid = withGrid.findViewById(R.id.rl_visit_to_photo);
        if (grid == null) {
            grid = withGrid.findViewById(R.id.rv_visit_not_open_photo);
        }
        View add = AppHost.row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.sd_add_photo);
        click(add);
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        if (camera == null) {
            // The camera permission is asked first; the user allows it and taps again.
            AppHost.grantRequestedPermissions(home);
            click(add);
            camera = shadowOf(home).getNextStartedActivityForResult();
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.rgb(200, 120, 40));
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        AppHost.idle();
    }

    private static DialogFragment openDialog(MainHomeActivity home) {
        AppHost.idle();
        Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("edit");
        return dialog == null || !dialog.isAdded() ? null : (DialogFragment) dialog;
    }

    // ---------------------------------------------------------------------------------------
    // What the server stored

    private JsonObject customerTask(long id) {
        for (JsonObject task : server.records("visitTasks")) {
            for (JsonElement cus : task.getAsJsonArray("cus")) {
                if (cus.getAsJsonObject().get("id").getAsLong() == id) {
                    return cus.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no visit customer " + id);
    }

    private JsonObject detail(long id) {
        for (JsonObject task : server.records("visitTasks")) {
            for (JsonElement cus : task.getAsJsonArray("cus")) {
                for (JsonElement detail : cus.getAsJsonObject().getAsJsonArray("detail")) {
                    if (detail.getAsJsonObject().get("id").getAsLong() == id) {
                        return detail.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError("no task item " + id);
    }

    private JsonObject customer(long id) {
        return server.find("customers", "id", String.valueOf(id));
    }
}
