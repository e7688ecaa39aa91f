/*
 * Shows the items from the bagList response as pages of eight in a ViewPager, with one dot per
 * page marking the current page, and the class is a BaseFragment despite its name. Each onResume
 * checks the stored token: with one it sends the request built by getRequestURL and
 * getRequestParams, and without one it shows a not-logged-in message and hides the pager and dots.
 * onRequestSuccessful then rebuilds the item list, the total count, the dots and the page
 * fragments from the response. Tapping the login area opens LoginActivity while no token is
 * stored.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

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

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian.GiftFragmentMine;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.FragmentGiftMineAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.MineGiftBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropActivity extends BaseFragment
{
    /**
     * Holds the total from the last response's sumGiftNumber; being public and static, it is
     * shared by every instance and readable from elsewhere without a reference.
     */
    public static int sumGiftNumber = 0;

    @InjectView(R.id.viewPagerMine)
    ViewPager viewPager;
    @InjectView(R.id.lineLayout_prop_dot)
    LinearLayout lineLayout_dot;
    @InjectView(R.id.tv_prop_nodata)
    TextView tv_prop_nodata;
    @InjectView(R.id.tv_prop_number)
    TextView tv_prop_number;

    /**
     * mDatas holds the parsed items, mDots the indicator views in page order, fragmentList one
     * fragment per page and dataList the eight-item groups; all are rebuilt on each successful
     * response.
     */
    private List<MineGiftBean> mDatas = new ArrayList<>();
    private List<View> mDots;
    private List<GiftFragmentMine> fragmentList = new ArrayList<>();
    private List<List<MineGiftBean>> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.fragment_gift_prop);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A null or empty token counts as logged out. The request is sent again on every resume,
        // so returning from LoginActivity loads the list.
        if (!TextUtils.isEmpty(UnitTo.getToken(getActivity())))
        {
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
            // The empty-inventory text is set now but is shown only if the response holds no
            // items.
            tv_prop_nodata.setText("您的道具库中还没有道具");
        }
        else
        {
            tv_prop_nodata.setText("您还未登录...");
            viewPager.setVisibility(View.GONE);
            lineLayout_dot.setVisibility(View.GONE);
            tv_prop_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将list按每组n个元素分组,主要通过偏移量来实现的
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {

        // Returns null rather than an empty list for null or empty input or n <= 0. Example: 20
        // items with n = 8 give size = 20/8 + 1 = 3 groups holding indexes 0-7, 8-15 and 16-19,
        // and the j < sourceSize check stops the last group at the list's end.
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<T>> result = new ArrayList<List<T>>();
        int sourceSize = source.size();
        int size = (source.size() / n) + 1;
        for (int i = 0; i < size; i++) {
            List<T> subset = new ArrayList<T>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                if (j < sourceSize) {
                    subset.add(source.get(j));
                }
            }
            result.add(subset);
        }
        return result;
    }


    @Override
    public void onRequestSuccessful(Result r)
    {
        super.onRequestSuccessful(r);
        // 判断访问地址
        if(getRequestURL().equals(r.getUrl()))
        {
            // Clearing first matters because onResume requests again each time; without it items,
            // fragments and dots would pile up across resumes.
            mDatas.clear();
            fragmentList.clear();
            lineLayout_dot.removeAllViews();
            mDatas.addAll(JsonUtil.fromJsonList(r.getResult().get("bagList").toString(), MineGiftBean.class));
            // The total is shown as the server sends it, not counted from mDatas.
            sumGiftNumber = r.getResult().get("sumGiftNumber").getAsInt();
            tv_prop_number.setText(sumGiftNumber + "");
            if (mDatas.size() == 0)
            {
                tv_prop_nodata.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                lineLayout_dot.setVisibility(View.GONE);
            }
            else
            {
                viewPager.setVisibility(View.VISIBLE);
                tv_prop_nodata.setVisibility(View.GONE);
                lineLayout_dot.setVisibility(View.VISIBLE);
            }

            int number;
            // The page count is the ceiling of items / 8: 20 items give 20/8 + 1 = 3, 16 give 2,
            // and 0 give 0, so an empty list adds no dots.
            if (mDatas.size() % 8 == 0)
            {
                number = mDatas.size() / 8;
            }
            else
            {
                number = mDatas.size() / 8 + 1;
            }
            mDots = addDots(lineLayout_dot, R.drawable.ic_reward_dot_unselected, number);
            // 获取8个数据一组的集合
            dataList = fixedGrouping(mDatas, 8);
            // 判断循环创建实例
            if(mDatas.size() > 8)
            {
                // With more than eight items page i gets group i, so 20 items make three pages of
                // 8, 8 and 4. Up to eight items, including none, make a single page from mDatas
                // itself.
                for (int i = 0; i < number; i ++)
                {
                    // 根据数据创建实例
                    GiftFragmentMine giftFragmentTwo = new GiftFragmentMine(getActivity(), dataList.get(i), tv_prop_number);
                    fragmentList.add(giftFragmentTwo);
                }
            }
            else
            {
                // 根据数据创建实例
                GiftFragmentMine giftFragmentTwo = new GiftFragmentMine(getActivity(), mDatas, tv_prop_number);
                fragmentList.add(giftFragmentTwo);
            }

            // 放入适配器
            viewPager.setAdapter(new FragmentGiftMineAdapter(getActivity().getSupportFragmentManager(), fragmentList));
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Marks only the dot whose index equals the page position as selected; mDots
                    // has one entry per page, so the indexes line up.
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
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Adds a 12 by 12 pixel dot with 8 pixel side margins to linearLayout. It gives the dot a
     * fresh id from View.generateViewId and returns that id so the caller can look the view up
     * again.
     */
    public int addDot(LinearLayout linearLayout, int backgount) {
        View view = new View(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = 12;
        params.height = 12;
        params.setMargins(8, 0, 8, 0);
        view.setLayoutParams(params);
        view.setBackgroundResource(backgount);
        view.setId(View.generateViewId());
        linearLayout.addView(view);
        return view.getId();
    }

    /**
     * 创建number个圆点，第一个为选中样式
     */
    public List<View> addDots(LinearLayout linearLayout, int backgount, int number) {
        // The first dot gets the selected drawable so the indicator matches page 0 before any page
        // change, and the rest use backgount. Each dot is found again by id through the activity,
        // so the dot row must already be in the activity's view hierarchy.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            int id;
            if (i == 0) {
                id = addDot(linearLayout, R.drawable.ease_dot_emojicon_selected);
            } else {
                id = addDot(linearLayout, backgount);
            }
            views.add(getActivity().findViewById(id));
        }
        return views;
    }


    @Override
    public String getRequestURL()
    {
        return Urls.URL_POST_MINE_GIFT;
    }

    @Override
    public Map<String, Object> getRequestParams()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("port", "0");
        return params;
    }

    @Override
    @OnClick(R.id.ll_prop_login)
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.ll_prop_login:
                // Opens LoginActivity only while no token is stored; a tap while logged in does
                // nothing beyond super.onClick.
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity())))
                {
                    startActivity(new Intent().setClass(getActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
