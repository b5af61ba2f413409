// Stand-in for the game's reward server: a small in-memory HTTP server on 127.0.0.1 that
// answers the app's /kzlg/api_v1/ endpoints (WeChat login, player info, ad and box rewards,
// withdraw options and withdrawals), computing every answer from the request and its state.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameServer {
    private static final String BASE_PATH = "/kzlg/api_v1/";
    private static final int AD_REWARD = 100;
    private static final String INTERSTITIAL_PLACEMENT_ID = "interstitial_kzlg_main";
    private static final String INVITE_URL = "https://server.example/invite?playerId=";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** Withdraw options held by the server: id, money in 元, drawNum. Power cost = money * 1000. */
    private static final String[][] DRAW_OPTIONS = {{"1", "0.3", "1"}, {"2", "1.0", "1"}, {"3", "5.0", "1"}};

    private static class Player {
        String wechatCode, playerId, userAccount, token, privateKey;
        int powerValue;
        final List<JsonObject> withdrawLog = new ArrayList<>();
    }

    private final Map<String, Player> playersByCode = new HashMap<>();
    private final Map<String, Player> playersByToken = new HashMap<>();
    private final Set<String> abnormalCodes = new HashSet<>();
    private final Random random = new Random();
    private final SecureRandom secureRandom = new SecureRandom();
    private int nextPlayerId = 10001;
    private int nextWithdrawId = 1;
    private String lastPayload;
    private HttpServer server;
    private ExecutorService executor;

    public GameServer() {}

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public synchronized void markAbnormal(String wechatCode) {
        abnormalCodes.add(wechatCode);
    }

    /** Plaintext of the most recent successfully decrypted payload (ad reward or withdraw). */
    public synchronized String lastPayload() {
        return lastPayload;
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = route(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("Authorization"), body);
        } catch (RuntimeException e) {
            answer = result(500, "服务器错误: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject route(String method, String fullPath, Map<String, String> q, String token, String body) {
        if (!fullPath.startsWith(BASE_PATH)) return result(404, "接口不存在: " + fullPath);
        String path = fullPath.substring(BASE_PATH.length());
        if (method.equals("GET") && path.equals("app/wechat/wxLogin")) return wxLogin(q);
        if (method.equals("GET") && path.startsWith("app/player/qrcode/")) {
            String id = path.substring("app/player/qrcode/".length());
            if (findById(id) == null) return result(404, "玩家不存在");
            JsonObject r = result(200, "ok");
            r.addProperty("data", INVITE_URL + id);
            return r;
        }
        Player p = token == null ? null : playersByToken.get(token);
        if (p == null) return result(401, "token无效");
        if (method.equals("GET") && path.equals("app/player/adConfig")) {
            JsonObject data = new JsonObject();
            data.addProperty("interstitialPlacementId", INTERSTITIAL_PLACEMENT_ID);
            return result(200, "ok", data);
        }
        if (method.equals("GET") && path.startsWith("app/player/") && path.indexOf('/', "app/player/".length()) < 0) {
            return playerInfo(p, path.substring("app/player/".length()));
        }
        if (method.equals("PUT") && path.equals("app/player/alterPlayerPowerValue")) return adReward(p, body);
        if (method.equals("PUT") && path.equals("app/box/openbox")) {
            int gained = 10 + random.nextInt(41);
            p.powerValue += gained;
            JsonObject r = result(200, "开箱获得能量+" + gained);
            r.addProperty("powerValue", p.powerValue);
            return r;
        }
        if (method.equals("GET") && path.equals("app/draw/list")) return drawList(q);
        if (method.equals("POST") && path.equals("app/withdraw")) return withdraw(p, body);
        if (method.equals("GET") && path.equals("app/withdraw/list")) {
            List<JsonObject> newestFirst = new ArrayList<>();
            for (int i = p.withdrawLog.size() - 1; i >= 0; i--) newestFirst.add(p.withdrawLog.get(i));
            JsonObject r = result(200, "ok");
            r.addProperty("total", newestFirst.size());
            r.add("rows", page(newestFirst, q));
            return r;
        }
        return result(404, "接口不存在: " + method + " " + path);
    }

    private JsonObject wxLogin(Map<String, String> q) {
        String code = q.get("code");
        if (code == null || code.isEmpty()) return result(500, "code不能为空");
        if (abnormalCodes.contains(code)) return result(2000, "账号异常");
        Player p = playersByCode.get(code);
        if (p == null) {
            p = new Player();
            p.wechatCode = code;
            p.playerId = String.valueOf(nextPlayerId++);
            p.userAccount = "wx_" + code;
            p.token = UUID.randomUUID().toString();
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 16; i++) key.append(KEY_CHARS.charAt(secureRandom.nextInt(KEY_CHARS.length())));
            p.privateKey = key.toString();
            playersByCode.put(code, p);
            playersByToken.put(p.token, p);
        }
        JsonObject r = result(200, "登录成功");
        r.addProperty("token", p.token);
        JsonObject data = new JsonObject();
        data.addProperty("playerId", p.playerId);
        data.addProperty("privateKey", p.privateKey);
        r.add("data", data);
        return r;
    }

    private JsonObject playerInfo(Player p, String playerId) {
        if (!p.playerId.equals(playerId)) return result(403, "无权查看该玩家");
        JsonObject data = new JsonObject();
        data.addProperty("playerId", p.playerId);
        data.addProperty("userAccount", p.userAccount);
        data.addProperty("powerValue", p.powerValue);
        data.addProperty("playerAmount", p.powerValue / 1000f);
        return result(200, "ok", data);
    }

    private JsonObject adReward(Player p, String body) {
        JsonObject payload = decrypt(p, body);
        if (payload == null) return result(500, "解密失败");
        if (!p.playerId.equals(str(payload, "playerId"))) return result(403, "玩家不匹配");
        p.powerValue += AD_REWARD;
        JsonObject r = result(200, "能量+" + AD_REWARD);
        r.addProperty("powerValue", p.powerValue);
        return r;
    }

    private JsonObject drawList(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] option : DRAW_OPTIONS) {
            float money = Float.parseFloat(option[1]);
            JsonObject row = new JsonObject();
            row.addProperty("adDrawId", option[0]);
            row.addProperty("drawMoney", money);
            row.addProperty("drawNum", option[2]);
            row.addProperty("drawMoneyAlias", yuan(money) + "元");
            row.addProperty("drawNumAlias", cost(money) + "能量");
            row.addProperty("click", false);
            rows.add(row);
        }
        int pageSize = intParam(q, "pageSize", 200);
        JsonObject r = result(200, "ok");
        r.addProperty("total", rows.size());
        r.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        r.add("rows", page(rows, q));
        return r;
    }

    private JsonObject withdraw(Player p, String body) {
        JsonObject payload = decrypt(p, body);
        if (payload == null) return result(500, "解密失败");
        if (!p.playerId.equals(str(payload, "playerId"))) return result(403, "玩家不匹配");
        if (abnormalCodes.contains(p.wechatCode)) return result(2000, "账号异常");
        String drawId = str(payload, "adDrawId");
        String[] option = null;
        for (String[] o : DRAW_OPTIONS) if (o[0].equals(drawId)) option = o;
        if (option == null) return result(500, "提现选项不存在: " + drawId);
        float money = Float.parseFloat(option[1]);
        int cost = cost(money);
        if (p.powerValue < cost) return result(601, "能量不足，还差" + (cost - p.powerValue) + "能量");
        p.powerValue -= cost;
        JsonObject entry = new JsonObject();
        entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        entry.addProperty("withdrawMoney", money);
        entry.addProperty("statusAlias", "审核中");
        p.withdrawLog.add(entry);
        JsonObject r = result(200, "提现成功，" + yuan(money) + "元审核中");
        r.addProperty("data", p.powerValue / 1000f);
        r.addProperty("withdrawId", "W" + nextWithdrawId++);
        r.addProperty("powerValue", p.powerValue);
        return r;
    }

    /** Decrypts {"json":"<base64 AES/ECB>"} with the player's key; null if anything fails. */
    private JsonObject decrypt(Player p, String body) {
        try {
            String cipherText = new JsonParser().parse(body).getAsJsonObject().get("json").getAsString();
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(p.privateKey.getBytes(StandardCharsets.UTF_8), "AES"));
            String plain = new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
            JsonObject payload = new JsonParser().parse(plain).getAsJsonObject();
            lastPayload = plain;
            return payload;
        } catch (Exception e) {
            return null;
        }
    }

    private static int cost(float money) {
        return Math.round(money * 1000);
    }

    /** 0.3 -> "0.3", 1.0 -> "1". */
    private static String yuan(float money) {
        return new BigDecimal(Float.toString(money)).stripTrailingZeros().toPlainString();
    }

    private static JsonArray page(List<JsonObject> all, Map<String, String> q) {
        int pageNum = intParam(q, "pageNum", 1), pageSize = intParam(q, "pageSize", 200);
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) rows.add(all.get(i));
        return rows;
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        try {
            int v = Integer.parseInt(q.get(name));
            return v > 0 ? v : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private Player findById(String playerId) {
        for (Player p : playersByCode.values()) if (p.playerId.equals(playerId)) return p;
        return null;
    }

    private static JsonObject result(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject r = result(code, msg);
        r.add("data", data);
        return r;
    }
}
