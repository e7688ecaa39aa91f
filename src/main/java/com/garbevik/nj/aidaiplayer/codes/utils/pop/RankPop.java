/*
 * Builds a two-wheel popup for picking a rank and a star count. A floor is applied so only ranks
 * and stars after a given current one can be chosen. notifyWheelRank trims the rank and star lists
 * against that floor, stores the floor and fallback star list, and hands the results to getPop,
 * which builds the wheels and their handlers. Because every field is static, the constructor,
 * notifyWheelRank and getPop share state across all instances, and the wheel handlers read
 * whatever the latest calls stored. When the rank wheel settles, the star list is fetched from the
 * Listener and trimmed again when the floor rank is selected; confirm reports the pair to
 * onOkBtnClick.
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
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是段位的选择器
 */
public class RankPop {


    /**
     * Static, so each new popup overwrites the wheels, lists, context and listener seen by earlier
     * popups' handlers.
     */
    public static WheelPicker wheel, whee2;
    public static Activity context;
    public static Listener listener;
    public static List<String> data1, data2;
    /**
     * Fallback star list used when trimming leaves no star after the floor; set by
     * notifyWheelRank.
     */
    private static List<String> reBaseStar;
    /**
     * starLimit and rankLimit are the floor stored by notifyWheelRank; the rank-wheel handler
     * compares against them.
     */
    public static String starLimit, rankLimit, title;
    private static int pointer;
    private static int LimitPointer = 0;

    /**
     * Stores the activity, title and listener in static fields, replacing those of any earlier
     * instance.
     */
    public RankPop(Activity c, String titleStr, Listener ThisListener) {
        context = c;
        title = titleStr;
        listener = ThisListener;
    }


    /**
     * 限制改变
     *
     * @param rank      当前的
     * @param star      当前星数
     * @param leftRank  剩余的段位
     * @param leftStar  剩余的星数
     * @param ReleftStar 修改的
     * @return
     */
    public PopupWindow notifyWheelRank(String rank, String star, List<String> leftRank, List<String> leftStar,List<String> ReleftStar, int position) {
        // Stores the floor first, then trims the lists and builds the popup through getPop.
        LimitPointer = position;
        starLimit = star;
        rankLimit = rank;
        reBaseStar=ReleftStar;
        List<String> finalRanks = new ArrayList<>();
        boolean isNeed = false;
        // Keeps the floor rank and every later rank, without duplicates. For example, leftRank [A,
        // B, C] with rank B gives [B, C]. A rank not present in leftRank gives an empty list.
        for (String a : leftRank) {
            if (a.compareTo(rank) == 0) {
                isNeed = true;
                finalRanks.add(rank);
                continue;
            }
            if (isNeed) {
                if (!finalRanks.contains(a))
                    finalRanks.add(a);
            }

        }

        //筛选星
        List<String> finalStars = new ArrayList<>();

        // "0星" means no stars yet, so the whole star list stays (the same list object). Otherwise
        // only stars after the current one are kept, e.g. [1星, 2星, 3星] with 2星 gives [3星].
        if (star.compareTo("0星") == 0) {
            finalStars = leftStar;
        } else {
            boolean isNood = false;
            for (String b : leftStar) {
                if (b.compareTo(star) == 0) {
                    isNood = true;
                    continue;
                }
                if (isNood)
                    if (!finalStars.contains(b))
                        finalStars.add(b);
            }
        }


        PopupWindow pop;
        // No higher star at this rank means the current rank is used up. It is dropped and the
        // star wheel gets ReleftStar instead: rank B at 3星 above gives ranks [C]. If nothing
        // remains and the rank is "王者", "王者" is put back so the wheel is not empty.
        if (finalStars.size() == 0) {
            if (finalRanks.size() != 0)
                finalRanks.remove(0);

            if (finalRanks.size() == 0 && rank.compareTo("王者") == 0) {
                finalRanks.add("王者");
            }
            pop = getPop(context, finalRanks, ReleftStar);
        } else
            pop = getPop(context, finalRanks, finalStars);
        return pop;
    }

