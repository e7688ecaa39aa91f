/*
 * Shows a three-page help pager with a back button and three dot indicators. initView first calls
 * initPage, which inflates the pages into pagers, wires the back and chat buttons and loads the
 * second page's image with Glide. The adapter built afterwards reads that list, so initPage must
 * run first. On each page selection every dot is reset to off and the selected one is loaded as
 * on.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.huanxin.ActivityChat;

import java.util.ArrayList;
import java.util.List;

/**
 * index 新手帮助页面
 */
public class NewHelperPage extends BAct {


    @InjectView(R.id.helper_pager)
    ViewPager pager;
    @InjectView(R.id.helper_back)
    RelativeLayout back;
    @InjectView(R.id.helper_dot1)
    ImageView dot1;
    @InjectView(R.id.helper_dot2)
    ImageView dot2;
    @InjectView(R.id.helper_dot3)
    ImageView dot3;
    /**
     * The three page views, in pager order; the adapter adds and removes these same objects rather
     * than creating new ones.
     */
    List<View> pagers;
    View pageOne, pageTwo, pageThree;
    PagerAdapter adapter;
    ImageView icTwo;
    ImageView btnThree;

    private void initPage() {

        pageOne = View.inflate(context, R.layout.view_indexhelperone, null);
        pageTwo = View.inflate(context, R.layout.view_img, null);
        pageThree = View.inflate(context, R.layout.view_indexhelperthree, null);

        pagers = new ArrayList<>();
        pagers.add(pageOne);
        pagers.add(pageTwo);
        pagers.add(pageThree);

        icTwo = (ImageView) pageTwo.findViewById(R.id.view_img_iv);

        btnThree = (ImageView) pageThree.findViewById(R.id.helperbtnmore);
        //使用环信聊天
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //启动环信页面

                String acount = "helper_account";

                Intent intent = new Intent(context, ActivityChat.class);
                intent.putExtra("userId", acount);
                startActivity(intent);
            }
        });

        // back is an injected field, so this must run after the views are bound; the click simply
        // closes the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Glide loads the second page's image asynchronously into icTwo, the image view found
        // inside pageTwo.
        Glide.with(context).load(R.drawable.index_helpertwo).into(icTwo);

    }

    @Override
    public void initView() {
        initPage();
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pagers.size();
            }


            // Pages leave the pager in destroyItem and return in instantiateItem; removing the
            // view on destroy lets the same view be added again later without it still having a
            // parent.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((ViewPager) container).removeView(pagers.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ((ViewPager) container).addView(pagers.get(position));
                return pagers.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // Keeps the PagerAdapter default, which treats every page as unchanged when the
                // data set changes.
                return super.getItemPosition(object);
            }
        };
        pager.setAdapter(adapter);

        // The dots are set only here, when a page is selected.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // All three dots go off first; Glide then loads dot_on into the selected dot, and
                // a later load into the same image view replaces the earlier dot_off request. If a
                // load throws, all dots are reset to off, and an index outside 0 to 2 leaves them
                // all off.
                defPic();
                switch (position) {
                    case 0:
                        try {
                            Glide.with(context).load(R.drawable.dot_on).into(dot1);
                        } catch (Exception e) {
                            defPic();
                        }
                        break;
                    case 1:
                        try {
                            Glide.with(context).load(R.drawable.dot_on).into(dot2);
                        } catch (Exception e) {
                            defPic();
                        }
                        break;
                    case 2:
                        try {
                            Glide.with(context).load(R.drawable.dot_on).into(dot3);
                        } catch (Exception e) {
                            defPic();
                        }
                        break;
                    default:
                        defPic();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pager.setCurrentItem(0);

    }

    /**
     * Loads dot_off into all three dots. Any exception from these Glide calls is caught and
     * ignored, so callers, including the catch blocks in onPageSelected, never see it.
     */
    private void defPic() {
        try {
            Glide.with(context).load(R.drawable.dot_off).into(dot1);
            Glide.with(context).load(R.drawable.dot_off).into(dot2);
            Glide.with(context).load(R.drawable.dot_off).into(dot3);
        } catch (Exception e) {

        }
    }

    @Override
    public int setLayout() {
        return R.layout.act_helper;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {

    }


}
