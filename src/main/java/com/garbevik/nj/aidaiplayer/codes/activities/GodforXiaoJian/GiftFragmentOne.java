/*
 * Shows a grid of gifts priced against the balance held in SelectedGiftListActivity.brokenIntegral
 * and lets a signed-in user spend it one gift per tap. The constructor copies the list and keeps
 * the balance TextView; InitView inflates the layout, binds the adapter over that list and wires
 * the click handler. Each tap checks the stored token first, then checks the shared static balance
 * against the gift's price. If the balance covers it, the tap subtracts the price, refreshes the
 * label, marks the gift and posts it as a GiftEvent on the shared bus.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SelectedGiftListActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.GiftGridViewSelectedHotAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GiftEvent;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 礼物的
 */
@SuppressLint("ValidFragment")
public class GiftFragmentOne extends BaseFragment {
    private View veiw;
    private GridView gv_fra_one;
    private List<GiftFragmentOneBean.DataBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Formats the balance with exactly two decimals and at least one integer digit; e.g. 3.5 shows
     * as 3.50 and 0.129 as 0.13.
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");
    private TextView tv_selected_tv;

    /**
     * Without constructor arguments the list is empty and tv_selected_tv is null, so InitView
     * binds no adapter or listener.
     */
    public GiftFragmentOne() {
    }

    /**
     * @param context 传值
     * @param data    传值
     * @param textView 传递TextView对象
     *                 为精选热门
     */
    public GiftFragmentOne(Context context, List<GiftFragmentOneBean.DataBean> data, TextView textView) {
        // The fragment keeps its own copy of the entries, which the adapter and click handler both
        // read and change.
        mDatas.addAll(data);
        this.mContext = context;
        this.tv_selected_tv = textView;
    }

    @Override
    public View InitView(final Context context) {
        veiw = View.inflate(context, R.layout.gift_fragment_two, null);
        gv_fra_one = (GridView) veiw.findViewById(R.id.gv_fra_one);
        // An empty list leaves the grid without adapter and listener.
        if (mDatas.size() != 0) {
            final GiftGridViewSelectedHotAdapter giftGridViewAdapter = new GiftGridViewSelectedHotAdapter(getActivity(), mDatas);
            gv_fra_one.setAdapter(giftGridViewAdapter);
            gv_fra_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // With no stored token the tap opens the login screen instead and nothing is
                    // spent.
                    if (TextUtils.isEmpty(UnitTo.getToken(context))) {
                        UnitTo.openAct(context, LoginActivity.class);
                    } else if (SelectedGiftListActivity.brokenIntegral - mDatas.get(position).getPrice() >= 0) {
                        // The balance is a static field of SelectedGiftListActivity, so the
                        // deduction is seen there and wherever else that field is read.
                        SelectedGiftListActivity.brokenIntegral -= mDatas.get(position).getPrice();
                        tv_selected_tv.setText("碎钻：" + df.format(SelectedGiftListActivity.brokenIntegral));
                        // Type "1" is set on the list's own bean, so the object that stays in the
                        // grid is the same one carried by the event.
                        mDatas.get(position).setGiftType("1");
                        BusProvider.getBus().post(new GiftEvent(mDatas.get(position)));
                        giftGridViewAdapter.notifyDataSetChanged();
                    } else {
                        // The toast uses the constructor's context, while the token check and
                        // login jump use the context passed to InitView.
                        Toast.makeText(mContext, "碎钻不足，请赚取碎钻", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        return veiw;
    }

    /**
     * Returns the view built by InitView, or null before InitView has run.
     */
    @Override
    public View getView() {
        return veiw;
    }

}
