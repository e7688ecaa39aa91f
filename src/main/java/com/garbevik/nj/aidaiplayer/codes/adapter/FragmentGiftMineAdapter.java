package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of the owned gifts (GiftFragmentMine). Same paging as FragmentGiftAdapter.
 */
public class FragmentGiftMineAdapter extends FragmentGiftAdapter {
    public FragmentGiftMineAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
