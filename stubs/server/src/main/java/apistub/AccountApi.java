// Stand-in for the app's API server: account and coin endpoints (sms/send, user/login, register,
// passwords, profile, cancellation, sign-in, tasks, buying videos, rewards, recharge cards,
// payment orders, the coin statement, feedback and franchise requests).
package apistub;

import apistub.Store.Card;
import apistub.Store.Ledger;
import apistub.Store.Live;
import apistub.Store.Order;
import apistub.Store.Purchase;
import apistub.Store.Req;
import apistub.Store.Sms;
import apistub.Store.Task;
import apistub.Store.Upload;
import apistub.Store.User;
import apistub.Store.Video;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static apistub.Store.check;
import static apistub.Store.filled;
import static apistub.Store.need;
import static apistub.Store.o;
import static apistub.Store.ok;

class AccountApi {
    static final long SMS_INTERVAL_MS = 60_000L;
    static final long SMS_VALID_MS = 10 * 60_000L;
    static final String LOGIN = "请先登录";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store s;

    AccountApi(Store s) { this.s = s; }

    void register(Map<String, Function<Req, JsonObject>> m) {
        m.put("sms/send", this::smsSend);
        m.put("user/login", this::login);
        m.put("user/register", this::registerUser);
        m.put("user/retrievepass", this::retrievePass);
        m.put("user/edit_password", this::editPassword);
        m.put("user/edit_user_info", this::editUserInfo);
        m.put("user/get_user_info", this::getUserInfo);
        m.put("user/cancellation", this::cancellation);
        m.put("user/sigAddOd", this::signIn);
        m.put("user/usertasklist", this::taskList);
        m.put("user/buy_video", this::buyVideo);
        m.put("user/is_buy_video", this::isBuyVideo);
        m.put("user/buy_video_log", this::buyVideoLog);
        m.put("user/getGivingGifts", this::givingGifts);
        m.put("user/get_buy_log", this::buyLog);
        m.put("common/paycost", this::payCost);
        m.put("pay/weixinPay", r -> payOrder(r, "weixin"));
        m.put("pay/alipay", r -> payOrder(r, "alipay"));
        m.put("common/helpAdd", this::helpAdd);
        m.put("common/jsininAdd", this::franchise);
    }

    /** The caller named by uid and utype (or usertype). */
    User byUid(Req r) {
        return need(s.byUid(r.i("uid", 0), r.has("utype") ? r.i("utype", 0) : r.i("usertype", 0)), LOGIN);
    }

    // ---- SMS codes ----

    private JsonObject smsSend(Req r) {
        String phone = r.s("phone").trim();
        check(phone.matches("1[3-9]\\d{9}"), "手机号格式不正确");
        check(Store.md5(phone).equals(r.s("token")), "token错误");
        Sms old = s.d.sms.get(phone);
        long now = System.currentTimeMillis();
        check(old == null || now - old.at >= SMS_INTERVAL_MS, "操作过于频繁,请稍后再试");
        Sms sms = Store.make(Sms.class, "code", String.format("%06d", RANDOM.nextInt(1_000_000)), "at", now);
        s.d.sms.put(phone, sms);
        // The code is only printed to the server console, and no text message is sent to the
        // phone.
        System.out.println("[apistub] SMS code for " + phone + ": " + sms.code);
        return ok("验证码已发送", null);
    }

    /** Checks token = md5(phone) and the code last issued to that phone, then uses the code up. */
    private void useCode(String phone, Req r) {
        check(phone.matches("1[3-9]\\d{9}"), "手机号格式不正确");
        check(Store.md5(phone).equals(r.s("token")), "token错误");
        Sms sms = s.d.sms.get(phone);
        check(sms != null, "请先获取验证码");
        check(!sms.used && System.currentTimeMillis() - sms.at <= SMS_VALID_MS, "验证码已失效,请重新获取");
        check(sms.code.equals(r.s("validacode").trim()), "验证码错误");
        sms.used = true;
    }

    // ---- login, register, passwords ----

    private JsonObject login(Req r) {
        String phone = r.s("username").trim();
        User u = s.byPhone(phone);
        boolean gone = u == null && Store.find(s.d.users, x -> phone.equals(x.phone)) != null;
        check(!gone, "该账号已注销");
        if ("smscode".equals(r.s("type"))) {
            check(u != null, "该手机号未注册");
            useCode(phone, r);
        } else {
            check(u != null, "账号不存在");
            check(u.password != null && u.password.equals(r.s("password")), "密码错误");
        }
        return ok("登录成功", o("loginid", u.loginid, "uid", u.uid, "utype", u.utype, "name", u.name,
                "phone", u.phone, "headpic", s.url(u.headpic), "province", u.province, "city", u.city,
                "county", u.county, "company", u.company, "utypename", Store.utypeName(u.utype),
                "sex", u.sex, "cost", u.cost));
    }

