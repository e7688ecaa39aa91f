/*
 * Backs the complaint screen. The constructor copies the order and complaint ids from the intent
 * onto the activity, and an ImpDLUserNewComplain helper reports image uploads and complaint
 * submissions back through the listener. Upload results grow the activity's picture lists, and a
 * successful submit switches the screen to its detail view. Failures clear the upload flag and
 * re-enable the submit button. No request is sent on construction.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpDLUserNewComplain;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class DLUserComplainNewBean {
    public ImpDLUserNewComplain helper;
    DLUserComplainNewAct act;
    public void initHelper(){
        helper = new ImpDLUserNewComplain(act, new ImpDLUserNewComplain.DlUserComplainListener() {
            @Override
            public void gotIconUrl(String json,String path) {
                // Clears isUploading, then adds the returned message to picUrls and the local path
                // to ossUrls in the same call, so each upload adds one entry to each list before
                // showPic redraws.
                act.isUploading = false;
                String msg = JSONObject.parseObject(json).getString("message");
                act.picUrls.add(msg);
                act.ossUrls.add(path);
                act.model.showPic();
            }

            @Override
            public void settedComplainInfo(String json) {
                // Code "200" keeps data as the new COMPLAIN_ID and switches to the detail view;
                // any other code shows msg centered and closes the screen.
                String code = JSONObject.parseObject(json).getString("code");
                String data = JSONObject.parseObject(json).getString("data");
                String msg = JSONObject.parseObject(json).getString("msg");
                if (code.compareTo("200")==0){
                    act.COMPLAIN_ID = data;
                    act.model.resetSubmitToDetail();
                }else {
                    TwoS.showCenter(msg);
                    act.finish();

                }

            }

            @Override
            public void addedComplainInfo(String json) {
                // The reply is not inspected; any response switches the screen to the detail view.
                act.model.resetSubmitToDetail();
            }

            @Override
            public void tokenError() {
                SharePreferenUtils.SaveString("token","");
                TwoS.show("登录过期,请重新登陆",0);
                act.finish();
            }

            @Override
            public void failed() {
                TwoS.show("网络状况不佳，请稍后重试。",0);
                // Resets the upload flag, re-enables submit and redraws its border, so another
                // submit can be attempted.
                act.isUploading = false;
                act.submit.setEnabled(true);
                UnitTo.setBorder(act, R.color.color_cccccc,"#e52d24",act.submit);

            }
        });
    }
    public DLUserComplainNewBean(DLUserComplainNewAct act){
        this.act = act;
        // Intent extras are copied after the helper is built; any missing extra leaves its field
        // null.
        initHelper();
        getData();
    }
    public void getData(){
        act.COMPLAIN_ID = act.getIntent().getStringExtra("complainId");
        act.ORDER_ID = act.getIntent().getStringExtra("orderId");
        act.gameServiceId = act.getIntent().getStringExtra("gameServiceId");
        act.ORDER_PAY = act.getIntent().getStringExtra("payId");
        act.ORDER_sellerId = act.getIntent().getStringExtra("okamiId");
        act.ORDER_NO = act.getIntent().getStringExtra("orderNo");
    }
    /**
     * Requests whose replies come back through the listener, for example setComplainInfo through
     * settedComplainInfo and getIconUrl through gotIconUrl.
     */
    public interface I{
        void setComplainInfo(String orderId,String reason,String content,String userId,String token,String imgsList);
        void setComplainInfoMore(String orderId, String reason, String content);
        void getIconUrl(String filePath);
        void setRefundCancle(String complainId);
        void getOrderRefundReason();
        void setOrderRefund(String orderId,String reason,String userId,String token,String gameServiceId);
        void getRefundState(String orderId);
        void getRefundInfo(String complainId,String token);
    }

}
