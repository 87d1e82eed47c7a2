/*
 * Lists the replies under a comment and lets the user answer any of them. Each row shows the
 * replier's avatar and name, the name of the one being answered, the time and the content. Each
 * row's reply button opens a bottom dialog with an input field and then raises the soft keyboard.
 * Submitting passes mWenzhangId, mUid, mUtype and mCommitId, which are fixed at construction,
 * together with the tapped reply's id as fid, to AddCommentsPresenter.addAnswerComments.
 */
package com.solvovo.yuanyoutang.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;
import com.solvovo.yuanyoutang.presenter.AddCommentsPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.List;

public class HuifuAdapter extends BaseQuickAdapter<AnswerCommentsModle.DataBean.HasManyCommitDataBean, BaseViewHolder> {

    private Context mContext;
    private AddCommentsPresenter mAddCommentsPresenter;
    /**
     * These ids stay fixed for the life of the adapter and are sent unchanged with every reply;
     * only fid changes, depending on which row was tapped.
     */
    private int mWenzhangId;
    private int mUid=0;
    private int mUtype=0;
    private int mCommitId=0;

    public HuifuAdapter(@Nullable List<AnswerCommentsModle.DataBean.HasManyCommitDataBean> data, Context context, AddCommentsPresenter addCommentsPresenter,int wenzhangId,int uid,int utype, int commitId) {
        super(R.layout.item_huifu, data);
        this.mContext = context;
        this.mAddCommentsPresenter = addCommentsPresenter;
        this.mWenzhangId = wenzhangId;
        this.mUid = uid;
        this.mUtype = utype;
        this.mCommitId = commitId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnswerCommentsModle.DataBean.HasManyCommitDataBean item) {
        ImageView imageView = helper.getView(R.id.huifu_head);
        // When a row has no expert, it gets the no_banner drawable through a null URL and an empty
        // name, so a recycled view holder does not keep the previous row's avatar and name.
        if (item.getExpert() != null) {
            GildeUtils.roundImg(mContext, item.getExpert().getHeadpic(), imageView);
            helper.setText(R.id.qian_name, item.getExpert().getName());
        } else {
            GildeUtils.setImg(mContext, null, R.drawable.no_banner, imageView);
            helper.setText(R.id.qian_name, "");
        }
        // getHasManyFidData() is expected to be non-null; only its expert may be absent, in which
        // case hou_name is cleared.
        if (item.getHasManyFidData().getExpert() != null) {
            helper.setText(R.id.hou_name, item.getHasManyFidData().getExpert().getName());
        } else {
            helper.setText(R.id.hou_name, "");
        }
        helper.setText(R.id.huifu_time, item.getCreatetime());
        helper.setText(R.id.huifu_content, item.getContent());

        // A new listener is set on every bind, so the item it captures always matches the row the
        // recycled holder currently shows.
        helper.getView(R.id.btn_HuiFu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出评论层
                String us_name = "未知用户";
                if (item.getExpert()!=null){
                    us_name = item.getExpert().getName();
                }

                // The tapped reply's own id is what reaches the presenter as fid.
                int id = item.getId();

                showDialog(us_name,id);
            }
        });

    }

    private void showDialog(String us_name, final int fid) {
        final Dialog dialog = new Dialog(mContext);
        // 无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 填充对话框的布局
        dialog.setContentView(R.layout.popu_comment);
        Window window = dialog.getWindow();
        //设置弹窗底部显示
        window.setGravity(Gravity.BOTTOM);
        // The decor padding is cleared because the default window background would otherwise leave
        // margins around the panel, even at MATCH_PARENT width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获取窗口布局属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
        final EditText edComment = dialog.findViewById(R.id.ed_comment);
        TextView btnFabuPl = dialog.findViewById(R.id.btn_fabu_pl);
        edComment.setHint("回复 @" + us_name + "：");

        btnFabuPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the input is checked, so empty input only shows a toast
                // and the dialog has to be opened again.
                dialog.dismiss();

                String content = edComment.getText().toString().trim();
                // The content is trimmed first, so whitespace-only input counts as empty and no
                // request is sent.
                if (content.isEmpty()){
                    ToastUtils.show("请填写评论内容");
                }else {
                    mAddCommentsPresenter.addAnswerComments(mWenzhangId,content,mUid,mUtype,fid,mCommitId);
                }

            }
        });

        showSoft();
    }

    /**
     * 显示软键盘
     */
    private void showSoft() {
        // The Handler is bound to the looper of the thread that shows the dialog, and the 100 ms
        // delay runs the keyboard toggle after the dialog has been shown.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                //显示参数 ：
                // InputMethodManager.SHOW_FORCED  强制显示键盘
                // InputMethodManager.SHOW_IMPLICIT   显示键盘
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }

}
