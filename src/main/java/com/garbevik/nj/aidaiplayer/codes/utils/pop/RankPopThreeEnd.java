/*
 * Builds a popup with three linked wheels for choosing a target rank, step and star count that is
 * not below a limit, and reports the choice through RankEndRes. resetLimit stores the limit. It
 * asks getLackNums for the stars left above the limit within its own step, and has filtRank trim
 * the rank list part1 and the limit rank's step array. getPop reads these shared fields to fill
 * the wheels. Its selection listeners then swap the step and star lists as the user scrolls, using
 * the trimmed star list only when the chosen rank and step equal the limit. Confirm hands the
 * three selected labels to the listener and closes the popup.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.Rank_Data;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds the limit and the current lists, and every popup built by getPop reads and
 * writes these same fields from its listeners.
 */
public class RankPopThreeEnd {
	/**
	 * Receives the confirmed labels; it is called only from the confirm button, after the popup
	 * has been dismissed.
	 */
	RankEndRes listener;

	/**
	 * The three arguments are the labels under the rank, step and star wheels; for 王者 the step
	 * label is the single empty entry of step0.
	 */
	public interface RankEndRes {
        // 点击确定后 将段位、段数、星数返回
		void btnOk(String limitRank, String limitStep, String limitStar);
	}

	/**
	 * Used only by initWheel to size text through UnitTo.px; getPop inflates the layout and
	 * restores the alpha with its own context argument instead.
	 */
	Activity activity;

	/**
	 * Ranks run from lowest to highest. filtRank replaces this array with the tail that starts at
	 * the lowest rank still selectable, e.g. {黄金, 铂金, 钻石, 星耀, 王者} for a 黄金 limit.
	 */
	private String[] part1 = new String[] { "青铜", "白银", "黄金", "铂金", "钻石",
			"星耀", "王者" }; // 所有段位
	private String[] nowStep;// 当前显示的段数
	private String[] nowStar;// 当前显示的星数

    private String[] strar31;//保存星数1~100
	/**
	 * Set only by resetLimit through getLackNums, so it is null until then. It replaces the rank's
	 * full star list when the selected rank and step equal the limit.
	 */
	private String[] theLackStar;// the +1 after limit

	/**
	 * Set to 1–6 for 青铜–星耀 and to 0 for 王者 by filtRank and by the rank listener; getPop turns -1
	 * into 1, and confirm puts -1 back when no step list exists.
	 */
	private int nowStepWhich = -1;// 哪个段位

    /**
     * The three limit fields stay empty until resetLimit. The listeners compare the selected rank
     * plus step with limitRank + limitStep, and getPop checks limitStar against 0星.
     */
    private String limitRank = "";//最低段位
    private String limitStep = "";//最低段数
    private String limitStar = "";

	/**
	 * 王者 has no steps, so its step wheel shows this single empty label. The listeners treat an
	 * empty selected step as 王者 and then compare only the rank with the limit.
	 */
	private String[] step0 = new String[] { "" };

	/**
	 * Steps run from the highest numeral down to 一. filtRank replaces the limit rank's array with
	 * a shorter tail, so they are not constant after resetLimit.
	 */
	private String[] step1 = new String[] { "三", "二", "一" };
	private String[] step2 = new String[] { "三", "二", "一" };
	private String[] step3 = new String[] { "四", "三", "二", "一" };
	private String[] step4 = new String[] { "四", "三", "二", "一" };
	private String[] step5 = new String[] { "五", "四", "三", "二", "一" };
	private String[] step6 = new String[] { "五", "四", "三", "二", "一" };// 达到该段所要上升的段

	/**
	 * Full star lists per rank: 3, 3, 4, 4, 5 and 5 stars for 青铜 to 星耀. They are never reassigned,
	 * and getLackNums returns them by reference for the full-list cases.
	 */
	private String[] star1 = new String[] { "1星", "2星", "3星" };
	private String[] star2 = new String[] { "1星", "2星", "3星" };
	private String[] star3 = new String[] { "1星", "2星", "3星", "4星" };
	private String[] star4 = new String[] { "1星", "2星", "3星", "4星" };
	private String[] star5 = new String[] { "1星", "2星", "3星", "4星", "5星" };
	private String[] star6 = new String[] { "1星", "2星", "3星", "4星", "5星" };

	boolean isDataOk = false;
	public List<Rank_Data> allRankData;// 段位表

