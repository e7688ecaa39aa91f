/*
 * Builds a popup with tabs over a ViewPager: one page per title, each showing a content string
 * split at '#'. getPop creates and configures the PopupWindow and calls initView to build the
 * pages. MyAdapter serves the pre-built page views and takes tab titles from the outer titles
 * list. titles and contents are read in parallel, so contents needs at least titles.size()
 * entries.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.view.widget.TabMyLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceStrPop {
    Activity act;
    List<String> titles;
    List<String> contents;
    PagerAdapter adapter;
    public ServiceStrPop(Activity act, List<String> titles, List<String> contents){
        this.act=act;
        this.titles=titles;
        this.contents=contents;
    }
    public PopupWindow getPop(){
        final View view = View.inflate(act, R.layout.view_servicecontent, null);
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pop.setTouchable(true);// 设置popupwindow可点击
        pop.setFocusable(true);
        // 设置popupwindow显示的动画
        pop.setAnimationStyle(R.style.PopupAnimation);
        // Touches outside the popup do not dismiss it.
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new BitmapDrawable());

        // Closing the popup always resets the activity window to full opacity.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(act, 1.0f);
            }
        });

        initView(act, view, titles, contents);
        return pop;
    }

    private void initView(Activity act, View view, List<String> titles, List<String> contents){
        ViewPager pager = (ViewPager) view.findViewById(R.id.view_pager);
        TabMyLayout tab = (TabMyLayout) view.findViewById(R.id.view_tab);
        List<View> pagers = new ArrayList<>();
        for(int i=0;i < titles.size();i++){
            View v = View.inflate(act, R.layout.view_servicestr, null);
            TextView h1Str = (TextView) v.findViewById(R.id.view_h1);
            TextView h2Str = (TextView) v.findViewById(R.id.view_h2);

            // Example: "Text#Note" shows "Text" on the first line and "(Note)" on the second. A
            // string without '#' sets only the first line.
            String[] data = contents.get(i).split("#");

            if(!contents.get(i).contains("#")){
                h1Str.setText(data[0]);
            }else {
                h1Str.setText(data[0]);
                h2Str.setText("(" + data[1] + ")");
            }
            // The border is applied to the second line whether or not it received text.
            UnitTo.setBorder(act, R.color.color_cccccc, "#CCCCCC", R.color.color_666666, h2Str);
            pagers.add(v);

        }
        // Pages are all built up front and handed to the adapter, which only attaches and detaches
        // them.
        adapter = new ServiceStrPop.MyAdapter(pagers);
        tab.setSelectedTabIndicatorColor(act.getResources().getColor(R.color.color_e52d24));
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);
    }


    /**
     * Inner, non-static class, so getPageTitle can read the outer titles list. The adapter adds
     * the stored view for a position on demand, removes it on destroy, and matches pages by
     * identity.
     */
    public class MyAdapter extends PagerAdapter {
        List<View> pagers;

        public MyAdapter(List<View> pager){
            pagers=pager;
        }
        @Override
        public int getCount() {
            return pagers.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView(pagers.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager)container).addView(pagers.get(position));
            return pagers.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    /**
     * Sets the window alpha: 1.0 is opaque and lower values make the window more transparent.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

}
