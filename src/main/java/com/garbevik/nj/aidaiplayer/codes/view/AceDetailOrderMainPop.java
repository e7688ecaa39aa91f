/*
 * Bottom sheet for placing an order from the ace detail screen. The constructor inflates the
 * layout, finds six text views, and sends taps on three of them (order, dwq, dwz) to a listener
 * that the host attaches later with setListener. The getters hand back the display views so the
 * host can fill in the dwq, dwz, time, win and price text. showPopupWindow is a toggle: called
 * while hidden it shows the sheet at the bottom center of the parent's window, and called while
 * showing it dismisses it.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;

/**
 * 达人详情界面底部的弹框
 */
public class AceDetailOrderMainPop extends PopupWindow {
    private Context context;
    private View conentView;
    /**
     * Null until setListener runs; each click handler checks it first, so taps made before a
     * listener is attached are dropped without error.
     */
    private AceDetailOrderMainPopListener listener;

    /**达人id*/
    private String okamiId;
    /**立即下单*/
    private TextView order_real_tv;
    /**选择dwq*/
    private TextView order_select_dwq_tv;
    /**选择dwz*/
    private TextView order_select_dwz_tv;
    /**用时*/
    private TextView order_expect_time_tv;
    /**赢了*/
    private TextView order_win_tv;
    /**价格*/
    private TextView order_price_tv;

    /**
     * Returns the live text view, not its text, so whatever the caller sets on it appears in the
     * sheet straight away, even while it is open.
     */
    public TextView getDwqView() {
        return order_select_dwq_tv;
    }

    public TextView getDwzView() {
        return order_select_dwz_tv;
    }

    public TextView getTimeView() {
        return order_expect_time_tv;
    }

    public TextView getPriceView() {
        return order_price_tv;
    }

    public TextView getWinView() {
        return order_win_tv;
    }

    public interface AceDetailOrderMainPopListener {
        /**达人下单*/
        void orderByOkami();
        /**点击选择dwq*/
        void sellecteddwq();
        /**点击选择dwz*/
        void sellecteddwz();
    }
    public void setListener(AceDetailOrderMainPopListener listener) {
        this.listener = listener;
    }

    public AceDetailOrderMainPop(Activity context, String okamiId) {
        this.context = context;
        this.okamiId = okamiId;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the layout's own root width and height attributes are
        // not applied, which is why the window's size is set explicitly further down.
        conentView = inflater.inflate(R.layout.pop_ace_detail_order_mian,null);
        order_select_dwq_tv = (TextView) conentView.findViewById(R.id.order_select_dwq_tv);
        order_select_dwz_tv = (TextView) conentView.findViewById(R.id.order_select_dwz_tv);
        order_expect_time_tv = (TextView) conentView.findViewById(R.id.order_expect_time_tv);
        order_win_tv = (TextView) conentView.findViewById(R.id.order_win_tv);
        order_price_tv = (TextView) conentView.findViewById(R.id.order_price_tv);
        order_real_tv = (TextView) conentView.findViewById(R.id.order_real_tv);
        // Only these three views react to taps; the time, win and price views are display-only and
        // are reached through the getters.
        order_real_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.orderByOkami();
                }
            }
        });
        order_select_dwq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.sellecteddwq();
                }
            }
        });
        order_select_dwz_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.sellecteddwz();
                }
            }
        });
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * Calling this twice in a row shows and then hides the sheet; the zero x and y offsets keep it
     * flush against the bottom edge.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 在底部居中显示
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
