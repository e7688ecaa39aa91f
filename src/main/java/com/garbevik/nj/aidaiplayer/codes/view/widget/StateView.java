package com.garbevik.nj.aidaiplayer.codes.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;

/**
 * Empty-state view of a list: an image (R.id.iv_history) above a message (R.id.tv_msg); the
 * screen sets both and the click action.
 */
public class StateView extends LinearLayout {
    public StateView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setId(R.id.iv_history);
        addView(image);
        TextView msg = new TextView(context);
        msg.setId(R.id.tv_msg);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        msg.setTextColor(Color.parseColor("#999999"));
        msg.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        addView(msg);
    }
}
