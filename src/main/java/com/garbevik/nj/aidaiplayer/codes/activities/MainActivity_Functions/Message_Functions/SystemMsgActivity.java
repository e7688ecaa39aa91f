/*
 * Shows a paged list of system messages fetched by POST, with pull-to-refresh and
 * pull-to-load-more. InitView wires the views, the handler and the refresh listeners, then makes
 * the first request. InitData posts pageNo on a background pool and sends the JSON or a failure to
 * the MessageKing handler, which builds the adapter or ends the refresh indicators. pageNo is
 * shared by the listeners, the handler and the worker, and the worker reads it when the task runs,
 * not when it is submitted.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SysMsgAI;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.SystemMsgBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.MyOkHttpUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.RecyclerLine;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;

import java.io.IOException;

import okhttp3.FormBody;

public class SystemMsgActivity extends BaseActivity {
    /**
     * Page sent as pageNo: it starts at 1, goes back to 1 on pull-down, and is raised by one per
     * load-more through handler case 2.
     */
    private int pageNo = 1;
    @InjectView(R.id.sys_main_listview)
    RecyclerView Main_List;
    private SysMsgAI adapter;




    @InjectView(R.id.refresh_tw_msg)
    TwinklingRefreshLayout refresh;


    MessageKing king;
    private void initKing() {
        // Cases the handler accepts: 0 carries the response JSON in msg.obj, 1 re-requests the
        // current page, 2 advances the page and then requests it, and 3 only ends both refresh
        // indicators after a failed request.
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        String temp = (String) msg.obj;
                        SystemMsgBean info = JSONObject.parseObject(temp, SystemMsgBean.class);
                        // Each response gets a new adapter built from that response's data list,
                        // set on the list in place of any previous one.
                        adapter = new SysMsgAI(info.getDataList(), context);
                        Main_List.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Both indicators are ended whichever gesture started the request, because
                        // the handler does not track which one is running.
                        refresh.finishRefreshing();
                        refresh.finishLoadmore();
                        break;
                    case 1:
                        InitData();
                        break;
                    case 2://加载下一页
                        pageNo += 1;
                        InitData();
                        break;
                    case 3:
                        refresh.finishRefreshing();
                        refresh.finishLoadmore();
                        break;
                }
            }
        };
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * initKing has to run first, because the first InitData below posts its result to king from
     * another thread and the load-more listener also sends to it.
     */
    public void InitView() {
        initKing();
        RelativeLayout rl_id_system_back = (RelativeLayout) findViewById(R.id.rl_id_system_back);
        rl_id_system_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Main_List.setLayoutManager(new LinearLayoutManager(context));
        Main_List.addItemDecoration(new RecyclerLine(20));
        InitData();

        // Pull-down resets pageNo to 1 before requesting, while load-more defers to handler case
        // 2, which raises pageNo on the handler's thread.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                InitData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // the handler advances the page
                king.sendEmptyMessage(2);
            }
        });
        // The header's txt and view are assigned in getView, so the pulling and animation
        // callbacks below depend on getView having run before them.
        refresh.setHeaderView(new IHeaderView() {

            TextView txt;
            View view;
            String pullDownStr = "下拉刷新";
            String releaseRefreshStr = "释放刷新";
            String refreshingStr = "正在加载...";
            int GONE = android.view.View.GONE;
            int VISIBLE = android.view.View.VISIBLE;

            @Override
            public View getView() {
                view = View.inflate(context, R.layout.item_head_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.head_iv);
                txt = (TextView) view.findViewById(R.id.head_text);
                // A failure loading the GIF is caught and ignored, so the header view is still
                // returned, just without the animation.
                try {
                    Glide.with(context).load(R.drawable.logoloading).asGif().into(img);
                } catch (Exception e) {
                }
                return view;
            }

            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(android.view.View.VISIBLE);
                // A fraction below 1.0 shows the pull-down prompt and one above 1.0 shows the
                // release prompt; at exactly 1.0 neither branch runs and the text stays as it was.
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
                if (fraction > 1.0f) {
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                // Only a release that falls back below 1.0 resets the prompt; at or above 1.0 the
                // text is left for startAnim to replace.
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(android.view.View.VISIBLE);

            }

            @Override
            public void onFinish(OnAnimEndListener animEndListener) {
                // Reports the end animation as finished at once, so the layout completes its
                // finish without waiting on this header.
                animEndListener.onAnimEnd();

            }

            @Override
            public void reset() {

            }
        });
        // Mirrors the header: txt and view come from getView, the prompts switch around a fraction
        // of 1.0 in the same way, and onFinish does nothing here.
        refresh.setBottomView(new IBottomView() {
            TextView txt;
            View view;
            String pullDownStr = "上拉刷新";
            String releaseRefreshStr = "释放刷新";
            String refreshingStr = "正在加载...";
            int GONE = android.view.View.GONE;
            int VISIBLE = android.view.View.VISIBLE;

            @Override
            public View getView() {
                view = View.inflate(context, R.layout.item_bottom_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.bottom_iv);
                try {
                    // Unlike the header's load, DiskCacheStrategy.SOURCE keeps the GIF's source
                    // data on disk; failures are likewise ignored.
                    Glide.with(context).load(R.drawable.logoloading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img);
                } catch (Exception e) {
                }
                txt = (TextView) view.findViewById(R.id.bottom_text);
                return view;
            }

            @Override
            public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
                view.setVisibility(android.view.View.VISIBLE);
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
                if (fraction > 1.0f) {
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void startAnim(float maxBottomHeight, float bottomHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(android.view.View.VISIBLE);

            }

            @Override
            public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void reset() {

            }
        });
    }


    private void InitData() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // pageNo is read when the task runs on the pool, so any change made to it before
                // then is the value that gets sent.
                FormBody body = new FormBody.Builder()
                        .add("pageNo", pageNo + "")
                        .add("pageSize", "10")
                        .add("type", "1")
                        .build();

                String URL = Urls.system_message;
                try {
                    // A successful post becomes handler case 0 with the raw JSON; an IOException
                    // becomes case 3, which only ends the indicators and leaves the current list
                    // in place.
                    String json = MyOkHttpUtil.getInstance().Post(URL, body);
                    Log.i("tag", "json]]" + json);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = json;
                    king.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    king.sendEmptyMessage(3);
                }
            }
        });
    }

    @Override
    public int SetView() {
        return R.layout.act_main_fra_message_act_sysmsg;
    }

    @Override
    public void BeforeEndView() {
        // Passes the handler to DataSafe.recycleKing in this end-of-view hook.
        DataSafe.recycleKing(king);
    }

}
