/*
 * Exercises the main screen, its tabs and the screens they open after a real login against the
 * ApiServer stub from JobTestBase. Each test builds its own MainActivity through mainScreen(),
 * switches tabs through the bottom bar and checks each tap by reading the next started Intent and
 * its extras. List contents are read from the BaseQuickAdapter data and waited on with waitUntil,
 * because replies arrive on io threads. Paging works by scrolling to the last row. Collect,
 * franchise and search tests also check the server store's dump, whose JSON key order the string
 * matches depend on. The helpers at the end locate fragments, tabs, rows and chips and drive input
 * as a user would.
 */
package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.activity.AcupointActivity;
import com.solvovo.yuanyoutang.activity.BrowseActivity;
import com.solvovo.yuanyoutang.activity.CaseInfoActivity;
import com.solvovo.yuanyoutang.activity.CollegeBaseActivity;
import com.solvovo.yuanyoutang.activity.CommonDiseaseActivity;
import com.solvovo.yuanyoutang.activity.DayiActivity;
import com.solvovo.yuanyoutang.activity.EditMyInfoActivity;
import com.solvovo.yuanyoutang.activity.ExpertClazzActivity;
import com.solvovo.yuanyoutang.activity.FollowActivity;
import com.solvovo.yuanyoutang.activity.HelpActivity;
import com.solvovo.yuanyoutang.activity.JLActivity;
import com.solvovo.yuanyoutang.activity.LiveActivity;
import com.solvovo.yuanyoutang.activity.MainActivity;
import com.solvovo.yuanyoutang.activity.MenDianActivity;
import com.solvovo.yuanyoutang.activity.MoreClazzActivity;
import com.solvovo.yuanyoutang.activity.MyXueBiActivity;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.activity.QueryActivity;
import com.solvovo.yuanyoutang.activity.RecordActivity;
import com.solvovo.yuanyoutang.activity.RemindActivity;
import com.solvovo.yuanyoutang.activity.SearchNewsActvity;
import com.solvovo.yuanyoutang.activity.SettingActivity;
import com.solvovo.yuanyoutang.activity.ShouCangActivity;
import com.solvovo.yuanyoutang.activity.StudyTableActivity;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.activity.XcActivity;
import com.solvovo.yuanyoutang.fragment.CollegeFragment;
import com.solvovo.yuanyoutang.fragment.HomeFragment;
import com.solvovo.yuanyoutang.fragment.HomeNewsFragment;
import com.solvovo.yuanyoutang.fragment.JiaMengFragment;
import com.solvovo.yuanyoutang.fragment.MineFragment;
import com.solvovo.yuanyoutang.fragment.StudyFragment;
import com.solvovo.yuanyoutang.fragment.XiangMuFragment;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.NewsItemModle;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J09-J21: the main screen, its tabs and the screens they open. */
public class MainScreenJobsTest extends JobTestBase {
    /**
     * Labels matched as exact texts inside the last child of the bottom tab bar; the order here
     * only sets the order of the checks.
     */
    private static final String[] TABS = {"首页", "艾灸学院", "项目介绍", "我要加盟", "我的", "学习"};
    /**
     * Toast expected when a search box is empty or holds only spaces.
     */
    private static final String EMPTY_BOX = "输入框为空，请输入";

