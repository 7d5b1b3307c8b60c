// Part of the stand-in for the company's backend (StubServer): the paths of the visit jobs (the
// home's visit tab, the visit customer detail, the map position picker). The photos of the visit
// tasks go through file/uploadFile (CustomerRoutes).
//
// Records: "visitTasks" (a salesman's tasks of one day, each with its customers "cus" and each
// customer's task items "detail"), "customers" (the customer records: position, credit, store)
// and "storeStaff" (a store's employees).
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
import java.util.Date;
import java.util.List;

final class VisitRoutes {

    /** Customer statuses of a visit: not started, in progress, done, shop closed, not done. */
    private static final int WAITING = 0;
    private static final int IN_PROGRESS = 1;
    private static final int DONE = 2;
    private static final int CLOSED = 3;

    private VisitRoutes() {
    }

    static void install(final StubServer server) {
        server.route("visit/getTaskPage", StubServer.Envelope.B, call -> taskPage(server, call));
        server.route("visit/taskExecute", StubServer.Envelope.B, call -> taskExecute(server, call));
        server.route("visit/getCusDetail", StubServer.Envelope.B, call -> customerDetail(server, call));
        server.route("customer/position", StubServer.Envelope.B, call -> position(server, call));
        server.route("customer/store/staff", StubServer.Envelope.B, call -> staff(server, call));
        server.route("customer/store/addStaff", StubServer.Envelope.B, call -> addStaff(server, call));
    }

    // -------------------------------------------------------------------------------------------
    // visit/getTaskPage

