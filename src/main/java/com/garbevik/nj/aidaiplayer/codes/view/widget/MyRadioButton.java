/*
 * Builds a toggle button from an image on top, a caption at the bottom and, when enabled, a small
 * count label at the top right. The constructor that takes an AttributeSet creates these children
 * and reads their settings from styled attributes. One checked flag drives both the image
 * background and the caption colour. Each click flips the flag, redraws both, then tells any
 * registered listener the stored id and the new state.
 */
package com.garbevik.nj.aidaiplayer.codes.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;

public class MyRadioButton extends RelativeLayout {
    private ImageView btn_image;
    private TextView tv_text;
    private TextView count_text;
    private boolean checked = false;
    private boolean counter = false;
    /**
     * Index 0 holds the unchecked background resource and index 1 the checked one; updateBg picks
     * between them by the checked flag.
     */
    private int[] bgs = new int[2];
    private int textColor;
    private int textCheckColor;
    /**
     * Taken from attribute 7, or -1 when absent; this value, not getId(), is what the listener
     * receives.
     */
    private int id;
    private OnCheckedChangedListener onCheckedChangedListener;

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams img_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams text_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, the value addRule expects for rules that take no anchor view.
        img_params.addRule(CENTER_HORIZONTAL, -1);
        img_params.setMargins(0, 10, 0, 0);
        text_params.addRule(ALIGN_PARENT_BOTTOM, -1);
        text_params.addRule(CENTER_HORIZONTAL, -1);
        text_params.setMargins(0, 5, 0, 10);
        btn_image = new ImageView(context);
        tv_text = new TextView(context);
        btn_image.setLayoutParams(img_params);
        tv_text.setLayoutParams(text_params);
        addView(btn_image);
        addView(tv_text);
        // Attributes are read by position within custom_attr: 0 text, 1 size, 2 colour, 3 checked
        // colour, 4 checked, 5 checked background, 6 unchecked background, 7 id, 8 counter.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.custom_attr);
        // When this is false, count_text is never created and updateCounter does nothing.
        this.counter = a.getBoolean(8, false);
        if (this.counter) {
            LayoutParams counter_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            counter_params.addRule(ALIGN_PARENT_RIGHT, -1);
            count_text = new TextView(context);
            count_text.setLayoutParams(counter_params);
            addView(count_text);
            count_text.setGravity(Gravity.CENTER);
            count_text.setTextColor(getResources().getColor(R.color.white));
            count_text.setTextSize(10);
            count_text.setVisibility(View.GONE);
        }
        // A resource id of 0 means attribute 0 is not a string reference, so its literal value is
        // used instead.
        int text_res_id = a.getResourceId(0, 0);
        if ((text_res_id) > 0) {
            tv_text.setText(a.getResources().getString(text_res_id));
        } else
            tv_text.setText(a.getString(0));
        this.textColor = a.getColor(2, getResources().getColor(R.color.color_999999));
        this.textCheckColor = a.getColor(3, getResources().getColor(R.color.color_e52d24));
        float text_size = a.getFloat(1, 12);
        tv_text.setTextSize(text_size);
        tv_text.setTextColor(this.textColor);
        this.id = a.getResourceId(7, -1);
        if (this.id != -1) {
            setId(this.id);
        }
        this.checked = a.getBoolean(4, false);
        bgs[0] = a.getResourceId(6, 0);
        bgs[1] = a.getResourceId(5, 0);
        // The state from the attributes is drawn before the click listener exists, so setting up
        // the view fires no callback.
        updateBg();
        updateTextColor(this.textColor, this.textCheckColor);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking always flips the state, so a second click unchecks the button again.
                checked = !checked;
                updateBg();
                updateTextColor(textColor, textCheckColor);
                if (null != onCheckedChangedListener) {
                    onCheckedChangedListener.onCheckedChaged(id, checked);
                }
            }
        });
        // Every attribute read above must come before this recycle.
        a.recycle();
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        tv_text.setText(text);
    }

    public void setTextColor(int color) {
        tv_text.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        tv_text.setTextSize(textSize);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateBg();
        updateTextColor(textColor, textCheckColor);
    }

    public void setCheckedBg(int checkedBg) {
        // This does not redraw; the new background appears only after setChecked or a click.
        this.bgs[1] = checkedBg;
    }

    public void setUnCheckedBg(int unCheckedBg) {
        this.bgs[0] = unCheckedBg;
    }

    private void updateBg() {
        if (checked) {
            btn_image.setBackgroundResource(bgs[1]);
        } else {
            btn_image.setBackgroundResource(bgs[0]);
        }
    }

    // The passed colours are used for the checked and unchecked states.
    private void updateTextColor(int unCheckColor, int checkColor) {
        if (checked) {
            setTextColor(checkColor);
        } else {
            setTextColor(unCheckColor);
        }
    }

    /**
     * For example, "3" shows the label with 3, while "0" or an empty string hides it. Non-numeric
     * text makes parseInt throw NumberFormatException.
     */
    public void updateCounter(String text) {
        if (this.counter) {
            if (!TextUtils.isEmpty(text) && Integer.parseInt(text) > 0) {
                count_text.setVisibility(View.VISIBLE);
                count_text.setText(text);
            } else {
                count_text.setVisibility(View.GONE);
                count_text.setText(text);
            }
        }
    }

    public void setBg(int[] bgs) {
        // Arrays with fewer than two entries are ignored, and nothing is redrawn until the next
        // state change.
        if (bgs.length >= 2) {
            this.bgs[0] = bgs[0];
            this.bgs[1] = bgs[1];
        }

    }

    public void setOnCheckChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    /**
     * Called after each click, once the background and text colour have been updated.
     */
    public interface OnCheckedChangedListener {
        void onCheckedChaged(int id, boolean checked);
    }
}
