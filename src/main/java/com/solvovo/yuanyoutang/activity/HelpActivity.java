/*
 * Collects feedback: text, an optional contact and up to IMG_COUNT images shown in a 4-column
 * grid. The add tile opens a popup that launches ImagePicker for the camera or the gallery,
 * limited to the remaining slots. Returned images are added to selImageList for display, and their
 * paths are added to stringList. CompressPic then produces compressed paths in picList. Submit is
 * refused until picList and stringList have the same size. It then builds a multipart form with
 * uid, user type, text, contact and each picList file, and sends it to HelpApiPresenter. Success
 * closes the screen on code 1.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.ImagePickerAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.HelpApiContract;
import com.solvovo.yuanyoutang.modle.HelpModel;
import com.solvovo.yuanyoutang.presenter.HelpApiPresenter;
import com.solvovo.yuanyoutang.utils.BitmapUtils;
import com.solvovo.yuanyoutang.utils.GlideImageLoader;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.EditTextWithScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HelpActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HelpApiContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.help_rv)
    RecyclerView helpRv;
    @BindView(R.id.et_Opinion)
    EditTextWithScrollView etOpinion;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * The total cap on images. It sizes the adapter, sets the initial picker limit and is used to
     * compute the remaining slots.
     */
    private int IMG_COUNT = 8;
    /**
     * The two request codes tell onActivityResult whether a result came from picking or from
     * previewing.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The adapter reports this position for the add tile.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter imgAdapter;
    private CommonPopupWindow popupWindow;
    /**
     * Original paths of the current selection, in display order. Submit compares its size with
     * picList.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Compressed paths that are uploaded. The list is replaced, not filled, by the compression
     * callback. Its size equals that of stringList only after the current selection has finished
     * compressing.
     */
    private List<String> picList;
    /**
     * Holds the list from the latest activity result. It is only read inside onActivityResult.
     */
    private ArrayList<ImageItem> images = null;
    private HelpApiPresenter presenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Read once in initView. Each defaults to 0 when nothing is stored.
     */
    private int uid, uType;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        baseTvTitle.setText("意见反馈");
        initImagePicker();
        presenter = new HelpApiPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        uType = (int) SharedPreferencesUtils.getData("utype", 0);
        selImageList = new ArrayList<>();
        imgAdapter = new ImagePickerAdapter(this, selImageList, IMG_COUNT);
        imgAdapter.setOnItemClickListener(this);
        helpRv.setLayoutManager(new GridLayoutManager(this, 4));
        helpRv.setHasFixedSize(true);
        helpRv.setAdapter(imgAdapter);

        // Starts empty to match the empty stringList, so feedback without images can be submitted
        // at once.
        picList = new ArrayList<>();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_help;
    }


    private void initImagePicker() {
        // The picker is a shared instance, so these settings apply to every screen that uses it
        // until they are changed.
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());   //设置图片加载器
        ImagePicker.getInstance().setShowCamera(true);                      //显示拍照按钮
        ImagePicker.getInstance().setCrop(false);                           //允许裁剪（单选才有效）
        ImagePicker.getInstance().setSaveRectangle(true);                  //是否按矩形区域保存
        // Only the starting limit. showPopu resets it to the remaining slots before each pick.
        ImagePicker.getInstance().setSelectLimit(IMG_COUNT);              //选中数量限制
        ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        ImagePicker.getInstance().setFocusWidth(800);                      //裁剪框的宽度。单位像素
        ImagePicker.getInstance().setFocusHeight(800);                     //裁剪框的高度。单位像素
        ImagePicker.getInstance().setOutPutX(1000);                         //保存文件的宽度。单位像素
        ImagePicker.getInstance().setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @OnClick({R.id.base_iv_back, R.id.btn_tijiao})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_tijiao:
                // Both values are trimmed, so advice made only of spaces is rejected. The phone
                // may be empty.
                String advice = etOpinion.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(advice)) {
                    ToastUtils.show("意见不能为空");
                } else if (picList.size() != stringList.size()) {
                    ToastUtils.show("图片压缩中，请稍后");
                } else {
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    // The numeric ids are sent as strings.
                    builder.addFormDataPart("uid", uid + "");
                    builder.addFormDataPart("usertype", uType + "");
                    builder.addFormDataPart("content", advice);
                    builder.addFormDataPart("lxfs", phone);
                    if (picList.size() > 0) {
                        for (int i = 0; i < picList.size(); i++) {
                            File file = new File(picList.get(i));
                            // Parts are named pic[0], pic[1], and so on, in picList order. Each is
                            // sent as a file with the wildcard media type.
                            builder.addFormDataPart("pic[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("*/*"), file)); //添加图片
                        }
                    }
                    // The dialog stays open until Success or Fail closes it.
                    showProgressDialo("正在提交...");
                    presenter.helpAdd(builder.build());
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any position other than the add tile is the index of a selected image. Preview receives
        // the full list and can delete items.
        if (position != IMAGE_ITEM_ADD) { //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imgAdapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {//打开选择,本次允许选择的数量
            showPopu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code tells a pick apart from a preview return, and the request code is
        // checked as well.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are appended. Their paths are added to stringList in the same
                    // order, then the whole list is compressed again.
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
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // Preview returns the remaining items. If the size is unchanged, nothing was
                    // deleted, so only the display is refreshed and the compressed list is kept.
                    // For example, with 3 images and 1 deleted, 2 is not 3, so stringList is
                    // rebuilt with 2 paths and compressed again.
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

    private void CompressPic() {
        // picList is cleared first, so a submit during compression is refused. The callback then
        // replaces the list rather than filling it, unless the pictures were changed since.
        picList.clear();
        // A copy of the paths being compressed. equals compares the contents in order, so a
        // callback for [a,b] is ignored once the user has changed the selection to [a,b,c]. The
        // newer CompressPic call covers all three.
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

    private void showPopu() {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_add_img)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)//设置动画0代表无动画
                .setBackGroundLevel(0.5f)//半透明,取值0~1.0f
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        view.findViewById(R.id.img_xj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Limits the picker to the free slots. For example, with 3 images
                                // already selected it allows 5.
                                ImagePicker.getInstance().setSelectLimit(IMG_COUNT - selImageList.size());
                                Intent intent = new Intent(HelpActivity.this, ImageGridActivity.class);
                                // Tells the picker to open the camera directly. The gallery button
                                // below leaves this extra out.
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                popupWindow.dismiss();
                            }
                        });
                        view.findViewById(R.id.img_tk).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ImagePicker.getInstance().setSelectLimit(IMG_COUNT - selImageList.size());
                                Intent intent = new Intent(HelpActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // Shown at the bottom of the window, using the image grid view as the anchor for the
        // window token.
        popupWindow.showAtLocation(findViewById(R.id.help_rv), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void Success(HelpModel model) {
        dismissProgressDialo();
        ToastUtils.show(model.getMsg());
        // The server message is shown in both cases, but only code 1 closes the screen.
        if (model.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }
}
