// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
// Order returns (tiles 订单退货 and 订单退换货): the sale orders that goods can be returned from,
// the goods and lots still returnable, and the return orders (saleReturnOrder/*) with their states
// 0 待提交 -> 100 已提交 -> (150 已审核, by the back office) -> 200 已完成, or 500 已关闭.
package stubserver;

import static stubserver.DeliveryRoutes.within;
import static stubserver.StubServer.now;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class ReturnOrderRoutes {

    /** Sale orders (ScmSaleOrder: goods, and goodsLists with the lots shipped). */
    static final String SALE_ORDERS = "saleOrders";
    /** Return orders as created: the request's fields, with id, number, state and buyer. */
    static final String RETURN_ORDERS = "saleReturnOrders";

    static final int PENDING = 0;
    static final int SUBMITTED = 100;
    static final int AUDITED = 150;
    static final int COMPLETE = 200;
    static final int CLOSED = 500;
    static final int REJECTED = 501;

    private ReturnOrderRoutes() {
    }

    static void install(StubServer server) {
        server.route("order/getOrderListForSaleReturnOrder", StubServer.Envelope.B, call -> returnableOrders(server, call));
        server.route("order/getReturnSalesOrderGoodsList", StubServer.Envelope.B, call -> returnableGoods(server, call));
        server.route("saleReturnOrder/getTotalCount", StubServer.Envelope.B, call -> totalCount(server, call));
        server.route("saleReturnOrder/getList", StubServer.Envelope.B, call -> list(server, call));
        server.route("saleReturnOrder/getById", StubServer.Envelope.B, call -> detail(server, call));
        server.route("saleReturnOrder/create", StubServer.Envelope.B, call -> create(server, call));
        server.route("saleReturnOrder/delete", StubServer.Envelope.B,
                call -> change(server, call, CLOSED, "当前状态不可撤销", PENDING, SUBMITTED));
        server.route("saleReturnOrder/submit", StubServer.Envelope.B, call -> {
            call.require("processNumber");
            return change(server, call, SUBMITTED, "当前状态不可提交", PENDING);
        });
        server.route("saleReturnOrder/confirm", StubServer.Envelope.B,
                call -> change(server, call, COMPLETE, "当前状态不可确认收货", SUBMITTED, AUDITED));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers shared with ExchangeRoutes

    static long number(JsonElement element) {
        String value = text(element);
        return value == null ? 0 : new BigDecimal(value).longValue();
    }

    static BigDecimal money(JsonElement element) {
        String value = text(element);
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    static JsonPrimitive amount(BigDecimal value) {
        return new JsonPrimitive(value.setScale(2, RoundingMode.HALF_UP));
    }

    static JsonArray array(JsonObject record, String field) {
        JsonElement element = record.get(field);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** The signed-in user's account id: the app sends it as buyerId. */
    static String buyer(StubServer.Call call) {
        return text(call.user().get("accountId"));
    }

    /** The record of the collection with the id, when it belongs to the signed-in user; else refused. */
    static JsonObject own(StubServer server, StubServer.Call call, String name, String id) {
        JsonObject record = server.find(name, "id", id);
        if (record == null || !buyer(call).equals(text(record.get("buyerId")))) {
            throw new StubServer.Fail(StubServer.FAILED, "记录不存在");
        }
        return record;
    }

    /** The states that one status tab of the app lists: 100 with 150, 200 with the closed ones. */
    static boolean inTab(int status, String wanted) {
        if (wanted == null) {
            return true;
        }
        switch (Integer.parseInt(wanted)) {
            case SUBMITTED:
                return status == SUBMITTED || status == AUDITED;
            case COMPLETE:
                return status == COMPLETE || status == CLOSED || status == REJECTED;
            default:
                return status == Integer.parseInt(wanted);
        }
    }

    /** One page (page and the size field) of the list, newest first. */
    static JsonArray page(List<JsonObject> found, StubServer.Call call, String sizeField) {
        List<JsonObject> sorted = new ArrayList<>(found);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(number(b.get("id")), number(a.get("id")));
            }
        });
        return StubServer.array(StubServer.page(call, sorted, sizeField));
    }

    /** The sale order's good line (goods) with the goods id and gift flag, or null. */
    static JsonObject saleLine(JsonObject order, long goodsId, int isGift) {
        for (JsonElement element : array(order, "goods")) {
            JsonObject good = element.getAsJsonObject();
            if (number(good.get("goodsId")) == goodsId && number(good.get("isGift")) == isGift) {
                return good;
            }
        }
        return null;
    }

    /** The lots shipped for the good line (goodsLists[].goodsLots). */
    static JsonArray shippedLots(JsonObject order, long goodsId, int isGift) {
        for (JsonElement element : array(order, "goodsLists")) {
            JsonObject good = element.getAsJsonObject();
            if (number(good.get("goodsId")) == goodsId && number(good.get("isGift")) == isGift) {
                return array(good, "goodsLots");
            }
        }
        return new JsonArray();
    }

    static JsonObject shippedLot(JsonObject order, long goodsId, int isGift, String lotNo) {
        for (JsonElement element : shippedLots(order, goodsId, isGift)) {
            if (lotNo != null && lotNo.equals(text(element.getAsJsonObject().get("batchNo")))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * How many of the sale order's lot are taken back already: by the return orders and by the
     * source goods (isSource 1) of the exchange orders that are not closed, leaving out the order
     * being saved (its collection and id).
     */
    static int returned(StubServer server, long orderId, long goodsId, int isGift, String lotNo,
                        String exceptCollection, long exceptId) {
        int count = 0;
        for (JsonObject order : server.records(RETURN_ORDERS)) {
            if (RETURN_ORDERS.equals(exceptCollection) && number(order.get("id")) == exceptId || closed(order)) {
                continue;
            }
            for (JsonElement element : array(order, "goodsList")) {
                JsonObject line = element.getAsJsonObject();
                if (number(line.get("scmOrderId")) == orderId && number(line.get("goodsId")) == goodsId
                        && number(line.get("isGift")) == isGift) {
                    count += lotCount(line, lotNo, "returnCount");
                }
            }
        }
        for (JsonObject order : server.records(ExchangeRoutes.EXCHANGE_ORDERS)) {
            if (ExchangeRoutes.EXCHANGE_ORDERS.equals(exceptCollection) && number(order.get("id")) == exceptId
                    || closed(order) || number(order.get("orderId")) != orderId) {
                continue;
            }
            for (JsonElement element : array(order, "goodsList")) {
                JsonObject line = element.getAsJsonObject();
                if (number(line.get("isSource")) == 1 && number(line.get("goodsId")) == goodsId
                        && number(line.get("isGift")) == isGift) {
                    count += lotCount(line, lotNo, "exchangeCount");
                }
            }
        }
        return count;
    }

    private static boolean closed(JsonObject order) {
        long status = number(order.get("status"));
        return status == CLOSED || status == REJECTED;
    }

    private static int lotCount(JsonObject line, String lotNo, String countField) {
        int count = 0;
        for (JsonElement element : array(line, "lots")) {
            JsonObject lot = element.getAsJsonObject();
            if (lotNo.equals(text(lot.get("lotNo")))) {
                count += number(lot.get(countField));
            }
        }
        return count;
    }

    /** What the good line may still take back: shipped less returned, over its lots. */
    static int remaining(StubServer server, JsonObject order, long goodsId, int isGift) {
        int left = 0;
        long orderId = number(order.get("id"));
        for (JsonElement element : shippedLots(order, goodsId, isGift)) {
            JsonObject lot = element.getAsJsonObject();
            left += number(lot.get("outCount")) - returned(server, orderId, goodsId, isGift, text(lot.get("batchNo")), null, 0);
        }
        return left;
    }

    /** The good line's cash amount: sale amount less discount and points. */
    static BigDecimal cash(JsonObject line) {
        return money(line.get("saleAllPrice")).subtract(money(line.get("discountPrice"))).subtract(money(line.get("integralPrice")));
    }

    /** The unit price after discounts, at which a unit of the line is refunded. */
    static BigDecimal discountSinglePrice(JsonObject line) {
        long count = number(line.get("saleCount"));
        return count == 0 ? BigDecimal.ZERO : cash(line).divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP);
    }

    /**
     * Keeps each good line's returnCount in the sale orders that the return or exchange order
     * takes goods back from in step with the orders not closed (the order detail shows it).
     */
    static void syncReturned(StubServer server, JsonObject returnOrExchange) {
        List<String> orderIds = new ArrayList<>();
        if (returnOrExchange.has("orderId")) {
            orderIds.add(text(returnOrExchange.get("orderId")));
        }
        for (JsonElement element : array(returnOrExchange, "goodsList")) {
            String orderId = text(element.getAsJsonObject().get("scmOrderId"));
            if (orderId != null && !orderIds.contains(orderId)) {
                orderIds.add(orderId);
            }
        }
        for (String orderId : orderIds) {
            JsonObject order = server.find(SALE_ORDERS, "id", orderId);
            if (order != null) {
                countReturned(server, order);
            }
        }
    }

    private static void countReturned(StubServer server, JsonObject order) {
        long orderId = number(order.get("id"));
        for (JsonElement element : array(order, "goods")) {
            JsonObject good = element.getAsJsonObject();
            long goodsId = number(good.get("goodsId"));
            int isGift = (int) number(good.get("isGift"));
            int returnCount = 0;
            for (JsonElement lot : shippedLots(order, goodsId, isGift)) {
                returnCount += returned(server, orderId, goodsId, isGift, text(lot.getAsJsonObject().get("batchNo")), null, 0);
            }
            good.addProperty("returnCount", returnCount);
        }
    }

    private static boolean contains(JsonElement value, String part) {
        return part == null || text(value) != null && text(value).contains(part);
    }

    private static boolean hasGoodsNamed(JsonObject order, String name) {
        if (name == null) {
            return true;
        }
        for (JsonElement element : array(order, "goods")) {
            if (contains(element.getAsJsonObject().get("goodsName"), name)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Sale orders to return from

    /**
     * The user's sale orders in the merchant signed in to with goods still returnable, filtered as
     * the order picker asks.
     */
    private static JsonElement returnableOrders(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        String merchantId = text(call.session().get("merchantId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.records(SALE_ORDERS)) {
            if (!buyerId.equals(text(order.get("buyerId"))) || !merchantId.equals(text(order.get("merchantId")))
                    || !contains(order.get("scmOrderNo"), call.str("scmOrderNo"))
                    || !contains(order.get("customerName"), call.str("customerName"))
                    || !hasGoodsNamed(order, call.str("goodsName"))
                    || !within(text(order.get("createTime")), call.str("startTime"), call.str("endTime"))
                    || !within(text(order.get("paymentTime")), call.str("paymentStartDate"), call.str("paymentEndDate"))) {
                continue;
            }
            int left = 0;
            for (JsonElement element : array(order, "goods")) {
                JsonObject good = element.getAsJsonObject();
                left += remaining(server, order, number(good.get("goodsId")), (int) number(good.get("isGift")));
            }
            if (left > 0) {
                found.add(order);
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : found) {
            total = total.add(money(order.get("cashAmount")));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("totalCashAmount", amount(total));
        result.add("saleOrders", page(found, call, "limit"));
        return result;
    }

    /**
     * One row per good line of the customer's sale orders that has something left to return, with
     * its shipped lots (outCount) and what each lot has taken back (returnCount).
     */
    private static JsonElement returnableGoods(StubServer server, StubServer.Call call) {
        String customerId = call.require("customerId");
        String buyerId = call.require("buyerId");
        String keyword = call.str("keyword");
        String goodsName = call.str("goodsName");
        long mOrderId = call.str("mOrderId") == null ? 0 : Long.parseLong(call.str("mOrderId"));
        JsonArray rows = new JsonArray();
        for (JsonObject order : server.records(SALE_ORDERS)) {
            long orderId = number(order.get("id"));
            if (!customerId.equals(text(order.get("customerId"))) || !buyerId.equals(text(order.get("buyerId")))
                    || mOrderId != 0 && mOrderId != orderId
                    || !within(text(order.get("createTime")), call.str("startTime"), call.str("endTime"))
                    || !within(text(order.get("paymentTime")), call.str("paymentStartDate"), call.str("paymentEndDate"))) {
                continue;
            }
            for (JsonElement element : array(order, "goods")) {
                JsonObject good = element.getAsJsonObject();
                long goodsId = number(good.get("goodsId"));
                int isGift = (int) number(good.get("isGift"));
                if (!contains(good.get("goodsName"), goodsName)
                        || keyword != null && !contains(good.get("goodsName"), keyword) && !contains(order.get("scmOrderNo"), keyword)
                        || remaining(server, order, goodsId, isGift) <= 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("scmOrderId", orderId);
                row.add("scmOrderNo", order.get("scmOrderNo"));
                row.add("saleOrderGoodsId", good.get("id"));
                row.addProperty("goodsId", goodsId);
                row.addProperty("isGift", isGift);
                for (String field : new String[]{"goodsName", "specifications", "unit", "imageUrl", "saleCount",
                        "saleSinglePrice", "saleAllPrice", "discountPrice", "integralPrice"}) {
                    row.add(field, good.get(field));
                }
                row.add("cashAmount", amount(cash(good)));
                row.add("discountSinglePrice", amount(discountSinglePrice(good)));
                JsonArray lots = new JsonArray();
                int lineReturned = 0;
                for (JsonElement shipped : shippedLots(order, goodsId, isGift)) {
                    JsonObject lot = shipped.getAsJsonObject();
                    int taken = returned(server, orderId, goodsId, isGift, text(lot.get("batchNo")), null, 0);
                    JsonObject entry = new JsonObject();
                    entry.add("batchNo", lot.get("batchNo"));
                    entry.add("outCount", lot.get("outCount"));
                    entry.addProperty("returnCount", taken);
                    entry.addProperty("goodsId", goodsId);
                    entry.add("manufactureDate", lot.get("manufactureDate"));
                    entry.add("purchaseNo", lot.get("purchaseNo"));
                    lots.add(entry);
                    lineReturned += taken;
                }
                row.addProperty("returnCount", lineReturned);
                row.add("lots", lots);
                rows.add(row);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------------------------------
    // Return orders

    private static JsonElement totalCount(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        int pending = 0;
        int pendingReturn = 0;
        int complete = 0;
        for (JsonObject order : server.records(RETURN_ORDERS)) {
            if (!buyerId.equals(text(order.get("buyerId")))) {
                continue;
            }
            int status = (int) number(order.get("status"));
            if (inTab(status, String.valueOf(PENDING))) {
                pending++;
            } else if (inTab(status, String.valueOf(SUBMITTED))) {
                pendingReturn++;
            } else if (inTab(status, String.valueOf(COMPLETE))) {
                complete++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("pending", pending);
        result.addProperty("pendingReturn", pendingReturn);
        result.addProperty("complete", complete);
        return result;
    }

    private static JsonElement list(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.records(RETURN_ORDERS)) {
            if (buyerId.equals(text(order.get("buyerId"))) && inTab((int) number(order.get("status")), call.str("status"))) {
                found.add(view(server, order));
            }
        }
        return page(found, call, "pageSize");
    }

    private static JsonElement detail(StubServer server, StubServer.Call call) {
        return view(server, own(server, call, RETURN_ORDERS, call.require("id")));
    }

    /**
     * The return order as both the list and detail classes of the app read it: the customer's
     * phone and address flat and in scmSaleReturnOrderAddress; the goods as goodsList (lots with
     * this order's count as currentReturnCount) and as scmSaleReturnOrderGoodsList
     * (returnGoodsLotNos); amounts at each line's unit price after discounts.
     */
    private static JsonObject view(StubServer server, JsonObject order) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "returnOrderNo", "status", "customerId", "warehouseId", "memo",
                "processNumber", "buyerId", "createTime"}) {
            view.add(field, order.get(field));
        }
        view.addProperty("payStatus", 0);
        JsonObject customer = server.find("customers", "id", text(order.get("customerId")));
        if (customer != null) {
            view.add("customerName", customer.get("customerName"));
            view.add("customerNo", customer.get("customerNo"));
            view.add("phone", customer.get("contactPhone"));
            view.add("address", customer.get("address"));
            JsonObject address = new JsonObject();
            address.add("phone", customer.get("contactPhone"));
            address.add("address", customer.get("address"));
            view.add("scmSaleReturnOrderAddress", address);
        }
        JsonObject warehouse = server.find("warehouses", "id", text(order.get("warehouseId")));
        view.add("warehouseName", warehouse == null ? null : warehouse.get("warehouseName"));
        JsonArray goodsList = new JsonArray();
        JsonArray oldGoodsList = new JsonArray();
        int totalCount = 0;
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (JsonElement element : array(order, "goodsList")) {
            JsonObject line = element.getAsJsonObject();
            long orderId = number(line.get("scmOrderId"));
            long goodsId = number(line.get("goodsId"));
            int isGift = (int) number(line.get("isGift"));
            JsonObject saleOrder = server.find(SALE_ORDERS, "id", String.valueOf(orderId));
            JsonObject good = saleOrder == null ? null : saleLine(saleOrder, goodsId, isGift);
            if (good == null) {
                continue;
            }
            if (!view.has("orderId")) {
                view.addProperty("orderId", orderId);
                view.add("orderNo", saleOrder.get("scmOrderNo"));
            }
            BigDecimal price = discountSinglePrice(good);
            JsonObject entry = new JsonObject();
            JsonObject oldEntry = new JsonObject();
            for (String field : new String[]{"goodsName", "specifications", "unit", "imageUrl", "saleCount",
                    "saleSinglePrice", "saleAllPrice", "discountPrice", "integralPrice"}) {
                entry.add(field, good.get(field));
                oldEntry.add(field, good.get(field));
            }
            entry.addProperty("goodsId", goodsId);
            entry.addProperty("isGift", isGift);
            entry.addProperty("scmOrderId", orderId);
            entry.add("scmOrderNo", saleOrder.get("scmOrderNo"));
            entry.add("cashAmount", amount(cash(good)));
            entry.add("discountSinglePrice", amount(price));
            oldEntry.addProperty("goodsId", goodsId);
            oldEntry.addProperty("isGift", isGift);
            JsonArray lots = new JsonArray();
            JsonArray oldLots = new JsonArray();
            int lineCount = 0;
            for (JsonElement lotElement : array(line, "lots")) {
                JsonObject lot = lotElement.getAsJsonObject();
                String lotNo = text(lot.get("lotNo"));
                int count = (int) number(lot.get("returnCount"));
                JsonObject shipped = shippedLot(saleOrder, goodsId, isGift, lotNo);
                JsonObject lotView = new JsonObject();
                lotView.addProperty("lotNo", lotNo);
                lotView.add("manufactureDate", shipped == null ? null : shipped.get("manufactureDate"));
                lotView.add("outCount", shipped == null ? null : shipped.get("outCount"));
                lotView.addProperty("returnCount", returned(server, orderId, goodsId, isGift, lotNo, null, 0));
                lotView.addProperty("currentReturnCount", count);
                lotView.add("returnSinglePrice", amount(price));
                lots.add(lotView);
                JsonObject oldLot = new JsonObject();
                oldLot.addProperty("lotNo", lotNo);
                oldLot.addProperty("returnCount", count);
                oldLot.add("returnSinglePrice", amount(price));
                oldLots.add(oldLot);
                lineCount += count;
            }
            BigDecimal lineAmount = price.multiply(BigDecimal.valueOf(lineCount));
            entry.addProperty("returnCount", lineCount);
            entry.add("lots", lots);
            oldEntry.addProperty("returnCount", lineCount);
            oldEntry.add("returnPrice", amount(lineAmount));
            oldEntry.add("returnGoodsLotNos", oldLots);
            goodsList.add(entry);
            oldGoodsList.add(oldEntry);
            totalCount += lineCount;
            totalAmount = totalAmount.add(lineAmount);
        }
        view.add("goodsList", goodsList);
        view.add("scmSaleReturnOrderGoodsList", oldGoodsList);
        view.addProperty("returnTotalCount", totalCount);
        view.add("returnTotalAmount", amount(totalAmount));
        view.add("cashAmount", amount(totalAmount));
        return view;
    }

    /**
     * Stores a new return order (no id) in state 0, or saves the goods of the user's pending one
     * (its id); every lot must have been shipped to the customer and not be taken back already.
     * Answers the order's id.
     */
    private static JsonElement create(StubServer server, StubServer.Call call) {
        String buyerId = buyer(call);
        long id = call.str("id") == null ? 0 : Long.parseLong(call.str("id"));
        JsonObject existing = null;
        if (id != 0) {
            existing = own(server, call, RETURN_ORDERS, String.valueOf(id));
            if (number(existing.get("status")) != PENDING) {
                throw new StubServer.Fail(StubServer.FAILED, "当前状态不可修改");
            }
        }
        String customerId = call.require("customerId");
        if (server.find("customers", "id", customerId) == null) {
            throw new StubServer.Fail(StubServer.FAILED, "客户不存在");
        }
        if (server.find("warehouses", "id", call.require("warehouseId")) == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        JsonElement goodsList = call.fields.get("goodsList");
        if (goodsList == null || !goodsList.isJsonArray() || goodsList.getAsJsonArray().size() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请选择退货商品");
        }
        for (JsonElement element : goodsList.getAsJsonArray()) {
            JsonObject line = element.getAsJsonObject();
            long orderId = number(line.get("scmOrderId"));
            long goodsId = number(line.get("goodsId"));
            int isGift = (int) number(line.get("isGift"));
            JsonObject order = server.find(SALE_ORDERS, "id", String.valueOf(orderId));
            if (order == null || !customerId.equals(text(order.get("customerId"))) || saleLine(order, goodsId, isGift) == null) {
                throw new StubServer.Fail(StubServer.FAILED, "订单商品不存在");
            }
            for (JsonElement lotElement : array(line, "lots")) {
                JsonObject lot = lotElement.getAsJsonObject();
                String lotNo = text(lot.get("lotNo"));
                JsonObject shipped = shippedLot(order, goodsId, isGift, lotNo);
                long count = number(lot.get("returnCount"));
                if (shipped == null || count <= 0) {
                    throw new StubServer.Fail(StubServer.FAILED, "批次不存在：" + lotNo);
                }
                long left = number(shipped.get("outCount")) - returned(server, orderId, goodsId, isGift, lotNo, RETURN_ORDERS, id);
                if (count > left) {
                    throw new StubServer.Fail(StubServer.FAILED, "退货数量超过可退数量：" + lotNo);
                }
            }
        }
        JsonObject before = existing == null ? null : existing.deepCopy();
        JsonObject record = existing != null ? existing : new JsonObject();
        for (String field : new String[]{"customerId", "warehouseId", "memo", "goodsList"}) {
            record.add(field, call.fields.get(field));
        }
        if (existing == null) {
            id = server.nextId(RETURN_ORDERS);
            record.addProperty("id", id);
            record.addProperty("returnOrderNo", "TH" + today() + String.format("%04d", id));
            record.addProperty("status", PENDING);
            record.addProperty("buyerId", buyerId);
            record.addProperty("createTime", now());
            server.records(RETURN_ORDERS).add(record);
        } else {
            record.addProperty("modifyTime", now());
            syncReturned(server, before);
        }
        syncReturned(server, record);
        return new JsonPrimitive(id);
    }

    /** Moves the user's return order from one of the states given to the new one (body: id). */
    private static JsonElement change(StubServer server, StubServer.Call call, int to, String refusal, int... from) {
        JsonObject order = own(server, call, RETURN_ORDERS, call.require("id"));
        long status = number(order.get("status"));
        boolean allowed = false;
        for (int state : from) {
            allowed |= status == state;
        }
        if (!allowed) {
            throw new StubServer.Fail(StubServer.FAILED, refusal);
        }
        order.addProperty("status", to);
        if (call.str("processNumber") != null) {
            order.addProperty("processNumber", call.str("processNumber"));
        }
        order.addProperty("modifyTime", now());
        syncReturned(server, order);
        return new JsonPrimitive(number(order.get("id")));
    }
}
