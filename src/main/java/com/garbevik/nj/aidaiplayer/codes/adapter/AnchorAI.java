/*
 * Shows anchors from a hot list as rows with avatar, name, room text and popularity, and reports
 * the tapped anchor's user id to the listener. data keeps the full list, while list holds the
 * rows. When there are more than eight entries, list holds those after the first eight; otherwise
 * it is the full list object itself. setData either appends the new entries of a longer reply to
 * data or replaces data outright, then extends or rebuilds list and refreshes every row.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.HottesBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class AnchorAI extends RecyclerView.Adapter<AnchorAI.AnchorHolder> {
    Context context;
    HottesBean data;
    OnItemClick listener;
    /**
     * Rows shown: either a copy of the entries from index 8 on, or the very list object held in
     * data when data has eight or fewer entries.
     */
    List<HottesBean.DataBean.DataListBean> list;
    int count;

    public AnchorAI(Context context, HottesBean data, OnItemClick listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
        list = new ArrayList<>();
        // Counts from -1 so the first entry gets index 0. Entries from index 8 onward are kept, so
        // 12 entries give 4 rows.
        int i = -1;

        for (HottesBean.DataBean.DataListBean now : data.getData().getDataList()) {
            i++;
            if (i >= 8) {
                list.add(now);
            }
        }
        // With eight or fewer entries nothing was kept, so rows show the whole list (5 entries
        // give 5 rows). list then shares data's list object, which setData's identity check relies
        // on.
        if (list.size() == 0) {
            list = data.getData().getDataList();
        }


    }


    /**
     * Appends entries from bean beyond the current size into data and returns the final isMore.
     * When both sizes match, nothing is appended and data is replaced by bean. The appended entries
     * become rows too; a replaced list gives its rows as the constructor does.
     */
    public boolean setData(HottesBean bean, boolean isMore) {
        // Equal sizes mean nothing new, so the call falls through to replacing data with bean.
        int oldSize = data.getData().getDataList().size();
        int newSize = bean.getData().getDataList().size();
        if (oldSize == newSize) {
            isMore = false;
        }
        if (isMore) {
            // Any exception in this append is caught and dropped, and the method still returns
            // true.
            try {
                List<HottesBean.DataBean.DataListBean> tempBean = data.getData().getDataList();
                int i = oldSize;
                // Copies bean's entries oldSize to newSize-1 onto the end of data's own list: old
                // size 20 and new size 30 append 10 entries at positions 20 to 29.
                for (int num = oldSize; num < newSize; num++) {
                    tempBean.add(num, bean.getData().getDataList().get(i++));
                }
                // Past the top eight, list is a copy and takes the new entries itself.
                if (list != tempBean) list.addAll(bean.getData().getDataList().subList(oldSize, newSize));

                data.getData().setDataList(tempBean);
                count = data.getData().getDataList().size();
                changeItem(oldSize, data.getData().getDataList().size() - 1);


            } catch (Exception e) {
            }

        } else {
            data = bean;
            List<HottesBean.DataBean.DataListBean> all = data.getData().getDataList();
            // Same split as the constructor: 10 entries give a copy holding 2 rows, while 8 or
            // fewer reuse bean's list object.
            list = all.size() > 8 ? new ArrayList<>(all.subList(8, all.size())) : all;
            notifyDataSetChanged();
        }
        return isMore;
    }

    void changeItem(int startPosition, int endPosition) {
        // Rows and data entries need not share positions, so the whole list is reported as changed.
        notifyDataSetChanged();
    }

    @Override
    public AnchorHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new AnchorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anchor, parent, false));
    }

    @Override
    public void onBindViewHolder( AnchorHolder holder, final int position) {
        final HottesBean.DataBean.DataListBean info = list.get(position);
        try {
            // Clears any load still pending on this reused avatar view before the new one starts,
            // so an older request can't land on it.
            Glide.clear(holder.headIcon);
            Glide.with(context).load(info.getHead())
                    .placeholder(R.drawable.ic_head_default)
                    .transform(new GlideRoundTransform(context, 4))
                    .into(holder.headIcon);
            holder.nameStr.setText(info.getNickName());
            // Room name, then the room number after a separator and its label.
            holder.tipsStr.setText(info.liveRoom + " | 房间号：" + info.roomNum);
            try {

                // popularity is text. A value that doesn't parse as a long lands in the catch
                // below and is shown exactly as received.
                long value = Long.valueOf(info.popularity);
                if (value > 9999) {
                    String s = new StringBuilder()
                            .append(value)
                            .append("".substring(0, 1))
                            .append("万+")
                            .toString();
                    holder.numsStr.setText(s);
                } else if (value > 99999) {
                    String s = new StringBuilder()
                            .append(value)
                            .append("".substring(0, 1))
                            .append("0万+")
                            .toString();
                    holder.numsStr.setText(s);
                } else if (value > 999999) {
                    String s = new StringBuilder()
                            .append(value)
                            .append("".substring(0, 1))
                            .append("00万+")
                            .toString();
                    holder.numsStr.setText(s);

                } else if (value > 9999999) {
                    String s = new StringBuilder()
                            .append(value)
                            .append("".substring(0, 1))
                            .append("000万+")
                            .toString();
                    holder.numsStr.setText(s);

                } else if (value > 99999999) {
                    String s = new StringBuilder()
                            .append(value)
                            .append("".substring(0, 1))
                            .append("亿+")
                            .toString();
                    holder.numsStr.setText(s);
                } else if (value > 999999999) {
                    String s = new StringBuilder()
                            .append(value)
                            .append("".substring(0, 1))
                            .append("0亿+")
                            .toString();
                    holder.numsStr.setText(s);
                } else {
                    String s = new StringBuilder()
                            .append(value)
                            .append("")
                            .toString();
                    holder.numsStr.setText(s);
                }


            } catch (Exception e) {
                holder.numsStr.setText(info.popularity);
            }

            // Each tap reports the userId of the entry captured when this row was bound.
            holder.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickItem(info.getUserId());
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows in list, not data, so with more than eight entries the first eight never
        // appear.
        return list.size();
    }

    class AnchorHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.headIcon)
        ImageView headIcon;
        @InjectView(R.id.nameStr)
        TextView nameStr;
        @InjectView(R.id.tipsStr)
        TextView tipsStr;
        @InjectView(R.id.numStr)
        TextView numsStr;
        @InjectView(R.id.itemBody)
        RelativeLayout body;

        public AnchorHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Receives the user id of the tapped anchor.
     */
    public interface OnItemClick {
        void clickItem(String id);
    }
}
