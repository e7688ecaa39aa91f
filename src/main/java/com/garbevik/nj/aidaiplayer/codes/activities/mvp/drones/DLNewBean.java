/*
 * Runs the same order-details flow as DLBean, but through an ImpNewDL helper: it reads the order
 * id from the intent, requests the order, and maps each callback onto fields and model calls of
 * the OrderDetailsActivity. Several callbacks differ. gotOrderInfo does nothing, so this class
 * never fills act.orderInfo. Cancel and refund results also post events on EventBus and on
 * BusProvider's bus. The pay-time and responsible-party paths read the reply's data field. The
 * constructor sets up the helper, the order id and the first load in that order.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpNewDL;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderDetailsActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.EventOrderList;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import org.greenrobot.eventbus.EventBus;

public class DLNewBean {
    /**
     * Public, so outside code can send requests; the reloads after a cancel or a time change also
     * go through it.
     */
    public ImpNewDL helper;
    OrderDetailsActivity act;
    private void initHelper(){
        // Every callback works on act, so act is assigned before this runs.
        helper = new ImpNewDL(act, new ImpNewDL.DLLisener() {
            @Override
            public void tokenError() {
                // Clears the saved token, shows a login-expired toast and closes the screen.
                SharePreferenUtils.SaveString("token","");
                TwoS.show("登录过期,请重新登陆",0);
                act.finish();
            }

            @Override
            public void failed() {
                TwoS.show("网络状况不佳，请稍后重试。",0);
            }

            // Left empty, so a loaded order is neither stored nor shown here, even though other
            // callbacks request reloads through getOrderInfo.
            @Override
            public void gotOrderInfo(String json) {

            }

            @Override
            public void gotOrderCancleReason(String json, String isPay) {
                // The reasons are stored on the activity before the model lists them, with isPay
                // passed through unchanged.
                act.orderCancleInfo = JSONObject.parseObject(json, OrderCancleReasonBean.class);
                act.model.showCancleReasonAsList(isPay);
            }

            @Override
            public void settedOrderCancled(String json) {
                TwoS.show("订单已取消成功",0);
                helper.getOrderInfo(act.ORDER_ID);
                // After the reload request, posts EventOrderList(true) on the default EventBus for
                // any subscribers.
                EventBus.getDefault().post(new EventOrderList(true));
            }

            @Override
            public void gotOrderPayPermission(String json) {
                act.model.checkCode(json);
            }

            @Override
            public void gotOrderPayInfo(String json) {
                String msg = JSONObject.parseObject(json).getString("message");
                // An empty message and "overTime" both show a toast and reload the order; any
                // other message opens the payment page.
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
                    // The message must be a number such as "60", which gives setClock(60);
                    // otherwise the exception is dropped and the clock is left alone.
                    act.model.setClock(Long.valueOf(JSONObject.parseObject(json).getString("message")));
                }catch (Exception e){

                }
            }

            @Override
            public void gotDisscussState(String json) {

            }

            @Override
            public void settedOrderTime(String json) {
                // The order is reloaded once the new time is accepted.
                helper.getOrderInfo(act.ORDER_ID);
            }

            @Override
            public void settedOrderFinish(String json) {

            }

            @Override
            public void gotOrderRefundReason(String json) {
                // Parsed refund reasons go to act.refundInfo before showRefundWindow reads them.
                act.refundInfo = JSONObject.parseObject(json, OrderCancleReasonBean.class);
                act.model.showRefundWindow();
            }

            @Override
            public void settedOrderRefund(String json) {
               SimpleJson obj = JSONObject.parseObject(json,SimpleJson.class);
                // Posted before the code check, so subscribers receive OrderCount(true) whether or
                // not the refund succeeded.
                BusProvider.getBus().post(new OrderCount(true));
               // On code "200" the screen is finished, a reload is requested and the refund page
               // opens with ids from act.orderInfo; other codes only show the server message.
               if(obj.code.compareTo("200")==0){
                   TwoS.show(obj.msg,0);
                   act.finish();
                   helper.getOrderInfo(act.ORDER_ID);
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
                // Refunds directly when the state code is "0" or responsible is not "0", sending
                // "0" or "1" as the last argument according to the state code. Otherwise the
                // responsible-party window opens with the state's data text, where DLBean passes
                // an empty string.
                if (act.refundState.code.compareTo("0")==0||info.responsible.compareTo("0")!=0){
                    //不用 响应 方 直接 去 退 款
                    act.drone.helper.setOrderRefund(act.ORDER_ID,info.getReason(),info.getId(),info.getResponsible(),act.refundState.code.compareTo("0")==0?"0":"1");

                }else {
                    //需要 响应 方
                    act.model.setRefundResponsibleWindow(info,act.refundState.data);

                }
            }

            @Override
            public void gotTimeForPay(String json) {
                try {
                    // Reads the date from the data field rather than message; a failed parse
                    // leaves the date untouched.
                    act.model.setDateStr(JSONObject.parseObject(json).getString("data"));
                }catch (Exception e){

                }
            }
        });
    }
    /**
     * The helper must exist before init uses it, and initData must set ORDER_ID before the first
     * load is sent.
     */
    public DLNewBean(OrderDetailsActivity act){
        this.act = act;
        initHelper();
        initData();
        init();
    }
    private void initData() {
        // A missing extra leaves ORDER_ID null for every later request.
        act.ORDER_ID = act.getIntent().getStringExtra("orderId");
    }

    private void init() {
        helper.getOrderInfo(act.ORDER_ID);
    }
    /**
     * Request operations paired by name with the callbacks above, for example getRefundState with
     * gotRefundState.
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
        void getRefundState(String orderId, OrderCancleReasonBean.DataBean info);
    }

}
