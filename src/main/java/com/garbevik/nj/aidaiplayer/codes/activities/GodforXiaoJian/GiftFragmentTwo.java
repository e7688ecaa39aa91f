/*
 * Shows a grid of gifts priced against the balance held in HotGiftListActivity.djCurrency and lets
 * a signed-in user spend it one gift per tap. The constructor copies the list and keeps the
 * balance TextView; InitView inflates the layout, binds the adapter over that list and wires the
 * click handler. A tap without a stored token opens the login screen. Otherwise the shared static
 * balance is checked against the gift's price and, when it covers it, lowered; the label is then
 * refreshed and the gift, marked with type "1", is posted as a GiftEvent on the shared bus.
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
import com.garbevik.nj.aidaiplayer.codes.activities.personal.HotGiftListActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.GiftGridViewHotAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SendGiftBean;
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
public class GiftFragmentTwo extends BaseFragment {
    Context context;
    private List<SendGiftBean> giftList = new ArrayList<>();
    private View veiw;
    private GridView gv_fra_one;
    private List<GiftFragmentOneBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Two fixed decimals with at least one integer digit; e.g. 12 shows as 12.00 and 0.5 as 0.50.
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");
    private Context mContext;
    private TextView tv_diamonds;

    /**
     * Without constructor arguments the list is empty and tv_diamonds is null, so InitView binds
     * no adapter or listener.
     */
    public GiftFragmentTwo() {
    }

    /**
     * @param context 传值
     * @param data    传值
     * @param diamond 传递TextView对象
     *                为热门礼物
     */
    public GiftFragmentTwo(Context context, List<GiftFragmentOneBean.DataBean> data, TextView diamond) {
        // Copying gives the fragment one list that the adapter displays and the click handler
        // marks.
        mDatas.addAll(data);
        this.mContext = context;
        this.tv_diamonds = diamond;
    }

    @Override
    public View InitView(final Context context) {
        veiw = View.inflate(context, R.layout.gift_fragment_two, null);
        gv_fra_one = (GridView) veiw.findViewById(R.id.gv_fra_one);
        // An empty list leaves the grid without adapter and listener, so taps do nothing.
        if (mDatas.size() != 0) {
            final GiftGridViewHotAdapter giftGridViewAdapter = new GiftGridViewHotAdapter(getActivity(), mDatas);
            gv_fra_one.setAdapter(giftGridViewAdapter);
            gv_fra_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // No stored token means no purchase: the login screen opens and the balance is
                    // left alone.
                    if (TextUtils.isEmpty(UnitTo.getToken(context))) {
                        UnitTo.openAct(context, LoginActivity.class);
                    } else if (HotGiftListActivity.djCurrency - mDatas.get(position).getPrice() >= 0) {
                        // The static balance is shared with HotGiftListActivity, so the reduced
                        // value is what that screen reads next.
                        HotGiftListActivity.djCurrency = HotGiftListActivity.djCurrency - mDatas.get(position).getPrice();
                        tv_diamonds.setText("钻石：" + df.format(HotGiftListActivity.djCurrency));
                        // The event carries the list's own bean, now with type "1", and the grid
                        // is redrawn from the same list.
                        mDatas.get(position).setGiftType("1");
                        BusProvider.getBus().post(new GiftEvent(mDatas.get(position)));
                        giftGridViewAdapter.notifyDataSetChanged();
                    } else {
                        // Shown when the balance is short; the balance, label and list stay as
                        // they were.
                        Toast.makeText(mContext, "钻石不足，请充值钻石", Toast.LENGTH_LONG).show();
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
