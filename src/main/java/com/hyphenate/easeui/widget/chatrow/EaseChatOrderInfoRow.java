/*
 * Chat row that shows game order details stored as string attributes on a chat message.
 * onSetUpView picks one of two layouts from the "isNew" attribute: "1" builds one line per
 * roleList JSON entry and loads the icon from a URL, any other value fills fixed p1–p4 fields and
 * a bundled icon. Both paths then style the system label with setBorder, which uses px to turn dp
 * into pixels.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.GlideRoundTransform;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EaseChatOrderInfoRow extends EaseChatRow {
    LinearLayout ll_im_gameinfo;
    ImageView gameIcon;
    LinearLayout ll_im_role;
    TextView gameNameStr;
    LinearLayout p1;
    LinearLayout p21;
    LinearLayout p22;
    LinearLayout p3;
    LinearLayout p4;
    LinearLayout p5;

    TextView p1Str;
    TextView p21Str;
    TextView p22Str;
    TextView p3Str;
    TextView p4Str;
    TextView p5Str;

    TextView gameRankStr;
    TextView gameSystemStr;

    public EaseChatOrderInfoRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Both directions inflate the same layout, so sent and received order rows look the same.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE?
                        R.layout.ease_chat_orderinfo :
                        R.layout.ease_chat_orderinfo
                , this);
    }

    @Override
    protected void onFindViewById() {
        gameIcon = (ImageView) findViewById(R.id.view_IconGame);
        ll_im_role = (LinearLayout) findViewById(R.id.ll_im_role);
        ll_im_gameinfo = (LinearLayout) findViewById(R.id.ll_im_gameinfo);
        gameNameStr = (TextView) findViewById(R.id.view_StrGameName);
        gameRankStr = (TextView) findViewById(R.id.view_StrRank);
        gameSystemStr = (TextView) findViewById(R.id.view_StrSystem);
        p1Str = (TextView) findViewById(R.id.view_StrP1);
        p21Str = (TextView) findViewById(R.id.view_StrP21);
        p22Str = (TextView) findViewById(R.id.view_StrP22);
        p3Str = (TextView) findViewById(R.id.view_StrP3);
        p4Str = (TextView) findViewById(R.id.view_StrP4);
        p5Str = (TextView) findViewById(R.id.view_StrP5);

        p1 = (LinearLayout) findViewById(R.id.view_p1);
        p21 = (LinearLayout) findViewById(R.id.view_p21);
        p22 = (LinearLayout) findViewById(R.id.view_p22);
        p3 = (LinearLayout) findViewById(R.id.view_p3);
        p4 = (LinearLayout) findViewById(R.id.view_p4);
        p5 = (LinearLayout) findViewById(R.id.view_p5);
    }

    @Override
    protected void onUpdateView() {
        // Asks the list adapter to rebind its rows instead of changing this row directly.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            // Hidden first and shown again only in the old-mode branch, so new-mode rows never
            // show the fixed role fields.
            ll_im_role.setVisibility(View.GONE);
            String str1 = message.getStringAttribute("title");
            String str22 = message.getStringAttribute("rank");
            String str23 = message.getStringAttribute("system");
            String str3 = message.getStringAttribute("smallIcon");
            String p5 = message.getStringAttribute("additionalServiceName");
            // Every attribute read here throws HyphenateException if it is missing, and the outer
            // catch then skips all remaining set-up, so partly filled views can remain.
            String status = message.getStringAttribute("isNew");
            gameNameStr.setText(str1);
            gameRankStr.setText(str22);
            gameSystemStr.setText(str23);
            if(status.equals("1")){
                // 新模式
                JSONArray data=message.getJSONArrayAttribute("roleList");
                ll_im_gameinfo.setVisibility(View.VISIBLE);
                // Removes earlier children so calling set-up again does not add duplicate role
                // lines.
                ll_im_gameinfo.removeAllViews();
                try {
                    for (int i = 0; i <data.length(); i++) {
                        JSONObject oj = data.getJSONObject(i);
                        View inflate = View.inflate(context, R.layout.item_im_gameinfo, null);
                        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_item_game_title);
                        TextView tv_item_game_value = (TextView) inflate.findViewById(R.id.tv_item_game_value);
                        ImageView iv_item_dot = (ImageView) inflate.findViewById(R.id.iv_item_dot);
                        tv_title.setText(oj.getString("title")+"：");
                        tv_item_game_value.setText(oj.getString("value"));
                        // Titles containing that substring get the red dot; all other entries get
                        // the orange dot.
                        if(oj.getString("title").contains("密码")){
                            iv_item_dot.setImageResource(R.mipmap.ic_dot_red);
                        }else{
                            iv_item_dot.setImageResource(R.mipmap.ic_dot_orange);
                        }
                        ll_im_gameinfo.addView(inflate);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // New-mode icons come from the "smallIcon" URL, cropped to fill the view and
                // cross-faded in.
                Glide.with(context).load(str3).centerCrop().crossFade()
                        .into(new GlideDrawableImageViewTarget(gameIcon) {
                            @Override
                            public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                                super.onResourceReady(drawable, anim);
                            }
                        });


            }else {
                // 老模式
                String str21 = message.getStringAttribute("p1");
                String str31 = message.getStringAttribute("p3");
                String str32 = message.getStringAttribute("p4");
                ll_im_role.setVisibility(View.VISIBLE);
                ll_im_gameinfo.setVisibility(View.GONE);
                p1Str.setText(str21);
                p3Str.setText(str31);
                p4Str.setText(str32);
                String p2 = message.getStringAttribute("p2");
                // Old-mode rows always show the same bundled drawable with rounded corners instead
                // of a per-message icon.
                Glide.with(context)
                        .load(R.mipmap.ic_game2)
                        .transform(new GlideRoundTransform(context, 4))
                        .into(gameIcon);
                gameNameStr.setText(str1);
                // p2 needs two comma-separated parts: "a,b" puts "a" in p21 and "b" in p22. "a" or
                // "a," leaves one part and p22 is left empty. A third part is ignored.
                String[] Str2 = p2.split(",");
                p21Str.setText(Str2[0]);
                p22Str.setText(Str2.length > 1 ? Str2[1] : "");
            }

            // Gives the system label a filled background with a 1dp stroke and changes its text
            // color, on both paths.
            setBorder(context, R.color.color_c6c2cf, "#BFC2C6", R.color.color_fff, gameSystemStr, 1f, 1f);
            gameNameStr.setText(str1);
            p5Str.setText(p5);
        } catch (HyphenateException e) {
        }
    }

    @Override
    protected void onBubbleClick() {

    }

    /**
     * strokeColor and TextColor are color resource ids, while borderColor is a color string for
     * Color.parseColor and sets the fill. Only the stroke width goes through px; radius is applied
     * as raw pixels.
     */
    public static void setBorder(Context context, int strokeColor, String borderColor, int TextColor, TextView textView, float dp, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.parseColor(borderColor));
        drawable.setStroke(px(context,dp), context.getResources().getColor(strokeColor));
        textView.setTextColor(context.getResources().getColor(TextColor));
        textView.setBackground(drawable);
    }

    public static int px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1dp at density 1.5 gives
        // (int)(2.0) = 2, and at density 2.0 it gives (int)(2.5) = 2.
        return (int) (dpValue * scale + 0.5f);
    }
}
