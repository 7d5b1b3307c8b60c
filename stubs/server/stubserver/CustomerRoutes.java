// Part of the stand-in for the company's backend (StubServer): the paths of the customer list
// (客户信息) and the display agreements (陈列协议): customers of a salesman, the agreements in
// force for a store, the files of a signing and the signed agreements.
package stubserver;

import static stubserver.StubServer.same;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class CustomerRoutes {

    /** Dates of agreements as the app parses them (CommonUtils.dateToString). */
    private static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private CustomerRoutes() {
    }

    static void install(final StubServer server) {
        server.route("customer/customerPage", StubServer.Envelope.B, call -> customerPage(server, call));
        server.route("agreement/agreementPage", StubServer.Envelope.B, call -> agreementPage(server, call));
        server.route("file/uploadFile", StubServer.Envelope.B, call -> uploadFile(server, call));
        server.route("agreement/saveAgreement", StubServer.Envelope.B, call -> saveAgreement(server, call));
        server.route("agreement/getSignedAgreementDetail", StubServer.Envelope.B,
                call -> signedAgreementDetail(server, call));
    }

    // ---------------------------------------------------------------------------------------
    // Customers

    /**
     * One page of the salesman's customers of the signed-in merchant, those whose name, contact,
     * phone, address or number holds the keyword; nearest first when the request gives a position.
     */
    private static JsonElement customerPage(StubServer server, StubServer.Call call) {
        String merchantId = text(call.session().get("merchantId"));
        String salemanId = call.require("salemanId");
        String keyword = call.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject customer : server.records("customers")) {
            if (same(customer.get("merchantId"), merchantId) && same(customer.get("salesmanId"), salemanId)
                    && (keyword == null || holds(customer, keyword.trim()))) {
                found.add(customer);
            }
        }
        final Double longitude = number(call.str("longitude"));
        final Double latitude = number(call.str("latitude"));
        if (longitude != null && latitude != null) {
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(distance(a, longitude, latitude), distance(b, longitude, latitude));
                }
            });
        }
        int limit = Math.max(1, integer(call.str("limit"), 10));
        int page = Math.max(1, integer(call.str("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            list.add(customerRow(found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.addProperty("totalPage", (found.size() + limit - 1) / limit);
        result.add("list", list);
        if (found.isEmpty()) {
            call.message = "暂无客户";
        }
        return result;
    }

    /** A customer as the list shows it (CustomerPageRespose). */
    private static JsonObject customerRow(JsonObject customer) {
        JsonObject row = new JsonObject();
        row.add("id", customer.get("id"));
        row.add("crmStoreId", customer.get("crmStoreId"));
        row.add("customerNo", customer.get("customerNo"));
        row.add("customerName", customer.get("customerName"));
        row.add("employeeName", customer.has("employeeName") ? customer.get("employeeName") : customer.get("contactName"));
        row.add("contactPhone", customer.get("contactPhone"));
        row.add("salesmanName", customer.get("salesmanName"));
        row.add("address", customer.get("address"));
        row.add("longitude", customer.get("longitude"));
        row.add("latitude", customer.get("latitude"));
        row.add("isCredit", customer.get("isCredit"));
        row.add("surplusCreditPrice", customer.has("surplusCreditPrice")
                ? customer.get("surplusCreditPrice") : customer.get("surplusCredit"));
        row.add("signStatus", customer.has("signStatus") ? customer.get("signStatus") : JsonNull.INSTANCE);
        return row;
    }

    private static boolean holds(JsonObject customer, String keyword) {
        for (String field : new String[]{"customerName", "contactName", "contactPhone", "address", "customerNo"}) {
            String value = text(customer.get(field));
            if (value != null && value.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Squared distance in degrees (enough to order by); a customer without a position comes last. */
    private static double distance(JsonObject customer, double longitude, double latitude) {
        Double lng = number(text(customer.get("longitude")));
        Double lat = number(text(customer.get("latitude")));
        if (lng == null || lat == null || (lng == 0 && lat == 0)) {
            return Double.MAX_VALUE;
        }
        double dx = (lng - longitude) * Math.cos(Math.toRadians(latitude));
        double dy = lat - latitude;
        return dx * dx + dy * dy;
    }

    // ---------------------------------------------------------------------------------------
    // Display agreements

    /** The merchant's agreements in force today, each marked signed=1 when the store has signed it. */
    private static JsonElement agreementPage(StubServer server, StubServer.Call call) {
        String storeId = call.require("storeId");
        JsonObject store = server.find("customers", "id", storeId);
        if (store == null) {
            throw new StubServer.Fail(StubServer.FAILED, "门店不存在");
        }
        String merchantId = text(call.session().get("merchantId"));
        String now = new SimpleDateFormat(DATE_TIME).format(new Date());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject agreement : server.records("agreements")) {
            if (same(agreement.get("merchantId"), merchantId) && inForce(agreement, now)) {
                found.add(agreement);
            }
        }
        int limit = Math.max(1, integer(call.str("limit"), 10));
        int page = Math.max(1, integer(call.str("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            JsonObject agreement = found.get(i);
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "agtTitle", "startTime", "endTime", "description"}) {
                row.add(field, agreement.get(field));
            }
            row.addProperty("signed", signed(server, storeId, text(agreement.get("id"))) == null ? 0 : 1);
            list.add(row);
        }
        return list;
    }

    private static boolean inForce(JsonObject agreement, String now) {
        String start = text(agreement.get("startTime"));
        String end = text(agreement.get("endTime"));
        return (start == null || start.compareTo(now) <= 0) && (end == null || end.compareTo(now) >= 0);
    }

    private static JsonObject signed(StubServer server, String storeId, String agtId) {
        for (JsonObject record : server.records("signedAgreements")) {
            if (same(record.get("storeId"), storeId) && same(record.get("agtId"), agtId)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Stores one record per uploaded file (its kind, imgType, and its address on this server) and
     * answers the addresses. The names of the multipart file parts come in the field "files" when
     * StubServer.Call keeps them; without them the request counts as one file.
     */
    private static JsonElement uploadFile(StubServer server, StubServer.Call call) {
        String imgType = call.require("imgType");
        JsonElement files = call.fields.get("files");
        int count = files != null && files.isJsonArray() && files.getAsJsonArray().size() > 0
                ? files.getAsJsonArray().size() : 1;
        List<JsonObject> uploads = server.records("uploads");
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        JsonArray urls = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("id", uploads.size() + 1);
            record.addProperty("imgType", imgType);
            record.addProperty("url", "files/" + imgType + "/" + time + "_" + (uploads.size() + 1) + ".jpg");
            record.addProperty("createTime", new SimpleDateFormat(DATE_TIME).format(new Date()));
            uploads.add(record);
            urls.add(record.get("url"));
        }
        return urls;
    }

    /** Stores the store's signing of an agreement in force that it has not signed yet. */
    private static JsonElement saveAgreement(StubServer server, StubServer.Call call) {
        String storeId = call.require("storeId");
        String agtId = call.require("agtId");
        call.require("salemanId");
        call.require("signatory");
        call.require("unitType");
        JsonElement pictures = call.fields.get("picList");
        if (pictures == null || !pictures.isJsonArray() || pictures.getAsJsonArray().size() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请上传陈列照片");
        }
        if (server.find("customers", "id", storeId) == null) {
            throw new StubServer.Fail(StubServer.FAILED, "门店不存在");
        }
        String now = new SimpleDateFormat(DATE_TIME).format(new Date());
        JsonObject agreement = server.find("agreements", "id", agtId);
        if (agreement == null || !inForce(agreement, now)) {
            throw new StubServer.Fail(StubServer.FAILED, "协议不存在或已过期");
        }
        if (signed(server, storeId, agtId) != null) {
            throw new StubServer.Fail(StubServer.FAILED, "该门店已签署此协议");
        }
        List<JsonObject> records = server.records("signedAgreements");
        long id = 0;
        for (JsonObject record : records) {
            id = Math.max(id, record.get("id").getAsLong());
        }
        JsonObject record = call.fields.deepCopy();
        record.addProperty("id", id + 1);
        record.addProperty("signedDate", now);
        records.add(record);
        return new JsonPrimitive(true);
    }

    /** The store's signing of the agreement, with the store's name and address. */
    private static JsonElement signedAgreementDetail(StubServer server, StubServer.Call call) {
        String storeId = call.require("storeId");
        JsonObject record = signed(server, storeId, call.require("agtId"));
        if (record == null) {
            throw new StubServer.Fail(StubServer.FAILED, "未找到已签署的协议");
        }
        JsonObject store = server.find("customers", "id", storeId);
        JsonObject result = new JsonObject();
        result.add("storeName", store.get("customerName"));
        result.add("address", store.get("address"));
        result.add("unitType", record.get("unitType"));
        result.add("signedDate", record.get("signedDate"));
        result.addProperty("signatory", address(server, text(record.get("signatory"))));
        JsonArray pictures = new JsonArray();
        for (JsonElement picture : record.getAsJsonArray("picList")) {
            pictures.add(address(server, text(picture)));
        }
        result.add("picList", pictures);
        return result;
    }

    /** A stored file's full address: a relative one is on this server. */
    private static String address(StubServer server, String path) {
        return path == null || path.startsWith("http") ? path : server.url() + path;
    }

    // ---------------------------------------------------------------------------------------

    private static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    private static int integer(String value, int otherwise) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : otherwise;
    }
}
