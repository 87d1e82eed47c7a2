/*
 * Shares a link with a title and description. shareWx builds a web-page message for the WeChat
 * SDK, while shareQQ and shareQzone both send the same plain-text intent to the QQ app. Each path
 * first checks that the target app is installed, and if it is not, shows a toast and returns.
 */
package com.solvovo.yuanyoutang.utils;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享链接：微信走微信 SDK；QQ 没有可用的 SDK，发送文本给 QQ 应用
 */
public class ShareUtils {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private Activity activity;

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    public void shareQQ(String title, String des, String url) {
        shareToQQ(title, des, url);
    }

    public void shareQzone(String title, String des, String url) {
        shareToQQ(title, des, url);
    }

    /**
     * @param scene 1 微信好友，2 朋友圈
     */
    public void shareWx(String title, String des, String url, int scene) {
        // A new API object is created on each call, and registerApp has to run before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("未安装微信");
            return;
        }
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps each transaction string distinct, so a response can be matched to
        // its request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 2 selects the timeline; any other value, 1 included, sends to a chat.
        req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void shareToQQ(String title, String des, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + des + "\n" + url);
        intent.setPackage(QQ_PACKAGE);
        // resolveActivity returns null when no QQ activity accepts the text, which avoids
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show("未安装QQ");
            return;
        }
        activity.startActivity(intent);
    }
}
