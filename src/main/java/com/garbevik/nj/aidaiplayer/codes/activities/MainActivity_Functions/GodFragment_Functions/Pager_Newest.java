/*
 * Supplies this page's content view by inflating act_main_fra_god_fra_newest without a parent in
 * InitView and caching it, so getView returns that same instance, or null before InitView has run.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.GodFragment_Functions;

import android.content.Context;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;

/**
 * 最新大神
 */

public class Pager_Newest extends BaseFragment{

    View view;

    @Override
    public View InitView(Context context) {
        view = View.inflate(context, R.layout.act_main_fra_god_fra_newest,null);
        return view;
    }

    @Override
    public View getView() {
        return  view;
    }
}
