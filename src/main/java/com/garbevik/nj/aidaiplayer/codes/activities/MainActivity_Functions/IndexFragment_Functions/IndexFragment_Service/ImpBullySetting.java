/*
 * Runs the bully settings screen's network calls on a ThreadPool, fetching, toggling and
 * submitting settings through OK3 or MyOkHttpUtil with the saved token added to each form.
 * Outcomes reach the BullyListener in gotDat, which must be set, for instance by
 * setBullyInfoListener, before any request runs. Failures take a different route per call: "no"
 * strings, the finalClearchannle broadcast from finishPage, or, for SendBullyNum, an ordered
 * broadcast carrying "ok" or "no" in place of any listener call.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.bean.BullySwitch;
import com.garbevik.nj.aidaiplayer.codes.keys.REC;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.MyOkHttpUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ImpBullySetting implements IBullySetiing {
    ThreadPool pool;
    Context context;
    public BullyListener gotDat;

    public ImpBullySetting(ThreadPool pool,Context context){
        this.pool = pool;
        this.context = context;
    }
    public ImpBullySetting setBullyInfoListener(BullyListener listener){
        this.gotDat = listener;
        return this;
    }
    /**
     * Sends the finalClearchannle broadcast through the stored context; GetBullyInfo and
     * SendBullyInfo call it when their request throws.
     */
    public void finishPage(){
        Intent intent = new Intent("finalClearchannle");
        context.sendBroadcast(intent);
    }
    @Override
    public void GetBullyInfo() {
    pool.submit(new Runnable() {
        @Override
        public void run() {
            String token = SharePreferenUtils.getString(context,"token","");
            FormBody body = new FormBody.Builder().add("token", token).build();
            String URL = Urls.bullySetInfoGet;
            try {
                String json = OK3.getOk().Post(URL,body);
                // Only a stringFilter result of 0 forwards the JSON; any other value ends the task
                // with no callback at all, so the caller hears neither success nor failure.
                Integer i = DataSafe.stringFilter(json);
                if (i == 0){
                    gotDat.bullyInfoSuccess(json);
                }
            }catch (Exception e){
                // Network or parse failures close the page by broadcast instead of notifying
                // gotDat.
                finishPage();
            }
        }
    });
    }
    @Override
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

    @Override
    public void ChangeSwitch() {
    pool.submit(new Runnable() {
        @Override
        public void run() {
            String token = SharePreferenUtils.getString(context,"token","");
            // The new switch value is not a parameter; it is read from preferences under
            // REC.SState, so it must be saved there before calling.
            String state = SharePreferenUtils.getString(context, REC.SState,"");
            FormBody body = new FormBody.Builder().add("token", token)
                    .add("jdzt",state).build();
            String URL = Urls.bullySetInfoSwitch;
            try {
                String json = MyOkHttpUtil.getInstance().Post(URL,body);
                Log.i(json);
                if(DataSafe.IsUseful(json)){
                  BullySwitch info =  JSONObject.parseObject(json,BullySwitch.class);
                  // Maps the result code: "0" passes the full JSON to bullySwitchRes, "2" passes
                  // it to bullyRefoundMoney, and "1" or any other code sends "no". A null result
                  // makes the switch throw, and the catch below turns that into "no" as well.
                  switch (info.getResult()){
                      case  "0":
                          Log.i("成功改变了"+state);
                          gotDat.bullySwitchRes(json);
                          break;
                      case "1":
                             gotDat.bullySwitchRes("no");
                          break;
                      case "2":
                          gotDat.bullyRefoundMoney(json);
                          break;
                          default:
                              gotDat.bullySwitchRes("no");
                              break;
                  }
                } else{
                    gotDat.bullySwitchRes("no");
                }
            }catch (Exception e){
                    gotDat.bullySwitchRes("no");
            }
        }
    });
    }

    @Override
    public void SendBullyInfo(final String  json) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context,"token","");
                FormBody body = new FormBody.Builder().add("token", token)
                        .add("json",json).build();
                String URL = Urls.bullySetInfoSet;
                try {
                    String json1 = MyOkHttpUtil.getInstance().Post(URL,body);
                    if(DataSafe.IsUseful(json1)){
                        gotDat.bullySubmitRes("ok");
                    }else{
                       gotDat.bullySubmitRes("no");
                    }
                }catch (Exception e){
                    // Unlike the rejected-response case, an exception sends no bullySubmitRes and
                    // closes the page instead.
                    finishPage();
                }
            }
        });
    }

    //本类设置
    private String DATAState = "";

    /**
     * Sends DATAState in the xoxo extra as an ordered broadcast, so receivers run one at a time by
     * priority and can stop it.
     */
    public void SetRes() {
        Intent moreSet = new Intent("com.garbevik.submitsellerreciver");
        moreSet.putExtra("xoxo", DATAState);
        context.sendOrderedBroadcast(moreSet, null);
    }

    /**
     * Synchronized so concurrent SendBullyNum tasks cannot interleave setting DATAState and
     * broadcasting it; each broadcast carries the state its own call set.
     */
    private synchronized void sendState(String state) {
        DATAState = state;
        SetRes();
    }

    @Override
    public void SendBullyNum(final int theNum) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context,"token","");
                FormBody body = new FormBody.Builder().add("token", token)
                        .add("num",theNum+"").build();
                String URL = Urls.bullySetInfoNum;
                try {
                   String json = OK3.getOk().Post(URL,body);
                   if(DataSafe.IsUseful(json)){
                    sendState("ok");
                   }else{
                       sendState("no");
                   }
                }catch (Exception e){
                    sendState("no");
                }
            }
        });
    }
}
