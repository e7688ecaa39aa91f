/*
 * Robolectric tests of the rules around the profile screens: signed-out rows that lead to login,
 * stale tokens being dropped, input checks on the edit and password screens, and the empty follow
 * list. Each test builds screens through the helpers in ProfileTest (myTab, row, type, toast) and
 * TestKit, then drives them by clicks and typed text. Checks read started intents, toast text,
 * values kept through SharePreferenUtils, and the TestKit server's user records and request log.
 * Every test starts from its own phone number, so the server records of different tests never
 * overlap.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.ProfileTest.myTab;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.ProfileTest.open;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.ProfileTest.row;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.ProfileTest.toast;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.ProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.bean.WeexHome;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {
    /**
     * Lets pending work settle through TestKit.idle after each test, so nothing queued by one test
     * runs inside the next.
     */
    @After
    public void tearDown() {
        TestKit.idle();
    }

    @Test
    public void signedOutRowsAskForLoginAndAStaleTokenIsDropped() throws Exception {
        // A null phone makes myTab skip sign-in, so the tab opens signed out and each row below
        // must send to LoginActivity instead of its own screen.
        PersonalActivity me = myTab(null);
        // The settings, follow and wallet rows; each pass checks only the intent that its own
        // click started.
        for (int id : new int[]{R.id.tv_personal_set, R.id.ll_personal_follow, R.id.tv_personal_wallet}) {
            click(row(me, id));
            assertTrue(nextStarted(me.getActivity()).getComponent().getClassName().endsWith(".LoginActivity"));
        }
        // A token not obtained through TestKit.signIn; building the tab again must wipe it, and
        // the check reads back an empty string rather than null.
        SharePreferenUtils.SaveString("token", "stale-token");
        myTab(null);
        assertEquals("", SharePreferenUtils.getString("token"));
    }

    @Test
    public void myTabGoesHomeOnWeexHomeAndLaunchesAnInstalledCompanionApp() throws Exception {
        PersonalActivity me = myTab("13811000101");
        // Posting WeexHome(true) on the default EventBus must bring MainActivity to the fragment
        // tagged 赛事; the switch is polled rather than expected at once.
        EventBus.getDefault().post(new WeexHome(true));
        assertTrue(waitFor(() -> me.getActivity().getSupportFragmentManager().findFragmentByTag("赛事") != null));

        // Registering a package with this name in Robolectric's package manager makes it look
        // installed, so the receipt row starts its VersionControlAct instead of the
        // DownloadActivity that the ProfileTest runs reach.
        PackageInfo ace = new PackageInfo();
        ace.packageName = "com.garbevik.nj.aidaiace";
        shadowOf(me.getActivity().getPackageManager()).installPackage(ace);
        click(row(me, R.id.ll_personal_receipt));
        assertEquals("com.garbevik.nj.aidaiace.code.app.pages.VersionControlAct", nextStarted(me.getActivity()).getComponent().getClassName());
    }

    @Test
    public void staleTokenOnTheAccountScreenIsClearedAndClosesIt() throws Exception {
        // Only a stale token is saved, and AccountInfoAct is built directly: it must finish
        // itself, show the expired-login toast and clear the token.
        SharePreferenUtils.SaveString("token", "stale-token");
        AccountInfoAct info = Robolectric.buildActivity(AccountInfoAct.class).setup().get();
        assertTrue(waitFor(info::isFinishing));
        assertEquals("登录过期,请重新登录", toast());
        assertEquals("", SharePreferenUtils.getString("token"));
    }

    @Test
    public void profileEditsCheckTheirInputAndAStaleTokenSendsToLogin() throws Exception {
        TestKit.signIn("13811000102");
        // The realName extra gives the nickname screen the current name to start from.
        ChangeNiCheng nick = Robolectric.buildActivity(ChangeNiCheng.class, new Intent().putExtra("realName", "玩家0102")).setup().get();
        // The value mixes letters and digits, and the screen refuses it with the format toast.
        type(nick, R.id.et_game_name, "abc123");
        click(nick.findViewById(R.id.act_order_top_title_save));
        assertEquals("昵称格式（2-13个汉字或字母）", toast());
        // An empty qq extra, then a four-digit number, which the screen refuses as a QQ number.
        ChangeQqAct qq = Robolectric.buildActivity(ChangeQqAct.class, new Intent().putExtra("qq", "")).setup().get();
        type(qq, R.id.set_qqtv, "1234");
        click(qq.findViewById(R.id.change_btn));
        assertEquals("请输入正确的QQ号", toast());
        ChangeSexAct sex = Robolectric.buildActivity(ChangeSexAct.class, new Intent().putExtra("userSex", "")).setup().get();
        // No option has been picked, so pressing the button only toasts.
        click(sex.setBtn);
        assertEquals("您需要选择性别", toast());
        // None of the three refusals reached the server: the request log holds no user/update path
        // and no seller/updateQQ path, so all the checks above run on the device.
        assertTrue(server().log.stream().noneMatch(r -> r.path.startsWith("user/update") || r.path.equals("seller/updateQQ")));

        // A name another user has: the server's word shows, the screen stays and the stored name is kept.
        BaseUserInfo before = new BaseUserInfo();
        // Puts the old name into the locally kept user info, so that a refused rename can be seen
        // to leave it in place.
        before.setUserName("玩家0102");
        before.commit();
        // A second account on the test server already holds 流星, so the server answers the rename
        // with its name-taken message.
        server().newUser("13811000104", Des3.encode("123456")).addProperty("userName", "流星");
        type(nick, R.id.et_game_name, "流星");
        click(nick.findViewById(R.id.act_order_top_title_save));
        assertTrue(waitFor(() -> "用户昵称已存在".equals(toast())));
        assertFalse(nick.isFinishing());
        assertEquals("玩家0102", BaseUserInfo.getInstance().getUserName());
        // The server record of the signed-in user also keeps the old name.
        assertEquals("玩家0102", server().users.get("13811000102").get("userName").getAsString());

        // A stale token is swapped in under the same open screen: the next save must start
        // LoginActivity and show the re-login toast instead of saving.
        SharePreferenUtils.SaveString("token", "stale-token");
        type(nick, R.id.et_game_name, "星河");
        click(nick.findViewById(R.id.act_order_top_title_save));
        assertTrue(nextStarted(nick).getComponent().getClassName().endsWith(".LoginActivity"));
        assertEquals("请重新登录", toast());
    }

    @Test
    public void passwordScreensRefuseAWrongCodeAndBadPayPasswords() throws Exception {
        TestKit.signIn("13811000103");
        // With isSetPass saved as "0", NewChangePwdAct titles itself with the set-password text
        // instead of the change text that ProfileTest sees.
        SharePreferenUtils.SaveString("isSetPass", "0");
        NewChangePwdAct pwd = Robolectric.buildActivity(NewChangePwdAct.class, new Intent().putExtra("account", "13811000103")).setup().get();
        assertEquals("设置密码", pwd.act_login_top_title_tv.getText().toString());
        click(pwd.get_sms_code);
        // Waits both for the server to log an SMS code for this phone and for the button to switch
        // to its retry text.
        assertTrue(waitFor(() -> server().lastSms("13811000103") != null && pwd.get_sms_code.getText().toString().contains("重新获取")));
        // Types a code that is sure to differ from the one sent: 1111 if the sent code is 0000,
        // and 0000 otherwise.
        type(pwd, R.id.et_put_sms_cod, "0000".equals(server().lastSms("13811000103")) ? "1111" : "0000");
        type(pwd, R.id.et_login_pwd, "another1");
        click(pwd.new_step);
        assertTrue(waitFor(() -> "验证码错误".equals(toast())));
        // The server still holds Des3.encode("123456") for this user, so the wrong code changed
        // nothing.
        assertEquals(Des3.encode("123456"), server().users.get("13811000103").get("password").getAsString());

        Activity pay = Robolectric.buildActivity(ChangePwdActivity.class, new Intent().putExtra("account", "13811000105")).setup().get();
        View next = pay.findViewById(R.id.act_dailian_regist_one_next_ll);
        type(pay, R.id.et_msm_code, "1234");
        type(pay, R.id.put_new_pwd, "135790");
        type(pay, R.id.put_new_pwd_again, "135790");
        click(next);
        // Next is refused until the SMS button has been pressed, even though a code is typed.
        assertEquals("请先获取验证码", toast());
        click(pay.findViewById(R.id.bt_msm_code));
        assertTrue(waitFor(() -> "已发送".equals(toast())));
        // The confirmation now differs in its last digit, so the mismatch toast comes first.
        type(pay, R.id.put_new_pwd_again, "135791");
        click(next);
        assertEquals("两次输入的密码不一致", toast());
        // Both entries are five digits and match each other, which passes the equality check but
        // fails the pay-password format.
        type(pay, R.id.put_new_pwd, "13579");
        type(pay, R.id.put_new_pwd_again, "13579");
        click(next);
        assertEquals("交易密码格式有误", toast());
    }

    @Test
    public void noFollowedAceShowsTheEmptyView() throws Exception {
        // The server user object that signIn returns gets an empty follows array, so the follow
        // list has no rows to load.
        TestKit.signIn("13811000104").add("follows", new JsonArray());
        MyselfAttationActivity list = Robolectric.buildActivity(MyselfAttationActivity.class).setup().get();
        assertTrue(waitFor(() -> list.rl_no_attation.getVisibility() == View.VISIBLE));
        // With the empty view shown, the refresh list must be hidden.
        assertEquals(View.GONE, list.refresh.getVisibility());
    }
}
