/*
 * Shows a web page in a WebView, adding the stored user id and URL-encoded token to the URL from
 * the launching Intent, and exposes a JavaScript bridge named showShare. InitView binds the views
 * and calls initPage, which builds the URL and passes it to ShowWeb to pick clients, apply
 * settings and attach the bridge. When the page asks for login through the bridge, isGoLogin is
 * set, and onResume rebuilds the page with the credentials then stored. Back steps through the
 * WebView history before closing, and BeforeEndView tears the WebView down.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity_RankData;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.net.URLEncoder;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class CoWebViewAct extends BaseActivity_RankData {
    @InjectView(R.id.ev_web)
    WebView web;
    @InjectView(R.id.pb_progress)
    ProgressBar pbProgress;
    /**
     * Intent extra; "1" selects the client that sends non-web links and downloads to other apps,
     * and any other value keeps every link inside this WebView.
     */
    private String isApplication;
    String showUrl;
    Activity act=this;
    /**
     * Set by the bridge's toLogin, then checked and cleared in onResume, so the page reloads once
     * after returning from login.
     */
    boolean  isGoLogin=false;
    @Override
    public void InitView() {
        ButterKnife.inject(this);
        initPage(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading so one login round trip gives one reload; the same launch
        // Intent is reused, but id and token are read again from preferences.
        if(isGoLogin) {
            isGoLogin=false;
            initPage(getIntent());
        }
    }

    @Override
    public int SetView() {
        return R.layout.act_evweb;
    }

    @Override
    public void BeforeEndView() {
        // Clients are detached and JavaScript is turned off before destroy, so no page callbacks
        // reach this activity after it ends.
        if (web != null) {
            web.removeCallbacks(null);
            web.setWebChromeClient(null);
            web.setWebViewClient(null);
            web.getSettings().setJavaScriptEnabled(false);
            web.clearCache(true);
            web.removeAllViews();
            web.destroy();
        }
    }

    private void initPage(Intent data) {
        String id= SharePreferenUtils.getString(context,"id","");
        String token=SharePreferenUtils.getString("token");
        String url = data.getStringExtra("url");
        isApplication= data.getStringExtra("isApplication");
        // If encoding throws, the token is used unencoded.
        try {
            token= URLEncoder.encode(token,"UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }

        String spe = "?";
        if (url.contains("?")) {
            spe = "&";
        }

        if (!StringUtils.isNullOrEmpty(isApplication) && (isApplication.equals("1") || isApplication.equals("2"))) {
            showUrl = url + spe + "userId=" + id+ "&token=" + token+""
                    ;
        } else {
            showUrl = url + spe + "userId=" + id + "&token=" + token;

        }
        ShowWeb(showUrl);
    }
    /**
     * The client depends on isApplication being "1"; the progress client, the bridge and the
     * settings below apply in both cases.
     */
    private void ShowWeb(String URL){
        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = web.getSettings();
        web.loadUrl(URL);

        if (!StringUtils.isNullOrEmpty(isApplication) && isApplication.equals("1")) {
            web.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean is=false;
                    // Only http and https pages stay in the WebView. Any other scheme is offered
                    // to the system through ACTION_VIEW, and returning true stops the WebView
                    // loading it even when no app handles it, because the exception is swallowed.
                    if (!url.startsWith("http:") && !url.startsWith("https:")){
                        // 非 http(s) 链接交给系统处理
                        try{
                            Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                            startActivity(intent);
                        }catch (Exception e){
                        }
                        is=true;
                    }
                    return is;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // getRequestHeaders exists only from API 21; the token then in preferences is
                    // put into that map before default handling runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Map<String, String> headers=request.getRequestHeaders();
                        String token=SharePreferenUtils.getString("token");
                        headers.put("token",token);
                    }

                    return super.shouldInterceptRequest(view, request);
                }
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Leaves the SSL error to the default WebViewClient handling.
                    super.onReceivedSslError(view, handler, error);
                }
            });
            // Logs the download details, then hands the URL to whichever app views it, so the file
            // is not fetched inside this screen.
            web.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                            long contentLength) {

                    Log.i("tag", "url="+url);
                    Log.i("tag", "userAgent="+userAgent);
                    Log.i("tag", "contentDisposition="+contentDisposition);
                    Log.i("tag", "mimetype="+mimetype);
                    Log.i("tag", "contentLength="+contentLength);
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
            });
        } else {
            // Every link, whatever its scheme, is loaded in this same WebView.
            web.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //使用WebView加载显示url
                    web.loadUrl(url);
                    return true;
                }
            });
        }

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it with that progress, so the next
                // load makes it reappear.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pbProgress.setProgress(newProgress);//设置进度值
                    pbProgress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //JavaScript调用此接口
        web.addJavascriptInterface(new TestInterface(), "showShare");
        //设置是否支持与Js交互
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//设置支持缩放
        settings.setBuiltInZoomControls(true);//设置触摸缩放
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAppCacheMaxSize(1024 * 1024 * 8); //设置缓存大小
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        web.getSettings().setAppCachePath(appCachePath);
        // LOAD_NO_CACHE makes every load go to the network rather than the cache.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许访问文件
        web.getSettings().setAllowFileAccess(true);
        //开启  Application Caches 功能
        web.getSettings().setAppCacheEnabled(true);
    }


    @Override
    public void onBackPressed() {
        // Steps back through the page history first and closes the screen only when there is none.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    public class  TestInterface{
        @JavascriptInterface
        public void toLogin(){
            isGoLogin=true;
            startActivity(new Intent(context, LoginActivity.class));
        }
        @JavascriptInterface
        public void goBack() {
            finish();
        }
        @JavascriptInterface
        public void downOrder(String rankStar){
            // Ignores rankStar and shows a fixed toast message.
            TwoS.show("活动已结束",0);
        }
        @JavascriptInterface
        public void webShare(String titleStr,String titleUrl,String contentStr,String ImgUrl,String shareUrl){
            // An empty stored token counts as logged out and starts login instead of sharing.
            if(UnitTo.getString(context,"token").compareTo("")==0) {
                toLogin();
            }else{
                loadUpShare(titleStr,titleUrl,contentStr,ImgUrl,shareUrl);
            }
        }
        /**
         * Same as the five-argument version, and on the logged-in path also saves "type" as "0"
         * after the share sheet is shown.
         */
        @JavascriptInterface
        public void webShare(String titleStr,String titleUrl,String contentStr,String ImgUrl,String shareUrl,String type){
            if(UnitTo.getString(context,"token").compareTo("")==0) {
                toLogin();
            }else{
                loadUpShare(titleStr,titleUrl,contentStr,ImgUrl,shareUrl);
                SharePreferenUtils.SaveString("type","0");
            }
        }
        @JavascriptInterface
        public void openQQ(){
        }
        @JavascriptInterface
        public void rechargeClick(final String price){
            // Posted to the WebView so the login check and the activity start run on the UI
            // thread; the price string is passed on as the "money" extra.
            web.post(new Runnable() {
                @Override
                public void run() {
                    if(UnitTo.getString(context,"token").compareTo("")==0) {
                        toLogin();
                    }else{
                        UnitTo.openAct(act, VoucherAct.class, new String[]{"money"}, new String[]{price});
                    }

                }
            });
        }
    }

    /**
     * Fills a ShareSDK one-key share sheet from the page's values and shows it over this activity;
     * shareUrl serves as both the share link and the site URL.
     */
    private void loadUpShare(String titleStr,String titleUrl,String contentStr,String ImgUrl,String shareUrl) {
        String title = titleStr;
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(titleUrl);
        oks.setText(contentStr);
        oks.setImageUrl(ImgUrl);
        oks.setUrl(shareUrl);
        oks.setSite("AiDaiGame");
        oks.setSiteUrl(shareUrl);
        oks.show(this);
    }
}