    private JsonObject registerUser(Req r) {
        int type = r.i("type", 0);
        String phone = r.s("phone").trim();
        check(type >= 1 && type <= 3, "请选择注册类型");
        filled(r, "name", "名字不能为空", "province", "请选择地区", "phone", "手机不能为空", "validacode", "验证码不能为空");
        if (type == 2) {
            check(r.i("level", 0) > 0, "请选择级别");
        } else {
            filled(r, "company", "单位不能为空", "address", "请填写详细地址");
        }
        check(type != 1 || r.files.get("zhizhaopic") != null || !r.s("areapass").trim().isEmpty(), "请上传门头或填写邀请码");
        check(s.byPhone(phone) == null, "该手机号已注册");
        useCode(phone, r);
        User u = Store.make(User.class, "loginid", s.nextId(), "uid", s.nextId(), "utype", type,
                "name", r.s("name").trim(), "phone", phone, "password", phone.substring(phone.length() - 6),
                "headpic", "img/head_default.png", "province", r.s("province"), "city", r.s("city"),
                "county", r.s("county"), "company", type == 2 ? "" : r.s("company").trim(),
                "address", r.s("address"), "level", r.i("level", 0), "areapass", r.s("areapass"),
                "createtime", Store.now());
        Upload pic = r.files.get("zhizhaopic");
        u.zhizhaopic = pic == null ? "" : s.saveUpload(pic);
        s.d.users.add(u);
        return ok("注册成功,初始密码为手机号后6位", null);
    }

    private JsonObject retrievePass(Req r) {
        String phone = r.s("username").trim();
        filled(r, "password", "密码不能为空");
        check(r.s("password").equals(r.s("relpassword")), "两次密码不一样");
        User u = need(s.byPhone(phone), "该手机号未注册");
        useCode(phone, r);
        u.password = r.s("password");
        return ok("密码已重置", null);
    }

    private JsonObject editPassword(Req r) {
        User u = need(s.byLoginid(r.i("loginid", 0)), LOGIN);
        check(u.password != null && u.password.equals(r.s("oldpassword")), "原密码错误");
        filled(r, "password", "新密码不能为空");
        u.password = r.s("password");
        return ok("密码修改成功,请重新登录", null);
    }

    // ---- profile ----

    /** Types 1 avatar, 2 name, 3 company, 4 sex, 5 area, 6 phone; answers only the changed fields. */
    private JsonObject editUserInfo(Req r) {
        User u = byUid(r);
        JsonObject changed = new JsonObject();
        boolean wasComplete = profileComplete(u);
        int type = r.i("type", 0);
        if (type == 1) {
            Upload head = r.files.get("headpic");
            check(head != null && head.bytes.length > 0, "请选择头像");
            u.headpic = s.saveUpload(head);
            changed.addProperty("headpic", s.url(u.headpic));
        } else if (type == 2) {
            filled(r, "name", "名字不能为空");
            u.name = r.s("name").trim();
            changed.addProperty("name", u.name);
        } else if (type == 3) {
            check(u.utype != 2, "客服不能修改单位");
            filled(r, "company", "单位不能为空");
            u.company = r.s("company").trim();
            changed.addProperty("company", u.company);
        } else if (type == 4) {
            check("男".equals(r.s("sex")) || "女".equals(r.s("sex")), "请选择性别");
            u.sex = r.s("sex");
            changed.addProperty("sex", u.sex);
        } else if (type == 5) {
            filled(r, "province", "请选择地区");
            u.province = r.s("province");
            u.city = r.s("city");
            u.county = r.s("county");
            changed.addProperty("province", u.province);
            changed.addProperty("city", u.city);
            changed.addProperty("county", u.county);
        } else {
            check(type == 6, "修改类型有误");
            String phone = r.s("phone").trim();
            check(s.byPhone(phone) == null, "该手机号已被使用");
            useCode(phone, r);
            u.phone = phone;
            changed.addProperty("phone", u.phone);
        }
        if (!wasComplete && !u.profileRewarded && profileComplete(u)) {
            u.profileRewarded = true;
            s.coins(u, task(6).cost, "完善个人资料奖励");
        }
        return ok("修改成功", o("data", changed));
    }

    static boolean profileComplete(User u) {
        return !u.name.isEmpty() && !u.sex.isEmpty() && !u.province.isEmpty()
                && (u.utype == 2 || !u.company.isEmpty()) && !u.headpic.equals("img/head_default.png");
    }

