/*
 * Exposes native app actions to Weex JavaScript pages as a module. Each @JSMethod can be called
 * from a page, works through the hosting instance's context (mWXSDKInstance), and usually starts
 * an activity; many of them open LoginActivity instead when no token is stored. A static JSON
 * object holds environment parameters shared by every module instance: native code fills it
 * through addEnvParam, removeEnv and cleanEnv, and pages read it through getEnvParams. Several
 * methods parse a JSON string from the page into a bean with JsonUtil and then branch on a type
 * code. The two picker methods build OptionsPickerView dialogs and report the user's choice back
 * to the page by firing a global event on the instance.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.codes.CacheActivity;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.MainGameWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceCenterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.RewardDialogFragment;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchVsDetails;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.MallSuccessExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.SuccessExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.OkamildHomeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SuggestPushTwo;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletHistoryActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.BannerItemBean;
import com.garbevik.nj.aidaiplayer.codes.bean.InscriptionBean;
import com.garbevik.nj.aidaiplayer.codes.bean.MatchAreaWeexBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderPayBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SearchPriceWeexBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.WeexReload;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.Md5Utils;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.OptionsPickerView;
import com.garbevik.nj.aidaiplayer.codes.weex.body.WeexDataBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPagerActivity;

public class AppModule extends WXModule {
    /**
     * Because this field is static, a parameter set from one page or module instance is visible to
     * all of them until it is removed or the object is replaced.
     */
    private static JSONObject jsonObject = new JSONObject();

    /**
     * Overwrites any earlier value stored under the same key.
     */
    public static void addEnvParam(String key, String value) {
        jsonObject.put(key, value);
    }

    /**
     * This overload stores a JSON boolean rather than a string, so the page receives true or false
     * instead of "true".
     */
    public static void addEnvParam(String key, boolean value) {
        jsonObject.put(key, value);
    }

    /**
     * Does nothing if the key is absent.
     */
    public static void removeEnv(String key) {
        jsonObject.remove(key);
    }

    /**
     * Discards every parameter by swapping in a new, empty object rather than removing keys one by
     * one.
     */
    public static void cleanEnv() {
        jsonObject = new JSONObject();
    }

    /**
     * uiThread = false lets the bridge run this off the UI thread. onOpenMatchDetail also calls
     * this method before it starts its own activity.
     */
    @JSMethod(uiThread = false)
    public void closeApp() {
        CacheActivity.finishActivity();
    }

    /**
     * Hands the whole shared parameter object to the page in a single callback, on the UI thread.
     */
    @JSMethod(uiThread = true)
    public void getEnvParams(@Nullable JSCallback jsCallback) {
        jsCallback.invoke(jsonObject);
    }

    /**
     * Persists the flag in the "LOCATION" preferences and then reads it back, with false as the
     * default, into the env parameters, so the page sees the stored value. For example,
     * setFirstOpen("guide", true) leaves "guide": true in getEnvParams.
     */
    @JSMethod
    public void setFirstOpen(String tip, boolean param) {
        SPUtil.putBoolean("LOCATION", tip, param, mWXSDKInstance.getContext());
        addEnvParam(tip, SPUtil.getBoolean("LOCATION", tip, false, mWXSDKInstance.getContext()));
    }
    /**
     * Reads nothing from storage; it only copies the given string into the env parameters under
     * the tip key.
     */
    @JSMethod
    public void getFirstOpen(String tip, String param) {
        addEnvParam(tip, param);
    }
    //    跳转到登录页面
    @JSMethod
    public void toLogin() {
        // After opening the login screen, it records the analytics event "sy_zc".
        UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        TCAgent.onEvent(mWXSDKInstance.getContext(), "sy_zc");
    }
//传递计数事件
    @JSMethod
    public void trackEvent(String param) {
        // Forwards the page's event id unchanged to TCAgent.
        TCAgent.onEvent(mWXSDKInstance.getContext(), param);
    }
//    我的订单
    @JSMethod
    public void onOrderlist() {
        // This is the login gate used throughout the file: TextUtils.isEmpty treats both null and
        // "" as empty, so a missing token opens LoginActivity instead of the target screen.
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        } else {
            Intent intent = new Intent();
            // No "index" extra is set here, unlike onOrderList below, which passes index 2 to the
            // same activity.
            intent.setClass(mWXSDKInstance.getContext(), OrderListNewActivity.class);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
//    开启呱呱乐
    @JSMethod
    public void onOpenActivityGuagua() {
        // Opens a fixed page in WebViewActivity under a fixed title, with no login check.
        Intent intent = new Intent(mWXSDKInstance.getContext(), WebViewActivity.class);
        intent.putExtra("title", "呱呱乐");
        intent.putExtra("url", "http://static.example/activity/luckDraw/index.html");
        mWXSDKInstance.getContext().startActivity(intent);
    }
//    进入砸蛋页面
    @JSMethod
    public void gotoCrush() {
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        } else {
            GotoActivity.gotoCrushing(mWXSDKInstance.getContext());
        }
    }
