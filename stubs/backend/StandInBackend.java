/*
 * Stand-in for the app's backend services (the content APIs on api.example, app.example, service.example,
 * article-api.example and news-feed.example, the web pages, and the user service at app.example/api/user),
 * for tests and the start command. Clients reach it as an HTTP proxy (JVM http.proxyHost / http.proxyPort),
 * so it routes by host and path of the absolute URI, and it answers from a JSON data file and the request.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Reads the data file once into memory and serves it on the loopback address, and at construction
 * gives each user that lacks a token a random one. For each request, a path ending in .html or
 * .htm gets a page echoing that path. Any other request merges its query and POST form fields into
 * one map, with a body field replacing a query field of the same name, and passes it to the route
 * switch. The answer is wrapped in a JSON envelope of code, msg and data. An unmatched route gives
 * HTTP 404, a Fail keeps HTTP 200 with its own code in the envelope, and any other runtime error
 * gives HTTP 500. Lists come back in pages of ten. The user service adds and changes users in
 * memory only, and keeps the last code sent to each phone for checkCode and lastCode to read.
 */
public class StandInBackend {
    private static final int PAGE_SIZE = 10;
    private static final Object UNKNOWN = new Object();

    private final HttpServer server;
    private final JSONObject data;
    private final JSONArray users;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** An answer with a non-200 code in the envelope. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInBackend(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
        this.users = data.getJSONArray("users");
        for (int i = 0; i < users.size(); i++) users.getJSONObject(i).putIfAbsent("token", UUID.randomUUID().toString());
    }

