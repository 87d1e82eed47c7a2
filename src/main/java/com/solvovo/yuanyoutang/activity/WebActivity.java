/*
 * Shows a web page passed in the intent, with a share button and a favourite button for a news
 * item. initView reads the url, title, description, news id and display type from the intent, and
 * the login values from shared preferences. getData first asks whether the item is already a
 * favourite, then sets up the WebView and loads the url. Both collection callbacks set
 * isCollection and switch the icon, and OnClick checks that flag before sending an add request.
 * The WebView is destroyed in onDestroy.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.AddCollectionContract;
import com.solvovo.yuanyoutang.contract.IscollectionContract;
import com.solvovo.yuanyoutang.modle.AddCollectionModle;
import com.solvovo.yuanyoutang.modle.IscollectionModle;
import com.solvovo.yuanyoutang.presenter.AddCollectionPresenter;
import com.solvovo.yuanyoutang.presenter.IscollectionPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;

public class WebActivity extends BaseActivity implements AddCollectionContract.View, IscollectionContract.View {

    @BindView(R.id.web_share)
    ImageView webShare;
    @BindView(R.id.web_shoucang)
    ImageView webCollection;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.probar)
    ProgressBar progressBar;
    @BindView(R.id.web_title)
    TextView tvTitle;
    private AddCollectionPresenter collectionPresenter;
    private IscollectionPresenter iscollectionPresenter;

    private String url = "";
    private String title = "";
    private String des = "";
    /**
     * Stays -1 when the intent has no web_news_id. It is still sent in both favourite requests.
     */
    private int newsId = -1;
    private ShareAppWindow shareWindow;
    /**
     * Set to true by either Success callback and never reset. Once it is true, the favourite
     * button only shows a toast.
     */
    private boolean isCollection = false;


    private SharedPreferencesUtils sharedPreferencesUtils;
    private int uid;
    private int utype;
    private int loginid;
    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        title = intent.getStringExtra("web_title");
        des = intent.getStringExtra("web_des");
        newsId = intent.getIntExtra("web_news_id",-1);
        int type = intent.getIntExtra("web_type",0);
        // Type 1 hides the favourite button and type 2 also hides share; both show the intent
        // title. Any other type keeps both buttons and leaves the title view as it was.
        if(type == 1){
            webCollection.setVisibility(View.GONE);
            tvTitle.setText(title);
        }else if(type == 2){
            webCollection.setVisibility(View.GONE);
            webShare.setVisibility(View.GONE);
            tvTitle.setText(title);
        }
        collectionPresenter = new AddCollectionPresenter(this);
        iscollectionPresenter = new IscollectionPresenter(this);

        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (Integer) SharedPreferencesUtils.getData("login_uid",0);
        utype = (Integer) SharedPreferencesUtils.getData("utype",0);
        loginid = (Integer) SharedPreferencesUtils.getData("loginid",0);


        // The share window gets title, description and url as they are at this point.
        shareWindow = new ShareAppWindow(this, title, des, url);
    }
    @Override
    protected void getData() {
        // Sends the same kind code 4 that the add request uses. The answer arrives in
        // Success(IscollectionModle).
        iscollectionPresenter.isCollection(4,loginid,utype,newsId);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; a later load shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url2) {
                view.loadUrl(url2);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url2) {
                super.onLoadResource(view, url2);
            }

            @Override
            public void onPageFinished(WebView view, String url2) {
                super.onPageFinished(view, url2);

            }
        });

        // downloads are handed to an external browser
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent("android.intent.action.VIEW");
                i.addCategory("android.intent.category.BROWSABLE");
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // Loading starts only after the clients and the download listener are set, so the first
        // page's progress, links and downloads all go through them.
        webView.loadUrl(url);
    }
    @OnClick({R.id.web_back, R.id.web_share, R.id.web_shoucang})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.web_back:
                finish();
                break;
            case R.id.web_share:
                shareWindow.CreatWindow(R.id.web_share);
                break;
            case R.id.web_shoucang://资讯收藏 4
                // The add request is sent only while isCollection is false. Otherwise a toast
                // tells the user the item is already saved.
                if(!isCollection) {
                    collectionPresenter.addCollection(4, loginid, utype, newsId);
                }else {
                    ToastUtils.show("您已收藏");
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and the field is cleared so nothing uses
        // it afterwards.
        webView.destroy();
        webView = null;
    }

    @Override
    public void Success(AddCollectionModle modle) {
        // Only code 1 marks the item as saved. Other codes change nothing and show nothing.
        if(modle.getCode() == 1) {
            ToastUtils.show("收藏成功");
            webCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection = true;
        }
    }

    @Override
    public void Success(IscollectionModle modle) {
        // The check reply treats code 0 as saved, while the add reply uses code 1.
        if(modle.getCode() == 0) {
            webCollection.setImageResource(R.drawable.iv_shoucang_1);
            isCollection = true;
        }
    }

    @Override
    public void Fail(String msg) {
        // A failure of either request only shows the message. isCollection and the icon stay as
        // they were.
        ToastUtils.show(msg);
    }
}
