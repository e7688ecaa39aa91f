/*
 * Robolectric tests of the rules behind the match screens: which room a quick challenge or a hall
 * tap leads to, what accepting a room needs, calling a room off, uploading a result, ranking
 * pages, the arena guide and the season countdown. They reuse the static helpers of MatchTest, so
 * every screen is opened through open and torn down by close. Each test signs an account in
 * against the in-process Backend, drives the screen with TestKit taps and waits, then asserts on
 * view text, toasts, dialogs or the next started intent. A second player's moves go through
 * other() under that player's token, and signIn switches the app back before the tapping resumes.
 * TestKit.serving swaps one backend route only for the length of its lambda, to feed a bad,
 * failing or late reply.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.nextScreen;
import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.other;
import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.player;
import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.rows;
import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.signIn;
import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.text;
import static com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest.toast;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.RechargeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The rules under the matches: open rooms first, level gates, accepting, calling off, uploading. */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {
    /**
     * Every controller built through open is recorded here so close can take it through pause,
     * stop and destroy after each test; a test that builds a controller itself must add it here as
     * well.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() throws Exception {
        // closeAll first waits for the backend request log to stop growing, so late replies land
        // before the activities are destroyed.
        MatchTest.closeAll(started);
    }

    private <T extends Activity> T open(Class<T> c, Intent i) {
        return MatchTest.open(started, c, i);
    }

    /**
     * Opens the room screen for the given room id and waits until the status text is non-empty,
     * which means the room's details have been applied before the caller asserts on them.
     */
    private MatchVsDetails room(String id) {
        MatchVsDetails d = open(MatchVsDetails.class, new Intent().putExtra("matchRoomId", id));
        assertTrue(TestKit.waitFor(() -> text(d, R.id.tv_match_vs_detail_status).length() > 0));
        return d;
    }

    /** Taps the hall row of the room. */
    private static void tapRoom(BattleHallActivity h, String id) {
        // The wait only proves the row exists; the rows are then read again so each index matches
        // list.getChildAt(i), because rows() reads the children in child order.
        RecyclerView list = h.findViewById(R.id.recyclerView);
        assertTrue(TestKit.waitFor(() -> rows(list).stream().anyMatch(r -> r.contains("房号：" + id))));
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // The loop does not stop at the first match; each row whose text holds the room number
            // is clicked.
            if (rows.get(i).contains("房号：" + id)) {
                TestKit.click(list.getChildAt(i));
            }
        }
    }

    private static View quickChallenge(MainActivity a) {
        // The click goes to the parent of the view that holds the tab's label, not to the label
        // itself.
        TestKit.click((View) find(a.findViewById(R.id.bottom_bar), "赛事").getParent());
        assertTrue(TestKit.waitFor(() -> TestKit.text(a).contains("1v1单挑 赢奖金")));
        // The tab's content lives in a fragment; the one of type MatchHomeActivity supplies the
        // quick-challenge view, and if no such fragment exists the test fails with an
        // AssertionError.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchHomeActivity) {
                return f.getView().findViewById(R.id.tv_main_online);
            }
        }
        throw new AssertionError("no 赛事 tab");
    }

    @Test
    public void quickChallengeSendsAPlayerWithAnOpenRoomBackToIt() throws Exception {
        // This account has an open room, so the quick challenge raises the unfinished-match dialog
        // instead of the publish page.
        signIn("13900007002");
        MainActivity a = open(MainActivity.class, null);
        TestKit.click(quickChallenge(a));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(TestKit.text(open.getWindow().getDecorView()).contains("您还有未完结的赛事"));
        TestKit.click(open.findViewById(R.id.tv_dialog_next));
        // nextScreen skips the component-less permission intents the main screen fires, so the
        // room screen's intent is the one read.
        assertEquals("7002", nextScreen(a).getStringExtra("matchRoomId"));

        // An account with no open room goes straight from the quick challenge to the Weex publish
        // page; the URL carries the signed-in account.
        signIn("13900021001");
        MainActivity b = open(MainActivity.class, null);
        TestKit.click(quickChallenge(b));
        Intent publish = nextScreen(b);
        assertEquals(WeexAct.class.getName(), publish.getComponent().getClassName());
        assertEquals("match/fightMatch.js?matchNub=3&matchNubend=0&matchId=1&account=13900021001", publish.getStringExtra("url"));
    }

    @Test
    public void withoutTheHomeInfoTheHallAndPublishRowOpenNothing() throws Exception {
        signIn("13900020003");
        // The home-info route answers with HTML instead of JSON, so the arena never gets its home
        // info; the test still waits until the hall button is enabled before tapping it and the
        // publish row.
        TestKit.serving("api/sports/getSportsHomeInfo", r -> "<html>busy</html>", () -> {
            MatchActivity m = open(MatchActivity.class, new Intent().putExtra("matchId", "1"));
            assertTrue(TestKit.waitFor(() -> m.findViewById(R.id.tv_match_hall).isEnabled()));
            TestKit.click(m.findViewById(R.id.tv_match_hall));
            TestKit.click(m.findViewById(R.id.ll_match_add));
            assertNull(shadowOf(m).getNextStartedActivity());
        });
    }

    @Test
    public void signedOutMyRolesInTheHallOpensNothing() {
        // No one is signed in here; the "mine" popup is read by reflection from the activity's
        // popupmine field.
        BattleHallActivity h = open(BattleHallActivity.class, new Intent().putExtra("matchId", "1"));
        TestKit.click(h.findViewById(R.id.tv_battlehall_mine));
        PopupWindow mine = ReflectionHelpers.getField(h, "popupmine");
        TestKit.click(mine.getContentView().findViewById(R.id.tv_popup_role));
        assertNull(shadowOf(h).getNextStartedActivity());
    }

    @Test
    public void hallLetsAPlayerIntoHisLevelOrHigherOnly() throws Exception {
        // signIn returns the backend's live record for the account, so the properties added here
        // show up in the replies the screens get later.
        JsonObject star = signIn("13900021002");
        star.addProperty("sportsJoin", 6);
        star.addProperty("sportsWin", 6);
        BattleHallActivity h = open(BattleHallActivity.class, new Intent().putExtra("matchId", "1"));
        // The title-bar menu reads "赛事等级" only once the player's level has loaded; tapping earlier
        // could skip the level check.
        assertTrue(TestKit.waitFor(() -> "赛事等级".equals(text(h, R.id.title_bar_menu))));
        tapRoom(h, "7001");
        assertTrue(TestKit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您只能进入与自己等级相同的房间"));
        // After the same-level-only dialog, no room screen may have been started.
        assertEquals(null, shadowOf(h).getNextStartedActivity());

        JsonObject silver = signIn("13900021003");
        // A lower-level player tapping a higher room gets a confirmation dialog instead of a
        // refusal; its button carries on into that room.
        silver.addProperty("sportsJoin", 3);
        silver.addProperty("sportsWin", 0);
        BattleHallActivity low = open(BattleHallActivity.class, new Intent().putExtra("matchId", "1"));
        assertTrue(TestKit.waitFor(() -> "赛事等级".equals(text(low, R.id.title_bar_menu))));
        tapRoom(low, "7003");
        Dialog higher = ShadowDialog.getLatestDialog();
        assertTrue(TestKit.text(higher.getWindow().getDecorView()).contains("对方等级高于你，要继续挑战吗？"));
        TestKit.click(higher.findViewById(R.id.tv_match_dialog_btn));
        assertEquals("7003", TestKit.nextStarted(low).getStringExtra("matchRoomId"));
    }

    @Test
    public void acceptingNeedsARoleAndTheMoney() throws Exception {
        // The account has a balance but no sportsRoles, so the second seat shows the add-role text
        // and accepting is refused with a toast.
        signIn("13900021004").addProperty("balance", "100.00");
        MatchVsDetails noRole = room("7006");
        assertTrue(TestKit.waitFor(() -> "添加角色".equals(text(noRole, R.id.tv_match_vs_detail_second_name))));
        TestKit.click(noRole.findViewById(R.id.tv_match_vs_detail_cancel));
        assertEquals("请添加角色", toast());
        TestKit.click(noRole.findViewById(R.id.tv_match_vs_detail_second_name));
        // Tapping the add-role seat opens the Weex role page for the arena's game.
        assertEquals("match/createroleMatch.js?gameId=1", TestKit.nextStarted(noRole).getStringExtra("url"));

        // player() gives this account a role but only 5.00, so the accept row shows in place of
        // the cancel button and its tap goes to recharge with the current balance passed along.
        player("13900021005", "5.00");
        MatchVsDetails poor = room("7006");
        assertEquals(View.VISIBLE, poor.findViewById(R.id.ll_match_acceptChallenge).getVisibility());
        assertEquals(View.GONE, poor.findViewById(R.id.tv_match_vs_detail_cancel).getVisibility());
        TestKit.click(poor.findViewById(R.id.ll_match_acceptChallenge));
        Intent recharge = TestKit.nextStarted(poor);
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("5.00", recharge.getStringExtra("balance"));
    }

    @Test
    public void aBanMustBePickedAndATakenRoomSendsBackToTheHall() throws Exception {
        player("13900021006", "100.00");
        MatchVsDetails d = room("7006");
        // Waiting for the role name in the second seat makes sure the room and the player's role
        // have loaded before the accept button is tapped.
        assertTrue(TestKit.waitFor(() -> text(d, R.id.tv_match_vs_detail_second_name).startsWith("小乔")));
        TestKit.click(d.findViewById(R.id.tv_match_vs_detail_cancel));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Confirming without picking a ban in the pay dialog is refused with a toast and leaves
        // the dialog open for later use.
        TestKit.click(pay.findViewById(R.id.tv_match_dialog_btn));
        assertEquals("请选择禁用职业", toast());

        player("13900021007", "100.00");
        // A second player takes the same room from his own phone; signIn then makes the first
        // account current again while its pay dialog is still open.
        other("13900021007", "api/sportsMatchRoom/acceptChallenge", "roomId", "7006", "roleId", "r13900021007", "roleName", "小乔");
        signIn("13900021006");
        TestKit.click(pay.findViewById(R.id.tv_match_dialog_btn_cancel));
        // The new dialog appears only after the backend answers, so the test waits until the
        // latest dialog is no longer the pay dialog.
        assertTrue(TestKit.waitFor(() -> ShadowDialog.getLatestDialog() != pay));
        Dialog taken = ShadowDialog.getLatestDialog();
        assertTrue(TestKit.text(taken.getWindow().getDecorView()).contains("当前对局已有人抢先应战"));
        TestKit.click(taken.findViewById(R.id.tv_dialog_next));
        // The taken-room dialog's next button finishes the room screen.
        assertTrue(d.isFinishing());
    }

    @Test
    public void theCreatorCallsOffAWaitingRoomAndGetsTheCostBack() throws Exception {
        // The signed-in account created this waiting room, so the bottom button reads as a
        // call-off and a confirmation dialog comes first.
        JsonObject creator = signIn("13900007002");
        MatchVsDetails d = room("7007");
        assertEquals("不玩了", text(d, R.id.tv_match_vs_detail_cancel));
        TestKit.click(d.findViewById(R.id.tv_match_vs_detail_cancel));
        TestKit.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_tipCancle));
        assertTrue(TestKit.waitFor(() -> "对战取消".equals(text(d, R.id.tv_match_vs_detail_status))));
        assertEquals("您取消了对战，参赛金已退还", text(d, R.id.tv_match_vs_detail_result));
        // The refund lands on the backend's live record, which this object is, so its balance is
        // read directly.
        assertEquals("8.00", creator.get("balance").getAsString());
    }

    @Test
    public void aRefreshedRankingLoadsItsNextPageAgain() throws Exception {
        // The total sits in a one-element array so the route's lambda can see the value the test
        // changes later.
        int[] total = {5};
        TestKit.serving("api/sports/getMatchHomeRank", r -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            int page = Integer.parseInt(r.get("pageNumber"));
            // Page p serves indices (p-1)*10 up to min(total, p*10): with a total of 5, page 1
            // gives 0..4; with 15, page 1 gives 0..9 and page 2 gives 10..14.
            for (int i = (page - 1) * 10; i < Math.min(total[0], page * 10); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("userName", "选手" + i);
                row.addProperty("realTimeMoney", i);
                row.addProperty("bonusMoney", "0.00");
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.addProperty("payType", 10);
            d.add("rankList", list);
            return Backend.ok(d);
        }, () -> {
            signIn("13900021013");
            MatchActivity m = open(MatchActivity.class, new Intent().putExtra("matchId", "1"));
            RecyclerView rank = m.findViewById(R.id.reclerview);
            // Only rows holding the seeded name prefix are counted, so any other row in the list
            // does not change the count.
            java.util.function.LongSupplier players = () -> rows(rank).stream().filter(row -> row.contains("选手")).count();
            assertTrue(TestKit.waitFor(() -> players.getAsLong() == 5));
            // The ranking grows; the refresh shows its first page, and the pull up its next one.
            total[0] = 15;
            TestKit.click(m.findViewById(R.id.tv_match_rank_refresh));
            // The refresh reloads page 1, which now holds 10 rows; if the list kept its old
            // paging, the load-more below would not bring rows 10..14.
            assertTrue(TestKit.waitFor(() -> players.getAsLong() == 10));
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) m.findViewById(R.id.smartrefresh)).autoLoadmore();
            // autoLoadmore asks for page 2, adding its five rows to the ten shown.
            assertTrue(TestKit.waitFor(() -> players.getAsLong() == 15));
        });
    }

    @Test
    public void aRoomInPlayHasNoDotAndItsUploadAsksForAResultAndAScreenshot() throws Exception {
        player("13900021008", "100.00");
        // A second player accepts the room, which puts the red dot on the hall's "mine" menu for
        // him; once both players have started the game the dot must be gone.
        other("13900021008", "api/sportsMatchRoom/acceptChallenge", "roomId", "7010", "roleId", "r13900021008", "roleName", "小乔");
        assertEquals(View.VISIBLE, mineDot());
        other("13900021008", "api/sportsMatchRoom/startGame", "roomId", "7010");
        other("13900007002", "api/sportsMatchRoom/startGame", "roomId", "7010");
        signIn("13900021008");
        assertEquals(View.GONE, mineDot());
        // With the guide marked as seen, no guide popup opens over the arena, so the latest popup
        // below is the "mine" menu.
        SPUtil.put("MATCH_GUIDE", "MATCH_GUIDE", true, org.robolectric.RuntimeEnvironment.getApplication()); // guide seen
        MatchActivity arena = open(MatchActivity.class, new Intent().putExtra("matchId", "1"));
        // The publish row's text shows the player's own room is in play; waiting on it also means
        // the arena's state has loaded.
        assertTrue(TestKit.waitFor(() -> "我应战的房间（游戏中）".equals(text(arena, R.id.tv_match_add))));
        TestKit.click(arena.findViewById(R.id.tv_match_mine));
        assertEquals(View.GONE, shadowOf(arena.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_dot_match_red).getVisibility());

        MatchVsDetails d = room("7010");
        assertTrue(TestKit.waitFor(() -> "上传赛果".equals(text(d, R.id.tv_match_vs_detail_cancel))));
        TestKit.click(d.findViewById(R.id.tv_match_vs_detail_cancel));
        Dialog upload = ShadowDialog.getLatestDialog();
        // Next without a chosen result is refused with a toast; after choosing "win", the first
        // next moves on and the second is refused for lack of a screenshot.
        TestKit.click(upload.findViewById(R.id.tv_dialog_next));
        assertEquals("请选择您的对战结果", toast());
        TestKit.click(upload.findViewById(R.id.iv_dialog_match_win));
        TestKit.click(upload.findViewById(R.id.tv_dialog_next));
        TestKit.click(upload.findViewById(R.id.tv_dialog_next));
        assertEquals("请上传赛果截图", toast());

        // The picture is stored but its address cannot be had: the loading goes and the user is told.
        MatchTest.pickScreenshot(d, upload);
        TestKit.serving("seller/getURL", r -> {
            throw new IllegalStateException("no address");
        }, () -> {
            TestKit.click(upload.findViewById(R.id.tv_dialog_next));
            assertTrue(TestKit.waitFor(() -> "上传失败,请重试".equals(toast())));
        });
        // The controller's loading dialog is read by reflection; it must be closed after the
        // failure, or it would stay over the room.
        assertFalse(((Dialog) ReflectionHelpers.getField(d.getController(), "loading")).isShowing());
        // An address check refused for the login answers plain "tokenError": told the same way.
        TestKit.serving("seller/getURL", r -> "tokenError", () -> {
            // Toasts are reset first so the count check proves a new toast was shown for the
            // "tokenError" reply, not the one left from the failed upload.
            org.robolectric.shadows.ShadowToast.reset();
            TestKit.click(upload.findViewById(R.id.tv_dialog_next));
            assertTrue(TestKit.waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0));
            assertEquals("上传失败,请重试", toast());
        });
        // The private chat opens from the room, with the creator's chat account.
        TestKit.click(d.findViewById(R.id.tv_match_vs_detail_im));
        // The chat id is the room creator's account with a fixed prefix.
        assertEquals("adyx13900007002", TestKit.nextStarted(d).getStringExtra("userId"));

        // An adjudication that the challenger won reads as won for him.
        Backend.Route plain = Backend.get().route("api/sports/getSportsChallengeDetail");
        TestKit.serving("api/sports/getSportsChallengeDetail", r -> {
            JsonObject o = (JsonObject) plain.handle(r);
            o.getAsJsonObject("data").addProperty("status", 110);
            o.getAsJsonObject("data").addProperty("challengeStatus", 0);
            o.getAsJsonObject("data").addProperty("winner", "20");
            return o;
        }, () -> assertEquals("恭喜您获得了胜利", text(room("7010"), R.id.tv_match_vs_detail_result)));
    }

    @Test
    public void theGuideUndoesItsDimWhenBackClosesItAndNeverOutlivesTheArena() throws Exception {
        signIn("13900021011");
        Intent one = new Intent().putExtra("matchId", "1");
        // An arena created and destroyed at once, then idled for two seconds, must leave no popup
        // behind, since the guide would otherwise open after the activity is gone.
        Robolectric.buildActivity(MatchActivity.class, one).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Marking the guide as unseen makes the next arena show it and dim the window to 0.7.
        SPUtil.put("MATCH_GUIDE", "MATCH_GUIDE", false, org.robolectric.RuntimeEnvironment.getApplication());
        MatchActivity arena = open(MatchActivity.class, one);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PopupWindow guide = shadowOf(arena.getApplication()).getLatestPopupWindow();
        assertEquals(0.7f, arena.getWindow().getAttributes().alpha, 0.01f);
        View root = guide.getContentView().getRootView();
        // Back is sent as a down and an up event to the popup's root view, as a real key press
        // would arrive.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(guide.isShowing());
        assertEquals(1f, arena.getWindow().getAttributes().alpha, 0.01f);
    }

    @Test
    public void aSeasonNotYetBegunCountsDownWithoutTheRankingsWords() throws Exception {
        signIn("13900021012");
        JsonObject pool = new JsonObject();
        pool.addProperty("status", 10);
        pool.addProperty("gameMode", "1v1单挑");
        pool.addProperty("endTime", "12-31");
        // Only the reply's status decides the delay, so the first load answers at once and the
        // reload's pool reply, once the status is 20, comes 300 ms after the home info.
        pool.addProperty("nextMatchBeginTime", 3_000);
        pool.addProperty("getBonusNumber", "3");
        pool.addProperty("currentBonus", 1.25);
        // The reload's pool reply comes after its home info, as it may on a phone.
        TestKit.serving("api/sports/findSportsPoolById", r -> {
            Thread.sleep(pool.get("status").getAsInt() == 20 ? 300 : 0);
            return Backend.ok(pool);
        }, () -> {
            MatchActivity arena = open(MatchActivity.class, new Intent().putExtra("matchId", "1"));
            assertTrue(TestKit.waitFor(() -> "新赛季倒计时".equals(text(arena, R.id.tv_match_user_rank))));
            // The pool reads 1.25, so the last whole cell shows 1 and the two decimal cells show 2
            // and 5.
            assertTrue(TestKit.waitFor(() -> "1 2 5".equals(poolDigits(arena))));
            assertEquals(View.INVISIBLE, arena.findViewById(R.id.tv_match_rankmessage).getVisibility());
            assertFalse(text(arena, R.id.tv_match_time).startsWith("瓜分时间"));

            // At zero the season has begun: the reload and the pool's reply both ask for the
            // rankings, which are listed once.
            pool.addProperty("status", 20);
            pool.addProperty("currentBonus", 0.5);
            // The number of ranking requests before the countdown ends is kept so exactly two more
            // can be awaited.
            long asked = WalletTest.calls("api/sports/getMatchHomeRank");
            android.widget.Chronometer clock = arena.findViewById(R.id.count_down);
            // The tick listener is called by hand three times instead of waiting on the
            // Chronometer.
            for (int second = 0; second < 3; second++) {
                clock.getOnChronometerTickListener().onChronometerTick(clock);
            }
            assertTrue(TestKit.waitFor(() -> WalletTest.calls("api/sports/getMatchHomeRank") == asked + 2));
            // The sleep outlasts the delayed pool reply and the idle then runs its callback, so a
            // second listing of the ranking would have shown by the count below.
            Thread.sleep(300);
            TestKit.idle();
            List<String> ranked = rows(arena.findViewById(R.id.reclerview));
            // The rows are passed as the message so a failed count shows what was listed.
            assertEquals(ranked.toString(), 1, ranked.stream().filter(row -> row.contains("峡谷之巅")).count());
            // The season is open: its buttons work and the pool's cells read the new amount.
            assertTrue(arena.findViewById(R.id.tv_match_add).isEnabled() && arena.findViewById(R.id.tv_match_hall).isEnabled());
            assertEquals(View.GONE, arena.findViewById(R.id.ll_count_down).getVisibility());
            // The new amount 0.5 reads as 0 in the last whole cell and 5 and 0 in the decimal
            // cells.
            assertTrue(TestKit.waitFor(() -> "0 5 0".equals(poolDigits(arena))));
        });
    }

    /** The digits of the pool's last whole cell and of its two decimal cells. */
    private static String poolDigits(MatchActivity arena) {
        // The whole-part cells are the children of one row; child 6 is taken as the last whole
        // cell.
        android.view.ViewGroup whole = arena.findViewById(R.id.ll_flipclock);
        android.view.ViewGroup decimals = arena.findViewById(R.id.ll_flipclock_decimal);
        List<String> digits = new ArrayList<>();
        for (View cell : new View[]{whole.getChildAt(6), decimals.getChildAt(0), decimals.getChildAt(1)}) {
            // Each cell's digit is read from the drawable resource set on its up_back image.
            android.graphics.drawable.Drawable shown = ((android.widget.ImageView) cell.findViewById(R.id.up_back)).getDrawable();
            // A cell with no drawable reads as "-"; otherwise the resource entry name is looked up
            // from the id the drawable was created from.
            String name = shown == null ? "-" : arena.getResources().getResourceEntryName(shadowOf(shown).getCreatedFromResId());
            // The digit is the part of the entry name after its last underscore.
            digits.add(name.substring(name.lastIndexOf('_') + 1));
        }
        return String.join(" ", digits);
    }

    /** The red dot of the hall's "mine" menu. */
    private int mineDot() {
        // Each call opens a fresh hall, recorded in started, so it reads the dot for whoever is
        // signed in at that moment.
        BattleHallActivity h = open(BattleHallActivity.class, new Intent().putExtra("matchId", "1"));
        // Waiting for this title-bar text means the player's level has loaded before the menu is
        // opened.
        assertTrue(TestKit.waitFor(() -> "新人定级".equals(text(h, R.id.title_bar_menu))));
        TestKit.click(h.findViewById(R.id.tv_battlehall_mine));
        return shadowOf(h.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_dot_match_red).getVisibility();
    }

    @Test
    public void aNewIntentLoadsTheNewRoom() throws Exception {
        signIn("13900021009");
        // The controller is built here rather than through open because the test needs it for
        // newIntent; it is added to started so close still tears it down.
        ActivityController<MatchVsDetails> c = Robolectric.buildActivity(MatchVsDetails.class, new Intent().putExtra("matchRoomId", "7001"));
        started.add(c);
        MatchVsDetails d = c.setup().get();
        assertTrue(TestKit.waitFor(() -> "房号7001".equals(text(d, R.id.title_bar_root))));
        // newIntent delivers a second room id to the same activity instance, and the title must
        // follow the new room.
        c.newIntent(new Intent().putExtra("matchRoomId", "7004"));
        assertTrue(TestKit.waitFor(() -> "房号7004".equals(text(d, R.id.title_bar_root))));
    }
}