    public static StandInBackend start(int port, Path dataFile) throws IOException {
        JSONObject data = JSON.parseObject(Files.readString(dataFile), Feature.OrderedField);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInBackend backend = new StandInBackend(server, data);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to the phone (its SMS inbox), or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Stand-in backend on 127.0.0.1:" + backend.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : Objects.toString(ex.getRequestHeaders().getFirst("Host"), "").replaceFirst(":.*", "");
            String path = uri.getPath();
            if (path.endsWith(".html") || path.endsWith(".htm")) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>" + path + "</h1></body></html>");
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(uri.getRawQuery(), params);
            if ("POST".equals(ex.getRequestMethod())) parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), params);
            int status = 200;
            JSONObject envelope = new JSONObject(true);
            try {
                Object answer = route(host + path, params);
                if (answer == UNKNOWN) {
                    status = 404;
                    envelope.put("code", 404);
                    envelope.put("msg", "no such path: " + host + path);
                } else {
                    envelope.put("code", 200);
                    envelope.put("msg", "ok");
                    envelope.put("data", answer);
                }
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                envelope.put("code", 500);
                envelope.put("msg", e.toString());
            }
            send(ex, status, "application/json; charset=utf-8", envelope.toJSONString());
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private Object route(String route, Map<String, String> p) {
        switch (route) {
            case "api.example/api/getgewu/getHome":
                return home();
            case "api.example/api/getgewu/getSolution":
                return solutions();
            case "api.example/api/getgewu/search":
                return page(search(Objects.toString(p.get("keyword"), "")), p);
            case "api.example/api/getwugongku/getCompany":
                return page(filter("companies", "type", p.get("type")), p);
            case "app.example/api/news/getArticle":
                return page(filter("articles", "channel", p.get("type")), p);
            case "api.example/api/articles/getArticle":
                return page(filter("articles", "type", p.get("type")), p);
            case "api.example/api/content/getOrganization":
            case "service.example/api/app/getOrganization":
                return page(data.getJSONArray("organizations"), p);
            case "api.example/api/content/getInvesto":
            case "service.example/api/app/getInvesto":
                return page(data.getJSONArray("investors"), p);
            case "api.example/api/content/getProject":
            case "service.example/api/app/getProject":
                return page(data.getJSONArray("projects"), p);
            case "api.example/api/getgewu/getArticle":
            case "article-api.example/api/getgewu/getArticle":
                return find(data.getJSONArray("articles"), "realid", p.get("realid"), null);
            case "article-api.example/api/getedu/getArticle":
                JSONArray all = new JSONArray();
                all.addAll(data.getJSONArray("articles"));
                all.addAll(data.getJSONArray("companies"));
                return find(all, "realid", p.get("realid"), p.get("type"));
            case "news-feed.example/api":
                if (!"App.Mixed_Cnfol.Article".equals(p.get("service"))) throw new Fail(400, "unknown service");
                return find(data.getJSONArray("articles"), "position", p.get("url"), null);
            case "app.example/api/user":
                return user(p);
            default:
                return UNKNOWN;
        }
    }

    /** Page N (from 1, default 1) of the list: items (N-1)*10 .. N*10-1; past the end an empty list. */
    private static JSONArray page(JSONArray list, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        JSONArray result = new JSONArray();
        if (from < list.size()) result.addAll(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
        return result;
    }

    /** The items of the named list whose field equals value (all of them when value is null). */
    private JSONArray filter(String name, String field, String value) {
        JSONArray result = new JSONArray();
        for (Object o : data.getJSONArray(name)) {
            if (value == null || value.equals(((JSONObject) o).getString(field))) result.add(o);
        }
        return result;
    }

    private JSONArray search(String keyword) {
        JSONArray result = new JSONArray();
        for (Object o : data.getJSONArray("articles")) {
            if (((JSONObject) o).getString("title").contains(keyword)) result.add(o);
        }
        return result;
    }

    private static JSONObject find(JSONArray list, String field, String value, String type) {
        for (Object o : list) {
            JSONObject item = (JSONObject) o;
            if (Objects.equals(value, item.getString(field)) && (type == null || type.equals(item.getString("type")))) return item;
        }
        throw new Fail(404, "文章不存在");
    }

    /** The articles with the given realids, in that order. */
    private JSONArray byIds(JSONArray realids) {
        JSONArray result = new JSONArray();
        for (Object id : realids) result.add(find(data.getJSONArray("articles"), "realid", String.valueOf(id), null));
        return result;
    }

    private JSONObject home() {
        JSONObject home = data.getJSONObject("home");
        JSONObject result = new JSONObject(true);
        for (String key : new String[]{"banner", "ly_article", "active"}) result.put(key, byIds(home.getJSONArray(key)));
        return result;
    }

    private JSONArray solutions() {
        JSONArray result = new JSONArray();
        for (Object o : data.getJSONArray("solutions")) {
            JSONObject group = new JSONObject(true);
            group.put("title", ((JSONObject) o).getString("title"));
            group.put("list", byIds(((JSONObject) o).getJSONArray("list")));
            result.add(group);
        }
        return result;
    }

    private synchronized Object user(Map<String, String> p) {
        String phone = p.get("phone");
        JSONObject user = null;
        for (Object o : users) if (phone != null && phone.equals(((JSONObject) o).getString("phone"))) user = (JSONObject) o;
        switch (Objects.toString(p.get("service"), "")) {
            case "sendCode":
                if (phone == null || !phone.matches("\\d{11}")) throw new Fail(400, "请输入正确的手机号码");
                if ("1".equals(p.get("mode")) && user != null) throw new Fail(400, "该手机号已注册");
                if ("2".equals(p.get("mode")) && user == null) throw new Fail(400, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return null;
            case "register":
                checkCode(p);
                if (user != null) throw new Fail(400, "该手机号已注册");
                int id = 0;
                for (Object o : users) id = Math.max(id, ((JSONObject) o).getIntValue("id"));
                user = new JSONObject(true);
                user.put("id", id + 1);
                user.put("name", p.get("name"));
                user.put("phone", phone);
                user.put("password", p.get("password"));
                user.put("sex", "未知");
                user.put("token", UUID.randomUUID().toString());
                user.put("logo_time", now());
                users.add(user);
                return view(user);
            case "login":
                for (Object o : users) {
                    JSONObject u = (JSONObject) o;
                    String account = p.get("account");
                    if ((Objects.equals(account, u.getString("phone")) || Objects.equals(account, u.getString("name")))
                            && Objects.equals(p.get("password"), u.getString("password"))) {
                        u.put("logo_time", now());
                        return view(u);
                    }
                }
                throw new Fail(401, "用户名或密码错误");
            case "resetPassword":
                if (user == null) throw new Fail(400, "该手机号未注册");
                checkCode(p);
                user.put("password", p.get("password"));
                return null;
            default:
                throw new Fail(400, "unknown service: " + p.get("service"));
        }
    }

    private void checkCode(Map<String, String> p) {
        String sent = p.get("phone") == null ? null : codes.get(p.get("phone"));
        if (sent == null || !sent.equals(p.get("code"))) throw new Fail(400, "验证码错误");
    }

    private static JSONObject view(JSONObject user) {
        JSONObject result = new JSONObject(true);
        for (String key : new String[]{"id", "name", "token", "phone", "sex", "logo_time"}) result.put(key, user.get(key));
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
