// Stand-in for the Easemob IM SDK (com.hyphenate.chat; the served SDK loads Android-only native libraries): a message
// of the in-memory chat service. The copy delivered to the receiver keeps id, time, body and attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    private static final AtomicLong IDS = new AtomicLong();
    private final String msgId, from, to;
    private final long msgTime;
    private final Direct direct;
    private final EMMessageBody body;
    private final Map<String, String> attributes;

    private EMMessage(String from, String to, EMMessageBody body) {
        msgId = System.currentTimeMillis() + "-" + IDS.incrementAndGet();
        msgTime = System.currentTimeMillis();
        this.from = from;
        this.to = to;
        this.body = body;
        direct = Direct.SEND;
        attributes = new HashMap<>();
    }

    /** The receiver's copy of a sent message. */
    EMMessage(EMMessage sent) {
        msgId = sent.msgId;
        msgTime = sent.msgTime;
        from = sent.from;
        to = sent.to;
        body = sent.body;
        direct = Direct.RECEIVE;
        attributes = new HashMap<>(sent.attributes);
    }

    /** A text from the logged-in user to the user named to. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMTextMessageBody(content));
    }

    /** A picture (a local file) from the logged-in user to the user named to. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMImageMessageBody(new java.io.File(filePath)));
    }

    /** A voice recording (a local file) from the logged-in user to the user named to. */
    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMVoiceMessageBody(new java.io.File(filePath)));
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public Direct direct() {
        return direct;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String value = attributes.get(key);
        if (value == null) throw new HyphenateException(500, "attribute " + key + " not found");
        return value;
    }

    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        try {
            return new JSONArray(getStringAttribute(key));
        } catch (JSONException e) {
            throw new HyphenateException(500, "attribute " + key + " is not a JSON array");
        }
    }
}
