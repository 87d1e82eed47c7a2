/*
 * Runs a top-up screen. The user either taps one of five preset amounts or types an amount, picks
 * WeChat or Alipay, then taps pay, which sends uid, utype and the amount string to PayPresenter. A
 * preset choice and a typed amount exclude each other: any edit to the field clears every preset
 * flag, and tapping a preset empties the field. Replies come back through the three success
 * overloads. The Alipay order string is paid on a worker thread, and its result map is posted to
 * handler for display. A popup also lets the user redeem a recharge card number through the same
 * presenter.
 */
package com.solvovo.yuanyoutang.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.ChongZhiAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.PayContract;
import com.solvovo.yuanyoutang.modle.ChongZhiModle;
import com.solvovo.yuanyoutang.modle.PayAlipayModel;
import com.solvovo.yuanyoutang.modle.PayCostModel;
import com.solvovo.yuanyoutang.modle.PayWechatModel;
import com.solvovo.yuanyoutang.presenter.PayPresenter;
import com.solvovo.yuanyoutang.utils.PayResult;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChongZhiActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, PayContract.View {
    /**
     * Tags the Message that carries the Alipay result map, so handler can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.chongzhi_rv)
    RecyclerView chongzhiRv;
    private List<ChongZhiModle> list;
    private ChongZhiAdapter adapter;
    @BindView(R.id.ed_money)
    EditText edMoney;
    private PayPresenter presenter;
    @BindView(R.id.view_weixin)
    View viewWeiXin;
    @BindView(R.id.view_zhifubao)
    View viewZhiFuBao;
    /**
     * Defaults to WeChat. Only the two payment-method buttons change it, and the pay button reads
     * it to choose the presenter call.
     */
    private int payType = 1;  // 支付方式  1微信  2支付宝
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Filled once in initView from the values the login screen stores, with 0 when the key is
     * absent. Each payment and card request sends it.
     */
    private int uid;
    private int utype;
    private CommonPopupWindow popupWindow;

    @Override
    protected void initView() {
        baseTvTitle.setText("充值学币");
        presenter = new PayPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (int) sharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) sharedPreferencesUtils.getData("utype", 0);
        // Three columns, so the five presets fill a row of three and a row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        chongzhiRv.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        list.add(new ChongZhiModle(50));
        list.add(new ChongZhiModle(100));
        list.add(new ChongZhiModle(200));
        list.add(new ChongZhiModle(300));
        list.add(new ChongZhiModle(500));
        adapter = new ChongZhiAdapter(list);
        chongzhiRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text change clears every preset flag, including the programmatic setText("")
                // in onItemChildClick. This keeps a typed amount from being combined with a
                // highlighted preset.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelete(false);
                    adapter.setNewData(list);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.base_iv_back, R.id.btn_chongzhika, R.id.btn_weixin, R.id.btn_zhifubao,
            R.id.btn_zhifu})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_chongzhika:
                showChongZhiKa();
                break;
            case R.id.btn_weixin:
                viewWeiXin.setBackgroundResource(R.drawable.iv_duigou_2);
                viewZhiFuBao.setBackgroundResource(R.drawable.hui_yuan_bg);
                payType = 1;
                break;
            case R.id.btn_zhifubao:
                viewZhiFuBao.setBackgroundResource(R.drawable.iv_duigou_2);
                viewWeiXin.setBackgroundResource(R.drawable.hui_yuan_bg);
                payType = 2;
                break;
            case R.id.btn_zhifu:
                // Stays empty when no amount was chosen, which the check below rejects.
                String money = "";       // 支付的金额

                String editMoney = edMoney.getText().toString().trim();
                // A typed amount takes priority. The preset flags are consulted only when the
                // field is blank, and onItemChildClick leaves at most one flag set.
                if (TextUtils.isEmpty(editMoney)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSelete()) {
                            money = list.get(i).getMoney() + "";
                        }
                    }
                } else {
                    money = editMoney;

                }
                // For example, with a blank field and no preset tapped, money stays "", so a toast
                // is shown and no request is sent.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show("请选择金额或输入金额");
                    return;
                }

                // payType 1 sends a WeChat request; any other value (only 2 is ever set) sends an
                // Alipay request. Both keep a progress dialog up until a success or Fail callback
                // dismisses it.
                if (payType == 1) {
                    //wechat
                    showProgressDialo("支付中...");
                    presenter.payWeChat(uid, utype, money);
                } else {
                    //alipay
                    showProgressDialo("支付中...");
                    presenter.payAlipay(uid, utype, money);
                }
                break;
        }
    }

    /**
     * Builds and shows the recharge-card popup. Its close button dismisses it, and its confirm
     * button redeems the entered card number.
     */
    private void showChongZhiKa() {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_chongzhika)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        view.findViewById(R.id.btn_guanbi).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        EditText edChongZhiKa=view.findViewById(R.id.ed_chongzhika);
                        view.findViewById(R.id.btn_ok_duihuan).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s=edChongZhiKa.getText().toString().trim();
                                if (TextUtils.isEmpty(s)){
                                    ToastUtils.show("请输入卡号");
                                }else {
                                    // Type 4 marks a card redemption. The reply arrives in
                                    // success(PayCostModel), which closes this popup only when the
                                    // code is 1.
                                    showProgressDialo("兑换中...");
                                    // 4充值卡
                                    presenter.payCost(uid,utype,4,s);
                                }
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The anchor view only supplies the window, so the popup sits at the bottom of the screen
        // with no offset.
        popupWindow.showAtLocation(findViewById(R.id.btn_chongzhika), Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void getData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_chongzhi;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        edMoney.setText("");
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setSelete(true);
            } else {
                list.get(i).setSelete(false);
            }
        }
        // Hands the same list back so the adapter redraws the new selection marks.
        adapter.setNewData(list);
    }

    @Override
    public void success(PayAlipayModel model) {
        dismissProgressDialo();
        // Code 1 means the server returned an order string. For any other code the dialog is
        // dismissed and nothing else is shown.
        if (model.getCode() == 1) {
            String orderInfo = model.getData();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result is
            // passed back through handler instead of touching views here.
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ChongZhiActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    @Override
    public void success(PayWechatModel model) {
        dismissProgressDialo();
        if (model.getCode() == 1) {
            PayWechatModel.DataBean bean = model.getData();
            // Registers the app id, copies the server-signed fields into a PayReq and hands it to
            // the WeChat client. No payment result is read on this screen.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            //创建PayReq对象，用来储存需要的信息，然后通过微信的WXAPI.sendReq（）方法掉起微信客户端支付
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            // A fixed package value that the WeChat SDK expects for app payments; it does not come
            // from the server.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();

            wxapi.sendReq(request);
        }
    }

    @Override
    public void success(PayCostModel model) {
        dismissProgressDialo();
        ToastUtils.show(model.getMsg());
        if (model.getCode()==1){
            popupWindow.dismiss();
        }

    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }


    /**
     * Created while the activity is constructed, so its messages are handled on that thread's
     * looper. This lets the worker thread's result show toasts safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 9000 支付成功，8000 支付结果确认中，其他为支付失败
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.show("支付结果确认中");
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
            }
        }
    };
}
