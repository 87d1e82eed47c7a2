// Stand-in for the app's API server: read-only content endpoints (articles, catalogues, pinyin
// groups, levels and hot tags, banners, experts, video types, videos, live broadcasts, the project
// page, the live-entry picture and config values), all computed from the in-memory state.
package apistub;

import apistub.Store.Article;
import apistub.Store.Banner;
import apistub.Store.Expert;
import apistub.Store.Img;
import apistub.Store.Live;
import apistub.Store.Named;
import apistub.Store.Node;
import apistub.Store.PinyinGroup;
import apistub.Store.PinyinItem;
import apistub.Store.Req;
import apistub.Store.Video;
import apistub.Store.VideoType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static apistub.Store.fail;
import static apistub.Store.o;
import static apistub.Store.ok;
import static apistub.Store.wrap;

class ContentApi {
    private final Store s;

    ContentApi(Store s) { this.s = s; }

    void register(Map<String, Function<Req, JsonObject>> m) {
        m.put("article/alist", this::articles);
        m.put("article/cataads", this::cataads);
        m.put("article/cataadsspage", this::catalogue);
        m.put("common/pinyintypelist", this::pinyin);
        m.put("flase/apiList", this::banners);
        m.put("user/expertslist", this::experts);
        m.put("common/videotype", this::videoTypes);
        m.put("article/video_list", this::videos);
        m.put("article/videobroadcast_list", this::lives);
        m.put("Videobroadcast/apiDetails", this::liveRecommend);
        m.put("article/projectDetails", this::project);
        m.put("common/ImgDange", this::image);
    }

    // ---- JSON of content items (also used by the other groups) ----

    JsonObject article(Article a) {
        return o("id", a.id, "typeid", a.typeid, "childtypeid", a.childtypeid, "title", a.title,
                "content", a.content, "coverpic", s.url(a.coverpic), "createtime", a.createtime,
                "collection_num", collected(4, a.id), "url", s.url("page/article/" + a.id));
    }

    int collected(int type, int aid) {
        return Store.count(s.d.collections, c -> c.type == type && c.aid == aid);
    }

    JsonObject expert(int id) {
        Expert e = Store.find(s.d.experts, x -> x.id == id);
        if (e == null) {
            return o("id", id, "experts_name", "", "headerpic", s.url("img/head_default.png"), "hospital", "",
                    "dep", "", "introduction", "", "createtime", "", "is_recommend", 0, "status", 0);
        }
        return o("id", e.id, "experts_name", e.experts_name, "headerpic", s.url(e.headerpic),
                "hospital", e.hospital, "dep", e.dep, "introduction", e.introduction,
                "createtime", e.createtime, "is_recommend", e.is_recommend, "status", e.status,
                "infonum", Store.count(s.d.videos, v -> v.experts_id == e.id),
                "gznum", Store.count(s.d.follows, f -> f.expertId == e.id), "name", e.experts_name);
    }

    JsonObject video(Video v) {
        VideoType child = Store.find(s.d.videoTypes, t -> t.id == v.childtypeid);
        String typename = s.d.typeNames.get(String.valueOf(v.typeid));
        return o("id", v.id, "title", v.title, "content", v.content, "coverpic", s.url(v.coverpic),
                "cost", v.cost, "playnum", v.playnum,
                "replynum", Store.count(s.d.videoComments, c -> c.target == v.id),
                "typeid", v.typeid, "typename", typename == null ? "" : typename,
                "childtypeid", v.childtypeid, "childtypename", child == null ? "" : child.typename,
                "collection_num", collected(1, v.id), "createtime", v.createtime,
                "experts_id", v.experts_id, "is_hot", v.is_hot, "is_recommend", v.is_recommend, "status", 1,
                "video_url", s.url("media/video" + v.id + ".mp4"), "expert", expert(v.experts_id));
    }

