/*
 * Feeds a ViewPager from a list of fragments, taking the page count from the second list's size
 * and not the fragment list's. That second list must therefore not be longer than the fragment
 * list, or getItem indexes past the end.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：Fragment适配
 */
public class SimpleFragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> selectIamges = new ArrayList<>();


    public SimpleFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> pageTitle) {
        super(fm);
        this.fragments = fragments;
        this.selectIamges = pageTitle;
    }

    public void setSelectIamges(List<String> selectIamges) {
        this.selectIamges = selectIamges;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return selectIamges.size();
    }

    /**
     * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, for example after
     * setSelectIamges changes the count.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
