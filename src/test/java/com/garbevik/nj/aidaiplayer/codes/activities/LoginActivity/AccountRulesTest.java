/*
 * Checks LoginActivity in password and code modes, both registration steps, forgotten password,
 * logout from settings and the first profile page. Each test drives the screens against the
 * Backend server and expects the toast each refusal shows. press clicks a button and waits for an
 * exact toast. Routes are swapped with TestKit.serving to send replies without a word or failed
 * requests. Checks cover whether a token is stored and what the server holds. codeMode, type and
 * toast come from AccountTest.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.AccountTest.codeMode;
import static com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.AccountTest.toast;
import static com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.FristSettingActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.CheckLoseCodeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegPhoneCheckAct;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegistAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.NewChangePwdAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SettingAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The checks, refusals and branches the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    @After
    public void tearDown() {
        // Idling after each test runs work still posted on the main looper.
        TestKit.idle();
    }

    /**
     * Waits, with the looper running, until the latest toast equals the expected text. The
     * expected text is also the failure message, so a failing step names itself.
     */
    private static void press(Activity a, int id, String expected) {
        click(a.findViewById(id));
        assertTrue(expected, waitFor(() -> expected.equals(toast())));
    }

    @Test
    public void passwordLoginChecksItsFieldsAndShowsTheServersWord() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each press fixes one field at a time, so the toasts show the order in which the fields
        // are checked. The last one comes from the server, because the phone is not registered.
        press(a, R.id.login_submitBtn, "请输入手机号");
        type(a, R.id.Login_name, "用户13800020001");
        press(a, R.id.login_submitBtn, "密码不可包含中文");
        type(a, R.id.Login_name, "13800020001");
        press(a, R.id.login_submitBtn, "请先输入密码");
        type(a, R.id.Login_pwd, "secret1");
        press(a, R.id.login_submitBtn, "该账号尚未注册");
        // After the refusal the submit button is enabled again, and no token has been stored.
        assertTrue(a.findViewById(R.id.login_submitBtn).isEnabled());
        assertEquals("", SharePreferenUtils.getString("token"));
    }

    @Test
    public void codeLoginChecksTheCodeAndAKnownPhoneSkipsTheProfilePage() throws Exception {
        server().newUser("13800020002", Des3.encode("secret1"));
        LoginActivity a = codeMode("13800020002");
        // A two-digit code is refused before it is checked against the code that was sent.
        type(a, R.id.Login_code_et, "12");
        press(a, R.id.login_submitBtn, "请您输入正确的验证码");
        String code = server().lastSms("13800020002");
        // The chosen code always differs from the sent one: 4321 when the sent code is 1234, 1234
        // otherwise.
        type(a, R.id.Login_code_et, code.equals("1234") ? "4321" : "1234");
        press(a, R.id.login_submitBtn, "验证码错误");
        type(a, R.id.Login_code_et, code);
        click(a.findViewById(R.id.login_submitBtn));
        assertTrue(waitFor(a::isFinishing));
        // For a phone that already has an account, the screen just finishes; the queue holds no
        // profile page.
        assertNull(shadowOf(a).getNextStartedActivity());
        // The stored token is one the server issued for this phone.
        assertEquals("13800020002", server().tokens.get(SharePreferenUtils.getString("token")));
    }

    @Test
    public void registerStepOneRefusesAKnownPhoneAQuickSecondCodeAndAWrongCode() throws Exception {
        server().newUser("13800020003", Des3.encode("secret1"));
        // This sends a login code to 13800020004 first, so the registration screen's code request
        // for that phone comes within the rate limit.
        codeMode("13800020004");
        RegPhoneCheckAct a = Robolectric.buildActivity(RegPhoneCheckAct.class).setup().get();
        type(a, R.id.act_checkphone_phonenum_et, "13800020003");
        press(a, R.id.act_checkphone_scode_ll, "您已注册");
        // A code went to this phone from the login screen less than a minute ago: getMsm answers "ERROR".
        type(a, R.id.act_checkphone_phonenum_et, "13800020004");
        press(a, R.id.act_checkphone_scode_ll, "请求频率太快,请稍候尝试");

        // A fresh screen is used, so nothing from the refusals above carries over.
        RegPhoneCheckAct b = Robolectric.buildActivity(RegPhoneCheckAct.class).setup().get();
        type(b, R.id.act_checkphone_phonenum_et, "13800020005");
        click(b.findViewById(R.id.act_checkphone_scode_ll));
        // codeId is a private field set from the code reply. It is read by reflection to know when
        // the reply has been handled.
        assertTrue(waitFor(() -> !"".equals(ReflectionHelpers.getField(b, "codeId"))));
        type(b, R.id.act_checkphone_code_et, server().lastSms("13800020005").equals("1234") ? "4321" : "1234");
        press(b, R.id.next_btn, "验证码错误,请稍后尝试");
        assertFalse(b.isFinishing());
    }

    @Test
    public void registerStepTwoChecksItsFieldsAndARefusedLoginStoresNoToken() throws Exception {
        LoginActivity login = codeMode("13800020006");
        // The intent carries what step one would pass on, taken from a real code login: the code
        // id, the sent code and the phone.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegistAct.class)
                .putExtra("regid", (String) ReflectionHelpers.getField(login, "codeId"))
                .putExtra("regCode", server().lastSms("13800020006")).putExtra("account", "13800020006");
        RegistAct a = Robolectric.buildActivity(RegistAct.class, i).setup().get();
        // As on the login screen, each press shows the next field check: name, sex, password
        // length, pay password format.
        press(a, R.id.reg_btn, "您的名字不能为空");
        type(a, R.id.reg_name_et, "晚星");
        press(a, R.id.reg_btn, "您需要选择性别");
        click(a.findViewById(R.id.reg_checkbox_one));
        type(a, R.id.reg_pwd_et, "abc12");
        press(a, R.id.reg_btn, "您的密码至少需要6位");
        type(a, R.id.reg_pwd_et, "abc123");
        type(a, R.id.reg_paypwd_et, "123");
        press(a, R.id.reg_btn, "您的支付密码格式有误");
        type(a, R.id.reg_paypwd_et, "123456");
        // The account is made; before the app logs in with it, its password changes on the server
        // (the main looper is not run meanwhile), so user/loginBypd answers "error".
        a.findViewById(R.id.reg_btn).performClick();
        // Polls for up to 200 times 25 ms, about 5 seconds, without idling the looper, so the app
        // cannot log in before the password is changed.
        for (int n = 0; n < 200 && !server().users.containsKey("13800020006"); n++) {
            Thread.sleep(25);
        }
        server().users.get("13800020006").addProperty("password", Des3.encode("other1"));
        assertTrue(waitFor(() -> "您的密码错误,请仔细检查".equals(toast())));
        assertEquals("", SharePreferenUtils.getString("token"));
        // The account was still made, with the first sex checkbox stored as "0".
        assertEquals("0", server().users.get("13800020006").get("sex").getAsString());
    }

    @Test
    public void forgottenPasswordRefusesAnUnknownPhoneAQuickSecondCodeAWrongCodeAndUnequalPasswords() throws Exception {
        CheckLoseCodeActivity a = Robolectric.buildActivity(CheckLoseCodeActivity.class).setup().get();
        type(a, R.id.act_checklosecode_phonenum_et, "13800020007");
        // An unknown phone is refused before any code is sent.
        press(a, R.id.act_checkphone_scode_ll, "帐号不存在,请先注册");
        server().newUser("13800020008", Des3.encode("secret1"));
        // A code login for the same phone is asked for first, so the forgotten-password code
        // request is refused as too soon.
        codeMode("13800020008");
        type(a, R.id.act_checklosecode_phonenum_et, "13800020008");
        press(a, R.id.act_checkphone_scode_ll, "请求频率太快,请稍候尝试");

        server().newUser("13800020009", Des3.encode("secret1"));
        CheckLoseCodeActivity b = Robolectric.buildActivity(CheckLoseCodeActivity.class).setup().get();
        type(b, R.id.act_checklosecode_phonenum_et, "13800020009");
        press(b, R.id.act_checkphone_scode_ll, "已发送");
        String code = server().lastSms("13800020009");
        // The wrong code and two unequal passwords are entered together; the code is checked
        // first, so its refusal comes before the password one.
        type(b, R.id.act_checklosecode_code_et, code.equals("1234") ? "4321" : "1234");
        type(b, R.id.Login_pwd, "newpass");
        type(b, R.id.sure_Login_pwd, "newpas5");
        press(b, R.id.act_confirm_btn_ll, "请检查,验证码错误");
        type(b, R.id.act_checklosecode_code_et, code);
        press(b, R.id.act_confirm_btn_ll, "请您检查二次输入的密码是否一致");
        // After both refusals the server still holds the original password.
        assertEquals(Des3.encode("secret1"), server().users.get("13800020009").get("password").getAsString());
    }

    @Test
    public void repliesWithoutAWordAreFailuresAndHandTheCodeButtonBack() throws Exception {
        server().newUser("13800020010", Des3.encode("secret1"));
        // A reply without a word, and a refused request (an empty reply), fail the same way.
        for (backend.Backend.Route refused : new backend.Backend.Route[]{r -> "{}", r -> {
            throw new IllegalStateException("down");
        }}) {
            TestKit.serving("user/getMsm", refused, () -> {
                // Toasts are reset on each round so the first round's toast cannot satisfy the
                // second round's press.
                org.robolectric.shadows.ShadowToast.reset();
                CheckLoseCodeActivity a = Robolectric.buildActivity(CheckLoseCodeActivity.class).setup().get();
                type(a, R.id.act_checklosecode_phonenum_et, "13800020010");
                press(a, R.id.act_checkphone_scode_ll, "请求频率太快,请稍候尝试");
            });
        }
        TestKit.serving("user/getCounts", r -> "{}", () -> {
            CheckLoseCodeActivity b = Robolectric.buildActivity(CheckLoseCodeActivity.class).setup().get();
            type(b, R.id.act_checklosecode_phonenum_et, "13800020010");
            // Baseline taken after typing and before the click, so the wait below sees this
            // screen's own request.
            long asked = WalletTest.calls("user/getCounts");
            click(b.findViewById(R.id.act_checkphone_scode_ll));
            assertTrue(waitFor(() -> WalletTest.calls("user/getCounts") > asked));
            // After the request arrives, the wait and idle let the empty reply be handled before
            // checking that the page did not move on.
            Thread.sleep(300);
            TestKit.idle();
            assertFalse(b.isFinishing());

            RegPhoneCheckAct c = Robolectric.buildActivity(RegPhoneCheckAct.class).setup().get();
            type(c, R.id.act_checkphone_phonenum_et, "13800020011");
            press(c, R.id.act_checkphone_scode_ll, "网络状况不佳，请稍后重试。");
            // The code button is clickable again after the failure, so the user can retry.
            assertTrue(c.findViewById(R.id.act_checkphone_scode_ll).isClickable());
        });
        TestKit.serving("user/judgeMsm", r -> "{}", () -> {
            RegPhoneCheckAct c = Robolectric.buildActivity(RegPhoneCheckAct.class).setup().get();
            type(c, R.id.act_checkphone_code_et, "1234");
            click(c.findViewById(R.id.next_btn));
            // The next button is disabled as soon as it is tapped and enabled again once the
            // failed check returns.
            assertFalse(c.findViewById(R.id.next_btn).isEnabled());
            assertTrue(waitFor(() -> c.findViewById(R.id.next_btn).isEnabled()));
            assertEquals("网络状况不佳，请稍后重试。", toast());
        });
        // A refused request comes back empty: neither the account check nor the code check crashes.
        TestKit.serving("user/getCounts", r -> {
            throw new IllegalStateException("down");
        }, () -> TestKit.serving("user/judgeMsm", r -> {
            throw new IllegalStateException("down");
        }, () -> {
            CheckLoseCodeActivity d = Robolectric.buildActivity(CheckLoseCodeActivity.class).setup().get();
            type(d, R.id.act_checklosecode_phonenum_et, "13800020010");
            type(d, R.id.act_checklosecode_code_et, "1234");
            // Both buttons are pressed, so exactly one request to each path, two in all, is
            // expected on top of this sum.
            long asked = WalletTest.calls("user/getCounts") + WalletTest.calls("user/judgeMsm");
            click(d.findViewById(R.id.act_checkphone_scode_ll));
            click(d.findViewById(R.id.act_confirm_btn_ll));
            // Waiting for exactly two more requests shows each check was sent once before the
            // page's state is checked.
            assertTrue(waitFor(() -> WalletTest.calls("user/getCounts") + WalletTest.calls("user/judgeMsm") == asked + 2));
            Thread.sleep(300);
            TestKit.idle();
            assertFalse(d.isFinishing());
        }));
    }

    @Test
    public void logoutOfAUserWithoutPasswordAsksToSetOneFirst() {
        // A code login makes the account without a password: the profile says isSetPass "0".
        LoginActivity login = codeMode("13800020010");
        // The code the server sent is typed back, so this login goes through and makes the
        // account.
        type(login, R.id.Login_code_et, server().lastSms("13800020010"));
        click(login.findViewById(R.id.login_submitBtn));
        assertTrue(waitFor(login::isFinishing));
        SettingAct set = Robolectric.buildActivity(SettingAct.class).setup().get();
        // Settings reads the profile, so the password entry offers to set one rather than change
        // it.
        assertEquals("设置密码", ((android.widget.TextView) set.findViewById(R.id.set_pwd_tv)).getText().toString());
        click(set.findViewById(R.id.set_part_seven));
        // Logging out starts the password screen with the account's phone, and the token stays
        // stored, so the user stays signed in.
        Intent next = nextStarted(set);
        assertEquals(NewChangePwdAct.class.getName(), next.getComponent().getClassName());
        assertEquals("13800020010", next.getStringExtra("account"));
        assertFalse(SharePreferenUtils.getString("token").isEmpty());
    }

    @Test
    public void firstProfileChecksItsFieldsAndRefusesATakenName() throws Exception {
        // An existing user already holds the name the test will try, which makes that name taken.
        server().newUser("13800020011", "").addProperty("userName", "星辰");
        TestKit.signIn("13800020012");
        FristSettingActivity a = Robolectric.buildActivity(FristSettingActivity.class).setup().get();
        type(a, R.id.nick_name_et, "a1");
        // A two-character name mixing a letter and a digit fails the name format check before the
        // other fields are looked at.
        press(a, R.id.confirm_tv, "昵称格式（2-13个汉字或字母）");
        type(a, R.id.nick_name_et, "星辰");
        press(a, R.id.confirm_tv, "请选择性别");
        click(a.findViewById(R.id.sex_man_iv));
        press(a, R.id.confirm_tv, "请选择省份");
        click(a.findViewById(R.id.account_part_address_rl));
        // Confirming the address popup as it opens fills in the province, so only the server's
        // check is left.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.view_btnOk));
        press(a, R.id.confirm_tv, " 用户昵称已存在");
        assertFalse(a.isFinishing());
        // The refused name is not stored; the user keeps the name the server gave it.
        assertEquals("玩家0012", server().users.get("13800020012").get("userName").getAsString());
    }
}
