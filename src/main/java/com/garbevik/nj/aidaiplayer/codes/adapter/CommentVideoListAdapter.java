/*
 * Shows a list of video comments, each row with a name, time, text and a circular avatar.
 * setDataList swaps in the caller's list and redraws. getView then reads items through getItem and
 * reuses each row's ViewHolder from the view tag. The divider under each row is hidden only on the
 * last row, judged against the size of mDataList.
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
import com.garbevik.nj.aidaiplayer.codes.bean.VideoCommentListBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

import java.util.List;

public class CommentVideoListAdapter extends
        AbsListAdapter<VideoCommentListBean.VideoCommentListData.VideoCommentListItem> {

    public CommentVideoListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void setDataList(List<VideoCommentListBean.VideoCommentListData
            .VideoCommentListItem> dataLists) {
        // Keeps the caller's list itself, not a copy, so later changes to it show up on the next
        // redraw; notifyDataSetChanged makes the ListView rebind its visible rows.
        this.mDataList = dataLists;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        VideoCommentListBean.VideoCommentListData.VideoCommentListItem commentInfo = getItem(
                position);
        if (commentInfo != null) {
            ViewHolder holder;
            // Only a fresh view is inflated and searched; a recycled view brings its ViewHolder in
            // the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_video, null);
                holder = new ViewHolder();
                holder.comment_head_img = (ImageView) convertView.findViewById(R.id.comment_head_img);
                holder.comment_head_name = (TextView) convertView.findViewById(R.id.comment_head_name);
                holder.comment_head_time = (TextView) convertView.findViewById(R.id.comment_head_time);
                holder.comment_head_content = (TextView) convertView.findViewById(R.id
                        .comment_head_content);
                holder.comment_line = (TextView) convertView.findViewById(R.id.comment_line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                // With no head URL any earlier request is cleared and the default avatar is shown.
                if (!StringUtils.isNullOrEmpty(commentInfo.userHead)) {
                    // The placeholder shows while the avatar loads, and the transform crops it to
                    // a circle.
                    Glide.with(mContext).load(commentInfo.userHead).placeholder(R.drawable.default_head).transform(new GlideCircleTransform(mContext)).into(holder.comment_head_img);
                } else {
                    // Without this clear, a load started for the row's previous comment could
                    // finish after setImageResource and cover the default head.
                    Glide.clear(holder.comment_head_img);
                    holder.comment_head_img.setImageResource(R.drawable.default_head);
                }
            } catch (Exception e) {}
            holder.comment_head_name.setText(commentInfo.userName);
            holder.comment_head_time.setText(commentInfo.commentTime);
            holder.comment_head_content.setText(commentInfo.content);
            // Set in both cases because recycled rows keep their old visibility. For example, with
            // 3 comments only position 2 hides the line.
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
     * Views cached per row so that binds skip findViewById.
     */
    private class ViewHolder {
        private ImageView comment_head_img;
        private TextView comment_head_name;
        private TextView comment_head_time;
        private TextView comment_head_content;
        private TextView comment_line;
    }
}
