/*
 * Shows a full-screen popup listing the entries of an OrderCancleReasonBean through
 * StrListAdapter, with a back button, an optional title and a submit button that hands the chosen
 * position to the caller's listener. A constructor stores the context, listener, data and title;
 * getPop inflates the layout, configures the PopupWindow and calls initView to bind the list and
 * buttons. The stored context is cast to Activity when the popup is dismissed, so it must be an
 * Activity. Submitting only reports the position; the back button is the one control here that
 * dismisses the popup.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.StrListAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class StrListPop {

    Context context;
    OrderCancleReasonBean data;
    onClickListener listener;
    /**
     * Left empty, the title text from the layout is kept.
     */
    String titleStr = "";

    public StrListPop(Context context , onClickListener l , OrderCancleReasonBean data){
        this.context = context;
        this.listener = l;
        this.data = data;
        titleStr = "";
    }
    public StrListPop(Context context , onClickListener l ,
                      OrderCancleReasonBean data , String title){
        this.context = context;
        this.listener = l;
        this.data = data;
        this.titleStr = title;
    }

    public PopupWindow getPop() {
        View view = View.inflate(context, R.layout.view_canclereasonlist, null);
        final PopupWindow pop = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation); //设置动画
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity on close; the cast throws ClassCastException if the
                // stored context is not an Activity.
                backgroundAlpha((Activity)context, 1f);
            }
        });
        initView(view,pop);
        return pop;
    }

    private void initView(View view,final PopupWindow pop){
        RecyclerView recycler = view.findViewById(R.id.view_recycler);
        RelativeLayout backBtn = view.findViewById(R.id.view_backBtn);
        TextView submitBtn = view.findViewById(R.id.view_submitBtn);
        TextView title = view.findViewById(R.id.view_title);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler.setLayoutManager(manager);
        // The adapter tracks which row is chosen; submit reads that choice through getChoose.
        final StrListAdapter adapter = new StrListAdapter(data);
        recycler.setAdapter(adapter);

        // Only a non-empty title replaces the layout's text; the three-argument constructor leaves
        // it empty.
        if(titleStr.compareTo("") != 0){
            title.setText(titleStr);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getChoose returns -1 while no row is picked; the user then sees a short toast
                // asking them to choose a reason and the listener is not called.
                if(adapter.getChoose() == -1){
                    TwoS.show("请选择原因",Toast.LENGTH_SHORT);
                    return;
                }
                // Passes the clicked submit view and the adapter's chosen position; the popup
                // stays open.
                listener.onClick(v,adapter.getChoose());
            }
        });

        // Gives the submit button its red border, passing the color both as a resource and as the
        // hex string.
        UnitTo.setBorder(context,R.color.color_e52d24,"#e52d24",submitBtn);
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

    public interface onClickListener{
        void onClick(View view , int pos);
    }
}
