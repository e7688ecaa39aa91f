/*
 * Full-window gift screen that pages through three gift and prop lists and plays an on-screen
 * combo animation for each gift given. It registers with the bus in initView and unregisters in
 * onDestroy. A GiftEvent puts the bean into rewardLayout, whose adapter decides the row's look,
 * count and animations, and then posts a GIVEGIFT request through a lazily built presenter. The
 * presenter also loads the wallet on each resume when a login token exists. One onClick handles
 * both the ButterKnife-bound views and the listeners set by hand, choosing pages, leaving, or
 * going to login or the wallet screens.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CrushingActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.HotGiftListActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.PropActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.SelectedGiftListActivity;
import com.garbevik.nj.aidaiplayer.codes.anim.AnimUtils;
import com.garbevik.nj.aidaiplayer.codes.anim.NumAnim;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct_Fragment;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GiftEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhangyf.gift.RewardLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardDialogFragment extends BAct_Fragment implements View.OnClickListener, IRequestCallBack {
    private String from= "";
    private ViewPager viewPager;
    private RelativeLayout bottom_gifts_ll;
    private DecimalFormat df = new DecimalFormat("######0.00");
    @InjectView(R.id.llgiftcontent)
    RewardLayout rewardLayout;
    @InjectView(R.id.tv_rewar_prop)
    TextView tv_rewar_prop;
    private SelectedGiftListActivity giftFragmentOne;
    private HotGiftListActivity giftFragmentTwo;
    private PropActivity propActivity;
    /**
     * Last gift bean received from the bus, the same object handed to rewardLayout.
     */
    private GiftFragmentOneBean.DataBean busDatas;
    /**
     * Read from the launching Intent in initView and sent as okamiId with each GIVEGIFT request.
     */
    private String okamiId;
    protected BaseHttpPresenter httpPresenter;
    @InjectView(R.id.frameLayout)
    FrameLayout frameLayout;

    @Override
    public void initView() {
        // Balanced by unregister in onDestroy, so the subscription does not outlive the screen.
        BusProvider.getBus().register(this);
        // The overlay shows only while the stored flag is true (default true). It is set false at
        // once, so it appears on the first opening only; a tap in onClick also hides it and writes
        // false.
        if (SPUtil.getBoolean("REWARD_GIFT", "REWARD_GIFT", true, this)) {
            frameLayout.setVisibility(View.VISIBLE);
            SPUtil.put("REWARD_GIFT","REWARD_GIFT",false,this);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
        BusProvider.getBus().subscribe(this, new RxBus.Callback<GiftEvent>() {

            @Override
            public void onEvent(GiftEvent absEvent) {
                // The bean goes into rewardLayout before the request, so the animation shows
                // without waiting for the server; a failure is reported later in onRequestFailed.
                busDatas = absEvent.mdatas;
                rewardLayout.put(busDatas);
                Map<String, Object> params = new HashMap<>();
                params.put("okamiId", okamiId);
                params.put("giftId", absEvent.mdatas.getTheGiftId());
                params.put("giftType", busDatas.getGiftType());
                getHttpPresenter().sendRequest(Urls.GIVEGIFT, params);
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager_gift_container);
        TextView title_remen = (TextView) findViewById(R.id.title_remen);
        TextView title_fuli = (TextView) findViewById(R.id.title_fuli);
        bottom_gifts_ll = (RelativeLayout) findViewById(R.id.bottom_gifts_ll);
        okamiId = getIntent().getStringExtra("okamiId");
        onRewardGift();
        List<Fragment> fragments = getFragments();
        AcoesMuscularesAdapter ama = new AcoesMuscularesAdapter(getSupportFragmentManager(),
                fragments);
        viewPager.setAdapter(ama);
        if ("two".equals(from)) {
            viewPager.setCurrentItem(0);
        }
        // With three pages, a limit of 3 keeps every page alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        bottom_gifts_ll.setOnClickListener(this);
        findViewById(R.id.balance_ll).setOnClickListener(this);
        title_fuli.setOnClickListener(this);
        title_remen.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index order follows getFragments: 0 lights title_remen, 1 title_fuli, 2
                // tv_rewar_prop; the other two go grey.
                if (position == 0) {
                    tv_rewar_prop.setTextColor(getResources().getColor(R.color.color_9A98A2));
                    title_fuli.setTextColor(getResources().getColor(R.color.color_9A98A2));
                    title_remen.setTextColor(getResources().getColor(R.color.white));
                } else if (1 == position) {
                    title_fuli.setTextColor(getResources().getColor(R.color.white));
                    title_remen.setTextColor(getResources().getColor(R.color.color_9A98A2));
                    tv_rewar_prop.setTextColor(getResources().getColor(R.color.color_9A98A2));
                } else {
                    tv_rewar_prop.setTextColor(getResources().getColor(R.color.white));
                    title_remen.setTextColor(getResources().getColor(R.color.color_9A98A2));
                    title_fuli.setTextColor(getResources().getColor(R.color.color_9A98A2));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Wallet data is refreshed each time the screen returns, but only for a logged-in user.
        if (!TextUtils.isEmpty(UnitTo.getToken(this))){
            getUserInfo();
        }
    }

    private void onRewardGift() {
        // The adapter tells rewardLayout how to build, update and animate a gift row for a
        // DataBean.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<GiftFragmentOneBean.DataBean>() {
            @Override
            public View onInit(View view, GiftFragmentOneBean.DataBean bean) {
                ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView giftNum = (TextView) view.findViewById(R.id.tv_gift_amount);
                TextView userName =  (TextView) view.findViewById(R.id.tv_user_name);
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/ImpactMTStd.otf");
                giftNum.setTypeface(typeFace);
                giftNum.setText(""+bean.getTheSendGiftSize());
                // The running count starts at the amount sent, so onUpdate can add later sends to
                // it.
                bean.setTheGiftCount(bean.getTheSendGiftSize());
                Glide.with(RewardDialogFragment.this).load(bean.getImg()).into(giftImage);
                userName.setText(bean.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(View view, GiftFragmentOneBean.DataBean bean, GiftFragmentOneBean.DataBean dataBean) {
                ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView giftNum = (TextView) view.findViewById(R.id.tv_gift_amount);
                // Adds this send to the stored count, e.g. a stored count of 5 plus 1 sent gives
                // 6, which is shown, pulsed with NumAnim and written back.
                int showNum = Integer.valueOf(bean.getTheGiftCount())+bean.getTheSendGiftSize();
                giftNum.setText("" + (showNum));
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/ImpactMTStd.otf");
                giftNum.setTypeface(typeFace);
                Glide.with(BaseApplication.getInstance()).load(bean.getImg()).into(giftImage);
                NumAnim anim = new NumAnim();
                anim.start(giftNum);
                bean.setTheGiftCount(showNum);
                // The refresh time and the view tag are updated, so the row carries the latest
                // bean.
                bean.setTheLatestRefreshTime(System.currentTimeMillis());
                view.setTag(bean);
                return view;
            }

            @Override
            public void onKickEnd(GiftFragmentOneBean.DataBean dataBean) {

            }

            @Override
            public void onComboEnd(GiftFragmentOneBean.DataBean dataBean) {
            }

            @Override
            public void addAnim(View view) {
                // The row slides in while the number stays hidden until the image's own
                // in-animation ends; then it reappears and the combo animation plays.
                final TextView textView = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView img = (ImageView) view.findViewById(R.id.iv_gift_img);
                Animation giftInAnim = AnimUtils.getInAnimation(RewardDialogFragment.this);
                Animation imgInAnim = AnimUtils.getInAnimation(RewardDialogFragment.this);
                final NumAnim comboAnim = new NumAnim();
                imgInAnim.setStartTime(500);
                imgInAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        textView.setVisibility(View.VISIBLE);
                        comboAnim.start(textView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.startAnimation(giftInAnim);
                img.startAnimation(imgInAnim);
            }

            @Override
            public AnimationSet outAnim() {
                AnimationSet animationSet = AnimUtils.getOutAnimation(RewardDialogFragment.this);
                return animationSet;
            }

            @Override
            public boolean checkUnique(GiftFragmentOneBean.DataBean o, GiftFragmentOneBean.DataBean t) {
                // Two beans count as the same row when both gift id and user id match.
                return o.getTheGiftId()== t.getTheGiftId()&&o.getTheUserId()==t.getTheUserId();
            }

            @Override
            public GiftFragmentOneBean.DataBean generateBean(GiftFragmentOneBean.DataBean bean) {
                GiftFragmentOneBean.DataBean dataBean = null;
                try {
                    // Hands the layout its own clone of the bean; if cloning throws, null is
                    // returned.
                    dataBean = (GiftFragmentOneBean.DataBean) bean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return dataBean;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the full screen width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int setLayout() {
        return R.layout.diaglog_fragment;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {

    }

    public BaseHttpPresenter getHttpPresenter() {
        // Created on first use only; this screen is passed both as context and as the
        // IRequestCallBack that receives results.
        if (httpPresenter == null) {
            httpPresenter = new BaseHttpPresenter(this, this);
        }
        return httpPresenter;
    }

    private List<Fragment> getFragments() {
        // List order sets the page indexes used by onPageSelected and onClick: hot list 0,
        // selected list 1, props 2.
        List<Fragment> fList = new ArrayList<>();
        giftFragmentOne = new SelectedGiftListActivity();
        giftFragmentTwo = new HotGiftListActivity();
        propActivity = new PropActivity();
        fList.add(giftFragmentTwo);
        fList.add(giftFragmentOne);
        fList.add(propActivity);
        return fList;
    }


    @Override
    public void onRequestFailed(Result r) {
        // A gift the server did not take is told, as its row is already shown.
        if (Urls.GIVEGIFT.equals(r.getUrl())) {
            Toast.makeText(this, r.getrMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestSuccessful(Result r) {

    }

    @Override
    public void onHttpResponse() {

    }

    public void getUserInfo() {
        try {
            if (StringUtils.isNullOrEmpty(ExtendUtil.getImei(this))) {
            }
        } catch (Exception e) {
        }
        // The wallet request carries no parameters.
        getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
    }

    class AcoesMuscularesAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;


        public AcoesMuscularesAdapter(FragmentManager fm,
                                      List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {


            // Pages are the fragment instances built in getFragments, returned by position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        BusProvider.getBus().unregister(this);
    }

    @Override
    @OnClick({R.id.tv_rewar_prop, R.id.frameLayout})
    public void onClick(View v) {
        // All click sources land here and are told apart by view id.
        switch (v.getId()) {
            case R.id.frameLayout:
                frameLayout.setVisibility(View.GONE);
                SPUtil.put("REWARD_GIFT","REWARD_GIFT",false,this);
                break;
            // A tap on the bottom area closes the screen.
            case R.id.bottom_gifts_ll:
                finish();
                break;
            case R.id.title_remen://热门
                viewPager.setCurrentItem(0);
                break;
            case R.id.title_fuli://福利
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_rewar_prop://道具
                viewPager.setCurrentItem(2);
                break;
            case R.id.balance_ll:
                // Without a token the user goes to login and this screen stays open.
                if (TextUtils.isEmpty(UnitTo.getToken(this))){
                    startActivity(new Intent().setClass(this,LoginActivity.class));
                    break;
                }
                // Page 0 opens the exchange screen and page 1 opens CrushingActivity; the screen
                // then closes for every page, page 2 included.
                if (viewPager.getCurrentItem() == 0) {//热门
                    GotoActivity.gotoExchange(this, "dashang", "4");
                } else if (viewPager.getCurrentItem() == 1) {//福利
                    Intent intent = new Intent(RewardDialogFragment.this, CrushingActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
