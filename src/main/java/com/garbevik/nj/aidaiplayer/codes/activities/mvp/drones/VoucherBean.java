/*
 * Backs a voucher purchase screen in the same way as the recharge screen, but bound to VoucherAct.
 * An optional "money" extra decides between fetching the voucher list through ImpVoucher and
 * building a single local entry. Listener callbacks write the parsed voucher reply onto the
 * activity and redraw the page. They pass successful order data to the model's two payment
 * hand-offs and send every other outcome to onPayCancle. Network failures unlock the payment
 * buttons, and a token error clears the stored token and finishes the activity.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpVoucher;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;

public class VoucherBean {
    /**
     * The voucher list request plus two order-info requests. sendId is passed only on the Ali
     * path.
     */
    public interface I{
        //获取代金券
        void getVoucherInfo();
        void getAliOrderInfo(String order_money, String order_no, String remark, String payment, String seller,
                             String payAccount, String sendId);
        void getWEOrderInfo(String order_money, String order_no, String remark, String payment, String seller,
                            String payAccount);
    }

    public ImpVoucher helper;
    VoucherAct act;
    private void initHelper(){
        helper = new ImpVoucher(act, new ImpVoucher.VoucherListener() {
            @Override
            public void gotVoucherInfo(String result) {
                act.voucherInfo = JSONObject.parseObject(result, VoucherInfo.class);
                act.model.notifyPage();
            }

            @Override
            public void gotAliOrderInfo(String result) {
                // The "result" and "data" keys are read from one parsed reply. compareTo equal to
                // 0 means result is exactly "success", and only then does data reach postToAli.
                String code = JSONObject.parseObject(result).getString("result");
                String data = JSONObject.parseObject(result).getString("data");
                if (code.compareTo("success")==0){
                    act.model.postToAli(data);
                }else{
                    act.model.onPayCancle();
                }
            }

            @Override
            public void gotWEOrderInfo(String result) {
                String code = JSONObject.parseObject(result).getString("result");
                String data = JSONObject.parseObject(result).getString("data");
                if (code.compareTo("success")==0){
                    // If converting data to InjectWechatBean or posting it throws, the payment is
                    // cancelled just as for a non-success result.
                    try {
                        act.model.postToWechat(JSONObject.parseObject(data, InjectWechatBean.class));
                    }catch (Exception e){
                        act.model.onPayCancle();
                    }
                }else{
                    act.model.onPayCancle();
                }
            }

            @Override
            public void tokenError() {
                TwoS.show("登录过期,请重新登陆", Toast.LENGTH_SHORT);
                SharePreferenUtils.SaveString("token","");
                act.finish();
            }

            @Override
            public void failed() {
                // The submit and both payment buttons are unlocked together so a new attempt can
                // start.
                act.submitBtn.setEnabled(true);
                act.aliPay.setEnabled(true);
                act.wechatPay.setEnabled(true);
                TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
            }
        });
    }

    public VoucherBean(VoucherAct act){
        this.act = act;

        // helper must exist before init can call it, and BANNER_MONEY is set by initData before
        // the branch below reads it.
        initHelper();
        initData(act.getIntent());
        if (act.BANNER_MONEY.compareTo("")==0){//常规充值
            init();
        }else{
            // A preset amount yields exactly one entry, paying and sending the same value. For
            // example, "30" becomes payMoney 30.0 and sendMoney 30.0. Non-numeric text makes
            // parseDouble throw NumberFormatException.
            act.bannerInfo.data = new ArrayList<>();
            VoucherInfo.DataBean bean = new VoucherInfo.DataBean();
            bean.payMoney = Double.parseDouble(act.BANNER_MONEY);
            bean.paySendId="";
            bean.discountRate="";
            bean.sendMoney=Double.parseDouble(act.BANNER_MONEY);
            act.bannerInfo.data.add(bean);
        }
    }

    /**
     * A missing extra is stored as the empty string, which the constructor treats as a regular
     * purchase that fetches vouchers from the server.
     */
    public void initData(Intent data){
        String temmoney = data.getStringExtra("money");
        if (null!=temmoney){
            act.BANNER_MONEY = temmoney;
        }else{
            act.BANNER_MONEY = "";
        }
    }

    public void init(){
        helper.getVoucherInfo();
    }
}
