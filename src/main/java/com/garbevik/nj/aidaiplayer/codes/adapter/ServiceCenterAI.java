/*
 * Lists service-center categories, each row showing an icon, a title split into main and bracketed
 * parts, and a nested list of questions that can be expanded or collapsed. onBindViewHolder builds
 * a fresh ServiceItemAI and LinearLayoutManager for the row's nested RecyclerView. The toggle area
 * calls that inner adapter's showAll or closeAll, which also rotate the arrow. Tapping a question
 * starts ServiceWebAct with the question's info number as the "id" extra. switchFlags holds the
 * expanded state per position and must stay the length of the category list.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceWebAct;
import com.garbevik.nj.aidaiplayer.codes.bean.ServiceInfoBean;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：服务中心列表适配
 */
public class ServiceCenterAI extends RecyclerView.Adapter<ServiceCenterAI.ServiceHolder> {
    /**
     * Its classify list must be set before construction, because its size sets the length of
     * switchFlags and the item count.
     */
    ServiceInfoBean data;
    /**
     * One flag per category position, where true means the inner adapter is showing all questions.
     */
    boolean[] switchFlags;
    /**
     * Holders seen so far. Only a holder's first bind animates the arrow.
     */
    List<ServiceHolder> holders;
    Context context;

    public ServiceCenterAI(ServiceInfoBean data, Activity context) {
        this.data = data;
        switchFlags = new boolean[data.getData().getClassify().size()];
        holders = new ArrayList<ServiceHolder>();
        this.context = context;
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceHolder holder = new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicequestions, parent, false));
        ItemSpaceTop spaceTop = new ItemSpaceTop(1);
        // Added here, once per holder, and not in onBindViewHolder, where each rebind would stack
        // another decoration on the same RecyclerView.
        holder.recycler.addItemDecoration(spaceTop);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ServiceHolder holder, final int position) {
        // The animation runs only on the first bind of each holder. A rebind resets its row to
        // collapsed, matching the new inner adapter.
        if (!holders.contains(holder)) {
            holders.add(holder);
            //默认不展开
            switchFlags[position] = false;
            ObjectAnimator.ofFloat(holder.back, "rotationX", 0, 180).setDuration(300).start();
        } else {
            // Rotation 180 is the collapsed arrow position that closeAll animates to. It is set
            // directly so a rebind shows no animation.
            switchFlags[position] = false;
            holder.back.setRotationX(180);
        }
        final ServiceInfoBean.DataBean.ClassifyBean info = data.getData().getClassify().get(position);
        final List<ServiceInfoBean.DataBean.ClassifyBean.ConsultInfoListBean> list = info.getConsultInfoList();
        // A new layout manager and inner adapter are made on each bind, so the inner list always
        // starts collapsed, which matches the false flag set above.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.recycler.setLayoutManager(manager);
        holder.recycler.setFocusable(false);

        final ServiceItemAI adapter = new ServiceItemAI(list, context, new ServiceItemAI.onitemClickListener() {
            @Override
            public void onItemClick(int sposition) {
                Intent ques = new Intent(context, ServiceWebAct.class);
                ques.putExtra("id", list.get(sposition).getInfoNum());
                context.startActivity(ques);
            }
        });
        // Cancels any pending Glide request on this view so a late load cannot replace the icon
        // set below.
        Glide.clear(holder.icon);
        // Icons are set for positions 0 to 4 only. From position 5 on, the view shows the icon
        // it had when inflated.
        switch (position) {
            case 0:
                holder.icon.setImageResource(R.mipmap.ic_service7);
                break;
            case 1:
                holder.icon.setImageResource(R.mipmap.ic_service1);
                break;
            case 2:
                holder.icon.setImageResource(R.mipmap.ic_service4);
                break;
            case 3:
                holder.icon.setImageResource(R.mipmap.ic_service6);
                break;
            case 4:
                holder.icon.setImageResource(R.mipmap.ic_service2);
                break;
            default:
                holder.icon.setImageDrawable(holder.defaultIcon);
                break;
        }
        try {
            String titlteStr = info.getClassifyName();
            // For example, "Orders(refund)" splits into "Orders" and "refund)", so the title shows
            // "Orders" and titleMore shows "(refund)". "A(b)(c)" uses only the first two pieces,
            // giving "(b)". For "Orders(" the split has one piece, index 1 throws, and the catch
            // shows the whole name with titleMore hidden.
            if (titlteStr.contains("(")) {
                holder.title.setText(titlteStr.split("\\(")[0]);
                holder.titleMore.setVisibility(View.VISIBLE);
                holder.titleMore.setText("(" + titlteStr.split("\\(")[1]);
            } else {
                holder.title.setText(info.getClassifyName());
                holder.titleMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.title.setText(info.getClassifyName());
            holder.titleMore.setVisibility(View.GONE);
        }

        holder.recycler.setAdapter(adapter);
        holder.switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list ignores the tap, and an empty one passes a message to TwoS.show
                // instead of toggling. The flag and the inner adapter's state flip together, so
                // the next tap reverses this one.
                if (list != null) {
                    if (list.size() == 0) {
                        TwoS.show("暂无更多", 0);
                    } else {
                        if (switchFlags[position]) {
                            switchFlags[position] = false;
                            adapter.closeAll(holder.back);
                        } else {
                            switchFlags[position] = true;
                            adapter.showAll(holder.back);
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.getData().getClassify().size();
    }

    class ServiceHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_title)
        TextView title;
        @InjectView(R.id.item_titleMore)
        TextView titleMore;
        @InjectView(R.id.item_titleback)
        ImageView back;
        @InjectView(R.id.item_titleicon)
        ImageView icon;
        @InjectView(R.id.item_recycler)
        RecyclerView recycler;
        @InjectView(R.id.itemBody)
        RelativeLayout body;
        @InjectView(R.id.item_switch)
        RelativeLayout switchBtn;
        /**
         * The drawable the icon has in the layout. It is read after injection because icon is null
         * until then. Rows from position 5 on reuse it, so a recycled holder does not keep an icon
         * set for positions 0 to 4.
         */
        Drawable defaultIcon;


        public ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            defaultIcon = icon.getDrawable();
        }
    }
}
