/*
 * Shows a tabbed pager with one ServerGameFragment per game. onActivityCreated requests the game
 * list, and onRequestSuccessful stores it in the static mDatas and in preferences, then builds one
 * page and title per game. Each page receives its game's index in mDatas, and page selection reads
 * mDatas by position, so the fragments, pageTitle and mDatas lists are changed together by index.
 * EventBus events swap the last tab for another game, which is fetched by a second request whose
 * response appends it. Taps on the shortcut views log analytics events, open other screens, and
 * hide the hot badges once their flag is saved.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.MainServiceListActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SuggestPushTwo;
import com.garbevik.nj.aidaiplayer.codes.adapter.FragmentAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.GameServiceListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderListBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GoHomeEvent;
import com.garbevik.nj.aidaiplayer.codes.fragment.index.ServerGameFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {

    /**
     * Page fragments and titles handed to the FragmentAdapter; each later change to them is
     * followed by notifyDataSetChanged.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> pageTitle = new ArrayList<>();
    /**
     * Static and shared through getmDatas; index i holds the game shown on page i.
     * onRequestSuccessful replaces the list object, while the other paths mutate it in place.
     */
    public static List<GameServiceListBean> mDatas = new ArrayList<>();
    FragmentAdapter activityFragmentAdapter;

    @InjectView(R.id.activity_main_tab)
    TabLayout tabLayout;
    @InjectView(R.id.activity_main_pager)
    ViewPager viewPager;

    @InjectView(R.id.ll_main_activity_ggl)
    LinearLayout ll_main_activity_ggl;
    @InjectView(R.id.iv_main_match_hot)
    ImageView iv_main_match_hot;
    @InjectView(R.id.iv_main_feedback_hot)
    ImageView iv_main_feedback_hot;

    private OrderListBean currentItem = null;
    private int index = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.fragment_home);
    }

    /**
     * Fills the shared list from the JSON saved under homeGame only when it is empty. Once filled,
     * it is returned as is, even if the saved string changes later.
     */
    public static List<GameServiceListBean> getmDatas() {
        if (mDatas.size() > 0) {
            return mDatas;
        } else {
            mDatas.addAll(JsonUtil.fromJsonList(SharePreferenUtils.getString("homeGame"), GameServiceListBean.class));
            return mDatas;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses the same page name as onPageStart in onActivityCreated, pairing the two calls.
        TCAgent.onPageEnd(getActivity(), "下单页");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TCAgent.onPageStart(getActivity(), "下单页");
        // The check avoids a second register call, which EventBus rejects for an already
        // registered subscriber; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Game list request. Its response fills the still-empty fragments and pageTitle lists that
        // the adapter below is given.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());

        activityFragmentAdapter = new FragmentAdapter(getActivity().getSupportFragmentManager(), fragments, pageTitle);
        viewPager.setAdapter(activityFragmentAdapter);

        // Each badge stays hidden once onClick has saved its flag; the default false leaves it
        // visible.
        boolean isMatch = SPUtil.getBoolean("click_match", "click_match", false, getActivity());
        if (isMatch) {
            iv_main_match_hot.setVisibility(View.GONE);
        }
        boolean isFeedback = SPUtil.getBoolean("click_feedback", "click_feedback", false, getActivity());
        if (isFeedback) {
            iv_main_feedback_hot.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Removes only the last page fragment; callers drop the matching mDatas entry themselves, and
     * pageTitle is handled separately. At least one fragment is needed, since remove(-1) on an
     * empty list throws IndexOutOfBoundsException.
     */
    public void DelFragment() {
        fragments.remove(fragments.size() - 1);
        activityFragmentAdapter.notifyDataSetChanged();


    }

    /**
     * If the ordered game already has a page, the pager jumps to it and returns. Example: with
     * game ids [3,7,9], an order for game 7 selects page 1.
     */
    @Subscribe
    public void onEventMainThread(OrderListBean items) {
        currentItem = items;
        for (int i = 0; i < mDatas.size(); i++) {
            if (currentItem.getId().equals(mDatas.get(i).getId())) {
                index = i;
                viewPager.setCurrentItem(index);
                return;
            }

        }

        // Otherwise the last game and its page are dropped and that game's service data is
        // requested; the GET_GAME_SERVICE branch appends the new game. Example with 5 games:
        // mDatas and fragments drop to 4, while pageTitle keeps 5 until the response replaces its
        // last entry.
        mDatas.remove(mDatas.size() - 1);
        DelFragment();

        Map<String, Object> params = new HashMap<>();
        params.put("gameId", currentItem.getId());
        getHttpPresenter().sendRequest(Urls.GET_GAME_SERVICE, params);
    }

    /**
     * Drops the last game and page, appends the whole list saved under homeGame, and adds one page
     * for the final element, then returns to the first page. Example with 5 saved games: mDatas
     * goes 5, 4, then 9, and the new page gets position 8.
     */
    @Subscribe
    public void onEventMainThread(boolean isClose) {
        mDatas.remove(mDatas.size() - 1);
        DelFragment();
        mDatas.addAll(JsonUtil.fromJsonList(SharePreferenUtils.getString("homeGame"), GameServiceListBean.class));

        ServerGameFragment gameTypeFragment = new ServerGameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mDatas.size() - 1);
        gameTypeFragment.setArguments(bundle);
        fragments.add(gameTypeFragment);
        pageTitle.add(mDatas.get(mDatas.size() - 1).getName());
        viewPager.setCurrentItem(0);
        activityFragmentAdapter.notifyDataSetChanged();
    }


    @Override
    public String getRequestURL() {
        return Urls.GET_GAME_LIST;
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Responses are told apart by URL: this branch handles the initial game list, the next one
        // a single game's service data.
        if (result.getUrl().equals(getRequestURL())) {
            // Saving the raw array lets getmDatas and the boolean event handler rebuild the list
            // without a new request.
            SharePreferenUtils.SaveString("homeGame", result.getResultArray().toString());
            mDatas = JsonUtil.fromJsonList(result.getResultArray().toString(), GameServiceListBean.class);

            for (int i = 0; i < mDatas.size(); i++) {

                // Each page learns its game only through this position argument, which indexes
                // mDatas.
                ServerGameFragment gameTypeFragment = new ServerGameFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                gameTypeFragment.setArguments(bundle);
                fragments.add(gameTypeFragment);
                pageTitle.add(mDatas.get(i).getName());
            }
            initPager();
            initTab();
            //联动tab指示器显示
            tabLayout.setupWithViewPager(viewPager);
        } else if (Urls.GET_GAME_SERVICE.equals(result.getUrl())) {
            // Appends the requested game as the last entry. The last title, left in place when its
            // page was removed, is then swapped for this game's name.
            mDatas.addAll(JsonUtil.fromJsonList(result.getResultArray().toString(), GameServiceListBean.class));

            pageTitle.remove(pageTitle.size() - 1);

            ServerGameFragment gameTypeFragment = new ServerGameFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", mDatas.size() - 1);
            gameTypeFragment.setArguments(bundle);
            fragments.add(gameTypeFragment);
            pageTitle.add(mDatas.get(mDatas.size() - 1).getName());
            activityFragmentAdapter.notifyDataSetChanged();
            // Relabels every existing tab so each one shows the current pageTitle entry, then
            // selects the new last page.
            for (int i = 0; i < pageTitle.size(); i++) {
                tabLayout.getTabAt(i).setText(pageTitle.get(i));
            }
            viewPager.setCurrentItem(mDatas.size() - 1);
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    private void initPager() {

        activityFragmentAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Logs "yx_" plus the name of the game at this position in mDatas, then hides the
                // soft keyboard.
                TCAgent.onEvent(getActivity(), "yx_" + mDatas.get(position).getName());
                KeyBoard();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTab() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // The game list request always carries entrance=androidPay.
        params.put("entrance", "androidPay");
        return params;
    }


    @OnClick({R.id.iv_home_more_game, R.id.ll_main_activity_coupon, R.id.ll_main_activity_ggl,
            R.id.ll_main_activity_feedback, R.id.ll_main_activity_match})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each branch logs an analytics event under its own label before acting on the tap.
            case R.id.ll_main_activity_ggl:
                TCAgent.onEvent(getActivity(), "上王者");

                Intent guagua = new Intent(getActivity(), WebViewActivity.class);
                guagua.putExtra("title", "呱呱乐");
                guagua.putExtra("url", "http://static.luckgame.example/activity/luckDraw/index.html");
                startActivity(guagua);
                break;
            case R.id.ll_main_activity_coupon:
                TCAgent.onEvent(getActivity(), "领优惠");
                UnitTo.openAct(getActivity(), WeexAct.class, new String[]{"url"}, new String[]{H5.HOME_COUPONS});
                break;
            case R.id.ll_main_activity_match:
                TCAgent.onEvent(getActivity(), "微赛事");
                // Posts on the BusProvider bus, not the EventBus default instance this fragment
                // subscribes to.
                BusProvider.getBus().post(new GoHomeEvent());
                SPUtil.putBoolean("click_match", "click_match", true, getActivity());
                iv_main_match_hot.setVisibility(View.GONE);
                break;
            case R.id.ll_main_activity_feedback:
                TCAgent.onEvent(getActivity(), "我反馈");
                // An empty token sends the user to login and returns early, so the flag is not
                // saved and the badge stays visible.
                if ("".equals(UnitTo.getToken(getActivity()))) {
                    UnitTo.openAct(getActivity(), LoginActivity.class);
                    return;
                }
                SPUtil.putBoolean("click_feedback", "click_feedback", true, getActivity());
                startActivity(new Intent(getActivity(), SuggestPushTwo.class));
                iv_main_feedback_hot.setVisibility(View.GONE);
                break;
            //跳转到所有游戏页
            case R.id.iv_home_more_game:
                TCAgent.onEvent(getActivity(), "cj_gdyx");
                startActivity(new Intent().setClass(getActivity(), MainServiceListActivity.class));
                break;
        }
    }


    /**
     * Hides the soft keyboard using tabLayout's window token; does nothing once reset has nulled
     * that field.
     */
    private void KeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (tabLayout != null)
            imm.hideSoftInputFromWindow(tabLayout.getWindowToken(), 0);
    }
}
