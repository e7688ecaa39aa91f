package com.garbevik.nj.aidaiplayer.codes.mvp;

import android.view.View;

/**
 * 关于View的操作
 */
public interface VDelegate {
    void resume();

    void pause();

    void destory();

    /**
     * 消失动画
     *
     * @param view 消失的布局
     * @param animate 是否需要动画
     */
    void gone(boolean animate, View view);

    /**
     * 出现动画
     *
     * @param view 出现的布局
     * @param animate 是否需要动画
     */
    void visible(boolean animate, View view);

    void inVisible(View view);

    void toastLong(String msg);

    void toastShort(String msg);
}
