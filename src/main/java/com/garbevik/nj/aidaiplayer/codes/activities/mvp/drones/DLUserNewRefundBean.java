/*
 * Drives a refund-order screen. The constructor copies order identifiers from the launching intent
 * onto the activity, builds a network helper whose listener writes parsed replies back onto the
 * activity, and then requests the refund details. Replies lead to further requests: an accepted
 * refund re-requests the details, and a stored refund state triggers a request for refund reasons,
 * which opens the refund window. Failed or expired-login replies show a toast, and some of them
 * also close the activity.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpDLUserNewRefund;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RefundOrderBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class DLUserNewRefundBean {
    public interface I{
        void getRefundInfo(String orderId, String type);
        void getRefundState(String orderId);
        void getOrderRefundReason();
        void setRefundCancle(String complainId);
        void setOrderRefund(String orderId, String reason_Id, String refundMoney, String desc, String payId);
    }

    /**
     * Assigned in initHelper. The listener also uses it to reload the details after a refund is
     * accepted.
     */
    public ImpDLUserNewRefund helper;
    DLUserNewRefundAct act;
    public void initHelper() {
        helper = new ImpDLUserNewRefund(act, new ImpDLUserNewRefund.DLUserRefundListener() {
            @Override
            public void gotRefundInfo(String result) {
                // A code of 200 means the details loaded, so the page is redrawn from refundInfo.
                // Any other code leaves nothing to show, so the screen closes after the toast.
                act.refundInfo = JSONObject.parseObject(result, RefundOrderBean.class);
                if (act.refundInfo.getCode()== 200){
                    act.model.notifyPage();//获取详情
                }else{
                    TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
                    act.finish();
                }
            }

            @Override
            public void gotOrderRefundReason(String result) {
                act.refundReasonInfo = JSONObject.parseObject(result, OrderCancleReasonBean.class);
                act.model.showRefundWindow(true);//获取退款原因
            }

            @Override
            public void settedOrderRefund(String result) {//申请退款
                SimpleJson bean = JSONObject.parseObject(result, SimpleJson.class);
                // compareTo returns 0 only when the code text is exactly "200". The server message
                // is shown on both branches, and only success reloads the details with the same
                // "0" type the constructor used.
                if (bean.code.compareTo("200")==0){
                    TwoS.show(bean.msg, Toast.LENGTH_SHORT);
                    helper.getRefundInfo(act.ORDER_ID, "0");
                }else{
                    TwoS.show(bean.msg, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void gotRefundState(String result) {
                act.refundState = JSONObject.parseObject(result, SimpleJson.class);
                // Reasons are fetched only after the state is stored, so both refundState and
                // refundReasonInfo are set by the time the refund window opens.
                act.drone.helper.getOrderRefundReason();
            }

            @Override
            public void settedRefundCancle(String result) {//撤销退款申请
                //告知刷新，有退款申请取消
                BusProvider.getBus().post(new OrderCount(true));
                // The bus event is posted before the reply is parsed, so listeners are told to
                // refresh whether or not the cancellation succeeded. Only a "200" code closes the
                // screen.
                SimpleJson bean = JSONObject.parseObject(result, SimpleJson.class);
                if (bean.code.compareTo("200")==0){
                    TwoS.show(bean.msg, Toast.LENGTH_SHORT);
                    act.finish();
                }else{
                    TwoS.show(bean.msg, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void tokenError() {
                // Clearing the stored token ends the session before the screen closes.
                SharePreferenUtils.SaveString("token","");
                TwoS.show("登录过期,请重新登陆", Toast.LENGTH_SHORT);
                act.finish();
            }

            @Override
            public void failed() {
                TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The order of calls matters: getData fills ORDER_ID, initHelper creates helper, and init
     * needs both to send the first request.
     */
    public DLUserNewRefundBean(DLUserNewRefundAct act){
        this.act = act;
        getData();
        initHelper();
        init();
    }

    /**
     * A field is left null when its extra is absent. ORDER_ID is sent with every details request.
     */
    public void getData(){//获取Intent数据
        act.COMPLAIN_ID = act.getIntent().getStringExtra("complainId");
        act.ORDER_ID = act.getIntent().getStringExtra("orderId");
        act.ORDER_PAY = act.getIntent().getStringExtra("payId");
        act.ORDER_sellerId = act.getIntent().getStringExtra("okamiId");
        act.ORDER_NO = act.getIntent().getStringExtra("orderNo");
    }

    public void init(){
        helper.getRefundInfo(act.ORDER_ID, "0");
    }

}
