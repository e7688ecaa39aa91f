package com.garbevik.nj.aidaiplayer.codes.view.timerView;

import android.content.Context;
import android.util.AttributeSet;

import cn.iwgang.countdownview.CountdownView;

/**
 * Countdown view: the CountdownView of the countdownview library, with an end listener that is
 * given this view's own type.
 */
public class TimerView extends CountdownView {
    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(final OnCountdownEndListener listener) {
        super.setOnCountdownEndListener(listener == null ? null : new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                listener.onEnd(TimerView.this);
            }
        });
    }

    public interface OnCountdownEndListener {
        void onEnd(TimerView cv);
    }
}
