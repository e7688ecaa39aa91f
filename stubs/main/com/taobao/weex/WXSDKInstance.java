// Stand-in for Weex (com.taobao.weex, not served by any registry here; the real SDK also needs its JS-engine native
// library). No renderer is rebuilt: a page renders as a plain empty view. renderByUrl posts to the main thread
// onViewCreated with an empty FrameLayout, then onRenderSuccess. No script runs, so global events reach no one and
// the page never takes the back key. getBundleUrl gives the url last rendered; after onActivityDestroy a pending render
// reaches no one.
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final Context context;
    private final String instanceId = String.valueOf(IDS.incrementAndGet());
    private IWXRenderListener renderListener;
    private String bundleUrl;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            final int width, final int height, WXRenderStrategy flag) {
        bundleUrl = url;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (renderListener == null) return;
            renderListener.onViewCreated(this, new FrameLayout(context));
            renderListener.onRenderSuccess(this, width, height);
        });
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }

    public void onActivityDestroy() {
        renderListener = null;
    }

    public boolean onBackPressed() {
        return false;
    }
}
