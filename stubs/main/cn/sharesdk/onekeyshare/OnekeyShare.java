// Stand-in for ShareSDK's one-key share sheet (cn.sharesdk.onekeyshare, vendor repository only): no share platform is
// reached from here. show() shares to the platform set by setPlatform, or to the one picked from a plain list of
// Wechat, WechatMoments and QQ, and reports onComplete (action Platform.ACTION_SHARE) to the callback.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (platform != null && !platform.isEmpty()) {
            share(platform);
            return;
        }
        final String[] names = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
        new AlertDialog.Builder(context).setTitle("分享到").setItems(names, (dialog, which) -> share(names[which])).show();
    }

    private void share(String name) {
        if (callback != null) callback.onComplete(new Platform(name), Platform.ACTION_SHARE, new HashMap<>(params));
    }
}
