package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of the first-run intro. Same paging as FragmentGiftAdapter.
 */
public class FirstPagerAdapter extends FragmentGiftAdapter {
    public FirstPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
