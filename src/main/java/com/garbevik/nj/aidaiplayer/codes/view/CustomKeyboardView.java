/*
 * Builds a 4×3 number pad from KEYS: every three keys start a new row, each key is an equal-weight
 * TextView, and gaps of line px between rows and keys let the grey background show as grid lines.
 * A click on a one-character key sends that digit to the listener, the delete key asks for a
 * deletion, and the blank key gets no click handler.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad built in code: 1–9, 0 and 删除. A digit key reports its digit, the delete key asks to
 * remove the last one.
 */
public class CustomKeyboardView extends LinearLayout {
    /**
     * Laid out row by row; the empty string is the blank bottom-left cell.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private IOnKeyboardListener listener;

    public CustomKeyboardView(Context context) {
        this(context, null);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#dddddd"));
        // The cast comes before the division, e.g. density 3 gives 3 / 2 = 1 px, and the line is
        // never under 1 px.
        int line = Math.max(1, (int) getResources().getDisplayMetrics().density / 2);
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
                rowLp.topMargin = line;
                addView(row, rowLp);
            }
            final String key = KEYS[i];
            TextView tv = new TextView(context);
            tv.setText(key);
            tv.setGravity(Gravity.CENTER);
            // The longer delete label gets 16 sp; digits and the blank cell get 22 sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() > 1 ? 16 : 22);
            tv.setTextColor(Color.parseColor("#333333"));
            // Digit keys are white, the blank and delete keys light grey.
            tv.setBackgroundColor(key.length() == 1 ? Color.WHITE : Color.parseColor("#f2f2f2"));
            if (key.length() > 0) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, clicks are dropped.
                        if (listener == null) {
                            return;
                        }
                        if (key.length() == 1) {
                            listener.onInsertKeyEvent(key);
                        } else {
                            listener.onDeleteKeyEvent();
                        }
                    }
                });
            }
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // A row's first key gets no left gap, so lines fall only between keys.
            if (i % 3 != 0) {
                lp.leftMargin = line;
            }
            row.addView(tv, lp);
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.listener = listener;
    }

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }
}
