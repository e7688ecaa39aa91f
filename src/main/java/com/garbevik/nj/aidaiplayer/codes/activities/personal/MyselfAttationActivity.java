/*
 * Shows the user's followed list, reloads on pull-down, loads more on pull-up, and lets a tapped
 * entry be unfollowed after a confirmation. InitData posts the token and paging fields on a pool
 * thread and hands the JSON to king. king's DoSwitch case 0 parses it and either builds a new
 * adapter or shows the empty placeholder. Refresh and load-more gestures reach the same path
 * through messages 1 and 2, and a confirmed unfollow in cancelCollect reloads the list. InitView
 * must create king before the first InitData call, since the pool thread posts to it.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.MyselfAttationAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.MyselfAttationBean;
import com.garbevik.nj.aidaiplayer.codes.bean.YuanLuTui;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MyOkHttpUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyselfAttationActivity extends BaseActivity {
    /**
     * These five fields are filled by MyselfAttationActivity$$ViewInjector.inject and set back to
     * null by its reset.
     */
    @InjectView(R.id.act_order_back_rl)
    RelativeLayout mBack;
    @InjectView(R.id.act_order_top_title_tv)
    TextView mTitle_tv;
    @InjectView(R.id.js_recycler)
    RecyclerView Main_List;
    @InjectView(R.id.refresh_tw)
    TwinklingRefreshLayout refresh;
    @InjectView(R.id.rl_no_attation)
    RelativeLayout rl_no_attation;//没有关注数据时显示的默认图
    /**
     * Holds the token read in InitView; each request in InitData reads the token again on its own.
     */
    private String string;
    private ArrayList<String> list = new ArrayList<>();
    private String NowStr = "";
    /**
     * Stays "1" in this code: load-more enlarges pageCount instead of moving to the next page, so
     * every request fetches the first pageCount entries.
     */
    private String page = "1";//当前页数
    /**
     * Starts at 10 and grows by 10 on each load-more, for example to pageSize 30 after two
     * pull-ups; a pull-down refresh does not reset it.
     */
    private int pageCount = 10;//每页数据条数
    public int PageSize = 0;
    MessageKing king;
    /**
     * Replaced by each successful reply and given to the new adapter; item clicks index into it,
     * so it always matches the rows shown.
     */
    private List<MyselfAttationBean.DataBean.DataListBean> dataList;//数据集
    MyselfAttationAdapter adapter;

    @Override
    public int SetView() {
        return R.layout.act_main_myself_attation;
    }

    @OnClick({R.id.act_order_back_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_order_back_rl:
                finish();
                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // onPageStart in onResume and onPageEnd in onPause bracket the time the screen is shown,
        // and the two page names must match for the span to be paired.
        TCAgent.onPageEnd(this, "我的关注");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的关注");
    }

    /**
     * Message 0 carries a JSON reply, or no object after a network error. Message 1 asks for a
     * reload, and message 2 asks for a reload with a larger page size.
     */
    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        try {
                            String json = (String) msg.obj;
                            MyselfAttationBean info = JSONObject.parseObject(json, MyselfAttationBean.class);
                            // A null parse result, such as the one for an empty message, or an
                            // empty result field skips every view change; only the finally block
                            // runs.
                            if (info != null && !StringUtils.isNullOrEmpty(info.getResult())) {
                                if ("success".equals(info.getResult())) {
                                    dataList = info.getData().getDataList();
                                    // A total of zero detaches any adapter from the RecyclerView,
                                    // hides the refresh layout and shows the placeholder instead.
                                    if (info.getData().getTotal()==0){
                                        Main_List.setAdapter(null);
                                        refresh.setVisibility(View.GONE);
                                        rl_no_attation.setVisibility(View.VISIBLE);
                                        if (adapter!=null){
                                            adapter.notifyDataSetChanged();
                                        }
                                    }else {
                                        refresh.setVisibility(View.VISIBLE);
                                        rl_no_attation.setVisibility(View.GONE);
                                        // A new adapter is built on every successful reply with
                                        // data and set on the list, replacing the previous one.
                                        adapter = new MyselfAttationAdapter(context, dataList, new MyselfAttationAdapter.MyselfAttationItemListener() {
                                            @Override
                                            public void onItemClick(int OkamiId) {
                                                // The click position is used as an index into
                                                // dataList, and the okamiId of that entry is what
                                                // the dialog offers to unfollow.
                                                showDialog(dataList.get(OkamiId).getOkamiId());
                                            }
                                        });
                                        Main_List.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The spinners are stopped whatever the result.
                            refresh.finishLoadmore();
                            refresh.finishRefreshing();
                        }
                        break;
                    case 1:
                        // A pull-down refresh reloads with the current pageCount, so after
                        // load-mores it still fetches the enlarged page.
                        InitData(NowStr);
                        break;
                    case 2:
                        pageCount = pageCount + 10;
                        InitData(NowStr);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The dialog is not cancelable, so back and outside taps do nothing and the user must pick a
     * button; only the positive button calls cancelCollect.
     */
    private void showDialog(final String okamiId) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否取消关注该大神？").
                setCancelable(false).
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelCollect(okamiId);
                    }
                }).
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).
                show();
    }

    /**
     * The argument carries an entry's okamiId, sent as the okamiId field; the SerializeCallback
     * parses the reply into YuanLuTui before onResponse sees it.
     */
    public void cancelCollect(String videoId) {
        LogUtils.i("videoId" + videoId);
        String token = SharePreferenUtils.getString(context, "token", "");
        OkHttpNewUtils.newPost().url(Urls.CancelAttation)
                .addParams("token", token).addParams("accessSystem", "1").addParams("okamiId", videoId).addParams("currentVersion", "2.0")
                .tag(this).build().execute(new SerializeCallback<YuanLuTui>(new JsonSerializator()) {

            @Override
            public void onError(Call call, Exception e) {
                UIUtils.showToast("取消失败", context);

            }

            @Override
            public void onResponse(YuanLuTui response) {
                // A null reply or an empty result shows nothing; a result other than "success"
                // shows the failure toast.
                if (response != null && !StringUtils.isNullOrEmpty(response.result)) {
                    if (!"success".equals(response.result)) {
                        UIUtils.showToast("取消失败", context);
                    } else {
                        // The list reloads and the success toast shows only when data is also
                        // "success"; with result "success" and any other data nothing happens.
                        if ("success".equals(response.data)) {
                            InitData(NowStr);
                            UIUtils.showToast("取消成功", context);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void InitView() {
        mTitle_tv.setText("我的关注");
        initKing();
        // string keeps the token, while InitData reads the token again on each request.
        string = SharePreferenUtils.getString(context, "token", "");
        InitData(NowStr);
        Main_List.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Gestures only post messages; the reload itself starts from DoSwitch.
                king.sendEmptyMessage(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                king.sendEmptyMessage(2);
            }
        });
        // The header shows a loading image and text that follows the pull: while the fraction is
        // under 1.0 it shows the pull text, and past 1.0 it shows the release text.
        refresh.setHeaderView(new IHeaderView() {
            View view;
            TextView txt;
            String pullDownStr = "下拉刷新";
            String releaseRefreshStr = "释放刷新";
            String refreshingStr = "正在加载...";
            int GONE = View.GONE;
            int VISIBLE = View.VISIBLE;

            @Override
            public View getView() {
                // The view is inflated again on each getView call, and the callbacks below update
                // the view and txt fields set here.
                view = View.inflate(context, R.layout.item_head_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.head_iv);
                txt = (TextView) view.findViewById(R.id.head_text);
                try {
                    // An exception from starting the image load is printed, and the header view is
                    // still returned.
                    Glide.with(context).load(R.drawable.logoloading).into(img);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            }

            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
                //正在下拉
                view.setVisibility(View.VISIBLE);
                // At a fraction of exactly 1.0 neither branch runs, so the previous text stays.
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
                if (fraction > 1.0f) {
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                //释放刷新
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                //开始动画
                txt.setText(refreshingStr);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onFinish(OnAnimEndListener animEndListener) {
                // The end listener is called at once, so the header finishes without a closing
                // animation of its own.
                animEndListener.onAnimEnd();
            }

            @Override
            public void reset() {
            }
        });
        // The footer mirrors the header for pull-up: the same image, the same 1.0 fraction
        // threshold, and pull or release text.
        refresh.setBottomView(new IBottomView() {
            View view;
            TextView txt;
            String pullDownStr = "上拉刷新";
            String releaseRefreshStr = "释放刷新";
            String refreshingStr = "正在加载...";
            int GONE = View.GONE;
            int VISIBLE = View.VISIBLE;

            @Override
            public View getView() {
                view = View.inflate(context, R.layout.item_bottom_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.bottom_iv);
                try {
                    Glide.with(context).load(R.drawable.logoloading).into(img);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                txt = (TextView) view.findViewById(R.id.bottom_text);
                return view;
            }

            @Override
            public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
                view.setVisibility(View.VISIBLE);
                if (fraction < 1.0f) {
                    txt.setText(pullDownStr);
                }
                if (fraction > 1.0f) {
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void startAnim(float maxBottomHeight, float bottomHeight) {
                //开始动画
                txt.setText(refreshingStr);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
                //释放刷新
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

    @Override
    public void BeforeEndView() {
        // Drops every message still queued on king when the screen ends, so no pending reply or
        // reload request is handled after this point.
        king.removeCallbacksAndMessages(null);
    }

    //数据请求
    private void InitData(final String month) {
        // The post runs and blocks on a pool thread; its result is handed to king as message 0, so
        // DoSwitch does the view changes.
        pool.submit(new Runnable() {
            @Override
            public void run() {
                //获取token
                String token = SharePreferenUtils.getString(context, "token", "");
                //获取提交参数
                FormBody body = new FormBody.Builder().
                        add("token", token).add("pageNo", page).
                        add("pageSize", "" + pageCount).add("accessSystem", "1").add("currentVersion", "2.0").build();
                LogUtils.i("我看看"+"  token");
                String URL = Urls.URL_POST_GodList_Attaction;
                //开始提交网络请求
                try {
                    String json = MyOkHttpUtil.getInstance().Post(URL, body);
                    Log.i("tag", "this:" + json);
                    // Only replies longer than 25 characters are passed on; a null, empty or
                    // shorter reply sends no message at all.
                    if (json != null && json.compareTo("") != 0 && json.length() > 25) {
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = json;
                        king.sendMessage(msg);
                    }
                } catch (IOException e) {
                    // A network error is logged, and an empty message lets the screen stop its spinners.
                    e.printStackTrace();
                    king.sendEmptyMessage(0);
                }
            }
        });
    }
}
