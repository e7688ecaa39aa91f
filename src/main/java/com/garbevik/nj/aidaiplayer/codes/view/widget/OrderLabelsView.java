/*
 * setLabels builds one TextView per string whose text colour and frame follow the view's selected
 * state through a ColorStateList and a StateListDrawable, so changing selection only needs
 * setSelected. A tap goes to onLabelTap, which changes selection through select so the
 * select-change listener hears every change, then calls the click listener. onMeasure and onLayout
 * apply the same wrapping rule, with the same gap between labels and between lines, so layout
 * places children where measuring counted them.
 */
package com.garbevik.nj.aidaiplayer.codes.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Labels that wrap onto new lines, with one of them selectable. SINGLE: a tap selects a label and
 * a tap on the selected one clears it. SINGLE_IRREVOCABLY: once a label is selected, one stays
 * selected.
 */
public class OrderLabelsView extends ViewGroup {
    public enum SelectType {SINGLE, SINGLE_IRREVOCABLY}

    private SelectType selectType = SelectType.SINGLE;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;
    /**
     * 10dp in px, used both between labels on a line and between lines.
     */
    private int gap;

    public OrderLabelsView(Context context) {
        this(context, null);
    }

    public OrderLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (10 * getResources().getDisplayMetrics().density);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public void setOnLabelClickListener(OnLabelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    /**
     * Replaces the labels; each label's data is its text and none is selected.
     */
    public void setLabels(List<String> labels) {
        // Old labels and their selection go without any select-change callback.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            // Copy of i for the click handler; it equals the child index because all children were
            // just removed and are added in order.
            final int position = i;
            label.setText(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            // Selected labels show red text, others dark grey; the empty state set matches every
            // state, so it must come last.
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#e52d24"), Color.parseColor("#333333")}));
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected}, frame("#e52d24", density));
            bg.addState(new int[]{}, frame("#cccccc", density));
            label.setBackground(bg);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelTap(label, position);
                }
            });
            addView(label);
        }
    }

    private GradientDrawable frame(String color, float density) {
        GradientDrawable d = new GradientDrawable();
        // Stroke is 1dp truncated to whole px, e.g. 1px at density 1.5.
        d.setStroke((int) density, Color.parseColor(color));
        d.setCornerRadius(4 * density);
        return d;
    }

    private void onLabelTap(TextView label, int position) {
        // Selecting clears every other selected label first, so the listener hears each
        // deselection before the new selection.
        if (!label.isSelected()) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).isSelected()) {
                    select((TextView) getChildAt(i), i, false);
                }
            }
            select(label, position, true);
        } else if (selectType == SelectType.SINGLE) {
            select(label, position, false);
        }
        if (clickListener != null) {
            // Fires after any selection change, for every tap; data is the label text.
            clickListener.onLabelClick(label, label.getText().toString(), position);
        }
    }

    private void select(TextView label, int position, boolean selected) {
        label.setSelected(selected);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, label.getText().toString(), selected, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for labels inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A label wraps when it would pass the right edge, but never when it is first on its
            // line, so a label wider than the room takes a line of its own and may overflow.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            // x carries a trailing gap after each label, which width drops again; e.g. room 300,
            // gap 15 and labels 100 wide: x goes 115, 230, then 230 + 100 > 300 wraps the third,
            // leaving width 215 and two lines.
            x += child.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // With no labels only the padding remains.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates; x starts at the left padding, so this matches
        // the room onMeasure used when the view gets its measured width.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Same wrap test as onMeasure, with the left padding in place of 0.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
