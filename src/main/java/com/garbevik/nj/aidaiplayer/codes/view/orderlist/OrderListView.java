/*
 * Callback contract for a view that receives the outcomes of order cancel, finish and refund
 * requests as Result objects, plus batches of order rows.
 */
package com.garbevik.nj.aidaiplayer.codes.view.orderlist;

import com.garbevik.nj.aidaiplayer.codes.basemvp.View;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;

import java.util.ArrayList;

public interface OrderListView extends View {
    void cancelOrder(Result result);

    void setOrderFinish(Result result);

    void refundOrder(Result result);

    void showData(boolean isLoadMore, ArrayList<OrderDLListBean.DataListBean> dataList);
}
