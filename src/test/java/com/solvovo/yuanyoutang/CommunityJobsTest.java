/*
 * Exercises the Q&A screen's question and case lists, the question and case detail screens, the
 * two publish forms, the messages screen and the collections screen under Robolectric against the
 * test server. Tests log in a seeded phone number, reach screens by starting them or by clicking
 * rows and following the started intent, then assert on adapter data, bound row views, toasts and
 * the store's dump. The helpers at the end share the work: row scrolls a list and returns a bound
 * row, bean builds model objects from lenient JSON, collect posts straight to the collection
 * endpoint to seed state, and send fills whichever comment dialog opened last. Robolectric's
 * latest dialog, popup and toast act as shared state, so each step reads what the action before it
 * opened.
 */
package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.solvovo.yuanyoutang.activity.AnswerDetailsActivity;
import com.solvovo.yuanyoutang.activity.CaseInfoActivity;
import com.solvovo.yuanyoutang.activity.DayiActivity;
import com.solvovo.yuanyoutang.activity.FaBuCaseActivity;
import com.solvovo.yuanyoutang.activity.FaBuDoubtActivity;
import com.solvovo.yuanyoutang.activity.PhotoViewActivity;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.activity.RemindActivity;
import com.solvovo.yuanyoutang.activity.ShouCangActivity;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.item.MeetProItem;
import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;
import com.solvovo.yuanyoutang.modle.CaseCommentsModle;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.CollectionAnswerListModel;
import com.solvovo.yuanyoutang.modle.CollectionCaseListModel;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

import apistub.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions, cases, messages and collections (J33-J42). */
public class CommunityJobsTest extends JobTestBase {

    /** J33: the Q&A screen's tabs and its 发布 button. */
    @Test
    public void publishOpensTheFormOfTheShownTab() {
        login("13800000001");
        DayiActivity dayi = start(DayiActivity.class);
        click(dayi, R.id.btn_fabu);
        // The question tab is shown first, so 发布 opens the question form until the case tab is
        // chosen.
        assertEquals(FaBuDoubtActivity.class.getName(), nextStarted(dayi).getComponent().getClassName());
        click(dayi, R.id.btn_case_share);
        // Switching tabs swaps which list is visible; publish then follows the visible tab.
        assertTrue(dayi.findViewById(R.id.share_rv).isShown());
        assertFalse(dayi.findViewById(R.id.meet_pro_rv).isShown());
        click(dayi, R.id.btn_fabu);
        assertEquals(FaBuCaseActivity.class.getName(), nextStarted(dayi).getComponent().getClassName());
        click(dayi, R.id.btn_meet_professor);
        click(dayi, R.id.btn_fabu);
        assertEquals(FaBuDoubtActivity.class.getName(), nextStarted(dayi).getComponent().getClassName());
    }

