/*
 * Drives the profile tab's coin, recharge, statement, purchase-record, follow and browse screens
 * under Robolectric, checking both what the screens show and what the test server's store holds
 * afterwards. The helpers chain together: mine logs in and opens the tab, row taps a label and
 * builds the screen it started, myCoins also waits for the task list, and recharge goes one step
 * further to the recharge screen. state parses the store's dump as JSON, so tests read a user's
 * "cost" balance and the orders straight from the server. Each test logs in a seeded phone number,
 * and expected figures such as the 500 starting balance come from that seed.
 */
package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovo.yuanyoutang.activity.BrowseActivity;
import com.solvovo.yuanyoutang.activity.ChongZhiActivity;
import com.solvovo.yuanyoutang.activity.ConsumeListActivity;
import com.solvovo.yuanyoutang.activity.DayiActivity;
import com.solvovo.yuanyoutang.activity.EditMyInfoActivity;
import com.solvovo.yuanyoutang.activity.FollowActivity;
import com.solvovo.yuanyoutang.activity.MainActivity;
import com.solvovo.yuanyoutang.activity.MyXueBiActivity;
import com.solvovo.yuanyoutang.activity.PersonalInfoActivity;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.activity.RecordActivity;
import com.solvovo.yuanyoutang.modle.ChongZhiModle;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.modle.VideoListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J43-J48: coins, recharge, statement, purchase records, follows and browse records, reached from
 * the 我的 tab. The WeChat SDK's classes carry no stack map frames, so Robolectric instruments them
 * (which recomputes the frames) for the plain JVM to load them.
 */
public class CoinJobsTest extends JobTestBase {

    /** Logs in and opens the 我的 tab. */
    private static MainActivity mine(String phone) {
        MainActivity main = (MainActivity) start(MainActivity.class, login(phone));
        click(findText(main, "我的"));
        return main;
    }

    /** Taps a row of the 我的 tab; checks it opens the given screen and shows it. */
    private static <A extends Activity> ActivityController<A> row(MainActivity main, String label, Class<A> type) {
        click(findText(main, label));
        return open(main, type);
    }

    /**
     * Takes the intent the given activity last started and asserts its target class. It then
     * builds a fresh activity from that intent and runs it through setup, because Robolectric
     * records a start but does not launch the screen.
     */
    private static <A extends Activity> ActivityController<A> open(Activity from, Class<A> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // Checks only where the intent goes, for tests that never use the opened screen.
        assertEquals(type.getName(), nextStarted(from).getComponent().getClassName());
    }

    /** The list's rows as the adapter holds them. */
    private static List<?> rows(Activity a, int listId) {
        // Counts the adapter's data rather than bound views, so it is correct before any layout
        // pass and for rows off screen. It assumes the list's adapter is a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter()).getData();
    }

