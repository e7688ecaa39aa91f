/*
 * Fills a refund-details screen from the refund data held on the activity and handles the actions
 * offered on it. notifyPage reads act.refundInfo and shows the amounts, the paid items and the
 * refund history list. It then picks a title and a set of state buttons from the refund status.
 * Button taps come back through onClick, which branches on the same status before looking at the
 * label. The cancel and refund-reason flows use popups stored on the activity (rPop, aPop), and
 * each popup method dismisses an open popup before showing its own. showList slides the history
 * list in or out, sharing act.isExpend and act.isAnimEnd with the activity.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.animation.Animator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.DLComplainServiceNewAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.DLRefundNewAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RefundOrderBean;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension.GlideRotateTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.AnimEx;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;

/**
 * Keeps no state of its own besides the activity; every view and data field it reads or writes
 * lives on DLUserNewRefundAct.
 */
public class DLUserNewRefundView {
    DLUserNewRefundAct act;

    public DLUserNewRefundView(DLUserNewRefundAct activity) {
        act = activity;
        // init is empty, so constructing this sets nothing up; the page is only filled when
        // notifyPage runs.
        init();
    }

    public void init() {
    }

    /**
     * Needs act.refundInfo and all its lists to be non-null, since size() is called on them
     * unchecked. It can be called again to refresh the page.
     */
    public void notifyPage() {

        //退款信息展示
        RefundOrderBean.DataBean info = act.refundInfo.getData();
        act.p1.setText(Kits.getMoneyType(info.getDiscountGradeMoney()));//预约金额

        // The extra-charge row shows only when there is at least one added service, and its total
        // then comes from getTotalAdditionalMoney.
        if (info.getAddedServiceList().size() > 0) {
            act.ll_refund_additional.setVisibility(View.VISIBLE);
            act.p2.setText(Kits.getMoneyType(info.getTotalAdditionalMoney()));//其他收费
        } else {
            act.ll_refund_additional.setVisibility(View.GONE);
        }

        // Cleared first, so a second notifyPage call does not append duplicate paid rows.
        act.ll_pailist.removeAllViews();
        if (info.getPaidList().size() > 0) {
            act.refundParts.setVisibility(View.VISIBLE);
            // Inflates one row per paid entry, so two paid entries give two title/price rows.
            for (int i = 0; i < info.getPaidList().size(); i++) {
                View view = View.inflate(act, R.layout.item_order_details_additional, null);
                TextView tv_item_additional_title = view.findViewById(R.id.tv_item_additional_title);
                tv_item_additional_title.setText(info.getPaidList().get(i).getTitle());
                TextView tv_item_additional_price = view.findViewById(R.id.tv_item_additional_price);
                tv_item_additional_price.setText(Kits.getMoneyType(info.getPaidList().get(i).getValue()));
                act.ll_pailist.addView(view);
            }
        } else {
            act.refundParts.setVisibility(View.GONE);
        }

        // Shown raw with a leading space rather than formatted through Kits.getMoneyType like the
        // amounts above.
        act.donePrice.setText(" " + info.getTotalMoney());

        // The history list is only bound when it has entries; with an empty list the recycler
        // keeps whatever adapter it already had.
        if (info.getReContentList().size() != 0) {
            // The layout manager is created only on the first call and reused on later refreshes.
            act.manager = act.manager == null ? new LinearLayoutManager(act)
                    : act.manager;
            act.adapter = new DLRefundNewAI(act, info.getReContentList());
            act.recycler.setLayoutManager(act.manager);
            act.recycler.setAdapter(act.adapter);
        }

        String title = "";
        // Each entry is a number, a comma and a label, such as "0,撤销申请"; onClick matches on the
        // label text. The empty default means status 3 and any unknown status get no buttons.
        String[] btns = new String[0];
        switch (info.getRefundStatus()) {
            case "1"://退款中
                title = "退款中";
                act.h2.setText(info.getAutoRefundTime() + " 自动退款");
                btns = new String[]{"0," + "撤销申请"};
                break;
            case "2"://拒绝退款
                title = "拒绝退款";
                act.h2.setText(info.getAutoRefundTime() + " 自动撤销退款申请");
                // When againRefund is "0", status 2 offers a reapply button; otherwise it offers a
                // complaint button. A withdraw button is offered in both cases.
                if (act.refundInfo.getData().getAgainRefund().compareTo("0") == 0) {
                    btns = new String[]{"0," + "重新申请", "0," + "撤销申请"};
                } else {
                    btns = new String[]{"1," + "申请维权", "0," + "撤销申请"};
                }
                break;
            case "3"://退款完成
                title = "退款完成";
                // When the refund is complete, the expandable part is hidden and the order-number
                // copy control is shown.
                act.morePart.setVisibility(View.GONE);
                act.copyOrderId.setVisibility(View.VISIBLE);
                break;
        }

        act.h1.setText(title);
        act.strOrderId.setText(act.ORDER_NO);

        //按钮区域
        act.btnManager = new LinearLayoutManager(act);
        act.btnAdapter = new StateBtnAdapter(act, btns, new StateBtnAdapter.onBtnClickListener() {
            @Override
            public void onCLick(View v, String btnStr) {
                onClick(v, btnStr);
            }
        });
        act.btnManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        act.btnRecycler.setLayoutManager(act.btnManager);
        act.btnRecycler.setAdapter(act.btnAdapter);

        act.btnAdapter.notifyData(act.btns, btns);

        //退款加收明细
        act.serviceManager = new LinearLayoutManager(act);
        act.serviceAdapter = new DLComplainServiceNewAI(act, info.getAddedServiceList());
        act.serviceRecycler.setLayoutManager(act.serviceManager);
        act.serviceRecycler.setAdapter(act.serviceAdapter);

        // An alpha of 160 out of 255 leaves the card background about 63% opaque.
        act.card.getBackground().setAlpha(160);
        // Tapping the service panel hides it; nothing in this class shows it again.
        act.servicePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.servicePart.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks the status first and the label second, so a label is handled only under the statuses
     * listed here. Status 3, and any label not matched, do nothing.
     */
    public void onClick(View v, String btnStr) {
        switch (act.refundInfo.getData().getRefundStatus()) {
            case "1"://退款中
                switch (btnStr) {
                    case "撤销申请":
                        setCancleTipWindow();
                        break;
                }
                break;
            case "2"://拒绝退款
                switch (btnStr) {
                    case "撤销申请":
                        setCancleTipWindow();
                        break;
                    case "申请维权":
                        // Passes the order identifiers to the complaint screen and finishes this
                        // one, so going back does not return to the refund page.
                        Intent compalin = new Intent(act, DLUserComplainNewAct.class);
                        compalin.putExtra("orderId", act.ORDER_ID);
                        compalin.putExtra("payId", act.ORDER_PAY);
                        compalin.putExtra("okamiId", (act.ORDER_sellerId));
                        compalin.putExtra("orderNo", act.ORDER_NO);
                        compalin.putExtra("complainId", act.COMPLAIN_ID);
                        act.startActivity(compalin);
                        act.finish();
                        break;
                    case "重新申请":
                        // Opens no window itself; it only asks the helper for this order's refund
                        // state.
                        act.drone.helper.getRefundState(act.ORDER_ID);
                        break;

                }
                break;
        }
    }

    //选择退款原因
    public void showRefundWindow(final boolean isConfirm) {
        // Needs act.refundReasonInfo and act.refundState to be loaded. When isConfirm is true, the
        // user has already accepted the responsibility warning, so it is not shown again.
        if (act.rPop != null && act.rPop.isShowing())
            act.rPop.dismiss();

        // Each call builds a fresh list popup, whose window is then stored in rPop.
        act.refundPop = new StrListPop(act, new StrListPop.onClickListener() {
            @Override
            public void onClick(View v, int position) {
                String isOver;
                OrderCancleReasonBean.DataBean info = act.refundReasonInfo.getData().get(position);
                // Trace: if the state code is "0", the request goes out with isOver "0". Otherwise
                // isOver is "1", and a reason whose responsible value is "0" first shows the
                // warning unless isConfirm is set. For example, code "2", responsible "0" and
                // isConfirm false shows the warning and sends no request.
                if (act.refundState.code.compareTo("0") == 0) {
                    isOver = "0";
                } else {//状态码不为0且所选原因责任为0、尚未确认时，弹框提醒
                    isOver = "1";
                    if (!isConfirm && info.responsible.compareTo("0") == 0) {
                        setRefundResponsibleWindow(act.refundState.data);
                        return;
                    }
                }
                // Sends the chosen reason text, its id and its responsibility together with
                // isOver, then closes the list.
                act.drone.helper.setOrderRefund(act.ORDER_ID, info.getReason(), info.getId(), info.getResponsible(), isOver);
                act.rPop.dismiss();
            }
        }, act.refundReasonInfo, "申请退款的原因");

        act.rPop = act.refundPop.getPop();
        act.rPop.showAtLocation(act.getWindow().getDecorView(),
                Gravity.CENTER_HORIZONTAL, 0, 0);

        StrListPop.backgroundAlpha(act, 0.6F);
    }

    //提示文本框
    private void setRefundResponsibleWindow(String data) {
        // Shows the server text from refundState.data. The first listener ("执意退款") reopens the
        // reason list with isConfirm true, so the next pick goes straight to setOrderRefund.
        if (act.aPop != null && act.aPop.isShowing())
            act.aPop.dismiss();

        act.alertPop = new AlertPop(act, "提示", data, "执意退款", "我再想想");
        act.aPop = act.alertPop.get(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (act.aPop.isShowing()) {
                    act.aPop.dismiss();
                }
                showRefundWindow(true);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.aPop.dismiss();
            }
        });

