/*
 * Binds a list of videos held in a VideoBean to rows inflated from item_videos, and handles each
 * row's like and share buttons. Each bind resets the row's recycled state, then fills in the
 * avatar, the counts, the title, the hot number, the like icons, the cover and a rank badge for
 * the first three rows. Getting the item count relies on the cached count field, so data and count
 * change together in the constructor and in setData, before the RecyclerView is notified. A tap on
 * like goes through setGood, which reports back through SetGoodListener; a 200 result updates the
 * row and plays successFly. A tap on share goes through share, which fetches a link and then hands
 * it to loadUpShare, which opens the OnekeyShare dialog. Where a tap needs a login, an empty
 * stored token opens LoginActivity instead.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.GoodBtnBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VideoBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VideoShareBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class VideosAI extends RecyclerView.Adapter<VideosHolder> {

    /**
     * Overwritten on every setGood call; the request callbacks there use their own parameter
     * rather than this field.
     */
    SetGoodListener listener;

    Context context;

    VideoBean data;

    /**
     * "1" takes the hot-number text from popularity, and any other value takes it from getHotNum.
     * It starts empty, so getHotNum is used until setZbSign is called.
     */
    String zbSign = "";

    /**
     * The value returned by getItemCount. It must match the list size whenever the RecyclerView is
     * notified.
     */
    int count;

    /**
     * data and its inner data list must be non-null, since their size is read at once to seed
     * count.
     */
    public VideosAI(Context context, VideoBean data) {
        this.context = context;
        this.data = data;
        count = data.getData().getDataList().size();

    }

    /**
     * Nothing is notified here, so rows already on screen keep their old hot-number text until
     * they are bound again.
     */
    public void setZbSign(String zbSign) {
        this.zbSign = zbSign;
    }

    /**
     * With isMore, bean is taken as the full list whose first oldSize items match the current
     * ones, and only its items from index oldSize on are appended. Example: with 10 shown and 25
     * in bean, items 10..24 are added. If bean is not longer, nothing is appended. Any exception
     * during the copy is swallowed. Without isMore, bean replaces the list.
     */
    public void setData(VideoBean bean, boolean isMore) {
        int oldSize = data.getData().getDataList().size();
        int newSize = bean.getData().getDataList().size();
        if (isMore) {
            try {
                int temp;
                List<VideoBean.DataBean.DataListBean> tempBean = data.getData().getDataList();
                temp = oldSize;
                for (int num = oldSize; num < newSize; num++) {
                    // tempBean is the same list object that data holds, so this appends in place.
                    // temp and num start equal and move together, so each bean item keeps its
                    // index.
                    tempBean.add(num, bean.getData().getDataList().get(temp));
                    temp++;
                }
                data.getData().setDataList(tempBean);
                count = data.getData().getDataList().size();
                // This is called after count is updated, so the inserted range is already inside
                // getItemCount.
                notifyItemRangeInserted(oldSize, newSize - oldSize);
            } catch (Exception e) {
            }
        } else {
            // The whole bean is swapped and every row is redrawn, because any position may now
            // hold a different video.
            data = bean;
            count = data.getData().getDataList().size();
            notifyDataSetChanged();
        }
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos, parent, false);
        return new VideosHolder(view);
    }

    /**
     * The click listeners below capture this bind's holder, info and position, so a tap acts on
     * the video bound last. Each count is read through Double.valueOf and then intValue, which
     * drops any fraction, so 12.7 shows as 12.
     */
    @Override
    public void onBindViewHolder(final VideosHolder holder, final int position) {
        // Cleared first so a badge request from an earlier bind can't land on this row; positions
        // 3 and up clear it again at the end.
        Glide.clear(holder.pictip);
        final VideoBean.DataBean.DataListBean info = data.getData().getDataList().get(position);
        //头像
        Glide.clear(holder.head);
        Glide.
                with(context).
                load(info.getAuthorHead()).
                placeholder(R.drawable.ic_head_default).
                dontAnimate().
                into(holder.head);

        //昵称
        holder.name.setText(info.getAuthor());
        //分享数
        holder.shareNumber.setText("" + Double.valueOf(info.getForwardNum()).intValue());
        //评论
        holder.commitNumber.setText("" + Double.valueOf(info.getCommentNum()).intValue());
        //点赞数
        holder.godNumber.setText("" + Double.valueOf(info.getGoodNum()).intValue());
        //点赞数
        holder.godNumber2.setText("" + Double.valueOf(info.getGoodNum()).intValue());
        //标题
        holder.title.setText(info.getTitle());

        //热门数
        if (zbSign.equals("1"))
            holder.hotnumber.setText(ExtendUtil.getAboutString(info.popularity));
        else
            holder.hotnumber.setText("" + ExtendUtil.getAboutString(info.getHotNum()));


        // Any icon load still pending from an earlier bind is cancelled before the like state is
        // reset below.
        Glide.clear(holder.goodPic);
        Glide.clear(holder.goodPic2);
        // A recycled row may still have the button that another video's like disabled.
        holder.goodBtn.setEnabled(true);
        // A like's result is drawn as the icons' image, over the background set below, and its
        // flight leaves goodPic2 faded out. Neither belongs to the video bound now.
        holder.goodPic.setImageDrawable(null);
        holder.goodPic2.setImageDrawable(null);
        holder.goodPic2.setAlpha(1f);
        holder.goodPic2.setScaleX(1f);
        holder.goodPic2.setScaleY(1f);
        holder.goodPic2.setTranslationY(0);
        // "1" means this user has already liked the video and sets ic_godoff. Any other value sets
        // ic_godon, on both icons as backgrounds.
        switch (info.getIsGood()) {
            case "1":
                holder.goodPic.setBackgroundResource(R.mipmap.ic_godoff);
                holder.goodPic2.setBackgroundResource(R.mipmap.ic_godoff);
                break;
            default:
                holder.goodPic.setBackgroundResource(R.mipmap.ic_godon);
                holder.goodPic2.setBackgroundResource(R.mipmap.ic_godon);
                break;
        }

        // Clearing holder.head cancels the request made above, so this circle-cropped load is the
        // one that stays on the avatar.
        Glide.clear(holder.head);
        Glide.with(context).
                load(info.getAuthorHead())
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.ic_head_default)
                .dontAnimate()
                .into(holder.head);



        // The cover gets rounded corners through GlideRoundTransform with 4, and shows ic_defvideo
        // until it loads.
        Glide.clear(holder.bigPic);
        Glide.with(context)
                .load(info.getCoverPic()).transform(new GlideRoundTransform(context, 4))
                .placeholder(R.mipmap.ic_defvideo)
                .dontAnimate()
                .into(holder.bigPic);


        // body1 only acts without a stored token, when it opens the login screen; with a token a
        // tap does nothing here.
        holder.body1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharePreferenUtils.getString("token").compareTo("") == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // body2 sends an analytics event naming the position and then calls bodyClick. body3 does
        // the same without the event.
        holder.body2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(context, "查看推荐视频", "第" + position + "个视频");
                bodyClick(holder, info.getVideoId(), position);
            }
        });
        holder.body3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bodyClick(holder, info.getVideoId(), position);
            }
        });

        holder.goodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A video already marked "1" is not liked again; the tap goes to bodyClick
                // instead.
                if (info.getIsGood().compareTo("1") == 0) {
                    bodyClick(holder, info.getVideoId(), position);
                } else {
                    // Disabled before the request so repeated taps can't send several likes. It is
                    // re-enabled on the login redirect, on code 1002 or on network failure. It
                    // stays disabled after a 200, which also marks the video liked, or any other
                    // code, until the row is bound again.
                    holder.goodBtn.setEnabled(false);//点过开始
                    if (SharePreferenUtils.getString("token").compareTo("") == 0) {
                        Intent login = new Intent(context, LoginActivity.class);
                        context.startActivity(login);
                        holder.goodBtn.setEnabled(true);
                    } else {
                        // When the response contains tokenError, setGood opens login and never
                        // calls this listener, so the button stays disabled until the row is bound
                        // again.
                        setGood(info.getVideoId(), new SetGoodListener() {
                            @Override
                            public void success(GoodBtnBean goodBtnBean) {
                                // Any code other than 200 or 1002 is handled as a lost login.
                                switch (goodBtnBean.getCode()) {
                                    case "200":
                                        holder.goodBtn.setEnabled(false);//点完结束
                                        // The flag is set on the list item itself, so a later bind
                                        // of this position shows the video as liked.
                                        info.isGood = "1";
                                        // On a 200, getData carries the new like total, which
                                        // replaces both labels.
                                        holder.godNumber.setText("" + goodBtnBean.getData());
                                        holder.godNumber2.setText("" + goodBtnBean.getData());
                                        holder.goodPic.setImageResource(R.mipmap.ic_godoff);
                                        holder.goodPic2.setImageResource(R.mipmap.ic_godoff);
                                        successFly(holder.goodPic2);
                                        break;
                                    case "1002":
                                        holder.goodBtn.setEnabled(true);//点过开始
                                        holder.goodPic.setImageResource(R.mipmap.ic_godon);
                                        holder.goodPic2.setImageResource(R.mipmap.ic_godon);
                                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                                        break;
                                    default:
                                        Intent login = new Intent(context, LoginActivity.class);
                                        context.startActivity(login);
                                        break;
                                }
                            }

                            @Override
                            public void failed(String errorInfo) {
                                // Only a network error reaches here. Setting goodBtn's background
                                // leaves the icons' images as they were.
                                holder.goodBtn.setEnabled(true);//点过开始
                                holder.goodBtn.setBackgroundResource(R.mipmap.ic_godon);
                                TwoS.show("网络状况不佳，请稍后重试。", 0);
                            }
                        });
                    }

                }


            }
        });

        // Sharing needs a stored token; without one the tap opens the login screen.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharePreferenUtils.getString("token").compareTo("") == 0) {
                    Intent login = new Intent(context, LoginActivity.class);
                    context.startActivity(login);
                } else {
                    share(info);
                }
            }
        });

        // A rank badge marks the first three rows: position 0 gets ic_1, 1 gets ic_2 and 2 gets
        // ic_3, and later rows get none.
        switch (position) {
            case 0:
                Glide.with(context).load(R.mipmap.ic_1).into(holder.pictip);
                break;
            case 1:
                Glide.with(context).load(R.mipmap.ic_2).into(holder.pictip);
                break;
            case 2:
                Glide.with(context).load(R.mipmap.ic_3).into(holder.pictip);
                break;
            default:
                Glide.clear(holder.pictip);
                break;
        }


    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Posts the token and videoId to Urls.setGood, tagged with context. A transport error calls
     * failed(""). Any other response is parsed as a GoodBtnBean and passed to success whatever its
     * code, unless it contains tokenError.
     */
    private void setGood(String videoId, final SetGoodListener listener) {
        this.listener = listener;
        String token = SharePreferenUtils.
                getString("token");
        OkHttpNewUtils.
                newPost().
                url(Urls.setGood).
                tag(context).
                addParams("token", token).
                addParams("videoId", videoId).
                build().
                execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                listener.failed("");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response.contains("tokenError")) {
                                    Intent login = new Intent(context, LoginActivity.class);
                                    context.startActivity(login);
                                } else
                                    listener.success(JSONObject.parseObject(response, GoodBtnBean.class));
                            }
                        }
                );
    }

    /**
     * 列表点击事件
     *
     * @param holder
     * @param viedeoId
     * @param position
     */
    private void bodyClick(VideosHolder holder, String viedeoId, int position) {
    }

    /**
     * 分享
     *
     * @param info
     */
    private void share(final VideoBean.DataBean.DataListBean info) {
        // Cleared first, so videoInvate holds this video's id only after a share link comes back
        // with code 200.
        SharePreferenUtils.SaveString("videoInvate", "");
        String token = SharePreferenUtils.getString("token");
        OkHttpNewUtils.
                newPost().tag(context).
                url(Urls.getVideoShare).
                addParams("token", token).
                addParams("videoId", info.getVideoId()).
                build().
                execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                TwoS.show("网络状况不佳，请稍后重试。", 0);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                VideoShareBean pageInfo = JSONObject.parseObject(response, VideoShareBean.class);
                                try {
                                    // An expired token is also wiped from storage before the login
                                    // screen opens, so later taps go straight to login.
                                    if (response.contains("tokenError")) {
                                        SharePreferenUtils.SaveString("token", "");
                                        TwoS.show("登录过期,请重新登陆", 0);
                                        Intent login = new Intent(context, LoginActivity.class);
                                        context.startActivity(login);
                                    } else if (pageInfo.getCode().compareTo("200") == 0) {
                                        // The returned data is the share link, used with this
                                        // video's title and cover.
                                        loadUpShare(pageInfo.getData(), info.getTitle(), info.getCoverPic());
                                        SharePreferenUtils.SaveString("videoInvate",info.getVideoId());
                                    } else {
                                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                                    }
                                } catch (Exception e) {
                                    TwoS.show("网络状况不佳，请稍后重试。", 0);
                                }


                            }
                        }
                );
    }

    /**
     * 分享弹窗
     *
     * @param url 分享链接
     */
    private void loadUpShare(String url, String title, String conver) {


        // The same url fills the title link, the shared link and the site link. title and conver
        // fall back to fixed values when they are empty.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        try {
            // A null title throws at compareTo and lands in the catch, so null and empty titles
            // both get the fixed title.
            if (title.compareTo("") == 0)
                oks.setTitle("电竞帮——分享有礼，助力好友");
            else
                oks.setTitle(title);
        } catch (Exception e) {
            oks.setTitle("电竞帮——分享有礼，助力好友");
        }
        oks.setTitleUrl(url);
        oks.setText("电竞帮——每个人的王者梦");

        try {
            // As with the title, a null or empty cover falls back to the fixed image address.
            if (conver.compareTo("") == 0)
                oks.setImageUrl(
                        "https://cdn.example/hero/1495507724204.png?Expires=1810867722&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE"
                );
            else
                oks.setImageUrl(conver);
        } catch (Exception e) {
            oks.setImageUrl(
                    "https://cdn.example/hero/1495507724204.png?Expires=1810867722&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE"

            );
        }
        oks.setUrl(url);
        oks.setSite("AiDaiGame");
        oks.setSiteUrl(url);
        oks.show(context);
    }

    /**
     * 点赞成功效果
     */
    private void successFly(ImageView view) {
        // Four animators start together without a set. The icon rises 60px over 500 ms and stays
        // there. Over 300 ms it fades out and scales 1 → 1.5 → 0.5, so it is gone before the rise
        // ends. Afterwards the view keeps the end values (alpha 0, scale 0.5, translationY -60)
        // until its row is bound again.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, -60, -60});
        translationAnimator.setDuration(500);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1, 0});
        alphaAnimator.setDuration(300);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1, 1.5f, 0.5f});
        scaleYAnimator.setDuration(300);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1, 1.5f, 0.5f});
        scaleXAnimator.setDuration(300);
        translationAnimator.start();
        alphaAnimator.start();
        scaleYAnimator.start();
        scaleXAnimator.start();
    }

    /**
     * success receives the parsed response whatever its code. failed is called only on a transport
     * error, always with an empty string.
     */
    interface SetGoodListener {
        void success(GoodBtnBean info);

        void failed(String errorInfo);
    }
}
