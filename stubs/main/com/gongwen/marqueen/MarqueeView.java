// Stand-in for marqueen (com.gongwen.marqueen), not served by any registry here: shows the factory's
// item views one at a time and flips to the next at each interval.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            addView(view);
        }
    }

    public void setInterval(int interval) {
        setFlipInterval(interval);
    }
}
