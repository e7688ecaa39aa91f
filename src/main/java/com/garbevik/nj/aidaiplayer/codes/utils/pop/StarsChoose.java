/*
 * Builds a full-width popup with a title, a single wheel picker filled from a list of strings, and
 * cancel and confirm buttons, and reports the user's action to up to two callback objects. get
 * stores the title, list and listeners in static fields, inflates the layout, configures the
 * PopupWindow and then calls initView, which reads those fields to set the title, fill the wheel
 * and wire the buttons. The click handlers read the static fields at click time, so each call to
 * get replaces the list and listeners used by every popup built before it. Closing the popup
 * resets the activity window's alpha to 1.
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

import java.util.List;

public class StarsChoose {

    /**
     * Shared by every popup built here; get overwrites these before initView reads them.
     */
    static String titleStr="";
    static List<String> wheeldata1=null;

    /**
     * Either listener may be null, since each one is called inside its own try block.
     */
    static onChooseRes1 mlistener1;
    static onChooseRes2 mlistener2;

    public static PopupWindow get(final Activity context,
                                  String titleString, List<String> data1 , onChooseRes1 listener1 , onChooseRes2 listener2){
        mlistener1 = listener1;
        mlistener2 = listener2;
        titleStr = titleString;
        wheeldata1 = data1;
        View view = View.inflate(context, R.layout.view_modeschoose, null);
        final PopupWindow pop = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation); //设置动画
        pop.setOutsideTouchable(false);
        // An empty drawable gives the popup a background that draws nothing.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes, undoing any lower alpha set
                // through backgroundAlpha.
                backgroundAlpha(context, 1f);
            }
        });
        initView(context,view);
        return pop;
    }

    private static void initView(final Context context,View view){
        LinearLayout btnNo = (LinearLayout) view.findViewById(R.id.view_btnNo);
        LinearLayout btnOk = (LinearLayout) view.findViewById(R.id.view_btnOk);
        TextView title = (TextView) view.findViewById(R.id.view_title);
        final WheelPicker w1 = (WheelPicker) view.findViewById(R.id.wheel1);

        title.setText(titleStr);

        btnNo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Each listener is called in its own try block, so a null or failing first
                // listener does not stop the second from being told; any exception is dropped.
                try{
                    mlistener1.btnNo();
                }catch (Exception ex){}
                try{
                    mlistener2.btnNo();
                }catch (Exception ex){}
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try{
                    // The wheel position indexes the same list given to setData below, e.g. data
                    // ["1","2","3"] with the third row selected gives position 2, so "3" is passed
                    // on.
                    mlistener1.btnOk(wheeldata1.get(w1.getCurrentItemPosition()));
                }catch (Exception ex){}
                try{
                    mlistener2.btnOk(wheeldata1.get(w1.getCurrentItemPosition()));
                }catch (Exception ex){}
            }
        });
        w1.setData(wheeldata1);
        w1.setVisibleItemCount(5);
        // Starts on the first entry, so confirming without scrolling reports wheeldata1.get(0).
        w1.setSelectedItemPosition(0);
        w1.setSelectedItemTextColor(0xff545454);
        w1.setCurved(true);
        // Text size is 18 converted by UnitTo.px for this context, while item space and indicator
        // size are passed as raw numbers.
        w1.setItemTextSize(UnitTo.px(context,18f));
        w1.setItemSpace(20);
        w1.setIndicator(true);
        w1.setIndicatorColor(0xffe6e6e6);
        w1.setIndicatorSize(2);
        w1.setItemTextColor(0xffc9c9c9);
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque); the dismiss
     * listener above calls it with 1.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface onChooseRes1{
        void btnNo();
        void btnOk(String res);
    }
    public interface onChooseRes2{
        void btnNo();
        void btnOk(String res);
    }
}
