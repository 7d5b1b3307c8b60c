// Part of the stand-in for the company's backend (StubServer): the paths of the order tab's jobs
// (order lists, pending orders, B2B acceptance, order details) and of creating a sales order (store,
// warehouse and goods pickers, promotions, customer points by SMS code, the signature white list,
// the order itself). Orders live in "saleOrders"; goods, stock, customers and warehouses are the
// shared seed collections; promotions, customer points and the white list come from seed-order.json.
package stubserver;

import static stubserver.DeliveryRoutes.set;
import static stubserver.DeliveryRoutes.within;
import static stubserver.StubServer.array;
import static stubserver.StubServer.page;
import static stubserver.StubServer.same;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class OrderRoutes {

    private static final String ORDERS = "saleOrders";
    /** Order states: 0 pending (saved, not submitted), 150 waiting for shipment. */
    private static final String PENDING = "0";
    private static final String WAIT_SHIP = "150";
    /** Body status of an order refused for want of stock; its message is the shortage as JSON. */
    private static final int STOCK_SHORT = 508;
    private static final String TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private static final SecureRandom random = new SecureRandom();

    private OrderRoutes() {
    }

    static void install(StubServer server) {
        StubServer.Envelope b = StubServer.Envelope.B;
        server.route("order/getOrderList", b, call -> orderList(server, call));
        server.route("order/deleteTempOrder", b, call -> deleteTempOrder(server, call));
        server.route("order/getOrderAppDetail", b, server.detail(ORDERS, "orderId=id"));
        server.route("order/getOrderPromotionInfo", b, call -> promotionNames(server, call));
        server.route("warehouse/getWarehouseByCustomerId", b, call -> customerWarehouses(server, call));
        server.route("order/B2BOrderReceiving", b, call -> receiveB2BOrder(server, call));
        server.route("customer/shopList", b, call -> shopList(server, call));
        server.route("warehouse/getSaleOrderVehicleList", b, call -> vehicleWarehouses(server, call));
        server.route("warehouse/getSaleOrderWarehouseList", b, call -> physicalWarehouses(server, call));
        server.route("items/list", b, call -> itemList(server, call));
        server.route("salesapp/items/getItemListByItemIdList", b, call -> itemsById(server, call));
        server.route("items/getItemCategoryCache", b, call -> categories(server, call));
        server.route("promotion/calcPlatformPromotion", b, call -> calcPromotion(server, call));
        server.route("point/getPointOfCRM", b, call -> usablePoints(server, call));
        server.route("point/getPointPermissionOfScm", b, call -> pointPermission(server, call));
        server.route("point/sendCodeToCustomer", b, call -> sendPointCode(server, call));
        server.route("point/checkCustomerSmsCode", b, call -> checkPointCode(server, call));
        server.route("whitelist/getWhiteList", b, call -> whiteList(server, call));
        server.route("order/orderAppCreate", b, call -> createOrder(server, call));
    }

    // -------------------------------------------------------------------------------------------
    // Lists, details, pending orders, B2B acceptance

    /** The user's orders in the states and pay states asked for, in the date ranges, newest first, paged. */
    private static JsonElement orderList(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        Set<String> states = set(call.fields.get("orderStatus"));
        Set<String> payStates = set(call.fields.get("paymentStatus"));
        String start = call.str("startTime");
        String end = call.str("endTime");
        String payStart = call.str("paymentStartDate");
        String payEnd = call.str("paymentEndDate");
        String number = call.str("scmOrderNo");
        String customerName = call.str("customerName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.records(ORDERS)) {
            if (!same(order.get("buyerId"), buyerId)
                    || (states != null && !states.contains(text(order.get("status"))))
                    || (payStates != null && !payStates.contains(text(order.get("payStatus"))))
                    || !within(text(order.get("createTime")), start, end)
                    || !within(text(order.get("paymentTime")), payStart, payEnd)
                    || (number != null && !contains(order.get("scmOrderNo"), number))
                    || (customerName != null && !contains(order.get("customerName"), customerName))) {
                continue;
            }
            found.add(order);
        }
        found.sort((a, b) -> String.valueOf(text(b.get("createTime"))).compareTo(String.valueOf(text(a.get("createTime")))));
        BigDecimal cash = BigDecimal.ZERO;
        for (JsonObject order : found) {
            cash = cash.add(decimal(order.get("cashAmount")));
        }
        int page = Math.max(1, integer(call.str("page"), 1));
        int limit = Math.max(1, integer(call.str("limit"), 10));
        JsonArray saleOrders = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            saleOrders.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.addProperty("totalCashAmount", cash.setScale(2, RoundingMode.HALF_UP));
        result.add("saleOrders", saleOrders);
        return result;
    }

    /** Deletes an order that is still pending; a submitted order stays. */
    private static JsonElement deleteTempOrder(StubServer server, StubServer.Call call) {
        JsonObject order = server.find(ORDERS, "id", call.require("orderId"));
        if (order == null) {
            throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
        }
        if (!PENDING.equals(text(order.get("status")))) {
            throw new StubServer.Fail(StubServer.FAILED, "只能删除待提交的订单");
        }
        server.records(ORDERS).remove(order);
        return new JsonPrimitive(true);
    }

    /** The names of the promotions that the order took. */
    private static JsonElement promotionNames(StubServer server, StubServer.Call call) {
        JsonObject order = server.find(ORDERS, "id", call.require("orderId"));
        if (order == null) {
            throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
        }
        JsonArray names = new JsonArray();
        JsonElement promotions = order.get("scmSaleOrderPromotions");
        if (promotions != null && promotions.isJsonArray()) {
            for (JsonElement promotion : promotions.getAsJsonArray()) {
                names.add(promotion.getAsJsonObject().get("promotionName"));
            }
        }
        return names;
    }

    /** The physical warehouses of the store's merchant, that a B2B order of the store may ship from. */
    private static JsonElement customerWarehouses(StubServer server, StubServer.Call call) {
        JsonObject customer = server.find("customers", "crmStoreId", call.require("crmStoreId"));
        call.require("employeeId");
        if (customer == null) {
            throw new StubServer.Fail(StubServer.FAILED, "门店不存在");
        }
        JsonArray warehouses = new JsonArray();
        for (JsonObject warehouse : server.records("warehouses")) {
            if (same(warehouse.get("merchantId"), text(customer.get("merchantId")))
                    && same(warehouse.get("warehouseTypeId"), "1")) {
                JsonObject entry = new JsonObject();
                entry.add("id", warehouse.get("id"));
                entry.add("warehouseName", warehouse.get("warehouseName"));
                warehouses.add(entry);
            }
        }
        return warehouses;
    }

    /** Takes a B2B order that waits for a salesman into the warehouse chosen. */
    private static JsonElement receiveB2BOrder(StubServer server, StubServer.Call call) {
        JsonObject order = server.find(ORDERS, "id", call.require("orderId"));
        JsonObject warehouse = server.find("warehouses", "id", call.require("warehouseId"));
        if (order == null) {
            throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
        }
        if (!same(order.get("showOrderTaking"), "1")) {
            throw new StubServer.Fail(StubServer.FAILED, "该订单已接单");
        }
        if (warehouse == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        order.addProperty("showOrderTaking", 0);
        order.addProperty("warehouseId", text(warehouse.get("id")));
        order.add("warehouseName", warehouse.get("warehouseName"));
        order.addProperty("receiverId", call.require("buyerId"));
        order.addProperty("receiverName", call.str("buyerName"));
        order.addProperty("receiveDate", new SimpleDateFormat(TIME).format(new Date()));
        return JsonNull.INSTANCE;
    }

    // -------------------------------------------------------------------------------------------
    // Pickers

    /** The salesman's stores of the merchant, filtered by the keyword (name, number or phone), paged. */
    private static JsonElement shopList(StubServer server, StubServer.Call call) {
        String merchantId = call.require("merchantId");
        String employeeId = call.require("employeeId");
        String keyword = call.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject customer : server.records("customers")) {
            if (same(customer.get("merchantId"), merchantId) && same(customer.get("salesmanId"), employeeId)
                    && (keyword == null || contains(customer.get("customerName"), keyword)
                    || contains(customer.get("customerNo"), keyword) || contains(customer.get("contactPhone"), keyword))) {
                JsonObject client = customer.deepCopy();
                // A store takes orders unless its record says it is blocked.
                if (!client.has("isCreateOrder")) {
                    client.addProperty("isCreateOrder", 1);
                }
                found.add(client);
            }
        }
        return array(page(call, found, "limit"));
    }

    /** The car warehouses of the salesman's vehicles for the merchant. */
    private static JsonElement vehicleWarehouses(StubServer server, StubServer.Call call) {
        String employeeId = call.require("employeeId");
        String merchantId = call.require("merchantId");
        String keyword = call.str("keyword");
        JsonArray cars = new JsonArray();
        for (JsonObject vehicle : server.records("vehicles")) {
            JsonObject warehouse = server.find("warehouses", "id", text(vehicle.get("vehicleWarehouseId")));
            if (warehouse == null || !same(vehicle.get("employeeId"), employeeId)
                    || !same(vehicle.get("merchantId"), merchantId)
                    || (keyword != null && !contains(warehouse.get("warehouseName"), keyword)
                    && !contains(vehicle.get("vehicelNummber"), keyword))) {
                continue;
            }
            JsonObject car = vehicle.deepCopy();
            car.add("warehouseId", warehouse.get("id"));
            car.add("warehouseName", warehouse.get("warehouseName"));
            car.add("storeId", warehouse.get("storeId"));
            cars.add(car);
        }
        return cars;
    }

    /** The merchant's physical warehouses, filtered by the keyword, paged. */
    private static JsonElement physicalWarehouses(StubServer server, StubServer.Call call) {
        String merchantId = call.require("merchantId");
        String keyword = call.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject warehouse : server.records("warehouses")) {
            if (same(warehouse.get("merchantId"), merchantId) && same(warehouse.get("warehouseTypeId"), "1")
                    && (keyword == null || contains(warehouse.get("warehouseName"), keyword))) {
                found.add(warehouse);
            }
        }
        return array(page(call, found, "limit"));
    }

    /** Goods of the warehouse's merchant with their price, stock and promotions, paged by offset. */
    private static JsonElement itemList(StubServer server, StubServer.Call call) {
        JsonObject warehouse = server.find("warehouses", "id", call.require("warehouseId"));
        if (warehouse == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        String keyword = call.str("keyword");
        String category = call.str("categoryCode");
        boolean stockOnly = "true".equals(call.str("stockFlag"));
        boolean promotionOnly = "true".equals(call.str("promotionFlag"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : server.records("goods")) {
            if (!same(goods.get("merchantId"), text(warehouse.get("merchantId")))
                    || (keyword != null && !contains(goods.get("itemName"), keyword) && !contains(goods.get("itemNo"), keyword))
                    || (category != null && !inCategory(server, goods, category))) {
                continue;
            }
            JsonObject item = item(server, goods, warehouse);
            if ((stockOnly && item.get("availableCount").getAsLong() <= 0)
                    || (promotionOnly && !item.get("promotionFlag").getAsBoolean())) {
                continue;
            }
            found.add(item);
        }
        int offset = Math.max(0, integer(call.str("offset"), 0));
        int limit = Math.max(1, integer(call.str("limit"), 10));
        JsonArray items = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) {
            items.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("totalCount", String.valueOf(found.size()));
        return result;
    }

    /** The goods of a saved order again, by their sale sku and goods ids, as the warehouse has them now. */
    private static JsonElement itemsById(StubServer server, StubServer.Call call) {
        JsonObject warehouse = server.find("warehouses", "id", call.require("warehouseId"));
        if (warehouse == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        JsonArray items = new JsonArray();
        JsonElement wanted = call.fields.get("items");
        if (wanted != null && wanted.isJsonArray()) {
            for (JsonElement id : wanted.getAsJsonArray()) {
                JsonObject goods = server.find("goods", "goodId", text(id.getAsJsonObject().get("merchantSkuId")));
                if (goods != null) {
                    items.add(item(server, goods, warehouse));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("totalCount", String.valueOf(items.size()));
        return result;
    }

    /** The goods category tree; the message carries its version. */
    private static JsonElement categories(StubServer server, StubServer.Call call) {
        String version = "1";
        for (JsonObject record : server.records("itemCategoryVersion")) {
            version = text(record.get("version"));
        }
        call.message = version;
        return array(server.records("itemCategories"));
    }

    // -------------------------------------------------------------------------------------------
    // Promotions, points, white list

    /**
     * Works out which of the store's merchant's promotions the cart meets. A goods promotion counts
     * the quantity of its skus: each full step of minQuantity gives its discount (promotionFlg 0) or
     * its gifts (promotionFlg 1) once. A whole-order promotion (category 3) gives its discount once
     * when the cart's amount, at the server's prices, reaches minAmount.
     */
    private static JsonElement calcPromotion(StubServer server, StubServer.Call call) {
        JsonObject customer = server.find("customers", "crmStoreId", call.require("storeId"));
        if (customer == null) {
            throw new StubServer.Fail(StubServer.FAILED, "门店不存在");
        }
        JsonArray cart = call.fields.getAsJsonArray("items");
        if (cart == null || cart.size() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请选择商品");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement line : cart) {
            JsonObject goods = server.find("goods", "saleSkuId", text(line.getAsJsonObject().get("skuId")));
            if (goods != null) {
                amount = amount.add(decimal(goods.get("price")).multiply(decimal(line.getAsJsonObject().get("quantity"))));
            }
        }
        JsonArray infos = new JsonArray();
        BigDecimal discountTotal = BigDecimal.ZERO;
        for (JsonObject rule : server.records("promotions")) {
            if (!same(rule.get("merchantId"), text(customer.get("merchantId")))) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.add("promotionId", rule.get("promotionId"));
            info.add("promotionCategory", rule.get("promotionCategory"));
            info.add("promotionFlg", rule.get("promotionFlg"));
            info.add("promotionName", rule.get("promotionName"));
            info.add("promotionMemo", rule.get("promotionMemo"));
            BigDecimal discount = BigDecimal.ZERO;
            if (same(rule.get("promotionCategory"), "3")) {
                if (amount.compareTo(decimal(rule.get("minAmount"))) < 0) {
                    continue;
                }
                discount = decimal(rule.get("discount"));
            } else {
                long quantity = 0;
                JsonArray skuIds = new JsonArray();
                for (JsonElement line : cart) {
                    String sku = text(line.getAsJsonObject().get("skuId"));
                    if (rule.getAsJsonArray("skuIds").contains(new JsonPrimitive(sku))) {
                        quantity += line.getAsJsonObject().get("quantity").getAsLong();
                        skuIds.add(sku);
                    }
                }
                long steps = quantity / rule.get("minQuantity").getAsLong();
                if (steps < 1) {
                    continue;
                }
                info.add("skuIds", skuIds);
                if (same(rule.get("promotionFlg"), "1")) {
                    JsonArray gifts = new JsonArray();
                    for (JsonElement gift : rule.getAsJsonArray("gifts")) {
                        String sku = text(gift.getAsJsonObject().get("skuId"));
                        JsonObject goods = server.find("goods", "saleSkuId", sku);
                        JsonObject detail = new JsonObject();
                        detail.addProperty("skuId", sku);
                        detail.addProperty("count", String.valueOf(gift.getAsJsonObject().get("count").getAsLong() * steps));
                        detail.add("giftName", goods.get("itemName"));
                        detail.add("giftSpecification", goods.get("itemSpecification"));
                        detail.add("giftUnit", goods.get("saleUnit"));
                        detail.add("giftPicture", goods.get("itemImage"));
                        gifts.add(detail);
                    }
                    info.add("giftSkus", gifts);
                    info.add("cartGiftSkuDetail", gifts.get(0));
                    info.add("isMultipleChoice", rule.get("isMultipleChoice"));
                } else {
                    discount = decimal(rule.get("discount")).multiply(BigDecimal.valueOf(steps));
                }
            }
            info.addProperty("discount", discount.setScale(2, RoundingMode.HALF_UP));
            discountTotal = discountTotal.add(discount);
            infos.add(info);
        }
        JsonObject result = new JsonObject();
        result.add("promotionBasicInfo", infos);
        result.addProperty("discountTotal", discountTotal.setScale(2, RoundingMode.HALF_UP));
        result.addProperty("promotionSize", infos.size());
        return result;
    }

    /** The points the store may use on an order of the price: its balance, at most 100 a yuan of the price. */
    private static JsonElement usablePoints(StubServer server, StubServer.Call call) {
        JsonObject points = server.find("customerPoints", "crmStoreId", call.require("merchantId"));
        long balance = points == null ? 0 : points.get("points").getAsLong();
        long cap = new BigDecimal(call.require("orderPrice")).multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN).max(BigDecimal.ZERO).longValue();
        JsonObject result = new JsonObject();
        result.addProperty("amount", balance);
        result.addProperty("maxUsableAmount", Math.min(balance, cap));
        return result;
    }

    /** Whether the customer's points may be spent by a salesman (after the customer's SMS code). */
    private static JsonElement pointPermission(StubServer server, StubServer.Call call) {
        JsonObject points = server.find("customerPoints", "customerId", call.require("customerId"));
        return new JsonPrimitive(points != null && points.get("pointPermission").getAsBoolean());
    }

    /** Sends (keeps) a six-digit code for a customer's phone; the last code sent is the one that counts. */
    private static JsonElement sendPointCode(StubServer server, StubServer.Call call) {
        String phone = call.require("phone");
        if (server.find("customers", "contactPhone", phone) == null) {
            throw new StubServer.Fail(StubServer.FAILED, "该手机号不是客户的联系电话");
        }
        List<JsonObject> codes = server.records("pointCodes");
        codes.removeIf(code -> phone.equals(text(code.get("phone"))));
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        codes.add(code);
        call.message = "验证码已发送";
        return new JsonPrimitive(phone);
    }

    /** Whether the code is the last one sent to the phone; a right code is used up. */
    private static JsonElement checkPointCode(StubServer server, StubServer.Call call) {
        String phone = call.require("phone");
        String code = call.require("code");
        for (Iterator<JsonObject> it = server.records("pointCodes").iterator(); it.hasNext(); ) {
            JsonObject sent = it.next();
            if (phone.equals(text(sent.get("phone"))) && code.equals(text(sent.get("code")))) {
                it.remove();
                return new JsonPrimitive(true);
            }
        }
        return new JsonPrimitive(false);
    }

    /** The white-list entries of the salesman in the company ("matter" 1: the customer signs each order). */
    private static JsonElement whiteList(StubServer server, StubServer.Call call) {
        String buyerId = call.require("buyerId");
        String companyId = call.require("companyId");
        JsonArray entries = new JsonArray();
        for (JsonObject entry : server.records("whiteList")) {
            if (same(entry.get("buyerId"), buyerId) && same(entry.get("companyId"), companyId)) {
                JsonObject answer = new JsonObject();
                answer.add("matter", entry.get("matter"));
                answer.add("desc", entry.get("desc"));
                entries.add(answer);
            }
        }
        return entries;
    }

    // -------------------------------------------------------------------------------------------
    // The order

    /**
     * Saves a sales order. isSubmit 0 keeps it pending (state 0); isSubmit 1 submits it (state 150)
     * after the checks: every line's count within the warehouse's free stock (else 508 with the
     * shortage, gifts apart from paid goods), the points within the customer's balance, and for a
     * credit customer the amount due within the credit left, which the order then uses up. An id
     * names the pending order to save over. Answers the order's id.
     */
    private static JsonElement createOrder(StubServer server, StubServer.Call call) {
        JsonObject request = call.fields;
        JsonArray lines = request.has("goods") && request.get("goods").isJsonArray()
                ? request.getAsJsonArray("goods") : new JsonArray();
        if (lines.size() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请选择商品");
        }
        JsonObject customer = server.find("customers", "id", call.require("customerId"));
        JsonObject warehouse = server.find("warehouses", "id", call.require("warehouseId"));
        if (customer == null) {
            throw new StubServer.Fail(StubServer.FAILED, "客户不存在");
        }
        if (warehouse == null) {
            throw new StubServer.Fail(StubServer.FAILED, "仓库不存在");
        }
        JsonObject pending = null;
        if (call.str("id") != null) {
            pending = server.find(ORDERS, "id", call.str("id"));
            if (pending == null || !PENDING.equals(text(pending.get("status")))) {
                throw new StubServer.Fail(StubServer.FAILED, "待提交订单不存在");
            }
        }
        boolean submit = "1".equals(call.str("isSubmit"));
        BigDecimal total = BigDecimal.ZERO;
        long count = 0;
        for (JsonElement line : lines) {
            total = total.add(decimal(line.getAsJsonObject().get("saleAllPrice")));
            count += decimal(line.getAsJsonObject().get("saleCount")).longValue();
        }
        BigDecimal discount = decimal(request.get("discountAmount"));
        long usePoint = decimal(request.get("usePoint")).longValue();
        BigDecimal cash = total.subtract(discount).subtract(BigDecimal.valueOf(usePoint).movePointLeft(2))
                .setScale(2, RoundingMode.HALF_UP);
        JsonObject points = server.find("customerPoints", "customerId", text(customer.get("id")));
        if (submit) {
            stockCheck(server, lines, warehouse);
            if (usePoint > 0 && (points == null || points.get("points").getAsLong() < usePoint)) {
                throw new StubServer.Fail(StubServer.FAILED, "客户积分不足");
            }
            if (same(customer.get("isCredit"), "1") && cash.compareTo(decimal(customer.get("surplusCredit"))) > 0) {
                throw new StubServer.Fail(StubServer.FAILED, "超出客户剩余信用额度");
            }
        }
        JsonObject order = pending != null ? pending : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> field : request.entrySet()) {
            order.add(field.getKey(), field.getValue());
        }
        String now = new SimpleDateFormat(TIME).format(new Date());
        if (pending == null) {
            long id = server.nextId(ORDERS);
            order.addProperty("id", id);
            order.addProperty("parentOrderId", id);
            order.addProperty("createTime", now);
            server.records(ORDERS).add(order);
        }
        long id = order.get("id").getAsLong();
        order.addProperty("scmOrderNo", "XS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        order.addProperty("documentTime", now);
        order.addProperty("status", submit ? WAIT_SHIP : PENDING);
        order.addProperty("payStatus", 0);
        order.addProperty("showOrderTaking", 0);
        order.addProperty("productType", 1);
        order.addProperty("warehouseId", text(warehouse.get("id")));
        order.addProperty("storeId", warehouse.has("storeId") ? warehouse.get("storeId").getAsLong() : 0);
        order.addProperty("saleTotalCount", count);
        order.addProperty("cashAmount", cash);
        for (String field : new String[]{"customerNo", "crmStoreId", "address", "provinceId", "provinceName", "cityId",
                "cityName", "areaName", "latitude", "longitude", "isCredit", "salesmanName"}) {
            order.add(field, customer.get(field));
        }
        order.add("districtId", customer.get("areaId"));
        order.add("districtName", customer.get("areaName"));
        order.add("phone", customer.get("contactPhone"));
        order.add("contacts", customer.get("contactName"));
        if (submit) {
            if (same(customer.get("isCredit"), "1")) {
                customer.addProperty("surplusCredit", decimal(customer.get("surplusCredit")).subtract(cash));
            }
            if (usePoint > 0) {
                points.addProperty("points", points.get("points").getAsLong() - usePoint);
            }
        }
        order.add("surplusCredit", customer.get("surplusCredit"));
        return new JsonPrimitive(String.valueOf(id));
    }

    /** Refuses (508) an order whose lines ask for more than the warehouse has free: paid goods first, else gifts. */
    private static void stockCheck(StubServer server, JsonArray lines, JsonObject warehouse) {
        JsonArray goodsShort = new JsonArray();
        JsonArray giftsShort = new JsonArray();
        java.util.Map<String, Long> asked = new java.util.HashMap<>();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String sku = text(line.get("skuId"));
            long wanted = asked.getOrDefault(sku, 0L) + decimal(line.get("saleCount")).longValue();
            asked.put(sku, wanted);
            JsonObject goods = server.find("goods", "saleSkuId", sku);
            long free = goods == null ? 0 : freeStock(server, goods, warehouse);
            if (wanted > free) {
                JsonObject shortage = new JsonObject();
                shortage.addProperty("goodsId", Long.parseLong(sku));
                shortage.add("goodsName", line.get("goodsName"));
                shortage.add("specifications", line.get("specifications"));
                shortage.add("unit", line.get("unit"));
                shortage.addProperty("saleCount", wanted);
                shortage.addProperty("availableCount", Math.max(0, free - (wanted - decimal(line.get("saleCount")).longValue())));
                (same(line.get("isGift"), "1") ? giftsShort : goodsShort).add(shortage);
            }
        }
        if (goodsShort.size() > 0 || giftsShort.size() > 0) {
            boolean gift = goodsShort.size() == 0;
            JsonObject shortage = new JsonObject();
            shortage.add("goodsDetails", gift ? giftsShort : goodsShort);
            shortage.addProperty("isGift", gift);
            shortage.addProperty("gift", gift);
            throw new StubServer.Fail(STOCK_SHORT, shortage.toString());
        }
    }

    // -------------------------------------------------------------------------------------------
    // Goods

    /** A goods record as the order screens read it (OrderItem), with the warehouse's free stock. */
    private static JsonObject item(StubServer server, JsonObject goods, JsonObject warehouse) {
        JsonObject item = new JsonObject();
        item.add("goodsId", goods.get("goodId"));
        item.add("saleSkuId", goods.get("saleSkuId"));
        for (String field : new String[]{"itemName", "itemNo", "itemBrand", "itemImage", "itemSpecification",
                "itemCategoryCode", "itemCategoryName", "saleUnit", "stockUnit"}) {
            item.add(field, goods.get(field));
        }
        item.addProperty("availableCount", String.valueOf(freeStock(server, goods, warehouse)));
        item.addProperty("qualityStatus", "正品");
        JsonObject price = new JsonObject();
        price.add("price", goods.get("price"));
        item.add("saleSkuPriceSheet", price);
        JsonArray promotions = new JsonArray();
        for (JsonObject rule : server.records("promotions")) {
            JsonArray skuIds = rule.getAsJsonArray("skuIds");
            if (skuIds != null && skuIds.contains(new JsonPrimitive(text(goods.get("saleSkuId"))))) {
                JsonObject promotion = new JsonObject();
                promotion.addProperty("sku", text(goods.get("saleSkuId")));
                promotion.add("promotionId", rule.get("promotionId"));
                promotion.add("promotionName", rule.get("promotionName"));
                promotion.add("promotionMemo", rule.get("promotionMemo"));
                promotions.add(promotion);
            }
        }
        item.addProperty("promotionFlag", promotions.size() > 0);
        item.add("promotionActivityResList", promotions);
        return item;
    }

    /** Stock of the goods in the warehouse less what submitted, unshipped orders from it hold. */
    private static long freeStock(StubServer server, JsonObject goods, JsonObject warehouse) {
        String warehouseId = text(warehouse.get("id"));
        long free = 0;
        for (JsonObject lot : server.records("stock")) {
            if (same(lot.get("warehouseId"), warehouseId) && same(lot.get("goodId"), text(goods.get("goodId")))) {
                free += decimal(lot.get("count")).longValue();
            }
        }
        for (JsonObject order : server.records(ORDERS)) {
            if (!WAIT_SHIP.equals(text(order.get("status"))) || !same(order.get("warehouseId"), warehouseId)
                    || !order.has("goods") || !order.get("goods").isJsonArray()) {
                continue;
            }
            for (JsonElement line : order.getAsJsonArray("goods")) {
                if (same(line.getAsJsonObject().get("skuId"), text(goods.get("saleSkuId")))) {
                    free -= decimal(line.getAsJsonObject().get("saleCount")).longValue();
                }
            }
        }
        return Math.max(0, free);
    }

    /** Whether the goods' category, or a category above it, has the code or id. */
    private static boolean inCategory(StubServer server, JsonObject goods, String category) {
        if (same(goods.get("itemCategoryCode"), category)) {
            return true;
        }
        JsonObject node = server.find("itemCategories", "categoryPath", text(goods.get("itemCategoryCode")));
        while (node != null) {
            if (same(node.get("categoryId"), category)) {
                return true;
            }
            node = server.find("itemCategories", "categoryId", text(node.get("parentCategoryId")));
        }
        return false;
    }

    // -------------------------------------------------------------------------------------------
    // Helpers

    private static boolean contains(JsonElement field, String part) {
        String value = text(field);
        return value != null && value.contains(part);
    }

    private static BigDecimal decimal(JsonElement field) {
        String text = text(field);
        return text == null ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static int integer(String text, int fallback) {
        return text == null || !text.matches("-?\\d+") ? fallback : Integer.parseInt(text);
    }
}
