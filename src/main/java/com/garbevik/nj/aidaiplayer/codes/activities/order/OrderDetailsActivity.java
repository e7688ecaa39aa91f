/*
 * Shows one order's details, which onResume loads using the order id passed in the intent and
 * which are loaded again after most order actions. Replies are told apart by request URL in
 * onRequestSuccessful. A details reply is parsed into orderInfo and handed to
 * model.notifyOrderInfo, while complaint, cancel and delay replies each send a new details
 * request. A confirm request, sent by setOrderFinish, instead dims the window and shows a dialog
 * that cannot be cancelled. Three seconds later a worker thread has handler dismiss that dialog
 * and opens WebViewActivity with a share URL.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLNewBean;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.DLNewView;
import com.garbevik.nj.aidaiplayer.codes.adapter.OrderServiceAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateNewBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.NewOrderDetailBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides BaseActivity's layout hook and request callbacks; the view fields are filled by
 * OrderDetailsActivity$$ViewInjector when ButterKnife.inject runs.
 */
public class OrderDetailsActivity extends BaseActivity {

    /**
     * Injected fields must not be private, because the generated injector assigns them directly.
     */
    @InjectView(R.id.ll_order_details_pic)
    public LinearLayout ll_order_details_pic;

    @InjectView(R.id.view_funBtn)
    public RelativeLayout funBtn;
    @InjectView(R.id.view_strState1)
    public TextView stateStr1;
    @InjectView(R.id.view_strState2)
    public TextView stateStr2;
    @InjectView(R.id.view_strState3)
    public TextView stateStr3;
    @InjectView(R.id.view_strState4)
    public TextView stateStr4;
    @InjectView(R.id.view_orderTypeStr)
    public TextView view_orderTypeStr;

    /**
     * Countdown widget from the countdownview library, bound under the count_down id.
     */
    @InjectView(R.id.count_down)
    public CountdownView clock;
    @InjectView(R.id.view_countStr)
    public TextView countStr;

    @InjectView(R.id.view_orderInfoh1)
    public TextView orderInfoh1;
    @InjectView(R.id.view_orderInfoh2)
    public TextView orderInfoh2;
    @InjectView(R.id.view_ordermarkh3)
    public TextView view_ordermarkh3;
    @InjectView(R.id.view_ordermarkh1)
    public TextView view_ordermarkh1;
    @InjectView(R.id.view_orderInfoh3)
    public TextView orderInfoh3;
    @InjectView(R.id.view_orderInfoh4)
    public TextView orderInfoh4;

    //订单号
    @InjectView(R.id.tv_order_detail_ordernumber)
    public TextView tv_order_detail_ordernumber;

    @InjectView(R.id.view_orderIcon)
    public ImageView view_orderIcon;
    @InjectView(R.id.view_IconAce)
    public ImageView aceIcon;

    @InjectView(R.id.view_strPriceh1)
    public TextView priceh1;
    @InjectView(R.id.view_strPriceh3)
    public TextView priceh3;
    @InjectView(R.id.view_strPriceh4)
    public TextView priceh4;
    @InjectView(R.id.view_strPricet4)
    public TextView pricet4;

    @InjectView(R.id.view_recyclerBtn)
    public RecyclerView recyclerBtn;
    //接单人角色
    @InjectView(R.id.ll_order_detail_rolelist)
    public LinearLayout ll_order_detail_rolelist;
    //接单人姓名号
    @InjectView(R.id.tv_order_details_acename)
    public TextView tv_order_details_acename;

    @InjectView(R.id.connPart)
    public LinearLayout connPart;

    //服务能力
    @InjectView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(R.id.ll_order_details_addtional)
    public LinearLayout ll_order_details_addtional;

    //追加选项列表
    @InjectView(R.id.ll_order_details_additionalList)
    public LinearLayout ll_order_details_additionalList;

    //应完成单时间
    @InjectView(R.id.tv_order_details_shouldFinishOrderTime)
    public TextView tv_order_details_shouldFinishOrderTime;

    //结束单布局
    @InjectView(R.id.ll_order_finish)
    public LinearLayout ll_order_finish;

    public StateNewBtnAdapter btnAdapter;
    public OrderServiceAI adapter;
    public LinearLayoutManager manager, manager2;
    public StrListPop canclePop, refundPop;
    public AlertPop alertPop;
    public PopupWindow rPop, cPop, aPop;

