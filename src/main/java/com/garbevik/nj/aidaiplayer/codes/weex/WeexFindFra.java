/*
 * Hosts a Weex page inside a fragment. InitView inflates the layout and binds mContainer, then
 * init creates a WXSDKInstance, builds the script URL and starts an asynchronous render. The
 * instance calls back into this class as its render listener, and onViewCreated places the
 * rendered view into mContainer. A create-instance error schedules another render of the same URL
 * two seconds later, and onDestroy releases the instance.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment_RankData;
import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;

import java.util.Calendar;

public class WeexFindFra extends BaseFragment_RankData implements IWXRenderListener {

    View view;
    @InjectView(R.id.view_container)
    FrameLayout mContainer;
    WXSDKInstance mWXSDKInstance;

    @Override
    public View InitView(Context context) {
        view = View.inflate(context, R.layout.fra_weex, null);
        // Binding must come before init so that mContainer is set before any render callback tries
        // to add a view to it.
        ButterKnife.inject(this, view);
        init();
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
        super.onDestroy();
    }

    /**
     * Built once in init and reused by every retry, so the number suffix stays the same across
     * reloads.
     */
    String mUrl = "";

    private void init() {
        mWXSDKInstance = new WXSDKInstance(getActivity());
        mWXSDKInstance.registerRenderListener(this);
        //添加版本号
        mUrl = addCookie("home/discovery.js?type=1");

        //添加环境（开发 测试 或线上 不同环境加入js路径）
        if (Contacts.isOnline) {
            //线上发布
            mUrl = "https://static.weexhost.example/weex/app/app/" + mUrl;
        } else {
            //测试用
            mUrl = "https://static.weexhost.example/weex/app/test/" + mUrl;
        }
        // Example: the path ends in "?type=1", not ".js", so addCookie appends "&number=" and the
        // current epoch milliseconds, and the online or test base path is then prefixed.
        reLoadWeex();
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {

        if (mContainer != null) {
            mContainer.addView(view);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        Log.i("tag", "erro|" + errCode + "|msg|" + msg);
        if ("wx_create_instance_error".equals(errCode)) {
            // Each time this error arrives, another delayed reload is queued; other error codes
            // are only logged.
            mContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reLoadWeex();
                }
            }, 2000);
        }
    }


    /**
     * 重新加载页面
     */
    private void reLoadWeex() {

        mWXSDKInstance.renderByUrl("MyModule", mUrl, null, null, -1, -1, WXRenderStrategy.APPEND_ASYNC);
    }

    /**
     * 添加版本号
     */
    public String addCookie(String mUrl) {
        if (mUrl.endsWith(".js")) {
            mUrl += "?number=" + Calendar.getInstance().getTimeInMillis();
        } else {
            mUrl += "&number=" + Calendar.getInstance().getTimeInMillis();
        }
        return mUrl;
    }

}
