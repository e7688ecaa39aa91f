/*
 * A fragment base that, on view creation, stores the host activity as context, clears Glide's
 * memory cache and calls InitView. The value InitView returns is ignored, and the fragment's view
 * is whatever the subclass's getView returns.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    public ThreadPool pool = BaseApplication.getPool();
    Context context;
    /**
     * 将contentView赋值
     */
    @Override
    public abstract View getView();

    public abstract View InitView(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        // Glide's memory cache is cleared every time this fragment builds its view, before the
        // subclass loads anything.
        Glide.get(context).clearMemory();
        InitView(context);
        return getView();
    }


}