    /**
     * drone and model are created in setContentLayout, and onResume (drone.helper), the details
     * reply and the connPart click (model) use them, so those paths need setContentLayout to have
     * run first.
     */
    public DLNewBean drone;
    public DLNewView model;
    /**
     * ORDER_ID is read again from the intent on each onResume and is reused as orderNewId in every
     * follow-up details request.
     */
    public String ORDER_ID, ORDER_NO;
    public InputMethodManager imm;

    public OrderCancleReasonBean refundInfo, orderCancleInfo;
    public SimpleJson refundState;
    /**
     * Holds the last parsed details reply; setOrderFinish reads getOrderId() from it, so it needs
     * a details reply to have arrived first.
     */
    public NewOrderDetailBean.DataBean orderInfo;
    /**
     * Gates the drone.helper.getOrderInfo call in onResume; while it is false, only the HTTP
     * details request runs.
     */
    public boolean isAfterCreat = false;

    @Override
    public void setContentLayout() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BusProvider.getBus().register(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
        this.setContentView(R.layout.activity_order_details);
        // Has to come after setContentView, because the injector looks for required views in the
        // layout that was just set and throws if they are missing.
        ButterKnife.inject(this);
        // Existing instances are kept, so calling this again reuses the same drone and model
        // instead of replacing them.
        drone = (drone == null) ? new DLNewBean(this) : drone;
        model = (model == null) ? new DLNewView(this) : model;
        imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        BusProvider.getBus().unregister(this);
        // Clearing handler makes the confirm thread's null check skip both the dismiss and the
        // WebViewActivity launch if the screen is destroyed during its three-second wait.
        dialog = null;
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the id always follows the intent the activity currently holds.
        ORDER_ID = getIntent().getStringExtra("orderId");
        if (isAfterCreat && ORDER_ID.compareTo("") != 0) {
            drone.helper.getOrderInfo(ORDER_ID);
        }
        // The loading display starts before the request, and the details request below runs on
        // every resume, not only on the first one.
        displayLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderNewId", ORDER_ID);
        params.put("token", SharePreferenUtils.getString("token"));
        // This first details request carries the stored token, and the follow-up details requests
        // further down send only orderNewId.
        getHttpPresenter().sendRequest(Urls.ORDER_NEW_DETAILS, params);
    }


    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Replies are matched by the URL they were sent to; a URL that fits none of the branches
        // gets only the handling done by super.
        if (Urls.COMPLAIN_USER.equals(result.getUrl())) {
            Map<String, Object> CONFIRM = new HashMap<>();
            CONFIRM.put("orderNewId", ORDER_ID);
            getHttpPresenter().sendRequest(Urls.ORDER_NEW_DETAILS, CONFIRM);
        } else if (Urls.ORDER_NEW_DETAILS.equals(result.getUrl())) {
            // A details reply whose text contains tokenError only shows the login-expired toast
            // and leaves orderInfo unchanged, so the screen keeps whatever it showed before.
            if (result.getResult().toString().contains("tokenError")) {
                showToast("登录过期,请重新登陆");
            } else {
                // The whole result text is parsed into a DataBean, and then model.notifyOrderInfo
                // is asked to refresh the views from the new orderInfo.
                orderInfo = JsonUtil.json2Entity(result.getResult().toString(), NewOrderDetailBean.DataBean.class);
                model.notifyOrderInfo();
            }
        } else if (Urls.ORDER_CONFIRM.equals(result.getUrl())) {
            // Posts OrderCount(true) on the bus, as the cancel branch does too.
            BusProvider.getBus().post(new OrderCount(true));
            // Dims the window to 0.6 opacity; the dialog's dismiss listener sets it back to 1.
            backgroundAlpha(0.6f);
            showConfirmOrder();
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Keeps the confirmation dialog on screen for 3000 ms; the sleep runs on
                        // the new Thread started below, not on the main thread.
                        Thread.sleep(3000);
                        // Reads the handler field once, so the null check and the send use the
                        // same reference even if onDestroy clears the field in between.
                        Handler h = handler;
                        if (h != null) {
                            // Message what=1 is the only case handleMessage acts on, and it
                            // dismisses the dialog on the handler's thread.
                            h.sendEmptyMessage(1);
                            // The orderId read here is the key that setOrderFinish puts into the
                            // ORDER_CONFIRM parameters.
                            Map<String, Object> params = result.getBodyParams();
                            Intent intent = new Intent();
                            intent.setClass(OrderDetailsActivity.this, WebViewActivity.class);
                            intent.putExtra("url", H5.share + "?token=" + UnitTo.getToken(OrderDetailsActivity.this) + "&orderId=" +
                                    params.get("orderId").toString() + "&inviteId=" + UnitTo.getString(OrderDetailsActivity.this, "id"));
                            intent.putExtra("title", "");
                            intent.putExtra("classify", "1");
                            intent.putExtra("orderId", params.get("orderId").toString());
                            startActivity(intent);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            new Thread(runnable).start();
        } else if (Urls.CANCEL_ORDER.equals(result.getUrl())) {
            BusProvider.getBus().post(new OrderCount(true));
            // Cancel loads the details again so the screen shows the order as it stands after the
            // change.
            Map<String, Object> CONFIRM = new HashMap<>();
            CONFIRM.put("orderNewId", ORDER_ID);
            getHttpPresenter().sendRequest(Urls.ORDER_NEW_DETAILS, CONFIRM);
        } else if (Urls.DELAY_ORDER_TIME.equals(result.getUrl())) {
            // Shows the server's message first, then loads the details again to pick up the
            // delayed time.
            showToast(result.getrMessage());
            Map<String, Object> CONFIRM = new HashMap<>();
            CONFIRM.put("orderNewId", ORDER_ID);
            getHttpPresenter().sendRequest(Urls.ORDER_NEW_DETAILS, CONFIRM);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * dialog is shared by showConfirmOrder, which creates it, the handler, which dismisses it, and
     * onDestroy, which clears it.
     */
    Dialog dialog;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what=1 is handled; if a dialog exists it is dismissed, and its dismiss listener
            // then brings the window back to full opacity.
            switch (msg.what) {
                case 1:
                    if (dialog != null)
                        dialog.dismiss();
                    break;
            }
        }
    };
    Runnable runnable;

