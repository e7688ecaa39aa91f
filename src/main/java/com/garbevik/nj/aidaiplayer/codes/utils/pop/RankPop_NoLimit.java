/*
 * Shows a two-wheel popup in which the first wheel lists a fixed list and the second wheel's items
 * are supplied by the caller's Listener. The second list is recomputed each time the first wheel
 * comes to rest. When wheel one goes idle, notifyWheelTwo refills wheel two, onWheelOneChanged is
 * reported and a Spy event is sent. When wheel two goes idle, onWheelTwoChanged is reported.
 * Confirm sends a Spy event, calls onOkBtnClick and then dismisses. The static context, data1 and
 * data2 mirror the most recently built instance, and data2 is updated alongside list2.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.RankFilterBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.List;

public class RankPop_NoLimit {
    /**
     * These static fields are overwritten by every construction. The static backgroundAlpha reads
     * context, so an instance must have been built first.
     */
    public static Activity context;
    public static List<String> data1;
    public static List<String> data2;
    /**
     * Last position reported by onWheelSelected on the first wheel; it is read once that wheel
     * goes idle.
     */
    private int pointer;
    private final Activity activity;
    private final List<String> list1;
    /**
     * Replaced whenever the first wheel settles, so it always holds the second wheel's current
     * items.
     */
    private List<String> list2;

    public RankPop_NoLimit(Activity act, List<String> data1, List<String> data2){
        context = act;
        this.data1 = data1;
        this.data2 = data2;
        activity = act;
        list1 = data1;
        list2 = data2;
    }

    /**
     * act is used to inflate the layout, convert sizes and send the Spy events; title fills the
     * header text.
     */
    public PopupWindow getPop(final Context act, String title, final Listener listener) {
        View chosseRankView = View.inflate(act, R.layout.act_main_fra_index_act_dailian_pop_rank, null);
        final WheelPicker wheel = (WheelPicker) chosseRankView.findViewById(R.id.wheel);
        final WheelPicker whee2 = (WheelPicker) chosseRankView.findViewById(R.id.whee2);

        LinearLayout cancle = (LinearLayout) chosseRankView.findViewById(R.id.dailian_service_wheel_cancle_ll);
        LinearLayout confirm = (LinearLayout) chosseRankView.findViewById(R.id.dailian_service_wheel_confirm_ll);
        TextView ranktitleQ = (TextView) chosseRankView.findViewById(R.id.ranktitle_tv);
        ranktitleQ.setText(title);

        wheel.setData(list1);
        whee2.setData(list2);

        // Both wheels get five visible items, curved layout, text size UnitTo.px(act, 18), spacing
        // 20, a 2-pixel indicator, and dark text for the selected item over grey text for the
        // rest.
        wheel.setVisibleItemCount(5);
        wheel.setSelectedItemPosition(0);
        wheel.setSelectedItemTextColor(0xFF545454);
        whee2.setSelectedItemTextColor(0xFF545454);
        wheel.setCurved(true);
        wheel.setItemTextSize(UnitTo.px(act, 18));
        wheel.setItemSpace(20);
        wheel.setIndicator(true);
        wheel.setIndicatorColor(0xFFE6E6E6);
        whee2.setVisibleItemCount(5);
        wheel.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee2.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee2.setCurved(true);
        whee2.setSelectedItemPosition(0);
        whee2.setItemTextSize(UnitTo.px(act, 18));
        whee2.setItemSpace(20);
        whee2.setIndicator(true);
        whee2.setIndicatorColor(0xFFE6E6E6);

        wheel.setIndicatorSize(2);
        wheel.setItemTextColor(0xFFC9C9C9);
        whee2.setIndicatorSize(2);
        whee2.setItemTextColor(0xFFC9C9C9);


        wheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
                pointer= position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // Acting only on the idle state means wheel two is rebuilt once per settled
                // scroll, not on every intermediate position.
                switch (state){
                    case WheelPicker.SCROLL_STATE_IDLE :
                        // The list notifyWheelTwo returns must be non-empty, because list2.get is
                        // called right after the wheel is reset to position 0.
                        data2 = list2 = listener.notifyWheelTwo(pointer);
                        whee2.setData(list2);
                        whee2.setSelectedItemPosition(0);
                        listener.onWheelOneChanged(list1.get(wheel.getCurrentItemPosition()), list2.get(whee2.getCurrentItemPosition()));
                        String taS = list1.get(wheel.getCurrentItemPosition());
                        Spy.sportEventStopDuanWei(act,taS,"Q");
                        break;
                }

            }
        });

        whee2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                switch (state){
                    case WheelPicker.SCROLL_STATE_IDLE :
                        // Logs both wheel positions as "1|a|2|b" before reporting the pair.
                        Log.i("tag","1|"+wheel.getCurrentItemPosition()+"|2|"+whee2.getCurrentItemPosition());
                        listener.onWheelTwoChanged(list1.get(wheel.getCurrentItemPosition()), list2.get(whee2.getCurrentItemPosition()));
                        break;
                }
            }
        });


        final PopupWindow pop = new PopupWindow(chosseRankView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pop.setTouchable(true);// 设置popupwindow可点击
        // 设置popupwindow显示的动画
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(true);// 让popupwindow在popupwindow外部可点击
        pop.setBackgroundDrawable(new BitmapDrawable());
        // Restores full opacity on this instance's activity window directly, without going through
        // the static context.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on confirm: the Spy event first, then the listener, then dismissal. The
                // cancel button only dismisses.
                String taSportEventString = list1.get(wheel.getCurrentItemPosition());
                Spy.sportEventCalculationDuanWei(act,taSportEventString,"Q");
                listener.onOkBtnClick(list1.get(wheel.getCurrentItemPosition()), list2.get(whee2.getCurrentItemPosition()));
                pop.dismiss();
            }
        });

        return pop;
    }

    /**
     * Changes alpha on the window of the most recently constructed instance's activity.
     */
    public static void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public interface Listener{
        void onWheelOneChanged(String first, String second);
        void onWheelTwoChanged(String first, String second);
        void onOkBtnClick(String first, String second);
        void onNoBtnClick(String first, String second);
        List<String> notifyWheelTwo(int position);
        RankFilterBean onWheelFilter();
    }
}
