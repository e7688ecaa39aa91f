/*
 * Shows a web page in MyWebView and connects it to the rest of the app. initView builds the page
 * address from the intent's "url" extra plus the user's id, account and token. The page is loaded
 * again with a new timestamp on every resume and on every LoginEvent from the bus. Script on the
 * page calls into TestInterface, under the name "showShare", to close the screen, open other
 * screens, store flags, log tracking events and start shares. A completed share posts the order id
 * to the server, and onRequestSuccessful then shows a toast and closes the activity.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.rxbus.RxBus;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CouponsActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.ShareBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.LoginEvent;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SysUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.view.MoreWindow;
import com.garbevik.nj.aidaiplayer.codes.weex.AppModule;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {
    /**
     * Holds the intent url with environVar appended by initView. webUrl adds the user fields to it
     * again on every call.
     */
    private String url = "";
    @InjectView(R.id.webview)
    MyWebView webView;
    MoreWindow mMoreWindow;
    /**
     * The token and account are read once in initView and sent with every loadUrl call. Unlike
     * webUrl, they are not read again later.
     */
    Map<String, String> params = new HashMap<>();
    @InjectView(R.id.titlebar)
    View titlebar;
    /**
     * Creates and initializes the popup only on first use. Each call then shows it anchored to
     * view with the value 100, and json may be empty, as startShare passes it.
     */
    private void showMoreWindow(View view, String json, String activityId) {
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(this);
            mMoreWindow.init();
        }

        mMoreWindow.showMoreWindow(view, 100, json, activityId);

        mMoreWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
        });
    }

    // 设置屏幕的背景透明度
    private void backgroundAlpha(float bgAlpha) {
        // getAttributes returns the window's parameters, and the new alpha takes effect only once
        // setAttributes writes them back.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    public void setContentLayout() {
        setContentView(R.layout.webview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in beforeInitView.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void beforeInitView() {
        init();
        BusProvider.getBus().register(this);
        // The title bar is hidden by either a matching title or an isShowHead extra set to false.
        // When the extra is absent, isShowHead defaults to true.
        if ("呱呱乐".equals(getIntent().getStringExtra("title"))){
            titlebar.setVisibility(View.GONE);
        }
        if (!getIntent().getBooleanExtra("isShowHead", true)){
            titlebar.setVisibility(View.GONE);
        }


    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");

        // A missing url extra closes the screen before anything loads. A ".html" ending starts a
        // new query, so "a/b.html" becomes "a/b.html?environVar=app". Any other ending gets
        // "&environVar=app" added.
        if (url != null) {
            if (url.endsWith(".html")) {
                url = url + "?environVar=".concat("app");
            }else {
                url = url + "&environVar=".concat("app");
            }
        }else {
            finish();
            return;
        }

        params.put("token", UnitTo.getToken(this));
        params.put("account", BaseUserInfo.getInstance().getAccount());
        webView.loadUrl(webUrl(), params);
        // Page script reaches TestInterface's methods through the object named "showShare".
        webView.addJavascriptInterface(new TestInterface(), "showShare");
        L.e(getIntent().getStringExtra("url"));
        setTitleText(getIntent().getStringExtra("title"));
        // Only this title label shows the right-hand text. onClick and onBackPressed switch
        // between the same texts.
        if ("信用卡".equals(getIntent().getStringExtra("title"))){
            setTitleRightText("办卡明细");
        }else {
            setTitleRightText("");
        }

    }
    /**
     * Appends userId, account, the URL-encoded token and the current time in milliseconds, as in
     * url + "&userId=7&account=a&token=t&random=123". The leading & works because initView already
     * gave url a query. The timestamp makes each call produce a different address.
     */
    private String webUrl(){
        String url1 = url.concat("&userId=" + BaseUserInfo.getInstance().getId()).concat("&account=")
                .concat(BaseUserInfo.getInstance().getAccount()).concat("&token=")
                .concat(URLEncoder.encode(UnitTo.getToken(this))).concat("&random=");
        return url1 + Calendar.getInstance().getTimeInMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the address every time the activity returns to the foreground, so the token and
        // timestamp are current.
        webView.loadUrl(webUrl(), params);
    }
    /**
     * Hex-encodes the string's bytes in the platform default charset, two upper-case digits per
     * byte with the high nibble first. For example, "A" is byte 0x41 and becomes "41". Masking
     * before the shift keeps negative bytes within 0 to 15, and a null str throws.
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {
        // Each LoginEvent reloads the page through webUrl, so the address carries the new account
        // and token. params still holds the values set in initView.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent absEvent) {
                webView.loadUrl(webUrl(), params);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes an open share popup first. If the current page URL contains the original url
        // extra, the activity finishes. After that it steps back in web history when it can, or
        // finishes when it can't.
        if (mMoreWindow != null && mMoreWindow.isShowing()) {
            mMoreWindow.dismiss();
        }
        if (webView.getContentWv().getUrl().contains(getIntent().getStringExtra("url"))) {
            finish();
        }
        if (webView.canGoBack()) {
            // Leaving the detail page that onClick opened logs a tracking event and restores the
            // original title and right-hand label.
            if ("办卡明细".equals(titleTv.getText().toString())) {
                TCAgent.onEvent(this, "办卡明细");
                setTitleText(getIntent().getStringExtra("title"));
                setTitleRightText("办卡明细");
            }
            webView.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only VIEW intents that carry data reload the page. The data URI is used as it is,
        // without the fields webUrl appends.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            String url = intent.getData().toString();
            webView.loadUrl(url, params);
        }
    }

    @Override
    public String getRequestURL() {
        // Both request hooks return null. The one request this screen makes is sent directly from
        // loadUpShare's callback.
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    @OnClick({R.id.title_bar_menu})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_bar_menu:
                // Loads the fixed detail page with a timestamp query. It then changes the title to
                // the label that onBackPressed checks for.
                webView.loadUrl("http://static.cardsite.example/app/creditCard/creditTip.html?random=" + Calendar.getInstance().getTimeInMillis(), params);
                setTitleText("办卡明细");
                setTitleRightText("");
                break;
            default:
                break;
        }
    }

    public class TestInterface {

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void setFirstOpen(String key, boolean isOpen){
            // Stores the flag under key in the "LOCATION" preferences, then reads it back and
            // copies it into AppModule's environment params so both places hold the same value.
            SPUtil.putBoolean("LOCATION", key, isOpen, WebViewActivity.this);
            AppModule.addEnvParam(key, SPUtil.getBoolean("LOCATION", key, false, WebViewActivity.this));
        }

        @JavascriptInterface
        public boolean getFirstOpen(String key){
            // Keys that were never stored return false.
            return SPUtil.getBoolean("LOCATION", key, false, WebViewActivity.this);
        }

        /**
         * 唤起登录页
         */
        @JavascriptInterface
        public void toLogin() {
           UnitTo.openAct(WebViewActivity.this, LoginActivity.class);
        }

        /**
         * 埋点
         */
        @JavascriptInterface
        public void track(String name) {
            // Builds the event name from "djb_", the app version and name with no separator, so
            // version "2.1" and name "home" give "djb_2.1home".
            TCAgent.onEvent(WebViewActivity.this, "djb_".concat(SysUtil.getAppVersion()).concat(name));
        }
        /**
         * 埋点
         */
        @JavascriptInterface
        public void trackEvent(String name) {
            // Logs name as it is, without the prefix that track adds.
            TCAgent.onEvent(WebViewActivity.this, name);
        }

        /**
         * 打开Weex页面
         * @param url Weex页面地址
         */
        @JavascriptInterface
        public void onOpenWeex(String url){
                // Starts WeexAct with the url supplied by the page in the "url" extra, and this
                // activity stays open.
                Intent intent = new Intent();
                intent.setClass(WebViewActivity.this, WeexAct.class);
                intent.putExtra("url", url);
                startActivity(intent);
        }

        /**
         * 跳转到兑换页
         */
    @JavascriptInterface
    public void onExchange(){
        // Opens the exchange screen with the fixed arguments "ggl" and "5".
        GotoActivity.gotoExchange(WebViewActivity.this, "ggl", "5");
    }

        @JavascriptInterface
        public void onMall(){
            // Returns to MainActivity with position 3. If MainActivity already exists in the task,
            // CLEAR_TOP closes every activity above it, this one included.
            startActivity(new Intent().putExtra("position", 3).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setClass(WebViewActivity.this, MainActivity.class));
        }

        // Bridge calls come on the page's thread; the share window is shown on the main one.
        @JavascriptInterface
        public void onShareActivity(final String json, final String activityId){
            // A null or empty json skips the popup, while startShare always shows it with an empty
            // json.
            if (!TextUtils.isEmpty(json)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMoreWindow(webView, json, activityId);
                    }
                });
            }
        }

        @JavascriptInterface
        public void startShare(final String activityId){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMoreWindow(webView, "", activityId);
                }
            });
        }
        /**
         * 第三方分享
         */
        @JavascriptInterface
        public void shareThird(String json) {
            // Each of the three type codes picks a platform constant and logs its own event. Any
            // other type leaves platform empty and logs nothing.
            ShareBean shareBean = JsonUtil.json2Entity(json, ShareBean.class);
            String platform = "";
            switch (shareBean.getType()) {
                case "23":
                    platform = WechatMoments.NAME;
                    TCAgent.onEvent(WebViewActivity.this, "wdfxlj_pyq");
                    break;
                case "998":
                    platform = QQ.NAME;
                    TCAgent.onEvent(WebViewActivity.this, "wdfxlj_QQ");
                    break;
                case "997":
                    platform = Wechat.NAME;
                    TCAgent.onEvent(WebViewActivity.this, "wdfxlj_WX");
                    break;
            }
            // The share is reported to the server by loadUpShare's callback once it is done.
            loadUpShare(shareBean.getSharetitle(), shareBean.getSharetitle(), shareBean.getSharetext(), shareBean.getShareimg(), shareBean.getShareurl(), platform, shareBean.getOrderId());
            // Posts OrderCount(true) and closes this activity right after starting the share,
            // without waiting for the result.
            BusProvider.getBus().post(new OrderCount(true));
            finish();
        }
        /**
         *
         * @param toActivity 跳转哪个Activity
         */
        @JavascriptInterface
        public void toStartActivity(String toActivity) {
            // The two checks are independent: "wallet" and "coupons" each open their own screen,
            // and any other value does nothing.
            if ("wallet".equals(toActivity)) {
                //钱包
                startActivity(new Intent(WebViewActivity.this, WalletActivity.class));
            }
            if ("coupons".equals(toActivity)) {
                //优惠券
                startActivity(new Intent(WebViewActivity.this, CouponsActivity.class));
            }
        }

    }

    /**
     * Fills the share dialog from the given fields and shows it. platform goes to setPlatform, and
     * the callback keeps orderId for the success report.
     */
    private void loadUpShare(String titleStr, String titleUrl, String contentStr, String ImgUrl, String shareUrl, String platform, final String orderId) {

        String title = titleStr;
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle(title);

        // 标题链接
        oks.setTitleUrl(titleUrl);
        // 分享文本
        oks.setText(contentStr);

        // 图片网络地址
        oks.setImageUrl(ImgUrl);
        // 分享链接
        oks.setUrl(shareUrl);

        // 分享此内容的网站名称
        oks.setSite("PlayHub");

        oks.setPlatform(platform);

        // 分享此内容的网站地址
        oks.setSiteUrl(shareUrl);

        // Only a completed share reaches the server. Errors and cancellations are only logged.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareLogin", "onComplete ---->  分享成功");
                platform.getName();
                Map<String, Object> params = new HashMap<>();
                // Sends orderId to Urls.SHARE_SUCCESS, and onRequestSuccessful below recognizes
                // the reply by that URL.
                params.put("orderId", orderId);
                new BaseHttpPresenter(WebViewActivity.this, WebViewActivity.this).sendRequest(Urls.SHARE_SUCCESS, params);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin", "onError ---->  失败" + throwable.getStackTrace());
                Log.d("ShareLogin", "onError ---->  失败" + throwable.getMessage());
                throwable.printStackTrace();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin", "onCancel ---->  分享取消");

            }
        });

        // 启动分享GUI
        oks.show(this);
    }


    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Only the reply to the share report shows its message and closes the screen. Any other
        // success gets just the base class handling.
        if (Urls.SHARE_SUCCESS.equals(r.getUrl())){
            showToast(r.getrMessage());
            finish();
        }
    }

    @Override
    public void onRequestFailed(Result r) {
        super.onRequestFailed(r);
        // Every failed request shows its message, and the screen stays open.
        showToast(r.getrMessage());
    }
}
