/*
 * Lazily loaded pager page that lists orders of one type. initData sets up the XRecyclerView, asks
 * PBasePager for page 1 of getType(), and subscribes to OrderCount events; the presenter answers
 * through showData, showError or refresh. The refresh and load-more callbacks pass page numbers
 * back to the presenter, and showData advances the list's paging. The bus subscription lasts as
 * long as the view does.
 */
package com.garbevik.nj.aidaiplayer.codes.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleRecAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.mvp.XLazyFragment;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.presenter.PBasePager;
import com.garbevik.nj.aidaiplayer.codes.ui.toast.CustomToast;
import com.garbevik.nj.aidaiplayer.codes.view.widget.StateView;

import java.util.List;

/**
 * Paged order list of one type (the order twin of BaseWalletHistoryPagerFragment). An OrderCount
 * event with the refresh flag reloads it from page 1.
 */
public abstract class BasePagerFragment extends XLazyFragment<PBasePager> implements IRequestCallBack {

    /**
     * A later page with fewer rows than this is the last page.
     */
    protected final static int MAX_PAGE = 10;
    /**
     * Empty-state view for the current view, created in initAdapter and cleared in onDestroyView.
     */
    StateView errorView;
    @InjectView(R.id.contentLayout)
    public XRecyclerContentLayout contentLayout;

    public abstract void setLayoutManager(XRecyclerView recyclerView);

    public abstract SimpleRecAdapter getAdapter();

    public abstract String getType();

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        // Page 1 is requested before subscribing, so the first load does not wait for an event.
        getP().loadData(getType(), 1);

        BusProvider.getBus().subscribe(this, new RxBus.Callback<OrderCount>() {
            @Override
            public void onEvent(OrderCount orderCount) {
                // Only events with the refresh flag reload. The OrderCount(false) this page posts
                // on refresh is ignored here, so a refresh does not trigger itself again.
                if (orderCount.isRefresh()) {
                    contentLayout.onRefresh();
                }
            }
        });
    }

    private void initAdapter() {
        setLayoutManager(contentLayout.getRecyclerView());
        contentLayout.getRecyclerView().setAdapter(getAdapter());
        contentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().loadData(getType(), 1);
                // As its twin does: a reload posts OrderCount(false), which fetches the counts again.
                BusProvider.getBus().post(new OrderCount(false));
            }

            @Override
            public void onLoadMore(int page) {
                // Shows the dialog that onHttpResponse or onRequestFailed later dismisses.
                displayLoading();
                getP().loadData(getType(), page);
            }
        });
        // Reuses a StateView if one already exists for this view.
        if (errorView == null) {
            errorView = new StateView(context);
        }
        ((TextView) errorView.findViewById(R.id.tv_msg)).setText("暂无订单，快去下单吧~");
        contentLayout.emptyView(errorView);
        contentLayout.loadingView(View.inflate(getContext(), R.layout.view_loading, null));
        contentLayout.getRecyclerView().useDefLoadMoreView();
        contentLayout.showLoading();
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout.onRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initData subscribes again for the next view.
        BusProvider.getBus().unregister(this);
        // Dropped so the next view's initAdapter creates a fresh one for its new layout.
        errorView = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_pager;
    }

    @Override
    public PBasePager newP() {
        return new PBasePager();
    }

    public BaseHttpPresenter getHttpPresenter() {
        return getHttpPresenter(this);
    }

    public void showToast(String text) {
        CustomToast.showToast(context, text);
    }

    public void showError() {
        contentLayout.showEmpty();
    }

    public void refresh() {
        contentLayout.onRefresh();
    }

    public void showData(int pageIndex, List<OrderDLListBean.DataListBean> model) {
        // Later pages are appended. The second setPage argument is the total page count. On page
        // 3, a full 10 rows gives setPage(3, 4), so one more page can load; 6 rows gives
        // setPage(3, 2), a total below the current page, which ends loading.
        if (pageIndex > 1) {
            if (model.size() < MAX_PAGE) {
                contentLayout.getRecyclerView().setPage(pageIndex, pageIndex - 1);
            } else {
                contentLayout.getRecyclerView().setPage(pageIndex, pageIndex + 1);
            }
            getAdapter().addData(model);
        } else {
            // Page 1 replaces the list and sets the total to MAX_PAGE (10), so load-more stays
            // open after the first page.
            getAdapter().setData(model);
            contentLayout.getRecyclerView().setPage(pageIndex, MAX_PAGE);
        }
        // Checked after both branches, so an empty first page shows the empty view.
        if (getAdapter().getDataSource().size() < 1) {
            contentLayout.showEmpty();
        }
    }

    @Override
    public void onHttpResponse() {
        // Runs on every answer, success or failure, so the load-more dialog closes either way.
        dismissLoading();
    }

    @Override
    public void onRequestSuccessful(Result result) {
    }

    @Override
    public void onRequestFailed(Result result) {
        dismissLoading();
    }
}
