/*
 * Shows a small floating overlay, 80 by 115 units after UnitTo.px conversion, at the right edge
 * and vertically centred. The overlay holds an image loaded by Glide from path and two text
 * buttons. get stores the listener and builds non-focusable layout params. It then adds the view
 * from initView to the application's WindowManager and returns that manager. initView inflates the
 * layout only once and keeps it in the static view; later calls just reload the image.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class ScreenPop {
    public static View view;
    static onBtnRes mListener;

    public static WindowManager get(final Activity act, String path, onBtnRes listener){
        // The click handlers read the static mListener when clicked, so after each get the reused
        // view's buttons reach the latest listener.
        mListener = null;
        mListener = listener;
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // Not focusable, so key input stays with the window underneath.
        param.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        param.width=UnitTo.px(act, 80);
        param.height=UnitTo.px(act, 115);
        // With RIGHT gravity, x is measured inward from the right edge.
        param.x=30;
        param.gravity = Gravity.RIGHT| Gravity.CENTER_VERTICAL;

        WindowManager wdm = (WindowManager) act.getApplication().getSystemService(act.getApplication().WINDOW_SERVICE);
        wdm.addView(ScreenPop.initView(act, path), param);

        return wdm;
    }

    public static View initView(final Activity act, String path){
        // The view is built once and kept statically. Later calls reuse it and load their path
        // into it.
        if(view!=null){
            Glide.with(act).load(path).into((ImageView) view.findViewById(R.id.showImg));
            return view;
        }else {

            View v = View.inflate(act.getApplicationContext(), R.layout.act_screenshout, null);
            view = v;
            ImageView iv = (ImageView) v.findViewById(R.id.showImg);
            TextView t1 = (TextView) v.findViewById(R.id.showtv1);
            TextView t2 = (TextView) v.findViewById(R.id.showtv2);


            Glide.with(act).load(path).into(iv);

            t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onBtn1();
                }
            });

            t2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onBtn2();
                }
            });
        }



        return view;
    }

    public interface onBtnRes{
        void onBtn1();
        void onBtn2();
    }
}
