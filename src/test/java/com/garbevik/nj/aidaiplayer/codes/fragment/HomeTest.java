package com.garbevik.nj.aidaiplayer.codes.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.MainServiceListActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SuggestPushTwo;
import com.garbevik.nj.aidaiplayer.codes.fragment.index.ServerGameFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The home tab (下单): game pages, more games, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Controllers of every activity opened through open, in opening order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() {
        // HomeFragment and its pages stay on the static EventBus until destroyed.
        for (ActivityController<?> c : started) {
            // Each activity is taken back through pause, stop and destroy from its resumed state.
            c.pause().stop().destroy();
        }
    }

    /**
     * The intent may be null, as home() passes; setup() carries the activity through to resumed
     * before it is returned.
     */
    private <T extends android.app.Activity> T open(Class<T> c, Intent i) {
        ActivityController<T> ctl = Robolectric.buildActivity(c, i);
        started.add(ctl);
        return ctl.setup().get();
    }

    /**
     * The game tabs load asynchronously, so this fails the test unless three tabs appear within
     * the wait.
     */
    private MainActivity home() {
        MainActivity a = open(MainActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.activity_main_tab);
        assertTrue(TestKit.waitFor(() -> tabs.getTabCount() == 3));
        return a;
    }

    /**
     * Tab titles joined by single spaces, for example "王者荣耀 和平精英 英雄联盟".
     */
    private static String tabs(MainActivity a) {
        TabLayout t = a.findViewById(R.id.activity_main_tab);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < t.getTabCount(); i++) {
            sb.append(t.getTabAt(i).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void gamePagesComeFromTheServer() throws Exception {
        TestKit.signIn("13900000911");
        MainActivity a = home();
        assertEquals("王者荣耀 和平精英 英雄联盟", tabs(a));
        // The loaded game list is also saved under the "homeGame" setting.
        assertTrue(SharePreferenUtils.getString("homeGame").contains("和平精英"));
        // The first game's page holds one order form per service.
        TabLayout services = a.findViewById(R.id.server_game_tab);
        assertEquals("排位代练", services.getTabAt(0).getText());
        assertEquals("巅峰赛代练", services.getTabAt(1).getText());
    }

    @Test
    public void moreGamesSwitchesToALoadedGameOrAppendsTheOther() throws Exception {
        // A home tab other tests left open would take the pick too (EventBus and the game list are static).
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        // The keys are copied first, because unregister removes entries from the map being walked.
        for (Object s : new ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            if (s instanceof HomeFragment) {
                EventBus.getDefault().unregister(s);
            }
        }
        TestKit.signIn("13900000912");
        MainActivity a = home();
        ViewPager pager = a.findViewById(R.id.activity_main_pager);

        // 王者荣耀 is already a tab, so the more-games page closes, the first tab stays selected and
        // its second service, 巅峰赛代练, is selected.
        MainServiceListActivity more = pickFromMore(a, "王者荣耀", "巅峰赛代练");
        assertTrue(more.isFinishing());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.server_game_pager)).getCurrentItem());

        // Picking 穿越火线 makes it the third tab in place of 英雄联盟 and selects that tab.
        pickFromMore(a, "穿越火线", "排位代练");
        assertTrue(TestKit.waitFor(() -> "王者荣耀 和平精英 穿越火线".equals(tabs(a))));
        assertEquals(2, pager.getCurrentItem());
        // The first game's page, built again for the new list, keeps its two services once.
        pager.setCurrentItem(0);
        TestKit.idle();
        for (android.support.v4.app.Fragment g : a.getSupportFragmentManager().getFragments()) {
            // Only the live position 0 page is checked; fragments without a view are skipped.
            if (g instanceof ServerGameFragment && g.getArguments().getInt("position") == 0 && g.getView() != null) {
                assertEquals(2, ((TabLayout) g.getView().findViewById(R.id.server_game_tab)).getTabCount());
            }
        }
    }

    /** Opens 更多游戏 from the home tab and taps the game's service. */
    private MainServiceListActivity pickFromMore(MainActivity a, String game, String service) {
        // The started intent is opened through open, so close() also destroys the more-games page.
        TestKit.click(a.findViewById(R.id.iv_home_more_game));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(MainServiceListActivity.class.getName(), i.getComponent().getClassName());
        MainServiceListActivity more = open(MainServiceListActivity.class, i);
        ListView list = more.findViewById(R.id.pinnedListView);
        // The list's adapter is set only once the game list has loaded.
        assertTrue(TestKit.waitFor(() -> list.getAdapter() != null));
        String seen = "";
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            // Each row is taken to be a TextView holding either a game name or a service name.
            View row = list.getAdapter().getView(p, null, list);
            String text = ((TextView) row).getText().toString();
            // seen becomes the game once its row is passed and is never reset, so the first row
            // matching the service after that row is the one clicked.
            seen = text.equals(game) ? game : seen;
            if (seen.equals(game) && text.equals(service)) {
                // The position also serves as the item id.
                list.performItemClick(row, p, p);
                break;
            }
        }
        // Idling lets the pick reach the home tab before the caller checks it.
        TestKit.idle();
        return more;
    }

    @Test
    public void shortcutsOpenTheirPages() throws Exception {
        TestKit.signIn("13900000913");
        MainActivity a = home();
        TestKit.click(a.findViewById(R.id.ll_main_activity_ggl));
        Intent draw = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("呱呱乐", draw.getStringExtra("title"));

        TestKit.click(a.findViewById(R.id.ll_main_activity_coupon));
        Intent coupons = shadowOf(a).getNextStartedActivity();
        assertEquals(WeexAct.class.getName(), coupons.getComponent().getClassName());
        assertEquals(H5.HOME_COUPONS, coupons.getStringExtra("url"));

        TestKit.click(a.findViewById(R.id.ll_main_activity_feedback));
        assertEquals(SuggestPushTwo.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening feedback also hides its red dot.
        assertEquals(View.GONE, a.findViewById(R.id.iv_main_feedback_hot).getVisibility());

        TestKit.click(a.findViewById(R.id.ll_main_activity_match));
        assertEquals(View.GONE, a.findViewById(R.id.iv_main_match_hot).getVisibility());
        // The match shortcut hides its dot and, instead of an activity start, the title changes to
        // 赛事.
        assertTrue(TestKit.waitFor(() -> "赛事".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString())));
    }

    @Test
    public void signedOutFeedbackAsksForLogin() {
        MainActivity a = home();
        TestKit.click(a.findViewById(R.id.ll_main_activity_feedback));
        // While signed out, feedback goes to LoginActivity and its dot stays visible.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_main_feedback_hot).getVisibility());
    }
}
