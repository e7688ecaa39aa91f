/*
 * Shows a ranked list of users from a HottesBean in a RecyclerView. Each row gets a 1-based rank
 * number, a coloured border for the first three rows, a shortened nickname, rank, win rate, tags,
 * a rounded-down hot number, a round avatar and a sex icon. Tapping a row logs an analytics event
 * and passes the user id to the OnItemClick listener. The row count is kept in the count field
 * rather than read from the list, so setData must update it every time it appends to or replaces
 * the bean.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.HottesBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;

import java.util.List;

public class HottesAI extends RecyclerView.Adapter<HottesHolder> {
    Context context;
    HottesBean data;
    /**
     * Cached row count returned by getItemCount; it must match the bound list's size or binding
     * can index past the end.
     */
    int count;
    OnItemClick listener;

    /**
     * The bean and its data list must be non-null, because the size is read here straight away.
     */
    public HottesAI(Context context, HottesBean data, OnItemClick listener) {
        this.context = context;
        this.data = data;
        this.count = this.data.getData().getDataList().size();
        this.listener = listener;
    }

    /**
     * Returns whether the append path ran. If both lists have the same size, there is nothing to
     * append, so the list is replaced.
     */
    public boolean setData(HottesBean data, boolean isMore) {
        int oldSize = this.data.getData().getDataList().size();
        int newSize = data.getData().getDataList().size();

        // An equal size takes the replace path, so the return value is false even when the caller
        // asked for more.
        if(oldSize == newSize){
            isMore = false;
        }

        if(isMore){
            try{
                List<HottesBean.DataBean.DataListBean> tempBean = this.data.getData().getDataList();
                //for update last
                int i = oldSize;
                // i always equals num, so new-list item k goes to index k; items below oldSize in
                // the new list are never read. Example: oldSize 20 and newSize 30 copy indices 20
                // to 29.
                for(int num = oldSize; num<newSize; num++){
                    tempBean.add(num, data.getData().getDataList().get(i));
                    i++;
                }
                this.data.getData().setDataList(tempBean);
                this.count = this.data.getData().getDataList().size();
                // With the example above this calls changeItem(20, 29).
                changeItem(oldSize, this.data.getData().getDataList().size()-1);
            }catch (Exception e){
                // appending failed: keep the list as it is
            }
        }else{
            this.data = data;
            this.count = this.data.getData().getDataList().size();
            notifyDataSetChanged();
        }
        return isMore;
    }

    /**
     * Inserts end - start + 1 rows at start (20 to 29 gives 10), then marks every row changed so
     * all of them are rebound.
     */
    void changeItem(int start, int end){
        notifyItemRangeInserted(start, end - start + 1);
        notifyItemRangeChanged(0, data.getData().getDataList().size());
    }

    @Override
    public HottesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hottes, viewGroup, false);
        return new HottesHolder(view);
    }

    @Override
    public void onBindViewHolder(HottesHolder holder, final int position) {
        // Position 0 shows "1".
        holder.number.setText(position+1+"");
        try{
            // Rows 0 to 2 use color_333333 and later rows color_999999.
            if(position>2){
                holder.number.setTextColor(context.getResources().getColor(R.color.color_999999));
            }else{
                holder.number.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }catch (Exception e){
            holder.number.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // Holders are recycled, so the old border is cleared first; rows past index 2 are left
        // with no border image.
        Glide.clear(holder.headBorder);
        if(position==0){
            Glide.with(context).load(R.mipmap.ic_redheadborder).into(holder.headBorder);
        }
        if(position==1){
            Glide.with(context).load(R.mipmap.ic_yellowheadborder).into(holder.headBorder);
        }
        if(position==2){
            Glide.with(context).load(R.mipmap.ic_blueheadborder).into(holder.headBorder);
        }

        final HottesBean.DataBean.DataListBean info = data.getData().getDataList().get(position);

        /**
         * 昵称
         */
        if(info.getNickName().length()>6)
            holder.name.setText(info.getNickName().substring(0, 6)+"...");
        else
            holder.name.setText(info.getNickName());

        /**
         * 排名
         */
        holder.rank.setText(info.getHighestRank());

        /**
         * 胜率
         */
        try{
            // The value is parsed as a double, so "56" shows as "56.0%".
            holder.winlv.setText(Double.valueOf(info.getWinningProbability())+"%");
        }catch (Exception e){
            holder.winlv.setText(Double.valueOf(info.getWinningProbability()).intValue()+"%");
        }

        // Commas in the position list become the ideographic comma.
        holder.tags.setText(info.getPosition().replace(",", "、"));

        /**
         * 10万+ 100万+ 1000万+ 1亿+
         */
        try{
            // intValue caps anything above the int range at 2147483647, which lands in the top
            // branch. Each branch shows only the first character of the raw string. Example:
            // "2345678" is over 999999, so it shows "200万+". Values up to 9999 show as a whole
            // number, so "8765.4" becomes "8765".
            long value = Double.valueOf(info.getHotNum()).intValue();
            if(value>999999999)
                holder.hotNumbers.setText(info.getHotNum().substring(0, 1)+"0亿+");
            else if(value>99999999)
                holder.hotNumbers.setText(info.getHotNum().substring(0, 1)+"亿+");
            else if(value>9999999)
                holder.hotNumbers.setText(info.getHotNum().substring(0, 1)+"000万+");
            else if(value>999999)
                holder.hotNumbers.setText(info.getHotNum().substring(0, 1)+"00万+");
            else if(value>99999)
                holder.hotNumbers.setText(info.getHotNum().substring(0, 1)+"0万+");
            else if(value>9999)
                holder.hotNumbers.setText(info.getHotNum().substring(0, 1)+"万+");
            else
                holder.hotNumbers.setText(Double.valueOf(info.getHotNum()).intValue() + "");
        }catch (Exception e){
            holder.hotNumbers.setText(Double.valueOf(info.getHotNum()).intValue() + "");
        }

        Glide.clear(holder.head);
        // Loads the avatar through a circular transform, with a default head as the placeholder.
        Glide.with(context)
                .load(info.getHead())
                .placeholder(R.drawable.ic_head_default)
                .dontAnimate()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .into(holder.head);

        int x = 0;
        Glide.clear(holder.sex);
        // "1" picks the girl icon; "0" and every other value pick the boy icon.
        switch(info.getSex()){
            case "0":
                x = R.mipmap.boy;
                break;
            case "1":
                x = R.mipmap.xingbie_girl;
                break;
            default:
                x = R.mipmap.boy;
        }
        Glide.with(context).load(x).dontAnimate().into(holder.sex);

        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the 0-based value captured at bind time, so the first row logs
                // "第0个大神".
                TCAgent.onEvent(context, "查看热度大神", "第"+position+"个大神" );
                // The listener must be non-null, or a tap throws.
                listener.clickItem(info.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the cached count, not the live list size.
        return count;
    }

    /**
     * Callback for a row tap; it receives that row's user id.
     */
    public interface OnItemClick{
        public void clickItem(String userId);
    }
}