    JsonObject live(Live l) {
        return o("id", l.id, "typeid", l.typeid, "title", l.title, "coverpic", s.url(l.coverpic),
                "description", l.description, "playnum", l.playnum, "kbcreatetime", l.kbcreatetime,
                "kbcreatetimedate", Store.date(l.kbcreatetime * 1000L, "yyyy-MM-dd HH:mm"),
                "infotype", l.infotype, "video_url", s.url("page/live/" + l.id), "expert", expert(l.experts_id));
    }

    // ---- articles and catalogues ----

    private JsonObject articles(Req r) {
        int typeid = r.i("typeid", 0);
        String kw = r.s("keyword").trim();
        Set<Integer> childs = new HashSet<>();
        for (String x : r.s("childtypeid").split(",")) {
            try {
                childs.add(Integer.parseInt(x.trim()));
            } catch (NumberFormatException ignored) {
                // empty or junk entries filter nothing
            }
        }
        List<Article> hits = Store.filter(s.d.articles, a -> (typeid == 0 || a.typeid == typeid)
                && (childs.isEmpty() || childs.contains(a.childtypeid))
                && (kw.isEmpty() || a.title.contains(kw) || a.content.contains(kw)));
        return Store.list(Store.pageOf(Store.newest(hits, a -> a.createtime, a -> a.id), r, 10, this::article), true);
    }

    private JsonObject cataads(Req r) {
        int fid = r.i("fid", 0);
        List<Named> list = fid == 24 ? s.d.levels : fid == 27 ? s.d.hotTags : new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (Named n : list) {
            out.add(o("id", n.id, "typename", n.typename, "fid", fid));
        }
        return ok("获取成功", out);
    }

    private JsonObject node(Node n) {
        List<JsonObject> kids = new ArrayList<>();
        for (Node c : n.children == null ? new ArrayList<Node>() : n.children) {
            kids.add(node(c));
        }
        return o("name", n.name, "url", s.url(n.url == null ? "" : n.url), "children", kids);
    }

    /** The tree under fid; with namekey, a flat search of the levels named in deepkey (2 = groups, 3, 4). */
    private JsonObject catalogue(Req r) {
        List<Node> tree = s.d.catalogues.get(String.valueOf(r.i("fid", 0)));
        List<JsonObject> out = new ArrayList<>();
        Store.check(tree != null, "分类不存在", out);
        if (!r.has("namekey")) {
            for (Node n : tree) {
                out.add(node(n));
            }
            return ok("获取成功", out);
        }
        String key = r.s("namekey").trim();
        Set<String> depths = new HashSet<>(Arrays.asList(r.s("deepkey").isEmpty() ? new String[]{"3"} : r.s("deepkey").split("\\|")));
        if (!key.isEmpty()) {
            search(tree, 2, key, depths, out);
        }
        return ok("获取成功", out);
    }

    private void search(List<Node> nodes, int depth, String key, Set<String> depths, List<JsonObject> out) {
        for (Node n : nodes == null ? new ArrayList<Node>() : nodes) {
            if (depths.contains(String.valueOf(depth)) && n.name.contains(key)) {
                out.add(o("name", n.name, "url", s.url(n.url == null ? "" : n.url)));
            }
            search(n.children, depth + 1, key, depths, out);
        }
    }

    private JsonObject pinyin(Req r) {
        List<PinyinGroup> groups = s.d.pinyin.get(String.valueOf(r.i("pid", 0)));
        List<JsonObject> out = new ArrayList<>();
        if (groups != null) {
            List<PinyinGroup> sorted = new ArrayList<>(groups);
            sorted.sort((a, b) -> a.name.compareTo(b.name));
            for (PinyinGroup g : sorted) {
                List<JsonObject> items = new ArrayList<>();
                for (PinyinItem i : g.data) {
                    items.add(o("id", i.id, "typename", i.typename, "url", s.url(i.url)));
                }
                out.add(o("name", g.name, "data", items));
            }
        }
        return groups == null ? fail("分类不存在", out) : ok("获取成功", out);
    }

    private JsonObject banners(Req r) {
        int classid = r.i("classid", 0);
        List<JsonObject> out = new ArrayList<>();
        for (Banner b : Store.filter(s.d.banners, b -> b.classid == classid)) {
            out.add(o("classid", b.classid, "pic", s.url(b.pic), "url", s.url(b.url)));
        }
        return ok("获取成功", out);
    }

