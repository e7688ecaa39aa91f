package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a list of fragments the caller keeps. After the caller clears or refills the list,
 * notifyDataSetChanged drops every page so none is left from the old list.
 */
public class FragmentGiftAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;

    public FragmentGiftAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
