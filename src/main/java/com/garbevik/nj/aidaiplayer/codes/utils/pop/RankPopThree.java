/*
 * Builds a bottom popup with three linked wheel pickers for choosing a rank tier, a division and a
 * star count, and hands the three chosen strings to a RankRes callback. The constructor runs
 * initRankData, which fills part1 with the distinct tier names taken from the Rank_Data list and
 * fills the 100-entry star array. getPop then inflates the layout and seeds the wheels. Whenever
 * the first wheel settles on a tier, getPop swaps the arrays shown in wheels two and three.
 * nowStep and nowStar always point at the arrays currently shown, so the confirm button reads its
 * labels from the same arrays the user sees.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.Rank_Data;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.ArrayList;
import java.util.List;

public class RankPopThree {
    public List<Rank_Data> allRankData;
    Activity activity;

    RankRes listener;
    /**
     * Single empty entry used as the division list for the "王者" tier, so wheel two still holds one
     * item and index 0 stays valid when confirming.
     */
    private String[] step0={""};
    private String[] step3 = {"三", "二", "一"};//段位数
    private String[] step4 = {"四", "三", "二", "一"};//段位数
    private String[] step5 = {"五", "四", "三", "二", "一"};//段位数
    /**
     * Filled in initRankData with 100 labels, "0星" through "99星"; only the "王者" tier uses it.
     */
    private String[] strar30;//星数

    private String[] star4 = {"0星", "1星", "2星", "3星"};//星数
    private String[] star5 = {"0星", "1星", "2星", "3星", "4星"};//星数
    private String[] star6 = {"0星", "1星", "2星", "3星", "4星", "5星"};//星数

    /**
     * Distinct, non-empty tier names in the order they are first met in allRankData; this list
     * backs the first wheel.
     */
    private List<String> part1;
    boolean isDataOk = false;
    /**
     * These must match what wheels two and three display, because confirm indexes them with those
     * wheels' current positions.
     */
    private String[] nowStep;
    private String[] nowStar;

    /**
     * initRankData runs here, so rank_datas must already be filled. Later changes to the list are
     * not reflected in part1.
     */
    public RankPopThree(List<Rank_Data> rank_datas, Activity act, RankRes listener){
        allRankData = rank_datas;
        activity = act;
        this.listener = listener;
        initRankData();
    }
    /**
     * Each call inflates a fresh view and fresh wheels. Wheels two and three start on step3 and
     * star4 whatever tier sits at position 0 of part1.
     */
    public PopupWindow getPop(final Activity act){
        View chosseRankView = View.inflate(act, R.layout.act_rankthree, null);
        final WheelPicker wheel = (WheelPicker) chosseRankView.findViewById(R.id.w1);
        final WheelPicker whee2 = (WheelPicker) chosseRankView.findViewById(R.id.w2);
        final WheelPicker whee3 = (WheelPicker) chosseRankView.findViewById(R.id.w3);

        LinearLayout cancle = (LinearLayout) chosseRankView.findViewById(R.id.btnCancle);
        LinearLayout confirm = (LinearLayout) chosseRankView.findViewById(R.id.btnOk);

        wheel.setData(part1);
        whee2.setData(numsToList(step3));
        whee3.setData(numsToList(star4));
        nowStep = step3;
        nowStar = star4;
        initWheel(wheel, whee2, whee3);


        // Maps the newly selected tier name to a division/star array pair. "白银" and "青铜" use 3
        // divisions and stars 0–3. "黄金" and "铂金" use 4 divisions and stars 0–4. "钻石" and "星耀" use
        // 5 divisions and stars 0–5. "王者" uses no division and stars 0–99.
        wheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                switch (part1.get(position)){
                    case "白银":
                        nowStep=step3;
                        nowStar=star4;
                        whee2.setData(numsToList(step3));
                        whee3.setData(numsToList(star4));
                        break;
                    case "青铜":
                        nowStep=step3;
                        nowStar=star4;
                        whee2.setData(numsToList(step3));
                        whee3.setData(numsToList(star4));
                        break;
                    case "黄金":
                        nowStep=step4;
                        nowStar=star5;
                        whee2.setData(numsToList(step4));
                        whee3.setData(numsToList(star5));
                        break;
                    case "铂金":
                        nowStep=step4;
                        nowStar=star5;
                        whee2.setData(numsToList(step4));
                        whee3.setData(numsToList(star5));
                        break;

                    case "钻石":
                        nowStep=step5;
                        nowStar=star6;
                        whee2.setData(numsToList(step5));
                        whee3.setData(numsToList(star6));
                        break;
                    case "星耀":
                        nowStep=step5;
                        nowStar=star6;
                        whee2.setData(numsToList(step5));
                        whee3.setData(numsToList(star6));
                        break;
                    case "王者":
                        nowStep=step0;
                        nowStar=strar30;
                        whee2.setData(numsToList(step0));
                        whee3.setData(numsToList(strar30));
                        break;
                    // Any other name falls back to the three-division, four-star pair and also
                    // reloads the first wheel with part1.
                    default:
                        nowStep=step3;
                        nowStar=star4;

                        wheel.setData(part1);
                        whee2.setData(numsToList(step3));
                        whee3.setData(numsToList(star4));
                        break;
                }
                // Resetting to position 0 keeps the confirm indexes inside the new, possibly
                // shorter arrays. For example, star index 5 under "钻石" would lie past the end of
                // star4 after switching to "白银".
                whee2.setSelectedItemPosition(0);
                whee3.setSelectedItemPosition(0);

            }
        });

        // The fourth argument makes the popup focusable. Together with outside touch and the
        // background drawable, a tap outside the popup dismisses it.
        final PopupWindow pop = new PopupWindow(chosseRankView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pop.setTouchable(true);// 设置popupwindow可点击
        // 设置popupwindow显示的动画
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(true);// 让popupwindow在popupwindow外部可点击
        pop.setBackgroundDrawable(new BitmapDrawable());
        // Restores full window opacity however the popup closes, whether by cancel, confirm or an
        // outside tap.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(act, 1.0f);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting. Example: tier "黄金", wheel two at position 1 and
                // wheel three at position 2 report "黄金", step4[1] = "三" and star5[2] = "2星".
                if (nowStep!=null && nowStar!=null) {
                    pop.dismiss();
                    listener.btnOk(part1.get(wheel.getCurrentItemPosition()), nowStep[whee2.getCurrentItemPosition()], nowStar[whee3.getCurrentItemPosition()]);
                }

            }
        });

        return pop;
    }

    /**
     * 初始化段位数据
     */
    private void initRankData(){
        // Builds labels such as "0星", "1星" up to "99星", one per index.
        strar30 = new String[100];
        for(int i=0;i<100;i++)strar30[i]=i+"星";

        part1=new ArrayList<>();
        for(Rank_Data info : allRankData){
            String rankName="";
            try {
                // A rank string of exactly three characters keeps its first two; any other length
                // is used whole. If getRank returns null, length() throws inside the try and
                // rankName stays empty.
                switch (info.getRank().length()){
                    case 3:
                        rankName= info.getRank().substring(0,2);
                        break;
                    default:
                        rankName= info.getRank();
                }
            }catch (Exception e){

            }
            // Empty names and repeats are skipped, so each tier appears once, in first-seen order.
            if (!part1.contains(rankName) && rankName.compareTo("")!=0) {
                part1.add(rankName);
            }
        }
        isDataOk=true;
    }

    /**
     * Copies an array into a new list on every call, so each wheel gets its own list.
     */
    private ArrayList<String> numsToList(String[] data){
        ArrayList<String> data1 = new ArrayList<>();
        for (String name : data) {
            data1.add(name);
        }
        return data1;
    }

    /**
     * Sets the activity window's alpha: 1.0 is fully opaque and lower values make it more
     * transparent.
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * Gives all three wheels the same look: five visible items, curved layout, text size
     * UnitTo.px(activity, 18), item spacing 20, a 2-pixel indicator, and dark text for the
     * selected item over grey text for the rest. It also resets every wheel to position 0.
     */
    private void initWheel(WheelPicker wheel, WheelPicker whee2, WheelPicker whee3){
        wheel.setVisibleItemCount(5);
        wheel.setSelectedItemPosition(0);
        wheel.setSelectedItemTextColor(0xFF545454);
        whee2.setSelectedItemTextColor(0xFF545454);
        whee3.setSelectedItemTextColor(0xFF545454);
        wheel.setCurved(true);
        wheel.setItemTextSize(UnitTo.px(activity, 18));
        wheel.setItemSpace(20);
        wheel.setIndicator(true);
        wheel.setIndicatorColor(0xFFE6E6E6);
        whee2.setVisibleItemCount(5);
        whee3.setVisibleItemCount(5);
        wheel.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee2.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee3.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee2.setCurved(true);
        whee3.setCurved(true);
        whee2.setSelectedItemPosition(0);
        whee3.setSelectedItemPosition(0);
        whee2.setItemTextSize(UnitTo.px(activity, 18));
        whee3.setItemTextSize(UnitTo.px(activity, 18));
        whee2.setItemSpace(20);
        whee3.setItemSpace(20);
        whee2.setIndicator(true);
        whee3.setIndicator(true);
        whee2.setIndicatorColor(0xFFE6E6E6);
        whee3.setIndicatorColor(0xFFE6E6E6);

        wheel.setIndicatorSize(2);
        wheel.setItemTextColor(0xFFC9C9C9);
        whee2.setIndicatorSize(2);
        whee3.setIndicatorSize(2);
        whee2.setItemTextColor(0xFFC9C9C9);
        whee3.setItemTextColor(0xFFC9C9C9);

    }

    /**
     * Receives the tier, the division and the star label, in that order.
     */
    public interface RankRes{
        void btnOk(String s1,String s2,String s3);
    }
}
