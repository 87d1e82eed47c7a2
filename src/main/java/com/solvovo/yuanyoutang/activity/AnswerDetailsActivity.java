/*
 * Shows one expert Q&A entry taken from the intent extra "answer_info", its pictures in a
 * two-column grid, and a paged list of comments below it. initView creates every presenter and
 * both adapters; getData then requests comment page 1 and the collection state. Each presenter
 * answers through one of the overloaded Success methods, and all of them share Fail. Posting,
 * replying, adopting, praising, collecting and sharing each send a request. The result either
 * reloads comments from page 1 or patches the adapter's list in place, with the page, praisenItem
 * and commentDraft fields carrying state between calls.
 */
package com.solvovo.yuanyoutang.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.solvovo.yuanyoutang.adapter.AnsDesCommentadapter;
import com.solvovo.yuanyoutang.adapter.AnsDesImgAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.AddCollectionContract;
import com.solvovo.yuanyoutang.contract.AddCommentsContract;
import com.solvovo.yuanyoutang.contract.AnswerCommentsContract;
import com.solvovo.yuanyoutang.contract.IscollectionContract;
import com.solvovo.yuanyoutang.contract.SetAnswerAdoptContract;
import com.solvovo.yuanyoutang.contract.SetpraisenumContract;
import com.solvovo.yuanyoutang.contract.ShareContract;
import com.solvovo.yuanyoutang.modle.AddCollectionModle;
import com.solvovo.yuanyoutang.modle.AddCommentsModle;
import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;
import com.solvovo.yuanyoutang.modle.IscollectionModle;
import com.solvovo.yuanyoutang.modle.SetAnswerAdoptModle;
import com.solvovo.yuanyoutang.modle.SetpraisenumModle;
import com.solvovo.yuanyoutang.modle.ShareModel;
import com.solvovo.yuanyoutang.presenter.AddCollectionPresenter;
import com.solvovo.yuanyoutang.presenter.AddCommentsPresenter;
import com.solvovo.yuanyoutang.presenter.AnswerCommentsPresenter;
import com.solvovo.yuanyoutang.presenter.IscollectionPresenter;
import com.solvovo.yuanyoutang.presenter.SetAnswerAdoptPresenter;
import com.solvovo.yuanyoutang.presenter.SetpraisenumPresenter;
import com.solvovo.yuanyoutang.presenter.SharePresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerDetailsActivity extends BaseActivity implements AnswerCommentsContract.View, BaseQuickAdapter.OnItemChildClickListener, AddCommentsContract.View, SetAnswerAdoptContract.View, SetpraisenumContract.View,AddCollectionContract.View,IscollectionContract.View,ShareContract.View{

    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.base_iv_you)
    ImageView baseIvYou;
    @BindView(R.id.infoStatus)
    TextView infoStatus;
    @BindView(R.id.infoView)
    View infoView;
    @BindView(R.id.infoTitle)
    TextView infoTitle;
    @BindView(R.id.infoNum)
    TextView infoNum;
    @BindView(R.id.infoDes)
    TextView infoDes;
    @BindView(R.id.ans_time)
    TextView ansTime;
    @BindView(R.id.praiseNum)
    TextView praiseNum;
    @BindView(R.id.img_rv)
    RecyclerView imgRv;
    @BindView(R.id.commrnt_rv)
    RecyclerView commentRv;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Comment page counter starting at 1; load-more increments it, and a new comment or an
     * adoption resets it to 1 so the next result replaces the list instead of appending.
     */
    private int page=1;
    /**
     * Adapter position of the comment whose praise request was sent last; -1 until the first
     * praise, in which case the praise handler changes no row.
     */
    private  int praisenItem=-1;
    private int uid=0,loginid=0,utype=0;
    /**
     * Set true by either collection result; OnClick then refuses to send another add request.
     */
    private boolean isCollection=false;
    private AddCommentsPresenter addCommentsPresenter;
    private SetAnswerAdoptPresenter setAnswerAdoptPresenter;
    private AddCollectionPresenter collectionPresenter;
    private IscollectionPresenter iscollectionPresenter;
    private SetpraisenumPresenter setpraisenumPresenter;
    private AnswerCommentsPresenter commentsListPresenter;
    private List<AnswerCommentsModle.DataBean> commentList;
    private AnsDesCommentadapter commentadapter;
    private AnsDesImgAdapter imgAdapter;
    private ExpertsAnswerListModle.DataBeanX.DataBean dataBean;
    private List<String> imgList;
    @BindView(R.id.btn_shoucang)
    ImageView btnCollection;
    private ShareAppWindow shareWindow;//分享窗口
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Comment text kept between dialog openings; the watcher in showDialog fills it and submitting
     * clears it.
     */
    private String commentDraft;
    private SharePresenter sharePresenter;
    /**
     * Share link returned by the share request, passed to the share window.
     */
    private String aidurl="";
    @Override
    protected int setLayout() {
        return R.layout.activity_answerdetails;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("专家答疑");
        // dataBean stays null when the extra is absent, yet initCommentRv and getData read its id.
        dataBean = (ExpertsAnswerListModle.DataBeanX.DataBean) getIntent().getSerializableExtra("answer_info");
        if(dataBean!=null){
            setData();
        }
        commentsListPresenter=new AnswerCommentsPresenter(this);
        addCommentsPresenter=new AddCommentsPresenter(this);
        setAnswerAdoptPresenter=new SetAnswerAdoptPresenter(this);
        collectionPresenter=new AddCollectionPresenter(this);
        iscollectionPresenter=new IscollectionPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        setpraisenumPresenter=new SetpraisenumPresenter(this);
        sharePresenter=new SharePresenter(this);
        // Missing keys give -1 for uid and utype and 0 for loginid.
        uid = (int) sharedPreferencesUtils.getData("login_uid", -1);
        utype = (int) sharedPreferencesUtils.getData("utype", -1);
        loginid=(int)sharedPreferencesUtils.getData("loginid",0);
        // Only utype 1 sees the title-bar button, which opens FaBuDoubtActivity.
        if(utype==1){
            baseIvYou.setVisibility(View.VISIBLE);
        }
        // Runs after setData, so imgList is already assigned when the image adapter is built.
        initImgRv();
        initCommentRv();
    }

    private void setData() {
        infoTitle.setText(dataBean.getTitle());
        infoDes.setText(dataBean.getContent());
        ansTime.setText("更新时间："+dataBean.getCreatetime());
        infoNum.setText("已有"+dataBean.getComments_num()+"人进行答疑");
        // Only is_adopt 1 switches the status label and dot to the answered style; other values
        // keep the layout defaults.
        if (dataBean.getIs_adopt()==1){
            infoStatus.setText("已解答");
            infoStatus.setTextColor(Color.parseColor("#434350"));
            infoView.setBackgroundResource(R.drawable.heidian_bg);
        }
        // A first picture entry equal to "" is treated as no pictures, so the grid gets an empty
        // list.
        if(dataBean.getPic().get(0).equals("")){
            imgList=new ArrayList<>();
        }else{
            imgList=dataBean.getPic();
        }
        praiseNum.setText(""+dataBean.getComments_num());
    }

    private void initCommentRv() {
        commentRv.setLayoutManager(new LinearLayoutManager(this));
        commentRv.setHasFixedSize(true);
        commentRv.setNestedScrollingEnabled(false);
        commentList=new ArrayList<>();
        // The adapter receives addCommentsPresenter, so that presenter must be created before this
        // runs; initView does so.
        commentadapter = new AnsDesCommentadapter(commentList, this,addCommentsPresenter,dataBean.getId(),uid,utype);
        commentRv.setAdapter(commentadapter);
        commentadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so Success sees page greater than 1 and
                // appends.
                page++;
                commentsListPresenter.getAnswerComments(dataBean.getId(),page,loginid);
            }
        }, commentRv );
        // Both adapters send child clicks to this activity; onItemChildClick tells them apart by
        // comparing the adapter reference.
        commentadapter.setOnItemChildClickListener(this);
    }

    private void initImgRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        imgRv.setLayoutManager(manager);
        imgRv.setHasFixedSize(true);
        imgRv.setNestedScrollingEnabled(false);
        imgAdapter = new AnsDesImgAdapter(imgList, this);
        imgRv.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getData() {
        // The progress dialog is closed by Success(AnswerCommentsModle) or Fail.
        showProgressDialo("");
        commentsListPresenter.getAnswerComments(dataBean.getId(),page,loginid);
        // The same code 3 is sent to the collection check, the add-collection request and the
        // share request.
        iscollectionPresenter.isCollection(3,loginid,utype,dataBean.getId());
    }


    @OnClick({R.id.base_iv_back, R.id.btn_paixu, R.id.btn_comment, R.id.base_iv_you,R.id.btn_share,R.id.btn_shoucang})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_paixu:
                ToastUtils.show("排序");
                break;
            case R.id.btn_comment:
                // A top-level comment: reply flag false, no reply name, parent id 0.
                showDialog(false,"",0);
                break;
            case R.id.base_iv_you:
                startActivity(new Intent(this,FaBuDoubtActivity.class));
                break;
            case R.id.btn_share://分享
                // The progress dialog shown here is closed by Success(ShareModel) or Fail.
                sharePresenter.shareUrl(loginid,dataBean.getId(),3);
                showProgressDialo("");
                break;
            case R.id.btn_shoucang:
                if(isCollection){
                    ToastUtils.show("您已收藏");
                }else{
                    collectionPresenter.addCollection(3,loginid,utype,dataBean.getId());
                }
                break;
        }
    }

    /**
     * Builds a bottom-anchored, full-width comment dialog; isHUifu selects reply mode, where fid
     * is the id of the comment being answered.
     */
    private void showDialog(final boolean isHUifu, String replyName,final int fid) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popu_comment);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        dialog.show();
        final EditText edComment = (EditText)dialog.findViewById(R.id.ed_comment);
        final TextView submitButton = (TextView) dialog.findViewById(R.id.btn_fabu_pl);
        if(isHUifu) {
            edComment.setHint("回复 @" + replyName + "：");
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the text is checked, so an empty submit still closes it
                // and shows the toast.
                dialog.dismiss();
                String content = edComment.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("请填写评论内容");
                }else{
                    showProgressDialo("");
                    if(isHUifu) {
                        // A reply passes fid for both parent arguments; a top-level comment passes
                        // 0 for both.
                        addCommentsPresenter.addAnswerComments(dataBean.getId(),content,uid,utype,fid,fid);
                    }else{
                        addCommentsPresenter.addAnswerComments(dataBean.getId(),content,uid,utype,0,0);
                    }
                }
                // The draft and its preview are cleared on every submit, including an empty one.
                commentDraft="";
                tvContent.setText("请输入您的评论内容");
            }
        });
        // The saved draft is restored before the watcher is attached, so restoring it does not
        // fire afterTextChanged.
        if (!TextUtils.isEmpty(commentDraft)) {
            edComment.setText(commentDraft);
            edComment.setSelection(commentDraft.length());/*将光标移至文字末尾*/
        }
        edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied into commentDraft and the preview text, so closing the
                // dialog without submitting keeps the text for next time.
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

    private void showSoft() {
        // Waits 100 ms after the dialog opens, then toggles the soft keyboard, which shows it when
        // hidden.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    @Override
    public void Success(AnswerCommentsModle modle) {
        dismissProgressDialo();
        if(modle.getCode()==1){
            List<AnswerCommentsModle.DataBean> data = modle.getData();
            // An empty page ends load-more; on page 1 it also shows the no-comments hint. For
            // example, page 1 with 0 items shows tishi, and page 3 with 0 items only stops further
            // loading.
            if (data == null||data.size()==0) {
                commentadapter.loadMoreEnd();
                if(page==1) {
                    tishi.setVisibility(View.VISIBLE);
                }
            } else {
                tishi.setVisibility(View.GONE);
                // Page 1 replaces the list; a later page, say page 2 with 10 items, is appended
                // and the footer is reset for the next load.
                if (page == 1) {
                    commentadapter.setNewData(data);
                } else {
                    if (data.size() > 0) {
                        commentadapter.addData(data);
                        commentadapter.loadMoreComplete();
                    } else {
                        commentadapter.loadMoreEnd();
                    }
                }
            }
        } else {
            // A refused page ends load-more, so the footer does not stay loading.
            commentadapter.loadMoreEnd();
        }
    }

    @Override
    public void Success(AddCommentsModle modle) {
        dismissProgressDialo();
        if(modle.getCode()==1){
            ToastUtils.show(modle.getMsg());
            // A new comment can land anywhere in the list, so it is reloaded from page 1 rather
            // than appended.
            page=1;
            showProgressDialo("");
            commentsListPresenter.getAnswerComments(dataBean.getId(),page,loginid);
        }
    }

    @Override
    public void Success(SetAnswerAdoptModle modle) {
        dismissProgressDialo();
        // The server message is shown whatever the code; the list is reloaded only on code 1.
        ToastUtils.show(modle.getMsg());
        if(modle.getCode()==1){
            page=1;
            showProgressDialo("");
            commentsListPresenter.getAnswerComments(dataBean.getId(),page,loginid);
        }
    }

    @Override
    public void Success(SetpraisenumModle modle) {
        // Code 1 adds one praise to the row at praisenItem and sets thumbs_status 1; any other
        // code subtracts one and sets it to -1. For example, a count of 5 becomes 6 or 4.
        // setNewData with the same list redraws the rows.
        if(modle.getCode()==1){
            List<AnswerCommentsModle.DataBean> data = commentadapter.getData();
            for(int i=0;i<data.size();i++){
                if(praisenItem==i){
                    int state = data.get(i).getPraise_num();
                    state++;
                    data.get(i).setPraise_num(state);
                    data.get(i).setThumbs_status(1);
                }
            }
            commentadapter.setNewData(data);
        }else{
            List<AnswerCommentsModle.DataBean> data = commentadapter.getData();
            for(int i=0;i<data.size();i++){
                if(praisenItem==i){
                    int state = data.get(i).getPraise_num();
                    state--;
                    data.get(i).setPraise_num(state);
                    data.get(i).setThumbs_status(-1);
                }
            }
            commentadapter.setNewData(data);
        }
    }

    @Override
    public void Success(AddCollectionModle modle) {
        // Only code 1 changes the icon and the flag; other codes leave both unchanged.
        if(modle.getCode()==1){
            ToastUtils.show("收藏成功");
            btnCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection=true;
        }
    }

    @Override
    public void Success(IscollectionModle modle) {
        // Unlike the other handlers, this check treats code 0 as already collected.
        if(modle.getCode()==0){
            btnCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection=true;
        }
    }

    @Override
    public void Success(ShareModel model) {
        dismissProgressDialo();
        // The share window is built with the answer's title and content plus the returned link,
        // and it is anchored on the share button id.
        aidurl=model.getData().getAidurl();
        shareWindow = new ShareAppWindow(this, dataBean.getTitle(), dataBean.getContent(),aidurl);
        shareWindow.CreatWindow(R.id.btn_share);
    }

    @Override
    public void Fail(String s) {
        // Shared by every presenter, so any failed request also ends the comment list's load-more.
        dismissProgressDialo();
        ToastUtils.show(s);
        commentadapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter==imgAdapter){
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("photo_index", position);
            // Passes the whole picture list and the clicked index, so the viewer opens at that
            // picture.
            intent.putExtra("photo_list", (Serializable) imgList);
            startActivity(intent);
        }else {
            int id = view.getId();
          if(id==R.id.isAdopt){
              // This local dataBean is the clicked comment; this.dataBean is the answer being
              // shown.
              AnswerCommentsModle.DataBean dataBean = commentadapter.getData().get(position);
              // utype 2 is always refused; other users may adopt only when their uid matches the
              // answer's uid.
              if(utype==2) {
                  ToastUtils.show("抱歉,该文章不是您发布的");
              }else {
                  if (uid == this.dataBean.getUid()) {//身份验证
                      shouOkDialog(dataBean.getId());
                  } else {
                      ToastUtils.show("抱歉,该文章不是您发布的");
                  }
              }
          }else if(id==R.id.btnHuiFu){
              AnswerCommentsModle.DataBean dataBean = commentadapter.getData().get(position);
              // The reply hint uses the comment's expert name, and the comment id becomes the
              // parent id.
              showDialog(true,dataBean.getExpert().getName(),dataBean.getId());
          }else if(id==R.id.btnPraise){
              AnswerCommentsModle.DataBean dataBean = commentadapter.getData().get(position);
              // Praise request with type 2; praisenItem is then set to this position so the result
              // handler knows which row to update.
              setpraisenumPresenter.setPraise(2,dataBean.getId(),loginid);
              praisenItem=position;
          }
        }
    }
    /**
     * Asks for confirmation; only the positive button shows progress and sends the adopt request
     * for the given comment id, and the negative button does nothing.
     */
    private void shouOkDialog(final int answer_comment_id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您确定要采纳这条建议吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        showProgressDialo("");
                        setAnswerAdoptPresenter.setAdopt(answer_comment_id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        // 创建AlertDialog对象
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
