/*
 * Shows one user's videos, chosen by the okamiId intent extra, in a two-column staggered grid that
 * loads more items on demand. Every request asks for page 1 with a growing page size, and each
 * successful reply with items replaces the whole adapter list, so mCurrentCounter tracks the
 * number of items held. TOTAL_COUNTER, taken from the reply, decides when requestData stops
 * requesting and marks the end of the list. Network errors go through the king handler, which ends
 * the loading state and installs a reload callback that calls requestData again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.content.Context;
import android.os.Message;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.hyphenate.easeui.ListBaseAdapter;
import com.hyphenate.easeui.SuperViewHolder;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.AceOkamiVideoOutPutBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;

import java.util.List;

import okhttp3.Call;

public class OkamiVideoAllActivity extends BaseActivity {

    @InjectView(R.id.back_ll)
    LinearLayout back_ll;

    /**
     * Handler for the error path. It is built in initKing before any request starts, since onError
     * dereferences it.
     */
    MessageKing king;
    private String okamiId;

    /**
     * Upper bound used before any reply arrives; the first successful reply with items overwrites
     * it with the server's total.
     */
    private int TOTAL_COUNTER = 34;
    /**
     * Step by which each further request grows the page size, and also the count passed to
     * refreshComplete.
     */
    private int REQUEST_COUNT = 20;
    private int mCurrentCounter = 0;
    private LRecyclerView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private boolean isRefresh = false;
    /**
     * Tells the first request (0) apart from later ones. It becomes 1 after the first call and is
     * never reset, not even on refresh.
     */
    private int requsetNum = 0;


    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                // Case -3 comes from onError. It ends the loading state with REQUEST_COUNT,
                // redraws the list and registers a reload callback that calls requestData.
                switch (msg.what) {
                    case -3:
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                        notifyDataSetChanged();
                        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                            @Override
                            public void reload() {
                                requestData();
                            }
                        });
                        break;
                }
            }
        };
    }

    @Override
    public void InitView() {
        // Read before the first request because it is sent as the userId parameter; a missing
        // extra leaves it null.
        okamiId = getIntent().getStringExtra("okamiId");
        initKing();

        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        mDataAdapter = new DataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the counter and emptying the adapter makes the next request ask for 0
                // + 20 = 20 items. This happens because requsetNum is already 1, so requestData
                // takes its second branch.
                mCurrentCounter = 0;
                mDataAdapter.clear();
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });

        requestData();
    }

    private void requestData() {
        // Trace with a server total of 34. The first call asks for 20 and the reply fills 20
        // items. A load-more asks for 20 + 20 = 40 and gets 34. The next load-more finds 34 < 34
        // false and marks the end.
        if (requsetNum == 0) {
            requestCommentList(20);
            requsetNum++;
        } else {
            if (mCurrentCounter < TOTAL_COUNTER) {
                // loading more
                requestCommentList(mCurrentCounter + REQUEST_COUNT);
            } else {
                // the end
                mRecyclerView.setNoMore(true);
            }
        }
    }

    /**
     * pageNo is fixed at 1 and only pageSize grows, so each call fetches again every item already
     * shown plus up to one more step.
     */
    private void requestCommentList(int pageSize) {
        OkHttpNewUtils
                .newPost()
                .url(Urls.URL_FIND_OKAMI_VIDEO)
                .addParams("token", SharePreferenUtils.getString(OkamiVideoAllActivity.this, "token", ""))
                .addParams("accessSystem", "1")
                .addParams("currentVersion", ExtendUtil.getSeverVersion())
                .addParams("pageNo", "1")
                .addParams("pageSize", pageSize + "")
                .addParams("userId", okamiId)
                .tag(this).build()
                .execute(new SerializeCallback<AceOkamiVideoOutPutBean>(new JsonSerializator()) {
                    @Override
                    public void onResponse(AceOkamiVideoOutPutBean response) {
                        // Only a non-null reply with result "success" and a non-empty list changes
                        // state. Other replies leave the list and the loading footer as they were.
                        if (response != null && response.data != null && !StringUtils.isNullOrEmpty(response.result) && response.result.equals("success")) {
                            if (response.data.dataList != null && !response.data.dataList.isEmpty()) {
                                // NumberUtil.getInteger turns the server's total into the bound
                                // that requestData compares mCurrentCounter against.
                                TOTAL_COUNTER = NumberUtil.getInteger(response.data.total);
                                addItems(response.data.dataList);
                                mRecyclerView.refreshComplete(REQUEST_COUNT);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        king.sendEmptyMessage(-3);
                    }
                });
    }

    @Override
    public int SetView() {
        return R.layout.act_okami_all_video;
    }

    private void addItems(List<AceOkamiVideoOutPutBean.AceOkamiVideoPutData.AceOkamiVideoPutItem> list) {
        // The adapter is emptied first because each reply already holds every earlier item from
        // page 1; appending instead would duplicate them.
        mDataAdapter.clear();
        mDataAdapter.addAll(list);
        mCurrentCounter = mDataAdapter.getItemCount();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void BeforeEndView() {
        // Hands the handler to DataSafe.recycleKing when the view ends.
        DataSafe.recycleKing(king);
    }

    private class DataAdapter extends ListBaseAdapter<AceOkamiVideoOutPutBean.AceOkamiVideoPutData.AceOkamiVideoPutItem> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_aceonecontent;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // Titles longer than 10 characters are cut to their first 9 plus "...", so a
            // 12-character title shows as 12 characters. title must be non-null, since its length
            // is read.
            final AceOkamiVideoOutPutBean.AceOkamiVideoPutData.AceOkamiVideoPutItem info = mDataList.get(position);
            String titleString = info.title;
            if (titleString.length() > 10) {
                titleString = titleString.substring(0, 9) + "...";
            }

            final LinearLayout body = holder.getView(R.id.AceOneContent_body);
            final ImageView iv = holder.getView(R.id.AceOneContent_iv);
            final TextView title = holder.getView(R.id.AceOneContent_title);
            final TextView see = holder.getView(R.id.AceOneContent_see);
            final TextView commit = holder.getView(R.id.AceOneContent_commit);
            final TextView user = holder.getView(R.id.AceOneContent_user);

            // Concatenating with "" turns numeric and null fields into text; a null shows as
            // "null".
            title.setText("" + titleString);
            see.setText("" + info.browser);
            commit.setText("" + info.commentNum);
            user.setText("" + info.author);

            try {
                // Loads coverPic with the def_video placeholder, no disk cache, no animation and
                // GlideRoundTransform with 2. Any exception while setting up the load is
                // swallowed, leaving the image view unchanged.
                Glide.with(OkamiVideoAllActivity.this.context).
                        load(info.coverPic)
                        .placeholder(R.mipmap.def_video)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .transform(new GlideRoundTransform(OkamiVideoAllActivity.this.context, 2))
                        .into(iv);
            } catch (Exception e) {
            }

            body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