    // ---- experts and videos ----

    private JsonObject experts(Req r) {
        String name = r.s("name").trim();
        boolean rec = r.i("isrecommend", 0) == 1;
        List<Expert> hits = Store.filter(s.d.experts, e -> e.status == 1 && (!rec || e.is_recommend == 1)
                && (name.isEmpty() || e.experts_name.contains(name)));
        if (r.has("page") || r.has("limit")) {
            hits = Store.page(hits, r.i("page", 1), r.i("limit", 10));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Expert e : hits) {
            out.add(expert(e.id));
        }
        return ok(out.isEmpty() ? "暂无数据" : "获取成功", wrap(out));
    }

    private JsonObject videoTypes(Req r) {
        int pid = r.i("pid", 0);
        List<JsonObject> out = new ArrayList<>();
        for (VideoType t : Store.filter(s.d.videoTypes, t -> t.pid == pid)) {
            out.add(o("id", t.id, "pid", t.pid, "typename", t.typename, "coverpic", s.url(t.coverpic),
                    "coverpic_cur", s.url(t.coverpic_cur)));
        }
        return ok("获取成功", out);
    }

    private JsonObject videos(Req r) {
        int typeid = r.i("typeid", 0);
        int child = r.i("childtypeid", 0);
        boolean hot = r.i("ishot", 0) == 1;
        boolean rec = r.i("isrecommend", 0) == 1;
        int expert = r.i("expertsid", 0);
        String kw = r.s("keyword").trim();
        List<Video> hits = Store.filter(s.d.videos, v -> (typeid == 0 || v.typeid == typeid)
                && (child == 0 || v.childtypeid == child) && (!hot || v.is_hot == 1)
                && (!rec || v.is_recommend == 1) && (expert == 0 || v.experts_id == expert)
                && (kw.isEmpty() || v.title.contains(kw) || v.content.contains(kw)));
        return Store.list(Store.pageOf(Store.newest(hits, v -> v.createtime, v -> v.id), r, 10, this::video), true);
    }

    private JsonObject lives(Req r) {
        int typeid = r.i("typeid", 0);
        List<Live> hits = Store.filter(s.d.lives, l -> typeid == 0 || l.typeid == typeid);
        hits.sort((a, b) -> Long.compare(a.kbcreatetime, b.kbcreatetime));
        return Store.list(Store.pageOf(hits, r, 10, this::live), true);
    }

    private JsonObject liveRecommend(Req r) {
        int id = r.i("videoBroadId", 0);
        Live me = Store.find(s.d.lives, l -> l.id == id);
        List<JsonObject> out = new ArrayList<>();
        Store.check(me != null, "直播不存在", wrap(out));
        for (Live l : Store.filter(s.d.lives, l -> l.id != id && l.typeid == me.typeid)) {
            out.add(live(l));
        }
        return ok("获取成功", wrap(out));
    }

    // ---- project page, pictures, config ----

    private JsonObject project(Req r) {
        JsonObject p = s.d.project.deepCopy();
        JsonObject cata = p.getAsJsonObject("catadata");
        cata.addProperty("coverpic", s.url(cata.get("coverpic").getAsString()));
        JsonArray list = p.getAsJsonArray("infolist");
        for (JsonElement e : list) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("coverpic", s.url(i.get("coverpic").getAsString()));
            i.addProperty("url", s.url(i.get("url").getAsString()));
        }
        return ok("获取成功", p);
    }

    private JsonObject image(Req r) {
        int id = r.i("id", 0);
        Img i = Store.find(s.d.images, x -> x.id == id);
        Store.check(i != null, "图片不存在", o("id", id, "pic", ""));
        return ok("获取成功", o("id", i.id, "title", i.title, "subtitle", "", "url", s.url(i.url),
                "pic", s.url(i.pic), "img", "", "sort", i.sort, "classid", i.classid, "status", i.status));
    }
}
