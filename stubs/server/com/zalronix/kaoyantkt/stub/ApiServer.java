/*
 * 应用后端的替身（stand-in for the app's own backend, which cannot be had）：
 * 用 JDK 的 HttpServer 在 127.0.0.1 上回答 App 调用的每个接口方法（APIService.aspx/?method=...），
 * 数据来自 stubs/server/data.json 和之前请求存下的状态（用户、验证码、答题、收藏、地址、订单、消息、签到……）。
 * 另外提供生成的图片（/img/N.png）、视频播放列表和分片（/media/...）、上传的头像（/upload/...）和简单网页（/page/...）。
 */
package com.zalronix.kaoyantkt.stub;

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

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 替身服务器。start(port) 启动（0 为任选空闲端口），url() 为 http://127.0.0.1:port，stop() 停止。
 * 数据文件：系统属性 zy.server.data 指定的路径，否则为工作目录下的 stubs/server/data.json。
 */
public class ApiServer {

    /** 数据文件路径的系统属性 */
    public static final String DATA_PROPERTY = "zy.server.data";

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    final Accounts accounts;
    final Practice practice;
    final Courses courses;
    final Shop shop;
    final Social social;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> methods = new HashMap<>();
    /** 上传的文件：路径 -> 内容 */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** 一个接口方法 */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** 接口方法失败：errCode 与提示 */
    static class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        data = loadData();
        accounts = new Accounts(this);
        practice = new Practice(this);
        courses = new Courses(this);
        shop = new Shop(this);
        social = new Social(this);
        accounts.register(methods);
        practice.register(methods);
        courses.register(methods);
        shop.register(methods);
        social.register(methods);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            System.out.println("[server] listening on " + server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        // 一直运行到进程被结束
        new java.util.concurrent.CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ 给测试用的访问方法

    /** 最近一次发给该手机号、还没用掉的短信验证码；没有时为 null */
    public String smsCode(String mobile) {
        synchronized (this) {
            return accounts.smsCode(mobile);
        }
    }

    /** 按订单号（OrderId 或 TradeNo）找订单；测试可以直接改它的 paid 字段 */
    public Shop.Order order(String orderId) {
        synchronized (this) {
            return shop.find(orderId);
        }
    }

    /** 某个手机号用户的全部订单 */
    public List<Shop.Order> orders(String mobile) {
        synchronized (this) {
            Accounts.User user = accounts.byMobile(mobile);
            return user == null ? new java.util.ArrayList<>() : shop.ordersOf(user.id);
        }
    }

    /**
     * 某个手机号用户对某试卷最近一次的做卷记录里存下的作答（试题编号 -> 答案，按试卷顺序）；
     * saved 为 true 取保存未完成的记录，false 取已交卷的记录；没有这样的记录时为 null
     */
    public Map<String, String> answers(String mobile, String paperId, boolean saved) {
        synchronized (this) {
            Accounts.User user = accounts.byMobile(mobile);
            Practice.Record rec = user == null ? null
                    : practice.latestRecord(user.id, paperId, saved);
            if (rec == null) {
                return null;
            }
            Map<String, String> answers = new LinkedHashMap<>();
            for (Practice.Answer a : rec.answers.values()) {
                answers.put(a.sbjId, a.answer);
            }
            return answers;
        }
    }

    /** 某个手机号用户记下的听课秒数：日期（yyyy-MM-dd）-> 秒数 */
    public Map<String, Integer> studySeconds(String mobile) {
        synchronized (this) {
            Accounts.User user = accounts.byMobile(mobile);
            return user == null ? new HashMap<>() : new HashMap<>(courses.studySeconds(user.id));
        }
    }

    /** 某个手机号用户提交过的反馈内容 */
    public List<String> feedback(String mobile) {
        synchronized (this) {
            Accounts.User user = accounts.byMobile(mobile);
            return user == null ? new java.util.ArrayList<>() : social.feedbackOf(user.id);
        }
    }

    /** 收到的埋点事件的 ButtonId，按到达顺序 */
    public List<String> maiDian() {
        synchronized (this) {
            return social.maiDianButtons();
        }
    }

    /** 再建一个已注册的账号（手机号、密码），返回它自己的邀请码 */
    public String addUser(String mobile, String password) {
        synchronized (this) {
            return accounts.add(mobile, password).inviteCode();
        }
    }

    // ------------------------------------------------------------------ 数据文件

    private static JsonObject loadData() throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        Path file = Paths.get(path != null && !path.isEmpty() ? path : "stubs/server/data.json");
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** 数据里以 / 开头的地址补成本服务器的完整地址 */
    String link(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return path.startsWith("/") ? url() + path : path;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("APIService.aspx") || path.endsWith("APIService.aspx/")) {
                serveApi(ex);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.startsWith("/media/")) {
                serveMedia(ex, path);
            } else if (path.startsWith("/upload/")) {
                byte[] bytes = uploads.get(path);
                if (bytes == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/jpeg", bytes);
                }
            } else if (path.startsWith("/page/") || path.startsWith("/items/") || path.startsWith("/kaoyan/")) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>考研题库通</title></head>"
                        + "<body><h3>考研题库通</h3><p>" + path + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), fields);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                Multipart.parse(type, body, fields, files);
            } else if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), fields);
            }
        }
        String method = fields.getOrDefault("method", "");
        JsonObject req;
        try {
            String json = fields.get("req");
            req = json == null || json.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            req = new JsonObject();
        }
        JsonObject answer;
        Handler handler = methods.get(method);
        if (handler == null) {
            System.out.println("[server] unknown method: " + method);
            answer = fail("1", "未知的接口方法: " + method);
        } else {
            synchronized (this) {
                try {
                    answer = handler.handle(new Req(this, method, req, fields, files));
                } catch (ApiException e) {
                    answer = fail(e.code, e.getMessage());
                }
            }
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** 保存上传的文件，返回它在本服务器上的地址 */
    String saveUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
        return url() + path;
    }

    // ------------------------------------------------------------------ 图片与视频

    /** /img/N.png：按 N 着色的 64x64 PNG，在代码里生成 */
    private byte[] image(String path) {
        return images.computeIfAbsent(path, p -> {
            int n = 0;
            for (char c : p.toCharArray()) {
                if (c >= '0' && c <= '9') {
                    n = n * 10 + (c - '0');
                }
            }
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((n * 0.137f) % 1f, 0.5f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.setColor(Color.WHITE);
            g.fillOval(16, 16, 32, 32);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** 每个视频分片所在的目录名（ZYTsDownloader 按 uuid/outputN.ts 匹配分片） */
    static final String SEGMENT_DIR = "5f0c8e2a-1b3d-4c6e-9a7b-2d4f6a8c0e1f";

    /**
     * /media/NAME/low.m3u8（mid、high 同样）：课时每分钟一个分片的播放列表（NAME 不是课时时两个分片）；
     * /media/NAME/uuid/outputN.ts：几个字节的分片。
     */
    private void serveMedia(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring("/media/".length()).split("/");
        if (parts.length == 2 && parts[1].endsWith(".m3u8")) {
            int segments = 2;
            synchronized (this) {
                for (JsonObject lesson : courses.lessons.values()) {
                    if (parts[0].equals(str(lesson, "media"))) {
                        segments = Math.max(1, num(lesson, "minutes", 2));
                    }
                }
            }
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < segments; i++) {
                m3u8.append("#EXTINF:60.0,\n").append(SEGMENT_DIR).append("/output").append(i).append(".ts\n");
            }
            m3u8.append("#EXT-X-ENDLIST\n");
            send(ex, 200, "application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
        } else if (parts.length == 3 && parts[2].matches("output\\d+\\.ts")) {
            // MPEG-TS 包以 0x47 开头；内容只是几个字节的占位
            byte[] ts = new byte[]{0x47, 0x40, 0x00, 0x10, 0x00, (byte) parts[2].charAt(6)};
            send(ex, 200, "video/mp2t", ts);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ 应答

    /** 成功的应答：Result "true"，errCode "0"，Message、errMsg 为空 */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Result", "true");
        o.addProperty("Message", "");
        o.addProperty("errCode", "0");
        o.addProperty("errMsg", "");
        return o;
    }

    /** 只有一页的分页应答：Data 放 data，共 records 条 */
    static JsonObject onePage(JsonArray data, int records) {
        JsonObject o = ok();
        o.add("Data", data);
        o.addProperty("PageIndex", 1);
        o.addProperty("PageSize", records);
        o.addProperty("totalPages", 1);
        o.addProperty("totalRecords", records);
        o.addProperty("haveNextPage", 0);
        o.addProperty("havePrePage", 0);
        return o;
    }

    /** 成功的应答，errMsg 带提示（这些界面把 errMsg 当成功提示显示） */
    static JsonObject ok(String message) {
        JsonObject o = ok();
        o.addProperty("errMsg", message);
        return o;
    }

    /** 失败的应答：Message 与 errMsg 都是提示（有的界面显示 Message） */
    static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", "false");
        o.addProperty("Message", message);
        o.addProperty("errCode", code);
        o.addProperty("errMsg", message);
        return o;
    }

    static ApiException error(String message) {
        return new ApiException("1", message);
    }

    /** 按键值对建 JSON 对象；值为 null 的键不写 */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = json(kv[i + 1]);
            if (v != null) {
                o.add((String) kv[i], v);
            }
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return null;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                JsonElement e = json(item);
                a.add(e == null ? JsonNull.INSTANCE : e);
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        try {
            String s = str(o, key).trim();
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ------------------------------------------------------------------ 时间

    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final String DAY = "yyyy-MM-dd";

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static String now() {
        return format(System.currentTimeMillis(), TIME);
    }

    static String today() {
        return format(System.currentTimeMillis(), DAY);
    }

    /** 现在之后 hours 小时的时刻（可为负） */
    static long hoursFromNow(double hours) {
        return System.currentTimeMillis() + (long) (hours * 3600_000L);
    }

    /** 分页：pageIndex 从 1 开始 */
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        if (from >= all.size()) {
            return new java.util.ArrayList<>();
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static int totalPages(int count, int pageSize) {
        return pageSize <= 0 ? 1 : Math.max(1, (count + pageSize - 1) / pageSize);
    }
}
