/*
 * Loads a remote Weex script into a fragment's container. InitView inflates the layout and binds
 * mContainer before init creates the WXSDKInstance, registers this class as listener, and renders
 * a timestamped URL for the online or test environment. onViewCreated attaches the rendered view.
 * A create-instance error re-renders after two seconds, and onDestroy releases the instance when
 * one exists.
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

public class WeexRankFra extends BaseFragment_RankData implements IWXRenderListener {

    View view;
    @InjectView(R.id.view_container)
    FrameLayout mContainer;
    WXSDKInstance mWXSDKInstance;
    @Override
    public View InitView(Context context) {
        view = View.inflate(context, R.layout.fra_weex, null);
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

    String mUrl = "";

    private void init() {
        mWXSDKInstance = new WXSDKInstance(getActivity());
        mWXSDKInstance.registerRenderListener(this);
        //添加版本号

        //添加环境（开发 测试 或线上 不同环境加入js路径）
        if (Contacts.isOnline) {
            //线上发布
            mUrl = "https://static.weexhost.example/weex/app/app/" + addCookie("mallOnline/mallIndex.js");
        } else {
            //测试用
            mUrl = "https://static.weexhost.example/weex/app/test/" + addCookie("mallOnline/mallIndex.js");
        }
        // Example: "mallOnline/mallIndex.js" ends with ".js", so addCookie appends "?number=" and
        // the current epoch milliseconds before the online or test base path is prepended.
        reLoadWeex();
    }



    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Skips the rendered view when the container binding is null.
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

        // Renders under the name "MyModule" with no options or initial data; because mUrl is not
        // rebuilt here, each retry requests the same timestamped URL.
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
