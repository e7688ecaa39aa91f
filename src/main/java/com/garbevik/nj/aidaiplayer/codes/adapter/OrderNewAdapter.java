/*
 * Binds order-list rows on top of SimpleRecAdapter, which supplies the data list, context,
 * item-click hook and inflation. Each bind fills titles, price, currency unit and status text. It
 * picks the icon source and status colour from the order's type and main status, toggles a type
 * badge, and installs a horizontal RecyclerView of action buttons whose adapter comes from
 * OrderInfoNewDLView.setBtns. A tap on the whole row passes position, item, TAG_VIEW and holder to
 * the registered item-click listener, if one is set. getLayoutId and newViewHolder tell the base
 * class which layout to inflate and how to wrap it.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.OrderInfoNewDLView;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;

public class OrderNewAdapter extends SimpleRecAdapter<OrderDLListBean.DataListBean, ViewHolder> {
    /**
     * Tag value 0, sent with every row-body click to the item-click listener.
     */
    public static final int TAG_VIEW = 0;

    /**
     * Provides the action-button adapter for each bound order.
     */
    OrderInfoNewDLView dlView;

    public OrderNewAdapter(Context context, OrderInfoNewDLView dlView) {
        super(context);
        this.dlView = dlView;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderDLListBean.DataListBean item = data.get(position);

        // getRecItemClick is read when the click happens, so a listener set after binding still
        // receives it.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getRecItemClick() != null) {
                            getRecItemClick().onItemClick(position, item, TAG_VIEW, holder);
                        }
                    }
                }
        );
        // The currency unit comes from Kits.getMoneyType and is the same for every row.
        holder.setText(R.id.tv_item_order_unit, Kits.getMoneyType());
        holder.setText(R.id.tv_item_game_name, item.getMainTitle());
        holder.setText(R.id.view_strH1, item.getFirstTitle());
        /**
         * 头像组件
         */
        final int ic_head_default = GetResIdUtil.getDrawableId(context,
                "ic_head_default");
        // Type "10" shows the head image, while "20" and "21" show the game icon. Any other type
        // shows the default head image.
        if ("10".equals(item.getPlaceOrderType())) {
            Glide.with(context).load(item.getHead())
                    .placeholder(ic_head_default).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) holder.getView(R.id.view_iconHead));
        } else if ("20".equals(item.getPlaceOrderType())) {
            Glide.with(context).load(item.getGameIcon())
                    .placeholder(ic_head_default).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) holder.getView(R.id.view_iconHead));
        } else if ("21".equals(item.getPlaceOrderType())) {
            Glide.with(context).load(item.getGameIcon()).placeholder(ic_head_default).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) holder.getView(R.id.view_iconHead));
        } else {
            // A load is still issued with a null model rather than skipping Glide, because into()
            // replaces any earlier request on this recycled view.
            Glide.with(context).load((String) null)
                    .placeholder(ic_head_default).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) holder.getView(R.id.view_iconHead));
        }

        /**
         * 订单状态 mainStatus 为 0 时标红，其它为灰色
         */
        if (item.getMainStatus().compareTo("0") == 0) {
            // Both colours are set on every bind, because a recycled row may carry the other
            // colour from an earlier order.
            holder.setTextColor(R.id.view_strState, context.getResources().getColor(R.color.color_e52d24));
        } else {
            holder.setTextColor(R.id.view_strState, context.getResources().getColor(R.color.color_666666));
        }

        /**
         * okamiType 为 2 时显示订单类型标识
         */
        if ("2".equals(item.getOkamiType())) {
            holder.setVisible(R.id.iv_item_order_type, true);
        } else {
            holder.setVisible(R.id.iv_item_order_type, false);
        }


        holder.setText(R.id.view_strH3, item.getThirdTitle());
        // Only a placed-order type "10" with main status "10" shows the fixed label. For example,
        // type "10" with status "0", or type "20" with any status, shows orderStatus unchanged.
        if (item.getPlaceOrderType().equals("10")) {
            if ("10".equals(item.getMainStatus())) {
                holder.setText(R.id.view_strState, "已安排");
            } else {
                holder.setText(R.id.view_strState, item.orderStatus);
            }
        } else {
            holder.setText(R.id.view_strState, item.orderStatus);
        }
        holder.setText(R.id.view_strH2, item.getSecondTitle());
        holder.setText(R.id.view_strPrice, item.getPrice());

        // A new LinearLayoutManager and adapter are set on every bind, so the nested button list
        // is rebuilt for the current order each time the row is reused.
        RecyclerView view_recycler = (RecyclerView) holder.getView(R.id.view_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_recycler.setLayoutManager(manager);
        // setBtns receives holder, item and position and returns the adapter, so that method
        // decides which buttons each order gets.
        view_recycler.setAdapter(dlView.setBtns(holder, item, position));
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        // Called by the base class to wrap each row it inflates.
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        // The row layout the base class inflates; it must contain every view id used in
        // onBindViewHolder.
        return R.layout.item_orderlist;
    }
}
