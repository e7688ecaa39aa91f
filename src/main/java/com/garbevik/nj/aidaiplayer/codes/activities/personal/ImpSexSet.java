/*
 * Sends a change of the user's sex to the server on a ThreadPool thread and returns the reply to
 * an ISexSetListener. changeSex posts the stored token and the given state as userSex. It then
 * calls sexRes with the response text, or with the string "no" if the post fails with an I/O
 * error.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpSexSet implements ISexSet {
    private Context context;
    private ThreadPool pool;
    private ISexSetListener listener;

    public ImpSexSet(Context context, ThreadPool pool,ISexSetListener listener) {
        this.context = context;
        this.pool = pool;
        setOnclickListener(listener);
    }

    /**
     * Returns this for chaining; the constructor only uses it to store the listener.
     */
    private ImpSexSet setOnclickListener(ISexSetListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public void changeSex(final String state) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // A missing token is read as an empty string and is still sent.
                String token = SharePreferenUtils.getString(context, "token", "");
                String URL = Urls.userInfoSex;
                //获取提交参数
                FormBody body = new FormBody.Builder().
                        add("token", token).
                        add("userSex", state).build();
                //开始提交网络请求
                try {
                    listener.sexRes(OK3.getOk().Post(URL, body));
                } catch (IOException e) {
                    // The listener cannot tell this "no" from a server reply of the same text.
                    listener.sexRes("no");
                }
            }
        });
    }
}
