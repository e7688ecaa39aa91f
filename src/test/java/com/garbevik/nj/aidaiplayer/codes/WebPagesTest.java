/*
 * Drives the app's web screens by calling their JavaScript bridge methods directly, as a page's
 * script would, and checks what each call starts, shows or sends. Each test builds its Activity
 * with Robolectric and signs a user in through TestKit, which writes the token and id into shared
 * preferences. Server effects are checked by counting entries in the Backend request log. A count
 * is taken before an action and compared afterwards, rather than compared with zero. Intents are
 * read with getNextStartedActivity, which removes each one it returns, so every check sees only
 * the next start.
 */
package com.garbevik.nj.aidaiplayer.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.MainDayWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.MainGameWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CouponsActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.VideosAI;
import com.garbevik.nj.aidaiplayer.codes.bean.VideoBean;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;


/** The web pages with their JavaScript bridges, and sharing through the ShareSDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /** Calls a bridge method as the page's script would. */
    static Object js(WebView web, String method, Object... args) throws Exception {
        // Every bridge is looked up under the name "showShare", whatever the page. The first
        // public method whose name and argument count match is invoked.
        Object bridge = shadowOf(web).getJavascriptInterface("showShare");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                Object out = m.invoke(bridge, args);
                // Idling after the call runs any UI work the bridge posted to the main looper, so
                // the caller can assert on it at once.
                TestKit.idle();
                return out;
            }
        }
        // Reached when no public method has that name and argument count, so a misspelled bridge
        // name fails the test instead of passing silently.
        throw new NoSuchMethodException(method);
    }

    static String toast() {
        // A toast posted from a reply is not shown until the looper runs. The cast expects the
        // toast's custom view to hold a TextView with id content_text, and it fails when no toast
        // has been shown.
        TestKit.idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content_text)).getText().toString();
    }

    static String next(Activity a) {
        // This takes the intent off the started-Activities queue, so two calls in a row return two
        // different starts, or null once the queue is empty.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static long count(String path) {
        // Matches the path exactly, as logged by the server. Callers compare the result with a
        // count taken earlier in the same test.
        return TestKit.server().log.stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void theLuckPageCarriesTheUserAndItsBridgeOpensWhatItSays() throws Exception {
        // The token is read back from preferences after signing in, because the page must carry
        // this exact value in both the URL and the header.
        com.google.gson.JsonObject u = TestKit.signIn("13700002401");
        String token = SharePreferenUtils.getString("token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entry view is polled for with the looper running, so the main screen has time to
        // finish its setup first.
        TestKit.waitFor(() -> main.findViewById(R.id.ll_main_activity_ggl) != null);
        TestKit.click(main.findViewById(R.id.ll_main_activity_ggl));
        Intent open = TestKit.nextStarted(main);
        // The page is built from the intent the main screen started, so it gets the same url extra
        // the click supplied.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = page.webView.getContentWv();
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // The loaded address is the given url followed by environVar, userId, token and random
        // parameters, in that order; the message shows the actual URL on failure.
        assertTrue(url, url.startsWith(open.getStringExtra("url") + "?environVar=app&userId=")
                && url.contains("&token=" + token + "&random="));
        assertEquals(token, shadow.getLastAdditionalHttpHeaders().get("token"));
        assertEquals(View.GONE, page.titlebar.getVisibility());

        shadowOf(page).clearNextStartedActivities(); // the storage permission request
        js(web, "toLogin");
        // Each bridge call is followed by next(), which consumes the start, so the following
        // assertion cannot see an earlier one.
        assertEquals(LoginActivity.class.getName(), next(page));
        js(web, "toStartActivity", "wallet");
        assertEquals(WalletActivity.class.getName(), next(page));
        js(web, "toStartActivity", "coupons");
        assertEquals(CouponsActivity.class.getName(), next(page));
        js(web, "toStartActivity", "elsewhere");
        // An unrecognised target starts nothing, so the queue is empty and next() returns null.
        assertNull(next(page));
        js(web, "onOpenWeex", "luckdraw/awardAll.js");
        Intent weex = shadowOf(page).getNextStartedActivity();
        assertEquals(WeexAct.class.getName(), weex.getComponent().getClassName());
        assertEquals("luckdraw/awardAll.js", weex.getStringExtra("url"));
        js(web, "onExchange");
        Intent exchange = shadowOf(page).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("ggl", exchange.getStringExtra("Entrance"));
        js(web, "onMall");
        // The default of 0 in getIntExtra makes a missing position extra fail the check, since 0
        // differs from the expected 3.
        assertEquals(3, shadowOf(page).getNextStartedActivity().getIntExtra("position", 0));
        js(web, "setFirstOpen", "luckGuide", true);
        // js returns the bridge method's own return value, so this round-trips the flag that
        // setFirstOpen stored.
        assertEquals(true, js(web, "getFirstOpen", "luckGuide"));
        // A bridge call comes on the page's own thread; the share window is still shown.
        Object bridge = shadowOf(web).getJavascriptInterface("showShare");
        // A one-slot array lets the other thread hand back any throwable. It is read only after
        // join, so the write is visible to the test thread.
        Throwable[] failed = new Throwable[1];
        Thread pageThread = new Thread(() -> {
            try {
                // The bridge is invoked directly rather than through js, which would also idle the
                // looper off the test thread. Idling is left to the test thread after join.
                bridge.getClass().getMethod("onShareActivity", String.class, String.class).invoke(bridge, "{}", "7");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        pageThread.start();
        pageThread.join();
        assertNull(failed[0]);
        TestKit.idle();
        // The share window is looked up as the application's latest popup, once the idle has run
        // whatever the bridge posted to the main thread.
        assertTrue(shadowOf(page.getApplication()).getLatestPopupWindow().isShowing());
        // A QQ chat link on a phone without QQ is told as missing, and the page stays.
        shadowOf(page.getApplication()).checkActivities(true);
        // A true result means the web view does not load the link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mqqwpa://im/chat?uin=10000"));
        assertEquals("未安装手Q或安装的版本不支持,请先安装", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The same web view made in code.
        new MyWebView(page).reload();
        // goBack on a page with no history is expected to finish the Activity.
        js(web, "goBack");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageWithoutAnAddressClosesWithoutLoading() {
        // Only create() runs, and the intent has no url extra. The page finishes inside onCreate,
        // so getLastLoadedUrl stays null.
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).create();
        assertTrue(c.get().isFinishing());
        assertNull(shadowOf(c.get().webView.getContentWv()).getLastLoadedUrl());
    }

    @Test
    public void aSharedOrderIsReportedAndThePageCloses() throws Exception {
        TestKit.signIn("13700002402");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra("url", "http://static.h5site.example/activity/compileShare/share.html")
                .putExtra("title", "分享获碎钻")).setup().get();
        // Baseline for the report requests, taken before the share so that earlier tests' requests
        // do not count.
        long before = count("api/orderNew/shareSuccess");
        JSONObject share = new JSONObject();
        share.put("type", "997");
        share.put("orderId", "o2402");
        share.put("sharetitle", "我的订单完成了");
        share.put("sharetext", "来一起上分");
        share.put("shareurl", "http://static.h5site.example/s/o2402");
        // The share description goes in as a JSON string, as a script would pass it. The orderId
        // set above is expected to reach the server unchanged.
        js(page.webView.getContentWv(), "shareThird", share.toJSONString());
        // The report is sent off the main thread, so its arrival is polled for while the looper
        // runs.
        assertTrue(TestKit.waitFor(() -> count("api/orderNew/shareSuccess") > before));
        // The extra wait and idle let a second report, and the reply's UI work, arrive before the
        // count is pinned to exactly one more.
        Thread.sleep(300);
        TestKit.idle();
        assertEquals(before + 1, count("api/orderNew/shareSuccess"));
        assertTrue(TestKit.server().log.stream().anyMatch(r -> r.path.equals("api/orderNew/shareSuccess") && r.get("orderId").equals("o2402")));
        // The success toast and finishing follow the server's reply, which the wait and idle above
        // let through.
        assertEquals("分享成功", toast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCampaignPageAsksForASignInThenSharesAndTopsUp() throws Exception {
        // An empty token counts as signed out for these screens.
        SharePreferenUtils.SaveString("token", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CoWebViewAct.class)
                .putExtra("url", "http://static.example/activity/a.html").putExtra("isApplication", "1");
        ActivityController<CoWebViewAct> c = Robolectric.buildActivity(CoWebViewAct.class, open).setup();
        WebView web = c.get().findViewById(R.id.ev_web);
        // Signed out, the userId and token parameters are appended with empty values.
        assertEquals("http://static.example/activity/a.html?userId=&token=", shadowOf(web).getLastLoadedUrl());
        js(web, "webShare", "活动", "http://a", "快来", "http://img", "http://a");
        // Sharing while signed out opens the login screen instead of the share sheet.
        assertEquals(LoginActivity.class.getName(), next(c.get()));

        TestKit.signIn("13700002403");
        // Pausing and resuming, as when coming back from the login screen, comes before the second
        // share. The share sheet shown afterwards shows the screen now sees the new sign-in.
        c.pause().resume();
        js(web, "webShare", "活动", "http://a", "快来", "http://img", "http://a");
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享到", shadowOf(sheet).getTitle().toString());
        js(web, "rechargeClick", "50");
        Intent topUp = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(VoucherAct.class.getName(), topUp.getComponent().getClassName());
        // The amount is passed through as a string extra named money, unchanged.
        assertEquals("50", topUp.getStringExtra("money"));
        js(web, "downOrder", "王者");
        // The toast is posted, so the looper must run before its text can be read.
        TestKit.idle();
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGameCentreAndTheDailyPage() throws Exception {
        MainGameWebAct game = Robolectric.buildActivity(MainGameWebAct.class,
                new Intent().putExtra("url", "http://games.example/g/77?appid=x")).setup().get();
        // The game address is loaded as given, query string included, with nothing appended.
        assertEquals("http://games.example/g/77?appid=x", shadowOf((WebView) game.findViewById(R.id.bannner_webview)).getLastLoadedUrl());
        assertEquals("游戏中心", ((TextView) game.findViewById(R.id.bannner_title)).getText().toString());
        TestKit.click(game.findViewById(R.id.bannner_title_back));
        assertTrue(game.isFinishing());

        // The daily page fetches its share picture for the signed-in user; share() shares it.
        TestKit.signIn("13700002404");
        // Baseline for the picture requests, since the same user may have fetched before.
        long before = count("attendance/getImage");
        MainDayWebAct day = Robolectric.buildActivity(MainDayWebAct.class,
                new Intent().putExtra("url", "http://static.example/daily.html")).setup().get();
        WebView dayWeb = day.findViewById(R.id.web);
        assertEquals("http://static.example/daily.html", shadowOf(dayWeb).getLastLoadedUrl());
        // The daily page fetches its picture once as it starts, so the count rises by exactly one.
        assertTrue(TestKit.waitFor(() -> count("attendance/getImage") == before + 1));
        // The condition never holds, so this idles for the whole 600 rounds of 25 ms, about 15
        // seconds. The time lets the picture download finish before share() is called; the
        // returned false is ignored on purpose.
        TestKit.waitFor(() -> false);
        js(dayWeb, "share");
        assertEquals("分享到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // share() reuses the fetched picture, so no second picture request is logged.
        assertEquals(before + 1, count("attendance/getImage")); // the picture was at hand
        js(dayWeb, "getService");
        assertEquals(ChatActivity.class.getName(), next(day));

        // With a lapsed sign-in the page says so and closes.
        SharePreferenUtils.SaveString("token", "lapsed");
        // A fresh page is built so that it starts its fetch with the lapsed token.
        MainDayWebAct lapsed = Robolectric.buildActivity(MainDayWebAct.class,
                new Intent().putExtra("url", "http://static.example/daily.html")).setup().get();
        // The page finishes on the refused reply, off the test thread, so finishing is polled for
        // rather than checked at once.
        assertTrue(TestKit.waitFor(lapsed::isFinishing));
        assertEquals("登录过期,请重新登陆", ShadowToast.getTextOfLatestToast());
        // Besides closing the page, a lapsed sign-in clears the stored token to an empty string.
        assertEquals("", SharePreferenUtils.getString("token"));
    }

    @Test
    public void aVideoIsSharedWithItsLink() throws Exception {
        TestKit.signIn("13700002405");
        // A bare FragmentActivity is enough to host the list, since the adapter only needs a
        // context and a place on screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One video row is parsed with fastjson into the bean the adapter takes; its videoId v88
        // is what the share must record.
        VideoBean videos = JSONObject.parseObject("{\"data\":{\"dataList\":[{\"videoId\":\"v88\",\"title\":\"李白五杀集锦\","
                + "\"author\":\"夜雨大神\",\"forwardNum\":\"3\",\"commentNum\":\"48\",\"goodNum\":\"9\",\"coverPic\":\"\",\"isGood\":\"0\"}]}}", VideoBean.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new VideosAI(host, videos));
        host.setContentView(list);
        // The list is measured and laid out at a fixed 1080 by 4000 pixels, because row 0 has no
        // view holder until a layout pass has run.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        long before = count("video/shareVideo");
        // item_btn1 is the row's share button, so this click starts the share request.
        TestKit.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_btn1));
        // The video id is written to the videoInvate preference only after the request answers, so
        // that write is waited for.
        assertTrue(TestKit.waitFor(() -> "v88".equals(SharePreferenUtils.getString("videoInvate"))));
        assertEquals(before + 1, count("video/shareVideo"));
        assertEquals("分享到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