    /** Lays the list out tall enough to bind every row (as scrolling would) and returns one row. */
    private static View item(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that was never laid out, so
        // without this measure and layout the itemView lookup would throw for any position not yet
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static TextView cell(Activity a, int listId, int pos, int childId) {
        return item(a, listId, pos).findViewById(childId);
    }

    private static String text(Activity a, int listId, int pos, int childId) {
        return cell(a, listId, pos, childId).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // This is the latest popup opened anywhere in the application, not tied to one activity.
        // It stays non-null after it is dismissed, which is why callers test isShowing and not
        // null alone.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** 我的学币 of a logged-in user, its task list loaded. */
    private static ActivityController<MyXueBiActivity> myCoins(String phone) {
        ActivityController<MyXueBiActivity> c = row(mine(phone), "我的学币", MyXueBiActivity.class);
        // The tests address tasks by position (0 sign-in, 1 invite, 2 and 3 Q&A, 5 profile edit),
        // so the wait for all six rows must finish before any cell is read.
        waitUntil("tasks", () -> rows(c.get(), R.id.xuebiRv).size() == 6);
        return c;
    }

    private static ChongZhiActivity recharge(String phone) {
        MyXueBiActivity coins = myCoins(phone).get();
        click(coins, R.id.btn_chongzhi);
        // Only the activity is returned; tests that must pause and resume the screen use the
        // controller from myCoins instead.
        return open(coins, ChongZhiActivity.class).get();
    }

    /** Types a card number into the open card popup and sends it. */
    private static void redeem(String no) {
        // Assumes the card popup is the latest popup, opened by btn_chongzhika beforehand.
        View card = popup().getContentView();
        ((TextView) card.findViewById(R.id.ed_chongzhika)).setText(no);
        click(card.findViewById(R.id.btn_ok_duihuan));
    }

    private static JsonObject state() {
        return JsonParser.parseString(server.store().dump()).getAsJsonObject();
    }

    private static int coinsOf(int user) {
        // The argument is a position in the store's "users" array, not a user id; index 0 is the
        // account logged in with 13800000001 in these tests.
        return state().getAsJsonArray("users").get(user).getAsJsonObject().get("cost").getAsInt();
    }

    /** J43 */
    @Test
    public void signInShowsThePopupAndAddsCoins() {
        MyXueBiActivity coins = myCoins("13800000001").get();
        // The seeded balance is 500; the sign-in task adds 5, giving the 505 waited for below.
        waitUntil("balance", () -> "500".equals(text(coins, R.id.tv_jifen)));
        assertEquals("每日签到", text(coins, R.id.xuebiRv, 0, R.id.taskName));
        assertEquals("学币+5", text(coins, R.id.xuebiRv, 0, R.id.taskMoney));

        click(cell(coins, R.id.xuebiRv, 0, R.id.taskT));
        waitUntil("sign-in popup", () -> popup() != null && popup().isShowing());
        assertNotNull(findText(popup().getContentView(), "签到成功"));
        waitUntil("reward", () -> "505".equals(text(coins, R.id.tv_jifen)));
        assertEquals("已完成", text(coins, R.id.xuebiRv, 0, R.id.taskT));
        // Advances the main looper clock by two seconds; the sign-in popup closes only once that
        // time has passed, as the following assert checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(popup().isShowing());

        click(coins, R.id.btn_chongzhi);
        assertStarted(coins, ChongZhiActivity.class);
        click(coins, R.id.btn_mingxi);
        ConsumeListActivity statement = open(coins, ConsumeListActivity.class).get();
        // Two rows: the new sign-in at the top (newest first) and the seeded course purchase below
        // it.
        waitUntil("statement", () -> rows(statement, R.id.consume_rv).size() == 2);
        assertEquals("每日签到", text(statement, R.id.consume_rv, 0, R.id.item_title));
        assertEquals("5学币", text(statement, R.id.consume_rv, 0, R.id.item_jifen));
    }

    /** J43 */
    @Test
    public void taskShortcutsInviteAndOpenTheirScreens() {
        MyXueBiActivity coins = myCoins("13800000003").get();
        // Row 1 opens a share window instead of a screen. Rows 2 and 3 both lead to the Q&A
        // screen, and row 5 leads to profile editing; row 4 is not exercised.
        click(cell(coins, R.id.xuebiRv, 1, R.id.taskT));
        waitUntil("share window", () -> popup() != null && popup().isShowing());
        assertNotNull(popup().getContentView().findViewById(R.id.btn_share_wx));
        popup().dismiss();

        click(cell(coins, R.id.xuebiRv, 2, R.id.taskT));
        assertStarted(coins, DayiActivity.class);
        click(cell(coins, R.id.xuebiRv, 3, R.id.taskT));
        assertStarted(coins, DayiActivity.class);
        click(cell(coins, R.id.xuebiRv, 5, R.id.taskT));
        assertStarted(coins, EditMyInfoActivity.class);
    }

    /** J43: a done task is refused on the screen; a screen loaded before the sign-in is refused by the server. */
    @Test
    public void secondSignInIsRefused() {
        MyXueBiActivity stale = myCoins("13800000001").get();
        // Both screens load their task lists before any sign-in, so the first (stale) one still
        // shows the task as open after the second has completed it.
        MyXueBiActivity coins = Robolectric.buildActivity(MyXueBiActivity.class, stale.getIntent()).setup().get();
        waitUntil("tasks", () -> rows(coins, R.id.xuebiRv).size() == 6);
        click(cell(coins, R.id.xuebiRv, 0, R.id.taskT));
        waitUntil("reward", () -> "505".equals(text(coins, R.id.tv_jifen)));

        // The stale screen still sends the request, and the server refuses it with the
        // already-signed-in toast.
        click(cell(stale, R.id.xuebiRv, 0, R.id.taskT));
        waitForToast("今天已经签到过了");
        // A third screen, loaded after the sign-in, sees the task as done. Its click is refused on
        // the device, so the toast is read at once without waiting for the server.
        MyXueBiActivity again = Robolectric.buildActivity(MyXueBiActivity.class, stale.getIntent()).setup().get();
        waitUntil("tasks", () -> rows(again, R.id.xuebiRv).size() == 6);
        assertEquals("已完成", text(again, R.id.xuebiRv, 0, R.id.taskT));
        click(cell(again, R.id.xuebiRv, 0, R.id.taskT));
        assertEquals("您已完成", toast());
        // Only one +5 reached the store: 500 + 5 = 505.
        assertEquals(505, coinsOf(0));
    }

    /** J44 */
    @Test
    public void rechargeCardAddsItsCoins() {
        ActivityController<MyXueBiActivity> coins = myCoins("13800000001");
        click(coins.get(), R.id.btn_chongzhi);
        ChongZhiActivity recharge = open(coins.get(), ChongZhiActivity.class).get();
        assertEquals("充值学币", text(recharge, R.id.base_tv_title));

        click(recharge, R.id.btn_chongzhika);
        PopupWindow card = popup();
        assertTrue(card.isShowing());
        // This card is worth 100, so the balance goes from 500 to 600, which is the figure waited
        // for once the coins screen resumes.
        redeem("YYT0003");
        waitForToast("兑换成功,学币+100");
        assertFalse(card.isShowing());

        click(recharge, R.id.base_iv_back);
        assertTrue(recharge.isFinishing());
        // The balance on the coins screen only refreshes on pause and resume, so the back click
        // alone is not enough.
        coins.pause().resume();
        waitUntil("new balance", () -> "600".equals(text(coins.get(), R.id.tv_jifen)));
    }

    /** J44: both payments create an order that stays unpaid; Alipay's SDK outcome is toasted. */
    @Test
    public void paymentsLeaveUnpaidOrders() {
        ChongZhiActivity recharge = recharge("13800000001");
        // Selecting the third preset amount; the order it creates is priced 200, as the check on
        // orders shows.
        click(item(recharge, R.id.chongzhi_rv, 2).findViewById(R.id.btn_money));
        assertTrue(((ChongZhiModle) rows(recharge, R.id.chongzhi_rv).get(2)).getSelete());
        click(recharge, R.id.btn_zhifu);
        waitUntil("WeChat order", () -> state().getAsJsonArray("orders").size() == 1);
        // The loading dialog must close before the next payment, or the following clicks would
        // land behind it.
        waitUntil("dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());

        type(recharge, R.id.ed_money, "88");
        // Typing a custom amount clears the preset selection, so the second order uses 88 and not
        // 200.
        assertFalse(((ChongZhiModle) rows(recharge, R.id.chongzhi_rv).get(2)).getSelete());
        click(recharge, R.id.btn_zhifubao);
        // The SDK answers calls within 3 s of boot as repeats; the test run's proxy on a closed
        // port (app/pom.xml) keeps its cashier requests off the network.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(recharge, R.id.btn_zhifu);
        // The SDK call fails in the test run, so the order it created stays unpaid and the balance
        // stays at the seeded 500.
        waitForToast("支付失败");
        JsonArray orders = state().getAsJsonArray("orders");
        assertEquals(2, orders.size());
        assertEquals("weixin 200 unpaid", order(orders, 0));
        assertEquals("alipay 88 unpaid", order(orders, 1));
        assertEquals(500, coinsOf(0));
    }

    private static String order(JsonArray orders, int i) {
        // Flattens an order to "channel price status" so each one is checked with a single string
        // compare.
        JsonObject o = orders.get(i).getAsJsonObject();
        return o.get("channel").getAsString() + " " + o.get("price").getAsString() + " "
                + o.get("status").getAsString();
    }

    /** J44: no amount, an empty card number, an unknown card and a used card are refused. */
    @Test
    public void rechargeRefusesMissingAmountAndBadCards() {
        ChongZhiActivity recharge = recharge("13800000001");
        click(recharge, R.id.btn_zhifu);
        // The missing-amount toast is read without waiting, so the refusal happens on the device
        // and no order is created.
        assertEquals("请选择金额或输入金额", toast());

        click(recharge, R.id.btn_chongzhika);
        redeem("");
        assertEquals("请输入卡号", toast());
        redeem("YYT9999");
        waitForToast("充值卡不存在");
        // After an unknown card the popup stays open for another try; after a success it closes,
        // which is why it is reopened before the used card is tried.
        assertTrue(popup().isShowing());
        redeem("YYT0001");
        waitForToast("兑换成功,学币+200");
        click(recharge, R.id.btn_chongzhika);
        redeem("YYT0001");
        waitForToast("该充值卡已被使用");
        // Only the first use of the 200-coin card counted: 500 + 200 = 700. No payment orders were
        // created along the way.
        assertEquals(700, coinsOf(0));
        assertEquals(0, state().getAsJsonArray("orders").size());
    }

    /** J45: 21 rewards given through the API plus the seeded purchase make two pages. */
    @Test
    public void statementPagesThroughEveryCoinMovement() throws IOException {
        OkHttpClient http = new OkHttpClient();
        // Posts 21 one-coin gifts for loginid 1. With the seeded purchase that makes 22 movements,
        // which split into a first page of 20 and a second page of 2.
        for (int i = 0; i < 21; i++) {
            FormBody body = new FormBody.Builder().add("loginid", "1").add("videoid", "1").add("cost", "1").build();
            http.newCall(new Request.Builder().url(server.baseUrl() + "user/getGivingGifts").post(body).build())
                    .execute().close();
        }
        MyXueBiActivity coins = myCoins("13800000001").get();
        click(coins, R.id.btn_mingxi);
        ConsumeListActivity statement = open(coins, ConsumeListActivity.class).get();
        waitUntil("first page", () -> rows(statement, R.id.consume_rv).size() == 20);
        // Rows are newest first, so row 0 is one of the gifts, shown as -1.
        assertEquals("打赏直播:艾灸直播：冬病夏治", text(statement, R.id.consume_rv, 0, R.id.item_title));
        assertEquals("-1学币", text(statement, R.id.consume_rv, 0, R.id.item_jifen));

        waitUntil("second page", () -> rows(statement, R.id.consume_rv).size() == 22);
        // The seeded purchase is the oldest movement, so it is the last data row (index 21), on
        // the second page.
        assertEquals("购买课程:温和灸与雀啄灸", text(statement, R.id.consume_rv, 21, R.id.item_title));
        assertEquals("-50学币", text(statement, R.id.consume_rv, 21, R.id.item_jifen));
        // Position 22 lies past the 22 data rows; it is the adapter's footer, which shows the
        // end-of-list text once paging stops.
        waitUntil("end of list", () -> findText(item(statement, R.id.consume_rv, 22), "没有更多数据") != null);
    }

    /** J46 */
    @Test
    public void purchaseRecordOpensTheCourse() {
        RecordActivity records = row(mine("13800000001"), "购买记录", RecordActivity.class).get();
        assertEquals("购买记录", text(records, R.id.base_tv_title));
        waitUntil("records", () -> rows(records, R.id.record_rv).size() == 1);
        assertEquals("温和灸与雀啄灸", text(records, R.id.record_rv, 0, R.id.item_biaoti));
        assertEquals("陈主任", text(records, R.id.record_rv, 0, R.id.item_zuozhe));
        assertEquals("已学习0%", text(records, R.id.record_rv, 0, R.id.item_jindu));

        // The click lands on the row's content view, not the row root.
        click(item(records, R.id.record_rv, 0).findViewById(R.id.content));
        Intent play = nextStarted(records);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        VideoListModel.DataBeanX.DataBean course =
                (VideoListModel.DataBeanX.DataBean) play.getSerializableExtra("clazz_info");
        // The course reaches the player as a serializable extra; the seeded purchased course has
        // id 3.
        assertEquals(3, course.getId());
        assertEquals("温和灸与雀啄灸", course.getTitle());
    }

    /** J47 */
    @Test
    public void followsOpenTheExpertAndUnfollow() {
        FollowActivity follows = row(mine("13800000001"), "我的关注", FollowActivity.class).get();
        waitUntil("follows", () -> rows(follows, R.id.follow_Rv).size() == 1);
        assertEquals("刘教授", text(follows, R.id.follow_Rv, 0, R.id.item_name));

        click(item(follows, R.id.follow_Rv, 0).findViewById(R.id.item));
        Intent expert = nextStarted(follows);
        assertEquals(PersonalInfoActivity.class.getName(), expert.getComponent().getClassName());
        // The followed expert travels as a serializable extra with id 1.
        assertEquals(1, ((ExpertslistModle.DataBeanX.DataBean) expert.getSerializableExtra("expert_info")).getId());

        click(cell(follows, R.id.follow_Rv, 0, R.id.btnCancel));
        waitForToast("取消关注");
        waitUntil("empty tip", () -> follows.findViewById(R.id.tvTips).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(follows, R.id.follow_Rv).size());
        // Unfollowing both empties the list and removes the follow from the server's store.
        assertEquals(0, state().getAsJsonArray("follows").size());
    }

    /** J48 */
    @Test
    public void browseRecordsShowTheWrittenRows() {
        BrowseActivity browse = row(mine("13800000001"), "浏览记录", BrowseActivity.class).get();
        assertEquals("浏览记录", text(browse, R.id.base_tv_title));
        // Read straight after setup with no wait, so the three rows are already in the adapter
        // when the screen is created.
        assertEquals(3, rows(browse, R.id.browse_rv).size());
        assertNotNull(findText(item(browse, R.id.browse_rv, 2), "浏览过的课程"));
    }

    /** J45, J46, J47: a user with no coin movements, purchases or follows is told so. */
    @Test
    public void emptyListsTellTheUser() {
        // This account has no coin movements, purchases or follows in the seed.
        MainActivity main = mine("13800000004");
        MyXueBiActivity coins = row(main, "我的学币", MyXueBiActivity.class).get();
        click(coins, R.id.btn_mingxi);
        // The opened statement screen is discarded; only its empty-list toast is checked.
        open(coins, ConsumeListActivity.class);
        waitForToast("暂无明细");
        // The tab rows are tapped on the main activity again, since the screens opened by hand are
        // not brought to the front.
        row(main, "购买记录", RecordActivity.class);
        waitForToast("暂无购买记录");
        FollowActivity follows = row(main, "我的关注", FollowActivity.class).get();
        waitUntil("empty tip", () -> follows.findViewById(R.id.tvTips).getVisibility() == View.VISIBLE);
    }
}
