/*
 * Shows the gifts the user already holds in a grid and turns each tap on a gift with stock left
 * into a GiftEvent on the shared bus. The three-argument constructor copies the given list into
 * mDatas and keeps the counter TextView. InitView then inflates the layout, binds the adapter over
 * that same list and wires the click handler. A tap lowers both the shared
 * PropActivity.sumGiftNumber total and the tapped item's own count by one, so the counter label
 * and the grid follow each posted event.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.PropActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.GiftGridViewMineAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;
import com.garbevik.nj.aidaiplayer.codes.bean.MineGiftBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GiftEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 礼物的
 */
@SuppressLint("ValidFragment")
public class GiftFragmentMine extends BaseFragment {
    Context context;
    private List<MineGiftBean> giftList = new ArrayList<>();
    private View veiw;
    private GridView gv_fra_one;
    private List<MineGiftBean> mDatas = new ArrayList<>();
    private Context mContext;
    private TextView tv_prop_number;

    /**
     * With the no-argument constructor mDatas stays empty and tv_prop_number stays null, so
     * InitView shows an empty grid with no click handler.
     */
    public GiftFragmentMine() {
    }

    /**
     * @param context   传值
     * @param data      传值
     * @param giftOwned 传递TextView对象
     */
    public GiftFragmentMine(Context context, List<MineGiftBean> data, TextView giftOwned) {
        // Copies the entries into a list this fragment owns, so the adapter and the click handler
        // share one list whose counts are changed in place; a null data list throws here.
        mDatas.addAll(data);
        this.mContext = context;
        tv_prop_number = giftOwned;
    }

    @Override
    public View InitView(Context context) {
        veiw = View.inflate(context, R.layout.gift_fragment_two, null);
        gv_fra_one = (GridView) veiw.findViewById(R.id.gv_fra_one);
        // With no gifts the grid gets neither adapter nor listener, so taps do nothing.
        if (mDatas.size() != 0) {
            final GiftGridViewMineAdapter giftGridViewAdapter = new GiftGridViewMineAdapter(getActivity(), mDatas);
            gv_fra_one.setAdapter(giftGridViewAdapter);
            gv_fra_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Items with a count of zero are ignored, so an item's count never drops below
                    // zero; e.g. a count of 2 allows two posted events and the third tap does
                    // nothing.
                    if (mDatas.get(position).getGiftNumber() > 0) {
                        PropActivity.sumGiftNumber -= 1;
                        tv_prop_number.setText(PropActivity.sumGiftNumber + "");
                        // The held gift is repackaged as the same DataBean type the priced gift
                        // grids post, with type "2" where those grids set "1".
                        GiftFragmentOneBean.DataBean dataBean = new GiftFragmentOneBean.DataBean();
                        dataBean.setGiftName(mDatas.get(position).getGiftName());
                        dataBean.setImg(mDatas.get(position).getGiftImg());
                        dataBean.setId(mDatas.get(position).getGiftId());
                        dataBean.setGiftType("2");
                        BusProvider.getBus().post(new GiftEvent(dataBean));
                        // The item's count is lowered after the event is posted, and
                        // notifyDataSetChanged redraws the grid so the new count shows.
                        mDatas.get(position).setGiftNumber(mDatas.get(position).getGiftNumber() - 1);
                        giftGridViewAdapter.notifyDataSetChanged();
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
