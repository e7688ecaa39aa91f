/*
 * Shows a game-center web page, taken from the "url" intent extra, behind an overlay panel that
 * reads "加载中" until the page is ready. The WebViewClient and two flags decide what a finished load
 * does. After an error the overlay stays up with a failure message, the first successful load
 * cross-fades from overlay to page, and later loads switch visibility at once. The title-bar back
 * button and the back key both walk the page history before closing, and the web view's timers and
 * life cycle follow the activity's.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.AnimEx;

public class MainGameWebAct extends BAct {

    @InjectView(R.id.pb_progress)
    ProgressBar pbProgress;
    @InjectView(R.id.errorPage)
    RelativeLayout error;
    @InjectView(R.id.error_tv)
    TextView eTv;
    @InjectView(R.id.bannner_webview)
    WebView web;
    @InjectView(R.id.bannner_title)
    TextView bannner_title;
    /**
     * True until the first successful load has played the fade; later loads skip the animation.
     */
    boolean isOnce=true;
    /**
     * Set by onReceivedError so that the onPageFinished following an error is skipped once.
     */
    private boolean loadFailed=false;
    @Override
    public void initView() {
        String url=getIntent().getStringExtra("url");
        bannner_title.setText("游戏中心");
        ShowWeb(url);
    }


    @Override
    public int setLayout() {
        return R.layout.act_howsettingwebview;
    }


    @Override
    public RecycleObj LastRecycler() {
        // Returns null, so no objects are handed to BAct through a RecycleObj.
        return null;
    }


    @Override
    public void beforeRecyler() {

    }
    //拦截返回键||监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK&&web.canGoBack()){
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void ShowWeb(String URL){
        error.setVisibility(View.VISIBLE);
        eTv.setText("加载中");
        web.setVisibility(View.GONE);
        pbProgress.setProgress(0);
        web.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes of application cache, stored in the app's cache
        // directory.
        web.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);  //设置缓冲大小，8M
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        web.getSettings().setAppCachePath(appCachePath);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setAppCacheEnabled(true);
        web.loadUrl(URL);

        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在webview中加载url
                web.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed load still ends in onPageFinished; clearing the flag here and returning
                // leaves the overlay showing the failure text.
                if (loadFailed){
                    loadFailed=false;
                    return;
                }
                   //加载结束  渐变为1 渐隐为0
                if (isOnce){
                    isOnce=!isOnce;
                    AnimEx.alpha(error, 1, 0, 300, new AnimEx.onAnim() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            AnimEx.alpha(web,0,1,1000);
                        }
                    });

                }else{
                    error.setVisibility(View.GONE);
                    web.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                eTv.setText("加载失败了,重新尝试下吧～");
                loadFailed=true;
            }

        });

        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setProgress(newProgress);
                    pbProgress.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        WebSettings settings=web.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @OnClick({R.id.bannner_title_back})
    public void Click(View view){
        switch (view.getId()){
           case R.id.bannner_title_back:
               // Same rule as the back key: go back in history while possible, otherwise close.
               if (web.canGoBack()){
                   web.goBack();
               }else{
                   finish();
               }

               break;
        }
    }
    /**
     * 进入后台调用的方法
     */
    @Override
    protected void onPause() {
        super.onPause();
        web.onPause();
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not just this one; onResume undoes it.
        web.pauseTimers();//暂停所有webview
    }

    /**
     * 返回前台调用的方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        web.resumeTimers();
        web.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and nulled before super.onDestroy, so no later callback on
        // this activity may touch web.
        web.destroy();
        web=null;
        super.onDestroy();

    }
}
