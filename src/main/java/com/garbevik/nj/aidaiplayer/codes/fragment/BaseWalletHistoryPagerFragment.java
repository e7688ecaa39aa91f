/*
 * Base for paged wallet-history lists: subclasses supply the layout manager, adapter, type, year
 * and month, and this class wires them into an XRecyclerContentLayout. initData needs
 * contentLayout already bound, since initAdapter reads it; it then asks the presenter for page 1
 * and listens on the bus for HistoryEvent refreshes. Pull-to-refresh reloads page 1 and load-more
 * loads the page it is given. showData and showError are the public entry points for results,
 * where the page numbers decide whether more pages remain.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleRecAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.WalletHistroyListBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.HistoryEvent;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.mvp.XLazyFragment;
import com.garbevik.nj.aidaiplayer.codes.presenter.PBaseHistoryPager;
import com.garbevik.nj.aidaiplayer.codes.view.widget.StateView;

import java.util.List;

public abstract class BaseWalletHistoryPagerFragment extends XLazyFragment<PBaseHistoryPager> {
    /**
     * Page size: a later page that returns fewer items than this is treated as the last one.
     */
    protected final static int MAX_PAGE = 10;
    StateView errorView;
    @InjectView(R.id.contentLayout)
    public XRecyclerContentLayout contentLayout;

    public abstract void setLayoutManager(XRecyclerView recyclerView);

    public abstract SimpleRecAdapter getAdapter();

    public abstract String getType();

    public abstract long getYear();

    public abstract long getMonth();

    @Override
    public void initData(Bundle savedInstanceState) {
        BusProvider.getBus().register(this);
        // The adapter and listeners are installed before the first load request is made.
        initAdapter();
        getP().loadData(getType(), 1, getYear(), getMonth());

        BusProvider.getBus().subscribe(this, new RxBus.Callback<HistoryEvent>() {
            @Override
            public void onEvent(HistoryEvent orderCount) {
                // Only events flagged as refresh reach contentLayout.onRefresh; others are
                // ignored.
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
                getP().loadData(getType(), 1, getYear(), getMonth());
                // Every pull-to-refresh also posts OrderCount(false) on the bus.
                BusProvider.getBus().post(new OrderCount(false));
            }

            @Override
            public void onLoadMore(int page) {
                // Load-more shows the loading state before requesting the given page.
                displayLoading();
                getP().loadData(getType(), page, getYear(), getMonth());
            }
        });
        // The empty view is created once per view, but its text, image and click handler are set
        // again on every call.
        if (errorView == null) {
            errorView = new StateView(context);
        }
        TextView errorTv = (TextView) errorView.findViewById(R.id.tv_msg);
        errorTv.setText("暂无明细记录，快去下单吧~");
        ImageView hasNoHistoryIv = (ImageView) errorView.findViewById(R.id.iv_history);
        hasNoHistoryIv.setImageResource(R.drawable.has_no_wallethistory);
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
        // Cleared so the next initAdapter builds a fresh StateView instead of reusing one tied to
        // the destroyed view.
        errorView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus registration made in initData is released only when the fragment itself is
        // destroyed.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_pager;
    }

    @Override
    public PBaseHistoryPager newP() {
        return new PBaseHistoryPager();
    }

    public void showError() {
        contentLayout.showEmpty();
    }

    public void refresh() {
        contentLayout.onRefresh();
    }

    public void showData(int pageIndex, List<WalletHistroyListBean> model) {
        // For a later page, setPage gets the current page and a total: 7 items on page 3 gives
        // total 2, below the current page, marking the end; 10 items gives total 4 so load-more
        // can continue. Page 1 replaces the data and sets the total to MAX_PAGE.
        if (pageIndex > 1) {
            if (model.size() < MAX_PAGE) {
                contentLayout.getRecyclerView().setPage(pageIndex, pageIndex - 1);
            } else {
                contentLayout.getRecyclerView().setPage(pageIndex, pageIndex + 1);
            }
            getAdapter().addData(model);
        } else {
            getAdapter().setData(model);
            contentLayout.getRecyclerView().setPage(pageIndex, MAX_PAGE);
        }
        // Checked after adding, so an empty later page leaves earlier items on screen; the empty
        // view shows only when the adapter holds nothing.
        if (getAdapter().getDataSource().size() < 1) {
            contentLayout.showEmpty();
        }
    }
}
