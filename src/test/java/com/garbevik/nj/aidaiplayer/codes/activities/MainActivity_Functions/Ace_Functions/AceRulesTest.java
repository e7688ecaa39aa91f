/*
 * Checks the rules behind the ace order form, the rank target picker, following an ace and the
 * report form, under Robolectric against the Backend test server. Screens are opened through
 * MatchTest.open, which records each controller in started, and close hands them all to
 * MatchTest.closeAll after every test. Some tests swap one server route for the length of a block
 * with TestKit.serving, to make it answer differently or to hold its reply back.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import static com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceTest.pick;
import static com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter.HYuserReporterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.OkamildHomeActivity;
import com.garbevik.nj.aidaiplayer.codes.fragment.index.HomeOrderTest;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.RankPopThreeEnd;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The checks under the ace jobs: the typed score, the ace's game, following, the report form. */
@RunWith(RobolectricTestRunner.class)
public class AceRulesTest {
    /**
     * Controllers of the screens this test opened, in opening order; a test that tears a screen
     * down itself removes its entry so close does not handle it twice.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() throws Exception {
        MatchTest.closeAll(started);
    }

    private <T extends Activity> T open(Class<T> c, Intent i) {
        return MatchTest.open(started, c, i);
    }

    @Test
    public void theScoreMustBeInRangeAndTheAceMustPlayTheGame() throws Exception {
        TestKit.signIn("13900031001");
        OkamildHomeActivity form = open(OkamildHomeActivity.class, new Intent().putExtra("serviceId", "12")
                .putExtra("okamiId", "502").putExtra("roomId", "9502").putExtra("okamiType", "0"));
        // Waits until the serviceId 12 page has loaded, shown by its name, before any score is
        // typed.
        assertTrue(TestKit.waitFor(() -> "巅峰赛代练".equals(text(form, R.id.tv_game_servicename))));
        TextView score = form.findViewById(R.id.et_game_type_leve);
        score.setText("1000");
        // Pressing the target field checks the typed score first: 1000 is below the floor of 1200
        // named in the toast.
        TestKit.click(form.findViewById(R.id.et_game_type_target));
        assertEquals("当前积分不能低于1200", MatchTest.toast());
        score.setText("1300");
        TestKit.click(form.findViewById(R.id.et_game_type_target));
        // With 1300 typed, the target picker opens, and confirming its default gives 1400.
        pick();
        assertEquals("1400", text(form, R.id.et_game_type_target));
        pick();
        pick();
        TestKit.click(form.findViewById(R.id.view_btn));
        assertTrue(TestKit.waitFor(() -> shadowOf(form.getApplication()).getLatestPopupWindow() != null));
        PopupWindow price = shadowOf(form.getApplication()).getLatestPopupWindow();
        TestKit.click(price.getContentView().findViewById(R.id.view_submitBtn));
        // 晨星大神 plays 和平精英, not this 王者荣耀 service: no order page.
        assertTrue(TestKit.waitFor(() -> !price.isShowing()));
        // No order page is started and the form stays open.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aDivisionWithoutStarsIsPickedAsItselfForTheTarget() throws Exception {
        TestKit.signIn("13900031004");
        // getRanks answers with HomeOrderTest.STARLESS only while this block runs.
        TestKit.serving("api/adyx/rank/getRanks", r -> Backend.ok(JsonParser.parseString(HomeOrderTest.STARLESS)), () -> {
            OkamildHomeActivity form = open(OkamildHomeActivity.class, new Intent().putExtra("serviceId", "11")
                    .putExtra("okamiId", "501").putExtra("roomId", "9501").putExtra("okamiType", "0"));
            // Waits until the rank picker exists before the level field is pressed.
            assertTrue(TestKit.waitFor(() -> form.pvOptions != null));
            TestKit.click(form.findViewById(R.id.et_game_type_leve));
            pick();
            // Confirming the first picker sets division 4 and then opens the target picker
            // pvOptions1.
            assertEquals("4", form.currentParagraph);
            assertTrue(TestKit.waitFor(() -> form.pvOptions1 != null && form.pvOptions1.isShowing()));
            pick();
            // The star column reads 暂无 because this division has none, and rankEnd equals the
            // start division, 4.
            assertEquals("黄金  黄金III  暂无", text(form, R.id.et_game_type_target));
            assertEquals("4", form.rankEnd);
            // A rank without divisions keeps its own place in the columns and is taken itself.
            TestKit.click(form.findViewById(R.id.et_game_type_leve));
            // HomeOrderTest.pick with 1 confirms a selection that gives 王者, which has no division
            // or stars and is stored as paragraph 9.
            HomeOrderTest.pick(1);
            assertEquals("王者  暂无  暂无", text(form, R.id.et_game_type_leve));
            assertEquals("9", form.currentParagraph);
        });
    }

    @Test
    public void aTargetAboveTheTopStarCannotBeConfirmed() {
        // A plain Activity only hosts the popup.
        Activity host = open(Activity.class, null);
        String[] chosen = new String[1];
        // The callback records the choice, so chosen[0] staying null shows that OK was refused.
        RankPopThreeEnd target = new RankPopThreeEnd(null, host, (rank, step, star) -> chosen[0] = rank + step + star);
        // Caps the target at 王者 100星; the test expects the picker's starting selection to lie
        // beyond this cap.
        target.resetLimit("王者", "", "100星");
        PopupWindow pop = target.getPop(host);
        pop.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        TestKit.click(pop.getContentView().findViewById(R.id.btnOk));
        assertTrue(pop.isShowing());
        assertNull(chosen[0]);
    }

    @Test
    public void followingNeedsAKnownAceAndALogin() throws Exception {
        TestKit.signIn("13900031002");
        // 999 is not an ace the server knows, so the listener gets failed.
        assertEquals("failed", follow("999"));
        // A non-JSON reply from follow/UserFollow also ends in failed.
        TestKit.serving("follow/UserFollow", r -> "<html>busy</html>", () -> assertEquals("failed", follow("501")));
        SharePreferenUtils.SaveString("token", "");
        // With an empty token, the listener gets tokenError rather than failed.
        assertEquals("tokenError", follow("501"));
    }

    /**
     * Calls fouceAce and waits for a listener callback that sets got; unFoucedAce sets nothing, so
     * an unfollow reply would make waitFor time out.
     */
    private static String follow(String okamiId) {
        String[] got = new String[1];
        new ImpAceFouce(RuntimeEnvironment.getApplication(), new ImpAceFouce.AceFouceListener() {
            public void foucedAce() {
                got[0] = "followed";
            }

            public void unFoucedAce() {
            }

            public void tokenError() {
                got[0] = "tokenError";
            }

            public void failed() {
                got[0] = "failed";
            }
        }).fouceAce(okamiId);
        assertTrue(TestKit.waitFor(() -> got[0] != null));
        return got[0];
    }

