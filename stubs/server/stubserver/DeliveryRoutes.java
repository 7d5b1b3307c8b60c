// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs, the
// delivery tab (features/delivery): the orders a salesman delivers, waiting ones grouped by shop,
// delivered ones and the query over a date range, from the sale orders in the records
// ("saleOrders", ScmSaleOrder's fields; as for the order lists, the request's buyerId is the
// signed-in user, whose orders carry it).
package stubserver;

import static stubserver.StubServer.array;
import static stubserver.StubServer.page;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DeliveryRoutes {

    private DeliveryRoutes() {
    }

    static void install(StubServer server) {
        server.route("order/distributionList", StubServer.Envelope.B, call -> waiting(server, call));
        server.route("order/getDistributionList", StubServer.Envelope.B, call -> orders(server, call));
    }

    /** The waiting orders grouped by shop, one page of shops, with the shop and order counts. */
    private static JsonElement waiting(StubServer server, StubServer.Call call) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        List<JsonObject> found = matching(server, call);
        for (JsonObject order : found) {
            String customerId = str(order, "customerId");
            JsonObject shop = shops.get(customerId);
            if (shop == null) {
                shop = new JsonObject();
                shop.add("isCredit", order.get("isCredit"));
                shop.add("customerName", order.get("customerName"));
                shop.add("contactPhone", order.get("phone"));
                shop.add("surplusCredit", order.get("surplusCredit"));
                shop.add("employeeName", order.get("contacts"));
                shop.add("address", order.get("address"));
                shop.add("saleOrders", new JsonArray());
                shops.put(customerId, shop);
            }
            JsonObject line = new JsonObject();
            for (String field : new String[]{"id", "orderChannel", "payStatus", "paymentMethod", "scmOrderNo",
                    "status", "productType", "cashAmount"}) {
                line.add(field, order.get(field));
            }
            shop.getAsJsonArray("saleOrders").add(line);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCustomerCount", shops.size());
        result.addProperty("totalOrderCount", found.size());
        result.add("saleOrders", array(page(call, new ArrayList<>(shops.values()), "limit")));
        return result;
    }

    /** One page of the orders, with their number and their total amount. */
    private static JsonElement orders(StubServer server, StubServer.Call call) {
        List<JsonObject> found = matching(server, call);
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : found) {
            total = total.add(new BigDecimal(str(order, "cashAmount")));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.addProperty("totalCashAmount", total.setScale(2, BigDecimal.ROUND_HALF_UP));
        result.add("saleOrders", array(page(call, found, "limit")));
        return result;
    }

    /**
     * The orders of the user (buyerId) in the user's merchant that meet every condition the
     * request names, newest first.
     */
    private static List<JsonObject> matching(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        String merchantId = call.session().get("merchantId").getAsString();
        Set<String> statuses = set(call.fields.get("orderStatus"));
        Set<String> payStatuses = set(call.fields.get("paymentStatus"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.records("saleOrders")) {
            if (!buyerId.equals(str(order, "buyerId")) || !merchantId.equals(str(order, "merchantId"))) {
                continue;
            }
            if (statuses != null && !statuses.contains(str(order, "status"))
                    || payStatuses != null && !payStatuses.contains(str(order, "payStatus"))
                    || !within(str(order, "createTime"), call.str("startTime"), call.str("endTime"))
                    || !within(str(order, "paymentTime"), call.str("paymentStartDate"), call.str("paymentEndDate"))
                    || !contains(str(order, "scmOrderNo"), call.str("scmOrderNo"))
                    || !contains(str(order, "customerName"), call.str("customerName"))) {
                continue;
            }
            found.add(order);
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime")));
            }
        });
        return found;
    }

    /** The values of a JSON array as texts; null for none (no condition). */
    static Set<String> set(JsonElement array) {
        if (array == null || !array.isJsonArray()) {
            return null;
        }
        Set<String> set = new HashSet<>();
        for (JsonElement element : array.getAsJsonArray()) {
            set.add(element.getAsString());
        }
        return set;
    }

    /** Whether the day of a time ("yyyy-MM-dd..." ) lies between the two days; an open end holds. */
    static boolean within(String time, String from, String to) {
        if (from == null && to == null) {
            return true;
        }
        if (time == null || time.length() < 10) {
            return false;
        }
        String day = time.substring(0, 10);
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    private static boolean contains(String value, String part) {
        return part == null || value != null && value.contains(part);
    }

    private static String str(JsonObject record, String field) {
        return text(record.get(field));
    }
}
