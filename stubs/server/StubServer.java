// Stand-in for the app's backend server: a small HTTP server (JDK HttpServer + Gson) answering from data.json and its own state; not the real server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * API calls are POST (or GET) under /api/ with form or query parameters ("me" = the caller's user id)
 * and answer the envelope {code, message, data}, code 1000 on success. Paths with repeated slashes
 * are merged. GET /upload/... serves uploads, the quit-advert zip and placeholder pictures for the
 * files data.json names. The static URL is this server as the request's Host header names it.
 */
public class StubServer {
    static final int OK = 1000, BAD_REQUEST = 1001, ALREADY_GREETED = 1002, NO_USER = 1004, CANCELLED = 1005,
            NEW_USER = 1006;
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Set<String> pictures = new HashSet<>();
    private final byte[] quitAdZip;
    // state: what was posted
    private final List<JsonObject> circles = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<Long, List<Long>> greetings = new HashMap<>();
    private final Set<Long> cancelled = new HashSet<>();

    private HttpServer http;
    private ExecutorService executor;

    private StubServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(Objects.requireNonNull(
                StubServer.class.getResourceAsStream("data.json"), "server/data.json is not on the class path"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("userId").getAsLong(), user.getAsJsonObject());
            pictures.add(user.getAsJsonObject().get("face").getAsString());
        }
        for (JsonElement circle : data.getAsJsonArray("circles")) {
            circles.add(0, circle.getAsJsonObject());
            circle.getAsJsonObject().getAsJsonArray("pictures").forEach(p -> pictures.add(p.getAsString()));
        }
        data.getAsJsonArray("videos").forEach(v -> pictures.add(v.getAsJsonObject().get("cover").getAsString()));
        data.getAsJsonArray("staticFiles").forEach(p -> pictures.add(p.getAsString()));
        quitAdZip = buildQuitAd();
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.executor = Executors.newFixedThreadPool(4);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    /** The feedback received so far. */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Test-only: sets a value of data.json by its dotted path (e.g. "quitAd.advertState"); returns the old one. */
    public synchronized JsonElement set(String path, Object value) {
        JsonObject parent = data;
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length - 1; i++) {
            parent = parent.getAsJsonObject(names[i]);
        }
        JsonElement old = parent.get(names[names.length - 1]);
        parent.add(names[names.length - 1], gson.toJsonTree(value));
        return old;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString().replaceFirst("[?#].*", "");
        String staticUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("/api/")) {
                Object answer;
                synchronized (this) {
                    answer = api(path.substring(5), params(exchange), staticUrl);
                }
                send(exchange, answer == null ? 404 : 200, "application/json; charset=UTF-8",
                        gson.toJson(answer == null ? envelope(404, "no such call: " + path, null) : answer)
                                .getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file;
                synchronized (this) {
                    file = file(path.substring(1));
                }
                send(exchange, file == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "application/octet-stream",
                        file == null ? new byte[0] : file);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8", gson.toJson(envelope(500, e.toString(), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The envelope of an API call, or null for no such call. */
    private Object api(String call, Map<String, Object> p, String staticUrl) throws IOException {
        long me = number(p, "me");
        switch (call) {
            case "init":
                return ok(initData(staticUrl));
            case "user/localLogin":
                return login(data.get("localUserId").getAsLong(), staticUrl);
            case "user/wechatLogin":
                for (JsonObject user : users.values()) {
                    if (user.has("unionId") && user.get("unionId").getAsString().equals(p.get("unionId"))) {
                        return login(user.get("userId").getAsLong(), staticUrl);
                    }
                }
                return p.get("unionId") == null ? envelope(BAD_REQUEST, "缺少 unionId", null) : envelope(NEW_USER, "新用户，请先完善资料", null);
            case "user/info":
                return login(number(p, "userId"), staticUrl);
            case "user/list": {
                long sex = number(p, "sex");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject user : users.values()) {
                    long id = user.get("userId").getAsLong();
                    if (id != me && !cancelled.contains(id) && (sex == 0 || user.get("sex").getAsLong() == sex)) {
                        list.add(userVo(user, staticUrl));
                    }
                }
                return ok(page(list, (int) number(p, "pageNum") - 1, (int) number(p, "pageSize")));
            }
            case "user/sayHello": {
                if (!users.containsKey(me)) {
                    return envelope(BAD_REQUEST, "请先登录", null);
                }
                if (greetings.containsKey(me)) {
                    return envelope(ALREADY_GREETED, "已经打过招呼了", null);
                }
                List<Long> to = new ArrayList<>();
                for (JsonObject user : users.values()) {
                    long id = user.get("userId").getAsLong();
                    if (!cancelled.contains(id) && user.get("sex").getAsLong() != users.get(me).get("sex").getAsLong()) {
                        to.add(id);
                    }
                }
                greetings.put(me, to);
                return ok(to);
            }
            case "user/cancellation":
                if (!users.containsKey(me) || !cancelled.add(me)) {
                    return envelope(BAD_REQUEST, "账号不存在或已注销", null);
                }
                return ok(null);
            case "feedback": {
                if (blank(p.get("feedback"))) {
                    return envelope(BAD_REQUEST, "反馈内容不能为空", null);
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("id", feedbacks.size() + 1);
                feedback.addProperty("userId", me);
                feedback.addProperty("feedback", (String) p.get("feedback"));
                feedback.addProperty("contact", (String) p.get("contact"));
                feedbacks.add(feedback);
                return ok(feedback);
            }
            case "video/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement video : data.getAsJsonArray("videos")) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("title", video.getAsJsonObject().get("title").getAsString());
                    vo.addProperty("imageUrl", staticUrl + video.getAsJsonObject().get("cover").getAsString());
                    vo.addProperty("videoUrl", staticUrl + video.getAsJsonObject().get("file").getAsString());
                    JsonObject entry = new JsonObject();
                    entry.add("videoVo", vo);
                    list.add(entry);
                }
                return ok(page(list, (int) number(p, "pageNum") - 1, (int) number(p, "pageSize")));
            }
            case "circle/list": {
                // a feed that wraps around: page n of a feed of k pages is page n mod k (0-based)
                long topicId = number(p, "topicId"), type = number(p, "type");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject circle : circles) {
                    if (!cancelled.contains(circle.get("userId").getAsLong())
                            && (topicId == 0 || circle.get("topicId").getAsLong() == topicId)
                            && (type == 0 || circle.get("type").getAsLong() == type)) {
                        list.add(circleEntry(circle, staticUrl));
                    }
                }
                int size = Math.max(1, (int) number(p, "pageSize"));
                int pages = Math.max(1, (list.size() + size - 1) / size);
                return ok(page(list, (int) number(p, "pageNum") % pages, size));
            }
            case "circle/publish": {
                if (!users.containsKey(me) || blank(p.get("content"))) {
                    return envelope(BAD_REQUEST, users.containsKey(me) ? "不能发布空白内容" : "请先登录", null);
                }
                JsonObject circle = new JsonObject();
                circle.addProperty("id", circles.size() + 1);
                circle.addProperty("userId", me);
                circle.addProperty("content", (String) p.get("content"));
                circle.addProperty("likes", 0);
                circle.addProperty("type", number(p, "type"));
                circle.addProperty("topicId", number(p, "topicId"));
                JsonArray urls = new JsonArray();
                for (JsonElement resource : gson.fromJson(p.getOrDefault("resources", "[]").toString(), JsonArray.class)) {
                    urls.add(resource.getAsJsonObject().get("url"));
                }
                circle.add("pictures", urls);
                circles.add(0, circle);
                return ok(circle.get("id"));
            }
            case "file/upload": {
                if (!(p.get("file") instanceof byte[])) {
                    return envelope(BAD_REQUEST, "缺少文件", null);
                }
                String name = (String) p.get("file.name");
                String path = "upload/" + number(p, "type") + "/" + System.currentTimeMillis() + uploads.size()
                        + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                uploads.put(path, (byte[]) p.get("file"));
                return ok(staticUrl + path);
            }
            case "article": {
                return ok(data.get("articles"));
            }
            default:
                return null;
        }
    }

    private JsonObject initData(String staticUrl) {
        JsonObject initDataVo = data.getAsJsonObject("initData").deepCopy();
        initDataVo.addProperty("staticUrl", staticUrl);
        JsonObject quitAd = data.getAsJsonObject("quitAd");
        JsonObject quitAdVo = new JsonObject();
        quitAdVo.addProperty("face", staticUrl + quitAd.get("file").getAsString());
        quitAdVo.add("advertState", quitAd.get("advertState"));
        quitAdVo.add("type", quitAd.get("type"));
        JsonObject init = new JsonObject();
        init.add("configVo", data.get("config"));
        init.add("initDataVo", initDataVo);
        init.add("quitAdVo", quitAdVo);
        return init;
    }

    /** A user's details, the same shape as the login data. */
    private Map<String, Object> login(long userId, String staticUrl) {
        JsonObject user = users.get(userId);
        if (user == null) {
            return envelope(NO_USER, "用户不存在", null);
        }
        if (cancelled.contains(userId)) {
            return envelope(CANCELLED, "该账号已注销", null);
        }
        JsonObject detail = new JsonObject();
        detail.add("userVo", userVo(user, staticUrl));
        detail.add("switchVo", data.get("switches"));
        detail.addProperty("freeze", user.has("freeze") && user.get("freeze").getAsBoolean());
        return ok(detail);
    }

    private JsonObject userVo(JsonObject user, String staticUrl) {
        long id = user.get("userId").getAsLong();
        LocalDate birth = LocalDate.parse(user.get("birth").getAsString());
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"userId", "nick", "sex", "city", "imId", "hobby", "sign"}) {
            vo.add(key, user.get(key));
        }
        vo.addProperty("face", staticUrl + user.get("face").getAsString());
        vo.addProperty("birth", birth.atStartOfDay(ZONE).toInstant().toEpochMilli());
        vo.addProperty("age", Period.between(birth, LocalDate.now(ZONE)).getYears());
        vo.addProperty("constellation", constellation(birth));
        vo.addProperty("greetState", greetings.containsKey(id) ? 1 : 0);
        vo.addProperty("vip", user.has("vip") ? user.get("vip").getAsInt() : 0);
        vo.addProperty("vipEndTime", user.has("vipEnd")
                ? LocalDate.parse(user.get("vipEnd").getAsString()).atStartOfDay(ZONE).toInstant().toEpochMilli() : 0);
        return vo;
    }

    private JsonObject circleEntry(JsonObject circle, String staticUrl) {
        JsonObject circleVo = new JsonObject();
        circleVo.add("id", circle.get("id"));
        circleVo.add("content", circle.get("content"));
        circleVo.add("likes", circle.get("likes"));
        JsonArray resources = new JsonArray();
        for (JsonElement picture : circle.getAsJsonArray("pictures")) {
            JsonObject resource = new JsonObject();
            String url = picture.getAsString();
            resource.addProperty("url", url.startsWith("http") ? url : staticUrl + url);
            resource.addProperty("width", 180);
            resource.addProperty("height", 180);
            resources.add(resource);
        }
        JsonObject entry = new JsonObject();
        entry.add("userVo", userVo(users.get(circle.get("userId").getAsLong()), staticUrl));
        entry.add("circleVo", circleVo);
        entry.add("circleResourceVos", resources);
        return entry;
    }

    private byte[] file(String path) throws IOException {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        if (path.equals(data.getAsJsonObject("quitAd").get("file").getAsString())) {
            return quitAdZip;
        }
        return pictures.contains(path) ? picture(path) : null;
    }

    /** A small placeholder PNG, its colour taken from the name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The quit advert: a zip holding one picture, encrypted (AES) with initData.fileKey. */
    private byte[] buildQuitAd() throws IOException {
        Path dir = Files.createTempDirectory("quit-ad");
        File entry = dir.resolve(data.getAsJsonObject("quitAd").get("entry").getAsString()).toFile();
        File zip = dir.resolve("quit_ad.zip").toFile();
        try {
            Files.write(entry.toPath(), picture(entry.getName()));
            ZipParameters parameters = new ZipParameters();
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
            try (ZipFile zipFile = new ZipFile(zip, data.getAsJsonObject("initData").get("fileKey").getAsString().toCharArray())) {
                zipFile.addFile(entry, parameters);
            }
            return Files.readAllBytes(zip.toPath());
        } finally {
            zip.delete();
            entry.delete();
            dir.toFile().delete();
        }
    }

    /** Query and form fields as strings; a multipart file field as byte[] (its file name under "name.name"). */
    private static Map<String, Object> params(HttpExchange exchange) throws IOException {
        Map<String, Object> params = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            // ISO-8859-1 keeps one char per byte, so parts can be cut as text and turned back into bytes
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4, part.length() - 2);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (fileName != null) {
                    params.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                    params.put(name + ".name", fileName);
                } else if (name != null) {
                    params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void form(String form, Map<String, Object> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static long number(Map<String, Object> params, String name) {
        try {
            return Long.parseLong(String.valueOf(params.get(name)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /** Entries of page index (0-based) of the given size; empty past the end. */
    private static <T> List<T> page(List<T> list, int index, int size) {
        int from = Math.max(0, index) * Math.max(0, size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(OK, "成功", data);
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("data", data);
        return envelope;
    }

    private static String constellation(LocalDate birth) {
        // the first day of each sign, from 水瓶座 (Jan 20) on
        int[] firstDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int month = birth.getMonthValue();
        return signs[birth.getDayOfMonth() >= firstDay[month - 1] ? month : month - 1];
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
