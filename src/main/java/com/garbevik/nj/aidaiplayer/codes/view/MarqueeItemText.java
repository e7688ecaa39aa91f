/*
 * Builds the rows for a MarqueeFactory marquee. The factory calls generateMarqueeItemView once per
 * data string, and each call returns a new TextView showing that string.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;

/**
 * Makes one single-line text row per notice for the marquee.
 */
public class MarqueeItemText extends MarqueeFactory<TextView, String> {
    public MarqueeItemText(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(String data) {
        TextView tv = new TextView(mContext);
        tv.setText(data);
        tv.setSingleLine(true);
        // Long notices end in an ellipsis instead of wrapping, because setSingleLine keeps each
        // row one line tall.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }
}
