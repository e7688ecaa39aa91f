/*
 * Bottom popup for sending a paid gift, picking one of two server-defined gifts, a quantity and
 * then confirming against the user's balance. The constructor inflates the layout, wires every
 * clickable view to onClick and fetches the two gifts. showPopupWindow refreshes the balance
 * before showing. onClick drives a small state machine over mType (chosen gift), mGiftNum
 * (quantity), PriceTag (first-pick flag) and ListTag (quantity list shown or hidden), reporting
 * list changes through LisviewGone. Confirming runs balance and price checks, then giveGift posts
 * the order and on success refreshes the balance, notifies GiftsPopListener and dismisses.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceInfo_Function.AceChargeAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.TakeGiftAdatper;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.AceDetailGiftBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftList;
import com.garbevik.nj.aidaiplayer.codes.bean.UserInfoBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class AceDetailGiftPop extends PopupWindow implements View.OnClickListener {

    private String videoId;
    private String okamiId;
    private LinearLayout balance_ll;
    private TextView gift_bangbangtang_name_tv;
    private TextView gift_pingdiguo_name_tv;
    private ImageView gift_bangbangtang_iv;
    private ImageView gift_pingdiguo_iv;
    /**
     * Balance as text from the user-info reply; null until getUserInfo succeeds, which the send
     * checks treat as no balance.
     */
    private String mBalanceDjCurrency;
    private TextView balance_tv;
    private TextView djb_num_tv;
    private ImageView add_num_tv;
    private LinearLayout gift_bangbangtang_ll;
    private LinearLayout gift_pingdiguo_ll;
    private TextView gift_bangbangtang_tv;
    /**
     * First gift from the gift-list reply, chosen when mType is "1"; null until getAllGiftInfo
     * succeeds.
     */
    private AceDetailGiftBean.AceDetailGiftData bangbangtangData;
    /**
     * Second gift from the gift-list reply, chosen when mType is "0".
     */
    private AceDetailGiftBean.AceDetailGiftData pingdiguoData;
    private TextView gift_pingdiguo_tv;
    private View conentView;
    private TextView reward_1;
    /**
     * Quantity to send; set to 1 on the first gift tap and replaced by each pick from the quantity
     * list.
     */
    private int mGiftNum = 0;
    /**
     * "1" for the first gift, "0" for the second, null until a gift is tapped; giveGift and the
     * confirm checks depend on it.
     */
    private String mType = null;
    private GiftsPopListener mGiftsPopListener;
    private final ListView lv_gift;
    private final LinearLayout ll_list_content;
    private LinearLayout ll_take;
    private final ImageView gift_left;
    private Context context;
    private RelativeLayout bottom_gifts_ll;
    private View gift_view;
    /**
     * "1" until the first gift tap, then "2", so the quantity is reset to 1 only once per popup
     * instance.
     */
    private String PriceTag = "1";
    /**
     * Either "visible" or "gone", mirroring whether the quantity list is open; most taps close an
     * open list instead of doing their own action.
     */
    private String ListTag = "gone";

    public AceDetailGiftPop(final Activity context, String okamiId) {
        super();
        this.context = context;
        this.okamiId = okamiId;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are replaced by the popup size
        // set below.
        conentView = inflater.inflate(R.layout.pop_ace_detail_gifts, null);
        balance_tv = (TextView) conentView.findViewById(R.id.balance_tv);
        balance_ll = (LinearLayout) conentView.findViewById(R.id.balance_ll);
        djb_num_tv = (TextView) conentView.findViewById(R.id.djb_num_tv);
        add_num_tv =(ImageView) conentView.findViewById(R.id.add_num_tv);
        gift_bangbangtang_ll = (LinearLayout) conentView.findViewById(R.id.gift_bangbangtang_ll);
        gift_pingdiguo_ll = (LinearLayout) conentView.findViewById(R.id.gift_pingdiguo_ll);
        gift_bangbangtang_tv = (TextView) conentView.findViewById(R.id.gift_bangbangtang_tv);
        gift_pingdiguo_tv = (TextView) conentView.findViewById(R.id.gift_pingdiguo_tv);
        gift_bangbangtang_iv = (ImageView) conentView.findViewById(R.id.gift_bangbangtang_iv);
        gift_pingdiguo_iv = (ImageView) conentView.findViewById(R.id.gift_pingdiguo_iv);
        reward_1 = (TextView) conentView.findViewById(R.id.reward_1);
        gift_bangbangtang_name_tv = (TextView) conentView.findViewById(R.id.gift_bangbangtang_name_tv);
        gift_pingdiguo_name_tv = (TextView) conentView.findViewById(R.id.gift_pingdiguo_name_tv);
        lv_gift = (ListView) conentView.findViewById(R.id.lv_gift);
        ll_list_content = (LinearLayout) conentView.findViewById(R.id.ll_list_content);
        ll_take = (LinearLayout) conentView.findViewById(R.id.ll_take);
        gift_left = (ImageView) conentView.findViewById(R.id.gift_left);
        bottom_gifts_ll = (RelativeLayout) conentView.findViewById(R.id.bottom_gifts_ll);
        gift_view = (View) conentView.findViewById(R.id.gift_view);
        // One listener handles every clickable view; onClick tells them apart by view id.
        gift_view.setOnClickListener(this);
        balance_tv.setOnClickListener(this);
        balance_ll.setOnClickListener(this);
        gift_bangbangtang_ll.setOnClickListener(this);
        gift_pingdiguo_ll.setOnClickListener(this);
        ll_take.setOnClickListener(this);
        reward_1.setOnClickListener(this);
        bottom_gifts_ll.setOnClickListener(this);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // Outside touches are not consumed by the popup, so closing is left to the gift_view tap
        // and to showPopupWindow.
        this.setOutsideTouchable(false);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // At construction both gift fields are still null, so this check always passes and the
        // gift list is always requested here.
        if (bangbangtangData == null ||
                StringUtils.isNullOrEmpty(bangbangtangData.price)||
                bangbangtangData.price.equals(0) ||
                pingdiguoData == null||
                StringUtils.isNullOrEmpty(pingdiguoData.price) ||
                pingdiguoData.price.equals("0") ) {
            getAllGiftInfo();
        }

    }
    public void setVideoId(String videoId){
        this.videoId = videoId;
    }

    public void setGiftsListener(GiftsPopListener giftsPopListener) {
        mGiftsPopListener = giftsPopListener;
    }

    private LisviewGone lisviewGone;
    /**
     * Must be called before the popup is clicked, since onClick calls this listener without a null
     * check on several paths.
     */
    public void GiftPopListViewGone(LisviewGone lisviewGone){
        this.lisviewGone = lisviewGone;

    }
    /**
     * Receives "gone" when the quantity list closes, "visible" when it opens and "dismiss" when
     * the shade view is tapped with the list already closed.
     */
    public interface LisviewGone {

        public void MyLisviewGone(String myLisView);
    }

    /**
     * Closes the quantity list and restores the up arrow; the callers also notify lisviewGone
     * themselves.
     */
    public void AcesetVisiBle(){
            ListTag = "gone";
            ll_list_content.setVisibility(View.GONE);
            add_num_tv.setImageResource(R.drawable.gift_up);
    }
    /**
     * Called once the server reply to a gift order contains "success", just before the popup
     * dismisses itself.
     */
    public interface GiftsPopListener {

        /**
         * 送礼成功
         */
        public void giveGiftSuccess();

    }

    //获取用户的信息
    public void getUserInfo() {
        String token = SharePreferenUtils.getString(context, "token", "");
        String imei = "";
        try {
            // A missing device id is replaced by "1"; if the lookup throws, the exception is
            // swallowed and the initial value is sent.
            imei = ExtendUtil.getImei(context);
            if (StringUtils.isNullOrEmpty(imei)) {
                imei = "1";
            }
        } catch (Exception e) {
        }

        OkHttpNewUtils.newPost()
                .url(Urls.GET_USERINFO)
                .addParams("token", token)
                .addParams("imei", imei)
                .addParams("accessSystem", "1")
                .addParams("currentVersion", ExtendUtil.getSeverVersion())
                .addParams("deviceId", PushServiceFactory.getCloudPushService()
                        .getDeviceId())
                .build().execute(new SerializeCallback<UserInfoBean>(new JsonSerializator()) {

            @Override
            public void onResponse(final UserInfoBean response) {
                if (response != null && response.data != null) {

                    // The stored text is reused by the quantity list's "all in" choice and by the
                    // confirm checks, so it must be refreshed before those run.
                    mBalanceDjCurrency = response.data.djCurrency;
                    if (StringUtils.isNullOrEmpty(mBalanceDjCurrency)) {
                        balance_tv.setText(" 0");
                    } else {
                        balance_tv.setText(" " + mBalanceDjCurrency);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });

    }

    private ArrayList<GiftList.DataBean> giftListdata;
    private String GiftJson = "{\"data\":[{\"key\":\"all in\",\"value\":\"清空余额\"},{\"key\":\"1314\",\"value\":\"一生一世\"},{\"key\":\"520\",\"value\":\"我爱你\"},{\"key\":\"188\",\"value\":\"要抱抱\"},{\"key\":\"66\",\"value\":\"一切顺利\"},{\"key\":\"30\",\"value\":\"想你\"},{\"key\":\"10\",\"value\":\"十全十美\"},{\"key\":\"6\",\"value\":\"六六大顺\"}]}";

    private void getAllGiftInfo() {
        OkHttpNewUtils.newPost()
                .url(Urls.URL_GET_ALL_GIFT)
                .addParams("token", SharePreferenUtils.getString(context, "token", ""))
                .addParams("accessSystem", "1")
                .addParams("currentVersion", ExtendUtil.getSeverVersion())
                .tag(this)
                .build()
                .execute(new SerializeCallback<AceDetailGiftBean>(new JsonSerializator()) {
                    @Override
                    public void onResponse(final AceDetailGiftBean response) {
                        // Fewer than two entries leave both gift fields as they were, so sending
                        // stays blocked until a later fetch succeeds.
                        if (response != null && response.data != null && response.data.size() >= 2) {
                            // Order in the reply decides the mapping: entry 0 backs the first gift
                            // view and mType "1", entry 1 the second view and mType "0".
                            AceDetailGiftBean.AceDetailGiftData bangbangtang = response.data.get(0);
                            bangbangtangData = bangbangtang;
                            AceDetailGiftBean.AceDetailGiftData pingdiguo = response.data.get(1);
                            pingdiguoData = pingdiguo;
                            gift_bangbangtang_tv.setText(bangbangtangData.price + "");
                            gift_bangbangtang_name_tv.setText(bangbangtangData.giftName);
                            gift_pingdiguo_tv.setText(pingdiguoData.price + "");
                            gift_pingdiguo_name_tv.setText(pingdiguoData.giftName);

                            if (!StringUtils.isNullOrEmpty(bangbangtangData.img)) {
                                try {
                                    // Image load failures are ignored; the text labels are already
                                    // set, so the gift stays selectable without its picture.
                                    Glide.with(context).load(bangbangtangData.img).into(gift_bangbangtang_iv);
                                } catch (Exception e) {
                                }

                            }
                            if (!StringUtils.isNullOrEmpty(pingdiguoData.img)) {
                                try {
                                    Glide.with(context).load(pingdiguoData.img).into(gift_pingdiguo_iv);
                                } catch (Exception e) {
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    private void giveGift() {

        TCAgent.onEvent(context, "选择打赏数量", "" + mGiftNum);
        AceDetailGiftBean.AceDetailGiftData data;
        // Any mType other than "1" sends the second gift; onClick guarantees mType is set before
        // this is reached.
        if (mType.equals("1")) {
            data = bangbangtangData;
        } else {
            data = pingdiguoData;
        }

        OkHttpNewUtils.newPost()
                .url(Urls.URL_GIVE_GIFT)
                .addParams("token", SharePreferenUtils.getString(context, "token", ""))
                .addParams("okamiId", okamiId)
                .addParams("videoId", StringUtils.getRealOrEmpty(videoId))
                .addParams("giftId", data.id)
                .addParams("giftType", data.type)
                .addParams("giftPrice", data.price)
                .addParams("quantity", mGiftNum + "")
                .addParams("accessSystem", "1")
                .addParams("currentVersion", ExtendUtil.getSeverVersion())
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onResponse(String response) {
                        // Success is detected by substring in the reply; any other body leaves the
                        // popup open with no message.
                        if (!StringUtils.isNullOrEmpty(response) && response.contains("success")) {

                            TCAgent.onEvent(context, "确认打赏");
                            UIUtils.showToast("送礼成功", context);
                            // Refreshes the balance text after the charge, then the popup closes.
                            getUserInfo();
                            if (mGiftsPopListener != null) {
                                mGiftsPopListener.giveGiftSuccess();
                            }
                            dismiss();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        UIUtils.showToast("网络异常,请稍后重试", context);
                    }

                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the bottom area only closes the quantity list, never the popup.
            case R.id.bottom_gifts_ll:
                AcesetVisiBle();
                lisviewGone.MyLisviewGone("gone");
                ListTag = "gone";

                break;
            case R.id.gift_view://用来消失View的
            // With the list open the tap closes only the list; otherwise the host is asked to
            // dismiss the popup.
            if("visible".equals(ListTag)){
                AcesetVisiBle();
                lisviewGone.MyLisviewGone("gone");
                ListTag = "gone";

            }else{
                lisviewGone.MyLisviewGone("dismiss");
            }

                break;
            case R.id.gift_bangbangtang_ll:
                add_num_tv.setVisibility(View.VISIBLE);
                ll_take.setVisibility(View.VISIBLE);
                //只有第一次才归零
                if("1".equals(PriceTag)){
                    mGiftNum = 1;
                    djb_num_tv.setText("1");
                    PriceTag = "2";
                }
                // If the quantity list is open, this tap only closes it and does not change the
                // selected gift.
                if("visible".equals(ListTag)){
                    AcesetVisiBle();
                    lisviewGone.MyLisviewGone("gone");
                    ListTag = "gone";
                }else {
                    Spy.grubHere(BaseApplication.getContext(), "okamivideo_gift", Spy.data$Id$Phone(BaseApplication.getContext()));
                    mType = "1";
                    // Highlights the chosen gift and clears the other, so exactly one background
                    // is set.
                    gift_bangbangtang_ll.setBackgroundResource(R.drawable.ace_detail_money_bg);
                    gift_pingdiguo_ll.setBackgroundResource(0);
                }
                break;
            case R.id.gift_pingdiguo_ll:
                add_num_tv.setVisibility(View.VISIBLE);
                ll_take.setVisibility(View.VISIBLE);
                //只有第一次才归零
                if("1".equals(PriceTag)){
                    mGiftNum = 1;
                   djb_num_tv.setText("1");
                    PriceTag = "2";
                }
                // Same rule as the first gift: an open list is closed instead of switching gift.
                if("visible".equals(ListTag)){

                    AcesetVisiBle();
                    lisviewGone.MyLisviewGone("gone");
                    ListTag = "gone";
                }else {
                    Spy.grubHere(BaseApplication.getContext(), "okamivideo_gift", Spy.data$Id$Phone(BaseApplication.getContext()));

                    mType = "0";
                    gift_bangbangtang_ll.setBackgroundResource(0);
                    gift_pingdiguo_ll.setBackgroundResource(R.drawable.ace_detail_money_bg);
                }
                break;
            // The balance row and the balance text both open the recharge screen.
            case R.id.balance_ll:
                TCAgent.onEvent(context, "钻石-充值");
                Intent intent1 = new Intent(context, AceChargeAct.class);
                context.startActivity(intent1);
                break;
            case R.id.balance_tv:
                TCAgent.onEvent(context, "钻石-充值");
                Intent intent = new Intent(context, AceChargeAct.class);
                context.startActivity(intent);
                break;
                //点击那基础的六呀等数量
            case R.id.ll_take:
                if("visible".equals(ListTag)){
                    AcesetVisiBle();
                    lisviewGone.MyLisviewGone("gone");
                    ListTag = "gone";
                }else {
                Spy.grubHere(BaseApplication.getContext(), "okamivideo_tipping", Spy.data$Id$Phone(BaseApplication.getContext()));
                // The list opens only after both gifts loaded and a gift was chosen; without gift
                // data the tap does nothing.
                if (bangbangtangData != null && pingdiguoData != null) {
                    if (!StringUtils.isNullOrEmpty(mType)) {

                        try {
                            // The options come from the fixed GiftJson string, rebuilt on each
                            // open; a parse failure leaves the previous adapter in place.
                            GiftList giftList = JSONObject.parseObject(GiftJson, GiftList.class);
                            giftListdata = (ArrayList<GiftList.DataBean>) giftList.getData();
                            TakeGiftAdatper takeGiftAdatper = new TakeGiftAdatper(context, giftListdata);
                            lv_gift.setAdapter(takeGiftAdatper);
                        } catch (Exception e) {
                        }

                            lv_gift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    String value = giftListdata.get(position).getKey();

                                    // Reset to 0 so a pick replaces the quantity rather than
                                    // adding to it; picking "520" after "66" gives 520, not 586.
                                    mGiftNum = 0;
                                    // "all in".contains(value) matches the "all in" key; every
                                    // numeric key falls to the else branch.
                                    if ("all in".contains(value)) {

                                        // The price of the currently selected gift is used; a
                                        // non-numeric price becomes 0, and the next line then uses
                                        // the whole balance as the count.
                                        int price = NumberUtil.getInteger(("1".equals(mType) ? bangbangtangData : pingdiguoData).price, 0);
                                        int balance = NumberUtil.getInteger(mBalanceDjCurrency, 0);
                                        // Uses as many gifts as the balance affords, e.g. a balance
                                        // "300" and price 6 give quantity 50. A non-numeric balance gives 0.
                                        mGiftNum += price > 0 ? balance / price : balance;
                                        djb_num_tv.setText(mGiftNum + "");
                                    } else {
                                        // A non-numeric key would count as 0, which the confirm
                                        // check later rejects as no quantity.
                                        djb_num_tv.setText((mGiftNum + NumberUtil.getInteger(value, 0)) + "");
                                        mGiftNum += NumberUtil.getInteger(value, 0);
                                    }
                                    TCAgent.onViewItem("打赏", "礼物", "礼物",mGiftNum);
                                    LogUtils.i("我选完礼物的数量"+mGiftNum);
                                    ll_list_content.setVisibility(View.GONE);
                                    add_num_tv.setImageResource(R.drawable.gift_up);
                                    lisviewGone.MyLisviewGone("gone");
                                    ListTag = "gone";
                                }
                            });
                        // State and arrow are switched before notifying the host, so a tap
                        // arriving next sees the list as open.
                        ListTag = "visible";
                        add_num_tv.setImageResource(R.drawable.gift_down);
                        ll_list_content.setVisibility( View.VISIBLE);
                        lisviewGone.MyLisviewGone("visible");

                    } else {
                        UIUtils.showToast("请选择礼物",context);
                    }
                }
                }
                break;
            case R.id.reward_1:
                LogUtils.i("我去打赏拿到礼物的数量"+mGiftNum);
                // Checks run in order: gift chosen, positive balance, positive quantity, gift data
                // loaded, then balance against quantity times price.
                if (StringUtils.isNullOrEmpty(mType)) {
                    UIUtils.showToast("请选择礼物",context);
                } else {
                    if (!StringUtils.isNullOrEmpty(mBalanceDjCurrency) &&
                            NumberUtil.getInteger(mBalanceDjCurrency) > 0) {
                        if (mGiftNum<=0) {

                            UIUtils.showToast("请选择礼物数量",context);
                            return;
                        }
                        // Missing gift data triggers a new fetch and stops here; the user must tap
                        // again after it arrives.
                        if (bangbangtangData == null || pingdiguoData == null) {
                            getAllGiftInfo();
                            UIUtils.showToast("礼物加载中,请稍后", context);
                            return;
                        }
                        if(mType.equals("1")){
                            // For example a balance of 100, price 6 and quantity 20 needs 120, so
                            // this shows the insufficient-balance message and nothing is sent.
                            if (NumberUtil.getInteger(mBalanceDjCurrency) < mGiftNum * NumberUtil.getInteger(bangbangtangData.price, 0)) {
                                UIUtils.showToast("钻石不足",context);
                                return;
                            }
                        }else if(mType.equals("0")){
                            if (NumberUtil.getInteger(mBalanceDjCurrency) < mGiftNum * NumberUtil.getInteger(pingdiguoData.price, 0)) {
                                UIUtils.showToast("钻石不足",context);
                                return;
                            }
                        }

                        // Re-checks the balance text before sending; after the positive-balance
                        // check above this branch is always taken.
                        if(!StringUtils.isNullOrEmpty(mBalanceDjCurrency)&&!mBalanceDjCurrency.equals("0")){
                             giveGift();
                        }else{
                            UIUtils.showToast("钻石不足",context);
                        }
                    }else {
                        UIUtils.showToast("钻石不足,请充值钻石",context);
                    }


                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a second call while showing dismisses instead of showing again.
        if (!this.isShowing()) {
            // The balance is requested before showing, so the popup may briefly display the old or
            // empty balance until the reply arrives.
            getUserInfo();

            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }


}
