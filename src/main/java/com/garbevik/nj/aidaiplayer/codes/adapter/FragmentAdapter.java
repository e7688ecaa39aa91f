package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v4.app.FragmentManager;

import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;

import java.util.List;

/**
 * SimpleFragmentAdapter whose pages carry their titles, for TabLayout.setupWithViewPager. The page
 * count follows the fragments: a caller may hold one title more than fragments for a while.
 */
public class FragmentAdapter extends SimpleFragmentAdapter {
    private List<BaseFragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
