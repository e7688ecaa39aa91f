/*
 * Hosts a chat screen, choosing a customer-service fragment for two fixed user ids and an EaseUI
 * chat fragment for anyone else, and asks for microphone and then camera permission. Chat messages
 * that arrive as EventBus EMMessage events become ChatJsonItem records. Text is posted to the
 * save-chat URL at once, while voice and image files are first uploaded to OSS and posted with
 * their object key. Flags set by two other events, together with checkType, decide which counter
 * is reported on destroy, and the full message list is saved to preferences then.
 */
package com.garbevik.nj.aidaiplayer.codes.huanxin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EventMessageCheckChated;
import com.hyphenate.easeui.widget.EaseChatRowOrderInfoProvider;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.ChatJsonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageKeFuChated;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageSaveChatMessage;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.TimeUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * chat activity, EaseChatFragment was used {@link EaseChatFragment}
 */
public class ActivityChat extends AppCompatActivity {
    /**
     * Set true by an EventMessageCheckChated carrying "true" and never reset; reported on destroy
     * when checkType is "1", "2" or "3".
     */
    private boolean type = false;
    /**
     * Starts true and turns false on an EventMessageKeFuChated carrying "false"; reported only
     * when checkType is "9".
     */
    private boolean back = true;
    private String checkType = "";
    // the user id chatting with
    private String name;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_EXTERNAL_CAMERA = 2;

    private static String[] PERMISSIONS_STORAGE_VIDIO = {
            "android.permission.RECORD_AUDIO",
    };

    private static String[] PERMISSIONS_STORAGE_CAMERA = {
            "android.permission.CAMERA",
    };

