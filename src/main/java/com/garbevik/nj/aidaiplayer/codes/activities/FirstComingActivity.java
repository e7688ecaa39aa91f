/*
 * Intro screen of four pages: a ViewPager shows four fragments and four dot images mark the
 * current page, with the dot row hidden on the last page. Setup runs through a MessageKing.
 * InitView creates it and sends message 0, and the DoSwitch case for 0 calls the private
 * lower-case initView. That method builds the fragments, the adapter and the page listener.
 * BeforeEndView passes the MessageKing to DataSafe.recycleKing. Page selections go from the
 * listener to SecltPic, which turns all dots off and lights the one for the new position.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.First_pagers.page1;
import com.garbevik.nj.aidaiplayer.codes.activities.First_pagers.page2;
import com.garbevik.nj.aidaiplayer.codes.activities.First_pagers.page3;
import com.garbevik.nj.aidaiplayer.codes.activities.First_pagers.page4;
import com.garbevik.nj.aidaiplayer.codes.adapter.FirstPagerAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragmentActivity;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;

import java.util.ArrayList;

public class FirstComingActivity extends BaseFragmentActivity {

    @InjectView(R.id.init_viewpager)
    ViewPager pager;
    /**
     * Created in InitView, handed to DataSafe.recycleKing in BeforeEndView.
     */
    MessageKing king;
    /**
     * Fragment list given to the adapter; initView appends without clearing, so a second message 0
     * would leave eight pages.
     */
    ArrayList<Fragment> Views = new ArrayList<>();
    FirstPagerAdapter adapter;
    @InjectView(R.id.pic_one)
    ImageView pic_one;
    @InjectView(R.id.pic_two)
    ImageView pic_two;
    @InjectView(R.id.pic_three)
    ImageView pic_three;
    @InjectView(R.id.pic_four)
    ImageView pic_four;
    @InjectView(R.id.ll_first_dot)
    LinearLayout ll_first_dot;

    private void initKing() {
        king = new MessageKing(FirstComingActivity.this) {
            @Override
            public void DoSwitch(Message msg) {
                // Only message 0 is handled; any other value is ignored.
                switch (msg.what) {
                    case 0:
                        // The qualified call reaches the private lower-case initView, not the
                        // overridden InitView, which would create a new MessageKing and send
                        // message 0 again.
                        FirstComingActivity.this.initView();
                        break;
                }
            }
        };
    }

    @Override
    public void InitView() {
        initKing();
        king.sendEmptyMessage(0);
    }

    @Override
    public int SetView() {
        return R.layout.init_app_page;
    }

    @Override
    public void BeforeEndView() {
        DataSafe.recycleKing(king);
    }

    private void initView() {
        Fragment view1 = new page1();
        Fragment view2 = new page2();
        Fragment view3 = new page3();
        Fragment view4 = new page4();

        Views.add(view1);
        Views.add(view2);
        Views.add(view3);
        Views.add(view4);
        // The adapter gets the support fragment manager and the four pages in swipe order.
        adapter = new FirstPagerAdapter(getSupportFragmentManager(), Views);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is 0 to 3, matching the order the pages were added.
                SecltPic(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0 and lights its dot by hand, the same state SecltPic(0) sets.
        pager.setCurrentItem(0);
        pic_one.setBackgroundResource(R.drawable.dot_on);
        pic_two.setBackgroundResource(R.drawable.dot_off);
        pic_three.setBackgroundResource(R.drawable.dot_off);
        pic_four.setBackgroundResource(R.drawable.dot_off);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }


    private void hidePic() {
        pic_one.setBackgroundResource(R.drawable.dot_off);
        pic_two.setBackgroundResource(R.drawable.dot_off);
        pic_three.setBackgroundResource(R.drawable.dot_off);
        pic_four.setBackgroundResource(R.drawable.dot_off);
    }

    /**
     * hidePic turns every dot off first, then each case sets all four dots again with only the one
     * for position on. Positions 0 to 2 keep the dot row visible; e.g. position 2 lights
     * pic_three. Any other position leaves all dots off and the row's visibility unchanged.
     */
    private void SecltPic(int position) {
        hidePic();
        switch (position) {
            case 0:
                ll_first_dot.setVisibility(View.VISIBLE);
                pic_one.setBackgroundResource(R.drawable.dot_on);
                pic_two.setBackgroundResource(R.drawable.dot_off);
                pic_three.setBackgroundResource(R.drawable.dot_off);
                pic_four.setBackgroundResource(R.drawable.dot_off);
                break;
            case 1:
                ll_first_dot.setVisibility(View.VISIBLE);
                pic_one.setBackgroundResource(R.drawable.dot_off);
                pic_two.setBackgroundResource(R.drawable.dot_on);
                pic_three.setBackgroundResource(R.drawable.dot_off);
                pic_four.setBackgroundResource(R.drawable.dot_off);
                break;
            case 2:
                pic_one.setBackgroundResource(R.drawable.dot_off);
                pic_two.setBackgroundResource(R.drawable.dot_off);
                pic_three.setBackgroundResource(R.drawable.dot_on);
                pic_four.setBackgroundResource(R.drawable.dot_off);
                ll_first_dot.setVisibility(View.VISIBLE);
                break;
            case 3:
                // The last page hides the dot row; swiping back to 0 to 2 shows it again.
                ll_first_dot.setVisibility(View.GONE);
                pic_one.setBackgroundResource(R.drawable.dot_off);
                pic_two.setBackgroundResource(R.drawable.dot_off);
                pic_three.setBackgroundResource(R.drawable.dot_off);
                pic_four.setBackgroundResource(R.drawable.dot_on);
                break;
        }
    }

}
