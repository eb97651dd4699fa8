/*
 * Stand-in for the app's shop server, which cannot be had: the Retrofit HomeService under
 * <server>/shop/api, the Ping++ repayment POST, the UnionPay pay page and the H5 pages under /h5/.
 * A small working replacement (JDK com.sun.net.httpserver + Gson) on 127.0.0.1. It keeps its state
 * in memory and computes every answer from that state and the request; the catalogue and one member
 * are seed data loaded at start. SMS codes cannot be sent: they are printed on the console and can
 * be read with smsCode(mobile).
 * Run: java shop.ShopServer <port>. Tests: new ShopServer().start(0), url(), smsCode(..), failNext(path),
 * lastQuery(path), stop().
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer implements HttpHandler {
    private static final String MOBILE = "^1[34568]\\d{9}$";
    private static final String PASSWORD = "^(?!([a-zA-Z]+|\\d+)$)[a-zA-Z\\d]{6,20}$";
    private static final int HOME_BATCH = 10;
    private static final String[] REC = {"id", "type", "name", "imgUrl", "imgUrl1", "price", "memo", "titleComment", "qrcode", "actionURL"};
    private static final String[] CAT = {"id", "name", "title", "image", "grade", "nodeType", "childStyle", "action", "actionURL", "keyword", "desc"};
    private static final String[] TOPIC = {"id", "name", "title", "theme", "imgUrl"};
    private static final String[] LIVE = {"id", "hits", "image", "name", "caption", "liveUrl", "memo"};
    private static final String[] ADDRESS = {"id", "name", "phone", "area", "address", "isDefault"};
    private static final String[] INVOICE = {"id", "type", "title", "content", "isDefault"};
    private static final String[] MESSAGE = {"id", "title", "content", "receiverRead"};
    private static final List<String> REVIEW_TYPES = Arrays.asList("verygood", "better", "good", "general", "bad");
    private static final String H5 = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>商城</title></head><body>"
            + "<h3 id=\"t\">商城</h3><p id=\"s\">商城页面</p><script>"
            + "document.getElementById('t').textContent='商城 '+location.hash.replace('#/','');"
            + "function show(x){document.getElementById('s').textContent=x}"
            + "function setAddress(i,n,p,a){show('收货地址：'+n+' '+p+' '+a)}function setInvoice(i,t,x){show('发票：'+x)}"
            + "function setFavoriteStatus(f){}function favoriteList(l){}var SewisePlayer={doStop:function(){}};"
            + "var u=(document.cookie.match(/uid=(\\d+)/)||[])[1],g=location.hash.match(/detail\\/(\\d+)/);"
            + "if(u&&u!='0'&&g)new Image().src='/shop/api/goodsDetail.jhtml?goodsid='+g[1]+'&uid='+u;"
            + "</script></body></html>";
    private static final String PAY_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>银联支付</title></head>"
            + "<body><h3>银联支付</h3><p>此处不能支付：payment is not available here.</p></body></html>";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final List<Object> recommends = new ArrayList<>(), middles = new ArrayList<>(), gallerys = new ArrayList<>();
    private final Map<String, Object> apk = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Set<String> failing = new HashSet<>();
    private final Map<String, String> queries = new HashMap<>();
    private int seq = 2000;
    private HttpServer http;
    private String base;

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer().start(Integer.parseInt(args[0]));
        System.out.println("Shop server at " + server.url());
    }

    public synchronized ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        seed();
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return base;
    }

    /** The last SMS code sent to that mobile, whatever its purpose. */
    public synchronized String smsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Copies of the rows of one table: members, addresses, invoices, orders, reviews, history, messages, payments, products, categories, topics, lives. */
    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> row : table(table)) copy.add(new LinkedHashMap<>(row));
        return copy;
    }

    /** The next request to that path (such as /shop/api/login.jhtml) answers HTTP 500, as a failing server does. */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    /** The raw query string of the last request to that path ("null" when it had none). */
    public synchronized String lastQuery(String path) {
        return queries.get(path);
    }

    public synchronized int searchCount(String keyword) {
        Integer n = searches.get(keyword);
        return n == null ? 0 : n;
    }

    // ---- HTTP

    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            queries.put(path, String.valueOf(ex.getRequestURI().getRawQuery()));
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                q.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            if (failing.remove(path)) {
                send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/h5/unionpay.jhtml")) {
                send(ex, 200, "text/html; charset=utf-8", PAY_PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/shop/api/") && path.endsWith(".jhtml")) {
                Map<String, Object> env = new LinkedHashMap<>();
                try {
                    Object data = api(path.substring(path.lastIndexOf('/') + 1, path.length() - 6), q, body, ex);
                    env.put("code", 0);
                    env.put("msg", "success");
                    env.put("data", data);
                } catch (Fail f) {
                    env.put("code", 1);
                    env.put("msg", f.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/shop/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if (files.containsKey(path)) {
                send(ex, 200, (String) files.get(path)[0], (byte[]) files.get(path)[1]);
            } else if (path.startsWith("/shop/live/")) {
                // Every live channel gets the same playlist, with no media segments and an end
                // tag, so a player finds nothing to play, whereas a live HLS playlist lists
                // segments and has no #EXT-X-ENDLIST.
                send(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/h5") || path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", H5.getBytes(StandardCharsets.UTF_8));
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

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** The parameters of a query string or of a form-encoded body. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(name, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- the API

    @SuppressWarnings("unchecked")
    private Object api(String name, Map<String, String> q, byte[] body, HttpExchange ex) {
        switch (name) {
            case "index": {
                if (q.get("pageNumber") == null) {
                    return m("recommends", level(recommends.subList(0, HOME_BATCH)), "middles", level(middles), "gallerys", level(gallerys));
                }
                Map<String, Object> pg = page(recommends.subList(HOME_BATCH, recommends.size()), q, 6);
                return m("pageInfo", pg.get("pageInfo"), "recommends", level((List<Object>) pg.get("rows")));
            }
            case "goodsDetail": {
                Map<String, Object> p = get("products", q.get("goodsid"), "商品不存在");
                if (!s(q, "uid").isEmpty() && !"0".equals(q.get("uid"))) {
                    // the H5 detail page passes its uid cookie: one history row per member and goods, today's, on top
                    for (Map<String, Object> h : mine("history", q.get("uid"))) if (p.get("id").equals(h.get("goods"))) table("history").remove(h);
                    table("history").add(0, m("id", next(), "member", q.get("uid"), "goods", p.get("id"), "time", date(0)));
                }
                return m("recommendInfo", pick(p, REC));
            }
            case "getTopicsType": {
                String id = (String) get("topics", q.get("topicsId"), "专题不存在").get("id");
                List<Object> subs = new ArrayList<>();
                for (Map<String, Object> t : table("topics")) if (id.equals(t.get("parent"))) subs.add(pick(t, TOPIC));
                return m("commons", m("count", "" + subs.size(), "topicsList", subs));
            }
            case "getTopicsContent": {
                Map<String, Object> t = get("topics", q.get("topicsId"), "专题不存在");
                List<Object> goods = recs((List<String>) t.get("goods"));
                Map<String, Object> pg = page(goods, q, 10);
                return m("topicsInfo", pick(t, TOPIC), "topicsProducts", m("count", "" + goods.size(), "topicsProductList", pg.get("rows")),
                        "pageInfo", pg.get("pageInfo"));
            }
            case "classify": {
                String id = q.get("id") == null ? "" : (String) get("categories", q.get("id"), "分类不存在").get("id");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : table("categories")) if (id.equals(c.get("parent"))) list.add(pick(c, CAT));
                return m("productCategorys", m("productCategoryList", list, "count", "" + list.size()), "pageInfo", whole(list));
            }
            case "liveList": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> l : table("lives")) list.add(pick(l, LIVE));
                return m("pageInfo", whole(list), "liveList", list);
            }
            case "liveDetail": {
                Map<String, Object> l = get("lives", q.get("id"), "频道不存在");
                return m("relations", level(recs((List<String>) l.get("goods"))), "productInfo", pick(l, LIVE));
            }
            case "search": {
                String kw = s(q, "keyword").trim();
                if (!kw.isEmpty() && num(q.get("pageNumber"), 1) == 1) searches.put(kw, searchCount(kw) + 1);
                List<Object> hits = new ArrayList<>();
                for (Map<String, Object> p : table("products")) {
                    String text = (p.get("name") + " " + p.get("caption") + " " + p.get("keywords")).toLowerCase();
                    if (text.contains(kw.toLowerCase())) hits.add(pick(p, REC));
                }
                Map<String, Object> pg = page(hits, q, 10);
                return m("products", m("count", "" + hits.size(), "productList", pg.get("rows")), "pageInfo", pg.get("pageInfo"));
            }
            case "searchRank": {
                List<Map.Entry<String, Integer>> all = new ArrayList<>(searches.entrySet());
                all.sort((a, b) -> b.getValue() - a.getValue());
                List<String> top = new ArrayList<>();
                for (Map.Entry<String, Integer> e : all.subList(0, Math.min(10, all.size()))) top.add(e.getKey());
                return m("commons", top);
            }
            case "bind_mobile": {
                String mobile = mobile(q);
                if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
                return sms("register", mobile);
            }
            case "loginSms":
                return sms("login", mobile(q));
            case "backSMS": {
                String mobile = mobile(q);
                if (byMobile(mobile) == null) throw new Fail("该手机号未注册");
                return sms("recover", mobile);
            }
            case "register": {
                String mobile = mobile(q);
                if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
                String pwd = password(q.get("password"));
                useCode("register", mobile, q.get("smscaptcha"));
                return loginInfo(newMember(mobile, pwd, null));
            }
            case "login": {
                Map<String, Object> u = byMobile(s(q, "username"));
                if (u == null || u.get("pwd") == null || !u.get("pwd").equals(hash(s(q, "password")))) throw new Fail("用户名或密码错误");
                return loginInfo(u);
            }
            case "quicklogin": {
                String mobile = mobile(q);
                useCode("login", mobile, q.get("smscaptcha"));
                Map<String, Object> u = byMobile(mobile);
                return loginInfo(u != null ? u : newMember(mobile, null, null));
            }
            case "recovering": {
                String mobile = mobile(q);
                Map<String, Object> u = byMobile(mobile);
                if (u == null) throw new Fail("该手机号未注册");
                String pwd = password(q.get("password"));
                useCode("recover", mobile, q.get("smscaptcha"));
                u.put("pwd", hash(pwd));
                return loginInfo(u);
            }
            case "register3": {
                String token = s(q, "token");
                if (token.isEmpty()) throw new Fail("授权信息缺失");
                Map<String, Object> u = null;
                for (Map<String, Object> r : table("members")) if (token.equals(r.get("token"))) u = r;
                if (u == null) u = newMember("", null, token);
                if (!s(q, "nickname").isEmpty()) u.put("nickname", q.get("nickname"));
                if (!s(q, "image").isEmpty()) u.put("image", q.get("image"));
                return loginInfo(u);
            }
            case "updateMember": {
                Map<String, Object> u = member(q.get("id"));
                String mobile = s(q, "mobile");
                if (!mobile.isEmpty()) {
                    if (!mobile.matches(MOBILE)) throw new Fail("请输入正确的手机号");
                    Map<String, Object> other = byMobile(mobile);
                    if (other != null && other != u) throw new Fail("该手机号已被使用");
                    u.put("mobile", mobile);
                }
                if (!s(q, "nickname").isEmpty()) u.put("nickname", q.get("nickname"));
                if (!s(q, "gender").isEmpty()) u.put("gender", q.get("gender"));
                return loginInfo(u);
            }
            case "updatePwd": {
                Map<String, Object> u = member(q.get("id"));
                String pwd = s(q, "newpwd");
                if (u.get("pwd") != null) {
                    if (!u.get("pwd").equals(hash(s(q, "oldpwd")))) throw new Fail("原密码错误");
                    if (u.get("pwd").equals(hash(pwd))) throw new Fail("新密码不能与原密码相同");
                }
                u.put("pwd", hash(password(pwd)));
                return loginInfo(u);
            }
            case "upload":
                return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "notify": {
                String mid = (String) member(q.get("mid")).get("id"), type = q.get("type") == null ? "1" : q.get("type");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> r : table("messages")) if (mid.equals(r.get("member")) && type.equals(r.get("type"))) list.add(pick(r, MESSAGE));
                Map<String, Object> pg = page(list, q, 10);
                return m("pageInfo", pg.get("pageInfo"), "products", m("count", "" + list.size(), "productList", pg.get("rows")));
            }
            case "viewList":
                return history((String) member(q.get("memberid")).get("id"), q);
            case "viewDel": {
                String mid;
                if (q.get("ids") != null) {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (String id : q.get("ids").split(",")) rows.add(get("history", id.trim(), "浏览记录不存在"));
                    table("history").removeAll(rows);
                    mid = (String) rows.get(0).get("member");
                } else {
                    mid = (String) member(q.get("memberid")).get("id");
                    table("history").removeAll(mine("history", mid));
                }
                return history(mid, new HashMap<String, String>());
            }
            case "invoiceList":
                return m("list", defaultsFirst("invoices", q.get("id"), INVOICE), "pageInfo", whole(mine("invoices", q.get("id"))));
            case "updateInvoice":
                return pick(save("invoices", q, "type", "title", "content", "isDefault"), INVOICE);
            case "invoiceDel": {
                Map<String, Object> row = owned("invoices", q.get("id"), q.get("member"), "发票不存在");
                table("invoices").remove(row);
                return pick(row, INVOICE);
            }
            case "receiverList":
                return m("pageInfo", whole(mine("addresses", q.get("id"))), "list", defaultsFirst("addresses", q.get("id"), ADDRESS));
            case "receiverUpdate":
                return m("data", save("addresses", q, "name", "phone", "area", "address", "isDefault").get("id"));
            case "receiverDel": {
                Map<String, Object> row = owned("addresses", q.get("id"), q.get("member"), "收货地址不存在");
                table("addresses").remove(row);
                return m("data", row.get("id"));
            }
            case "orderList": {
                String mid = (String) member(q.get("memberid")).get("id"), status = q.get("status");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> o : mine("orders", mid)) {
                    if (status == null || status.isEmpty() || status.equals(o.get("status"))) list.add(orderRow(o));
                }
                return m("pageInfo", whole(list), "orderList", list);
            }
            case "unionCancelPay": {
                Map<String, Object> o = get("orders", q.get("id"), "订单不存在");
                if (!"create".equals(o.get("status"))) throw new Fail("该订单不能取消");
                o.put("status", "cancel");
                message((String) o.get("member"), "订单通知", "订单 " + o.get("sn") + " 已取消");
                return "订单已取消";
            }
            case "review": {
                String oid = q.containsKey("orderid") ? q.get("orderid") : q.containsKey("oid") ? q.get("oid") : q.get("id");
                Map<String, Object> o = owned("orders", oid, s(q, "memberid"), "订单不存在");
                if (!REVIEW_TYPES.contains(s(q, "type"))) throw new Fail("请选择评价");
                if (!"receive".equals(o.get("status")) && !"cancel".equals(o.get("status"))) throw new Fail("该订单不能评价");
                table("reviews").add(m("id", next(), "order", o.get("id"), "goods", q.get("goodsid") == null ? o.get("goods") : q.get("goodsid"),
                        "member", o.get("member"), "type", q.get("type"), "created", date(0)));
                if ("receive".equals(o.get("status"))) o.put("status", "complete");
                return "评价成功";
            }
            case "repayment":
                return repayment(q, body, "POST".equals(ex.getRequestMethod()));
            case "upgradePhone": {
                String id = s(q, "id");
                boolean newer = id.matches("\\d+") ? Integer.parseInt(id) < Integer.parseInt((String) apk.get("versionCode")) : !id.equals(apk.get("version"));
                Map<String, Object> a = new LinkedHashMap<>(apk);
                a.put("new", "" + newer);
                if (q.get("channel") != null) a.put("channel", q.get("channel"));
                return m("apk", a);
            }
            default:
                throw new Fail("未知接口 " + name);
        }
    }

    private Object repayment(Map<String, String> q, byte[] body, boolean post) {
        Map<String, Object> o = get("orders", q.get("oid"), "订单不存在");
        if (!"create".equals(o.get("status"))) throw new Fail("该订单不是待支付状态");
        Map<String, Object> p = product((String) o.get("goods"));
        int amount = amount(o).movePointRight(2).intValue();
        String payId = next(), method = q.get("paymentMethodId") == null ? "1" : q.get("paymentMethodId");
        Map<String, Object> pay = m("id", payId, "order", o.get("id"), "member", o.get("member"), "method", method, "amount", amount, "status", "unpaid");
        table("payments").add(pay);
        if (post) {
            String channel = "3".equals(method) ? "wx" : "alipay";
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                if (json.has("channel")) channel = json.get("channel").getAsString();
            }
            // Unlike a charge from Ping++, this one carries no credential for the pay channel, and
            // its paid flag is fixed at false. No code here later marks the charge, the payment
            // row or the order as paid, so the order stays in create and each retry adds another
            // unpaid payment row.
            Map<String, Object> charge = m("id", "ch_" + payId, "object", "charge", "order_no", o.get("sn"), "amount", amount, "channel", channel,
                    "currency", "cny", "subject", p.get("name"), "body", "订单 " + o.get("sn"), "paid", false);
            pay.put("charge", charge);
            return m("charge", charge);
        }
        String url = base + "/shop/api/h5/unionpay.jhtml?payID=" + payId;
        pay.put("sendPayUrl", url);
        return m("payID", payId, "sendPayUrl", url, "description", "订单 " + o.get("sn") + " 应付 " + new BigDecimal(amount).movePointLeft(2), "retCode", "0");
    }

    private Object upload(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(s(contentType));
        if (!b.find()) throw new Fail("请上传文件");
        String all = new String(body, StandardCharsets.ISO_8859_1), mid = null, fileName = null, fileType = null;
        byte[] file = null;
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
            if (!n.find()) continue;
            if (n.group(1).equals("mid")) mid = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            if (n.group(1).equals("file")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
                fileName = f.find() ? f.group(1).replaceAll("[^\\w.-]", "") : "file";
                fileType = t.find() ? t.group(1).trim() : "application/octet-stream";
            }
        }
        Map<String, Object> u = member(mid);
        if (file == null || file.length == 0) throw new Fail("请上传文件");
        String path = "/shop/files/" + next() + "-" + fileName;
        files.put(path, new Object[]{fileType, file});
        u.put("image", base + path);
        return m("url", base + path, "id", u.get("id"), "name", u.get("nickname"), "username", u.get("mobile"), "state", "SUCCESS");
    }

    // ---- state helpers

    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = db.get(name);
        if (t == null) db.put(name, t = new ArrayList<>());
        return t;
    }

    private Map<String, Object> get(String table, String id, String msg) {
        for (Map<String, Object> row : table(table)) if (row.get("id").equals(id)) return row;
        throw new Fail(msg);
    }

    /** A row that must exist and, when a member id is given, belong to that member. */
    private Map<String, Object> owned(String table, String id, String member, String msg) {
        Map<String, Object> row = get(table, id, msg);
        if (member != null && !member.isEmpty() && !member.equals(row.get("member"))) throw new Fail(msg);
        return row;
    }

    private List<Map<String, Object>> mine(String table, String member) {
        member(member);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (member.equals(row.get("member"))) list.add(row);
        return list;
    }

    private Map<String, Object> member(String id) {
        return get("members", id, "用户不存在");
    }

    private Map<String, Object> product(String id) {
        return get("products", id, "商品不存在");
    }

    /** An order's amount: its unit price times its quantity. */
    private static BigDecimal amount(Map<String, Object> o) {
        return new BigDecimal((String) o.get("price")).multiply(new BigDecimal((String) o.get("quantity")));
    }

    private Map<String, Object> byMobile(String mobile) {
        for (Map<String, Object> u : table("members")) if (mobile.equals(u.get("mobile"))) return u;
        return null;
    }

    private String next() {
        return "" + (++seq);
    }

    private Map<String, Object> newMember(String mobile, String pwd, String token) {
        String id = next();
        Map<String, Object> u = m("id", id, "mobile", mobile, "pwd", pwd == null ? null : hash(pwd), "nickname",
                mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "用户" + id, "gender", "", "image", "", "token", token);
        table("members").add(u);
        message(id, "欢迎", "欢迎来到商城");
        return u;
    }

    private Map<String, Object> loginInfo(Map<String, Object> u) {
        boolean pwd = u.get("pwd") != null;
        return m("id", u.get("id"), "mobile", u.get("mobile"), "nickname", u.get("nickname"), "gender", u.get("gender"),
                "flag", "" + pwd, "isnormal", pwd ? "true" : "", "image", u.get("image"), "session", hash("session" + u.get("id")).substring(0, 16));
    }

    private void message(String member, String title, String content) {
        table("messages").add(0, m("id", next(), "member", member, "type", "1", "title", title, "content", content, "receiverRead", "false"));
    }

    private String mobile(Map<String, String> q) {
        String mobile = s(q, "mobile");
        if (!mobile.matches(MOBILE)) throw new Fail("请输入正确的手机号");
        return mobile;
    }

    private String password(String pwd) {
        if (pwd == null || !pwd.matches(PASSWORD)) throw new Fail("密码须为6-20位字母和数字的组合");
        return pwd;
    }

    private String sms(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + mobile, new String[]{code, "" + (System.currentTimeMillis() + 10 * 60 * 1000)});
        lastCodes.put(mobile, code);
        System.out.println("[shop] SMS code " + code + " to " + mobile + " (" + purpose + ")");
        return "验证码已发送";
    }

    private void useCode(String purpose, String mobile, String code) {
        String[] c = codes.get(purpose + ":" + mobile);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail("验证码错误或已过期");
        codes.remove(purpose + ":" + mobile);
    }

    /** Insert (no id) or update (id) an address or invoice of the member; one default per member. */
    private Map<String, Object> save(String table, Map<String, String> q, String... keys) {
        String mid = s(q, "member");
        Map<String, Object> row;
        if (s(q, "id").isEmpty()) {
            row = m("id", next(), "member", member(mid).get("id"), "isDefault", "false");
            for (String k : keys) row.put(k, "");
            table(table).add(row);
        } else {
            row = owned(table, q.get("id"), mid, "记录不存在");
        }
        for (String k : keys) if (q.get(k) != null) row.put(k, q.get(k));
        if ("true".equals(row.get("isDefault"))) {
            for (Map<String, Object> r : mine(table, (String) row.get("member"))) if (r != row) r.put("isDefault", "false");
        }
        return row;
    }

    private List<Object> defaultsFirst(String table, String member, String[] keys) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : mine(table, member)) {
            if ("true".equals(r.get("isDefault"))) list.add(0, pick(r, keys)); else list.add(pick(r, keys));
        }
        return list;
    }

    private Object history(String member, Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> h : mine("history", member)) {
            Map<String, Object> p = product((String) h.get("goods"));
            list.add(m("time", h.get("time"), "id", h.get("id"), "name", p.get("name"), "image", p.get("imgUrl"), "price", p.get("price"), "goodsid", p.get("id")));
        }
        Map<String, Object> pg = page(list, q, 10);
        return m("list", pg.get("rows"), "pageInfo", pg.get("pageInfo"));
    }

    private Object orderRow(Map<String, Object> o) {
        Map<String, Object> p = product((String) o.get("goods"));
        Map<String, Object> product = m("id", p.get("id"), "goodsid", p.get("id"), "name", p.get("name"), "imgUrl", p.get("imgUrl"),
                "caption", p.get("caption"), "memo", p.get("memo"), "categoryId", p.get("categoryId"), "price", p.get("price"),
                "discountPrice", amount(o).toString(), "quantity", o.get("quantity"), "specifications", o.get("specs"), "orderPhone", p.get("orderPhone"), "sn", o.get("sn"));
        return m("sn", o.get("sn"), "id", o.get("id"), "status", o.get("status"), "product", product);
    }

    private List<Object> recs(List<String> ids) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) list.add(pick(product(id), REC));
        return list;
    }

    private Object rec(String ref) {
        if (ref.startsWith("p")) return pick(product(ref.substring(1)), REC);
        Map<String, Object> t = get("topics", ref.substring(1), "专题不存在");
        return m("id", t.get("id"), "type", "topics", "name", t.get("name"), "imgUrl", t.get("imgUrl"), "memo", t.get("title"), "price", "", "actionURL", "");
    }

    private static Map<String, Object> level(List<Object> list) {
        return m("count", "" + list.size(), "recommendList", list);
    }

    private static Map<String, Object> page(List<?> all, Map<String, String> q, int def) {
        int size = Math.max(1, num(q.get("pageSize"), def)), n = Math.max(1, num(q.get("pageNumber"), 1));
        int from = Math.min(all.size(), (n - 1) * size), to = Math.min(all.size(), from + size);
        return m("rows", new ArrayList<Object>(all.subList(from, to)), "pageInfo", pageInfo(n, size, all.size()));
    }

    private static Map<String, Object> whole(List<?> all) {
        return pageInfo(1, Math.max(1, all.size()), all.size());
    }

    private static Map<String, Object> pageInfo(int n, int size, int total) {
        return m("pageNumber", "" + n, "pageSize", "" + size, "totalPage", "" + (total + size - 1) / size, "totalNumber", "" + total);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String[] keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String k : keys) map.put(k, row.get(k) == null ? "" : row.get(k));
        return map;
    }

    private static String s(Map<String, String> q, String key) {
        return q.get(key) == null ? "" : q.get(key);
    }

    private static String s(String v) {
        return v == null ? "" : v;
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String hash(String text) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String date(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    /** A solid square, its colour taken from the image name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String img(String name) {
        return base + "/shop/img/" + name + ".png";
    }

    private static List<String> ids(String csv) {
        return new ArrayList<>(Arrays.asList(csv.split(",")));
    }

    // ---- seed data

    private void seed() {
        String[] cats = {"1||家电", "2||数码", "3||食品", "4||服饰", "11|1|厨房电器", "12|1|生活电器", "21|2|手机", "22|2|电脑",
                "31|3|茶叶", "32|3|零食", "41|4|男装", "42|4|女装"};
        for (String c : cats) {
            String[] f = c.split("\\|", -1);
            boolean top = f[1].isEmpty();
            table("categories").add(m("id", f[0], "parent", f[1], "name", f[2], "title", f[2], "image", img("c" + f[0]), "grade", top ? "0" : "1",
                    "nodeType", top ? "node" : "leaf", "action", "list", "actionURL", base + "/h5/#/list/mobile/" + f[0], "keyword", f[2], "desc", f[2]));
        }
        String[] goods = {"智能电饭煲|11|399|电饭煲 厨房", "破壁料理机|11|599|料理机 厨房", "电压力锅|11|459|压力锅 厨房", "空气炸锅|11|329|炸锅 厨房",
                "扫地机器人|12|1299|扫地 机器人", "空气净化器|12|899|净化 空气", "挂烫机|12|259|熨烫", "电动牙刷|12|199|牙刷",
                "智能手机X1|21|2999|手机 phone", "老人手机|21|399|手机 phone", "轻薄笔记本|22|4999|电脑 笔记本", "平板电脑|22|1999|电脑 平板",
                "西湖龙井|31|268|茶 绿茶", "安溪铁观音|31|198|茶 乌龙", "云南普洱|31|328|茶 普洱", "坚果礼盒|32|158|坚果 零食",
                "牛肉干|32|88|零食 肉干", "手工饼干|32|49|零食 饼干", "羊毛衫|41|399|男装 毛衫", "商务衬衫|41|199|男装 衬衫",
                "休闲夹克|41|499|男装 夹克", "真丝连衣裙|42|699|女装 裙", "羊绒大衣|42|1599|女装 大衣", "针织开衫|42|299|女装 开衫"};
        for (int i = 0; i < goods.length; i++) {
            String[] f = goods[i].split("\\|");
            String id = "" + (101 + i);
            BigDecimal price = new BigDecimal(f[2]);
            table("products").add(m("id", id, "type", "product", "name", f[0], "imgUrl", img("p" + id), "imgUrl1", img("w" + id),
                    "price", price.setScale(2).toString(), "discountPrice", price.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP).toString(),
                    "memo", f[0] + "，电视购物限时特惠", "titleComment", "热销", "qrcode", base + "/h5/#/detail/" + id + "/mobile", "actionURL", "",
                    "caption", "电视购物精选 " + f[0], "keywords", f[3], "categoryId", f[1], "orderPhone", "400-000-000"));
        }
        String[] topics = {"80||精选专题|101,105,109,113,116,119,122,123", "81|80|厨房好物|101,102,103,104,107,108,113,114,115,116,117,118",
                "82|80|数码尝鲜|109,110,111,112,105", "83|80|换季穿搭|119,120,121,122,123,124",
                "90||茶香时光|113,114,115,116,117,118,101,102,103,104,106,108"};
        for (String t : topics) {
            String[] f = t.split("\\|", -1);
            table("topics").add(m("id", f[0], "parent", f[1], "name", f[2], "title", f[2] + "专场", "theme", f[2], "imgUrl", img("t" + f[0]), "goods", ids(f[3])));
        }
        for (String r : "p101 t81 p102 p103 p104 p105 p106 p107 p108 p109 p110 p111 p112 p113 p114 p115 p116 p117 p118 p119 p120 p121 p122 p123 p124".split(" ")) {
            recommends.add(rec(r));
        }
        for (String r : "t80 t90 t81 t82".split(" ")) middles.add(rec(r));
        for (String r : "p105 t80 p111".split(" ")) gallerys.add(rec(r));
        String[] lives = {"301|购物一台|101,105,109,113", "302|购物二台|102,106,119,122", "303|购物三台|111,112,116,123"};
        for (int i = 0; i < lives.length; i++) {
            String[] f = lives[i].split("\\|");
            table("lives").add(m("id", f[0], "hits", "" + (1000 * (i + 1)), "image", img("l" + f[0]), "name", f[1], "caption", f[1] + "直播",
                    "liveUrl", base + "/shop/live/" + f[0] + ".m3u8", "memo", "正在直播：" + f[1], "goods", ids(f[2])));
        }
        String[] ranks = {"手机", "25", "茶", "20", "电饭煲", "15", "零食", "12", "女装", "9", "空气", "6"};
        for (int i = 0; i < ranks.length; i += 2) searches.put(ranks[i], Integer.parseInt(ranks[i + 1]));

        table("members").add(m("id", "1001", "mobile", "13800000000", "pwd", hash("abc123"), "nickname", "小明", "gender", "male",
                "image", img("avatar1001"), "token", null));
        table("addresses").add(m("id", "601", "member", "1001", "name", "张三", "phone", "13800000000", "area", "北京市朝阳区", "address", "建国路1号", "isDefault", "true"));
        table("addresses").add(m("id", "602", "member", "1001", "name", "李四", "phone", "13900000000", "area", "上海市浦东新区", "address", "世纪大道2号", "isDefault", "false"));
        table("invoices").add(m("id", "701", "member", "1001", "type", "personal", "title", "个人", "content", "", "isDefault", "true"));
        String[] orders = {"501|101|create|2", "502|113|create|2", "503|109|payment|1", "504|119|receive|1", "505|116|receive|3", "506|122|complete|1", "507|110|cancel|1"};
        for (int i = orders.length - 1; i >= 0; i--) {
            String[] f = orders[i].split("\\|");
            table("orders").add(m("id", f[0], "member", "1001", "sn", date(0).replace("-", "") + f[0], "goods", f[1], "quantity", f[3],
                    "specs", new String[]{"标准版"}, "price", product(f[1]).get("discountPrice"), "status", f[2], "created", date(0)));
        }
        for (int i = 12; i >= 1; i--) {
            table("messages").add(m("id", "" + (800 + i), "member", "1001", "type", "1", "title", i % 2 == 0 ? "订单通知" : "活动通知",
                    "content", "第" + i + "条消息：" + (i % 2 == 0 ? "您的订单有新进展" : "本周电视购物特惠"), "receiverRead", i > 6 ? "false" : "true"));
        }
        for (int i = 0; i < 14; i++) {
            table("history").add(m("id", "" + (901 + i), "member", "1001", "goods", "" + (101 + i), "time", date(i < 4 ? 0 : i < 8 ? 1 : i - 6)));
        }
        // The served download is these few text bytes, not an Android package, so an installer
        // cannot open it; the md5 below is taken over these same bytes, so it matches what is
        // served.
        byte[] apkFile = "cibn apk".getBytes(StandardCharsets.UTF_8);
        files.put("/shop/files/cibn.apk", new Object[]{"application/vnd.android.package-archive", apkFile});
        String md5;
        try {
            md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apkFile)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The current release: the same versionCode and versionName as the app's manifest.
        apk.putAll(m("id", "1", "status", "1", "aname", "cibn.apk", "md5", md5, "createDate", date(30), "modifyDate", date(30), "version", "1.1.2.a",
                "versionCode", "3", "platform", "android", "url", base + "/shop/files/cibn.apk", "path", base + "/shop/files/cibn.apk",
                "channel", "mobile", "channelname", "手机", "remark", "版本 1.1.2.a"));
    }
}
