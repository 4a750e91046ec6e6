// Stand-in API server for the app (no real backend exists on this machine). Speaks the wire format
// the app's interceptors and parsers read: requests carry their query or JSON body as URL-safe
// Base64 (network.EncodeUtils), replies are {code, msg, data} with data as a JSON string.
// Routes are the path tokens the app's callers use, taken as opaque names, plus the "exchange/..."
// and "pay/..." names of app.net.intercept.ExchangeVows and app.api.PayApi. Works on data.json.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the app's HTTP calls on the loopback interface from the JSON data file, and keeps
 * accounts, login tokens, mail codes and orders in memory for the life of the process. serve
 * merges query pairs and a JSON body into one parameter map; either may be URL-safe Base64. It
 * then sends a pay page, a deflated chapter file, or the result of the Route that routes()
 * registered for the path. A Route's result goes out as the data string of a {code, msg, data}
 * envelope with HTTP status 200, and an ApiError sets code and msg instead. Tests read and change
 * account and order state through the public helpers.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    /** Envelope code for a missing or expired login; the app logs the user out on it. */
    public static final int CODE_LOGIN = 10007;
    public static final int CODE_NO_COINS = 1005011;
    public static final int CODE_UNLOCKED = 1005012;
    public static final int CODE_FAILED = 500;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private long nextUserId = 2000;

    interface Route {
        Object handle(Req req) throws ApiError;
    }

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        long userId;
        String email = "";
        String password = "";
        String nickname = "";
        String avatar = "";
        String birthday;
        int gender;
        int coin;
        int bonus;
        int readTime;
        boolean guest;
        String lastCheckIn = "";
        int checkInDays;
        final Set<Integer> shelf = new LinkedHashSet<>();
        final Set<String> unlocked = new LinkedHashSet<>();
        final Set<Integer> autoUnlock = new LinkedHashSet<>();
        final Set<Integer> completedTasks = new LinkedHashSet<>();
        /** The reading-preference tag ids the user chose. */
        final List<Integer> preferenceTags = new ArrayList<>();
        /** bookId -> {chapter, time}, most recent last. */
        final Map<Integer, long[]> history = new LinkedHashMap<>();
    }

    static final class Order {
        String orderId;
        long userId;
        String productId = "";
        boolean paid;
    }

    final class Req {
        final Map<String, JsonElement> params;
        final String token;

        Req(Map<String, JsonElement> params, String token) {
            this.params = params;
            this.token = token;
        }

        String str(String key, String def) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        User user() {
            Long id = token == null ? null : tokens.get(token);
            return id == null ? null : users.get(id);
        }

        User login() throws ApiError {
            User user = user();
            if (user == null) throw new ApiError(CODE_LOGIN, "Please log in again");
            return user;
        }
    }

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = o.get("userId").getAsLong();
            u.email = o.get("email").getAsString();
            u.password = o.get("password").getAsString();
            u.nickname = o.get("nickname").getAsString();
            u.coin = o.get("coin").getAsInt();
            u.bonus = o.get("bonus").getAsInt();
            users.put(u.userId, u);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the loopback interface; port 0 picks a free port. Data from stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public static StubServer start(int port, File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        return new StubServer(port, JsonParser.parseString(json).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in API server at " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's api_base_url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this address (the stand-in's mailbox). */
    public String lastEmailCode(String email) {
        return emailCodes.get(email);
    }

    /** Sets a switch of the config the app asks for (a test's stand-in for the operator's setting). */
    public void setConfig(String name, boolean value) {
        data.getAsJsonObject("config").addProperty(name, value);
    }

    /** Ends every login, as sessions that expired (the app is then answered with code 10007). */
    public void expireLogins() {
        tokens.clear();
    }

    /** Marks an order paid and credits its coins (a test's stand-in for a completed payment). */
    public void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) return;
        order.paid = true;
        JsonObject product = find(data.getAsJsonArray("products"), "productId", order.productId);
        User user = users.get(order.userId);
        if (product != null && user != null) user.coin += Integer.parseInt(product.get("coinValue").getAsString());
    }

    public int coins(String token) {
        Long id = tokens.get(token);
        return id == null ? -1 : users.get(id).coin;
    }

    public int bonus(String token) {
        Long id = tokens.get(token);
        return id == null ? -1 : users.get(id).bonus;
    }

    /** The account's reading time today in seconds, or -1 for an unknown token. */
    public int readTime(String token) {
        Long id = tokens.get(token);
        return id == null ? -1 : users.get(id).readTime;
    }

    /** The account's nickname, or null for an unknown token. */
    public String nickname(String token) {
        Long id = tokens.get(token);
        return id == null ? null : users.get(id).nickname;
    }

    /** The reading-preference tag ids the account saved, or null for an unknown token. */
    public List<Integer> preferenceTags(String token) {
        Long id = tokens.get(token);
        return id == null ? null : new ArrayList<>(users.get(id).preferenceTags);
    }

    // ---- wire format ----

    static String decode(String text) {
        String t = text.trim();
        if (!t.matches("[A-Za-z0-9_+/-]+=*")) return t;
        try {
            return new String(Base64.getMimeDecoder().decode(t.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return t;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int code = 0;
        String msg = "ok";
        Object result = null;
        byte[] raw = null;
        try {
            Map<String, JsonElement> params = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null && !query.isEmpty()) {
                for (String pair : decode(query).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0) continue;
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            JsonParser.parseString(gson.toJson(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"))));
                }
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (!body.isEmpty()) {
                JsonElement json = JsonParser.parseString(decode(body));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(), e.getValue()));
            }
            if (path.startsWith("pay/page/")) {
                raw = payPage(path.split("/"));
                ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            } else if (path.startsWith("files/chapter/")) {
                String[] parts = path.split("/");
                raw = deflate(chapter(Integer.parseInt(parts[2]), Integer.parseInt(parts[3])).get("content").getAsString());
            } else {
                Route route = routes.get(path);
                if (route == null) throw new ApiError(404, "no route " + path);
                result = route.handle(new Req(params, ex.getRequestHeaders().getFirst("token")));
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            code = CODE_FAILED;
            msg = String.valueOf(e);
        }
        if (raw == null) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            if (result != null) envelope.addProperty("data", result instanceof String ? (String) result : gson.toJson(result));
            raw = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        // One request per connection: a client never reuses a connection the server has already dropped.
        ex.getResponseHeaders().add("Connection", "close");
        ex.sendResponseHeaders(200, raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }

    /** The web pay page of an order (pay/page/ID) and its Pay link (pay/page/ID/pay), which pays it. */
    private byte[] payPage(String[] parts) throws ApiError {
        Order order = orders.get(parts[2]);
        if (order == null) throw new ApiError(CODE_FAILED, "no order");
        if (parts.length > 3 && parts[3].equals("pay")) markPaid(order.orderId);
        String body = order.paid ? "Order " + order.orderId + " is paid."
                : "Order " + order.orderId + ": " + order.productId + " <a href=\"/pay/page/" + order.orderId + "/pay\">Pay</a>";
        return ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] deflate(String text) {
        Deflater deflater = new Deflater();
        deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf));
        return out.toByteArray();
    }

    /** AES/ECB/PKCS5Padding, Base64 NO_WRAP, key right-padded with '0' to 32 characters: as app.network.AesCrypto reads it. */
    static String aes(String text, String key) {
        try {
            StringBuilder k = new StringBuilder(key);
            while (k.length() < 32) k.append('0');
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k.toString().getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- data ----

    private static JsonObject find(JsonArray array, String key, Object value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray books() {
        return data.getAsJsonArray("books");
    }

    private JsonObject book(int bookId) throws ApiError {
        JsonObject book = find(books(), "bookId", bookId);
        if (book == null) throw new ApiError(CODE_FAILED, "no book " + bookId);
        return book;
    }

    private JsonObject chapter(int bookId, int chapter) throws ApiError {
        JsonObject c = find(book(bookId).getAsJsonArray("chapters"), "chapter", chapter);
        if (c == null) throw new ApiError(CODE_FAILED, "no chapter " + chapter);
        return c;
    }

    /** The fields the app's book list models share. */
    private JsonObject card(JsonObject book, User user) {
        JsonObject c = book.deepCopy();
        c.remove("chapters");
        c.addProperty("chapterSize", book.getAsJsonArray("chapters").size());
        c.addProperty("chapterTotal", book.getAsJsonArray("chapters").size());
        c.addProperty("type", 1);
        c.addProperty("bookType", 1);
        c.addProperty("onBookshelf", user != null && user.shelf.contains(book.get("bookId").getAsInt()));
        c.addProperty("onLibrary", user != null && user.shelf.contains(book.get("bookId").getAsInt()));
        return c;
    }

    private List<JsonObject> cards(User user, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : books()) if (filter.test(e.getAsJsonObject())) list.add(card(e.getAsJsonObject(), user));
        return list;
    }

    private static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return list.subList(from, Math.min(list.size(), from + (limit <= 0 ? 20 : limit)));
    }

    private static Map<String, Object> figure(List<?> all, int offset, int limit) {
        List<?> items = page(all, offset, limit);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", items);
        m.put("refresh", offset == 0);
        m.put("hasMore", offset + items.size() < all.size());
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private boolean isUnlocked(User user, JsonObject book, JsonObject chapter) {
        return chapter.get("needCoin").getAsInt() == 0
                || chapter.get("chapter").getAsInt() <= book.get("freeChapter").getAsInt()
                || user != null && user.unlocked.contains(book.get("bookId").getAsInt() + ":" + chapter.get("chapter").getAsInt());
    }

    private Map<String, Object> catalogueEntry(User user, JsonObject book, JsonObject c) {
        int n = c.get("chapter").getAsInt();
        int size = book.getAsJsonArray("chapters").size();
        boolean free = isUnlocked(user, book, c);
        return map("bookId", book.get("bookId").getAsInt(), "chapter", n, "name", c.get("name").getAsString(),
                "bookName", book.get("bookName").getAsString(), "isFree", free,
                "isFreeChapter", n <= book.get("freeChapter").getAsInt(), "needCoin", c.get("needCoin").getAsInt(),
                "needBonus", 0, "needPassCard", 0, "unlockType", free ? 0 : -1,
                "autoUnlock", user != null && user.autoUnlock.contains(book.get("bookId").getAsInt()),
                "previewContent", free ? "" : c.get("content").getAsString(), "preChapter", n > 1 ? n - 1 : -1,
                "nextChapter", n < size ? n + 1 : -1, "onlyCoin", false, "discount", false, "showOriginalPrice", 0);
    }

    /** A chapter's file description (deflated text, no unzip code). */
    private Map<String, Object> chapterFile(int bookId, JsonObject c) {
        CRC32 crc = new CRC32();
        crc.update(deflate(c.get("content").getAsString()));
        return map("url", baseUrl() + "files/chapter/" + bookId + "/" + c.get("chapter").getAsInt(),
                "name", c.get("name").getAsString(), "chapter", c.get("chapter").getAsInt(), "crc", crc.getValue(),
                "encryptVersion", 0, "unzipCode", "");
    }

    /** AES-encrypted with the key that config.sign hands out. */
    private String encrypted(Object value) {
        return aes(gson.toJson(value), data.get("chapterKey").getAsString());
    }

    private void unlock(User user, int bookId, int chapter) throws ApiError {
        JsonObject book = book(bookId);
        JsonObject c = chapter(bookId, chapter);
        if (isUnlocked(user, book, c)) throw new ApiError(CODE_UNLOCKED, "Chapter already unlocked");
        int price = c.get("needCoin").getAsInt();
        if (user.coin + user.bonus < price) throw new ApiError(CODE_NO_COINS, "Not enough coins");
        int fromBonus = Math.min(user.bonus, price);
        user.bonus -= fromBonus;
        user.coin -= price - fromBonus;
        user.unlocked.add(bookId + ":" + chapter);
    }

    private Map<String, Object> loginInfo(User user, boolean register) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.userId);
        return map("token", token, "nickname", user.nickname, "avatar", user.avatar, "awardBonus", 0, "isRegister", register, "inviteCode", "");
    }

    private synchronized User newUser(String email, String password) {
        User u = new User();
        u.userId = nextUserId++;
        u.email = email;
        u.password = password;
        u.nickname = email.isEmpty() ? "Guest" + u.userId : email.substring(0, Math.max(1, email.indexOf('@')));
        users.put(u.userId, u);
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email) && !u.guest) return u;
        return null;
    }

    private Map<String, Object> account(User u) {
        return map("userId", u.userId, "avatar", u.avatar, "gender", u.gender, "nickname", u.nickname, "vip", false,
                "phone", "", "coin", u.coin, "bonus", u.bonus, "email", u.email, "emailRegister", !u.email.isEmpty(),
                "birthday", u.birthday, "contactEmail", u.email, "todayTotal", u.readTime,
                "completedTasks", u.completedTasks);
    }

    private Map<String, Object> shelfBook(User user, int bookId) {
        JsonObject b = card(find(books(), "bookId", bookId), user);
        Map<String, Object> m = gson.fromJson(b, Map.class);
        m.put("libraryId", bookId);
        m.put("lastReadTime", 0);
        m.put("percent", 0);
        m.put("progress", 0);
        m.put("recommend", 0);
        m.put("updateTime", 0);
        m.put("hasUpdate", false);
        m.put("itemType", 0);
        return m;
    }

    private List<Map<String, Object>> shelf(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (user != null) for (int id : user.shelf) list.add(shelfBook(user, id));
        return list;
    }

    private String newOrder(User user, String productId) {
        Order order = new Order();
        order.orderId = "O" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        order.userId = user.userId;
        order.productId = productId;
        orders.put(order.orderId, order);
        return order.orderId;
    }

    private Order order(Req r) throws ApiError {
        Order order = orders.get(r.str("orderId", ""));
        if (order == null || order.userId != r.login().userId) throw new ApiError(CODE_FAILED, "no order");
        return order;
    }

    private Map<String, Object> products() {
        return map("isFirstBuy", false, "isYearBought", false, "items", data.getAsJsonArray("products"));
    }

    /** The home page: one column per place code 4..11, each with books, banners, genres and topics. */
    private Map<String, Object> home(User user) {
        List<Object> columns = new ArrayList<>();
        for (int place = 4; place <= 11; place++) columns.add(column(user, place));
        return map("banners", banners(), "homepageName", "Discover", "columnList", columns,
                "homepageNameList", List.of(map("homepageCode", 200, "homepageName", "Discover")));
    }

    private Map<String, Object> column(User user, int place) {
        List<JsonObject> books = cards(user, b -> true);
        java.util.Collections.rotate(books, place);
        List<Object> topics = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("topics")) topics.add(topic(t.getAsJsonObject(), user));
        return map("name", COLUMN_NAMES[place - 4], "placeCode", place, "homepageCode", 200, "layoutType", place, "columnType", place,
                "offset", 0, "bookInfoItems", books, "banners", banners(), "genresList", data.getAsJsonArray("genres"), "topicList", topics);
    }

    private static final String[] COLUMN_NAMES = {"Popular", "New Arrivals", "Editor's Picks", "Genres", "Completed", "Trending", "Must Reads", "You May Like"};

    private Map<String, Object> topic(JsonObject t, User user) {
        Set<Integer> ids = new LinkedHashSet<>();
        t.getAsJsonArray("bookIds").forEach(e -> ids.add(e.getAsInt()));
        return map("id", t.get("id").getAsInt(), "name", t.get("name").getAsString(), "desc", t.get("desc").getAsString(),
                "cover", t.get("cover").getAsString(), "detail", cards(user, b -> ids.contains(b.get("bookId").getAsInt())));
    }

    private List<Object> banners() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject book = find(books(), "bookId", b.get("bookId").getAsInt());
            list.add(map("id", b.get("id").getAsInt(), "title", b.get("title").getAsString(), "cover", b.get("cover").getAsString(),
                    "cmd", b.get("cmd").getAsString(), "categoryName", "", "intro", "", "bookRecommendVO", book == null ? null : card(book, null)));
        }
        return list;
    }

    /** type 4: the keyword is a book id; else a text match on name, author and intro. */
    private List<JsonObject> search(String keyword, int type, User user) {
        String k = keyword.toLowerCase();
        if (type == 4) return cards(user, b -> b.get("bookId").getAsString().equals(keyword));
        return cards(user, b -> b.get("bookName").getAsString().toLowerCase().contains(k)
                || b.get("authorName").getAsString().toLowerCase().contains(k)
                || b.get("intro").getAsString().toLowerCase().contains(k));
    }

    private void routes() {
        // config (featured/BaseConfigContinuation, login/UserNameBaseConfigLambda, ExchangeVows.fetchSphericalRollers)
        routes.put("c70c675cb62a9dce2e7ca95e397561430c831349b4bf56bfeb87170e5bc6bffe", r -> {
            JsonObject config = data.getAsJsonObject("config").deepCopy();
            config.addProperty("sign", aes(data.get("chapterKey").getAsString(), "DECRYPT_KEY_PLACEHOLDER"));
            config.addProperty("signedIn", r.user() != null && LocalDate.now().toString().equals(r.user().lastCheckIn));
            return map("config", config);
        });

        // accounts
        routes.put("c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e", r -> { // EmailLoginLambda
            User u = byEmail(r.str("email", ""));
            if (u == null || !u.password.equals(r.str("password", ""))) throw new ApiError(CODE_FAILED, "Wrong email or password");
            return loginInfo(u, false);
        });
        routes.put(token("dc84706a"), r -> { // EmailRegister
            String email = r.str("email", "");
            if (!email.contains("@")) throw new ApiError(CODE_FAILED, "Invalid email");
            if (byEmail(email) != null) throw new ApiError(CODE_FAILED, "Email already registered");
            if (r.str("password", "").length() < 6) throw new ApiError(CODE_FAILED, "Password too short");
            return loginInfo(newUser(email, r.str("password", "")), true);
        });
        routes.put(token("55b024ec"), r -> { // ResetPasswordLambda
            User u = byEmail(r.str("email", ""));
            String code = emailCodes.get(r.str("email", ""));
            if (u == null || code == null || !code.equals(r.str("emailCode", ""))) throw new ApiError(CODE_FAILED, "Wrong verification code");
            u.password = r.str("password", "");
            emailCodes.remove(u.email);
            return loginInfo(u, false);
        });
        routes.put(token("664a4cfe"), r -> { // AuthLoginContinuation: third-party sign-in code
            String key = "sso-" + r.str("source", "") + "-" + r.str("code", "");
            User u = byEmail(key);
            boolean created = u == null;
            if (created) u = newUser(key, UUID.randomUUID().toString());
            return loginInfo(u, created);
        });
        routes.put("exchange/guest", r -> {
            User u = newUser("", "");
            u.guest = true;
            return loginInfo(u, true);
        });
        routes.put("exchange/email/check", r -> {
            String email = r.str("email", "");
            if (!email.contains("@")) throw new ApiError(CODE_FAILED, "Invalid email");
            emailCodes.put(email, String.format("%06d", (int) (Math.random() * 1_000_000)));
            return null;
        });
        routes.put("exchange/email/verify", r -> {
            User u = r.login();
            emailCodes.put(u.email, String.format("%06d", (int) (Math.random() * 1_000_000)));
            return null;
        });
        routes.put("exchange/email/code", r -> {
            String code = emailCodes.get(r.str("email", ""));
            if (code == null || !code.equals(r.str("code", ""))) throw new ApiError(CODE_FAILED, "Wrong verification code");
            return null;
        });
        routes.put("exchange/task/complete", r -> {
            r.login().completedTasks.add(r.num("taskId", 0));
            return null;
        });
        routes.put("exchange/account", r -> account(r.login()));
        routes.put(token("1ace28f8"), r -> { // UserInfoUpdater
            User u = r.login();
            u.nickname = r.str("nickname", u.nickname);
            u.avatar = r.str("avatar", u.avatar);
            u.birthday = r.str("birthday", u.birthday);
            u.gender = r.num("gender", u.gender);
            return null;
        });
        routes.put(token("7c4e53c0"), r -> { // AccountCancellationTask
            User u = r.login();
            users.remove(u.userId);
            tokens.values().removeIf(id -> id == u.userId);
            return true;
        });

        // store
        routes.put(token("6e4f581c", "cdfcb3db"), r -> home(r.user())); // DiscoverColumn
        routes.put(token("6e4f581c", "b3b80cd3"), r -> { // bookshelf DrawableLoader: one column
            return column(r.user(), Math.max(4, Math.min(11, r.num("placeCode", 4))));
        });
        routes.put(token("fe1d2c42"), r -> banners()); // BannerLoadContinuation
        routes.put(token("00d1bab5", "c4714941"), r -> figure(toList(data.getAsJsonArray("genres")), 0, 100)); // GenreTypesLoader
        routes.put(token("00d1bab5", "af81dd92"), r -> figure(toList(data.getAsJsonArray("tags")), 0, 100)); // PreferenceLoader
        routes.put(token("00d1bab5", "7fbfa6d4"), r -> { // GenreBooksContinuation
            int cid = r.num("cid", 0);
            int offset = r.num("offset", 0);
            List<JsonObject> list = page(cards(r.user(), b -> cid == 0 || b.get("cid").getAsInt() == cid), offset, r.num("limit", 20));
            return map("offset", String.valueOf(offset + list.size()), "bookInfoItems", list);
        });
        routes.put(token("1f791dfc"), r -> { // RatingBookListContinuation: field 0 by score, 1 by readers
            List<JsonObject> list = cards(r.user(), b -> true);
            list.sort((a, b) -> r.num("field", 0) == 0
                    ? Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble())
                    : Double.compare(count(b.get("nowReadCount").getAsString()), count(a.get("nowReadCount").getAsString())));
            return figure(list, r.num("offset", 0), r.num("limit", 20));
        });
        routes.put(token("adc56801"), r -> { // SaltwaterFishViewModel: a featured row's All/More list, the books of its column
            int offset = r.num("offset", 0);
            List<?> list = page((List<?>) column(r.user(), Math.max(4, Math.min(11, r.num("placeCode", 4)))).get("bookInfoItems"), offset, r.num("limit", 50));
            return map("offset", offset + list.size(), "bookInfoItems", list);
        });
        routes.put(token("764fa673", "62838e8e"), r -> { // TopicViewModel
            List<Object> topics = new ArrayList<>();
            for (JsonElement t : data.getAsJsonArray("topics")) topics.add(topic(t.getAsJsonObject(), r.user()));
            return page(topics, r.num("offset", 0), r.num("limit", 20));
        });
        routes.put(token("764fa673", "2a70cf23"), r -> { // StraightFightViewModel: books of a topic
            JsonObject t = find(data.getAsJsonArray("topics"), "id", r.num("topicId", 0));
            if (t == null) return List.of();
            return page((List<?>) topic(t, r.user()).get("detail"), r.num("offset", 0), r.num("limit", 20));
        });
        routes.put(token("29ebfe2a"), r -> figure(search(r.str("keyword", ""), r.num("type", 0), r.user()), r.num("offset", 0), r.num("limit", 20))); // SearchViewModel
        routes.put(token("e5f21d56"), r -> { // SearchHintLoader
            List<Object> hints = new ArrayList<>();
            for (JsonObject b : search(r.str("keyword", ""), 0, null)) hints.add(map("keyWord", b.get("bookName").getAsString(), "type", 1));
            return figure(hints, 0, 10);
        });
        routes.put(token("cd62a5d9"), r -> { // JournalFetcher
            List<Object> items = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                items.add(map("cover", e.getAsJsonObject().get("cover").getAsString(), "cmd", e.getAsJsonObject().get("cmd").getAsString(), "styleCode", 1));
            }
            return map("items", items);
        });
        routes.put("exchange/book", r -> { // ExchangeVows.bookDetailRequest
            User user = r.user();
            JsonObject book = book(r.num("bookId", 0));
            JsonObject detail = card(book, user);
            List<Object> catalogues = new ArrayList<>();
            for (JsonElement c : book.getAsJsonArray("chapters")) catalogues.add(catalogueEntry(user, book, c.getAsJsonObject()));
            detail.add("catalogues", gson.toJsonTree(catalogues));
            detail.addProperty("copyrightName", "");
            detail.addProperty("progress", 0);
            detail.addProperty("percent", 0);
            detail.addProperty("countAdUnlocked", 0);
            detail.addProperty("adTimesPerday", 0);
            detail.addProperty("isCoinUnlocked", false);
            detail.addProperty("isFree", false);
            detail.addProperty("nowChapter", 1);
            detail.addProperty("popularCount", book.get("nowReadCount").getAsString());
            return detail;
        });
        Route recommend = r -> figure(cards(r.user(), b -> b.get("bookId").getAsInt() != r.num("bookId", 0)), 0, 6);
        routes.put(token("758b6b10"), recommend); // RecommendBookLoader
        routes.put(token("1b42b08d"), recommend); // LastRecommendCoroutine
        routes.put(token("90b5ee63"), r -> cards(r.user(), b -> b.get("bookId").getAsInt() != r.num("bookId", 0))); // QuitRecommendFetcher

        // chapters and unlocks
        routes.put(token("b5ec5cb8"), r -> { // read AbstractArt: catalogue from minChapter
            User user = r.user();
            JsonObject book = book(r.num("bookId", 0));
            List<Object> list = new ArrayList<>();
            for (JsonElement c : book.getAsJsonArray("chapters")) {
                if (c.getAsJsonObject().get("chapter").getAsInt() >= r.num("minChapter", 1)) list.add(catalogueEntry(user, book, c.getAsJsonObject()));
            }
            return list;
        });
        routes.put("exchange/chapter", r -> { // ExchangeVows.requestChapterCode / fetchChapter
            JsonObject book = book(r.num("bookId", 0));
            JsonObject c = chapter(r.num("bookId", 0), r.num("chapter", 1));
            if (!isUnlocked(r.user(), book, c)) {
                User user = r.user();
                if (user == null || !user.autoUnlock.contains(r.num("bookId", 0))) return "5003024";
                try {
                    unlock(user, r.num("bookId", 0), r.num("chapter", 1));
                } catch (ApiError e) {
                    return "5003022";
                }
            }
            User reader = r.user();
            if (reader != null) {
                reader.history.remove(r.num("bookId", 0));
                reader.history.put(r.num("bookId", 0), new long[]{r.num("chapter", 1), System.currentTimeMillis()});
            }
            return encrypted(chapterFile(r.num("bookId", 0), c));
        });
        routes.put("exchange/history", r -> { // ExchangeVows.fetchPage: reading history, latest first
            User user = r.login();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, long[]> e : user.history.entrySet()) {
                JsonObject b = card(find(books(), "bookId", e.getKey()), user);
                b.addProperty("id", e.getKey());
                b.addProperty("chapter", e.getValue()[0]);
                b.addProperty("time", e.getValue()[1]);
                b.addProperty("progress", e.getValue()[0]);
                list.add(0, b);
            }
            return figure(list, r.num("offset", 0), r.num("limit", 20));
        });
        routes.put(token("647913b3"), r -> { // AccountUnlockCoroutine
            unlock(r.login(), r.num("bookId", 0), r.num("chapter", 1));
            return null;
        });
        routes.put("d0eaec4bad71bba8ea2bb91982e7c7ff7f7265c94a43c21bf99123a40bc49d64", r -> { // ExchangeVows.unlockChapter
            JsonObject book = book(r.num("bookId", 0));
            JsonObject c = chapter(r.num("bookId", 0), r.num("chapter", 1));
            if (!isUnlocked(r.user(), book, c)) unlock(r.login(), r.num("bookId", 0), r.num("chapter", 1));
            return encrypted(chapterFile(r.num("bookId", 0), c));
        });
        routes.put(token("57eb77e5", "a7f14ad2"), r -> map("showOff", true, "discount", 0, "showDownload", true)); // BatchUnlockButton
        routes.put(token("57eb77e5", "755fbbc6"), r -> { // BatchUnlockConsume: batches from a chapter on
            User user = r.user();
            JsonObject book = book(r.num("bookId", 0));
            List<Object> options = new ArrayList<>();
            for (int count : new int[]{1, 5, 10}) {
                int coins = 0;
                int n = 0;
                for (JsonElement e : book.getAsJsonArray("chapters")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("chapter").getAsInt() >= r.num("startChapterIndex", 1) && n < count && !isUnlocked(user, book, c)) {
                        coins += c.get("needCoin").getAsInt();
                        n++;
                    }
                }
                if (n > 0) options.add(map("chapterCount", n, "consume", coins, "coinConsume", coins, "discount", 0));
            }
            return options;
        });
        routes.put(token("29e1560d"), r -> { // BatchUnlockContinuation: unlockType = chapter count
            User user = r.login();
            JsonObject book = book(r.num("bookId", 0));
            List<Object> files = new ArrayList<>();
            int left = Math.max(1, r.num("unlockType", 1));
            for (JsonElement e : book.getAsJsonArray("chapters")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("chapter").getAsInt() < r.num("startChapterIndex", 1) || left == 0) continue;
                if (!isUnlocked(user, book, c)) unlock(user, r.num("bookId", 0), c.get("chapter").getAsInt());
                left--;
                files.add(chapterFile(r.num("bookId", 0), c));
            }
            return encrypted(files);
        });
        Route autoUnlock = r -> {
            User user = r.login();
            if (r.num("value", 0) != 0) user.autoUnlock.add(r.num("bookId", 0));
            else user.autoUnlock.remove(r.num("bookId", 0));
            return null;
        };
        routes.put("exchange/unlockSwitch", autoUnlock);
        routes.put(token("05b13b0d"), r -> { // AutoUnlockBooksFetch
            User user = r.login();
            List<Object> list = new ArrayList<>();
            for (int id : user.autoUnlock) {
                JsonObject b = find(books(), "bookId", id);
                list.add(map("bookId", String.valueOf(id), "bookName", b.get("bookName").getAsString(), "cover", b.get("cover").getAsString(), "id", id, "type", 1));
            }
            return figure(list, r.num("offset", 0), r.num("limit", 20));
        });
        routes.put(token("f4937e8d"), r -> null); // CheckBookUpdateStateContinuation
        routes.put(token("4404bb6c"), r -> false); // SchoolAdministration bonus unlock state
        routes.put(token("d3c08f4c"), r -> map()); // SchoolAdministration free pass card

        // shelf and reading
        routes.put(token("bc3dd840"), r -> map("readTimeToday", r.user() == null ? 0 : r.user().readTime, "items", shelf(r.user()))); // BookLoader
        routes.put("exchange/shelf", r -> figure(shelf(r.login()), r.num("offset", 0), r.num("limit", 20)));
        routes.put("exchange/shelf/add", r -> {
            User user = r.login();
            book(r.num("bookId", 0));
            boolean first = user.shelf.isEmpty();
            user.shelf.add(r.num("bookId", 0));
            if (first) user.bonus += 10;
            return map("awardAmount", first ? 10 : 0, "awardType", 2, "bookId", r.num("bookId", 0));
        });
        routes.put("exchange/shelf/delete", r -> {
            User user = r.login();
            JsonElement ids = r.params.get("bookIds");
            if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> user.shelf.remove(e.getAsInt()));
            return null;
        });
        routes.put(token("34451d03", "b60c6d24"), r -> { // bookshelf DispatchHolder: idList
            User user = r.login();
            for (String id : r.str("idList", "").replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!id.isEmpty()) user.shelf.remove(Integer.parseInt(id));
            }
            return null;
        });
        routes.put(token("34451d03", "5c7e9d8c"), r -> { // ReadTimeTracker
            User user = r.login();
            user.readTime += r.num("readTime", 0);
            return String.valueOf(user.readTime);
        });
        routes.put(token("1f3d8aa1"), r -> map("readTime", r.login().readTime)); // TodayReadTimeLoader
        routes.put(token("6af6bb8f"), r -> map()); // TodayReadTimeLoader award
        routes.put(token("e70c425c"), r -> List.of()); // ReadTaskListLoader
        routes.put(token("8d119edc"), r -> List.of()); // BackgroundListFetcher
        routes.put(token("9a8bd13a"), r -> map()); // UserTagUpdater

        // check-in and rewards
        routes.put(token("c6f3698a"), r -> { // PribeNoListCoroutine
            User user = r.user();
            boolean done = user != null && LocalDate.now().toString().equals(user.lastCheckIn);
            int day = user == null ? 0 : user.checkInDays % 7;
            return List.of(map("taskId", 1, "title", "Daily check-in", "cmd", "sign", "buttonName", done ? "Done" : "Check in", "done", done,
                    "canAcceptAward", !done, "awardList", List.of(map("awardType", 1, "awardAmount", checkInAward(day)))),
                    map("taskId", 2, "title", "Verify your e-mail", "cmd", "setting", "buttonName", "Go", "done", false,
                    "canAcceptAward", false, "awardList", List.of(map("awardType", 1, "awardAmount", 20))));
        });
        routes.put(token("6d60605b"), r -> { // SignAwardCoroutine
            User user = r.login();
            if (LocalDate.now().toString().equals(user.lastCheckIn)) throw new ApiError(CODE_FAILED, "Already checked in today");
            int award = checkInAward(user.checkInDays % 7);
            user.lastCheckIn = LocalDate.now().toString();
            user.checkInDays++;
            user.bonus += award;
            return map("awardList", List.of(map("awardType", 1, "awardAmount", award)));
        });
        routes.put("exchange/task/award", r -> { // ComprehensiveNationalStrength.claimReward: no task here keeps an award waiting
            r.login();
            throw new ApiError(CODE_FAILED, "No award waiting");
        });
        routes.put(token("3fd58b34"), r -> figure(List.of(), 0, 20)); // EventListLoader
        routes.put(token("034a4ecb"), r -> { // PassCardHistoryContinuation: type 0 received, 1 used, 2 expired
            r.login();
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("passCards")) {
                if (e.getAsJsonObject().get("record").getAsInt() == r.num("type", 0)) list.add(e);
            }
            return page(list, r.num("offset", 0), r.num("limit", 20));
        });
        routes.put(token("0e337acb"), r -> List.of()); // ReportNotifySettingCoroutine
        routes.put(token("24a47cec"), r -> null); // ShareFragment
        routes.put(token("2628c2a5"), r -> null); // JoinFacebookGroupContinuation
        routes.put(token("5cc72ad5"), r -> null); // FocusFacebookCoroutine
        routes.put(token("10048e16"), r -> { // SetPreferenceAction: tagIdList as a JSON array
            User u = r.login();
            u.preferenceTags.clear();
            for (JsonElement id : JsonParser.parseString(r.str("tagIdList", "[]")).getAsJsonArray()) u.preferenceTags.add(id.getAsInt());
            return null;
        });
        routes.put(token("294b9eb2"), r -> map("tagIdList", r.login().preferenceTags)); // UserPreferenceFetchCoroutine
        routes.put(token("eb887187"), r -> { // AccountCancellationFetcher: what closing the account gives up
            User u = r.login();
            return map("coin", u.coin, "bonus", u.bonus, "unlockedBooks", u.unlocked.size(), "freePassCount", 0);
        });

        // messages
        routes.put("exchange/messages", r -> {
            List<Object> list = new ArrayList<>();
            User user = r.user();
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("pushMessageType").getAsInt() != r.num("type", 0) || m.get("notifyTime").getAsLong() <= Long.parseLong(r.str("latestTime", "0"))) continue;
                JsonObject copy = m.deepCopy();
                copy.addProperty("userId", user == null ? 0 : user.userId);
                copy.addProperty("hasRead", false);
                copy.addProperty("isSelected", false);
                copy.addProperty("itemType", 0);
                list.add(copy);
            }
            return figure(list, 0, 100);
        });

        // products and orders
        routes.put(token("bcfd3078"), r -> products()); // RechargeProductCoroutine, TagRequestBlock
        routes.put(token("88c91294"), r -> products()); // QuickProductCoroutine
        routes.put(token("939c5e78"), r -> map("showPrimeval", 1, "showPrimevalPriority", 1, "patrick", 1, "patrickPriority", 2)); // PaymentWayQuery: Play and web pay
        routes.put("pay/products", r -> data.getAsJsonArray("products"));
        routes.put("exchange/order", r -> newOrder(r.login(), r.str("productId", "")));
        routes.put("exchange/order/google", r -> newOrder(r.login(), r.str("orderId", "")));
        routes.put("pay/create", r -> newOrder(r.login(), r.str("productId", "")));
        Route payUrl = r -> baseUrl() + "pay/page/" + order(r).orderId;
        routes.put(token("17f7242f"), payUrl); // OrderPoster
        routes.put(token("c98976db"), payUrl); // PatrickUrlFetcher
        routes.put(token("d6eb4df5"), r -> order(r).paid); // RechargeLauncher verifyOrder
        routes.put("pay/state", r -> order(r).paid ? 2 : 0);
        routes.put("pay/verify", r -> {
            order(r);
            throw new ApiError(CODE_FAILED, "Purchase not verified");
        });
        routes.put(token("ccc28add"), r -> false); // QueryAutoRenewing
        routes.put(token("69665b87"), r -> true); // ClickReportContinuation
        routes.put(token("7fb68536"), r -> true); // PushClickReporter
        for (String name : new String[]{"pay/report", "exchange/payLog", "exchange/event", "exchange/empty", "exchange/h5Event"}) routes.put(name, r -> null);
        routes.put("exchange/adId", r -> false);
        routes.put("exchange/fb", r -> false);
    }

    private int checkInAward(int day) {
        JsonArray awards = data.getAsJsonArray("checkInAwards");
        return awards.get(Math.min(day, awards.size() - 1)).getAsInt();
    }

    private static double count(String text) {
        String t = text.trim().toUpperCase();
        double factor = t.endsWith("K") ? 1e3 : t.endsWith("M") ? 1e6 : 1;
        return Double.parseDouble(t.replaceAll("[KM]$", "")) * factor;
    }

    private static List<JsonElement> toList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    /** The full path token the app's caller uses, found by the 8 hex digits at its start (after the family prefix) and end. */
    private static String token(String middle) {
        return token(middle, null);
    }

    private static String token(String middle, String end) {
        for (String t : TOKENS) {
            if (t.substring(32, 40).equals(middle) && (end == null || t.endsWith(end))) return t;
        }
        throw new IllegalArgumentException(middle);
    }

    /** The path tokens of the app's request classes, as they stand in the code. */
    private static final String[] TOKENS = {
            "c70c675cb62a9dce2e7ca95e39756143034a4ecb7e47b75c6d8da5ddcb6558ba082bdacc0e60323d657f54fbae45a63d",
            "c70c675cb62a9dce2e7ca95e397561430c831349b4bf56bfeb87170e5bc6bffe",
            "c70c675cb62a9dce2e7ca95e397561430e337acb27798cd7d4d0c8c964a85764ba30ab1a29ea3a61ae4543c51a07c750",
            "c70c675cb62a9dce2e7ca95e3975614310048e164809638de874c07f5df63216642facb2b02c8863322ff8a3878aa73e",
            "c70c675cb62a9dce2e7ca95e3975614317f7242f52e47eb5037f4a22c12303f27b090aebac2b9a69d41e34135a43b566",
            "c70c675cb62a9dce2e7ca95e397561431ace28f8a62e62958f1a63badefbd056259f24c76d00946be01c3950ccb492f7",
            "c70c675cb62a9dce2e7ca95e397561431f3d8aa182878268832df4d804ead8ad24687e04410ab8599733d2aebb3dd4e2",
            "c70c675cb62a9dce2e7ca95e3975614324a47cec8989da1be8c2aff60dc426bd",
            "c70c675cb62a9dce2e7ca95e397561432628c2a57becfee8d264ade163d0b0dd95dcb3d09725c57e9dfc0482ff229dec",
            "c70c675cb62a9dce2e7ca95e39756143294b9eb2fbdeccc01ab3020fcf7d96297f7008f4496eb22eaca34fa0ef02f594",
            "c70c675cb62a9dce2e7ca95e397561433fd58b341782d693f42c05d88214aca12377b692da1345d72defe2cc3924ce26",
            "c70c675cb62a9dce2e7ca95e3975614355b024ec742a625429a8da700d4cbd830cfed75fc1024a89041fc753ca210956",
            "c70c675cb62a9dce2e7ca95e397561435cc72ad55d34f4ee61dc94958d081ed493241707b10fee56e219f1813a74dcdf",
            "c70c675cb62a9dce2e7ca95e39756143664a4cfe5aead198dbd8d333298d170a1360c60f29c486c5e0735ecad19e70a6",
            "c70c675cb62a9dce2e7ca95e3975614369665b87fcacd7308a7d692e2d2877b351fb9dd493c09782244c29ed920ab2fa",
            "c70c675cb62a9dce2e7ca95e397561436af6bb8f718a7875170dece0779cc4d94e463780b7cd3a28b05be6cbc192bd9b716e522f1751f8e77918e3bc144d4c10",
            "c70c675cb62a9dce2e7ca95e397561436d60605b7a5a150076012bf1eb877fdc",
            "c70c675cb62a9dce2e7ca95e397561437c4e53c0ca06975b6425a8f20875849169e98c0cd761007c4f40b8d3163b9ceb",
            "c70c675cb62a9dce2e7ca95e397561437fb6853688872ff2f137c314b87ae800b5a54ae14c180f6a4ace0318bb5ede71",
            "c70c675cb62a9dce2e7ca95e3975614388c912940cc5692fa3f5af5826a1da8aafe209ca1dea286f585bb3812fea6321",
            "c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e",
            "c70c675cb62a9dce2e7ca95e39756143939c5e78bbfdcd7a5aba7f1702b8c86c4eadf912f3b93900be09891fabe32347",
            "c70c675cb62a9dce2e7ca95e397561439a8bd13ac1f09140c92f24c0451417eed053c4bf6a3608d7ce6337eee5c89217",
            "c70c675cb62a9dce2e7ca95e39756143bcfd3078ace5f03f7913b1f870cafbff",
            "c70c675cb62a9dce2e7ca95e39756143c6f3698a72d56651315045fd5b0a6859",
            "c70c675cb62a9dce2e7ca95e39756143c98976db6a4a022c219fe9b69a5ddf162b9e01d5d778b901e6b3398a2e4be7ff",
            "c70c675cb62a9dce2e7ca95e39756143ccc28add0f44c5e1f9469c0c7eb2b2fb054c4646ef57bd78980b5199bb6e62c9",
            "c70c675cb62a9dce2e7ca95e39756143cd62a5d9eddf04717ec238642c704c4dca97c142b862d30db32d9b1188563e85",
            "c70c675cb62a9dce2e7ca95e39756143d3c08f4c1fe68b8aeb7515b39c4f4c20ddccd7cbba86cd8514dc47d9b3ef0a20",
            "c70c675cb62a9dce2e7ca95e39756143d6eb4df59c5d93dab9196c24bde48a70350493057f9b86b8c649ba29eae92a37",
            "c70c675cb62a9dce2e7ca95e39756143dc84706aa447d2b6ffee63ff65029599e02e82b58dbcdabc3373da5ad93514e7",
            "c70c675cb62a9dce2e7ca95e39756143e70c425c0da9e20b0b59b12186d8903221d5d8abf7823eaa55ee034637443571",
            "c70c675cb62a9dce2e7ca95e39756143eb8871879dcdd2eafde7483192b74834ace8d566a50030fe93b97911fbaec66107edc62b8cadc2dd1f50d42c28fb121c",
            "d0eaec4bad71bba8ea2bb91982e7c7ff00d1bab53db1a3193ea21d4b95331bc942cd4398362a139070fb0c723f341d0885884318d4c44ff745be0a28c4714941",
            "d0eaec4bad71bba8ea2bb91982e7c7ff00d1bab53db1a3193ea21d4b95331bc953897db787bd4f5bd7e823c07fbfa6d4",
            "d0eaec4bad71bba8ea2bb91982e7c7ff00d1bab53db1a3193ea21d4b95331bc970fd20e185da1c80a961d5e6af81dd92",
            "d0eaec4bad71bba8ea2bb91982e7c7ff05b13b0daab57b4ab42793ac86039be8ae2cf4a7c0272eafb65456f638f98dc3",
            "d0eaec4bad71bba8ea2bb91982e7c7ff1b42b08d9c487f18c260176ce8a0a1ebcefb08568dcf3d22e160925bb80adb4f",
            "d0eaec4bad71bba8ea2bb91982e7c7ff1f791dfc3d283ff0e193a24de3a6dc0c",
            "d0eaec4bad71bba8ea2bb91982e7c7ff29e1560d0ae095d1bb13503649749b9455b9e2ddaba7c084c39c784398fbcae7",
            "d0eaec4bad71bba8ea2bb91982e7c7ff29ebfe2aa2f8ca955d98711884b9c66e",
            "d0eaec4bad71bba8ea2bb91982e7c7ff34451d0311a9c3e4e619c7589da9fb93455cd5410ea0b3328142226bb60c6d24",
            "d0eaec4bad71bba8ea2bb91982e7c7ff34451d0311a9c3e4e619c7589da9fb93a89a7e3a648ae12d3fd4d7765c7e9d8c",
            "d0eaec4bad71bba8ea2bb91982e7c7ff4404bb6cc67790f18484b0947b2c62307381bc77ba5c6d97ffbee73bb7361172",
            "d0eaec4bad71bba8ea2bb91982e7c7ff57eb77e58828f9a61a870473f9c0809510b7bd86e48ae59cd6543aab755fbbc6",
            "d0eaec4bad71bba8ea2bb91982e7c7ff57eb77e58828f9a61a870473f9c0809536555c3eb161813e8897c9b3a7f14ad2",
            "d0eaec4bad71bba8ea2bb91982e7c7ff647913b3b4a134bc6c0a1ee888cad6b8",
            "d0eaec4bad71bba8ea2bb91982e7c7ff6e4f581c1f4454150036de64e504b8a962a96311eb598d2e458611582ae1287ddb04445dd2e53bbf19868957b3b80cd3",
            "d0eaec4bad71bba8ea2bb91982e7c7ff6e4f581c1f4454150036de64e504b8a983a425043fd772ab6ee11ed9cdfcb3db",
            "d0eaec4bad71bba8ea2bb91982e7c7ff758b6b1075eef4d5da505c2d19012e6c04fe9719be541d5ebeae017be8052f78",
            "d0eaec4bad71bba8ea2bb91982e7c7ff764fa67391cdbef381ecb04810d8003a29edf698b70ba2107f7a1e1762838e8e",
            "d0eaec4bad71bba8ea2bb91982e7c7ff764fa67391cdbef381ecb04810d8003ab7f490d7abca6ab962c8f4142a70cf23",
            "d0eaec4bad71bba8ea2bb91982e7c7ff7f7265c94a43c21bf99123a40bc49d64",
            "d0eaec4bad71bba8ea2bb91982e7c7ff8d119edc520b6e6239b6ac5ba4124ece6a0467804aa7bc44cb9590c04538adcd",
            "d0eaec4bad71bba8ea2bb91982e7c7ff90b5ee63fad72f2371e0d60b29850d3b6848788e2a7256c86d650b0d4eabcedb",
            "d0eaec4bad71bba8ea2bb91982e7c7ffadc568014e7aa2f02f06e1db132ac0a9d5066cf0224beaff992bf50151f26d0b",
            "d0eaec4bad71bba8ea2bb91982e7c7ffb5ec5cb83b11fbd58e4bb0a477a70189c46ed6a8f488c3988e7fe5de35a90075",
            "d0eaec4bad71bba8ea2bb91982e7c7ffbc3dd84056b34b5b9f9fcbcf46ad624d3fc371fbfd0b486e39c83e4c7ec8ed9a",
            "d0eaec4bad71bba8ea2bb91982e7c7ffe5f21d56cdad72b5d6190b4ba7994e721aaf107595f0cbd5597afbbee83b04f1",
            "d0eaec4bad71bba8ea2bb91982e7c7fff4937e8dfdaa0aa6aad5603982f62ed6061ee09192dc235449b81573f5544f9803450c6f321c575cd0a07e87e63bf291",
            "d0eaec4bad71bba8ea2bb91982e7c7fffe1d2c4222f5d45640c9786ebb16578b2620a6776b478cf2431559b50340ffe5",
    };
}
