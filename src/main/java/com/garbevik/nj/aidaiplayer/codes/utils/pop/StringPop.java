/*
 * Shows a full-width popup with a title, one wheel picker built from a string array, and cancel
 * and confirm buttons. An instance holds the context and a result listener; getPop inflates the
 * layout, configures the PopupWindow and passes the array and title to initView, which fills the
 * wheel and wires the buttons. Both buttons dismiss the popup, and confirm also sends the selected
 * string to the listener. The context is cast to Activity on dismissal, so it must be an Activity.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.ArrayList;
import java.util.List;

public class StringPop {

    onDissMissResListener listener;
    Context context;

    public StringPop(Context context , onDissMissResListener listener){
        this.context = context;
        this.listener = listener;
    }

    public PopupWindow getPop(final String[] data, String title) {
        View view = View.inflate(context, R.layout.act_singlewheel, null);
        final PopupWindow pop = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation); //设置动画
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity whenever the popup closes, including the dismiss
                // calls made by either button.
                backgroundAlpha((Activity)context, 1f);
            }
        });
        initView(context,view,title,pop,data);
        return pop;
    }

    private void initView(Context context, View view, String titleStr,
                          final PopupWindow pop, final String[] data){
        LinearLayout btnNo = (LinearLayout) view.findViewById(R.id.view_btnNo);
        LinearLayout btnOk = (LinearLayout) view.findViewById(R.id.view_btnOk);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        final WheelPicker w1 = (WheelPicker) view.findViewById(R.id.w1);

        title.setText(titleStr);

        btnNo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; the listener is not told.
                pop.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the listener runs. The wheel
                // position indexes data directly because the wheel holds the same strings in the
                // same order; with an empty array the lookup throws, the catch drops it and the
                // listener is not called.
                try{
                    pop.dismiss();
                    listener.getRes(data[w1.getCurrentItemPosition()]);
                }catch (Exception ex){}
            }
        });

        // setData is given a List here, so the array is copied element by element in order,
        // keeping each wheel position equal to its array index.
        List<String> temp = new ArrayList<>();
        for(String s:data){
            temp.add(s);
        }
        w1.setData(temp);
        w1.setVisibleItemCount(5);
        // Starts on index 0, so confirming without scrolling returns data[0].
        w1.setSelectedItemPosition(0);
        w1.setSelectedItemTextColor(0xff545454);
        w1.setCurved(true);
        w1.setItemTextSize(UnitTo.px(context,18f));
        w1.setItemSpace(20);
        w1.setIndicator(true);
        w1.setIndicatorColor(0xffe6e6e6);
        w1.setIndicatorSize(2);
        w1.setItemTextColor(0xffc9c9c9);
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque); the dismiss
     * listener calls it with 1.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface onDissMissResListener{
        void getRes(String res);
    }
}
