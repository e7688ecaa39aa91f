/*
 * Shows transaction history in four tabbed pages, one per entry in titles, and lets the user pick
 * one of the last twelve months from a drop-down list under the month title. beforeInitView fills
 * the month lists and builds the popup, and initView then builds the pages. Picking a month writes
 * the static year and month fields, then posts a HistoryEvent on the BusProvider bus. This
 * activity stays registered on that bus from setContentLayout until onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.adapter.WalletHistoryAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.XFragmentAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.HistoryYMBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.HistoryEvent;
import com.garbevik.nj.aidaiplayer.codes.fragment.WalletHistoryFragment;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletHistoryActivity extends BaseActivity {
    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.tv_wheelpicker_title)
    TextView tv_wheelpicker_title;
    WalletHistoryAdapter mAdapter;
    private ListView listView;
    private PopupWindow popupWindow;
    /**
     * Title text for the current month, with the month padded to two digits.
     */
    private String NowStr = "";
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels, index-matched to the four fragments created in initView.
     */
    String[] titles = {"帮币", "钻石", "碎钻","道具"};
    private List<Integer> mBadgeCountList = new ArrayList<>();
    private int pageCount = 10;
    public int PageSize = 1;
    /**
     * Static, so the selected period can be read without an instance. beforeInitView overwrites
     * both with the current year and month (1 to 12), and each popup pick overwrites them again.
     */
    public static long year = 2019;
    public static long month = 1l;
    XFragmentAdapter adapter;
    /**
     * Month labels for the popup. Index i here matches index i of mDatasHistory, which the popup
     * click relies on.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HistoryYMBean> mDatasHistory = new ArrayList<>();

    @Override
    public void setContentLayout() {
        setContentView(R.layout.act_main_myself_wallet_history);
        init();
        titleTv.setText("交易记录");
        BusProvider.getBus().register(this);
    }


    /**
     * Appends twelve year-month entries, newest first, to list and mDatasHistory together.
     */
    private void getLast12Months() {
        Calendar cal = Calendar.getInstance();
        // day 1 keeps month arithmetic from rolling over on long months
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Stepping one month ahead lets the loop's first decrement land on the current month. The
        // lenient Calendar carries month 12 into January of the next year and month -1 back into
        // December.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        for (int i = 0; i < 12; i++) {
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
            HistoryYMBean historyYMBean = new HistoryYMBean();
            // Calendar months are 0-based, so 1 is added, and months below 10 get a leading zero:
            // MONTH 2 becomes "-03".
            if (cal.get(Calendar.MONTH) + 1 < 10) {
                list.add(cal.get(Calendar.YEAR) + "-" + 0 + (cal.get(Calendar.MONTH) + 1));
            } else {
                list.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1));
            }
            historyYMBean.setYear(cal.get(Calendar.YEAR));
            historyYMBean.setMonth(cal.get(Calendar.MONTH) + 1);
            mDatasHistory.add(historyYMBean);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void beforeInitView() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        // A one-character month gets a leading zero, so 3 becomes "-03" while 11 stays "-11".
        if (("" + month).length() != 1) {
            NowStr = "" + year + "-" + month;
        } else {
            NowStr = "" + year + "-0" + month;
        }
        tv_wheelpicker_title.setText(NowStr);
        // The month lists are filled before the popup adapter is built over list.
        getLast12Months();
        initPopwindow();
    }

    private void initPopwindow() {
        // Built once; the null check keeps a repeat call from replacing the popup and its
        // listeners.
        if (popupWindow == null) {
            View view = View.inflate(this, R.layout.wallet_popwindow, null);
            RecyclerView recyclerView =(RecyclerView)view.findViewById(R.id.lv_pop);
            recyclerView.setAdapter(new SimpleAdapter(this, list, R.layout.wallet_history_lv_item) {
                @Override
                protected void onBindViewHolder(ViewHolder holder, final Object data, final int position) {
                    holder.setText(R.id.tv, data.toString());
                    holder.setOnClickListener(R.id.tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_wheelpicker_title.setText(data.toString());
                            popupWindow.dismiss();
                            // position indexes the parallel mDatasHistory entry, so year and month
                            // match the label that was tapped.
                            year = mDatasHistory.get(position).getYear();
                            month = mDatasHistory.get(position).getMonth();
                            BusProvider.getBus().post(new HistoryEvent(true));
                        }
                    });
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The final true makes the popup focusable.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable together with outside touch lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the 0.6 dimming applied when the popup opens, however the popup was
                    // dismissed.
                    backgroundAlpha(1.0f);
                }
            });
        }
    }


    @Override
    public void initView() {
        fragmentList.add(WalletHistoryFragment.newInstance("0"));
        fragmentList.add(WalletHistoryFragment.newInstance("1"));
        fragmentList.add(WalletHistoryFragment.newInstance("2"));
        fragmentList.add(WalletHistoryFragment.newInstance("3"));
        if (adapter == null) {
            adapter = new XFragmentAdapter(this, getSupportFragmentManager(),
                    fragmentList, titles,mBadgeCountList);
        }

        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive alongside the visible one.
        viewPager.setOffscreenPageLimit(3);
        // The starting tab comes from the "index" extra and defaults to the first.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @OnClick({R.id.tv_wheelpicker_title})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_wheelpicker_title:
                // popupWindow is non-null here because beforeInitView created it.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    backgroundAlpha(0.6f);
                    // Offsets -150 and 50 are pixels from the title's bottom-left corner.
                    popupWindow.showAsDropDown(tv_wheelpicker_title, -150, 50);
                }
                break;
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha dims the whole activity while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);

    }


    @Override
    public String getRequestURL() {

        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // The only parameter supplied is userType "0".
        params.put("userType", "0");
        return params;
    }
}
