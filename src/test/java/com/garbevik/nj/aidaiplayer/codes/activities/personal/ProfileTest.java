/*
 * Robolectric tests that walk through the 我的 tab and the screens it opens: profile rows, account
 * edits, the avatar, settings, login and pay password changes, permission switches, the companion
 * app download and the follow list. Most tests start from myTab, which signs in, opens
 * MainActivity on the tab and throws away the starts MainActivity made by itself. open then clicks
 * a row and builds the exact intent that click started, so extras travel as they would on a
 * device. Outcomes are read from the TestKit server's users, stored objects, SMS codes and request
 * log, and from values kept through SharePreferenUtils. The static helpers here are shared with
 * ProfileRulesTest, and MediaScanner is a content provider registered under the media store
 * authority for the avatar test.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.find;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.DownloadActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.PayPwdPop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @After
    public void tearDown() {
        TestKit.idle();
    }

    /** Signs the phone in (none: signed out), opens MainActivity on the 我的 tab and waits for the name. */
    static PersonalActivity myTab(String phone) throws Exception {
        // A null phone skips signIn, so the tab opens signed out and the expected name is the
        // register/login label.
        if (phone != null) {
            TestKit.signIn(phone);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click goes to the parent of the text view that find locates by its label, the tab
        // item holding that text.
        click((View) find(main.getWindow().getDecorView(), "我的").getParent());
        // The tab's fragment is looked up by the same tag as its label text.
        PersonalActivity me = (PersonalActivity) main.getSupportFragmentManager().findFragmentByTag("我的");
        // For a signed-in phone the expected name is read from the server's user record, so it
        // matches whatever signIn put there.
        String name = phone == null ? "注册/登录" : server().users.get(phone).get("userName").getAsString();
        // The null check comes first because the name view may not be bound yet on the first
        // polls.
        assertTrue(waitFor(() -> me.tv_personal_username != null && name.equals(me.tv_personal_username.getText().toString())));
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue and
        // a caller's nextStarted sees only what its own clicks started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what MainActivity started on its own
        }
        return me;
    }

    /** Clicks a view and builds the screen it started. */
    static <T extends Activity> T open(Activity from, View v, Class<T> screen) {
        // Fails unless the click started exactly this class, then builds the screen from that same
        // intent so its extras reach it.
        click(v);
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The screen comes back to the front, as when the screen it opened closes. */
    static void resume(Activity a) {
        // Pause, then resume, the order a screen goes through when one it started closes, so its
        // onResume code runs again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /**
     * Sets the text directly, with no key events; text-change listeners still fire, as setText
     * always triggers them.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The text of the latest toast (the app's own toasts carry it in their view). */
    static String toast() {
        // Idles first, so that a toast posted by pending work is shown before it is read.
        TestKit.idle();
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; a toast with its own view is read with
        // TestKit.text and trimmed, and any other toast by the shadow's recorded text.
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : TestKit.text(t.getView()).trim();
    }

    static View row(PersonalActivity me, int id) {
        // Looked up in the fragment's own view rather than the activity window.
        return me.getView().findViewById(id);
    }

    @Test
    public void myTabShowsTheProfileAndItsRowsOpenTheirScreens() throws Exception {
        PersonalActivity me = myTab("13811000001");
        Activity main = me.getActivity();
        // Parallel arrays: rows[i] must start a class whose name ends in "." + screens[i], so keep
        // both orders in step when adding a row.
        int[] rows = {R.id.tv_personal_info, R.id.tv_personal_orderlist, R.id.tv_personal_set, R.id.ll_personal_follow,
                R.id.ll_personal_help, R.id.ll_personal_receipt, R.id.ll_personal_match};
        String[] screens = {"AccountInfoAct", "OrderListNewActivity", "SettingAct", "MyselfAttationActivity",
                "ServiceCenterAct", "DownloadActivity", "ConfrontationActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(row(me, rows[i]));
            // The screen's name is the assertion message, which tells which row failed.
            assertTrue(screens[i], nextStarted(main).getComponent().getClassName().endsWith("." + screens[i]));
        }
        // The wallet row is checked by the account extra it passes rather than by its class.
        click(row(me, R.id.tv_personal_wallet));
        assertEquals("13811000001", nextStarted(main).getStringExtra("account"));
        // 小游戏: the server's find page for position 2 opens the game at its address, signed.
        click(row(me, R.id.ll_personal_game));
        Intent game = nextStarted(main);
        assertTrue(game.getComponent().getClassName().endsWith(".MainGameWebAct"));
        // The url must begin with the test server's host, the game path and an appid query; the
        // rest of the query is not checked.
        assertTrue(game.getStringExtra("url").startsWith(server().host() + "files/minigame/1001?appid="));
    }

    @Test
    public void accountScreenShowsTheProfileAndTheEditsOfNicknameSexAndQq() throws Exception {
        PersonalActivity me = myTab("13811000002");
        AccountInfoAct info = open(me.getActivity(), row(me, R.id.tv_personal_info), AccountInfoAct.class);
        // The account screen fills itself from the server: QQ shows the not-set label and sex
        // shows the stored value.
        assertTrue(waitFor(() -> "未设置".equals(info.qq.getText().toString())));
        assertEquals("男", info.sexTv.getText().toString());

        // Each edit screen is opened from info, so its start is read from info's queue; each save
        // must finish its screen.
        ChangeNiCheng nick = open(info, info.itemTwo, ChangeNiCheng.class);
        type(nick, R.id.et_game_name, "星河");
        click(nick.findViewById(R.id.act_order_top_title_save));
        assertTrue(waitFor(nick::isFinishing));
        ChangeSexAct sex = open(info, info.itemThree, ChangeSexAct.class);
        // The second box is stored on the server as sex "1" and shown as 女, as the checks below
        // expect.
        click(sex.boxTwo);
        click(sex.setBtn);
        assertTrue(waitFor(sex::isFinishing));
        ChangeQqAct qq = open(info, info.set_part_two, ChangeQqAct.class);
        type(qq, R.id.set_qqtv, "3344556");
        click(qq.findViewById(R.id.change_btn));
        assertTrue(waitFor(qq::isFinishing));

        JsonObject u = server().users.get("13811000002");
        assertEquals("星河", u.get("userName").getAsString());
        assertEquals("1", u.get("sex").getAsString());
        assertEquals("3344556", u.get("qq").getAsString());
        // Back on the account screen the changes show at once.
        resume(info);
        assertTrue(waitFor(() -> "3344556".equals(info.qq.getText().toString())));
        assertEquals("女", info.sexTv.getText().toString());
        assertEquals("星河", info.nameTv.getText().toString());
        // The in-memory user info carries the new name too.
        assertEquals("星河", BaseUserInfo.getInstance().getUserName());
    }

    /**
     * Writes a size-by-size blank ARGB bitmap as JPEG at quality 90, making the parent folders
     * first; used both for the gallery photo and for the crop output.
     */
    static void picture(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Depth-first search for the first GridView in a view tree; the loop condition stops at views
     * that are not groups, so a leaf that is not a grid returns null.
     */
    static GridView grid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = grid(((ViewGroup) v).getChildAt(i));
            if (g != null) {
                return g;
            }
        }
        return null;
    }

    /** The system's media scanner, which a file address in the crop request passes through: it keeps the address. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Any call is answered with a Bundle holding, under EXTRA_STREAM, a file Uri built from
         * arg; method and extras are ignored.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The other provider methods give empty answers, null or zero, since the crop path only
         * uses call.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void avatarIsPickedCroppedPutToOssAndShown() throws Exception {
        PersonalActivity me = myTab("13811000003");
        AccountInfoAct info = open(me.getActivity(), row(me, R.id.tv_personal_info), AccountInfoAct.class);
        // Waits for pageInfo, because the final check reads its head field.
        assertTrue(waitFor(() -> info.pageInfo != null));
        // Registers MediaScanner under MediaStore.AUTHORITY, so the app's media store calls reach
        // it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // A 40 px photo in the public Pictures folder for the picker to list.
        picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.jpg"), 40);
        ImageGridActivity picker = open(info, info.itemOne, ImageGridActivity.class);
        GridView grid = grid(picker.getWindow().getDecorView());
        // When the camera tile is shown the first photo sits at index 1, otherwise at index 0.
        int at = ImagePicker.getInstance().isShowCamera() ? 1 : 0;
        grid.performItemClick(grid.getAdapter().getView(at, null, grid), at, at);
        // If the picker did not close on the single tap, its done button is pressed; the label
        // holds the count 1 and the picker's select limit.
        if (!picker.isFinishing()) {
            click(find(picker.getWindow().getDecorView(), "完成(1/" + ImagePicker.getInstance().getSelectLimit() + ")"));
        }
        // Hands the picker's result code and intent back to info, as onActivityResult would
        // receive them.
        shadowOf(info).receiveResult(new Intent(info, ImageGridActivity.class), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // The crop app writes its square picture where UnitTo.zoomPic asked.
        Intent crop = nextStarted(info);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The output extra is a file Uri, so its path is where the 80 px square is written.
        picture(new File(((Uri) crop.getParcelableExtra("output")).getPath()), 80);
        // RESULT_OK with no data intent: the app has to take the picture from the output path it
        // chose.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        // The picture is on the server under the key the app sent, and the screen shows it without reopening.
        assertTrue(waitFor(() -> (server().host() + "files/" + SharePreferenUtils.getString("img")).equals(info.pageInfo.getHead())));
        // The value saved under img is the object's key on the server, and the head url is the
        // host's files path plus that key.
        assertTrue(server().objects.containsKey(SharePreferenUtils.getString("img")));
        // The loading indicator is hidden once the head is shown.
        assertEquals(View.GONE, info.iconLoading.getVisibility());
    }

    @Test
    public void settingsShowQqMaskedAccountVersionAndUploadTheChatLog() throws Exception {
        // The qq is set on the server record before myTab, which calls signIn again for the same
        // phone; the settings screen must still show it.
        TestKit.signIn("13811000004").addProperty("qq", "10086");
        PersonalActivity me = myTab("13811000004");
        SettingAct set = open(me.getActivity(), row(me, R.id.tv_personal_set), SettingAct.class);
        assertEquals("10086", set.qq.getText().toString());
        // The phone is masked by keeping the first three and last four digits: 13811000004 becomes
        // 138****0004.
        assertEquals("138****0004", set.phone.getText().toString());
        assertTrue(set.tv_setting_version.getText().toString().startsWith("v"));
        assertEquals("修改登录密码", set.set_pwd_tv.getText().toString());

        // A log file placed under the app's external data folder, where the upload row looks for
        // it.
        File log = new File(Environment.getExternalStorageDirectory(), "Android/data/com.garbevik.nj.aidaiplayer/YOUR_EASEMOB_APPKEY/core_log/easemob.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "chat log".getBytes());
        click(set.findViewById(R.id.rl_upload));
        // The uploaded key must end with the phone and the log file name joined by an underscore;
        // its prefix is not checked.
        assertTrue(waitFor(() -> server().objects.keySet().stream().anyMatch(k -> k.endsWith("/13811000004_easemob.log"))));
    }

    @Test
    public void loginPasswordIsChangedBySmsAndThenLogsIn() throws Exception {
        PersonalActivity me = myTab("13811000005");
        SettingAct set = open(me.getActivity(), row(me, R.id.tv_personal_set), SettingAct.class);
        NewChangePwdAct pwd = open(set, set.part_four, NewChangePwdAct.class);
        assertEquals("138****0005", pwd.change_pwd_show_phone.getText().toString());
        click(pwd.get_sms_code);
        assertTrue(waitFor(() -> server().lastSms("13811000005") != null && pwd.get_sms_code.getText().toString().contains("重新获取")));
        // The code the server actually sent is typed back.
        type(pwd, R.id.et_put_sms_cod, server().lastSms("13811000005"));
        // The space a keyboard may leave after a word is not part of the password, as at login.
        type(pwd, R.id.et_login_pwd, "newpass88 ");
        click(pwd.new_step);
        // isSetPass becomes "1" once the password is saved.
        assertTrue(waitFor(() -> "1".equals(SharePreferenUtils.getString("isSetPass"))));
        // The server stores Des3 of the trimmed password, without the trailing space.
        assertEquals(Des3.encode("newpass88"), server().users.get("13811000005").get("password").getAsString());

        // Clearing the token signs out; the login below with the new password must bring a new
        // non-empty token.
        SharePreferenUtils.SaveString("token", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.Login_name, "13811000005");
        type(login, R.id.Login_pwd, "newpass88");
        click(login.findViewById(R.id.login_submitBtn));
        assertTrue(waitFor(() -> !SharePreferenUtils.getString("token").isEmpty()));
    }

    @Test
    public void payPasswordIsChangedBySmsFromThePayPopup() throws Exception {
        TestKit.signIn("13811000006");
        // The account is also saved locally, next to the signed-in session.
        SharePreferenUtils.SaveString("account", "13811000006");
        // A plain Activity hosts the popup; only the popup's content view is used, and the popup
        // itself is never shown.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View popup = PayPwdPop.get(host, null).getContentView();
        ChangePwdActivity pay = open(host, popup.findViewById(R.id.view_moreBtn), ChangePwdActivity.class);
        // The masked phone in the prompt follows the same three-and-four rule as the settings
        // screen.
        assertEquals("需要向138****0006发送验证码", ((TextView) pay.findViewById(R.id.change_pay_pwd_phone)).getText().toString());
        click(pay.findViewById(R.id.bt_msm_code));
        assertTrue(waitFor(() -> server().lastSms("13811000006") != null));
        type(pay, R.id.et_msm_code, server().lastSms("13811000006"));
        type(pay, R.id.put_new_pwd, "246810");
        type(pay, R.id.put_new_pwd_again, "246810");
        click(pay.findViewById(R.id.act_dailian_regist_one_next_ll));
        // pwd_status becomes "1" once the pay password is saved, and the server holds its Des3
        // form.
        assertTrue(waitFor(() -> "1".equals(SharePreferenUtils.getString("pwd_status"))));
        assertEquals(Des3.encode("246810"), server().users.get("13811000006").get("payPassword").getAsString());
        assertEquals("修改成功", toast());
    }

    @Test
    public void permissionSwitchesMirrorTheSystemAndOpenItsPages() throws Exception {
        PersonalActivity me = myTab("13811000007");
        SettingAct set = open(me.getActivity(), row(me, R.id.tv_personal_set), SettingAct.class);
        // Overlay drawing is off in Robolectric's settings, so btn2 starts unchecked while btn1
        // starts checked.
        ShadowSettings.setCanDrawOverlays(false);
        SettingPermissionAct perm = open(set, set.myself_notification_rl, SettingPermissionAct.class);
        assertTrue(perm.btn1.isChecked());
        assertFalse(perm.btn2.isChecked());
        // Waits for the screen to set isNeed before any toggle is made.
        assertTrue(waitFor(() -> perm.isNeed));
        perm.btn2.toggle();
        // Moves the main looper on by one second so delayed work after the toggle runs; the
        // overlay settings page is then started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted(perm).getAction());
        // Back from the system page the flag is awaited again before the next toggle.
        resume(perm);
        assertTrue(waitFor(() -> perm.isNeed));
        perm.btn1.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Unchecking btn1 first asks in an AlertDialog; its positive button opens the app's
        // notification settings.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted(perm).getAction());
    }

    @Test
    public void companionAppIsDownloadedFromTheServerAndOffered() throws Exception {
        // Signed out and with no package installed by this test, the receipt row opens
        // DownloadActivity.
        PersonalActivity me = myTab(null);
        DownloadActivity down = open(me.getActivity(), row(me, R.id.ll_personal_receipt), DownloadActivity.class);
        click(down.findViewById(R.id.iv_download));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming the dialog enqueues the download with the DownloadManager.
        click(ask.findViewById(R.id.tv_dialog_confirm));
        // The system's download service: fetch the request's address, write the file, announce it.
        long id = ReflectionHelpers.getField(down, "mId");
        DownloadManager dm = (DownloadManager) down.getSystemService(Activity.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest req = shadowOf(shadowOf(dm).getRequest(id));
        assertEquals(server().host() + "files/ace_60bd.apk", req.getUri().toString());
        File apk = new File(req.getDestination().getPath());
        // Reads the file over HTTP from the test server and writes it to the request's
        // destination.
        try (InputStream in = new URL(req.getUri().toString()).openStream()) {
            apk.getParentFile().mkdirs();
            Files.copy(in, apk.toPath());
        }
        // The completion broadcast carries the id, so the screen can match it to its own download.
        down.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent install = nextStarted(down);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the folder and file name are compared, so the Uri's leading path may differ from
        // the file's.
        assertTrue(install.getData().getPath().endsWith("/" + apk.getParentFile().getName() + "/" + apk.getName()));
        // The file holds exactly the bytes the server served.
        assertEquals("PK-placeholder-ace-apk", new String(Files.readAllBytes(apk.toPath())));

        // A second download shares the progress watcher, which goes with the screen.
        click(down.findViewById(R.id.iv_download));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        Uri downloads = Uri.parse("content://downloads/my_downloads");
        // Exactly one observer on the downloads Uri after two downloads: the second did not
        // register another.
        assertEquals(1, shadowOf(down.getContentResolver()).getContentObservers(downloads).size());
        // The download service reports progress from its own thread; the bar moves on the main one.
        // (Robolectric's download rows give no sizes, so only the moment of the change is checked.)
        Thread service = new Thread(() -> down.getContentResolver().notifyChange(downloads, null));
        service.start();
        service.join();
        // Right after the thread ends, percent is still 0, because the update waits for the main
        // looper.
        assertEquals(0f, (float) ReflectionHelpers.getField(down, "percent"), 0f);
        TestKit.idle();
        // Idling the main looper runs the update, and percent moves off 0.
        assertNotEquals(0f, (float) ReflectionHelpers.getField(down, "percent"), 0f);
        // Destroying the screen must unregister its observer, leaving none on the Uri.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(down);
        assertTrue(shadowOf(down.getContentResolver()).getContentObservers(downloads).isEmpty());
    }

    @Test
    public void followedAcesAreListedAndOneIsUnfollowed() throws Exception {
        JsonArray follows = new JsonArray();
        follows.add("501");
        follows.add("502");
        // The server record follows ids 501 and 502, so the list must show two rows.
        TestKit.signIn("13811000009").add("follows", follows);
        PersonalActivity me = myTab("13811000009");
        MyselfAttationActivity list = open(me.getActivity(), row(me, R.id.ll_personal_follow), MyselfAttationActivity.class);
        RecyclerView rows = list.Main_List;
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        // The first row's name and win rate come from the server's data for the followed ids.
        assertEquals("夜雨大神", ((TextView) rows.getChildAt(0).findViewById(R.id.AceThreeItem_name)).getText().toString());
        assertEquals("68%", ((TextView) rows.getChildAt(0).findViewById(R.id.AceThreeItem_win)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.AceThreeItem_fBtn));
        // Unfollowing asks in an AlertDialog; confirming removes that row, leaving the other one
        // first.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> "取消成功".equals(toast()) && rows.getAdapter().getItemCount() == 1));
        assertEquals("晨星大神", ((TextView) rows.getChildAt(0).findViewById(R.id.AceThreeItem_name)).getText().toString());
    }
}
