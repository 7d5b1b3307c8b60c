// Part of the stand-in for the company's backend (StubServer): the paths of one area's jobs.
// Merchant onboarding (商户进件): the salesman's applications with their review status, the
// regions, industries and card-number lookup that step 1 needs, the date of signing, the submit
// (new or resubmitted after a rejection) and the address of the bank's signing page.
// The photos of steps 2 and 3 go through file/uploadFile (another area's route).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MerchantRoutes {

    /** The applications; "status": 0 rejected, 1/2/3/6 under review, 4 to sign online, 5 signed. */
    static final String APPLICATIONS = "merchantApplications";
    /** Regions: districtId, districtName, parentDistrictId, level (1 province, 2 city, 3 district). */
    static final String AREAS = "merchantAreas";
    /** Industries: code, name and their sub-industries (bcMinduPrivsInfos). */
    static final String INDUSTRIES = "merchantIndustries";
    /** Card number prefixes (bin) with the bank and the kind of card. */
    static final String CARD_BINS = "cardBins";

    private static final int REJECTED = 0;
    private static final int UNDER_REVIEW = 1;
    private static final int TO_SIGN = 4;

    /** What a submission must hold: the fields of steps 1 to 3. */
    private static final String[][] REQUIRED = {
            {"storeName", "商户名称"}, {"storeDesc", "商户简称"}, {"legalPersonName", "法人姓名"},
            {"legalCellPhone", "联系电话"}, {"idCardNo", "身份证号"}, {"idCardStartDate", "身份证有效期"},
            {"idCardDeadLine", "身份证有效期"}, {"storeType", "商家类型"}, {"induPrivm", "行业类型"},
            {"provinceCode", "商户地区"}, {"cityCode", "商户地区"}, {"countyCode", "商户地区"},
            {"storeSaleAddress", "经营地址"}, {"bussLiceNo", "营业执照号"},
            {"bussLiceNoStartDate", "营业执照有效期"}, {"bussLiceNoEndDate", "营业执照有效期"},
            {"bankCard", "结算卡号"}, {"idCardLegalImageUrlA", "身份证人像面"},
            {"idCardLegalImageUrlB", "身份证国徽面"}, {"idCardLegalImageUrlC", "手持身份证照"},
            {"storeBussImageUrl", "营业执照照片"}, {"storeBannerImageUrl", "门头照"},
            {"storeCashierImageUrl", "收银台照"}, {"storeCounterImageUrl", "柜台照"},
            {"signImageUrl", "签名"}, {"storeProtocolUrl", "协议"}, {"saleManId", "业务员"}};

    private MerchantRoutes() {
    }

    static void install(StubServer server) {
        server.route("merchant/bank/queryApproveMerchantList", StubServer.Envelope.B, call -> merchantList(server, call));
        server.route("merchant/bank/upsertMchtInfoRes", StubServer.Envelope.B, call -> upsert(server, call));
        server.route("merchant/bank/getCardInfoByCardNo", StubServer.Envelope.B, call -> cardInfo(server, call));
        server.route("merchant/bank/getAddressResponse", StubServer.Envelope.B, server.list(AREAS));
        server.route("merchant/bank/getInduPrivbList", StubServer.Envelope.B, server.list(INDUSTRIES));
        server.route("merchant/bank/getTime", StubServer.Envelope.B,
                call -> new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        server.route("merchant/bank/getSignUrl", StubServer.Envelope.B, call -> signUrl(server, call));
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.trim().isEmpty() ? null : text.trim();
    }

    /** One page (startPage, pageSize) of the applications that match the filters given, newest first. */
    private static JsonElement merchantList(StubServer server, StubServer.Call call) {
        List<JsonObject> found = new ArrayList<>(server.select(call, APPLICATIONS,
                "saleManId", "legalCellPhone", "legalPersonName", "merchantId", "approveStatus"));
        String storeName = call.str("storeName");
        List<JsonObject> matching = new ArrayList<>();
        for (int i = found.size() - 1; i >= 0; i--) {
            String name = text(found.get(i), "storeName");
            if (storeName == null || (name != null && name.contains(storeName))) {
                matching.add(found.get(i));
            }
        }
        int page = Math.max(1, Integer.parseInt(call.require("startPage")));
        int size = Integer.parseInt(call.require("pageSize"));
        if (size <= 0) {
            throw new StubServer.Fail(StubServer.FAILED, "分页参数错误");
        }
        int from = Math.min(matching.size(), (page - 1) * size);
        int to = Math.min(matching.size(), from + size);
        JsonObject result = new JsonObject();
        result.add("list", StubServer.array(matching.subList(from, to)));
        result.addProperty("pageNum", page);
        result.addProperty("pageSize", size);
        result.addProperty("total", matching.size());
        result.addProperty("hasNextPage", to < matching.size());
        return result;
    }

    /**
     * A new application, or a rejected one sent again (by its id): every field of the steps must be
     * there, and a business licence may be under review only once. It goes under review; the
     * answer is its id.
     */
    private static JsonElement upsert(StubServer server, StubServer.Call call) {
        for (String[] field : REQUIRED) {
            if (call.str(field[0]) == null) {
                throw new StubServer.Fail(StubServer.FAILED, "请填写" + field[1]);
            }
        }
        if (call.fields.get("accType") == null || call.fields.get("accType").getAsInt() <= 0) {
            throw new StubServer.Fail(StubServer.FAILED, "请选择账户类型");
        }
        String id = call.str("id");
        JsonObject existing = id == null ? null : server.find(APPLICATIONS, "id", id);
        if (id != null && existing == null) {
            throw new StubServer.Fail(StubServer.FAILED, "进件记录不存在");
        }
        if (existing != null && existing.get("status").getAsInt() != REJECTED) {
            throw new StubServer.Fail(StubServer.FAILED, "该商户正在审核中，请勿重复提交");
        }
        String licence = call.str("bussLiceNo");
        for (JsonObject other : server.records(APPLICATIONS)) {
            if (other != existing && licence.equals(text(other, "bussLiceNo"))
                    && other.get("status").getAsInt() != REJECTED) {
                throw new StubServer.Fail(StubServer.FAILED, "该营业执照已进件，请勿重复提交");
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject record = existing;
        if (record == null) {
            long next = 1;
            for (JsonObject other : server.records(APPLICATIONS)) {
                next = Math.max(next, other.get("id").getAsLong() + 1);
            }
            record = new JsonObject();
            record.addProperty("id", next);
            record.addProperty("createTime", now);
            server.records(APPLICATIONS).add(record);
        }
        for (Map.Entry<String, JsonElement> field : call.fields.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("status")
                    && !field.getKey().equals("refuseReason") && !field.getKey().equals("createTime")) {
                record.add(field.getKey(), field.getValue());
            }
        }
        record.addProperty("status", UNDER_REVIEW);
        record.remove("refuseReason");
        record.addProperty("modifyTime", now);
        call.message = "提交成功";
        return new JsonPrimitive(record.get("id").getAsString());
    }

    /** The bank and kind of a card number: a valid number (Luhn) whose longest known prefix names them. */
    private static JsonElement cardInfo(StubServer server, StubServer.Call call) {
        String cardNo = call.require("cardNo").replace(" ", "");
        if (!cardNo.matches("\\d{15,19}") || !luhn(cardNo)) {
            throw new StubServer.Fail(StubServer.FAILED, "银行卡号有误，请核对");
        }
        JsonObject best = null;
        for (JsonObject bin : server.records(CARD_BINS)) {
            String prefix = text(bin, "bin");
            if (cardNo.startsWith(prefix) && (best == null || prefix.length() > text(best, "bin").length())) {
                best = bin;
            }
        }
        if (best == null) {
            throw new StubServer.Fail(StubServer.FAILED, "暂不支持该银行卡");
        }
        JsonObject result = new JsonObject();
        result.addProperty("cardNo", cardNo);
        result.add("bankName", best.get("bankName"));
        result.add("cardType", best.get("cardType"));
        return result;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** The bank's signing page of the signed-in salesman's application that waits for it. */
    private static JsonElement signUrl(StubServer server, StubServer.Call call) {
        String salesman = text(call.session(), "accountId");
        for (JsonObject application : server.records(APPLICATIONS)) {
            if (salesman.equals(text(application, "saleManId")) && application.get("status").getAsInt() == TO_SIGN
                    && text(application, "signUrl") != null) {
                return application.get("signUrl");
            }
        }
        throw new StubServer.Fail(StubServer.FAILED, "没有待网签的商户");
    }
}
