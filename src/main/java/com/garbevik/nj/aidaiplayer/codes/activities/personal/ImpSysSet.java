/*
 * Sends a changed QQ number to the server on a ThreadPool thread and returns the reply to an
 * ISysSetListener. changeQQ posts the number with the stored token, then calls qqRes with the
 * response text, or with the string "no" on an I/O error.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpSysSet implements ISysSet {
    private Context context;
    private ThreadPool pool;
    private ISysSetListener listener;

    public ImpSysSet(Context context, ThreadPool pool, ISysSetListener listener) {
        this.context = context;
        this.pool = pool;
        setListener(listener);
    }

    private ImpSysSet setListener(ISysSetListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public void changeQQ(final String qq) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // A missing token is read as an empty string and is still sent.
                String tokn = SharePreferenUtils.getString(context, "token", "");
                String URL = Urls.userInfoQq;
                //获取提交参数
                FormBody body = new FormBody.Builder().
                        add("qq", qq).
                        add("token", tokn).build();
                //开始提交网络请求
                try {
                    listener.qqRes(OK3.getOk().Post(URL, body));
                } catch (IOException e) {
                    // Only IOException is caught here; other exceptions from the post are not
                    // turned into "no".
                    listener.qqRes("no");
                }
            }
        });
    }
}