    private JsonObject getUserInfo(Req r) {
        User u = byUid(r);
        return ok("获取成功", o("uid", u.uid, "loginid", u.loginid, "utype", u.utype, "name", u.name,
                "phone", u.phone, "headpic", s.url(u.headpic), "sex", u.sex, "province", u.province,
                "city", u.city, "county", u.county, "company", u.company, "address", u.address,
                "cost", u.cost, "utypename", Store.utypeName(u.utype)));
    }

    private JsonObject cancellation(Req r) {
        need(s.byPhone(r.s("username").trim()), "账号不存在").cancelled = true;
        return ok("注销成功", new JsonObject());
    }

    // ---- sign-in and tasks ----

    Task task(int id) {
        Task t = Store.find(s.d.tasks, x -> x.id == id);
        return t != null ? t : new Task();
    }

    private JsonObject signIn(Req r) {
        User u = need(s.byLoginid(r.i("loginid", 0)), LOGIN);
        String key = String.valueOf(u.loginid);
        check(!Store.today().equals(s.d.signins.get(key)), "今天已经签到过了");
        s.d.signins.put(key, Store.today());
        s.coins(u, task(1).cost, "每日签到");
        return ok("签到成功,学币+" + task(1).cost, null);
    }

    /** 1 when task id is done (today for the daily ones); 2 (invite) stays open. */
    private int taskDone(User u, int id) {
        String today = Store.today();
        boolean done;
        if (id == 1) {
            done = today.equals(s.d.signins.get(String.valueOf(u.loginid)));
        } else if (id == 3) {
            done = Store.count(s.d.cases, c -> c.uid == u.uid && c.createtime.startsWith(today)) > 0;
        } else if (id == 4) {
            done = Store.count(s.d.answerComments, c -> c.uid == u.uid && c.commit_id == 0 && c.createtime.startsWith(today)) > 0;
        } else if (id == 5) {
            done = Store.count(s.d.cards, c -> c.usedBy == u.uid) > 0;
        } else {
            done = id == 6 && profileComplete(u);
        }
        return done ? 1 : 0;
    }

    private JsonObject taskList(Req r) {
        User u = s.byLoginid(r.i("loginid", 0));
        List<Task> tasks = new ArrayList<>(s.d.tasks);
        tasks.sort((a, b) -> Integer.compare(a.id, b.id));
        List<JsonObject> out = new ArrayList<>();
        for (Task t : tasks) {
            out.add(o("id", t.id, "title", t.title, "cost", t.cost, "status", u == null ? 0 : taskDone(u, t.id)));
        }
        check(u != null, LOGIN, out);
        return ok("获取成功", out);
    }

    /** Daily reward of tasks 3 (case shared) and 4 (question answered); call before storing the post. */
    void dailyReward(User u, int taskId) {
        if (taskDone(u, taskId) == 0) {
            s.coins(u, task(taskId).cost, task(taskId).title + "奖励");
        }
    }

    // ---- buying and rewards ----

    private boolean bought(User u, int videoid) {
        return Store.count(s.d.purchases, p -> p.loginid == u.loginid && p.videoid == videoid) > 0;
    }

    private JsonObject buyVideo(Req r) {
        User u = byUid(r);
        int vid = r.i("videoid", 0);
        Video v = need(Store.find(s.d.videos, x -> x.id == vid), "视频不存在");
        check(!bought(u, vid), "您已购买过该课程");
        check(r.i("pre_price", -1) == v.cost, "价格有误");
        check(u.cost >= v.cost, "学币不足,请先充值");
        Purchase p = Store.make(Purchase.class, "loginid", u.loginid, "videoid", vid, "createtime", Store.now());
        s.d.purchases.add(p);
        s.coins(u, -v.cost, "购买课程:" + v.title);
        return ok("购买成功", null);
    }

    private JsonObject isBuyVideo(Req r) {
        User u = s.byUid(r.i("uid", 0), r.i("utype", 0));
        return u != null && bought(u, r.i("videoid", 0)) ? Store.env(-1, "已购买", null) : ok("未购买", null);
    }

    private JsonObject buyVideoLog(Req r) {
        User u = s.byUid(r.i("uid", 0), r.i("utype", 0));
        check(u != null, LOGIN, Store.wrap(new ArrayList<>()));
        List<Purchase> mine = Store.newest(Store.filter(s.d.purchases, p -> p.loginid == u.loginid),
                p -> p.createtime, p -> p.videoid);
        List<JsonObject> out = new ArrayList<>();
        ContentApi content = new ContentApi(s);
        for (Purchase p : mine) {
            Video v = Store.find(s.d.videos, x -> x.id == p.videoid);
            out.add(o("id", p.videoid, "progress", 0, "createtime", p.createtime,
                    "videodata", v == null ? null : content.video(v)));
        }
        return ok("获取成功", Store.wrap(out));
    }