    /** J34: the question list shows text and picture rows with their badge; a row opens its detail. */
    @Test
    public void questionListShowsRowsAndOpensTheDetail() {
        login("13800000001");
        DayiActivity dayi = start(DayiActivity.class);
        RecyclerView rv = dayi.findViewById(R.id.meet_pro_rv);
        // Three seeded questions. Row 0 is a text row (meet_title) and row 2 a picture row
        // (meet_img_title), which use different layouts.
        waitUntil("questions", () -> adapter(rv).getData().size() == 3);
        View newest = row(rv, 0);
        assertEquals("艾灸多久做一次合适？", text(newest, R.id.meet_title));
        assertEquals("征集中", text(newest, R.id.itemStatus));
        View withPictures = row(rv, 2);
        assertEquals("艾灸后出现水泡怎么办？", text(withPictures, R.id.meet_img_title));
        assertEquals("已有2人进行答疑", text(withPictures, R.id.answerNum));
        click(withPictures.findViewById(R.id.item_rl));
        Intent intent = nextStarted(dayi);
        assertEquals(AnswerDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The row at position 2 holds the question with id 1, since the list is newest first.
        assertEquals(1, ((ExpertsAnswerListModle.DataBeanX.DataBean) intent.getSerializableExtra("answer_info")).getId());
    }

    /** J35: the case list; a picture opens the case, whose like updates the list's row. */
    @Test
    public void caseListOpensCasesAndFollowsTheirLikes() {
        login("13800000001");
        DayiActivity dayi = start(DayiActivity.class);
        click(dayi, R.id.btn_case_share);
        RecyclerView rv = dayi.findViewById(R.id.share_rv);
        waitUntil("cases", () -> adapter(rv).getData().size() == 3);
        assertEquals("失眠调理案例", text(row(rv, 0), R.id.item_share_title));
        // The third case has a nested list with two pictures.
        RecyclerView pictures = row(rv, 2).findViewById(R.id.item_share_rv);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping a picture in the list opens the case, not the photo viewer.
        click(row(pictures, 1).findViewById(R.id.imgs));
        CaseInfoActivity info = (CaseInfoActivity) follow(dayi);
        assertEquals("颈椎病艾灸调理案例", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        click(info, R.id.btn_zan);
        // Liking on the detail screen updates the list row's model in place, with no reload of the
        // list.
        waitUntil("like", () -> ((CaseListModle.DataBeanX.DataBean) adapter(rv).getData().get(2)).getThumbs_status() == 1);
    }

    /** J36: on a question the asker comments, replies, adopts an answer, collects, shares and opens a picture. */
    @Test
    public void questionDetailTakesCommentsRepliesAndAdoption() throws Exception {
        // This account asked the question at row 2, which is why adopting an answer succeeds here.
        login("13800000004");
        AnswerDetailsActivity detail = openQuestion(2);
        RecyclerView comments = detail.findViewById(R.id.commrnt_rv);
        waitUntil("comments", () -> adapter(comments).getData().size() == 2);
        assertEquals("已有2人进行答疑", text(detail.getWindow().getDecorView(), R.id.infoNum));

        click(detail, R.id.btn_comment);
        send("保持干燥就好了吗？");
        waitForToast("评论成功");
        waitUntil("new comment", () -> adapter(comments).getData().size() == 3);
        // A new comment is inserted at the top, which pushes the seeded comment by 张医生 down to row
        // 2.
        assertEquals("保持干燥就好了吗？", text(row(comments, 0), R.id.content));

        click(row(comments, 2).findViewById(R.id.btnHuiFu));
        // The reply dialog's hint names the commenter being answered.
        assertEquals("回复 @张医生：", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_comment)).getHint().toString());
        send("好的，谢谢");
        waitForToast("回复成功");
        waitUntil("reply", () -> comment(comments, 2).getHasManyCommitData().size() == 2);

        click(row(comments, 2).findViewById(R.id.isAdopt));
        // Adoption asks for confirmation; the positive button sends it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("采纳成功");
        waitUntil("adopted", () -> comment(comments, 2).getIs_adopt() == 1);
        assertEquals(View.VISIBLE, row(comments, 2).findViewById(R.id.tvCaiNai).getVisibility());
        // Once an answer is adopted, the other rows lose their adopt button.
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.isAdopt).getVisibility());

        click(detail, R.id.btn_shoucang);
        waitForToast("收藏成功");
        // Only the end of the shared text is compared, leaving its start free.
        assertTrue(shareText(detail, R.id.btn_share).endsWith("share/3/1?from=4"));

        click(row(detail.findViewById(R.id.img_rv), 1).findViewById(R.id.itemImg));
        Intent photos = nextStarted(detail);
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        // The viewer opens at the tapped picture's index (1) with the question's two pictures.
        assertEquals(1, photos.getIntExtra("photo_index", -1));
        assertEquals(2, ((List<?>) photos.getSerializableExtra("photo_list")).size());
    }

    /** J37: on a case the user comments, likes, collects and shares. */
    @Test
    public void caseDetailTakesCommentsLikesCollectAndShare() throws Exception {
        login("13800000001");
        CaseInfoActivity none = start(CaseInfoActivity.class);
        // Started without an intent extra, the case screen finishes at once with a data error
        // toast.
        assertTrue(none.isFinishing());
        assertEquals("数据有误", toast());
        CaseInfoActivity info = openCase(1);
        RecyclerView comments = info.findViewById(R.id.pinglun_rv);
        waitUntil("comments", () -> adapter(comments).getData().size() == 1);
        // text() takes a View, so the decor view serves as the root for lookups in the activity.
        assertEquals("三个周期后疼痛减轻。", text(info.getWindow().getDecorView(), R.id.tvXiaoGuo));

        click(info, R.id.btn_comment);
        send("学习了");
        waitForToast("评论成功");
        waitUntil("new comment", () -> adapter(comments).getData().size() == 2);
        assertEquals("学习了", text(row(comments, 0), R.id.tv_pinglun));

        click(info, R.id.btn_zan);
        // The icon is identified by the resource id its drawable was created from, and a second
        // tap restores the unliked icon.
        waitUntil("liked", () -> icon(info.findViewById(R.id.btn_zan)) == R.drawable.dianzan_ok_1);
        click(info, R.id.btn_zan);
        waitUntil("unliked", () -> icon(info.findViewById(R.id.btn_zan)) == R.drawable.iv_zan);

        click(info, R.id.btn_shoucang);
        waitForToast("收藏成功");
        // On the case screen the share sheet opens from the title bar's right button.
        assertTrue(shareText(info, R.id.base_iv_you).endsWith("share/1/2?from=1"));
    }

    /** J40: the photo viewer pages from the tapped picture and counts "i/n". */
    @Test
    public void photoViewerCountsPages() {
        login("13800000001");
        CaseInfoActivity info = openCase(2);
        click(row(info.findViewById(R.id.imgs_rv), 1).findViewById(R.id.item_img));
        PhotoViewActivity photos = (PhotoViewActivity) follow(info);
        TextView count = photos.findViewById(R.id.tv_image_count);
        // The second picture was tapped, so the counter starts at "2/2".
        assertEquals("2/2", count.getText().toString());
        ((ViewPager) photos.findViewById(R.id.view_pager_photo)).setCurrentItem(0);
        // Paging the ViewPager updates the counter synchronously.
        assertEquals("1/2", count.getText().toString());
        click(photos, R.id.btnBack);
        assertTrue(photos.isFinishing());
    }

    /** J38: a case with pictures (picked, one deleted in preview, compressed) is published and tops the list. */
    @Test
    public void publishedCaseWithPicturesTopsTheCaseList() throws Exception {
        login("13800000001");
        DayiActivity dayi = start(DayiActivity.class);
        click(dayi, R.id.btn_case_share);
        click(dayi, R.id.btn_fabu);
        FaBuCaseActivity form = (FaBuCaseActivity) follow(dayi);
        type(form, R.id.ed_title, "腰痛调理案例");
        type(form, R.id.ed_age, "60");
        type(form, R.id.ed_miaoshu, "久坐腰痛。");
        chooseSex(form);
        assertEquals("女", text(form.getWindow().getDecorView(), R.id.tv_xingbie));
        type(form, R.id.ed_name, "周女士");
        type(form, R.id.ed_fangAn, "肾俞温和灸。");
        type(form, R.id.ed_fangKui, "一周后好转。");

        RecyclerView grid = form.findViewById(R.id.case_img_rv);
        // Three pictures are picked through the album popup and the picker screen.
        pickPictures(form, grid, 3);
        assertEquals(3, grid.getAdapter().getItemCount());
        waitForCompressed(form, 3);
        // Tapping a picture tile starts the deletable preview. Robolectric only records that
        // start, so the preview is built from the recorded intent and its result is handed back by
        // hand.
        click(row(grid, 0));
        Intent request = nextStarted(form);
        Activity preview = start(ImagePreviewDelActivity.class, request);
        click(findText(preview, "删除"));
        click(findText(preview, "完成"));
        shadowOf(form).receiveResult(request, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The grid still shows three tiles after a deletion while the compressed count drops from
        // 3 to 2, so the tile count alone is not the number of pictures kept.
        assertEquals(3, grid.getAdapter().getItemCount());
        waitForCompressed(form, 2);

        click(form, R.id.btn_go);
        waitForToast("发布成功");
        assertTrue(form.isFinishing());
        RecyclerView cases = dayi.findViewById(R.id.share_rv);
        waitUntil("reloaded list", () -> adapter(cases).getData().size() == 4);
        CaseListModle.DataBeanX.DataBean top = (CaseListModle.DataBeanX.DataBean) adapter(cases).getData().get(0);
        assertEquals("腰痛调理案例", top.getTitle());
        assertEquals("女", top.getSex());
        assertEquals(2, top.getPic().size());
        // The published picture URL is served by the test server with status 200.
        assertEquals(200, ((HttpURLConnection) new URL(top.getPic().get(0)).openConnection()).getResponseCode());
    }

    /** J39: a question with eight pictures is asked and tops the question list. */
    @Test
    public void askedQuestionWithPicturesTopsTheQuestionList() throws IOException {
        login("13800000001");
        DayiActivity dayi = start(DayiActivity.class);
        click(dayi, R.id.btn_fabu);
        FaBuDoubtActivity form = (FaBuDoubtActivity) follow(dayi);
        type(form, R.id.ed_title, "灸后口干正常吗？");
        type(form, R.id.ed_des, "每次灸完都口干。");
        RecyclerView grid = form.findViewById(R.id.doubt_img_rv);
        pickPictures(form, grid, 8);
        assertEquals(8, grid.getAdapter().getItemCount());
        // Publishing before compression finishes is refused with a toast, and the form stays open.
        click(form, R.id.base_tv_you);
        assertEquals("图片压缩中，请稍后", toast());
        assertFalse(form.isFinishing());
        waitForCompressed(form, 8);

        click(form, R.id.base_tv_you);
        waitForToast("发布成功");
        assertTrue(form.isFinishing());
        RecyclerView questions = dayi.findViewById(R.id.meet_pro_rv);
        waitUntil("reloaded list", () -> adapter(questions).getData().size() == 4);
        // Question rows are wrapped in MeetProItem; the model is taken out of the wrapper.
        ExpertsAnswerListModle.DataBeanX.DataBean top = ((MeetProItem) adapter(questions).getData().get(0)).getDataBean();
        assertEquals("灸后口干正常吗？", top.getTitle());
        assertEquals(8, top.getPic().size());
        assertEquals("灸后口干正常吗？", text(row(questions, 0), R.id.meet_img_title));
    }

    /** J41: others' likes and comments on the user's posts are listed under 赞 and 评论; one is deleted. */
    @Test
    public void messagesListOthersLikesAndCommentsAndDelete() {
        login("13800000001");
        RemindActivity remind = start(RemindActivity.class);
        // Fragment 0 holds the likes tab and fragment 1 the comments tab.
        List<Fragment> tabs = remind.getSupportFragmentManager().getFragments();
        RecyclerView likes = tabs.get(0).getView().findViewById(R.id.recycler);
        RecyclerView comments = tabs.get(1).getView().findViewById(R.id.recycler);
        waitUntil("likes", () -> adapter(likes).getData().size() == 2);
        waitUntil("comments", () -> adapter(comments).getData().size() == 3);
        View like = row(likes, 0);
        assertEquals("赵医生", text(like, R.id.item_name));
        assertEquals("#专家答疑", text(like, R.id.item_fenlei));
        // item_title shows the liked answer text and item_biaoti the title of the question it
        // belongs to.
        assertEquals("小水泡不必挑破，保持干燥即可。", text(like, R.id.item_title));
        assertEquals("艾灸后出现水泡怎么办？", text(like, R.id.item_biaoti));
        View comment = row(comments, 0);
        assertEquals("赵医生", text(comment, R.id.item_name));
        assertEquals("方案很实用，收藏了。", text(comment, R.id.item_pinglun));
        assertEquals("#案例分享", text(comment, R.id.item_fenlei));

        click(like.findViewById(R.id.shanchuXiaoXi));
        waitUntil("deleted", () -> adapter(likes).getData().size() == 1);
        assertEquals("#案例分享", text(row(likes, 0), R.id.item_fenlei));
        // deleting the last one empties the list
        click(row(likes, 0).findViewById(R.id.shanchuXiaoXi));
        waitUntil("likes emptied", () -> adapter(likes).getData().isEmpty());
        // Deletes the three comments from the top, waiting for 2, then 1, then 0 rows. The loop
        // counter is copied into rows because the lambda needs an effectively final value.
        for (int left = 2; left >= 0; left--) {
            int rows = left;
            click(row(comments, 0).findViewById(R.id.shanchuXiaoXi));
            waitUntil("comment deleted", () -> adapter(comments).getData().size() == rows);
        }
    }

    /** J35-J37, J42: a row that a list reuses shows only its own commenter, replies, badge and pictures. */
    @Test
    public void reusedRowsShowOnlyTheirOwnContent() throws Exception {
        login("13800000001");
        AnswerDetailsActivity question = openQuestion(2);
        RecyclerView answers = question.findViewById(R.id.commrnt_rv);
        waitUntil("comments", () -> adapter(answers).getData().size() == 2);
        // Lenient JSON with unquoted names. The replied comment carries one reply whose parent
        // names 张医生, while the alone comment has no commenter and no replies.
        String replied = "{id:1,content:'a',expert:{name:'张医生'},hasManyCommitData:[{id:2,content:'b',expert:{name:'李医生'},hasManyFidData:{expert:{name:'张医生'}}}]}";
        String alone = "{id:3,content:'c',hasManyCommitData:[]}";
        // reusedRow binds the second bean into the row that held the first; each assert checks
        // that the row shows the second bean's content and nothing left over from the first.
        View row = reusedRow(answers, bean(AnswerCommentsModle.DataBean.class, alone), bean(AnswerCommentsModle.DataBean.class, replied));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnZhanKai).getVisibility());
        row = reusedRow(answers, bean(AnswerCommentsModle.DataBean.class, replied), bean(AnswerCommentsModle.DataBean.class, alone));
        assertEquals("", text(row, R.id.name));

        CaseInfoActivity info = openCase(1);
        RecyclerView comments = info.findViewById(R.id.pinglun_rv);
        waitUntil("case comments", () -> adapter(comments).getData().size() == 1);
        row = reusedRow(comments, bean(CaseCommentsModle.DataBeanX.DataBean.class, "{content:'a',expert:{name:'张医生'}}"),
                bean(CaseCommentsModle.DataBeanX.DataBean.class, "{content:'b'}"));
        assertEquals("", text(row, R.id.pinglun_name));

        DayiActivity dayi = start(DayiActivity.class);
        click(dayi, R.id.btn_case_share);
        RecyclerView cases = dayi.findViewById(R.id.share_rv);
        waitUntil("cases", () -> adapter(cases).getData().size() == 3);
        String pictures = "{id:1,title:'a',pic:['img/a.png','img/b.png'],experts:{name:'张医生'}}";
        String none = "{id:2,title:'b',pic:[],experts:{name:'张医生'}}";
        row = reusedRow(cases, bean(CaseListModle.DataBeanX.DataBean.class, pictures), bean(CaseListModle.DataBeanX.DataBean.class, none));
        // A case with no pictures leaves the nested picture list without an adapter, instead of
        // keeping the earlier row's pictures.
        assertNull(((RecyclerView) row.findViewById(R.id.item_share_rv)).getAdapter());

        // Collects a case (type 2) and a question (type 3), so the collection tabs used below each
        // hold one row.
        collect(2, 1);
        collect(3, 1);
        ShouCangActivity shouCang = start(ShouCangActivity.class);
        List<Fragment> tabs = shouCang.getSupportFragmentManager().getFragments();
        RecyclerView collectedCases = tabs.get(1).getView().findViewById(R.id.shoucang_rv);
        RecyclerView collectedAnswers = tabs.get(2).getView().findViewById(R.id.shoucang_rv);
        waitUntil("collected case", () -> adapter(collectedCases).getData().size() == 1);
        waitUntil("collected answer", () -> adapter(collectedAnswers).getData().size() == 1);
        row = reusedRow(collectedCases, bean(CollectionCaseListModel.DataBean.class, pictures), bean(CollectionCaseListModel.DataBean.class, none));
        assertNull(((RecyclerView) row.findViewById(R.id.item_share_rv)).getAdapter());
        // Tried once with an empty picture path and once with a real one, covering both row
        // layouts. An adopted answer followed by an open one must show 征集中.
        for (String pic : new String[]{"''", "'img/a.png'"}) {
            String answered = "{title:'a',is_adopt:1,pic:[" + pic + "],experts:{}}";
            String open = "{title:'b',is_adopt:0,pic:[" + pic + "],experts:{}}";
            row = reusedRow(collectedAnswers, new MeetProItem(null, bean(CollectionAnswerListModel.DataBean.class, answered)),
                    new MeetProItem(null, bean(CollectionAnswerListModel.DataBean.class, open)));
            assertEquals("征集中", text(row, R.id.itemStatus));
        }
    }

    /** J42: the four collection tabs list what was collected, open it, and delete it. */
    @Test
    public void collectionsListOpenAndDelete() throws Exception {
        login("13800000001");
        // Collection types 1 to 4 match the four tabs in order: course, case, question, news.
        for (int type = 1; type <= 4; type++) {
            collect(type, 1);
        }
        ShouCangActivity shouCang = start(ShouCangActivity.class);
        List<Fragment> tabs = shouCang.getSupportFragmentManager().getFragments();
        String[] titles = {"艾灸入门第一课", "颈椎病艾灸调理案例", "艾灸后出现水泡怎么办？", "艾灸行业市场动态一"};
        int[] titleIds = {R.id.newsVieoTitle, R.id.item_share_title, R.id.meet_img_title, R.id.tvItemTitle};
        Class<?>[] screens = {PlayActivity.class, CaseInfoActivity.class, AnswerDetailsActivity.class, WebActivity.class};
        for (int i = 0; i < 4; i++) {
            RecyclerView rv = tabs.get(i).getView().findViewById(R.id.shoucang_rv);
            waitUntil("collection tab " + i, () -> adapter(rv).getData().size() == 1);
            assertEquals(titles[i], text(row(rv, 0), titleIds[i]));
            click(row(rv, 0).findViewById(R.id.content));
            assertEquals(screens[i].getName(), nextStarted(shouCang).getComponent().getClassName());
        }
        RecyclerView answers = tabs.get(2).getView().findViewById(R.id.shoucang_rv);
        // The row's right-hand view deletes the collection.
        click(row(answers, 0).findViewById(R.id.right));
        waitForToast("删除成功");
        assertEquals(0, adapter(answers).getData().size());
        // Checks on the dump's JSON text that no collection of type 3 with aid 1 remains.
        assertFalse(server.store().dump().contains("\"type\":3,\"aid\":1"));
    }

    /** J38, J39: the publish forms name the first empty field and send nothing. */
    @Test
    public void publishFormsRefuseEachEmptyFieldInTurn() {
        login("13800000001");
        FaBuCaseActivity caseForm = start(FaBuCaseActivity.class);
        // A 0 marks the sex choice, made through a popup instead of typed text.
        int[] fields = {R.id.ed_title, R.id.ed_age, R.id.ed_miaoshu, 0, R.id.ed_name, R.id.ed_fangAn, R.id.ed_fangKui};
        String[] tips = {"请填写标题", "请填写年龄", "请填写描述", "请选择性别", "请填写姓名", "请填写调治方案", "请填写效果反馈"};
        // Each round sends the form, expects the tip for the first empty field, then fills that
        // field, so the fields are refused strictly in this order.
        for (int i = 0; i < fields.length; i++) {
            click(caseForm, R.id.btn_go);
            assertEquals(tips[i], toast());
            if (fields[i] == 0) {
                chooseSex(caseForm);
            } else {
                type(caseForm, fields[i], "x");
            }
        }
        FaBuDoubtActivity doubtForm = start(FaBuDoubtActivity.class);
        click(doubtForm, R.id.base_tv_you);
        assertEquals("请填写标题", toast());
        type(doubtForm, R.id.ed_title, "x");
        click(doubtForm, R.id.base_tv_you);
        assertEquals("请填写详情", toast());
        assertFalse(caseForm.isFinishing() || doubtForm.isFinishing());
    }

    /** J36, J37: a comment draft survives closing the dialog; an empty comment or reply is refused. */
    @Test
    public void commentDraftsAreKeptAndEmptyCommentsRefused() {
        login("13800000001");
        CaseInfoActivity info = openCase(1);
        // A snapshot of the store; the final compare shows that none of the refused sends reached
        // the server.
        String state = server.store().dump();
        click(info, R.id.btn_comment);
        Dialog first = ShadowDialog.getLatestDialog();
        ((EditText) first.findViewById(R.id.ed_comment)).setText("草稿");
        // Text in the dialog is mirrored into the screen's comment bar, and the draft is still
        // there when the dialog is reopened.
        assertEquals("草稿", text(info.getWindow().getDecorView(), R.id.tv_content));
        first.dismiss();
        click(info, R.id.btn_comment);
        assertEquals("草稿", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_comment)).getText().toString());
        send("  ");
        assertEquals("请填写评论内容", toast());
        // A refused blank comment clears the draft and restores the bar's placeholder.
        assertEquals("请输入您的评论内容", text(info.getWindow().getDecorView(), R.id.tv_content));

        AnswerDetailsActivity detail = openQuestion(2);
        RecyclerView comments = detail.findViewById(R.id.commrnt_rv);
        waitUntil("comments", () -> adapter(comments).getData().size() == 2);
        click(detail, R.id.btn_comment);
        send("");
        assertEquals("请填写评论内容", toast());
        click(row(comments, 1).findViewById(R.id.btnHuiFu));
        send(" ");
        assertEquals("请填写评论内容", toast());
        assertEquals(state, server.store().dump());
    }

    /** J36: praise on an answer toggles back; only the asker may adopt; a doctor may ask from here. */
    @Test
    public void answerPraiseTogglesAndAdoptionIsRefusedToOthers() {
        login("13800000001");
        AnswerDetailsActivity detail = openQuestion(2);
        RecyclerView comments = detail.findViewById(R.id.commrnt_rv);
        waitUntil("comments", () -> adapter(comments).getData().size() == 2);
        click(row(comments, 0).findViewById(R.id.btnPraise));
        // Praise toggles: the count goes to 1 with the liked icon, and a second tap returns it to
        // 0.
        waitUntil("praised", () -> "1".equals(text(row(comments, 0), R.id.praiseNum)));
        assertEquals(R.drawable.dianzan_ok_1, icon(row(comments, 0).findViewById(R.id.itemZan)));
        click(row(comments, 0).findViewById(R.id.btnPraise));
        waitUntil("praise withdrawn", () -> "0".equals(text(row(comments, 0), R.id.praiseNum)));
        assertEquals(R.drawable.iv_zan, icon(row(comments, 0).findViewById(R.id.itemZan)));

        click(row(comments, 0).findViewById(R.id.isAdopt));
        assertEquals("抱歉,该文章不是您发布的", toast());
        // The latest alert dialog is still the loading dialog, so no adoption confirmation was
        // shown.
        assertEquals("no confirmation, only the loading dialog", ProgressDialog.class, ShadowAlertDialog.getLatestAlertDialog().getClass());

        click(detail, R.id.base_iv_you);
        // The title bar's right button on a question opens the question form.
        assertEquals(FaBuDoubtActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    /** J37: a case already collected shows so and is not collected twice. */
    @Test
    public void collectedCaseIsNotCollectedTwice() throws Exception {
        login("13800000001");
        // The case with id 1 is the one at row 2 of the case list, so opening it shows the
        // collected mark.
        collect(2, 1);
        CaseInfoActivity info = openCase(2);
        waitUntil("collected mark", () -> icon(info.findViewById(R.id.btn_shoucang)) == R.drawable.iv_shoucang_1);
        click(info, R.id.btn_shoucang);
        // The refusal comes from the screen itself, so the toast is read without waiting.
        assertEquals("您已收藏", toast());
    }

    // ---- helpers ----

    /** Opens the question at this row of the Q&A screen's list. */
    private static AnswerDetailsActivity openQuestion(int position) {
        DayiActivity dayi = start(DayiActivity.class);
        RecyclerView rv = dayi.findViewById(R.id.meet_pro_rv);
        // Waits only until the wanted row exists, not for a fixed count.
        waitUntil("questions", () -> adapter(rv).getData().size() > position);
        click(row(rv, position).findViewById(R.id.item_rl));
        return (AnswerDetailsActivity) follow(dayi);
    }

    /** Opens the case at this row of the Q&A screen's case tab. */
    private static CaseInfoActivity openCase(int position) {
        DayiActivity dayi = start(DayiActivity.class);
        click(dayi, R.id.btn_case_share);
        RecyclerView rv = dayi.findViewById(R.id.share_rv);
        waitUntil("cases", () -> adapter(rv).getData().size() > position);
        click(row(rv, position).findViewById(R.id.item_case));
        return (CaseInfoActivity) follow(dayi);
    }

    private static AnswerCommentsModle.DataBean comment(RecyclerView rv, int position) {
        return (AnswerCommentsModle.DataBean) adapter(rv).getData().get(position);
    }

    /** Types into the open comment dialog and sends (earlier toasts forgotten). */
    private static void send(String text) {
        // Older toasts are cleared so that a following waitForToast cannot match one from an
        // earlier step.
        ShadowToast.reset();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText(text);
        click(dialog.findViewById(R.id.btn_fabu_pl));
    }

    /** Shares to QQ (installed here) through the share sheet the button opens; returns the shared text. */
    private static String shareText(Activity activity, int button) throws Exception {
        // Registers an activity that handles ACTION_SEND for text/plain, so the share sheet's
        // button resolves to it and the outgoing intent is recorded.
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Share");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(qq);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(qq, filter);
        click(activity, button);
        waitUntil("share sheet", () -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.btn_share_qq));
        // The shared text is read from EXTRA_TEXT of the intent that the share started.
        return nextStarted(activity).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Picks n pictures of the device (saved here through MediaStore) through the add tile, 相册 and the picker. */
    private static void pickPictures(Activity form, RecyclerView grid, int n) throws IOException {
        for (int i = 0; i < n; i++) {
            // Each file name differs so the n pictures are distinct entries on the device.
            devicePicture("p" + i + ".png");
        }
        // The add tile is the last item of the grid, whatever the count.
        click(row(grid, grid.getAdapter().getItemCount() - 1));
        // img_tk is the album choice in the popup the add tile opens.
        click(latestPopup().getContentView().findViewById(R.id.img_tk));
        pickImages(form, nextStarted(form), n);
    }


    private static void chooseSex(Activity form) {
        click(form, R.id.btn_xingbie);
        // Picks the rb_nv option, which the form then shows as 女.
        click(latestPopup().getContentView().findViewById(R.id.rb_nv));
    }

    /** Collects an item for user 1 (loginid 1, utype 1) as the detail screens do. */
    private static void collect(int type, int aid) throws IOException {
        // Uses the same form fields the detail screens send, so the store holds the same record
        // either way.
        FormBody body = new FormBody.Builder().add("type", "" + type).add("loginid", "1").add("utype", "1")
                .add("aid", "" + aid).build();
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "article/add_collection").post(body).build())
                .execute().close();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int icon(ImageView view) {
        // Robolectric records which resource each drawable came from, so icons compare as resource
        // ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static <T> T bean(Class<T> type, String json) {
        // Parses with the store's own Gson, which accepts the unquoted names used in these tests.
        return Store.GSON.fromJson(json, type);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /** The laid-out view of a list's row (scrolled into view). */
    private static View row(RecyclerView rv, int position) {
        // Scrolls and lets the main looper run, so the row is laid out before its holder is looked
        // up. The assert reports the position if it is still missing.
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
