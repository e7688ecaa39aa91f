/*
 * Walks the app's start one job a test: the version check and update download, the four intro
 * pages, the counting start-up ad, the privacy dialog, the main screen's tabs, loading the
 * signed-in user and chat, and broadcasts that open other screens. Every test shares the TestKit
 * server. RELEASE keeps the release the server had when this class loaded; release() installs an
 * edited deep copy of it, and the @After hook puts it back. main() presets the agreed-terms flag
 * and storage permission before building MainActivity, and latestDialog() polls until a dialog is
 * showing. StartRulesTest reuses these helpers and the same reset.
 */
package com.garbevik.nj.aidaiplayer.codes;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.idle;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.signIn;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.FirstComingActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.MainDailyAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter.HYuserReporterAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.FirstPagerAdapter;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.time.Duration;

/** The app's start, one test a job: splash, intro, start-up ad, privacy, main shell, session, broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Captured once, when the class is initialised. release() edits a deep copy of it and never
     * RELEASE itself, so it stays the catalogue's release for both classes' reset hooks.
     */
    static final JsonObject RELEASE = server().release;

    @After
    public void restore() {
        // Without this, the next test's splash would meet a newer version and show the update
        // prompt.
        server().release = RELEASE;
        idle();
    }

    /** The release the server reports from now on: the catalogue's, with another version and switch. */
    static void release(String version, String switchVersion) {
        // The deep copy keeps every other field of the catalogue's release. Only androidPay's
        // version and switchVersion change. For example, ("9.9.9", "1") gives an optional update,
        // and ("9.9.9", "0") gives one whose cancel quits.
        JsonObject r = RELEASE.deepCopy();
        r.getAsJsonObject("androidPay").addProperty("version", version);
        r.getAsJsonObject("androidPay").addProperty("switchVersion", switchVersion);
        server().release = r;
    }

    static Dialog latestDialog() {
        // The splash or screen may show its dialog only after later work. Polling for a dialog
        // that both exists and is showing keeps an older, already dismissed dialog from being
        // returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** MainActivity after the privacy terms were agreed to and storage reading was allowed. */
    static ActivityController<MainActivity> main() {
        // True marks the privacy terms as agreed; the privacy test shows that false brings up the
        // dialog. The storage permission is granted up front as well.
        SPUtil.put("KEY_FIRST_LAUNCH", true, RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The bottom bar's tab at index: its icon box (icon, red dot) and name. */
    static ViewGroup tab(MainActivity a, int index) {
        // Child 2 of bottom_bar holds the row of tabs. In each tab, child 0 is the icon box, whose
        // child 1 is the red dot that the five-tabs test reads.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(2)).getChildAt(index);
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheServerAndOffered() throws Exception {
        release("9.9.9", "1");
        CheckVersionActivity a = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        Dialog update = latestDialog();
        // The version check must have been sent as user/versionUpdateByAd, carrying appType
        // androidPay and way official.
        assertTrue(server().log.stream().anyMatch(r -> r.path.equals("user/versionUpdateByAd")
                && r.get("appType").equals("androidPay") && r.get("way").equals("official")));
        assertEquals("\n修复已知问题\n优化下单流程", ((TextView) update.findViewById(R.id.show_updata_text)).getText().toString());
        // Starts the download. Its finish is marked by an alert dialog whose title says the new
        // version is downloaded.
        click(update.findViewById(R.id.fast_updata));
        assertTrue(waitFor(() -> "新版本已经下载完毕".equals(String.valueOf(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))));
        // On Android 7 and up, the positive button hands the package to the installer as a content
        // address through the app's file provider, under its update path.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is kept in the app's own folder and handed on through the provider.
        assertEquals("content://com.garbevik.nj.aidaiplayer.fileprovider/update/adyx_djbang.apk", install.getData().toString());
        // The downloaded bytes are written to adyx_djbang.apk in the files folder. Reading the
        // first byte through the content resolver shows the provider serves that same file.
        assertEquals("PK-placeholder-apk", new String(Files.readAllBytes(new File(a.getFilesDir(), "adyx_djbang.apk").toPath()), "UTF-8"));
        assertEquals('P', a.getContentResolver().openInputStream(install.getData()).read());
        // Below Android 7 the installer takes only a file address, so the package is handed on as one.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        } finally {
            // The finally block restores SDK_INT even if the click throws, so the rest of the run
            // does not see Android 6.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        File apk = new File(a.getFilesDir(), "adyx_djbang.apk");
        assertEquals(Uri.fromFile(apk), shadowOf(a).getNextStartedActivity().getData());
        // The file address works only if the installer can read the package, so the file must be
        // readable by others.
        assertTrue(Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_READ));
    }

    @Test
    public void theIntroPagesLeadToTheStartupAd() {
        FirstComingActivity a = Robolectric.buildActivity(FirstComingActivity.class).setup().get();
        idle();
        ViewPager pager = a.findViewById(R.id.init_viewpager);
        // The pager has four pages, and dot d is on exactly when page d is shown. On page 2, for
        // example, only pic_three uses dot_on. On the last page (index 3) the dot row is hidden.
        assertEquals(4, pager.getAdapter().getCount());
        int[] dots = {R.id.pic_one, R.id.pic_two, R.id.pic_three, R.id.pic_four};
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            idle();
            for (int d = 0; d < 4; d++) {
                assertEquals(d == page ? R.drawable.dot_on : R.drawable.dot_off,
                        shadowOf(a.findViewById(dots[d]).getBackground()).getCreatedFromResId());
            }
            assertEquals(page == 3 ? View.GONE : View.VISIBLE, a.findViewById(R.id.ll_first_dot).getVisibility());
        }
        // The enter button lives in the fourth page's fragment, so it is looked up through the
        // adapter and not the activity.
        View enter = ((FirstPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.init_btn);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        // Clicking enter stores isFirst = "1", which later sends the splash to the ad. It then
        // starts the ad with its name and page address as extras.
        assertEquals("1", SharePreferenUtils.getString("isFirst"));
        Intent ad = nextStarted(a);
        assertEquals(MainDailyAct.class.getName(), ad.getComponent().getClassName());
        assertEquals("新人福利", ad.getStringExtra("name"));
        assertEquals(server().host() + "files/startup.html", ad.getStringExtra("localUrl"));
    }

    @Test
    public void theStartupAdCountsDownThenOpensTheMainScreen() {
        SharePreferenUtils.SaveString("isFirst", "1");
        Intent ad = nextStarted(Robolectric.buildActivity(CheckVersionActivity.class).setup().get());
        assertEquals(MainDailyAct.class.getName(), ad.getComponent().getClassName());
        MainDailyAct a = Robolectric.buildActivity(MainDailyAct.class, ad).setup().get();
        TextView time = a.findViewById(R.id.time);
        // The countdown shows 5 at start and 4 after one second of main-looper time.
        assertEquals("跳过(5S)", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过(4S)", time.getText().toString());
        // Five more seconds, six in all, pass the end of the countdown. The ad then opens the main
        // screen and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyTermsAreAskedOnTheFirstLaunchOnly() {
        SPUtil.put("KEY_FIRST_LAUNCH", false, RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = latestDialog();
        TextView terms = privacy.findViewById(R.id.tv_dialog_privacy_policy);
        // The policy text carries two clickable spans in order. Index 0 opens the service terms,
        // and index 1 opens the privacy policy in WebViewActivity.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        assertEquals("服务条款", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
        links[1].onClick(terms);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私权政策", page.getStringExtra("title"));
        click(privacy.findViewById(R.id.confrimBtn));
        assertFalse(privacy.isShowing());
        // Once the terms are confirmed, a new MainActivity shows no dialog. The latest dialog is
        // still the dismissed one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMainScreenHasFiveTabsWithTitles() throws Exception {
        // With the "match" flag false, the red dot on tab 2 is expected to be visible.
        SPUtil.putBoolean("match", "match", false, RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> c = main();
        MainActivity a = c.get();
        assertTrue(text(a).matches("(?s).*在线大神.*下单.*充值.*赛事.*商城.*我的.*"));
        assertEquals(View.VISIBLE, ((ViewGroup) tab(a, 2).getChildAt(0)).getChildAt(1).getVisibility());
        // Tab 1 sets the title and hides the online button.
        click(tab(a, 1));
        TextView title = a.findViewById(R.id.tv_title);
        assertEquals("充值中心", title.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_main_online).getVisibility());
        // Delivering an intent with "position" 3 to the running screen switches it to that tab.
        // The button then reappears with that tab's own text.
        c.newIntent(new Intent(a, MainActivity.class).putExtra("position", 3));
        assertEquals("商城", title.getText().toString());
        assertEquals("兑换记录", ((TextView) a.findViewById(R.id.tv_main_online)).getText().toString());
        // Screens that send a tab reach the running main screen, which is kept as the task's one instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(a.getComponentName(), 0).launchMode);
    }

    @Test
    public void afterLoginTheMainScreenLoadsTheUserAndSignsIntoChat() throws Exception {
        String phone = "13900000801";
        // signIn returns the server's user record. It is read again below after the main screen
        // has pushed the stored chat records.
        JsonObject user = signIn(phone);
        String token = SharePreferenUtils.getString("token");
        // The chat user id is "adyx" followed by the phone, e.g. adyx13900000801. The list stored
        // below is a message still waiting to be sent to the service user.
        String chatId = "adyx" + phone;
        SharePreferenUtils.SaveString("ChatUserId", chatId);
        SharePreferenUtils.SaveString("mChatMessageList", "[{\"fromUserId\":\"" + user.get("id").getAsString()
                + "\",\"toUserId\":\"adyx_im\",\"content\":\"在吗\",\"type\":\"text\",\"status\":\"2\"}]");
        MainActivity a = main().get();
        // Loading the main screen must log the chat client in as that id and ask for
        // user/getUserInfo with the saved token.
        assertTrue(waitFor(() -> chatId.equals(EMClient.getInstance().getCurrentUser())));
        assertTrue(server().log.stream().anyMatch(r -> r.path.equals("user/getUserInfo") && r.get("token").equals(token)));
        // Once the waiting list is pushed, it is emptied locally, and the server's user record
        // holds its content as the first chat record.
        assertTrue(waitFor(() -> SharePreferenUtils.getString("mChatMessageList").isEmpty()));
        assertEquals("在吗", user.getAsJsonArray("chatRecords").get(0).getAsJsonObject().get("content").getAsString());

        serviceSays(chatId, "您好，有什么可以帮您");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A service message that arrives while the screen is running shows the home message dot.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_dot_home_msg).getVisibility());
    }

    @Test
    public void broadcastsOpenTheReportAndTheAcePage() {
        MainActivity a = main().get();
        // A report broadcast carrying an account opens the reporter screen with that account.
        a.sendBroadcast(new Intent("com.garbevik.nj.aidaiplayer.reportUser").putExtra("account", "13900000901"));
        Intent report = nextStarted(a);
        assertEquals(HYuserReporterAct.class.getName(), report.getComponent().getClassName());
        assertEquals("13900000901", report.getStringExtra("account"));
        // A reward broadcast for account ace501 opens WeexAct at the ace's home page, with
        // okamiId=501 and roomId=9501 in the address.
        a.sendBroadcast(new Intent("com.garbevik.nj.aidaiplayer.reportReward").putExtra("account", "ace501"));
        Intent ace = nextStarted(a);
        assertEquals(WeexAct.class.getName(), ace.getComponent().getClassName());
        assertEquals("guruRank/guruhomePage.js?okamiId=501&roomId=9501", ace.getStringExtra("url"));
    }

    /** The customer service (chat user adyx_im) writes to the signed-in chat user. */
    static void serviceSays(String to, String text) throws Exception {
        // The callbacks do nothing, because the test only needs the login calls made, not their
        // results.
        EMCallBack none = new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        };
        EMClient c = EMClient.getInstance();
        try {
            // Any exception from creating the service account is swallowed, so the login below
            // runs whether or not the account already exists.
            c.createAccount("adyx_im", "kefu");
        } catch (Exception alreadyThere) {
        }
        c.login("adyx_im", "kefu", none);
        // The message is built while the service account is logged in. Logging back in as the
        // recipient before sending leaves the chat client's current user as the main screen had
        // it.
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        c.login(to, "<chat-password>", none);
        c.chatManager().sendMessage(m);
    }
}
