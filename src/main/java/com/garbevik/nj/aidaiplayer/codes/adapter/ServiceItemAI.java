/*
 * Shows a category's questions, collapsed to the first two unless expanded. showAll and closeAll
 * switch isShowAll, rotate the arrow image they are given and call notifyDataSetChanged.
 * getItemCount reads isShowAll to pick the row count. A question tap reports its position to the
 * listener given at construction.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.ServiceInfoBean;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.List;

/**
 * 功能描述：服务中心列表适配
 */
public class ServiceItemAI extends RecyclerView.Adapter<ServiceItemAI.ServiceItemHolder> {
    onitemClickListener listener;
    List<ServiceInfoBean.DataBean.ClassifyBean.ConsultInfoListBean> data;
    Context context;
    boolean isShowAll;

    public ServiceItemAI(List<ServiceInfoBean.DataBean.ClassifyBean.ConsultInfoListBean> data, Context context, onitemClickListener listener) {
        this.data = data;
        this.context = context;
        isShowAll = false;
        this.listener = listener;
    }

    /**
     * With two or fewer questions nothing is hidden, so it passes a message to TwoS.show and falls
     * back to closeAll, which still animates the arrow to 180.
     */
    public void showAll(ImageView img) {
        if (data.size() <= 2) {
            TwoS.show("暂无更多", 0);
            closeAll(img);
        } else {
            // Going from 180 to 0 turns the arrow to the expanded position, and closeAll animates
            // the reverse.
            ObjectAnimator.ofFloat(img, "rotationX", 180, 0).setDuration(300).start();
            isShowAll = true;
            this.notifyDataSetChanged();
        }

    }

    public void closeAll(ImageView img) {
        ObjectAnimator.ofFloat(img, "rotationX", 0, 180).setDuration(300).start();
        isShowAll = false;
        this.notifyDataSetChanged();
    }

    @Override
    public ServiceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceItemHolder holder = new ServiceItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicequestion, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ServiceItemHolder holder, final int position) {
        // If reading the name throws, the exception is dropped and the view keeps whatever text it
        // already had.
        try {
            holder.ques.setText(data.get(position).getInfoName());
        } catch (Exception e) {

        }

        holder.ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, five questions give 2 when collapsed and 5 when expanded, two questions
        // give 2 either way, and a null or empty list gives 0.
        return data == null || data.size() == 0 ? 0 : isShowAll ? data.size() : (data.size() <= 2 ? data.size() : 2);
    }

    public interface onitemClickListener {
        void onItemClick(int position);
    }

    class ServiceItemHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_question)
        TextView ques;

        public ServiceItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
