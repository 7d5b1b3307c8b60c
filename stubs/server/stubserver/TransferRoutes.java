// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs, the
// requisitions (要货单) by which a salesman asks for goods from a physical warehouse into his
// vehicle's warehouse, with the warehouse, goods and stock look-ups they use.
// Stock comes from the "stock" records (one per warehouse, goods and batch); each gets an id, the
// stock location id the app sends back, the first time it is read. Its available count is its
// count less what submitted requisitions (status 100) hold of it.
package stubserver;

import static stubserver.DeliveryRoutes.within;
import static stubserver.StubServer.page;
import static stubserver.StubServer.same;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TransferRoutes {

    /** Requisition states: pending, submitted (waiting to be moved), rejected (moved 200 and closed 500 come from the back office). */
    static final int PENDING = 0, SUBMITTED = 100, REJECTED = 501;
    /** Body status of a submit that asks for more than the source warehouse has. */
    static final int SHORT_OF_STOCK = 1405;

    private static final String T_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private TransferRoutes() {
    }

    static void install(StubServer server) {
        server.route("warehouse/physicalWarehouseList", StubServer.Envelope.B, call -> warehouses(server, call, 1));
        server.route("warehouse/vehicleWarehouseList", StubServer.Envelope.B, call -> warehouses(server, call, 2));
        server.route("items/vehicleReserveList", StubServer.Envelope.B, call -> goods(server, call));
        server.route("items/vehicleReserveSearch", StubServer.Envelope.B, call -> goods(server, call));
        server.route("inventory/listInventory", StubServer.Envelope.B, call -> listInventory(server, call));
        server.route("inventory/listInventoryCount", StubServer.Envelope.B, call -> inventoryCount(server, call));
        server.route("inventory/batchListInventory", StubServer.Envelope.B, call -> batchInventory(server, call));
        server.route("reserve/getReserveOrderList", StubServer.Envelope.B, call -> orderList(server, call));
        server.route("reserve/getReserveOrderDetail", StubServer.Envelope.B, call -> orderDetail(server, call));
        server.route("reserve/create", StubServer.Envelope.B, call -> create(server, call));
        server.route("reserve/update", StubServer.Envelope.B, call -> update(server, call));
        server.route("reserve/submit", StubServer.Envelope.B, call -> submit(server, call));
        server.route("reserve/delete", StubServer.Envelope.B, call -> delete(server, call));
    }

    // -------------------------------------------------------------------------------------------
    // Helpers

    static BigDecimal number(JsonElement element) {
        String value = text(element);
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException notNumber) {
            return BigDecimal.ZERO;
        }
    }

    /** The request field, unless it is absent or 0 (the app's "not given" for an id). */
    private static String given(StubServer.Call call, String field) {
        String value = call.str(field);
        return value == null || same(new JsonPrimitive(value), "0") ? null : value;
    }

    private static List<String> csv(String value) {
        List<String> list = new ArrayList<>();
        if (value != null) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(part.trim());
                }
            }
        }
        return list;
    }

    static String now() {
        return new SimpleDateFormat(T_FORMAT).format(new Date());
    }

    /**
     * A date as the app sends it (Gson's default form of java.util.Date, or an ISO date) in the
     * form the app reads (yyyy-MM-dd'T'HH:mm:ss); null when it is none of these.
     */
    static String isoDate(JsonElement element) {
        String value = text(element);
        if (value == null) {
            return null;
        }
        if (value.matches("\\d{10,}")) {
            return new SimpleDateFormat(T_FORMAT).format(new Date(Long.parseLong(value)));
        }
        List<DateFormat> formats = new ArrayList<>(Arrays.asList(
                new SimpleDateFormat(T_FORMAT), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                new SimpleDateFormat("yyyy-MM-dd"),
                DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US),
                DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT)));
        for (DateFormat format : formats) {
            try {
                return new SimpleDateFormat(T_FORMAT).format(format.parse(value));
            } catch (ParseException notThisOne) {
                // the next form
            }
        }
        return null;
    }

    /** The "stock" records, each with its id (given the first time it is read). */
    static List<JsonObject> stock(StubServer server) {
        List<JsonObject> stock = server.records("stock");
        long max = 0;
        for (JsonObject record : stock) {
            max = Math.max(max, number(record.get("id")).longValue());
        }
        for (JsonObject record : stock) {
            if (text(record.get("id")) == null) {
                record.addProperty("id", ++max);
            }
        }
        return stock;
    }

    /** What submitted requisitions hold of each stock record, by stock id. */
    private static Map<String, BigDecimal> held(StubServer server) {
        Map<String, BigDecimal> held = new LinkedHashMap<>();
        for (JsonObject order : orders(server)) {
            if (number(order.get("status")).intValue() != SUBMITTED) {
                continue;
            }
            for (JsonObject item : items(order)) {
                String id = text(item.get("stockLocationId"));
                BigDecimal sum = held.containsKey(id) ? held.get(id) : BigDecimal.ZERO;
                held.put(id, sum.add(number(item.get("reserveCount"))));
            }
        }
        return held;
    }

    private static int available(JsonObject record, Map<String, BigDecimal> held) {
        BigDecimal taken = held.get(text(record.get("id")));
        return number(record.get("count")).subtract(taken == null ? BigDecimal.ZERO : taken).intValue();
    }

    /** A stock record as the app's InventoryInfo: a lot of a goods at a place of the warehouse. */
    private static JsonObject inventoryInfo(StubServer server, JsonObject record, Map<String, BigDecimal> held) {
        JsonObject info = new JsonObject();
        info.add("id", record.get("id"));
        info.addProperty("goodsNo", text(record.get("goodId")));
        info.add("batchNo", record.get("batchNo"));
        info.addProperty("buyOrderNo", record.has("buyOrderNo") ? text(record.get("buyOrderNo")) : "");
        info.add("qualityStatus", record.get("qualityStatus"));
        info.addProperty("productionTime", isoDate(record.get("productionDate")));
        info.addProperty("expireDate", isoDate(record.get("expireDate")));
        JsonObject place = record.has("locationId") ? record : StockCountRoutes.place(server, text(record.get("warehouseId")));
        for (String field : new String[]{"areaId", "areaName", "locationId", "locationName"}) {
            info.add(field, place.has(field) ? place.get(field) : JsonNull.INSTANCE);
        }
        info.addProperty("availableCount", available(record, held));
        return info;
    }

    private static JsonObject warehouse(StubServer server, String id) {
        JsonObject warehouse = server.find("warehouses", "id", id);
        if (warehouse == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在：" + id);
        }
        return warehouse;
    }

    private static List<JsonObject> orders(StubServer server) {
        List<JsonObject> orders = server.records("reserveOrders");
        for (JsonObject order : orders) {
            resolve(server, order);
        }
        return orders;
    }

    private static List<JsonObject> items(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement array = order.get("reserveItems");
        if (array != null && array.isJsonArray()) {
            for (JsonElement item : array.getAsJsonArray()) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /** Items that name their lot by goods and batch only get the stock location and place of it. */
    private static void resolve(StubServer server, JsonObject order) {
        for (JsonObject item : items(order)) {
            if (text(item.get("stockLocationId")) != null) {
                continue;
            }
            for (JsonObject record : stock(server)) {
                if (same(record.get("warehouseId"), text(order.get("fromWarehouseId")))
                        && same(record.get("goodId"), text(item.get("goodsId")))
                        && same(record.get("batchNo"), text(item.get("batchNo")))) {
                    JsonObject info = inventoryInfo(server, record, Collections.<String, BigDecimal>emptyMap());
                    item.add("stockLocationId", record.get("id"));
                    item.add("warehouseAreaId", info.get("areaId"));
                    item.add("warehouseAreaName", info.get("areaName"));
                    item.add("warehousePositionId", info.get("locationId"));
                    item.add("warehousePositionName", info.get("locationName"));
                }
            }
        }
    }

    /** The requisition with the id; with a refusal, only while it is pending or rejected. */
    private static JsonObject order(StubServer server, String id, String refusal) {
        for (JsonObject order : orders(server)) {
            if (same(order.get("id"), id)) {
                int status = number(order.get("status")).intValue();
                if (refusal != null && status != PENDING && status != REJECTED) {
                    throw new StubServer.Fail(StubServer.FAILED, refusal);
                }
                return order;
            }
        }
        throw new StubServer.Fail(StubServer.FAILED, "要货单不存在");
    }

    // -------------------------------------------------------------------------------------------
    // Warehouses and stock

    /**
     * The warehouses of the merchant and company of one type (1 physical, 2 vehicle), as the app's
     * Filters read them; the request may narrow them to one parent warehouse and to one employee's.
     */
    private static JsonElement warehouses(StubServer server, StubServer.Call call, int type) {
        String merchantId = call.require("merchantId");
        String companyId = given(call, "companyId");
        String parentId = given(call, "parentId");
        String employeeId = given(call, "employeeId");
        JsonArray result = new JsonArray();
        for (JsonObject warehouse : server.records("warehouses")) {
            if (!same(warehouse.get("warehouseTypeId"), String.valueOf(type))
                    || !same(warehouse.get("merchantId"), merchantId)
                    || companyId != null && !same(warehouse.get("companyId"), companyId)
                    || parentId != null && !same(warehouse.get("parentId"), parentId)
                    || employeeId != null && !same(warehouse.get("employeeId"), employeeId)) {
                continue;
            }
            // Filters reads the warehouse's own fields (id, warehouseName, companyId, vehicleId...)
            JsonObject filter = warehouse.deepCopy();
            // the district a warehouse lies in is the region (大区) its requisitions go under
            if (!warehouse.has("largeAreaId") && text(warehouse.get("areaId")) != null) {
                filter.add("largeAreaId", warehouse.get("areaId"));
                filter.add("largeAreaName", warehouse.get("areaName"));
            }
            result.add(filter);
        }
        return result;
    }

    /** The stock of the warehouse (locationId) of the goods asked for (itemIds, comma-separated). */
    private static JsonElement listInventory(StubServer server, StubServer.Call call) {
        String locationId = call.require("locationId");
        List<String> goods = csv(call.str("itemIds"));
        Map<String, BigDecimal> held = held(server);
        JsonArray result = new JsonArray();
        for (JsonObject record : stock(server)) {
            if (same(record.get("warehouseId"), locationId) && goods.contains(text(record.get("goodId")))) {
                result.add(inventoryInfo(server, record, held));
            }
        }
        return result;
    }

    /** Each goods asked for (goodsIds) with the sum of its available stock in the warehouse. */
    private static JsonElement inventoryCount(StubServer server, StubServer.Call call) {
        String locationId = call.require("locationId");
        Map<String, BigDecimal> held = held(server);
        JsonArray result = new JsonArray();
        for (String goodsId : csv(call.str("goodsIds"))) {
            int count = 0;
            for (JsonObject record : stock(server)) {
                if (same(record.get("warehouseId"), locationId) && same(record.get("goodId"), goodsId)
                        && (call.str("batchNo") == null || same(record.get("batchNo"), call.str("batchNo")))) {
                    count += available(record, held);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("goodsNo", Long.parseLong(goodsId));
            entry.addProperty("count", count);
            result.add(entry);
        }
        return result;
    }

    /** The lots of one goods in the warehouse, a page (page from 1, limit) at a time. */
    private static JsonElement batchInventory(StubServer server, StubServer.Call call) {
        String locationId = call.require("locationId");
        String goodsId = call.require("goodsId");
        Map<String, BigDecimal> held = held(server);
        List<JsonObject> lots = new ArrayList<>();
        for (JsonObject record : stock(server)) {
            if (same(record.get("warehouseId"), locationId) && same(record.get("goodId"), goodsId)
                    && (call.str("batchNo") == null || same(record.get("batchNo"), call.str("batchNo")))) {
                lots.add(inventoryInfo(server, record, held));
            }
        }
        return StubServer.array(page(call, lots, "limit"));
    }

    /**
     * The goods that may be asked for from the warehouse (locationId): the catalogue goods of its
     * merchant, those with available stock when stockFlag is true, those on promotion when
     * promotionFlag is true, those whose name, number or barcode holds the keyword when one is
     * given; the rows from offset, limit of them, with the total.
     */
    private static JsonElement goods(StubServer server, StubServer.Call call) {
        JsonObject warehouse = warehouse(server, call.require("locationId"));
        boolean inStockOnly = "true".equals(call.str("stockFlag"));
        boolean promotionOnly = "true".equals(call.str("promotionFlag"));
        String keyword = call.str("keyword");
        Map<String, BigDecimal> held = held(server);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : server.records("goods")) {
            if (!same(goods.get("merchantId"), text(warehouse.get("merchantId")))) {
                continue;
            }
            int stock = 0;
            for (JsonObject record : stock(server)) {
                if (same(record.get("warehouseId"), text(warehouse.get("id")))
                        && same(record.get("goodId"), text(goods.get("goodId")))) {
                    stock += available(record, held);
                }
            }
            boolean onPromotion = goods.has("promotionFlag") && goods.get("promotionFlag").getAsBoolean();
            JsonObject barcode = server.find("goodsBarcodes", "goodId", text(goods.get("goodId")));
            String name = text(goods.get("itemName"));
            boolean named = keyword == null || name != null && name.contains(keyword)
                    || keyword.equals(text(goods.get("itemNo")))
                    || barcode != null && keyword.equals(text(barcode.get("barcode")));
            if (inStockOnly && stock <= 0 || promotionOnly && !onPromotion || !named) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("goodsId", goods.get("goodId"));
            for (String field : new String[]{"saleSkuId", "itemName", "itemImage", "itemSpecification", "itemBrand",
                    "itemCategoryCode", "itemCategoryName", "saleUnit", "stockUnit"}) {
                if (goods.has(field)) {
                    item.add(field, goods.get(field));
                }
            }
            item.addProperty("promotionFlag", onPromotion);
            found.add(item);
        }
        int offset = call.str("offset") == null ? 0 : Integer.parseInt(call.require("offset"));
        int limit = call.str("limit") == null ? found.size() : Integer.parseInt(call.require("limit"));
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            items.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("items", items);
        return result;
    }

    // -------------------------------------------------------------------------------------------
    // Requisitions

    /**
     * The salesman's requisitions, newest first: of the states asked for (reserveStatus,
     * comma-separated), created within startCreateTime..endCreateTime and wanted within
     * startDesireTime..endDesireTime when those are given (days, inclusive); a page (page from 1,
     * limit) with the total.
     */
    private static JsonElement orderList(StubServer server, StubServer.Call call) {
        String salesmanId = call.require("salesmanId");
        List<String> states = csv(call.str("reserveStatus"));
        String createFrom = call.str("startCreateTime"), createTo = call.str("endCreateTime");
        String desireFrom = call.str("startDesireTime"), desireTo = call.str("endDesireTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(server)) {
            if (!same(order.get("userId"), salesmanId)
                    || !states.isEmpty() && !states.contains(text(order.get("status")))
                    || !within(text(order.get("createTime")), createFrom, createTo)
                    || !within(text(order.get("documentTime")), desireFrom, desireTo)) {
                continue;
            }
            found.add(order);
        }
        Collections.sort(found, (a, b) -> String.valueOf(text(b.get("createTime")))
                .compareTo(String.valueOf(text(a.get("createTime")))));
        return orderPage(call, found, "reserveOrderNo");
    }

    /** A page of the orders as the lists of requisitions and of returns to the warehouse read them, with the total. */
    static JsonObject orderPage(StubServer.Call call, List<JsonObject> found, String numberField) {
        JsonArray list = new JsonArray();
        for (JsonObject order : page(call, found, "limit")) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", numberField, "status", "documentTime", "createTime",
                    "fromWarehouseName", "toWarehouseName"}) {
                row.add(field, order.get(field));
            }
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("list", list);
        return result;
    }

    /** One requisition of the salesman with its items. */
    private static JsonElement orderDetail(StubServer server, StubServer.Call call) {
        JsonObject order = order(server, call.require("reserveOrderId"), null);
        if (!same(order.get("userId"), call.require("salesmanId"))) {
            throw new StubServer.Fail(StubServer.FAILED, "无权查看该要货单");
        }
        return order;
    }

    /**
     * Checks a requisition as the app sends it: both warehouses known and different, at least one
     * item, each asking for more than nothing of a lot of the source warehouse. Answers the record
     * to store.
     */
    private static JsonObject requisition(StubServer server, StubServer.Call call) {
        JsonObject from = warehouse(server, call.require("fromWarehouseId"));
        JsonObject to = warehouse(server, call.require("toWarehouseId"));
        if (same(from.get("id"), text(to.get("id")))) {
            throw new StubServer.Fail(StubServer.FAILED, "原仓和目的仓不能相同");
        }
        JsonElement items = call.fields.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请选择商品");
        }
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            if (number(item.get("reserveCount")).signum() <= 0) {
                throw new StubServer.Fail(StubServer.FAILED, "要货数量必须大于0：" + text(item.get("goodsName")));
            }
            JsonObject lot = null;
            for (JsonObject record : stock(server)) {
                if (same(record.get("id"), text(item.get("stockLocationId")))) {
                    lot = record;
                }
            }
            if (lot == null || !same(lot.get("warehouseId"), text(from.get("id")))
                    || !same(lot.get("goodId"), text(item.get("goodsId")))) {
                throw new StubServer.Fail(StubServer.FAILED, "原仓没有该批次：" + text(item.get("goodsName")));
            }
        }
        JsonObject record = call.fields.deepCopy();
        record.remove("items");
        record.add("reserveItems", items.deepCopy());
        record.addProperty("documentTime", isoDate(call.fields.get("documentTime")));
        return record;
    }

    /** Stores a new requisition, pending, and answers its id. */
    private static JsonElement create(StubServer server, StubServer.Call call) {
        JsonObject record = requisition(server, call);
        long id = server.nextId("reserveOrders");
        record.addProperty("id", id);
        record.addProperty("reserveOrderNo", "YH" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", id));
        record.addProperty("status", PENDING);
        record.addProperty("transferNo", "");
        record.addProperty("createTime", now());
        server.records("reserveOrders").add(record);
        call.message = "要货单创建成功";
        return new JsonPrimitive(id);
    }

    /** Replaces a pending or rejected requisition by the one sent; it is pending again. */
    private static JsonElement update(StubServer server, StubServer.Call call) {
        JsonObject order = order(server, call.require("id"), "该要货单当前不可修改");
        JsonObject record = requisition(server, call);
        for (String kept : new String[]{"id", "reserveOrderNo", "userId", "userName", "createTime", "transferNo"}) {
            record.add(kept, order.get(kept));
        }
        record.addProperty("status", PENDING);
        record.addProperty("modifyTime", now());
        for (String field : new ArrayList<>(order.keySet())) {
            order.remove(field);
        }
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            order.add(field.getKey(), field.getValue());
        }
        call.message = "要货单修改成功";
        return JsonNull.INSTANCE;
    }

    /**
     * Submits a pending or rejected requisition: when every lot has what is asked of it (summed
     * over the items that ask for it) it waits to be moved and holds that stock; else it stays as
     * it was and the answer is 1405 with the lots short of stock and what they have.
     */
    private static JsonElement submit(StubServer server, StubServer.Call call) {
        JsonObject order = order(server, call.require("reserveOrderId"), "该要货单当前不可提交");
        Map<String, BigDecimal> asked = new LinkedHashMap<>();
        Map<String, JsonObject> firstItem = new LinkedHashMap<>();
        for (JsonObject item : items(order)) {
            String id = text(item.get("stockLocationId"));
            asked.put(id, (asked.containsKey(id) ? asked.get(id) : BigDecimal.ZERO).add(number(item.get("reserveCount"))));
            if (!firstItem.containsKey(id)) {
                firstItem.put(id, item);
            }
        }
        Map<String, BigDecimal> held = held(server);
        JsonArray short_ = new JsonArray();
        for (Map.Entry<String, BigDecimal> ask : asked.entrySet()) {
            int available = 0;
            for (JsonObject record : stock(server)) {
                if (same(record.get("id"), ask.getKey()) && same(record.get("warehouseId"), text(order.get("fromWarehouseId")))) {
                    available = available(record, held);
                }
            }
            if (ask.getValue().compareTo(BigDecimal.valueOf(available)) > 0) {
                JsonObject item = firstItem.get(ask.getKey());
                JsonObject lack = new JsonObject();
                lack.add("goodsName", item.get("goodsName"));
                lack.add("productionTime", item.get("manufactureDate"));
                lack.addProperty("stockLocationAvailableCount", Math.max(0, available));
                short_.add(lack);
            }
        }
        if (short_.size() > 0) {
            JsonObject result = new JsonObject();
            result.add("stockLocationItemList", short_);
            result.add("stockwarehouseItemList", new JsonArray());
            throw new StubServer.Fail(SHORT_OF_STOCK, "库存不足", result);
        }
        order.addProperty("status", SUBMITTED);
        order.addProperty("modifyTime", now());
        call.message = "提交成功";
        return new JsonPrimitive(true);
    }

    /** Deletes a pending or rejected requisition. */
    private static JsonElement delete(StubServer server, StubServer.Call call) {
        JsonObject order = order(server, call.require("reserveOrderId"), "该要货单当前不可删除");
        server.records("reserveOrders").remove(order);
        call.message = "删除成功";
        return new JsonPrimitive(true);
    }
}
