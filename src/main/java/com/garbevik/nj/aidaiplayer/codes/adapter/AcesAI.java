/*
 * Feeds a RecyclerView with a ranked list of users from a HottesBean, in one of two modes chosen
 * by isAnchor at construction. Each bind sets the rank number, a colored border for the top three,
 * the name, mode-specific text, and the head and sex images. It also sets a click that records an
 * analytics event and hands the user id to the listener. setData either appends new items onto the
 * current list and notifies just the inserted range, or swaps in the new bean and refreshes
 * everything. count must track the list, since getItemCount returns it.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.HottesBean;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

import java.util.List;

public class AcesAI extends RecyclerView.Adapter<AcesAIHolder> {

    Context context;
    /**
     * One circle transform, built in the constructor and shared by every head image load.
     */
    GlideCircleTransform transform;
    HottesBean data;
    OnItemClick listener;
    /**
     * getItemCount returns this cached size. It is set in the constructors and in setData.
     */
    int count;
    /**
     * True shows the room fields and popularity; false shows rank, win rate, tags and the vote
     * total.
     */
    boolean isAnchor;

    public interface OnItemClick {
        void clickItem(String userId);
    }

    /**
     * data must already hold its nested data list, since its size is read here. This form leaves
     * isAnchor false.
     */
    public AcesAI(Context context, HottesBean data, OnItemClick listener) {
        this.context = context;
        this.data = data;
        count = data.getData().getDataList().size();
        this.listener = listener;
        transform = new GlideCircleTransform(context, 0, context.getResources().getColor(R.color.white));
        isAnchor = false;
    }

    public AcesAI(Context context, HottesBean data, OnItemClick listener, boolean isAnchor) {
        this.context = context;
        this.data = data;
        count = data.getData().getDataList().size();
        this.listener = listener;
        this.isAnchor = isAnchor;
        transform = new GlideCircleTransform(context, 0, context.getResources().getColor(R.color.white));
    }

    /**
     * Appends or replaces data and returns the flag actually used. Equal sizes leave nothing to
     * append, so they replace.
     * Appending copies only bean items from index oldSize on, so bean must already hold the old
     * items first. Example: old 10, new 20 appends items 10 to 19 and count becomes 20.
     */
    public boolean setData(HottesBean bean, boolean isMore) {
        int oldSize = data.getData().getDataList().size();
        int newSize = bean.getData().getDataList().size();
        if (oldSize == newSize) {
            isMore = false;
        }
        try {
            if (isMore) {
                // tempBean is the current list itself, so items are added in place and setDataList
                // stores the same list back.
                List<HottesBean.DataBean.DataListBean> tempBean = data.getData().getDataList();
                int i = oldSize;
                for (int num = oldSize; num < newSize; num++) {
                    tempBean.add(num, bean.getData().getDataList().get(i));
                    i++;
                }
                data.getData().setDataList(tempBean);
                count = data.getData().getDataList().size();
                changeItem(oldSize, data.getData().getDataList().size() - 1);
            } else {
                data = bean;
                count = data.getData().getDataList().size();
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            ;
        }
        return isMore;
    }

    /**
     * Inserts end minus start plus one rows, then rebinds every row so position-based numbers and
     * borders refresh. setData passing 10 and 19 inserts 10 rows.
     */
    void changeItem(int startPosition, int endPosition) {
        this.notifyItemRangeInserted(startPosition, endPosition - startPosition + 1);
        this.notifyItemRangeChanged(0, data.getData().getDataList().size());
    }

    @Override
    public AcesAIHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aces, parent, false);
        return new AcesAIHolder(view);
    }

    @Override
    public void onBindViewHolder(AcesAIHolder holder, final int position) {
        // Both branches set all three views, because a recycled holder may still carry the other
        // mode's visibility.
        if (isAnchor) {
            holder.img_1.setVisibility(View.GONE);
            holder.line_2.setVisibility(View.GONE);
            holder.img_2.setVisibility(View.VISIBLE);
        } else {
            holder.img_1.setVisibility(View.VISIBLE);
            holder.img_2.setVisibility(View.GONE);
            holder.line_2.setVisibility(View.VISIBLE);
        }
        holder.number.setText((position + 1) + "");
        try {
            // Positions 0 to 2 get color_333333, and later ones get color_999999.
            if (position > 2) {
                holder.number.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.number.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        } catch (Exception e) {
            holder.number.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // Clearing first keeps a recycled holder at position 3 or later, which loads no border,
        // from still showing one.
        Glide.clear(holder.headBorder);
        if (position == 0) {
            Glide.with(context).load(R.mipmap.ic_redheadborder).into(holder.headBorder);
        }
        if (position == 1) {
            Glide.with(context).load(R.mipmap.ic_yellowheadborder).into(holder.headBorder);
        }
        if (position == 2) {
            Glide.with(context).load(R.mipmap.ic_blueheadborder).into(holder.headBorder);
        }
        final HottesBean.DataBean.DataListBean info = data.getData().getDataList().get(position);
        // Names longer than six characters show their first six plus an ellipsis.
        if (info.getNickName().length() > 6) {
            holder.name.setText(info.getNickName().substring(0, 6) + "...");
        } else {
            holder.name.setText(info.getNickName());
        }
        if (isAnchor) {
            holder.rank.setText(StringUtils.getRealOrEmpty(info.liveRoom));
            holder.winlv.setText("房间号: " + StringUtils.getRealOrEmpty(info.roomNum));
            holder.gotNumbers.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.gotNumbers.setText(ExtendUtil.getAboutString(info.popularity));
        } else {
            holder.rank.setText(info.getHighestRank());
            // The win probability string is parsed as a double and truncated, so 57.8 shows 57%.
            // Commas in the position list become 、.
            holder.winlv.setText(Double.valueOf(info.getWinningProbability()).intValue() + "%");
            holder.tags.setText(info.getPosition().replace(",", "、"));
            holder.gotNumbers.setTextColor(context.getResources().getColor(R.color.color_999999));
            try {
                // The shown total is the like count plus the dislike count, each parsed and then
                // narrowed to int before the sum.
                long value = Long.valueOf(info.getFabulousNum()).intValue() + Long.valueOf(info.getDerogatoryNum()).intValue();
                // The first digit and its place: 23456 shows "2万+", 234567 shows "20万+".
                if (value > 999999999) {
                    holder.gotNumbers.setText((value + "").substring(0, 1) + "0亿+");
                } else if (value > 99999999) {
                    holder.gotNumbers.setText((value + "").substring(0, 1) + "亿+");
                } else if (value > 9999999) {
                    holder.gotNumbers.setText((value + "").substring(0, 1) + "000万+");
                } else if (value > 999999) {
                    holder.gotNumbers.setText((value + "").substring(0, 1) + "00万+");
                } else if (value > 99999) {
                    holder.gotNumbers.setText((value + "").substring(0, 1) + "0万+");
                } else if (value > 9999) {
                    holder.gotNumbers.setText((value + "").substring(0, 1) + "万+");
                } else {
                    holder.gotNumbers.setText(value + "");
                }
            } catch (Exception e) {
                // If either count fails to parse, the hot number is shown truncated instead. A
                // failure here is not caught.
                holder.gotNumbers.setText(Double.valueOf(info.getHotNum()).intValue() + "");
            }
        }
        Glide.clear(holder.head);
        Glide.with(context).load(info.getHead()).placeholder(R.drawable.ic_head_default).dontAnimate().transform(transform).into(holder.head);
        Glide.clear(holder.sex);
        int src = R.mipmap.boy;
        // "0" and any unmatched value keep the boy icon, and "1" gives the girl icon. A null sex
        // throws, as a switch on a null String does.
        switch (info.getSex()) {
            case "0":
                src = R.mipmap.boy;
                break;
            case "1":
                src = R.mipmap.xingbie_girl;
                break;
        }
        Glide.with(context).load(src).dontAnimate().into(holder.sex);
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event label counts from zero, unlike the shown rank number.
                TCAgent.onEvent(context, "查看土豪大神", "第" + position + "个大神");
                listener.clickItem(info.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
