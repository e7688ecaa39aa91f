/*
 * Robolectric tests of the match screens, together with static helpers that MatchRulesTest reuses.
 * open and closeAll manage each activity's lifecycle; signIn and player put an account and its
 * role into the in-process Backend; other acts as a second player by posting under that player's
 * token; deliverLastPush feeds a queued push to the receiver; rows, text and toast read what the
 * screens show. A test signs in, opens a screen, waits with TestKit.waitFor for the backend's
 * reply to be shown, taps, and asserts on text, balances or the next started intent. Backend state
 * carries across the steps of one test, so the order of other() calls and sign-ins decides whose
 * turn and whose token each request uses.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.broadcoastreciver.MyMessageReceiver;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.widget.PopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The 赛事 tab, the arena, the battle hall, the prize pool, my records, the match room and the result dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * Every controller opened in a test is kept here for teardown in close; the room test also
     * removes one to destroy it early.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() throws Exception {
        closeAll(started);
    }

    /**
     * Pauses, stops and destroys every given controller, after letting in-flight requests finish.
     */
    public static void closeAll(List<ActivityController<?>> started) throws Exception {
        // Requests still under way land now: the loading dialog times itself on this test's clock.
        for (int quiet = 0; quiet < 3; ) {
            int n = Backend.get().log.size();
            Thread.sleep(100);
            TestKit.idle();
            quiet = Backend.get().log.size() == n ? quiet + 1 : 0;
        }
        for (ActivityController<?> c : started) {
            // The 赛事 tab stays on the static bus (the app never leaves it); a later test's event would reach it.
            if (c.get() instanceof MainActivity) {
                for (android.support.v4.app.Fragment f : ((MainActivity) c.get()).getSupportFragmentManager().getFragments()) {
                    BusProvider.getBus().unregister(f);
                }
            }
            // Controllers are torn down in the order they were opened.
            c.pause().stop().destroy();
        }
        // The last idle runs any work posted by the destroy calls before the next test starts.
        TestKit.idle();
    }

    <T extends Activity> T open(Class<T> c, Intent i) {
        return open(started, c, i);
    }

    /**
     * The controller is recorded before setup, so it is torn down even if setup throws; setup
     * takes the activity through create, start and resume.
     */
    public static <T extends Activity> T open(List<ActivityController<?>> started, Class<T> c, Intent i) {
        ActivityController<T> ctl = Robolectric.buildActivity(c, i);
        started.add(ctl);
        return ctl.setup().get();
    }

    /** The next screen the activity started, past the permission requests the main screen makes. */
    public static Intent nextScreen(Activity a) {
        Intent i = TestKit.nextStarted(a);
        // Keeps reading started intents until one names a component; returns null once none is
        // left.
        while (i != null && i.getComponent() == null) {
            i = TestKit.nextStarted(a);
        }
        return i;
    }

    /**
     * A toast with a custom view is read from that view's text, trimmed; a plain toast is read
     * through ShadowToast's text.
     */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : TestKit.text(t.getView()).trim();
    }

    static JsonObject signIn(String phone) throws Exception {
        JsonObject u = TestKit.signIn(phone);
        // The account is also set on BaseUserInfo so screens that read it from there see the same
        // phone, such as the account parameter in the publish URL.
        BaseUserInfo.getInstance().setAccount(phone);
        return u;
    }

    /** A player with 帮币 and a role in the arena's game and area 1, as the match Weex pages make it. */
    static JsonObject player(String phone, String balance) throws Exception {
        JsonObject u = signIn(phone);
        u.addProperty("balance", balance);
        JsonObject role = new JsonObject();
        // The role id is "r" followed by the phone, which is the roleId the tests pass to other()
        // when this player accepts a room.
        role.addProperty("id", "r" + phone);
        role.addProperty("gameId", "1");
        role.addProperty("areaId", "1");
        role.addProperty("isDefault", 1);
        // The role name value is stored URL-encoded as given here.
        role.addProperty("roleInformation", "[{\"title\":\"角色名称\",\"value\":\"%E5%B0%8F%E4%B9%94\"},{\"title\":\"游戏ID\",\"value\":\"8866\"}]");
        JsonArray roles = new JsonArray();
        roles.add(role);
        u.add("sportsRoles", roles);
        return u;
    }

    /** What another player does from his own phone: a request under his own token. */
    static String other(String phone, String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.get().base() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token comes from a backend login for that phone, so the request acts as that player
        // and not as the signed-in one.
        c.setRequestProperty("token", Backend.get().login(phone));
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Any reply without "success":true fails the test with the whole body as its message;
            // on success the body is returned.
            assertTrue(body, body.contains("\"success\":true"));
            return body;
        }
    }

    /** Delivers the user's last match push as the push service does. */
    static Intent deliverLastPush(JsonObject u) {
        JsonArray pushes = u.getAsJsonArray("matchPushes");
        JsonObject p = pushes.get(pushes.size() - 1).getAsJsonObject();
        JsonObject extra = new JsonObject();
        extra.add("msgType", p.get("msgType"));
        extra.add("msgBody", p.get("msgBody"));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The receiver is called directly with the title, summary and an extraMap built from the
        // push's msgType and msgBody, and whatever activity it starts is returned from the
        // application's started intents.
        new MyMessageReceiver().onReceive(app, new Intent().putExtra("title", "赛事通知")
                .putExtra("summary", p.get("summary").getAsString()).putExtra("extraMap", extra.toString()));
        return shadowOf(app).getNextStartedActivity();
    }

    /** The rows a RecyclerView shows, each as its visible text on one line. */
    public static List<String> rows(RecyclerView rv) {
        // The list is measured and laid out at 1080 by 20000 pixels so it lays out enough children
        // for the seeded lists; each returned index matches the child at that index.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Line breaks become spaces so each row is one line that contains() checks can match.
            out.add(TestKit.text(rv.getChildAt(i)).trim().replace('\n', ' '));
        }
        return out;
    }

    static String text(Activity a, int id) {
        // The view must be a TextView or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void matchTabShowsTheCardsAndOpensTheArena() throws Exception {
        signIn("13900020001");
        MainActivity a = open(MainActivity.class, null);
        // As in the rules tests, the tab is opened by clicking the parent of the view holding its
        // label.
        TestKit.click((View) TestKit.find(a.findViewById(R.id.bottom_bar), "赛事").getParent());
        assertTrue(TestKit.waitFor(() -> TestKit.text(a).contains("竞技场\n1v1单挑 赢奖金\n娱乐场")));
        TestKit.click(a.findViewById(R.id.ll_match_home));
        Intent arena = nextScreen(a);
        assertEquals(MatchActivity.class.getName(), arena.getComponent().getClassName());
        assertEquals("1", arena.getStringExtra("matchId"));
    }

    @Test
    public void arenaShowsThePoolAndTheRankingAndPublishesABattle() throws Exception {
        signIn("13900020002");
        MatchActivity m = open(MatchActivity.class, new Intent().putExtra("matchId", "1"));
        RecyclerView rank = m.findViewById(R.id.reclerview);
        assertTrue(TestKit.waitFor(() -> !rows(rank).isEmpty()));
        // The first row's text is the failure message if the top entry is not the seeded one.
        assertTrue(rows(rank).get(0), rows(rank).get(0).contains("峡谷之巅"));
        assertEquals("1v1单挑", text(m, R.id.tv_match_name));
        assertEquals("暂未上榜，赢得对战即可上榜", text(m, R.id.tv_match_rankmessage));
        assertTrue(TestKit.waitFor(() -> m.findViewById(R.id.tv_match_add).isEnabled()));
        TestKit.click(m.findViewById(R.id.tv_match_add));
        Intent publish = TestKit.nextStarted(m);
        assertEquals(WeexAct.class.getName(), publish.getComponent().getClassName());
        // The publish page's URL ends with the account that signIn put on BaseUserInfo.
        assertEquals("match/fightMatch.js?matchNub=3&matchNubend=0&matchId=1&account=13900020002", publish.getStringExtra("url"));
    }

    /** The room numbers of the hall's seeded rooms 7001..7004, in the order shown. */
    static List<String> hallRooms(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (String row : rows(rv)) {
            for (String id : new String[]{"7001", "7002", "7003", "7004"}) {
                if (row.contains("房号：" + id)) {
                    out.add(id);
                }
            }
        }
        return out;
    }

    @Test
    public void hallSortsAndFiltersTheRoomsAndEntersOne() throws Exception {
        signIn("13900020003");
        BattleHallActivity h = open(BattleHallActivity.class, new Intent().putExtra("matchId", "1"));
        RecyclerView list = h.findViewById(R.id.recyclerView);
        // The wait's result is not checked; the assertEquals below fails with both lists shown if
        // the order never came.
        TestKit.waitFor(() -> java.util.Arrays.asList("7003", "7002", "7001", "7004").equals(hallRooms(list)));
        assertEquals(java.util.Arrays.asList("7003", "7002", "7001", "7004"), hallRooms(list));
        // Time up, time down, then bonus up: sorted by bonus again.
        TestKit.click(h.findViewById(R.id.ll_condition_time));
        assertTrue(TestKit.waitFor(() -> java.util.Arrays.asList("7004", "7001", "7003", "7002").equals(hallRooms(list))));
        TestKit.click(h.findViewById(R.id.ll_condition_time));
        assertTrue(TestKit.waitFor(() -> java.util.Arrays.asList("7002", "7003", "7001", "7004").equals(hallRooms(list))));
        TestKit.click(h.findViewById(R.id.ll_condition_money));
        assertTrue(TestKit.waitFor(() -> java.util.Arrays.asList("7004", "7001", "7002", "7003").equals(hallRooms(list))));
        TestKit.click(h.findViewById(R.id.ll_battle_hall_screen_condition));
        PopupWindow areas = shadowOf(h.getApplication()).getLatestPopupWindow();
        TestKit.click(TestKit.find(areas.getContentView(), "QQ区"));
        TestKit.click(areas.getContentView().findViewById(R.id.tv_popup_confrim));
        // After filtering on QQ区, only rooms 7004 and 7002 are left, and every room row must name
        // that area.
        assertTrue(TestKit.waitFor(() -> java.util.Arrays.asList("7004", "7002").equals(hallRooms(list))
                && rows(list).stream().allMatch(r -> !r.contains("房号") || r.contains("QQ区"))));
        // The child index is the position of the first row holding room 7002.
        TestKit.click(list.getChildAt(rows(list).indexOf(rows(list).stream().filter(r -> r.contains("房号：7002")).findFirst().get())));
        Intent room = TestKit.nextStarted(h);
        assertEquals(MatchVsDetails.class.getName(), room.getComponent().getClassName());
        assertEquals("7002", room.getStringExtra("matchRoomId"));
    }

    @Test
    public void prizePoolSplitsIntoCurrentFundAndWelfare() throws Exception {
        // No sign-in is needed for the pool screen.
        JackpotDetailsActivity j = open(JackpotDetailsActivity.class, new Intent().putExtra("matchId", "1"));
        assertTrue(TestKit.waitFor(() -> text(j, R.id.tv_match_jackpot_money).endsWith("帮币")));
        double current = amount(j);
        TestKit.click(j.findViewById(R.id.ll_match_jackpot_sports));
        double fund = amount(j);
        TestKit.click(j.findViewById(R.id.ll_match_jack_pot_welfare));
        double welfare = amount(j);
        // Welfare is 35% of the pool, so the pool is found from it; for example, welfare 3.50
        // gives a pool of 10.00, a fund of 1.00 and a current amount of 5.50, each checked within
        // 0.02.
        double pool = welfare / 0.35;
        assertEquals(pool * 0.1, fund, 0.02);
        assertEquals(pool - fund - welfare, current, 0.02);
        TestKit.click(j.findViewById(R.id.tv_match_money_time));
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(TestKit.text(rule.getWindow().getDecorView()).contains("公益金\n奖池的35%捐作公益金"));
    }

    static double amount(Activity a) {
        // The unit suffix is removed before parsing; any other text left in the view would make
        // parseDouble throw.
        return Double.parseDouble(text(a, R.id.tv_match_jackpot_money).replace("帮币", ""));
    }

    @Test
    public void recordsListMyBattlesAndOpenOne() throws Exception {
        signIn("13900007003");
        ConfrontationActivity c = open(ConfrontationActivity.class, new Intent().putExtra("matchId", "1"));
        RecyclerView list = c.findViewById(R.id.recyclerView);
        // At least three rows must load; only the first is checked in full and then opened.
        assertTrue(TestKit.waitFor(() -> rows(list).size() >= 3));
        assertEquals("王者荣耀 模式：1v1单挑 等待应战 21.60帮币 2024-05-02 14:00 微信区", rows(list).get(0));
        TestKit.click(list.getChildAt(0));
        Intent room = TestKit.nextStarted(c);
        assertEquals(MatchVsDetails.class.getName(), room.getComponent().getClassName());
        assertEquals("7009", room.getStringExtra("matchRoomId"));
    }

    @Test
    public void matchRoomAcceptStartUploadAndSettle() throws Exception {
        JsonObject me = player("13900020006", "100.00");
        MatchVsDetails d = open(MatchVsDetails.class, new Intent().putExtra("matchRoomId", "7005"));
        assertTrue(TestKit.waitFor(() -> text(d, R.id.tv_match_vs_detail_second_name).startsWith("小乔")));
        assertEquals("向他发起挑战", text(d, R.id.tv_match_vs_detail_status));
        // The button shows the 10.00 cost; paying takes the balance from 100.00 to 90.00.
        assertEquals("支付10.00帮币应战（含服务费）", text(d, R.id.tv_match_vs_detail_cancel));
        TestKit.click(d.findViewById(R.id.tv_match_vs_detail_cancel));
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView bans = pay.findViewById(R.id.recyclerView);
        // The ban dialog lists six rows; child 1 is picked, and the room then shows that ban
        // against the opponent.
        assertEquals(6, rows(bans).size());
        TestKit.click(bans.getChildAt(1));
        TestKit.click(pay.findViewById(R.id.tv_match_dialog_btn));
        assertTrue(TestKit.waitFor(() -> "准备中".equals(text(d, R.id.tv_match_vs_detail_status))));
        assertEquals("90.00", me.get("balance").getAsString());
        assertEquals("他不能用【法师】", text(d, R.id.tv_match_vs_detail_first_ban));
        TestKit.click(d.findViewById(R.id.tv_match_startgame));
        // Starting needs a confirmation; afterwards this side waits until the creator also starts
        // the game, from his phone.
        TestKit.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_match_dialog_btn));
        assertTrue(TestKit.waitFor(() -> "等待对方开始游戏".equals(text(d, R.id.tv_match_startgame))));
        other("13900007001", "api/sportsMatchRoom/startGame", "roomId", "7005");
        // Back out of the room and open it again.
        started.remove(0).pause().stop().destroy();
        MatchVsDetails game = open(MatchVsDetails.class, new Intent().putExtra("matchRoomId", "7005"));
        assertTrue(TestKit.waitFor(() -> "上传赛果".equals(text(game, R.id.tv_match_vs_detail_cancel))));
        assertEquals("游戏中", text(game, R.id.tv_match_vs_detail_status));
        TestKit.click(game.findViewById(R.id.tv_match_vs_detail_cancel));
        Dialog upload = ShadowDialog.getLatestDialog();
        TestKit.click(upload.findViewById(R.id.iv_dialog_match_win));
        // The result is chosen first; the next tap moves on to the screenshot step, and the tap
        // after pickScreenshot sends the upload.
        TestKit.click(upload.findViewById(R.id.tv_dialog_next));
        pickScreenshot(game, upload);
        TestKit.click(upload.findViewById(R.id.tv_dialog_next));
        assertTrue(TestKit.waitFor(() -> "待确认".equals(text(game, R.id.tv_match_vs_detail_status))));

        // The opponent uploads his result with no picture, and the backend then queues a push for
        // this player.
        other("13900007001", "api/sports/uploadMatchResult", "matchRoomId", "7005", "matchResult", "20", "pictureUrl", "");
        Intent identical = deliverLastPush(me);
        assertEquals(UploadResultIdenticalActivity.class.getName(), identical.getComponent().getClassName());
        assertTrue(TestKit.waitFor(() -> "恭喜您获得了胜利".equals(text(game, R.id.tv_match_vs_detail_result))));
        assertEquals("对战完成", text(game, R.id.tv_match_vs_detail_status));
        // The settled win brings the balance from 90.00 to 108.00.
        assertEquals("108.00", me.get("balance").getAsString());
    }

    /** Taps the upload dialog's "+" and hands back a fresh screenshot, as the photo picker does. */
    static void pickScreenshot(Activity game, Dialog upload) throws Exception {
        TestKit.click(TestKit.find(upload.findViewById(R.id.multipick), "+"));
        // A 40 by 30 PNG is written to the cache directory so the upload has a real file.
        File shot = new File(game.getCacheDir(), "result.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(shot.getPath());
        // The pending request is answered with RESULT_OK and the path under the SELECTED_PHOTOS
        // extra.
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
    }

    @Test
    public void pushesOpenTheResultDialogsThatLeadToTheRoom() throws Exception {
        // This account created room 7008, so the acceptance push queued by other() goes to it.
        JsonObject creator = signIn("13900007001");
        player("13900020007", "50.00");
        other("13900020007", "api/sportsMatchRoom/acceptChallenge", "roomId", "7008", "roleId", "r13900020007", "roleName", "小乔");
        Intent accepted = deliverLastPush(creator);
        // The intent the receiver started is opened as a screen, and its next button leads to the
        // room.
        UploadResultMessageActivity m = open(UploadResultMessageActivity.class, accepted);
        assertEquals("有召唤师应战啦！", text(m, R.id.tv_match_dialog_title));
        TestKit.click(m.findViewById(R.id.tv_dialog_next));
        Intent room = TestKit.nextStarted(m);
        assertEquals(MatchVsDetails.class.getName(), room.getComponent().getClassName());
        assertEquals("7008", room.getStringExtra("matchRoomId"));

        other("13900020007", "api/sportsMatchRoom/startGame", "roomId", "7008");
        other("13900007001", "api/sportsMatchRoom/startGame", "roomId", "7008");
        // Both players start the game, then the challenger uploads result 10 with a picture, which
        // queues the push read below.
        other("13900020007", "api/sports/uploadMatchResult", "matchRoomId", "7008", "matchResult", "10", "pictureUrl", "shot.jpg");
        UploadResultMessageActivity won = open(UploadResultMessageActivity.class, deliverLastPush(creator));
        assertEquals("对手选择了胜出比赛", text(won, R.id.tv_match_dialog_title));
        assertEquals("对手上传了胜利赛果，请尽快上传您的赛果", text(won, R.id.tv_match_dialog_content));
    }
}
