/*
 * Base fragment activity that locks portrait, sets the layout from SetView, registers itself with
 * BaseApplication's stack and then builds rank data before calling InitView. initData reads a
 * BannerText from ExtendUtil.getDuanWeiRanKDatas, whose map goes from rank name to star items.
 * analysis turns that map into ranks (one Rank_Data per item), name (the distinct rank names in
 * first-seen order) and mMap (the map itself). getStarGet0Star and getStarGo0Star then use an
 * index into name to list the star labels of one rank. onDestroy calls BeforeEndView before
 * DataSafe.clearMemory and the superclass.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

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

public abstract class BaseActivity_Fragment extends FragmentActivity {

    public ThreadPool pool = BaseApplication.getPool();
    public Context context = this;
    public  String whee1rank = "";
    public  String whee1star = "";

    public  String whee2rank = "";
    public  String whee2star = "";

    public  String whee1Id ="";
    public  String whee2Id = "";
    public boolean After_Befor =true;

    public int pointer =0;
    public int BEFORE = 7;
    public int AFTER = 5;


    public List<String> name;
    public  LinkedHashMap<String, List<BannerText.BannerMapItem>> mMap;
    public List<String> CurrentListZ;
    public List<String> CurrentListQ;
    public List<Rank_Data> ranks;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout is set before initData and InitView, so InitView can find views and rely on
        // the rank fields already being filled.
        setContentView(SetView());
        BaseApplication.add2Stack(this);
        initData();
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

    public  void initData(){
        // Both fields start as null, so the first onCreate always parses. If the response is null,
        // or no item is non-null, name stays null and the star getters return null.
        if(name==null||mMap==null){
            analysis(ExtendUtil.getDuanWeiRanKDatas(context));
        }
    }

    private  void analysis(BannerText response) {
        if (response != null) {
            LinkedHashMap<String, List<BannerText.BannerMapItem>> map = response.data;
            // Map entries keep the LinkedHashMap's insertion order, so ranks and name follow the
            // order of the source data; null items are skipped.
            Iterator iter = map.entrySet().iterator();
            ranks = new ArrayList<Rank_Data>();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                List<BannerText.BannerMapItem> listItem = (List<BannerText.BannerMapItem>) entry.getValue();
                for (int i = 0; i < listItem.size(); i++) {
                    BannerText.BannerMapItem itemBan = listItem.get(i);
                    if (itemBan != null) {
                        Rank_Data rank_data = getRank(itemBan, key);
                        ranks.add(rank_data);
                    }
                }
            }
            // mMap is assigned only after ranks and name are built.
            name = getNameList(ranks);
            mMap = map;
        }
    }

    public abstract int SetView();

    public abstract void InitView();

    public abstract void BeforeEndView();



    private List getNameList(List<Rank_Data> rank_dataLiset) {
        // Returns null rather than an empty list when there are no ranks.
        if (rank_dataLiset == null || rank_dataLiset.isEmpty()) {
            return null;
        } else {
            Set set = new HashSet<String>();
            List list = new ArrayList();
            for (Rank_Data cd : rank_dataLiset) {
                String name = cd.getRank();
                // HashSet.add returns false for a name it has already seen, so each rank name
                // appears once, at its first position. For example, ranks A, A, B, A give the list
                // A, B.
                if (set.add(name)) {
                    list.add(name);
                }
            }
            return list;
        }
    }

    private Rank_Data getRank(BannerText.BannerMapItem itemBan, String duanwei) {
        // replaceAll treats the rank name as a regular expression and removes every match from the
        // star text. For example, rank "K" and star text "K3星" give "3星".
        String newStar = itemBan.dwStar.replaceAll(duanwei, "");
        Rank_Data rank_data = new Rank_Data(itemBan.dwNum, duanwei, newStar, itemBan.isZero);
        return rank_data;
    }
    /**
     * @param pointer1
     * @return 该段位下的星级
     */
    public ArrayList<String> getStarGet0Star(int pointer1) {
        if(mMap!=null&&name!=null) {
            // pointer1 must be a valid index into name, or get throws. The name list has no entry
            // for a rank whose items were all null, so its indices can differ from the map's entry
            // order.
            String key = name.get(pointer1);
            List<BannerText.BannerMapItem> listItem = mMap.get(key);
            ArrayList starList = new ArrayList<String>();
            for (int i = 0; i < listItem.size(); i++) {
                BannerText.BannerMapItem item = listItem.get(i);
                if (item != null) {
                    //归类所有星星
                    String newStar = item.dwStar.replaceAll(key, "");
                        // Keeps every star label of the rank, "0星" included, in source order.
                        starList.add(newStar);
                }
            }
            return starList;
        }else
            return null;
    }
    /**
     * @param pointer1
     * @return 该段位下的星级（不含0星）
     */
    public ArrayList<String> getStarGo0Star(int pointer1) {
        if(mMap!=null&&name!=null) {
            String key = name.get(pointer1);
            List<BannerText.BannerMapItem> listItem = mMap.get(key);
            ArrayList starList = new ArrayList<String>();
            for (int i = 0; i < listItem.size(); i++) {
                BannerText.BannerMapItem item = listItem.get(i);
                if (item != null) {
                    //归类所有星星
                    String newStar = item.dwStar.replaceAll(key, "");
                    // Only the exact text "0星" is dropped after the rank name is stripped; every
                    // other label is kept in order.
                    if (!newStar.equals("0星"))
                        starList.add(newStar);
                }
            }
            return starList;
        }else
            return null;
    }

    /**
     * 查找子控件
     */
    public View F(View view,int Rid) {
       // Shorthand for looking up a child view under the given parent.
       return view.findViewById(Rid);
    }
}
