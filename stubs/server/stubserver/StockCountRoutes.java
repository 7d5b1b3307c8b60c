// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs, the
// stock counts (盘点). A count task ("inventoryTasks") holds lines ("inventoryLines"), one per lot,
// with the stock snapshot and the counts of the first round (inventoryCount) and of the recount
// (inventoryReplayCount). The task's totals are summed from its lines whenever it is read.
package stubserver;

import static stubserver.StubServer.same;
import static stubserver.StubServer.text;
import static stubserver.TransferRoutes.now;
import static stubserver.TransferRoutes.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StockCountRoutes {

    /** Task states: first count open, first count rejected, recount open, recount rejected. */
    static final int FIRST = 0, FIRST_REJECTED = 201, RECOUNT = 300, RECOUNT_REJECTED = 202;
    /** Task states after a submit: first count waits for review, recount waits for review; done. */
    static final int FIRST_REVIEW = 100, RECOUNT_REVIEW = 360, DONE = 200;

    private StockCountRoutes() {
    }

    static void install(StubServer server) {
        server.route("inventory/getInventoryAppList", StubServer.Envelope.B, call -> taskList(server, call));
        server.route("inventory/getInventoryAppDetail", StubServer.Envelope.B, call -> taskDetail(server, call));
        server.route("inventory/inventorySubmit", StubServer.Envelope.B, call -> submit(server, call));
        server.route("inventory/getInventoryStockAppList", StubServer.Envelope.B, call -> goodsToAdd(server, call));
        server.route("inventory/getWarehouseAreaByWarehouseId", StubServer.Envelope.B, server.list("warehouseAreas", "warehouseId"));
        server.route("inventory/getWarehousePositionByAreaId", StubServer.Envelope.B, server.list("warehousePositions", "areaId"));
        server.route("inventory/getQualityStatusList", StubServer.Envelope.B, server.list("qualityStates"));
        server.route("inventory/getTaxRate", StubServer.Envelope.B, call -> taxRates(server, call));
    }

    // -------------------------------------------------------------------------------------------

    static boolean firstRound(int status) {
        return status == FIRST || status == FIRST_REJECTED;
    }

    static boolean recount(int status) {
        return status == RECOUNT || status == RECOUNT_REJECTED;
    }

    /** The count field of the task's open round, or null when no round is open. */
    static String roundField(int status) {
        return firstRound(status) ? "inventoryCount" : recount(status) ? "inventoryReplayCount" : null;
    }

    /** The staff field of the person who counts the open round. */
    static String staffField(int status) {
        return firstRound(status) ? "inventoryStaffId" : "inventoryReplayStaffId";
    }

    /** A whole number as an integer, any other as it is. */
    private static JsonPrimitive count(BigDecimal value) {
        BigDecimal plain = value.stripTrailingZeros();
        return plain.scale() <= 0 ? new JsonPrimitive(plain.toBigInteger()) : new JsonPrimitive(plain);
    }

    private static int status(JsonObject task) {
        return number(task.get("status")).intValue();
    }

    private static List<JsonObject> lines(StubServer server, JsonObject task) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : server.records("inventoryLines")) {
            if (same(line.get("inventoryId"), text(task.get("id")))) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static boolean matches(JsonObject line, String keyword) {
        if (keyword == null) {
            return true;
        }
        for (String field : new String[]{"goodsName", "goodsNo", "barcode"}) {
            String value = text(line.get(field));
            if (value != null && value.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The task's fields with the totals of its lines: goods, lots, stock and the two counts. */
    private static JsonObject withTotals(JsonObject task, List<JsonObject> lines) {
        JsonObject result = task.deepCopy();
        BigDecimal stock = BigDecimal.ZERO, first = BigDecimal.ZERO, second = BigDecimal.ZERO;
        List<String> goods = new ArrayList<>();
        for (JsonObject line : lines) {
            stock = stock.add(number(line.get("stockCount")));
            first = first.add(number(line.get("inventoryCount")));
            second = second.add(number(line.get("inventoryReplayCount")));
            String goodsNo = text(line.get("goodsNo"));
            if (!goods.contains(goodsNo)) {
                goods.add(goodsNo);
            }
        }
        result.addProperty("goodsCount", goods.size());
        result.addProperty("goodsBatchCount", lines.size());
        result.add("stockCount", count(stock));
        result.add("inventoryCount", count(first));
        result.add("inventoryReplayCount", count(second));
        return result;
    }

    /** Lines grouped by goods, in the order they stand, each goods with its lots and sums. */
    private static JsonArray goodsOf(List<JsonObject> lines) {
        Map<String, JsonObject> goods = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            String goodsNo = text(line.get("goodsNo"));
            JsonObject entry = goods.get(goodsNo);
            if (entry == null) {
                entry = new JsonObject();
                for (String field : new String[]{"goodsNo", "goodsName", "barcode", "specifications", "unit", "brandId",
                        "brandName", "mainImage", "productionTime", "expireDate", "qualityStatus", "taxRate"}) {
                    if (line.has(field)) {
                        entry.add(field, line.get(field));
                    }
                }
                entry.add("lots", new JsonArray());
                entry.add("stockCount", count(BigDecimal.ZERO));
                entry.add("inventoryCount", count(BigDecimal.ZERO));
                entry.add("inventoryReplayCount", count(BigDecimal.ZERO));
                goods.put(goodsNo, entry);
            }
            entry.getAsJsonArray("lots").add(line.deepCopy());
            for (String field : new String[]{"stockCount", "inventoryCount", "inventoryReplayCount"}) {
                entry.add(field, count(number(entry.get(field)).add(number(line.get(field)))));
            }
        }
        return StubServer.array(new ArrayList<>(goods.values()));
    }

    private static JsonObject task(StubServer server, String id) {
        JsonObject task = server.find("inventoryTasks", "id", id);
        if (task == null) {
            throw new StubServer.Fail(StubServer.FAILED, "盘点任务不存在");
        }
        return task;
    }

    // -------------------------------------------------------------------------------------------

    /**
     * The tasks in which the user counts either round; history=1 asks for the finished ones,
     * anything else for the rest. Paged by page/pageSize.
     */
    private static JsonElement taskList(StubServer server, StubServer.Call call) {
        String userId = call.require("userId");
        boolean history = "1".equals(call.str("history"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject task : server.records("inventoryTasks")) {
            boolean mine = same(task.get("inventoryStaffId"), userId) || same(task.get("inventoryReplayStaffId"), userId);
            if (mine && (status(task) == DONE) == history) {
                found.add(task);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject task : StubServer.page(call, found, "pageSize")) {
            result.add(withTotals(task, lines(server, task)));
        }
        return result;
    }

    /** One task with its goods and lots; a keyword keeps the goods whose name, number or barcode holds it. */
    private static JsonElement taskDetail(StubServer server, StubServer.Call call) {
        JsonObject task = task(server, call.require("id"));
        String keyword = call.str("keyword");
        List<JsonObject> lines = lines(server, task);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject line : lines) {
            if (matches(line, keyword)) {
                shown.add(line);
            }
        }
        JsonObject result = withTotals(task, lines);
        result.add("goods", goodsOf(StubServer.page(call, shown, "pageSize")));
        return result;
    }

    /**
     * Saves (isSave=1) or submits (isSave=0) the counts of the open round. Only the person who
     * counts that round may do it. A lot with an id updates that line of the task (count of the
     * round, physical batch no); a lot with id 0 is a lot found in the warehouse and becomes a new
     * line without stock. A submit sends the task to review.
     */
    private static JsonElement submit(StubServer server, StubServer.Call call) {
        JsonObject task = task(server, call.require("id"));
        int status = status(task);
        String round = roundField(status);
        if (round == null) {
            throw new StubServer.Fail(StubServer.FAILED, "该盘点任务当前不可提交");
        }
        if (!same(task.get(staffField(status)), call.require("staffId"))) {
            throw new StubServer.Fail(StubServer.FAILED, "您不是本轮盘点人");
        }
        JsonElement lots = call.fields.get("lots");
        List<JsonObject> sent = new ArrayList<>();
        if (lots != null && lots.isJsonArray()) {
            for (JsonElement lot : lots.getAsJsonArray()) {
                sent.add(lot.getAsJsonObject());
            }
        }
        List<JsonObject> lines = lines(server, task);
        // Every line named must belong to the task before anything is stored.
        for (JsonObject lot : sent) {
            String id = text(lot.get("id"));
            if (id != null && !same(lot.get("id"), "0") && find(lines, id) == null) {
                throw new StubServer.Fail(StubServer.FAILED, "批次不属于该盘点任务：" + id);
            }
        }
        List<JsonObject> all = server.records("inventoryLines");
        for (JsonObject lot : sent) {
            String id = text(lot.get("id"));
            BigDecimal counted = number(lot.get(round));
            if (id != null && !same(lot.get("id"), "0")) {
                JsonObject line = find(lines, id);
                line.add(round, count(counted));
                line.add("actualBatchNo", lot.get("actualBatchNo"));
            } else {
                JsonObject line = lot.deepCopy();
                long next = 0;
                for (JsonObject other : all) {
                    next = Math.max(next, number(other.get("id")).longValue());
                }
                line.addProperty("id", next + 1);
                line.add("inventoryId", task.get("id"));
                line.add("inventoryResultId", task.get("id"));
                line.addProperty("stockCount", 0);
                line.addProperty("inventoryCount", 0);
                line.addProperty("inventoryReplayCount", 0);
                line.add(round, count(counted));
                all.add(line);
                lines.add(line);
            }
        }
        if ("0".equals(call.str("isSave"))) {
            if (firstRound(status)) {
                task.addProperty("status", FIRST_REVIEW);
                task.addProperty("inventoryTime", now());
            } else {
                task.addProperty("status", RECOUNT_REVIEW);
                task.addProperty("inventoryReplayTime", now());
            }
            call.message = "提交成功";
        } else {
            call.message = "保存成功";
        }
        task.addProperty("modifyTime", now());
        return JsonNull.INSTANCE;
    }

    private static JsonObject find(List<JsonObject> lines, String id) {
        for (JsonObject line : lines) {
            if (same(line.get("id"), id)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Goods that may be added to a count: the catalogue goods of the task's merchant that the task
     * does not hold yet, each with the lots that the task's warehouse stocks of it (as new lots,
     * id 0, nothing counted). A keyword keeps the goods whose name, number or barcode holds it.
     */
    private static JsonElement goodsToAdd(StubServer server, StubServer.Call call) {
        JsonObject task = task(server, call.require("id"));
        String keyword = call.str("keyword");
        List<String> held = new ArrayList<>();
        for (JsonObject line : lines(server, task)) {
            held.add(text(line.get("goodsNo")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : server.records("goods")) {
            if (!same(goods.get("merchantId"), text(task.get("merchantId"))) || held.contains(text(goods.get("itemNo")))) {
                continue;
            }
            JsonObject barcode = server.find("goodsBarcodes", "goodId", text(goods.get("goodId")));
            JsonObject entry = new JsonObject();
            entry.add("goodsNo", goods.get("itemNo"));
            entry.add("goodsName", goods.get("itemName"));
            entry.add("barcode", barcode == null ? JsonNull.INSTANCE : barcode.get("barcode"));
            entry.add("specifications", goods.get("itemSpecification"));
            entry.add("unit", goods.get("stockUnit"));
            entry.add("brandName", goods.get("itemBrand"));
            if (!matches(entry, keyword)) {
                continue;
            }
            JsonArray lots = new JsonArray();
            BigDecimal stock = BigDecimal.ZERO;
            for (JsonObject record : server.records("stock")) {
                if (!same(record.get("warehouseId"), text(task.get("warehouseId")))
                        || !same(record.get("goodId"), text(goods.get("goodId")))) {
                    continue;
                }
                JsonObject lot = new JsonObject();
                lot.addProperty("id", 0);
                lot.add("goodsNo", goods.get("itemNo"));
                lot.add("batchNo", record.get("batchNo"));
                lot.addProperty("productionTime", text(record.get("productionDate")) + "T00:00:00");
                lot.addProperty("expireDate", text(record.get("expireDate")) + "T00:00:00");
                lot.add("qualityStatus", record.get("qualityStatus"));
                for (Map.Entry<String, JsonElement> field : place(server, text(task.get("warehouseId"))).entrySet()) {
                    lot.add(field.getKey(), field.getValue());
                }
                lot.add("taxRate", defaultRate(server, text(task.get("companyId"))));
                lot.add("stockCount", record.get("count"));
                lot.addProperty("inventoryCount", 0);
                lot.addProperty("inventoryReplayCount", 0);
                lots.add(lot);
                stock = stock.add(number(record.get("count")));
                if (!entry.has("productionTime")) {
                    entry.add("productionTime", lot.get("productionTime"));
                    entry.add("expireDate", lot.get("expireDate"));
                }
            }
            entry.add("lots", lots);
            entry.add("stockCount", count(stock));
            found.add(entry);
        }
        return StubServer.array(StubServer.page(call, found, "pageSize"));
    }

    /**
     * Where a stock record lies that names no place of its own: the first position of the first
     * area of its warehouse (areaId, areaName, locationId, locationName; empty when it has none).
     */
    static JsonObject place(StubServer server, String warehouseId) {
        JsonObject place = new JsonObject();
        JsonObject area = server.find("warehouseAreas", "warehouseId", warehouseId);
        if (area != null) {
            place.add("areaId", area.get("id"));
            place.add("areaName", area.get("name"));
            JsonObject position = server.find("warehousePositions", "areaId", text(area.get("id")));
            if (position != null) {
                place.add("locationId", position.get("id"));
                place.add("locationName", position.get("name"));
            }
        }
        return place;
    }

    private static JsonElement defaultRate(StubServer server, String companyId) {
        for (JsonObject rate : server.records("taxRates")) {
            if (same(rate.get("companyId"), companyId) && same(rate.get("selectedDefault"), "1")) {
                return rate.get("name");
            }
        }
        return new JsonPrimitive(0);
    }

    /** The tax rates of the company; those kept for one goods number only go with that goods. */
    private static JsonElement taxRates(StubServer server, StubServer.Call call) {
        String companyId = call.require("companyId");
        String goodsNo = call.str("goodsNo");
        JsonArray result = new JsonArray();
        for (JsonObject rate : server.records("taxRates")) {
            String onlyFor = text(rate.get("goodsNo"));
            if (same(rate.get("companyId"), companyId) && (onlyFor == null || onlyFor.equals(goodsNo))) {
                result.add(rate);
            }
        }
        return result;
    }
}
