/*
 * Call order matters: init must supply the FragmentManager before setCurrentTab, which opens a
 * transaction on it, and setImgSize or setFontSize must come before the addTabItem calls they
 * should affect. The constructor builds a weighted container, a divider and the tab row; each
 * addTabItem appends a Tab to tabList and a view to the row at the same index, and its click
 * handler calls setCurrentTab with that index. setCurrentTab hides the previous tab's fragment and
 * adds or shows the new one in one transaction, then updates the look and notifies the listener.
 * Setters return this so calls can be chained.
 */
package com.garbevik.nj.aidaiplayer.codes.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen frame: a fragment container above a row of tabs (icon, name and a red dot). The
 * selected tab shows its selected icon and red name, and its fragment, which is made on first use
 * and then kept (hidden while another tab is shown).
 */
public class BottomTabBar extends LinearLayout {
    private FragmentManager fragmentManager;
    private FrameLayout container;
    private LinearLayout tabs;
    /**
     * Icon size in dp and text size in sp, read by addTabItem; changing them later leaves existing
     * tabs as they are.
     */
    private float imgWidth = 25, imgHeight = 25, fontSize = 12;
    private List<Tab> tabList = new ArrayList<>();
    /**
     * Index into tabList of the selected tab; -1 until setCurrentTab first runs, meaning there is
     * no previous tab to hide.
     */
    private int current = -1;
    private OnTabChangeListener listener;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        // The container needs an id because fragment transactions add fragments by container id.
        container.setId(View.generateViewId());
        // Height 0 with weight 1 lets the container take all the height the divider and tab row
        // leave.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#e5e5e5"));
        // The divider is half a dp but at least 1px: at density 1.5 it would truncate from 0.75 to
        // 0.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        // Truncates toward zero rather than rounding.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public BottomTabBar init(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Icon size in dp, for tabs added afterwards.
     */
    public BottomTabBar setImgSize(float width, float height) {
        imgWidth = width;
        imgHeight = height;
        return this;
    }

    /**
     * Name size in sp, for tabs added afterwards.
     */
    public BottomTabBar setFontSize(float size) {
        fontSize = size;
        return this;
    }

    public BottomTabBar addTabItem(String name, int selectedRes, int normalRes, Class<? extends Fragment> fragmentClass) {
        final Tab tab = new Tab(name, selectedRes, normalRes, fragmentClass);
        // Taken before the add, so index equals this tab's position in tabList and in the row; the
        // click handler below captures it.
        final int index = tabList.size();
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, dp(4), 0, dp(3));
        FrameLayout iconBox = new FrameLayout(getContext());
        tab.icon = new ImageView(getContext());
        iconBox.addView(tab.icon, new FrameLayout.LayoutParams(dp(imgWidth), dp(imgHeight)));
        tab.spot = new View(getContext());
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.parseColor("#e52d24"));
        tab.spot.setBackground(red);
        tab.spot.setVisibility(GONE);
        // The red dot is 8dp wide at the top right corner of the icon box, hidden until setSpot
        // shows it.
        iconBox.addView(tab.spot, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        item.addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.text = new TextView(getContext());
        tab.text.setText(name);
        tab.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        item.addView(tab.text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.view = item;
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tabs.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabList.add(tab);
        // Runs after icon and text are set, since show writes to both; new tabs start unselected.
        tab.show(false);
        return this;
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows or hides the red dot on the tab at position.
     */
    public BottomTabBar setSpot(int position, boolean show) {
        // An out-of-range position throws from List.get.
        tabList.get(position).spot.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /**
     * Selects the tab at position, shows its fragment and tells the listener, also when the tab
     * is already the current one.
     */
    public BottomTabBar setCurrentTab(int position) {
        // Looked up before the transaction opens, so a bad position throws without changing
        // anything.
        Tab tab = tabList.get(position);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Reselecting the current tab skips hiding, so its fragment is shown again rather than
        // hidden.
        if (current >= 0 && current != position) {
            Tab old = tabList.get(current);
            old.show(false);
            if (old.fragment != null) {
                ft.hide(old.fragment);
            }
        }
        if (tab.fragment == null) {
            try {
                // newInstance needs an accessible no-argument constructor; any failure is rethrown
                // unchecked with the class named.
                tab.fragment = tab.fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + tab.fragmentClass, e);
            }
            // Tagged with the tab name; later selections only show or hide this same instance, so
            // its state persists across switches.
            ft.add(container.getId(), tab.fragment, tab.name);
        } else {
            ft.show(tab.fragment);
        }
        // Allowing state loss means a commit after the activity saved its state doesn't throw, but
        // the change may be lost when that state is restored; the commit also runs asynchronously,
        // not before this method returns.
        ft.commitAllowingStateLoss();
        tab.show(true);
        current = position;
        if (listener != null) {
            // The view passed is the whole tab item layout.
            listener.onTabChange(position, tab.name, tab.view);
        }
        return this;
    }

    private static class Tab {
        String name;
        int selectedRes, normalRes;
        Class<? extends Fragment> fragmentClass;
        Fragment fragment;
        View view, spot;
        ImageView icon;
        TextView text;

        Tab(String name, int selectedRes, int normalRes, Class<? extends Fragment> fragmentClass) {
            this.name = name;
            this.selectedRes = selectedRes;
            this.normalRes = normalRes;
            this.fragmentClass = fragmentClass;
        }

        void show(boolean selected) {
            icon.setImageResource(selected ? selectedRes : normalRes);
            // A selected tab's name uses the same red as the dot.
            text.setTextColor(Color.parseColor(selected ? "#e52d24" : "#666666"));
        }
    }

    public interface OnTabChangeListener {
        void onTabChange(int position, String name, View view);
    }
}
