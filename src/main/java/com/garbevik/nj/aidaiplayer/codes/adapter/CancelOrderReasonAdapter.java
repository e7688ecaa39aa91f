/*
 * List adapter that shows order-cancel reasons as single-choice radio rows. The choice is kept in
 * index as a one-based row number, where zero means none. It reports nothing itself, so callers
 * read the public index field to learn the choice.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.CancleDLStrBean;

public class CancelOrderReasonAdapter extends AbsListAdapter {

    public CancelOrderReasonAdapter(Context context) {
        super(context);
        mContext = context;
    }

    //  定义待选择的条目
    public int index = 0;

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_order_reason, null);
            holder = new ViewHolder();
            holder.rb_icon = (RadioButton) convertView.findViewById(R.id.rb_icon);
            holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
            holder.item_ll = (RelativeLayout) convertView.findViewById(R.id.item_ll);

            convertView.setTag(holder);// 绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();// 取出ViewHolder对象
        }
        // 设置数据
        final CancleDLStrBean.DataBean item = (CancleDLStrBean.DataBean) getItem(position);
        if (item != null) {
            // Clearing the listener before setChecked stops a recycled row's old handler, which
            // captured a different position, from changing index.
            holder.rb_icon.setOnCheckedChangeListener(null);
            holder.rb_icon.setChecked(index - 1 == position);
            holder.rb_icon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checking row 0 sets index to 1 and redraws, so any other checked row is
                        // unchecked on rebind.
                        index = position + 1;
                        notifyDataSetChanged();
                    } else if (index == position + 1) {
                        index = 0;
                    }
                }
            });
            holder.item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole row toggles the radio, which runs the check handler above.
                    holder.rb_icon.setChecked(!holder.rb_icon.isChecked());
                }
            });
            if (index - 1 == position) {
                holder.rb_icon.setChecked(true);
            } else {
                holder.rb_icon.setChecked(false);
            }
            // A null reason shows as the text null because of the string concatenation.
            holder.tv_text.setText(item.getReason() + "");
        }
        return convertView;
    }

    private class ViewHolder {
        private RadioButton rb_icon;
        private TextView tv_text;
        private RelativeLayout item_ll;
    }
}
