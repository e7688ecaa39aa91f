/*
 * Service-center screen that lists service information in a RecyclerView under a collapsible app
 * bar and flips notice titles in a marquee. initView calls init, which configures the list, the
 * scroll, touch and app-bar listeners, then creates an ImpServiceInfo helper and asks it for the
 * page data. The helper's gotServiceInfo callback parses the JSON into pageInfo, attaches a
 * ServiceCenterAI adapter and passes the notices to initMsgs. pageInfo stays null until that
 * callback runs, and the scroll listener reads it. The token-error and failure callbacks close the
 * screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ImpServiceInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SuggestPushTwo;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.adapter.ServiceCenterAI;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.bean.ServiceInfoBean;
import com.garbevik.nj.aidaiplayer.codes.listener.AppBarStateChangeListener;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.MarqueeItemText;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterAct extends BAct {
	@InjectView(R.id.serviceRecycler)
	RecyclerView recycler;// 服务信息列表
	@InjectView(R.id.serviceBackBtn)
	RelativeLayout back;// 返回

	@Override
	public void initView() {
		init();
	}

	@Override
	public int setLayout() {
		return R.layout.act_serviceinfo;
	}

	@Override
	public RecycleObj LastRecycler() {
		return null;
	}

	@Override
	public void beforeRecyler() {

	}

	/**
	 * Each of the four ids arrives here through the injector's debouncing listeners. An id that
	 * matches no case does nothing.
	 */
	@OnClick({ R.id.shadow, R.id.serviceBackBtn, R.id.moremsgbtn, R.id.okBtn })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.shadow:
			appBar.setExpanded(false, true);
			break;
		case R.id.serviceBackBtn:
			this.finish();
			break;
		case R.id.moremsgbtn:
			openAct(SuggestPushTwo.class);
			break;
		case R.id.okBtn:
			Chat.KeFu(context);
			break;
		}

	}

	LinearLayoutManager recyclerManager;
	ServiceCenterAI recyclerAdapter;
	ServiceInfoBean pageInfo;
	ImpServiceInfo helper;
	@InjectView(R.id.appBar)
	AppBarLayout appBar;
	AppBarStateChangeListener appBarListener;
	@InjectView(R.id.msgs)
	MarqueeView msgs;
	MarqueeFactory factory;
	@InjectView(R.id.banner)
	ImageView banner;
	@InjectView(R.id.expandedline)
	View bottomLine;
	@InjectView(R.id.collaline)
	View topLine;
	List<String> strs;
	@InjectView(R.id.shadow)
	RelativeLayout shadow;
	@InjectView(R.id.okBtn)
	TextView ok;

	private void initHelper() {
		helper = new ImpServiceInfo(new ImpServiceInfo.ServiceInfoListener() {
			@Override
			public void gotServiceInfo(String json) {
				// The adapter is created only after the data arrives, so the list has no adapter
				// until then.
				pageInfo = JSONObject.parseObject(json, ServiceInfoBean.class);
				recyclerAdapter = new ServiceCenterAI(pageInfo, ServiceCenterAct.this);
				recycler.setAdapter(recyclerAdapter);
				initMsgs(pageInfo.getData().getNoties());
			}
			@Override
			public void tokenError() {
				// The stored token is overwritten before the screen closes, so later reads of
				// "token" no longer return the old value.
				TwoS.show("\u767b\u5f55\u8fc7\u671f,\u8bf7\u91cd\u65b0\u767b\u9646", 0);
				SharePreferenUtils.SaveString("token", "");
				ServiceCenterAct.this.finish();
			}
			@Override
			public void failed() {
				TwoS.show("\u7f51\u7edc\u72b6\u51b5\u4e0d\u4f73\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002", 0);
				ServiceCenterAct.this.finish();
			}
		});
	}

	private void init() {
		try {

			// 初始化recycler
			recycler.setLayoutManager(recyclerManager = new LinearLayoutManager(context));
			recycler.addItemDecoration(new ItemSpaceTop(20));
			recycler.setFocusable(false);
			recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					// This check runs only when scrolling stops. If the first completely visible
					// item is position 0, the bar expands, and that case wins even when the whole
					// list fits on screen. Otherwise the bar collapses when the last completely
					// visible position equals the classify list size; for example, with 5 classify
					// entries it collapses when position 5 is fully visible.
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						int p_f = recyclerManager.findFirstCompletelyVisibleItemPosition();
						int p_l = recyclerManager.findLastCompletelyVisibleItemPosition();
						// 0位置，即第一个Item，是否滚动到了顶部
						if (p_f == 0) {
							appBar.setExpanded(true, true);
						} else if (p_l == pageInfo.getData().getClassify().size()) {
							appBar.setExpanded(false, true);
						}
					}
				}
			});

			// Returning true consumes the touch, so the view's normal touch handling, including
			// the injected click listener, does not run for shadow. Touching the shadow collapses
			// the bar with animation.
			shadow.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					boolean has = false;
					if (v.getId() == R.id.shadow) {
						has = true;
						appBar.setExpanded(false, true);
					}
					return has;
				}
			});
			// shadow is shown only when the bar reports EXPANDED and is hidden on COLLAPSED. Any
			// other state leaves its visibility as it was.
			appBar.addOnOffsetChangedListener(appBarListener = new AppBarStateChangeListener() {
				@Override
				public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
					switch (state) {
					case EXPANDED:
						shadow.setVisibility(View.VISIBLE);
						break;
					case COLLAPSED:
						shadow.setVisibility(View.GONE);
						break;
					}
				}
			});
		} catch (Exception e) {

		}
		// These two calls sit outside the try, so the data is still requested even if the view
		// setup above throws.
		initHelper();
		helper.getServiceInfo(context);
	}

	/**
	 * Titles are added in the same order as msg, so a holder's position indexes back into msg on
	 * click. The clicked notice's getInfoNum is sent as the string extra "id", which ServiceWebAct
	 * uses to build its page URL.
	 */
	private void initMsgs(List<ServiceInfoBean.DataBean.NotiesBean> msg) {
		try {
			factory = new MarqueeItemText(context);
			factory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener() {
				@Override
				public void onItemClickListener(MarqueeFactory.ViewHolder holder) {
					Intent ques = new Intent(ServiceCenterAct.this.context, ServiceWebAct.class);
					ques.putExtra("id", "" + msg.get(holder.position).getInfoNum());
					startActivity(ques);
				}
			});
			strs = new ArrayList<>();
			for (ServiceInfoBean.DataBean.NotiesBean m : msg) {
				strs.add(m.getInfoName());
			}
			factory.setData(strs);
			msgs.setMarqueeFactory(factory);
			msgs.startFlipping();
			// The interval is 3000 ms between flips, applied after flipping has already started.
			msgs.setInterval(3000);
		} catch (Exception e) {

		}

	}

}