    @SuppressLint("InflateParams")
    private void showConfirmOrder() {
        View contentview = View.inflate(this, R.layout.popup_order_confirm, null);
        // Because the dialog cannot be cancelled, back presses and outside taps leave it open
        // until the handler dismisses it.
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(contentview);
        dialog.setCancelable(false);
        // Putting the opacity back in the dismiss listener covers every way the dialog can close.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestFailed(Result result) {
        super.onRequestFailed(result);
        // When the details request fails the screen closes, because there is nothing to show; a
        // failed cancel still loads the details again so the state shown is refreshed.
        if (Urls.ORDER_NEW_DETAILS.equals(result.getUrl())) {
            this.finish();
        } else if (Urls.CANCEL_ORDER.equals(result.getUrl())) {
            Map<String, Object> CONFIRM = new HashMap<>();
            CONFIRM.put("orderNewId", ORDER_ID);
            getHttpPresenter().sendRequest(Urls.ORDER_NEW_DETAILS, CONFIRM);
        }
    }

    @Override
    @OnClick({R.id.view_backBtn, R.id.connPart, R.id.tv_order_detail_ordernumber})
    public void onClick(View view) {
        // super.onClick runs first, and then the three ids that the injector wired are handled
        // here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
            case R.id.connPart:
                // The connPart click hands off to the model; what the connection does is decided
                // there.
                model.connectToAceByPhoneInHX();
                break;
            case R.id.tv_order_detail_ordernumber:
                UnitTo.copyStr(this, view_ordermarkh3);
                break;
        }
    }

    /**
     * 订单完成
     */
    public void setOrderFinish() {
        // Sends ORDER_CONFIRM; if it succeeds, onRequestSuccessful shows the confirmation dialog
        // and then opens the share page.
        displayLoading();
        Map<String, Object> params = new HashMap<>();
        // orderInfo has to be non-null here, which means a details reply must already have been
        // parsed.
        params.put("orderId", orderInfo.getOrderId());
        getHttpPresenter().sendRequest(Urls.ORDER_CONFIRM, params);
    }
}
