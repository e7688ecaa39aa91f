package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;

/**
 * Resource ids looked up by name; 0 when there is none.
 */
public class GetResIdUtil {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
