/*
 * Builds a share sheet in code inside a PopupWindow and sends the chosen platform through
 * ShareSDK's OnekeyShare. init creates the views and has to run before showMoreWindow, which pads
 * content. showMoreWindow stores the json and activityId that a later tap reads. A tap on a
 * platform closes the sheet, parses the stored json into the share fields and opens the share for
 * that platform. Only a completed share leads to reportShare, which posts the user token and
 * activityId and shows the server's message in a toast.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.codes.bean.ActivityShareBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Share sheet of an activity page, at the bottom of the screen: 微信好友, 朋友圈, QQ and 取消.
 * The shared title, text, image and link come from the page's json (an ActivityShareBean); after a
 * share that went through, the activity's share is reported (SHARELUCHDRAW) with its activityId.
 */
public class MoreWindow extends PopupWindow {
    private Activity act;
    private LinearLayout content;
    /**
     * Both start empty, so a share made before any showMoreWindow builds an empty
     * ActivityShareBean, and reportShare sends no request.
     */
    private String json = "";
    private String activityId = "";

    public MoreWindow(Activity act) {
        super(act);
        this.act = act;
    }

    public void init() {
        float density = act.getResources().getDisplayMetrics().density;
        content = new LinearLayout(act);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(act);
        title.setText("分享到");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(Color.parseColor("#333333"));
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout row = new LinearLayout(act);
        String[] names = {"微信好友", "朋友圈", "QQ"};
        // platforms is indexed in step with names, so the first button shares to Wechat.NAME and
        // so on; keep both arrays the same length and order.
        final String[] platforms = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
        for (int i = 0; i < names.length; i++) {
            // Each pass copies the platform into a final local, so each anonymous listener holds
            // its own platform.
            final String platform = platforms[i];
            TextView item = button(names[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the share starts, so it is gone by the time the
                    // share screen opens.
                    dismiss();
                    share(platform);
                }
            });
            // Zero width with weight 1 splits the row into three equal cells, each 60 dp tall.
            row.addView(item, new LinearLayout.LayoutParams(0, (int) (60 * density), 1));
        }
        content.addView(row);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The sheet spans the screen width and wraps its height. With focus, outside touch and a
        // background drawable set, a touch outside the sheet or the back key can close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView button(String text) {
        TextView tv = new TextView(act);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#666666"));
        return tv;
    }

    /**
     * Shows the sheet at the bottom of anchor's window, bottomMargin px above the bottom edge.
     */
    public void showMoreWindow(View anchor, int bottomMargin, String json, String activityId) {
        this.json = json;
        this.activityId = activityId;
        // The padding lifts the buttons bottomMargin px above the bottom edge, while the white
        // background still reaches the edge.
        content.setPadding(0, 0, 0, bottomMargin);
        // anchor only supplies the window. Gravity.BOTTOM with zero offsets places the sheet at
        // the bottom of that window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void share(String platform) {
        // An empty json is not parsed; it yields a new bean with no fields set.
        ActivityShareBean bean = TextUtils.isEmpty(json) ? new ActivityShareBean() : JsonUtil.json2Entity(json, ActivityShareBean.class);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(bean.getShareTitle());
        // The same share link goes into titleUrl, url and siteUrl.
        oks.setTitleUrl(bean.getShareUrl());
        oks.setText(bean.getShareContent());
        oks.setImageUrl(bean.getShareIcon());
        oks.setUrl(bean.getShareUrl());
        oks.setSiteUrl(bean.getShareUrl());
        oks.setPlatform(platform);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                reportShare();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        oks.show(act);
    }

    private void reportShare() {
        // Without an activity id there is nothing to report, so no request is sent.
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(act));
        params.put("activityId", activityId);
        new BaseHttpPresenter(act, new IRequestCallBack() {
            @Override
            public void onHttpResponse() {
            }

            @Override
            public void onRequestSuccessful(Result result) {
                // On success the server's message is shown as a toast; a failed request shows
                // nothing.
                Toast.makeText(act, result.getrMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailed(Result result) {
            }
        }).sendRequest(Urls.SHARELUCHDRAW, params);
    }
}
