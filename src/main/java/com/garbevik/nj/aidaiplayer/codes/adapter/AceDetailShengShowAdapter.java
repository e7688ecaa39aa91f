/*
 * RecyclerView adapter over a list of strings whose rows use the coupon item layout with five text
 * fields. The item count follows the list passed in, which is held by reference. Two helpers build
 * price text in which one character is drawn at a fixed size.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;

import java.util.List;

public class AceDetailShengShowAdapter extends RecyclerView.Adapter<AceDetailShengShowAdapter.Holder> {

    private List<String> data;
    private Context context;
    private int windowWidth;

    public AceDetailShengShowAdapter(List<String> data, Context context){
        this.data = data;
        this.context = context;
        // The window width is read once at construction, so it reflects the screen size at that
        // moment.
        windowWidth = ExtendUtil.getWindowWidth(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout's own layout_ parameters are not
        // resolved against the RecyclerView.
        Holder holder = new Holder(View.inflate(context, R.layout.act_fra_myself_act_coupons_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    private SpannableString getSpanString(String price){
        SpannableString spannableString = new SpannableString(price);
        // Makes only the first character 15dp, since true means the size is in dip; e.g. in "¥20"
        // only "¥" is enlarged. An empty price would make setSpan throw.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    private SpannableString getSpanStringZk(String price){
        SpannableString spannableString = new SpannableString(price);
        // Sizes only the last character, e.g. "%" in "85%"; this likewise needs a non-empty price.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), price.length() - 1, price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.coupon_name)
        TextView coupon_name;
        @InjectView(R.id.coupon_money_limit)
        TextView coupon_money_limit;
        @InjectView(R.id.coupon_money)
        TextView coupon_money;
        @InjectView(R.id.coupon_timeq)
        TextView coupon_timeq;
        @InjectView(R.id.couponai_coupon_type)
        TextView couponai_coupon_type;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
