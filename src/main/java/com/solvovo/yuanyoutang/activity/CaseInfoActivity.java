/*
 * Shows one case received as the serializable extra "case_info": its title, expert header, symptom
 * and result texts, images and a paged comment list. It also lets the user like, bookmark, comment
 * on and share the case. Each action goes through a presenter built in initView with this activity
 * as its view, and each result comes back through the Success overload for that model type or
 * through the shared Fail. Activity state carries the flow between calls: page drives comment
 * paging, isCollection blocks repeat bookmarking, and commentDraft keeps unsent text between
 * comment dialogs. getData depends on dataBean and the presenters set up in initView.
 */
package com.solvovo.yuanyoutang.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.CaseInfoImgsAdapter;
import com.solvovo.yuanyoutang.adapter.CaseInfoPingLunAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.AddCollectionContract;
import com.solvovo.yuanyoutang.contract.AddCommentsContract;
import com.solvovo.yuanyoutang.contract.CaseCommentsContract;
import com.solvovo.yuanyoutang.contract.IscollectionContract;
import com.solvovo.yuanyoutang.contract.SetpraisenumContract;
import com.solvovo.yuanyoutang.contract.ShareContract;
import com.solvovo.yuanyoutang.event.CaseZanEvent;
import com.solvovo.yuanyoutang.modle.AddCollectionModle;
import com.solvovo.yuanyoutang.modle.AddCommentsModle;
import com.solvovo.yuanyoutang.modle.CaseCommentsModle;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.IscollectionModle;
import com.solvovo.yuanyoutang.modle.SetpraisenumModle;
import com.solvovo.yuanyoutang.modle.ShareModel;
import com.solvovo.yuanyoutang.presenter.AddCollectionPresenter;
import com.solvovo.yuanyoutang.presenter.AddCommentsPresenter;
import com.solvovo.yuanyoutang.presenter.CaseCommentsPresenter;
import com.solvovo.yuanyoutang.presenter.IscollectionPresenter;
import com.solvovo.yuanyoutang.presenter.SetpraisenumPresenter;
import com.solvovo.yuanyoutang.presenter.SharePresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One class acts as the view for six contracts, so Success is overloaded by model type, and a
 * single Fail(String) handles failures.
 */
