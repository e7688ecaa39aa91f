/*
 * Checks install attribution and wake-up links, plus several small screens: the start guide, a
 * full-screen picture, a screen that closes itself, and the two server address screens. The
 * attribution values are set as system properties once before the class runs, read at app start,
 * and cleared after all tests. Results are read from SharedPreferences through SharePreferenUtils,
 * from the "tag" log via logged(), from the test backend's request log, and from the screens'
 * views and finishing state. Delayed steps are driven by idling the main looper for set durations.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegistAct;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.TestSettingAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ImgOneSeeAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.MainFloatAct;
import com.garbevik.nj.aidaiplayer.codes.test.IPAct;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TempIp;
import com.hyphenate.chat.EMClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Install attribution and wake-up, and the side screens. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    /** What the attribution service matched for this install (read by the OpenInstall stand-in at the app's start). */
    @BeforeClass
    public static void installedFromALink() {
        // Set before any test so the app's start sees an install matched to channel c2401 with
        // invite code k77.
        System.setProperty("openinstall.channel", "c2401");
        System.setProperty("openinstall.data", "{\"inviteCode\":\"k77\"}");
    }

    @AfterClass
    public static void done() {
        // Cleared after the class so other test classes start without these attribution values.
        System.clearProperty("openinstall.channel");
        System.clearProperty("openinstall.data");
    }

    static boolean logged(String text) {
        // Matches the whole log message exactly, under the tag "tag" only.
        return ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.equals(text));
    }

    @Test
    public void theInstallIsKeptAndSentOnRegistration() {
        // Lets start-up work run so the attribution result has been saved before it is read.
        TestKit.idle();
        assertEquals("{\"inviteCode\":\"k77\"}", SharePreferenUtils.getString("TAG_BINDDATA"));
        assertEquals("c2401", SharePreferenUtils.getString("TAG_CHANNELCODE"));
        // The first start is recorded as a first install.
        assertEquals("yes", SharePreferenUtils.getString("isFirstInstall"));

        RegistAct reg = Robolectric.buildActivity(RegistAct.class, new Intent().putExtra("regid", "r1")
                .putExtra("regCode", "123456").putExtra("account", "13700002406")).setup().get();
        ((EditText) reg.findViewById(R.id.reg_name_et)).setText("小新");
        ((EditText) reg.findViewById(R.id.reg_pwd_et)).setText("abc123");
        ((EditText) reg.findViewById(R.id.reg_paypwd_et)).setText("654321");
        // The checkbox must be ticked or registration is not sent.
        TestKit.click(reg.findViewById(R.id.reg_checkbox_one));
        TestKit.click(reg.findViewById(R.id.reg_btn));
        // Passes once a user/insertUser request for this account carries the saved bind data and
        // channel, showing they travel with registration.
        assertTrue(TestKit.waitFor(() -> TestKit.server().log.stream().anyMatch(r -> r.path.equals("user/insertUser") && "13700002406".equals(r.p.get("account"))
                && "{\"inviteCode\":\"k77\"}".equals(r.p.get("bindData")) && "c2401".equals(r.p.get("channel")))));
    }

    @Test
    public void aWakeUpLinkReachesTheStartScreenEachTime() {
        // The link's channelCode becomes the channel and the other query parameters the data:
        // channelCode=c1&roomId=9 logs channel c1 with data {"roomId":"9"}.
        ActivityController<CheckVersionActivity> c = Robolectric.buildActivity(CheckVersionActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/a?channelCode=c1&roomId=9"))).setup();
        TestKit.idle();
        assertTrue(logged("openInstall|channel:c1|data:{\"roomId\":\"9\"}"));
        // A second link to the same screen comes through newIntent; with only channelCode=c2 the
        // data part is logged empty.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/a?channelCode=c2")));
        TestKit.idle();
        assertTrue(logged("openInstall|channel:c2|data:"));
    }

    @Test
    public void theGuideStepsThroughFourPicturesAndCloses() {
        MainFloatAct guide = Robolectric.buildActivity(MainFloatAct.class).setup().get();
        View body = guide.findViewById(R.id.body);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.index_img1).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.index_img2).getVisibility());
        // Each tap on the body moves to the next picture: after one tap picture 2 shows and
        // picture 1 is gone.
        TestKit.click(body);
        assertEquals(View.GONE, guide.findViewById(R.id.index_img1).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.index_img2).getVisibility());
        TestKit.click(body);
        TestKit.click(body);
        // After the third tap the screen is checked only once 1 s of delayed main-looper work has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.index_img4).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.index_img3).getVisibility());
        assertFalse(guide.isFinishing());
        TestKit.click(body);
        assertTrue(guide.isFinishing());
        // The guide sets no result of its own, so the result code is 0.
        assertEquals(0, shadowOf(guide).getResultCode());
    }

    @Test
    public void aPictureFullScreenAndTheRedrawScreenClose() {
        ImgOneSeeAct one = Robolectric.buildActivity(ImgOneSeeAct.class,
                new Intent().putExtra("url", TestKit.server().host() + "files/notice.png")).setup().get();
        View img = one.findViewById(R.id.view_img);
        // No tag before the looper runs shows the image load has not been asked for yet.
        assertNull(img.getTag());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(img.getTag() != null); // Glide was asked to load it
        TestKit.click(img);
        assertTrue(one.isFinishing());

        // This screen closes itself: still open after 150 ms, finished by 210 ms.
        RecycleAct redraw = Robolectric.buildActivity(RecycleAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertFalse(redraw.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(redraw.isFinishing());
    }

    @Test
    public void theServerAddressScreens() throws Exception {
        // Read before the stored address is edited below, so it reflects the address the backend
        // serves on.
        assertEquals(Backend.get().base(), TempIp.IP); // loaded now, before the stored address is edited
        ActivityController<IPAct> c = Robolectric.buildActivity(IPAct.class).setup();
        TextView ip = c.get().findViewById(R.id.view_ipstr);
        assertEquals(Backend.get().base(), ip.getText().toString());
        ip.setText(" http://127.0.0.1:1/app_mvc/ ");
        // Editing the field saves the address at once, trimmed of the surrounding spaces.
        assertEquals("http://127.0.0.1:1/app_mvc/", SharePreferenUtils.getString("IP"));
        TestKit.click(c.get().findViewById(R.id.view_model));
        // The mode button replaces the typed address with TempIp.testIp.
        assertEquals(TempIp.testIp, SharePreferenUtils.getString("IP"));
        c.pause();
        // Pausing the screen leaves the saved address as it is.
        assertEquals(TempIp.testIp, SharePreferenUtils.getString("IP"));

        TestKit.signIn("13700002407");
        TestSettingAct line = Robolectric.buildActivity(TestSettingAct.class).setup().get();
        // Choosing the custom line shows the address field; confirming it empty is refused with a
        // toast.
        TestKit.click(line.findViewById(R.id.test_ll));
        TestKit.click(line.findViewById(R.id.confirm_tv));
        TestKit.idle();
        // The toast uses a custom view, so its text is read from content_text rather than from the
        // toast text.
        assertEquals("服务器地址不能为空", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content_text)).getText().toString());
        assertFalse(line.isFinishing());
        ((EditText) line.findViewById(R.id.et_test)).setText("http://127.0.0.1:1/");
        TestKit.click(line.findViewById(R.id.confirm_tv));
        // Saving a custom address turns line selection off, stores the address, clears the token
        // and signs the chat client out before the screen finishes.
        assertEquals("no", SharePreferenUtils.getString("isSelectLine"));
        assertEquals("http://127.0.0.1:1/", SharePreferenUtils.getString("CustomServerAddress"));
        assertEquals("", SharePreferenUtils.getString("token"));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(line.isFinishing());
    }
}
