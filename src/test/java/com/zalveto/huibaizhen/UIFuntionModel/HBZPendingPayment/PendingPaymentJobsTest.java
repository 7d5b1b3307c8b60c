package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.day;
import static stubserver.AppHost.pullUp;
import static stubserver.AppHost.text;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.PaymentActivity;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * 待缴货款 (I1, I2): the orders that wait for payment and the payments received, with the total;
 * paying an order through Alipay or WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingPaymentJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        // PayTask's result status is static, so it is cleared after every test; the unpaid test
        // sets none and relies on this reset for its unpaid answer.
        PayTask.setResultStatusForTest(null);
        server.stop();
    }

    /** Signs lina in and opens the tile 待缴货款 from the home grid. */
    private PendingPaymentActivity open() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn();
        home.toThere("待缴货款");
        final PendingPaymentActivity screen = (PendingPaymentActivity) AppHost.next(home);
        // Row 0 of this list is the header with the count, so more than one item means at least
        // one order has loaded.
        AppHost.await("the pending orders", () -> list(screen, R.id.rv_payment_orders).getAdapter().getItemCount() > 1);
        return screen;
    }

    private static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** Opens PaymentActivity from the pay button of the pending row at the position (1 = first order). */
    private PaymentActivity pay(PendingPaymentActivity screen, int position) throws Exception {
        // Position 0 is the header, which is why 1 is the first order.
        AppHost.row(list(screen, R.id.rv_payment_orders), position).findViewById(R.id.tv_order_payment).performClick();
        return (PaymentActivity) AppHost.next(screen);
    }

    @Test
    public void pendingOrdersAndPaymentRecords() throws Exception {
        final PendingPaymentActivity screen = open();
        // Only lina's three waiting orders count: 680.00 + 1254.50 + 96.00.
        AppHost.await("the total", () -> "¥2030.50".equals(text(screen, R.id.tv_pending_total_amount)));
        RecyclerView orders = list(screen, R.id.rv_payment_orders);
        // 4 = the header row + lina's 3 waiting orders.
        assertEquals(4, orders.getAdapter().getItemCount());
        assertEquals("共3笔待收款订单", text(AppHost.row(orders, 0), R.id.tv_paymentOrders));
        View first = AppHost.row(orders, 1);
        assertEquals("SO610001", text(first, R.id.tv_order_number));
        assertEquals("¥680.00", text(first, R.id.tv_order_price));
        assertEquals(day(-3, "yyyy年MM月dd日"), text(first, R.id.tv_order_date));

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppHost.await("the payment records", () -> list(screen, R.id.rv_payment_record).getAdapter().getItemCount() == 2);
        View record = AppHost.row(list(screen, R.id.rv_payment_record), 1);
        assertEquals("SO610005", text(record, R.id.tv_record_number));
        assertEquals("¥312.80", text(record, R.id.tv_record_price));
        assertEquals(day(-7, "yyyy年MM月dd日") + " 11点35分", text(record, R.id.tv_record_date));
    }

    @Test
    public void payAnOrderWithAlipay() throws Exception {
        PendingPaymentActivity screen = open();
        final PaymentActivity payment = pay(screen, 2);
        assertEquals("1254.50", text(payment, R.id.tv_paymentPrice));

        // Set before the click, so the payment started by the click gets this status; with it the
        // test expects a successful pay.
        PayTask.setResultStatusForTest("9000");
        payment.findViewById(R.id.rl_aliPay).performClick();
        AppHost.await("the payment", payment::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        // RESULT_OK is what the pending list gets back once the pay succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());

        List<JsonObject> payments = server.records("cashPayments");
        assertEquals(1, payments.size());
        JsonObject stored = payments.get(0);
        assertEquals("610002", stored.get("saleOrderId").getAsString());
        assertEquals("70042", stored.get("salemanId").getAsString());
        assertEquals(55, stored.get("paymentMethodId").getAsInt());
        assertEquals("1254.50", stored.get("amount").getAsString());
    }

    @Test
    public void payAnOrderWithWeChat() throws Exception {
        AppHost.installWeChat();
        final PendingPaymentActivity screen = open();
        PaymentActivity payment = pay(screen, 2);

        AppHost.click(payment.findViewById(R.id.rl_weChat));
        // The cancelled attempt still leaves its payment on the server, so the retry below brings
        // the count to 2.
        assertTrue(AppHost.weChatAnswers(false).isFinishing());
        assertTrue(ShadowToast.showedToast("您取消了支付"));

        AppHost.click(payment.findViewById(R.id.rl_weChat));
        AppHost.await("the second payment started", () -> server.records("cashPayments").size() == 2);
        // WeChat's notice has reached the server: the order is paid in.
        server.find("cashPayOrders", "nsOrderId", "610002").addProperty("orderStatus", 1);
        assertTrue(AppHost.weChatAnswers(true).isFinishing());
        assertTrue(ShadowToast.showedToast("支付成功"));
        AppHost.await("the total without the paid order", () -> "¥776.00".equals(text(screen, R.id.tv_pending_total_amount)));
        // get(1) is the second, successful WeChat attempt; the first one was cancelled.
        assertEquals(37, server.records("cashPayments").get(1).get("paymentMethodId").getAsInt());
    }

    @Test
    public void unpaidAlipayAndMissingWeChatKeepTheOrderOpen() throws Exception {
        PendingPaymentActivity screen = open();
        final PaymentActivity payment = pay(screen, 1);

        // The payment app answers unpaid: the screen stays, the server holds the started payment.
        payment.findViewById(R.id.rl_aliPay).performClick();
        // No result status is set in this test, so the payment app answers unpaid.
        AppHost.await("the payment answer", () -> ShadowToast.showedToast("您取消了支付"));
        assertFalse(payment.isFinishing());
        assertEquals(1, server.records("cashPayments").size());
        assertEquals("WAITING", server.records("cashPayments").get(0).get("payStatus").getAsString());

        // No WeChat app on this device: nothing is asked of the server.
        payment.findViewById(R.id.rl_weChat).performClick();
        // Runs pending work first, so a request sent by the tap would already be counted below.
        AppHost.idle();
        assertTrue(ShadowToast.showedToast("用户没有安装微信"));
        assertEquals(1, server.records("cashPayments").size());
        assertFalse(payment.isFinishing());
    }

    @Test
    public void anOrderPaidMeanwhileIsRefused() throws Exception {
        PendingPaymentActivity screen = open();
        // Paid in from elsewhere after the list was loaded.
        server.find("cashPayOrders", "nsOrderId", "610003").addProperty("orderStatus", 1);
        final PaymentActivity payment = pay(screen, 3);
        PayTask.setResultStatusForTest("9000");
        payment.findViewById(R.id.rl_aliPay).performClick();
        AppHost.await("the refusal", () -> ShadowToast.showedToast("该订单已缴款"));
        assertFalse(payment.isFinishing());
        // The refusal comes before any payment is stored.
        assertTrue(server.records("cashPayments").isEmpty());
    }

    @Test
    public void pendingOrdersComeTenAPage() throws Exception {
        // 9 copies of order 610001 plus the 3 seeded orders make 12 waiting orders.
        for (int i = 0; i < 9; i++) {
            JsonObject order = server.find("cashPayOrders", "nsOrderId", "610001").deepCopy();
            order.addProperty("nsOrderId", "62000" + i);
            order.addProperty("nsOrderNo", "SO62000" + i);
            server.records("cashPayOrders").add(order);
        }
        final PendingPaymentActivity screen = open();
        final RecyclerView orders = list(screen, R.id.rv_payment_orders);
        // 12 waiting orders: a full first page (header + 10 rows) offers the next one.
        assertEquals(11, orders.getAdapter().getItemCount());
        pullUp(orders, screen.findViewById(R.id.srl_payment_orders));
        // 13 = the header + all 12 orders.
        AppHost.await("the second page", () -> orders.getAdapter().getItemCount() == 13);
        // Row 12 is the last one: the copy made at i = 8.
        assertEquals("SO620008", text(AppHost.row(orders, 12), R.id.tv_order_number));
        assertEquals("共12笔待收款订单", text(AppHost.row(orders, 0), R.id.tv_paymentOrders));
    }
}