    private JsonObject givingGifts(Req r) {
        User u = need(s.byLoginid(r.i("loginid", 0)), LOGIN);
        int cost = r.i("cost", 0);
        Live live = need(Store.find(s.d.lives, l -> l.id == r.i("videoid", 0)), "直播不存在");
        check(cost > 0, "请选择打赏金额");
        check(u.cost >= cost, "学币不足,请先充值");
        s.coins(u, -cost, "打赏直播:" + live.title);
        return ok("打赏成功", o("cost", u.cost));
    }

    /** Every coin movement of the user, newest first. */
    private JsonObject buyLog(Req r) {
        User u = s.byUid(r.i("uid", 0), r.i("utype", 0));
        check(u != null, LOGIN, new ArrayList<>());
        List<Ledger> mine = Store.filter(s.d.ledger, l -> l.loginid == u.loginid);
        Collections.reverse(mine);
        return Store.list(Store.pageOf(mine, r, 20, l -> o("title", l.title, "createtime", l.createtime, "cost", l.cost)), false);
    }

    // ---- recharge ----

    private JsonObject payCost(Req r) {
        User u = byUid(r);
        String no = r.s("costNO").trim();
        Card c = need(Store.find(s.d.cards, x -> x.no.equalsIgnoreCase(no)), "充值卡不存在");
        check(c.usedBy == 0, "该充值卡已被使用");
        c.usedBy = u.uid;
        s.coins(u, c.cost, "充值卡充值");
        return ok("兑换成功,学币+" + c.cost, null);
    }

    /** Creates an unpaid order and answers what the payment SDK call needs; nothing marks it paid. */
    private JsonObject payOrder(Req r, String channel) {
        User u = byUid(r);
        String price = r.s("pre_price").trim();
        check(price.matches("\\d{1,6}(\\.\\d{1,2})?") && Double.parseDouble(price) > 0, "请输入正确的金额");
        Order o = Store.make(Order.class, "orderNo", "YO" + System.currentTimeMillis() + s.nextId(),
                "uid", u.uid, "utype", u.utype, "price", price, "channel", channel, "status", "unpaid",
                "createtime", Store.now());
        s.d.orders.add(o);
        String nonce = Store.md5(o.orderNo).substring(0, 16);
        if ("weixin".equals(channel)) {
            long ts = System.currentTimeMillis() / 1000;
            String prepay = "wx" + Store.md5("prepay" + o.orderNo).substring(0, 24);
            // The sign here is an upper-cased MD5 of prepayid, noncestr and timestamp only, while
            // WeChat Pay signs all the request fields, sorted as key=value pairs, with the
            // merchant key, so WeChat rejects this request.
            return ok("下单成功", o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000000", "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(ts),
                    "sign", Store.md5(prepay + nonce + ts).toUpperCase(), "out_trade_no", o.orderNo));
        }
        // The order string has an MD5 in sign and no sign_type, while Alipay's app payment needs
        // an RSA or RSA2 signature, so its SDK does not accept this order.
        return ok("下单成功", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                + Store.now().replace(' ', '+') + "&biz_content={\"out_trade_no\":\"" + o.orderNo
                + "\",\"total_amount\":\"" + price + "\",\"subject\":\"学币充值\"}&sign=" + Store.md5(o.orderNo + nonce));
    }

    // ---- feedback and franchise ----

    private JsonObject helpAdd(Req r) {
        filled(r, "content", "意见不能为空");
        List<String> pics = new ArrayList<>();
        for (Upload up : r.fileList("pic")) {
            pics.add(s.saveUpload(up));
        }
        s.d.feedback.add(o("id", s.nextId(), "uid", r.i("uid", 0), "usertype", r.i("usertype", 0),
                "content", r.s("content"), "lxfs", r.s("lxfs"), "pic", pics, "createtime", Store.now()));
        return ok("提交成功,感谢您的反馈", null);
    }

    private JsonObject franchise(Req r) {
        filled(r, "username", "请输入姓名", "phone", "请输入电话", "compname", "请输入单位",
                "address", "请输入详细地址", "description", "请输入您想了解的内容");
        s.d.franchise.add(o("id", s.nextId(), "username", r.s("username"), "compname", r.s("compname"),
                "phone", r.s("phone"), "address", r.s("address"), "description", r.s("description"),
                "loginid", r.i("loginid", 0), "createtime", Store.now()));
        return ok("提交成功,我们会尽快与您联系", null);
    }
}
