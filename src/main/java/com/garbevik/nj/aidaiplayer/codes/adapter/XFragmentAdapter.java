/*
 * Feeds a view pager one fragment per position and builds tab views in code. getCount comes from
 * the fragment list, while titles and badges are read at the same index. So titles needs at least
 * as many entries as fragments, but badges may be shorter, and a missing entry counts as zero.
 * getTabItemView lays out a title and an optional count pill, turning dp sizes into pixels with
 * the screen density.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Pages of a TabLayout: one fragment per title. getTabItemView makes a tab with the title and,
 * when the badge count at that index is above 0, a red count beside it.
 */
public class XFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Used both to read display metrics and to create every tab view.
     */
    private Context context;
    private List<Fragment> fragments;
    private String[] titles;
    private List<Integer> badges;

    public XFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, String[] titles, List<Integer> badges) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.badges = badges;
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
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException
        // here.
        return titles[position];
    }

    public View getTabItemView(int position) {
        // Pixels = dp × density; at density 3.0, 16 dp becomes 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(context);
        tab.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText(titles[position]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The tab marks itself selected; the title follows through its colour states.
        title.setDuplicateParentStateEnabled(true);
        // The first matching state set wins: a selected tab takes the first colour. The empty set
        // matches every other state and gives the second colour.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#e52d24"), Color.parseColor("#333333")}));
        tab.addView(title);
        // Positions past the end of badges act as 0, so that tab gets no badge.
        int count = position < badges.size() ? badges.get(position) : 0;
        if (count > 0) {
            TextView badge = new TextView(context);
            // Text is capped: a count of 150 shows "99+" and a count of 7 shows "7".
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            // The minimum width equals the 16 dp height, so a one-digit badge stays round rather
            // than narrow.
            badge.setMinWidth((int) (16 * density));
            badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#e52d24"));
            // The radius is half the height, which rounds both ends fully; at density 2 the height
            // is 32 px and the radius 16 px.
            bg.setCornerRadius(8 * density);
            badge.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, (int) (16 * density));
            // The int cast truncates; at density 1.5, 2 dp becomes 3 px.
            lp.leftMargin = (int) (2 * density);
            tab.addView(badge, lp);
        }
        return tab;
    }
}
