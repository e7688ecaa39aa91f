/*
 * Sends bully settings requests on the given ThreadPool and reports results to an IBullyListener.
 * Each request reads the saved token, posts a form through OK3 to a Urls endpoint, and passes the
 * raw response text on, so parsing is left to the listener. The listener is fixed at construction
 * and called from inside the submitted task. getHeroData is a separate pure helper that splits a
 * name string.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ImpBullyInfo implements IBullyInfo {
    private Context context;
    private IBullyListener listener;
    private ImpBullyInfo setListener(IBullyListener listener){
        this.listener = listener;
        return this;
    }
    private ThreadPool pool;
    public ImpBullyInfo(Context context, ThreadPool pool , IBullyListener listener){
        this.context = context;
        this.pool = pool;
        setListener(listener);
    }
    @Override
    public void getBullyInfo() {
      pool.submit(new Runnable() {
          @Override
          public void run() {
              try {
                  String token = SharePreferenUtils.getString(context,"token","");
                  FormBody body = new FormBody.Builder().add("token", token).build();
                  String URL = Urls.bullySetInfoGet;
                  // Any exception, including one thrown by bullyInfoRes itself, ends in failed(),
                  // so the listener may receive both callbacks for one request.
                  listener.bullyInfoRes(OK3.getOk().Post(URL,body));
              }catch (Exception e){
                  listener.failed();
              }
          }
      });
    }

    @Override
    public void changeState(final String s) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context,"token","");
                Log.i("发起请求");
                FormBody body = new FormBody.Builder().add("token", token)
                .add("jdzt",s).build();
                String URL = Urls.bullySetInfoSwitch;
                try {
                   listener.bullyStateRes(OK3.getOk().Post(URL,body));
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }

    /**
     * Returns a string of 2 to 4 characters whole as one entry; otherwise splits on commas and
     * drops empty pieces. Example: "abc" gives ["abc"], "ab,cd,," gives ["ab","cd"], and "" gives
     * an empty list. A null content throws at length().
     */
    public List  getHeroData(String content){

        List<String> names = new ArrayList<String>();
        Boolean cantbreak = content.length() == 2 | content.length() == 3 | content.length() == 4;
        if (cantbreak) {
            names.add(content);
        } else {
            String[] Names = content.split("\\,");
            for (String Name : Names) {
                if (Name.compareTo("") != 0) {
                    names.add(Name);
                }
            }
        }
        return names;
    }
}
