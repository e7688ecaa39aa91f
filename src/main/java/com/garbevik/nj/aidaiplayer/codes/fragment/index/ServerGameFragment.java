/*
 * Builds the tabs from the game entry in HomeFragment's static list. onActivityCreated makes one
 * GameTypeFragment per template, passes it the game position and its template index, and wires the
 * fragments to the pager and tab bar. It then registers on the default EventBus, where every
 * posted String is matched against the templates' gameServiceId. Unregistering happens in
 * onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.FragmentAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.GameServiceListBean;
import com.garbevik.nj.aidaiplayer.codes.fragment.HomeFragment;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The home page of one game (arg "position" into HomeFragment.getmDatas()): one GameTypeFragment
 * per service template, tabbed by serviceName. A serviceId picked in MainServiceListActivity
 * selects its template's tab.
 */
public class ServerGameFragment extends BaseFragment {
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * The game's template list, kept so onEventMainThread can map a serviceId back to a tab index.
     */
    private List<GameServiceListBean.GameServiceTemplateListBean> templates;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.server_game_fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int position = getArguments().getInt("position");
        // Reads the shared list directly, so HomeFragment's data must hold an entry at this
        // position before this runs.
        templates = HomeFragment.getmDatas().get(position).getGameServiceTemplateList();
        // Cleared first so a second onActivityCreated does not add every tab twice.
        fragments.clear();
        titles.clear();
        for (int i = 0; i < templates.size(); i++) {
            GameTypeFragment fragment = new GameTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // Each tab gets the game position and its own template index; the key serviceListBean
            // holds an index, not a bean.
            bundle.putInt("serviceListBean", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(templates.get(i).getServiceName());
        }
        viewPager = (ViewPager) root.findViewById(R.id.server_game_pager);
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, titles));
        ((TabLayout) root.findViewById(R.id.server_game_tab)).setupWithViewPager(viewPager);
        // Guarded because this can run again while the fragment is still registered, and EventBus
        // throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(String serviceId) {
        // There is no break, so if two templates share a serviceId the later tab wins. An id that
        // matches no template leaves the current tab as it is: "7" against templates "3" and "5"
        // does nothing.
        for (int i = 0; i < templates.size(); i++) {
            if (serviceId.equals(templates.get(i).getGameServiceId())) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }
}
