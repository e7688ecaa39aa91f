/*
 * Last intro pager page, which also shows a button that ends the intro. A tap posts message 0 to a
 * MessageKing built in InitView; case 0 stores isFirst as "1" and then requests the ad page from
 * the server. A reply with code 200 opens MainDailyAct with the image, link and name. An error,
 * any other code or a parse failure opens MainActivity instead. Either path finishes the host
 * activity that onAttach saved.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.First_pagers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.MainDailyAct;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.bean.DailyBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class page4 extends BaseFragment {
    View view;
    @InjectView(R.id.init_img)
    ImageView img;
    @InjectView(R.id.init_btn)
    LinearLayout btn;
    MessageKing king;
    /**
     * Host activity captured in onAttach and used later by the network callbacks to start the next
     * screen and finish this one.
     */
    Activity context;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View InitView(Context context) {
        // king must exist before the button becomes tappable, so it is created before the view is
        // bound.
        initKing();
        view = View.inflate(context, R.layout.item_initpager, null);
        ButterKnife.inject(this,view);
        // Only this page makes the button visible; the other pages inflate the same layout and
        // leave it alone.
        btn.setVisibility(View.VISIBLE);
        int ic_buyer = GetResIdUtil.getDrawableId(getActivity(), "ic_buyer4");
        Glide.with(context).load(ic_buyer).into(img);
        return view;
    }

    @OnClick(R.id.init_btn)
    void Click(View view) {
        // Only init_btn is bound to this method, so there is a single case; the work is handed to
        // king as message 0 rather than done here.
        switch (view.getId()) {
            case R.id.init_btn:
                king.sendEmptyMessage(0);
                break;
        }
    }

    @Override
    public View getView() {
        return view;
    }

    //message
    private void initKing() {
        // DoSwitch receives the messages sent through king and dispatches on msg.what.
        king = new MessageKing(getActivity()) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The flag is saved before the request, so it stays set even if the
                        // network call fails.
                        SharePreferenUtils.SaveString(getActivity(), "isFirst", "1");
                        getJump();
                        break;
                }
            }
        };
    }

    /**
     * Posts type=androidPay to Urls.setPage with the activity as tag. Every callback path ends in
     * one of the two jump methods, so the intro screen is always left.
     */
    private void getJump() {
        ///////////////////////////////////////////这段是进入广告页
        OkHttpNewUtils.newPost().tag(getActivity()).url(Urls.setPage)
                .addParams("type", "androidPay")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        jumpMainAct();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DailyBean pageInfo = JSONObject.parseObject(response, DailyBean.class);
                            // compareTo returns 0 only when the code is exactly "200". A null code
                            // or a null data object throws here, and the catch below sends the
                            // user to MainActivity.
                            if (pageInfo.getCode().compareTo("200") == 0) {
                                jumpDilayAct(pageInfo.getData().getImgUrl(), pageInfo.getData().getLocationUrl(), pageInfo.getData().getName());
                            } else {
                                jumpMainAct();
                            }
                        } catch (Exception ex) {
                            // Also covers malformed JSON, so any unexpected reply still moves on
                            // to the main screen.
                            jumpMainAct();
                        }
                    }
                });
    }

    private void jumpDilayAct(String imgUrl, String localUrl, String name) {
        Intent intent = new Intent(context, MainDailyAct.class);
        // The no-animation flag together with overridePendingTransition(0, 0) makes the switch to
        // the ad page instant.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("localUrl", localUrl);
        intent.putExtra("name", name);
        startActivity(intent);
        // Must come right after startActivity for the zero transition to apply to that start.
        context.overridePendingTransition(0, 0);
        context.finish();//结束启动动画界面
    }

    private void jumpMainAct() {
        // context is null until onAttach runs, and in that case nothing is started.
        if (context != null) {
            try {
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                // An exception while starting or finishing is swallowed, which leaves the user on
                // the intro screen.
                context.finish();
            } catch (Exception ex) {
            }
        }
    }


}
