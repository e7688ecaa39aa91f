/*
 * Scales ViewPager pages by their distance from the centre slot, from 1.2x at the centre down to
 * 1.0x at one page away or more, and nudges side pages slightly toward the centre. getScreenHW
 * returns the default display's width, height and density.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;
    public static final int DEVICE_SCALE = 640;

    /**
     * 根据每个页面的相对位置设置缩放和平移
     * page 就是要设置的View , position是指相对位置
     */
    @Override
    public void transformPage(View page, float position) {
        // Translation is reset first, so pages at position 0 or outside [-1, 1] keep no nudge from
        // an earlier frame.
        page.setTranslationX(0);

        if (position < -1) {

            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) // [-1,1]
        {
            // The scale is linear in distance: position 0.5 gives 1.0 + 0.5 x 0.2 = 1.1, then a
            // translation of -2.2 px toward the centre; position -1 gives a scale of 1.0 and +2
            // px.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        }
        else
        {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }

    }



    public static int[] getScreenHW(Context activity)
    {

        // The order is width, height, densityDpi; if the lookup throws, any unfilled entries stay
        // 0.
        int[] hw = new int[3];

        try
        {
            WindowManager wm = (WindowManager) (activity.getSystemService(Context.WINDOW_SERVICE));
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            hw[0] = dm.widthPixels;
            hw[1] = dm.heightPixels;
            hw[2] = dm.densityDpi;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return hw;

    }


}
