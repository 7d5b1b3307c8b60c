// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
// Exchange orders (tile 订单退换货): goods of a sale order taken back (isSource 1, by lot) against
// other goods given (isSource 0, at the goods' price); states 0 待提交 -> 100 待审核 -> (150 待验收,
// by the back office) -> 200 已完成.
package stubserver;

import static stubserver.ReturnOrderRoutes.AUDITED;
import static stubserver.ReturnOrderRoutes.COMPLETE;
import static stubserver.ReturnOrderRoutes.PENDING;
import static stubserver.ReturnOrderRoutes.SUBMITTED;
import static stubserver.ReturnOrderRoutes.amount;
import static stubserver.ReturnOrderRoutes.array;
import static stubserver.ReturnOrderRoutes.money;
import static stubserver.ReturnOrderRoutes.number;
import static stubserver.StubServer.now;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ExchangeRoutes {

    /** Exchange orders as created: the request's fields, with id, number, state and buyer. */
    static final String EXCHANGE_ORDERS = "saleExchangeOrders";

    private ExchangeRoutes() {
    }

    static void install(StubServer server) {
        server.route("saleExchangeOrder/getList", StubServer.Envelope.B, call -> list(server, call));
        server.route("saleExchangeOrder/getById", StubServer.Envelope.B,
                call -> view(server, ReturnOrderRoutes.own(server, call, EXCHANGE_ORDERS, call.require("id"))));
        server.route("saleExchangeOrder/create", StubServer.Envelope.B, call -> create(server, call));
        server.route("saleExchangeOrder/submit", StubServer.Envelope.B,
                call -> change(server, call, PENDING, SUBMITTED, "当前状态不可提交"));
        server.route("saleExchangeOrder/acceptanceCheck", StubServer.Envelope.B,
                call -> change(server, call, AUDITED, COMPLETE, "当前状态不可验收"));
    }

    private static JsonElement list(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.records(EXCHANGE_ORDERS)) {
            if (buyerId.equals(text(order.get("buyerId")))
                    && ReturnOrderRoutes.inTab((int) number(order.get("status")), call.str("status"))) {
                found.add(view(server, order));
            }
        }
        return ReturnOrderRoutes.page(found, call, "pageSize");
    }

    /**
     * The exchange order as ExchangeOrderRequest (detail) and SaleExchangeOrderListBean (list) read
     * it: the source goods at the sale order's prices, the added goods at the goods' price; the
     * returned value (returnTotalAmount), the value of the goods given (exchangeOrderTotalAmount)
     * and what the customer owes on top (cashAmount).
     */
    private static JsonObject view(StubServer server, JsonObject order) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "exchangeOrderNo", "status", "orderId", "warehouseId", "warehouseName",
                "buyerId", "createTime"}) {
            view.add(field, order.get(field));
        }
        JsonObject saleOrder = server.find(ReturnOrderRoutes.SALE_ORDERS, "id", text(order.get("orderId")));
        view.add("orderNo", saleOrder.get("scmOrderNo"));
        view.add("customerId", saleOrder.get("customerId"));
        view.add("customerName", saleOrder.get("customerName"));
        JsonObject address = new JsonObject();
        address.add("address", saleOrder.get("address"));
        address.add("phone", saleOrder.get("phone"));
        view.add("exchangeOrderAddress", address);
        JsonArray goods = new JsonArray();
        int returnCount = 0;
        BigDecimal returnAmount = BigDecimal.ZERO;
        BigDecimal givenAmount = BigDecimal.ZERO;
        for (JsonElement element : array(order, "goodsList")) {
            JsonObject line = element.getAsJsonObject();
            long goodsId = number(line.get("goodsId"));
            int isGift = (int) number(line.get("isGift"));
            int isSource = (int) number(line.get("isSource"));
            JsonObject entry = new JsonObject();
            for (String field : new String[]{"goodsId", "goodsName", "specifications", "unit", "isGift", "isSource",
                    "goodsCount", "taxRate"}) {
                entry.add(field, line.get(field));
            }
            JsonArray lots = new JsonArray();
            if (isSource == 1) {
                JsonObject good = ReturnOrderRoutes.saleLine(saleOrder, goodsId, isGift);
                BigDecimal lineAmount = BigDecimal.ZERO;
                for (JsonElement lotElement : array(line, "lots")) {
                    JsonObject lot = lotElement.getAsJsonObject();
                    lots.add(lot);
                    returnCount += number(lot.get("exchangeCount"));
                    lineAmount = lineAmount.add(money(lot.get("exchangeSinglePrice")).multiply(money(lot.get("exchangeCount"))));
                }
                entry.add("saleSinglePrice", good.get("saleSinglePrice"));
                entry.add("goodsPrice", good.get("saleAllPrice"));
                entry.add("cashAmount", amount(lineAmount));
                returnAmount = returnAmount.add(lineAmount);
            } else {
                BigDecimal price = money(line.get("saleSinglePrice"));
                BigDecimal lineAmount = price.multiply(money(line.get("goodsCount")));
                entry.add("saleSinglePrice", amount(price));
                entry.add("goodsPrice", amount(lineAmount));
                entry.add("cashAmount", amount(lineAmount));
                givenAmount = givenAmount.add(lineAmount);
            }
            entry.add("lots", lots);
            goods.add(entry);
        }
        view.add("goods", goods);
        view.addProperty("returnTotalCount", returnCount);
        view.add("returnTotalAmount", amount(returnAmount));
        view.add("exchangeOrderTotalAmount", amount(givenAmount));
        view.add("cashAmount", amount(givenAmount.subtract(returnAmount)));
        return view;
    }

    /**
     * Stores a new exchange order in state 0 for the sale order (orderId): at least one source good
     * with lots shipped and not taken back already, and at least one good given, priced at the
     * goods' price. Answers its id.
     */
    private static JsonElement create(StubServer server, StubServer.Call call) {
        String orderId = call.require("orderId");
        JsonObject saleOrder = server.find(ReturnOrderRoutes.SALE_ORDERS, "id", orderId);
        if (saleOrder == null || !ReturnOrderRoutes.buyer(call).equals(text(saleOrder.get("buyerId")))) {
            throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
        }
        if (server.find("warehouses", "id", call.require("warehouseId")) == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        JsonArray goodsList = new JsonArray();
        int taken = 0;
        int given = 0;
        JsonElement sent = call.fields.get("goodsList");
        for (JsonElement element : sent == null || !sent.isJsonArray() ? new JsonArray() : sent.getAsJsonArray()) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            long goodsId = number(line.get("goodsId"));
            int isGift = (int) number(line.get("isGift"));
            JsonArray lots = new JsonArray();
            if (number(line.get("isSource")) == 1) {
                if (ReturnOrderRoutes.saleLine(saleOrder, goodsId, isGift) == null) {
                    throw new StubServer.Fail(StubServer.FAILED, "订单商品不存在");
                }
                for (JsonElement lotElement : array(line, "lots")) {
                    JsonObject lot = lotElement.getAsJsonObject();
                    String lotNo = text(lot.get("lotNo"));
                    long count = number(lot.get("exchangeCount"));
                    JsonObject shipped = ReturnOrderRoutes.shippedLot(saleOrder, goodsId, isGift, lotNo);
                    if (shipped == null) {
                        throw new StubServer.Fail(StubServer.FAILED, "批次不存在：" + lotNo);
                    }
                    if (count <= 0) {
                        continue;
                    }
                    if (count > number(shipped.get("outCount"))
                            - ReturnOrderRoutes.returned(server, Long.parseLong(orderId), goodsId, isGift, lotNo, null, 0)) {
                        throw new StubServer.Fail(StubServer.FAILED, "退货数量超过可退数量：" + lotNo);
                    }
                    lot.add("exchangeSinglePrice", shipped.get("buyOrderPrice"));
                    lot.add("locationId", shipped.get("locationId"));
                    lots.add(lot);
                    taken += count;
                }
                if (lots.size() == 0) {
                    continue;
                }
            } else {
                JsonObject goods = server.find("goods", "goodId", String.valueOf(goodsId));
                if (goods == null || number(line.get("goodsCount")) <= 0) {
                    throw new StubServer.Fail(StubServer.FAILED, "换货商品不存在");
                }
                line.add("saleSinglePrice", goods.get("price"));
                given++;
            }
            line.add("lots", lots);
            goodsList.add(line);
        }
        if (taken == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "退货商品数量不能为0");
        }
        if (given == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请添加换货商品");
        }
        JsonObject record = new JsonObject();
        long id = server.nextId(EXCHANGE_ORDERS);
        record.addProperty("id", id);
        record.addProperty("exchangeOrderNo", "HH" + ReturnOrderRoutes.today() + String.format("%04d", id));
        record.addProperty("status", PENDING);
        record.addProperty("buyerId", ReturnOrderRoutes.buyer(call));
        record.addProperty("orderId", Long.parseLong(orderId));
        record.add("warehouseId", call.fields.get("warehouseId"));
        record.add("warehouseName", call.fields.get("warehouseName"));
        record.add("goodsList", goodsList);
        record.addProperty("createTime", now());
        server.records(EXCHANGE_ORDERS).add(record);
        ReturnOrderRoutes.syncReturned(server, record);
        return new JsonPrimitive(id);
    }

    /** Moves the user's exchange order (query id) from one state to the next. */
    private static JsonElement change(StubServer server, StubServer.Call call, int from, int to, String refusal) {
        JsonObject order = ReturnOrderRoutes.own(server, call, EXCHANGE_ORDERS, call.require("id"));
        if (number(order.get("status")) != from) {
            throw new StubServer.Fail(StubServer.FAILED, refusal);
        }
        order.addProperty("status", to);
        order.addProperty("modifyTime", now());
        return new JsonPrimitive(true);
    }
}
