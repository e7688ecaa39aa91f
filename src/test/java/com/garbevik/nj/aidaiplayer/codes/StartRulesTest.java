/*
 * Drives the start's side branches against the shared TestKit server: the update prompt's skip,
 * forced-quit and failed-download paths, the splash without network, the ad tap and the route when
 * no startup page exists, and the main screen's privacy refusal, exit, coupon event, session
 * broadcasts and an upload. Each test builds activities with Robolectric and then reads what they
 * started, showed or stored through SharePreferenUtils and SPUtil. Tests that edit the server's
 * release rely on the @After hook to put StartTest.RELEASE back. StartTest's helpers are reused to
 * set a release, wait for a showing dialog and build a ready main screen.
 */
package com.garbevik.nj.aidaiplayer.codes;

import static com.garbevik.nj.aidaiplayer.codes.StartTest.latestDialog;
import static com.garbevik.nj.aidaiplayer.codes.StartTest.main;
import static com.garbevik.nj.aidaiplayer.codes.StartTest.release;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.idle;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.signIn;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.FirstComingActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.MainDailyAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.WeexHome;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** Rules and branches of the start. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    /**
     * Runs after every test. release() and the download test swap in an edited copy of the
     * release, so restoring the catalogue's release here keeps the next test's splash from
     * offering an update.
     */
    @After
    public void restore() {
        server().release = StartTest.RELEASE;
        idle();
    }

    /** The latest toast's text; the app's own toasts (CustomToast) carry it in their view. */
    private static String toast() {
        // Idles first, so that a toast posted by pending work is already the latest one when it is
        // read.
        idle();
        Toast t = ShadowToast.getLatestToast();
        // A toast with a custom view keeps its text in the content_text child. A toast without a
        // view is read through the shadow's text instead.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) t.getView().findViewById(R.id.content_text)).getText().toString();
    }

    private static String startedClass(android.app.Activity a) {
        // Null when the activity started nothing, so a test can tell "no route taken" apart from a
        // wrong class.
        Intent next = nextStarted(a);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void anOptionalUpdateSkippedIsNotOfferedAgain() {
        // With the catalogue's release, the splash offers nothing and goes straight to the intro.
        CheckVersionActivity same = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        assertEquals(FirstComingActivity.class.getName(), startedClass(same));
        // Version 9.9.9 is newer than the app's own. Switch "1" makes cancel a skip: it stores
        // hulueUpadata = "1" and the splash carries on. The forced-update test below shows switch
        // "0" quitting instead.
        release("9.9.9", "1");
        CheckVersionActivity a = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        Dialog update = latestDialog();
        click(update.findViewById(R.id.system_updata_cancle));
        assertEquals("1", SharePreferenUtils.getString("hulueUpadata"));
        assertEquals(FirstComingActivity.class.getName(), startedClass(a));
        // The third splash offers no new prompt. The latest dialog is still the one that was
        // cancelled, so the stored skip suppresses the offer.
        CheckVersionActivity again = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        assertEquals(FirstComingActivity.class.getName(), startedClass(again));
        assertSame(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedDownloadClosesItsProgressAndOffersTheUpdateAgain() {
        release("9.9.9", "1");
        // This edits the copy that release() just installed, not StartTest.RELEASE, so the @After
        // reset still restores the original release.
        server().release.getAsJsonObject("androidPay").addProperty("apk", "missing.apk");
        CheckVersionActivity a = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        Dialog update = latestDialog();
        click(update.findViewById(R.id.fast_updata));
        // The download fails on the missing package, and the update prompt is shown again as a new
        // dialog. It is recognised by its show_updata_text view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.show_updata_text) != null));
        // The download's progress dialog is read through reflection on the activity's progress
        // field, and it must be closed.
        assertFalse(((Dialog) ReflectionHelpers.getField(a, "progress")).isShowing());
        assertEquals("下载失败,请检查网络", toast());
    }

    @Test
    public void aForcedUpdateCancelledQuitsEvenIfAnUpdateWasSkipped() {
        // The skip flag is already set, yet switch "0" forces the update. Cancel then finishes the
        // splash and kills the process regardless of the flag.
        SharePreferenUtils.SaveString("hulueUpadata", "1");
        release("9.9.9", "0");
        CheckVersionActivity a = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        click(latestDialog().findViewById(R.id.system_updata_cancle));
        assertTrue(a.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void withoutNetworkTheSplashSaysSoAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash think it is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        int asked = server().log.size();
        CheckVersionActivity a = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        assertEquals("请检查网络,无法连接服务器", toast());
        // The request log stays the same length, which proves the splash sent no version request
        // while offline.
        assertEquals(asked, server().log.size());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aTapOnTheAdOpensItsPageOverTheMainScreen() {
        // Marks the intro as seen, so the splash routes to the ad (MainDailyAct) instead of the
        // intro.
        SharePreferenUtils.SaveString("isFirst", "1");
        Intent ad = nextStarted(Robolectric.buildActivity(CheckVersionActivity.class).setup().get());
        MainDailyAct a = Robolectric.buildActivity(MainDailyAct.class, ad).setup().get();
        click(a.findViewById(R.id.bg));
        // getNextStartedActivity hands back started intents in order. The web page comes first and
        // the main screen second, after which the ad closes.
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("新人福利", page.getStringExtra("title"));
        assertEquals(server().host() + "files/startup.html", page.getStringExtra("url"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutAStartupPageTheSplashOpensTheMainScreen() {
        // Takes the androidPay startup page off the server. The finally block puts it back, so
        // later tests still get the ad.
        JsonObject page = server().startupPages.remove("androidPay").getAsJsonObject();
        try {
            SharePreferenUtils.SaveString("isFirst", "1");
            assertEquals(MainActivity.class.getName(),
                    startedClass(Robolectric.buildActivity(CheckVersionActivity.class).setup().get()));
        } finally {
            server().startupPages.add("androidPay", page);
        }
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        // False means the terms have not been agreed yet, so MainActivity shows the privacy
        // dialog.
        SPUtil.put("KEY_FIRST_LAUNCH", false, RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(latestDialog().findViewById(R.id.cancelBtn));
        assertTrue(a.isFinishing());
        // Cancelling leaves the flag false, so the terms will be asked again on the next launch.
        assertFalse(SPUtil.get("KEY_FIRST_LAUNCH", false, a));
    }

    @Test
    public void aCouponUsedFromTheWalletSwitchesTheMainScreenToMatches() throws Exception {
        signIn("13900001001");
        MainActivity main = main().get();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Both screens are alive when the event is posted. A WeexHome(true) on the default
        // EventBus makes the main screen switch its title to the matches tab and closes the
        // wallet.
        EventBus.getDefault().post(new WeexHome(true));
        TextView title = main.findViewById(R.id.tv_title);
        assertTrue(waitFor(() -> "赛事".equals(title.getText().toString())));
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void aSecondBackPressWithinTheMomentExits() {
        MainActivity a = main().get();
        // The first back press only shows the hint toast. The second, sent straight after, falls
        // inside the window and finishes the screen.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoutAndStopPowerBroadcastsEndTheSession() throws Exception {
        signIn("13900001101");
        MainActivity a = main().get();
        // This broadcast ends the session only: it toasts, empties the token and keeps the process
        // alive.
        a.sendBroadcast(new Intent("destory_all_let_s_go"));
        assertEquals("登录过期 请重新登录", toast());
        assertEquals("", SharePreferenUtils.getString("token"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        signIn("13900001101");
        // After signing in again, this broadcast empties the stored id and kills the process. The
        // receiver for "assist" stays registered afterwards.
        a.sendBroadcast(new Intent("com.garbevik,nj.stoppower"));
        idle();
        assertEquals("", SharePreferenUtils.getString("id"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("assist")).isEmpty());
    }

    @Test
    public void anOssUploadIsStoredByTheServer() throws Exception {
        File f = File.createTempFile("head", ".jpg");
        byte[] data = "jpeg-bytes".getBytes();
        Files.write(f.toPath(), data);
        AtomicReference<Boolean> ok = new AtomicReference<>();
        // The callback sets ok only when the upload finishes. The returned key is the name under
        // which the server's objects map must hold exactly the written bytes.
        String key = OssUtils.upImageTwo("head", "1001", f.getPath(), ok::set);
        assertTrue(waitFor(() -> ok.get() != null));
        assertTrue(ok.get());
        assertArrayEquals(data, server().objects.get(key));
    }
}
