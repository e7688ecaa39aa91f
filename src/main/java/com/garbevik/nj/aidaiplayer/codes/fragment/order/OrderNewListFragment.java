/*
 * Shows one category of orders as a vertical list, picking the category from the "type" argument
 * that newInstance stores and getType reads back. Tapping a row opens a details or recharge
 * screen, but only for two order types and only when the status and dispute fields allow it.
 * Request results come back through onRequestSuccessful and are routed by URL: a complaint reloads
 * page 1, a confirmation dims the window and shows a dialog for three seconds before opening a
 * share web page, and confirm, cancel and refund post an OrderCount event. The dialog field is
 * shared between showConfirmOrder and the handler, which dismisses it.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.OrderInfoNewDLView;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderDetailsActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderRechareActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.OrderNewAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleRecAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.EvenShare;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.BasePagerFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class OrderNewListFragment extends BasePagerFragment implements IRequestCallBack {
    /**
     * Starts as "0" and is overwritten by every getType call, so it always holds the last value
     * read from the arguments.
     */
    private String type = "0";
    private OrderNewAdapter orderNewAdapter;

    public OrderInfoNewDLView dlView;

    public StrListPop refundPop;
    public PopupWindow rPop;
    public PopupWindow cPop;
    public PopupWindow aPop;
    public AlertPop alertPop;
    public SimpleJson refundState;
    public StrListPop canclePop;
    public OrderCancleReasonBean orderCancleInfo;
    public OrderCancleReasonBean refundInfo;
    public OrderDLListBean.DataListBean orderinfo;
    Dialog dialog;
    Runnable runnable;

    /**
     * The "type" key written here is the one getType reads, so the fragment should be built
     * through this method for getType to find a bundle.
     */
    public static OrderNewListFragment newInstance(String type) {
        OrderNewListFragment fragment = new OrderNewListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SimpleRecAdapter getAdapter() {
        // Adapter and dlView are created once on the first call and reused after that; the same
        // dlView later receives refund results in onRequestSuccessful.
        if (orderNewAdapter == null) {
            dlView = new OrderInfoNewDLView(this);
            orderNewAdapter = new OrderNewAdapter(context, dlView);
            orderNewAdapter.setRecItemClick(new RecyclerItemCallback<OrderDLListBean.DataListBean, ViewHolder>() {
                @Override
                public void onItemClick(int position, OrderDLListBean.DataListBean model, int tag, ViewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // Only placeOrderType "10" and "21" navigate, and both need mainStatus other
                    // than "90" and dispute neither "10" nor "20"; every other row ignores the
                    // tap.
                    if ("10".equals(model.getPlaceOrderType())) {
                        if (!model.getMainStatus().equals("90")) {
                            if (!model.getDispute().equals("10") && !model.getDispute().equals("20")) {
                                // Keys and values are parallel arrays matched by position, so
                                // orderId, okamiType and gameServiceId must stay in the same order
                                // in both.
                                UnitTo.openAct(getActivity(), OrderDetailsActivity.class,
                                        new String[]{"orderId", "okamiType", "gameServiceId"},
                                        new String[]{model.getOrderId(), model.getSellerType(), model.getGameServiceId()});
                            }
                        }
                    } else if ("21".equals(model.getPlaceOrderType())) {
                        if (!model.getMainStatus().equals("90")) {
                            if (!model.getDispute().equals("10") && !model.getDispute().equals("20")) {
                                // The recharge screen gets only the order id, unlike the details
                                // screen, which also gets the seller type and service id.
                                UnitTo.openAct(getActivity(), OrderRechareActivity.class,
                                        new String[]{"orderId"},
                                        new String[]{model.getOrderId()});
                            }
                        }
                    }
                }
            });
        }
        return orderNewAdapter;
    }

    @Subscribe
    public void onEventMainThread(EvenShare evenShare) {

    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    @Override
    public String getType() {
        // The bundle is read again on every call rather than cached, so the value always matches
        // the arguments set by newInstance.
        Bundle bundle = getArguments();
        assert bundle != null;
        type = bundle.getString("type");
        return type;
    }

    //设置PopipWindow背景色

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.6 dims it while the confirm dialog
        // shows, and 1 restores it when that dialog is dismissed.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //关闭确认对话框
                case 1:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    private void showConfirmOrder() {
        //加载了对话框
        View contentview = View.inflate(getActivity(), R.layout.popup_order_confirm, null);
        // Each call replaces the dialog field, so message 1 always dismisses the most recently
        // shown dialog.
        dialog = new Dialog(getActivity(),
                R.style.loading_dialog);
        dialog.setContentView(contentview);
        // Because it can't be cancelled, the handler's message 1 is the only way in this class
        // that the dialog closes.
        dialog.setCancelable(false);
        // Undoes the backgroundAlpha(0.6f) applied just before the dialog was shown.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }

        });
        dialog.show();
    }

    @Override
    public void onRequestSuccessful(final Result r) {
        super.onRequestSuccessful(r);
        // Results are matched by request URL, and a URL that matches no branch only reaches
        // dismissLoading.
        if (Urls.COMPLAIN_USER.equals(r.getUrl())) {
            // Reloads page 1 of the current category.
            getP().loadData(getType(), 1);
        } else if (Urls.ORDER_CONFIRM.equals(r.getUrl())) {
            // The order of steps: dim to 0.6, show the dialog, then a worker thread sleeps 3000
            // ms, sends message 1 to close the dialog and opens the share page.
            backgroundAlpha(0.6f);
            showConfirmOrder();
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                            // The activity is looked up after the sleep, because the fragment may
                            // no longer be attached by then; when it is null the dialog still
                            // closes but no page opens.
                            final Activity act = OrderNewListFragment.this.getActivity();
                            if (act == null) {
                                return;
                            }
                            // The orderId comes from the body of the original confirm request, so
                            // that request must have carried it. For orderId 123 the URL reads
                            // H5.share + "?token=<token>&orderId=123&inviteId=<stored id>".
                            Map<String, Object> params = r.getBodyParams();
                            Intent intent2 = new Intent();
                            intent2.setClass(act, WebViewActivity.class);
                            intent2.putExtra("url", H5.share + "?token=" + UnitTo.getToken(act) + "&orderId=" + params.get("orderId").toString() + "&inviteId=" + UnitTo.getString(act, "id"));
                            intent2.putExtra("title", "");
                            intent2.putExtra("classify", "1");
                            intent2.putExtra("orderId", params.get("orderId").toString());
                            act.startActivity(intent2);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            // Running the timer on its own thread keeps the three-second sleep off the UI thread.
            new Thread(runnable).start();
            // Posted right away, not after the three-second delay.
            BusProvider.getBus().post(new OrderCount(true));
        } else if (Urls.CANCEL_ORDER.equals(r.getUrl())) {
            BusProvider.getBus().post(new OrderCount(true));
        } else if (Urls.NEW_SET_REFUND.equals(r.getUrl())) {
            BusProvider.getBus().post(new OrderCount(true));
            // Uses the orderinfo field, so it has to hold the order whose refund request has just
            // succeeded.
            dlView.refunding(orderinfo, true);
        }
        // Runs after every successful result, whatever its URL.
        dismissLoading();
    }

    @Override
    public void onRequestFailed(Result r) {
        super.onRequestFailed(r);
        // A failed request only hides the loading indicator; no event is posted and no list is
        // reloaded.
        dismissLoading();
    }

}