    @Test
    public void aReportNeedsAReasonSomeWordsAndAPicture() throws Exception {
        TestKit.signIn("13900031003");
        HYuserReporterAct r = open(HYuserReporterAct.class, new Intent().putExtra("account", "13900007002"));
        // The report reasons come from the server; the first is 色情低俗.
        assertTrue(TestKit.waitFor(() -> "色情低俗".equals(text(r, R.id.userReport_itemOne_title_tv))));
        TestKit.click(r.findViewById(R.id.userReport_submitBtn_tv));
        // Each press shows the first check that fails, in the order reason, text length, picture.
        assertEquals("请选择您要举报的原因", ShadowToast.getTextOfLatestToast());
        TestKit.click(r.findViewById(R.id.userReport_itemOne_rl));
        ((TextView) r.findViewById(R.id.userReport_resonDesc_et)).setText(" 骗 ");
        TestKit.click(r.findViewById(R.id.userReport_submitBtn_tv));
        assertEquals("内容过短,请补充您的举报原因", ShadowToast.getTextOfLatestToast());
        ((TextView) r.findViewById(R.id.userReport_resonDesc_et)).setText("发广告骗钱");
        TestKit.click(r.findViewById(R.id.userReport_submitBtn_tv));
        assertEquals("请选取您的举报图片", ShadowToast.getTextOfLatestToast());
        // None of the failed checks closes the form.
        assertFalse(r.isFinishing());
    }

    @Test
    public void aReportLeftWhileItsPictureUploadsShowsItNowhere() throws Exception {
        TestKit.signIn("13900031004");
        HYuserReporterAct r = open(HYuserReporterAct.class, new Intent().putExtra("account", "13900007002"));
        // Holds the upload-URL reply back until the report screen is gone.
        java.util.concurrent.CountDownLatch left = new java.util.concurrent.CountDownLatch(1);
        Backend.Route plain = Backend.get().route("seller/getURL");
        TestKit.serving("seller/getURL", q -> {
            // Waits up to 10 seconds for the latch, then answers as the normal route would.
            left.await(10, java.util.concurrent.TimeUnit.SECONDS);
            return plain.handle(q);
        }, () -> {
            // The call count is taken before the picture is picked, so the wait below sees the new
            // request.
            long asked = WalletTest.calls("seller/getURL");
            AceTest.pickReportPicture(r);
            assertTrue(TestKit.waitFor(() -> WalletTest.calls("seller/getURL") > asked));
            r.finish();
            // Takes the report screen's controller off started and destroys it now, so close does
            // not handle it again.
            started.remove(started.size() - 1).pause().stop().destroy();
            // Releases the held reply only after the screen is destroyed; the sleep and idle let
            // that late reply be handled while the screen no longer exists.
            left.countDown();
            Thread.sleep(300);
            TestKit.idle();
        });
    }
}
