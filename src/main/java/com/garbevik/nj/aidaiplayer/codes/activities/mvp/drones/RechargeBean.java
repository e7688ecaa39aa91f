/*
 * Backs a recharge screen. It reads an optional preset amount from the launching intent. With no
 * preset amount it requests the voucher list from the network helper; with one it builds a
 * one-entry list locally and makes no request. The helper's listener stores the voucher reply and
 * redraws the page, passes order data to postToAli or postToWechat when the server answers
 * "success", and otherwise calls onPayCancle. A network failure re-enables the payment buttons,
 * and an expired login clears the stored token and closes the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpRecharge;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.RechargeActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;

public class RechargeBean {
    /**
     * Requests the screen can make: the voucher list, and order info for two payment channels.
     * Only the Ali variant takes a sendId.
     */
    public interface I{
        //获取代金券
        void getVoucherInfo();
        void getAliOrderInfo(String order_money, String order_no, String remark, String payment, String seller,
                             String payAccount, String sendId);
        void getWEOrderInfo(String order_money, String order_no, String remark, String payment, String seller,
                            String payAccount);
    }

    public ImpRecharge helper;
    RechargeActivity act;
    private void initHelper(){
        helper = new ImpRecharge(act, new ImpRecharge.VoucherListener() {
            @Override
            public void gotVoucherInfo(String result) {
                act.voucherInfo = JSONObject.parseObject(result, VoucherInfo.class);
                act.model.notifyPage();
            }

            @Override
            public void gotAliOrderInfo(String result) {
                // Both fields come from the same reply. Data is forwarded only when result is
                // exactly "success"; any other value takes the cancel path.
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
                    // The data field is parsed a second time into InjectWechatBean. If that parse
                    // or the hand-off throws, the exception is routed to the same cancel path as a
                    // non-success reply.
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
                // Re-enabling all three buttons lets the user try the payment again after the
                // toast.
                act.submitBtn.setEnabled(true);
                act.aliPay.setEnabled(true);
                act.wechatPay.setEnabled(true);
                TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
            }
        });
    }

    public RechargeBean(RechargeActivity act){
        this.act = act;

        // initHelper runs first so helper exists before init calls it. initData must run before
        // the BANNER_MONEY check.
        initHelper();
        initData(act.getIntent());
        //如果广告位挂了定制版充值金额，那么取这个id的代金券即可

        if (act.BANNER_MONEY.compareTo("")==0){//常规充值
            init();
        }else{
            // A preset amount replaces the server list with a single entry whose pay and send
            // amounts are equal. For example, money "50" gives payMoney 50.0 and sendMoney 50.0,
            // with empty paySendId and discountRate. The text must parse as a double, or
            // parseDouble throws NumberFormatException.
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
     * An absent "money" extra becomes the empty string, so BANNER_MONEY is never null afterwards
     * and the constructor's compareTo check can run.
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
