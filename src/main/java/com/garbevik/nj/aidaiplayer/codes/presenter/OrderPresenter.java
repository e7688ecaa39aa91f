/*
 * Presents a user's order list and the actions on each order (confirm finish, cancel with a
 * reason, refund) for one OrderFragment, writing results straight into the fragment's public
 * fields and views. List, confirm, cancel and refund requests go through a lazily built
 * BaseHttpPresenter, which reports back to onRequestSuccessful/onRequestFailed, and there the
 * request URL decides the branch. Reason lists and the refund state are fetched directly with
 * OkHttpNewUtils callbacks. The refund flow is a chain: getRefundState, then gotRefundState, then
 * setOrderRefund or a responsibility window, and on success the refund screen opens. dettach
 * clears the fragment so most callbacks that arrive later return early.
 */
package com.garbevik.nj.aidaiplayer.codes.presenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.basemvp.BasePresenter;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.model.OrderMainModel;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.view.orderlist.OrderListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class OrderPresenter extends BasePresenter<OrderMainModel, OrderListView> implements IRequestCallBack {

    /**
     * Created on first use by getHttpPresenter, never in the constructor, so the fragment's
     * activity is read only when a request is actually sent.
     */
    protected BaseHttpPresenter httpPresenter;

    /**
     * Message 1 refreshes the list and closes the confirm dialog if one is showing; other message
     * codes fall through with no effect.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    orderFragment.smartrefresh.autoRefresh();
                    if (dialog != null)
                        dialog.dismiss();
                    break;

            }
        }
    };

    /**
     * Nulled by dettach; the network callbacks below check it before touching the fragment.
     */
    private OrderFragment orderFragment;

    public OrderPresenter(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    /**
     * Builds the helper once, with this presenter as its callback, so every request sent through
     * it comes back to onRequestSuccessful or onRequestFailed here.
     */
    public BaseHttpPresenter getHttpPresenter() {
        return httpPresenter == null ? (httpPresenter = new BaseHttpPresenter(orderFragment.getActivity(), this)) : httpPresenter;
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * The fragment supplies both URL and params, so its current page and filter decide what is
     * loaded, and onRequestSuccessful matches the response by that same URL.
     */
    public void getOrders() {
        getHttpPresenter().sendRequest(orderFragment.getRequestURL(), orderFragment.getRequestParams());
    }


    /**
     * Does nothing once the fragment is detached; the row position travels with the request as its
     * extra argument.
     */
    public void setOrderFinish(String orderId, int position) {
        if (orderFragment != null) {
            orderFragment.displayLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            getHttpPresenter().sendRequest(Urls.ORDER_CONFIRM, params, position);
        }
    }


    //search order cancle reason
    private OrderCancleReasonBean.DataBean dataBean;

    /**
     * Fetches the cancel reasons for the given cancel type and, on a 200 code, stores them on the
     * fragment and opens the reason list; isPay is only passed through to that list.
     */
    public void getOrderCancleReason(final String orderId, String orderReasonType, final String ispay) {
        if (orderFragment != null) {
            OkHttpNewUtils.newPost()
                    .tag(this)
                    .url(Urls.URL_FIND_CANCLE_REASON)
                    .addParams("token", UnitTo.getToken(orderFragment.getActivity()))
                    .addParams("cancleType", orderReasonType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (orderFragment == null)
                                return;
                            // The token-error text is checked on the raw string before any JSON
                            // parsing, so an expired-login reply shows the login toast and is
                            // never parsed.
                            if (response.contains("tokenError")) {
                                orderFragment.showToast("登录过期,请重新登陆");
                            } else {
                                // Any code other than "200" shows the same login-expired toast as
                                // a token error.
                                if (JSONObject.parseObject(response).getString("code").compareTo("200") == 0) {
                                    gotOrderCancleReason(orderId, response, ispay);
                                } else {
                                    orderFragment.showToast("登录过期,请重新登陆");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Must run before showCancleReasonAsList, which reads the reasons from
     * orderFragment.orderCancleInfo.
     */
    public void gotOrderCancleReason(final String orderId, String json, final String isPay) {
        orderFragment.orderCancleInfo = JSONObject.parseObject(json, OrderCancleReasonBean.class);
        orderFragment.dlView.showCancleReasonAsList(orderId, isPay);
    }

    /**
     * Uses the same reason endpoint as cancelling, with cancle type "4", and tags the request with
     * the fragment's tag, not this presenter.
     */
    public void getOrderRefundReason(final String orderId, final String orderNo) {
        if (orderFragment != null) {
            OkHttpNewUtils.newPost()
                    .tag(orderFragment.getTag())
                    .url(Urls.URL_FIND_CANCLE_REASON)
                    .addParams("token", UnitTo.getToken(orderFragment.getActivity()))
                    .addParams("cancleType", "4")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (orderFragment == null)
                                return;
                            if (response.contains("tokenError")) {
                                orderFragment.showToast("登录过期,请重新登陆");
                            } else {
                                // The reasons are stored before showRefundWindow is called so the
                                // window can read them from refundInfo.
                                orderFragment.refundInfo = JSONObject.parseObject(response, OrderCancleReasonBean.class);
                                orderFragment.dlView.showRefundWindow(orderId, orderNo);
                            }
                        }
                    });

        }
    }

    //set order cancel
    public void setOrderCancled(String orderId, String reasonId, String reasonStr) {
        orderFragment.displayLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(orderFragment.getActivity()));
        params.put("orderId", orderId);
        params.put("reasonId", reasonId);
        params.put("reason", reasonStr);
        // The order id is the request's extra argument; a failure here is still followed by a list
        // refresh in onRequestFailed.
        getHttpPresenter().sendRequest(Urls.CANCEL_ORDER, params, orderId);
    }

    public void getRefundState(final String orderId, final OrderCancleReasonBean.DataBean info, final String orderNo) {
        orderFragment.displayLoading();
        // Keeps the reason the user chose. If the request fails or the server reports a token
        // error, the loading is dismissed and a toast is shown.
        dataBean = info;
        OkHttpNewUtils.newPost()
                .tag(orderFragment.getTag())
                .url(Urls.GET_REFUND_STATE_NEW)
                .addParams("token", UnitTo.getToken(orderFragment.getActivity()))
                .addParams("orderId", orderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (orderFragment != null) {
                            orderFragment.dismissLoading();
                            orderFragment.showToast("网络错误,请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (orderFragment == null)
                            return;
                        if (!response.contains("tokenError")) {
                            gotRefundState(orderId, response, info, orderNo);
                        } else {
                            orderFragment.dismissLoading();
                            orderFragment.showToast("登录过期,请重新登陆");
                        }
                    }
                });
    }

    /**
     * Skips the responsibility window when the state code is "0" or the chosen reason already has
     * a responsible other than "0". For example, code "1" with responsible "2" submits the refund
     * with isOverTime "1", code "0" submits it with isOverTime "0", and code "1" with responsible
     * "0" opens the window with the state's data.
     */
    private void gotRefundState(String orderId, String json, OrderCancleReasonBean.DataBean info, String orderNo) {
        orderFragment.refundState = JSONObject.parseObject(json, SimpleJson.class);
        if (orderFragment.refundState.code.compareTo("0") == 0 || info.responsible.compareTo("0") != 0) {
            setOrderRefund(orderId, info.getReason(), info.getId(), info.getResponsible(), orderFragment.refundState.code.compareTo("0") == 0 ? "0" : "1", orderNo);
        } else {
            orderFragment.dlView.setRefundResponsibleWindow(orderId, info, orderNo, orderFragment.refundState.data);
        }
    }


    /**
     * Every argument goes to the server as a string parameter, and the order id is sent under the
     * key orderNewId.
     */
    public void setOrderRefund(String orderId, String refundTitle, String refundType, String responsible, String isOverTime, String orderNo) {
        orderFragment.displayLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(orderFragment.getActivity()));
        // onRequestSuccessful reads this key back from the request body to find the order whose
        // refund screen it opens.
        params.put("orderNewId", orderId);
        params.put("refundTitle", refundTitle);
        params.put("refundType", refundType);
        params.put("responsible", responsible);
        params.put("isOverTime", isOverTime);
        params.put("orderNo", orderNo);
        getHttpPresenter().sendRequest(Urls.NEW_SET_REFUND, params, orderId);
    }


    /**
     * Closes the loading shown by the order actions once the request helper reports that a
     * response came back.
     */
    @Override
    public void onHttpResponse() {
        if (orderFragment != null)
            orderFragment.dismissLoading();
    }


    /**
     * After this, callbacks that check the fragment return early instead of updating a screen that
     * may be gone.
     */
    public void dettach() {
        if (orderFragment != null) {
            orderFragment = null;
        }
    }

    @Override
    public void onRequestFailed(Result r) {
        if (orderFragment == null)
            return;
        // A failed list request takes back the page a load-more asked for, so the next one asks
        // for it again, and stops both the refresh and load-more indicators. A failed cancel
        // still refreshes, so the list matches the server.
        if (orderFragment.getRequestURL().equals(r.getUrl())) {
            // Page 3 failing becomes 2, so the next load-more asks for 3 again; page 1 is left as
            // is.
            if (orderFragment.page > 1) orderFragment.page--;
            orderFragment.smartrefresh.finishLoadmore();
            orderFragment.smartrefresh.finishRefresh();
        } else if (Urls.CANCEL_ORDER.equals(r.getUrl())) {
            orderFragment.smartrefresh.autoRefresh();
        }
    }

    @Override
    public void onRequestSuccessful(Result r) {
        if (orderFragment == null)
            return;
        if (orderFragment.getRequestURL().equals(r.getUrl())) {
            // The page is read at response time, so page 1 makes showData treat the result as a
            // fresh list and any later page as an addition.
            OrderDLListBean orderDLListBean = JsonUtil.json2Entity(r.getResult().toString(), OrderDLListBean.class);
            // A reply with no data list leaves the shown list unchanged.
            if (orderDLListBean.getDataList() != null)
                orderFragment.showData(orderFragment.page == 1, orderDLListBean.getDataList());
        } else if (Urls.CANCEL_ORDER.equals(r.getUrl())) {
            orderFragment.smartrefresh.autoRefresh();
        } else if (Urls.NEW_SET_REFUND.equals(r.getUrl())) {
            // The list is refreshed first, then the refund screen is opened with this order's
            // payment, seller, number and complaint ids.
            orderFragment.smartrefresh.autoRefresh();
            String orderId = r.getBodyParams().get("orderNewId").toString();
            // Scans the whole loaded list and starts one screen for every row with a matching
            // order id; if the order is not loaded, nothing opens.
            for (int i = 0; i < orderFragment.mDatas.size(); i++) {
                if (orderId.equals(orderFragment.mDatas.get(i).getOrderId())) {
                    Intent compalin = new Intent(orderFragment.getActivity(), DLUserNewRefundAct.class);
                    compalin.putExtra("payId", orderFragment.mDatas.get(i).payId);
                    compalin.putExtra("okamiId", orderFragment.mDatas.get(i).sellerId);
                    compalin.putExtra("orderNo", orderFragment.mDatas.get(i).getOrderNumber());
                    compalin.putExtra("complainId", orderFragment.mDatas.get(i).complainId);
                    compalin.putExtra("orderId", orderFragment.mDatas.get(i).getOrderId());
                    compalin.putExtra("gameServiceId", orderFragment.gameServiceId);
                    orderFragment.startActivity(compalin);
                }
            }
        }
    }

    Dialog dialog;

    /**
     * Dims the activity window to 0.6 alpha behind a dialog that the back key cannot close, and
     * restores full alpha when it is dismissed.
     */
    private void showConfirmOrder() {
        backgroundAlpha(0.6f);
        View contentview = View.inflate(orderFragment.getActivity(), R.layout.popup_order_confirm, null);
        dialog = new Dialog(orderFragment.getActivity(), R.style.loading_dialog);
        dialog.setContentView(contentview);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
        dialog.show();
    }

    /**
     * Changes the alpha of the whole activity window, not only one view.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = orderFragment.getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        orderFragment.getActivity().getWindow().setAttributes(lp);
    }


}
