/*
 * Shows one system message. InitView binds the views, reads the saved token and the id from the
 * launching intent, starts the request and then makes the body text selectable. The response
 * arrives asynchronously in personHeadInfo, which fills the title, date, body and header image
 * from the JSON. The request is tagged with the activity so BeforeEndView can cancel it. onResume
 * and onPause bracket page tracking with TCAgent under one page name.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions;

import android.os.Message;
import android.text.method.ArrowKeyMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.handler.TNHandler;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.TextIsselectable.OnSelectListener;
import com.garbevik.nj.aidaiplayer.codes.utils.TextIsselectable.SelectableTextHelperTwo;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageInfo extends BaseActivity {

    private RelativeLayout rl_id_system_back;
    private TextView       system_info_title;
    private TextView       system_info_time;
    private TextView       system_info_text;
    private ImageView      iv_head_message;
    /**
     * Holds the launching intent's "id" extra, which is null if the extra is absent, and is passed
     * unchanged to addParams.
     */
    private String         id;
    private String         string;
    private OverTimeHandler            mOverTimeHandler = new OverTimeHandler(this);
    private SelectableTextHelperTwo mSelectableTextHelper;

    @Override
    public void InitView() {
        rl_id_system_back = (RelativeLayout) findViewById(R.id.rl_id_system_back);
        system_info_title = (TextView) findViewById(R.id.system_info_title);
        system_info_time = (TextView) findViewById(R.id.system_info_time);
        system_info_text = (TextView) findViewById(R.id.system_info_text);
        iv_head_message = (ImageView) findViewById(R.id.iv_head_message);
        // Both values must be read before postInfo() below, because it builds the request from
        // these fields.
        string = SharePreferenUtils.getString(this, "token", "");
        id = getIntent().getStringExtra("id");

        rl_id_system_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This only starts the request; the response comes later, after the selection setup below
        // has already run.
        postInfo();


        /**高亮选中文字触发的事件*/
        system_info_text.setTextIsSelectable(true);
        system_info_text.setFocusableInTouchMode(true);
        system_info_text.setFocusable(true);
        system_info_text.setClickable(true);
        system_info_text.setLongClickable(true);
        system_info_text.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        // Re-sets the current text with BufferType.SPANNABLE before the selection helper is
        // attached; personHeadInfo later replaces it through setText(content).
        system_info_text.setText(system_info_text.getText(), TextView.BufferType.SPANNABLE);

        mSelectableTextHelper = new SelectableTextHelperTwo.Builder(system_info_text)
                .setSelectedColor(getResources().getColor(R.color.selected_blue))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getResources().getColor(R.color.cursor_handle_color))
                .build();
        /**自定义选中文字时触发的事件*/
        mSelectableTextHelper.setSelectListener(new OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "系统公告");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so every start has a matching
        // end.
        TCAgent.onPageStart(this, "系统公告");
    }

    private void postInfo() {
        // tag(this) links the call to this activity, which lets BeforeEndView cancel it with
        // cancelTag(this).
        OkHttpNewUtils.newPost()
                .url(Urls.URL_POST_System_MEssage)
                .addParams("id", id)
                .addParams("token", string)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(id + "拿到系统信息" + response);
                        personHeadInfo(response);
                    }
                });
    }

    private void personHeadInfo(String response) {
        try {
            // A body that is not a JSON object throws JSONException, caught below, before any view
            // has been changed.
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string for a missing key, so an absent field shows as
            // blank text instead of failing.
            String     head       = jsonObject.optString("head");
            String     cjsj       = jsonObject.optString("cjsj");
            String     content    = jsonObject.optString("content");
            String     byOne      = jsonObject.optString("byOne");
            system_info_title.setText(head);
            // Keeps the text before the first space: a value "d t" shows as "d", and a value with
            // no space is shown whole.
            system_info_time.setText(cjsj.split(" ")[0]);
            system_info_text.setText(content);

            // Image loading has its own try, so a Glide failure falls back to the default image
            // while the texts set above stay.
            try {
                Glide.with(this)
                        .load(byOne)
                        .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 6)})
                        .placeholder(R.mipmap.img_def)
                        .into(iv_head_message);
            }catch (Exception e){
                iv_head_message.setImageResource(R.mipmap.img_def);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int SetView() {
        return R.layout.act_system_message_info;
    }

    @Override
    public void BeforeEndView() {
        // Cancels any request still tagged with this activity, which is the one started in
        // postInfo.
        OkHttpNewUtils.getInstance().cancelTag(this);
    }

    /**
     * As a static nested class it holds no implicit reference to the enclosing activity; the
     * target is passed to TNHandler's constructor instead.
     */
    private static class OverTimeHandler extends TNHandler<SystemMessageInfo> {

        OverTimeHandler(SystemMessageInfo target) {
            super(target);
        }

        @Override
        public void handle(SystemMessageInfo target, Message message) {
            if (message.what == 0) {
            }
        }
    }

}
