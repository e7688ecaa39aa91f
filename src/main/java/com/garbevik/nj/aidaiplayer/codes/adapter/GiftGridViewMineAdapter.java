/*
 * Adapts the list of owned gifts to a grid by reusing the hot-gift cell: getView passes the gift
 * image, the name and a count line to GiftGridViewHotAdapter.bindCell.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garbevik.nj.aidaiplayer.codes.bean.MineGiftBean;

import java.util.List;

/**
 * Grid of the gifts the user owns: image, name and how many are left.
 */
public class GiftGridViewMineAdapter extends BaseAdapter {
    private Context context;
    private List<MineGiftBean> data;

    public GiftGridViewMineAdapter(Context context, List<MineGiftBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineGiftBean item = data.get(position);
        // The second line is the count with an x prefix, so 3 left shows as x3; no price or unit
        // appears. The data list belongs to the caller and is read live.
        return GiftGridViewHotAdapter.bindCell(context, convertView, item.getGiftImg(), item.getGiftName(), "x" + item.getGiftNumber());
    }
}
