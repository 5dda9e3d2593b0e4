package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that answers the endpoints the app's jobs call, from the books in backend/books.json. It keeps
 * users and their coins in memory: the WeChat login creates a user from its code, task rewards add
 * to the balance of the user (header uid) or, before sign-in, of the device (header device-id).
 * Coins exchange for cash in whole hundreds, 100 coins to one fen. Payment always answers unpaid. One server runs per JVM: start() gives it.
 */
public final class BackendServer {
    private static final int COINS_PER_FEN = 100;
    private static final int WITHDRAW_FEN = 30;
    /** The reward of the video the coin exchange offers next ("看视频再领金币"). */
    private static final String EXCHANGE_VIDEO_ACTION = "coin_exchange_video";
    /** The reading the daily task "阅读30分钟" asks for, in seconds. */
    private static final int READ_TIME_TASK_SECONDS = 30 * 60;
    /** The book task's page reward, which the reader claims: paid apart from the daily reading task. */
    private static final String PAGE_REWARD_ACTION = "read_page_reward";
    /** The pages the app config names, {config key, file, title, text}: served under /page/. */
    private static final String[][] PAGES = {{"policy_url", "policy.html", "用户协议", "使用本应用即表示您同意本协议。"},
            {"privacy_url", "privacy.html", "隐私政策", "我们仅为提供阅读与奖励服务收集必要的设备与账号信息。"},
            {"wechat_kf_ul", "kf.html", "联系客服", "请在微信中搜索公众号联系在线客服。"},
            {"coin_exchange_rule_url", "coin_rule.html", "金币兑换规则",
                    COINS_PER_FEN + "金币兑换0.01元，现金满" + yuan(WITHDRAW_FEN) + "元可提现。"}};
    /** The app the trial task asks to try for 15 seconds. */
    public static final String TRIAL_PACKAGE = "com.example.yuanbao";
    /** task center CPA: the ad tasks, {action, title, ad position}: YLH, and YLH or BD merged. */
    private static final String[][] CPA_TASKS = {{"ylh_task", "下载应用领金币", "ylh_task_center"},
            {"ylh_bd_cpa_task", "安装应用领金币", "ylh_bd_task_center"}};
    private static BackendServer instance;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonArray books;
    private final JsonArray hotWords;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Integer> coins = new HashMap<>();
    /** Cash of a user or device, in fen. */
    private final Map<String, Integer> cash = new HashMap<>();
    private final Map<String, Set<String>> claimed = new HashMap<>();
    private final Map<String, Integer> taskScores = new HashMap<>();
    /** task center CPA: whether the task list offers the CPA ad tasks. */
    private boolean cpaOffered;
    private final Map<String, Integer> readSeconds = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    /** The media extras the reward requests carried, oldest first. */
    private final List<String> rewardExtras = new ArrayList<>();
    /** Media config values set in place of backend/media_config.json's. */
    private final Map<String, String> mediaConfigValues = new HashMap<>();

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/books.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            books = data.getAsJsonArray("books");
            hotWords = data.getAsJsonArray("hot_words");
        }
        taskScores.put("sign_in", 100);
        taskScores.put("read_time_task", 50);
        taskScores.put(PAGE_REWARD_ACTION, 50);
        taskScores.put(EXCHANGE_VIDEO_ACTION, 30);
        taskScores.put("sign_in_double", 100);
        taskScores.put("new_user_register_reward", 200);
        taskScores.put("new_user_login_reward", 100);
        taskScores.put("surprise_gift", 50);
        taskScores.put("start_yuanbao_task", 80);
        taskScores.put("install_yuanbao_task", 120);
        // task center CPA: the ad tasks
        taskScores.put("ylh_task", 150);
        taskScores.put("ylh_bd_cpa_task", 180);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The running server, started on first call. */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) instance = new BackendServer();
        return instance;
    }

    /** Runs the server until the process ends, printing its address. */
    public static void main(String[] args) throws Exception {
        System.out.println("Backend stand-in at " + start().url());
        Thread.currentThread().join();
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** task center CPA: lists the CPA ad tasks (a campaign the operator runs) or stops listing them. */
    public synchronized void offerCpaTasks(boolean offered) {
        cpaOffered = offered;
    }

    /** The cash of a user id or device id, in fen. */
    public synchronized int cashOf(String identity) {
        return cash.getOrDefault(identity, 0);
    }

    /** The coin balance of a user id or device id. */
    public synchronized int coinsOf(String identity) {
        return coins.getOrDefault(identity, 0);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String uid = exchange.getRequestHeaders().getFirst("uid");
        String identity = uid != null && !uid.isEmpty() ? uid : String.valueOf(exchange.getRequestHeaders().getFirst("device-id"));
        Object body;
        synchronized (this) {
            body = route(path, form, identity);
        }
        byte[] bytes = (body instanceof String ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (path.startsWith("/page/") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> form, String identity) {
        if (path.startsWith("/cache/")) return chapterTexts(path.substring("/cache/".length()).replace(".json", ""));
        // task center: the install task's app package
        if (path.startsWith("/apk/")) return "stand-in package " + path.substring("/apk/".length());
        if (path.startsWith("/page/")) return page(path.substring("/page/".length()));
        switch (path) {
            case "/v1/device/config": return ok(appConfig());
            case "/v1/media/config": return ok(mediaConfig());
            case "/v1/book/mall/search/book": return search(form);
            case "/v1/book/mall/search/word": return ok(hotWords);
            case "/v1/book/toc": return catalog(form.get("book_id"));
            case "/v1/book/chapter": return catalogCache(form.get("book_id"));
            case "/v1/task/list": return ok(taskCenter(identity));
            case "/v1/task/reward":
            case "/v1/task/ad/reward":
                rewardExtras.add(form.getOrDefault("media_extra", ""));
                return reward(identity, form.get("action"));
            case "/v1/task/exchange/money": return ok(exchangeCoins(identity));
            case "/v1/user/info/get": return ok(account(identity));
            case "/v1/user/wechat/login": return login(form.get("code"));
            case "/v1/sub/pay": return fail(402, "unpaid");
            // task center
            case "/v1/bi/collect": return collect(form);
            // screens: sign-in state
            case "/v1/task/sign/data": return ok(signData(identity));
            case "/v1/book/read": return ok(readReport(identity));
            case "/v1/book/task": return ok(bookTask(identity));
            case "/v1/order/exchange": return fail(402, "提现服务暂不可用");
            case "/v2/book/last/chapter/recommend": return endRecommend(form.get("book_id"));
            // listener
            case "/v1/book/detail": return bookDetail(form.get("book_id"));
            case "/v1/book/recommend": return recommend(form.get("book_id"));
            case "/v1/book/shelf/add": return addToShelf(identity, form.get("book_id"));
            case "/v1/book/audio": return listened(identity, form.get("book_id"));
            // home
            case "/v1/book/mall/home": return ok(channelCards(form.getOrDefault("channel_name", "")));
            case "/v1/book/mall/home/guess": return ok(guessBooks(form.getOrDefault("channel_name", ""),
                    parseInt(form.get("page"), 1), parseInt(form.get("page_size"), GUESS_PAGE_SIZE)));
            case "/v1/user/read/preference/upd": return savePreference(identity, form.get("user_read_preference"));
            // reader
            case "/v1/book/read/chapters/report": return chapterRead(identity, form.get("book_id"), form.get("chapter_id"));
            // task center CPA
            case "/v1/task/ylh/cpa": return cpaRewardConfig(identity, form.get("media_extra"));
            default: return fail(404, "no such endpoint: " + path);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject appConfig() {
        JsonObject config = new JsonObject();
        JsonArray channels = new JsonArray();
        for (String channel : new String[] {"推荐", "男生", "女生"}) channels.add(channel);
        config.add("book_mall_home_channel", channels);
        JsonObject redPack = new JsonObject();
        redPack.addProperty("login_money", "2.8");
        redPack.addProperty("login_money_max", "7.85");
        redPack.addProperty("login_money_desc", "280金币≈2.80元");
        config.add("login_red_pack", redPack);
        for (String[] page : PAGES) config.addProperty(page[0], url() + "page/" + page[1]);
        return config;
    }

    /** A page the app config names: its title and text. */
    private Object page(String file) {
        for (String[] page : PAGES) {
            if (page[1].equals(file)) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[2] + "</title></head><body><h1>"
                        + page[2] + "</h1><p>" + page[3] + "</p></body></html>";
            }
        }
        return fail(404, "no such page: " + file);
    }

    private JsonObject bookList(JsonObject book) {
        JsonObject item = new JsonObject();
        item.addProperty("book_id", book.get("book_id").getAsString());
        item.addProperty("book_name", book.get("name").getAsString());
        item.addProperty("author", book.get("author").getAsString());
        item.addProperty("intro", book.get("intro").getAsString());
        item.addProperty("category", book.get("category").getAsString());
        item.addProperty("is_serial", book.get("serial").getAsBoolean());
        item.addProperty("book_score", book.get("score").getAsDouble());
        item.addProperty("read_num", book.get("read_num").getAsLong());
        item.addProperty("cover", "");
        return item;
    }

    /** Books whose name, author, category or intro holds the keyword, a page at a time. */
    private Object search(Map<String, String> form) {
        String keyword = form.getOrDefault("search_word", "").trim();
        int page = parseInt(form.get("page"), 1);
        int pageSize = parseInt(form.get("page_size"), 10);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : books) {
            JsonObject book = element.getAsJsonObject();
            if (keyword.isEmpty()) continue;
            for (String field : new String[] {"name", "author", "category", "intro"}) {
                if (book.get(field).getAsString().contains(keyword)) {
                    matches.add(bookList(book));
                    break;
                }
            }
        }
        int from = Math.max(0, (page - 1) * pageSize);
        JsonArray result = new JsonArray();
        for (int i = from; i < Math.min(matches.size(), from + pageSize); i++) result.add(matches.get(i));
        return ok(result);
    }

    private JsonObject findBook(String bookId) {
        for (JsonElement element : books) {
            if (element.getAsJsonObject().get("book_id").getAsString().equals(bookId)) return element.getAsJsonObject();
        }
        return null;
    }

    private Object catalog(String bookId) {
        JsonObject book = findBook(bookId);
        if (book == null) return fail(1001, "no such book");
        JsonObject catalog = new JsonObject();
        catalog.addProperty("toc_id", bookId + "-toc");
        JsonArray chapters = new JsonArray();
        JsonArray source = book.getAsJsonArray("chapters");
        for (int i = 0; i < source.size(); i++) chapters.add(chapterEntry(bookId, source, i));
        catalog.add("chapters", chapters);
        return ok(catalog);
    }

    /** The catalog's entry of the book's chapter i: its id, 1-based sequence and name. */
    private static JsonObject chapterEntry(String bookId, JsonArray source, int i) {
        JsonObject chapter = new JsonObject();
        chapter.addProperty("chapter_id", bookId + "-" + (i + 1));
        chapter.addProperty("sequence", i + 1);
        chapter.addProperty("name", source.get(i).getAsJsonObject().get("name").getAsString());
        return chapter;
    }

    private Object catalogCache(String bookId) {
        if (findBook(bookId) == null) return fail(1001, "no such book");
        JsonObject cache = new JsonObject();
        cache.addProperty("url", url() + "cache/" + bookId + ".json");
        return ok(cache);
    }

    /** Every chapter of the book with its text, as the cache URL serves them. */
    private Object chapterTexts(String bookId) {
        JsonObject book = findBook(bookId);
        if (book == null) return new JsonArray();
        JsonArray chapters = new JsonArray();
        JsonArray source = book.getAsJsonArray("chapters");
        for (int i = 0; i < source.size(); i++) {
            JsonObject chapter = chapterEntry(bookId, source, i);
            chapter.addProperty("content", source.get(i).getAsJsonObject().get("content").getAsString());
            chapters.add(chapter);
        }
        return chapters;
    }

    /**
     * The task center: the read-to-withdraw task (below), the new-user tasks (the register reward, claimable at once; the login
     * reward, claimable once signed in), the daily tasks (the sign-in, signed today or not; the reading
     * time, claimable once read), a surprise gift (claimable) and
     * an app trial (to do: 15 seconds in TRIAL_PACKAGE) and its install (to do: download it from
     * /apk/, install it, then try it).
     * Status 0 to do, 1 claimable, 2 claimed today.
     */
    private JsonObject taskCenter(String identity) {
        Set<String> done = claimed.getOrDefault(identity, new HashSet<>());
        JsonObject center = new JsonObject();
        center.add("new_task", tasks(done, new String[][] {{"new_user_register_reward", "新人注册奖励", "1"},
                {"new_user_login_reward", "登录领金币", users.containsKey(identity) ? "1" : "0"}}));
        JsonArray daily = new JsonArray();
        daily.add(readWithdrawTask(identity, done));
        // the sign-in row opens the sign-in dialog (sign_in_open), which claims sign_in and then its double
        JsonObject signIn = tasks(done, new String[][] {{"sign_in", "每日签到", "0"}}).get(0).getAsJsonObject();
        signIn.addProperty("action", "sign_in_open");
        daily.add(signIn);
        daily.addAll(tasks(done, new String[][] {{"read_time_task", "阅读" + READ_TIME_TASK_SECONDS / 60 + "分钟",
                readSeconds.getOrDefault(identity, 0) >= READ_TIME_TASK_SECONDS ? "1" : "0"}}));
        center.add("daily_task", daily);
        JsonArray surprise = tasks(done, new String[][] {{"surprise_gift", "惊喜礼包", "1"}, {"start_yuanbao_task", "试玩元宝15秒", "0"},
                {"install_yuanbao_task", "安装元宝领金币", "0"}});
        String app = "{\"trial_time\":15,\"app_name\":\"元宝\",\"package_name\":\"" + TRIAL_PACKAGE + "\",\"is_own\":\"1\"";
        surprise.get(1).getAsJsonObject().addProperty("params", app + "}");
        surprise.get(2).getAsJsonObject().addProperty("params", app + ",\"download_url\":\"" + url() + "apk/yuanbao.apk\"}");
        // task center CPA: the ad tasks, each with its ad's position on the ad server
        for (String[] task : cpaOffered ? CPA_TASKS : new String[0][]) {
            JsonObject cpa = tasks(done, new String[][] {{task[0], task[1], "0"}}).get(0).getAsJsonObject();
            cpa.addProperty("params", "{\"position_id\":\"" + task[2] + "\"}");
            surprise.add(cpa);
        }
        center.add("surprise_task_list", surprise);
        return center;
    }

    /** Task items of {action, title, status before claimed}. */
    private JsonArray tasks(Set<String> done, String[][] tasks) {
        JsonArray list = new JsonArray();
        for (String[] task : tasks) {
            int status = done.contains(task[0]) ? 2 : Integer.parseInt(task[2]);
            JsonObject item = new JsonObject();
            item.addProperty("action", task[0]);
            item.addProperty("reward_action", task[0]);
            item.addProperty("title", task[1]);
            item.addProperty("score", "+" + taskScores.get(task[0]));
            item.addProperty("status", status);
            item.addProperty("but", status == 1 ? "领取" : status == 2 ? "已完成" : "去完成");
            list.add(item);
        }
        return list;
    }

    /** Pays a task's coins once a day. */
    private Object reward(String identity, String action) {
        if (READ_WITHDRAW_ACTION.equals(action)) return readWithdrawReward(identity);
        Integer score = action == null ? null : taskScores.get(action);
        if (score == null) return fail(2001, "no such task");
        Set<String> done = claimed.computeIfAbsent(identity, k -> new HashSet<>());
        if (!done.add(action)) return fail(2002, "already claimed");
        coins.merge(identity, score, Integer::sum);
        JsonObject reward = new JsonObject();
        reward.addProperty("score", score);
        reward.addProperty("score_type", "coin");
        reward.addProperty("title", "恭喜获得" + score + "金币");
        return ok(reward);
    }

    /**
     * Exchanges the balance's whole hundreds of coins for cash, 100 coins to one fen: status 1 with
     * the yuan exchanged, the cash held and its progress toward a 0.30 yuan withdrawal. With fewer
     * than 100 coins it refuses: status 0 and the coins still missing.
     */
    private JsonObject exchangeCoins(String identity) {
        int balance = coinsOf(identity);
        int exchanged = balance - balance % COINS_PER_FEN;
        JsonObject result = new JsonObject();
        if (exchanged == 0) {
            result.addProperty("status", 0);
            result.addProperty("diff_score", COINS_PER_FEN - balance);
            result.addProperty("button", "去赚金币");
            return result;
        }
        coins.put(identity, balance - exchanged);
        int held = cash.merge(identity, exchanged / COINS_PER_FEN, Integer::sum);
        result.addProperty("status", 1);
        result.addProperty("exchange_money", yuan(exchanged / COINS_PER_FEN));
        result.addProperty("money", yuan(held));
        result.addProperty("withdraw_progress", String.valueOf(held * 100 / WITHDRAW_FEN));
        result.addProperty("button", "看视频再领金币");
        // the video the dialog offers next: the reader's mixed position, and the reward it claims
        JsonObject video = new JsonObject();
        video.addProperty("position_id", mediaConfig().get("reader_mixed_position").getAsString());
        result.add("youth_media_config", video);
        result.addProperty("rewardAction", EXCHANGE_VIDEO_ACTION);
        return result;
    }

    private static String yuan(int fen) {
        return String.format(java.util.Locale.US, "%.2f", fen / 100.0);
    }

    private JsonObject account(String identity) {
        JsonObject user = users.get(identity);
        JsonObject account = new JsonObject();
        account.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        account.addProperty("nickname", user == null ? "" : user.get("nickname").getAsString());
        account.addProperty("avatar", "");
        account.addProperty("score", coinsOf(identity));
        account.addProperty("money", yuan(cash.getOrDefault(identity, 0)));
        account.addProperty("isVip", false);
        account.addProperty("sub_show_word", "立即开通");
        return account;
    }

    /** Signs in with a WeChat code: the same code always gives the same user. */
    private Object login(String code) {
        if (code == null || code.isEmpty()) return fail(3001, "missing code");
        String uid = "u" + Integer.toHexString(code.hashCode());
        JsonObject user = users.computeIfAbsent(uid, k -> {
            JsonObject created = new JsonObject();
            created.addProperty("uid", uid);
            created.addProperty("nickname", "读者" + uid.substring(1, Math.min(uid.length(), 5)));
            created.addProperty("avatar", "");
            return created;
        });
        return ok(user);
    }

    /** Today's sign-in state: signed 1 once the sign_in task is claimed. */
    private JsonObject signData(String identity) {
        JsonObject sign = new JsonObject();
        sign.addProperty("signed", claimed.getOrDefault(identity, new HashSet<>()).contains("sign_in") ? 1 : 0);
        return sign;
    }

    /** A book's detail as the app reads it (BookDetail): words counted over its chapter texts. */
    private JsonObject bookDetail(JsonObject book) {
        String bookId = book.get("book_id").getAsString();
        JsonArray chapters = book.getAsJsonArray("chapters");
        int words = 0;
        for (JsonElement chapter : chapters) words += chapter.getAsJsonObject().get("content").getAsString().length();
        JsonObject detail = new JsonObject();
        detail.addProperty("book_id", bookId);
        detail.addProperty("catalog_id", bookId + "-toc");
        detail.addProperty("name", book.get("name").getAsString());
        detail.addProperty("cover", "");
        detail.addProperty("author", book.get("author").getAsString());
        detail.addProperty("description", book.get("intro").getAsString());
        detail.addProperty("serial", book.get("serial").getAsBoolean());
        detail.addProperty("score", book.get("score").getAsFloat());
        detail.addProperty("read_number", book.get("read_num").getAsLong());
        detail.addProperty("major_category", book.get("category").getAsString());
        JsonArray categories = new JsonArray();
        categories.add(book.get("category").getAsString());
        detail.add("categories", categories);
        detail.addProperty("word_count", words);
        detail.addProperty("chapter_count", chapters.size());
        return detail;
    }

    /** A book's end page: the other books as recommendations. */
    private Object endRecommend(String bookId) {
        JsonObject book = findBook(bookId);
        if (book == null) return fail(1001, "no such book");
        JsonArray recommend = new JsonArray();
        for (JsonElement element : books) {
            if (element != book) recommend.add(bookDetail(element.getAsJsonObject()));
        }
        JsonObject home = new JsonObject();
        home.add("recommend", recommend);
        return ok(home);
    }

    private static final int READ_INTERVAL_SECONDS = 15;
    private static final int READ_REPORT_COINS = 5;

    /** Counts one interval of reading and pays its coins: score for this report, pending_score for all reading so far. */
    private JsonObject readReport(String identity) {
        int seconds = readSeconds.merge(identity, READ_INTERVAL_SECONDS, Integer::sum);
        coins.merge(identity, READ_REPORT_COINS, Integer::sum);
        JsonObject report = new JsonObject();
        report.addProperty("score", READ_REPORT_COINS);
        report.addProperty("pending_score", seconds / READ_INTERVAL_SECONDS * READ_REPORT_COINS);
        return report;
    }

    /** The reading-time task: read 1, 5 and 10 minutes, each sub-task status 1 once reached. */
    private JsonObject bookTask(String identity) {
        int seconds = readSeconds.getOrDefault(identity, 0);
        int paid = seconds / READ_INTERVAL_SECONDS * READ_REPORT_COINS;
        JsonArray subTasks = new JsonArray();
        for (int minutes : new int[] {1, 5, 10}) {
            JsonObject sub = new JsonObject();
            sub.addProperty("title", "阅读" + minutes + "分钟");
            sub.addProperty("value", String.valueOf(minutes * 60));
            sub.addProperty("status", seconds >= minutes * 60 ? 1 : 0);
            subTasks.add(sub);
        }
        JsonObject readTask = new JsonObject();
        readTask.addProperty("action", "read_time_task");
        // the reader claims it as its page reward: to do (0) until claimed (2)
        readTask.addProperty("reward_action", PAGE_REWARD_ACTION);
        readTask.addProperty("status", claimed.getOrDefault(identity, Set.of()).contains(PAGE_REWARD_ACTION) ? 2 : 0);
        readTask.addProperty("title", "阅读时长任务");
        readTask.addProperty("claimed_reward_score", paid);
        readTask.add("sub_task", subTasks);
        JsonObject info = new JsonObject();
        info.addProperty("score", String.valueOf(paid));
        info.addProperty("total_score", String.valueOf(coinsOf(identity)));
        info.add("read_task", readTask);
        info.addProperty("reader_task_time_interval", READ_INTERVAL_SECONDS);
        return info;
    }

    // ---------------------------------------------------------------- reader

    private final Map<String, Set<String>> chaptersRead = new HashMap<>();

    /** Counts a chapter as read once; the answer is the coins it earned (none here). */
    private Object chapterRead(String identity, String bookId, String chapterId) {
        if (findBook(bookId) == null || chapterId == null) return fail(1001, "no such book");
        chaptersRead.computeIfAbsent(identity, k -> new HashSet<>()).add(chapterId);
        JsonObject report = new JsonObject();
        report.addProperty("score", 0);
        report.addProperty("pending_score", 0);
        return ok(report);
    }

    // ---------------------------------------------------------------- listener

    private final Map<String, Set<String>> shelves = new HashMap<>();
    /** Coins for each chapter listened to; a rewarded ad pays them once more (audio_double, once a day). */
    private static final int LISTEN_SCORE = 20;

    {
        taskScores.put("audio_double", LISTEN_SCORE);
    }

    /** Pays a chapter listened to: score now, pending_score for the rewarded ad's doubling. */
    private Object listened(String identity, String bookId) {
        if (findBook(bookId) == null) return fail(1001, "no such book");
        coins.merge(identity, LISTEN_SCORE, Integer::sum);
        JsonObject report = new JsonObject();
        report.addProperty("score", LISTEN_SCORE);
        report.addProperty("pending_score", LISTEN_SCORE);
        return ok(report);
    }

    /** The book's detail as the player shows it. */
    private Object bookDetail(String bookId) {
        JsonObject book = findBook(bookId);
        if (book == null) return fail(1001, "no such book");
        return ok(bookDetail(book));
    }

    /** The other books, those of the book's category first, then the most read. */
    private Object recommend(String bookId) {
        JsonObject book = findBook(bookId);
        if (book == null) return fail(1001, "no such book");
        String category = book.get("category").getAsString();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : books) {
            if (!element.getAsJsonObject().get("book_id").getAsString().equals(bookId)) others.add(element.getAsJsonObject());
        }
        others.sort((a, b) -> {
            boolean sameA = a.get("category").getAsString().equals(category);
            boolean sameB = b.get("category").getAsString().equals(category);
            if (sameA != sameB) return sameA ? -1 : 1;
            return Long.compare(b.get("read_num").getAsLong(), a.get("read_num").getAsLong());
        });
        JsonArray list = new JsonArray();
        for (JsonObject other : others) list.add(bookList(other));
        JsonObject item = new JsonObject();
        item.addProperty("view_type", 0);
        item.addProperty("title", "相关推荐");
        item.add("books", list);
        return ok(item);
    }

    /** Keeps the book on the shelf of the user or device. */
    private Object addToShelf(String identity, String bookId) {
        if (findBook(bookId) == null) return fail(1001, "no such book");
        shelves.computeIfAbsent(identity, k -> new HashSet<>()).add(bookId);
        JsonObject reward = new JsonObject();
        reward.addProperty("score", 0);
        reward.addProperty("title", "已加入书架");
        return ok(reward);
    }

    /** The book ids on the shelf of a user id or device id. */
    public synchronized Set<String> shelfOf(String identity) {
        return new HashSet<>(shelves.getOrDefault(identity, new HashSet<>()));
    }

    private static final String READ_WITHDRAW_ACTION = "read_chapter_reward";
    /** The read-to-withdraw plans: seconds read, and the cash each pays in fen. */
    private static final int[][] READ_WITHDRAW_PLANS = {{60, 10}, {300, 30}, {600, 50}};

    /**
     * The read-to-withdraw task (view type 5): a plan pays its cash once the reading time reported
     * reaches it (status 1), once a day (status 2); next_time is the seconds left to the next plan.
     */
    private JsonObject readWithdrawTask(String identity, Set<String> done) {
        int seconds = readSeconds.getOrDefault(identity, 0);
        JsonArray plans = new JsonArray();
        int status = 0;
        int nextTime = 0;
        for (int[] plan : READ_WITHDRAW_PLANS) {
            int planStatus = done.contains(READ_WITHDRAW_ACTION + ":" + plan[0]) ? 2 : seconds >= plan[0] ? 1 : 0;
            if (planStatus == 1) status = 1;
            if (planStatus == 0 && nextTime == 0) nextTime = plan[0] - seconds;
            JsonObject item = new JsonObject();
            item.addProperty("title", plan[0] / 60 + "分钟");
            item.addProperty("value", String.valueOf(plan[0]));
            item.addProperty("score", yuan(plan[1]));
            item.addProperty("status", planStatus);
            plans.add(item);
        }
        JsonObject task = new JsonObject();
        task.addProperty("action", "read_chapter");
        task.addProperty("reward_action", READ_WITHDRAW_ACTION);
        task.addProperty("title", "看书领现金");
        task.addProperty("view_type", 5);
        task.addProperty("status", status);
        task.addProperty("but", status == 1 ? "领取" : "去看书");
        task.addProperty("next_time", nextTime);
        task.addProperty("mini_money", yuan(cash.getOrDefault(identity, 0)));
        task.add("sub_task", plans);
        return task;
    }

    /** Pays the first read-to-withdraw plan reached and not yet paid, in cash. */
    private Object readWithdrawReward(String identity) {
        int seconds = readSeconds.getOrDefault(identity, 0);
        Set<String> done = claimed.computeIfAbsent(identity, k -> new HashSet<>());
        for (int[] plan : READ_WITHDRAW_PLANS) {
            if (seconds >= plan[0] && done.add(READ_WITHDRAW_ACTION + ":" + plan[0])) {
                cash.merge(identity, plan[1], Integer::sum);
                JsonObject reward = new JsonObject();
                reward.addProperty("score", plan[1]);
                reward.addProperty("title", "提现奖励到账");
                reward.addProperty("desc", yuan(plan[1]) + "元已存入，满0.30元可提现");
                return ok(reward);
            }
        }
        return fail(2003, "no plan reached");
    }

    /** Keeps an app event the collector got: its name and media extra (task center). */
    private Object collect(Map<String, String> form) {
        events.add(form.getOrDefault("event", "") + " " + form.getOrDefault("media_extra", ""));
        return ok(new JsonObject());
    }

    /** The app events collected so far, "event media_extra" each. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The media extras the reward requests carried so far, oldest first. */
    public synchronized List<String> rewardExtras() {
        return new ArrayList<>(rewardExtras);
    }

    /** Sets a media config value in place of the file's (an ad position, say); null gives the file's again. */
    public synchronized void mediaConfigValue(String key, String value) {
        if (value == null) mediaConfigValues.remove(key); else mediaConfigValues.put(key, value);
    }

    private JsonObject mediaConfig() {
        JsonObject config = resource("/backend/media_config.json");
        mediaConfigValues.forEach(config::addProperty);
        return config;
    }

    // ---------------------------------------------------------------- home

    private static final int GUESS_PAGE_SIZE = 10;
    /** The categories of each book-city channel but 推荐, which holds every book. */
    private static final Map<String, List<String>> CHANNEL_CATEGORIES = Map.of(
            "男生", List.of("武侠", "科幻"), "女生", List.of("都市"));
    private final Map<String, String> readPreferences = new HashMap<>();

    private List<JsonObject> channelBooks(String channel) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : books) {
            JsonObject book = element.getAsJsonObject();
            List<String> categories = CHANNEL_CATEGORIES.get(channel);
            if ("推荐".equals(channel) || categories != null && categories.contains(book.get("category").getAsString())) {
                result.add(book);
            }
        }
        return result;
    }

    private JsonObject card(int viewType, String title, List<JsonObject> cardBooks) {
        JsonObject card = new JsonObject();
        card.addProperty("view_type", viewType);
        card.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (JsonObject book : cardBooks) list.add(bookList(book));
        card.add("books", list);
        return card;
    }

    /**
     * A channel's book-city cards: the rank (type 1, most read first), the grid (type 2), the
     * best rated (type 3) and the first page of "guess you like" (type 4). An unknown channel has
     * none.
     */
    private JsonArray channelCards(String channel) {
        JsonArray cards = new JsonArray();
        List<JsonObject> channelBooks = channelBooks(channel);
        if (channelBooks.isEmpty()) return cards;
        List<JsonObject> rank = new ArrayList<>(channelBooks);
        rank.sort((a, b) -> Long.compare(b.get("read_num").getAsLong(), a.get("read_num").getAsLong()));
        cards.add(card(1, "热销榜", rank));
        cards.add(card(2, "大家都在读", channelBooks));
        List<JsonObject> rated = new ArrayList<>(channelBooks);
        rated.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        cards.add(card(3, "高分好书", rated));
        JsonObject guess = card(4, "猜你喜欢", new ArrayList<>());
        guess.add("books", guessBooks(channel, 1, GUESS_PAGE_SIZE));
        cards.add(guess);
        return cards;
    }

    /** A page of the channel's books for "guess you like"; past the last page, none. */
    private JsonArray guessBooks(String channel, int page, int pageSize) {
        List<JsonObject> channelBooks = channelBooks(channel);
        JsonArray result = new JsonArray();
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < Math.min(channelBooks.size(), from + pageSize); i++) result.add(bookList(channelBooks.get(i)));
        return result;
    }

    /** Keeps the user's (or device's) read preference. */
    private Object savePreference(String identity, String preference) {
        if (preference == null || preference.isEmpty()) return fail(3101, "missing preference");
        readPreferences.put(identity, preference);
        return ok(new JsonObject());
    }

    /** The read preference last saved for a user id or device id, or null. */
    public synchronized String readPreferenceOf(String identity) {
        return readPreferences.get(identity);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("message", "ok");
        result.add("data", data);
        return result;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // reader core: the reader's ad rules, from backend/media_config.json
    private static JsonObject resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // task center CPA: the reward the task of the ad's position pays (score_type 0: coins), while unclaimed today
    private Object cpaRewardConfig(String identity, String mediaExtra) {
        String position = JsonParser.parseString(mediaExtra).getAsJsonObject().get("position_id").getAsString();
        String action = null;
        for (String[] task : CPA_TASKS) if (task[2].equals(position)) action = task[0];
        if (action == null) return fail(2001, "no such task");
        if (claimed.getOrDefault(identity, new HashSet<>()).contains(action)) return fail(2002, "already claimed");
        JsonObject config = new JsonObject();
        config.addProperty("score", taskScores.get(action));
        config.addProperty("score_type", "0");
        return ok(config);
    }
}
