/*
 * Drives the ace screens under Robolectric against the test backend: a test signs a user in
 * through TestKit, opens screens with open(), acts on their views, then checks the next started
 * intent, a toast or the backend's request log. Every controller opened through open() is recorded
 * in started and handed to MatchTest.closeAll after each test, so screens from one test do not
 * linger into the next. text() and pick() are the shared readers for TextViews and for the latest
 * picker dialog. pickReportPicture() gives the report screen a real image file in the shape the
 * image picker returns it.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceInfo_Function.AceChargeAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter.HYuserReporterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.OkamiVideoAllActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.MyselfAttationActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.OkamildHomeActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Ordering from a chosen ace, following, an ace's videos, buying diamonds, reporting a user. */
@RunWith(RobolectricTestRunner.class)
public class AceTest {
    /**
     * Filled only by open() and emptied by close(); a screen built any other way is not tracked
     * here.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() throws Exception {
        // Runs after every test, including failed ones, so the screens a test opened are passed to
        // MatchTest.closeAll even when an assertion stopped it early.
        MatchTest.closeAll(started);
    }

    <T extends Activity> T open(Class<T> c, Intent i) {
        // Passes the shared list along so the new controller is recorded for close(); a null
        // intent is passed through as is.
        return MatchTest.open(started, c, i);
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses 确定 on the picker dialog now showing. */
    static void pick() {
        // Only the latest dialog is searched, so calling this several times confirms a chain of
        // pickers in the order they open.
        TestKit.click(TestKit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    @Test
    public void orderFromTheAcesPageGoesToTheFillInPageWithTheOptions() throws Exception {
        // The returned user object is changed in place, so fields added to it are visible to the
        // screens opened afterwards.
        JsonObject me = TestKit.signIn("13900030001");
        // A role made on the Weex role page.
        me.add("gameRoles", JsonParser.parseString("{\"1\":[{\"id\":\"71\",\"roleInformation\":\"[{\\\"viewLevel\\\":1,\\\"value\\\":\\\"小乔\\\"}]\"}]}"));
        WeexAct page = open(WeexAct.class, new Intent().putExtra("url", "guruRank/guruhomePage.js?okamiId=501&roomId=9501"));
        // Calls the Weex AppModule method directly with the same ace and room ids as the page URL,
        // standing in for a tap on the page; the form it starts is read back with nextStarted.
        WXSDKEngine.callModuleMethod(new WXSDKInstance(page), "AppModule", "searchPrice",
                "{\"okamiId\":\"501\",\"roomId\":\"9501\",\"gameServiceId\":\"11\",\"guruType\":\"0\"}");
        OkamildHomeActivity form = open(OkamildHomeActivity.class, TestKit.nextStarted(page));
        // The role is loaded asynchronously, so the test waits for it before touching the pickers.
        assertTrue(TestKit.waitFor(() -> "小乔".equals(text(form, R.id.tv_game_type_role))));
        assertEquals("排位代练", text(form, R.id.tv_game_servicename));
        // Tapping the level field opens the first picker dialog, which pick() confirms at once.
        TestKit.click(form.findViewById(R.id.et_game_type_leve));
        pick();
        // The loading dialog may show while the target ranks are on their way.
        assertTrue(TestKit.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && TestKit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null));
        // Each pick() confirms whichever picker is showing at that moment; after these three the
        // area and pattern fields hold the values asserted next.
        pick();
        pick();
        pick();
        assertEquals("微信区", text(form, R.id.tv_game_type_gamearea));
        assertEquals("单排", text(form, R.id.tv_game_type_pattern));
        // Opens the price popup; it is read from the application shadow because it is a
        // PopupWindow rather than a dialog.
        TestKit.click(form.findViewById(R.id.view_btn));
        assertTrue(TestKit.waitFor(() -> shadowOf(form.getApplication()).getLatestPopupWindow() != null));
        PopupWindow price = shadowOf(form.getApplication()).getLatestPopupWindow();
        TestKit.click(price.getContentView().findViewById(R.id.view_submitBtn));
        // Submitting hands off to the Weex fill-in page, so the order details travel in this
        // intent rather than in the form.
        Intent fill = TestKit.nextStarted(form);
        assertEquals("home/fillinOrder.js?type=1", fill.getStringExtra("url"));
        // The params extra is a SerializableMap whose options entry is a JSON string, so it is
        // parsed again to read the fields.
        JsonObject options = JsonParser.parseString((String) ((com.garbevik.nj.aidaiplayer.codes.bean.SerializableMap)
                fill.getSerializableExtra("params")).getMap().get("options")).getAsJsonObject();
        assertEquals("501", options.get("appointUserId").getAsString());
        assertEquals("9501", options.get("workRoom").getAsString());
        assertEquals("71", options.get("roleId").getAsString());
        // The price sent on must equal the text the popup showed, which keeps the shown and
        // submitted price in step.
        assertEquals(((TextView) price.getContentView().findViewById(R.id.tv_popup_order_price)).getText().toString(),
                options.get("price").getAsString());
        // The form finishes itself once it has handed the order on.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFollowedAceShowsInMyFollowsUntilUnfollowed() throws Exception {
        TestKit.signIn("13900030002");
        // A one-element array lets the listener, an anonymous class, set a flag the test thread
        // can then read.
        boolean[] followed = new boolean[1];
        // Follows ace 501 through ImpAceFouce; only foucedAce records anything, so a token error
        // or failure leaves the flag false and the wait below fails.
        new ImpAceFouce(org.robolectric.RuntimeEnvironment.getApplication(), new ImpAceFouce.AceFouceListener() {
            public void foucedAce() {
                followed[0] = true;
            }

            public void unFoucedAce() {
            }

            public void tokenError() {
            }

            public void failed() {
            }
        }).fouceAce("501");
        assertTrue(TestKit.waitFor(() -> followed[0]));
        MyselfAttationActivity mine = open(MyselfAttationActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.js_recycler);
        // Exactly one row is expected, so follows left over from other users would make this fail.
        assertTrue(TestKit.waitFor(() -> MatchTest.rows(list).size() == 1));
        // The row text is passed as the assertion message so a failure shows what the row held.
        assertTrue(MatchTest.rows(list).get(0), MatchTest.rows(list).get(0).contains("夜雨大神"));
        // The follow button on a followed row opens a confirming AlertDialog instead of
        // unfollowing at once.
        TestKit.click(list.getChildAt(0).findViewById(R.id.AceThreeItem_fBtn));
        TestKit.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        // Once the last follow is removed, the empty-state view is what shows the list is now
        // empty.
        assertTrue(TestKit.waitFor(() -> mine.findViewById(R.id.rl_no_attation).getVisibility() == View.VISIBLE));
    }

    @Test
    public void anAcesVideosShowInTheGrid() throws Exception {
        OkamiVideoAllActivity v = open(OkamiVideoAllActivity.class, new Intent().putExtra("okamiId", "501"));
        RecyclerView grid = v.findViewById(R.id.list);
        // The grid loads asynchronously; the ace has three videos in the test data.
        assertTrue(TestKit.waitFor(() -> MatchTest.rows(grid).size() == 3));
        List<String> rows = MatchTest.rows(grid);
        // Each row reads as the item's texts joined with spaces: title, two counts, then the ace's
        // display name.
        assertTrue(rows.toString(), rows.contains("李白五杀集锦 3520 48 夜雨大神"));
        assertTrue(rows.toString(), rows.contains("露娜月下无限连完整... 1980 33 夜雨大神"));
    }

    @Test
    public void buyingDiamondsPicksATileAndOpensTheCashier() throws Exception {
        // The user's diamond balance is set on the signed-in user object, and the screen is
        // expected to show it as 30.
        TestKit.signIn("13900030003").addProperty("diamonds", "30");
        AceChargeAct c = open(AceChargeAct.class, null);
        assertTrue(TestKit.waitFor(() -> "* 充值比例：10帮币 = ￥1".equals(text(c, R.id.AceCharge_rate))));
        assertTrue(TestKit.waitFor(() -> "30".equals(text(c, R.id.AceCharge_balance))));
        assertEquals("50帮币", text(c, R.id.AceCHarge_m5_p1));
        assertEquals("￥1000", text(c, R.id.AceCHarge_m1000_p2));
        // Picking a tile changes the pay button to that tile's amount.
        TestKit.click(c.findViewById(R.id.AceCharge_m1000));
        assertEquals("立即支付(1000元)", text(c, R.id.AceCharge_payBtn));
        TestKit.click(c.findViewById(R.id.AceCharge_payBtn));
        // Paying opens the cashier screen with a BankInfo carrying price, description and type.
        Intent cashier = TestKit.nextStarted(c);
        assertEquals(BankAct.class.getName(), cashier.getComponent().getClassName());
        BankInfo pay = (BankInfo) cashier.getSerializableExtra("data");
        // The three fields are joined with spaces so one assertion checks them all; type is 16 for
        // this purchase.
        assertEquals("1000 购买钻石 16", pay.price + " " + pay.info + " " + pay.type);
        assertTrue(c.isFinishing());
    }

    /** Taps the report's "+" and hands back a fresh picture, as the image picker does. */
    static void pickReportPicture(HYuserReporterAct r) throws Exception {
        // The "+" starts the picker for a result; that request is answered below.
        TestKit.click(r.findViewById(R.id.userReport_picAdd));
        File shot = new File(r.getCacheDir(), "abuse.png");
        // A real 40x30 PNG is written to the cache because the report screen works with the file
        // at the returned path.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(shot.getPath()));
        // Answers the request the "+" made with ImagePicker's result code and item list, the form
        // the screen reads the picture from.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void aReportFromTheMainScreenIsSentWithItsPicture() throws Exception {
        TestKit.signIn("13900030004");
        MainActivity main = open(MainActivity.class, null);
        // Asks the main screen, by broadcast, to report the given account; it answers by starting
        // the report screen with that account.
        main.sendBroadcast(new Intent("com.garbevik.nj.aidaiplayer.reportUser").putExtra("account", "13900007001"));
        Intent i = MatchTest.nextScreen(main);
        assertEquals("13900007001", i.getStringExtra("account"));
        HYuserReporterAct r = open(HYuserReporterAct.class, i);
        // The report reasons load asynchronously, so the test waits until the second reason's
        // title shows.
        assertTrue(TestKit.waitFor(() -> "辱骂骚扰".equals(text(r, R.id.userReport_itemTwo_title_tv))));
        TestKit.click(r.findViewById(R.id.userReport_itemTwo_rl));
        ((TextView) r.findViewById(R.id.userReport_resonDesc_et)).setText("对局中一直骂人");
        pickReportPicture(r);
        // The first thumbnail only shows once the picked picture has been taken in.
        assertTrue(TestKit.waitFor(() -> r.findViewById(R.id.userReport_picOne).getVisibility() == View.VISIBLE));
        TestKit.click(r.findViewById(R.id.userReport_picOne));
        // The condition never holds, so this only lets queued work run until TestKit's timeout;
        // its result is ignored on purpose.
        TestKit.waitFor(() -> false);
        TestKit.click(r.findViewById(R.id.userReport_picOne));
        // The preview is opened with an http address, meaning the picture's uploaded address is
        // used rather than the local file path.
        assertTrue(TestKit.nextStarted(r).getStringExtra("path").startsWith("http"));
        TestKit.click(r.findViewById(R.id.userReport_submitBtn_tv));
        assertTrue(TestKit.waitFor(r::isFinishing));
        assertEquals("举报成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The report must be the last request sent, so it is read from the end of the backend's
        // log.
        Backend.Req sent = Backend.get().log.get(Backend.get().log.size() - 1);
        assertEquals("tipOff/insertTipOff", sent.path);
        // Type 2 matches the itemTwo reason chosen above; content is the typed description and
        // sellerAccount the reported account.
        assertEquals("2 对局中一直骂人 13900007001", sent.get("type") + " " + sent.get("content") + " " + sent.get("sellerAccount"));
    }
}