    /**
     * Permissions are asked one at a time: if audio is missing it is requested first, and camera
     * is requested here only when audio is already granted; otherwise onRequestPermissionsResult
     * asks for camera after the audio answer. When camera is already granted, isGetCamer is set
     * right away.
     */
    public static void verifyStoragePermissions(Activity activity) {
        LogUtils.i("verifyStoragePermissions----------------");
        // Check if we have audio and camera permissions
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
        int permission_CAMERA = ActivityCompat.checkSelfPermission(activity, "android.permission.CAMERA");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE_VIDIO, REQUEST_EXTERNAL_STORAGE);
        }
        if (permission_CAMERA != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user; one request at a time, so while audio
            // is asked, camera is asked when its answer comes
            if (permission == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE_CAMERA, REQUEST_EXTERNAL_CAMERA);
            }
        } else {
            EaseCommonUtils.isGetCamer = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, counts as denied and sets
        // isGetCamer false.
        if (requestCode == REQUEST_EXTERNAL_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EaseCommonUtils.isGetCamer = true;
            } else {
                EaseCommonUtils.isGetCamer = false;
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE && ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE_CAMERA, REQUEST_EXTERNAL_CAMERA);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static final String Bucket = "adyx-pro";
    /**
     * Read once at class load from the "aidaiplayer.oss" system property, falling back to the
     * given endpoint.
     */
    private static String endpoint = System.getProperty("aidaiplayer.oss", "http://oss-cn-hangzhou.aliyuncs.com");
    public static OSS oss;
    public static OSSCredentialProvider credentialProvider;
    //阿里图片上传
    //阿里accessKeyId
    private static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    //阿里accessKeySecret
    private static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    static {
        // Built once per class load and shared by every upload client created in upMessageImage.
        credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
    }

    private Context context = this;
    private String mUseId;
    /**
     * Collects every saved record for the lifetime of the screen and is written to preferences in
     * onDestroy.
     */
    private List<ChatJsonBean.ChatJsonItem> mChatMessageList;
    /**
     * Holds only the batch for one post; it is cleared at the start of each EMMessage event.
     */
    private List<ChatJsonBean.ChatJsonItem> mChatMessage = new ArrayList<>();
    /**
     * Content of the last text that was posted, used to skip a repeated identical text.
     */
    private String contentIm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to run before super.onCreate and setContentView, since window features can't be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Read before the EventBus registration below, so every record built from an event has the
        // sender id.
        mUseId = SharePreferenUtils.getString(context, "id", "");
        if (mChatMessageList == null) {
            mChatMessageList = new ArrayList<>();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The check stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_chat);
        verifyStoragePermissions(this);
        Intent intent = getIntent();
        // The "userId" extra must be present, because the equals calls below would throw on null.
        name = intent.getStringExtra("userId");
        checkType = intent.getStringExtra("checkType");
        // Both ids open KeFuGirlFragment, yet its userId argument is always "adyx_im"; the "kefu"
        // preference records which branch was taken, "1" or "0".
        if (name.equals("adyx_im") || name.equals("adyx_5173")) {
            SharePreferenUtils.SaveString("kefu", "1");
            KeFuGirlFragment activityKeFuChat = new KeFuGirlFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userId", "adyx_im");
            activityKeFuChat.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, activityKeFuChat).commit();
        } else {
            SharePreferenUtils.SaveString("kefu", "0");
            try {
                EaseChatFragment easeChatFragment = new EaseChatFragment();
                EaseChatFragment fragment = easeChatFragment;
                // The chat fragment receives all of this activity's extras unchanged.
                fragment.setArguments(getIntent().getExtras());
                easeChatFragment.setChatFragmentListener(new EaseChatFragment.EaseChatFragmentHelper() {
                    @Override
                    public void onSetMessageAttributes(EMMessage message) {
                    }

                    @Override
                    public void onEnterToChatDetails() {
                    }

                    @Override
                    public void onAvatarClick(String username) {
                    }

                    @Override
                    public void onAvatarLongClick(String username) {
                    }

                    @Override
                    public boolean onMessageBubbleClick(EMMessage message) {
                        return false;
                    }

                    @Override
                    public void onMessageBubbleLongClick(EMMessage message) {
                    }

                    @Override
                    public boolean onExtendMenuItemClick(int itemId, View view) {
                        return false;
                    }

                    @Override
                    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                        // Custom order-info rows are the only behaviour changed from the defaults;
                        // the other callbacks do nothing or return false.
                        return new EaseChatRowOrderInfoProvider(ActivityChat.this);
                    }
                });
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
            } catch (Exception e) {
                // If building the chat fragment fails, a toast is shown and no fragment is added.
                TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventMessageCheckChated chated) {
        if ("true".equals(chated.getMsg())) {
            type = true;
        }
    }

    @Subscribe
    public void onEventMainThread(EventMessageKeFuChated chated) {
        if ("false".equals(chated.getMsg())) {
            back = false;
        }
    }

    @Subscribe
    public void onEventMainThread(EMMessage emMessage) {
        ChatJsonBean.ChatJsonItem chatMessage = new ChatJsonBean.ChatJsonItem();
        mChatMessage.clear();
        if (emMessage.getBody() instanceof EMTextMessageBody) {
            LogUtils.i("文本");
            EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
            chatMessage.fromUserId = mUseId;
            chatMessage.toUserId = getTo(emMessage.getTo());
            chatMessage.status = getStatus(emMessage.getTo());
            chatMessage.content = textMessageBody.getMessage();
            chatMessage.chatTime = TimeUtil.getAllFormat24Str(emMessage.getMsgTime());
            chatMessage.msg_id = emMessage.getMsgId();
            chatMessage.type = "text";
            chatMessage.sound = "";
            // Text records join both lists even when the post below is skipped as a repeat.
            mChatMessageList.add(chatMessage);
            mChatMessage.add(chatMessage);
            // Only consecutive repeats are skipped: "hi", "hi" posts once, while "hi", "ok", "hi"
            // posts all three.
            if (contentIm.equals(chatMessage.content)) {
            } else {
                contentIm = textMessageBody.getMessage();
                ChatJsonBean chatJsonBean = new ChatJsonBean();
                chatJsonBean.chat = mChatMessage;
                String chatJsonStr = JSONObject.toJSONString(chatJsonBean);
                OkHttpNewUtils.newPost().url(Urls.URL_SAVE_CHATMESSAGE)
                        .addParams("chatJson", chatJsonStr).addParams("token", SharePreferenUtils.getString(this, "token", "")).build().execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onResponse(String response) {
                        L.e(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
            }
        } else if (emMessage.getBody() instanceof EMVoiceMessageBody) {
            LogUtils.i("语音");
            EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) emMessage.getBody();
            voiceMessageBody.getLocalUrl();
            chatMessage.fromUserId = mUseId;
            chatMessage.toUserId = getTo(emMessage.getTo());
            chatMessage.status = getStatus(emMessage.getTo());
            // For voice both content and sound start as the local file path; after upload only
            // sound is replaced by the object key.
            chatMessage.content = voiceMessageBody.getLocalUrl();
            chatMessage.chatTime = TimeUtil.getAllFormat24Str(emMessage.getMsgTime());
            chatMessage.msg_id = emMessage.getMsgId();
            chatMessage.type = "sound";
            chatMessage.sound = voiceMessageBody.getLocalUrl();
            // Voice and image records are added to the lists only inside the upload's onSuccess,
            // so a failed upload leaves no record.
            upMessageImage(chatMessage);
        } else if (emMessage.getBody() instanceof EMImageMessageBody) {
            EMImageMessageBody imageMessageBody = (EMImageMessageBody) emMessage.getBody();
            LogUtils.i("图片");
            chatMessage.fromUserId = mUseId;
            chatMessage.toUserId = getTo(emMessage.getTo());
            chatMessage.status = getStatus(emMessage.getTo());
            chatMessage.content = imageMessageBody.getLocalUrl();
            chatMessage.chatTime = TimeUtil.getAllFormat24Str(emMessage.getMsgTime());
            chatMessage.msg_id = emMessage.getMsgId();
            chatMessage.type = "pic";
            chatMessage.sound = "";

            upMessageImage(chatMessage);
        }
    }

    /**
     * Recipient ids longer than 7 characters lose their first 4: "abcd12345678" becomes
     * "12345678", while "adyx_im", at 7 characters, is kept as is.
     */
    private String getTo(String to) {
        if (to.length() > 7) {
            return to.substring(4, to.length());
        } else {
            return to;
        }
    }

    /**
     * Checked against the raw recipient, not the trimmed value from getTo: "2" for "adyx_im", "1"
     * for everyone else.
     */
    private String getStatus(String to) {
        String status = "1";
        if (to.equals("adyx_im")) {
            status = "2";
        }
        return status;
    }

    //    上传图片或语音
    private void upMessageImage(final ChatJsonBean.ChatJsonItem item) {
        String type = ".jpg";
        if (item.type.equals("sound")) {
            type = ".mp3";
        }
        // Object key is sender id, "/ling/", formatted time and extension, for example
        // "42/ling/<chatTime>.mp3" for a voice message from user 42.
        final String ossid = item.fromUserId + "/ling/" + item.chatTime + type;
        try {
            PutObjectRequest put = new PutObjectRequest(Bucket, ossid, item.content);
            // A new client is made for each upload, using the shared static credential provider.
            OSS oss = new OSSClient(context, endpoint, credentialProvider);
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.i("UploadSuccess");
                    // Images swap their local path in content for the object key, and voice swaps
                    // it in sound.
                    if (item.type.equals("pic")) {
                        item.content = ossid;
                    } else if (item.type.equals("sound")) {
                        item.sound = ossid;
                    }
                    mChatMessageList.add(item);
                    mChatMessage.add(item);
                    ChatJsonBean chatJsonBean = new ChatJsonBean();
                    chatJsonBean.chat = mChatMessage;
                    String chatJsonStr = JSONObject.toJSONString(chatJsonBean);
                    L.e(chatJsonStr);
                    OkHttpNewUtils.newPost().url(Urls.URL_SAVE_CHATMESSAGE)
                            .addParams("chatJson", chatJsonStr).addParams("token", SharePreferenUtils.getString(ActivityChat.this, "token", "")).build().execute(new SerializeCallback<String>(new JsonSerializator()) {
                        @Override
                        public void onResponse(String response) {
                            if (StringUtils.isNullOrEmpty(response)) {

                            } else {
                                // A response containing "success" empties the "mChatMessageList"
                                // preference.
                                if (response.contains("success")) {
                                    SharePreferenUtils.SaveString(context, "mChatMessageList", "");
                                }

                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {

                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overwrites the saved list with every record gathered during this screen, then posts
        // EventMessageSaveChatMessage.
        SharePreferenUtils.SaveString(context, "mChatMessageList", JSONObject.toJSONString(mChatMessageList));
        EventBus.getDefault().post(new EventMessageSaveChatMessage("lings"));
        EventBus.getDefault().unregister(this);
        // checkType "1", "2" and "3" each report the type flag to a different counter, "9" reports
        // the back flag, and any other value, null included, reports nothing.
        if ("1".equals(checkType)) {
            Spy.setUmCount(context, Spy.s_mj_dd03, type);
        } else if ("2".equals(checkType)) {
            Spy.setUmCount(context, Spy.s_mj_dd06, type);
        } else if ("3".equals(checkType)) {
            Spy.setUmCount(context, Spy.s_mai_dd01, type);
        }
        if ("9".equals(checkType)) {
            Spy.setUmCount(context, Spy.s_147, back);
        }
    }
}
