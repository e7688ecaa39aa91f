package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment password field: count boxes in a row, a dot in each box that holds a digit. The digits
 * are put into result by a keypad; ensureFinishInput hands the password on once all are there.
 */
public class KingPassWordEditTextView extends View {
    public List<Integer> result = new ArrayList<>();
    public int count = 6;
    private InputCallBack inputCallBack;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KingPassWordEditTextView(Context context) {
        this(context, null);
    }

    public KingPassWordEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * With count digits entered, passes them as one string (e.g. "123456") to the callback.
     */
    public void ensureFinishInput() {
        if (result.size() == count && inputCallBack != null) {
            StringBuilder sb = new StringBuilder();
            for (Integer i : result) {
                sb.append(i);
            }
            inputCallBack.onInputFinish(sb.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / count, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density;
        float box = (float) getWidth() / count;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#cccccc"));
        canvas.drawRect(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
        for (int i = 1; i < count; i++) {
            canvas.drawLine(box * i, 0, box * i, getHeight(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        for (int i = 0; i < result.size(); i++) {
            canvas.drawCircle(box * i + box / 2, getHeight() / 2f, box / 8, paint);
        }
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }
}
