/*
 * Shows one course video from the "clazz_info" intent extra, with its details, a two-column list
 * of recommended videos and a paged comment list. The activity is the view for eight presenters:
 * initView creates them and fills the screen from the extra, getData asks for recommendations,
 * collection state and purchase state, and each Success overload updates the views when a reply
 * arrives. A paid video stays behind a cover image and a price button until the purchase check or
 * a purchase unlocks it. Comments, collecting, buying and sharing each start from a click handler
 * and finish in the matching Success callback.
 */
package com.solvovo.yuanyoutang.activity;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.PlayJianJieAdapter;
import com.solvovo.yuanyoutang.adapter.PlayPingLunAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.AddCollectionContract;
import com.solvovo.yuanyoutang.contract.AddCommentsContract;
import com.solvovo.yuanyoutang.contract.BuyVideoContract;
import com.solvovo.yuanyoutang.contract.IsBuyVideoContract;
import com.solvovo.yuanyoutang.contract.IscollectionContract;
import com.solvovo.yuanyoutang.contract.ShareContract;
import com.solvovo.yuanyoutang.contract.VideoCommentsContract;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.AddCollectionModle;
import com.solvovo.yuanyoutang.modle.AddCommentsModle;
import com.solvovo.yuanyoutang.modle.BuyVideoModel;
import com.solvovo.yuanyoutang.modle.IsBuyVideoModel;
import com.solvovo.yuanyoutang.modle.IscollectionModle;
import com.solvovo.yuanyoutang.modle.ShareModel;
import com.solvovo.yuanyoutang.modle.VideoCommentsModle;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.AddCollectionPresenter;
import com.solvovo.yuanyoutang.presenter.AddCommentsPresenter;
import com.solvovo.yuanyoutang.presenter.BuyVideoPresenter;
import com.solvovo.yuanyoutang.presenter.IsBuyVideoPresenter;
import com.solvovo.yuanyoutang.presenter.IscollectionPresenter;
import com.solvovo.yuanyoutang.presenter.SharePresenter;
import com.solvovo.yuanyoutang.presenter.VideoCommentsPresenter;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @name 播放页面
 */
public class PlayActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, VideoListContrant.View, VideoCommentsContract.View, AddCommentsContract.View, AddCollectionContract.View ,IscollectionContract.View,BuyVideoContract.View,IsBuyVideoContract.View, ShareContract.View {

