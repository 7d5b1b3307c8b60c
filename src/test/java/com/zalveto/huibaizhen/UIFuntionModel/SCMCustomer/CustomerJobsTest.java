package com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.pullDown;
import static stubserver.AppHost.pullUp;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.search;
import static stubserver.AppHost.text;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.merchantincomingH5.activities.BankInActivity;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.LookAddressDialog;
import com.zalveto.huibaizhen.features.visit.customer.CustomerInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * Tile 客户信息 (JOBS.md C1): the salesman's customers, nearest first, ten at a time, with search,
 * the customer's detail and the add-bank-card page.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The device stands at the door of 学院路鲜果超市.
        System.setProperty("location.latitude", "30.2780");
        System.setProperty("location.longitude", "120.1290");
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    @Test
    public void customerListShowsTheSalesmansCustomersNearestFirstTenAtATime() throws Exception {
        SCMCustomerActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.rv_create_store);
        int mine = 0;
        for (JsonObject customer : server.records("customers")) {
            if (customer.get("salesmanId").getAsLong() == 70042 && customer.get("merchantId").getAsLong() == 10001) {
                mine++;
            }
        }
        assertTrue("seed has more than one page", mine > 10 && mine <= 20);
        assertEquals(10, rows.getAdapter().getItemCount());

        View first = AppHost.row(rows, 0);
        assertEquals("学院路鲜果超市", text(first, R.id.textview_customername));
        assertEquals("何立新", text(first, R.id.textview_shopowner));
        assertEquals("13905711101", text(first, R.id.textview_phone));
        assertEquals("李娜", text(first, R.id.tv_saleman));
        assertEquals("60101", text(first, R.id.tv_store_id));
        assertEquals("1234.57", text(first, R.id.textview_tally));
        assertEquals(View.VISIBLE, first.findViewById(R.id.textview_tally).getVisibility());

        // Pulling up at the end of the list brings the next page under the first.
        final int total = mine;
        pullUp(rows, list.findViewById(R.id.refreshLayout));
        AppHost.await("the second page", () -> rows.getAdapter().getItemCount() == total);
        Set<String> names = new HashSet<>(AppHost.texts(rows, R.id.textview_customername));
        assertEquals("every customer once", total, names.size());
        assertEquals("学院路鲜果超市", text(AppHost.row(rows, 0), R.id.textview_customername));

        // Past the last page nothing more is asked for.
        pullUp(rows, list.findViewById(R.id.refreshLayout));
        assertEquals(total, rows.getAdapter().getItemCount());
        assertEquals(RefreshState.None, ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).getState());

        // Pulling down at the top starts again from page one.
        pullDown(rows, list.findViewById(R.id.refreshLayout));
        AppHost.await("page one again", () -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void searchShowsTheCustomersThatMatchAndANoHitSearchSaysSo() throws Exception {
        SCMCustomerActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.rv_create_store);

        search(list, R.id.et_serach, "粮油");
        AppHost.await("the search result", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("教工路粮油副食店", text(AppHost.row(rows, 0), R.id.textview_customername));

        // A phone number finds its customer too.
        search(list, R.id.et_serach, "13905710033");
        AppHost.await("the search by phone", () -> "翠苑副食品商店".equals(text(AppHost.row(rows, 0), R.id.textview_customername)));

        ShadowToast.reset();
        search(list, R.id.et_serach, "不存在的门店");
        AppHost.await("the no-hit answer", () -> "暂无客户".equals(ShadowToast.getTextOfLatestToast()));

        // An empty box lists everyone again from page one.
        search(list, R.id.et_serach, "");
        AppHost.await("the whole list", () -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aSearchMadeWhileTheLastAnswerIsStillComingShowsOnlyItsOwnRows() throws Exception {
        SCMCustomerActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.rv_create_store);

        // The second search is made before the app has handled the answer to the first one.
        EditText box = list.findViewById(R.id.et_serach);
        box.setText("粮油");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search(list, R.id.et_serach, "13905710033");
        AppHost.await("the search by phone", () -> rows.getAdapter().getItemCount() == 1
                && "翠苑副食品商店".equals(text(AppHost.row(rows, 0), R.id.textview_customername)));
        assertEquals(Collections.singletonList("翠苑副食品商店"), AppHost.texts(rows, R.id.textview_customername));
    }

    @Test
    public void aRowOpensTheCustomerAndAStoreWithoutBankSigningOffersTheBankCard() throws Exception {
        SCMCustomerActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rv_create_store);

        // 学院路鲜果超市 has signed with the bank: no bank card entry; 文二路便民小店 has not.
        View signed = AppHost.row(rows, 0);
        assertEquals("学院路鲜果超市", text(signed, R.id.textview_customername));
        assertEquals(View.GONE, signed.findViewById(R.id.ll_bank_add).getVisibility());
        View unsigned = rowWith(rows, R.id.textview_customername, "文二路便民小店");
        assertEquals(View.VISIBLE, unsigned.findViewById(R.id.ll_bank_add).getVisibility());

        // The address opens in a dialog of its own.
        unsigned.findViewById(R.id.textview_address).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LookAddressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        unsigned.findViewById(R.id.ll_bank_add).performClick();
        Intent bank = shadowOf(list).getNextStartedActivity();
        assertEquals(BankInActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals(1602, bank.getIntExtra("type", 0));
        assertEquals(60102L, bank.getLongExtra("crmStoreId", 0));
        assertEquals("文二路便民小店", bank.getStringExtra("customerName"));

        // The row itself opens the customer's detail (location was allowed on the home screen).
        signed.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(50101L, detail.getLongExtra("saleTaskCustomerId", 0));
        assertEquals(60101L, detail.getLongExtra("crmStoreId", 0));
    }

    // ---------------------------------------------------------------------------------------

    private SCMCustomerActivity openList() throws Exception {
        Activity home = AppHost.signIn();
        ((MainHomeActivity) home).toThere("客户信息");
        final SCMCustomerActivity list = (SCMCustomerActivity) AppHost.next(home);
        final RecyclerView rows = list.findViewById(R.id.rv_create_store);
        AppHost.await("the customer list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return list;
    }
}
