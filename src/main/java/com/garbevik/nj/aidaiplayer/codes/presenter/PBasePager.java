/*
 * Loads a user's order list page by page into a BasePagerFragment and, after a successful order
 * confirmation, shows a dimmed confirmation dialog, then opens a share web page for that order.
 * loadData keeps the requested page so onRequestSuccessful can pass it back with the parsed list.
 */
package com.garbevik.nj.aidaiplayer.codes.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.mvp.XPresent;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.BasePagerFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PBasePager extends XPresent<BasePagerFragment> implements IRequestCallBack {

    protected static final int PAGE_SIZE = 10;
    private int page = 1;

    public void loadData(String type, int page) {
        this.page = page;

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("orderType", type);
        // The user type is fixed at "0" for every list request this presenter sends.
        params.put("userType", "0");

        getV().getHttpPresenter(this).sendRequest(Urls.ORDER_LIST, params);
    }


    @Override
    public void onRequestFailed(Result r) {
        getV().showError();
        getV().dismissLoading();
    }


    /**
     * Dims the activity window to 0.6 alpha behind a dialog the back key cannot close; its dismiss
     * listener restores full alpha.
     */
    private void showConfirmOrder() {
        backgroundAlpha(0.6f);
        View contentview = View.inflate(getV().getActivity(), R.layout.popup_order_confirm, null);
        dialog = new Dialog(getV().getActivity(), R.style.loading_dialog);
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

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getV().getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getV().getActivity().getWindow().setAttributes(lp);
    }

    Dialog dialog;

    @Override
    public void onRequestSuccessful(Result r) {
        getV().dismissLoading();
        if (!Urls.ORDER_LIST.equals(r.getUrl())) {
            getV().refresh();
            // The confirm dialog stays up for about three seconds on a background thread, after
            // which the share page is opened and the dialog is dismissed.
            if (Urls.ORDER_CONFIRM.equals(r.getUrl())) {
                showConfirmOrder();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            // If the view or its activity is gone after the wait, the thread
                            // returns without opening the page or dismissing the dialog.
                            final Activity act = getV() == null ? null : getV().getActivity();
                            if (act == null) {
                                return;
                            }

                            Map<String, Object> params = r.getBodyParams();
                            Intent intent = new Intent();
                            intent.setClass(act, WebViewActivity.class);
                            // The share URL is built from the stored token, the confirmed order's
                            // id taken from the request body, and the stored user id as the invite
                            // id.
                            intent.putExtra("url", H5.share + "?token=" + UnitTo.getToken(act) + "&orderId=" + params.get("orderId").toString() + "&inviteId=" + UnitTo.getString(act, "id"));
                            intent.putExtra("title", "");
                            intent.putExtra("classify", "1");
                            intent.putExtra("gameServiceId", "");
                            intent.putExtra("orderId", params.get("orderId").toString());
                            if (dialog != null)
                                dialog.dismiss();
                            act.startActivity(intent);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        }
        // Only an order-list response is parsed; its array becomes rows shown with the page stored
        // by loadData.
        if (Urls.ORDER_LIST.equals(r.getUrl())) {
            List<OrderDLListBean.DataListBean> mDatas = JsonUtil.fromJsonList(r.getResultArray().toString(), OrderDLListBean.DataListBean.class);
            getV().showData(page, mDatas);
        }
    }

    @Override
    public void onHttpResponse() {

    }
}
