/*
 * Shows a four-page image carousel in a ViewPager, with four labels and four dots kept in step
 * with the current page. initView fills data with drawable ids, inflates one view per page and
 * configures the pager; MyPagerAdapter sets each page's image when the page is instantiated.
 * Swipes and label clicks both write indexPosition and call ChangeView, which turns every label
 * and dot off through defView and then highlights one. initView dereferences the injected fields,
 * so they must be bound before it runs.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * index 帮助页面
 */
public class IndexHelperAct extends BAct {
    /**
     * Drawable ids for the page images, indexed by page. getCount reads the size of this list
     * while instantiateItem indexes views by the same position, so the two lists must stay the
     * same length (four).
     */
    List<Integer> data;
    List<View> views;
    View v1, v2, v3, v4;
    @InjectView(R.id.help_t1_tv)
    TextView t1h;
    @InjectView(R.id.help_t2_tv)
    TextView t2h;
    @InjectView(R.id.help_t3_tv)
    TextView t3h;
    @InjectView(R.id.help_t4_tv)
    TextView t4h;
    @InjectView(R.id.dot1)
    ImageView d1;
    @InjectView(R.id.dot2)
    ImageView d2;
    @InjectView(R.id.dot3)
    ImageView d3;
    @InjectView(R.id.dot4)
    ImageView d4;
    /**
     * Index of the highlighted page, 0 to 3; written by page selection and by label clicks, and
     * read only by ChangeView.
     */
    private int indexPosition;
    @Override
    public void initView() {
        data = new ArrayList<>();
        data.add(R.drawable.help1bg);
        data.add( R.drawable.help2bg);
        data.add(R.drawable.help3bg);
        data.add( R.drawable.help4bg);
        views = new ArrayList<>();
        v1 = View.inflate(context,R.layout.view_helpitem1,null);
        v2 = View.inflate(context,R.layout.view_helpitem2,null);
        v3 = View.inflate(context,R.layout.view_helpitem3,null);
        v4 = View.inflate(context,R.layout.view_helpitem4,null);
        views.add(v1);
        views.add(v2);
        views.add(v3);
        views.add(v4);
        // The pager is 80% of the screen width by 60% of the screen height, in pixels; on a 1080 x
        // 1920 display that is 864 x 1152.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getWindowWidth(this) * 8 / 10, getWindowHeight(this) * 6 / 10);
        // Clipping is off on both the pager and its container, so neighbouring pages beside the
        // 80%-wide pager, and pages scaled up to 1.2x by the transformer, are still drawn.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);
        mViewPager.setAdapter(new MyPagerAdapter());
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps two pages on each side of the current one attached, so from page 1 all four pages
        // stay alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(100);
        // 容器上的触摸交给 ViewPager 处理
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the index first, so ChangeView highlights the new page's label
                // and dot.
                indexPosition = position;
                ChangeView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
        // indexPosition is still 0 and the pager is already on item 0, so ChangeView is called
        // directly to highlight the first label and dot.
        ChangeView();
    }

    /**
     * Resets every label and dot through defView, then turns one pair on: indexPosition 2 makes d3
     * the on dot and t3h orange. A value outside 0 to 3 leaves every pair off.
     */
    private void ChangeView(){
        defView();
        switch (indexPosition){
            case 0:
                d1.setImageResource(R.drawable.dot_on);
                t1h.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 1:
                d2.setImageResource(R.drawable.dot_on);
                t2h.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 2:
                d3.setImageResource(R.drawable.dot_on);
                t3h.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 3:
                d4.setImageResource(R.drawable.dot_on);
                t4h.setTextColor(getResources().getColor(R.color.orange));
                break;
        }
    }

    private void defView(){
        int white = getResources().getColor(R.color.white);
        t1h.setTextColor(white);
        t2h.setTextColor(white);
        t3h.setTextColor(white);
        t4h.setTextColor(white);
        d1.setImageResource(R.drawable.dot_off);
        d2.setImageResource(R.drawable.dot_off);
        d3.setImageResource(R.drawable.dot_off);
        d4.setImageResource(R.drawable.dot_off);
    }


    /**
     * On each scroll step it redraws the container, if it is already bound, so pages drawn outside
     * the pager's bounds follow the scroll.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int j) {
            if (mViewPagerContainer != null) {
                mViewPagerContainer.invalidate();
            }
        }
        @Override
        public void onPageSelected(int arg0) {
        }
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
    /**
     * Reads the full display width in pixels from the default display's metrics; getWindowHeight
     * does the same for the height.
     */
    public static int getWindowWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getWindowHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }
    @Override
    public int setLayout() {
        return R.layout.act_cardslist;
    }
    @Override
    public RecycleObj LastRecycler() {
        return null;
    }
    @Override
    public void beforeRecyler() {

    }

    /**
     * When offline, every click except the back button only shows the toast and does nothing
     * else.
     */
    @OnClick({ R.id.help_t1_tv, R.id.help_t2_tv, R.id.help_t3_tv, R.id.help_t4_tv,R.id.helper_backbtn})
    void Click(View view){
        // The back button is exempt from the connectivity check, so the screen can always be
        // closed.
        if(view.getId() != R.id.helper_backbtn && !Net.CheckInternet(context)){
           TwoS.show("网络状况不佳，请稍后重试。",0);
        }else {
            switch (view.getId()){
                case R.id.helper_backbtn:
                    // Sends the analytics event through MobclickAgent, then closes the activity.
                    MobclickAgent.onEvent(context, Spy.s_34);
                    finish();
                    break;
                case R.id.help_t1_tv:
                    // Sets the index and the highlight before moving the pager; setCurrentItem
                    // then fires onPageSelected for a different page, which calls ChangeView again
                    // with the same index.
                    indexPosition = 0;
                    ChangeView();
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.help_t2_tv:
                    indexPosition = 1;
                    ChangeView();
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.help_t3_tv:
                    indexPosition = 2;
                    ChangeView();
                    mViewPager.setCurrentItem(2);
                    break;
                case R.id.help_t4_tv:
                    indexPosition = 3;
                    ChangeView();
                    mViewPager.setCurrentItem(3);
                    break;
            }
        }
    }


    @InjectView(R.id.viewpager_c)
    ViewPager mViewPager;
    @InjectView(R.id.viewPagerContainer_c)
    RelativeLayout mViewPagerContainer;

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count comes from data, not views, so instantiateItem relies on views having
            // at least as many entries.
            return data.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The page's image is set again from data each time the page is instantiated.
            ImageView iv = (ImageView) views.get(position).findViewById(R.id.item_iv);
            iv.setImageResource( data.get(position));
            final View child = views.get(position);
            // Only the last page gets a button listener; it reports an event through Spy and
            // closes the activity. Instantiating the page again replaces that listener rather than
            // adding a second one.
            if(position == 3){
                RelativeLayout btn = (RelativeLayout) views.get(position).findViewById(R.id.item_btn);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Spy.sportEventCalculation(IndexHelperAct.this,Spy.xk01);
                        finish();
                    }
                });
            }
            try {
                // destroyItem leaves pages attached, so a reused page may still be a child of the
                // container; removing it first keeps addView from throwing for a view that already
                // has a parent.
                if(container != null) container.removeView(child);
                container.addView(child);
            }catch (Exception e){
                Log.i("childe" + e.toString());
            }
            // Returning the view itself is what the identity check in isViewFromObject expects.
            return child;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }



}
