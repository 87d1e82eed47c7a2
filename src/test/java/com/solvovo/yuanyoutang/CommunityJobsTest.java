package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.activity.AnswerDetailsActivity;
import com.solvovo.yuanyoutang.activity.CaseInfoActivity;
import com.solvovo.yuanyoutang.activity.DayiActivity;
import com.solvovo.yuanyoutang.activity.FaBuCaseActivity;
import com.solvovo.yuanyoutang.activity.FaBuDoubtActivity;
import com.solvovo.yuanyoutang.activity.PhotoViewActivity;
import com.solvovo.yuanyoutang.fragment.CaseShareFragment;
import com.solvovo.yuanyoutang.fragment.MeetProfessorFragment;
import com.solvovo.yuanyoutang.item.MeetProItem;
import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        assertEquals(FaBuDoubtActivity.class.getName(), nextStarted(dayi).getComponent().getClassName());
        click(dayi, R.id.btn_case_share);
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
        RecyclerView pictures = row(rv, 2).findViewById(R.id.item_share_rv);
        assertEquals(2, pictures.getAdapter().getItemCount());
        click(row(pictures, 1).findViewById(R.id.imgs));
        CaseInfoActivity info = (CaseInfoActivity) follow(dayi);
        assertEquals("颈椎病艾灸调理案例", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        click(info, R.id.btn_zan);
        waitUntil("like", () -> ((CaseListModle.DataBeanX.DataBean) adapter(rv).getData().get(2)).getThumbs_status() == 1);
    }

    /** J36: on a question the asker comments, replies, adopts an answer, collects, shares and opens a picture. */
    @Test
    public void questionDetailTakesCommentsRepliesAndAdoption() throws Exception {
        login("13800000004");
        AnswerDetailsActivity detail = openQuestion(2);
        RecyclerView comments = detail.findViewById(R.id.commrnt_rv);
        waitUntil("comments", () -> adapter(comments).getData().size() == 2);
        assertEquals("已有2人进行答疑", text(detail.getWindow().getDecorView(), R.id.infoNum));

        click(detail, R.id.btn_comment);
        send("保持干燥就好了吗？");
        waitForToast("评论成功");
        waitUntil("new comment", () -> adapter(comments).getData().size() == 3);
        assertEquals("保持干燥就好了吗？", text(row(comments, 0), R.id.content));

        click(row(comments, 2).findViewById(R.id.btnHuiFu));
        assertEquals("回复 @张医生：", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_comment)).getHint().toString());
        send("好的，谢谢");
        waitForToast("回复成功");
        waitUntil("reply", () -> comment(comments, 2).getHasManyCommitData().size() == 2);

        click(row(comments, 2).findViewById(R.id.isAdopt));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("采纳成功");
        waitUntil("adopted", () -> comment(comments, 2).getIs_adopt() == 1);
        assertEquals(View.VISIBLE, row(comments, 2).findViewById(R.id.tvCaiNai).getVisibility());
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.isAdopt).getVisibility());

        click(detail, R.id.btn_shoucang);
        waitForToast("收藏成功");
        assertTrue(shareText(detail, R.id.btn_share).endsWith("share/3/1?from=4"));

        click(row(detail.findViewById(R.id.img_rv), 1).findViewById(R.id.itemImg));
        Intent photos = nextStarted(detail);
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(1, photos.getIntExtra("photo_index", -1));
        assertEquals(2, ((List<?>) photos.getSerializableExtra("photo_list")).size());
    }

    /** J37: on a case the user comments, likes, collects and shares. */
    @Test
    public void caseDetailTakesCommentsLikesCollectAndShare() throws Exception {
        login("13800000001");
        CaseInfoActivity info = openCase(1);
        RecyclerView comments = info.findViewById(R.id.pinglun_rv);
        waitUntil("comments", () -> adapter(comments).getData().size() == 1);
        assertEquals("三个周期后疼痛减轻。", text(info.getWindow().getDecorView(), R.id.tvXiaoGuo));

        click(info, R.id.btn_comment);
        send("学习了");
        waitForToast("评论成功");
        waitUntil("new comment", () -> adapter(comments).getData().size() == 2);
        assertEquals("学习了", text(row(comments, 0), R.id.tv_pinglun));

        click(info, R.id.btn_zan);
        waitUntil("liked", () -> icon(info.findViewById(R.id.btn_zan)) == R.drawable.dianzan_ok_1);
        click(info, R.id.btn_zan);
        waitUntil("unliked", () -> icon(info.findViewById(R.id.btn_zan)) == R.drawable.iv_zan);

        click(info, R.id.btn_shoucang);
        waitForToast("收藏成功");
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
        assertEquals("2/2", count.getText().toString());
        ((ViewPager) photos.findViewById(R.id.view_pager_photo)).setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());
        click(photos, R.id.btnBack);
        assertTrue(photos.isFinishing());
    }

    // ---- helpers ----

    /** Opens the question at this row of the Q&A screen's list. */
    private static AnswerDetailsActivity openQuestion(int position) {
        DayiActivity dayi = start(DayiActivity.class);
        RecyclerView rv = dayi.findViewById(R.id.meet_pro_rv);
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

    /** Types into the open comment dialog and sends. */
    private static void send(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText(text);
        click(dialog.findViewById(R.id.btn_fabu_pl));
    }

    /** Shares to QQ (installed here) through the share sheet the button opens; returns the shared text. */
    private static String shareText(Activity activity, int button) throws Exception {
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Share");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(qq);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(qq, filter);
        click(activity, button);
        waitUntil("share sheet", () -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.btn_share_qq));
        return nextStarted(activity).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /** The laid-out view of a list's row (scrolled into view). */
    private static View row(RecyclerView rv, int position) {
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
