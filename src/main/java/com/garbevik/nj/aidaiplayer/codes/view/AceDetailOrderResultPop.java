/*
 * Full-screen, centered notice shown after an order is placed or an ace is chosen, drawn from one
 * of two layouts picked by bz. Both layouts must contain i_know_tv and look_other_ace_tv, because
 * those lookups are used straight away. i_know_tv always just dismisses, while look_other_ace_tv
 * finishes the hosting Activity when bz is 1 and otherwise only dismisses. Outside taps do not
 * close it, so it goes away only through those buttons or through showPopupWindow.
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

import com.garbevik.nj.aidaiplayer.R;

/**
 * 点击 立即下单或指定成功进行提示。
 */

public class AceDetailOrderResultPop extends PopupWindow {
    private View conentView;

    public AceDetailOrderResultPop(final Activity context, final int bz) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the value 1 selects the order-result layout; any other value, such as 0 or 2, gets
        // the by-okimi layout.
        if (bz == 1) {
            conentView = inflater.inflate(R.layout.pop_ace_detail_order_result,
                    null);
        } else {
            conentView = inflater.inflate(R.layout.pop_ace_play_order_by_okimi,
                    null);
        }
        conentView.findViewById(R.id.i_know_tv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        conentView.findViewById(R.id.look_other_ace_tv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bz and context are final parameters captured here; with bz 1 the tap
                        // closes the whole hosting screen rather than just this notice.
                        if (bz == 1) {
                            context.finish();
                        } else {
                            dismiss();
                        }
                    }
                });
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 点击外部不消失
        this.setOutsideTouchable(false);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Same toggle as the other pops but centered; since outside taps are ignored, a second call is
     * one way to close it from code.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
