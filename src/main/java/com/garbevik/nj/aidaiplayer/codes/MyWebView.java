/*
 * A RelativeLayout that inflates a WebView and a ProgressBar and configures the WebView once at
 * construction. A WebViewClient hands QQ login and chat schemes to outside apps and cancels loads
 * on SSL errors. It also shows the progress bar on page start, depending on a flag, and hides it
 * on finish, while a WebChromeClient feeds it load progress. Downloads are opened through an
 * ACTION_VIEW intent, then the page reloads. Callers load pages with loadUrl, navigate with
 * canGoBack/goBack and must call destroy when done.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.Map;

/**
 * Webview类封装
 */

public class MyWebView extends RelativeLayout {

    /**
     * Protected so subclasses can reach the WebView and progress bar directly, not only through
     * the getters.
     */
    protected WebView contentWv;
    protected  ProgressBar loddingBar;
    /**
     * Checked at every page start. Its default of true means the bar appears until
     * setLoddingBarStatus(false) is called.
     */
    private boolean isShowLoddingBar = true;
    private View root;
    private Context context;

    /**
     * All three constructors end in init(), so the layout, settings and listeners exist however
     * the view is created.
     */
    public MyWebView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * JavaScript is enabled in configWebView, so scripts in any loaded page can call the public
     * methods the object exposes to them.
     */
    public void addJavascriptInterface(Object object, String name){
        contentWv.addJavascriptInterface(object, name);
    }

    public void reload(){
        contentWv.reload();
    }


    private void init() {
        // Passing this as parent attaches the inflated layout to this view, so root is this view
        // and the lookups below search its children.
        root = inflate(context, R.layout.my_webview, this);
        contentWv = (WebView) root.findViewById(R.id.my_wv_content_webview);
        loddingBar = (ProgressBar) root.findViewById(R.id.my_wv_lodding_progressbar);
        // Must follow the lookups, because configWebView installs clients on contentWv and those
        // clients touch loddingBar.
        configWebView();
            contentWv.setDownloadListener(new DownloadListener() {
              @Override
              public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.i("tag", "url="+url);
                Log.i("tag", "userAgent="+userAgent);
                Log.i("tag", "contentDisposition="+contentDisposition);
                Log.i("tag", "mimetype="+mimetype);
                Log.i("tag", "contentLength="+contentLength);
                // 下载链接交给外部应用打开，然后刷新当前页面
                Uri uri = Uri.parse(url);
                // The URL goes to whatever app handles it. The reload afterwards restores the page
                // the download link came from.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                contentWv.reload();
              }
            });
    }

    private void configWebView() {

        WebSettings settings = contentWv.getSettings();
        // With wide viewport off and overview mode on, the page is fitted to the view width. Zoom
        // stays available by gesture while the on-screen buttons are hidden.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        // Cached resources are used even if expired, and the network is used only when nothing is
        // cached, so pages may show stale content.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        contentWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isSuper = false;
                // The QQ login and chat schemes are opened externally, or told as missing when no
                // QQ takes them. Returning true stops the WebView from trying to load a scheme it
                // cannot handle.
                if (url.startsWith("wtloginmqq://ptlogin/qlogin")) {
                    Intent qq = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        context.startActivity(qq);
                    } catch (ActivityNotFoundException e) {
                        TwoS.show("未安装手Q或安装的版本不支持,请先安装", 0);
                    }
                    isSuper = true;
                }else if(url.startsWith("mqqwpa")){
                    Intent qq = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        context.startActivity(qq);
                    } catch (ActivityNotFoundException e) {
                        TwoS.show("未安装手Q或安装的版本不支持,请先安装", 0);
                    }
                    isSuper = true;
                }else{
                    // The default client returns false for ordinary URLs, so the WebView loads
                    // them itself.
                    isSuper = super.shouldOverrideUrlLoading(view, url);
                }
                return isSuper;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate problem stops the load. The page stays blank instead of
                // continuing over the failed connection.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(null != loddingBar)
                {

                    // The flag is read at each page start, so a change made through
                    // setLoddingBarStatus takes effect on the next navigation.
                    if(isShowLoddingBar)
                    {
                        loddingBar.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        loddingBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(null != loddingBar)
                {
                    // The bar is hidden when loading ends, whatever the flag says.
                    loddingBar.setVisibility(View.GONE);
                }
            }
        });
        contentWv.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(null != loddingBar)
                {
                    // newProgress runs from 0 to 100. For example, 40 fills the bar to 40 percent
                    // if its maximum is 100.
                    loddingBar.setProgress(newProgress);
                }
            }
        });
    }


    /**
     * Updates the flag and the bar's current visibility at once. A later page finish still hides
     * the bar even when the flag is true.
     */
    protected void setLoddingBarStatus(boolean isShow)
    {
        isShowLoddingBar = isShow;
        loddingBar.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    protected WebSettings getWebSettings()
    {
        return this.contentWv.getSettings();
    }

    public WebView getContentWv()
    {
        return this.contentWv;
    }

    public ProgressBar getLoddingBar()
    {
        return this.loddingBar;
    }

    /**
     * Child views are removed before the WebView is destroyed. The view must not be loaded or
     * navigated after this, since the other methods call contentWv with no further checks.
     */
    public void destroy(){
        if(null != contentWv)
        {
            contentWv.removeAllViews();
            contentWv.destroy();
        }
    }

    /**
     * The header map is sent with this one request only, not with later navigations.
     */
    public void loadUrl(String url, Map<String,String> header){
        if(null != contentWv)
        {
            contentWv.loadUrl(url, header);
        }
    }

    /**
     * canGoBack and goBack act on the WebView's own history. canGoBack reports whether goBack has
     * an earlier entry to return to.
     */
    public boolean canGoBack() {
        return contentWv.canGoBack();
    }

    public void goBack() {
        contentWv.goBack();
    }
}
