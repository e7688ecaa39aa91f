package com.garbevik.nj.aidaiplayer.codes.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * 基类view接口
 *
 */
public interface IView<P> {
    //绑定布局的id
    int getLayoutId();

    //页面绑定的事件
    void bindEvent();

    //页面初始化UI
    void bindUI(View rootView);

    //页面初始化数据
    void initData(Bundle savedInstanceState);

    //presenter根
    P newP();

    // EventBus
    boolean useEventBus();

    // Options Menu
    int getOptionsMenuId();
}
