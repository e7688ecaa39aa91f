/*
 * Drives the home tab's order form under Robolectric and checks what it shows and starts. Each
 * test calls form, which builds MainActivity and polls find until the GameTypeFragment for a
 * service id appears under a ServerGameFragment. The test then fills the form through pick, which
 * taps rows on the wheel pickers and presses 确定. Results are read from the fragment's fields, the
 * price popup, toasts and the intents the activity started. The controller in main is shared by
 * form, find and started, so form must run first in every test, and close tears it down
 * afterwards.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.SerializableMap;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.lib.WheelView;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The order form of the home tab: ranks or score, area, mode, role, the price tiers, the fill-in page. */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderTest {
    /**
     * Set by form in each test and read by find, started and close; every test here calls form
     * before anything else.
     */
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        // The home pages stay on the static EventBus until destroyed.
        main.pause().stop().destroy();
    }

    /** The home tab and, once loaded, the order form of the service. */
    private GameTypeFragment form(String serviceId) {
        // setup takes the activity through create, start and resume, but the service forms appear
        // only later, so form keeps polling find until it returns one.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TestKit.waitFor(() -> find(serviceId) != null));
        return find(serviceId);
    }

    private GameTypeFragment find(String serviceId) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Only children of a ServerGameFragment are searched; other fragments get an empty
            // list, so the inner loop is skipped for them. Each child is cast to GameTypeFragment
            // without a check, so that pager must hold only this type.
            for (Fragment g : f instanceof ServerGameFragment ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                // Matches on the service id of the bean the form was built from; the first match
                // wins.
                if (((GameTypeFragment) g).gameServiceListBean.getGameServiceId().equals(serviceId)) {
                    return (GameTypeFragment) g;
                }
            }
        }
        // Null means the form has not loaded yet, which makes form's wait keep trying.
        return null;
    }

    @Test
    public void rankOrderGoesToTheFillInPage() throws Exception {
        JsonObject u = TestKit.signIn("13900000921");
        JsonArray roles = new JsonArray();
        // roleInformation is itself a JSON string, escaped twice; its viewLevel 1 entry holds the
        // name the form shows as the role, checked below.
        roles.add(JsonParser.parseString("{\"id\":\"77\",\"roleInformation\":\"[{\\\"viewLevel\\\":1,\\\"value\\\":\\\"夜雨\\\"}]\"}"));
        u.add("gameRoles", new JsonObject());
        // Roles are keyed by game id, and this list goes under game 1.
        u.getAsJsonObject("gameRoles").add("1", roles);
        u.add("coupons", JsonParser.parseString("[{\"couponId\":\"c1\",\"state\":\"0\",\"minMoney\":\"70\",\"timeEnd\":\"2999-01-01 23:59:59\"}]"));
        GameTypeFragment f = form("11");
        // Waiting for both pvOptions and the role name ensures the rank data and the role list
        // have both arrived before any tap.
        assertTrue(TestKit.waitFor(() -> f.pvOptions != null && "夜雨".contentEquals(f.tv_game_type_role.getText())));

        TestKit.click(f.et_game_type_leve);
        // One row index per wheel, in the order the wheels appear in the picker's view tree.
        pick(0, 0, 0);          // 黄金 黄金III 1星, the start; then the targets above it
        assertTrue(TestKit.waitFor(() -> f.pvOptions1 != null && f.pvOptions1.isShowing()));
        pick(1, 0, 1);          // 铂金 铂金III 2星; then the area picker, then the mode picker
        // The area picker and then the mode picker each have a single wheel; row 1 gives QQ区 and
        // then 双排.
        pick(1);
        pick(1);
        assertEquals("铂金  铂金III  2星", f.et_game_type_target.getText().toString());
        assertEquals("QQ区", f.tv_game_type_gamearea.getText().toString());
        assertEquals("双排", f.tv_game_type_pattern.getText().toString());

        TestKit.click(f.view_btn);
        assertTrue(TestKit.waitFor(() -> f.priceTypePop != null && f.priceTypePop.isShowing()));
        View pop = f.priceTypePop.getContentView();
        // Ten steps at 8.00: 普通 pays 80%, 优选 90%, 自营 all; the coupon (from 70) fits only the dearer two.
        String cards = TestKit.text(pop.findViewById(R.id.view_recycler));
        assertTrue(cards, cards.contains("普通\n64.00\n") && cards.contains("优选\n72.00\n") && cards.contains("自营\n80.00\n"));
        // Before any card is tapped the coupon mark is hidden. Tapping the second card (优选 at
        // 72.00, not below the coupon's 70) shows 72.00 as the total and then shows the mark.
        assertEquals(View.GONE, pop.findViewById(R.id.iv_price_couons).getVisibility());
        TestKit.click(((RecyclerView) pop.findViewById(R.id.view_recycler)).getChildAt(1));
        assertEquals("72.00", ((TextView) pop.findViewById(R.id.view_str2)).getText().toString());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.iv_price_couons).getVisibility());

        TestKit.click(pop.findViewById(R.id.view_submitBtn));
        Intent next = started(WeexAct.class);
        assertEquals("home/fillinOrder.js?type=1", next.getStringExtra("url"));
        JsonObject o = JsonParser.parseString((String) ((SerializableMap) next.getSerializableExtra("params"))
                .getMap().get("options")).getAsJsonObject();
        // The eight option fields are joined with spaces so that one assertion checks them all.
        // The price is the chosen 优选 card, and roleId is the role set up above.
        assertEquals("1 11 2 72.00 2 2 77 8", o.get("levelStart").getAsString() + " " + o.get("levelEnd").getAsString()
                + " " + o.get("orderType").getAsString() + " " + o.get("price").getAsString() + " " + o.get("gameAreaId").getAsString()
                + " " + o.get("gameModeId").getAsString() + " " + o.get("roleId").getAsString() + " " + o.get("serviceTime").getAsString());
        assertEquals("黄金  黄金III  1星 - 铂金  铂金III  2星", o.get("serviceContent").getAsString());
        // After the order is handed on, the form clears its start field.
        assertEquals("", f.et_game_type_leve.getText().toString());
    }

    @Test
    public void missingFieldsAndNoRoleAreCaught() throws Exception {
        TestKit.signIn("13900000922");
        GameTypeFragment f = form("11");
        // No role for the game: the server answers 1028 and the form shows the add-role card.
        assertTrue(TestKit.waitFor(() -> f.cv_game_type_role.getVisibility() == View.VISIBLE));
        // With no start rank chosen, both the target field and the order button only toast.
        TestKit.click(f.et_game_type_target);
        assertEquals("请选择当前段位", toast());
        TestKit.click(f.view_btn);
        assertEquals("请选择当前段位", toast());
        TestKit.click(f.cv_game_type_role);
        assertEquals("home/createRole.js?type=1&gameId=1", started(WeexAct.class).getStringExtra("url"));
    }

    @Test
    public void signedOutOrderAsksForLogin() {
        // No signIn here, so the order button must send the user to the login screen instead of
        // opening the price popup.
        GameTypeFragment f = form("11");
        TestKit.click(f.view_btn);
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void scoreModeKeepsTheScoreInRangeAndAClosedTierCannotOrder() throws Exception {
        TestKit.signIn("13900000923");
        GameTypeFragment f = form("12");   // 巅峰赛: scores 1200-2400, increments from +100 by 10
        // 1100 is below the service's 1200 floor, so tapping the target field only toasts.
        f.et_game_type_leve.setText("1100");
        TestKit.click(f.et_game_type_target);
        assertEquals("当前积分不能低于1200", toast());
        f.et_game_type_leve.setText("2350");
        TestKit.click(f.et_game_type_target);   // the first tap checks the score, the next opens the increments
        TestKit.click(f.et_game_type_target);
        pick(0);
        // 2350 + 100 = 2450 is over the 2400 cap, so the target stays empty.
        assertEquals("目标分数不能超过2400分", toast());
        assertEquals("", f.et_game_type_target.getText().toString());
        // A picker is still showing after the rejected pick; it is cancelled so that pick in the
        // next round finds only the new picker.
        pickNothing();

        f.et_game_type_leve.setText("1300");
        TestKit.click(f.et_game_type_target);
        TestKit.click(f.et_game_type_target);
        // 1300 + 100 = 1400, and row 0 is taken for area and mode.
        pick(0);                // +100: 1400; then area and mode
        pick(0);
        pick(0);
        TestKit.click(f.view_btn);
        assertTrue(TestKit.waitFor(() -> f.priceTypePop != null && f.priceTypePop.isShowing()));
        View pop = f.priceTypePop.getContentView();
        assertTrue(TestKit.text(pop).contains("巅峰赛代练 1300-1400"));
        // 10 steps of ten points at 0.50, 普通 at 0.8 of that; 自营 is closed for this service.
        assertTrue(TestKit.waitFor(() -> TestKit.text(pop).contains("普通\n4.00\n")));
        // The third card is 自营. Tapping it only toasts, the submit button stays disabled, and a
        // tap on it starts no page.
        TestKit.click(((RecyclerView) pop.findViewById(R.id.view_recycler)).getChildAt(2));
        assertEquals("自营大神已经满负荷运作，求放过～", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.findViewById(R.id.view_submitBtn).isEnabled());
        TestKit.click(pop.findViewById(R.id.view_submitBtn));
        assertNull(started(WeexAct.class));
    }

    /** A ladder whose first division has no stars: the pickers show "暂无" under it. */
    public static final String STARLESS = "{\"rankData\":[{\"levelName\":\"黄金\",\"levelNum\":\"4\",\"gameRanks\":["
            + "{\"levelName\":\"黄金III\",\"levelNum\":\"4\",\"gameRanks\":[]},"
            + "{\"levelName\":\"黄金II\",\"levelNum\":\"5\",\"gameRanks\":[{\"levelName\":\"1星\",\"levelNum\":\"5\"}]}]},"
            + "{\"levelName\":\"王者\",\"levelNum\":\"9\",\"gameRanks\":[]}]}";

    @Test
    public void aDivisionWithoutStarsIsPickedAsItselfForStartAndTarget() throws Exception {
        TestKit.signIn("13900000924");
        // While the block runs, the rank request is answered with the STARLESS ladder, so the
        // pickers are built from it.
        TestKit.serving("api/adyx/rank/getRanks", r -> Backend.ok(JsonParser.parseString(STARLESS)), () -> {
            GameTypeFragment f = form("11");
            assertTrue(TestKit.waitFor(() -> f.pvOptions != null));
            TestKit.click(f.et_game_type_leve);
            // With no rows given, no wheel is turned and 确定 takes the first row of each wheel: 黄金,
            // then 黄金III, which has no stars.
            pick();
            assertEquals("黄金  黄金III  暂无", f.et_game_type_leve.getText().toString());
            // 4 is the levelNum that 黄金 and its 黄金III share.
            assertEquals("4", f.currentParagraph);
            assertTrue(TestKit.waitFor(() -> f.pvOptions1 != null && f.pvOptions1.isShowing()));
            pick();
            assertEquals("黄金  黄金III  暂无", f.et_game_type_target.getText().toString());
            assertEquals("4", f.rankEnd);
            // A rank without divisions keeps its own place in the columns and is taken itself.
            TestKit.click(f.et_game_type_leve);
            // Only the first wheel turns, to row 1, which is 王者; its levelNum 9 becomes the start.
            pick(1);
            assertEquals("王者  暂无  暂无", f.et_game_type_leve.getText().toString());
            assertEquals("9", f.currentParagraph);
        });
    }

    /** The first screen of this class started from the home tab, or null. */
    private Intent started(Class<?> c) {
        // Each getNextStartedActivity call removes an intent from the queue, so intents for other
        // classes that come before the match are dropped. A later call cannot see them, and the
        // method returns null once the queue is empty.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped rather than compared.
            if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** The text of the app's latest toast (CustomToast shows its own view). */
    private static String toast() {
        // Idling first lets a toast queued on the main looper actually show.
        TestKit.idle();
        Toast t = ShadowToast.getLatestToast();
        assertNotNull(t);
        // A toast without its own view gives its text from the shadow; otherwise the text is
        // gathered from the view and trimmed.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : TestKit.text(t.getView()).trim();
    }

    /** Closes the open picker with 取消. */
    private static void pickNothing() {
        TestKit.click(TestKit.find(picker().getWindow().getDecorView(), "取消"));
    }

    /** Taps the given row of each wheel of the open picker, as a user taps a row, then 确定. */
    public static void pick(int... rows) {
        View decor = picker().getWindow().getDecorView();
        // Only visible wheels are collected, in tree order, so rows[i] goes to the i-th visible
        // column.
        List<WheelView> wheels = wheels(decor, new ArrayList<>());
        for (int i = 0; i < rows.length; i++) {
            WheelView w = wheels.get(i);
            // This treats each row as one seventh of the wheel's height, measured from the centre.
            // For a wheel 700 high at item 0, row 2 gives y = 350 + 2 × 100 = 550.
            float y = w.getHeight() / 2f + (rows[i] - w.getCurrentItem()) * w.getHeight() / 7f;
            // A down and an up at the same point form a tap, not a drag, so the wheel scrolls to
            // the tapped row.
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
            // The wheel's scroll runs on the main looper and needs time to finish before the next
            // wheel is tapped or 确定 reads the choice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        TestKit.click(TestKit.find(decor, "确定"));
    }

    private static Dialog picker() {
        Dialog d = null;
        // If several showing dialogs hold wheels, the last one in ShadowDialog's list is taken.
        for (Dialog x : ShadowDialog.getShownDialogs()) {
            if (x.isShowing() && !wheels(x.getWindow().getDecorView(), new ArrayList<>()).isEmpty()) {
                d = x;
            }
        }
        assertNotNull("no picker open", d);
        return d;
    }

    private static List<WheelView> wheels(View v, List<WheelView> out) {
        // Hidden wheels are left out so that row indices line up with the columns the user sees.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) {
            out.add((WheelView) v);
        }
        // Depth-first, with children in index order; the loop ends at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
