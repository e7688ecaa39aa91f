/*
 * Supplies one tab's settings to BaseWalletHistoryPagerFragment: a vertical list, a lazily made
 * WalletHistoryAdapter, the type from its arguments, and the year and month read from static
 * fields of WalletHistoryActivity.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.os.Bundle;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletHistoryActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleRecAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.WalletHistoryAdapter;

/**
 * One tab of WalletHistoryActivity: the transactions of one type ("0" 帮币 .. "3" 道具) in the
 * month picked there.
 */
public class WalletHistoryFragment extends BaseWalletHistoryPagerFragment {
    private WalletHistoryAdapter adapter;

    /**
     * Create tabs through this factory, since getType reads the "type" argument it stores; a
     * fragment made without arguments fails there.
     */
    public static WalletHistoryFragment newInstance(String type) {
        WalletHistoryFragment fragment = new WalletHistoryFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    @Override
    public SimpleRecAdapter getAdapter() {
        // Made once and then reused, so every call returns the same adapter and its rows.
        if (adapter == null) {
            adapter = new WalletHistoryAdapter(context);
        }
        return adapter;
    }

    @Override
    public String getType() {
        return getArguments().getString("type");
    }

    @Override
    public long getYear() {
        // Read on each call rather than cached, so a request made after the month changes uses the
        // new year and month.
        return WalletHistoryActivity.year;
    }

    @Override
    public long getMonth() {
        return WalletHistoryActivity.month;
    }
}
