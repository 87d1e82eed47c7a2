// Stand-in for the app's API server: the in-memory state (loaded from seed.json with Gson), the
// request wrapper, the {code, msg, data} envelope, JSON builders shared by the endpoint groups,
// and the bookkeeping every group uses (users, coins ledger, messages, uploads).
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class Store {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** All state; seed.json is read straight into it, runtime lists start empty. */
    public static class Data {
        List<User> users = new ArrayList<>();
        List<Named> levels = new ArrayList<>();
        List<Named> hotTags = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        Map<String, List<Node>> catalogues = new HashMap<>();
        Map<String, List<PinyinGroup>> pinyin = new HashMap<>();
        List<Banner> banners = new ArrayList<>();
        List<Expert> experts = new ArrayList<>();
        Map<String, String> typeNames = new HashMap<>();
        List<VideoType> videoTypes = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Live> lives = new ArrayList<>();
        JsonObject project;
        List<Question> questions = new ArrayList<>();
        List<AnswerComment> answerComments = new ArrayList<>();
        List<Case> cases = new ArrayList<>();
        List<Comment> caseComments = new ArrayList<>();
        List<Comment> videoComments = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<Img> images = new ArrayList<>();
        List<Like> likes = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
        List<Purchase> purchases = new ArrayList<>();
        List<Collect> collections = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Ledger> ledger = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<JsonObject> feedback = new ArrayList<>();
        List<JsonObject> franchise = new ArrayList<>();
        Map<String, String> signins = new HashMap<>();
        Map<String, Sms> sms = new HashMap<>();
        int seq = 5000;
    }

    public static class User {
        int loginid, uid, utype, level, cost;
        String name, phone, password, headpic = "", sex = "", province = "", city = "", county = "";
        String company = "", address = "", zhizhaopic = "", areapass = "", createtime = "";
        boolean cancelled, profileRewarded;
    }
    public static class Named { int id; String typename; }
    public static class Article { int id, typeid, childtypeid; String title, content, coverpic, createtime; }
    public static class Node { String name, url; List<Node> children = new ArrayList<>(); }
    public static class PinyinGroup { String name; List<PinyinItem> data = new ArrayList<>(); }
    public static class PinyinItem { int id; String typename, url; }
    public static class Banner { int classid; String pic, url; }
    public static class Expert {
        int id, is_recommend, status = 1;
        String experts_name, headerpic, hospital, dep, introduction, createtime;
    }
    public static class VideoType { int id, pid; String typename, coverpic, coverpic_cur; }
    public static class Video {
        int id, typeid, childtypeid, cost, playnum, experts_id, is_hot, is_recommend;
        String title, content, coverpic, createtime;
    }
    public static class Live {
        int id, typeid, infotype, playnum, experts_id, startsInHours;
        long kbcreatetime;
        String title, description, coverpic;
    }
    public static class Question {
        int id, uid;
        String title, content, createtime, updatetime;
        List<String> pic = new ArrayList<>();
    }
    public static class AnswerComment { int id, answer_id, uid, fid, commit_id, is_adopt; String content, createtime; }
    public static class Case {
        int id, uid;
        String title, age, sex, relname, zzk_describe, zlxj, xginfo, createtime;
        List<String> pic = new ArrayList<>();
    }
    public static class Comment { int id, target, uid; String content, createtime; }
    public static class Card { String no; int cost, usedBy; }
    public static class Task { int id, cost; String title; }
    public static class Img { int id, sort, status = 1; String title, pic, url, classid; }
    public static class Like { int type, id, loginid; }
    public static class Follow { int uid, expertId; }
    public static class Purchase { int loginid, videoid; String createtime; }
    public static class Collect { int scid, loginid, type, aid; }
    public static class Message {
        int id, toLoginid, jontic_type, aid_type, fromLoginid;
        String content, title, createtime, ref;
    }
    public static class Ledger { int loginid, cost; String title, createtime; }
    public static class Order { String orderNo, price, channel, status, createtime; int uid, utype; }
    public static class Sms { String code; long at; boolean used; }

    /** One uploaded or stored file. */
    public static class Upload {
        final String name, type;
        final byte[] bytes;
        Upload(String name, String type, byte[] bytes) { this.name = name; this.type = type; this.bytes = bytes; }
    }

    /** A parsed POST: its text fields and its file parts (by part name). */
    public static class Req {
        final Map<String, String> p;
        final Map<String, Upload> files;
        Req(Map<String, String> p, Map<String, Upload> files) { this.p = p; this.files = files; }
        boolean has(String k) { return p.containsKey(k); }
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        /** File parts named prefix[0], prefix[1]... in index order. */
        List<Upload> fileList(String prefix) {
            TreeMap<Integer, Upload> m = new TreeMap<>();
            for (Map.Entry<String, Upload> e : files.entrySet()) {
                String k = e.getKey();
                if (k.startsWith(prefix + "[") && k.endsWith("]")) {
                    try {
                        m.put(Integer.parseInt(k.substring(prefix.length() + 1, k.length() - 1)), e.getValue());
                    } catch (NumberFormatException ignored) {
                        m.put(1000 + m.size(), e.getValue());
                    }
                }
            }
            return new ArrayList<>(m.values());
        }
    }

    Data d;
    String root = "http://127.0.0.1/";
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();

    public Store() {
        new AccountApi(this).register(routes);
        new ContentApi(this).register(routes);
        new CommunityApi(this).register(routes);
        reset();
    }

    /** Drops every change and reloads seed.json (uploads stay servable). */
    public synchronized void reset() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/apistub/seed.json"), StandardCharsets.UTF_8)) {
            d = GSON.fromJson(r, Data.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read apistub/seed.json", e);
        }
        long nowSec = System.currentTimeMillis() / 1000;
        for (Live l : d.lives) {
            l.kbcreatetime = nowSec + l.startsInHours * 3600L;
        }
        // Seeded likes and comments leave the messages they would have left.
        for (Like l : d.likes) {
            CommunityApi.notifyLike(this, l, true);
        }
        for (Comment c : d.caseComments) {
            CommunityApi.notifyCaseComment(this, c);
        }
        for (AnswerComment c : d.answerComments) {
            CommunityApi.notifyAnswerComment(this, c);
        }
    }

    /** The whole state as JSON, for tests that want to look at it. */
    public synchronized String dump() { return GSON.toJson(d); }

    synchronized JsonObject handle(String endpoint, Req r) {
        Function<Req, JsonObject> h = routes.get(endpoint);
        try {
            return h == null ? null : h.apply(r);
        } catch (Refused e) {
            return fail(e.getMessage(), e.data);
        }
    }

    /** A refused request: answered with code 0, the message and (for screens that read it anyway) data. */
    static class Refused extends RuntimeException {
        final transient Object data;
        Refused(String msg, Object data) {
            super(msg, null, false, false);
            this.data = data;
        }
    }

    static void check(boolean ok, String msg) { check(ok, msg, null); }
    static void check(boolean ok, String msg, Object data) {
        if (!ok) {
            throw new Refused(msg, data);
        }
    }
    static <T> T need(T v, String msg) {
        check(v != null, msg);
        return v;
    }

    /** Refuses with the tip of the first blank field (pairs of field name, tip). */
    static void filled(Req r, String... fieldTips) {
        for (int i = 0; i + 1 < fieldTips.length; i += 2) {
            check(!r.s(fieldTips[i]).trim().isEmpty(), fieldTips[i + 1]);
        }
    }

    // ---- envelope and JSON helpers ----

    static JsonObject env(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : json(data));
        return o;
    }
    static JsonObject ok(String msg, Object data) { return env(1, msg, data); }
    static JsonObject fail(String msg, Object data) { return env(0, msg, data); }

    /** {"data": list}: the nested list shape many screens read as data.data. */
    static JsonObject wrap(Object list) { return o("data", list); }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** An entity (or any bean) from key, value, key, value... */
    static <T> T make(Class<T> cls, Object... kv) { return GSON.fromJson(o(kv), cls); }

    /** Builds an object from key, value, key, value... */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        if (page < 1) {
            page = 1;
        }
        if (limit < 1) {
            limit = 10;
        }
        int from = (page - 1) * limit;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** One page of the items (page and limit from the request, limit def when absent), each as JSON. */
    static <T> List<JsonObject> pageOf(List<T> all, Req r, int def, Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T t : page(all, r.i("page", 1), r.i("limit", def))) {
            out.add(f.apply(t));
        }
        return out;
    }

    /** A list answer: msg tells whether the page is empty. */
    static JsonObject list(List<JsonObject> items, boolean nested) {
        return ok(items.isEmpty() ? "暂无数据" : "获取成功", nested ? wrap(items) : items);
    }

    /** Newest first by createtime, then by id. */
    static <T> List<T> newest(List<T> in, Function<T, String> time, Function<T, Integer> id) {
        List<T> out = new ArrayList<>(in);
        out.sort(Comparator.comparing(time, Comparator.nullsFirst(Comparator.<String>naturalOrder()))
                .thenComparing(id).reversed());
        return out;
    }

    // ---- time, ids, urls ----

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static String date(long millis, String fmt) { return new SimpleDateFormat(fmt).format(new Date(millis)); }
    int nextId() { return ++d.seq; }

    /** Absolute URL for a stored path (seeded paths and uploads are kept relative to the root). */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return root + path;
    }

    List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String s : paths) {
            out.add(url(s));
        }
        return out;
    }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps an uploaded file and returns its path below the root (served by GET). */
    String saveUpload(Upload u) {
        String ext = "";
        int dot = u.name == null ? -1 : u.name.lastIndexOf('.');
        if (dot >= 0 && u.name.length() - dot <= 6) {
            ext = u.name.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = "f" + nextId() + ext;
        uploads.put(name, new Upload(name, u.type, u.bytes));
        return "uploads/" + name;
    }

    // ---- users ----

    User byLoginid(int loginid) {
        for (User u : d.users) {
            if (u.loginid == loginid && !u.cancelled) {
                return u;
            }
        }
        return null;
    }

    User byUid(int uid, int utype) {
        for (User u : d.users) {
            if (u.uid == uid && u.utype == utype && !u.cancelled) {
                return u;
            }
        }
        return null;
    }

    /** Any user by uid, cancelled or not (authors of old posts). */
    User author(int uid) {
        for (User u : d.users) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    User byPhone(String phone) {
        for (User u : d.users) {
            if (phone.equals(u.phone) && !u.cancelled) {
                return u;
            }
        }
        return null;
    }

    /** {headpic, name, company} of a post's author. */
    JsonObject person(int uid) {
        User u = author(uid);
        if (u == null) {
            return o("headpic", url("img/head_default.png"), "name", "未知用户", "company", "");
        }
        return o("headpic", url(u.headpic), "name", u.name, "company", u.company);
    }

    static String utypeName(int utype) {
        return utype == 1 ? "医生" : utype == 2 ? "客服" : utype == 3 ? "调理师" : "用户";
    }

    // ---- coins ----

    /** Moves coins (negative spends) and books the movement for user/get_buy_log. */
    void coins(User u, int amount, String title) {
        u.cost += amount;
        Ledger l = make(Ledger.class, "loginid", u.loginid, "cost", amount, "title", title,
                "createtime", now());
        d.ledger.add(l);
    }

    // ---- messages ----

    void message(int to, int from, int jonticType, int aidType, String content, String title, String ref, String time) {
        if (to == from || to == 0) {
            return;
        }
        Message m = make(Message.class, "id", nextId(), "toLoginid", to, "fromLoginid", from,
                "jontic_type", jonticType, "aid_type", aidType, "content", content, "title", title, "ref", ref,
                "createtime", time);
        d.messages.add(m);
    }

    static <T> T find(List<T> list, Function<T, Boolean> f) {
        for (T t : list) {
            if (f.apply(t)) {
                return t;
            }
        }
        return null;
    }

    static <T> int count(List<T> list, Function<T, Boolean> f) {
        int n = 0;
        for (T t : list) {
            if (f.apply(t)) {
                n++;
            }
        }
        return n;
    }

    static <T> List<T> filter(List<T> list, Function<T, Boolean> f) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (f.apply(t)) {
                out.add(t);
            }
        }
        return out;
    }
}
