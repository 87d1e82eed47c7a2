// Stand-in for the app's API server: the user-made parts (cases, questions, comments and replies,
// likes, adopting an answer, collections, follows, messages, share links, "my posts").
package apistub;

import apistub.Store.AnswerComment;
import apistub.Store.Case;
import apistub.Store.Collect;
import apistub.Store.Comment;
import apistub.Store.Follow;
import apistub.Store.Like;
import apistub.Store.Message;
import apistub.Store.Question;
import apistub.Store.Req;
import apistub.Store.Upload;
import apistub.Store.User;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static apistub.Store.check;
import static apistub.Store.fail;
import static apistub.Store.filled;
import static apistub.Store.need;
import static apistub.Store.o;
import static apistub.Store.ok;
import static apistub.Store.wrap;

class CommunityApi {
    private final Store s;
    private final ContentApi content;
    private final AccountApi account;

    CommunityApi(Store s) {
        this.s = s;
        this.content = new ContentApi(s);
        this.account = new AccountApi(s);
    }

    void register(Map<String, Function<Req, JsonObject>> m) {
        m.put("article/case_list", this::caseList);
        m.put("article/add_case", this::addCase);
        m.put("article/experts_answer_list", this::questionList);
        m.put("article/add_experts_answer", this::addQuestion);
        m.put("article/case_comments_list", r -> comments(s.d.caseComments, r.i("case_id", 0), r));
        m.put("article/video_comments_list", r -> comments(s.d.videoComments, r.i("vaid", 0), r));
        m.put("article/add_case_comments", this::addCaseComment);
        m.put("article/add_video_comments", this::addVideoComment);
        m.put("Expertsanswercomment/index", this::answerComments);
        m.put("ExpertsAnswerComment/addCommit", this::addAnswerComment);
        m.put("article/setpraisenum", this::praise);
        m.put("article/set_experts_answer_adopt", this::adopt);
        m.put("article/add_collection", this::addCollection);
        m.put("common/iscollection", this::isCollection);
        m.put("common/collection", this::collectionList);
        m.put("article/colldel", this::delCollection);
        m.put("common/isfocus", this::isFocus);
        m.put("user/addfouuc", this::toggleFocus);
        m.put("common/focus", this::focusList);
        m.put("common/unoGetlist", this::messages);
        m.put("common/UnoDel", this::delMessage);
        m.put("user/fxGetCaseD", this::share);
    }

    // ---- JSON of posts ----

    JsonObject caseJson(Case c, int viewer) {
        return o("id", c.id, "uid", c.uid, "title", c.title, "pic", s.urls(c.pic),
                "picurl", String.join(",", s.urls(c.pic)), "experts", s.person(c.uid), "createtime", c.createtime,
                "replynum", Store.count(s.d.caseComments, x -> x.target == c.id),
                "praisenum", Store.count(s.d.likes, l -> l.type == 1 && l.id == c.id),
                "sex", c.sex, "age", c.age, "relname", c.relname, "zzk_describe", c.zzk_describe, "zlxj", c.zlxj,
                "xginfo", c.xginfo, "pointsid", 0, "pointsname", "", "status", 1,
                "thumbs_status", liked(1, c.id, viewer) ? 1 : 0);
    }

    JsonObject questionJson(Question q) {
        List<String> pics = s.urls(q.pic);
        return o("id", q.id, "uid", q.uid, "title", q.title, "content", q.content,
                "comments_num", Store.count(s.d.answerComments, c -> c.answer_id == q.id && c.commit_id == 0),
                "createtime", q.createtime, "updatetime", q.updatetime,
                "is_adopt", Store.count(s.d.answerComments, c -> c.answer_id == q.id && c.is_adopt == 1) > 0 ? 1 : 0,
                "pic", pics.isEmpty() ? Collections.singletonList("") : pics, "picurl", String.join(",", pics),
                "status", 1, "experts", s.person(q.uid));
    }

    private boolean liked(int type, int id, int loginid) {
        return Store.find(s.d.likes, l -> l.type == type && l.id == id && l.loginid == loginid) != null;
    }

