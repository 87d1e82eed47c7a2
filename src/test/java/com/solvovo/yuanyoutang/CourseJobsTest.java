/*
 * Robolectric tests that drive the app's study and course screens the way a user would, against a
 * local stub API server whose in-memory store the tests can read and extend. Each test starts
 * screens through the shared base class, waits for lists to fill from the server, taps rows and
 * buttons, then checks the started intents, toasts, popups and the coin balances the server holds.
 * The private helpers at the bottom turn taps into laid-out list rows, so a row must be scrolled
 * to and laid out before its view can be clicked. Seeding helpers add records to the server store
 * by reflection before a screen asks for them, so they must run before the screen starts loading.
 */
package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import apistub.ApiServer;
import apistub.Store;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvovo.yuanyoutang.activity.ChongZhiActivity;
import com.solvovo.yuanyoutang.activity.ExpertClazzActivity;
import com.solvovo.yuanyoutang.activity.LiveActivity;
import com.solvovo.yuanyoutang.activity.LiveInfoActivity;
import com.solvovo.yuanyoutang.activity.MainActivity;
import com.solvovo.yuanyoutang.activity.MenDianActivity;
import com.solvovo.yuanyoutang.activity.MoreClazzActivity;
import com.solvovo.yuanyoutang.activity.MusicInfoActivity;
import com.solvovo.yuanyoutang.activity.PersonalInfoActivity;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.activity.SearchClazzActicity;
import com.solvovo.yuanyoutang.activity.StudyTableActivity;
import com.solvovo.yuanyoutang.activity.WebNewActivity;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.modle.LiveModel;
import com.solvovo.yuanyoutang.modle.VideoCommentsModle;
import com.solvovo.yuanyoutang.modle.VideoListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22-J32: the study tab, course lists, the course player, experts and live broadcasts. */
public class CourseJobsTest extends JobTestBase {