    /**
     * Builds the popup; rank and star become the initial data of the two wheels, and both start at
     * position 0.
     */
    public PopupWindow getPop(Context context, List<String> rank, List<String> star) {
        final View chosseRankView = View.inflate(context, R.layout.act_main_fra_index_act_dailian_pop_rank, null);
        wheel = (WheelPicker) chosseRankView.findViewById(R.id.wheel);
        whee2 = (WheelPicker) chosseRankView.findViewById(R.id.whee2);
        final LinearLayout cancle = (LinearLayout) chosseRankView.findViewById(R.id.dailian_service_wheel_cancle_ll);
        final LinearLayout confirm = (LinearLayout) chosseRankView.findViewById(R.id.dailian_service_wheel_confirm_ll);
        TextView ranktitleQ = (TextView) chosseRankView.findViewById(R.id.ranktitle_tv);
        ranktitleQ.setText(title);
        // The static lists back the wheels; the handlers below replace data2 when the star wheel
        // is refilled.
        data1 = rank;
        data2 = star;
        wheel.setData(data1);
        whee2.setData(data2);
        wheel.setVisibleItemCount(5);
        wheel.setSelectedItemPosition(0);
        wheel.setSelectedItemTextColor(0xff545454);
        whee2.setSelectedItemTextColor(0xff545454);
        wheel.setCurved(true);
        wheel.setItemTextSize(UnitTo.px(context, 18));
        wheel.setItemSpace(20);
        wheel.setIndicator(true);
        wheel.setIndicatorColor(0xffe6e6e6);

        whee2.setVisibleItemCount(5);
        wheel.setItemAlign(0);
        whee2.setItemAlign(0);
        whee2.setCurved(true);
        whee2.setSelectedItemPosition(0);
        whee2.setItemTextSize(UnitTo.px(context, 18));
        whee2.setItemSpace(20);
        whee2.setIndicator(true);
        whee2.setIndicatorColor(0xffe6e6e6);

        wheel.setIndicatorSize(2);
        wheel.setItemTextColor(0xFFC9C9C9);
        whee2.setIndicatorSize(2);
        whee2.setItemTextColor(0xFFC9C9C9);

        wheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                RankPop.pointer = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // State 0 is idle; the star wheel is rebuilt only once the rank wheel stops.
                switch (state) {
                    case 0:
                        //空闲状态
                        data2 = (List<String>) listener.notifyWheelTwo(data1.get(wheel.getCurrentItemPosition()));
                        // compareTo throws when rankLimit has never been set. The break then
                        // leaves the switch, skipping the star-wheel refresh and the callbacks.
                        try {
                            // bail out when the current rank cannot be compared with the limit
                            data1.get(wheel.getCurrentItemPosition()).compareTo(rankLimit);
                        } catch (Exception e) {
                            break;
                        }
                        // At the floor rank the same trimming as in notifyWheelRank applies,
                        // falling back to reBaseStar when no star is left; other ranks show the
                        // listener's full list.
                        if (data1.get(wheel.getCurrentItemPosition()).compareTo(rankLimit) == 0) {
                            List<String> now = new ArrayList<>();

                            if (starLimit.compareTo("0星") == 0) {
                                now = data2;
                            } else {
                                boolean isNood = false;
                                for (String b : data2) {
                                    if (b.compareTo(starLimit) == 0) {
                                        isNood = true;
                                        continue;
                                    }
                                    if (isNood)
                                        if (!now.contains(b))
                                            now.add(b);
                                }
                            }
                            if (now.size() == 0) {
                                now = reBaseStar;
                            }
                            data2 = now;
                            whee2.setData(data2);
                        } else {
                            whee2.setData(data2);
                        }

                        // The star wheel is reset to its first item before both current values are
                        // reported to onWheelOneChanged.
                        whee2.setSelectedItemPosition(0);
                        listener.onWheelOneChanged(data1.get(wheel.getCurrentItemPosition()), data2.get(whee2.getCurrentItemPosition()));
                        Spy.sportEventStopDuanWei(context, data1.get(wheel.getCurrentItemPosition()), "Q");

                        break;
                    default:
                        break;
                }
            }
        });
        whee2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                switch (state) {
                    case 0:
                        // When the star wheel settles, both current values are reported to
                        // onWheelTwoChanged.
                        listener.onWheelTwoChanged(data1.get(wheel.getCurrentItemPosition()), data2.get(whee2.getCurrentItemPosition()));
                        break;//空闲状态
                    default:
                        break;
                }
            }
        });


        // The last constructor argument makes this popup focusable.
        final PopupWindow pop = new PopupWindow(chosseRankView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //背景半透明.遮罩
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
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
                // An empty rank falls back to the first entry of the list passed to getPop, and an
                // empty star to the first entry of data2. Any exception is logged and skips
                // onOkBtnClick, but the popup is still dismissed.
                try {
                    String taSportEventString = data1.get(wheel.getCurrentItemPosition());
                    Spy.sportEventCalculationDuanWei(context, taSportEventString, "Q");

                    String chooseRank = data1.get(wheel.getCurrentItemPosition());
                    String chooseStar = data2.get(whee2.getCurrentItemPosition());
                    if (chooseRank.compareTo("") == 0)
                        chooseRank = rank.get(0);
                    if (chooseStar.compareTo("") == 0)
                        chooseStar = data2.get(0);

                    listener.onOkBtnClick(chooseRank, chooseStar);
                } catch (Exception e) {
                    Log.i("这里？" + e.toString());
                }
                pop.dismiss();
            }
        });
        return pop;
    }

    /**
     * Activity 遮罩
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(float bgAlpha) {
        // Uses the static context, i.e. the activity passed to the most recent constructor call.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);

    }

    public interface Listener {
        void onOkBtnClick(String data1, String data2);

        void onNoBtnClick(String data1, String data2);

        void onWheelOneChanged(String data1, String data2);

        void onWheelTwoChanged(String data1, String data2);

        /**
         * Returns the full star list for the given rank; the rank-wheel handler stores the result
         * in data2.
         */
        List<String> notifyWheelTwo(String data1);
    }
}