    @BindView(R.id.base_title)
    RelativeLayout baseTitle;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.shipin)
    JzvdStd jzvdStd;
    @BindView(R.id.jianjie_title)
    TextView jianjieTitle;
    @BindView(R.id.btn_study)
    TextView btnStudy;
    @BindView(R.id.videoImg)
    ImageView videoImg;
    @BindView(R.id.btnPlay)
    ImageView btnPlay;

    @BindView(R.id.tv_jianjie)
    TextView tvJianJie;
    @BindView(R.id.v_jianjie)
    View vJianJie;
    @BindView(R.id.tv_pinglun)
    TextView tvPingLun;
    @BindView(R.id.v_pinglun)
    View vPingLun;
    @BindView(R.id.play_number)
    TextView playNumber;
    @BindView(R.id.play_fenlei)
    TextView playFenlei;
    @BindView(R.id.play_author)
    TextView playAuthor;
    @BindView(R.id.play_two_type)
    TextView playTwoType;
    @BindView(R.id.play_des)
    TextView playDes;
    @BindView(R.id.praiseNum)
    TextView praiseNum;
    @BindView(R.id.play_rv)
    RecyclerView playRv;
    @BindView(R.id.jianjie)
    LinearLayout jianjie;
    @BindView(R.id.pinglun_rv)
    RecyclerView pinglunRv;
    @BindView(R.id.jiangshi_head)
    ImageView jiangshiHead;
    @BindView(R.id.jiangshi_name)
    TextView jiangshiName;
    @BindView(R.id.jiangshi_danwei)
    TextView jiangshiDanWei;
    @BindView(R.id.jiangshi_des)
    TextView jiangshiDes;
    @BindView(R.id.pinglun)
    LinearLayout pinglun;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.ll_commont)
    LinearLayout llCommont;
    @BindView(R.id.btnCollection)
    ImageView btnCollection;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Fetches the recommended list; its Success reply fills jianJieAdapter.
     */
    private VideoListPresenter videoListPersenter;
    private PlayJianJieAdapter jianJieAdapter;
    private PlayPingLunAdapter pingLunAdapter;
    /**
     * The video shown on this page, taken from the intent in initView; almost every method
     * dereferences it.
     */
    private VideoListModel.DataBeanX.DataBean dataBean;
    /**
     * Backing list for the recommended grid; replaced wholesale when recommendations arrive.
     */
    private List<VideoListModel.DataBeanX.DataBean> beanList;
    private List<VideoCommentsModle.DataBeanX.DataBean> pinglunList;
    private VideoCommentsPresenter commentsPresenter;
    /**
     * Comment page last requested: 1 on a fresh load, raised by one on each load-more. The comment
     * Success handler reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Built by showStudyWindows only; the buy callback dismisses it, and buyVideo is only reached
     * from that popup.
     */
    private CommonPopupWindow popupWindow;
    private AddCommentsPresenter addVideoCommentsPresenter;
    /**
     * uid and utype default to -1, and loginid to 0, when nothing is stored for them.
     */
    private int uid = 0;
    private int utype = 0;
    private int loginid = 0;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private AddCollectionPresenter collectionPresenter;
    private IscollectionPresenter iscollectionPresenter;
    /**
     * True once the server reports the video as collected, or after adding it; blocks a second add
     * request.
     */
    private boolean isCollection = false;
    /**
     * Comment draft kept between openings of the comment dialog, so closing it without publishing
     * keeps the typed text.
     */
    private String commentText;
    /**
     * Price from dataBean; 0 means free, and the video is unlocked at once in setData.
     */
    private int cost;
    private BuyVideoPresenter buyVideoPresenter;
    private IsBuyVideoPresenter isBuyVideoPresenter;
    /**
     * Set true on each path that unlocks the video: a free video, a successful purchase, or a
     * purchase check that returns code -1.
     */
    private boolean isBuy = false;
    private SharePresenter sharePresenter;
    private ShareAppWindow shareWindow;

    @Override
    protected void initView() {
        sharePresenter = new SharePresenter(this);
        videoListPersenter = new VideoListPresenter(this);
        commentsPresenter = new VideoCommentsPresenter(this);
        addVideoCommentsPresenter = new AddCommentsPresenter(this);
        collectionPresenter = new AddCollectionPresenter(this);
        iscollectionPresenter = new IscollectionPresenter(this);
        buyVideoPresenter = new BuyVideoPresenter(this);
        isBuyVideoPresenter = new IsBuyVideoPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // The stored values are cast to int, so they must have been saved as integers.
        uid = (int) sharedPreferencesUtils.getData("login_uid", -1);
        utype = (int) sharedPreferencesUtils.getData("utype", -1);
        loginid = (int) sharedPreferencesUtils.getData("loginid", 0);
        dataBean = (VideoListModel.DataBeanX.DataBean) getIntent().getSerializableExtra("clazz_info");
        setData();
        setScroll();
        playVideo();
        initPlayRv();
        initPingLunRv();
    }

    private void setScroll() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fades the title bar in while the page scrolls over the player. Alpha is scrollY /
            // playerHeight * 255, so with a 600 px player and scrollY 300 it is 127. Once the
            // player is scrolled fully past, the bar is opaque, shows the title and pauses
            // playback.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = jzvdStd.getHeight();
                if (scrollY <= 0) {
                    // At the top the bar is fully transparent and the title is hidden.
                    baseTitle.setBackgroundColor(Color.argb(0, 246, 66, 69));
                    baseTitleName.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= height) {
                    // The int cast truncates, so alpha stays within 0..255 for scrollY in
                    // 1..height.
                    baseTitle.setBackgroundColor(Color.argb((int) ((float) scrollY / height * 255.0F), 246, 66, 69));
                } else {
                    baseTitle.setBackgroundColor(Color.argb(255, 246, 66, 69));
                    baseTitleName.setText(dataBean.getTitle());
                    baseTitleName.setVisibility(View.VISIBLE);
                    // Playback pauses whenever a scroll ends past the player, so scrolling back
                    // does not resume it by itself.
                    JzvdStd.goOnPlayOnPause();
                }
            }
        });
    }

    /**
     * Fills the header, expert block and description from dataBean. If there is no expert, the
     * author and expert views keep their layout values.
     */
    private void setData() {
        jianjieTitle.setText(dataBean.getTitle());
        playNumber.setText(dataBean.getPlaynum() + "次");
        playFenlei.setText(dataBean.getTypename());
        if (dataBean.getExpert() != null) {
            playAuthor.setText(dataBean.getExpert().getExperts_name());
            GildeUtils.roundImg(this, dataBean.getExpert().getHeaderpic(), jiangshiHead);
            jiangshiName.setText(dataBean.getExpert().getExperts_name());
            jiangshiDanWei.setText(dataBean.getExpert().getHospital());
            jiangshiDes.setText(dataBean.getExpert().getIntroduction());
        }
        playTwoType.setText(dataBean.getChildtypename());
        // A null or empty description shows a placeholder text instead.
        if (dataBean.getContent() != null && !dataBean.getContent().equals("")) {
            playDes.setText(dataBean.getContent());
        } else {
            playDes.setText("暂无视频简介");
        }
        // The reply count feeds both the praise counter and the comment tab label.
        praiseNum.setText(dataBean.getReplynum() + "");
        tvPingLun.setText("评论（" + dataBean.getReplynum() + "）");
        cost = dataBean.getCost();
        // Free videos skip the purchase step: the buy button and cover are hidden, and the player
        // and comment bar are shown. For a paid video, the price appears on the buy button and the
        // cover stays until the purchase check replies.
        if (cost == 0) {
            btnStudy.setVisibility(View.GONE);
            llCommont.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.VISIBLE);
            videoImg.setVisibility(View.GONE);
            btnPlay.setVisibility(View.GONE);
            isBuy = true;
        } else {
            btnStudy.setText("我要学习 ￥" + cost + "学币");
        }

    }

    /**
     * Loads the video URL into the player with an empty title and puts the cover picture into the
     * player's own thumbnail. The separate videoImg cover is filled by the purchase check instead.
     */
    private void playVideo() {
        jzvdStd.setUp(dataBean.getVideo_url(), "", JzvdStd.SCREEN_WINDOW_NORMAL);
        jzvdStd.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GildeUtils.setImg(this, dataBean.getCoverpic(), R.drawable.no_banner, jzvdStd.thumbImageView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Sets up the comment list with load-more paging. Each load-more raises page and asks for that
     * page; the reply is appended by the comment Success handler.
     */
    private void initPingLunRv() {
        pinglunRv.setLayoutManager(new LinearLayoutManager(this));
        pinglunRv.setHasFixedSize(true);
        // Nested scrolling is off for both lists, so the outer NestedScrollView scrolls them with
        // the rest of the page.
        pinglunRv.setNestedScrollingEnabled(false);
        pinglunList = new ArrayList<>();
        pingLunAdapter = new PlayPingLunAdapter(pinglunList, this);
        pinglunRv.setAdapter(pingLunAdapter);
        pingLunAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                commentsPresenter.getComments(dataBean.getId(), page);
            }
        }, pinglunRv);
    }

    /**
     * Two-column grid of recommended videos. Item child clicks go to onItemChildClick, which tells
     * the two adapters apart by identity.
     */
    private void initPlayRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        playRv.setLayoutManager(manager);
        playRv.setHasFixedSize(true);
        playRv.setNestedScrollingEnabled(false);
        beanList = new ArrayList<>();
        jianJieAdapter = new PlayJianJieAdapter(beanList, this);
        playRv.setAdapter(jianJieAdapter);
        jianJieAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void getData() {
        videoListPersenter.getRecommendVideo(1, 1, 10);
        iscollectionPresenter.isCollection(1, loginid, utype, dataBean.getId());
        showProgressDialo("");
        isBuyVideoPresenter.isBuy(uid, utype, dataBean.getId());
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_play;
    }

    @OnClick({R.id.base_btn_back, R.id.base_btn_share, R.id.btnAll, R.id.btn_jianjie,R.id.btnPlay, R.id.btn_pinglun, R.id.btn_comment, R.id.btn_study,R.id.btnCollection})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_btn_back:
                finish();
                break;
            case R.id.base_btn_share:
                // Shows progress until the share reply builds the share window.
                sharePresenter.shareUrl(loginid, dataBean.getId(), 5);
                showProgressDialo("");
                break;
            case R.id.btnAll:
                // Opens the full list screen with the "is_tuijian" flag set to 1.
                Intent intent = new Intent(this, MoreClazzActivity.class);
                intent.putExtra("is_tuijian", 1);
                startActivity(intent);
                break;
            case R.id.btn_jianjie:
                // The two tabs toggle in mirror image: the active tab text turns red with its
                // underline shown and its panel visible, and the other tab is greyed and hidden.
                tvJianJie.setTextColor(Color.parseColor("#F64245"));
                vJianJie.setVisibility(View.VISIBLE);
                tvPingLun.setTextColor(Color.parseColor("#A2A2A2"));
                vPingLun.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                pinglun.setVisibility(View.GONE);
                break;
            case R.id.btn_pinglun:
                tvJianJie.setTextColor(Color.parseColor("#A2A2A2"));
                vJianJie.setVisibility(View.GONE);
                tvPingLun.setTextColor(Color.parseColor("#F64245"));
                vPingLun.setVisibility(View.VISIBLE);
                jianjie.setVisibility(View.GONE);
                pinglun.setVisibility(View.VISIBLE);
                // Reloads from page 1, which replaces the list, so no page is appended twice.
                page = 1;
                commentsPresenter.getComments(dataBean.getId(), page);
                break;
            case R.id.btn_comment:
                showDialog();
                break;
            case R.id.btn_study:
                showStudyWindows();
                break;
            case R.id.btnCollection:
                // Skips the request when the video is already known to be collected.
                if (isCollection){
                    ToastUtils.show("您已收藏");
                }else {
                    collectionPresenter.addCollection(1, loginid, utype, dataBean.getId());
                }
                break;
            case R.id.btnPlay:
                // The cover's play button is only visible while the video is locked, so it just
                // asks the user to buy.
                ToastUtils.show("您还未购买,请点击购买");
                break;
        }
    }

    @Override
    public void Success(VideoListModel model, boolean isTuijian) {

    }

    @Override
    public void Success(VideoListModel model) {
        // Only code 1 replaces the grid data. Other codes leave the previous list as it was.
        if (model.getCode() == 1) {
            beanList = model.getData().getData();
            jianJieAdapter.setNewData(beanList);
        }
    }

    @Override
    public void Success(VideoCommentsModle modle) {
        if (modle.getCode() == 1) {
            List<VideoCommentsModle.DataBeanX.DataBean> dataBeans = modle.getData().getData();
            if (dataBeans == null || dataBeans.size() == 0) {
                pingLunAdapter.loadMoreEnd();
                if (page == 1) {
                    tishi.setVisibility(View.VISIBLE);
                }
            } else {
                tishi.setVisibility(View.GONE);
                if (page == 1) {
                    pingLunAdapter.setNewData(dataBeans);
                } else {
                    if (dataBeans.size() > 0) {
                        pingLunAdapter.addData(dataBeans);
                        pingLunAdapter.loadMoreComplete();
                    } else {
                        pingLunAdapter.loadMoreEnd();
                    }
                }
            }
        }
    }

    @Override
    public void Success(AddCommentsModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            ToastUtils.show("评论成功");
            page = 1;
            commentsPresenter.getComments(dataBean.getId(), page);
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
        if(modle.getCode() == 0){
            btnCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection = true;
        }
    }

    @Override
    public void Success(BuyVideoModel model) {
        dismissProgressDialo();
        if (model.getCode() == 1){
            ToastUtils.show(model.getMsg());
            popupWindow.dismiss();
            btnStudy.setVisibility(View.GONE);
            llCommont.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.VISIBLE);
            videoImg.setVisibility(View.GONE);
            btnPlay.setVisibility(View.GONE);
            isBuy = true;
        }else {
            popupWindow.dismiss();
            ToastUtils.show(model.getMsg());
            startActivity(new Intent(this,ChongZhiActivity.class));
        }
    }

    @Override
    public void Success(IsBuyVideoModel model) {
        dismissProgressDialo();
        if (model.getCode() == -1){
            btnStudy.setVisibility(View.GONE);
            llCommont.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.VISIBLE);
            videoImg.setVisibility(View.GONE);
            btnPlay.setVisibility(View.GONE);
            isBuy = true;
        }else {
            GildeUtils.setImg(this, dataBean.getCoverpic(), R.drawable.no_banner, videoImg);
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
        pingLunAdapter.loadMoreEnd();
    }

    @Override
    public void Success(ShareModel model) {
        dismissProgressDialo();
        String aidurl = model.getData().getAidurl();
        shareWindow = new ShareAppWindow(this,dataBean.getTitle(),dataBean.getContent(),aidurl);
        shareWindow.CreatWindow(R.id.base_btn_share);
    }

    /**
     * Shows the centered purchase popup with the page dimmed to half. StudyWindowsInterFace fills
     * its views and handles its two buttons.
     */
    private void showStudyWindows() {
        //创建并显示popWindow
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_study)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new StudyWindowsInterFace())
                .create();
        popupWindow.showAtLocation(findViewById(R.id.btn_study), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == jianJieAdapter) {
            Intent intent = new Intent(this, PlayActivity.class);
            intent.putExtra("clazz_info", (Serializable) jianJieAdapter.getData().get(position));
            startActivity(intent);
            finish();
        } else if (adapter == pingLunAdapter) {

        }
    }

    /**
     * Bottom-aligned, full-width comment dialog. Publishing closes it, sends a non-empty trimmed
     * comment with a progress dialog or shows a hint when it is empty, and then clears the draft.
     * Typing mirrors the draft into tvContent on the page.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popu_comment);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        final EditText edComment = (EditText) dialog.findViewById(R.id.ed_comment);
        TextView btnFabu = (TextView) dialog.findViewById(R.id.btn_fabu_pl);
        btnFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String comment = edComment.getText().toString().trim();
                if (comment.isEmpty()) {
                    ToastUtils.show("请填写评论内容");
                } else {
                    showProgressDialo("");
                    addVideoCommentsPresenter.addVideoComments(dataBean.getId(), comment, uid, utype);
                }
                // The draft and the page preview are cleared after every publish attempt,
                // including an empty one.
                commentText = "";
                tvContent.setText("请输入您的评论内容");
            }
        });
        // The saved draft is restored, with the cursor at its end, before the watcher is attached,
        // so restoring does not fire afterTextChanged.
        if (!TextUtils.isEmpty(commentText)){
            edComment.setText(commentText);
            edComment.setSelection(commentText.length());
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
                commentText = edComment.getText().toString();
                // An empty draft shows the placeholder prompt on the page instead of blank text.
                if (commentText.equals("")){
                    tvContent.setText("请输入您的评论内容");
                }else {
                    tvContent.setText(commentText);
                }
            }
        });
        showSoft();
    }
    /**
     * 弹出键盘
     */
    private void showSoft(){
        //开启软键盘出现栏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) PlayActivity.this.getSystemService(Service.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100L);
    }


    /**
     * Fills and handles the purchase popup. CommonPopupWindow hands it the popup view through
     * getChildView, and both buttons send their clicks back to onClick.
     */
    private class StudyWindowsInterFace implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        private ImageView popu_clone;
        private TextView popu_study;
        private TextView popu_title;
        private TextView popu_name;
        private TextView popu_des;
        private ImageView popu_img;

        @Override
        public void getChildView(View view, int layoutResId) {
            popu_clone = (ImageView) view.findViewById(R.id.popu_clone);
            popu_study = (TextView) view.findViewById(R.id.popu_study);
            // The button shows the same price text as the page's buy button.
            popu_study.setText("我要学习 ￥" + cost + "学币");
            popu_clone.setOnClickListener(this);
            popu_study.setOnClickListener(this);
            popu_title = (TextView) view.findViewById(R.id.popu_title);
            popu_name = (TextView) view.findViewById(R.id.popu_name);
            popu_des = (TextView) view.findViewById(R.id.popu_des);
            popu_img = (ImageView) view.findViewById(R.id.popu_img);
            popu_title.setText(dataBean.getTitle());
            // Without an expert, the popup name keeps its layout text. The description uses the
            // same placeholder rule as setData.
            if (dataBean.getExpert() != null) {
                popu_name.setText(dataBean.getExpert().getExperts_name());
            }
            if (dataBean.getContent() != null && !dataBean.getContent().equals("")){
                popu_des.setText(dataBean.getContent());
            }else {
                popu_des.setText("暂无视频简介");
            }
            GildeUtils.setImg(PlayActivity.this,dataBean.getCoverpic(),R.drawable.no_banner,popu_img);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The close button only dismisses the popup. Buying keeps it open until the buy
                // reply dismisses it.
                case R.id.popu_clone:
                    popupWindow.dismiss();
                    break;
                case R.id.popu_study:
                    // Sends the price with the purchase request. The reply arrives in
                    // Success(BuyVideoModel), which closes the progress dialog.
                    showProgressDialo("购买中...");
                    buyVideoPresenter.buyVideo(uid,utype,dataBean.getId(),cost);
                    break;
            }
        }
    }

}
