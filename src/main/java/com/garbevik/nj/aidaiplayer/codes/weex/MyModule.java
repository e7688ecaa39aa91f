/*
 * Exposes native actions to Weex page scripts: each @JSMethod can be called from JavaScript on the
 * WXSDKInstance this module is bound to. Most methods start activities, record analytics events
 * through TCAgent, or call CacheActivity.finishActivity. The navigation entry points
 * (announcement, toApp) parse a JSON payload into a bean and branch on a string type code to
 * choose the target screen, sending users with no token to LoginActivity where a branch needs one.
 * gopay converts the price to cents, records the order, hands off to UnitTo.gotoNewPay and then
 * calls closeApp. createPickview builds a one-, two- or three-level picker from JSON and reports
 * the choice back to the page as the global event "confirmButtonClick".
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.CacheActivity;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.MainGameWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceCenterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SuggestPushTwo;
import com.garbevik.nj.aidaiplayer.codes.bean.BannerItemBean;
import com.garbevik.nj.aidaiplayer.codes.bean.InscriptionBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderPayBean;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.Md5Utils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.OptionsPickerView;
import com.garbevik.nj.aidaiplayer.codes.weex.body.WeexDataBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyModule extends WXModule {

    /**
     * Only delegates to closeApp, so from JavaScript it behaves exactly like closeApp.
     */
    @JSMethod
    public void selectRole() {
        closeApp();
    }

    /**
     * Records one custom event whose id is the string passed from JavaScript. An overload below
     * takes a string array and also triggers back navigation.
     */
    @JSMethod
    public void trackEvent(String type) {
        TCAgent.onEvent(mWXSDKInstance.getContext(),type);

    }

    @JSMethod
    public void pushOkamiDetail(String id,String type) {

    }

    /**
     * With uiThread = false, Weex may invoke this off the UI thread. selectRole, placeOrder and
     * gotoPay all end by calling it. WeexAct registers itself with CacheActivity in onCreate,
     * which ties that activity to this call.
     */
    @JSMethod(uiThread = false)
    public void closeApp() {
        CacheActivity.finishActivity();
    }

    /**
     * The picker is built and shown by Inscription. The selection comes back later and
     * asynchronously as a global event, not as a return value.
     */
    @JSMethod
    public void createPickview(String dataJson) {
        L.e(dataJson);
        Inscription(dataJson);
    }

    @JSMethod
    public void placeOrder() {
        //跳转到主页面
        mWXSDKInstance.getContext().startActivity(new Intent().setClass(mWXSDKInstance.getContext(), MainActivity.class));
        // MainActivity is started before closeApp runs, so the new screen is already requested
        // when the cached activities are handled.
        closeApp();
    }

    @JSMethod
    public void toLogin() {
        // The event "sy_zc" is recorded after the login screen has been requested.
        UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        //设置监听事件,统计用户进入登陆页面
        TCAgent.onEvent(mWXSDKInstance.getContext(), "sy_zc");
    }

    @JSMethod
    public void announcement(String json){

        // The branch below depends only on hdlx. "4" opens another WeexAct with ljdz as its url.
        // "1" opens SystemMessageInfo with ljdz as the message id. "0" opens WebViewActivity with
        // ljdz and the title. Any other value, including null, goes to the game-center branch.
        BannerItemBean.BannerBean mBean=JsonUtil.json2Entity(json,BannerItemBean.BannerBean.class);

        if("4".equals(mBean.getHdlx())){
            //链接跳页面系统weex

            UnitTo.openAct(mWXSDKInstance.getContext(),WeexAct.class,new String[]{"url"},new String[]{mBean.getLjdz()});

        }else if("1".equals(mBean.getHdlx())){

            //系统公告跳页面
            Intent intent = new Intent(mWXSDKInstance.getContext(), SystemMessageInfo.class);
            intent.putExtra("id", mBean.getLjdz());
            mWXSDKInstance.getContext().startActivity(intent);
        } else if("0".equals(mBean.getHdlx())){
            //外链
            Intent intent = new Intent(mWXSDKInstance.getContext(), WebViewActivity.class);
            intent.putExtra("url", mBean.getLjdz());
            intent.putExtra("title",mBean.getTitle());
            mWXSDKInstance.getContext().startActivity(intent);


        }else {
            //游戏中心
            if( UnitTo.getToken(mWXSDKInstance.getContext()).compareTo("") == 0){
                UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
                return;
            }
            // This line is reached only with a non-empty token. An empty token opens login and
            // returns early, so the event is not recorded.
            TCAgent.onEvent(mWXSDKInstance.getContext(), "游戏中心");
            Intent intent = new Intent(mWXSDKInstance.getContext(), MainGameWebAct.class);
            intent.putExtra( "url", mBean.getLjdz() );
            mWXSDKInstance.getContext().startActivity(intent);
        }






    }

    /**
     * Computes 1 + (int)(Math.random() * 1000000). Math.random() is below 1, so the cast yields 0
     * to 999999 and the result is 1 to 1000000. It is appended as the random query parameter, so
     * repeated opens produce different URLs.
     */
    private int random(){
        int randomNum = 1;
        randomNum += (int)(Math.random()*1000000);//1~1000000
        return randomNum;
    }

    @JSMethod
    public void toApp(String dataJson, String title) {
        // Flow: parse the payload, record the title through UnitTo.TCAgentUtil, apply the login
        // gate, then switch on type. A type with no matching case does nothing.
        WeexDataBean mBean= JsonUtil.json2Entity(dataJson,WeexDataBean.class);

        UnitTo.TCAgentUtil(mWXSDKInstance.getContext(),title);

        // Only needLogin exactly "1" is gated here. Cases "2" and "6" check the token themselves,
        // so they still send users without a token to login whatever needLogin holds.
        if("1".equals(mBean.getNeedLogin())&& TextUtils.isEmpty(SharePreferenUtils.getString("token"))){//需要登录且没登录，去登录

            mWXSDKInstance.getContext().startActivity(new Intent().setClass(mWXSDKInstance.getContext(), LoginActivity.class));

        }else {

            switch (mBean.getType()){
                case "0"://系统消息
                    Intent intent = new Intent(mWXSDKInstance.getContext(), SystemMessageInfo .class);
                    intent.putExtra("id", mBean.getAddress());
                    mWXSDKInstance.getContext().startActivity(intent);
                    break;
                case "1"://邀请好友

                    Intent invate = new Intent(mWXSDKInstance.getContext(), WebViewActivity.class);

                    String userID = SharePreferenUtils.getString(mWXSDKInstance.getContext(),"id", "");

                    // An address ending in ".html" has no query yet, so "?" starts one. Any other
                    // address is assumed to carry a query already and gets "&". For example,
                    // "x.html" becomes "x.html?userId=42&random=517", and "x?a=1" becomes
                    // "x?a=1&userId=42&random=517".
                    if(mBean.getAddress().endsWith(".html")){
                        invate.putExtra( "url",mBean.getAddress() + "?userId=" + userID  + "&random=" + random());
                    }else{
                        invate.putExtra( "url",mBean.getAddress() + "&userId=" + userID  + "&random=" + random());
                    }

                    invate.putExtra("title", title);
                    mWXSDKInstance.getContext().startActivity(invate);
                    break;

                case "2"://游戏中心
                    if( UnitTo.getToken(mWXSDKInstance.getContext()).compareTo("") == 0){
                        UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
                    }else {
                        Intent gameCenter = new Intent(mWXSDKInstance.getContext(), MainGameWebAct.class);
                        SharePreferenUtils.getString(mWXSDKInstance.getContext(), "id", "");
                        String userName = SharePreferenUtils.getString(mWXSDKInstance.getContext(), "userName", "");
                        // When no user name is stored, the literal "123" is used both as the uid
                        // parameter and inside the hash.
                        if (userName.equals("")) {
                            userName = "123";
                        }
                        // Takes the last path segment of the address: for ".../games/abc" it is
                        // "abc". With no "/", lastIndexOf returns -1, so the whole address is
                        // used.
                        String str = mBean.getAddress().substring(mBean.getAddress().lastIndexOf("/") + 1);
                        final String appId = "YOUR_APP_ID";
                        final String SecrKey = "YOUR_APP_SECRET";
                        // The hash covers appId, segment, userName and the secret concatenated in
                        // exactly that order. Only the hash goes into the URL, never the secret.
                        String token = Md5Utils.md5(appId + str + userName + SecrKey);
                        // The query is always started with "?", unlike the invite case, so the
                        // address is expected to have no query of its own.
                        String url=mBean.getAddress()+"?appid="+appId+"&uid="+userName+"&token="+token;
                        gameCenter.putExtra("url", url);
                        mWXSDKInstance.getContext().startActivity(gameCenter);
                    }
                    break;

                case "3"://优惠券
                    UnitTo.openAct(mWXSDKInstance.getContext(), VoucherAct.class);
                    break;

                case "4"://客服中心
                    // Entry to the service center is counted twice: once through Spy.setUmCount
                    // and once as the MobclickAgent event "025".
                    Spy.setUmCount(mWXSDKInstance.getContext(), Spy.s_146);
                    MobclickAgent.onEvent(mWXSDKInstance.getContext(), "025");//友盟统计，进入客服中心列表
                    Intent intent2 = new Intent(mWXSDKInstance.getContext(), ServiceCenterAct.class);
                    mWXSDKInstance.getContext().startActivity(intent2);
                    break;

                case "5"://意见反馈
                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(),SuggestPushTwo.class));
                    break;

                case "6"://在线客服
                    // This case reads the stored token directly, so it forces login even when
                    // needLogin was not "1".
                    if("".equals(SharePreferenUtils.getString("token"))){
                        mWXSDKInstance.getContext().startActivity(new Intent().setClass(mWXSDKInstance.getContext(), LoginActivity.class));
                    }else{
                        Chat.KeFu(mWXSDKInstance.getContext());
                    }
                    break;

                case "8"://卡券中心
                    // H5.HOME_COUPONS is handed to another WeexAct. WeexAct.init prefixes the Weex
                    // base path when the value does not already start with it.
                    UnitTo.openAct(mWXSDKInstance.getContext(),  WeexAct.class ,new String[]{"url"},new String[]{ H5.HOME_COUPONS});
                    break;

                case "7"://呱呱乐
                    // Both the title and the page address are fixed here; the payload's address is
                    // ignored.
                    Intent guagua=new Intent(mWXSDKInstance.getContext(), WebViewActivity.class);
                    guagua.putExtra( "title","呱呱乐");
                    guagua.putExtra( "url", "http://static.playhub.example/activity/luckDraw/index.html");
                    mWXSDKInstance.getContext().startActivity(guagua);
                    break;

            }
        }

    }

    /**
     * Each non-null tag is recorded as its own event. The instance's onBackPressed is then called
     * in every case, even when tags is null.
     */
    @JSMethod
    public void trackEvent(String[] tags) {
        if (tags != null){
            for (int i = 0; i < tags.length; i++) {
                TCAgent.onEvent( mWXSDKInstance.getContext(), tags[i]);
            }
        }

        mWXSDKInstance.onBackPressed();
    }

    /**
     * The third argument is passed on to gotoPay as OrderCancel and from there to
     * UnitTo.gotoNewPay.
     */
    @JSMethod
    public void gopay(String dataJson,String price, String callBackFun){
        gotoPay(dataJson, price, callBackFun);
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();

    }


    /**
     * The price arrives in yuan as a string; Double.valueOf throws NumberFormatException if it is
     * not numeric. The context is cast to Activity, which holds when the instance was created by
     * WeexAct. The original price string, not the cent value, goes to gotoNewPay. closeApp runs
     * last, after the payment flow has been requested.
     */
    public void gotoPay(String OrderPay,String price, String OrderCancel){
        double realPrice = Double.valueOf(price) * 100;//元单位转为分单位

        OrderPayBean mBean= JsonUtil.json2Entity(OrderPay,OrderPayBean.class);

        // Math.round absorbs floating-point error: "0.29" gives 28.999999999999996, which rounds
        // to 29 cents, whereas a plain cast would give 28.
        Order order = Order.createOrder( mBean.getNewOrderId(), (int) Math.round(realPrice), "CNY" );

        TCAgent.onPlaceOrder( BaseUserInfo.getInstance().getAccount(), order );
        UnitTo.gotoNewPay(price ,"订单支付",mBean.getNewOrderId(),mBean.getGameServiceId(),mBean.getOkamiType(), "0" ,(Activity) mWXSDKInstance.getContext(), OrderCancel);
        closeApp();
    }

    @JSMethod
    public void openQQ() {
        // When joinQQGroup returns false, a toast tells the user the client is missing or too old.
        // The event below is recorded whether or not the group could be opened.
        if(!UnitTo.joinQQGroup((Activity) mWXSDKInstance.getContext() ,"NLic201vTyC-6Yt-EpM2WYDRH6klLxWk")) {
            TwoS.show("未安装手Q或安装的版本不支持,请先安装",0);
        }
        TCAgent.onEvent(mWXSDKInstance.getContext(),"sq_sqjr");//统计点击进入QQ群

    }


    /**
     * Builds three parallel structures. mDatas holds the first level. options2Items.get(i) holds
     * the child titles of item i. options3Items.get(i).get(j) holds the grandchild titles of child
     * j. The placeholder "暂无" fills every empty slot, so any options1 or options2 index the picker
     * returns is valid in the nested lists.
     */
    public void Inscription(String json){
        List<InscriptionBean.PickcontentBean> mDatas = new ArrayList<>();

        final ArrayList<ArrayList<String>> options2Items=new ArrayList<>();

        final ArrayList<ArrayList<ArrayList<String>>> options3Items=new ArrayList<>();

        final InscriptionBean mBean= JsonUtil.json2Entity(json,InscriptionBean.class);


        mDatas.addAll(mBean.getPickcontent());
        boolean hasLevel2 = false, hasLevel3 = false;

        for (int i=0;i<mDatas.size();i++){
            ArrayList<String> gameRanks=new ArrayList<>();
            ArrayList<ArrayList<String>> gameLeveList=new ArrayList<>();

            // Assumes getChild() returns a list and never null, both here and for the
            // grandchildren.
            if(!mDatas.get(i).getChild().isEmpty()){
                hasLevel2 = true;
                // 第二级
                for (int j=0;j<mDatas.get(i).getChild().size();j++){
                    gameRanks.add(mDatas.get(i).getChild().get(j).getTitle());
                    // 第三级，为空时显示暂无
                    ArrayList<String> LeveList=new ArrayList<>();

                    // An empty grandchild list gets one "暂无" entry. This does not set hasLevel3,
                    // so it alone never enables the third level.
                    if(mDatas.get(i).getChild().get(j).getChild().isEmpty()){
                        LeveList.add("暂无");
                    }else {

                        for (int d=0;d<mDatas.get(i).getChild().get(j).getChild().size();d++){

                            String AreaName= mDatas.get(i).getChild().get(j).getChild().get(d).getTitle();
                            LeveList.add(AreaName);

                        }
                        hasLevel3 = true;
                    }
                    gameLeveList.add(LeveList);

                }

            }


            // An item with no children gets a single "暂无" entry at both deeper levels, keeping its
            // indexes aligned. For example, A(children x, y) and B(no children) give options2Items
            // [[x, y], [暂无]].
            if (gameRanks.isEmpty()){
                gameRanks.add("暂无");
                ArrayList<String> LeveList=new ArrayList<>();
                LeveList.add("暂无");
                gameLeveList.add(LeveList);
            }
            options2Items.add(gameRanks);
            options3Items.add(gameLeveList);
        }

        // If no grandchild exists anywhere, the third level is emptied, so the listener and
        // setPicker both fall back to two levels. hasLevel3 can only become true inside the
        // hasLevel2 branch, so three levels never appear without two.
        if (!hasLevel3){
            options3Items.clear();
        }
        if (!hasLevel2){
            options2Items.clear();
        }


        //触发自定义的事件
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mWXSDKInstance.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                Map<String, Object> params = new HashMap<String, Object>();

                // The bean's "i" value is copied back unchanged beside the chosen text.
                params.put("i",mBean.getI());

                // These size checks mirror the ones that choose the picker depth below, so only
                // indexes for levels actually shown are read. The texts are joined with two
                // spaces, for example "A  x  q".
                if (options2Items.size() > 0) {

                    if (options3Items.size()>0){


                    //返回数据
                    params.put("pickcontent",mDatas.get(options1).getPickerViewText()+"  "+options2Items.get(options1).get(options2)+"  "+ options3Items.get(options1).get(options2).get(options3));

                    }else {

                        params.put("pickcontent",mDatas.get(options1).getPickerViewText()+"  "+options2Items.get(options1).get(options2));
                    }

                }  else {

                    params.put("pickcontent",mDatas.get(options1).getPickerViewText());
                }


                // The event is fired on this module's instance under the name
                // "confirmButtonClick", which the page must listen for.
                mWXSDKInstance.fireGlobalEventCallback("confirmButtonClick", params);
            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();


        // The picker depth follows the emptied lists: three levels if grandchildren exist, two if
        // only children exist, otherwise one.
        if (options2Items.size()>0){

            if (options3Items.size()>0){
                //三级选择器
                pvOptions.setPicker(mDatas, options2Items,options3Items);

            }else {

                //二级选择器
                pvOptions.setPicker(mDatas, options2Items);
            }

        }else {

            pvOptions.setPicker(mDatas);//一级选择器

        }

        pvOptions.show();
    }


}
