/*
 * Shows toasts through the application context so callers need no activity.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.view.Gravity;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

public class TwoS {

/**
 * Mod is the toast duration; 0 is Toast.LENGTH_SHORT.
 */
public static void show(String string,int Mod){
    Toast.makeText(BaseApplication.getContext(),string,Mod).show();
}

        /**
         * A short toast, duration 0, centered on screen.
         */
        public static void showCenter(String str){
                Toast t = Toast.makeText(BaseApplication.getContext(),str,0);
                t.setGravity(Gravity.CENTER,0,0);
                t.show();
        }
}
