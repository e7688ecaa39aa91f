/*
 * Full-screen, centered pop that counts seconds upward while waiting for aces and then lets the
 * user pick one from a list. The constructor builds the views, registers this class with the
 * SelectedAceAdapter as its ChooseListener, and starts the handler's once-a-second tick.
 * chooseList swaps the timer area for the list and appends each incoming ace. A tap on an ace
 * comes back through chooseItem to chooseOkami, which posts the order id and ace id; on a
 * non-empty result it notifies the ChooseSuccessListener and closes. chooseBz is "1" once a list
 * has been shown and is cleared on success or when the pop is toggled off.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SelectedAceAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessagChooseAce;
import com.garbevik.nj.aidaiplayer.codes.bean.FindOneVideoOutPutBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

import okhttp3.Call;

/**
 * 用户主动点击 全部达人、名单
 */

public class AceDetailOrderTimeDownPop extends PopupWindow implements
        SelectedAceAdapter.ChooseListener {
    private Context context;
    private View conentView;

    /**
     * 计时显示控件
     */
    private TextView cut_time_tv;
    /**
     * 选单的列表
     */
    private ListView listView;
    /**
     * Public and shared: chooseList adds to its mDataList directly, and the adapter calls
     * chooseItem on this pop when an ace is tapped.
     */
    public SelectedAceAdapter adapter;
    private LinearLayout time_cut_down_ll, choose_list_ll;

    /**
     * 订单id
     */
    public String orderId;

    /**
     * 是不是选单
     */
    public String chooseBz;

    public interface ChooseSuccessListener {
        /**
         * 指定达人成功
         */
        void chooseAceSuccess();
    }

    /**
     * The success branch in chooseOkami runs only when this is non-null; with null, no toast,
     * callback or dismiss happens even on a good response.
     */
    private ChooseSuccessListener chooseListener;

    public AceDetailOrderTimeDownPop(Context context, String orderId,
                                     ChooseSuccessListener listener) {
        this.context = context;
        this.orderId = orderId;
        this.chooseListener = listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_ace_detail_order_time_down,
                null);
        time_cut_down_ll = (LinearLayout) conentView
                .findViewById(R.id.time_cut_down_ll);
        choose_list_ll = (LinearLayout) conentView
                .findViewById(R.id.choose_list_ll);
        cut_time_tv = (TextView) conentView.findViewById(R.id.cut_time_tv);
        listView = (ListView) conentView.findViewById(R.id.list);
        adapter = new SelectedAceAdapter(context);
        adapter.setChooseListener(this);
        listView.setAdapter(adapter);

        // The first tick carries 1, so one second after construction the label reads "1S", then
        // "2S" a second later, and so on. The count starts when the pop is built, not when it is
        // shown. handler is a field initializer, so it already exists here even though it is
        // declared further down.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = 1;
        handler.sendMessageDelayed(msg, 1000);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

    }

    @Override
    public void chooseItem(String okamiId) {
        chooseOkami(okamiId);
    }

    /**
     * Called once per incoming ace, and each call appends rather than replaces, so three calls
     * leave three rows. The timer area is only hidden; the handler keeps ticking underneath.
     */
    public void chooseList(EventMessagChooseAce data) {
        time_cut_down_ll.setVisibility(View.GONE);
        choose_list_ll.setVisibility(View.VISIBLE);
        adapter.mDataList.add(data);
        adapter.setDataList(adapter.mDataList);
        chooseBz = "1";
    }

    /**
     * 达人接单
     *
     * @param okamiId 达人id
     */
    public void chooseOkami(final String okamiId) {
        // onError is empty, so on a failed request nothing changes: the list stays open and the
        // user can tap another ace.
        OkHttpNewUtils.newPost().url(Urls.URL_CHOOSEOKAMI)
                .addParams("token", SharePreferenUtils.getString(context, "token", ""))
                .addParams("accessSystem", "1")
                .addParams("currentVersion", ExtendUtil.getSeverVersion())
                .addParams("ORDER_ID", orderId).addParams("okamiId", okamiId)
                .tag(this)
                .build()
                .execute(
                        new SerializeCallback<FindOneVideoOutPutBean>(
                                new JsonSerializator()) {
                            @Override
                            public void onError(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(
                                    FindOneVideoOutPutBean response) {
                                // A response counts as accepted only when it parsed to a non-null
                                // bean whose result string is non-empty; anything else leaves the
                                // pop open.
                                if (response != null && !StringUtils.isNullOrEmpty(response.result)) {
                                    if (chooseListener != null) {
                                        UIUtils.showToast("大神已接单", context);
                                        chooseListener.chooseAceSuccess();
                                        chooseBz = "";
                                        dismiss();
                                    }
                                }
                            }
                        }
                );
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            // Closing through the toggle also resets chooseBz, matching the reset done after a
            // successful choice.
            chooseBz = "";
            this.dismiss();
        }
    }

    /**
     * 每秒把计时加一并刷新显示
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The count ends with its screen, which it would otherwise keep alive.
                    if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                        break;
                    }
                    // msg.obj holds the seconds count as a boxed Integer; the cast below depends
                    // on every tick message, including the first one, carrying an Integer.
                    cut_time_tv.setText(msg.obj + "S");
                    Message msgNew = new Message();
                    msgNew.what = 1;
                    msgNew.obj = ((Integer) msg.obj) + 1;
                    // Each tick queues the next one, so counting goes on while the screen lives.
                    sendMessageDelayed(msgNew, 1000);
                    break;
            }
        }
    };

}
