/*
 * Feeds a grid of diamond-priced gifts, with every cell built in code. getView formats the price
 * through df and appends the unit from getUnit, which a subclass can override. It then hands the
 * image, name and that price line to the static bindCell, which GiftGridViewMineAdapter also uses.
 * bindCell builds a cell only when the grid gives no view to reuse; otherwise it just refills the
 * three children.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Grid of gifts that cost diamonds: image, name and price. The cells are built in code.
 */
public class GiftGridViewHotAdapter extends BaseAdapter {
    protected Context context;
    private List<GiftFragmentOneBean.DataBean> data;
    /**
     * Drops trailing zeros and keeps at most two decimals: 12.0 shows as 12, 12.5 as 12.5 and
     * 3.14159 as 3.14.
     */
    private DecimalFormat df = new DecimalFormat("0.##");

    public GiftGridViewHotAdapter(Context context, List<GiftFragmentOneBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The currency the price is shown in.
     */
    protected String getUnit() {
        return "钻石";
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftFragmentOneBean.DataBean item = data.get(position);
        // Example: price 30.0 gives "30钻石" here and "30碎钻" in GiftGridViewSelectedHotAdapter.
        return bindCell(context, convertView, item.getImg(), item.getGiftName(), df.format(item.getPrice()) + getUnit());
    }

    /**
     * Fills a gift cell (image, name, second line), making it when convertView is null.
     */
    static View bindCell(Context context, View convertView, String img, String name, String second) {
        // The cast relies on convertView being a cell this method built earlier for the same grid.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            float density = context.getResources().getDisplayMetrics().density;
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (8 * density);
            cell.setPadding(0, pad, 0, pad);
            // A 50dp square image; at density 2.0 that is 100px, with 16px of padding above and
            // below from the 8dp pad.
            int size = (int) (50 * density);
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            // Two text lines: child 1 is the name at 12sp in dark grey and child 2 is the second
            // line at 11sp in light grey. The setText calls below depend on these child positions.
            for (int i = 0; i < 2; i++) {
                TextView tv = new TextView(context);
                tv.setSingleLine(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 12 : 11);
                tv.setTextColor(Color.parseColor(i == 0 ? "#333333" : "#999999"));
                cell.addView(tv);
            }
        }
        // Loads on every bind, so a reused cell shows this item's image; Glide drops any earlier
        // request on the same ImageView.
        Glide.with(context).load(img).into((ImageView) cell.getChildAt(0));
        ((TextView) cell.getChildAt(1)).setText(name);
        ((TextView) cell.getChildAt(2)).setText(second);
        return cell;
    }
}