	/**
	 * Builds the 100-label 王者 star list right away, so getLackNums and the 王者 wheel can use it
	 * whether or not resetLimit has run; with no limit set, part1 and every step list start full.
	 */
	public RankPopThreeEnd(List<Rank_Data> allRankData, Activity activity, RankEndRes listener) {
		super();
		this.allRankData = allRankData;
		this.activity = activity;
		this.listener = listener;
		initRankData();
	}

	/**
	 * Each call inflates a fresh layout and three wheels, but it reads part1, the step arrays and
	 * the limit fields as they are at that moment, so resetLimit must come first for the wheels to
	 * start at the limit. The popup is returned unshown.
	 */
	public PopupWindow getPop(final Activity context) {
		View chosseRankView = View.inflate(context, R.layout.act_rankthreeend,
				null);

		// w1 holds the rank, w2 the step and w3 the star count.
		final WheelPicker wheel = (WheelPicker) chosseRankView
				.findViewById(R.id.w1);
		final WheelPicker whee2 = (WheelPicker) chosseRankView
				.findViewById(R.id.w2);
		final WheelPicker whee3 = (WheelPicker) chosseRankView
				.findViewById(R.id.w3);

		LinearLayout cancle = (LinearLayout) chosseRankView
				.findViewById(R.id.btnCancle);
		LinearLayout confirm = (LinearLayout) chosseRankView
				.findViewById(R.id.btnOk);
		
		TextView title = (TextView) chosseRankView
				.findViewById(R.id.ranktitle_tv);
		title.setText("目标段位");

		// 初始化设定 添加值 wheel
		if (nowStepWhich == -1) {
			nowStepWhich = 1;
		}

		// A placeholder until the branches below choose the star list for the first rank.
		nowStar = star1;

		wheel.setData(RankPopThreeEnd.this.numsToList(part1));
		// The rank wheel is filled from part1, so part1[0] (the lowest selectable rank) picks the
		// first step list; e.g. after resetLimit(黄金, 二, 1星), part1[0] is 黄金 and nowStep is step3
		// trimmed to {二, 一}.
		switch (part1[0]) {
        case "王者":
            nowStep = step0;
            break;
		case "青铜":
			nowStep = step1;
			break;
		case "白银":
			nowStep = step2;
			break;
		case "黄金":
			nowStep = step3;
			break;
		case "铂金":
			nowStep = step4;
			break;
		case "钻石":
			nowStep = step5;
			break;
		case "星耀":
			nowStep = step6;
			break;
        default:
            nowStep = step1;
            break;
		}
		whee2.setData(RankPopThreeEnd.this.numsToList(nowStep));
        // For a 0星 limit, getLackNums would return the limit rank's full list anyway, so the
        // rank's own list is used directly.
        if (limitStar.compareTo("0星") == 0) {//最低要求0
            switch (part1[wheel.getCurrentItemPosition()]) {
                case "青铜":
                    nowStar = star1;
                    break;
                case "白银":
                    nowStar = star2;
                    break;
                case "黄金":
                    nowStar = star3;
                    break;
                case "铂金":
                    nowStar = star4;
                    break;
                case "钻石":
                    nowStar = star5;
                    break;
                case "星耀":
                    nowStar = star6;
                    break;
                case "王者":
                    nowStar = strar31;
                    break;
                default:
                    nowStar = star1;
                    break;
            }
        }else {
            // The rank wheel has just been filled from part1, whose first entry is the limit rank
            // whenever filtRank kept it, so only the step is compared. E.g. for limit 黄金 二 1星, the
            // top step 二 matches and the stars become {2星, 3星, 4星}.
            if (limitStep.compareTo(nowStep[whee2.getCurrentItemPosition()]) == 0) {//所选段数 与 最低段数相等
                nowStar = theLackStar;// 最后一个 添加 最低段位的下一星
            } else {
                // Otherwise the rank's full star list is used, e.g. 黄金 gives 1星 to 4星.
                switch (part1[wheel.getCurrentItemPosition()]) {
                    case "青铜":
                        nowStar = star1;
                        break;
                    case "白银":
                        nowStar = star2;
                        break;
                    case "黄金":
                        nowStar = star3;
                        break;
                    case "铂金":
                        nowStar = star4;
                        break;
                    case "钻石":
                        nowStar = star5;
                        break;
                    case "星耀":
                        nowStar = star6;
                        break;
                    case "王者":
                        nowStar = strar31;
                        break;
                    default:
                        nowStar = star1;
                        break;
                }
            }
        }

		Log.i("tag", "linmit|"+part1[wheel.getCurrentItemPosition()]);

		whee3.setData(RankPopThreeEnd.this.numsToList(nowStar));

		// Every wheel starts on its first item, which is the rank and step the lists above were
		// chosen for.
		wheel.setSelectedItemPosition(0);
		whee2.setSelectedItemPosition(0);
		whee3.setSelectedItemPosition(0);

		// Styling only, though initWheel also resets each wheel to its first item.
		initWheel(wheel, whee2, whee3);

		// Picking a rank swaps in that rank's step list (possibly trimmed by filtRank) and its
		// full star list, moves both lower wheels to their first item, and then checks whether
		// that first step is the limit.
		wheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data,
									   int position) {
				// Switches on the rank text rather than the position, because filtRank trims part1
				// and shifts positions; e.g. position 0 is 黄金 after a 黄金 limit.
				switch (part1[position]) {
				case "青铜":
					nowStepWhich = 1;
					nowStep = step1;
					nowStar = star1;
					whee2.setData(RankPopThreeEnd.this.numsToList(step1));
					whee3.setData(RankPopThreeEnd.this.numsToList(star1));
					break;
				case "白银":
					nowStepWhich = 2;
					nowStep = step2;
					nowStar = star2;
					whee2.setData(RankPopThreeEnd.this.numsToList(step2));
					whee3.setData(RankPopThreeEnd.this.numsToList(star2));
					break;
				case "黄金":
					nowStepWhich = 3;
					nowStep = step3;
					nowStar = star3;
					whee2.setData(RankPopThreeEnd.this.numsToList(step3));
					whee3.setData(RankPopThreeEnd.this.numsToList(star3));
					break;
				case "铂金":
					nowStepWhich = 4;
					nowStep = step4;
					nowStar = star4;
					whee2.setData(RankPopThreeEnd.this.numsToList(step4));
					whee3.setData(RankPopThreeEnd.this.numsToList(star4));
					break;
				case "钻石":
					nowStepWhich = 5;
					nowStep = step5;
					nowStar = star5;
					whee2.setData(RankPopThreeEnd.this.numsToList(step5));
					whee3.setData(RankPopThreeEnd.this.numsToList(star5));
					break;
				case "星耀":
					nowStepWhich = 6;
					nowStep = step6;
					nowStar = star6;
					whee2.setData(RankPopThreeEnd.this.numsToList(step6));
					whee3.setData(RankPopThreeEnd.this.numsToList(star6));
					break;
                case "王者":
                    nowStepWhich = 0;
                    nowStep = step0;
                    nowStar = strar31;
                    whee2.setData(RankPopThreeEnd.this.numsToList(step0));
                    whee3.setData(RankPopThreeEnd.this.numsToList(strar31));
                    break;
                default:
                    nowStepWhich = 1;
                    nowStep = step1;
                    nowStar = star1;
                    wheel.setData(RankPopThreeEnd.this.numsToList(part1));
                    whee2.setData(RankPopThreeEnd.this.numsToList(step1));
                    whee3.setData(RankPopThreeEnd.this.numsToList(star1));
                    break;
				}
				// Both lower wheels restart at their first item, and the checks below read those
				// first items.
				whee2.setSelectedItemPosition(0);
				whee3.setSelectedItemPosition(0);

                // An empty step means 王者 (step0). In that case the rank alone decides, and the
                // return skips the rank-plus-step check below.
                if (nowStep[whee2.getCurrentItemPosition()].compareTo("") == 0) {
                    if (part1[wheel.getCurrentItemPosition()].compareTo(limitRank) == 0) {//当所选段位 与 最低段位相等
                        nowStar = theLackStar;// 最后一个 添加 最低段位的下一星
                        whee3.setData(RankPopThreeEnd.this.numsToList(nowStar));
                        whee3.setSelectedItemPosition(0);
                    }
                    return;
                }
                // Rank and step are joined so that a step label shared by several ranks, such as
                // 二, matches only under the limit rank; limit 黄金 二 gives 黄金二, which choosing 黄金
                // with step3 trimmed to {二, 一} matches at its top item.
                if ((part1[wheel.getCurrentItemPosition()] + nowStep[whee2.getCurrentItemPosition()]).compareTo(limitRank + limitStep) == 0) {//当所选段数 与 最低段数相等
                    nowStar = theLackStar;// 最后一个 添加 最低段位的下一星
                    whee3.setData(RankPopThreeEnd.this.numsToList(nowStar));
                    whee3.setSelectedItemPosition(0);
                }
			}
		});
		// Works out the star list again for the step under the cursor: the limit's trimmed list
		// when rank and step match the limit, otherwise the rank's full list. It reads the current
		// wheel positions rather than its arguments.
		whee2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data,
					int position) {

                // For 王者 under a limit of another rank nothing is set here, so the star wheel
                // keeps the list the rank listener gave it.
                if (nowStep[whee2.getCurrentItemPosition()].compareTo("") == 0) {
                    if (part1[wheel.getCurrentItemPosition()].compareTo(limitRank) == 0) {//当所选段位 与 最低段位相等
                        nowStar = theLackStar;// 最后一个 添加 最低段位的下一星
                        whee3.setData(RankPopThreeEnd.this.numsToList(nowStar));
                        whee3.setSelectedItemPosition(0);
                    }
                } else if ((part1[wheel.getCurrentItemPosition()] + nowStep[whee2.getCurrentItemPosition()]).compareTo(limitRank + limitStep) == 0) {//当所选段数 与 最低段数相等
					nowStar = theLackStar;// 最后一个 添加 最低段位的下一星
					whee3.setData(RankPopThreeEnd.this.numsToList(nowStar));
					whee3.setSelectedItemPosition(0);
				} else {
					// Any other step gets the rank's full star list, e.g. 钻石 gives 1星 to 5星.
					switch (part1[wheel.getCurrentItemPosition()]) {
					case "青铜":
						nowStar = star1;
						break;
					case "白银":
						nowStar = star2;
						break;
					case "黄金":
						nowStar = star3;
						break;
					case "铂金":
						nowStar = star4;
						break;
					case "钻石":
						nowStar = star5;
						break;
					case "星耀":
						nowStar = star6;
						break;
                    case "王者":
                        nowStar = strar31;
                        break;
					default:
						nowStar = star1;
						break;
					}
					whee3.setData(RankPopThreeEnd.this.numsToList(nowStar));
				}
				// Runs on every branch, so any step change moves the star wheel back to its first
				// item.
				whee3.setSelectedItemPosition(0);
			}
		});

		// Full width, height taken from the content, and focusable through the last argument.
		final PopupWindow pop = new PopupWindow(chosseRankView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		pop.setTouchable(true);
		pop.setAnimationStyle(R.style.PopupAnimation);
		pop.setOutsideTouchable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		// Whatever closes the popup, this sets the window alpha of context back to 1, fully
		// opaque.
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(context, 1f);
			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel only closes the popup; the listener is not called.
				pop.dismiss();
			}
		});
		// Reads all three wheels at click time, so the labels passed on are whatever is under each
		// cursor, with an empty step label for 王者.
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When no step list was ever chosen, nothing is passed on and nowStepWhich returns
				// to -1.
				if (nowStep == null) {
					nowStepWhich = -1;
				} else {
					// 点击确定后 将段位、段数、星数返回
					if (nowStar == null || nowStar.length == 0){
						// The popup stays open when no star list is set, e.g. when the stars above
						// the limit are used before resetLimit has filled them, or when it is
						// empty, as above a 王者 limit of 100 stars.
						return;
                    }
                    pop.dismiss();
					listener.btnOk(part1[wheel.getCurrentItemPosition()],
							nowStep[whee2.getCurrentItemPosition()], nowStar[whee3.getCurrentItemPosition()]);
				}

			}
		});
		return pop;
	}

	/**
	 * Fills strar31 with 1星 to 100星, index i holding the label for i + 1; this is the 王者 star
	 * list.
	 */
	private void initRankData() {
        strar31 =new String[100];
        for (int i = 0; i < 100; i++) {
            strar31[i] = (i + 1) + "星";
        }
		isDataOk = true;
	}

	/**
	 * String[] => List
	 */
	private ArrayList<String> numsToList(String[] num) {
		// Copies the array into a new list in the same order, so setData never holds the shared
		// arrays. An empty array gives an empty list, and a null array throws NullPointerException
		// in the loop.
		ArrayList<String> data = new ArrayList<>();

		for (String aNum : num) {
			data.add(aNum);
		}
		return data;
	}

	/**
	 * 设置添加屏幕的背景透明度
	 */
	public static void backgroundAlpha(Activity context, float bgAlpha) {
		// Changes only the alpha in the activity window's attributes and applies them; 1f is fully
		// opaque and lower values let what is behind show through.
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		context.getWindow().setAttributes(lp);
	}

	/**
	 * Gives all three wheels the same look: five visible items, curved, centred text, an 18-unit
	 * text size converted by UnitTo.px, item spacing 20 and a 2-wide indicator. Colours are ARGB:
	 * dark 0xff545454 for the selected item and light 0xffc9c9c9 for the rest.
	 */
	private void initWheel(WheelPicker wheel, WheelPicker whee2,
			WheelPicker whee3) {
		wheel.setVisibleItemCount(5);
		wheel.setSelectedItemPosition(0);
		wheel.setSelectedItemTextColor(0xff545454);
		whee2.setSelectedItemTextColor(0xff545454);
		whee3.setSelectedItemTextColor(0xff545454);

        wheel.setCurved(true);
        wheel.setItemTextSize(UnitTo.px(activity, 18));
        wheel.setItemSpace(20);
        wheel.setIndicator(true);
        wheel.setIndicatorColor(0xffe6e6e6);

        whee2.setVisibleItemCount(5);
        whee3.setVisibleItemCount(5);

        wheel.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee2.setItemAlign(WheelPicker.ALIGN_CENTER);
        whee3.setItemAlign(WheelPicker.ALIGN_CENTER);

        whee2.setCurved(true);
        whee3.setCurved(true);

        // Also resets both lower wheels to their first item, which getPop has already done.
        whee2.setSelectedItemPosition(0);
        whee3.setSelectedItemPosition(0);

        whee2.setItemTextSize(UnitTo.px(activity, 18));
        whee3.setItemTextSize(UnitTo.px(activity, 18));
        whee2.setItemSpace(20);
        whee3.setItemSpace(20);
        whee2.setIndicator(true);
        whee3.setIndicator(true);
        whee2.setIndicatorColor(0xffe6e6e6);
        whee3.setIndicatorColor(0xffe6e6e6);

        wheel.setIndicatorSize(2);
        wheel.setItemTextColor(0xffc9c9c9);
        whee2.setIndicatorSize(2);
        whee3.setIndicatorSize(2);
        whee2.setItemTextColor(0xffc9c9c9);
        whee3.setItemTextColor(0xffc9c9c9);
	}

    /**
     * 设置所能选择的最低段位：段位、段数、星数
     */
    public void resetLimit(String limitRank, String limitStep, String limitStar){
        // Call before getPop. getPop fills the rank wheel from part1 only once, while the
        // listeners read the limit fields, theLackStar and the step arrays at each selection, so a
        // later call reaches the listeners but not the rank wheel's items.
        this.limitRank = limitRank;
        this.limitStep = limitStep;
        this.limitStar = limitStar;

        // getLackNums reads only the star arrays and strar31, which filtRank never changes, so
        // these two calls can run in either order.
        theLackStar = getLackNums(limitRank, limitStep, limitStar);//如果（所选段位 = 所设最低段位 && 所选段数 = 所设最低段数）：段位—所能选择的星数：[某星 -- 最后一星]

        filtRank(limitRank, limitStep, limitStar);

    }

    // 按最低段位筛选可选的段位和段数；最低段数已满星时从下一段数（或下一段位）开始
    private void filtRank(String limitRank, String limitStep, String limitStar) {
        // Each call gives every rank its full steps again, then rewrites part1 and the limit rank's
        // step array. An unknown rank changes nothing else.
        step1 = step2 = new String[] { "三", "二", "一" };
        // Each pair shares one array object. This does no harm, because later code only replaces a
        // step field with a new array and never writes into one.
        step3 = step4 = new String[] { "四", "三", "二", "一" };
        step5 = step6 = new String[] { "五", "四", "三", "二", "一" };
        // For each rank, the limit rank's steps start at limitStep, or one step lower when
        // limitStar is the rank's top star. At step 一 with the top star, the limit rank itself is
        // dropped from part1. E.g. 青铜 二 3星 leaves step1 = {一}, and 青铜 一 3星 makes part1 start at
        // 白银.
        switch (limitRank) {
            case "青铜":
                nowStepWhich = 1;
                part1 = "青铜,白银,黄金,铂金,钻石,星耀,王者".split(",");
                switch (limitStep) {
                    case "一":
                        switch (limitStar) {
                            case "3星":
                                part1 = "白银,黄金,铂金,钻石,星耀,王者".split(",");
                                break;
                            default:
                                step1 = new String[]{"一"};
                                break;
                        }
                        break;
                    case "二":
                        switch (limitStar) {
                            case "3星":
                                step1 = new String[]{"一"};
                                break;
                            default:
                                step1 = "二,一".split(",");
                                break;
                        }
                        break;
                    case "三":
                        switch (limitStar) {
                            case "3星":
                                step1 = "二,一".split(",");
                                break;
                            default:
                                step1 = "三,二,一".split(",");
                                break;
                        }
                        break;
                    // An unrecognized step keeps the rank's full steps.
                    default:
                        step1 = "三,二,一".split(",");
                        break;
                }
                break;
            case "白银":
                nowStepWhich = 2;
                part1 = "白银,黄金,铂金,钻石,星耀,王者".split(",");
                switch (limitStep) {
                    case "一":
                        switch (limitStar) {
                            case "3星":
                                part1 = "黄金,铂金,钻石,星耀,王者".split(",");
                                break;
                            default:
                                step2 = new String[]{"一"};
                                part1 = "白银,黄金,铂金,钻石,星耀,王者".split(",");
                                break;
                        }
                        break;
                    case "二":
                        switch (limitStar) {
                            case "3星":
                                step2 = new String[]{"一"};
                                break;
                            default:
                                step2 = "二,一".split(",");
                                break;
                        }
                        break;
                    case "三":
                        switch (limitStar) {
                            case "3星":
                                step2 = "二,一".split(",");
                                break;
                            default:
                                step2 = "三,二,一".split(",");
                                break;
                        }
                        break;
                    default:
                        step2 = "三,二,一".split(",");
                        break;
                }
                break;
            // 黄金 and 铂金 top out at 4星 and have a 四 step, while 钻石 and 星耀 top out at 5星 and have a
            // 五 step, so the checks below grow by one case.
            case "黄金":
                nowStepWhich = 3;
                part1 = "黄金,铂金,钻石,星耀,王者".split(",");
                switch (limitStep) {
                    case "一":
                        switch (limitStar) {
                            case "4星":
                                part1 = "铂金,钻石,星耀,王者".split(",");
                                break;
                            default:
                                step3 = new String[]{"一"};
                                part1 = "黄金,铂金,钻石,星耀,王者".split(",");
                                break;
                        }
                        break;
                    case "二":
                        switch (limitStar) {
                            case "4星":
                                step3 = new String[]{"一"};
                                break;
                            default:
                                step3 = "二,一".split(",");
                                break;
                        }
                        break;
                    case "三":
                        switch (limitStar) {
                            case "4星":
                                step3 = "二,一".split(",");
                                break;
                            default:
                                step3 = "三,二,一".split(",");
                                break;
                        }
                        break;
                    case "四":
                        switch (limitStar) {
                            case "4星":
                                step3 = "三,二,一".split(",");
                                break;
                            default:
                                step3 = "四,三,二,一".split(",");
                                break;
                        }
                        break;
                    default:
                        step3 = "四,三,二,一".split(",");
                        break;
                }
                break;
            case "铂金":
                nowStepWhich = 4;
                part1 = "铂金,钻石,星耀,王者".split(",");
                switch (limitStep) {
                    case "一":
                        switch (limitStar) {
                            case "4星":
                                part1 = "钻石,星耀,王者".split(",");
                                break;
                            default:
                                step4 = new String[]{"一"};
                                part1 = "铂金,钻石,星耀,王者".split(",");
                                break;
                        }
                        break;
                    case "二":
                        switch (limitStar) {
                            case "4星":
                                step4 = new String[]{"一"};
                                break;
                            default:
                                step4 = "二,一".split(",");
                                break;
                        }
                        break;
                    case "三":
                        switch (limitStar) {
                            case "4星":
                                step4 = "二,一".split(",");
                                break;
                            default:
                                step4 = "三,二,一".split(",");
                                break;
                        }
                        break;
                    case "四":
                        switch (limitStar) {
                            case "4星":
                                step4 = "三,二,一".split(",");
                                break;
                            default:
                                step4 = "四,三,二,一".split(",");
                                break;
                        }
                        break;
                    default:
                        step4 = "四,三,二,一".split(",");
                        break;
                }
                break;
            case "钻石":
                nowStepWhich = 5;
                part1 = "钻石,星耀,王者".split(",");
                switch (limitStep) {
                    case "一":
                        switch (limitStar) {
                            case "5星":
                                part1 = "星耀,王者".split(",");
                                break;
                            default:
                                step5 = new String[]{"一"};
                                part1 = "钻石,星耀,王者".split(",");
                                break;
                        }
                        break;
                    case "二":
                        switch (limitStar) {
                            case "5星":
                                step5 = new String[]{"一"};
                                break;
                            default:
                                step5 = "二,一".split(",");
                                break;
                        }
                        break;
                    case "三":
                        switch (limitStar) {
                            case "5星":
                                step5 = "二,一".split(",");
                                break;
                            default:
                                step5 = "三,二,一".split(",");
                                break;
                        }
                        break;
                    case "四":
                        switch (limitStar) {
                            case "5星":
                                step5 = "三,二,一".split(",");
                                break;
                            default:
                                step5 = "四,三,二,一".split(",");
                                break;
                        }
                        break;
                    case "五":
                        switch (limitStar) {
                            case "5星":
                                step5 = "四,三,二,一".split(",");
                                break;
                            default:
                                step5 = "五,四,三,二,一".split(",");
                                break;
                        }
                        break;
                    default:
                        step5 = "五,四,三,二,一".split(",");
                        break;
                }
                break;
            case "星耀":
                nowStepWhich = 6;
                part1 = "星耀,王者".split(",");
                switch (limitStep) {
                    case "一":
                        switch (limitStar) {
                            case "5星":
                                part1 = new String[]{"王者"};
                                break;
                            default:
                                step6 = new String[]{"一"};
                                part1 = "星耀,王者".split(",");
                                break;
                        }
                        break;
                    case "二":
                        switch (limitStar) {
                            case "5星":
                                step6 = new String[]{"一"};
                                break;
                            default:
                                step6 = "二,一".split(",");
                                break;
                        }
                        break;
                    case "三":
                        switch (limitStar) {
                            case "5星":
                                step6 = "二,一".split(",");
                                break;
                            default:
                                step6 = "三,二,一".split(",");
                                break;
                        }
                        break;
                    case "四":
                        switch (limitStar) {
                            case "5星":
                                step6 = "三,二,一".split(",");
                                break;
                            default:
                                step6 = "四,三,二,一".split(",");
                                break;
                        }
                        break;
                    case "五":
                        switch (limitStar) {
                            case "5星":
                                step6 = "四,三,二,一".split(",");
                                break;
                            default:
                                step6 = "五,四,三,二,一".split(",");
                                break;
                        }
                        break;
                    default:
                        step6 = "五,四,三,二,一".split(",");
                        break;
                }
                break;
            // 王者 has no steps, so only the rank list is narrowed, to 王者 alone.
            case "王者":
                nowStepWhich = 0;
                part1 = new String[]{"王者"};
                break;
        }
    }

    /**
     * 所能选择的星数
     */
	private String[] getLackNums(String limitRank, String limitStep, String limitStar){

		// Returns the star labels still above limitStar within the limit's own step, e.g. 钻石 2星
		// gives {3星, 4星, 5星}. An unrecognized rank or star label leaves this empty array as the
		// result.
		String[] returnStar = new String[0];
		// l counts the stars above the limit star (the rank's top star minus the limit star) and
		// picks the list; the 王者 branch reuses it as the write index.
		int l = -1;
        int start = 0;
		switch (limitRank) {
		case "青铜":
            switch (limitStar) {
                case "0星":
                    l = 3;
                    break;
                case "1星":
                    l = 2;
                    break;
                case "2星":
                    l = 1;
                    break;
                case "3星":
                    l = 0;
                    break;
            }
            switch (l){
                case 3:
                    returnStar = star1;
                    break;
                case 2:
                    returnStar = new String[]{"2星","3星"};
                    break;
                case 1:
                    returnStar = new String[]{"3星"};
                    break;
                // At a full limit star, filtRank has already moved past the limit step, so this
                // returns the list the next one would show: the next rank's full list at step 一,
                // otherwise this rank's full list.
                case 0:
                    if (limitStep.compareTo("一") == 0){
                        returnStar = star2;
                    }else {
                        returnStar = star1;
                    }
                    break;
            }
		    break;
		case "白银":
            switch (limitStar) {
                case "0星":
                    l = 3;
                    break;
                case "1星":
                    l = 2;
                    break;
                case "2星":
                    l = 1;
                    break;
                case "3星":
                    l = 0;
                    break;
            }
            switch (l){
                case 3:
                    returnStar = star2;
                    break;
                case 2:
                    returnStar = new String[]{"2星","3星"};
                    break;
                case 1:
                    returnStar = new String[]{"3星"};
                    break;
                case 0:
                    if (limitStep.compareTo("一") == 0){
                        returnStar = star3;
                    }else {
                        returnStar = star2;
                    }
                    break;
            }
            break;
		case "黄金":
            switch (limitStar) {
                case "0星":
                    l = 4;
                    break;
                case "1星":
                    l = 3;
                    break;
                case "2星":
                    l = 2;
                    break;
                case "3星":
                    l = 1;
                    break;
                case "4星":
                    l = 0;
                    break;
            }
            switch (l){
                case 4:
                    returnStar = star3;
                    break;
                case 3:
                    returnStar = new String[]{"2星","3星","4星"};
                    break;
                case 2:
                    returnStar = new String[]{"3星","4星"};
                    break;
                case 1:
                    returnStar = new String[]{"4星"};
                    break;
                case 0:
                    if (limitStep.compareTo("一") == 0){
                        returnStar = star4;
                    }else {
                        returnStar = star3;
                    }
                    break;
            }
            break;
		case "铂金":
            switch (limitStar) {
                case "0星":
                    l = 4;
                    break;
                case "1星":
                    l = 3;
                    break;
                case "2星":
                    l = 2;
                    break;
                case "3星":
                    l = 1;
                    break;
                case "4星":
                    l = 0;
                    break;
            }
            switch (l){
                case 4:
                    returnStar = star4;
                    break;
                case 3:
                    returnStar = new String[]{"2星","3星","4星"};
                    break;
                case 2:
                    returnStar = new String[]{"3星","4星"};
                    break;
                case 1:
                    returnStar = new String[]{"4星"};
                    break;
                case 0:
                    if (limitStep.compareTo("一") == 0){
                        returnStar = star5;
                    }else {
                        returnStar = star4;
                    }
                    break;
            }
            break;
		case "钻石":
            switch (limitStar) {
                case "0星":
                    l = 5;
                    break;
                case "1星":
                    l = 4;
                    break;
                case "2星":
                    l = 3;
                    break;
                case "3星":
                    l = 2;
                    break;
                case "4星":
                    l = 1;
                    break;
                case "5星":
                    l = 0;
                    break;
            }
            switch (l){
                case 5:
                    returnStar = star5;
                    break;
                case 4:
                    returnStar = new String[]{"2星","3星","4星","5星"};
                    break;
                case 3:
                    returnStar = new String[]{"3星","4星","5星"};
                    break;
                case 2:
                    returnStar = new String[]{"4星","5星"};
                    break;
                case 1:
                    returnStar = new String[]{"5星"};
                    break;
                case 0:
                    if (limitStep.compareTo("一") == 0){
                        returnStar = star6;
                    }else {
                        returnStar = star5;
                    }
                    break;
            }
            break;
		case "星耀":
            switch (limitStar) {
                case "0星":
                    l = 5;
                    break;
                case "1星":
                    l = 4;
                    break;
                case "2星":
                    l = 3;
                    break;
                case "3星":
                    l = 2;
                    break;
                case "4星":
                    l = 1;
                    break;
                case "5星":
                    l = 0;
                    break;
            }
            switch (l){
                case 5:
                    returnStar = star6;
                    break;
                case 4:
                    returnStar = new String[]{"2星","3星","4星","5星"};
                    break;
                case 3:
                    returnStar = new String[]{"3星","4星","5星"};
                    break;
                case 2:
                    returnStar = new String[]{"4星","5星"};
                    break;
                case 1:
                    returnStar = new String[]{"5星"};
                    break;
                case 0:
                    // The rank after 星耀 is 王者, so a full limit at step 一 returns the 100-label
                    // list.
                    if (limitStep.compareTo("一") == 0){
                        returnStar = strar31;
                    }else {
                        returnStar = star6;
                    }
                    break;
            }
			break;
		case "王者":
			//将限制段位增加一星
			if (limitStar.compareTo("0星") == 0){
				// With 0星, every one of the 100 labels stays selectable.
				returnStar = strar31;
			}else {
				// Strips the trailing 星 and parses the rest; e.g. 37星 gives start 37 and an array
				// of 63 labels, 38星 to 100星. 100星 gives an empty array, a number above 100 makes
				// the size negative and throws NegativeArraySizeException, and a non-numeric
				// prefix throws NumberFormatException.
				start = Integer.valueOf(limitStar.substring(0, limitStar.length() - 1));
				returnStar = new String[100 - start];
                l = 0;
                // Runs from start + 1 to 100 inclusive, which is exactly 100 - start entries, so
                // every slot is filled.
                for (int i = start+1; i < 101; i++) {
                    returnStar[l] = i + "星";
                    l ++;
                }
			}
			break;
		}
		// Full-list results are the shared star fields themselves, not copies; the class only ever
		// reads them.
		return returnStar;

	}
}
