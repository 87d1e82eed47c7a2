/*
 * Three payment calls, by cost, Alipay and WeChat, each taking payType, payId and orderSn, and
 * only payCost adds userId. The View's three lower-case success overloads differ only by model
 * type, so each result goes to the overload matching its static type.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.PayAlipayModel;
import com.solvovo.yuanyoutang.modle.PayCostModel;
import com.solvovo.yuanyoutang.modle.PayWechatModel;

public interface PayContract {
    interface Presenter{
        void payCost(int payType,int payId,int userId,String orderSn);
        void payAlipay(int payType,int payId,String orderSn);
        void payWeChat(int payType,int payId,String orderSn);
    }
    interface View{
        void success(PayCostModel model);
        void success(PayAlipayModel model);
        void success(PayWechatModel model);
        void Fail(String  msg);
    }
}
