/*
 * Keeps the wheel as two numbers, current (the item index on the middle row) and offset (a pixel
 * shift of all rows), and onDraw derives every row's position from them. Touch moves feed drag
 * distance into offset, trading whole item heights for steps of current so offset stays within
 * half an item. On release settle picks a target index, folds the jump into offset and animates
 * offset back to zero, and only an uncancelled animation reports the index to the listener.
 * setCurrentItem and setAdapter jump straight to an index without animation or callback.
 */
package com.garbevik.nj.aidaiplayer.codes.view.prckerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.garbevik.nj.aidaiplayer.codes.view.prckerview.adapter.WheelAdapter;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.listener.OnItemSelectedListener;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.model.IPickerViewData;

/**
 * One wheel of a picker: shows the adapter's items, the current one in the middle between two
 * divider lines. Dragging turns the wheel and it settles on the nearest item; tapping an item
 * turns it to the middle. The listener hears the index the wheel settles on.
 */
public class WheelView extends View {
    /**
     * Rows fully shown; the view is made exactly this many item heights tall.
     */
    private static final int VISIBLE_ITEMS = 7;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int centerColor = 0xff2a2a2a, outColor = 0xffa8a8a8, dividerColor = 0xffd5d5d5;
    /**
     * Index of the item drawn on the middle row; kept between 0 and count() - 1, and 0 when there
     * are no items.
     */
    private int current;
    /** How far the items are dragged down from their rest place, in px. */
    private float offset;
    private float downY, lastY;
    private ValueAnimator animator;
    /**
     * Finger travel in px below which a release counts as a tap rather than a drag.
     */
    private int touchSlop;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Item text size in sp. */
    public void setTextSize(float sp) {
        // requestLayout is needed because the measured height is derived from the text size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        if (animator != null) {
            // Cancelling first keeps a running settle from overwriting offset or calling the
            // listener afterwards.
            animator.cancel();
        }
        // With no adapter or no items count() - 1 is -1, so the clamp gives 0.
        current = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Each row is twice the text size; e.g. 18sp at a scaled density of 2 gives 36px text,
        // 72px rows and a 504px-tall view.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec size; the height spec is ignored.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight() * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        // Shift from a row's centre line to the text baseline, so the glyphs sit vertically
        // centred on y.
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // Nine rows, i from -4 to 4: one more than the three visible on each side, so a row
        // shifted partly into view by offset is also drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            float y = centerY + i * h + offset;
            // Only the row whose centre lies within half an item of the middle takes the centre
            // colour, so the colour swaps as a drag passes the halfway point.
            paint.setColor(Math.abs(y - centerY) < h / 2 ? centerColor : outColor);
            canvas.drawText(text(adapter.getItem(index)), getWidth() / 2f, y + baseline, paint);
        }
    }

    private String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            // Touches are still consumed when empty, so they don't pass on to views beneath.
            return true;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downY = lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each half item dragged past moves current one step and pulls offset back by a
                // full row, so the picture doesn't jump; e.g. with h = 72, offset 40 at current 5
                // becomes current 4 and offset -32.
                while (offset > h / 2 && current > 0) {
                    current--;
                    offset -= h;
                }
                while (offset < -h / 2 && current < count() - 1) {
                    current++;
                    offset += h;
                }
                // At the first or last item current can't move, so this clamp stops the wheel half
                // a row past the end.
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = current;
                // A release within touch slop of the press is a tap: the tapped row's distance
                // from the middle, rounded to whole rows, picks the target; e.g. a 504px view, h =
                // 72, tap at y = 400 gives round(148 / 72) = 2, two items below current, then
                // clamped to the list.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = current + Math.round((event.getY() - getHeight() / 2f) / h);
                    target = Math.max(0, Math.min(count() - 1, target));
                }
                // After a drag target stays current, so settle only eases the leftover offset back
                // to zero.
                settle(target);
                break;
        }
        return true;
    }

    private void settle(int target) {
        // Changing current by d moves every row d rows up, so adding d * h to offset keeps the
        // picture still before the animation; a tap two rows down turns offset 0 into 144, which
        // then animates to 0 over 200 ms.
        offset += (target - current) * itemHeight();
        current = target;
        animator = ValueAnimator.ofFloat(offset, 0).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too, so this per-animation flag
            // stops a cancelled settle from reporting a selection.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onItemSelected(current);
                }
            }
        });
        animator.start();
    }
}
