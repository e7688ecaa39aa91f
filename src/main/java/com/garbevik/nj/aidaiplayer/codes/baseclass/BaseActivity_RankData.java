/*
 * A portrait-locked base activity that loads rank and star data once and lets subclasses look up
 * star labels by rank. onCreate sets the layout from SetView, registers the activity with
 * BaseApplication's stack, runs initData and then InitView. initData parses the result of
 * ExtendUtil.getDuanWeiRanKDatas into ranks, name (distinct rank keys in first-seen order) and
 * mMap (rank key to its items). Every star getter reads name and mMap and returns null until both
 * are set. onDestroy calls BeforeEndView before DataSafe.clearMemory and the framework teardown.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.BannerText;
import com.garbevik.nj.aidaiplayer.codes.bean.Rank_Data;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity基类
 */
public abstract class BaseActivity_RankData extends Activity {

    public ThreadPool pool = BaseApplication.getPool();
    public Context context = this;
    public List<String> name;
    public List<String> CurrentListZ;
    public List<String> CurrentListQ;
    public List<Rank_Data> ranks;
    public LinkedHashMap<String, List<BannerText.BannerMapItem>> mMap;
    public String whee1rank="";//rank
    public String whee1star="";
    public String whee2rank="";
    public String whee2star="";
    public String whee1Id="";
    public String whee2Id="";
    public boolean After_Befor=true;//交换前和后的状态true-》 前   false-》 后

    public int pointer=0;//前,后滑动指针
    public int BEFORE=7;
    public int AFTER=5;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout is set before initData and InitView, so InitView can look up views and also
        // read the name and mMap that initData has just filled.
        setContentView(SetView());
        BaseApplication.add2Stack(this);
        initData();
        InitView();
    }

    protected void onDestroy() {
        // The subclass hook runs first, while the activity's state is still whole, before memory
        // is cleared and the framework destroys the activity.
        BeforeEndView();
        DataSafe.clearMemory(context);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public abstract void InitView();

    public abstract void BeforeEndView();

    public abstract int SetView();

    /**
     * 初始化数据
     */
    public void initData() {
        // Parsing runs when either field is missing. If the response has no non-null items, name
        // stays null, so every later call parses again.
        if(name==null||mMap==null){
            analysis(ExtendUtil.getDuanWeiRanKDatas(context));
        }
    }


    /**
     * A null response leaves every field unchanged. Keys are visited in the LinkedHashMap's
     * insertion order, and each non-null item becomes a Rank_Data whose rank is its map key. So
     * ranks holds items grouped by rank, in source order.
     */
    private void analysis(BannerText response) {
        if(response!=null) {
            LinkedHashMap<String, List<BannerText.BannerMapItem>> map = response.data;
            Iterator<Map.Entry<String, List<BannerText.BannerMapItem>>> it = map.entrySet().iterator();
            ranks=new ArrayList<>();
            while (it.hasNext()) {
                Map.Entry<String, List<BannerText.BannerMapItem>> entry = it.next();
                String key = entry.getKey();
                List<BannerText.BannerMapItem> listItem = entry.getValue();
                for(int i=0;i<listItem.size();i++) {
                    BannerText.BannerMapItem itemBan = listItem.get(i);
                    if(itemBan!=null) {
                        Rank_Data rank_data=getRank(itemBan,key);
                        ranks.add(rank_data);
                    }
                }
            }
            // mMap is assigned only after name is built, so the getters' null check sees both
            // fields or neither from this pass.
            name=getNameList(ranks);
            mMap = map;
        }
    }


    /**
     * The HashSet removes duplicates and the ArrayList keeps first-seen order. For example, ranks
     * with keys A, A, B, A give [A, B]. A null or empty input gives null, not an empty list.
     */
    private List getNameList(List<Rank_Data> rank_dataLiset) {
        List newList;
        if(rank_dataLiset==null||rank_dataLiset.isEmpty()){
            newList=null;
        }else{

            Set  set =new HashSet<>();
            newList=new ArrayList<>();
            for (Rank_Data cd : rank_dataLiset) {
                String name = cd.getRank();
                if (set.add(name)) {
                    newList.add(name);
                }
            }
        }


        return newList;
    }

    /**
     *获取Rank_Data对象
     * @param itemBan
     * @param Rank
     * @return
     */
    private Rank_Data getRank(BannerText.BannerMapItem itemBan,String Rank) {
        // replaceAll treats Rank as a regular expression and removes every match from the star
        // text. For example, key "K" and dwStar "K2星" give "2星".
        String newStar = itemBan.dwStar.replaceAll(Rank, "");
        Rank_Data rank_data=new Rank_Data(itemBan.dwNum, Rank, newStar ,itemBan.isZero);
        return  rank_data;
    }

    /**
     * 根据段位获得相应的Star
     */
    public ArrayList<String> getStarGet0Star(int position) {
        ArrayList<String> starList;
        if(mMap!=null&&name!=null){
            String key = name.get(position);
            List<BannerText.BannerMapItem> itemBanList = mMap.get(key);
            starList=new ArrayList<>();
            for(int i=0;i<itemBanList.size();i++){
                BannerText.BannerMapItem item = itemBanList.get(i);
                if(item!=null){
                    String newStar = item.dwStar.replaceAll(key, "");
                    starList.add(newStar);
                }
            }

        }else{
            starList=null;
        }
        return starList;
    }

    /**
     * 根据段位获得相应的Star
     */
    public ArrayList<String> getStarGo0Star(int position) {
        ArrayList<String> starList;
        if(mMap!=null&&name!=null){
            String key = name.get(position);
            List<BannerText.BannerMapItem> itemBanList = mMap.get(key);
            starList=new ArrayList<>();
            for(int i=0;i<itemBanList.size();i++){
                BannerText.BannerMapItem item = itemBanList.get(i);
                if(item!=null){
                    String newStar = item.dwStar.replaceAll(key, "");
                    if (!newStar.equals("0星")) {
                        starList.add(newStar);
                    }
                }
            }

        }else{
            starList=null;
        }
        return starList;
    }

    //根据指定的段位,获得该段位的所含有非0星集合
    public ArrayList<String> getStarByRankKeyWhitOutZero(String rankKey){
        ArrayList<String> starList;
        if(mMap!=null&&name!=null){
            List<BannerText.BannerMapItem> itemBanList = mMap.get(rankKey);
            starList=new ArrayList<>();
            for(int i=0;i<itemBanList.size();i++){
                BannerText.BannerMapItem item = itemBanList.get(i);
                if(item!=null){
                    String newStar = item.dwStar.replaceAll(rankKey, "");
                    if (!newStar.equals("0星")) {
                        starList.add(newStar);
                    }
                }
            }

        }else{
            starList=null;
        }
        return starList;
    }
    /**
     * 设置背景色
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity,float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 按id查找view
     *
     * @param id
     * @return
     */
    public View F(View view, int id) {
        return view.findViewById(id);
    }

}
