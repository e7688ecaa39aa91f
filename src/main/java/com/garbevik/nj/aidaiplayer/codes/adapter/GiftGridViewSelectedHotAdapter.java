/*
 * Same grid and price formatting as GiftGridViewHotAdapter; only the unit after the price differs.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;

import java.util.List;

/**
 * Grid of featured gifts, priced in broken diamonds.
 */
public class GiftGridViewSelectedHotAdapter extends GiftGridViewHotAdapter {
    public GiftGridViewSelectedHotAdapter(Context context, List<GiftFragmentOneBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected String getUnit() {
        // Appended after the formatted price, for example 5碎钻 for a price of 5.0.
        return "碎钻";
    }
}
