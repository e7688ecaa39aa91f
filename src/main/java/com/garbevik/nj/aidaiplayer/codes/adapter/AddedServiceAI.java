/*
 * Lists added services as tappable rows and tracks which ones are checked. flags holds one checked
 * state per label in data; taps and the first bind of row 0 change it, and each change calls the
 * listener so the screen can read the selection back through getBoxStrs, getBoxIdStrs and
 * getBoxNameStrs, which match checked labels to services by service name. The constructor starts a
 * request for per-service descriptions and prices; until it succeeds rows show only their labels,
 * and on success every row is bound again with the reply. When isBeauty is "1", one fixed label
 * stays checked and can't be unchecked.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.AddedMoneyBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GameListBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddedServiceAI extends RecyclerView.Adapter<AddedServiceAI.AddedServiceHolder> {
    Context context;
    List<String> data;
    List<GameListBean.DataBean.OkamiGamesBean.AddedServiceListBean> services;
    onItemClickListener listener;
    /**
     * One checked state per entry of data, indexed by row position; it is sized once from data in
     * the constructor.
     */
    boolean[] flags;
    List<AddedServiceHolder> holders;
    String GAME_ID = "";
    String DRIVE_TYPE = "";
    String PRICE = "";
    String isBeauty = "0";
    /**
     * Reply of getAddedMoney; it stays null until a reply containing "success" arrives.
     */
    AddedMoneyBean addMoneyInfo;
    boolean firstRowInited = false;

    public AddedServiceAI(String isBeauty, List<GameListBean.DataBean.OkamiGamesBean.AddedServiceListBean> services, List<String> data, Context context, onItemClickListener listener, String GAME_ID, String DRIVE_TYPE, String PRICE) {
        this.data = data;
        this.context = context;
        this.services = services;
        this.listener = listener;
        this.GAME_ID = GAME_ID;
        this.PRICE = PRICE;
        this.DRIVE_TYPE = DRIVE_TYPE;
        flags = new boolean[data.size()];
        holders = new ArrayList<>();
        this.isBeauty = isBeauty == null ? "0" : isBeauty;
        getAddedMoney(GAME_ID, DRIVE_TYPE);

    }

    /**
     * Sums the price of every service whose name equals a checked row's label: checked labels
     * matching services priced "10" and "5.5" give 15.5, and nothing checked gives 0.0. A label
     * matching two services adds both prices, and a price that isn't numeric makes Double.valueOf
     * throw.
     */
    public Double getBoxStrs() {
        Double price = 0.0;
        int i = 0;
        for (boolean hey : flags) {
            if (hey) {
                for (GameListBean.DataBean.OkamiGamesBean.AddedServiceListBean service : services) {
                    if (data.get(i).compareTo(service.getServiceName()) == 0) {
                        price += Double.valueOf(service.getPrice());
                    }
                }
            }
            i++;
        }

        return price;
    }

    /**
     * Joins the ids of the same matched services with commas in row order, so ids 3 and 7 give
     * "3,7". The trailing comma is cut off, and no match gives an empty string.
     */
    public String getBoxIdStrs() {
        StringBuffer Ids = new StringBuffer();
        int i = 0;
        for (boolean hey : flags) {
            if (hey) {
                for (GameListBean.DataBean.OkamiGamesBean.AddedServiceListBean service : services) {
                    if (data.get(i).compareTo(service.getServiceName()) == 0) {
                        Ids.append(service.getId() + ",");
                    }
                }
            }
            i++;
        }
        if (Ids.length() == 0)
            return "";
        return Ids.substring(0, Ids.length() - 1).toString();
    }

    /**
     * Same walk as getBoxIdStrs, but it joins the matched service names, so a label matched by two
     * services appears twice.
     */
    public String getBoxNameStrs() {
        StringBuffer Ids = new StringBuffer();
        int i = 0;
        for (boolean hey : flags) {
            if (hey) {
                for (GameListBean.DataBean.OkamiGamesBean.AddedServiceListBean service : services) {
                    if (data.get(i).compareTo(service.getServiceName()) == 0) {
                        Ids.append(service.getServiceName() + ",");
                    }
                }
            }
            i++;
        }
        if (Ids.length() == 0)
            return "";

        return Ids.substring(0, Ids.length() - 1).toString();
    }

    @Override
    public AddedServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new AddedServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addedservice, parent, false));
    }

    @Override
    public void onBindViewHolder(final AddedServiceHolder holder, final int position) {
        // Always two decimals and at least one integer digit, so 7.5 formats as "7.50".
        DecimalFormat df = new DecimalFormat("######0.00");

        // Position 0 starts checked the first time it is bound, and the listener is told so that
        // totals include it. The border always follows the row's flag.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        if (position == 0 && !firstRowInited) {
            firstRowInited = true;
            flags[position] = true;
            listener.onClick();
        }
        UnitTo.setBorder(context, flags[position] ? R.color.color_e52d24 : R.color.color_eeeeee, "#ffffff", holder.body);
        holder.name.setText(data.get(position));
        // Fills tip and price from the reply entry whose service name equals this row's label.
        // Without a reply or a match, tip and price keep whatever this reused holder showed last.
        if (addMoneyInfo != null) {
            for (AddedMoneyBean.DataBean info : addMoneyInfo.getData()) {
                if (data.get(position).compareTo(info.getServiceName()) == 0) {
                    holder.name.setText(data.get(position));
                    holder.tip.setText(info.getDescription() + "");
                    // Model "0" treats the entry price as a share of PRICE: PRICE "50" times entry
                    // price "0.2" shows 10.00. Model "1" shows the entry price as is, and any
                    // other model leaves price untouched. Both cases parse with Double.valueOf, so
                    // text that isn't numeric throws.
                    switch (info.getCalculationModel()) {
                        case "0":
                            holder.price.setText(context.getString(R.string.string_yuan_s, df.format(Double.valueOf(PRICE) * Double.valueOf(info.getPrice()))));
                            break;
                        case "1":
                            holder.price.setText(context.getString(R.string.string_yuan_s, df.format(Double.valueOf(info.getPrice()))));
                            break;
                    }
                }
            }
        }

        // In beauty mode, the row with this fixed service label is re-checked and the listener is
        // called on every bind. Tapping it only shows a toast saying it can't be cancelled, so it
        // never unchecks. All other rows toggle as usual.
        if (isBeauty.compareTo("1") == 0) {
            if (data.get(position).compareTo("美女陪玩") == 0) {
                flags[position] = true;
                UnitTo.setBorder(context, R.color.color_e52d24, "#ffffff", holder.body);
                listener.onClick();
                holder.body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TwoS.show("指定美女大神下单,不可取消", 0);
                    }
                });

            } else {

                // A tap flips the flag at the position captured when this row was bound, repaints
                // the border to match, and then notifies the listener so the totals are read
                // again.
                holder.body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flags[position]) {
                            flags[position] = flags[position] ? false : true;
                            UnitTo.setBorder(context, R.color.color_eeeeee, "#ffffff", holder.body);
                        } else {
                            flags[position] = true;
                            UnitTo.setBorder(context, R.color.color_e52d24, "#ffffff", holder.body);
                        }
                        listener.onClick();
                    }
                });


            }


        } else {
            // The same toggle applies to every row when beauty mode is off.
            holder.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flags[position]) {
                        flags[position] = flags[position] ? false : true;
                        UnitTo.setBorder(context, R.color.color_eeeeee, "#ffffff", holder.body);
                    } else {
                        flags[position] = true;
                        UnitTo.setBorder(context, R.color.color_e52d24, "#ffffff", holder.body);
                    }
                    listener.onClick();
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class AddedServiceHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_nameStr)
        TextView name;
        @InjectView(R.id.item_tipStr)
        TextView tip;
        @InjectView(R.id.item_priceStr)
        TextView price;
        @InjectView(R.id.item_body)
        LinearLayout body;

        public AddedServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * Called with no arguments after each change to flags; the receiver reads the selection back
     * through the getBox methods.
     */
    public interface onItemClickListener {
        void onClick();
    }

    /*获取加钱数据*/
    public void getAddedMoney(String GAME_ID, String DRIVE_TYPE) {
        // Posts the saved token, the game id, and the drive type as "pattern", with the request
        // tagged by context.
        String token = SharePreferenUtils.getString("token");
        OkHttpNewUtils.newPost().url(Urls.GET_ADDED).tag(context)
                .addParams("token", token)
                .addParams("gameId", GAME_ID)
                .addParams("pattern", DRIVE_TYPE)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Only a reply containing "success" anywhere is parsed. On error or any other
                // reply, addMoneyInfo stays as it was. A success rebinds every row so the tips and
                // prices appear.
                if (response.contains("success")) {
                    addMoneyInfo = JSONObject.parseObject(response, AddedMoneyBean.class);
                    notifyDataSetChanged();
                }

            }
        });
    }

}