    // ---- cases and questions ----

    private JsonObject caseList(Req r) {
        List<Case> all = Store.newest(s.d.cases, c -> c.createtime, c -> c.id);
        return Store.list(Store.pageOf(all, r, 10, c -> caseJson(c, r.i("loginid", 0))), true);
    }

    private List<String> savePics(List<Upload> files) {
        List<String> pics = new ArrayList<>();
        for (Upload u : files) {
            pics.add(s.saveUpload(u));
        }
        return pics;
    }

    private JsonObject addCase(Req r) {
        User u = account.byUid(r);
        filled(r, "title", "请填写标题", "age", "请填写年龄", "zzk_describe", "请填写描述", "sex", "请选择性别",
                "relname", "请填写姓名", "zlxj", "请填写调治方案", "xginfo", "请填写效果反馈");
        List<Upload> files = r.fileList("casepic");
        check(files.size() <= 3, "最多上传3张图片");
        account.dailyReward(u, 3);
        Case c = Store.make(Case.class, "id", s.nextId(), "uid", u.uid, "title", r.s("title").trim(),
                "age", r.s("age").trim(), "sex", r.s("sex"), "relname", r.s("relname").trim(),
                "zzk_describe", r.s("zzk_describe"), "zlxj", r.s("zlxj"), "xginfo", r.s("xginfo"),
                "createtime", Store.now(), "pic", savePics(files));
        s.d.cases.add(c);
        return ok("发布成功", o("id", c.id));
    }

    private JsonObject questionList(Req r) {
        List<Question> all = Store.newest(s.d.questions, q -> q.createtime, q -> q.id);
        return Store.list(Store.pageOf(all, r, 10, this::questionJson), true);
    }

    private JsonObject addQuestion(Req r) {
        User u = account.byUid(r);
        filled(r, "title", "请填写标题", "content", "请填写详情");
        List<Upload> files = r.fileList("expertsanswerpic");
        check(files.size() <= 8, "最多上传8张图片");
        String now = Store.now();
        Question q = Store.make(Question.class, "id", s.nextId(), "uid", u.uid, "title", r.s("title").trim(),
                "content", r.s("content"), "createtime", now, "updatetime", now, "pic", savePics(files));
        s.d.questions.add(q);
        return ok("发布成功", o("id", q.id));
    }

    // ---- comments ----

    private JsonObject comments(List<Comment> list, int target, Req r) {
        List<Comment> mine = Store.newest(Store.filter(list, c -> c.target == target), c -> c.createtime, c -> c.id);
        return Store.list(Store.pageOf(mine, r, 10, c -> o("id", c.id, "uid", c.uid, "content", c.content,
                "createtime", c.createtime, "expert", s.person(c.uid))), true);
    }

    private Comment newComment(int target, User u, String text) {
        Comment c = Store.make(Comment.class, "id", s.nextId(), "target", target, "uid", u.uid, "content", text,
                "createtime", Store.now());
        return c;
    }

    private JsonObject addCaseComment(Req r) {
        User u = account.byUid(r);
        int id = r.i("case_id", 0);
        check(Store.find(s.d.cases, c -> c.id == id) != null, "案例不存在");
        filled(r, "content", "请填写评论内容");
        Comment c = newComment(id, u, r.s("content").trim());
        s.d.caseComments.add(c);
        notifyCaseComment(s, c);
        return ok("评论成功", null);
    }

    private JsonObject addVideoComment(Req r) {
        User u = account.byUid(r);
        int id = r.i("va_id", 0);
        check(Store.find(s.d.videos, v -> v.id == id) != null, "视频不存在");
        filled(r, "content", "请填写评论内容");
        s.d.videoComments.add(newComment(id, u, r.s("content").trim()));
        return ok("评论成功", null);
    }

    /** Top-level answers of a question (commit_id 0), each with its replies. */
    private JsonObject answerComments(Req r) {
        int qid = r.i("answer_id", 0);
        List<AnswerComment> top = Store.newest(Store.filter(s.d.answerComments, c -> c.answer_id == qid && c.commit_id == 0),
                c -> c.createtime, c -> c.id);
        return Store.list(Store.pageOf(top, r, 10, c -> answerJson(c, r.i("loginid", 0))), false);
    }

