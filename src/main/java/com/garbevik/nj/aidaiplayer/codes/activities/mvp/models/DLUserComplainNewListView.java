/*
 * Drives the complaint detail screen of DLUserComplainNewListAct by writing straight into that
 * activity's views, adapters and layout managers; its own state is only the activity reference and
 * one reused dialog. The constructor sets up the layout managers at once, while setHistory must
 * run only after act.complainInfo has been filled, since it reads the complaint data to choose the
 * visible panels and action buttons by stage. For stage "3" it hands the ruling panel to
 * setJudege. Button taps come back through onClick, which either opens DLUserComplainNewAct to add
 * evidence or confirms in a dialog before posting a withdrawal through the activity's HTTP
 * presenter.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.ComplainListAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ListStrAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ListStrFillAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.DLComplainBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.AnimEx;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DLUserComplainNewListView {
    DLUserComplainNewListAct act;

    public DLUserComplainNewListView(DLUserComplainNewListAct act) {
        this.act=act;
        init();
    }

    public void init() {
        defPage();
    }

    public void defPage() {
        // An alpha of 160 out of 255 leaves these backgrounds about 63% opaque.
        act.addRecycler.getBackground().setAlpha(160);
        act.card.getBackground().setAlpha(160);
        // Each RecyclerView gets its own LinearLayoutManager because one manager can be attached
        // to only one RecyclerView; only the button row scrolls horizontally.
        act.manager1 = new LinearLayoutManager(act);
        act.manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        act.manager2 = new LinearLayoutManager(act);
        act.manager3 = new LinearLayoutManager(act);
        act.manager4 = new LinearLayoutManager(act);
        act.btnRecycler.setLayoutManager(act.manager1);
        act.contentRecycler.setLayoutManager(act.manager2);
        act.addRecycler.setLayoutManager(act.manager3);
        act.recyclerPriceList.setLayoutManager(act.manager4);
    }


    /**
     * Example: stage "0", first entry userType "0", complainedNumber 0 and managerHandle "2"
     * yields both the withdraw and add-evidence buttons; with complainedNumber 2 only the
     * add-evidence button remains.
     */
    public void setHistory() {
        DLComplainBean.DataBean data = act.complainInfo.data;
        // Missing data finishes the activity and shows a toast, returning before any adapter or
        // view is touched.
        if (data==null){
            act.finish();
            TwoS.showCenter("请稍候再试");
            return;
        }
        //display page from data
        act.contentAdapter = new ComplainListAI(act, data);
        act.contentRecycler.setAdapter(act.contentAdapter);

        //display button from data
        String[] btns=new String[]{};
        assert data != null;
        switch (data.stage) {
            case "0":
                act.tips.setVisibility(View.VISIBLE);
                act.judged.setVisibility(View.GONE);
                act.orderInfoPart.setVisibility(View.GONE);
                boolean flag=false;
                // Only the first dataList entry's userType is checked, so an empty dataList throws
                // IndexOutOfBoundsException here.
                if (data.dataList.get(0).userType.compareTo("0")==0) {
                    // A positive complainedNumber sets flag, which skips the branch below and
                    // leaves only the add-evidence button.
                    if (data.complainedNumber>0) {
                        btns = new String[]{"0,补充举证"};
                        flag=true;
                    }
                    if (!flag){
                        if (!data.managerHandle.equals("1")) {
                            btns = new String[]{"0,撤销维权",
                                                "0,补充举证"};
                        }else {
                            btns = new String[]{"0,补充举证"};
                        }
                    }
                }
                break;
            case "1":
                //display page from data
                act.tips.setVisibility(View.VISIBLE);
                act.judged.setVisibility(View.GONE);
                act.orderInfoPart.setVisibility(View.GONE);
                if (data.dataList.get(0).userType.compareTo("0")==0) {
                    // Stage "1" offers only withdrawal, and only when managerHandle is not "1" and
                    // complainedNumber is exactly 0.
                    if (!data.managerHandle.equals("1")&&data.complainedNumber==0) {
                        btns = new String[]{"0,撤销维权"};
                    }
                }
                break;
            case "2":
                //display page from data
                act.tips.setVisibility(View.VISIBLE);
                act.judged.setVisibility(View.GONE);
                act.orderInfoPart.setVisibility(View.GONE);
                if (data.dataList.get(0).userType.compareTo("0")==0) {
                    // Same rule as stage "1", except that <= 0 also admits negative counts.
                    if (data.complainedNumber<=0&&!data.managerHandle.equals("1")){
                        btns=new String[]{"0,撤销维权"};
                    }
                }

                break;
            case "3":
                //display page from data
                act.tips.setVisibility(View.GONE);
                act.judged.setVisibility(View.VISIBLE);
                act.orderInfoPart.setVisibility(View.VISIBLE);
                // Stage "3" hides the tips and shows the ruling and order panels filled by
                // setJudege.
                setJudege();
                break;
        }

        // With no buttons, any existing adapter is emptied and act.btn is animated from 0 to its
        // own height, sliding it out; otherwise a new adapter replaces the old one on every call
        // and the bar slides back to 0.
        if (btns.length == 0) {
            if (act.btnAdapter != null) {
                act.btnAdapter.notifyData(act.btn, new String[]{});
            }
            AnimEx.move(act.btn, new float[]{0, act.btn.getHeight()});
        } else {
            act.btnAdapter = new StateBtnAdapter(act, btns, new StateBtnAdapter.onBtnClickListener() {
                @Override
                public void onCLick(View view, String btnStr) {
                    // Forwards to this class's onClick, which acts only on the bare labels.
                    onClick(view, btnStr);
                }
            });
            act.btnRecycler.setAdapter(act.btnAdapter);
            AnimEx.move(act.btn, new float[]{act.btn.getHeight(), 0});
        }
    }

    /**
     * Requires data.judge to be non-null, because its fields are read without checks; a zerenType
     * other than "1" to "3" leaves judgeUser showing its previous text.
     */
    private void setJudege() {
        DLComplainBean.DataBean data=act.complainInfo.data;
        act.tips.setVisibility(View.GONE);
        act.orderId.setText(act.ORDER_NO);
        act.judgeType.setText(data.judge.plan);
        act.p1Str.setText(" "+data.judge.refundMoney);
        act.judgeRes.setText(data.judge.punishReason);

        switch (data.judge.zerenType){
            case "1":
                act.judgeUser.setText("买家责任");
                break;
            case "2":
                act.judgeUser.setText("大神责任");
                break;
            case "3":
                act.judgeUser.setText("双方无责");
                break;
        }
        // Resets p2, p1 and strAdapter first, so a plan that matches no case below shows only p1
        // with the refund amount.
        act.p2.setVisibility(View.GONE);
        act.p1.setVisibility(View.VISIBLE);
        act.strAdapter=null;
        switch (data.judge.plan){
            case "全额退款":
                act.p1title.setText("退款金额");
                if (data.judge.getAddedServiceRefundList().size()==0)
                    break;
                act.p2.setVisibility(View.VISIBLE);
                // The "######0.00" pattern always gives two decimals and at least one integer
                // digit, so a sum of 12.5 shows as "12.50" and 0.333 as "0.33".
                DecimalFormat decimalFormat=new DecimalFormat("######0.00");
                double sum2=0;
                List<String> data1V1=new ArrayList<>();
                List<String> data2V1=new ArrayList<>();
                for (DLComplainBean.DataBean.JudgeBean.AddedServiceRefundList d:
                     data.judge.getAddedServiceRefundList()) {
                    data1V1.add(d.getTitle());
                    data2V1.add(d.getValue());
                    // Double.valueOf throws NumberFormatException on a non-numeric value; for
                    // example, values "10" and "2.5" give sum2 = 12.5, displayed as "12.50".
                    sum2+=Double.valueOf(d.getValue());
                }
                if (data1V1.size()==0)
                    act.p2Str.setText("0");
                else{
                    act.strAdapter=new ListStrAI(act,data1V1,data2V1);
                    act.addRecycler.setAdapter(act.strAdapter);
                    act.p2Str.setText(decimalFormat.format(sum2));
                }
                break;

            case "全额结算":
                act.p1.setVisibility(View.GONE);
                // Settlement is shown only when refundMoney is non-null, non-empty and parses to
                // more than 0, so "0" keeps p1 hidden while "15" shows it; non-numeric text throws
                // NumberFormatException.
                if (data.judge.refundMoney!=null&&data.judge.refundMoney.compareTo("")!=0&&!(Double.valueOf(data.judge.refundMoney)<=0)) {
                    act.p1title.setText("结算金额");
                    act.p1Str.setText(data.judge.refundMoney);
                    act.p1.setVisibility(View.VISIBLE);
                }
                break;

            // Builds the same title and value list and the same total as the full-refund case, and
            // also sets the currency unit from Kits.getMoneyType.
            case "部分结算":
                act.p1title.setText("退款金额");
                if (data.judge.getAddedServiceRefundList().size()==0)
                    break;

                decimalFormat=new DecimalFormat("######0.00");
                act.p2.setVisibility(View.VISIBLE);
                double sum=0;
                List<String> data1=new ArrayList<>();
                List<String> data2=new ArrayList<>();
                for (DLComplainBean.DataBean.JudgeBean.AddedServiceRefundList d:
                        data.judge.getAddedServiceRefundList()) {
                    data1.add(d.getTitle());
                    data2.add(d.getValue());
                    sum+=Double.valueOf(d.getValue());
                }
                if (data1.size()==0)
                    act.p2Str.setText("0");
                else{
                    act.strAdapter=new ListStrAI(act,data1,data2);
                    act.addRecycler.setAdapter(act.strAdapter);
                    act.p2Str.setText(decimalFormat.format(sum));
                    act.tv_complain_refund_unit.setText(Kits.getMoneyType());
                }
                break;
        }


        // paid added services list
        if (data.judge.getAddedServicePaidList().size()!=0){
            // Paid services are listed as title and value pairs with no total; an empty list hides
            // the pay section in the else branch.
            act.pay.setVisibility(View.VISIBLE);
            List<String> data1=new ArrayList<>();
            List<String> data2=new ArrayList<>();
            for (DLComplainBean.DataBean.JudgeBean.AddedServicePaidList d:
                    data.judge.getAddedServicePaidList()) {
                data1.add(d.getTitle());
                data2.add(d.getValue());
            }
            if (data1.size()==0)
                return;
            act.strFillAdapter=new ListStrFillAI(act,data1,data2);
            act.recyclerPriceList.setAdapter(act.strFillAdapter);
        }else{
            act.pay.setVisibility(View.GONE);
        }
    }


    /**
     * Only the labels "补充举证" and "撤销维权" act; any other string falls through to default and does
     * nothing.
     */
    public void onClick(View view, String btnStr) {
        switch (btnStr) {
            case "补充举证":
                Intent add=new Intent(act, DLUserComplainNewAct.class);
                // Uses the same Strings.complainId key that
                // DLUserComplainNewView.resetSubmitToDetail uses when it opens this screen.
                add.putExtra(Strings.complainId,act.COMPLAIN_ID);
                add.putExtra("orderId",act.ORDER_ID);
                add.putExtra("item",act.item);
                act.startActivity(add);
                break;
            case "撤销维权":
                showDialog(act.COMPLAIN_ID);
                break;
            default:
                break;
        }

    }

    /**
     * Created on first use and reused afterwards; each showDialog call inflates a fresh layout and
     * binds new listeners, so the confirm button always captures the complainId passed in that
     * call.
     */
    private Dialog dialog;
    private void showDialog(final String complainId){
        View view = View.inflate(act, R.layout.dialog_confirm_cancel, null);
        TextView tv_bank_cancel_tip = (TextView) view.findViewById(R.id.tv_bank_cancel_tip);
        tv_bank_cancel_tip.setText("您确认撤销维权吗？撤销后，您可再次申请维权。");
        TextView view_tipConfirm = (TextView) view.findViewById(R.id.view_tipConfirm);
        TextView view_tipCancle = (TextView) view.findViewById(R.id.view_tipCancle);
        view_tipConfirm.setText("确定");

        if (dialog==null){
            dialog = new Dialog(act, R.style.dialogstyle);
        }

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
                //调用收回维权接口
                cancelComplain(complainId);
                // The request is only dispatched before the dialog closes; nothing here waits for
                // the reply.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void cancelComplain(String complainId) {
        Map<String,Object> params = new HashMap<>();
        params.put("complainId",complainId);
        // Sends only complainId; the reply is handled wherever the activity receives its presenter
        // results, not in this class.
        act.getHttpPresenter().sendRequest(Urls.COMPLAIN_USER, params);
    }
}
