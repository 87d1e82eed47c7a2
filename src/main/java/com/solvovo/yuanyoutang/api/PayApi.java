package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.PayAlipayModel;
import com.solvovo.yuanyoutang.modle.PayCostModel;
import com.solvovo.yuanyoutang.modle.PayWechatModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * pre_price travels as a String, so its formatting reaches the server unchanged, while uid and
 * utype go as decimal text. payCost is a separate call that reports the order number costNO as
 * text.
 */
public interface PayApi {

    /**
     * 微信支付
     * @param uid 用户id
     * @param utype 用户身份
     */
    @FormUrlEncoded
    @POST("pay/weixinPay")
    Observable<PayWechatModel> payWeChat(@Field("uid") int uid,
                                         @Field("utype") int utype,
                                         @Field("pre_price") String pre_price);

    /**
     * 支付宝支付
     * @param uid 用户id
     * @param utype 用户身份
     */
    @FormUrlEncoded
    @POST("pay/alipay")
    Observable<PayAlipayModel> payAlipay(@Field("uid") int uid,
                                         @Field("utype") int utype,
                                         @Field("pre_price") String pre_price);

    /**
     * 支付回调
     * @param uid 用户id
     * @param utype 用户身份
     * @param paytype 支付类型
     * @param costNO 支付订单号
     */
    @FormUrlEncoded
    @POST("common/paycost")
    Observable<PayCostModel> payCost(@Field("uid") int uid,
                                         @Field("utype") int utype,
                                         @Field("paytype") int paytype,
                                         @Field("costNO") String costNO);




}