//    查看图片
    @JSMethod
    public void onOpenpath(String param) {
        // Wraps the single path in a list because the pager reads its images as a list from the
        // "photos" extra.
        ArrayList<String> list = new ArrayList<>();
        list.add(param);
        Intent intent = new Intent();
        intent.setClass(mWXSDKInstance.getContext(), PhotoPagerActivity.class);
        intent.putExtra("photos", list);
        intent.putExtra("action", "2");
        mWXSDKInstance.getContext().startActivity(intent);
    }
//    打开客服消息
    @JSMethod
    public void onIMkefu() {
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        } else {
            Chat.KeFu(mWXSDKInstance.getContext());
        }
    }
//    兑换详情
    @JSMethod
    public void onExchangeDetail(String param) {
        // Passes the page's string through as "deliverGoods" to the mall exchange screen.
        // onActivityExchangeDetails passes the same extra but targets SuccessExchangeActivity.
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("deliverGoods", param);
            intent.setClass(mWXSDKInstance.getContext(), MallSuccessExchangeActivity.class);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
    @JSMethod
    public void onActivityExchangeDetails(String param) {
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("deliverGoods", param);
            intent.setClass(mWXSDKInstance.getContext(), SuccessExchangeActivity.class);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }

//    我的订单
    @JSMethod
    public void onOrderList() {
        // Differs from onOrderlist only by the "index" extra of 2 passed to OrderListNewActivity.
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        }else {
            Intent intent = new Intent();
            intent.putExtra("index",2);
            intent.setClass(mWXSDKInstance.getContext(), OrderListNewActivity.class);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
    //    我的钱包账单
    @JSMethod
    public void onWalletHistory() {
        // Same login gate; the wallet history screen also receives "index" 2.
        if (TextUtils.isEmpty(UnitTo.getToken(mWXSDKInstance.getContext()))) {
            UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
        }else {
            Intent intent = new Intent();
            intent.putExtra("index",2);
            intent.setClass(mWXSDKInstance.getContext(), WalletHistoryActivity.class);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
    //    打赏详情
    @JSMethod
    public void reward(String okmiId) {
        // Unlike most methods here, this one has no login check. The okmiId argument is passed on
        // under the key "okamiId".
        Intent intent = new Intent();
        intent.setClass(mWXSDKInstance.getContext(), RewardDialogFragment.class);
        intent.putExtra("okamiId",okmiId);
        mWXSDKInstance.getContext().startActivity(intent);
    }
//    创建订单，进入支付页面
    @JSMethod
    public void createRechargeOrder(String message) {
        // Registers the Weex instance on the event bus and posts WeexReload before the order is
        // parsed and payment starts.
        BusProvider.getBus().register(this.mWXSDKInstance);
        BusProvider.getBus().post(new WeexReload());
        OrderPayBean orderPayBean = JsonUtil.json2Entity(message, OrderPayBean.class);
        // The context is cast to Activity, so this requires the module to be hosted by an
        // Activity. The order's real money, order id, service id and okami type go to gotoNewPay
        // along with the "payRechargeOrder" label.
        UnitTo.gotoNewPay(orderPayBean.getRealMoney(),"订单支付" , orderPayBean.getNewOrderId(), orderPayBean.getGameServiceId(), orderPayBean.getOkamiType(), "payRechargeOrder", (Activity) mWXSDKInstance.getContext(),"0");
    }
//    系统公告轮播图
    @JSMethod
    public void announcement(String message){
        // Routes on the banner's hdlx code. "4" opens a Weex page at ljdz, "1" opens a system
        // message whose id is ljdz, and "0" opens ljdz in a web view with the banner title. Any
        // other code, including null, falls to the game branch, because each equals call is made
        // on the literal.
        BannerItemBean bannerItemBean = JsonUtil.json2Entity(message, BannerItemBean.class);
        if ("4".equals(bannerItemBean.getBanner().getHdlx())) {
            UnitTo.openAct(mWXSDKInstance.getContext(), WeexAct.class, new String[]{"url"}, new String[]{bannerItemBean.getBanner().getLjdz()});
        } else if ("1".equals(bannerItemBean.getBanner().getHdlx())) {
            Intent intent = new Intent(mWXSDKInstance.getContext(), SystemMessageInfo.class);
            intent.putExtra("id", bannerItemBean.getBanner().getLjdz());
            mWXSDKInstance.getContext().startActivity(intent);
        } else if ("0".equals(bannerItemBean.getBanner().getHdlx())) {
            Intent intent = new Intent(mWXSDKInstance.getContext(), WebViewActivity.class);
            intent.putExtra("url", bannerItemBean.getBanner().getLjdz());
            intent.putExtra("title", bannerItemBean.getBanner().getTitle());
            mWXSDKInstance.getContext().startActivity(intent);
        } else {
            // Only this last branch needs a login; the other banner types open without a token.
            if (UnitTo.getToken(mWXSDKInstance.getContext()).compareTo("") == 0) {
                UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
                return;
            }
            TCAgent.onEvent(mWXSDKInstance.getContext(), "游戏中心");
            Intent intent = new Intent(mWXSDKInstance.getContext(), MainGameWebAct.class);
            intent.putExtra("url", bannerItemBean.getBanner().getLjdz());
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
//    查找价格
    @JSMethod
    public void searchPrice(String message){
        // The bean's gameServiceId is passed as "serviceId" and guruType as "okamiType" to the
        // guru home screen.
        SearchPriceWeexBean searchPriceWeexBean = JsonUtil.json2Entity(message, SearchPriceWeexBean.class);
        Intent intent = new Intent(mWXSDKInstance.getContext(), OkamildHomeActivity.class);
        intent.putExtra("okamiId", searchPriceWeexBean.getOkamiId());
        intent.putExtra("roomId", searchPriceWeexBean.getRoomId());
        intent.putExtra("serviceId", searchPriceWeexBean.getGameServiceId());
        intent.putExtra("okamiType", searchPriceWeexBean.getGuruType());
        mWXSDKInstance.getContext().startActivity(intent);
    }
//跳转
    @JSMethod
    public void toApp(String message,String title){
        // Records the title through TCAgentUtil first, so the event is counted even when the login
        // gate below stops the jump.
        WeexDataBean weexDataBean = JsonUtil.json2Entity(message, WeexDataBean.class);
       UnitTo.TCAgentUtil(mWXSDKInstance.getContext(),title);
        if("1".equals(weexDataBean.getNeedLogin())) {
            // This gate reads the "token" key from SharePreferenUtils and applies only when
            // needLogin is "1".
            if (TextUtils.isEmpty(SharePreferenUtils.getString("token"))){
                mWXSDKInstance.getContext().startActivity(new Intent().setClass(mWXSDKInstance.getContext(), LoginActivity.class));
                return;
            }
        }
        // A null type throws NullPointerException from the String switch. Unknown codes reach
        // default and do nothing.
        switch (weexDataBean.getType()) {
            case "0":
                Intent intent = new Intent(mWXSDKInstance.getContext(), SystemMessageInfo.class);
                intent.putExtra("id", weexDataBean.getAddress());
                mWXSDKInstance.getContext().startActivity(intent);
                break;
            case "1": {
                Intent intent1 = new Intent(mWXSDKInstance.getContext(), WebViewActivity.class);
                String id = SharePreferenUtils.getString(mWXSDKInstance.getContext(), "id", "");
                // An address ending in ".html" gets a new query string; any other address is
                // assumed to have one already, so the values are appended with "&". For example,
                // with id 42, "page.html" becomes "page.html?userId=42&random=<millis>", and
                // "page?x=1" becomes "page?x=1&userId=42&random=<millis>". The millisecond value
                // makes each opened URL different.
                if (weexDataBean.getAddress().endsWith(".html")) {
                    intent1.putExtra("url", weexDataBean.getAddress() + "?userId=" + id + "&random=" + Calendar.getInstance().getTimeInMillis());
                } else {
                    intent1.putExtra("url", weexDataBean.getAddress() + "&userId=" + id + "&random=" + Calendar.getInstance().getTimeInMillis());
                }
                intent1.putExtra("title", title);
                mWXSDKInstance.getContext().startActivity(intent1);
                break;
            }
            case "2":
                if (UnitTo.getToken(mWXSDKInstance.getContext()).compareTo("") == 0)
                    UnitTo.openAct(mWXSDKInstance.getContext(), LoginActivity.class);
                else {
                    Intent intent2 = new Intent(mWXSDKInstance.getContext(), MainGameWebAct.class);
                    String id2 = SharePreferenUtils.getString(mWXSDKInstance.getContext(), "id", "");
                    String userName = SharePreferenUtils.getString(mWXSDKInstance.getContext(), "userName", "");
                    if (userName.equals("")) {
                        // An empty user name is replaced by "123", so neither the signature nor
                        // the uid parameter is blank.
                        userName = "123";
                    }
                    // The game id is the text after the last slash. For "games/abc" it is "abc";
                    // with no slash, lastIndexOf returns -1, so the whole address is used.
                    String gameid1 = weexDataBean.getAddress().substring(weexDataBean.getAddress().lastIndexOf("/") + 1);
                    // 游戏平台签名：md5(appid + 游戏id + 用户 + 密钥)
                    String md5 = Md5Utils.md5("YOUR_APP_ID" + gameid1 + userName + "YOUR_APP_SECRET");
                    // The query is started with "?", so the address is expected to have no query
                    // of its own. The md5 signature is sent as the token parameter.
                    String url = weexDataBean.getAddress() + "?appid=YOUR_APP_ID&uid=" + userName + "&token=" + md5;
                    intent2.putExtra("url", url);
                    mWXSDKInstance.getContext().startActivity(intent2);
                }
                break;
            case "3":
                UnitTo.openAct(mWXSDKInstance.getContext(), VoucherAct.class);
                break;
            case "7":
                // Opens the award Weex page and also shows a long toast saying the sign-in system
                // is under maintenance.
                UnitTo.openAct(mWXSDKInstance.getContext(), WeexAct.class, new String[]{"url"}, new String[]{"luckdraw/awardAll.js"});
                Toast.makeText(mWXSDKInstance.getContext(), "签到系统正在维护", Toast.LENGTH_LONG).show();
                break;
            case "8":
                UnitTo.openAct(mWXSDKInstance.getContext(), WeexAct.class, new String[]{"url"}, new String[]{H5.HOME_COUPONS});
                break;
            case "6":
                // Mirrors onIMkefu, but reads the token from SharePreferenUtils instead of
                // UnitTo.getToken.
                if ("".equals(SharePreferenUtils.getString("token")))
                    mWXSDKInstance.getContext().startActivity(new Intent().setClass(mWXSDKInstance.getContext(), LoginActivity.class));
                else
                    Chat.KeFu(mWXSDKInstance.getContext());
                break;
            case "4":
                // Counts the visit through Spy and the Umeng event "025" before opening the
                // service center.
                Spy.setUmCount(mWXSDKInstance.getContext(), Spy.s_146);
                MobclickAgent.onEvent(mWXSDKInstance.getContext(), "025");
                Intent intent12 = new Intent(mWXSDKInstance.getContext(), ServiceCenterAct.class);
                mWXSDKInstance.getContext().startActivity(intent12);
                break;
            case "5":
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), SuggestPushTwo.class));
                break;
            default:
                break;
        }
    }
//    进入代练首页
    @JSMethod
    public void onOpenMatch(){
        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already on the task stack, the
        // activities above it are finished, and it receives position 2.
        mWXSDKInstance.getContext().startActivity(new Intent().putExtra("position", 2).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setClass(mWXSDKInstance.getContext(), MainActivity.class));
    }
//进入充值页面
    @JSMethod
    public void onOpenRechare(String type,String balance) {
        // Types other than "0", "1" and "2" do nothing; a null type throws from the switch. The
        // exchange branch passes fixed arguments rather than anything from the page.
        switch (type) {
            case "0":  // 充值
                GotoActivity.gotoRecharge(mWXSDKInstance.getContext(),balance);
                break;
            case "1": // 兑换
                GotoActivity.gotoExchange(mWXSDKInstance.getContext(),"ss","6");
                break;
            case "2":  //砸蛋
                GotoActivity.gotoCrushing(mWXSDKInstance.getContext());
                break;
        }
    }

    @JSMethod
    public void createPickview(String message) {
        // Delegates straight to Inscription, which builds and shows the picker.
        Inscription(message);
    }

    @JSMethod
    public void onOpenMatchDetail(String id){
        // Calls closeApp before starting the match details screen with this instance's context.
        closeApp();
        Intent intent=new Intent();
        intent.setClass(mWXSDKInstance.getContext(), MatchVsDetails.class);
        intent.putExtra("matchRoomId", id);
        mWXSDKInstance.getContext().startActivity(intent);
    }
    //代练专区，区域选择

    @JSMethod
    public void createMatchPickview(String message) {
        // Builds a single-column picker of areas. The selected index options1 is mapped back into
        // DatasBeans so the page receives both areaName and areaId.
        List<MatchAreaWeexBean.PickcontentBean> DatasBeans = new ArrayList<>();
        List<String> areaIdList = new ArrayList<>();
        List<String> areaNameList = new ArrayList<>();
        MatchAreaWeexBean rechareWXBean = JsonUtil.json2Entity(message, MatchAreaWeexBean.class);
        DatasBeans.addAll(rechareWXBean.getPickcontent());
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mWXSDKInstance.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("areaName", DatasBeans.get(options1).getAreaName());
                params.put("areaId", DatasBeans.get(options1).getAreaId());
                // The result goes back as the global event "confirmAreaClick", which the page must
                // listen for.
                mWXSDKInstance.fireGlobalEventCallback("confirmAreaClick", params);
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(16).build();
        pvOptions.setPicker(DatasBeans);
        pvOptions.show();
    }
//铭文选择
    public void Inscription(String message){
        List<InscriptionBean.PickcontentBean> DatasBeans = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        InscriptionBean inscriptionBean = JsonUtil.json2Entity(message, InscriptionBean.class);
        DatasBeans.addAll(inscriptionBean.getPickcontent());
        boolean hasChild = false, hasLevel3 = false;
        for (int i = 0; i < DatasBeans.size(); i++) {//遍历1级数据
            ArrayList<String> gameRanks = new ArrayList<>();//用于二级标题
            ArrayList<ArrayList<String>> gameLeveList = new ArrayList<>();//用于三级内容
            if (!DatasBeans.get(i).getChild().isEmpty()){
                for (int j = 0; j < DatasBeans.get(i).getChild().size(); j++) {//遍历1级里面的2级数据
                    gameRanks.add(DatasBeans.get(i).getChild().get(j).getTitle());
                    ArrayList<String> LeveList = new ArrayList<>();//用于清空三级里面内容的数据
                    // A level-2 item with no children gets a single "暂无" entry, so
                    // options3Items[i][j] always exists and the picker's third index stays valid.
                    if(DatasBeans.get(i).getChild().get(j).getChild().isEmpty()) {
                        LeveList.add("暂无");
                    }else {
                        for (int d = 0; d < DatasBeans.get(i).getChild().get(j).getChild().size(); d++) {//遍历1级里面二级里面的3级数据
                            String AreaName = DatasBeans.get(i).getChild().get(j).getChild().get(d).getTitle();
                            LeveList.add(AreaName);
                        }
                        hasLevel3 = true;
                    }
                    gameLeveList.add(LeveList);
                }
            }
            // A level-1 item with no children gets one placeholder row in both nested lists. This
            // keeps them the same length as DatasBeans, so options1 indexes all three.
            if (gameRanks.isEmpty()){
                gameRanks.add("暂无");
                ArrayList<String> LeveList = new ArrayList<>();
                LeveList.add("暂无");
                gameLeveList.add(LeveList);
            } else {
                hasChild = true;
            }
            options2Items.add(gameRanks);
            options3Items.add(gameLeveList);
        }
        // These flags set the column count. With no children anywhere, both nested lists are
        // cleared and one column remains; with children but no level-3 data, only the third list
        // is cleared. For example, [A with no children, B with child b1 that has no children]
        // gives options2Items [["暂无"],["b1"]] and two columns.
        if (!hasChild){
            options2Items.clear();
            options3Items.clear();
        } else if (!hasLevel3){
            options3Items.clear();
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mWXSDKInstance.getContext(),
                new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Map<String, Object> params = new HashMap<>();
                // Echoes the bean's "i" value back to the page along with the selection.
                params.put("i",inscriptionBean.getI());
                // These checks match the setPicker branches below, so the indices read here exist.
                // The chosen texts are joined with two spaces, for example "A  b1  x".
                if (options2Items.size() > 0){
                    if (options3Items.size() > 0){
                        params.put("pickcontent", DatasBeans.get(options1).getPickerViewText() + "  " + options2Items.get(options1).get(options2) + "  " + options3Items.get(options1).get(options2).get(options3));
                    }else {
                        params.put("pickcontent", DatasBeans.get(options1).getPickerViewText() + "  " + options2Items.get(options1).get(options2));
                    }
                }else {
                    params.put("pickcontent", DatasBeans.get(options1).getPickerViewText());
                }
                // Reports the selection as the global event "confirmButtonClick".
                mWXSDKInstance.fireGlobalEventCallback("confirmButtonClick", params);
            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        // Picks the setPicker overload that matches the lists left after clearing, giving one, two
        // or three columns.
        if (options2Items.size() > 0){
            if (options3Items.size() > 0){
                pvOptions.setPicker(DatasBeans, options2Items, options3Items);
            }else {
                pvOptions.setPicker(DatasBeans, options2Items);
            }
        }else {
            pvOptions.setPicker(DatasBeans);
        }
        pvOptions.show();
    }
}
