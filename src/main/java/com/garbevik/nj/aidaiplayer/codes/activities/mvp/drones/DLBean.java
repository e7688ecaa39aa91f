/*
 * Drives the order details screen: it reads the order id from the launching intent, asks an ImpDL
 * helper to load the order, and turns each helper callback into changes on the
 * OrderDetailsActivity. Parsed replies land in activity fields (orderInfo, orderCancleInfo,
 * refundInfo, refundState), and then the activity's model is told to redraw or open a window.
 * Several callbacks reload the order with getOrderInfo after a change so the screen shows the new
 * state. The constructor fixes the call order: helper first, then the order id, then the first
 * load.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpDL;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderDetailsActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.NewOrderDetailBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class DLBean {
    /**
     * Public, so code outside this class can send requests through it, as the activity's reloads
     * here do.
     */
    public ImpDL helper;
    OrderDetailsActivity act;
    private void initHelper(){
        // Every callback reads or writes fields on act, so act must be assigned before initHelper
        // runs.
        helper = new ImpDL(act, new ImpDL.DLLisener() {
            @Override
            public void tokenError() {
                // Blanks the stored token, shows a login-expired toast and closes the screen.
                SharePreferenUtils.SaveString("token","");
                TwoS.show("登录过期,请重新登陆",0);
                act.finish();
            }

            @Override
            public void failed() {
                TwoS.show("网络状况不佳，请稍后重试。",0);
            }

            @Override
            public void gotOrderInfo(String json) {
                // The parsed order is stored before the model is notified, because notifyOrderInfo
                // works from act.orderInfo; after the first successful load isAfterCreat stays
                // true.
                act.orderInfo = JSONObject.parseObject(json, NewOrderDetailBean.DataBean.class);
                act.model.notifyOrderInfo();
                if (!act.isAfterCreat){
                    act.isAfterCreat = true;
                }
            }

            @Override
            public void gotOrderCancleReason(String json, String isPay) {
                // The reasons are stored on the activity first, and isPay is passed unchanged to
                // the model that lists them.
                act.orderCancleInfo = JSONObject.parseObject(json, OrderCancleReasonBean.class);
                act.model.showCancleReasonAsList(isPay);
            }

            @Override
            public void settedOrderCancled(String json) {
                TwoS.show("订单已取消成功",0);
                // Reloads the order so the screen reflects the cancelled state.
                helper.getOrderInfo(act.ORDER_ID);
            }

            @Override
            public void gotOrderPayPermission(String json) {
                // The raw JSON goes to the model unparsed.
                act.model.checkCode(json);
            }

            @Override
            public void gotOrderPayInfo(String json) {
                String msg = JSONObject.parseObject(json).getString("message");
                // Branches on the reply's message: an empty message shows an error toast and
                // reloads, "overTime" shows a timeout toast and reloads, and any other value opens
                // the payment page.
                switch (msg){
                    case "":
                        TwoS.show("未知数据异常,请重试。",0);
                        helper.getOrderInfo(act.ORDER_ID);
                        break;
                    case "overTime":
                        TwoS.show("订单已超时",0);
                        helper.getOrderInfo(act.ORDER_ID);
                        break;
                    default:
                        act.model.openPayPage();
                        break;
                }
            }

            @Override
            public void gotConfirmClock(String json) {
                try {
                    // The message must parse as a long, so "90" gives setClock(90); a missing or
                    // non-numeric message throws, the exception is swallowed and setClock is not
                    // called.
                    act.model.setClock(Long.valueOf(JSONObject.parseObject(json).getString("message")));
                }catch (Exception e){

                }
            }

            @Override
            public void gotDisscussState(String json) {

            }

            @Override
            public void settedOrderTime(String json) {
                // After the order time is set, the order is reloaded so the new time shows.
                helper.getOrderInfo(act.ORDER_ID);
            }

            @Override
            public void settedOrderFinish(String json) {

            }

            @Override
            public void gotOrderRefundReason(String json) {
                // Refund reasons use the same bean type as cancel reasons and are stored before
                // the refund window opens.
                act.refundInfo = JSONObject.parseObject(json, OrderCancleReasonBean.class);
                act.model.showRefundWindow();
            }

            @Override
            public void settedOrderRefund(String json) {
               SimpleJson obj = JSONObject.parseObject(json,SimpleJson.class);
               // Only code "200" opens the refund page, passing the order id, order number and
               // complaint id from act.orderInfo.
               if(obj.code.compareTo("200")==0){
                   TwoS.show(obj.msg,0);
                   UnitTo.openAct(act,DLUserNewRefundAct.class,
                           new String[]{"orderId","orderNo","complainId"},
                           new String[]{act.orderInfo.getOrderId(),act.orderInfo.getOrderNumber(),act.orderInfo.getComplainId()});
               }else {
                   TwoS.show(obj.msg,0);
               }
            }

            @Override
            public void gotRefundState(String json, OrderCancleReasonBean.DataBean info) {
                act.refundState = JSONObject.parseObject(json,SimpleJson.class);
                // Refunds directly when the state code is "0" or the reason's responsible value is
                // not "0"; the last argument is "0" for state code "0" and "1" otherwise. Example:
                // code "3" with responsible "1" sends "1", while code "3" with responsible "0"
                // opens the responsible-party window instead.
                if (act.refundState.code.compareTo("0")==0||info.responsible.compareTo("0")!=0){
                    //不用 响应 方 直接 去 退 款
                    act.drone.helper.setOrderRefund(act.ORDER_ID,info.getReason(),info.getId(),info.getResponsible(),act.refundState.code.compareTo("0")==0?"0":"1");

                }else {
                    //需要 响应 方
                    act.model.setRefundResponsibleWindow(info,"");

                }
            }

            @Override
            public void gotTimeForPay(String json) {
                try {
                    // Any parse failure is swallowed and the date text stays as it was.
                    act.model.setDateStr(JSONObject.parseObject(json).getString("message"));
                }catch (Exception e){

                }
            }
        });
    }
    /**
     * Order matters: the helper must exist before init calls it, and initData must fill
     * act.ORDER_ID before the first getOrderInfo.
     */
    public DLBean(OrderDetailsActivity act){
        this.act = act;
        initHelper();
        initData();
        init();
    }
    private void initData() {
        // A missing extra leaves ORDER_ID null, and that null is what the first getOrderInfo
        // receives.
        act.ORDER_ID = act.getIntent().getStringExtra("orderId");
    }

    private void init() {
        helper.getOrderInfo(act.ORDER_ID);
    }
    /**
     * Request operations paired by name with the listener callbacks above, for example
     * getOrderPayInfo with gotOrderPayInfo and setOrderRefund with settedOrderRefund.
     */
    public interface I{
        void getOrderInfo(String orderId);
        void getOrderCancleReason(String userId,String token);
        void setOrderCancled(String orderId,String reasonId,String token,String userId);

        void getOrderPayPermission(String orderCode);
        void getOrderPayInfo(String orderCode);
        void getConfirmClock(String orderCode);
        void getTimeForPay(String orderCode);
        void getDisscussState(String orderId,String userId);
        void setOrderTime(String orderId,String userId);
        void setOrderFinish(String orderId,String userId);
        void getOrderRefundReason();
        void setOrderRefund(String orderId,String reason,String userId,String token,String gameServiceId);
        void getRefundState(String orderId,OrderCancleReasonBean.DataBean info);
    }

}
