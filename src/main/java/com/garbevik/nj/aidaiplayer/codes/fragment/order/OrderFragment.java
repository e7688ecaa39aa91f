/*
 * Shows a paged, pull-to-refresh list of orders for one gameServiceId, read from the fragment
 * arguments. onActivityCreated registers for EventBus, reads the id and calls initView, which
 * builds the row adapter, the refresh listeners and an RxBus subscription, then calls LazyLoad to
 * start the first load. Refresh and load-more set page and call the presenter, and
 * getRequestParams supplies that page. Results arrive in showData, which replaces the list on
 * refresh and appends otherwise. EventBus and RxBus events patch single rows of mDatas in place
 * instead of reloading.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.OrderInfoNewDLView;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderDetailsActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.MultiTypeAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.EventOrderList;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderItem;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.bean.UpdataOrderItem;
import com.garbevik.nj.aidaiplayer.codes.impl.OrderModelImpl;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.model.OrderModel;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.OrderPresenter;
import com.garbevik.nj.aidaiplayer.codes.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.codes.rxbus.RxBusResult;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseListFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;
import com.garbevik.nj.aidaiplayer.codes.view.orderlist.OrderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:' 代练订单列表
 */
@SuppressLint("ValidFragment")
public class OrderFragment extends BaseListFragment<OrderModel, OrderListView, OrderPresenter>
    implements OrderListView {

    /**
     * These three fields are filled by the view injector and cleared by its reset, so they are
     * only valid while the view exists.
     */
    @InjectView(R.id.rv_orderlist) RecyclerView rv_orderlist;
    @InjectView(R.id.smartrefresh) public SmartRefreshLayout smartrefresh;
    @InjectView(R.id.view_stateNo) LinearLayout view_stateNo;

    public PopupWindow cPop;
    public PopupWindow rPop;
    public PopupWindow aPop;
    public StrListPop canclePop;
    public StrListPop refundPop;
    public AlertPop alertPop;
    public OrderCancleReasonBean orderCancleInfo;
    public OrderCancleReasonBean refundInfo;
    public SimpleJson refundState;

    /**
     * setOrderFinish reads the order id from this, so it must be set before that callback arrives.
     */
    public OrderDLListBean.DataListBean orderinfo;
    /**
     * Builds the per-row button adapter through setBtns during binding.
     */
    public OrderInfoNewDLView dlView;

    private SimpleAdapter<OrderDLListBean.DataListBean> mAdapter;
    /**
     * This is a second presenter, created in initView and used by the empty-view click and
     * onDetach. The refresh listeners call the base class's presenter instead.
     */
    public OrderPresenter orderPresenter;
    /**
     * It is used both as a request parameter and as a filter for row-update events.
     */
    public String gameServiceId = "";
    /**
     * Set once the activity exists, so LazyLoad cannot refresh before the views and adapter are
     * ready.
     */
    private boolean hasVisible = false;
    /**
     * The page number starts at 1. Refresh resets it to 1 and load-more increments it before each
     * request.
     */
    public int page = 1;
    /**
     * The adapter shares this list, so row positions in events and clicks index directly into it.
     */
    public java.util.ArrayList<OrderDLListBean.DataListBean> mDatas = new ArrayList();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.fragment_orderlist);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if an object registers twice, so the check lets this run again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hasVisible = true;
        Bundle bundle = getArguments();
        // Assertions are normally off at runtime. Without arguments, the next line throws a
        // NullPointerException.
        assert bundle != null;
        gameServiceId = bundle.getString("gameServiceId");
        // Runs after gameServiceId is read, because the listeners and the first load depend on it.
        initView();
    }

    private void initView() {
        dlView = new OrderInfoNewDLView(this);
        orderPresenter = new OrderPresenter(this);
        mAdapter = new SimpleAdapter<OrderDLListBean.DataListBean>(
            getActivity(), mDatas, R.layout.item_orderlist) {
            @Override protected void onBindViewHolder(final ViewHolder holder, final OrderDLListBean.DataListBean data, final int position) {
                holder.setText(R.id.tv_item_game_name, data.getMainTitle());
                holder.setText(R.id.view_strH1, data.getFirstTitle());
                // compareTo returning 0 means an exact match, so only mainStatus "0" gets the
                // first colour. For example, "00" or "10" fall to the grey branch.
                if (data.getMainStatus().compareTo("0") == 0) {
                    holder.setTextColor(R.id.view_strState, getResources().getColor(R.color.color_e52d24));
                } else {
                    holder.setTextColor(R.id.view_strState, getResources().getColor(R.color.color_666666));
                }
                if ("2".equals(data.getOkamiType())) {
                    holder.setVisible(R.id.iv_item_order_type, true);
                } else {
                    holder.setVisible(R.id.iv_item_order_type, false);
                }
                holder.setText(R.id.view_strH3, data.getThirdTitle());
                // For mainStatus "10" a fixed label replaces the server's orderStatus text.
                if ("10".equals(data.getMainStatus())) {
                    holder.setText(R.id.view_strState, "已安排");
                } else {
                    holder.setText(R.id.view_strState, data.orderStatus);
                }
                holder.setText(R.id.view_strH2, data.getSecondTitle());
                int ic_head_default = GetResIdUtil.getDrawableId(getActivity(), "ic_head_default");
                // Tying Glide to the fragment stops the load when the fragment stops. NONE skips
                // the disk cache, so heads are fetched again once they leave memory.
                Glide.with(OrderFragment.this)
                    .load(data.getHead())
                    .placeholder(ic_head_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(((ImageView) holder.getView(R.id.view_iconHead)));
                holder.setText(R.id.view_strPrice, data.getPrice());

                // A new horizontal layout manager and button adapter are attached on every bind,
                // so a recycled holder never keeps another row's buttons.
                RecyclerView view_recycler = (RecyclerView) holder.getView(R.id.view_recycler);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                view_recycler.setLayoutManager(manager);
                view_recycler.setAdapter(dlView.setBtns(holder, data, position));
            }
        };
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int postion) {
                // Taps open details unless mainStatus is "90" or dispute is "10" or "20". For
                // example, a row with dispute "20" ignores taps.
                if (!mDatas.get(postion).getMainStatus().equals("90") && !mDatas.get(
                    postion).getDispute().equals("10") && !(mDatas.get(
                    postion).getDispute().equals("20"))) {
                    // sellerType is passed under the "okamiType" key.
                    UnitTo.openAct(getActivity(), OrderDetailsActivity.class, new String[] { "orderId", "okamiType", "gameServiceId" }, new String[] { mDatas.get(
                        postion).getOrderId(), mDatas.get(postion).getSellerType(), gameServiceId });
                }
            }
        });
        rv_orderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_orderlist.setAdapter(mAdapter);
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before fetching, so a load-more from page 3 requests
                // page 4.
                page++;
                presenter.getOrders();
            }

            @Override public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getOrders();
            }
        });
        // Updates the matching row in place from an "orderItem" event instead of reloading. Only
        // the first row with the same order id is touched. If no row matches, nothing changes. The
        // base class releases the subscription with the view.
        subscription = RxBus.getInstance().toObserverableOnMainThread("orderItem",
            new RxBusResult() {
                @Override public void onRxBusResult(Object data) {
                    // The received item is kept in the orderItem field, and its position is set to
                    // the matched row index before refreshItem runs.
                    orderItem = (OrderItem) data;
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (orderItem.getOrderId()
                            .equals(mDatas.get(i).getOrderId())) {
                            orderItem.setPosition(i);
                            refreshItem(i, orderItem.getTitle(),
                                orderItem.getStatus());
                            break;
                        }
                    }
                }
            });
        // Called last, so an auto refresh finds the adapter and listeners already attached.
        LazyLoad();
    }

    @Subscribe public void onEventMainThread(EventOrderList eventOrderList) {
        if (eventOrderList.isRefresh()) {
            // autoRefresh fires onRefresh, which resets to page 1.
            smartrefresh.autoRefresh();
        }
    }

    @Subscribe public void onEventMainThread(EventOrderList.EventOrderListItem eventOrderList) {
        UpdataOrderItem orderItem = eventOrderList.getOrderItem();
        // Events for other game services are ignored.
        if (gameServiceId.equals(orderItem.getGameServiceId())) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (orderItem.getOrderId().equals(mDatas.get(i).getOrderId())) {
                    // Only non-empty fields overwrite the row, so an event carrying only
                    // orderStatus leaves the other fields as they were.
                    if (!TextUtils.isEmpty(orderItem.getMainStatus()))
                        mDatas.get(i).setMainStatus(orderItem.getMainStatus());
                    if (!TextUtils.isEmpty(orderItem.getOrderStatus()))
                        mDatas.get(i).orderStatus = orderItem.getOrderStatus();
                    if (!TextUtils.isEmpty(orderItem.getComplainId()))
                        mDatas.get(i).complainId = orderItem.getComplainId();
                    if (!TextUtils.isEmpty(orderItem.getDispute()))
                        mDatas.get(i).setDispute(orderItem.getDispute());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override protected void LazyLoad() {
        // isVisible comes from the base class. Loading happens only when the list is empty, so
        // returning to a filled tab does not reload it.
        if (isVisible && hasVisible) {
            if (mDatas.size() == 0) {
                smartrefresh.autoRefresh();
            }
        }
    }

    @Override public String getRequestURL() {
        return Urls.ORDER_LIST;
    }

    @Override public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(getActivity()));
        params.put("pageNo", page);
        // The page size is fixed at 10, so ten items are requested per page.
        params.put("pageSize", "10");
        params.put("gameServiceId", gameServiceId);
        params.put("userType", "0");
        return params;
    }

    @Override public void onDetach() {
        super.onDetach();
        if (orderPresenter != null) {
            // Only this presenter is detached here, and the EventBus registration is removed so
            // the detached fragment gets no events.
            orderPresenter.dettach();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override @OnClick({ R.id.view_stateNo }) public void onClick(View v) {
        // An empty-state tap reloads with the current page value, without resetting it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_stateNo:
                if (orderPresenter != null) {
                    orderPresenter.getOrders();
                }
                break;
        }
    }

    @Override public void onRequestFailed(Result result) {
        super.onRequestFailed(result);
        // Both indicators are stopped because the failure may come from either a refresh or a
        // load-more.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadmore();
    }

    @Override public OrderModel createModel() {
        return new OrderModelImpl();
    }

    /**
     * The fragment itself acts as the view the presenter reports to.
     */
    @Override public OrderListView createView() {
        return this;
    }

    @Override public OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    /**
     * Intentionally empty: SmartRefreshLayout's own indicators show loading.
     */
    @Override public void showProgress() {
    }

    @Override public void showData(boolean isRefresh, ArrayList<OrderDLListBean.DataListBean> list) {
        // Only a refresh decides between the empty view and the list. An empty load-more page
        // leaves the list showing and adds nothing.
        if (isRefresh) {
            mDatas.clear();
            if (list.size() > 0) {
                view_stateNo.setVisibility(View.GONE);
                rv_orderlist.setVisibility(View.VISIBLE);
            } else {
                view_stateNo.setVisibility(View.VISIBLE);
                rv_orderlist.setVisibility(View.GONE);
            }
        }
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
        smartrefresh.finishLoadmore();
        smartrefresh.finishRefresh();
    }

    /**
     * Applies the same replace-or-append rule as showData, for callers outside the presenter
     * callback.
     */
    public void refreshData(boolean isRefresh,ArrayList<OrderDLListBean.DataListBean> list) {
        if (isRefresh) {
            mDatas.clear();
            if (list.size() > 0) {
                view_stateNo.setVisibility(View.GONE);
                rv_orderlist.setVisibility(View.VISIBLE);
            } else {
                view_stateNo.setVisibility(View.VISIBLE);
                rv_orderlist.setVisibility(View.GONE);
            }
        }
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
        smartrefresh.finishLoadmore();
        smartrefresh.finishRefresh();
    }

    @Override public void cancelOrder(Result result) {
        // After a cancel, the whole list reloads from page 1.
        smartrefresh.autoRefresh();
    }

    @Override public void refundOrder(Result result) {
        // The order id and number are taken from the request's body params, so both keys must be
        // present or toString throws. complainId "0" marks a new refund.
        Map<String, Object> params = result.getBodyParams();
        UnitTo.openAct(getActivity(), DLUserNewRefundAct.class, new String[] { "orderId", "orderNo", "gameServiceId", "complainId" }, new String[] { params.get("orderNewId")
            .toString(), params.get("orderNo").toString(), gameServiceId, "0" });
    }

    @Override public void setOrderFinish(Result result) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewActivity.class);
        // The share URL carries the token, the order id and the stored "id" value as inviteId.
        intent.putExtra("url",
            H5.share + "?token="
                + UnitTo.getToken(getActivity())
                + "&orderId="
                + orderinfo.getOrderId()
                + "&inviteId="
                + UnitTo.getString(getActivity(), "id"));
        intent.putExtra("title", "");
        intent.putExtra("classify", "1");
        intent.putExtra("gameServiceId", gameServiceId);
        intent.putExtra("orderId", orderinfo.getOrderId());
        startActivity(intent);
    }

    /**
     * Holds the last item received through RxBus.
     */
    private OrderItem orderItem;

    /**
     * Maps an action title to a local change in the row's fields. An unknown title changes nothing
     * but still redraws the row. The caller passes the event's status as the third argument, which
     * is stored only in the dispute case.
     */
    private void refreshItem(int position, String title, String complainId) {
        switch (title) {
            case "完单分享":
                mDatas.get(position).setShared(true);
                break;
            case "订单完成":
                mDatas.get(position).setMainStatus("80");
                mDatas.get(position).orderStatus = "订单完成";
                break;
            case "申请维权":
                mDatas.get(position).setDispute("20");
                mDatas.get(position).complainId = complainId;
                mDatas.get(position).orderStatus = "维权中";
                break;
            case "撤销退款":
                mDatas.get(position).setDispute("0");
                // When dispute is cleared, the label depends on mainStatus: "25" gets one label
                // and any other value gets the other.
                if (mDatas.get(position).getMainStatus().equals("25")) {
                    mDatas.get(position).orderStatus = "服务中";
                } else {

                    mDatas.get(position).orderStatus = "已安排";
                }
                break;
            case "订单已接":
                mDatas.get(position).setMainStatus("20");
                mDatas.get(position).orderStatus = "已接单";
                break;
            case "确认收货":
                mDatas.get(position).setMainStatus("80");
                mDatas.get(position).orderStatus = "订单完成";
                break;
        }
        mAdapter.notifyItemChanged(position);
    }
}
