/*
 * Adds text selection to one TextView by marking a range with a single BackgroundColorSpan and
 * floating three popups over it: a start handle, an end handle and an action bar. Every change of
 * range goes through select, which moves the span, records range and text in SelectionInfo,
 * repositions all popups and tells the listener; resetSelection removes the span and dismisses
 * them. The TextView's long-click and click listeners are replaced, and its text is made spannable
 * once up front, which the casts in select and resetSelection rely on.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.TextIsselectable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Text selection on a TextView: a long press selects the whole text (marked in the selected
 * colour) and shows two round handles that narrow it by dragging, and a bar with 复制 and 全选. A
 * tap on the text clears the selection. The listener hears each new selection.
 */
public class SelectableTextHelperTwo {
    private TextView textView;
    private int selectedColor;
    private int handleColor;
    private int handleSize;
    private OnSelectListener listener;
    /**
     * Holds the current start, end and text; the text is set to null on reset while start and end
     * keep their last values.
     */
    private SelectionInfo selection = new SelectionInfo();
    /**
     * One span reused for every selection; setting an attached span again just moves it, so there
     * is only ever one highlight.
     */
    private BackgroundColorSpan span;
    private Handle startHandle, endHandle;
    private PopupWindow operateBar;

    private SelectableTextHelperTwo(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        handleColor = builder.cursorHandleColor;
        // E.g. 24 dp at density 3 gives 72 px; this size also sizes the handle popups and pads the
        // bar items.
        handleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.cursorHandleSizeInDp,
                textView.getResources().getDisplayMetrics());
        // Re-set as SPANNABLE so getText returns a Spannable; text later set without that buffer
        // type would break the casts below.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        startHandle = new Handle(true);
        endHandle = new Handle(false);
        operateBar = makeOperateBar();
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                select(0, textView.getText().length());
                // Consuming the long press keeps it from also firing the click that clears the
                // selection.
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
            }
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private PopupWindow makeOperateBar() {
        Context context = textView.getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        String[] names = {"复制", "全选"};
        for (int i = 0; i < names.length; i++) {
            // Index 0 is the copy item, the other selects all.
            final boolean copy = i == 0;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setTextColor(Color.WHITE);
            item.setPadding(handleSize, handleSize / 3, handleSize, handleSize / 3);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (copy) {
                        ClipboardManager cm = (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Label and text are both the selected text; the selection is cleared
                        // after copying.
                        cm.setPrimaryClip(ClipData.newPlainText(selection.mSelectionContent, selection.mSelectionContent));
                        resetSelection();
                    } else {
                        select(0, textView.getText().length());
                    }
                }
            });
            bar.addView(item);
        }
        PopupWindow window = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unclipped, the bar may extend past the screen edge instead of being pushed inside.
        window.setClippingEnabled(false);
        return window;
    }

    private void select(int start, int end) {
        // Empty or reversed ranges are ignored, so an empty TextView never shows handles or bar.
        if (start >= end) {
            return;
        }
        Spannable text = (Spannable) textView.getText();
        if (span == null) {
            span = new BackgroundColorSpan(selectedColor);
        }
        text.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        selection.mStart = start;
        selection.mEnd = end;
        selection.mSelectionContent = text.subSequence(start, end).toString();
        // Each handle reads selection.mStart or mEnd, so these must be stored before show is
        // called.
        startHandle.show();
        endHandle.show();
        int[] loc = new int[2];
        textView.getLocationInWindow(loc);
        Layout layout = textView.getLayout();
        int x = loc[0] + textView.getPaddingLeft() + (int) layout.getPrimaryHorizontal(start);
        // The bar goes two handle sizes above the top of the first selected line, e.g. line top at
        // window y 400 with handleSize 72 gives y 256; Math.max keeps it at or below 0.
        int y = loc[1] + textView.getPaddingTop() + layout.getLineTop(layout.getLineForOffset(start)) - handleSize * 2;
        if (operateBar.isShowing()) {
            // Width and height -1 keep the bar's current size while it moves.
            operateBar.update(x, Math.max(0, y), -1, -1);
        } else {
            operateBar.showAtLocation(textView, Gravity.NO_GRAVITY, x, Math.max(0, y));
        }
        if (listener != null) {
            listener.onTextSelected(selection.mSelectionContent);
        }
    }

    private void resetSelection() {
        if (span != null) {
            ((Spannable) textView.getText()).removeSpan(span);
        }
        selection.mSelectionContent = null;
        startHandle.window.dismiss();
        endHandle.window.dismiss();
        operateBar.dismiss();
    }

    /**
     * A round handle below one end of the selection; dragging it moves that end.
     */
    private class Handle extends View {
        private boolean isStart;
        private PopupWindow window;
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Handle(boolean isStart) {
            super(textView.getContext());
            this.isStart = isStart;
            paint.setColor(handleColor);
            // The handle view itself is the popup content, a handleSize square.
            window = new PopupWindow(this, handleSize, handleSize);
            window.setClippingEnabled(false);
            // A transparent background lets only the drawn shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // r is both radius and centre, so the circle fills the square view.
            float r = handleSize / 2f;
            canvas.drawCircle(r, r, r, paint);
            // The corner under the text end points at it.
            if (isStart) {
                canvas.drawRect(r, 0, handleSize, r, paint);
            } else {
                canvas.drawRect(0, 0, r, r, paint);
            }
        }

        void show() {
            int offset = isStart ? selection.mStart : selection.mEnd;
            Layout layout = textView.getLayout();
            int[] loc = new int[2];
            textView.getLocationInWindow(loc);
            // The start handle is shifted left by its own width so its right edge meets the start
            // offset; the end handle begins at the end offset.
            int x = loc[0] + textView.getPaddingLeft() + (int) layout.getPrimaryHorizontal(offset) - (isStart ? handleSize : 0);
            // The handle's top sits on the bottom of the line holding that offset.
            int y = loc[1] + textView.getPaddingTop() + layout.getLineBottom(layout.getLineForOffset(offset));
            if (window.isShowing()) {
                window.update(x, y, -1, -1);
            } else {
                window.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                int[] loc = new int[2];
                textView.getLocationOnScreen(loc);
                // Raw screen coordinates become view-local ones; subtracting handleSize aims at
                // the text above the finger, since the handle hangs below the line.
                int offset = textView.getOffsetForPosition(event.getRawX() - loc[0], event.getRawY() - loc[1] - handleSize);
                // The start may not reach the end nor the end the start, so a drag never empties
                // or flips the selection.
                if (isStart && offset < selection.mEnd) {
                    select(offset, selection.mEnd);
                } else if (!isStart && offset > selection.mStart) {
                    select(selection.mStart, offset);
                }
            }
            // Returning true for ACTION_DOWN too is what makes the following MOVE events arrive
            // here.
            return true;
        }
    }

    public static class Builder {
        private TextView textView;
        /**
         * Defaults used when the setters are not called.
         */
        private int selectedColor = 0xFFAFE1F4;
        private int cursorHandleColor = 0xFF1379D6;
        private float cursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        /**
         * Building takes over the TextView at once: its click listeners are replaced and its text
         * re-set.
         */
        public SelectableTextHelperTwo build() {
            return new SelectableTextHelperTwo(this);
        }
    }
}
