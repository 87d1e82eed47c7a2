/*
 * Lets the user stored under login_uid publish a case: a title, age, sex, description, name,
 * treatment plan, feedback and up to three pictures, sent as one multipart form through
 * BaseAddPresenter. Pictures come from a camera or gallery picker and can be removed in a preview
 * screen. onActivityResult keeps selImageList, shown in the grid, and stringList, the original
 * paths, in step, then starts compression, whose callback fills picList. The publish button checks
 * the fields in order and refuses while picList and stringList differ in size, so only compressed
 * files are uploaded. A successful reply posts a BaseAddEvent tagged "case" and closes the screen.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.solvovo.yuanyoutang.MyApp;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.ImagePickerAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.BaseAddContract;
import com.solvovo.yuanyoutang.event.BaseAddEvent;
import com.solvovo.yuanyoutang.modle.BaseAddModle;
import com.solvovo.yuanyoutang.presenter.BaseAddPresenter;
import com.solvovo.yuanyoutang.utils.BitmapUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.EditTextWithScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FaBuCaseActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, BaseAddContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_age)
    EditText edAge;
    @BindView(R.id.tv_xingbie)
    TextView tvXingBie;
    @BindView(R.id.ed_miaoshu)
    EditTextWithScrollView edMiaoshu;
    @BindView(R.id.case_img_rv)
    RecyclerView caseImgRv;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_fangAn)
    EditTextWithScrollView edFangAn;
    @BindView(R.id.ed_fangKui)
    EditTextWithScrollView edFangKui;
    private CommonPopupWindow popupWindow, xingbieWindow;
    /** 最大图片选择数量 */
    private int IMG_COUNT = 3;
    /** 添加图片标识符 */
    public static final int IMAGE_ITEM_ADD = -1;
    /** 第一次请求的code */
    public static final int REQUEST_CODE_SELECT = 100;
    /** 预览的请求code */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Original paths of the selected pictures in selection order; its size is compared with
     * picList to tell whether compression has caught up.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Last list handed back by the picker or the preview; read only inside onActivityResult.
     */
    private ArrayList<ImageItem> images = null;
    private ArrayList<ImageItem> selImageList;  //当前选择的所有图片
    private ImagePickerAdapter imgAdapter;
    /**
     * 0 while no sex is chosen, 1 for 男 and 2 for 女, set by XingBiePopuListener.
     */
    private int type_xb = 0;
    /**
     * Compressed paths that are uploaded; replaced as a whole by the compression callback.
     */
    private List<String> picList;
    private BaseAddPresenter addPresenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int uid;
    private int uType;

    @Override
    protected void initView() {
        baseTvTitle.setText("上传案例");
        //uid
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // Both ids default to 0 when nothing is stored, and are sent as the uid and usertype form
        // fields.
        uid = (int) sharedPreferencesUtils.getData("login_uid", 0);
        //uType
        uType = (int) sharedPreferencesUtils.getData("utype", 0);
        //presenter
        addPresenter = new BaseAddPresenter(this);

        //配置选择参数
        ImagePicker imagePicker = MyApp.getImagePicker();
        // Starts the picker at the full cap of 3; showPopu later lowers it to the slots that
        // remain.
        imagePicker.setSelectLimit(IMG_COUNT);
        selImageList = new ArrayList<>();
        imgAdapter = new ImagePickerAdapter(this, selImageList, IMG_COUNT);
        imgAdapter.setOnItemClickListener(this);
        caseImgRv.setLayoutManager(new GridLayoutManager(this, 4));
        caseImgRv.setHasFixedSize(true);
        caseImgRv.setNestedScrollingEnabled(false);
        caseImgRv.setAdapter(imgAdapter);
        picList = new ArrayList<>();
    }

    @OnClick({R.id.base_iv_back, R.id.btn_go, R.id.btn_xingbie, R.id.btn_xuewei})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_xingbie:
                showXingBie();
                break;
            case R.id.btn_go:
                // Values are read untrimmed, so a field holding only spaces passes the checks
                // below.
                String title = edTitle.getText().toString();//标题
                String age = edAge.getText().toString();//年龄
                String describe = edMiaoshu.getText().toString();//描述
                String name = edName.getText().toString();//姓名
                String fangan = edFangAn.getText().toString();//方案
                String fangkui = edFangKui.getText().toString();//反馈
                // The first failing check shows its toast and nothing is sent; e.g. a filled form
                // with no sex chosen stops at type_xb == 0.
                if (title.isEmpty()) {
                    ToastUtils.show("请填写标题");
                } else if (age.isEmpty()) {
                    ToastUtils.show("请填写年龄");
                } else if (describe.isEmpty()) {
                    ToastUtils.show("请填写描述");
                } else if (type_xb == 0) {
                    ToastUtils.show("请选择性别");
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请填写姓名");
                } else if (TextUtils.isEmpty(fangan)) {
                    ToastUtils.show("请填写调治方案");
                } else if (TextUtils.isEmpty(fangkui)) {
                    ToastUtils.show("请填写效果反馈");
                } else if (picList.size() != stringList.size()) {
                    ToastUtils.show("图片压缩中，请稍后");
                } else {
                    MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    multipartBody.addFormDataPart("title", title);
                    multipartBody.addFormDataPart("age", age);
                    //性别
                    if (type_xb == 1) {
                        multipartBody.addFormDataPart("sex", "男");
                    } else if (type_xb == 2) {
                        multipartBody.addFormDataPart("sex", "女");
                    }
                    multipartBody.addFormDataPart("zzk_describe", describe);
                    multipartBody.addFormDataPart("uid", uid + "");
                    multipartBody.addFormDataPart("usertype", uType + "");
                    multipartBody.addFormDataPart("relname", name);
                    multipartBody.addFormDataPart("xginfo", fangkui);
                    multipartBody.addFormDataPart("zlxj", fangan);

                    //图片
                    if (picList.size() > 0) {
                        for (int i = 0; i < picList.size(); i++) {
                            File file = new File(picList.get(i));
                            multipartBody.addFormDataPart("casepic" + "[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
                        }
                    }
                    showProgressDialo("发布中...");
                    // The dialog stays up until Success or Fail dismisses it.
                    addPresenter.addCase(multipartBody.build());
                }

                break;
        }
    }

    /**
     * 点击选择图片回调
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // -1 marks the add tile; any other position is a picture index, handed to the preview
        // together with the full current list.
        if (position == IMAGE_ITEM_ADD) {
            showPopu();
        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) imgAdapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            // The preview answers with RESULT_CODE_BACK, carrying the pictures that were kept.
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_case;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to both lists, so earlier ones stay; e.g. 1 held plus 2 picked
        // gives 3 in each list, and all 3 are then compressed again.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回的标识
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    imgAdapter.setImages(selImageList);
                    for (int i = 0; i < images.size(); i++) {
                        ImageItem item = images.get(i);
                        stringList.add(item.path);
                    }
                    CompressPic();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回的标识
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // Only the count is compared: an equal count is taken as nothing removed, so
                    // the grid is refreshed without compressing; a smaller count, e.g. 3 down to
                    // 2, rebuilds stringList from the kept pictures and compresses again.
                    if (stringList.size() == images.size()) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        imgAdapter.setImages(selImageList);
                    } else {
                        selImageList.clear();
                        stringList.clear();
                        selImageList.addAll(images);
                        imgAdapter.setImages(selImageList);
                        for (int i = 0; i < images.size(); i++) {
                            ImageItem item = images.get(i);
                            stringList.add(item.path);
                        }
                        CompressPic();
                    }
                }
            }
        }
    }

    /**
     * Always recompresses every path in stringList, including earlier ones. picList is cleared
     * first, and the callback then replaces the whole list. Only picList is uploaded, so publishing
     * waits until the pictures have been compressed. A callback for pictures that were changed
     * since is dropped.
     */
    private void CompressPic() {
        picList.clear();
        //压缩
        final List<String> paths = new ArrayList<>(stringList);
        new BitmapUtils(this, paths, new BitmapUtils.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                if (paths.equals(stringList)) {
                    picList = list;
                }
            }
        });
    }

    private void showXingBie() {
        // A new window is built on each tap; the radio listener dismisses whatever window this
        // field holds, which is the newest one.
        xingbieWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_mine_xingbie)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setViewOnclickListener(new XingBiePopuListener())
                .setOutsideTouchable(true)
                .create();
        xingbieWindow.showAtLocation(findViewById(R.id.btn_xingbie), Gravity.CENTER, 0, 0);
    }

    /**
     * Wires the sex choice: checking rb_nan or rb_nv sets the label and type_xb to 1 or 2 and
     * closes the popup.
     */
    private class XingBiePopuListener implements CommonPopupWindow.ViewInterface {
        private RadioGroup infoRg;

        @Override
        public void getChildView(View view, int layoutResId) {
            infoRg = (RadioGroup) view.findViewById(R.id.info_rg);
            infoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Reads the group's checked id rather than the checkedId argument; any other
                    // id changes nothing.
                    switch (group.getCheckedRadioButtonId()) {
                        case R.id.rb_nan:
                            tvXingBie.setText("男");
                            type_xb = 1;
                            xingbieWindow.dismiss();
                            break;
                        case R.id.rb_nv:
                            tvXingBie.setText("女");
                            type_xb = 2;
                            xingbieWindow.dismiss();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void Success(BaseAddModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            ToastUtils.show(modle.getMsg());
            EventBus.getDefault().post(new BaseAddEvent("case"));
            finish();
        }
    }

    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        // The form is left filled, so the user can press publish again.
        ToastUtils.show(message);
    }

    //弹出添加图片
    private void showPopu() {
        // Both choices open ImageGridActivity with REQUEST_CODE_SELECT, so their results arrive in
        // the first branch of onActivityResult.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_add_img)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        view.findViewById(R.id.img_xj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The limit is the slots left, e.g. with 1 picture held it is 3 -
                                // 1 = 2, so the total never passes IMG_COUNT.
                                ImagePicker.getInstance().setSelectLimit(IMG_COUNT - selImageList.size());
                                //选择拍照
                                Intent intent = new Intent(FaBuCaseActivity.this, ImageGridActivity.class);
                                // This extra asks the picker to start with the camera; the gallery
                                // option below leaves it out.
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                popupWindow.dismiss();
                            }
                        });

                        view.findViewById(R.id.img_tk).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ImagePicker.getInstance().setSelectLimit(IMG_COUNT - selImageList.size());
                                //选择图库
                                Intent intent = new Intent(FaBuCaseActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The popup is anchored to the bottom of the window.
        popupWindow.showAtLocation(findViewById(R.id.case_img_rv), Gravity.BOTTOM, 0, 0);
    }
}
