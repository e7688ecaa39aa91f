/*
 * Shows a list of player entries in RecyclerView rows, each with an avatar, name, rank, win rate,
 * position, up to five hero images, like and dislike counts, and a follow toggle. onBindViewHolder
 * fills a row and wires two clicks. A body click reports the user id to the listener. A
 * follow-button click sends a follow request, or asks for confirmation first when the entry is
 * already followed. All requests go through one ImpAceFouce helper. isFree lets only one request
 * run at a time, and missionPosition records its row, so the callbacks update that entry's
 * ifFollow value and redraw that row.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.ImpAceFouce;
import com.garbevik.nj.aidaiplayer.codes.bean.AceThreeBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

public class AceThreeAI extends RecyclerView.Adapter<AceThreeAI.Holder> {

    private Context context;
    private List<AceThreeBean.DataBean.DataListBean> data;
    /**
     * Each distinct holder passed to onBindViewHolder is added once, and this class never clears
     * the list.
     */
    private List<Holder> holders;
    private AceThreeContentAIItemListener listener;

    /**
     * Holds the latest unfollow confirmation dialog so that its cancel button can dismiss it.
     */
    private Dialog reCheck;

    /**
     * Lets the anonymous helper listener reach this adapter, because inside that listener "this"
     * means the listener.
     */
    AceThreeAI ai = this;
    ImpAceFouce helper;
    /**
     * True while no follow or unfollow request is pending. A click clears it when a request
     * starts, and every helper callback sets it back.
     */
    private boolean isFree = true;

    /**
     * Adapter position of the row whose request is pending. The follow callbacks use it to update
     * and redraw that row. A token error or failure resets it to 0.
     */
    private int missionPosition = 0;
    /**
     * When state is 2, binding also shows each row's 1-based place and a head border. Other values
     * leave step and headBorder as the layout inflated them.
     */
    private int state = 0;
    /**
     * offIcon is shown for followed entries (ifFollow "1"), and onIcon is shown for every other
     * value.
     */
    int offIcon = R.mipmap.ic_acethreeoff;
    int onIcon = R.mipmap.ic_acethreeon;

    /**
     * Keeps the caller's list reference rather than a copy, so setIfFollow in the callbacks
     * changes the caller's entries. The helper is created once here.
     */
    public AceThreeAI(Context context, List<AceThreeBean.DataBean.DataListBean> data, AceThreeContentAIItemListener listener,int state) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.state=state;
        holders = new ArrayList<>();
        this.initHelper();
    }

    private void initHelper() {
        helper = new ImpAceFouce(context, new ImpAceFouce.AceFouceListener() {
            @Override
            public void foucedAce() {
                isFree = true;
                // Example: following the entry at row 4 sets missionPosition to 4. This callback
                // then marks data[4] as "1", and the rebind of row 4 shows offIcon.
                data.get(missionPosition).setIfFollow("1");
                ai.notifyItemChanged(missionPosition);
            }

            @Override
            public void unFoucedAce() {
                isFree = true;
                data.get(missionPosition).setIfFollow("0");
                ai.notifyItemChanged(missionPosition);
            }

            // Clears the saved token by storing an empty string and shows a message. The entry's
            // ifFollow is left unchanged, so its button keeps its old icon.
            @Override
            public void tokenError() {
                isFree = true;
                missionPosition = 0;
                SharePreferenUtils.SaveString(context, "token", "");
                TwoS.show("登录过期,请重新登陆", 0);
            }

            @Override
            public void failed() {
                isFree = true;
                missionPosition = 0;
                TwoS.show("网络状况不佳，请稍后重试。", 0);
            }
        });
    }

    @Override
    public AceThreeAI.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the item gets the parent's layout
        // params, while RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acethreeai, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The contains check stops a recycled holder from being added again when it is rebound.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        final AceThreeBean.DataBean.DataListBean info = data.get(position);
        // The five hero slots are ordered so that the non-empty hero URLs fill h1 to h5 in turn.
        List<ImageView> images = new ArrayList<>();
        images.add(holder.h1);
        images.add(holder.h2);
        images.add(holder.h3);
        images.add(holder.h4);
        images.add(holder.h5);
        // Any exception thrown while binding is caught and ignored, so the steps after it are
        // skipped for this row.
        try {

            if (state == 2) {
                holder.step.setVisibility(View.VISIBLE);
                holder.step.setText("" +(position+1));
                // Rows from the fourth onward get grey 16sp text. The top three restore the color
                // and pixel size saved in the Holder, because a recycled holder may still carry
                // the grey style.
                if (position > 2) {
                    holder.step.setTextColor(context.getResources().getColor(R.color.color_999999));
                    holder.step.setTextSize(16);
                } else {
                    holder.step.setTextColor(holder.stepColors);
                    holder.step.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.stepSize);
                }
                switch (position) {
                    case 0:
                        holder.headBorder.setImageResource(R.mipmap.ic_acethree1);
                        break;
                    case 1:
                        holder.headBorder.setImageResource(R.mipmap.ic_acethree2);
                        break;
                    case 2:
                        holder.headBorder.setImageResource(R.mipmap.ic_acethree3);
                        break;
                    default:
                        // Resource 0 removes any top-three border left on a recycled row.
                        holder.headBorder.setImageResource(0);
                        break;
                }
            }

            // The avatar is drawn as a circle, with no disk cache, and the default head is shown
            // while loading.
            Glide.with(context)
                    .load(info.getHead())
                    .placeholder(R.drawable.default_head)
                    .transform(new GlideCircleTransform(context))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(holder.head);
            holder.name.setText("" + info.getNickName());//nick name:名字
            // An empty value hides the view, so a recycled row does not keep an earlier entry's
            // text.
            if (info.getHighestRank().compareTo("") == 0) {
                holder.rank.setVisibility(View.GONE);
            } else {
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setText("" + info.getHighestRank());//rank of the highest
            }
            if (info.getWinningProbability().compareTo("") == 0) {
                holder.win.setVisibility(View.GONE);//winning rate
            } else {
                holder.win.setVisibility(View.VISIBLE);
                holder.win.setText(info.getWinningProbability() + "%");
            }
            if (info.getPosition().compareTo("") == 0) {
                holder.positionTag.setVisibility(View.GONE);
            } else {
                holder.positionTag.setVisibility(View.VISIBLE);
                holder.positionTag.setText("" + info.getPosition());
            }

            // Example: "a,,b" splits into "a", "" and "b". h1 gets a and h2 gets b, because empty
            // parts use no slot, and h3 to h5 are cleared below. URLs beyond the fifth are
            // ignored.
            String[] urls = info.getHeroUrl().split(",");
            int i = 0;
            if (urls != null && urls.length >= 1) {
                for (String url : urls) {
                    if (!StringUtils.isNullOrEmpty(url) && i < images.size()) {
                        Glide.with(context).load(url)
                                .transform(new GlideRoundTransform(context, 2))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.hero_def)
                                .into(images.get(i));
                        i++;
                    }
                }
            }
            // Glide.clear cancels any pending load into an unused slot, so a recycled slot does
            // not later show an old hero image.
            for (; i < images.size(); i++) {
                Glide.clear(images.get(i));
                images.get(i).setImageDrawable(null);
            }
            // "1" shows offIcon, and "0" or any other value shows onIcon.
            switch (info.getIfFollow()) {
                case "0":
                    holder.btn.setImageResource(onIcon);
                    break;
                case "1":
                    holder.btn.setImageResource(offIcon);
                    break;
                default:
                    holder.btn.setImageResource(onIcon);
                    break;
            }
            holder.goodNum.setText("" + info.getFabulousNum());
            holder.badNum.setText("" + info.getDerogatoryNum());


            holder.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(info.getUserId());
                }
            });
            // "0" and "1" pick an icon, and any other value clears the image.
            switch (info.getSex()) {
                case "0":
                    holder.sex.setImageResource(R.mipmap.boy);
                    break;
                case "1":
                    holder.sex.setImageResource(R.mipmap.xingbie_girl);
                    break;
                default:
                    holder.sex.setImageDrawable(null);
                    break;
            }

            // The click reads ifFollow when it happens, so it sees updates the callbacks made to
            // this same bean.
            holder.focusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (info.getIfFollow()) {
                        case "0": //unfollowed//
                            if (isFree) {
                                // In this branch isFree is true, so the expression sets it to
                                // false and blocks further requests until a callback runs.
                                isFree = !isFree ? true : false;
                                // The position captured at bind time is the row the callback will
                                // update and redraw.
                                missionPosition = position;
                                helper.fouceAce(info.getUserId());
                                // Spy.grubHere is called only when a follow request is actually
                                // sent. It is not called for unfollow.
                                Spy.grubHere(context, "okamirank_follow", Spy.data$Id$Phone(context));
                            } else {
                                // While a request is pending, a message is shown and no request is
                                // sent.
                                TwoS.show("请求过于频繁,请稍候", 0);
                            }
                            break;
                        case "1":   //followed
                            // A followed entry is unfollowed only after the user confirms in
                            // checkThis.
                            checkThis(position, info);
                            break;
                        // Any other ifFollow value does nothing on click.
                        default:
                            break;
                    }
                }
            });
        }catch (Exception e){}
    }

    /**
     * Receives the user id of the row whose body was clicked.
     */
    public interface AceThreeContentAIItemListener {
        void onItemClick(String userId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.AceThreeItem_body)
        RelativeLayout body;
        @InjectView(R.id.AceThreeItem_btn)
        RelativeLayout focusBtn;
        @InjectView(R.id.AceThreeItem_head)
        ImageView head;
        @InjectView(R.id.AceThreeItem_sexIc)
        ImageView sex;
        @InjectView(R.id.AceThreeItem_headBorder)
        ImageView headBorder;
        @InjectView(R.id.AceThreeItem_step)
        TextView step;
        @InjectView(R.id.AceThreeItem_name)
        TextView name;
        @InjectView(R.id.AceThreeItem_rank)
        TextView rank;
        @InjectView(R.id.AceThreeItem_win)
        TextView win;
        @InjectView(R.id.AceThreeItem_position)
        TextView positionTag;

        @InjectView(R.id.AceThreeitem_hero1)
        ImageView h1;
        @InjectView(R.id.AceThreeitem_hero2)
        ImageView h2;
        @InjectView(R.id.AceThreeitem_hero3)
        ImageView h3;
        @InjectView(R.id.AceThreeitem_hero4)
        ImageView h4;
        @InjectView(R.id.AceThreeitem_hero5)
        ImageView h5;

        @InjectView(R.id.AceThreeItem_fBtn)
        ImageView btn;

        @InjectView(R.id.AceThreeItem_good)
        TextView goodNum;
        @InjectView(R.id.AceThreeItem_bad)
        TextView badNum;

        /**
         * The step text color and pixel size from the layout, captured before any bind changes
         * them, so the top three rows can restore them.
         */
        ColorStateList stepColors;
        float stepSize;


        public Holder(View itemView) {
            super(itemView);
            // Must run before step is read, because the injected fields stay null until then.
            ButterKnife.inject(this, itemView);
            stepColors = step.getTextColors();
            stepSize = step.getTextSize();
        }
    }

    /**
     * Shows a confirmation dialog that cannot be dismissed by back or outside touch. Confirming
     * starts an unfollow under the same isFree guard as follow, and cancelling dismisses the
     * dialog.
     */
    private void checkThis(final int position, final AceThreeBean.DataBean.DataListBean info) {
        reCheck = new AlertDialog.Builder(context).setTitle("提示")
                .setMessage("你确定取消关注吗")
                .setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If another request is still pending, a message is shown and the unfollow
                        // is not sent.
                        if (isFree) {
                            isFree = !isFree ? true : false;
                            missionPosition = position;
                            helper.unFouceAce(info.getUserId());
                        } else {
                            TwoS.show("请求过于频繁,请稍候", 0);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // reCheck already holds the dialog returned by show() before any button
                        // can be clicked.
                        reCheck.dismiss();
                    }
                }).show();
    }
}
