/*
 * Shows a two-button alert popup whose title, message and button labels come from the constructor.
 * Each get call builds a new PopupWindow, fills the texts and attaches the caller's click
 * listeners. The buttons never close the popup themselves, so dismissing it is up to those
 * listeners or the caller. Dismissal restores the window alpha to 1.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;

public class AlertPop {
    Activity context;
    String titleStr ;
    String contentStr;
    String btn1Str;
    String btn2Str;
    /**
     * Only stores the texts. No view is created until get is called.
     */
    public AlertPop(Activity context, String titleStr, String contentStr, String btn1Str, String btn2Str){
        this.context = context;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.btn1Str = btn1Str;
        this.btn2Str = btn2Str;
    }

    public PopupWindow get(View.OnClickListener btn1CLick, View.OnClickListener btn2CLick){
        View pView = View.inflate(context,R.layout.pop_alert,null);
        // Both dimensions wrap the content, so the popup is sized by the pop_alert layout.
        PopupWindow pop = new PopupWindow(pView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(false);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes any dimming of the activity window when the alert closes.
                backgroundAlpha(context,1f);
            }
        });

        initView(pView,pop,btn1CLick,btn2CLick);

        return pop;
    }

    private void initView(View view, final PopupWindow pop, View.OnClickListener btn1CLick, View.OnClickListener btn2CLick){
        TextView title = (TextView)view.findViewById(R.id.view_titleStr);
        TextView content = (TextView) view.findViewById(R.id.view_contentStr);
        TextView btn1 = (TextView)view.findViewById(R.id.view_btnStr1);
        TextView btn2 = (TextView)view.findViewById(R.id.view_btnStr2);

        title.setText(titleStr);
        content.setText(contentStr);
        btn1.setText(btn1Str);
        btn2.setText(btn2Str);
        // Listeners are cleared first, so a null argument leaves that button with no click
        // handler.
        btn1.setOnClickListener(null);
        btn2.setOnClickListener(null);
        if(btn1CLick!=null){
            btn1.setOnClickListener(btn1CLick);
        }
        if(btn2CLick!=null){
            btn2.setOnClickListener(btn2CLick);
        }

    }

    /**
     * 使activity背景变暗
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity context , float bgAlpha){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
