/*
 * Builds a three-wheel address picker popup. The first wheel lists the entry names, the second
 * lists the city names of the chosen entry, and the third lists the areas of the chosen city. get
 * inflates the layout, sets up the PopupWindow and calls initView, which links the wheels so that
 * a pick on one wheel refills the wheels to its right. The static lists info1, info2 and info3
 * mirror what each wheel shows, and the OK button reads them to build a comma-joined result. They
 * and the listener are static, so they hold only the data of the most recently built popup.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.AccountAddressBean;
import com.garbevik.nj.aidaiplayer.codes.bean.AddressResBean;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.ArrayList;
import java.util.List;

public class AddressPop {
    /**
     * Replaced on every get call. It must be non-null, because both the dismiss handler and the OK
     * button call it directly.
     */
    static onBtnClickListener mListener;
    /**
     * Entry names in the same order as info, so wheel position i maps to info.get(i). It is set
     * once per initView call.
     */
    static List<String> info1;
    /**
     * City names of the current entry. notifyData replaces this list whenever the first wheel
     * changes.
     */
    static List<String> info2;
    /**
     * Areas currently on the third wheel. Both notifyData and notifyThirdWheel replace it.
     */
    static List<String> info3;
    public static PopupWindow get(Activity context, List<AccountAddressBean> info, onBtnClickListener listener){
        mListener = listener;
        View view = View.inflate(context, R.layout.view_address,null);
        // Width fills the parent and height wraps the content; the final true makes the popup
        // focusable.
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, then tells the listener, on every dismissal
                // whether it came from OK or cancel.
                backgroundAlpha(context,1f);
                mListener.onDismiss();
            }
        });

        // The wheels and buttons are wired here before the popup is returned, so they work as soon
        // as the caller shows it.
        initView(context,view,info,pop);

        return pop;
    }

    /**
     * 使activity背景变暗
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity , float bgAlpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The attributes must be set again for the changed alpha to take effect.
        activity.getWindow().setAttributes(lp);
    }

    private static void initView(Context context, View view, List<AccountAddressBean> info, PopupWindow pop){
        WheelPicker w1 = (WheelPicker)view.findViewById(R.id.w1);
        WheelPicker w2 = (WheelPicker)view.findViewById(R.id.w2);
        WheelPicker w3 = (WheelPicker)view.findViewById(R.id.w3);
        LinearLayout btnNo = (LinearLayout)view.findViewById(R.id.view_btnNo);
        LinearLayout btnOk = (LinearLayout)view.findViewById(R.id.view_btnOk);
        List<String> data1 = new ArrayList<>();
        // info must hold at least one entry, because notifyData(info, 0) below would otherwise
        // throw IndexOutOfBoundsException.
        for(AccountAddressBean d1 : info){
            data1.add(d1.getName());
        }
        info1 = data1;
        // At first the third wheel holds only the areas of the first city in the first entry.
        AddressResBean bean = notifyData(info,0);
        // Each wheel receives the very list that notifyData stored in info2 and info3, so the
        // wheel data and the static lists match.
        w1.setData(data1);
        w2.setData(bean.getData2());
        w3.setData(bean.getData3());
        w1.setVisibleItemCount(5);//设置WheelView可见数量
        w1.setSelectedItemPosition(0);//中间item位置項
        w1.setSelectedItemTextColor(0xff545454);//中间item文字顏色
        w1.setCurved(true);//彎曲效果
        w1.setItemTextSize(UnitTo.px(context,18));//文字大小
        w1.setItemSpace(20);//item间隔
        w1.setIndicator(true);//上下線
        w1.setIndicatorColor(0xffE6E6E6);//线顏色
        w1.setIndicatorSize(2);//线粗细
        w1.setItemTextColor(0xffC9C9C9);//普通文字颜色


        w2.setVisibleItemCount(5);
        w2.setSelectedItemPosition(0);
        w2.setSelectedItemTextColor(0xff545454);
        w2.setCurved(true);
        w2.setItemTextSize(UnitTo.px(context,18));
        w2.setItemSpace(20);
        w2.setIndicator(true);
        w2.setIndicatorColor(0xffE6E6E6);
        w2.setIndicatorSize(2);
        w2.setItemTextColor(0xffC9C9C9);

        w3.setVisibleItemCount(5);
        w3.setSelectedItemPosition(0);
        w3.setSelectedItemTextColor(0xff545454);
        w3.setCurved(true);
        w3.setItemTextSize(UnitTo.px(context,18));
        w3.setItemSpace(20);
        w3.setIndicator(true);
        w3.setIndicatorColor(0xffE6E6E6);
        w3.setIndicatorSize(2);
        w3.setItemTextColor(0xffC9C9C9);

        w1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {


                // Rebuilds the city and area wheels for entry i. Both are reset to position 0 so
                // the OK handler never indexes past the new, possibly shorter, lists.
                AddressResBean bean = notifyData(info,i);
                w2.setData(bean.getData2());
                w3.setData(bean.getData3());
                w2.setSelectedItemPosition(0);
                w3.setSelectedItemPosition(0);
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        w2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                // Takes the areas of city i within the entry selected on the first wheel. For
                // example, positions 1 and 2 give info.get(1).getCity().get(2).getArea().
                AddressResBean bean = notifyThirdWheel(info,w1.getCurrentItemPosition(),i);
                w3.setData(bean.getData3());
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the three selections as "entry,city,area". For example, positions 0, 1 and
                // 0 give info1[0] + "," + info2[1] + "," + info3[0].
                mListener.onOkClick(info1.get(w1.getCurrentItemPosition())+","+info2.get(w2.getCurrentItemPosition())+","+info3.get(w3.getCurrentItemPosition()));
                // Dismissing fires the dismiss handler, so the listener receives onOkClick and
                // then onDismiss.
                pop.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, so the listener receives onDismiss without any address.
                pop.dismiss();
            }
        });
    }

    /**
     * Fills the second list with the city names of entry which. The third list holds the areas of
     * the first city only, kept in first-seen order. Example: cities with areas [a,b] and [b,c] give
     * [a,b]. Also overwrites info2 and info3.
     */
    private static AddressResBean notifyData(List<AccountAddressBean> info, int which){
        AddressResBean res = new AddressResBean(new ArrayList<String>(),new ArrayList<String>());
        int i=0;
        // i counts cities, so the area check below is true only while the first city is processed.
        for (AccountAddressBean.CityBean d1 : info.get(which).getCity()){
            res.getData2().add(d1.getName());
            for (String d3 : d1.getArea()){
                if(i==0 && !res.getData3().contains(d3))
                    res.getData3().add(d3);
            }
            i++;
        }
        // The lists stored here are the same objects handed back in res, not copies.
        info2 = res.getData2();
        info3 = res.getData3();
        return res;
    }

    /**
     * Returns a bean holding only an area list: the areas of one city in their stored order, with
     * duplicates kept. Both indexes must be in range for info and for that entry's cities.
     */
    public static AddressResBean notifyThirdWheel(List<AccountAddressBean> info, int w1Which,int w2Which){
        AddressResBean res = new AddressResBean(new ArrayList<String>());
        int i=0;
        for (String d3 : info.get(w1Which).getCity().get(w2Which).getArea()){
            res.getData3().add(d3);
        }
        i++;
        info3 = res.getData3();
        return res;
    }

    /**
     * onOkClick receives the joined address string. onDismiss runs after every dismissal.
     */
    public interface onBtnClickListener{
        void onOkClick(String address);
        void onDismiss();
    }
}
