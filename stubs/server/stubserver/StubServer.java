// Stand-in for the company's backend, which can't be had: the one server that the app reaches
// through the Retrofit interfaces in network/api. It keeps its records in memory, loads them at
// start from the seed data file beside it (stubs/server/seed.json) and answers every path from
// those records and from what earlier calls stored. It listens on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** The seed data file, relative to the project root (the working directory of the tests). */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    /** System property that names another seed file. */
    public static final String SEED_PROPERTY = "stubserver.seed";

    /** Body status of a refused request (the app counts anything but 200 as a failure). */
    public static final int FAILED = 500;
    /** Body status of a request without a live sign-in token. */
    public static final int UNAUTHORIZED = 401;
    /** Body status of newLogin for a user who must change the password first. */
    public static final int MUST_CHANGE_PASSWORD = 2001;

    /** The answer shapes of the app's response classes. */
    public enum Envelope {
        /** BaseResponseToB: {"status":200,"message":...,"result":...} */
        B,
        /** The handler's answer as it is; a refusal gets an HTTP error status. */
        RAW
    }

    /** Answers one call; throws Fail to refuse it. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** A refused request: its status and message go into the envelope. */
    public static class Fail extends RuntimeException {
        public final int status;
        public final JsonElement result;

        public Fail(int status, String message) {
            this(status, message, JsonNull.INSTANCE);
        }

        public Fail(int status, String message, JsonElement result) {
            super(message);
            this.status = status;
            this.result = result;
        }
    }

    private static class Route {
        final Envelope envelope;
        final Handler handler;
        final boolean open;

        Route(Envelope envelope, Handler handler, boolean open) {
            this.envelope = envelope;
            this.handler = handler;
            this.open = open;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Path seedFile;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    /** The route table: path (without the leading "/", "{name}" for a path segment) to handler. */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Sign-in sessions by token. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** The last SMS code sent to each phone. */
    private final Map<String, String> codes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        this(Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED)));
    }

    public StubServer(Path seedFile) {
        this.seedFile = seedFile;
        // start and sign-in
        open("user/newLogin", Envelope.B, this::newLogin);
        open("user/getLoginUser", Envelope.B, this::getLoginUser);
        open("auth/pwd", Envelope.RAW, this::bToken);
        open("user/sendCode", Envelope.B, this::sendCode);
        open("user/pwd", Envelope.B, this::changePwd);
        open("user/resetPwd", Envelope.B, this::resetPwd);
        open("user/logout", Envelope.B, this::logout);
        open("upgrade/getVersioninfo", Envelope.B, this::newestVersion);
        open("burying-point/v1/all/burying/point", Envelope.RAW, drop());
        open("burying-point/v1/burying/point", Envelope.RAW, drop());
        route("visit/getSync", Envelope.B, list("visitTasks", "salemanId"));
        // the paths of each area's jobs
        VisitRoutes.install(this);
        CustomerRoutes.install(this);
        OrderRoutes.install(this);
        DeliveryRoutes.install(this);
        ReturnWarehouseRoutes.install(this);
        TransferRoutes.install(this);
        StockCountRoutes.install(this);
        PaymentRoutes.install(this);
        ReturnOrderRoutes.install(this);
        ExchangeRoutes.install(this);
        MerchantRoutes.install(this);
        ShellRoutes.install(this);
    }

    // ---------------------------------------------------------------------------------------
    // Life cycle

    /** Loads the seed and listens on 127.0.0.1 at the port given (0 picks a free one). */
    public synchronized StubServer start(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address the app is pointed at: "http://127.0.0.1:<port>/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops outside the lock: stopping waits for the handler thread, which may wait for the lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The last SMS code sent to the phone (the SMS goes nowhere), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The stored records of one collection, as they are now. */
    public synchronized List<JsonObject> records(String name) {
        return collection(name);
    }

    /** Adds a path that needs a signed-in token (header "token"). */
    public synchronized void route(String path, Envelope envelope, Handler handler) {
        routes.put(path, new Route(envelope, handler, false));
    }

    /** Adds a path that answers without a sign-in. */
    public synchronized void open(String path, Envelope envelope, Handler handler) {
        routes.put(path, new Route(envelope, handler, true));
    }

    /**
     * Loads the seed. A date written "{{today}}", "{{today+N}}" or "{{today-N}}" becomes that day
     * (yyyy-MM-dd), so that tasks and lots keep their place relative to the day of the run.
     */
    private void load() throws IOException {
        records.clear();
        List<Path> files = new ArrayList<>();
        files.add(seedFile);
        // Each area's records stand in a file of their own beside it: seed-<area>.json.
        try (DirectoryStream<Path> areaFiles = Files.newDirectoryStream(
                seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
            List<Path> sorted = new ArrayList<>();
            for (Path file : areaFiles) {
                sorted.add(file);
            }
            java.util.Collections.sort(sorted);
            files.addAll(sorted);
        }
        for (Path file : files) {
            load(file);
        }
    }

    private void load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        Matcher day = Pattern.compile("\\{\\{today([+-]\\d+)?}}").matcher(text);
        StringBuffer dated = new StringBuffer();
        while (day.find()) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, day.group(1) == null ? 0 : Integer.parseInt(day.group(1)));
            day.appendReplacement(dated, new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }
        day.appendTail(dated);
        JsonObject seed = JsonParser.parseString(dated.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            List<JsonObject> list = collection(entry.getKey());
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                list.add(element.getAsJsonObject());
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestHeaders().getFirst("token"));
            call.readForm(exchange.getRequestURI().getRawQuery());
            call.readBody(readAll(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("Content-Type"));
            synchronized (this) {
                Route route = find(path, call);
                if (route == null) {
                    System.err.println("stubserver: no route for " + call.method + " /" + path);
                    JsonObject body = new JsonObject();
                    body.addProperty("status", 404);
                    body.addProperty("message", "no route: /" + path);
                    send(exchange, 404, body);
                    return;
                }
                answer(exchange, route, call);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("status", 500);
            body.addProperty("message", String.valueOf(e));
            send(exchange, 500, body);
        } finally {
            exchange.close();
        }
    }

    private Route find(String path, Call call) {
        Route exact = routes.get(path);
        if (exact != null) {
            return exact;
        }
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] pattern = entry.getKey().split("/");
            if (pattern.length != parts.length || !entry.getKey().contains("{")) {
                continue;
            }
            Map<String, String> bound = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    bound.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                for (Map.Entry<String, String> b : bound.entrySet()) {
                    call.fields.addProperty(b.getKey(), b.getValue());
                }
                return entry.getValue();
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange, Route route, Call call) throws IOException {
        JsonElement result;
        int status = 200;
        String message = "成功";
        try {
            if (!route.open) {
                call.session();
            }
            result = route.handler.handle(call);
            if (call.message != null) {
                message = call.message;
            }
        } catch (Fail fail) {
            status = fail.status;
            message = fail.getMessage();
            result = fail.result;
        }
        if (result == null) {
            result = JsonNull.INSTANCE;
        }
        JsonObject body = new JsonObject();
        switch (route.envelope) {
            case B:
                body.addProperty("status", status);
                body.addProperty("message", message);
                body.add("result", result);
                send(exchange, 200, body);
                break;
            default:
                if (status != 200) {
                    body.addProperty("status", status);
                    body.addProperty("message", message);
                    send(exchange, status >= 400 && status < 600 ? status : FAILED, body);
                } else {
                    send(exchange, 200, result.isJsonNull() ? new JsonObject() : result);
                }
        }
    }

    private void send(HttpExchange exchange, int httpStatus, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: its query and body fields merged into one JSON object. */
    public class Call {
        public final String method;
        public final String token;
        /** The query parameters and the body's fields (a JSON body's fields win). */
        public final JsonObject fields = new JsonObject();
        /** A message for a successful answer (else "成功"). */
        public String message;

        Call(String method, String token) {
            this.method = method;
            this.token = token;
        }

        void readBody(byte[] bytes, String contentType) {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return;
            }
            if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
                readForm(text);
                return;
            }
            if (contentType != null && contentType.startsWith("multipart/")) {
                readParts(new String(bytes, StandardCharsets.ISO_8859_1));
                return;
            }
            JsonElement body;
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                return;
            }
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
                    fields.add(entry.getKey(), entry.getValue());
                }
            }
        }

        /** A multipart body: its text parts become fields, its files' names the array "files". */
        private void readParts(String body) {
            JsonArray files = new JsonArray();
            Matcher part = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n")
                    .matcher(body);
            while (part.find()) {
                if (part.group(2) != null) {
                    files.add(new String(part.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    int end = body.indexOf("\r\n--", part.end());
                    fields.addProperty(part.group(1), new String(body.substring(part.end(), end < 0 ? body.length() : end)
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            fields.add("files", files);
        }

        private void readForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                fields.addProperty(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The field as a string, or null when it is absent, null or blank. */
        public String str(String name) {
            return text(fields.get(name));
        }

        /** The field as a string; a missing field refuses the request. */
        public String require(String name) {
            String value = str(name);
            if (value == null) {
                throw new Fail(FAILED, "缺少参数：" + name);
            }
            return value;
        }

        /** The session of the header token, signed in for a merchant; else refused. */
        public JsonObject session() {
            JsonObject session = token == null ? null : sessions.get(token);
            if (session == null || !session.has("merchantId")) {
                throw new Fail(UNAUTHORIZED, "登录已失效，请重新登录");
            }
            return session;
        }

        /** The signed-in user's record. */
        public JsonObject user() {
            return find("users", "accountId", text(session().get("accountId")));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Records

    private List<JsonObject> collection(String name) {
        return records.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        return value.trim().isEmpty() ? null : value;
    }

    /** Whether two field values are the same (a number and its text count as equal). */
    static boolean same(JsonElement a, String b) {
        String value = text(a);
        if (value == null || b == null) {
            return false;
        }
        if (value.equals(b)) {
            return true;
        }
        try {
            return new java.math.BigDecimal(value).compareTo(new java.math.BigDecimal(b)) == 0;
        } catch (NumberFormatException notNumbers) {
            return false;
        }
    }

    /** The first record of the collection whose field has the value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonObject record : collection(name)) {
            if (same(record.get(field), value)) {
                return record;
            }
        }
        return null;
    }

    /** A new id for the collection: one above the highest "id" stored. */
    long nextId(String name) {
        long max = 0;
        for (JsonObject record : collection(name)) {
            String id = text(record.get("id"));
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return max + 1;
    }

    private static String[] mapping(String filter) {
        int eq = filter.indexOf('=');
        return eq < 0 ? new String[]{filter, filter} : new String[]{filter.substring(0, eq), filter.substring(eq + 1)};
    }

    /**
     * The records that match every filter the request fills in ("field", or "requestField=recordField"),
     * one page of them when the request names one.
     */
    public synchronized List<JsonObject> select(Call call, String name, String... filters) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : collection(name)) {
            boolean match = true;
            for (String filter : filters) {
                String[] map = mapping(filter);
                String wanted = call.str(map[0]);
                if (wanted != null && !same(record.get(map[1]), wanted)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return page(call, found, "limit");
    }

    /** One page of the list when the request names a page and a page size (page and the size field); else all of it. */
    static List<JsonObject> page(Call call, List<JsonObject> found, String sizeField) {
        String page = call.str("page");
        String size = call.str(sizeField);
        if (page != null && size != null && page.matches("\\d+") && size.matches("\\d+")) {
            long from = Math.max(0, Long.parseLong(page) - 1) * Long.parseLong(size);
            long to = Math.min(found.size(), from + Long.parseLong(size));
            return from >= found.size() ? new ArrayList<JsonObject>() : found.subList((int) from, (int) to);
        }
        return found;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject record : list) {
            array.add(record);
        }
        return array;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------------------------------
    // Generic handler kinds

    /** A list path: the matching records, paged. */
    public Handler list(String name, String... filters) {
        return call -> array(select(call, name, filters));
    }

    /** A detail path: the record whose field equals the request's ("id" or "requestField=recordField"). */
    public Handler detail(String name, String key) {
        String[] map = mapping(key);
        return call -> {
            JsonObject record = find(name, map[1], call.require(map[0]));
            if (record == null) {
                throw new Fail(FAILED, "记录不存在");
            }
            return record;
        };
    }

    /** A create path: stores the request's fields as a new record and answers its new id. */
    public Handler create(String name) {
        return call -> {
            JsonObject record = call.fields.deepCopy();
            long id = nextId(name);
            record.addProperty("id", id);
            record.addProperty("createTime", now());
            collection(name).add(record);
            return new JsonPrimitive(id);
        };
    }

    /** Accepts the request and drops it (analytics). */
    public Handler drop() {
        return call -> JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------------------------------
    // Sign-in

    private JsonObject userByNameOrPhone(String name) {
        JsonObject user = find("users", "userName", name);
        return user != null ? user : find("users", "phone", name);
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Password or SMS code; answers a token and the user's merchants, or 2001 for a forced change. */
    private JsonElement newLogin(Call call) {
        String userName = call.require("userName");
        String password = call.str("password");
        String code = call.str("code");
        if (password == null && code == null) {
            throw new Fail(FAILED, "请输入密码或验证码");
        }
        JsonObject user = userByNameOrPhone(userName);
        if (user == null) {
            throw new Fail(FAILED, "用户不存在");
        }
        if (password != null) {
            if (!password.equals(text(user.get("password")))) {
                throw new Fail(FAILED, "用户名或密码错误");
            }
        } else {
            String phone = text(user.get("phone"));
            if (!code.equals(codes.get(phone))) {
                throw new Fail(FAILED, "验证码错误");
            }
            codes.remove(phone);
        }
        String token = newToken();
        JsonObject session = new JsonObject();
        session.add("accountId", user.get("accountId"));
        session.add("userName", user.get("userName"));
        sessions.put(token, session);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.add("userName", user.get("userName"));
        if (user.has("mustChangePwd") && user.get("mustChangePwd").getAsBoolean()) {
            session.addProperty("changePwd", true);
            throw new Fail(MUST_CHANGE_PASSWORD, "首次登录请修改密码", result);
        }
        JsonArray merchantList = new JsonArray();
        for (JsonElement member : user.getAsJsonArray("merchants")) {
            JsonObject merchant = find("merchants", "merchantId", text(member.getAsJsonObject().get("merchantId")));
            JsonObject entry = new JsonObject();
            entry.add("merchantId", merchant.get("merchantId"));
            entry.add("merchantName", merchant.get("merchantName"));
            merchantList.add(entry);
        }
        result.add("merchantList", merchantList);
        return result;
    }

    /** The B token of a password sign-in: a new one for the right password, kept on the user as "bToken". */
    private JsonElement bToken(Call call) {
        JsonObject user = userByNameOrPhone(call.require("userName"));
        if (user == null || !call.require("password").equals(text(user.get("password")))) {
            throw new Fail(UNAUTHORIZED, "用户名或密码错误");
        }
        user.addProperty("bToken", newToken());
        JsonObject result = new JsonObject();
        result.add("token", user.get("bToken"));
        return result;
    }

    /** The user's details and menus for the chosen merchant, for the token that newLogin gave. */
    private JsonElement getLoginUser(Call call) {
        String token = call.require("token");
        String merchantId = call.require("merchantId");
        JsonObject session = sessions.get(token);
        if (session == null || session.has("changePwd")) {
            throw new Fail(UNAUTHORIZED, "登录已失效，请重新登录");
        }
        String userName = call.str("userName");
        if (userName != null && !userName.equals(text(session.get("userName")))) {
            throw new Fail(FAILED, "用户不匹配");
        }
        JsonObject user = find("users", "accountId", text(session.get("accountId")));
        JsonObject member = null;
        for (JsonElement element : user.getAsJsonArray("merchants")) {
            if (same(element.getAsJsonObject().get("merchantId"), merchantId)) {
                member = element.getAsJsonObject();
            }
        }
        if (member == null) {
            throw new Fail(FAILED, "无该商户权限");
        }
        JsonObject merchant = find("merchants", "merchantId", merchantId);
        session.add("merchantId", merchant.get("merchantId"));

        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        for (String field : new String[]{"merchantId", "merchantName", "companyId", "companyName",
                "provinceId", "cityId", "areaId", "areaName"}) {
            result.add(field, merchant.get(field));
        }
        for (String field : new String[]{"accountId", "centerAccountId", "name", "testFlag", "founderFlag", "accountName"}) {
            result.add(field, user.get(field));
        }
        result.add("departmentId", member.get("departmentId"));
        result.add("departmentName", member.get("departmentName"));
        JsonArray menuList = new JsonArray();
        for (JsonElement menu : member.getAsJsonArray("menus")) {
            JsonObject entry = new JsonObject();
            entry.add("name", menu);
            menuList.add(entry);
        }
        result.add("menuList", menuList);
        return result;
    }

    /** Makes a six-digit code for a registered phone and keeps it (see lastCode). */
    private JsonElement sendCode(Call call) {
        String phone = call.require("phone");
        if (find("users", "phone", phone) == null) {
            throw new Fail(FAILED, "该手机号未注册");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        call.message = "验证码已发送";
        return new JsonPrimitive(phone);
    }

    /** The forced change after 2001 (or any live session): sets the password. */
    private JsonElement changePwd(Call call) {
        String token = call.require("token");
        String pwd = call.require("pwd");
        JsonObject session = sessions.get(token);
        if (session == null) {
            throw new Fail(UNAUTHORIZED, "登录已失效，请重新登录");
        }
        JsonObject user = find("users", "accountId", text(session.get("accountId")));
        user.addProperty("password", pwd);
        user.addProperty("mustChangePwd", false);
        if (session.has("changePwd")) {
            sessions.remove(token);
        }
        call.message = "密码修改成功";
        return JsonNull.INSTANCE;
    }

    /** Sets a new password for the phone with the SMS code sent to it. */
    private JsonElement resetPwd(Call call) {
        String phone = call.require("phone");
        String code = call.require("code");
        String pwd = call.require("pwd");
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            throw new Fail(FAILED, "该手机号未注册");
        }
        if (!code.equals(codes.get(phone))) {
            throw new Fail(FAILED, "验证码错误");
        }
        codes.remove(phone);
        user.addProperty("password", pwd);
        return new JsonPrimitive(true);
    }

    /** Ends the session of the token. */
    private JsonElement logout(Call call) {
        if (sessions.remove(call.require("token")) == null) {
            throw new Fail(UNAUTHORIZED, "登录已失效，请重新登录");
        }
        call.message = "退出成功";
        return JsonNull.INSTANCE;
    }

    /** The newest version in the records (highest versionCode); its download address is on this server. */
    private JsonElement newestVersion(Call call) {
        JsonObject newest = null;
        for (JsonObject version : collection("versions")) {
            if (newest == null || Long.parseLong(text(version.get("versionCode")))
                    > Long.parseLong(text(newest.get("versionCode")))) {
                newest = version;
            }
        }
        if (newest == null) {
            throw new Fail(FAILED, "没有版本信息");
        }
        JsonObject result = newest.deepCopy();
        String downloadUrl = text(result.get("downloadUrl"));
        if (downloadUrl != null && !downloadUrl.startsWith("http")) {
            result.addProperty("downloadUrl", url() + downloadUrl);
        }
        return result;
    }
}
