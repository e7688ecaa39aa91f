/*
 * Drives the app's Weex screens under Robolectric. It opens WeexAct and the Weex tab fragments and
 * checks the bundle URL each one builds, the guide overlay and the error handling. It also calls
 * the AppModule and MyModule methods by name through WXSDKEngine.callModuleMethod, then checks the
 * activity each one starts, the callback values and global events it sends back, and the TCAgent
 * log lines it writes. Page keeps the last params of each global event, so picker results can be
 * read after a click. Sign-in state comes from TestKit.signIn and the shared preferences, so
 * login-redirect checks run before signing in or after the token is cleared.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.MainGameWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.RewardDialogFragment;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.MallSuccessExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.SuccessExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletHistoryActivity;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Weex pages, the tabs, the native modules and the adapters, through the Weex stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeexTest {
    /**
     * Base that WeexAct is expected to join a page's relative script path to; the tab fragments
     * checked later use a different base, weexHost.
     */
    static final String PAGES = "https://static.playhub.example/weex/app/test/";

    /** A page of the app as the stand-in hosts it: its script's global events are kept. */
    static class Page extends WXSDKInstance {
        /**
         * Keyed by event name and holding only the latest params: firing the same event twice
         * keeps the second, so each picker check reads the result of its own click.
         */
        final Map<String, Map<String, Object>> events = new HashMap<>();

        Page(Activity host) {
            super(host);
        }

        @Override
        public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
            // Stored without calling super, so the test reads the event a module sends back to the
            // page's script.
            events.put(eventName, params);
        }
    }

    /**
     * Each call builds and resumes a new FragmentActivity, so the intents one test's modules start
     * sit in that activity's own shadow queue and never reach another test's checks.
     */
    static Activity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Calls the module method as the page's script would, on the main thread. */
    static void call(WXSDKInstance page, String module, String method, Object... args) throws Exception {
        // Module and method are passed as strings, as the page's script names them, with the
        // arguments in the order the script passes them.
        WXSDKEngine.callModuleMethod(page, module, method, args);
        // Follows every call so that work the module posts to the main thread, such as starting an
        // activity or showing a dialog, has run before the assertions look for it.
        TestKit.idle();
    }

    static String next(Activity a) {
        // Each read removes the intent from the shadow queue, so two reads in a row show how many
        // were started: a null on the second read means exactly one.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void aPageOpensJoinedToTheBaseRendersReloadsAndGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestKit.click(main.findViewById(R.id.tv_main_online));
        Intent open = TestKit.nextStarted(main);
        // The online button passes only the relative script path; WeexAct turns it into the full
        // bundle URL.
        assertEquals("guruRank/playrank.js?type=1", open.getStringExtra("url"));
        WeexAct page = Robolectric.buildActivity(WeexAct.class, open).setup().get();
        TestKit.idle();
        String url = page.mWXSDKInstance.getBundleUrl();
        // The full URL is PAGES plus the path, then a random= parameter joined with & to the
        // existing query, and an empty number= last; the random value changes per load, so only
        // the two ends are fixed.
        assertTrue(url, url.startsWith(PAGES + "guruRank/playrank.js?type=1&random=") && url.endsWith("&number="));
        assertEquals(1, page.mContainer.getChildCount());
        // The guide stays hidden on this page; the next test shows it appearing for the
        // fill-in-order page.
        assertEquals(View.GONE, page.view_place_guide.getVisibility());

        // A create-instance error changes the container within the 2.1 seconds idled here, leaving
        // two children; the network error that follows leaves the count at two.
        page.onException(page.mWXSDKInstance, "wx_create_instance_error", "script error");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(2, page.mContainer.getChildCount());
        page.onException(page.mWXSDKInstance, "wx_network_error", "other");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(2, page.mContainer.getChildCount());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theOrderPageGetsItsParamsAndTheGuideOnceAndPagesOpenPages() {
        Activity form = host();
        Map<String, Object> params = new HashMap<>();
        params.put("options", "{\"gameServiceId\":\"s1\"}");
        // The key array and value array become the url extra, and the map's entries reach WeexAct,
        // which exposes them through options.getMap().
        UnitTo.openAct(form, WeexAct.class, new String[]{"url"}, new String[]{"home/fillinOrder.js?type=1"}, params);
        Intent open = shadowOf(form).getNextStartedActivity();
        WeexAct first = Robolectric.buildActivity(WeexAct.class, open).setup().get();
        assertEquals("{\"gameServiceId\":\"s1\"}", first.options.getMap().get("options"));
        assertEquals(View.VISIBLE, first.view_place_guide.getVisibility());
        TestKit.click(first.view_place_guide);
        assertEquals(View.GONE, first.view_place_guide.getVisibility());
        // A second WeexAct built from the same intent keeps the guide hidden, so the dismissal
        // outlives the activity that recorded it.
        WeexAct again = Robolectric.buildActivity(WeexAct.class, open).setup().get();
        assertEquals(View.GONE, again.view_place_guide.getVisibility());

        // A page pushes another script page: a VIEW intent the manifest gives to WeexAct, its address kept but fetched over https.
        WXSDKEngine.getActivityNavBarSetter().push("{\"url\":\"" + PAGES.replace("https:", "http:") + "home/discovery.js\"}");
        // The pushed intent is taken from the application's shadow, not from a test activity's.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeexAct.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);
        WeexAct pushed = Robolectric.buildActivity(WeexAct.class, view).setup().get();
        // Unlike the tab-opened page in the first test, here number= comes before random=.
        assertTrue(pushed.mWXSDKInstance.getBundleUrl().startsWith(PAGES + "home/discovery.js?number=&random="));
        // Any other address opens in the campaign web page.
        WXSDKEngine.getActivityNavBarSetter().push("{\"url\":\"http://static.example/activity/a.html\"}");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoWebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("1", web.getStringExtra("isApplication"));
    }

    @Test
    public void theTabsLoadTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's third child holds the tab buttons; clicks on its children 1 and 3 add
        // the fragments whose pages are read below.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2);
        TestKit.click(tabs.getChildAt(1));
        TestKit.click(tabs.getChildAt(3));
        String recharge = null, mall = null;
        // Each tab fragment keeps its own Weex instance, so the URLs are read from whichever
        // fragments the two clicks added.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeexRechargeFra) {
                recharge = ((WeexRechargeFra) f).mWXSDKInstance.getBundleUrl();
                assertEquals(1, ((WeexRechargeFra) f).mContainer.getChildCount());
            } else if (f instanceof WeexRankFra) {
                mall = ((WeexRankFra) f).mWXSDKInstance.getBundleUrl();
            }
        }
        String weexHost = "https://static.weexhost.example/weex/app/test/";
        // The recharge URL has the same random-then-empty-number shape as WeexAct, while the mall
        // URL ends with number= and one or more digits, so a value is filled in there.
        assertTrue(recharge, recharge.startsWith(weexHost + "recharge/rechargeIndex.js?type=1&random=") && recharge.endsWith("&number="));
        assertTrue(mall, mall.matches(java.util.regex.Pattern.quote(weexHost + "mallOnline/mallIndex.js?number=") + "\\d+"));

        // The two pages no screen shows load the same way when placed.
        FragmentActivity a = (FragmentActivity) host();
        WeexFra rank = new WeexFra();
        WeexFindFra find = new WeexFindFra();
        // commitNow attaches both fragments at once, so their instances exist before the looper is
        // idled.
        a.getSupportFragmentManager().beginTransaction().add(rank, "rank").add(find, "find").commitNow();
        TestKit.idle();
        // The rank URL is compared whole: it carries no random parameter and an empty number=,
        // while the find page is fixed only up to number=.
        assertTrue(rank.mWXSDKInstance.getBundleUrl().equals(weexHost + "guruRank/playrank.js?type=1&number="));
        assertTrue(find.mWXSDKInstance.getBundleUrl().startsWith(weexHost + "home/discovery.js?type=1&number="));
    }

    @Test
    public void appModuleOpensWhatThePageAsks() throws Exception {
        Activity a = host();
        Page page = new Page(a);
        // Before any sign-in, both onOrderList and toLogin go to LoginActivity.
        call(page, "AppModule", "onOrderList");
        assertEquals(LoginActivity.class.getName(), next(a));
        call(page, "AppModule", "toLogin");
        assertEquals(LoginActivity.class.getName(), next(a));

        // After signing in, the same onOrderList call opens the order list at index 2 instead.
        TestKit.signIn("13700002301");
        call(page, "AppModule", "onOrderList");
        Intent orders = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderListNewActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("index", 0));
        call(page, "AppModule", "onWalletHistory");
        assertEquals(WalletHistoryActivity.class.getName(), next(a));
        // The exchange JSON string is passed through unchanged as the deliverGoods extra.
        call(page, "AppModule", "onExchangeDetail", "{\"goodsName\":\"皮肤\"}");
        Intent mall = shadowOf(a).getNextStartedActivity();
        assertEquals(MallSuccessExchangeActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("{\"goodsName\":\"皮肤\"}", mall.getStringExtra("deliverGoods"));
        call(page, "AppModule", "onActivityExchangeDetails", "{}");
        assertEquals(SuccessExchangeActivity.class.getName(), next(a));
        // reward opens RewardDialogFragment as an activity, with the argument as okamiId.
        call(page, "AppModule", "reward", "okami9");
        Intent gift = shadowOf(a).getNextStartedActivity();
        assertEquals(RewardDialogFragment.class.getName(), gift.getComponent().getClassName());
        assertEquals("okami9", gift.getStringExtra("okamiId"));
        // A recharge order carrying its money and service id goes to the BankNewAct cashier.
        call(page, "AppModule", "createRechargeOrder", "{\"newOrderId\":\"r1\",\"realMoney\":\"30\",\"gameServiceId\":\"s1\",\"okamiType\":\"0\"}");
        assertEquals(BankNewAct.class.getName(), next(a));

        AtomicReference<Object> env = new AtomicReference<>();
        // A flag saved by setFirstOpen comes back in the JSON that getEnvParams gives its
        // callback, next to environVar set to main.
        call(page, "AppModule", "setFirstOpen", "guideShown", true);
        // The method reference is cast to JSCallback so that the varargs array carries it as the
        // callback argument.
        call(page, "AppModule", "getEnvParams", (com.taobao.weex.bridge.JSCallback) env::set);
        String got = String.valueOf(env.get());
        assertTrue(got, got.contains("\"environVar\":\"main\"") && got.contains("\"guideShown\":true"));

        // Clearing the log first means the TCAgent line found can only come from this trackEvent
        // call.
        ShadowLog.clear();
        call(page, "AppModule", "trackEvent", "sy_banner");
        assertTrue(ShadowLog.getLogsForTag("TCAgent").stream().anyMatch(l -> l.msg.equals("onEvent sy_banner")));
    }

    @Test
    public void bannersAndJumpsFollowTheirTypeAndTheGameCentreWantsASignIn() throws Exception {
        Activity a = host();
        Page page = new Page(a);
        // hdlx 2 marks a game-centre banner with ljdz as its address; AppModule reads these fields
        // nested under banner, while MyModule below takes the same fields flat.
        String game = "{\"banner\":{\"hdlx\":\"2\",\"ljdz\":\"http://games.example/g/77\",\"title\":\"小游戏\"}}";
        call(page, "AppModule", "announcement", game);
        // Signed out, the game centre opens only LoginActivity: the null that follows shows
        // nothing else was started.
        assertEquals(LoginActivity.class.getName(), next(a));
        assertNull(next(a));
        call(page, "MyModule", "announcement", "{\"hdlx\":\"2\",\"ljdz\":\"http://games.example/g/77\"}");
        assertEquals(LoginActivity.class.getName(), next(a));
        assertNull(next(a));

        TestKit.signIn("13700002302");
        call(page, "AppModule", "announcement", game);
        Intent centre = shadowOf(a).getNextStartedActivity();
        assertEquals(MainGameWebAct.class.getName(), centre.getComponent().getClassName());
        assertEquals("http://games.example/g/77", centre.getStringExtra("url"));
        // hdlx 1 opens a system message whose id is ljdz, and hdlx 4 opens a page with ljdz as its
        // url.
        call(page, "MyModule", "announcement", "{\"hdlx\":\"1\",\"ljdz\":\"n5\"}");
        Intent notice = shadowOf(a).getNextStartedActivity();
        assertEquals(SystemMessageInfo.class.getName(), notice.getComponent().getClassName());
        assertEquals("n5", notice.getStringExtra("id"));
        call(page, "MyModule", "announcement", "{\"hdlx\":\"4\",\"ljdz\":\"luckdraw/awardBag.js\"}");
        assertEquals("luckdraw/awardBag.js", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

        // toApp type 1 opens the address in WebViewActivity with userId from preferences and a
        // random parameter appended; type 2 gets an appid parameter instead.
        call(page, "MyModule", "toApp", "{\"type\":\"1\",\"address\":\"http://h5.example/invite.html\"}", "邀请好友");
        Intent invite = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), invite.getComponent().getClassName());
        String id = SharePreferenUtils.getString("id");
        assertTrue(invite.getStringExtra("url").startsWith("http://h5.example/invite.html?userId=" + id + "&random="));
        call(page, "AppModule", "toApp", "{\"type\":\"2\",\"address\":\"http://games.example/g/78\"}", "游戏中心");
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").startsWith("http://games.example/g/78?appid="));
        // An empty token counts as signed out for a toApp entry whose needLogin is "1".
        SharePreferenUtils.SaveString("token", "");
        call(page, "MyModule", "toApp", "{\"type\":\"4\",\"needLogin\":\"1\"}", "客服中心");
        assertEquals(LoginActivity.class.getName(), next(a));
    }

    @Test
    public void myModulePaysCountsAndClosesThePage() throws Exception {
        TestKit.signIn("13700002303");
        WeexAct weex = Robolectric.buildActivity(WeexAct.class, new Intent().putExtra("url", "home/fillinOrder.js?type=1")).setup().get();
        Page page = new Page(weex);
        // gopay takes the order JSON, the amount and a third string; it starts the cashier and
        // finishes the WeexAct the page belongs to.
        call(page, "MyModule", "gopay", "{\"newOrderId\":\"o2303\",\"gameServiceId\":\"s1\",\"okamiType\":\"0\"}", "25.5", "cancelOrder");
        Intent cashier = shadowOf(weex).getNextStartedActivity();
        assertEquals(BankNewAct.class.getName(), cashier.getComponent().getClassName());
        assertTrue(weex.isFinishing());

        ShadowLog.clear();
        call(page, "MyModule", "trackEvent", "xd_tj");
        // An array of names is accepted as one argument; the check below looks for its last name,
        // xd_b.
        call(page, "MyModule", "trackEvent", (Object) new String[]{"xd_a", "xd_b"});
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TCAgent");
        assertTrue(logs.stream().anyMatch(l -> l.msg.equals("onEvent xd_tj")));
        assertTrue(logs.stream().anyMatch(l -> l.msg.equals("onEvent xd_b")));

        Activity a = host();
        // placeOrder from a plain host activity starts MainActivity.
        call(new Page(a), "MyModule", "placeOrder");
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void thePickersAnswerThePageWithTheChoice() throws Exception {
        Activity a = host();
        Page page = new Page(a);
        // Three levels of options: confirming without moving the wheels joins the first title of
        // each level with two spaces, and the i value comes back unchanged.
        call(page, "MyModule", "createPickview", "{\"i\":\"2\",\"pickcontent\":[{\"title\":\"精密\",\"child\":[{\"title\":\"红色\","
                + "\"child\":[{\"title\":\"异变\"}]}]},{\"title\":\"无铭文\",\"child\":[]}]}");
        Dialog picker = ShadowDialog.getLatestDialog();
        TestKit.click(TestKit.find(picker.getWindow().getDecorView(), "确定"));
        assertEquals("精密  红色  异变", page.events.get("confirmButtonClick").get("pickcontent"));
        assertEquals("2", page.events.get("confirmButtonClick").get("i"));

        // The match picker answers with the chosen area's areaId through confirmAreaClick, and its
        // dialog is closed after confirming.
        call(page, "AppModule", "createMatchPickview", "{\"pickcontent\":[{\"areaName\":\"微信区\",\"areaId\":\"a1\"}]}");
        TestKit.click(TestKit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("a1", page.events.get("confirmAreaClick").get("areaId"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAdaptersLoadWhatTheRendererAsks() throws Exception {
        TestKit.server();
        String bundle = TestKit.server().host() + "files/startup.html";
        WXRequest req = new WXRequest();
        req.url = bundle;
        AtomicReference<WXResponse> got = new AtomicReference<>();
        // Only the finish callback records anything; the response is read from the AtomicReference
        // once it is set.
        WXSDKEngine.getIWXHttpAdapter().sendRequest(req, new IWXHttpAdapter.OnHttpListener() {
            public void onHttpStart() {
            }

            public void onHeadersReceived(int statusCode, Map<String, List<String>> headers) {
            }

            public void onHttpUploadProgress(int uploadProgress) {
            }

            public void onHttpResponseProgress(int loadedLength) {
            }

            public void onHttpFinish(WXResponse response) {
                got.set(response);
            }
        });
        // The response is awaited with TestKit.waitFor, and statusCode is compared as the string
        // "200".
        assertTrue(TestKit.waitFor(() -> got.get() != null));
        assertEquals("200", got.get().statusCode);
        assertTrue(new String(got.get().originalData, "UTF-8").contains("新人福利"));

        android.widget.ImageView image = new android.widget.ImageView(host());
        WXSDKEngine.getIWXImgLoaderAdapter().setImage(TestKit.server().host() + "files/notice.png", image, null, null);
        // A non-null tag is taken as the sign that the image adapter handled the view.
        assertTrue(image.getTag() != null);
    }
}
