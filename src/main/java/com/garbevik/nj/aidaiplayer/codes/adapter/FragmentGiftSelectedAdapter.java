package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of the featured gifts (GiftFragmentOne). Same paging as FragmentGiftAdapter.
 */
public class FragmentGiftSelectedAdapter extends FragmentGiftAdapter {
    public FragmentGiftSelectedAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
