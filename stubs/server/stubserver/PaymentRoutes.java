// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
// Pending payments (待缴货款): the salesman's cash orders waiting to be paid in and those paid,
// their total, and the start of an in-app payment (WeChat or Alipay parameters for an order).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class PaymentRoutes {

    /** Orders of the cash list: orderStatus 0 waits for payment, 1 is paid in. */
    static final String ORDERS = "cashPayOrders";
    /** Payments started through cashpay/salemanPayment. */
    static final String PAYMENTS = "cashPayments";
    /** The payment channels (WeChat 37, Alipay 55) with their accounts and signing keys. */
    static final String CHANNELS = "payChannels";

    private static final String WAITING = "0";
    private static final int WECHAT = 37;
    private static final int ALIPAY = 55;

    private PaymentRoutes() {
    }

    static void install(StubServer server) {
        server.route("cashpay/getOrderCashPayList", StubServer.Envelope.B,
                server.list(ORDERS, "salemanId", "orderStatus"));
        server.route("cashpay/getWaitPaymentTotal", StubServer.Envelope.B, call -> waitTotal(server, call));
        server.route("cashpay/salemanPayment", StubServer.Envelope.B, call -> startPayment(server, call));
    }

    /** The sum of the salesman's orders that wait for payment, with two decimals. */
    private static JsonElement waitTotal(StubServer server, StubServer.Call call) {
        String salemanId = call.require("salemanId");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : server.records(ORDERS)) {
            if (salemanId.equals(order.get("salemanId").getAsString())
                    && WAITING.equals(order.get("orderStatus").getAsString())) {
                total = total.add(order.get("amount").getAsBigDecimal());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return result;
    }

    /**
     * Starts a payment of one of the salesman's waiting orders through the chosen channel: stores
     * it as waiting for the payment app and answers the parameters that the app hands to that
     * payment app (codeUrl). The order stays unpaid: only the channel's notice would change it.
     */
    private static JsonElement startPayment(StubServer server, StubServer.Call call) {
        String saleOrderId = call.require("saleOrderId");
        String salemanId = call.require("salemanId");
        int method = Integer.parseInt(call.require("paymentMethodId"));
        JsonObject order = server.find(ORDERS, "nsOrderId", saleOrderId);
        if (order == null || !salemanId.equals(order.get("salemanId").getAsString())) {
            throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
        }
        if (!WAITING.equals(order.get("orderStatus").getAsString())) {
            throw new StubServer.Fail(StubServer.FAILED, "该订单已缴款");
        }
        JsonObject channel = server.find(CHANNELS, "paymentMethodId", String.valueOf(method));
        if (channel == null || (method != WECHAT && method != ALIPAY)) {
            throw new StubServer.Fail(StubServer.FAILED, "不支持的支付方式");
        }
        String outTradeNo = "PAY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", server.records(PAYMENTS).size() + 1);
        String amount = order.get("amount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString();
        String codeUrl = method == WECHAT
                ? weChatParameters(channel, outTradeNo)
                : aliPayOrderInfo(channel, outTradeNo, amount, order.get("nsOrderNo").getAsString());

        JsonObject payment = new JsonObject();
        payment.addProperty("id", server.records(PAYMENTS).size() + 1);
        payment.addProperty("outTradeNo", outTradeNo);
        payment.addProperty("saleOrderId", saleOrderId);
        payment.addProperty("salemanId", salemanId);
        payment.add("userId", call.fields.get("userId"));
        payment.addProperty("paymentMethodId", method);
        payment.add("memberIpAddress", call.fields.get("memberIpAddress"));
        payment.addProperty("amount", amount);
        payment.addProperty("payStatus", "WAITING");
        payment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.records(PAYMENTS).add(payment);

        JsonObject result = new JsonObject();
        result.addProperty("codeUrl", codeUrl);
        return result;
    }

    /** WeChat's app payment fields as JSON (the names that WeChatModel reads), signed with the channel key. */
    private static String weChatParameters(JsonObject channel, String outTradeNo) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", channel.get("appId").getAsString());
        fields.put("partnerid", channel.get("partnerId").getAsString());
        // The prepay id is made up from the trade number, whereas WeChat Pay issues it in answer
        // to its own order request.
        fields.put("prepayid", "wx" + outTradeNo);
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String sign = sign(fields, channel.get("key").getAsString());
        JsonObject json = new JsonObject();
        json.addProperty("partnerId", fields.get("partnerid"));
        json.addProperty("prepayId", fields.get("prepayid"));
        json.addProperty("packageValue", fields.get("package"));
        json.addProperty("nonceStr", fields.get("noncestr"));
        json.addProperty("timeStamp", fields.get("timestamp"));
        json.addProperty("sign", sign);
        return json.toString();
    }

    /** Alipay's app payment order string: the sorted, signed and encoded parameters. */
    private static String aliPayOrderInfo(JsonObject channel, String outTradeNo, String amount, String subject) {
        JsonObject content = new JsonObject();
        content.addProperty("out_trade_no", outTradeNo);
        content.addProperty("total_amount", amount);
        content.addProperty("subject", subject);
        content.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", channel.get("appId").getAsString());
        fields.put("biz_content", content.toString());
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        fields.put("version", "1.0");
        // Alipay signs these sorted parameters with an RSA private key and sends sign_type with
        // them; here the hash from sign() is used and no sign_type is added.
        String sign = sign(fields, channel.get("key").getAsString());
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            info.append(field.getKey()).append('=').append(encode(field.getValue())).append('&');
        }
        return info.append("sign=").append(encode(sign)).toString();
    }

    /** SHA-256 of the sorted "name=value" pairs followed by the key, in upper-case hex. */
    private static String sign(Map<String, String> sorted, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
