/*
 * Shows selectable gifts as pages of eight in a ViewPager with a row of dot indicators, along with
 * the user's 碎钻 balance. onActivityCreated requests the gift list, and it also requests the wallet
 * when a login token exists; a LoginEvent on the bus repeats the wallet request.
 * onRequestSuccessful tells the two replies apart by URL. The wallet reply updates the balance
 * text, and the first gift reply builds one GiftFragmentOne per page plus the dots that
 * onPageSelected recolors. The click handler sends users without a token to LoginActivity and
 * everyone else to CrushingActivity.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian.GiftFragmentOne;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.FragmentGiftSelectedAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.LoginEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class SelectedGiftListActivity extends BaseFragment {
    @InjectView(R.id.viewPagerSelected)
    ViewPager viewPager;//ViewPager
    @InjectView(R.id.lineLayout_dot)
    LinearLayout lineLayout_dot;//点动态生成的视图容器

    /**
     * Holds one dot per page, built by addDots; dot i matches ViewPager page i, which
     * onPageSelected relies on.
     */
    private List<View> mDots;

    @InjectView(R.id.tv_selected_nodata)
    TextView tv_selected_nodata;//没有数据的布局
    @InjectView(R.id.tv_selected_tv)
    TextView tv_selected_tv;
    /**
     * Filled by the first gift reply; once it is non-empty, later gift replies are ignored.
     */
    private List<GiftFragmentOneBean.DataBean> mDatas = new ArrayList<>();
    private List<GiftFragmentOne> fragmentList = new ArrayList<>();//存放fragment的集合
    /**
     * mDatas split into groups of eight by fixedGrouping; it is only indexed when there are more
     * than eight gifts.
     */
    private List<List<GiftFragmentOneBean.DataBean>> dataList = new ArrayList<>();
    private DecimalFormat df = new DecimalFormat("#####0.00");
    /**
     * Static, so the latest wallet balance is shared by every instance; it is shown through df, so
     * 3.5 displays as 3.50.
     */
    public static double brokenIntegral = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return init(R.layout.fragment_gift_selected);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //礼品列表接口
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        //碎钻数量
        if (!TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
            // The wallet needs a login token, so without one only the gift list is requested.
            getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
        }
        //RxBus
        BusProvider.getBus().register(this);
        // Each LoginEvent refetches the wallet, so the balance appears after login without
        // reloading the fragment; onDestroy removes this registration.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent absEvent) {
                //碎钻数量
                getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from calling into a destroyed fragment.
        BusProvider.getBus().unregister(this);
    }

    /**
     * 等分，不能整除的最后剩下的归为另一份
     *
     * @param source     源 list
     * @param crowdCount 每份的数量
     * @return 分组后的集合，参数无效时返回 null
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int crowdCount) {
        // Returns null rather than an empty list for null or empty input or a non-positive group
        // size.
        if (null == source || source.size() == 0 || crowdCount <= 0) {
            return null;
        }
        List<List<T>> result = new ArrayList<List<T>>();
        int remainder = source.size();// 元素总数
        // For example, 10 items with crowdCount 8 give number 2, so the groups hold items 0–7 and
        // 8–9; the j < remainder check skips indices past the end.
        int number = source.size() / crowdCount + 1;// 份数
        for (int i = 0; i < number; i++) {
            List<T> value = new ArrayList<T>();
            for (int j = i * crowdCount; j < (i + 1) * crowdCount; j++) {
                if (j < remainder) {
                    value.add(source.get(j));
                }
            }
            result.add(value);
        }

        return result;
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Both requests share this callback, so the reply URL decides the branch; brokenIntegral
        // is read from the result object as a double.
        if (Urls.GET_WALLET.equals(r.getUrl())) {
            brokenIntegral = r.getResult().get("brokenIntegral").getAsDouble();
            tv_selected_tv.setText("碎钻：" + df.format(brokenIntegral));
        } else if (getRequestURL().equals(r.getUrl())) {
            // A loaded list means the pages already exist, and rebuilding them would add fragments
            // and dots a second time.
            if (mDatas.size() > 0) {

            } else {
                mDatas.addAll(JsonUtil.fromJsonList(r.getResultArray().toString(), GiftFragmentOneBean.DataBean.class));

                if (mDatas.size() == 0) {//没有数据
                    tv_selected_nodata.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    lineLayout_dot.setVisibility(View.GONE);

                } else {
                    tv_selected_nodata.setVisibility(View.GONE);
                    lineLayout_dot.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                }
                int fragmentNumb = 0;
                // Rounds size/8 up, so 8 gifts give 1 page, 17 give 3, and 0 give no pages and no
                // dots.
                if (mDatas.size() % 8 == 0) {
                    fragmentNumb = mDatas.size() / 8;
                } else {
                    fragmentNumb = (mDatas.size() / 8) + 1;
                }
                //每8个分为一份
                dataList = fixedGrouping(mDatas, 8);
                //每个fragment对应一个小圆点
                mDots = addDots(lineLayout_dot, R.drawable.ic_reward_dot_unselected, fragmentNumb);
                // With eight or fewer gifts, one fragment takes the whole list; with zero gifts
                // this still adds one empty fragment behind the hidden pager.
                if (mDatas.size() > 8) {
                    for (int i = 0; i < fragmentNumb; i++) {
                        GiftFragmentOne giftFragmentTwo = new GiftFragmentOne(getActivity(), dataList.get(i), tv_selected_tv);
                        fragmentList.add(giftFragmentTwo);
                    }
                } else {
                    GiftFragmentOne giftFragmentTwo = new GiftFragmentOne(getActivity(), mDatas, tv_selected_tv);
                    fragmentList.add(giftFragmentTwo);
                }
                FragmentGiftSelectedAdapter adapter = new FragmentGiftSelectedAdapter(getActivity().getSupportFragmentManager(), fragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Highlights only the dot whose index equals the selected page and resets
                        // all the others.
                        for (int i = 0; i < mDots.size(); i++) {
                            if (position == i) {
                                mDots.get(i).setBackgroundResource(R.drawable.ic_reward_dot);
                            } else {
                                mDots.get(i).setBackgroundResource(R.drawable.ic_reward_dot_unselected);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Page 0 matches the first dot, which addDots already drew as selected.
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * 动态添加小圆点
     *
     * @param linearLayout 线性容器
     * @param backgount    小圆点点动态图片
     * @return 添加一个小圆点返回其相应的id
     */
    public int addDot(LinearLayout linearLayout, int backgount) {
        View dot = new View(getActivity());
        LinearLayout.LayoutParams DotParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The dot is a fixed 12 by 12 pixel view whatever sizes were passed to the constructor,
        // with 8 pixel side margins.
        DotParams.width = 12;
        DotParams.height = 12;
        //设置圆点的外边距
        DotParams.setMargins(8, 0, 8, 0);
        dot.setLayoutParams(DotParams);
        //设置圆点的背景选择器
        dot.setBackgroundResource(backgount);
        // The fresh id lets addDots find this view again through the activity.
        dot.setId(View.generateViewId());
        linearLayout.addView(dot);
        return dot.getId();

    }


    /**
     * 循环添加小圆点，动态生成
     *
     * @param linearLayout 线性容器
     * @param backgount    小圆点点动态图片
     * @param number       小圆点数量
     * @return 返回存放小圆点视图的集合
     */
    public List<View> addDots(LinearLayout linearLayout, int backgount, int number) {
        List<View> dots = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            //第一个默认选中
            int dotId;
            if (i == 0) {
                // The first dot always uses the selected drawable, whatever backgount is, to match
                // page 0.
                dotId = addDot(linearLayout, R.drawable.ic_reward_dot);
            } else {
                dotId = addDot(linearLayout, backgount);
            }
            // This lookup through the activity only finds the dot while the container is attached
            // to the activity's view hierarchy; otherwise null is stored.
            dots.add(getActivity().findViewById(dotId));

        }

        return dots;
    }


    @Override
    public String getRequestURL() {
        //礼品列表接口
        return Urls.URL_GET_ALL_GIFT;
    }


    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("giftType", "1");
        return map;
    }

    @OnClick(R.id.ll_selected_goto)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_selected_goto://马上去砸
                // An empty token means the user is not logged in, so they go to LoginActivity
                // instead of CrushingActivity.
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    Intent intent = new Intent();
                    startActivity(intent.setClass(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), CrushingActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
