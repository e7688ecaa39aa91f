/*
 * Fills the order detail screen of an OrderDetailsActivity from the order bean in act.orderInfo,
 * writing text, lists, images and countdowns into that activity's views and choosing which action
 * buttons to show. notifyOrderInfo fills the fixed parts and ends by calling setState, which
 * switches on the order's main status code to set the status texts, start the clock and build a
 * StateNewBtnAdapter that reports presses back to this object. Presses arrive in onCLick, which
 * switches on the same status code and then on the button label, and opens screens, pop-ups or
 * dialogs or sends requests through the activity's presenter and helper. The pop-up methods share
 * the activity's rPop, aPop and cPop fields, so a pop-up that is still showing is dismissed before
 * a new one is shown. act.orderInfo must be loaded before any method that reads the order runs.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.PhotoNewPagerActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderCuidanActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderDetailsActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.OkamildHomeActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.MultiTypeAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateNewBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.NewOrderDetailBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderPicBean;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.TimeUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;
import com.garbevik.nj.aidaiplayer.codes.view.widget.OrderLabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DLNewView implements StateNewBtnAdapter.onBtnClickListener {
    /**
     * Dialog for confirming that a complaint is withdrawn; showDialog creates it on first use and
     * reuses it afterwards. showDelayOrderDiaLog uses its own local dialog and never touches this
     * field.
     */
    private Dialog dialog;
    /**
     * Owning screen; every view, pop-up field, presenter and helper used here is reached through
     * it.
     */
    OrderDetailsActivity act;
    public DLNewView(OrderDetailsActivity act){
        this.act = act ;
        init();
    }
    public void init(){

    }
    /**
     * Returns a whole number from 50 to 10000: Math.random() is below 1, so the product with 9951
     * truncates to 0..9950, and 50 is added. It fills the "number" query parameter of the share
     * link.
     */
    private int random() {
        int Min = 50;
        int result = Min + (int) (Math.random() * ((9901) + 50));
        return result;
    }
    /**
     * Writes every order field into the activity's views, rebuilding the role and extra-charge
     * rows from scratch, then hands over to setState for the status-specific part.
     */
    public void  notifyOrderInfo(){
        final NewOrderDetailBean.DataBean info = act.orderInfo;
        act.view_ordermarkh1.setText(info.getOrderTime());
        // Statuses "10" and "0" hide the finish-time row; every other status shows it with the
        // expected finish time.
        if("10".equals(info.getOrderMainStatus())||"0".equals(info.getOrderMainStatus())){
            act.ll_order_finish.setVisibility(View.GONE);
        }else{
            act.ll_order_finish.setVisibility(View.VISIBLE);
            act.tv_order_details_shouldFinishOrderTime.setText(info.getShouldFinishOrderTimeShow());
        }
        act.view_ordermarkh3.setText(info.getOrderNumber());
        // An empty second or third title hides its view instead of showing blank text.
        if(!"".equals(info.getSecondTitle())){
            act.orderInfoh2.setText(info.getSecondTitle());
        }else{
            act.orderInfoh2.setVisibility(View.GONE);
        }
        act.orderInfoh1.setText(info.getFirstTitle());
        if(!"".equals(info.getThirdTitle())){
            act.orderInfoh3.setText(info.getThirdTitle());
        }else{
            act.orderInfoh3.setVisibility(View.GONE);
        }
        // The fourth title is shown only when the third title is non-empty. It gets a red suffix
        // when the delay time is neither "0" nor empty, and an extra red note when
        // getForbidIndulge() is "20". For example, fourth title "8", delay "2" and forbidIndulge
        // not "20" give "8小时+2小时", with "+2小时" in #E52D24.
        if(!"".equals(info.getThirdTitle())){
            if (!"0".equals(info.getDelayTime()) && !"".equals(info.getDelayTime())) {
                if ("20".equals(info.getForbidIndulge())) {
                    act.orderInfoh4.setText(Html.fromHtml(info.getForthTitle()+"小时<font color='#E52D24'> 防沉迷已加时 +"+info.getDelayTime()+"小时</font>"));
                } else {
                    act.orderInfoh4.setText(Html.fromHtml(info.getForthTitle()+ "小时<font color='#E52D24'>+" + info.getDelayTime()+"小时</font>"));
                }

            } else {
                if ("20".equals(info.getForbidIndulge())) {
                    act.orderInfoh4.setText(Html.fromHtml(info.getForthTitle() + "小时<font color='#E52D24'> 防沉迷已加时</font>"));
                }else{
                    // With no delay and no "20" flag, the text is set as plain text, so no HTML is
                    // parsed.
                    act.orderInfoh4.setText(info.getForthTitle()+"小时");
                }
            }
        }else{
            act.orderInfoh4.setVisibility(View.GONE);
        }
        //游戏角色信息
        act.ll_order_detail_rolelist.removeAllViews();
        // Each call inflates one row per role entry. The removeAllViews just before this loop
        // stops a repeat call from stacking duplicate rows.
        for(int i=0;i<act.orderInfo.getRoleList().size();i++){
            View view = View.inflate(act,R.layout.item_order_details_rolelist,null);
            final TextView tv_item_role_title = (TextView) view.findViewById(R.id.tv_item_role_title);
            final TextView tv_item_role_value = (TextView) view.findViewById(R.id.tv_item_role_value);
            LinearLayout ll_item_role_copy = view.findViewById(R.id.ll_item_role_copy);
            final TextView tv_item_role_copy = view.findViewById(R.id.tv_item_role_copy);
            tv_item_role_title.setText(act.orderInfo.getRoleList().get(i).getTitle());
            tv_item_role_value.setText(act.orderInfo.getRoleList().get(i).getValue());
            // The copy action copies the text already shown in the value view of that row.
            tv_item_role_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UnitTo.copyStr(act,tv_item_role_value);
                }
            });
            // The copy control is shown only for the rows titled "游戏账号" and "登录密码"; every other
            // role row hides it.
            if(act.orderInfo.getRoleList().get(i).getTitle().equals("游戏账号")||
                    act.orderInfo.getRoleList().get(i).getTitle().equals("登录密码")){
                ll_item_role_copy.setVisibility(View.VISIBLE);
            }else {
                ll_item_role_copy.setVisibility(View.GONE);
            }
            act.ll_order_detail_rolelist.addView(view);
        }
        //附加价格信息
        act.ll_order_details_addtional.removeAllViews();
        act.ll_order_details_additionalList.removeAllViews();
        // Each extra-charge entry produces two views: a title-and-price row in
        // ll_order_details_addtional, and a small red tag with the same title in
        // ll_order_details_additionalList. Both containers are cleared above so the two lists stay
        // the same length.
        for(int i=0;i<act.orderInfo.getAdditionalList().size();i++){
            View view = View.inflate(act,R.layout.item_order_details_additional,null);
            TextView tv_item_additional_title = (TextView) view.findViewById(R.id.tv_item_additional_title);
            tv_item_additional_title.setText(act.orderInfo.getAdditionalList().get(i).getTitle());
            TextView tv_item_additional_price = (TextView) view.findViewById(R.id.tv_item_additional_price);
            tv_item_additional_price.setText(Kits.getMoneyType(act.orderInfo.getAdditionalList().get(i).getValue()));
            TextView textView = new TextView(act);
            //设置textView的参数
            ViewGroup.LayoutParams lp1;
            lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) lp1).setMargins(10, 0, 10, 0);
            textView.setLayoutParams(lp1);
            textView.setBackgroundResource(R.drawable.bg_order_detail_additional);
            textView.setTextColor(act.getResources().getColor(R.color.color_e52d24));
            textView.setText(act.orderInfo.getAdditionalList().get(i).getTitle());
            textView.setTextSize(10);
            act.ll_order_details_additionalList.addView(textView);
            act.ll_order_details_addtional.addView(view);
        }
        act.manager = new LinearLayoutManager(act);
        act.manager2 = new LinearLayoutManager(act);
        act.manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        act.manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Of the two horizontal managers created above, only manager2 is attached here, to the
        // button list.
        act.recyclerBtn.setLayoutManager(act.manager2);
        act.view_orderTypeStr.setText(info.getMainTitle());
        // For status "90" the countdown text is left as is. For every other status, setState
        // rewrites all four status texts through setStateStr, so the values written here and in
        // the next branch last only until that call.
        if(!info.getOrderMainStatus().equals("90"))
            act.stateStr4.setText(info.getCountDown());
        if("10".equals(info.getOrderMainStatus())){
            act.stateStr1.setText("已安排");
        }else{
            act.stateStr1.setText(info.getOrderStatus());
        }
        act.priceh1.setText(Kits.getMoneyType(info.getOrderMoney()));
        act.priceh3.setText(Kits.getMoneyType(info.getCouponMoney()));
        act.priceh4.setText(Kits.getMoneyType(info.getRealMoney()));
        act.tv_order_details_acename.setText(info.getSellerName());
        Glide.with(act).load(info.getSmallIcon()).into(act.view_orderIcon);
        act.recyclerView.removeAllViews();
        // Start screenshots come first in the list, then end screenshots, each tagged with its own
        // title. Splitting on commas stops at the first entry whose text is "null", so nothing
        // after it is added.
        String[] mdatasStar = info.getServiceStartImage().split(",");
        final ArrayList<OrderPicBean> photos = new ArrayList<>();
        for(int i=0;i<mdatasStar.length;i++){
            if("null".equals(mdatasStar[i]))
                break;
            OrderPicBean orderPicBean = new OrderPicBean();
            orderPicBean.setPhoto(mdatasStar[i]);
            orderPicBean.setTitle("代练前段位截图");
            photos.add(orderPicBean);
        }
        // End screenshots are read only when the field is a non-empty string.
        if(!"".equals(info.getServiceEndImage())) {
            String[] mdatas = info.getServiceEndImage().split(",");
            for (int i = 0; i < mdatas.length; i++) {
                if ("null".equals(mdatas[i]))
                    break;
                OrderPicBean orderPicBean = new OrderPicBean();
                orderPicBean.setPhoto(mdatas[i]);
                orderPicBean.setTitle("代练后段位截图");
                photos.add(orderPicBean);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        act.recyclerView.setLayoutManager(layoutManager);
        SimpleAdapter<OrderPicBean> mAdaapter = new SimpleAdapter<OrderPicBean>(act, photos, R.layout.item_order_detitle_photo) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, OrderPicBean data, final int position) {
                holder.setText(R.id.tv_order_detail_title,data.getTitle());
                Glide.with(act).load(data.getPhoto()).into((ImageView) holder.getView(R.id.iv_order_detail_pic));
            }
        };
        act.recyclerView.setAdapter(mAdaapter);
        // A tap opens the pager with the whole photo list and the tapped position, so the viewer
        // can page through both the start and end images.
        mAdaapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent();
                intent.setClass(act, PhotoNewPagerActivity.class);
                intent.putExtra("photos",photos);
                intent.putExtra("action","2");
                intent.putExtra("current_item",postion);
                act.startActivity(intent);
            }
        });
        //加载头像
        Glide.with(BaseApplication.getContext()).load(info.getUserHead()).dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideCircleTransform(act))
                .into(act.aceIcon);
        // Must run last: it overwrites the status texts set above and installs the button adapter.
        setState();
    }
    /**
     * Maps the order's main status code to the status texts, the countdown clock and a list of
     * button entries. Each entry is written as "flag,label"; the cases in onCLick compare against
     * the label after the comma. A status that assigns no entries leaves the array empty, so no
     * buttons are shown.
     */
    private void setState(){
        NewOrderDetailBean.DataBean info = act.orderInfo;//订单总信息
        // The clock is hidden and its caption cleared first, so only branches with a positive
        // countdown show them again.
        visionView(act.clock, View.GONE);
        act.countStr.setText("");
        // getCountDown() must be a numeric string, because Long.parseLong throws
        // NumberFormatException otherwise. The value is passed unchanged to act.clock.start.
        long formatStr = Long.parseLong(info.getCountDown());
        String[] btns=new String[0];
        switch (info.getOrderMainStatus()) {
            case "0":
                visionView(act.connPart, View.GONE);
                // Status "0" asks the helper for the payment time of this order and offers cancel
                // and pay.
                act.drone.helper.getTimeForPay(info.getOrderId());
                setStateStr(info.getOrderStatus(), "", "","");
                btns= new String[]{"0,取消订单","1,去支付"};
                break;
            case "10"://已安排 有取消按钮
                visionView(act.connPart, View.GONE);
                if("10".equals(info.getOrderMainStatus())){
                    act.stateStr1.setText("已安排");
                }else{
                    act.stateStr1.setText(info.getOrderStatus());
                }
                setStateStr("10".equals(info.getOrderMainStatus())?"已安排":info.getOrderStatus(), "", "","");
                // While TimeUtil.compare_date_day returns true for the current time and the order
                // time, the order can be cancelled; otherwise the only action is to urge the
                // order.
                if(TimeUtil.compare_date_day(info.getNowTime(),info.getOrderTime())){
                    btns= new String[]{"0,取消订单"};
                }else{
                    btns= new String[]{"0,催单"};}
                break;
            case "20":
                act.ll_order_details_pic.setVisibility(View.GONE);
                // With no complaint (complainId "0") and a positive countdown, the service
                // countdown runs. A countdown of zero or less shows "已超时" in the fourth status
                // text instead.
                if (info.getComplainId().equals("0")) {
                    if (formatStr>0) {
                        act.clock.start(formatStr);
                        act.countStr.setText("服务倒计时");
                        visionView(act.clock, View.VISIBLE);
                        visionView(act.countStr, View.VISIBLE);
                        setStateStr(info.getOrderStatus(), "", "","");

                    } else {
                        setStateStr(info.getOrderStatus(), "", "", "已超时");
                    }
                } else {
                    setStateStr(info.getOrderStatus(), "", "","");
                }
                // With no complaint, the button depends on the refund count: two or more earlier
                // refunds offer "申请维权", fewer offer "申请退款". With a complaint, dispute "10" shows
                // the refund details. Otherwise a non-empty complaint number other than "0" shows
                // the complaint details. A complaint raised by user type "0" offers withdrawal
                // only while supervisor review is "0". Any other combination leaves no buttons.
                if(info.getComplainId().compareTo("0")==0){
                    if(info.getRefundCount()>=2){
                        btns=new String[]{"0,申请维权"};
                    }else{
                        btns=new String[]{"0,申请退款"};
                    }
                }else{
                    if(info.getDispute().equals("10")){
                        btns=new String[]{"0,退款详情"};
                    }else{
                        if(!info.getComplainNumber().equals("")&&!info.getComplainNumber().equals("0")){
                            btns=new String[]{"0,维权详情"};
                        }else{
                            if(info.getComplainUserType().equals("0")){
                                if(info.getSupervisorReview().equals("0")){
                                    btns=new String[]{"0,撤销维权","0,维权详情"};
                                }else{
                                    btns=new String[]{"0,维权详情"};
                                }
                            }
                        }
                    }
                }
                break;
            case "25":
                act.ll_order_details_pic.setVisibility(View.VISIBLE);
                if (info.getComplainId().equals("0")) {
                    if (formatStr>0) {
                        act.clock.start(formatStr);
                        act.countStr.setText("服务倒计时");
                        visionView(act.clock, View.VISIBLE);
                        visionView(act.countStr, View.VISIBLE);
                        setStateStr(info.getOrderStatus(), "", "","");

                    } else {
                        setStateStr(info.getOrderStatus(), "", "", "已超时");
                    }
                } else {
                    setStateStr(info.getOrderStatus(), "", "","");
                }
                if(info.getComplainId().equals("0")){
                    // When isDelay() is true, extending the time is not offered again; otherwise
                    // it is offered only while the countdown is still positive.
                    if(info.isDelay()){
                        btns=new String[]{"0,申请维权"};
                    }else{
                        if(formatStr>0){
                            btns=new String[]{"0,延长时长","0,申请维权"};
                        }else{
                            btns=new String[]{"0,申请维权"};
                        }
                    }
                }else{
                    // With a complaint, only dispute "20" produces buttons, chosen by the same
                    // number, user type and review rules as in status "20".
                    if(info.getDispute().equals("20")){
                        if(!info.getComplainNumber().equals("")&&!info.getComplainNumber().equals("0")){
                            btns=new String[]{"0,维权详情"};
                        }else{
                            if(info.getComplainUserType().equals("0")){
                                if(info.getSupervisorReview().equals("0")){
                                    btns=new String[]{"0,撤销维权","0,维权详情"};
                                }else{
                                    btns=new String[]{"0,维权详情"};
                                }
                            }
                        }
                    }
                }
                break;
            case "30":
                act.ll_order_details_pic.setVisibility(View.VISIBLE);
                if (info.getComplainId().equals("0")) {
                    if (formatStr>0) {
                        act.clock.start(formatStr);
                        // Status "30" reuses the clock for an automatic receipt countdown. A
                        // countdown at or below zero leaves the fourth status text empty, unlike
                        // the "已超时" shown in statuses "20" and "25".
                        act.countStr.setText("自动收货倒计时");
                        visionView(act.clock, View.VISIBLE);
                        visionView(act.countStr, View.VISIBLE);
                        setStateStr(info.getOrderStatus(), "", "","");

                    } else {
                        setStateStr(info.getOrderStatus(), "", "", "");
                    }
                } else {
                    setStateStr(info.getOrderStatus(), "", "", "");
                }
                if (info.getComplainId().equals("0")) {
                    btns=new String[]{"0,申请维权","1,确认收货"};
                }else{
                    if(!info.getComplainNumber().equals("")&&!info.getComplainNumber().equals("0")){
                        btns=new String[]{"0,维权详情"};
                    }else{
                        if(info.getComplainUserType().equals("0")){
                            if(info.getSupervisorReview().equals("0")){
                                btns=new String[]{"0,撤销维权","0,维权详情"};
                            }else{
                                btns=new String[]{"0,维权详情"};
                            }
                        }
                    }
                }
                break;
            case "80":
                setStateStr(info.getOrderStatus(), "", "", "");
                // Status "80" shows buttons only when there is no complaint. Dispute "10" gives
                // the refund details and dispute "20" gives the complaint details plus reorder.
                // Any other dispute shows the pictures and offers reorder, plus a share button
                // unless isShared() is true.
                if (info.getComplainId().equals("0")) {
                    if(info.getDispute().equals("10")){
                        btns=new String[]{"0,退款详情"};
                    }else{
                        if(info.getDispute().equals("20")){
                            btns=new String[]{"0,维权详情","1,再来一单"};
                        }else{
                            act.ll_order_details_pic.setVisibility(View.VISIBLE);
                            if(info.isShared()){
                                btns=new String[]{"1,再来一单"};
                            }else{
                                btns=new String[]{"1,分享获碎钻","1,再来一单"};
                            }
                        }
                    }
                }
                break;
            // Status "90" only hides the contact area and keeps the status texts from earlier.
            case "90":
                act.connPart.setVisibility(View.GONE);
                break;
            default:
                    setStateStr(info.getOrderStatus(), "", "", "");
                break;
        }
        // A new adapter is built on every call and given this object as its click listener;
        // notifyData then passes the same entries along with act.funBtn.
        act.btnAdapter = new StateNewBtnAdapter(act,btns,this);
        act.recyclerBtn.setAdapter(act.btnAdapter);
        act.btnAdapter.notifyData(act.funBtn, btns);
    }

    @Override
    public void onCLick(View view, String btnStr) {

        switch (act.orderInfo.getOrderMainStatus()){
            case "0":
                switch (btnStr) {
                    case "取消订单":
                        // Both cancel paths ask the helper for cancel reasons, with "0","0" for
                        // status "0" and "0","1" for status "10".
                        act.drone.helper.getOrderCancleReason("0","0");
                        break;
                    case "去支付":
                        // The amount is rounded to the nearest cent after multiplying by 100.
                        // For example, "19.99" gives 1998.9999999999998 and is recorded as 1999.
                        double talkDataendPrice = Double.valueOf(act.orderInfo.getOrderMoney())*100;
                        Order order = Order.createOrder(act.orderInfo.getOrderId(), (int) Math.round(talkDataendPrice), "CNY");
                        // The order is recorded with TCAgent under the account from BaseUserInfo
                        // before the pay screen opens. The order screen then finishes, so the user
                        // does not come back to it.
                        TCAgent.onPlaceOrder(BaseUserInfo.getInstance().getAccount(), order);
                        UnitTo.gotoNewPay(act.orderInfo.getOrderMoney(),"订单支付",act.orderInfo.getOrderId(),act.orderInfo.getGameServiceId(),
                                act.orderInfo.getWorkRoom(),"0",act,act.orderInfo.getAppointOrder());
                        act.finish();
                        break;
                }
                break;
            case "10":
                switch (btnStr) {
                    case "取消订单":
                        act.drone.helper.getOrderCancleReason("0","1");
                        break;
                    case "催单":
                        Intent intent = new Intent();
                        intent.setClass(act, OrderCuidanActivity.class);
                        act.startActivity(intent);
                        break;
                }
                break;
            case "20":
                switch (btnStr) {
                    case "申请维权":
                        complaining();
                        break;
                    case "维权详情":
                        complaining();
                        break;
                    case "申请退款":
                        refunding(false);
                        break;
                    case "退款详情":
                        refunding(true);
                        break;
                    case "撤销维权":
                        showDialog(act.orderInfo.getComplainId());
                        break;
                }
                break;
            case "25":
                switch (btnStr) {
                    case "申请维权":
                        complaining();
                        break;
                    case "维权详情":
                        complaining();
                        break;
                    case "退款详情":
                        refunding(true);
                        break;
                    case "撤销维权":
                        showDialog(act.orderInfo.getComplainId());
                        break;
                    case "延长时长":
                        TCAgent.onEvent(act, "dd_ycsc");
                        showDelayOrderDiaLog(act.orderInfo.getOrderId());
                        break;
                }
                break;
            case "30":
                switch (btnStr) {
                    case "确认收货":
                        act.setOrderFinish();
                    break;
                    case "申请维权":
                        complaining();
                        break;
                    case "维权详情":
                        complaining();
                        break;
                    case "撤销维权":
                        showDialog(act.orderInfo.getComplainId());
                        break;
                }
                break;
            case "80":
                switch (btnStr) {
                    case "退款详情":
                        refunding(true);
                        break;
                    case "维权详情":
                        complaining();
                        break;
                    case "再来一单":
                        // The event name combines the order's main title with a fixed suffix. The
                        // seller type for the profile screen is read from the intent that started
                        // the activity.
                        TCAgent.onEvent(act, act.orderInfo.getMainTitle()+"_ddn_zlyd");
                        gotoOkmild( act.orderInfo.getSellerId(),act.orderInfo.getGameServiceId(),act.orderInfo.getWorkRoom(),
                                act.getIntent().getStringExtra("okamiType"));
                        break;
                    case "分享获碎钻":
                        Intent intent = new Intent();
                        intent.setClass(act, WebViewActivity.class);//使用WebViewActivity显示网页
                        // The share link carries the login token, the order id, the stored "id"
                        // value as inviteId, and a number from random().
                        intent.putExtra("url", H5.share+"?token="+UnitTo.getToken(act)+
                                "&orderId="+act.orderInfo.getOrderId()+"&inviteId="+UnitTo.getString(act,"id")+"&number="+random());//拼接网址
                        intent.putExtra("title", "分享获碎钻"); //传递标题
                        intent.putExtra("isShowHead",false);//是否显示标题
                        intent.putExtra("classify", "1");
                        act.startActivity(intent);
                        break;
                }
                break;
            case "90":
                switch (btnStr) {
                    case "退款详情":
                        refunding(true);
                        break;
                    case "维权详情":
                        complaining();
                        break;
                }
                break;
        }
    }
    /**
     * 跳转到大神主页
     */
    public void gotoOkmild(String okmildId, String gameserviceId, String roomId, String sellerType) {
        Intent intent = new Intent(act, OkamildHomeActivity.class);
        intent.putExtra("okamiId", okmildId);
        intent.putExtra("serviceId", gameserviceId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isOrder", true);
        intent.putExtra("okamiType", sellerType);
        act.startActivity(intent);
    }
    /**
     * Writes all four status lines in one call; passing "" clears a line.
     */
    private void setStateStr(String title, String title2, String title3, String title4) {
        act.stateStr1.setText("");
        act.stateStr2.setText("");
        act.stateStr3.setText("");
        act.stateStr4.setText("");
        act.stateStr1.setText(title);
        act.stateStr2.setText(title2);
        act.stateStr3.setText(title3);
        act.stateStr4.setText(title4);
    }
    /**
     * 撤销维权确认窗
     *
     * @param complainId
     */
    private void showDialog(final String complainId) {
        View view = View.inflate(act, R.layout.dialog_confirm_cancel, null);
        ((TextView)view.findViewById(R.id.tv_bank_cancel_tip)).setText("您确认撤销维权吗？撤销后，您可再次申请维权。");

        TextView view_tipConfirm = (TextView) view.findViewById(R.id.view_tipConfirm);
        TextView view_tipCancle = (TextView) view.findViewById(R.id.view_tipCancle);
        view_tipConfirm.setText("确定");
        if (dialog == null)
            dialog = new Dialog(act, R.style.dialogstyle);
        dialog.setContentView(view);
        view_tipCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view_tipConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the dialog is dismissed; the dialog closes without
                // waiting for the response.
                cancelComplain(complainId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Sends only the complaint id to Urls.COMPLAIN_USER through the activity's HTTP presenter; the
     * response is handled outside this method.
     */
    private void cancelComplain(String complainId){
        Map<String, Object> params = new HashMap<>();
        params.put("complainId", complainId);
        act.getHttpPresenter().sendRequest(Urls.COMPLAIN_USER, params);
    }
    /**
     * A countdown of zero or more starts the clock with the order-closing caption and clears the
     * fourth status text. A negative value shows "自动取消订单" and leaves the clock as it was. The
     * countdown must be a numeric string.
     */
    public void setDateStr(String countdown) {
        long formatStr = Long.parseLong(countdown);
        if(formatStr>=0) {
            act.clock.start(formatStr);
            act.countStr.setText("订单关闭倒计时");
            visionView(act.clock,View.VISIBLE);
            visionView(act.countStr,View.VISIBLE);
            act.stateStr4.setText("");
        }else{
            act.stateStr4.setText("自动取消订单");
        }
    }
    /**
     * Makes the clock visible before starting it with the given count.
     */
    public void setClock(long scends){
        visionView(act.clock, View.VISIBLE);
        act.clock.start(scends);
    }
    /**
     * 退款管理 此处是用户取消和管理退款记录
     */
    public void refunding(boolean isRefunding) {
        if(isRefunding){
            Intent compalin = new Intent(act, DLUserNewRefundAct.class);
            compalin.putExtra("payId", act.orderInfo.getPayId());
            compalin.putExtra("okamiId", act.orderInfo.getSellerId());
            compalin.putExtra("orderNo", act.orderInfo.getOrderNumber());
            compalin.putExtra("complainId" , act.orderInfo.getComplainId());
            compalin.putExtra("orderId" , act.ORDER_ID);
            act.startActivity(compalin);
        }else{
            act.drone.helper.getOrderRefundReason();
        }
    }
    /**
     * 维权管理 此处是用户管理申请或维权记录
     */
    public void complaining() {
        //用户控制维权
        if(act.orderInfo.getComplainId().equals("0")) {
            Intent compalin = new Intent(act, DLUserComplainNewAct.class);
            compalin.putExtra("orderId", act.orderInfo.getOrderId());
            compalin.putExtra("payId", act.orderInfo.getPayId());
            compalin.putExtra("okamiId", act.orderInfo.getSellerId());
            compalin.putExtra("orderNo", act.orderInfo.getOrderNumber());
            compalin.putExtra("complainId" , act.orderInfo.getComplainId());
            act.startActivity(compalin);
        }else{
            Intent compalin = new Intent(act, DLUserComplainNewListAct.class);//个人中心维权
            compalin.putExtra(Strings.complainId, act.orderInfo.getComplainId() );
            compalin.putExtra("orderId",act.orderInfo.getOrderId());
            compalin.putExtra("no",act.orderInfo.getOrderNumber());
            act.startActivity(compalin);
        }
    }
    /**
     * Lists the refund reasons from act.refundInfo; the tapped position selects the matching entry
     * in refundInfo.getData(). The choice is sent to the helper with the activity's order id, and
     * the window is then closed.
     */
    public void showRefundWindow() {
        if (act.rPop != null && act.rPop.isShowing())
            act.rPop.dismiss();
        act.refundPop = new StrListPop(act,new StrListPop.onClickListener() {
            @Override
            public void onClick(View v, int position) {

                OrderCancleReasonBean.DataBean info = act.refundInfo.getData().get(position);
                act.drone.helper.getRefundState(act.ORDER_ID,info);

                act.rPop.dismiss();//隐藏底部菜单栏
            }
        },act.refundInfo,"申请退款的原因");
        act.rPop = act.refundPop.getPop();
        act.rPop.showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        //显示窗口
        StrListPop.backgroundAlpha(act,0.6f);//设置屏幕透明度
    }
    /**
     * Shows the warning text passed in, with "执意退款" and "我再想想" choices. Confirming sends the
     * refund with the reason, id and responsibility of the chosen entry and a flag of "1";
     * cancelling only closes the pop-up.
     */
    public void setRefundResponsibleWindow(final  OrderCancleReasonBean.DataBean info, String data) {
        if (act.aPop != null && act.aPop.isShowing())
            act.aPop.dismiss();
        // Both the AlertPop and its window are rebuilt on every call, so the click listeners and
        // the message text come from this call.
        act.alertPop = new AlertPop(act,"提示",data,"执意退款","我再想想");
        act.aPop = act.alertPop.get(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (act.aPop.isShowing())
                    act.aPop.dismiss();//隐藏底部菜单栏
                act.drone.helper.setOrderRefund(act.ORDER_ID,info.getReason(),info.getId(),info.getResponsible(),"1");
            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.aPop.dismiss();//隐藏底部菜单栏
            }
        });
        // act.rPop is dereferenced without a null check, so showRefundWindow must have run first;
        // the reason list is closed before the alert is shown.
        if (act.rPop.isShowing())
            act.rPop.dismiss();
        act.aPop.showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        //显示窗口
        AlertPop.backgroundAlpha(act,0.6f);//设置屏幕透明度
    }
    public void visionView(View view,int state){
        view.setVisibility(state);
    }
    /**跳转到环信陪玩师聊天界面*/
    public void connectToAceByPhoneInHX() {
        // With no order loaded, a toast is shown instead of opening the chat; otherwise the chat
        // target is the seller account with a fixed prefix.
        if(act.orderInfo!=null){
            Chat.with(act, "adyx" + act.orderInfo.getSellerAccount());
        }else{
            act.showToast("大神正忙,请稍候再试");
        }
    }
    /**
     * Lists the cancel reasons from act.orderCancleInfo. Tapping one sends a cancel request with
     * orderType "0", the given isPay value and the chosen reason's id and text, then closes the
     * list.
     */
    public void showCancleReasonAsList(final String isPay) {
        if (act.cPop != null && act.cPop.isShowing())
            act.cPop.dismiss();
        act.canclePop = new StrListPop(act,new StrListPop.onClickListener() {
            @Override
            public void onClick(View v, int position) {

                OrderCancleReasonBean.DataBean info = act.orderCancleInfo.getData().get(position);
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", act.ORDER_ID);
                params.put("orderType", "0");
                params.put("isPay", isPay);
                params.put("reasonId", info.getId());
                params.put("reason", info.getReason());
                params.put("messageType", "");
                act.getHttpPresenter().sendRequest(Urls.CANCEL_ORDER, params);
                act.cPop.dismiss();//隐藏底部菜单栏
            }
        }, act.orderCancleInfo);
        act.cPop = act.canclePop.getPop();
        act.cPop.showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        //显示窗口
        StrListPop.backgroundAlpha(act,0.6f);//设置屏幕透明度
    }
    /**
     * Reads "code" and "msg" from the JSON reply. Code "200" goes on to fetch payment info. Codes
     * "1085" and "1079" show the server message and close the screen. Any other code shows a
     * generic network message.
     */
    public void checkCode(String json) {
        String code = JSONObject.parseObject(json).getString("code");
        String msg = JSONObject.parseObject(json).getString("msg");
        switch (code){
            case "200":
                act.drone.helper.getOrderPayInfo(act.ORDER_ID);
                break;
            case "1085":
                TwoS.show(msg,0);
                act.finish();
                break;
            case "1079"://取消订单 订单取消了
                TwoS.show(msg,0);
                act.finish();
                break;
            default:
                TwoS.show("网络状况不佳，请稍后重试。",0);
                break;
        }
    }
    /**
     * Opens the older pay flow with the real amount paid and the activity's order id. The pay
     * button in onCLick uses gotoNewPay with the order amount instead.
     */
    public void openPayPage(){
        UnitTo.gotoPay(act.orderInfo.getRealMoney(),"订单支付", act.ORDER_ID,"0",act);
    }
    /**
     * Shows or hides the soft keyboard 200 ms later on the Timer's thread. The task cancels its
     * own Timer first, so it runs once and the Timer thread ends. Only "open" shows the keyboard;
     * any other status hides it.
     */
    public void KeyBoard(final EditText txtSearchKey, final String status) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status.equals("open")) {
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }
        }, 200);
    }
    /**
     * 毫秒转时分秒
     * @param ms 毫秒
     * @return 出参:时分秒
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day+"天");
        }
        if(hour > 0) {
            sb.append(hour+"小时");
        }
        if(minute > 0) {
            sb.append(minute+"分");
        }
        if(second > 0) {
            sb.append(second+"秒");
        }
        if(milliSecond > 0) {
            sb.append(milliSecond+"毫秒");
        }
        return sb.toString();
    }
    /**
     * Hours chosen in the delay dialog, as "2", "4" or "6". The label listener writes it and the
     * confirm click reads it; it stays "" until a label is picked.
     */
    private String delay = "";
    /**
     * Builds a new dialog on each call and resets the chosen delay. Confirm stays disabled at half
     * opacity until a label is selected, and SINGLE_IRREVOCABLY keeps exactly one label selected
     * after the first pick.
     */
    private void showDelayOrderDiaLog(final String id) {
        this.delay = "";
        final Dialog dialog = new Dialog(act, R.style.Dialog);
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_order_delay, null);
        OrderLabelsView order_labels = view.findViewById(R.id.order_labels);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        final TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        order_labels.setSelectType(OrderLabelsView.SelectType.SINGLE_IRREVOCABLY);
        confirm_tv.setAlpha(0.5f);
        confirm_tv.setEnabled(false);

        ArrayList<String> delayList = new ArrayList<>();
        delayList.add("2小时");
        delayList.add("4小时");
        delayList.add("6小时");
        order_labels.setLabels(delayList);
        order_labels.setOnLabelSelectChangeListener(new OrderLabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView textView, Object o, boolean b, int i) {
                confirm_tv.setAlpha(1f);
                confirm_tv.setEnabled(true);
                // The label index maps to the hours sent: 0 gives "2", 1 gives "4" and 2 gives
                // "6", each also recorded as a TCAgent event. Any other index clears the value.
                switch (i) {
                    case 0:
                        delay = "2";
                        TCAgent.onEvent(act, "ycsc_2");
                        break;
                    case 1:
                        delay = "4";
                        TCAgent.onEvent(act, "ycsc_4");
                        break;
                    case 2:
                        delay = "6";
                        TCAgent.onEvent(act, "ycsc_6");
                        break;
                    default:
                        delay = "";
                        break;
                }
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order id and the chosen hours to Urls.DELAY_ORDER_TIME, then closes
                // the dialog without waiting for the reply.
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", id);
                params.put("time", delay);
                act.getHttpPresenter().sendRequest(Urls.DELAY_ORDER_TIME, params);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