        // rPop is used without a null check; this private method is only reached from the reason
        // list's callback, after rPop has been set.
        if (act.rPop.isShowing())
            act.rPop.dismiss();

        act.aPop.showAtLocation(act.getWindow().getDecorView(),
                Gravity.CENTER_HORIZONTAL, 0, 0);
        AlertPop.backgroundAlpha(act, 0.6F);

    }

    /**
     * 撤销取消文本框
     */
    private void setCancleTipWindow() {
        // The message depends on againRefund. The second listener closes the popup and sends
        // setRefundCancle for the order; the first listener only closes it.
        if (act.aPop != null && act.aPop.isShowing())
            act.aPop.dismiss();

        act.alertPop = new AlertPop(act, "提示", act.refundInfo.getData().getAgainRefund().equals("0") ? "您将撤销退款申请" :
                "撤销申请后将不能再次发起退款，请您慎重考虑是否撤销？", "取消", "确定");
        act.aPop = act.alertPop.get(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (act.aPop.isShowing()) {
                    act.aPop.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (act.aPop.isShowing()) {
                    act.aPop.dismiss();
                }
                act.drone.helper.setRefundCancle(act.ORDER_ID);
            }
        });

        // rPop can still be null here, because this is reached from button taps without a reason
        // list ever having been shown.
        if (act.rPop != null && act.rPop.isShowing())
            act.rPop.dismiss();

        act.aPop.showAtLocation(act.getWindow().getDecorView(),
                Gravity.CENTER_HORIZONTAL, 0, 0);
        AlertPop.backgroundAlpha(act, 0.6F);
    }

    /**
     * isAnimEnd is cleared for the length of the slide, and only onAnimationEnd sets it back; a
     * cancelled animation leaves it false.
     */
    public void showList() {
        act.isAnimEnd = false;
        // Collapsing moves the list up by its own height and loads the arrow rotated 180 degrees
        // through Glide; expanding does the reverse and uses the unrotated icon.
        if (act.isExpend) {
            act.isExpend = false;
            Glide.with(act).load(R.mipmap.ic_back_up)
                    .transform(new BitmapTransformation[]{
                            new GlideRotateTransform(act, 180)})
                    .into(act.moreIcon);
            // With a list 300 px tall, the values passed here are 0 and then -300.
            AnimEx.move(act.recycler, new float[]{0,
                    -act.recycler.getHeight()}, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    act.isAnimEnd = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            act.isExpend = true;
            act.moreIcon.setImageResource(R.mipmap.ic_back_up);
            AnimEx.move(act.recycler, new float[]{
                    -act.recycler.getHeight(), 0}, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    act.isAnimEnd = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }
}