    /** J09 */
    @Test
    public void mainScreenHasSixTabsTitleBarOnHomeAvatarAndDoubleBackExit() {
        // mainScreen logs in as 13800000001 and drains the intents started during start-up, so
        // later opened() checks see only what the test's taps start.
        MainActivity main = mainScreen();
        for (String name : TABS) {
            assertNotNull(name, tabButton(main, name));
        }
        View titleBar = main.findViewById(R.id.main_title);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        // The title bar hides on the 学习 tab and shows again on 首页.
        click(tabButton(main, "学习"));
        assertTrue(fragment(main, StudyFragment.class).isVisible());
        assertEquals(View.GONE, titleBar.getVisibility());
        click(tabButton(main, "首页"));
        assertEquals(View.VISIBLE, titleBar.getVisibility());

        // the avatar (pref head) replaces the placeholder art with a picture cut to the view's square
        assertTrue(((String) SharedPreferencesUtils.getData("head", "")).endsWith("img/head_u1.png"));
        ImageView head = main.findViewById(R.id.mian_head);
        // Holds until the drawable is a bitmap whose width and height both equal the view's width.
        // For example, a view 120 pixels wide needs a 120 by 120 bitmap, so a non-square cut keeps
        // waiting until the timeout.
        waitUntil("avatar", () -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == head.getWidth()
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getHeight() == head.getWidth());

        // The first back press only toasts and keeps the activity open; the second finishes it.
        main.onBackPressed();
        assertEquals("再点一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** J10 */
    @Test
    public void titleBarSearchListsMatchingArticlesPageByPageAndOpensOne() {
        MainActivity main = mainScreen();
        // enter types the key and presses Enter. This starts SearchNewsActvity with search_id 0
        // and the key, and the title box is emptied afterwards.
        enter(main, R.id.ed_search, "市场动态");
        Intent search = opened(main, SearchNewsActvity.class);
        assertEquals(0, search.getIntExtra("search_id", -1));
        assertEquals("市场动态", search.getStringExtra("search_key"));
        assertEquals("", text(main, R.id.ed_search));

        Activity results = start(SearchNewsActvity.class, search);
        assertEquals("搜索文章结果", text(results, R.id.base_tv_title));
        RecyclerView list = results.findViewById(R.id.recycler);
        // A page holds ten rows. Scrolling to the end adds the second page, which brings the total
        // to eleven.
        waitUntil("page 1", () -> rows(list).size() == 10);
        loadMore(list);
        waitUntil("page 2", () -> rows(list).size() == 11);
        tapRow(list, "艾灸行业市场动态一");
        Intent web = opened(results, WebActivity.class);
        // Article one opens WebActivity with its id as web_news_id and a URL ending in its article
        // path.
        assertEquals(1, web.getIntExtra("web_news_id", 0));
        assertTrue(web.getStringExtra("web_url").endsWith("page/article/1"));
    }

    /** J11 */
    @Test
    public void homeTabShowsBannerHotCoursesAndShortcuts() {
        MainActivity main = mainScreen();
        View home = fragment(main, HomeFragment.class).getView();
        // The banner's first child is taken as its ViewPager. The wait needs an adapter holding
        // two slides before the first slide is clicked.
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil("banner", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        click(slides.getChildAt(0));
        Intent banner = opened(main, WebActivity.class);
        // Banner slides open with web_type 2, while disease, acupoint and project entries use 1.
        assertEquals(2, banner.getIntExtra("web_type", 0));
        assertEquals("文章详情", banner.getStringExtra("web_title"));
        assertTrue(banner.getStringExtra("web_url").endsWith("page/banner/home1"));

        RecyclerView hot = home.findViewById(R.id.home_rv);
        waitUntil("hot courses", () -> rows(hot).size() == 5);
        tapRow(hot, "艾灸入门第一课");
        Object course = opened(main, PlayActivity.class).getSerializableExtra("clazz_info");
        assertEquals("艾灸入门第一课", ((VideoListModel.DataBeanX.DataBean) course).getTitle());

        // buttons and screens are parallel arrays, so entry i of one pairs with entry i of the
        // other and reordering one alone breaks the test. Only the study-table button's extra is
        // checked.
        int[] buttons = {R.id.btn_xueyuan, R.id.btn_xueshu, R.id.btn_ketang, R.id.btn_zhibo, R.id.btn_dayi, R.id.btn_all_kc};
        Class<?>[] screens = {MenDianActivity.class, StudyTableActivity.class, ExpertClazzActivity.class,
                LiveActivity.class, DayiActivity.class, MoreClazzActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            // opened takes the intent off the started queue, so each click is matched against
            // exactly the intent it started.
            Intent next = opened(main, screens[i]);
            if (screens[i] == StudyTableActivity.class) {
                assertEquals(1, next.getIntExtra("study_tab_id", 0));
            }
        }
    }

    /** J12 */
    @Test
    public void homeNewsTabsPageTheirArticlesAndListCases() {
        MainActivity main = mainScreen();
        // Tab id 0 is the 市场动态 list.
        RecyclerView market = newsTab(main, 0);
        waitUntil("page 1", () -> rows(market).size() == 10);
        loadMore(market);
        waitUntil("page 2", () -> rows(market).size() == 11);
        // A third load after eleven rows finds no more data and toasts instead of adding rows.
        loadMore(market);
        waitForToast("暂无更多数据");
        tapRow(market, "艾灸行业市场动态一");
        assertEquals(1, opened(main, WebActivity.class).getIntExtra("web_news_id", 0));

        TabLayout tabs = fragment(main, HomeFragment.class).getView().findViewById(R.id.main_tab);
        String[] titles = {"市场动态", "艾灸精选", "特色产品", "案例分享"};
        // Indexed by tab position; entry 0 is null because the loop covers tabs 1 and 2 only, and
        // each of those tabs shows two rows.
        String[] firstRows = {null, "精选：四季艾灸要点", "特色产品：艾绒礼盒"};
        for (int i = 1; i < 3; i++) {
            tabs.getTabAt(i).select();
            // idle lets the tab selection run on the main looper before the tab's list is looked
            // up.
            idle();
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            RecyclerView news = newsTab(main, i);
            String first = firstRows[i];
            waitUntil(first, () -> rows(news).size() == 2);
            assertEquals(first, titles(news).get(0));
        }
        // The 案例分享 tab lists CaseListModle rows rather than articles. Its tap opens
        // CaseInfoActivity with the case as a serializable extra.
        tabs.getTabAt(3).select();
        idle();
        RecyclerView cases = newsTab(main, 3);
        waitUntil("cases", () -> rows(cases).size() == 3);
        tapRow(cases, "痛经调理案例");
        Object shown = opened(main, CaseInfoActivity.class).getSerializableExtra("case_info");
        assertEquals("痛经调理案例", ((CaseListModle.DataBeanX.DataBean) shown).getTitle());
    }

    /** J13 */
    @Test
    public void webArticleShowsThePageCollectsOnceAndOffersSharing() {
        MainActivity main = mainScreen();
        // tapRow scrolls the first news list down until the eleventh article's row appears, then
        // taps it.
        tapRow(newsTab(main, 0), "艾灸行业市场动态十一");
        WebActivity web = (WebActivity) follow(main);
        WebView page = web.findViewById(R.id.webview);
        // The WebView's last loaded URL carries the article id 11.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("page/article/11"));

        click(web, R.id.web_shoucang);
        waitForToast("收藏成功");
        // The stored collect record joins loginid 1, type 4 and aid 11 in this key order.
        assertTrue(server.store().dump().contains("\"loginid\":1,\"type\":4,\"aid\":11"));
        click(web, R.id.web_shoucang);
        // Read right after click's idle, so the 您已收藏 toast must appear without waiting for a
        // server reply.
        assertEquals("您已收藏", toast());

        click(web, R.id.web_share);
        // The share sheet is the application's latest PopupWindow; the check requires its four
        // share buttons to exist.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        for (int id : new int[]{R.id.btn_share_wx, R.id.btn_share_pyq, R.id.btn_share_qq, R.id.btn_share_kj}) {
            assertNotNull(share.getContentView().findViewById(id));
        }
        click(share.getContentView().findViewById(R.id.btn_quxiao));
        assertFalse(share.isShowing());
    }

    /** J14 */
    @Test
    public void collegeTabListsArticlesAndOpensItsScreens() {
        MainActivity main = mainScreen();
        // tab clicks the bottom-bar label and returns the CollegeFragment's view.
        View college = tab(main, "艾灸学院", CollegeFragment.class);
        RecyclerView list = college.findViewById(R.id.college_rv);
        waitUntil("articles", () -> rows(list).size() == 3);
        tapRow(list, "学院：艾灸禁忌");
        // The college article 学院：艾灸禁忌 opens with web_news_id 17.
        assertEquals(17, opened(main, WebActivity.class).getIntExtra("web_news_id", 0));

        // Each of the four buttons is checked against one started screen, in turn.
        click(college.findViewById(R.id.btn_remind));
        opened(main, RemindActivity.class);
        click(college.findViewById(R.id.btn_illness));
        opened(main, CommonDiseaseActivity.class);
        click(college.findViewById(R.id.btn_acupoint));
        opened(main, AcupointActivity.class);
        click(college.findViewById(R.id.btn_meridians));
        opened(main, JLActivity.class);
    }

    /** J15 */
    @Test
    public void commonDiseasesOpenEntriesAndSearchKeepsHistory() throws InterruptedException {
        // Started directly, without a login or the main screen.
        CommonDiseaseActivity dis = start(CommonDiseaseActivity.class);
        tapRow(dis.findViewById(R.id.disRv), "感冒");
        Intent entry = opened(dis, WebActivity.class);
        // Disease entries open with web_type 1, the entry name as title and a URL under page/dis.
        assertEquals(1, entry.getIntExtra("web_type", 0));
        assertEquals("感冒", entry.getStringExtra("web_title"));
        assertTrue(entry.getStringExtra("web_url").endsWith("page/dis/ganmao"));

        // The search button shows the search panel, with its history label visible before any
        // search.
        click(dis, R.id.btn_sousuo);
        assertEquals(View.VISIBLE, dis.findViewById(R.id.ll_sousuo).getVisibility());
        assertEquals(View.VISIBLE, dis.findViewById(R.id.tv_lishi).getVisibility());
        type(dis, R.id.ed_search, "颈");
        // type sets 颈 without pressing Enter, and tapping the result 颈椎病 opens it and hides the
        // panel.
        tapRow(dis.findViewById(R.id.searchRv), "颈椎病");
        assertTrue(opened(dis, WebActivity.class).getStringExtra("web_url").endsWith("page/dis/jingzhui"));
        assertEquals(View.GONE, dis.findViewById(R.id.ll_sousuo).getVisibility());

        click(dis, R.id.btn_sousuo);
        enter(dis, R.id.ed_search, "失眠");
        // Pressing Enter hides the panel; pressing the search button again shows the results for
        // 失眠.
        assertEquals(View.GONE, dis.findViewById(R.id.ll_sousuo).getVisibility());
        click(dis, R.id.btn_sousuo);
        // the results are those of the search sent, not of the emptied box
        waitUntil("results", () -> findText(dis.findViewById(R.id.searchRv), "失眠") != null);
        // The sleep and second idle let any late reply for the emptied box arrive. The 失眠 row must
        // still be shown afterwards, so the results belong to the query that was sent.
        Thread.sleep(300);
        idle();
        assertNotNull(findText(dis.findViewById(R.id.searchRv), "失眠"));
        // History holds 失眠 then 颈椎病, newest first; the typed 颈 is not in it.
        assertEquals(Arrays.asList("失眠", "颈椎病"), chips(dis, R.id.lishi_rv));
        // Tapping a history chip fills the box and runs that search.
        click(findText(dis.findViewById(R.id.lishi_rv), "颈椎病"));
        assertEquals("颈椎病", text(dis, R.id.ed_search));
        waitUntil("search by chip", () -> findText(dis.findViewById(R.id.searchRv), "颈椎病") != null);

        click(dis, R.id.btn_college_more);
        // The 更多 buttons pass college_id 10 for diseases, 11 for acupoints and 12 for meridians.
        assertEquals(10, opened(dis, CollegeBaseActivity.class).getIntExtra("college_id", 0));
    }

    /** J16 */
    @Test
    public void acupointsAreListedByLetterAndOpenTheirPages() {
        AcupointActivity acu = start(AcupointActivity.class);
        RecyclerView index = acu.findViewById(R.id.acupoint_index);
        // The letter index holds five rows, one per initial.
        waitUntil("letters", () -> rows(index).size() == 5);
        for (String letter : new String[]{"B", "G", "H", "N", "Z"}) {
            assertNotNull(letter, findText(index, letter));
        }
        tapRow(acu.findViewById(R.id.acupoint_rv), "足三里");
        Intent entry = opened(acu, WebActivity.class);
        assertEquals("足三里", entry.getStringExtra("web_title"));
        assertTrue(entry.getStringExtra("web_url").endsWith("page/xw/zusanli"));

        // The same 11 later comes back as search_id and as query_id_type from the acupoint article
        // list.
        click(acu, R.id.acupoint_more);
        assertEquals(11, opened(acu, CollegeBaseActivity.class).getIntExtra("college_id", 0));
    }

    /** J17 */
    @Test
    public void meridiansShowGroupTitlesAndSearchMeridiansAndPoints() {
        JLActivity jl = start(JLActivity.class);
        RecyclerView list = jl.findViewById(R.id.itemRecycler);
        // Also waits for at least three laid-out children, because the decoration checks below
        // read children 0 to 2.
        waitUntil("meridians", () -> rows(list).size() == 4 && list.getChildCount() >= 3);
        // a group title sits above the first meridian of each group
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        // The first and third children get a title above them and the second gets none. Children 0
        // and 1 therefore share a group, and child 2 starts the next.
        assertTrue(lm.getTopDecorationHeight(list.getChildAt(0)) > 0);
        assertEquals(0, lm.getTopDecorationHeight(list.getChildAt(1)));
        assertTrue(lm.getTopDecorationHeight(list.getChildAt(2)) > 0);

        tapRow(list, "手太阴肺经");
        assertTrue(opened(jl, WebActivity.class).getStringExtra("web_url").endsWith("page/jl/feijing"));
        // 中府 is a point row in the same list and opens an xw page instead of a jl page.
        tapRow(list, "中府");
        assertTrue(opened(jl, WebActivity.class).getStringExtra("web_url").endsWith("page/xw/zhongfu"));

        click(jl, R.id.btn_sousuo);
        type(jl, R.id.ed_search, "足");
        RecyclerView found = jl.findViewById(R.id.searchRv);
        // Searching 足 matches both meridians and points, three rows in all.
        waitUntil("results", () -> rows(found).size() == 3);
        for (String name : new String[]{"足阳明胃经", "足太阳膀胱经", "足三里"}) {
            assertNotNull(name, findText(found, name));
        }
        click(jl, R.id.btn_college_more);
        assertEquals(12, opened(jl, CollegeBaseActivity.class).getIntExtra("college_id", 0));
    }

    /** J18 */
    @Test
    public void categoryArticlesPageFilterByTagsAndSearch() {
        // acupointArticles reaches CollegeBaseActivity through 穴位 and 更多, so it gets college_id
        // 11.
        CollegeBaseActivity base = acupointArticles();
        RecyclerView list = base.findViewById(R.id.list_rv);
        waitUntil("page 1", () -> rows(list).size() == 10);
        loadMore(list);
        // The unfiltered second page brings the list from ten to twelve rows.
        waitUntil("page 2", () -> rows(list).size() == 12);

        // Both chosen tags appear as chips in shaixuan_rv.
        filter(base, "足三里", "合谷");
        assertEquals(2, rows(base.findViewById(R.id.shaixuan_rv)).size());
        waitUntil("filtered page 1", () -> rows(list).size() == 10);
        loadMore(list);
        waitUntil("filtered page 2", () -> rows(list).size() > 10);
        // page 2 keeps the filter: the one article left, not the unfiltered page 2
        assertEquals(11, rows(list).size());
        for (String title : titles(list)) {
            assertTrue(title, title.contains("足三里") || title.contains("合谷"));
        }

        // Waits for tv_remen to be hidden before opening the search panel and reading its hot-tag
        // chips.
        waitUntil("hot tags", () -> base.findViewById(R.id.tv_remen).getVisibility() == View.GONE);
        click(base, R.id.btn_sousuo);
        assertEquals(Arrays.asList("艾灸", "足三里", "经络", "养生"), chips(base, R.id.remen_rv));
        // Tapping a hot tag only fills the box; Enter then starts SearchNewsActvity with the
        // category's search_id 11.
        click(findText(base.findViewById(R.id.remen_rv), "足三里"));
        assertEquals("足三里", text(base, R.id.ed_search));
        enter(base, R.id.ed_search, "足三里");
        Intent search = opened(base, SearchNewsActvity.class);
        assertEquals(11, search.getIntExtra("search_id", 0));
        assertEquals("足三里", search.getStringExtra("search_key"));
        click(base, R.id.btn_sousuo);
        // After the tap and one Enter, history holds a single 足三里.
        assertEquals(Arrays.asList("足三里"), chips(base, R.id.lishi_rv));
    }

    /** J19 */
    @Test
    public void projectTabShowsItsHeaderAndOpensATile() {
        MainActivity main = mainScreen();
        View project = tab(main, "项目介绍", XiangMuFragment.class);
        TextView title = project.findViewById(R.id.xmTitle);
        // contentEquals is used because getText returns a CharSequence, not a String.
        waitUntil("project", () -> "艾灸调理项目".contentEquals(title.getText()));
        assertEquals("以艾灸为核心的中医调理项目，适合门店开展。", ((TextView) project.findViewById(R.id.xmDes)).getText().toString());
        RecyclerView tiles = project.findViewById(R.id.xmRecycler);
        waitUntil("tiles", () -> rows(tiles).size() == 4);
        // Project tiles open with web_type 1, the tile name as title and a page/project URL.
        tapRow(tiles, "脾胃调理");
        Intent web = opened(main, WebActivity.class);
        assertEquals(1, web.getIntExtra("web_type", 0));
        assertEquals("脾胃调理", web.getStringExtra("web_title"));
        assertTrue(web.getStringExtra("web_url").endsWith("page/project/piwei"));
    }

    /** J20 */
    @Test
    public void franchiseFormIsSentAndCleared() {
        MainActivity main = mainScreen();
        View form = tab(main, "我要加盟", JiaMengFragment.class);
        // -1 matches no index, so all five fields are filled.
        fillFranchise(form, -1);
        click(form.findViewById(R.id.btnTijiao));
        waitForToast("提交成功,我们会尽快与您联系");
        // After a successful send, every field in FRANCHISE_FIELDS is emptied.
        for (int id : FRANCHISE_FIELDS) {
            assertEquals("", ((EditText) form.findViewById(id)).getText().toString());
        }
        // The sent record must appear with its keys in this order, ending with loginid 1.
        assertTrue(server.store().dump().contains(
                "\"username\":\"王五\",\"compname\":\"仁和诊所\",\"phone\":\"13900000000\",\"address\":\"朝阳路2号\","
                        + "\"description\":\"加盟条件\",\"loginid\":1"));
    }

    /** J21 */
    @Test
    public void mineTabShowsTheProfileAndEachRowOpensItsScreen() {
        MainActivity main = mainScreen();
        View mine = tab(main, "我的", MineFragment.class);
        // Name and company come from the logged-in profile.
        assertEquals("张医生", ((TextView) mine.findViewById(R.id.mine_name)).getText().toString());
        assertEquals("仁和中医诊所", ((TextView) mine.findViewById(R.id.mine_company)).getText().toString());
        click(mine.findViewById(R.id.mine_header));
        opened(main, EditMyInfoActivity.class);

        // rows and screens are parallel arrays. Each label is clicked by its text, so a renamed
        // row makes findText return null and click fail.
        String[] rows = {"我的学币", "购买记录", "我的收藏", "我的关注", "浏览记录", "我的消息", "意见反馈", "技术支持", "设置"};
        Class<?>[] screens = {MyXueBiActivity.class, RecordActivity.class, ShouCangActivity.class, FollowActivity.class,
                BrowseActivity.class, RemindActivity.class, HelpActivity.class, XcActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(findText(mine, rows[i]));
            opened(main, screens[i]);
        }
    }

    /** J10, J15, J18: an empty or blank search box toasts and starts and stores nothing. */
    @Test
    public void emptySearchesToastAndStartNothing() {
        MainActivity main = mainScreen();
        // Spaces alone count as empty: the box toasts and nothing is started.
        enter(main, R.id.ed_search, "   ");
        assertEquals(EMPTY_BOX, toast());
        assertNull(nextStarted(main));

        CommonDiseaseActivity dis = start(CommonDiseaseActivity.class);
        click(dis, R.id.btn_sousuo);
        enter(dis, R.id.ed_search, " ");
        assertEquals(EMPTY_BOX, toast());
        // Reopening the panel shows the history label still visible after the blank search.
        click(dis, R.id.btn_sousuo);
        assertEquals(View.VISIBLE, dis.findViewById(R.id.tv_lishi).getVisibility());

        CollegeBaseActivity base = acupointArticles();
        click(base, R.id.btn_sousuo);
        // An empty string on the category screen toasts the same way and starts nothing.
        enter(base, R.id.ed_search, "");
        assertEquals(EMPTY_BOX, toast());
        assertNull(nextStarted(base));
    }

    /** J20: each empty field is named in form order, and nothing is stored. */
    @Test
    public void franchiseFormNamesTheFirstEmptyField() {
        MainActivity main = mainScreen();
        View form = tab(main, "我要加盟", JiaMengFragment.class);
        // Tips follow field order. Iteration i leaves only field i empty, so the toast names that
        // field; for example, i = 2 leaves 单位 empty and expects 请输入单位.
        String[] tips = {"请输入姓名", "请输入电话", "请输入单位", "请输入详细地址", "请输入您想了解的内容"};
        for (int i = 0; i < tips.length; i++) {
            fillFranchise(form, i);
            click(form.findViewById(R.id.btnTijiao));
            assertEquals(tips[i], toast());
        }
        // No franchise record is stored after the five refused sends.
        assertTrue(server.store().dump().contains("\"franchise\":[]"));
    }

    /** J13: an article is collected once per user; a collected one toasts 您已收藏 when opened again. */
    @Test
    public void articleIsCollectedOncePerUser() {
        MainActivity main = mainScreen();
        tapRow(newsTab(main, 0), "艾灸行业市场动态十一");
        // One article Intent is reused for each of the three WebActivity starts.
        Intent article = nextStarted(main);
        WebActivity first = start(WebActivity.class, article);
        click(first, R.id.web_shoucang);
        waitForToast("收藏成功");
        first.finish();

        WebActivity again = start(WebActivity.class, article);
        ImageView star = again.findViewById(R.id.web_shoucang);
        // On the second open, the star must show the collected drawable before the tap, which then
        // toasts 您已收藏.
        waitUntil("collected star", () -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.iv_shoucang_1);
        click(star);
        assertEquals("您已收藏", toast());

        // login first stores is_login false, then logs in as a second user through the login
        // screen.
        login("13800000004");
        WebActivity other = start(WebActivity.class, article);
        click(other, R.id.web_shoucang);
        waitForToast("收藏成功");
        String state = server.store().dump();
        // Counts matches as split pieces minus one. One record for each user gives two matches,
        // which means three pieces.
        assertEquals(2, state.split("\"type\":4,\"aid\":11").length - 1);
    }

    /** J15, J17: history keeps the newest twelve searches, newest first, and can be cleared. */
    @Test
    public void searchHistoryKeepsTheNewestTwelveAndClears() {
        JLActivity jl = start(JLActivity.class);
        List<String> newest = new ArrayList<>();
        // Thirteen searches, each put at the front of newest, so newest[0] is 经络13 and subList(0,
        // 12) drops 经络1.
        for (int i = 1; i <= 13; i++) {
            click(jl, R.id.btn_sousuo);
            enter(jl, R.id.ed_search, "经络" + i);
            newest.add(0, "经络" + i);
        }
        click(jl, R.id.btn_sousuo);
        assertEquals(newest.subList(0, 12), chips(jl, R.id.lishi_rv));
        // Clearing empties the chips, while the history label stays visible.
        click(jl, R.id.btnClear);
        assertTrue(chips(jl, R.id.lishi_rv).isEmpty());
        assertEquals(View.VISIBLE, jl.findViewById(R.id.tv_lishi).getVisibility());

        // A fresh CommonDiseaseActivity opened after the clear also shows the history label.
        CommonDiseaseActivity dis = start(CommonDiseaseActivity.class);
        click(dis, R.id.btn_sousuo);
        assertEquals(View.VISIBLE, dis.findViewById(R.id.tv_lishi).getVisibility());
    }

    /** J18: removing a filter chip reloads with the rest; removing the last shows every article. */
    @Test
    public void removingFilterChipsReloadsTheList() {
        CollegeBaseActivity base = acupointArticles();
        RecyclerView list = base.findViewById(R.id.list_rv);
        waitUntil("page 1", () -> rows(list).size() == 10);
        filter(base, "足三里", "合谷");
        RecyclerView chips = base.findViewById(R.id.shaixuan_rv);
        waitUntil("filtered", () -> rows(list).size() == 10);

        // Removing a chip reloads the list with the remaining tag: five 合谷 rows.
        tapRow(chips, "足三里");
        assertEquals(1, rows(chips).size());
        waitUntil("合谷 only", () -> rows(list).size() == 5);
        tapRow(chips, "合谷");
        // Removing the last chip hides the chip list, and the reload shows an article that matches
        // neither tag.
        assertEquals(View.GONE, chips.getVisibility());
        waitUntil("unfiltered", () -> rows(list).size() == 10);
        assertTrue(titles(list).contains("穴位：关元穴保健"));
    }

    // ---- helpers ----

    private static final int[] FRANCHISE_FIELDS = {R.id.edName, R.id.edPhone, R.id.edDanWei, R.id.edDiZhi, R.id.edContent};

    private static MainActivity mainScreen() {
        // Starts MainActivity from the Intent that login returned.
        MainActivity main = start(MainActivity.class, login("13800000001"));
        // forget what the login screen started before it (its permission request)
        while (nextStarted(main) != null) {
            idle();
        }
        return main;
    }

    private static TextView tabButton(MainActivity main, String name) {
        ViewGroup bar = main.findViewById(R.id.bottom_tab_bar);
        // findText returns null when the label is missing, which the J09 loop asserts against.
        return findText(bar.getChildAt(bar.getChildCount() - 1), name);
    }

    /** Shows a bottom tab; returns its fragment's view. */
    private static View tab(MainActivity main, String name, Class<? extends Fragment> type) {
        // click idles the main looper, so the tab switch has run before fragment() searches the
        // manager.
        click(tabButton(main, name));
        return fragment(main, type).getView();
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the type; with none it throws an AssertionError naming the
        // type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of the home news tab with this tab_id (a child of the home tab). */
    private static RecyclerView newsTab(MainActivity main, int tabId) {
        for (Fragment f : fragment(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
            // News tabs are told apart only by their tab_id argument among HomeFragment's child
            // fragments.
            if (f instanceof HomeNewsFragment && f.getArguments().getInt("tab_id") == tabId) {
                return f.getView().findViewById(R.id.home_news_rv);
            }
        }
        throw new AssertionError("no news tab " + tabId);
    }

    /** Opens the acupoint articles as the user does: 穴位, then 更多. */
    private static CollegeBaseActivity acupointArticles() {
        AcupointActivity acu = start(AcupointActivity.class);
        click(acu, R.id.acupoint_more);
        // follow starts the screen with the Intent that 更多 started, so its college_id reaches
        // CollegeBaseActivity.
        return (CollegeBaseActivity) follow(acu);
    }

    /** 筛选: picks the tags in QueryActivity and hands its result back. */
    private static void filter(CollegeBaseActivity base, String... tags) {
        // 筛选 opens QueryActivity with query_id_type 11, the category id.
        click(base, R.id.btn_chaxun);
        Intent request = opened(base, QueryActivity.class);
        assertEquals(11, request.getIntExtra("query_id_type", 0));
        QueryActivity query = start(QueryActivity.class, request);
        for (String tag : tags) {
            tapRow(query.findViewById(R.id.query_rv), tag);
        }
        click(query, R.id.btn_tijiao);
        assertTrue(query.isFinishing());
        assertEquals(2, shadowOf(query).getResultCode());
        // Hands QueryActivity's result code 2 and result Intent back to the category screen; idle
        // then lets its reload start.
        shadowOf(base).receiveResult(request, 2, shadowOf(query).getResultIntent());
        idle();
    }

    /** Fills the franchise form, leaving the field at index empty (-1: none). */
    private static void fillFranchise(View form, int empty) {
        String[] values = {"王五", "13900000000", "仁和诊所", "朝阳路2号", "加盟条件"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(FRANCHISE_FIELDS[i])).setText(i == empty ? "" : values[i]);
        }
    }

    /** Types the text and presses Enter in the box. */
    private static void enter(Activity activity, int id, String text) {
        EditText box = activity.findViewById(id);
        box.setText(text);
        // Focus is set on both the box and the shadow activity before Enter is sent; only the
        // ACTION_DOWN event is dispatched.
        box.requestFocus();
        shadowOf(activity).setCurrentFocus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asserts the last started screen and returns its Intent. */
    private static Intent opened(Activity from, Class<?> type) {
        Intent next = nextStarted(from);
        // Fails when nothing was started, then compares the component's class name; the Intent is
        // consumed either way.
        assertNotNull("started nothing, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<?> rows(RecyclerView list) {
        // Returns the adapter's data list, not the laid-out children, so counts include rows that
        // are off screen.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> titles(RecyclerView articles) {
        // Casts each row to an article bean, so a list of another row type throws a
        // ClassCastException.
        List<String> out = new ArrayList<>();
        for (Object row : rows(articles)) {
            out.add(((NewsItemModle.DataBeanX.DataBean) row).getTitle());
        }
        return out;
    }

    /** Scrolls to the end of the list, which asks for the next page. */
    private static void loadMore(RecyclerView list) {
        // Scrolls to the last index, for example 9 for ten rows, so the list asks for its next
        // page on the following idle.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /** Waits for a row showing the text, scrolling down to it, and taps it (the nearest view that takes clicks). */
    private static void tapRow(View root, String text) {
        // Each failed check scrolls the view down 100 pixels and tries again, until waitUntil's
        // ten-second limit.
        waitUntil(text, () -> {
            if (findText(root, text) != null) {
                return true;
            }
            root.scrollBy(0, 100);
            return false;
        });
        View view = findText(root, text);
        // Climbs from the matching text to the nearest ancestor that has a click listener, so the
        // row itself gets the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The texts of the chips in a flow layout, in order. */
    private static List<String> chips(Activity activity, int id) {
        ViewGroup flow = activity.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Each chip's text is read from its item_name child.
            out.add(((TextView) flow.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        return out;
    }
}
