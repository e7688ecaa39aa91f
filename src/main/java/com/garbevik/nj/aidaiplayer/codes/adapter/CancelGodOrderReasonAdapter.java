/*
 * List adapter that shows cancel reasons as single-choice radio rows and reports each new choice
 * to a registered callback. The selection lives in index as a one-based row number, where zero
 * means nothing is chosen. Every getView derives its radio state from index, and choosing a row
 * redraws the list so only that row stays checked. Items come from the base adapter's getItem and
 * are read as CanclePWStrBean reason entries.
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
import com.garbevik.nj.aidaiplayer.codes.bean.CanclePWStrBean;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

public class CancelGodOrderReasonAdapter extends AbsListAdapter {

    public CancelGodOrderReasonAdapter(Context context) {
        super(context);
        mContext = context;
    }

    //  定义待选择的条目
    public int index = 0;
    /**
     * Must be set through setCancleClick before any row is checked, because the check handler
     * calls it without a null test.
     */
    public CacleClickLinstener canclelinstener = null;

    public interface CacleClickLinstener {
        /**
         * Receives the chosen one-based row number as a string, for example "3" for the third row.
         */
        void OnCancleLinstener(String index);
    }

    public void setCancleClick(CacleClickLinstener canclelinstener) {
        this.canclelinstener = canclelinstener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.god_item_cancel_order_reason, null);
            holder = new ViewHolder();
            holder.rb_icon = (RadioButton) convertView.findViewById(R.id.rb_icon);
            holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
            holder.item_ll = (RelativeLayout) convertView.findViewById(R.id.item_ll);

            convertView.setTag(holder);// 绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();// 取出ViewHolder对象
        }
        // 设置数据
        final CanclePWStrBean.DataBeanX.DataBean item = (CanclePWStrBean.DataBeanX.DataBean) getItem(position);
        if (item != null) {
            Log.i("tag","||"+item.id);
            // Detaching the old listener first stops this programmatic setChecked on a recycled
            // view from firing a handler bound to another position.
            holder.rb_icon.setOnCheckedChangeListener(null);
            holder.rb_icon.setChecked(index - 1 == position);
            holder.rb_icon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Choosing the row at position 2 stores 3, reports "3" and redraws, so the
                        // previously checked row unchecks.
                        index = position + 1;
                        canclelinstener.OnCancleLinstener(""+index);
                        notifyDataSetChanged();
                    } else if (index == position + 1) {
                        index = 0;
                    }
                }
            });
            holder.item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row toggles the radio. Unchecking the chosen row
                    // clears the selection.
                    holder.rb_icon.setChecked(!holder.rb_icon.isChecked());
                }
            });
            if (index - 1 == position) {
                holder.rb_icon.setChecked(true);
            } else {
                holder.rb_icon.setChecked(false);
            }
            // Appending an empty string makes a null reasonName show as the text null instead of
            // throwing.
            holder.tv_text.setText(item.reasonName + "");
        }
        return convertView;
    }

    private class ViewHolder {
        private RadioButton rb_icon;
        private TextView tv_text;
        private RelativeLayout item_ll;
    }
}
