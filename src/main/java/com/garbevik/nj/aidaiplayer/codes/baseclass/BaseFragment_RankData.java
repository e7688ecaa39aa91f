/*
 * A fragment base built on the ui.fragment BaseFragment that loads rank and star data before the
 * subclass builds its view. onCreateView stores the host activity as context, runs initData and
 * InitView, and returns getView. initData fills ranks, name and mMap from
 * ExtendUtil.getDuanWeiRanKDatas, and the star getters return null until name and mMap are both
 * set. The request URL and parameters hooks both return null.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.BannerText;
import com.garbevik.nj.aidaiplayer.codes.bean.Rank_Data;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment基类
 */
public abstract class BaseFragment_RankData extends com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment {
    /**
     * This is set in onCreateView before initData, which needs it to read the rank data.
     */
    Context context;
    public ThreadPool pool = BaseApplication.getPool();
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
    public String dwQ="";//左边阶位
    public String dwZ="";//右边阶位
    public boolean After_Befor=true;//交换前和后的状态true-》 前   false-》 后

    public int pointer=0;//前,后滑动指针
    public int BEFORE=7;
    public int AFTER=5;

    /**
     * 将contentView赋值
     */
    @Override
    public abstract View getView();

    @Override
    public String getRequestURL() {
        return null;
    }

    /**
     * 设置请求数据
     */
    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // This only parses when name or mMap is still null. An empty result leaves name null, so
        // the next call parses again.
        if(name==null||mMap==null){
            analysis(ExtendUtil.getDuanWeiRanKDatas(context));
        }
    }


    /**
     * Items are walked in the map's insertion order, and null items are skipped. Each kept item is
     * tagged with its map key as its rank.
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
            name=getNameList(ranks);
            mMap = map;
        }
    }


    /**
     * This returns the distinct rank keys in first-seen order, for example A, B, A giving [A, B].
     * It returns null for a null or empty list.
     */
    private List getNameList(List<Rank_Data> rank_dataLiset) {
        List newList;
        if(rank_dataLiset==null||rank_dataLiset.isEmpty()){
            newList=null;
        }else{

            Set set =new HashSet<>();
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
        // The rank key is applied as a regex and removed from dwStar. For example, "K3星" with key
        // "K" gives "3星".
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

    //根据指定的段位,获得该段位的所含有的星集合
    public ArrayList<String> getStarByRankKeyWhitZero(String rankKey){
        ArrayList<String> starList;
        if(mMap!=null&&name!=null){
            List<BannerText.BannerMapItem> itemBanList = mMap.get(rankKey);
            starList=new ArrayList<>();
            for(int i=0;i<itemBanList.size();i++){
                BannerText.BannerMapItem item = itemBanList.get(i);
                if(item!=null){
                    String newStar = item.dwStar.replaceAll(rankKey, "");
                    starList.add(newStar);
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
    public abstract View InitView(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();

        // Data is loaded before InitView, so the subclass can fill its pickers from name and mMap.
        initData();
        InitView(context);
        return getView();
    }


}
