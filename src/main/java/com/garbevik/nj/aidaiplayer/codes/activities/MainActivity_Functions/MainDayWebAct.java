/*
 * Shows a web page whose address arrives in the "url" intent extra and lets that page call into
 * the app through a JavaScript object named showShare. On opening, it prefetches a share-image
 * address into picUrl so that a later share request from the page can open the share sheet at
 * once. If no address was fetched, sharing fetches it again and opens the sheet on success. An
 * expired token clears the saved token and closes the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.DayPicBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MainDayWebAct extends BAct {
    @InjectView(R.id.pb_progress)
    ProgressBar pbProgress;
    @InjectView(R.id.web)
    WebView web;
    MessageKing handler;
    /**
     * Share-image address; an empty string means none is available, and show() then triggers a
     * refetch.
     */
    String picUrl="";
    @Override
    public void initView() {
        initHandler();
        String url=getIntent().getStringExtra("url");
        ShowWeb(url);
        // Passing false keeps the prefetch silent, so no toast appears if it fails.
        getUrl(false);
    }
    @Override
    public int setLayout() {
        return R.layout.act_maindayweb;
    }

    @Override
    public RecycleObj LastRecycler() {
        // Hands only the handler to BAct through a RecycleObj; the other two slots are null.
        return new RecycleObj(handler,null,null);
    }

    @Override//不存储的参数可免
    public void beforeRecyler() {

    }
    private void initHandler(){
        handler=new MessageKing(this){
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what){
                    case 0:
                        Chat.KeFu(context);
                        break;
                }
            }
        };
    }
    //分享
    private void show(String url){
        // An empty address starts a user-visible fetch (isAgain true), whose success path calls
        // show again with the fetched address.
        if (url.compareTo("")==0){
            getUrl(true);
        }else{
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            oks.setImageUrl(url);
            oks.setSite("ExampleGame");
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);
            // 启动分享GUI
            oks.show(MainDayWebAct.this);
        }

    }

    //拦截返回键||监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Back first steps through the page history and leaves the screen only once there is
         // nothing to go back to.
         if (keyCode==KeyEvent.KEYCODE_BACK&&web.canGoBack()){
             web.goBack();
             return true;
         }
        return super.onKeyDown(keyCode, event);
    }

    private void ShowWeb(String URL){
        pbProgress.setProgress(0);
        pbProgress.setVisibility(View.VISIBLE);
        web.setVisibility(View.VISIBLE);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在webview中加载url
                web.loadUrl(url);
                // Loading the link here and returning true keeps every link inside this view
                // instead of handing it elsewhere.
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                web.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                TwoS.show("网络状况不佳，请稍后重试。",Toast.LENGTH_SHORT);
            }
        });
        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page is done and the bar is hidden; any lower value shows the bar at
                // that percentage.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setProgress(newProgress);
                    pbProgress.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        web.loadUrl(URL);
        WebSettings settings=web.getSettings();
       // Exposes TestInterface to page scripts as window.showShare, so the page calls
       // showShare.share() and the other methods.
       web.addJavascriptInterface(new TestInterface(),"showShare");
        settings.setJavaScriptEnabled(true);
    }
    //获取分享图片地址
    private void getUrl(final boolean isAgain){
        String token= SharePreferenUtils.getString("token");
        OkHttpNewUtils.newPost().url(Urls.getSharePic).tag(context)
                .addParams("token",token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAgain){
                    TwoS.show("网络状况不佳，请稍后重试。",Toast.LENGTH_SHORT);
                }
                // A failure leaves picUrl empty, so the next share request fetches again.
                picUrl="";
            }
            @Override
            public void onResponse(String response, int id) {
                // Any reply containing "tokenError" anywhere is treated as an expired login.
                if (response.contains("tokenError")){
                    picUrl="";
                    SharePreferenUtils.SaveString("token","");
                    TwoS.show("登录过期,请重新登陆",Toast.LENGTH_SHORT);
                    finish();
                }else{
                    try{
                        DayPicBean info= JSONObject.parseObject(response,DayPicBean.class);
                        // Only a code of "200" is accepted; its data becomes picUrl, and a
                        // user-started fetch goes straight on to sharing.
                        if (info.getCode().compareTo("200")==0){
                            picUrl=info.getData();
                            if (isAgain) show(picUrl);
                        }else{
                            if (isAgain) TwoS.show("网络状况不佳，请稍后重试。",Toast.LENGTH_SHORT);
                            picUrl="";
                        }
                    }catch (Exception e){
                        // A reply that does not parse as DayPicBean is handled the same way as a
                        // non-200 code.
                        if (isAgain) TwoS.show("网络状况不佳，请稍后重试。",Toast.LENGTH_SHORT);
                        picUrl="";
                    }
                }
            }
        });

    }

    /**
     * Methods the page's scripts can call; WebView runs them on its own bridge thread, not on the
     * UI thread.
     */
    public class TestInterface{
        @JavascriptInterface
        public void share(){
            show(picUrl);
        }
        //打开客服
        @JavascriptInterface
        public void getService(){
            // Routes through the handler rather than opening customer service directly from the
            // bridge thread.
            handler.sendEmptyMessage(0);
        }
        @JavascriptInterface
        public void goBack(){

            // Closes the screen regardless of web history, unlike the back key.
            finish();
        }
    }

}