    private JsonObject answerJson(AnswerComment c, int viewer) {
        List<JsonObject> replies = new ArrayList<>();
        for (AnswerComment x : Store.filter(s.d.answerComments, x -> x.commit_id == c.id)) {
            AnswerComment to = Store.find(s.d.answerComments, y -> y.id == x.fid);
            replies.add(o("id", x.id, "fid", x.fid, "commit_id", x.commit_id, "uid", x.uid,
                    "content", x.content, "createtime", x.createtime, "expert", s.person(x.uid),
                    "hasManyFidData", to == null ? o("id", x.fid, "content", "", "expert", s.person(0))
                            : o("id", to.id, "content", to.content, "expert", s.person(to.uid))));
        }
        return o("id", c.id, "answer_id", c.answer_id, "uid", c.uid, "content", c.content,
                "createtime", c.createtime, "is_adopt", c.is_adopt, "expert", s.person(c.uid),
                "praise_num", Store.count(s.d.likes, l -> l.type == 2 && l.id == c.id),
                "thumbs_status", liked(2, c.id, viewer) ? 1 : 0, "hasManyCommitData", replies);
    }

    private JsonObject addAnswerComment(Req r) {
        User u = account.byUid(r);
        int qid = r.i("answer_id", 0);
        int fid = r.i("fid", 0);
        int commit = r.i("commit_id", 0);
        check(Store.find(s.d.questions, q -> q.id == qid) != null, "问题不存在");
        filled(r, "content", "请填写评论内容");
        if (commit != 0 || fid != 0) {
            check(Store.find(s.d.answerComments, c -> c.id == commit && c.answer_id == qid && c.commit_id == 0) != null
                    && Store.find(s.d.answerComments, c -> c.id == fid && (c.id == commit || c.commit_id == commit)) != null,
                    "回复的评论不存在");
        } else {
            account.dailyReward(u, 4);
        }
        AnswerComment c = Store.make(AnswerComment.class, "id", s.nextId(), "answer_id", qid, "uid", u.uid,
                "fid", fid, "commit_id", commit, "content", r.s("content").trim(), "createtime", Store.now());
        s.d.answerComments.add(c);
        notifyAnswerComment(s, c);
        return ok(commit == 0 ? "评论成功" : "回复成功", null);
    }

    // ---- messages left by comments and likes ----

    static void notifyCaseComment(Store s, Comment c) {
        Case k = Store.find(s.d.cases, x -> x.id == c.target);
        User from = s.author(c.uid);
        User to = k == null ? null : s.author(k.uid);
        if (from != null && to != null) {
            s.message(to.loginid, from.loginid, 2, 1, c.content, k.title, "comment:" + c.id, c.createtime);
        }
    }

    static void notifyAnswerComment(Store s, AnswerComment c) {
        Question q = Store.find(s.d.questions, x -> x.id == c.answer_id);
        AnswerComment target = Store.find(s.d.answerComments, x -> x.id == c.fid);
        int toUid = c.commit_id == 0 ? (q == null ? 0 : q.uid) : (target == null ? 0 : target.uid);
        User from = s.author(c.uid);
        User to = s.author(toUid);
        if (q != null && from != null && to != null) {
            s.message(to.loginid, from.loginid, 2, 2, c.content, q.title, "answer:" + c.id, c.createtime);
        }
    }

    static void notifyLike(Store s, Like l, boolean on) {
        String ref = "like:" + l.type + ":" + l.id + ":" + l.loginid;
        if (!on) {
            s.d.messages.removeIf(m -> ref.equals(m.ref));
            return;
        }
        if (l.type == 1) {
            Case k = Store.find(s.d.cases, x -> x.id == l.id);
            User to = k == null ? null : s.author(k.uid);
            if (to != null) {
                s.message(to.loginid, l.loginid, 1, 1, k.title, k.title, ref, Store.now());
            }
        } else {
            AnswerComment c = Store.find(s.d.answerComments, x -> x.id == l.id);
            Question q = c == null ? null : Store.find(s.d.questions, x -> x.id == c.answer_id);
            User to = c == null ? null : s.author(c.uid);
            if (to != null && q != null) {
                s.message(to.loginid, l.loginid, 1, 2, c.content, q.title, ref, Store.now());
            }
        }
    }

