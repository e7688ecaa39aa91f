/*
 * Loads a user's wallet transaction history one page at a time, for a transaction type, year and
 * month, into a BaseWalletHistoryPagerFragment. The page number passed to loadData is kept so that
 * the successful response can tell the fragment which page the data belongs to.
 */
package com.garbevik.nj.aidaiplayer.codes.presenter;

import com.garbevik.nj.aidaiplayer.codes.bean.WalletHistroyListBean;
import com.garbevik.nj.aidaiplayer.codes.fragment.BaseWalletHistoryPagerFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.mvp.XPresent;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PBaseHistoryPager extends XPresent<BaseWalletHistoryPagerFragment> implements IRequestCallBack {

    protected static final int PAGE_SIZE = 10;
    /**
     * The most recently requested page, not the page of the response being handled; if two loads
     * overlap, both responses use the later page.
     */
    private int page = 1;

    public void loadData(String type, int page,long year,long month) {
        this.page = page;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("transactionType", type);
        params.put("year", year+"");
        params.put("month", month+"");
        // Year and month are sent as strings while the page and page size go as numbers.
        getV().getHttpPresenter(this).sendRequest(Urls.UserTransactionRecord, params);
    }


    @Override
    public void onRequestFailed(Result r) {
        getV().showError();
        getV().dismissLoading();
    }


    @Override
    public void onRequestSuccessful(Result r) {
        getV().dismissLoading();
        // Any response from another URL only refreshes the view; a transaction-record response is
        // parsed from its result array and shown with the stored page number.
        if (!Urls.UserTransactionRecord.equals(r.getUrl())) {
            getV().refresh();
        }
        if (Urls.UserTransactionRecord.equals(r.getUrl())) {
            List<WalletHistroyListBean> mDatas = JsonUtil.fromJsonList(r.getResultArray().toString(), WalletHistroyListBean.class);
            getV().showData(page, mDatas);
        }
    }

    @Override
    public void onHttpResponse() {

    }
}
