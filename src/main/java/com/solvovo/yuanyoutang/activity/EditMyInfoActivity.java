/*
 * Lets the user view and edit their profile: name, company, sex, address, phone and head picture.
 * initView reads the stored uid, user type, head URL, address and phone from
 * SharedPreferencesUtils and shows them. getData asks UserInfoPresenter for the sex, and onResume
 * rereads name and company. Sex and address are posted through EditUserInfoPresenter as soon as
 * they are picked, each as a multipart form tagged with a numeric type field. The head picture
 * goes through the image picker, the system crop screen and then a multipart upload. Replies
 * arrive in the two Success overloads and Fail, which close the progress dialog opened before each
 * request.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solvovo.yuanyoutang.MyApp;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.EditUserInfoContract;
import com.solvovo.yuanyoutang.contract.UserInfoContract;
import com.solvovo.yuanyoutang.modle.EditUserHeadModel;
import com.solvovo.yuanyoutang.modle.EditUserInfoModel;
import com.solvovo.yuanyoutang.modle.UserInfoModel;
import com.solvovo.yuanyoutang.presenter.EditUserInfoPresenter;
import com.solvovo.yuanyoutang.presenter.UserInfoPresenter;
import com.solvovo.yuanyoutang.utils.BitmapUtils;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditMyInfoActivity extends BaseActivity implements EditUserInfoContract.View, UserInfoContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.tv_danwei)
    TextView tvDanWei;
    @BindView(R.id.tv_dizhi)
    TextView tvDiZhi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_xingbie)
    TextView tvXingBie;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_info_head)
    ImageView ivInfoHead;
    /**
     * Request code for the image picker started from btn_head; onActivityResult takes the picked
     * items only when this code comes back.
     */
    private int  REQUEST_CODE_SELECT=200;
    /**
     * Request code for the crop screen. A RESULT_OK carrying this code starts the head upload of
     * imgPath.
     */
    private int  CAIJIAN_CODE=1231;
    private EditUserInfoPresenter presenter;

    /**
     * Created with the activity, but it is used only after initView calls init(this).
     */
    private CityPickerView mPicker = new CityPickerView();
    private CommonPopupWindow popupWindow;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private String headUrl;
    /**
     * uid and utype are read once in initView, and every form posted from this screen carries
     * both.
     */
    private int uid;
    private int utype;
    private String name;
    private String company;
    private String dizhi;
    /**
     * Set to 1 after choosing 男 and to 2 after 女; it starts at 1.
     */
    private int type_xb=1;
    /**
     * Stays empty until an image is picked.
     */
    private String imgPath="";
    private String sPhone;
    /**
     * Holds the sex from the last user-info reply.
     */
    private String sex;
    private UserInfoPresenter infoPresenter;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_myinfo;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("个人资料");
        mPicker.init(this);
        // Limits the shared picker to one image, which onActivityResult relies on when it reads
        // only the first selected item.
        MyApp.getImagePicker().setSelectLimit(1);
        presenter = new EditUserInfoPresenter(this);
        infoPresenter = new UserInfoPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // The defaults 0 and empty are returned when nothing has been stored under a key yet.
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        headUrl = (String) SharedPreferencesUtils.getData("head", "");
        dizhi = (String) SharedPreferencesUtils.getData("dizhi", "");
        sPhone =(String) SharedPreferencesUtils.getData("login_phone", "");
        GildeUtils.roundImg(this, headUrl, ivInfoHead);
        tvDiZhi.setText(dizhi);
        tvPhone.setText(sPhone);
    }

    private void setData() {
        tvName.setText(name);
        tvDanWei.setText(company);
    }

    @Override
    protected void getData() {
        // The dialog opened here is closed by Success(UserInfoModel) or by Fail.
        showProgressDialo("");
        infoPresenter.getUserInfo( uid, utype);
    }

    @Override
    protected void onResume() {
        // Rereads name and company on every resume, so values stored while another screen was on
        // top show on return. setData runs before super.onResume.
        name = (String) SharedPreferencesUtils.getData("username", "");
        company = (String) SharedPreferencesUtils.getData("company", "");
        setData();
        super.onResume();
    }

    @OnClick({R.id.base_iv_back, R.id.btn_head, R.id.btn_name, R.id.btn_danwei, R.id.btn_xingbie, R.id.btn_weizhi, R.id.btnTijiao,R.id.btn_phone})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_phone:
                startActivity(new Intent(this,ChangePhoneActivity.class));
                break;
            case R.id.btn_head:
                startActivityForResult(new Intent(EditMyInfoActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.btn_name:
                // The same screen edits the name when change_type is 1 and the company when it is
                // 2.
                Intent intent1=new Intent(this,ChangeNameOrDWActivity.class);
                intent1.putExtra("change_type",1);
                startActivity(intent1);
                break;
            case R.id.btn_danwei:
                // When utype is 2 the company may not be changed, so the click only shows a toast.
                if (utype==2){
                    ToastUtils.show("客服不能修改单位");
                    return;
                }
                Intent intent2=new Intent(this,ChangeNameOrDWActivity.class);
                intent2.putExtra("change_type",2);
                startActivity(intent2);
                break;
            case R.id.btn_xingbie:
                showXingBie();
                break;
            case R.id.btn_weizhi:
                showDiZhi();
                break;
            // Checks the four shown fields in order and stops with a toast at the first empty one;
            // if all are filled it closes the screen. Nothing is posted from here.
            case R.id.btnTijiao:
                String name = tvName.getText().toString();
                String company = tvDanWei.getText().toString();
                String sex = tvXingBie.getText().toString();
                String dizhi = tvDiZhi.getText().toString();
                if (TextUtils.isEmpty(name)){
                    ToastUtils.show("请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(company)){
                    ToastUtils.show("请输入单位");
                    return;
                }
                if (TextUtils.isEmpty(sex)){
                    ToastUtils.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(dizhi)){
                    ToastUtils.show("请选择地址");
                    return;
                }
                ToastUtils.show("信息保存成功");
                finish();
                break;
        }
    }

    private void showXingBie() {
        // Builds a new popup on every click and keeps it in popupWindow so the radio listener can
        // dismiss it.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_mine_xingbie)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setViewOnclickListener(new XingBiePopuListener())
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(findViewById(R.id.btn_xingbie), Gravity.CENTER, 0, 0);
    }

    @Override
    public void Success(IModel iModel) {
        dismissProgressDialo();
        // Any reply that is not an EditUserInfoModel is cast to EditUserHeadModel, so only these
        // two kinds may arrive here.
        if (iModel instanceof EditUserInfoModel){
            EditUserInfoModel model= (EditUserInfoModel) iModel;
            if (model.getCode()==1){
                // Stores the address under dizhi, with province, city and county joined by single
                // spaces (for example "北京市 北京市 丰台区"), and only when the reply's sex is empty.
                // initView shows it next time.
                if (TextUtils.isEmpty(model.getData().getData().getSex())){
                    sharedPreferencesUtils.putData("dizhi", model.getData().getData().getProvince()+" "+model.getData().getData().getCity()+" "+model.getData().getData().getCounty());
                }
            }
        }else{
            EditUserHeadModel model= (EditUserHeadModel) iModel;
            if (model.getCode()==1){
                ToastUtils.show(model.getMsg());
                // Stores the new head URL so that the next initView loads it.
                sharedPreferencesUtils.putData("head", model.getData().getData().getHeadpic());
            }
        }
    }

    @Override
    public void Success(UserInfoModel model) {
        dismissProgressDialo();
        if (model.getCode()==1){
            // A null or empty sex leaves the label unchanged.
            if (model.getData().getSex()!=null){
                sex=model.getData().getSex();
                if (!sex.equals("")){
                    tvXingBie.setText(sex);
                }
            }
        }
    }

    @Override
    public void Fail(String s) {
        dismissProgressDialo();
        ToastUtils.show(s);
    }
    private void showDiZhi() {
        // The wheel opens on this province, city and district.
        CityConfig cityConfig = new CityConfig.Builder()
                .province("北京市")
                .city("北京市")
                .district("丰台区")
                .build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label uses each bean's string form, while the form sends getName() of each;
                // type 5 marks an address edit.
                tvDiZhi.setText(province+" "+city+" "+district);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("uid",uid+"");
                builder.addFormDataPart("utype",utype+"");
                builder.addFormDataPart("type","5");
                builder.addFormDataPart("province",province.getName());
                builder.addFormDataPart("city",city.getName());
                builder.addFormDataPart("county",district.getName());
                showProgressDialo("正在上传...");
                presenter.editText(builder.build());

            }
            @Override
            public void onCancel() {
                ToastUtils.show("已取消");
            }
        });

        mPicker.showCityPicker();

    }


    private class XingBiePopuListener implements CommonPopupWindow.ViewInterface {
        private RadioGroup infoRg;

        @Override
        public void getChildView(View view, int layoutResId) {
            infoRg = (RadioGroup) view.findViewById(R.id.info_rg);
            infoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Reads the checked id from the group rather than from checkedId. Each choice
                    // posts at once and then dismisses the popup.
                    switch (infoRg.getCheckedRadioButtonId()) {
                        case R.id.rb_nan:
                            postSex("男");
                            type_xb = 1;
                            popupWindow.dismiss();
                            break;
                        case R.id.rb_nv:
                            postSex("女");
                            type_xb = 2;
                            popupWindow.dismiss();
                            break;
                    }
                }
            });
        }

        /**
         * Posts a type 4 form with the chosen sex, and the label is updated before any reply comes
         * back.
         */
        private void postSex(String sex) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("uid",uid+"");
            builder.addFormDataPart("utype",utype+"");
            builder.addFormDataPart("type","4");
            builder.addFormDataPart("sex",sex);
            showProgressDialo("正在上传...");
            presenter.editText(builder.build());
            tvXingBie.setText(sex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker when items were selected
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the picker's own request is handled here. imgPath is first set to the picked
            // file and then replaced inside cropForN.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                imgPath=images.get(0).path;
                cropForN(imgPath);
            }
        }
        // cropForN pointed imgPath at the crop's output file.
        if (requestCode==CAIJIAN_CODE && resultCode==RESULT_OK){
            // The upload can run only after a crop has set imgPath, because this branch needs
            // CAIJIAN_CODE.
            GildeUtils.roundImg(this, imgPath, ivInfoHead);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("uid",uid+"");
            builder.addFormDataPart("utype",utype+"");
            // Type 1 marks a head upload. The file goes in a part named headpic, sent with a
            // wildcard media type.
            builder.addFormDataPart("type","1");
            File file = BitmapUtils.urlFactory(imgPath);
            builder.addFormDataPart("headpic", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
            showProgressDialo("上传中..." );
            presenter.editHead(builder.build());
        }
    }
    //裁剪照片
    private void cropForN(String imageUriPath) {
        // The crop screen gets a content URI for the picked file. That URI is null when
        // getImageContentUri finds neither a media row nor the file.
        Uri uri = getImageContentUri(new File(imageUriPath));
        // The crop goes to a file of its own, so the picked photo stays as it was.
        File out = new File(getExternalCacheDir(), "head_crop_" + System.currentTimeMillis() + ".jpg");
        imgPath = out.getPath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // An aspect of 4 to 4 and a 600 by 600 output give a square image. With return-data false
        // the result is expected in the EXTRA_OUTPUT file, which the upload then reads through
        // imgPath.
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 4);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("outputFormat", true);
        startActivityForResult(intent, CAIJIAN_CODE);

    }
    private Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
}