    private JsonObject messages(Req r) {
        int loginid = r.i("loginid", 0);
        int type = r.i("jontic_type", 1);
        List<Message> mine = Store.newest(Store.filter(s.d.messages, m -> m.toLoginid == loginid && m.jontic_type == type),
                m -> m.createtime, m -> m.id);
        return Store.list(Store.pageOf(mine, r, 10, m -> {
            User from = Store.find(s.d.users, u -> u.loginid == m.fromLoginid);
            return o("id", m.id, "createtime", m.createtime, "aid_type", m.aid_type, "jontic_type", m.jontic_type,
                    "uidfdata", s.person(from == null ? 0 : from.uid),
                    "aiddata", o("content", m.content), "answerdata", o("title", m.title));
        }), true);
    }

    private JsonObject delMessage(Req r) {
        int id = r.i("id", 0);
        return s.d.messages.removeIf(m -> m.id == id) ? ok("删除成功", null) : fail("消息不存在", null);
    }

    // ---- likes and adopting ----

    private JsonObject praise(Req r) {
        int type = r.i("type", 0);
        int id = r.i("id", 0);
        User u = need(s.byLoginid(r.i("loginid", 0)), AccountApi.LOGIN);
        check(type == 1 ? Store.find(s.d.cases, c -> c.id == id) != null
                : type == 2 && Store.find(s.d.answerComments, c -> c.id == id) != null, "内容不存在");
        Like l = Store.find(s.d.likes, x -> x.type == type && x.id == id && x.loginid == u.loginid);
        if (l != null) {
            s.d.likes.remove(l);
            notifyLike(s, l, false);
            return Store.env(2, "已取消点赞", null);
        }
        l = Store.make(Like.class, "type", type, "id", id, "loginid", u.loginid);
        s.d.likes.add(l);
        notifyLike(s, l, true);
        return ok("点赞成功", null);
    }

    /** Only the comment id is sent, so the asker check is the app's; here a question is adopted once. */
    private JsonObject adopt(Req r) {
        int id = r.i("answer_comment_id", 0);
        AnswerComment c = need(Store.find(s.d.answerComments, x -> x.id == id && x.commit_id == 0), "评论不存在");
        check(Store.count(s.d.answerComments, x -> x.answer_id == c.answer_id && x.is_adopt == 1) == 0, "该问题已经采纳过答案");
        c.is_adopt = 1;
        Question q = Store.find(s.d.questions, x -> x.id == c.answer_id);
        if (q != null) {
            q.updatetime = Store.now();
        }
        return ok("采纳成功", null);
    }

    // ---- collections ----

    private boolean exists(int type, int aid) {
        switch (type) {
            case 1: return Store.find(s.d.videos, x -> x.id == aid) != null;
            case 2: return Store.find(s.d.cases, x -> x.id == aid) != null;
            case 3: return Store.find(s.d.questions, x -> x.id == aid) != null;
            case 4: return Store.find(s.d.articles, x -> x.id == aid) != null;
            default: return false;
        }
    }

    private User collector(Req r) {
        User u = s.byLoginid(r.i("loginid", 0));
        return u != null && (!r.has("utype") || u.utype == r.i("utype", 0)) ? u : null;
    }

    private JsonObject addCollection(Req r) {
        User u = need(collector(r), AccountApi.LOGIN);
        int type = r.i("type", 0);
        int aid = r.i("aid", 0);
        check(exists(type, aid), "收藏的内容不存在");
        check(Store.find(s.d.collections, c -> c.loginid == u.loginid && c.type == type && c.aid == aid) == null, "您已收藏");
        Collect c = Store.make(Collect.class, "scid", s.nextId(), "loginid", u.loginid, "type", type, "aid", aid);
        s.d.collections.add(c);
        return ok("收藏成功", o("scid", c.scid));
    }

