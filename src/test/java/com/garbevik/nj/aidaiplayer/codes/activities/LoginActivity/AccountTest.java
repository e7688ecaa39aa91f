/*
 * Drives the login, code login, registration, password reset, logout and first-profile screens
 * under Robolectric against the test server from TestKit.server(), then checks what that server
 * recorded, what SharePreferenUtils holds and which screen came next. Screens are built with
 * Robolectric, filled by type and pressed by click. The follow-on screen is taken from the started
 * intent by open, which asserts its class before building it. Checks that rest on a server reply
 * go through waitFor. tearDown runs TestKit.idle and drops this test's bus subscription, so a
 * later test's LoginEvent never lands in an old list.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.find;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.FristSettingActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.CheckLoseCodeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegPhoneCheckAct;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegistAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SettingAct;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.LoginEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Login, SMS login and registration, forgotten password, logout, first profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @After
    public void tearDown() {
        TestKit.idle();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Sets the text straight on the view, so any TextView subclass such as an EditText works; an
     * id missing from the screen ends in a NullPointerException, and a non-text view in a
     * ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The latest toast's text; the app's own toasts (CustomToast) carry it in a view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when there is no toast or the toast has no custom view; the shadow's plain text is
        // then returned instead.
        View v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.content_text);
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fails unless the intent from nextStarted targets screen, then builds screen from that same
     * intent so its extras reach it.
     */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Only fills phone and password and presses submit; callers wait themselves on isFinishing or
     * a toast.
     */
    static LoginActivity login(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.Login_name, phone);
        type(a, R.id.Login_pwd, password);
        click(a.findViewById(R.id.login_submitBtn));
        return a;
    }

    /** Asks for a code in the login screen's code mode and waits until the screen holds its id. */
    static LoginActivity codeMode(String phone) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to code login before the phone is typed and a code is asked for.
        click(a.findViewById(R.id.id_type_tv));
        type(a, R.id.Login_name, phone);
        click(a.findViewById(R.id.send_code_tv));
        // Polls the private codeId field through reflection until it is no longer empty, that is
        // until the send-code reply has come back, so server().lastSms has a code to hand out.
        assertTrue(waitFor(() -> !"".equals(ReflectionHelpers.getField(a, "codeId"))));
        return a;
    }

    @Test
    public void passwordLoginStoresTheUserAndGoesOnToItsPage() throws Exception {
        // The server user holds the Des3-encoded password while the screen is given the plain one,
        // so a passing login shows the client encodes it the same way.
        JsonObject u = server().newUser("13800010001", Des3.encode("secret1"));
        List<LoginEvent> events = new ArrayList<>();
        // Collects each LoginEvent posted on the bus; tearDown unregisters this subscriber.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent e) {
                events.add(e);
            }
        });
        // The url extra names the page to go on to after login; the assertions below check WeexAct
        // receives it unchanged.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("url", "home/mine.js");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        type(a, R.id.Login_name, "13800010001");
        type(a, R.id.Login_pwd, "secret1");
        click(a.findViewById(R.id.login_submitBtn));
        Intent next = nextStarted(a);
        assertEquals(WeexAct.class.getName(), next.getComponent().getClassName());
        assertEquals("home/mine.js", next.getStringExtra("url"));
        assertTrue(a.isFinishing());
        // tokens maps each issued token to its phone, so this proves the stored token is the one
        // the server issued for this account.
        assertEquals("13800010001", server().tokens.get(SharePreferenUtils.getString("token")));
        assertEquals(u.get("id").getAsString(), SharePreferenUtils.getString("id"));
        assertEquals("13800010001", BaseUserInfo.getInstance().getAccount());
        // bane_lelel holds the display name; for these users it reads 玩家 plus the phone's last
        // four digits, so 13800010001 gives 玩家0001.
        assertEquals("玩家0001", SharePreferenUtils.getString("bane_lelel"));
        // Waits until the list holds exactly one event; if two had arrived before the first poll,
        // the condition would never hold.
        assertTrue(waitFor(() -> events.size() == 1));
    }

    @Test
    public void codeLoginOfANewPhoneRegistersItAndOpensTheProfilePage() {
        // No server user exists for this phone, so the code login itself creates one and sends it
        // to the profile page with type=1.
        LoginActivity a = codeMode("13800010002");
        type(a, R.id.Login_code_et, server().lastSms("13800010002"));
        click(a.findViewById(R.id.login_submitBtn));
        assertEquals("home/improveInform.js?type=1", open(a, WeexAct.class).getIntent().getStringExtra("url"));
        assertEquals("登录注册成功", toast());
        // Unlike the password path, finishing is waited on rather than checked at once.
        assertTrue(waitFor(a::isFinishing));
        assertEquals("13800010002", server().tokens.get(SharePreferenUtils.getString("token")));
        // users is keyed by phone and holds the record the server created.
        assertEquals(server().users.get("13800010002").get("id").getAsString(), SharePreferenUtils.getString("id"));
    }

    @Test
    public void registerInTwoStepsThenTheUserIsSignedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.act_login_now));
        // act_login_now leads to the phone check step; RegistAct opens, and the check screen
        // finishes, only once the code is accepted.
        RegPhoneCheckAct check = open(login, RegPhoneCheckAct.class);
        type(check, R.id.act_checkphone_phonenum_et, "13800010003");
        click(check.findViewById(R.id.act_checkphone_scode_ll));
        assertTrue(waitFor(() -> !"".equals(ReflectionHelpers.getField(check, "codeId"))));
        type(check, R.id.act_checkphone_code_et, server().lastSms("13800010003"));
        click(check.findViewById(R.id.next_btn));
        RegistAct reg = open(check, RegistAct.class);
        assertTrue(check.isFinishing());
        type(reg, R.id.reg_name_et, "晨风");
        // reg_checkbox_two is the choice the server stores as sex 1, checked below.
        click(reg.findViewById(R.id.reg_checkbox_two));
        type(reg, R.id.reg_pwd_et, "abc123");
        type(reg, R.id.reg_paypwd_et, "654321");
        type(reg, R.id.reg_invatecode_et, "k77");
        click(reg.findViewById(R.id.reg_btn));
        assertTrue(waitFor(reg::isFinishing));
        // The invite code must reach the server as inviteCode in a user/insertUser request, found
        // by scanning the server's request log.
        assertTrue(server().log.stream().anyMatch(r -> r.path.equals("user/insertUser") && "k77".equals(r.get("inviteCode"))));
        JsonObject u = server().users.get("13800010003");
        // Both the login and the pay password reach the server Des3-encoded.
        assertEquals(Des3.encode("abc123"), u.get("password").getAsString());
        assertEquals(Des3.encode("654321"), u.get("payPassword").getAsString());
        assertEquals("1", u.get("sex").getAsString());
        assertEquals("13800010003", server().tokens.get(SharePreferenUtils.getString("token")));
        assertEquals(u.get("id").getAsString(), SharePreferenUtils.getString("id"));
        assertEquals("晨风", SharePreferenUtils.getString("bane_lelel"));
        // The password just chosen logs in.
        assertTrue(waitFor(login("13800010003", "abc123")::isFinishing));
    }

    @Test
    public void forgottenPasswordIsReplacedByCode() throws Exception {
        server().newUser("13800010004", Des3.encode("oldpass"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.act_login_forget));
        CheckLoseCodeActivity lose = open(login, CheckLoseCodeActivity.class);
        type(lose, R.id.act_checklosecode_phonenum_et, "13800010004");
        click(lose.findViewById(R.id.act_checkphone_scode_ll));
        // This screen's codeId is not polled; the 已发送 toast marks that the code has been sent.
        assertTrue(waitFor(() -> "已发送".equals(toast())));
        type(lose, R.id.act_checklosecode_code_et, server().lastSms("13800010004"));
        // The new password goes into a field with the same Login_pwd id as the login screen's.
        type(lose, R.id.Login_pwd, "newpass");
        type(lose, R.id.sure_Login_pwd, "newpass");
        click(lose.findViewById(R.id.act_confirm_btn_ll));
        assertTrue(waitFor(lose::isFinishing));
        assertEquals("修改成功", toast());
        // The old password is refused with the server's word, the new one logs in.
        LoginActivity old = login("13800010004", "oldpass");
        assertTrue(waitFor(() -> "密码错误".equals(toast())));
        // A refused login leaves the login screen open.
        assertFalse(old.isFinishing());
        assertTrue(waitFor(login("13800010004", "newpass")::isFinishing));
    }

    @Test
    public void termsAndPrivacyOpenFromLoginAndRegister() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Code mode must show act_regist_ll before the register link is pressed.
        click(login.findViewById(R.id.id_type_tv));
        assertEquals(View.VISIBLE, login.findViewById(R.id.act_regist_ll).getVisibility());
        click(login.findViewById(R.id.act_login_now));
        RegPhoneCheckAct check = open(login, RegPhoneCheckAct.class);
        // links, pages and titles run in parallel: entries 0 and 1 are the login screen's links to
        // a fixed static site, entries 2 and 3 the register screen's links built on Urls.IP.
        int[] links = {R.id.LoginRCode_protocol1, R.id.LoginRCode_protocol2, R.id.act_checkphone_protocol_tv1, R.id.act_checkphone_protocol_tv2};
        String site = "http://static.gameapp.example/app/djb/";
        String[] pages = {site + "fwtk.html?", site + "ysqzc.html?", Urls.IP + "fwtk&", Urls.IP + "ysqzc&"};
        String[] titles = {"服务条款", "隐私权政策", "服务条款", "隐私权政策"};
        for (int i = 0; i < links.length; i++) {
            Activity from = i < 2 ? login : check;
            click(from.findViewById(links[i]));
            Intent web = nextStarted(from);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.my_wv_content_webview)).getLastLoadedUrl();
            // Only the prefix up to userId= is checked, so whatever id follows is not.
            assertTrue(url, url.startsWith(pages[i] + "environVar=app&userId="));
            if (i >= 2) { // the register screen's links go to the server, which answers with the page
                // Fetches the page over real HTTP; this reaches the test server because Urls.IP
                // starts with server().base(), asserted after the loop.
                String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("<h3>" + titles[i] + "</h3>"));
            }
        }
        assertTrue(Urls.IP.startsWith(server().base()));
    }

    /** MainActivity on the 我的 tab, once the tab's name line reads `name`. */
    static MainActivity myTab(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks the parent of the view whose text is 我的, the tab item that holds that label.
        click((View) find(main.getWindow().getDecorView(), "我的").getParent());
        // The name line fills in after the tab loads, so it is polled; it reads 注册/登录 when no one
        // is signed in.
        assertTrue(waitFor(() -> name.equals(((TextView) main.findViewById(R.id.tv_personal_username)).getText().toString())));
        return main;
    }

    @Test
    public void logoutClearsTheUserAndTheTabAsksForLoginAgain() throws Exception {
        TestKit.signIn("13800010005");
        // Kept so the test can check that the server drops this token after logout.
        String token = SharePreferenUtils.getString("token");
        MainActivity main = myTab("玩家0005");
        click(main.findViewById(R.id.tv_personal_set));
        SettingAct set = open(main, SettingAct.class);
        click(set.findViewById(R.id.set_part_seven));
        // Confirms the logout dialog; the settings screen is expected to finish at once, while the
        // server side is waited on.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(set.isFinishing());
        assertTrue(waitFor(() -> !server().tokens.containsKey(token)));
        assertEquals("", SharePreferenUtils.getString("token"));
        assertEquals("", SharePreferenUtils.getString("id"));
        assertEquals("", BaseUserInfo.getInstance().getAccount());
        // A fresh MainActivity must show the signed-out label again.
        myTab("注册/登录");
    }

    @Test
    public void firstProfileIsSaved() throws Exception {
        TestKit.signIn("13800010006");
        FristSettingActivity a = Robolectric.buildActivity(FristSettingActivity.class).setup().get();
        type(a, R.id.nick_name_et, "云朵");
        // sex_women_tv is saved as sex 1, checked below.
        click(a.findViewById(R.id.sex_women_tv));
        click(a.findViewById(R.id.account_part_address_rl));
        // The address picker shows as a popup window; confirming it without scrolling gives 北京市
        // 北京市 东城区.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.view_btnOk));
        assertEquals("北京市 北京市 东城区", ((TextView) a.findViewById(R.id.account_address_tv)).getText().toString());
        type(a, R.id.code_et, "8888");
        click(a.findViewById(R.id.confirm_tv));
        assertTrue(waitFor(a::isFinishing));
        assertEquals("保存成功", toast());
        JsonObject u = server().users.get("13800010006");
        assertEquals("云朵", u.get("userName").getAsString());
        assertEquals("1", u.get("sex").getAsString());
        // Of the picked address, only the district is stored in area.
        assertEquals("东城区", u.get("area").getAsString());
        assertEquals("8888", u.get("inviteCode").getAsString());
    }
}
