// Stand-in for RewardLayout (com.zhangyf.gift), not served by any registry here: a stack of gift combo
// rows. Each gift put in adds a row (built from the layout in the gift_item_layout attribute) or adds to
// the matching row; a row leaves STAY ms after its last gift (times on SystemClock.uptimeMillis, set here
// after onUpdate), and when all MAX_ROWS are in use the row waiting longest makes room for a new gift.
package com.zhangyf.gift;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.zhangyf.gift.bean.GiftIdentify;

public class RewardLayout<T extends GiftIdentify> extends LinearLayout {
    private static final int MAX_ROWS = 3;
    private static final long STAY = 3000, TICK = 300;

    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        // held is the bean of the row, bean the one just put in.
        View onUpdate(View view, T held, T bean);

        void onKickEnd(T bean);

        void onComboEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T o, T t);

        T generateBean(T bean);
    }

    private final int itemLayout;
    private GiftAdapter<T> adapter;
    private final Runnable expire = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View row = getChildAt(i);
                if (now - held(row).getTheLatestRefreshTime() >= STAY) {
                    // A removed view that is still animating is drawn until its animation ends.
                    row.startAnimation(adapter.outAnim());
                    removeView(row);
                    adapter.onComboEnd(held(row));
                }
            }
            if (getChildCount() > 0) {
                postDelayed(this, TICK);
            }
        }
    };

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int layout = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("gift_item_layout".equals(attrs.getAttributeName(i))) {
                layout = attrs.getAttributeResourceValue(i, 0);
            }
        }
        itemLayout = layout;
    }

    public void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void put(T bean) {
        long now = SystemClock.uptimeMillis();
        View oldest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (adapter.checkUnique(held(row), bean)) {
                adapter.onUpdate(row, held(row), bean);
                held(row).setTheLatestRefreshTime(now);
                return;
            }
            if (oldest == null || held(row).getTheLatestRefreshTime() < held(oldest).getTheLatestRefreshTime()) {
                oldest = row;
            }
        }
        if (getChildCount() >= MAX_ROWS) {
            removeView(oldest);
            adapter.onKickEnd(held(oldest));
        }
        T held = adapter.generateBean(bean);
        held.setTheLatestRefreshTime(now);
        View row = adapter.onInit(LayoutInflater.from(getContext()).inflate(itemLayout, this, false), held);
        row.setTag(held);
        addView(row);
        adapter.addAnim(row);
        removeCallbacks(expire);
        postDelayed(expire, TICK);
    }

    private T held(View row) {
        return (T) row.getTag();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(expire);
    }
}