    private JsonObject isCollection(Req r) {
        User u = collector(r);
        int type = r.i("type", 0);
        int aid = r.i("aid", 0);
        boolean has = u != null && Store.find(s.d.collections, c -> c.loginid == u.loginid && c.type == type && c.aid == aid) != null;
        return has ? fail("已收藏", null) : ok("未收藏", null);
    }

    private JsonObject collectionList(Req r) {
        User u = collector(r);
        List<JsonObject> out = new ArrayList<>();
        check(u != null, AccountApi.LOGIN, out);
        int type = r.i("collection_type", 0);
        List<Collect> mine = Store.filter(s.d.collections, c -> c.loginid == u.loginid && c.type == type && exists(type, c.aid));
        Collections.reverse(mine);
        for (Collect c : Store.page(mine, r.i("page", 1), r.i("limit", 10))) {
            JsonObject item;
            if (type == 1) {
                item = content.video(Store.find(s.d.videos, x -> x.id == c.aid));
            } else if (type == 2) {
                item = caseJson(Store.find(s.d.cases, x -> x.id == c.aid), u.loginid);
            } else if (type == 3) {
                item = questionJson(Store.find(s.d.questions, x -> x.id == c.aid));
            } else {
                item = content.article(Store.find(s.d.articles, x -> x.id == c.aid));
            }
            item.addProperty("scid", c.scid);
            out.add(item);
        }
        return ok("获取成功", out);
    }

    private JsonObject delCollection(Req r) {
        int loginid = r.i("loginid", 0);
        int scid = r.i("scid", 0);
        return s.d.collections.removeIf(c -> c.scid == scid && c.loginid == loginid)
                ? ok("删除成功", null) : fail("收藏不存在", null);
    }

    // ---- follows ----

    private JsonObject isFocus(Req r) {
        User u = s.byUid(r.i("focus_people_id", 0), r.i("utype", 0));
        int eid = r.i("be_focus_on_id", 0);
        boolean has = u != null && Store.find(s.d.follows, f -> f.uid == u.uid && f.expertId == eid) != null;
        return has ? fail("已关注", null) : ok("未关注", null);
    }

    private JsonObject toggleFocus(Req r) {
        User u = need(s.byUid(r.i("focus_people_id", 0), r.i("utype", 0)), AccountApi.LOGIN);
        int eid = r.i("be_focus_on_id", 0);
        check(Store.find(s.d.experts, e -> e.id == eid) != null, "专家不存在");
        if (s.d.follows.removeIf(f -> f.uid == u.uid && f.expertId == eid)) {
            return ok("取消关注成功", null);
        }
        Follow f = Store.make(Follow.class, "uid", u.uid, "expertId", eid);
        s.d.follows.add(f);
        return ok("关注成功", null);
    }

    private JsonObject focusList(Req r) {
        User u = s.byUid(r.i("uid", 0), r.i("utype", 0));
        check(u != null, AccountApi.LOGIN, wrap(new ArrayList<>()));
        List<Follow> mine = Store.filter(s.d.follows, f -> f.uid == u.uid);
        Collections.reverse(mine);
        return Store.list(Store.pageOf(mine, r, 20, f -> content.expert(f.expertId)), true);
    }

    // ---- share links ----

    private JsonObject share(Req r) {
        int aid = r.i("aid", 0);
        int type = r.i("aidtype", 0);
        boolean ok;
        switch (type) {
            case 1: ok = exists(2, aid); break;
            case 2: ok = Store.find(s.d.experts, e -> e.id == aid) != null; break;
            case 3: ok = exists(3, aid); break;
            case 4: ok = true; break;
            case 5: ok = exists(1, aid); break;
            default: ok = false;
        }
        check(ok, "分享的内容不存在", o("aidurl", ""));
        return ok("获取成功", o("aidurl", s.url("share/" + type + "/" + aid + "?from=" + r.i("loginid", 0))));
    }
}
