/*
 * Plays a four-step guide overlay for the home screen. init shows the first image and sets now to
 * 1, and each tap on the body advances now and animates the next image in. The tap at step 4 sets
 * result code 0 and closes the page. Images 1 and 2 are hidden as the next one appears, image 3
 * fades out while image 4 slides in, and image 4 stays until the close.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;

/**
 * 首页用户引导页
 */
public class MainFloatAct extends BaseActivity {
    @InjectView(R.id.index_img1)
    ImageView img1;

    @InjectView(R.id.index_img2)
    ImageView img2;

    @InjectView(R.id.index_img3)
    ImageView img3;

    @InjectView(R.id.index_img4)
    ImageView img4;

    /**
     * Current step: 0 before init and 1 to 4 after it. Any other value makes a tap do nothing.
     */
    int now = 0;

    @Override
    public void InitView() {
        init();
    }

    @Override
    public int SetView() {
        return R.layout.act_float;
    }

    @Override
    public void BeforeEndView() {

    }

    @OnClick(R.id.body)
    void Click(View v) {
        switch (v.getId()) {
            case R.id.body:
                //控制区
                switch (now) {
                    case 1:
                        //此时动画代码为1，点击后开始播放第二张图的动画
                        show2();
                        img1.setVisibility(View.GONE);
                        img2.setImageResource(R.mipmap.ic_indexfloat2);
                        img2.setVisibility(View.VISIBLE);
                        now++;
                        break;
                    case 2:
                        //此时动画代码为2，点击后开始播放第三张图的动画
                        show3();
                        img2.setVisibility(View.GONE);
                        img3.setImageResource(R.mipmap.ic_indexfloat3);
                        img3.setVisibility(View.VISIBLE);
                        now++;
                        break;
                    case 3:
                        //此时动画代码为3，点击后开始播放第四张图的动画
                        show4();
                        img4.setImageResource(R.mipmap.ic_indexfloat4);
                        img4.setVisibility(View.VISIBLE);
                        now++;
                        break;
                    case 4:
                        //此时动画代码为4，点击后关闭引导页
                        setResult(0, null);
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * 首次进来的时候加载第一张图
     */
    private void init() {
        // All images start hidden so only the first shows when the guide opens.
        hideAllImages();
        img1.setImageResource(R.mipmap.ic_indexfloat1);
        img1.setVisibility(View.VISIBLE);
        show1();
        now++;
    }

    /**
     * 隐藏所有图片
     */
    private void hideAllImages() {
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);
    }

    /**
     * 显示第一张图
     */
    private void show1() {
        // Slides image 1 down from 500 px above its place while fading it in, both over 1000 ms.
        // The repeated 0 end value means the move arrives at 500 ms and holds there for the rest
        // of the run.
        ObjectAnimator downMove = ObjectAnimator.ofFloat(img1, "translationY", -500, 0, 0);//y轴正方向的位移动画
        downMove.setDuration(1000);
        ObjectAnimator alphaPlus1 = ObjectAnimator.ofFloat(img1, "alpha", 0, 1);//透明变淡
        alphaPlus1.setDuration(1000);
        alphaPlus1.start();
        downMove.start();
    }

    /**
     * 显示第二张图
     */
    private void show2() {
        // Same pattern as image 1, but image 2 slides in from the left along x.
        ObjectAnimator upMove = ObjectAnimator.ofFloat(img2, "translationX", -500, 0, 0);
        upMove.setDuration(1000);
        ObjectAnimator alphaPlus2 = ObjectAnimator.ofFloat(img2, "alpha", 0, 1);//透明变淡
        alphaPlus2.setDuration(1000);
        alphaPlus2.start();
        upMove.start();
    }

    /**
     * 显示第三张图
     */
    private void show3() {
        // Image 3 rises from 500 px below. The move reaches its place at 250 ms of its 500 ms run,
        // while the fade takes the full 1000 ms.
        ObjectAnimator leftMove = ObjectAnimator.ofFloat(img3, "translationY", 500, 0, 0);
        leftMove.setDuration(500);
        ObjectAnimator alphaPlus3 = ObjectAnimator.ofFloat(img3, "alpha", 0, 1);//透明变淡
        alphaPlus3.setDuration(1000);
        alphaPlus3.start();
        leftMove.start();
    }

    /**
     * 显示第四张图
     */
    private void show4() {
        // Moves image 3 upward through offsets 0, -500 and -1000 over 500 ms, while it fades out
        // in 150 ms.
        ObjectAnimator rightMove = ObjectAnimator.ofFloat(img3, "translationY", 0, -500, -1000);
        rightMove.setDuration(500);
        ObjectAnimator alphaMinus3 = ObjectAnimator.ofFloat(img3, "alpha", 1, 0);//透明变深
        alphaMinus3.setDuration(150);
        alphaMinus3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Image 3 is hidden only when its fade ends, so it disappears well before the 500
                // ms move finishes.
                img3.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator downMove4 = ObjectAnimator.ofFloat(img4, "translationY", 500, 0, 0);
        downMove4.setDuration(500);
        ObjectAnimator alphaPlus4 = ObjectAnimator.ofFloat(img4, "alpha", 0, 1);//透明变淡
        alphaPlus4.setDuration(1000);

        // The four animators start together: image 3 leaves while image 4 rises from 500 px below
        // and fades in over 1000 ms.
        alphaMinus3.start();
        rightMove.start();
        downMove4.start();
        alphaPlus4.start();
    }
}