    /**
     * The customers of the salesman's tasks ("cusId" is the salesman) on the day asked for, of the
     * signed-in merchant; "execStatus" 0 keeps those not started, 1 those visited (in progress, done
     * or reported closed), none keeps all. Paged by page/limit.
     */
    private static JsonElement taskPage(StubServer server, StubServer.Call call) {
        String salesman = call.require("cusId");
        String day = call.str("taskDate");
        String status = call.str("execStatus");
        String merchant = text(call.session().get("merchantId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : server.records("visitTasks")) {
            if (!same(task.get("salemanId"), salesman) || !same(task.get("merchantId"), merchant)
                    || (day != null && !same(task.get("taskDate"), day))) {
                continue;
            }
            for (JsonElement element : task.getAsJsonArray("cus")) {
                JsonObject cus = element.getAsJsonObject();
                int cusStatus = number(cus.get("execStatus"));
                if ("0".equals(status) && cusStatus != WAITING) {
                    continue;
                }
                if ("1".equals(status) && cusStatus != IN_PROGRESS && cusStatus != DONE && cusStatus != CLOSED) {
                    continue;
                }
                rows.add(visitCustomer(server, cus));
            }
        }
        return StubServer.array(StubServer.page(call, rows, "limit"));
    }

    /** A task's customer as the visit screens read it: its task items and the customer's record now. */
    private static JsonObject visitCustomer(StubServer server, JsonObject cus) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "cusId", "cusName", "sortId", "execStatus", "taskDistributionId",
                "employeeName", "assistPhone"}) {
            row.add(field, cus.get(field));
        }
        JsonObject customer = server.find("customers", "id", text(cus.get("cusId")));
        if (customer != null) {
            customerFields(customer, row);
        } else {
            for (String field : new String[]{"latitude", "longitude", "address", "contactPhone", "isCredit", "creditPrice"}) {
                row.add(field, cus.get(field));
            }
            row.addProperty("surplusCredit", 0);
        }
        JsonArray details = new JsonArray();
        for (JsonElement detail : cus.getAsJsonArray("detail")) {
            details.add(detail);
        }
        row.add("saleTaskDetail", details);
        return row;
    }

    /** The customer record's fields under the names of the app's SaleTaskCustomer. */
    private static void customerFields(JsonObject customer, JsonObject row) {
        row.add("cusId", customer.get("id"));
        row.add("cusName", customer.get("customerName"));
        row.add("customerNo", customer.get("customerNo"));
        row.add("buyStoreId", customer.get("crmStoreId"));
        row.add("crmMerchantId", customer.get("crmMerchantId"));
        for (String field : new String[]{"latitude", "longitude", "address", "contactPhone", "isCredit", "creditPrice",
                "surplusCredit", "provinceId", "cityId", "areaId", "salesmanName"}) {
            row.add(field, customer.get(field));
        }
        if (!row.has("employeeName") || row.get("employeeName").isJsonNull()) {
            row.add("employeeName", customer.get("salesmanName"));
        }
    }

    // -------------------------------------------------------------------------------------------
    // visit/taskExecute

    /**
     * Carries out one task item of a visited customer (the check-in first, then the others in
     * order), or, with isClose=1, reports the shop closed: the customer's items are then replaced by
     * the report (its photos and remark). Answers the carried task: item id, status, photos, time.
     */
    private static JsonElement taskExecute(StubServer server, StubServer.Call call) {
        String taskCusId = call.require("taskDistributionCusId");
        JsonObject task = null;
        JsonObject cus = null;
        for (JsonObject candidate : server.records("visitTasks")) {
            for (JsonElement element : candidate.getAsJsonArray("cus")) {
                if (same(element.getAsJsonObject().get("id"), taskCusId)) {
                    task = candidate;
                    cus = element.getAsJsonObject();
                }
            }
        }
        if (cus == null || !same(task.get("salemanId"), text(call.session().get("accountId")))) {
            throw new StubServer.Fail(StubServer.FAILED, "拜访任务不存在");
        }
        if (number(cus.get("execStatus")) == CLOSED) {
            throw new StubServer.Fail(StubServer.FAILED, "该客户已报不营业");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        JsonArray details = cus.getAsJsonArray("detail");
        JsonObject done;
        if ("1".equals(call.str("isClose"))) {
            if (call.str("picUrl") == null) {
                throw new StubServer.Fail(StubServer.FAILED, "请上传不营业照片");
            }
            long id = 0;
            for (JsonObject candidate : server.records("visitTasks")) {
                for (JsonElement c : candidate.getAsJsonArray("cus")) {
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("detail")) {
                        id = Math.max(id, number(d.getAsJsonObject().get("id")));
                    }
                }
            }
            done = new JsonObject();
            done.addProperty("id", id + 1);
            done.add("taskDistributionCusId", cus.get("id"));
            done.addProperty("taskGroupSortId", 0);
            done.addProperty("taskGroupSortName", "不营业");
            details = new JsonArray();
            details.add(done);
            cus.add("detail", details);
            cus.addProperty("execStatus", CLOSED);
        } else {
            String detailId = call.require("taskDistributionDetailId");
            done = null;
            boolean earlierOpen = false;
            for (JsonElement element : details) {
                JsonObject detail = element.getAsJsonObject();
                if (same(detail.get("id"), detailId)) {
                    done = detail;
                }
            }
            if (done == null) {
                throw new StubServer.Fail(StubServer.FAILED, "任务项不存在");
            }
            if (number(done.get("execStatus")) == 1) {
                throw new StubServer.Fail(StubServer.FAILED, "该任务已执行");
            }
            for (JsonElement element : details) {
                JsonObject detail = element.getAsJsonObject();
                if (number(detail.get("taskGroupSortId")) < number(done.get("taskGroupSortId"))
                        && number(detail.get("execStatus")) != 1) {
                    earlierOpen = true;
                }
            }
            if (earlierOpen) {
                throw new StubServer.Fail(StubServer.FAILED, "请按顺序执行，先完成签到");
            }
        }
        done.addProperty("execStatus", 1);
        done.add("picUrl", call.fields.get("picUrl") == null ? JsonNull.INSTANCE : call.fields.get("picUrl"));
        done.add("memo", call.fields.get("memo") == null ? JsonNull.INSTANCE : call.fields.get("memo"));
        done.addProperty("modifyTime", now);
        for (String field : new String[]{"exceptionSign", "optLat", "optLog", "employeeId"}) {
            if (call.fields.has(field)) {
                done.add(field, call.fields.get(field));
            }
        }
        if (number(cus.get("execStatus")) != CLOSED) {
            boolean all = true;
            for (JsonElement element : details) {
                all &= number(element.getAsJsonObject().get("execStatus")) == 1;
            }
            cus.addProperty("execStatus", all ? DONE : IN_PROGRESS);
        }
        JsonObject carried = new JsonObject();
        carried.add("taskDistributionDetailId", done.get("id"));
        carried.addProperty("execStatus", 1);
        carried.add("picUrl", done.get("picUrl"));
        carried.addProperty("modifyTime", now);
        return carried;
    }

    // -------------------------------------------------------------------------------------------
    // Customer detail, position, staff

    /** The customer (of the signed-in merchant) with the fields of a visit customer. */
    private static JsonObject customer(StubServer server, StubServer.Call call, String idField) {
        JsonObject customer = server.find("customers", "id", call.require(idField));
        if (customer == null || !same(customer.get("merchantId"), text(call.session().get("merchantId")))) {
            throw new StubServer.Fail(StubServer.FAILED, "客户不存在");
        }
        return customer;
    }

    private static JsonElement customerDetail(StubServer server, StubServer.Call call) {
        JsonObject row = new JsonObject();
        customerFields(customer(server, call, "cusId"), row);
        return row;
    }

    /** Sets the customer's shop position. */
    private static JsonElement position(StubServer server, StubServer.Call call) {
        JsonObject customer = customer(server, call, "cusId");
        String latitude = call.require("latitude");
        String longitude = call.require("longitude");
        try {
            Double.parseDouble(latitude);
            Double.parseDouble(longitude);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(StubServer.FAILED, "经纬度格式错误");
        }
        customer.addProperty("latitude", latitude);
        customer.addProperty("longitude", longitude);
        customer.add("positionBy", call.fields.get("salemanId"));
        return new JsonPrimitive(true);
    }

    /** The employees of a store. */
    private static JsonElement staff(StubServer server, StubServer.Call call) {
        String store = call.require("crmStoreId");
        String merchant = call.str("crmMerchantId");
        JsonArray list = new JsonArray();
        for (JsonObject member : server.records("storeStaff")) {
            if (same(member.get("crmStoreId"), store) && (merchant == null || same(member.get("crmMerchantId"), merchant))) {
                JsonObject row = new JsonObject();
                row.add("name", member.get("name"));
                row.add("cellPhone", member.get("cellPhone"));
                list.add(row);
            }
        }
        return list;
    }

    /** Adds an employee to a store; a phone already in the store is refused. */
    private static JsonElement addStaff(StubServer server, StubServer.Call call) {
        String store = call.require("crmStoreId");
        String name = call.require("name");
        String phone = call.require("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail(StubServer.FAILED, "手机号格式错误");
        }
        for (JsonObject member : server.records("storeStaff")) {
            if (same(member.get("crmStoreId"), store) && same(member.get("cellPhone"), phone)) {
                throw new StubServer.Fail(StubServer.FAILED, "该手机号已是店铺员工");
            }
        }
        JsonObject member = new JsonObject();
        member.add("crmMerchantId", call.fields.get("crmMerchantId"));
        member.addProperty("crmStoreId", store);
        member.addProperty("name", name);
        member.addProperty("cellPhone", phone);
        member.add("gender", call.fields.get("gender"));
        server.records("storeStaff").add(member);
        return new JsonPrimitive(true);
    }

    // -------------------------------------------------------------------------------------------

    private static int number(JsonElement element) {
        String value = text(element);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