    /** J22 */
    @Test
    public void studyTabListsCoursesAndOpensItsScreens() {
        // Logging in before the start passes the user's session into the main screen; the study
        // tab is reached by tapping its label and then looked up by its fragment tag.
        FragmentActivity main = (FragmentActivity) start(MainActivity.class, login("13800000001"));
        click(findText(main, "学习"));
        View tab = main.getSupportFragmentManager().findFragmentByTag("bottom_tab_5").getView();
        RecyclerView lecturers = tab.findViewById(R.id.lecturer_rv);
        RecyclerView hot = tab.findViewById(R.id.hot_rv);
        RecyclerView news = tab.findViewById(R.id.news_rv);
        // The three lists load separately, so all three counts are awaited together before any row
        // is read.
        waitUntil("study lists", () -> rows(lecturers).size() == 3 && rows(hot).size() == 4 && rows(news).size() == 8);
        assertEquals("颈椎病的艾灸调理", ((VideoListModel.DataBeanX.DataBean) rows(hot).get(0)).getTitle());

        click(tab.findViewById(R.id.btn_learning));
        // Each category button starts the table screen with its own tab id: 1 for one button, 10
        // for the other.
        assertEquals(1, nextStarted(main).getIntExtra("study_tab_id", 0));
        click(tab.findViewById(R.id.btn_guide));
        assertEquals(10, nextStarted(main).getIntExtra("study_tab_id", 0));
        clickRow(hot, 0, R.id.hot_item);
        Intent play = nextStarted(main);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("颈椎病的艾灸调理", ((VideoListModel.DataBeanX.DataBean) play.getSerializableExtra("clazz_info")).getTitle());
        clickRow(lecturers, 0, R.id.lecturer_item);
        assertEquals("刘教授", ((ExpertslistModle.DataBeanX.DataBean) nextStarted(main).getSerializableExtra("expert_info")).getExperts_name());
        click(tab.findViewById(R.id.btn_more_class));
        assertEquals(MoreClazzActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(tab.findViewById(R.id.btn_live));
        assertEquals(LiveActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Pressing Enter in the tab's search box starts the search screen with the typed text as
        // its key.
        enter(tab.findViewById(R.id.ed_search), "艾灸");
        Intent search = nextStarted(main);
        assertEquals(SearchClazzActicity.class.getName(), search.getComponent().getClassName());
        assertEquals("艾灸", search.getStringExtra("search_video_key"));
    }

    /** J23 */
    @Test
    public void categoryCoursesFollowTheChosenSubTab() {
        Activity table = start(StudyTableActivity.class, new Intent().putExtra("study_tab_id", 1));
        assertEquals("特色学术", ((TextView) table.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView tabs = table.findViewById(R.id.tab_rv);
        RecyclerView list = table.findViewById(R.id.learn_rv);
        // The first sub-tab is selected on load, so its two courses are expected before any tap.
        waitUntil("first tab", () -> rows(tabs).size() == 2 && rows(list).size() == 2);
        clickRow(tabs, 1, R.id.itemTs);
        // Picking the second sub-tab replaces the list with that tab's single course rather than
        // appending to it.
        waitUntil("second tab", () -> rows(list).size() == 1);
        assertEquals("温和灸与雀啄灸", ((VideoListModel.DataBeanX.DataBean) rows(list).get(0)).getTitle());

        click(table, R.id.iv_sousuo);
        enter(table.findViewById(R.id.ed_search), "艾灸");
        // A search started from the table keeps the category id (1 here) along with the key, so
        // results stay inside that category.
        Intent search = nextStarted(table);
        assertEquals(1, search.getIntExtra("search_video_id", 0));
        assertEquals("艾灸", search.getStringExtra("search_video_key"));
    }

    /** J24 */
    @Test
    public void courseSearchListsMatchesAndOpensOne() {
        Activity search = search("艾灸");
        RecyclerView list = search.findViewById(R.id.recycler);
        // Five courses match the key; the first row is expected to be the store procedure course.
        waitUntil("results", () -> rows(list).size() == 5);
        clickRow(list, 0, R.id.item);
        assertEquals("门店艾灸操作规范", ((VideoListModel.DataBeanX.DataBean) nextStarted(search).getSerializableExtra("clazz_info")).getTitle());
    }

    /** J25 */
    @Test
    public void moreCoursesPagesTheNewestOrTheRecommended() {
        Activity more = start(MoreClazzActivity.class);
        assertEquals("更多课程", ((TextView) more.findViewById(R.id.base_tv_title)).getText().toString());
        RecyclerView list = more.findViewById(R.id.recycler);
        // The newest-course list is paged, so it only reaches all 11 rows after scrolling to the
        // end has triggered every further page.
        waitUntil("all pages", () -> scrolledTo(list, 11));

        Activity recommended = start(MoreClazzActivity.class, new Intent().putExtra("is_tuijian", 1));
        RecyclerView rec = recommended.findViewById(R.id.recycler);
        // With the recommended flag set, the same screen shows only the 4 recommended courses.
        waitUntil("recommended", () -> rows(rec).size() == 4);
    }

    /** J26 */
    @Test
    public void freeCoursePlaysAtOnceWithCommentsCollectShareAndRelated() {
        login("13800000001");
        PlayActivity play = openCourse("艾灸入门第一课");
        JzvdStd player = play.findViewById(R.id.shipin);
        // A free course shows the player at once and hides the buy button, playing the first video
        // in normal (not fullscreen) mode.
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.btn_study).getVisibility());
        assertTrue(player.getCurrentUrl().toString().endsWith("media/video1.mp4"));
        assertEquals(Jzvd.SCREEN_WINDOW_NORMAL, player.currentScreen);

        click(play, R.id.btn_pinglun);
        RecyclerView comments = play.findViewById(R.id.pinglun_rv);
        // Comments load only when their tab is opened; the course starts with one comment.
        waitUntil("comments", () -> rows(comments).size() == 1);
        click(play, R.id.btn_comment);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_comment)).setText("受益匪浅");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_fabu_pl));
        // Posting waits for the success toast and then for the list to grow to 2, as the new
        // comment comes back from the server.
        waitForToast("评论成功");
        waitUntil("new comment", () -> rows(comments).size() == 2);

        click(play, R.id.btnCollection);
        waitForToast("收藏成功");
        click(play, R.id.btnCollection);
        // The second collect tap is checked right after the tap, without waiting, so that refusal
        // is expected at once.
        assertEquals("您已收藏", toast());

        click(play, R.id.base_btn_share);
        // The share popup is recognised by its content holding the WeChat share button.
        waitUntil("share window", () -> popup() != null && popup().getContentView().findViewById(R.id.btn_share_wx) != null);

        RecyclerView related = play.findViewById(R.id.play_rv);
        waitUntil("related", () -> rows(related).size() == 4);
        clickRow(related, 1, R.id.item);
        assertEquals(PlayActivity.class.getName(), nextStarted(play).getComponent().getClassName());
        // Opening a related course starts a fresh play screen and finishes the current one, so the
        // course screens do not stack.
        assertTrue(play.isFinishing());
    }

    /** J27 */
    @Test
    public void expertListSearchesByNameAndOpensAnExpert() {
        Activity experts = start(ExpertClazzActivity.class);
        RecyclerView list = experts.findViewById(R.id.expert_rv);
        waitUntil("experts", () -> rows(list).size() == 4);
        clickRow(list, 2, R.id.item_rl);
        // Row 2 of the expert list is expected to be this doctor; the intent carries the whole
        // expert record.
        assertEquals("周医师", ((ExpertslistModle.DataBeanX.DataBean) nextStarted(experts).getSerializableExtra("expert_info")).getExperts_name());

        click(experts, R.id.iv_sousuo);
        type(experts, R.id.ed_search, "陈");
        RecyclerView found = experts.findViewById(R.id.searchRv);
        waitUntil("search", () -> rows(found).size() == 1);
        // Typing a name shows a separate search list and makes the tag bar visible alongside it.
        assertEquals(View.VISIBLE, experts.findViewById(R.id.ll_biaoqian).getVisibility());
        clickRow(found, 0, R.id.tvName);
        assertEquals("陈主任", ((ExpertslistModle.DataBeanX.DataBean) nextStarted(experts).getSerializableExtra("expert_info")).getExperts_name());
    }

    /** J28 */
    @Test
    public void expertPageListsCoursesFollowsAndShares() {
        // This user has not yet followed the expert, so the first follow succeeds and the second
        // is refused.
        login("13800000004");
        Activity experts = start(ExpertClazzActivity.class);
        RecyclerView list = experts.findViewById(R.id.expert_rv);
        waitUntil("experts", () -> rows(list).size() == 4);
        clickRow(list, 1, R.id.item_rl);
        // The expert's page is the screen started by the row tap; its course list holds 3 courses.
        Activity person = follow(experts);
        assertEquals("陈主任", ((TextView) person.findViewById(R.id.person_name)).getText().toString());
        RecyclerView courses = person.findViewById(R.id.person_rv);
        waitUntil("courses", () -> rows(courses).size() == 3);

        click(person, R.id.btn_follow);
        waitForToast("关注成功");
        click(person, R.id.btn_follow);
        assertEquals("您已关注", toast());

        click(person, R.id.base_btn_share);
        waitUntil("share window", () -> popup() != null && popup().getContentView().findViewById(R.id.btn_share_qq) != null);
    }

    /** J29 */
    @Test
    public void storeCoursesListTypeNinetyAndOpenOne() {
        Activity store = start(MenDianActivity.class);
        RecyclerView list = store.findViewById(R.id.expert_rv);
        // The store screen shows only courses of type 90, two of them in the unseeded data.
        waitUntil("store courses", () -> rows(list).size() == 2);
        clickRow(list, 0, R.id.item);
        assertEquals("门店接待流程", ((VideoListModel.DataBeanX.DataBean) nextStarted(store).getSerializableExtra("clazz_info")).getTitle());
    }

    /** J29: a store page that fails to load is asked for again with a tap, and no page is skipped. */
    @Test
    public void failedStorePageLoadsAgainOnATap() throws Exception {
        // Seeding fourteen more store courses before the screen starts gives 2 + 14 = 16 rows: a
        // first page of 15 and a second page of 1.
        storeCourses();
        Activity store = start(MenDianActivity.class);
        RecyclerView list = store.findViewById(R.id.expert_rv);
        waitUntil("page 1", () -> rows(list).size() == 15);
        // The replacement server is bound to the same port so the running app, which keeps its
        // address, reaches it again.
        int port = server.getPort();
        server.stop();
        try {
            // Position 15 lies just past the 15 data rows, on the load-more footer, so scrolling
            // there asks for page 2 while the server is down.
            scrollTo(list, 15);
            waitForToast("连接异常");
        } finally {
            // Restarting sits in a finally block so a failed wait still leaves a server running
            // for the next test.
            server = new ApiServer(port);
            server.start();
        }
        // The replacement server is seeded again; the final count of 16 rather than 30 expects its
        // store to lack the first seeding.
        storeCourses();
        scrollTo(list, 15);
        click(findText(list, "加载失败，点击重试"));
        // Tapping the footer's retry text asks for page 2 again; 16 rows means no page was skipped
        // or repeated.
        waitUntil("page 2", () -> scrolledTo(list, 16));
    }

    /** J30 */
    @Test
    public void liveListOpensVideoOrAudioDetails() {
        Activity lives = start(LiveActivity.class);
        RecyclerView list = lives.findViewById(R.id.liveRv);
        waitUntil("lives", () -> rows(list).size() == 3);
        clickRow(list, 1, R.id.itemLive);
        // A video live (row 1, id 1) opens the live detail screen and passes the whole live record
        // under the key "live_date".
        Intent video = nextStarted(lives);
        assertEquals(LiveInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, ((LiveModel.DataBeanX.DataBean) video.getSerializableExtra("live_date")).getId());
        clickRow(list, 2, R.id.itemLive);
        // Row 2 is an audio live and opens the music detail screen instead.
        assertEquals(MusicInfoActivity.class.getName(), nextStarted(lives).getComponent().getClassName());
    }

    /** J31 */
    @Test
    public void liveDetailCountsDownRecommendsAndOpensTheLivePage() {
        Activity info = openLive(1);
        TextView sec = info.findViewById(R.id.tvMiao);
        // The countdown's day and hour fields are fixed by the seeded start time; only the seconds
        // are read back.
        assertEquals("1", ((TextView) info.findViewById(R.id.tvTian)).getText().toString());
        assertEquals("23", ((TextView) info.findViewById(R.id.tvShi)).getText().toString());
        int left = Integer.parseInt(sec.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one second of main-looper time the seconds field must drop by one and wrap: left
        // 30 gives "29", left 0 gives "59", always two digits.
        assertEquals(String.format("%02d", (left + 59) % 60), sec.getText().toString());
        RecyclerView recommended = info.findViewById(R.id.recyclerView);
        waitUntil("recommendations", () -> rows(recommended).size() == 2);

        click(info, R.id.liveBg);
        Intent web = nextStarted(info);
        assertEquals(WebNewActivity.class.getName(), web.getComponent().getClassName());
        // Tapping the cover starts the web live page with the live's id and its title as the
        // description.
        assertEquals(1, web.getIntExtra("LIVE_ID", 0));
        assertEquals("艾灸直播：冬病夏治", web.getStringExtra("live_des"));

        Activity music = openLive(2);
        // The audio live labels the lecturer by name and plays through the same web page, carrying
        // id 2.
        assertEquals("讲师 陈主任", ((TextView) music.findViewById(R.id.tvJzName)).getText().toString());
        click(music, R.id.btnBoFang);
        assertEquals(2, nextStarted(music).getIntExtra("LIVE_ID", 0));
    }

    /** J30, J31: a countdown stops with its screen; a reused live row names only its own lecturer. */
    @Test
    public void liveCountdownsStopWithTheirScreensAndRowsKeepTheirLecturer() {
        for (int id = 1; id <= 2; id++) {
            Activity shown = openLive(id);
            // A second copy of the screen is built, set up and destroyed at once; its countdown
            // text must then stay frozen through a second of looper time.
            Activity closed = Robolectric.buildActivity(shown.getClass(), shown.getIntent()).setup().destroy().get();
            TextView sec = closed.findViewById(R.id.tvMiao);
            String left = sec.getText().toString();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(left, sec.getText().toString());
        }

        Activity lives = start(LiveActivity.class);
        RecyclerView list = lives.findViewById(R.id.liveRv);
        waitUntil("lives", () -> rows(list).size() == 3);
        // The two lives are parsed leniently from short JSON; only the first names a lecturer, and
        // the row bound with the second must show an empty lecturer text.
        View row = reusedRow(list, Store.GSON.fromJson("{id:1,title:'a',expert:{experts_name:'陈主任'}}", LiveModel.DataBeanX.DataBean.class),
                Store.GSON.fromJson("{id:2,title:'b'}", LiveModel.DataBeanX.DataBean.class));
        assertEquals("", ((TextView) row.findViewById(R.id.tvJZ)).getText().toString());
    }

    /** J32 */
    @Test
    public void livePageLoadsAndRewardsWithCoins() {
        login("13800000001");
        Activity info = openLive(1);
        click(info, R.id.liveBg);
        Activity web = follow(info);
        // The live screen adds its WebView as the first child of its container, and the loaded URL
        // ends with the live's id.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.view)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("page/live/1"));

        click(web, R.id.web_share);
        assertNotNull(popup().getContentView().findViewById(R.id.btn_share_pyq));
        reward(web, 2);
        waitForToast("打赏成功");
        // Reward amount position 2 leaves this user 480 coins as the server stores them.
        assertEquals(480, coins("13800000001"));
    }

    // ---- rules and refusals ----

    /** J26: a paid course stays locked until bought; buying unlocks it now and on the next visit. */
    @Test
    public void paidCourseIsLockedUntilBought() {
        login("13800000001");
        PlayActivity play = openCourse("艾灸的正确姿势");
        // The latest dialog is the purchase check; the buy button is read only after it closes.
        waitUntil("purchase check", () -> !ShadowDialog.getLatestDialog().isShowing());
        TextView study = play.findViewById(R.id.btn_study);
        assertEquals("我要学习 ￥30学币", study.getText().toString());
        assertEquals(View.GONE, play.findViewById(R.id.shipin).getVisibility());
        // While locked the player stays hidden and the play button only toasts, at once and
        // without a server call being awaited.
        click(play, R.id.btnPlay);
        assertEquals("您还未购买,请点击购买", toast());

        click(study);
        click(popup().getContentView().findViewById(R.id.popu_study));
        waitForToast("购买成功");
        assertEquals(View.VISIBLE, play.findViewById(R.id.shipin).getVisibility());
        // The button shows a 30-coin price, so 470 left expects the balance before buying to have
        // been 500.
        assertEquals(470, coins("13800000001"));

        PlayActivity again = openCourse("艾灸的正确姿势");
        // The second visit must find the purchase on the server and unlock the course on its own.
        waitUntil("unlocked", () -> again.findViewById(R.id.shipin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.btn_study).getVisibility());
    }

    /** J26, J32: too few coins toasts; buying a course then opens the recharge screen. */
    @Test
    public void tooFewCoinsAreRefused() {
        login("13800000003");
        PlayActivity play = openCourse("艾灸的正确姿势");
        click(play, R.id.btn_study);
        click(popup().getContentView().findViewById(R.id.popu_study));
        // This user holds 20 coins, below the 30-coin price, so buying toasts and then opens the
        // recharge screen.
        waitForToast("学币不足,请先充值");
        assertEquals(ChongZhiActivity.class.getName(), nextStarted(play).getComponent().getClassName());
        assertEquals(View.GONE, play.findViewById(R.id.shipin).getVisibility());

        Activity info = openLive(1);
        click(info, R.id.liveBg);
        Activity web = follow(info);
        reward(web, 3);
        waitForToast("学币不足,请先充值");
        // The refused reward leaves the balance at 20, unchanged.
        assertEquals(20, coins("13800000003"));
    }

    /** J26: an empty comment toasts and sends nothing. */
    @Test
    public void emptyCommentIsNotSent() {
        login("13800000001");
        PlayActivity play = openCourse("艾灸入门第一课");
        click(play, R.id.btn_comment);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_fabu_pl));
        // The empty comment is refused at once, and the later reload still shows only the one
        // existing comment.
        assertEquals("请填写评论内容", toast());
        click(play, R.id.btn_pinglun);
        RecyclerView comments = play.findViewById(R.id.pinglun_rv);
        waitUntil("comments", () -> rows(comments).size() == 1);
    }

    /** J28: an expert already followed is not followed again. */
    @Test
    public void followingAnExpertTwiceIsRefused() {
        login("13800000001");
        Activity experts = start(ExpertClazzActivity.class);
        RecyclerView list = experts.findViewById(R.id.expert_rv);
        waitUntil("experts", () -> rows(list).size() == 4);
        clickRow(list, 0, R.id.item_rl);
        Activity person = follow(experts);
        ImageView button = person.findViewById(R.id.btn_follow);
        // This user already follows the first expert; the follow button shows the already-followed
        // drawable once the check returns, so the tap is only made after that.
        waitUntil("follow check", () -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.iv_yiguanzhu);
        click(button);
        assertEquals("您已关注", toast());
    }

    /** J23, J24, J25: nothing found tells the user. */
    @Test
    public void nothingFoundTellsTheUser() throws Exception {
        search("不存在的课程");
        waitForToast("没用搜索到相关视频");

        // Category 3 has no sub-tabs, so the table screen toasts instead of listing.
        start(StudyTableActivity.class, new Intent().putExtra("study_tab_id", 3)); // a category without sub-tabs
        waitForToast("暂无分类数据");

        // A third sub-tab under category 1 with no courses makes the empty-list tip appear when it
        // is chosen.
        seed("videoTypes", Store.VideoType.class, "{id:103,pid:1,typename:'艾灸答疑'}");
        Activity table = start(StudyTableActivity.class, new Intent().putExtra("study_tab_id", 1));
        RecyclerView tabs = table.findViewById(R.id.tab_rv);
        RecyclerView list = table.findViewById(R.id.learn_rv);
        waitUntil("tabs", () -> rows(tabs).size() == 3 && rows(list).size() == 2);
        clickRow(tabs, 2, R.id.itemTs);
        waitUntil("tip", () -> table.findViewById(R.id.tishi).getVisibility() == View.VISIBLE);
    }

    /** J27: pages of experts follow one another without repeats (one page size). */
    @Test
    public void expertPagesDoNotRepeat() throws Exception {
        // Twenty seeded experts plus the four shown in the earlier tests give 24 rows, more than
        // one page.
        for (int i = 0; i < 20; i++) {
            seed("experts", Store.Expert.class, "{id:" + (100 + i) + ",experts_name:'专家" + i + "'}");
        }
        Activity experts = start(ExpertClazzActivity.class);
        RecyclerView list = experts.findViewById(R.id.expert_rv);
        waitUntil("all experts", () -> scrolledTo(list, 24));
        Set<Integer> ids = new HashSet<>();
        for (Object e : rows(list)) {
            // Set.add returns false on a repeated id, so any expert served twice fails the test.
            assertTrue(ids.add(((ExpertslistModle.DataBeanX.DataBean) e).getId()));
        }
    }

    /** J26: opening the comment tab again after others commented shows each comment once. */
    @Test
    public void commentTabDoesNotRepeatAPage() throws Exception {
        // Fourteen seeded comments plus the course's existing one give 15 rows, filling the first
        // page and reaching the no-more-data footer.
        comments(0, 14);
        login("13800000001");
        PlayActivity play = openCourse("艾灸入门第一课");
        click(play, R.id.btn_pinglun);
        RecyclerView list = play.findViewById(R.id.pinglun_rv);
        waitUntil("both pages", () -> scrolledTo(list, 15) && findText(list, "没有更多数据") != null);

        // Ten more comments arrive while the screen is open; switching to the intro tab and back
        // reloads them, expecting 25 distinct comments and no page repeated.
        comments(14, 10);
        click(play, R.id.btn_jianjie);
        click(play, R.id.btn_pinglun);
        waitUntil("all comments", () -> scrolledTo(list, 25));
        Set<String> texts = new HashSet<>();
        for (Object c : rows(list)) {
            assertTrue(texts.add(((VideoCommentsModle.DataBeanX.DataBean) c).getContent()));
        }
    }

    // ---- helpers ----

    private static List<?> rows(RecyclerView rv) {
        // Counts the adapter's data list only; the adapter's item count can be larger because it
        // also covers views such as the load-more footer.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Scrolls the list to the row and lays it out, as the screen does when a user scrolls there. */
    private static void scrollTo(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // A measure and layout pass is needed for the list to bind rows; without it no view holder
        // exists at the position and no further page is asked for.
        layout(rv, 720, 1280);
    }

    private static void layout(View view, int width, int height) {
        // The height is AT_MOST 1280 rather than exact, so the list sizes itself to its rows up to
        // one screen's height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** True once the list holds the rows, scrolling to its end for the next page meanwhile. */
    private static boolean scrolledTo(RecyclerView rv, int rows) {
        // Scrolling to the last adapter item, which can be the load-more footer, asks for the next
        // page on each poll until the data count matches.
        scrollTo(rv, rv.getAdapter().getItemCount() - 1);
        return rows(rv).size() == rows;
    }

    /** Taps the child view of a row, as a finger would. */
    private static void clickRow(RecyclerView rv, int position, int id) {
        scrollTo(rv, position);
        // The view holder is null unless the row was laid out, hence the scroll first; the click
        // goes to the row's child view, where the adapter listens for clicks.
        click(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Types into a search box and presses Enter. */
    private static void enter(EditText box, String text) {
        // The activity is told the box is focused, then only a key-down Enter is sent before the
        // main looper is run.
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static Activity search(String key) {
        // A search id of 0 searches all categories; the key is the course title or phrase typed.
        return start(SearchClazzActicity.class, new Intent().putExtra("search_video_id", 0).putExtra("search_video_key", key));
    }

    /** Opens a course from the search results, as a user finds it. */
    private static PlayActivity openCourse(String title) {
        Activity search = search(title);
        RecyclerView list = search.findViewById(R.id.recycler);
        // The title must match exactly one course, since only row 0 is opened.
        waitUntil("course " + title, () -> rows(list).size() == 1);
        clickRow(list, 0, R.id.item);
        // The base class returns the screen started by the row tap; idling then lets its first
        // requests and dialogs settle.
        PlayActivity play = (PlayActivity) follow(search);
        idle();
        return play;
    }

    /** Opens a live broadcast's detail screen from the live list. */
    private static Activity openLive(int id) {
        Activity lives = start(LiveActivity.class);
        RecyclerView list = lives.findViewById(R.id.liveRv);
        waitUntil("lives", () -> rows(list).size() == 3);
        // Looks through all three rows for the live with the given id; if none matches, nothing is
        // tapped before following.
        for (int i = 0; i < 3; i++) {
            if (((LiveModel.DataBeanX.DataBean) rows(list).get(i)).getId() == id) {
                clickRow(list, i, R.id.itemLive);
            }
        }
        return follow(lives);
    }

    /** Opens the reward popup, picks the amount at the position and confirms. */
    private static void reward(Activity web, int position) {
        click(web, R.id.float_button);
        View content = popup().getContentView();
        // The reward amounts form a list inside the popup, so a position is tapped like any row.
        clickRow(content.findViewById(R.id.shang_rv), position, R.id.tvXueBi);
        click(content.findViewById(R.id.shang_ok));
    }

    private static PopupWindow popup() {
        // The latest popup the application has shown, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The user's coins as the server holds them. */
    private static int coins(String phone) {
        // The balance is read from the server store's JSON dump, where each user's coins sit in
        // the "cost" field, so it reflects what the server saved rather than what the screen
        // shows.
        for (JsonElement u : Store.GSON.fromJson(server.store().dump(), JsonObject.class).getAsJsonArray("users")) {
            if (phone.equals(u.getAsJsonObject().get("phone").getAsString())) {
                return u.getAsJsonObject().get("cost").getAsInt();
            }
        }
        // A phone missing from the store fails the test with its number.
        throw new AssertionError("no user " + phone);
    }

    /** Other users' comments on course 1, numbered from the first, each newer than the last. */
    private static void comments(int first, int count) throws Exception {
        for (int i = first; i < first + count; i++) {
            // Ids start at 900 and the minute field equals the index, so comments(0, 14) and
            // comments(14, 10) give minutes 00 to 23 in order; an index past 59 would not form a
            // valid minute.
            seed("videoComments", Store.Comment.class, String.format(
                    "{id:%d,target:1,uid:1002,content:'评论%d',createtime:'2024-03-01 10:%02d:00'}", 900 + i, i, i));
        }
    }

    /** Fourteen more store courses (typeid 90), so that the store list has a second page. */
    private static void storeCourses() throws Exception {
        for (int i = 0; i < 14; i++) {
            // Ids 200 to 213 with minutes 00 to 13, so each course is newer than the one before.
            seed("videos", Store.Video.class, String.format("{id:%d,typeid:90,title:'门店课程%d',content:'',coverpic:'img/video10.png',createtime:'2024-01-01 10:%02d:00'}", 200 + i, i, i));
        }
    }

    /** Adds an item to a list of the server's state (cases the seed does not hold). */
    @SuppressWarnings("unchecked")
    private static void seed(String list, Class<?> type, String json) throws Exception {
        // Reads Store's field named d by reflection, then the named list inside the object it
        // holds; a wrong name throws and fails the test.
        Field d = Store.class.getDeclaredField("d");
        d.setAccessible(true);
        Object data = d.get(server.store());
        Field f = data.getClass().getDeclaredField(list);
        f.setAccessible(true);
        ((List<Object>) f.get(data)).add(Store.GSON.fromJson(json, type));
    }
}
