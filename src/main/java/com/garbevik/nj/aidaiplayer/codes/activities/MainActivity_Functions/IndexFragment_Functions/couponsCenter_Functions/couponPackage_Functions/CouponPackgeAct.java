/*
 * Shows the coupons of one package and lets the user claim the whole package. initView reads the
 * extras, wires up the list and buttons, and starts the list request through ImpCouponPackage. The
 * helper's listener forwards each answer as a message to the MessageKing handler. The handler
 * parses the JSON string and either fills the list (what 1) or reports the claim result (what 2).
 * Token and request failures go to the Totem error screens.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.couponPackage_Functions;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponsItemAI;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponsItemBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Totem;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

/**
 * One coupon package of the coupon centre (extras packageId, name, and xxxxx: "1" new user, "2"
 * order, "3" exclusive): lists its coupons and claims the whole package.
 */
public class CouponPackgeAct extends BAct implements View.OnClickListener {
    private String packageId;
    private RecyclerView list;
    MessageKing king;
    ImpCouponPackage helper;

    @Override
    public int setLayout() {
        return R.layout.coupon_packge_act;
    }

    @Override
    public void initView() {
        // Read once here; the same id is used for both the list request and the claim.
        packageId = getIntent().getStringExtra("packageId");
        ((TextView) findViewById(R.id.coupon_packge_act_title)).setText(getIntent().getStringExtra("name"));
        list = (RecyclerView) findViewById(R.id.coupon_packge_act_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.coupon_packge_act_back).setOnClickListener(this);
        findViewById(R.id.coupon_packge_act_get).setOnClickListener(this);
        // The handler must exist before the helper request below, since the listener sends into
        // it.
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                // Each message is expected to carry the raw JSON response string in obj.
                JSONObject res = JSONObject.parseObject((String) msg.obj);
                switch (msg.what) {
                    case 1:
                        // Parses the data array into coupon beans, and each such message sets a
                        // new adapter in place of the old one.
                        list.setAdapter(new CouponsItemAI(context, JSON.parseArray(res.getString("data"), CouponsItemBean.DataBean.class)));
                        break;
                    case 2:
                        // Only result "success" counts as claimed and closes the screen. Anything
                        // else shows the server's msg, or 领取失败 when msg is empty or missing.
                        if ("success".equals(res.getString("result"))) {
                            TwoS.show("领取成功", 0);
                            finish();
                        } else {
                            TwoS.show(TextUtils.isEmpty(res.getString("msg")) ? "领取失败" : res.getString("msg"), 0);
                        }
                        break;
                }
            }
        };
        // Answers come on a pool thread and go on to king.
        helper = new ImpCouponPackage(context, new CouponPackageListener() {
            @Override
            public void gotDataByCageId(String data) {
                king.sendMessage(king.M(1, data));
            }

            @Override
            public void gotThisPackage(String data) {
                king.sendMessage(king.M(2, data));
            }

            @Override
            public void tokenError() {
                Totem.Error500(CouponPackgeAct.this);
            }

            @Override
            public void failed() {
                Totem.Error404(CouponPackgeAct.this);
            }
        });
        // Requested right after setup; the list stays empty until the what-1 message arrives.
        helper.getDataByCageId(packageId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.coupon_packge_act_back) {
            finish();
        } else {
            // Only the back and claim views get this listener, so this branch is the claim.
            // Example: xxxxx "1" logs s_lqzx_xr and "2" logs s_lqzx_dd. Any other value, including
            // "3" or a missing extra, logs s_lqzx_zs.
            String type = getIntent().getStringExtra("xxxxx");
            Spy.grubHere(BaseApplication.getContext(), "1".equals(type) ? Spy.s_lqzx_xr : "2".equals(type) ? Spy.s_lqzx_dd : Spy.s_lqzx_zs,
                    Spy.data$Id$Phone(BaseApplication.getContext()));
            // Sent after the event is logged; its answer comes back as message 2.
            helper.getThisPackage(packageId);
        }
    }

    @Override
    public void beforeRecyler() {
    }

    @Override
    public RecycleObj LastRecycler() {
        // Passes king to the base class through RecycleObj and leaves the other two slots null.
        return new RecycleObj(king, null, null);
    }
}
