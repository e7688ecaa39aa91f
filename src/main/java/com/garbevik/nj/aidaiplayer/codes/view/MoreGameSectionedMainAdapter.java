/*
 * Feeds a PinnedHeaderListView from a list of OrderListBean. Each bean is a section: its getName
 * is the header text, and each entry of its getServiceList is an item row. Header rows and item
 * rows are plain TextViews made by row, and they differ only in text size, colors and height.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.codes.bean.OrderListBean;

import java.util.List;

/**
 * The "more games" list: one section per game (its name as header) listing the game's services.
 * Rows are built in code.
 */
public class MoreGameSectionedMainAdapter extends PinnedHeaderListView.SectionedAdapter {
    private List<OrderListBean> data;
    private Context context;

    public MoreGameSectionedMainAdapter(List<OrderListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getSectionCount() {
        return data.size();
    }

    @Override
    public int getCountForSection(int section) {
        List<OrderListBean.ServiceListBean> services = data.get(section).getServiceList();
        // A section whose service list is null gets no item rows, only its header.
        return services == null ? 0 : services.size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        // The cast holds because SectionedAdapter declares two view types, so the list recycles
        // item rows only into item rows and header rows only into headers, and each keeps its own
        // style.
        TextView tv = convertView != null ? (TextView) convertView : row(15, "#333333", Color.WHITE, 48);
        tv.setText(data.get(section).getServiceList().get(position).getServiceName());
        return tv;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        TextView tv = convertView != null ? (TextView) convertView : row(13, "#999999", Color.parseColor("#f2f2f2"), 32);
        tv.setText(data.get(section).getName());
        return tv;
    }

    private TextView row(int sp, String textColor, int background, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(textColor));
        tv.setBackgroundColor(background);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
        // Sizes are given in dp and turned into px with the screen density, so 48 dp at density 3
        // gives 144 px. The layout params are AbsListView ones because the rows sit inside a list.
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        return tv;
    }
}
