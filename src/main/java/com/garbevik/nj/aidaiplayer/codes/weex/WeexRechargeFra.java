/*
 * Renders a Weex page in a fragment and rebuilds it whenever a WeexReload event arrives on the app
 * bus. InitView inflates the layout and binds mContainer, then init creates the WXSDKInstance,
 * renders the URL made by addCookie, subscribes to WeexReload and reports a page start to TCAgent.
 * Rendered views reach mContainer through onViewCreated. Create-instance errors retry after two
 * seconds, and onDestroy releases whichever instance is current.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.blankj.rxbus.RxBus;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment_RankData;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.WeexReload;
import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class WeexRechargeFra extends BaseFragment_RankData implements IWXRenderListener {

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
        mUrl = addCookie(H5.HOME_RECHARGE);
        reLoadWeex();

        BusProvider.getBus().subscribe(this, new RxBus.Callback<WeexReload>() {
            @Override
            public void onEvent(WeexReload weexReload) {
                // The old instance is destroyed and the container emptied before a new one
                // renders, so the previous page's view is not left beside the new one that
                // onViewCreated adds.
                mWXSDKInstance.onActivityDestroy();
                if (mContainer != null) {
                    mContainer.removeAllViews();
                }
                mWXSDKInstance=new WXSDKInstance(getActivity());
                // The new instance needs this fragment registered as its listener again, or its
                // view would never be added to mContainer.
                mWXSDKInstance.registerRenderListener(WeexRechargeFra.this);
                //添加版本号
                mUrl = addCookie(H5.HOME_RECHARGE);
                // mUrl is rebuilt before reloading, so the number suffix is read afresh for each
                // reload event.
                reLoadWeex();
            }
        });
        TCAgent.onPageStart(getActivity(), "充值中心");//TD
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
        // Unlike the other Weex fragments, this addCookie also prepends the online or test base
        // path, so callers pass only the relative script path.
        if (Contacts.isOnline) {
            mUrl = "https://static.weexhost.example/weex/app/app/" + mUrl;
        } else {
            mUrl = "https://static.weexhost.example/weex/app/test/" + mUrl;
        }
        // The prefix never changes the ending, so a path ending in ".js" gets "?number=" and any
        // other path gets "&number=".
        if (mUrl.endsWith(".js")) {
            mUrl += "?number=" + UnitTo.getString(getActivity(),"number");
        } else {
            mUrl += "&number=" + UnitTo.getString(getActivity(),"number");
        }
        return mUrl;
    }

}
