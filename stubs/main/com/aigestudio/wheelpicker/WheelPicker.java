// Stand-in for WheelPicker (com.aigestudio.wheelpicker), not served by any registry here: a column of
// text rows that shows the data given, moves by drag or by a tap on a row, and reports the row that
// comes to rest in the middle.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int ALIGN_CENTER = 0;
    /**
     * The library also reports dragging and scrolling states; this stub reports only idle, and
     * only when a release moves the selection to another row.
     */
    public static final int SCROLL_STATE_IDLE = 0;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int position, visible = 5, itemSpace = 20, indicatorSize = 2;
    private int textColor = 0xff888888, selectedColor = 0xff000000, indicatorColor = 0xffe6e6e6;
    private float textSize, downY, offset;
    private boolean curved, indicator;
    private OnItemSelectedListener itemListener;
    private OnWheelChangeListener wheelListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // A null list shows no rows.
    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        position = Math.max(0, Math.min(position, this.data.size() - 1));
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        this.position = position;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setVisibleItemCount(int count) {
        visible = count;
        requestLayout();
    }

    // Every caller asks for ALIGN_CENTER, the only way the rows are drawn here.
    public void setItemAlign(int align) {
    }

    public void setItemTextSize(int size) {
        textSize = size;
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setItemTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedColor = color;
        invalidate();
    }

    // Curved: rows shrink the farther they are from the middle.
    public void setCurved(boolean curved) {
        // The library draws a curved wheel by rotating its rows in 3D; this stub only shrinks
        // their text.
        this.curved = curved;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        wheelListener = listener;
    }

    private float itemHeight() {
        return textSize + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (visible * itemHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), middle = getHeight() / 2f;
        for (int i = -visible / 2 - 1; i <= visible / 2 + 1; i++) {
            int p = position + i;
            if (p < 0 || p >= data.size()) {
                continue;
            }
            float y = middle + i * h - offset;
            float rows = Math.abs(y - middle) / h;
            paint.setColor(rows < 0.5f ? selectedColor : textColor);
            paint.setTextSize(curved ? textSize * Math.max(0.5f, 1 - rows * 0.12f) : textSize);
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, middle - h / 2 - indicatorSize / 2f, getWidth(), middle - h / 2 + indicatorSize / 2f, paint);
            canvas.drawRect(0, middle + h / 2 - indicatorSize / 2f, getWidth(), middle + h / 2 + indicatorSize / 2f, paint);
        }
    }

    // A drag moves the rows with the finger; a tap (less than half a row of movement) brings the
    // tapped row to the middle.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(-position * h, Math.min((data.size() - 1 - position) * h, downY - event.getY()));
                if (wheelListener != null) {
                    wheelListener.onWheelScrolled((int) offset);
                }
                invalidate();
                return true;
            // On release this stub jumps straight to the target row, with none of the fling or
            // settling animation the library has.
            case MotionEvent.ACTION_UP:
                float moved = downY - event.getY();
                float rows = Math.abs(moved) < h / 2 ? (event.getY() - getHeight() / 2f) / h : moved / h;
                settle(Math.max(0, Math.min(data.size() - 1, position + Math.round(rows))));
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle(int target) {
        offset = 0;
        invalidate();
        if (target == position) {
            return;
        }
        position = target;
        if (wheelListener != null) {
            wheelListener.onWheelSelected(position);
            wheelListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
        }
        if (itemListener != null) {
            itemListener.onItemSelected(this, data.get(position), position);
        }
    }
}
