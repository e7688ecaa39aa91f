/*
 * Shows one row per EventMessagChooseAce, filling a name, a win-rate line and a round head
 * picture. When a row's choose button is tapped, it passes that row's userId to a ChooseListener.
 * getView reuses convertView, keeping the looked-up views in a ViewHolder stored as the view's
 * tag. setDataList replaces the backing list and refreshes the rows.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessagChooseAce;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.view.RatingBar;

import java.util.List;

public class SelectedAceAdapter extends AbsListAdapter<EventMessagChooseAce> {


    /**
     * May stay null. Taps then do nothing, because the check happens at tap time, so the listener
     * can also be set after rows are shown.
     */
    public ChooseListener chooseListener;
    
    public void setChooseListener(ChooseListener chooseListener){
    	this.chooseListener = chooseListener;
    }
    
    
    public interface ChooseListener{
    	void chooseItem(String data);
    }

    public SelectedAceAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The given list is kept as is, not copied, and notifyDataSetChanged redraws the rows from it.
     */
    @Override
    public void setDataList(List<EventMessagChooseAce> dataLists) {
        this.mDataList = dataLists;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final EventMessagChooseAce data = getItem(position);
        if (data == null) {
            convertView = null;
        } else {
            ViewHolder holder;
            // Views are inflated and looked up only when there is no view to reuse. Later calls
            // read the cached holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ace_selected, null);
                holder = new ViewHolder();
                holder.ace_head_iv = (ImageView) convertView.findViewById(R.id.ace_head_iv);
                holder.ace_name_tv = (TextView) convertView.findViewById(R.id.ace_name_tv);
                holder.ace_sex_iv = (ImageView) convertView.findViewById(R.id.ace_sex_iv);
                holder.rb_xiaolv = (RatingBar) convertView.findViewById(R.id.rb_xiaolv);
                holder.ace_duanwei_tv = (TextView) convertView.findViewById(R.id.ace_duanwei_tv);
                holder.ace_shenglv_tv = (TextView) convertView.findViewById(R.id.ace_shenglv_tv);
                holder.ace_goot_at_tv = (TextView) convertView.findViewById(R.id.ace_goot_at_tv);

                holder.goodHeroes1_iv = (ImageView) convertView.findViewById(R.id.goodHeroes1_iv);
                holder.goodHeroes2_iv = (ImageView) convertView.findViewById(R.id.goodHeroes2_iv);
                holder.goodHeroes3_iv = (ImageView) convertView.findViewById(R.id.goodHeroes3_iv);

                holder.choose_tv = (TextView) convertView.findViewById(R.id.choose_tv);
               
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            
            
            // Each field sets visibility in both branches, so a reused row never keeps the
            // previous item's visibility.
            if(StringUtils.isNullOrEmpty(data.nickName)){
            	holder.ace_name_tv.setVisibility(View.GONE);
            }else{
            	holder.ace_name_tv.setVisibility(View.VISIBLE);
            	holder.ace_name_tv.setText(data.nickName);
            }
            if(StringUtils.isNullOrEmpty(data.winningProbability)){
            	holder.ace_shenglv_tv.setVisibility(View.GONE);
            }else{
            	holder.ace_shenglv_tv.setVisibility(View.VISIBLE);
            	// The win rate is a string shown between a label and a percent sign. For example,
            	// "56" displays as "胜率: 56%".
            	holder.ace_shenglv_tv.setText("胜率: "+data.winningProbability+"%");
            }
            
           
            
            // A new listener is made on every bind and captures this item. A reused view therefore
            // reports the userId of the item it now shows.
            holder.choose_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(chooseListener!=null)
					chooseListener.chooseItem(data.userId);
				}
			});
            
        	// An empty head shows the default picture. Otherwise the picture loads with a
        	// default placeholder and a circular crop.
        	if(!StringUtils.isNullOrEmpty(data.head)){
            	Glide.with(mContext)
     			.load(data.head)
     			.placeholder(R.drawable.default_head)
     			.transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
     			.into(holder.ace_head_iv);
        	}else{
        		// Clearing cancels any pending load on this view before the default picture is
        		// set. A load started for an earlier item on a reused row then cannot replace it.
        		Glide.clear(holder.ace_head_iv);
        		holder.ace_head_iv.setImageResource(R.drawable.default_head);
        	}
            
        }
        return convertView;
    }

    /**
     * Caches the row's views so they are looked up once per inflated view.
     */
    private class ViewHolder {
        TextView ace_duanwei_tv;
        TextView ace_goot_at_tv;
        ImageView ace_head_iv;
        TextView ace_name_tv;
        ImageView ace_sex_iv;
        TextView ace_shenglv_tv;
        ImageView goodHeroes1_iv;
        ImageView goodHeroes2_iv;
        ImageView goodHeroes3_iv;
        TextView choose_tv;
        RatingBar rb_xiaolv;
    }
}
