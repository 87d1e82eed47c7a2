/*
 * Collects sign-up details for one of three forms, picked with btn_yisheng, btn_tiaolishi or
 * btn_kefu, checks them and submits them through RegisterPresenter. Modes 1 and 3 send a multipart
 * form, and mode 2 sends separate arguments. The isYiSheng field is the shared state: the selector
 * clicks set it and show or hide rows, and the submit branch reads it to choose its checks and
 * request. The SMS code, level list, region, image and agreement checkbox each fill fields that
 * submission reads later. Presenter replies return through the Success overloads and Fail.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.solvovo.yuanyoutang.adapter.JiBiePopuAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.GeneralContract;
import com.solvovo.yuanyoutang.contract.RegisterContract;
import com.solvovo.yuanyoutang.contract.SmsCodeContract;
import com.solvovo.yuanyoutang.modle.GeneralModel;
import com.solvovo.yuanyoutang.modle.RegisterModle;
import com.solvovo.yuanyoutang.modle.SmsCodeModel;
import com.solvovo.yuanyoutang.presenter.GeneralPresenter;
import com.solvovo.yuanyoutang.presenter.RegisterPresenter;
import com.solvovo.yuanyoutang.presenter.SmsCodePresenter;
import com.solvovo.yuanyoutang.utils.MD5Util;
import com.solvovo.yuanyoutang.utils.StringUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One instance serves as the view for all three presenters; the Success overload that runs is
 * chosen by the type of model each presenter hands back.
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View, SmsCodeContract.View, GeneralContract.View {

    @BindView(R.id.btn_yisheng)
    TextView btnYiSheng;
    @BindView(R.id.btn_tiaolishi)
    TextView btnTiaolishi;
    @BindView(R.id.btn_kefu)
    TextView btnKeFu;

    /**
     * The level row (tvJb, etJibie, fjb) is shown only by the btn_kefu click, which sets isYiSheng
     * to 2.
     */
    @BindView(R.id.tvJb)
    TextView tvJb;
    @BindView(R.id.et_jibie)
    TextView etJibie;
    @BindView(R.id.fjb)
    View fjb;

    /**
     * The unit row is shown for modes 1 and 3 and hidden for mode 2.
     */
    @BindView(R.id.tvDw)
    TextView tvDw;
    @BindView(R.id.et_danwei)
    EditText etDanWei;
    @BindView(R.id.fdw)
    View fdw;

    /**
     * The detailed-address row follows the same visibility as the unit row.
     */
    @BindView(R.id.tvxxd)
    TextView tvxxd;
    @BindView(R.id.et_des_dizhi)
    EditText etDesDiZhi;
    @BindView(R.id.fxxd)
    View fxxd;

    /**
     * The image row is shown only in mode 1; its label changes after an image comes back from the
     * picker.
     */
    @BindView(R.id.tvzz)
    TextView tvzz;
    @BindView(R.id.et_zhizhao)
    TextView etZhiZhao;
    @BindView(R.id.btn_paizhao)
    TextView btn_paizhao;
    @BindView(R.id.fzz)
    View fzz;

    /**
     * The invitation-code row is hidden in mode 2, yet submission still reads et_yaocode in every
     * mode, so any text left in it is sent.
     */
    @BindView(R.id.tvyq)
    TextView tvyq;
    @BindView(R.id.et_yaocode)
    EditText et_yaocode;
    @BindView(R.id.fyq)
    View fyq;

    /**
     * Only the picker's onSelected writes this label, and the region check on submit tests this
     * text rather than mProvince.
     */
    @BindView(R.id.etDq)
    TextView edDizhi;    //地区
    @BindView(R.id.et_phone)
    EditText etPhone;     //电话
    @BindView(R.id.et_code)
    EditText etCode;      //验证码
    @BindView(R.id.btn_hq_code)
    TextView btnHuoQu;           //获取验证码

    @BindView(R.id.et_name)
    EditText etName;        //名字
    @BindView(R.id.btn_protocol)
    TextView btnProtocol;   //用户协议
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;   //用户协议


    /**
     * 地址选择
     */
    private CityPickerView mPicker = new CityPickerView();
    private SmsCodePresenter codePresenter;
    /**
     * Stays false while the resend countdown runs, so btn_hq_code taps are ignored until onFinish
     * sets it back.
     */
    private boolean isGetCode = true;
    private CountDownTimer timer;
    /**
     * Form selector: 1, 2 or 3, matching the type sent on submit; it starts at 1 before any
     * selector is tapped.
     */
    private int isYiSheng = 1;
    private RegisterPresenter persenter;
    private CommonPopupWindow paizhaoPopu;
    private CommonPopupWindow jibiePopu;
    /**
     * onActivityResult compares against this value so that only results from the two picker
     * launches in ImgPopuListener are handled.
     */
    private int REQUEST_CODE_SELECT = 100;
    /**
     * Written together with etJibie's text when a level row is tapped; it stays 0 until then.
     */
    private int levelId;


    /**
     * These three start empty and are filled only by onSelected; they are the region values the
     * server receives.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mCounty = "";


    @Override
    protected int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void getData() {

    }

    /**
     * Fetches the level list shown in the popup for mode 2.
     */
    private GeneralPresenter gradePresenter;

    /**
     * Each presenter is given this activity as its view. The picker must be initialised here
     * before showDizhi calls showCityPicker.
     */
    @Override
    protected void initView() {

        persenter = new RegisterPresenter(this);
        codePresenter = new SmsCodePresenter(this);
        gradePresenter = new GeneralPresenter(this);
        mPicker.init(this);
        // A limit of one image matches onActivityResult, which reads only the first returned item.
        MyApp.getImagePicker().setSelectLimit(1);

        btnProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Keeps isPro in step with the checkbox, since submission checks the flag rather than the
        // widget.
        cbProtocol.setOnCheckedChangeListener(new Compoundlistener());
    }

    /**
     * 监听Checkbox
     */
    private class Compoundlistener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This amounts to isPro = isChecked.
            if (isChecked) {
                isPro = true;
            } else {
                isPro = false;
            }
        }
    }


    /**
     * A single handler serves all bound clicks; each case either changes the form mode or opens a
     * picker or popup, or it sends a request.
     */
    @OnClick({R.id.etDq, R.id.btn_back, R.id.btn_hq_code, R.id.btn_kefu, R.id.btn_paizhao, R.id.btn_tiaolishi, R.id.btn_tijiao, R.id.btn_yisheng, R.id.et_jibie, R.id.btn_protocol})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_hq_code:
                if (isGetCode) {

                    // The phone number must pass StringUtils.isPhoneNumber before any request goes
                    // out. Otherwise only a toast is shown and no progress dialog opens.
                    String phone = etPhone.getText().toString().trim();
                    if (StringUtils.isPhoneNumber(phone)) {
                        // The token is MD5Util.encrypt of the phone, the same value submission
                        // computes again for the token form part.
                        String token = MD5Util.encrypt(phone);
                        codePresenter.sendCode(token, phone);
                        // The dialog stays up until Success(SmsCodeModel) or Fail dismisses it.
                        showProgressDialo("获取中...");
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
                break;

            case R.id.btn_protocol:
                // Opens the agreement page in WebActivity through the web_url, web_title and
                // web_type extras; reading it does not tick the checkbox.
                Intent intentProtocol = new Intent(this, WebActivity.class);
                intentProtocol.putExtra("web_url", "http://app.example/agreementtxt.html");
                intentProtocol.putExtra("web_title", "用户注册协议");
                intentProtocol.putExtra("web_type", 2);
                startActivity(intentProtocol);

                break;


            // Mode 1 gives this button the active colour and background and greys the other two.
            // It hides the level row and shows unit, address, image and invitation rows.
            case R.id.btn_yisheng:
                btnYiSheng.setTextColor(Color.parseColor("#D80C24"));
                btnYiSheng.setBackgroundResource(R.drawable.hong_kong_bg);
                btnTiaolishi.setTextColor(Color.parseColor("#A7A8AF"));
                btnTiaolishi.setBackgroundResource(R.drawable.hui_kong_bg);
                btnKeFu.setTextColor(Color.parseColor("#A7A8AF"));
                btnKeFu.setBackgroundResource(R.drawable.hui_kong_bg);
                tvJb.setVisibility(View.GONE);
                etJibie.setVisibility(View.GONE);
                fjb.setVisibility(View.GONE);
                tvDw.setVisibility(View.VISIBLE);
                etDanWei.setVisibility(View.VISIBLE);
                fdw.setVisibility(View.VISIBLE);
                tvxxd.setVisibility(View.VISIBLE);
                etDesDiZhi.setVisibility(View.VISIBLE);
                fxxd.setVisibility(View.VISIBLE);
                tvzz.setVisibility(View.VISIBLE);
                etZhiZhao.setVisibility(View.VISIBLE);
                btn_paizhao.setVisibility(View.VISIBLE);
                fzz.setVisibility(View.VISIBLE);
                tvyq.setVisibility(View.VISIBLE);
                et_yaocode.setVisibility(View.VISIBLE);
                fyq.setVisibility(View.VISIBLE);

                isYiSheng = 1;
                break;
            // Mode 3 shows the same rows as mode 1 except the image row, which it hides.
            case R.id.btn_tiaolishi:
                btnYiSheng.setTextColor(Color.parseColor("#A7A8AF"));
                btnYiSheng.setBackgroundResource(R.drawable.hui_kong_bg);
                btnTiaolishi.setTextColor(Color.parseColor("#D80C24"));
                btnTiaolishi.setBackgroundResource(R.drawable.hong_kong_bg);
                btnKeFu.setTextColor(Color.parseColor("#A7A8AF"));
                btnKeFu.setBackgroundResource(R.drawable.hui_kong_bg);

                tvJb.setVisibility(View.GONE);
                etJibie.setVisibility(View.GONE);
                fjb.setVisibility(View.GONE);
                tvDw.setVisibility(View.VISIBLE);
                etDanWei.setVisibility(View.VISIBLE);
                fdw.setVisibility(View.VISIBLE);
                tvxxd.setVisibility(View.VISIBLE);
                etDesDiZhi.setVisibility(View.VISIBLE);
                fxxd.setVisibility(View.VISIBLE);
                tvzz.setVisibility(View.GONE);
                etZhiZhao.setVisibility(View.GONE);
                btn_paizhao.setVisibility(View.GONE);
                fzz.setVisibility(View.GONE);
                tvyq.setVisibility(View.VISIBLE);
                et_yaocode.setVisibility(View.VISIBLE);
                fyq.setVisibility(View.VISIBLE);

                isYiSheng = 3;
                break;
            // Mode 2 shows only the level row and hides unit, address, image and invitation rows.
            case R.id.btn_kefu:
                btnYiSheng.setTextColor(Color.parseColor("#A7A8AF"));
                btnYiSheng.setBackgroundResource(R.drawable.hui_kong_bg);
                btnTiaolishi.setTextColor(Color.parseColor("#A7A8AF"));
                btnTiaolishi.setBackgroundResource(R.drawable.hui_kong_bg);
                btnKeFu.setTextColor(Color.parseColor("#D80C24"));
                btnKeFu.setBackgroundResource(R.drawable.hong_kong_bg);

                tvJb.setVisibility(View.VISIBLE);
                etJibie.setVisibility(View.VISIBLE);
                fjb.setVisibility(View.VISIBLE);
                tvDw.setVisibility(View.GONE);
                etDanWei.setVisibility(View.GONE);
                fdw.setVisibility(View.GONE);
                tvxxd.setVisibility(View.GONE);
                etDesDiZhi.setVisibility(View.GONE);
                fxxd.setVisibility(View.GONE);
                tvzz.setVisibility(View.GONE);
                etZhiZhao.setVisibility(View.GONE);
                btn_paizhao.setVisibility(View.GONE);
                fzz.setVisibility(View.GONE);
                tvyq.setVisibility(View.GONE);
                et_yaocode.setVisibility(View.GONE);
                fyq.setVisibility(View.GONE);

                isYiSheng = 2;
                break;
            // The list is fetched again on every tap. The popup opens only when
            // Success(GeneralModel) arrives, and a failed fetch ends in Fail with no popup.
            case R.id.et_jibie:
                gradePresenter.getGrade(24);
                showProgressDialo("");
                break;
            case R.id.btn_paizhao:

                showPaiZhao();

                break;

            case R.id.etDq:
                showDizhi();
                break;

            // Every field is read whatever the mode, including rows that are hidden; each branch
            // then uses the ones it needs.
            case R.id.btn_tijiao:
                String name = etName.getText().toString().trim();
                String orgName = etDanWei.getText().toString().trim();
                // The region label is taken untrimmed, and it is empty until a region has been
                // chosen.
                String dizhi = edDizhi.getText().toString();
                String jibie = etJibie.getText().toString();
                String detail = etDesDiZhi.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String yaoQingCode = et_yaocode.getText().toString().trim();

                // type: 1 医生，2 客服，3 体力师

                if (isYiSheng == 1) { //医生注册
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("名字不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(orgName)) {
                        ToastUtils.show("单位不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(dizhi)) {
                        ToastUtils.show("请选择地区");
                        return;
                    }

                    if (TextUtils.isEmpty(detail)) {
                        ToastUtils.show("请填写详细地址");
                        return;
                    }

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("手机不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("验证码不能为空");
                        return;
                    }

                    // Needs at least an image or an invitation code. For example, no image and an
                    // empty code fails; a chosen image with an empty code passes, and so does a
                    // code with no image.
                    if (TextUtils.isEmpty(imgUrl) & TextUtils.isEmpty(yaoQingCode)) {
                        ToastUtils.show("请上传门头或填写邀请码");
                        return;
                    }
                    if (!isPro) {
                        ToastUtils.show("请同意用户协议");
                        return;
                    }

                    // Form parts carry the picker's separate province, city and county values, not
                    // the combined label text.
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);

                    builder.addFormDataPart("type", "1");
                    builder.addFormDataPart("name", name);
                    builder.addFormDataPart("company", orgName);
                    builder.addFormDataPart("province", mProvince);
                    builder.addFormDataPart("city", mCity);
                    builder.addFormDataPart("county", mCounty);
                    builder.addFormDataPart("address", detail);
                    builder.addFormDataPart("phone", phone);
                    builder.addFormDataPart("validacode", code);
                    builder.addFormDataPart("areapass", yaoQingCode);
                    builder.addFormDataPart("token", MD5Util.encrypt(phone));

                    if (!imgUrl.isEmpty()) {
                        file = new File(imgUrl);
                        builder.addFormDataPart("zhizhaopic", file.getName(),
                                RequestBody.create(MediaType.parse("*/*"), file));
                    }

                    // The dialog opened here is closed by Success(RegisterModle) or by Fail.
                    showProgressDialo("注册中");
                    persenter.register(builder.build());

                } else if (isYiSheng == 2) { //客服注册
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("名字不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(dizhi)) {
                        ToastUtils.show("请选择地区");
                        return;
                    }

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("手机不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("验证码不能为空");
                        return;
                    }

                    // The level check tests etJibie's text, which the popup sets at the same
                    // moment as levelId.
                    if (TextUtils.isEmpty(jibie)) {
                        ToastUtils.show("请选择级别");
                        return;
                    }
                    if (!isPro) {
                        ToastUtils.show("请同意用户协议");
                        return;
                    }

                    showProgressDialo("注册中");
                    String token = MD5Util.encrypt(phone);
                    // isYiSheng (2 here) goes as the type, along with levelId and the invitation
                    // code even though that row is hidden in this mode.
                    persenter.register(isYiSheng, name, levelId, mProvince, mCity, mCounty, phone, code, yaoQingCode, token);
                } else if (isYiSheng == 3) { //体力师注册

                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("名字不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(orgName)) {
                        ToastUtils.show("单位不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(dizhi)) {
                        ToastUtils.show("请选择地区");
                        return;
                    }

                    if (TextUtils.isEmpty(detail)) {
                        ToastUtils.show("请填写详细地址");
                        return;
                    }

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("手机不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("验证码不能为空");
                        return;
                    }
                    if (!isPro) {
                        ToastUtils.show("请同意用户协议");
                        return;
                    }

                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);

                    builder.addFormDataPart("type", "3");
                    builder.addFormDataPart("name", name);
                    builder.addFormDataPart("company", orgName);
                    builder.addFormDataPart("province", mProvince);
                    builder.addFormDataPart("city", mCity);
                    builder.addFormDataPart("county", mCounty);
                    builder.addFormDataPart("address", detail);
                    builder.addFormDataPart("phone", phone);
                    builder.addFormDataPart("validacode", code);
                    builder.addFormDataPart("areapass", yaoQingCode);
                    builder.addFormDataPart("token", MD5Util.encrypt(phone));


                    showProgressDialo("注册中");
                    persenter.register(builder.build());
                }


                break;

        }
    }

    /*******
     * 注册返回
     ************/
    @Override
    public void Success(RegisterModle registerModle) {
        // The dialog is closed first on both outcomes. A code of 1 shows the server message and
        // closes the screen; any other code shows the message and keeps the form.
        dismissProgressDialo();
        if (registerModle.getCode() == 1) {
            ToastUtils.show(registerModle.getMsg());
            finish();
        } else {
            ToastUtils.show(registerModle.getMsg());
        }
    }

    /***************
     * 获取验证码
     ****************/
    @Override
    public void Success(SmsCodeModel smsCodeModel) {
        dismissProgressDialo();
        // A code of 1 starts a 59000 ms countdown ticking every 1000 ms, so the button label
        // counts down until onFinish restores it and re-enables taps. Any other code shows a fixed
        // message, not the server's.
        if (smsCodeModel.getCode() == 1) {
            isGetCode = false;
            timer = new CountDownTimer(59000 * 1, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // StringUtils.formatCodeTime turns the remaining milliseconds into the number
                    // shown before the suffix.
                    btnHuoQu.setText(StringUtils.formatCodeTime(millisUntilFinished) + "秒后可点击");
                }

                @Override
                public void onFinish() {
                    btnHuoQu.setText("获取验证码");
                    isGetCode = true;
                }
            }.start();
        } else {
            ToastUtils.show("操作过于频繁");
        }
    }

    /*********
     * 获取级别信息
     ********/
    private List<GeneralModel.DataBean> dataList;

    @Override
    public void Success(GeneralModel generalModel) {
        dismissProgressDialo();
        // The list is stored before showJiBie runs because the popup's view callback builds its
        // adapter from this field.
        dataList = generalModel.getData();
        showJiBie();
    }

    @Override
    public void Fail(String msg) {
        // Closes whichever progress dialog is open and shows the message as given.
        dismissProgressDialo();
        ToastUtils.show(msg);

    }

    /**
     * Fills the level popup's content: getChildView receives the inflated popup_jibie view and
     * binds dataList to the RecyclerView.
     */
    private class JiBiePopuListener implements CommonPopupWindow.ViewInterface {
        private RecyclerView jibieRv;
        private JiBiePopuAdapter popuAdapter;

        @Override
        public void getChildView(View view, int layoutResId) {
            jibieRv = (RecyclerView) view.findViewById(R.id.jibie_rv);
            jibieRv.setLayoutManager(new LinearLayoutManager(RegisterActivity.this));
            popuAdapter = new JiBiePopuAdapter(dataList);
            jibieRv.setAdapter(popuAdapter);
            popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Text, dismissal and id all come from the same dataList position, so the
                    // label and levelId stay matched.
                    etJibie.setText(dataList.get(position).getTypename());
                    jibiePopu.dismiss();
                    levelId = dataList.get(position).getId();
                }
            });

        }
    }

    /**
     * 弹出选择级别
     */
    private void showJiBie() {
        // A new popup is built on each successful fetch, dimmed to 0.5 and closable by touching
        // outside, then dropped down under the level field.
        jibiePopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_jibie)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setViewOnclickListener(new JiBiePopuListener())
                .setOutsideTouchable(true)
                .create();
        jibiePopu.showAsDropDown(findViewById(R.id.et_jibie), 0, 0);

    }

    /**
     * file is assigned only during a mode-1 submit with an image. imgUrl keeps the picked path
     * across mode switches. isPro mirrors the checkbox and starts false.
     */
    private File file;
    private String imgUrl = "";
    private boolean isPro = false;


    /**
     * 弹出拍照/相册选择
     */
    private void showPaiZhao() {
        // Built anew on each tap and shown at the bottom, with the same dimming and outside-touch
        // behaviour as the level popup.
        paizhaoPopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_zhaopian)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setViewOnclickListener(new ImgPopuListener())
                .setOutsideTouchable(true)
                .create();
        paizhaoPopu.showAtLocation(findViewById(R.id.btn_paizhao), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both choices launch ImageGridActivity with REQUEST_CODE_SELECT and then close the popup; the
     * camera choice differs only by the TAKE extra set to true.
     */
    private class ImgPopuListener implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        private TextView btnPz;
        private TextView btnXc;

        @Override
        public void getChildView(View view, int layoutResId) {
            btnPz = (TextView) view.findViewById(R.id.btn_paizhao);
            btnXc = (TextView) view.findViewById(R.id.btn_xiangce);
            btnPz.setOnClickListener(this);
            btnXc.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_paizhao:
                    Intent camera = new Intent(RegisterActivity.this, ImageGridActivity.class);
                    camera.putExtra("TAKE", true);
                    RegisterActivity.this.startActivityForResult(camera, REQUEST_CODE_SELECT);
                    paizhaoPopu.dismiss();
                    break;
                case R.id.btn_xiangce:
                    Intent xiangce = new Intent(RegisterActivity.this, ImageGridActivity.class);
                    RegisterActivity.this.startActivityForResult(xiangce, REQUEST_CODE_SELECT);
                    paizhaoPopu.dismiss();
                    break;

            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a picker items result for REQUEST_CODE_SELECT with data is handled; other results
        // leave imgUrl and the label unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker result code
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first item is read because initView limited the picker to one image; a
                // later pick replaces the earlier path.
                imgUrl = images.get(0).path;
                etZhiZhao.setText("已选择图片");
            }

        }
    }

    private void showDizhi() {
        // The config only sets where the wheels start. A new listener is set on each call,
        // replacing the previous one.
        CityConfig cityConfig = new CityConfig.Builder().province("北京市").city("北京市").district("丰台区").build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label joins the three beans' toString values with spaces, and each value is
                // also kept on its own for the form parts.
                edDizhi.setText(province + " " + city + " " + district);
                mProvince = province.toString();
                mCity = city.toString();
                mCounty = district.toString();

            }

            @Override
            public void onCancel() {
                // Cancelling keeps any earlier choice, so the label and the three region fields
                // keep their previous values.
                ToastUtils.show("已取消");

            }
        });
        mPicker.showCityPicker();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
