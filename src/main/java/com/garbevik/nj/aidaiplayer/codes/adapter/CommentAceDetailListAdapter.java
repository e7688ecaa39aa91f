/*
 * Shows a list of rated comments, one row per item of the AbsListAdapter data. getView reuses a
 * ViewHolder through the view tag and loads the avatar with Glide as a circle. It also fills in
 * the name, time, text and star score, and hides the divider on the last row. mContext and
 * mDataList come from the base class, and the constructor sets mContext again to the same context.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.AceOkamiCommentListBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.view.RatingBar;

public class CommentAceDetailListAdapter extends
        AbsListAdapter<AceOkamiCommentListBean.AceOkamiCommentListData.AceOkamiCommentListItem> {
    public CommentAceDetailListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Rows are filled only when getItem yields an item; otherwise this null is returned.
        View view = null;
        AceOkamiCommentListBean.AceOkamiCommentListData.AceOkamiCommentListItem commentInfo = getItem(
                position);
        if (commentInfo != null) {
            ViewHolder holder;
            if (convertView == null) {
                // A recycled convertView already carries its ViewHolder in the tag, so only a
                // fresh view is inflated and searched.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_ace_detail,
                        null);
                holder = new ViewHolder();
                holder.comment_head_img = (ImageView) convertView.findViewById(R.id.comment_head_img);
                holder.comment_head_name = (TextView) convertView.findViewById(R.id.comment_head_name);
                holder.comment_head_time = (TextView) convertView.findViewById(R.id.comment_head_time);
                holder.comment_head_content = (TextView) convertView.findViewById(R.id.comment_head_content);
                holder.comment_line = (TextView) convertView.findViewById(R.id.comment_line);
                holder.rb_xiaolv = (RatingBar) convertView.findViewById(R.id.rb_xiaolv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                // With no head URL the default head is loaded, so a recycled row does not keep the
                // avatar it showed before.
                if (!StringUtils.isNullOrEmpty(commentInfo.payHead))
                    Glide.with(mContext).load(commentInfo.payHead).placeholder(R.drawable.default_head).transform(new GlideCircleTransform(mContext)).into(holder.comment_head_img);
                else
                    Glide.with(mContext).load(R.drawable.default_head).into(holder.comment_head_img);
            } catch (Exception e) {}
            holder.comment_head_name.setText(commentInfo.payNickName);
            holder.comment_head_time.setText(commentInfo.createTime);
            holder.comment_head_content.setText(commentInfo.evaluate);
            // NumberUtil.getFloat turns the buyerScore string into a float and also receives 1.0f;
            // the result sets the stars.
            holder.rb_xiaolv.setStar(NumberUtil.getFloat(commentInfo.buyerScore, 1.0f));
            // Both branches are needed because a recycled row may have had its divider hidden. For
            // example, with 5 items only position 4 hides it.
            if (position == mDataList.size() - 1) {
                holder.comment_line.setVisibility(View.GONE);
            } else {
                holder.comment_line.setVisibility(View.VISIBLE);
            }
            view = convertView;
        }
        return view;
    }

    /**
     * Holds the found views so a recycled row skips findViewById.
     */
    private class ViewHolder {
        private ImageView comment_head_img;
        private TextView comment_head_name;
        private TextView comment_head_time;
        private TextView comment_head_content;
        private TextView comment_line;
        private RatingBar rb_xiaolv;
    }
}