public class CaseInfoActivity extends BaseActivity implements AddCommentsContract.View, CaseCommentsContract.View, SetpraisenumContract.View,
        AddCollectionContract.View, IscollectionContract.View, BaseQuickAdapter.OnItemChildClickListener,ShareContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yiyuan)
    TextView tvHospital;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sex_age)
    TextView tvSexAndAge;
    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.imgs_rv)
    RecyclerView imgsRv;
    @BindView(R.id.pinglun_rv)
    RecyclerView pinglunRv;
    @BindView(R.id.praiseNum)
    TextView praiseNum;
    @BindView(R.id.btn_zan)
    ImageView btnZan;
    @BindView(R.id.btn_shoucang)
    ImageView btnCollection;
    @BindView(R.id.base_iv_you)
    ImageView baseIvYou;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tvXiaoGuo)
    TextView tvXiaoGuo;
    private CaseInfoImgsAdapter imgAdapter;
    private CaseInfoPingLunAdapter pingLunAdapter;
    private List<String> list;
    private List<CaseCommentsModle.DataBeanX.DataBean> pinglunList;
    private CaseCommentsPresenter commentsListpresenter;
    private AddCommentsPresenter commentsPresenter;
    private SetpraisenumPresenter setpraisenumPresenter;
    private AddCollectionPresenter collectionPresenter;
    private IscollectionPresenter iscollectionPresenter;
    /**
     * page is the comment page number. It starts at 1, load-more raises it, and a successful new
     * comment resets it to 1. loginid is sent with the like, bookmark, bookmark-check and share
     * requests.
     */
    private int loginid = 0, page = 1;
    /**
     * Set true by the bookmark check or by a successful add. Once it is true, the bookmark button
     * only shows a toast.
     */
    private boolean isCollection = false;
    private boolean isFollow = false;
    private CaseListModle.DataBeanX.DataBean dataBean;
    /**
     * uid and utype are sent with a new comment. utype also goes with the bookmark requests.
     */
    private int uid, utype;
    private SharedPreferencesUtils sharedPreferencesUtils;//标签保存数据工具
    /**
     * Holds the comment dialog's text, so a dialog dismissed without sending reopens with the same
     * text.
     */
    private String commentDraft;
    private SharePresenter sharePresenter;
    /**
     * URL returned by the share request and handed to the share window.
     */
    private String aidurl = "";
    private ShareAppWindow shareWindow;

    @Override
    protected void initView() {
        baseTvTitle.setText("案例分享");
        baseIvYou.setVisibility(View.VISIBLE);
        baseIvYou.setImageResource(R.drawable.iv_share);
        // dataBean is null when the intent carries no "case_info" extra.
        dataBean = (CaseListModle.DataBeanX.DataBean) getIntent().getSerializableExtra("case_info");
        if (dataBean != null) {
            setData();
        } else {
            ToastUtils.show("数据有误");
            // finish() only asks for the activity to close. The rest of initView still runs, which
            // is why getData checks dataBean again.
            finish();
        }
        commentsPresenter = new AddCommentsPresenter(this);
        commentsListpresenter = new CaseCommentsPresenter(this);
        setpraisenumPresenter = new SetpraisenumPresenter(this);
        collectionPresenter = new AddCollectionPresenter(this);
        iscollectionPresenter = new IscollectionPresenter(this);
        sharePresenter = new SharePresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);
        // Must run after setData, because the image adapter takes the list that setData read from
        // dataBean.getPic().
        initImgRv();
        initCommentRv();
    }

    private void setData() {
        tvTitle.setText(dataBean.getTitle());
        GildeUtils.roundImg(this, dataBean.getExperts().getHeadpic(), ivHead);
        tvName.setText(dataBean.getExperts().getName());
        tvHospital.setText(dataBean.getExperts().getCompany());
        // Sex and age are joined by a slash: sex "F" with age 30 shows "F/30".
        tvSexAndAge.setText(dataBean.getSex() + "/" + dataBean.getAge());
        tvSymptom.setText(dataBean.getZzk_describe());
        tvDes.setText(dataBean.getZlxj());
        list = dataBean.getPic();
        tvXiaoGuo.setText(dataBean.getXginfo());
        // Appending "" gives a String, so setText treats the count as text and not as a string
        // resource id.
        praiseNum.setText(dataBean.getReplynum() + "");
        // Only thumbs_status 1 switches the icon to the liked image. Any other value keeps the
        // layout's default icon.
        if (dataBean.getThumbs_status() == 1) {
            btnZan.setImageResource(R.drawable.dianzan_ok_1);
        }
    }

    private void initCommentRv() {
        pinglunRv.setLayoutManager(new LinearLayoutManager(this));
        pinglunRv.setHasFixedSize(true);
        // Nested scrolling is disabled, so the comment list does not scroll on its own inside its
        // parent.
        pinglunRv.setNestedScrollingEnabled(false);
        pinglunList = new ArrayList<>();
        pingLunAdapter = new CaseInfoPingLunAdapter(pinglunList, this);
        pinglunRv.setAdapter(pingLunAdapter);
        pingLunAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request is sent. If the request fails, Fail ends
                // load-more and page keeps the raised value.
                page += 1;
                commentsListpresenter.getCaseComments(dataBean.getId(), page);
            }
        }, pinglunRv);
    }

    private void initImgRv() {
        imgsRv.setLayoutManager(new LinearLayoutManager(this));
        imgsRv.setHasFixedSize(true);
        imgsRv.setNestedScrollingEnabled(false);
        // The same list object is later passed to PhotoViewActivity, so tap positions in this
        // adapter match indexes in that list.
        imgAdapter = new CaseInfoImgsAdapter(list, this);
        imgsRv.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_case_info_new;
    }

    @Override
    protected void getData() {
        // initView has already finished the screen when the case is missing.
        if (dataBean == null) {
            return;
        }
        // The comments callback or Fail dismisses this progress dialog. The bookmark-check
        // callback does not touch it.
        showProgressDialo("");
        commentsListpresenter.getCaseComments(dataBean.getId(), page);
        iscollectionPresenter.isCollection(2, loginid, utype, dataBean.getId());
    }

    @OnClick({R.id.base_iv_back, R.id.btn_zan, R.id.btn_shoucang, R.id.base_iv_you, R.id.btn_comment})
    public void OnClick(View view) {
        // One handler serves the five ids listed in @OnClick and branches on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.base_iv_you:
                // Success(ShareModel) dismisses this progress dialog and opens the share window
                // with the returned URL.
                sharePresenter.shareUrl(loginid, dataBean.getId(), 1);
                showProgressDialo("");
                break;
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_zan:
                // The request goes out on every tap. The icon and the event that follow depend
                // only on the response code, not on local state.
                setpraisenumPresenter.setPraise(1, dataBean.getId(), loginid);
                break;
            case R.id.btn_comment:
                showDialog();
                break;
            case R.id.btn_shoucang:
                if (isCollection) {
                    ToastUtils.show("您已收藏");
                } else {
                    collectionPresenter.addCollection(2, loginid, utype, dataBean.getId());
                }
                break;
        }
    }


    @Override
    public void Success(AddCommentsModle modle) {
        dismissProgressDialo();
        // On code 1, page goes back to 1 and the first page is reloaded, and setNewData replaces
        // the shown comments. On any other code, the dialog closes without a message.
        if (modle.getCode() == 1) {
            ToastUtils.show("评论成功");
            page = 1;
            showProgressDialo("");
            commentsListpresenter.getCaseComments(dataBean.getId(), page);
        }
    }

    @Override
    public void Success(CaseCommentsModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            // An empty or null page ends load-more and, on page 1, shows the tishi notice. A
            // non-empty page 1 replaces the list. A later non-empty page is appended: page 2 with
            // 10 comments calls addData and loadMoreComplete, then an empty page 3 calls
            // loadMoreEnd.
            List<CaseCommentsModle.DataBeanX.DataBean> list = modle.getData().getData();
            if (list == null || list.size() == 0) {
                pingLunAdapter.loadMoreEnd();
                if (page == 1) {
                    tishi.setVisibility(View.VISIBLE);
                }
            } else {
                tishi.setVisibility(View.GONE);
                if (page == 1) {
                    pingLunAdapter.setNewData(list);
                } else {
                    if (list.size() > 0) {
                        pingLunAdapter.addData(list);
                        pingLunAdapter.loadMoreComplete();
                    } else {
                        pingLunAdapter.loadMoreEnd();
                    }
                }
            }

        }
    }

    @Override
    public void Success(SetpraisenumModle modle) {
        // Code 1 shows the liked icon and posts CaseZanEvent(1, id). Any other code shows the
        // plain icon and posts CaseZanEvent(-1, id), so other screens can adjust their counts
        // either way.
        if (modle.getCode() == 1) {
            btnZan.setImageResource(R.drawable.dianzan_ok_1);
            EventBus.getDefault().post(new CaseZanEvent(1, dataBean.getId()));
        } else {
            btnZan.setImageResource(R.drawable.iv_zan);
            EventBus.getDefault().post(new CaseZanEvent(-1, dataBean.getId()));
        }
    }

    @Override
    public void Success(AddCollectionModle modle) {
        if (modle.getCode() == 1) {
            ToastUtils.show("收藏成功");
            btnCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection = true;
        }
    }

    @Override
    public void Success(IscollectionModle modle) {
        // For this check, code 0 marks the case as already bookmarked, while the add request
        // reports success with code 1.
        if (modle.getCode() == 0) {
            btnCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection = true;
        }
    }

    @Override
    public void Success(ShareModel model) {
        dismissProgressDialo();
        aidurl = model.getData().getAidurl();
        // The share window is built from the case title, its zlxj text and the returned URL, and
        // is positioned using the share icon's id.
        shareWindow = new ShareAppWindow(this, dataBean.getTitle(),dataBean.getZlxj(), aidurl);
        shareWindow.CreatWindow(R.id.base_iv_you);
    }

    @Override
    public void Fail(String msg) {
        // Any failing request lands here. Each failure closes the progress dialog, shows the
        // message and also ends comment load-more.
        dismissProgressDialo();
        ToastUtils.show(msg);
        pingLunAdapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes list, so the photo screen opens at the tapped image.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("photo_index", position);
        intent.putExtra("photo_list", (Serializable) list);
        startActivity(intent);
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(CaseInfoActivity.this);
        // The dialog has no title and sits at the bottom of the screen, full width and without
        // padding, with its height fitting the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popu_comment);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        final EditText edComment = (EditText) dialog.findViewById(R.id.ed_comment);
        TextView tvFaBu = (TextView) dialog.findViewById(R.id.btn_fabu_pl);
        tvFaBu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the text is checked, so empty input shows a toast and
                // the user has to reopen the dialog.
                dialog.dismiss();
                String content = edComment.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("请填写评论内容");
                } else {
                    showProgressDialo("");
                    commentsPresenter.addCaseComments(dataBean.getId(), content, uid, utype);
                }
                // The draft and the tvContent text are reset after every tap on the publish
                // button, whether or not a comment was sent.
                commentDraft = "";
                tvContent.setText("请输入您的评论内容");
            }
        });
        // commentDraft keeps the draft between dialog openings, and it is restored with the cursor at
        // its end.
        if (!TextUtils.isEmpty(commentDraft)) {
            edComment.setText(commentDraft);
            Editable editable = edComment.getText();
            Selection.setSelection(editable, commentDraft.length());
        }

        // The watcher is attached after the draft is restored, so restoring the draft does not
        // fire it.
        edComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Every edit saves the draft into commentDraft and mirrors it into tvContent, which
                // falls back to the hint text when empty.
                commentDraft = edComment.getText().toString();
                if (commentDraft.equals("")) {
                    tvContent.setText("请输入您的评论内容");
                } else {
                    tvContent.setText(commentDraft);
                }
            }
        });
        showSoft();
    }

    /**
     * 延迟弹出软键盘
     */
    private void showSoft() {
        // The 100 ms delay lets the dialog appear before the keyboard is toggled. SHOW_FORCED with
        // toggleSoftInput flips the keyboard's current state.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 100);

    }
}
