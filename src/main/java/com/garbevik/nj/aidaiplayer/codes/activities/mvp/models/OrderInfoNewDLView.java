/*
 * Builds the action buttons for each row of an order list and carries out whatever the user taps,
 * working entirely through the owning OrderNewListFragment. setBtns picks button labels from the
 * order's placeOrderType, mainStatus, dispute and complaint fields and wires each one to
 * listClick. listClick dispatches on mainStatus and the tapped label to payment, cancel, refund,
 * complaint, reorder, share or redeem-code flows. The cancel and refund flows are chains: reasons
 * are fetched, stored on the fragment (orderCancleInfo, refundInfo, refundState), shown in a
 * popup, and the chosen reason is posted through the fragment's presenter. The popups and their
 * windows are also kept on fragment fields (cPop, rPop, aPop), so each step can close the one
 * before it, and each PopupWindow shown here dims the activity window.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.KalmanInfoActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderCuidanActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderRechargeRefundActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.OkamildHomeActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateNewBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderFragment;
import com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderNewListFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MacUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.TimeUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class OrderInfoNewDLView {

    /**
     * The owning list fragment; every method reads its activity, presenter, loading indicator and
     * shared result and popup fields through it, so it must be set before any other method runs.
     */
    OrderNewListFragment act;
    /**
     * The cancel-confirmation popup from showBondsPop; it is rebuilt on each call, and its button
     * and dismiss listeners read this field when clicked, so they act on whichever popup is
     * current then.
     */
    PopupWindow bondsPop;

    /**
     * Holds the adapter most recently built by setBtns; each call replaces it.
     */
    private StateNewBtnAdapter btnAdapter;
    /**
     * Created on first use by showDialog and reused afterwards, with its content view replaced
     * every time.
     */
    private Dialog dialog;

    public OrderInfoNewDLView(OrderFragment context) {
    }

    /**
     * Stores the fragment that all later calls depend on.
     */
    public OrderInfoNewDLView(OrderNewListFragment context) {
        this.act = context;
    }


    /**
     * Maps the order to button labels in two steps: mainStatus becomes a small statusIndex whose
     * meaning depends on placeOrderType, then that index, together with dispute, complaint and
     * share fields, picks the labels. Each label carries a leading digit and comma, while
     * listClick matches btnStr against the bare label. An unknown type or status leaves the array
     * empty, and it is passed to the adapter as is.
     */
    public StateNewBtnAdapter setBtns(ViewHolder holder, OrderDLListBean.DataListBean info, int position) {
        // -1 marks a status that no case matched; it falls to the default branch or to no branch
        // at all.
        int statusIndex = -1;
        String[] btns = new String[0];
        // Price is reset to visible first because the branches below only hide it, for
        // placeOrderType "10" with mainStatus "80" and dispute "10" or "20", or with mainStatus
        // "90".
        holder.setVisible(R.id.ll_price,true);
        if ("10".equals(info.getPlaceOrderType())) {
            // For placeOrderType "10", mainStatus values "0", "10", "20", "25", "30", "80" and
            // "90" map in order to indexes 0 through 6.
            switch (info.getMainStatus()) {
                case "0":
                    statusIndex = 0;
                    break;
                case "10":
                    statusIndex = 1;
                    break;
                case "20":
                    statusIndex = 2;
                    break;
                case "25":
                    statusIndex = 3;
                    break;
                case "30":
                    statusIndex = 4;
                    break;
                case "80":
                    statusIndex = 5;
                    break;
                case "90":
                    statusIndex = 6;
                    break;
                default:
                    break;
            }
            switch (statusIndex) {
                case 0:
                    btns = new String[]{"0,取消订单", "1,去支付"};
                    break;
                case 1:
                    // TimeUtil.compare_date_day compares the server's now time with the order's
                    // shown creation time: true offers cancellation, false offers 催单.
                    if (TimeUtil.compare_date_day(info.getNowTime(), info.getCreateTimeShow())) {
                        btns = new String[]{"0,取消订单"};
                    } else {
                        btns = new String[]{"0,催单"};
                    }
                    break;
                case 2:
                    // complainId "0" is the same value complaining() uses to open a new complaint
                    // form. complainId, dispute and supervisorReview are compared with equals, so
                    // each must be non-null on this path.
                    if (info.complainId.equals("0")) {
                        if (info.getDispute().equals("10")) {
                            btns = new String[]{"0,退款详情"};
                        } else if (info.getDispute().equals("20")) {
                            btns = new String[]{"0,维权详情"};
                        } else {
                            // Worked case: complainId "0", dispute "30" and refundCount 2 give
                            // only 申请维权; with refundCount 1 or less the same order gets 申请退款.
                            if (info.getRefundCount() > 1) {
                                btns = new String[]{"0,申请维权"};
                            } else {
                                btns = new String[]{"0,申请退款"};
                            }
                        }
                    } else {
                        if (info.getDispute().equals("10")) {
                            btns = new String[]{"0,退款详情"};
                        } else {
                            // The revoke button 撤销维权 appears only when complainNumber is 0,
                            // complainUserType is 0 and supervisorReview is "0"; any other value
                            // leaves only the details button.
                            if (info.getComplainNumber() == 0) {
                                if (info.getComplainUserType() == 0) {
                                    if (info.getSupervisorReview().equals("0")) {
                                        btns = new String[]{"0,撤销维权", "0,维权详情"};
                                    } else {
                                        btns = new String[]{"0,维权详情"};
                                    }
                                } else {
                                    btns = new String[]{"0,维权详情"};
                                }
                            } else {
                                btns = new String[]{"0,维权详情"};
                            }
                        }
                    }
                    break;
                case 3:
                    // Index 3 ignores complainId and supervisorReview: dispute "20" runs the same
                    // complainNumber and complainUserType checks as above, and any other dispute
                    // offers 申请维权.
                    if (info.getDispute().equals("20")) {
                        if (info.getComplainNumber() == 0) {
                            if (info.getComplainUserType() == 0) {
                                btns = new String[]{"0,撤销维权", "0,维权详情"};
                            } else {
                                btns = new String[]{"0,维权详情"};
                            }
                        } else {
                            btns = new String[]{"0,维权详情"};
                        }
                    } else {
                        btns = new String[]{"0,申请维权"};
                    }

                    break;
                case 4:
                    // A non-"0" complainId with a dispute other than "10" or "20" matches neither
                    // branch below, so btns stays empty.
                    if (info.complainId.equals("0")) {
                        btns = new String[]{"0,申请维权", "1,确认收货"};
                    } else {
                        if (info.getDispute().compareTo("10") == 0) {
                            btns = new String[]{"0,退款进度"};
                        } else if (info.getDispute().compareTo("20") == 0) {
                            if (info.getComplainNumber() == 0) {
                                if (info.getComplainUserType() == 0) {
                                    if (info.getSupervisorReview().equals("0")) {
                                        btns = new String[]{"0,撤销维权", "0,维权详情"};
                                    } else {
                                        btns = new String[]{"0,维权详情"};
                                    }
                                } else {
                                    btns = new String[]{"0,维权详情"};
                                }
                            } else {
                                btns = new String[]{"0,维权详情"};
                            }
                        }
                    }
                    break;
                case 5:
                    // For index 5, 再来一单 is offered only when workRoom is not "0"; with no dispute,
                    // the share button appears only while isShared() is false.
                    if (info.getDispute().equals("10")) {
                        holder.setVisible(R.id.ll_price, false);
                        if (!info.getWorkRoom().equals("0")) {
                            btns = new String[]{"0,退款详情", "1,再来一单"};
                        } else {
                            btns = new String[]{"0,退款详情"};
                        }
                    } else if (info.getDispute().equals("20")) {
                        if (!info.getWorkRoom().equals("0")) {
                            btns = new String[]{"0,维权详情", "1,再来一单"};
                        } else {
                            btns = new String[]{"0,维权详情"};
                        }
                        holder.setVisible(R.id.ll_price, false);
                    } else {
                        if (!info.isShared()) {
                            btns = new String[]{"1,分享获碎钻", "1,再来一单"};
                        } else {
                            btns = new String[]{"1,再来一单"};
                        }
                    }
                    break;
                case 6:
                    // Index 6 shows no buttons and hides the price.
                    holder.setVisible(R.id.ll_price, false);
                    break;
                default:
                    holder.setVisible(R.id.ll_price,true);
                    break;
            }
        } else if ("20".equals(info.getPlaceOrderType())) {
            // For placeOrderType "20", mainStatus "0" maps to index 1, which offers payment, and
            // "80" to index 0, which shows refund details only when dispute is "10".
            switch (info.getMainStatus()) {
                case "0":
                    statusIndex = 1;
                    break;
                case "80":
                    statusIndex = 0;
                    break;
            }
            switch (statusIndex) {
                case 0:
                    if (info.getDispute().compareTo("10") == 0) {
                        btns = new String[]{"0,退款详情"};
                    }
                    break;
                case 1:
                    btns = new String[]{"1,去支付"};
                    break;
            }
        } else if ("21".equals(info.getPlaceOrderType())) {
            // For placeOrderType "21", mainStatus "30" always shows the redeem-code button, and
            // "80" shows it only when dispute is "0".
            switch (info.getMainStatus()) {
                case "30":
                    statusIndex = 0;
                    break;
                case "80":
                    statusIndex = 1;
                    break;
            }
            switch (statusIndex) {
                case 0:
                    btns = new String[]{"1,查看兑换码"};
                    break;
                case 1:
                    if (info.getDispute().equals("0")) {
                        btns = new String[]{"1,查看兑换码"};
                    }
                    break;
            }
        }
        // A fresh adapter is built on each call, and the listener captures this row's info and
        // position, so a tap reports the order the adapter was built for.
        btnAdapter = new StateNewBtnAdapter(act.getActivity(), btns, new StateNewBtnAdapter.onBtnClickListener() {
            @Override
            public void onCLick(View view, String btnStr) {
                listClick(info, view, btnStr, position);
            }
        });
        return btnAdapter;
    }


    /**
     * 列表按钮选择
     *
     * @param statu
     * @param view
     * @param btnStr
     */
    public void listClick(OrderDLListBean.DataListBean statu, View view, String btnStr, int position) {
        // Stores the tapped order on the fragment as orderinfo on every call, even when the label
        // matches no case below.
        act.orderinfo = statu;
        // Dispatch is on mainStatus, not placeOrderType: a type "21" order with mainStatus "30"
        // reaches 查看兑换码 here, and a type "20" order with mainStatus "0" reaches 去支付, which then
        // checks the type itself.
        switch (statu.getMainStatus()) {
            case "0":
                switch (btnStr) {
                    case "取消订单":
                        // Status "0" cancellation goes straight to the reason list, while status
                        // "10" first shows the popup from showBondsPop; both paths end in
                        // getOrderCancleReason with "0", "0".
                        getOrderCancleReason(statu.getOrderId(), "0", "0");
                        break;
                    case "去支付":
                        // Type "20" orders pay with the "payRechargeOrder" argument and skip the
                        // analytics order record; other types log the order to TCAgent and pass
                        // "0".
                        if (statu.getPlaceOrderType().equals("20")) {
                            UnitTo.gotoNewPay(statu.getPrice(),
                                    "订单支付", statu.getOrderId(), statu.getGameServiceId(),
                                    statu.getWorkRoom()
                                    , "payRechargeOrder"
                                    , act.getActivity(), statu.getAppointOrder());
                        } else {
                            // The price string is scaled to cents and rounded to the nearest cent:
                            // "12.5" gives 1250. Double.valueOf throws on a non-numeric
                            // price.
                            double price = Double.valueOf(statu.getPrice()) * 100;
                            // Math.round yields a long, and the int cast keeps the amount in cents
                            // up to Integer.MAX_VALUE; "CNY" sets the currency.
                            Order order = Order.createOrder(statu.getOrderId(), (int) Math.round(price), "CNY");
                            TCAgent.onPlaceOrder(BaseUserInfo.getInstance().getAccount(), order);

                            UnitTo.gotoNewPay(statu.getPrice(),
                                    "订单支付", statu.getOrderId(), statu.getGameServiceId(),
                                    statu.getWorkRoom(), "0"
                                    , act.getActivity(), statu.getAppointOrder());
                        }
                        break;
                }
                break;
            case "10":
                switch (btnStr) {
                    case "取消订单":
                        // Status "10" cancellation asks for confirmation first, and payTime
                        // decides that popup's wording.
                        showBondsPop(statu.getOrderId(), statu.getPayTime(), position);
                        break;
                    case "催单":
                        // Opens OrderCuidanActivity with no extras, so that screen does not
                        // receive which order was tapped.
                        Intent intent1 = new Intent();
                        intent1.setClass(act.getActivity(), OrderCuidanActivity.class);
                        act.startActivity(intent1);
                        break;
                }
                break;
            case "20":
                switch (btnStr) {
                    case "申请退款":
                        // refunding with false starts a new refund by fetching reasons; with true
                        // it opens the refund screen for an existing refund, used for both 退款进度
                        // and 退款详情.
                        refunding(statu, false);
                        break;
                    case "退款进度":
                        refunding(statu, true);
                        break;
                    case "申请维权":
                        // Applying and viewing details both go through complaining, which picks
                        // the screen from complainId.
                        complaining(statu, position);
                        break;
                    case "维权详情":
                        complaining(statu, position);
                        break;
                    case "撤销维权":
                        // Revoking asks for confirmation in showDialog before the complainId is
                        // sent.
                        showDialog(statu.complainId);
                        break;
                    case "退款详情":
                        refunding(statu, true);
                        break;
                }
                break;
            case "25":
                switch (btnStr) {
                    case "申请维权":
                        complaining(statu, position);
                        break;
                    case "撤销维权":
                        showDialog(statu.complainId);
                        break;
                    case "维权详情":
                        complaining(statu, position);
                        break;
                }
                break;
            case "30":
                switch (btnStr) {
                    case "确认收货":
                        // Shows loading, posts orderId through the presenter with the row position
                        // as the extra argument, and records the "dd_qrsh" event without waiting
                        // for the result.
                        act.displayLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("orderId", statu.getOrderId());
                        act.getHttpPresenter().sendRequest(Urls.ORDER_CONFIRM, params, position);
                        TCAgent.onEvent(act.getActivity(), "dd_qrsh");
                        break;
                    case "申请维权":
                        complaining(statu, position);
                        break;
                    case "撤销维权":
                        showDialog(statu.complainId);
                        break;
                    case "维权详情":
                        complaining(statu, position);
                        break;
                    case "退款进度":
                        refunding(statu, true);
                        break;
                    case "查看兑换码":
                        // The redeem-code screen receives only orderId; status "80" opens it the
                        // same way.
                        act.startActivity(new Intent().putExtra("orderId", statu.getOrderId()).setClass(act.getActivity(), KalmanInfoActivity.class));
                        break;
                }
                break;
            case "80":
                switch (btnStr) {
                    case "查看兑换码":
                        act.startActivity(new Intent().putExtra("orderId", statu.getOrderId()).setClass(act.getActivity(), KalmanInfoActivity.class));
                        break;
                    case "退款详情":
                        // Type "20" refund details open OrderRechargeRefundActivity with price and
                        // order number; other types reuse the refund screen from refunding.
                        if (statu.getPlaceOrderType().equals("20")) {
                            act.startActivity(new Intent().putExtra("price", statu.getPrice()).putExtra("orderNumber", statu.getOrderNumber())
                                    .setClass(act.getActivity(), OrderRechargeRefundActivity.class));
                        } else {
                            refunding(statu, true);
                        }
                        break;
                    case "维权详情":
                        complaining(statu, position);
                        break;
                    case "再来一单":
                        // The event name is the order's mainTitle followed by "_ddw_zlyd", so a
                        // title "X" logs "X_ddw_zlyd".
                        TCAgent.onEvent(act.getActivity(), statu.getMainTitle() + "_ddw_zlyd");
                        // Reorder opens OkamildHomeActivity with the seller id, service id,
                        // workRoom as the room and the seller type.
                        gotoOkmild(statu.sellerId, statu.gameServiceId, statu.getWorkRoom(), statu.getSellerType());
                        break;
                    case "分享获碎钻":
                        TCAgent.onEvent(act.getActivity(), "wdfx_fxhsz");
                        Intent intent = new Intent();
                        intent.setClass(act.getActivity(), WebViewActivity.class);
                        // The share page URL appends token, orderId and the stored "id" value as
                        // inviteId to H5.share; the extras repeat orderId and gameServiceId for
                        // the web screen.
                        intent.putExtra("url", H5.share + "?token=" + UnitTo.getToken(act.getActivity()) + "&orderId=" + statu.getOrderId() + "&inviteId=" + UnitTo.getString(act.getActivity(), "id"));
                        intent.putExtra("title", "分享获碎钻");
                        intent.putExtra("isShowHead", false);
                        intent.putExtra("classify", "1");
                        intent.putExtra("orderId", statu.getOrderId());
                        intent.putExtra("gameServiceId", statu.gameServiceId);
                        act.startActivity(intent);
                        break;
                }
                break;
        }

    }

    /**
     * Builds the revoke confirmation: a new view is inflated on each call and set into the shared
     * Dialog, and both button listeners capture this complainId.
     */
    private void showDialog(String complainId) {

        View view = View.inflate(act.getActivity(), R.layout.dialog_confirm_cancel, null);

        TextView tv_bank_cancel_tip = (TextView) view.findViewById(R.id.tv_bank_cancel_tip);
        tv_bank_cancel_tip.setText("您确认撤销维权吗？撤销后，您可再次申请维权。");

        TextView view_tipConfirm = (TextView) view.findViewById(R.id.view_tipConfirm);
        TextView view_tipCancle = (TextView) view.findViewById(R.id.view_tipCancle);
        view_tipConfirm.setText("确定");

        // The Dialog is created once per view object, so it stays bound to the activity current on
        // the first call.
        if (dialog == null) {
            dialog = new Dialog(act.getActivity(), R.style.dialogstyle);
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
                // Confirming sends the revoke request and then dismisses; the cancel button only
                // dismisses.
                cancelComplain(complainId);
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Posts the complainId as the sole parameter through the fragment's presenter.
     */
    private void cancelComplain(String complainId) {
        Map<String, Object> params = new HashMap<>();
        params.put("complainId", complainId);
        act.getHttpPresenter().sendRequest(Urls.COMPLAIN_USER, params);
    }


    /**
     * 获取订单取消原因接口
     *
     * @param orderId         订单Id
     * @param orderReasonType 角色
     * @param ispay           是否支付
     */
    public void getOrderCancleReason(final String orderId, String orderReasonType, final String ispay) {
        // Tagged with this view object, while the refund requests below use the fragment's tag.
        // The reason type is sent as cancleType, and both status "0" and status "10" cancellations
        // pass "0".
        OkHttpNewUtils.newPost().tag(this)
                .url(Urls.URL_FIND_CANCLE_REASON)
                .addParams("token", UnitTo.getToken(act.getActivity()))
                .addParams("cancleType", orderReasonType)
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        act.showToast("网络异常,请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A "tokenError" anywhere in the body is caught before parsing, so such a
                        // reply never reaches the JSON parser; a code other than "200" shows the
                        // same login-expired toast.
                        if (response.contains("tokenError")) {
                            act.showToast("登录过期,请重新登陆");
                        } else {
                            JSONObject object = JSONObject.parseObject(response);
                            if (object.getString("code").compareTo("200") == 0) {
                                // Only a code of "200" continues to the reason list.
                                gotOrderCancleReason(orderId, response, ispay);
                            } else {
                                act.showToast("登录过期,请重新登陆");
                            }
                        }
                    }
                });
    }

    /**
     * 解析取消原因并弹出原因列表
     *
     * @param orderId
     * @param json
     * @param isPay
     */
    public void gotOrderCancleReason(String orderId, String json, String isPay) {
        // The parsed reasons are stored on the fragment before the list is shown, because the
        // list's click handler reads act.orderCancleInfo to find the chosen reason by index.
        act.orderCancleInfo = JSONObject.parseObject(json, OrderCancleReasonBean.class);
        showCancleReasonAsList(orderId, isPay);
    }


    /**
     * 申请退款/退款进度
     *
     * @param orderInfo
     * @param isRefunding
     */
    public void refunding(OrderDLListBean.DataListBean orderInfo, boolean isRefunding) {
        // true opens DLUserNewRefundAct with the existing payment, seller, complaint and order
        // identifiers; false begins a new refund by fetching reasons first.
        if (isRefunding) {
            Intent compalin = new Intent(act.getActivity(), DLUserNewRefundAct.class);
            compalin.putExtra("payId", orderInfo.payId);
            compalin.putExtra("okamiId", orderInfo.sellerId);
            compalin.putExtra("orderNo", orderInfo.getOrderNumber());
            compalin.putExtra("complainId", orderInfo.complainId);
            compalin.putExtra("orderId", orderInfo.getOrderId());
            act.getActivity().startActivity(compalin);
        } else {
            getOrderRefundReason(orderInfo.getOrderId(), orderInfo.getOrderNumber());
        }
    }


    /**
     * 新接口退款理由
     *
     * @param orderId
     * @param orderNo
     */
    public void getOrderRefundReason(final String orderId, final String orderNo) {
        // Fetches refund reasons with cancleType "4"; unlike the cancel-reason call, only the
        // tokenError marker is checked, not the body's code field.
        OkHttpNewUtils.newPost().tag(act.getTag())
                .url(Urls.URL_FIND_CANCLE_REASON)
                .addParams("token", UnitTo.getToken(act.getActivity()))
                .addParams("cancleType", "4")
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response.contains("tokenError")) {
                            act.showToast("登录过期,请重新登陆");
                        } else {
                            // Stored on the fragment so showRefundWindow and its click handler can
                            // read it; the call goes through the fragment's dlView rather than
                            // this object.
                            act.refundInfo = JSONObject.parseObject(response, OrderCancleReasonBean.class);
                            act.dlView.showRefundWindow(orderId, orderNo);
                        }
                    }
                });


    }

    /**
     * 查看信息
     *
     * @param okmildId
     * @param gameserviceId
     * @param roomId
     * @param okamiType
     */
    public void gotoOkmild(String okmildId, String gameserviceId, String roomId, String okamiType) {
        // Opens OkamildHomeActivity with isOrder set to true; roomId carries the order's workRoom
        // when called from the reorder button.
        Intent intent = new Intent(act.getActivity(), OkamildHomeActivity.class);
        intent.putExtra("okamiId", okmildId);
        intent.putExtra("serviceId", gameserviceId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isOrder", true);
        intent.putExtra("okamiType", okamiType);
        act.startActivity(intent);
    }


    /**
     * 申请维权
     *
     * @param info
     * @param position
     */
    public void complaining(OrderDLListBean.DataListBean info, int position) {
        // complainId "0" opens the new-complaint form with payment and seller ids; any other id
        // opens the complaint list for that id. Both pass the row position as the "item" string.
        if (info.complainId.equals("0")) {
            Intent compalin = new Intent(act.getActivity(), DLUserComplainNewAct.class);
            compalin.putExtra("payId", info.payId);
            compalin.putExtra("okamiId", info.sellerId);
            compalin.putExtra("orderNo", info.getOrderNumber());
            compalin.putExtra("complainId", info.complainId);
            compalin.putExtra("item", position + "");
            compalin.putExtra("orderId", info.getOrderId());
            act.startActivity(compalin);
        } else {
            Intent compalin = new Intent(act.getActivity(), DLUserComplainNewListAct.class);
            // The list screen receives the id under the Strings.complainId key and the order
            // number under "no", not the literal keys the form uses.
            compalin.putExtra(Strings.complainId, info.complainId);
            compalin.putExtra("orderId", info.getOrderId());
            compalin.putExtra("no", info.getOrderNumber());
            compalin.putExtra("item", position + "");
            act.startActivity(compalin);

        }
    }


    /**
     * 弹出窗口
     *
     * @param OrderId
     */
    public void showRefundWindow(final String OrderId, final String orderNo) {
        // Any refund list still showing is closed first, so repeated fetches show one list at a
        // time.
        if (act.rPop != null && act.rPop.isShowing()) {
            act.rPop.dismiss();
        }
        // The wrapper goes to refundPop and its window to rPop; setRefundResponsibleWindow later
        // calls rPop.isShowing() without a null check, so this method must run before it.
        act.refundPop = new StrListPop(act.getActivity(), new StrListPop.onClickListener() {
            @Override
            public void onClick(View v, int i) {
                // i indexes act.refundInfo at click time, so it must still hold the list the popup
                // was built from.
                OrderCancleReasonBean.DataBean info = act.refundInfo.getData().get(i);
                getRefundState(OrderId, info, orderNo);
                act.rPop.dismiss();
            }
        }, act.refundInfo, "申请退款的原因");
        act.rPop = act.refundPop.getPop();
        act.rPop.showAtLocation(act.getActivity().getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to 0.6 while the list is open.
        backgroundAlpha(0.6f);
    }

    /**
     * 获取是否在平台规定时间内，可以申请退款
     *
     * @param orderId
     */
    public void getRefundState(final String orderId, final OrderCancleReasonBean.DataBean info, final String orderNo) {
        // The loading indicator stays on after a successful response. setOrderRefund or
        // setRefundResponsibleWindow continues from it.
        act.displayLoading();
        // Posts orderId to GET_REFUND_STATE_NEW; the chosen reason and order number are carried
        // through to gotRefundState.
        OkHttpNewUtils.newPost().tag(act.getTag())
                .url(Urls.GET_REFUND_STATE_NEW)
                .addParams("token", UnitTo.getToken(act.getActivity()))
                .addParams("orderId", orderId)
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Loading is cleared on a network error and on a token error, the two
                        // paths that end the chain here.
                        act.dismissLoading();
                        act.showToast("网络异常,请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!response.contains("tokenError")) {
                            gotRefundState(orderId, response, info, orderNo);
                        } else {
                            act.dismissLoading();
                            act.showToast("登录过期,请重新登陆");
                        }
                    }
                });
    }

    /**
     * 获取状态成功，设置申请下单
     *
     * @param json
     */
    private void gotRefundState(String orderId, String json, OrderCancleReasonBean.DataBean info, String orderNo) {
        // Stored on the fragment; code decides both the branch and isOverTime, and data holds the
        // message for the confirmation popup.
        act.refundState = JSONObject.parseObject(json, SimpleJson.class);
        //    根据里面的返回数据，如果需要弹出规则，则在申请退款成功之前，弹出窗口提示用户，点击执意退款，申请退款请求，点击我再想想，关闭窗口
        if (act.refundState.code.compareTo("0") == 0 || info.responsible.compareTo("0") != 0) {

            setOrderRefund(orderId, info.getReason(), info.getId(), info.getResponsible(), act.refundState.code.compareTo("0") == 0 ? "0" : "1", orderNo);
        } else {
            act.dlView.setRefundResponsibleWindow(orderId, info, orderNo, act.refundState.data);
        }
    }


    /**
     * 退款申请
     *
     * @param orderId
     * @param refundTitle
     * @param refundType
     * @param responsible
     * @param isOverTime
     */
    public void setOrderRefund(String orderId, String refundTitle, String refundType, String responsible, String isOverTime, String orderNo) {
        // Shows loading itself, so it also works when called from the confirmation popup after
        // setRefundResponsibleWindow has cleared loading; orderId goes both into orderNewId and
        // into the presenter's extra argument.
        act.displayLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(act.getActivity()));
        params.put("orderNewId", orderId);
        params.put("refundTitle", refundTitle);
        params.put("refundType", refundType);
        params.put("responsible", responsible);
        params.put("isOverTime", isOverTime);
        params.put("orderNo", orderNo);
        act.getHttpPresenter().sendRequest(Urls.NEW_SET_REFUND, params, orderId);
    }

    /**
     * 设置定责窗口
     *
     * @param OrderId
     * @param info
     * @param orderNo
     * @param data
     */
    public void setRefundResponsibleWindow(final String OrderId, final OrderCancleReasonBean.DataBean info, final String orderNo, String data) {
        // Clears the loading left on by getRefundState, since the user now has to choose.
        act.dismissLoading();
        if (act.aPop != null && act.aPop.isShowing()) {
            act.aPop.dismiss();
        }
        // Both the AlertPop and its PopupWindow are kept on the fragment and rebuilt on every
        // call, so they carry this order, reason and message.
        act.alertPop = new AlertPop(act.getActivity(), "提示", data, "执意退款", "我再想想");
        act.aPop = act.alertPop.get(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (act.aPop.isShowing()) {
                    act.aPop.dismiss();
                }
                // Confirming always sends isOverTime "1", the same value the direct path sends
                // when code is not "0".
                setOrderRefund(OrderId, info.getReason(), info.getId(), info.getResponsible(), "1", orderNo);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.aPop.dismiss();
            }
        });
        // Closes the reason list before the alert appears, so only one popup is on screen.
        if (act.rPop.isShowing()) {
            act.rPop.dismiss();
        }
        act.aPop.showAtLocation(act.getActivity().getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims through AlertPop's static helper instead of this class's backgroundAlpha.
        AlertPop.backgroundAlpha(act.getActivity(), 0.6f);
    }

    /**
     * 弹出窗口
     *
     * @param orderId
     * @param isPay
     */
    public void showCancleReasonAsList(final String orderId, final String isPay) {
        // Same pattern as showRefundWindow for cancel reasons: close any open cPop, build the list
        // from act.orderCancleInfo, keep the window in cPop and dim the screen; no title is passed
        // here.
        if (act.cPop != null && act.cPop.isShowing()) {
            act.cPop.dismiss();
        }
        act.canclePop = new StrListPop(act.getActivity(), new StrListPop.onClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes act.orderCancleInfo at click time; the chosen id and reason
                // text go to setOrderCancled.
                OrderCancleReasonBean.DataBean info = act.orderCancleInfo.getData().get(position);
                setOrderCancled(orderId, info.getId(), info.getReason());
                act.cPop.dismiss();
            }
        }, act.orderCancleInfo);
        act.cPop = act.canclePop.getPop();
        act.cPop.showAtLocation(act.getActivity().getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.6f);
    }
    /**
     * 取消订单
     *
     * @param orderId   取消订单号
     * @param reasonId  取消原因ID
     * @param reasonStr 取消原因
     */
    public void setOrderCancled(String orderId, String reasonId, String reasonStr) {
        // Posts orderId, reason id and reason text with the token; orderId is also the presenter's
        // extra argument.
        act.displayLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(act.getActivity()));
        params.put("orderId", orderId);
        params.put("reasonId", reasonId);
        params.put("reason", reasonStr);
        act.getHttpPresenter().sendRequest(Urls.CANCEL_ORDER, params, orderId);
    }

    /**
     * 付款前取消弹窗
     *
     * @param orderId
     * @param payTime
     * @param position
     */
    public void showBondsPop(final String orderId, String payTime, int position) {
        // The compare_date result picks the wording and image: 1 gives the timed-out text,
        // anything else the waiting text. The analytics events below test for 0 instead, so text
        // and events agree only for 0 and 1.
        final int isTimeOut = TimeUtil.compare_date(payTime);
        View p = View.inflate(act.getActivity(), R.layout.pop_cancel_order, null);
        final TextView cancle = (TextView) p.findViewById(R.id.bullywindow_cancle);
        final TextView ok = (TextView) p.findViewById(R.id.bullywindow_ok);
        final ImageView iv_pop_tips = (ImageView) p.findViewById(R.id.iv_pop_tips);
        TextView bullywindow_money_need = (TextView) p.findViewById(R.id.bullywindow_money_need);

        // The keep-waiting button only closes the popup and logs an event; the order is left as
        // is.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bondsPop.dismiss();
                if (isTimeOut == 0) {
                    TCAgent.onEvent(act.getActivity(), "djd_dh");
                } else {
                    TCAgent.onEvent(act.getActivity(), "djd_3dh");
                }
            }
        });

        if (isTimeOut == 1) {
            bullywindow_money_need.setText("还是没有大神前来接驾，我们一定会狠狠批评大神的～");
            cancle.setText("不等了");
            ok.setText("再给次机会");
            iv_pop_tips.setImageResource(R.drawable.ic_cancel_order_pop_chaoshi);
        } else {
            bullywindow_money_need.setText("主儿，您不再等会了么？大神已经在急速赶来ing～");
            cancle.setText("执意取消");
            ok.setText("再等一会");
            iv_pop_tips.setImageResource(R.drawable.ic_cancel_order_pop);
        }

        // The cancel button logs an event, closes the popup and then starts the same reason-list
        // flow used for status "0".
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeOut == 0) {
                    TCAgent.onEvent(act.getActivity(), "djd_bdl");
                } else {
                    TCAgent.onEvent(act.getActivity(), "djd_3zy");
                }
                bondsPop.dismiss();
                getOrderCancleReason(orderId, "0", "0");
            }
        });
        // Built after the listeners are set; they read bondsPop only when clicked, by which time
        // this assignment has run. The final true makes the popup focusable.
        bondsPop = new PopupWindow(p, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bondsPop.setTouchable(true);
        bondsPop.setAnimationStyle(R.style.PopupAnimation);
        bondsPop.setOutsideTouchable(false);
        bondsPop.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal, from either button or otherwise, restores full window opacity here.
        bondsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                bondsPop.dismiss();
            }
        });
        bondsPop.showAtLocation(act.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Reads the activity window's attributes, changes alpha and writes them back, since the change
     * only takes effect through setAttributes; 0.6 dims behind a popup and 1 restores.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = act.getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        act.getActivity().getWindow().setAttributes(lp);
    }
}
