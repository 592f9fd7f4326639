/*
 * Stand-in for the VOD web service behind ZlvodAPI.ZLVOD_URL, which can't be had here: a small
 * HTTP server on this machine's loopback, with its accounts, codes, orders and catalogue in
 * memory. It answers the app's calls in plain text as the app reads them. It sends no SMS (a
 * reset code it makes waits in codeSentTo, for the test that plays the phone) and takes no
 * payment: an order it records stays unpaid. It is on the test class path only; the app does not
 * ship it.
 */
package vodservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VodService {
    /** The categories of the home screen: page name and title. */
    private static final String[][] CATEGORIES = { { "an_cl", "幼儿" }, { "an_cs", "科学" },
        { "an_tw", "才艺" }, { "an_dc", "品格" }, { "an_se", "安全" } };
    /** A movie's level: 0 free, 1 members only, 2 paid. */
    private static final String[] LEVELS = { "免费", "会员", "付费" };

    private final HttpServer server;
    private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<String, Map<String, Object>>();
    private final Map<String, String> passwords = new HashMap<String, String>();
    /** The reset code last sent to each number. */
    private final Map<String, String> codes = new HashMap<String, String>();
    /** Orders: id to uid, mid and round. None is ever paid. */
    private final Map<Integer, String[]> orders = new HashMap<Integer, String[]>();
    private final List<String[]> movies = new ArrayList<String[]>();
    private final SecureRandom random = new SecureRandom();

    private VodService() throws IOException {
        for (String[] category : CATEGORIES) {
            for (int level = 0; level < LEVELS.length; level++) {
                int mid = movies.size() + 1;
                // mid, page, level, title, price
                movies.add(new String[] { String.valueOf(mid), category[0], String.valueOf(level),
                    category[1] + LEVELS[level] + "第" + (level + 1) + "集", level == 2 ? "5.00" : "0" });
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/home/", this::handle);
        server.start();
    }

    public static VodService start() throws IOException {
        return new VodService();
    }

    /** The base address, for ZlvodAPI.ZLVOD_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/home/";
    }

    /** The reset code that an SMS to telephone carried, or null. */
    public synchronized String codeSentTo(String telephone) {
        return codes.get(telephone);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/home/".length());
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String answer = answer(path, params);
        byte[] body = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
            path.startsWith("Android/an_") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The answer to path, or null when there is no such call. */
    private String answer(String path, Map<String, String> params) {
        String telephone = params.getOrDefault("telephone", "");
        switch (path) {
        case "Android/reg":
            if (anyEmpty(params, "telephone", "uname", "pwd")) {
                return "5";
            } else if (!telephone.matches("1\\d{10}")) {
                return "4";
            } else if (accounts.containsKey(telephone)) {
                return "3";
            }
            Map<String, Object> account = new LinkedHashMap<String, Object>();
            account.put("android_id", accounts.size() + 1);
            account.put("android_telephone", telephone);
            account.put("android_username", params.get("uname"));
            account.put("android_addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            account.put("android_touxiang", "");
            accounts.put(telephone, account);
            passwords.put(telephone, params.get("pwd"));
            return "1";
        case "Android/login":
            if (anyEmpty(params, "telephone", "pwd")) {
                return "3";
            } else if (!accounts.containsKey(telephone)) {
                return "2";
            } else if (!passwords.get(telephone).equals(params.get("pwd"))) {
                return "1";
            }
            return new Gson().toJson(accounts.get(telephone));
        case "Android/changePwd":
            if (anyEmpty(params, "telephone", "oldpwd", "newpwd")) {
                return "3";
            } else if (!params.get("oldpwd").equals(passwords.get(telephone))) {
                return "2";
            }
            passwords.put(telephone, params.get("newpwd"));
            return "1";
        case "Sendsms/sendTemplateSMS":
            if (!accounts.containsKey(telephone)) {
                return "1";
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(telephone, code);
            return "0";
        case "Sendsms/restpwd":
            if (anyEmpty(params, "telephone", "vef", "pwd")) {
                return "4";
            } else if (!params.get("vef").equals(codes.get(telephone))) {
                return "3";
            }
            codes.remove(telephone);
            passwords.put(telephone, params.get("pwd"));
            return "1";
        case "Android/insertPlayerMovies":
            int id = orders.size() + 1;
            orders.put(id, new String[] { params.get("uid"), params.get("mid"), params.get("round") });
            return String.valueOf(id);
        case "Android/updatePlayerMovies":
            return orders.containsKey(Integer.valueOf(params.getOrDefault("id", "0"))) ? "1" : "2";
        case "Android/an_search":
            return list("全部", null);
        case "Android/an_notice":
            return page("通知中心", "<p>欢迎来到" + CATEGORIES.length + "个频道的视频乐园。</p>");
        case "Android/an_detail":
            return detail(params.getOrDefault("mid", ""));
        default:
            for (String[] category : CATEGORIES) {
                if (path.equals("Android/" + category[0])) {
                    return list(category[1], category[0]);
                }
            }
            if (path.matches("video/\\d+\\.mp4")) {
                return "movie " + path;
            }
            return null;
        }
    }

    private static boolean anyEmpty(Map<String, String> params, String... keys) {
        for (String key : keys) {
            if (params.getOrDefault(key, "").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The movies of a category page, or all of them when page is null. */
    private String list(String title, String page) {
        StringBuilder items = new StringBuilder("<ul>");
        for (String[] movie : movies) {
            if (page == null || page.equals(movie[1])) {
                items.append("<li><a href=\"").append(url()).append("Android/an_detail?mid=")
                    .append(movie[0]).append("\">").append(movie[3]).append("</a> ")
                    .append(LEVELS[Integer.parseInt(movie[2])]).append("</li>");
            }
        }
        return page(title, items.append("</ul>").toString());
    }

    /** A movie's page, whose play button calls the app's bridge with LEVEL=MP4URL=MID=ROUND=PRICE=TITLE. */
    private String detail(String mid) {
        for (String[] movie : movies) {
            if (movie[0].equals(mid)) {
                String call = movie[2] + "=" + url() + "video/" + mid + ".mp4=" + mid + "=1="
                    + movie[4] + "=" + movie[3];
                return page(movie[3], "<button onclick=\"wst.clickOnAndroid('" + call + "')\">播放</button>");
            }
        }
        return null;
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
            + title + "</h1>" + body + "</body></html>";
    }
}
