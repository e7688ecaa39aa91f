/*
 * Feeds a ListView with gift entries, showing each entry's key in tv_num and its value in tv_type.
 * Rows are recycled through a ViewHolder stored in the view's tag, and a separator line is shown
 * only for the entry whose value is 清空余额.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftList;

import java.util.ArrayList;

public class TakeGiftAdatper extends BaseAdapter {
    private Context mContext;
    private ArrayList<GiftList.DataBean> mArrayList;

    /**
     * The list is a raw ArrayList assigned without a check; its elements must be
     * GiftList.DataBean, or getView fails with a ClassCastException when it reads them.
     */
    public TakeGiftAdatper(Context context, ArrayList list) {
        this.mContext = context;
        this.mArrayList = list;
    }

    @Override
    public int getCount() {  // 返回数量
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();// 2,应用布局文件,显示view
            convertView = LayoutInflater.from(mContext).inflate(R.layout.iteam_list_gift, null);// 3,通过view查找控件,并保存在holder中

            vh.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            vh.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            vh.type_line = (View) convertView.findViewById(R.id.type_line);
            convertView.setTag(vh);
            // 给convertView设置标记  4
        } else {//  5,如果被复用过的view,   则复用内存中存在的view,在view的标记中获取viewholder
            vh = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row may still carry the separator
        // state of the entry it showed before.
        if ("清空余额".equals(mArrayList.get(position).getValue())) {
            vh.type_line.setVisibility(View.VISIBLE);
        } else {
            vh.type_line.setVisibility(View.GONE);
        }

        vh.tv_num.setText(mArrayList.get(position).getKey());// 7 根据数据 设置界面
        vh.tv_type.setText(mArrayList.get(position).getValue());

        return convertView;

    }

    class ViewHolder {
        TextView tv_num, tv_type;
        View type_line;
    }
}
