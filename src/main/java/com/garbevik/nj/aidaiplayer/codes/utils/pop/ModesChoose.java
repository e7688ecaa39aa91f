/*
 * Shows a single-wheel picker popup with a title. get keeps the title, the list and the two
 * listeners in static fields, which initView reads when it wires the views. OK passes the selected
 * string to both listeners and No calls btnNo on both. Each listener call is guarded on its own,
 * so either listener may be null. Neither button closes the popup, but dismissal by other means
 * still restores the window alpha.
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
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.List;

public class ModesChoose {
    /**
     * Static, so every call to get replaces the listeners that earlier popups' buttons will call.
     */
    static onChooseRes1 mlistener1;
    static onChooseRes2 mlistener2;
    static String titleStr = "";
    /**
     * The OK handler reads this at click time, so it always holds the list from the latest get
     * call.
     */
    static List<String> wheeldata1 = null;
    public static PopupWindow get(Activity context, String titleString, List<String> data1, onChooseRes1 listener1, onChooseRes2 listener2){
        mlistener1 = listener1;
        mlistener2 = listener2;
        titleStr=titleString;
        wheeldata1 = data1;
        View view = View.inflate(context, R.layout.view_modeschoose,null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context,1f);
            }
        });

        initView(context,view);

        return pop;
    }

    private static void initView(Context context, View view){

        LinearLayout btnNo = (LinearLayout)view.findViewById(R.id.view_btnNo);
        LinearLayout btnOk = (LinearLayout)view.findViewById(R.id.view_btnOk);
        TextView title = (TextView)view.findViewById(R.id.view_title);
        WheelPicker w1 = (WheelPicker)view.findViewById(R.id.wheel1);
        title.setText(titleStr);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Separate try blocks mean a null or throwing first listener does not stop the
                // second one.
                try {mlistener1.btnNo();}catch (Exception e){}
                try {mlistener2.btnNo();}catch (Exception e){}
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the item at the wheel's current position. For example, position 2 of [a,
                // b, c] gives "c". On an empty list, get throws, the exception is caught, and no
                // listener receives a value.
                try {mlistener1.btnOk(wheeldata1.get(w1.getCurrentItemPosition()));}catch (Exception e){}
                try {mlistener2.btnOk(wheeldata1.get(w1.getCurrentItemPosition()));}catch (Exception e){}
            }
        });
        // The data is set before position 0 is selected, so the first item starts centered.
        w1.setData(wheeldata1);
        w1.setVisibleItemCount(5);//设置WheelView可见数量
        w1.setSelectedItemPosition(0);//中间item位置項
        w1.setSelectedItemTextColor(0xff545454);//中间item文字顏色
        w1.setCurved(true);//彎曲效果
        w1.setItemTextSize(UnitTo.px(context,18));//文字大小
        w1.setItemSpace(20);//item间隔
        w1.setIndicator(true);//上下線
        w1.setIndicatorColor(0xffE6E6E6);//线顏色
        w1.setIndicatorSize(2);//线粗细
        w1.setItemTextColor(0xffC9C9C9);//普通文字颜色
    }

    /**
     * 使activity背景变暗
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity , float bgAlpha){
        // Sets the window alpha and reapplies the attributes. 1f is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Its methods match onChooseRes2 exactly. Callers may pass either listener, both, or null for
     * one of them.
     */
    public interface onChooseRes1{
        void btnNo();
        void btnOk(String value);
    }

    public interface onChooseRes2{
        void btnNo();
        void btnOk(String value);
    }
}
