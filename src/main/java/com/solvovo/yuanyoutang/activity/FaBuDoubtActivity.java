/*
 * Screen for posting a question to experts with a title, a description and up to eight pictures.
 * Pictures come from ImagePicker through a camera/album popup, or are removed in its preview
 * screen. Their original paths are mirrored in stringList and compressed into picList. Publishing
 * is allowed only when picList is as long as stringList. The text fields, the stored user id and
 * type, and the compressed files then go out as one multipart form through BaseAddPresenter, whose
 * Success or Fail callback closes the progress dialog. On success an EventBus event tells other
 * screens that a question was added.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布答疑
 */

public class FaBuDoubtActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, BaseAddContract.View {

    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.base_tv_you)
    TextView baseTvYou;
    @BindView(R.id.doubt_img_rv)
    RecyclerView doubtIngRv;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_des)
    EditText edDes;
    /**
     * Upper limit on pictures. It sets the picker's first limit and the grid's capacity, and the
     * remaining quota is recomputed from it before each pick.
     */
    private int IMG_COUNT = 8;
    private ImagePickerAdapter imgAdapter;
    private CommonPopupWindow popupWindow;
    private List<String> stringList = new ArrayList<>();// 传输的选择后的图片
    private SharedPreferencesUtils sharedPreferencesUtils;
    private BaseAddPresenter addPresenter;
    /**
     * Read once in initView from shared preferences, with 0 when nothing is stored, and sent with
     * every post.
     */
    private int uid;
    private int uType;
    /**
     * Compressed file paths, in stringList order once a compression pass has delivered; emptied
     * when a new pass starts.
     */
    private List<String> picList;


    /**
     * onItemClick treats this position as the add tile rather than a picture.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * 接受照片的
     */
    private ArrayList<ImageItem> images = null;
    //已经选取的图片
    private ArrayList<ImageItem> selImageList;

    @Override
    protected int setLayout() {
        return R.layout.activity_doubt;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("专家答疑");
        baseTvYou.setVisibility(View.VISIBLE);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        uType = (int) SharedPreferencesUtils.getData("utype", 0);
        addPresenter = new BaseAddPresenter(this);
        MyApp.getImagePicker().setSelectLimit(IMG_COUNT);
        selImageList = new ArrayList<>();
        imgAdapter = new ImagePickerAdapter(this, selImageList, IMG_COUNT);
        imgAdapter.setOnItemClickListener(this);
        // Four pictures per row. Nested scrolling is off so the grid moves with the page instead
        // of scrolling on its own.
        doubtIngRv.setLayoutManager(new GridLayoutManager(this, 4));
        doubtIngRv.setHasFixedSize(true);
        doubtIngRv.setNestedScrollingEnabled(false);
        doubtIngRv.setAdapter(imgAdapter);
        picList = new ArrayList<>();
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.base_iv_back, R.id.base_tv_you})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.base_tv_you:
                // Checks run in the order title, description, then compression, so only the first
                // missing item is reported.
                String title = edTitle.getText().toString();
                String des = edDes.getText().toString();
                if (title.isEmpty()) {
                    ToastUtils.show("请填写标题");
                } else if (des.isEmpty()) {
                    ToastUtils.show("请填写详情");
                } else if (picList.size() != stringList.size()) {
                    ToastUtils.show("图片压缩中，请稍后");
                } else {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("title", title);
                    builder.addFormDataPart("uid", uid + "");
                    builder.addFormDataPart("usertype", uType + "");
                    builder.addFormDataPart("content", des);
                    if (picList.size() > 0) {
                        for (int i = 0; i < picList.size(); i++) {
                            File file = new File(picList.get(i));
                            // Parts are named expertsanswerpic[0], expertsanswerpic[1] and so on,
                            // in picList order, with a wildcard media type. The files sent are the
                            // compressed copies, not the originals.
                            builder.addFormDataPart("expertsanswerpic[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
                        }
                    }
                    showProgressDialo("发布中...");
                    addPresenter.addExpertsAnswer(builder.build());
                }

                break;

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any real picture position opens the preview/delete screen on the adapter's current
        // images, starting at the tapped one. Its result comes back under REQUEST_CODE_PREVIEW.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imgAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            //打开选择,本次允许选择的数量
            showPopu();

        }
    }

    /**
     * 弹出popu
     */
    private void showPopu() {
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
                            public void onClick(View v) {
                                // The limit is what is left of the quota. For example, with 3
                                // pictures already chosen the picker allows 8 - 3 = 5 more.
                                ImagePicker.getInstance().setSelectLimit(IMG_COUNT - selImageList.size());
                                Intent intent = new Intent(FaBuDoubtActivity.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                popupWindow.dismiss();
                            }
                        });
                        view.findViewById(R.id.img_tk).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePicker.getInstance().setSelectLimit(IMG_COUNT - selImageList.size());
                                Intent intent = new Intent(FaBuDoubtActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // Shown at full width at the bottom of the window; the grid view only supplies the window
        // to attach to.
        popupWindow.showAtLocation(findViewById(R.id.doubt_img_rv), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 选择照片后结果
         */
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // A pick returns only the newly chosen images, so they are appended to both
                // selImageList and stringList, and the whole list is compressed again.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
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
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // An unchanged count is taken to mean nothing was deleted, so the paths and
                    // compressed files are kept. A different count rebuilds stringList from the
                    // returned images and recompresses; for example, 5 paths and 4 returned images
                    // give 4 paths and a new pass.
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
     * 压缩图片
     */
    private void CompressPic() {
        // picList is emptied first and then replaced by the list from the callback. Until the
        // callback runs, it holds no paths and publishing waits. A callback for pictures that were
        // changed since is dropped.
        picList.clear();
        // A copy is needed because comparing the live stringList with itself would always match,
        // and the staleness check would never drop an outdated result.
        final List<String> paths = new ArrayList<>(stringList);
        new BitmapUtils(this, paths, new BitmapUtils.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                // List.equals compares paths one by one in order, so any addition, removal or
                // reordering since this pass began makes the result be ignored.
                if (paths.equals(stringList)) {
                    picList = list;
                }
            }
        });

    }

    @Override
    public void Success(BaseAddModle modle) {
        dismissProgressDialo();
        // Only code 1 counts as success. Any other code just closes the dialog and leaves the form
        // as it was.
        if (modle.getCode() == 1) {
            ToastUtils.show(modle.getMsg());
            // The tag "answer" tells subscribers which kind of item was added.
            EventBus.getDefault().post(new BaseAddEvent("answer"));
            finish();
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        // Handles request failures from the presenter. The form stays filled so the user can try
        // again.
        ToastUtils.show(msg);
    }
}
