// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs, the
// return of a vehicle's goods to its warehouse (tile 车销返仓): the return orders ("returnOrders"),
// the parents of the user's vehicle warehouse ("warehouses"), the goods in a warehouse and their
// lots ("goods", "stock"). The user's vehicle warehouses (warehouse/vehicleWarehouseList) and the
// lots of goods (inventory/listInventory) are answered by TransferRoutes, for both areas; a stock
// record's id (the app's stock location id) is given here as there: one above the highest, in the
// order the records were loaded.
package stubserver;

import static stubserver.DeliveryRoutes.within;
import static stubserver.StubServer.text;
import static stubserver.TransferRoutes.isoDate;
import static stubserver.TransferRoutes.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ReturnWarehouseRoutes {

    /** Pending (待提交) and rejected (已驳回): the states in which an order may be changed. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("0", "501"));
    /** Submitted, waiting for the warehouse to take the goods in (待移库). */
    private static final int SUBMITTED = 100;

    private ReturnWarehouseRoutes() {
    }

    static void install(StubServer server) {
        server.route("return/listReturnOrders", StubServer.Envelope.B, call -> list(server, call));
        server.route("return/listItemsByReturnOrderId", StubServer.Envelope.B, call -> detail(server, call));
        server.route("return/create", StubServer.Envelope.B, call -> create(server, call));
        server.route("return/update", StubServer.Envelope.B, call -> update(server, call));
        server.route("return/submit", StubServer.Envelope.B, call -> submit(server, call));
        server.route("return/delete", StubServer.Envelope.B, call -> delete(server, call));
        server.route("warehouse/getParentByWarehouseId", StubServer.Envelope.B, call -> parents(server, call));
        server.route("items/vehiclelist", StubServer.Envelope.B, call -> goods(server, call, null));
        server.route("items/vehicleSearch", StubServer.Envelope.B, call -> goods(server, call, call.require("keyword")));
    }

    // ---------------------------------------------------------------------------------------
    // Return orders

    /**
     * One page (page, limit) of the salesman's return orders, newest first, in the states named
     * ("0,501"; none for all), created and returned within the dates named (open ends hold).
     */
    private static JsonElement list(StubServer server, StubServer.Call call) {
        String salesmanId = call.require("salesmanId");
        String status = call.str("status");
        Set<String> states = status == null ? null : new HashSet<>(Arrays.asList(status.split(",")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.records("returnOrders")) {
            if (salesmanId.equals(str(order, "userId"))
                    && (states == null || states.contains(str(order, "status")))
                    && within(str(order, "createTime"), call.str("startCreateTime"), call.str("endCreateTime"))
                    && within(str(order, "documentTime"), call.str("startReturnTime"), call.str("endReturnTime"))) {
                found.add(0, order);
            }
        }
        return TransferRoutes.orderPage(call, found, "returnOrderNo");
    }

    /** The order with its goods; each line carries the id of its lot in the vehicle's stock. */
    private static JsonElement detail(StubServer server, StubServer.Call call) {
        JsonObject order = order(server, call.require("returnOrderId"), null);
        if (!call.require("salesmanId").equals(str(order, "userId"))) {
            throw new StubServer.Fail(StubServer.FAILED, "无权查看该返仓单");
        }
        JsonObject result = order.deepCopy();
        for (JsonElement element : result.getAsJsonArray("returnItems")) {
            JsonObject line = element.getAsJsonObject();
            if (str(line, "stockLocationId") == null) {
                JsonObject lot = lot(server, str(order, "fromWarehouseId"), str(line, "goodsId"), str(line, "batchNo"));
                if (lot != null) {
                    line.add("stockLocationId", lot.get("id"));
                }
            }
        }
        return result;
    }

    /** A new pending order from the request; answers its id. */
    private static JsonElement create(StubServer server, StubServer.Call call) {
        JsonObject order = order(server, call, new JsonObject());
        long id = server.nextId("returnOrders");
        order.addProperty("id", id);
        order.addProperty("returnOrderNo", "FC" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        order.addProperty("status", 0);
        order.addProperty("createTime", now());
        server.records("returnOrders").add(order);
        call.message = "创建成功";
        return new JsonPrimitive(id);
    }

    /** Replaces the warehouses, date and goods of a pending or rejected order; it becomes pending. */
    private static JsonElement update(StubServer server, StubServer.Call call) {
        JsonObject stored = order(server, call.require("id"), "该返仓单已提交，不能修改");
        order(server, call, stored);
        stored.addProperty("status", 0);
        stored.addProperty("modifyTime", now());
        call.message = "修改成功";
        return JsonNull.INSTANCE;
    }

    /** A pending or rejected order goes to the warehouse (待移库). */
    private static JsonElement submit(StubServer server, StubServer.Call call) {
        JsonObject stored = order(server, call.require("returnOrderId"), "该返仓单已提交");
        stored.addProperty("status", SUBMITTED);
        stored.addProperty("modifyTime", now());
        call.message = "提交成功";
        return JsonNull.INSTANCE;
    }

    /** Removes a pending or rejected order. */
    private static JsonElement delete(StubServer server, StubServer.Call call) {
        JsonObject stored = order(server, call.require("returnOrderId"), "该返仓单已提交，不能删除");
        server.records("returnOrders").remove(stored);
        call.message = "删除成功";
        return JsonNull.INSTANCE;
    }

    /** The order with the id; with a refusal, only while it is pending or rejected. */
    private static JsonObject order(StubServer server, String id, String refusal) {
        JsonObject order = server.find("returnOrders", "id", id);
        if (order == null) {
            throw new StubServer.Fail(StubServer.FAILED, "返仓单不存在");
        }
        if (refusal != null && !OPEN.contains(str(order, "status"))) {
            throw new StubServer.Fail(StubServer.FAILED, refusal);
        }
        return order;
    }

    /**
     * Writes the request's order (ToSubmitReserveandReturn) into the record: the goods leave the
     * "from" warehouse, so each line needs that much of its lot there.
     */
    private static JsonObject order(StubServer server, StubServer.Call call, JsonObject order) {
        String from = call.require("fromWarehouseId");
        call.require("toWarehouseId");
        JsonElement items = call.fields.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请选择返仓商品");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            BigDecimal count = new BigDecimal(str(item, "reserveCount"));
            JsonObject lot = lot(server, from, str(item, "goodsId"), str(item, "batchNo"));
            if (count.signum() <= 0 || lot == null || count.compareTo(new BigDecimal(str(lot, "count"))) > 0) {
                throw new StubServer.Fail(StubServer.FAILED, str(item, "goodsName") + " 批次 " + str(item, "batchNo") + " 库存不足");
            }
            JsonObject line = new JsonObject();
            for (String field : new String[]{"goodsId", "goodsName", "specifications", "unit", "batchNo",
                    "qualityStatus", "purchaseNo", "manufactureDate", "expirationDate", "stockLocationId",
                    "warehousePositionId", "warehousePositionName", "warehouseAreaId", "warehouseAreaName"}) {
                if (item.has(field)) {
                    line.add(field, item.get(field));
                }
            }
            line.addProperty("returnCount", count);
            lines.add(line);
        }
        for (String field : new String[]{"userId", "userName", "merchantId", "merchantName", "companyId",
                "companyName", "departmentId", "departmentName", "areaId", "areaName", "fromWarehouseId",
                "fromWarehouseName", "toWarehouseId", "toWarehouseName"}) {
            if (call.fields.has(field)) {
                order.add(field, call.fields.get(field));
            }
        }
        order.addProperty("documentTime", isoDate(call.fields.get("documentTime")));
        order.add("returnItems", lines);
        return order;
    }

    // ---------------------------------------------------------------------------------------
    // Warehouses, goods and lots

    /** The warehouses above the given one, nearest first. */
    private static JsonElement parents(StubServer server, StubServer.Call call) {
        JsonObject warehouse = server.find("warehouses", "id", call.require("warehouseId"));
        if (warehouse == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        JsonArray result = new JsonArray();
        Set<String> seen = new HashSet<>();
        while (str(warehouse, "parentId") != null && seen.add(str(warehouse, "parentId"))) {
            warehouse = server.find("warehouses", "id", str(warehouse, "parentId"));
            if (warehouse == null) {
                break;
            }
            result.add(warehouse(warehouse));
        }
        return result;
    }

    /** A warehouse as the app's Filters reads it; its district is the area an order goes to. */
    private static JsonObject warehouse(JsonObject record) {
        JsonObject warehouse = record.deepCopy();
        if (str(record, "areaId") != null) {
            warehouse.addProperty("largeAreaId", record.get("areaId").getAsInt());
            warehouse.add("largeAreaName", record.get("areaName"));
        }
        return warehouse;
    }

    /**
     * One slice (offset, limit) of the goods held in the warehouse (locationId); with stockFlag
     * only those in stock; with a keyword only those whose name, number or brand holds it.
     */
    private static JsonElement goods(StubServer server, StubServer.Call call, String keyword) {
        String locationId = call.require("locationId");
        boolean inStock = Boolean.parseBoolean(call.str("stockFlag"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : server.records("goods")) {
            BigDecimal count = null;
            for (JsonObject lot : server.records("stock")) {
                if (locationId.equals(str(lot, "warehouseId")) && same(goods, lot)) {
                    count = (count == null ? BigDecimal.ZERO : count).add(new BigDecimal(str(lot, "count")));
                }
            }
            if (count == null || inStock && count.signum() <= 0 || keyword != null
                    && !(contains(goods, "itemName", keyword) || contains(goods, "itemNo", keyword)
                    || contains(goods, "itemBrand", keyword))) {
                continue;
            }
            JsonObject item = goods.deepCopy();
            item.add("goodsId", goods.get("goodId"));
            item.addProperty("availableCount", count);
            found.add(item);
        }
        int offset = Integer.parseInt(call.require("offset"));
        int limit = Integer.parseInt(call.require("limit"));
        JsonArray items = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) {
            items.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("items", items);
        return result;
    }

    /** The lot of the goods with the batch number in the warehouse, or null. */
    private static JsonObject lot(StubServer server, String warehouseId, String goodsId, String batchNo) {
        for (JsonObject lot : stock(server)) {
            if (String.valueOf(warehouseId).equals(str(lot, "warehouseId")) && String.valueOf(goodsId).equals(str(lot, "goodId"))
                    && String.valueOf(batchNo).equals(str(lot, "batchNo"))) {
                return lot;
            }
        }
        return null;
    }

    /** The stock records, each with an id of its own (given in the order they were loaded). */
    private static List<JsonObject> stock(StubServer server) {
        List<JsonObject> stock = server.records("stock");
        long next = 0;
        for (JsonObject lot : stock) {
            if (str(lot, "id") != null) {
                next = Math.max(next, lot.get("id").getAsLong());
            }
        }
        for (JsonObject lot : stock) {
            if (str(lot, "id") == null) {
                lot.addProperty("id", ++next);
            }
        }
        return stock;
    }

    private static boolean same(JsonObject goods, JsonObject lot) {
        return String.valueOf(str(goods, "goodId")).equals(str(lot, "goodId"));
    }

    private static boolean contains(JsonObject record, String field, String part) {
        String value = str(record, field);
        return value != null && value.contains(part);
    }

    private static String str(JsonObject record, String field) {
        return text(record.get(field));
    }
}
