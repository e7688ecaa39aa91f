/*
 * Lists play modes, each row showing the mode name, price, estimated time, win rate and
 * description, with a highlight on the selected row. The highlighted row is the one whose order
 * pattern equals selectedBean, or the first row when selectedBean is null or empty. A tap on a
 * row's container calls the listener set through setReOnItemListener with that row's bean and its
 * 1-based index.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.PlayWithModel;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

import java.util.List;

/**
 * 功能描述：显示模型适配器
 */
/*
陪玩模式列表
 */
public class ShowModelWithAdapter extends RecyclerView.Adapter<ShowModelWithAdapter.Holder> {
    private ReOnItemClickLinstener linstener = null;
    private List<PlayWithModel.DataBean> data;
    private Context context;
    /**
     * The order pattern of the row to highlight, compared with equals against each row's
     * getOrderPattern.
     */
    private String selectedBean;
    public ShowModelWithAdapter(List<PlayWithModel.DataBean> data, FragmentActivity activity, String   selectedBean) {
        this.data = data;
        this.context = activity;
        this.selectedBean=selectedBean;
    }

    public void setReOnItemListener(ReOnItemClickLinstener listener) {
        this.linstener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the XML layout_ attributes of the row's root are not applied.
        Holder holder = new Holder(View.inflate(context, R.layout.show_god_model_iteam, null));
        return holder;
    }


    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final PlayWithModel.DataBean dataBean = data.get(position);
        // Null or empty fields clear the view's text.
        if (!StringUtils.isNullOrEmpty(dataBean.getPrice())) {
            // For example, price "30" shows as "¥30" and win rate "85" shows as "胜率:85%". The time
            // gets a label before it and an hour suffix after it.
            holder.godWithPrice.setText("¥" + dataBean.getPrice());
        } else {
            holder.godWithPrice.setText("");
        }
        if (!StringUtils.isNullOrEmpty(dataBean.getTime())) {
            holder.godWithTime.setText("预计时间" + dataBean.getTime() + "小时");
        } else {
            holder.godWithTime.setText("");
        }
        if (!StringUtils.isNullOrEmpty(dataBean.getWin())) {
            holder.godWithWinRate.setText("胜率:" + dataBean.getWin()+"%");
        } else {
            holder.godWithWinRate.setText("");
        }
        if (!StringUtils.isNullOrEmpty(dataBean.getOrderPattern())) {
            holder.godWithModel.setText(dataBean.getOrderPattern());
        } else {
            holder.godWithModel.setText("");
        }
        if (!StringUtils.isNullOrEmpty(dataBean.getText())) {
            holder.godWithText.setText(dataBean.getText());
        } else {
            holder.godWithText.setText("");
        }
        holder. god_all_clicl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so setting it after rows are bound still takes
                // effect. With no listener set, taps do nothing.
                if(linstener!=null){
                    PlayWithModel.DataBean  PostdataBean= data.get(position);
                        // The index passed is position + 1, so the first row reports 1.
                        linstener.OnItemClick(PostdataBean,position+1);

                }
            }
        });


        // Every branch sets a color, so a recycled holder never keeps the highlight of the row it
        // showed before. If several rows share the selected pattern, all of them are highlighted.
        if(StringUtils.isNullOrEmpty(selectedBean)){
            if (position == 0) {
                holder. god_all_clicl.setBackgroundColor(context.getResources().getColor(R.color.color_fffbf6));
            } else {
                holder. god_all_clicl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
         }else{
            if(selectedBean.equals(dataBean.getOrderPattern())){
                holder. god_all_clicl.setBackgroundColor(context.getResources().getColor(R.color.color_fffbf6));
            }else{
                holder. god_all_clicl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
    }


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.god_with_price)
        TextView godWithPrice;
        @InjectView(R.id.god_with_time)
        TextView godWithTime;
        @InjectView(R.id.god_with_win_rate)
        TextView godWithWinRate;
        @InjectView(R.id.god_with_text)
        TextView godWithText;
        @InjectView(R.id.god_with_model)
        TextView godWithModel;
        @InjectView(R.id.god_all_clicl)
        LinearLayout god_all_clicl;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }

    /**
     * psotion receives the 1-based index, not the adapter position.
     */
    public interface ReOnItemClickLinstener {
        void OnItemClick( PlayWithModel.DataBean bean,int psotion);
    }
}
