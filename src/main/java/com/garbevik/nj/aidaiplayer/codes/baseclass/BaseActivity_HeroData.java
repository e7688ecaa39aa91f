/*
 * Base activity that fills the hero collections from the HERO_LIST endpoint. onCreate sets up
 * portrait, the layout and ButterKnife, then starts InitData on the pool before InitView. InitView
 * therefore runs while Herodata, Heromap and the role lists are still null. The worker thread
 * posts the parsed list to privateking, and its DoSwitch builds every collection, sets WeClear and
 * sends the broadcast. Subclasses should wait for that flag or broadcast before reading the lists.
 * Role text is turned into a bit mask by Filter and TypeFilter, and RuleTypes copies each hero
 * into every role list whose bit is set.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.HeroInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.HeroMapBean;
import com.garbevik.nj.aidaiplayer.codes.bean.HeroType;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.MyOkHttpUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

/**
 * Loads the hero list in the background and sorts heroes into one list per role. It then sets
 * WeClear and broadcasts "com.garbevik.nj.initdata".
 */
public abstract  class BaseActivity_HeroData extends Activity {
    /**
     * Herodata and the six role lists are null until DoSwitch runs, and are replaced with new
     * lists each time it handles a result.
     */
    public List<HeroInfo> Herodata;
    public List<HeroType> Tanks;
    public List<HeroType> warriors;
    public List<HeroType> assassins;
    public List<HeroType> shooters;
    public List<HeroType> Masters;
    public List<HeroType> supports;
    public HashMap<String,HeroMapBean> Heromap;
    /**
     * Becomes true only after every hero has been sorted.
     */
    public boolean WeClear =false;

    public ThreadPool pool = BaseApplication.getPool();
    public Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.get(this).clearMemory() ;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(SetView());
        ButterKnife.inject(this);
        BaseApplication.add2Stack(this);
        // InitData only submits work to the pool and returns, so InitView runs before any hero
        // data exists.
        InitData();
        InitView();
    }

    @Override
    protected void onDestroy() {
        BeforeEndView();
        DataSafe.clearMemory(context);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public abstract void BeforeEndView();

    public abstract int SetView();

    public abstract void InitView();

    public void InitData(){
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread. The saved token, or "" when none is stored, is posted
                // with isStrong=1.
                String token = SharePreferenUtils.getString(context, "token", "");
                FormBody body = new FormBody.Builder()
                        .add("token",token)
                        .add("isStrong","1")
                        .build();
                String URL = Urls.HERO_LIST;
                try {
                    String json = MyOkHttpUtil.getInstance().Post(URL, body);
                    Log.i("tag","json+ "+json);
                    // A body under 30 characters whose message is "tokenError" ends the process
                    // through BaseApplication and finishes this activity. Any longer body is
                    // parsed as a hero array. Any exception, for example a short body that is not
                    // a JSON object, is only printed, so no message is sent and WeClear stays
                    // false.
                    if(json.length()<30&&JSONObject.parseObject(json).getString("message").
                            compareTo("tokenError")==0){
                        BaseApplication.killProcess(BaseActivity_HeroData.this);
                            BaseActivity_HeroData.this.finish();
                    }else {
                        List<HeroInfo> data = JSONArray.parseArray(json, HeroInfo.class);
                        // An empty array sends nothing, so the collections stay null and no
                        // broadcast goes out.
                        if(data.size()!=0){
                            Message msg = new Message();
                            msg.what=0;
                            msg.obj=data;
                            privateking.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles only what 0, which carries the List<HeroInfo> built in InitData.
     */
    MessageKing privateking = new MessageKing(this) {
        @Override
        public void DoSwitch(Message msg) {
            switch (msg.what){
                case 0:
                    List<HeroInfo> data= (List<HeroInfo>) msg.obj;
                    Heromap= new HashMap<>();
                    Herodata = new ArrayList<>();
                    Tanks = new ArrayList<>();
                    warriors= new ArrayList<>();
                    assassins=new ArrayList<>();
                    Masters=new ArrayList<>();
                    shooters=new ArrayList<>();
                    supports= new ArrayList<>();
                    for(HeroInfo info:data){
                        HeroMapBean bean = new HeroMapBean();
                        Herodata.add(info);
                        bean.setHeroType(Filter(info.getHeroType()));
                        bean.setHeroImage(info.getHeroImage());
                        // If two heroes share a name, the later one replaces the earlier one in
                        // Heromap, but both still go into Herodata and the role lists.
                        Heromap.put(info.getHeroName(),bean);
                        HeroMapBean temp =Heromap.get(info.getHeroName());
                        int type =temp.getHeroType();
                        String name= info.getHeroName();
                        String urls=temp.getHeroImage();
                        RuleTypes(type,name,urls);
                    }
                    WeClear =true;
                    Intent intent = new Intent("com.garbevik.nj.initdata");
                    sendBroadcast(intent);
                    break;
            }

        }
    };

    private int Filter(String type){
        int i;
        // A text of more than two characters is taken as two comma-separated roles and their bits
        // are OR-ed together. For example, "战士,刺客" gives 2|4 = 6; a single two-character role is
        // looked up directly.
        if(type.length()>2){
            String[] temp=type.split(",");
            i=TypeFilter(temp[0])|TypeFilter(temp[1]);
        }else{
            i=TypeFilter(type);
        }
        return i;
    }
    private int TypeFilter(String type){
        String TankType = "坦克";
        String WarriorType = "战士";
        String AssassinType = "刺客";
        String MageType = "法师";
        String MarksmanType = "射手";
        String SupportType = "辅助";
        // Each known role text sets one bit (tank 1, warrior 2, assassin 4, mage 8, marksman 16,
        // support 32). Unknown text returns 0, so that hero goes into no role list.
        int temp = 0;
        if(type.compareTo(TankType)==0){
            temp |=1;
        }
        if(type.compareTo(WarriorType)==0){
            temp |=2;
        }
        if(type.compareTo(AssassinType)==0){
            temp|=4;
        }
        if(type.compareTo(MageType)==0){
            temp|=8;
        }
        if(type.compareTo(MarksmanType)==0){
            temp|=0x10;
        }
        if(type.compareTo(SupportType)==0){
            temp|=0x20;
        }
        return temp;
    }

    private void RuleTypes(int type,String name,String urls){
        // Each set bit adds a new HeroType to its list, so a hero can appear in several lists. For
        // example, mask 6 adds it to warriors and assassins; mask 0 adds it nowhere.
        if((type&1)!=0) {
            Tanks.add(new HeroType(name,urls));
        }
        if((type&2)!=0) {
            warriors.add(new HeroType(name,urls));
        }
        if((type&4)!=0) {
            assassins.add(new HeroType(name, urls));
        }
        if((type&8)!=0) {
            Masters.add(new HeroType(name, urls));
        }
        if((type&16)!=0) {
            shooters.add(new HeroType(name, urls));
        }
        if((type&32)!=0) {
            supports.add(new HeroType(name, urls));
        }
    }
}
