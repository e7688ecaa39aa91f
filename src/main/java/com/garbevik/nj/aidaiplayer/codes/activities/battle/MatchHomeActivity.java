/*
 * Shows the match home screen. On creation, on every resume and after each login it posts the
 * account to the match-home endpoint, then fills up to three match cards from the returned list,
 * kept in mDatas, and sets a red dot from the first entry's status. The quick-invite button either
 * opens a dialog that leads to a pending match or requests sports-home info. That response is
 * turned into a Weex page URL and launched. Both responses return through onRequestSuccessful,
 * which tells them apart by result URL.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceCenterAct;
import com.garbevik.nj.aidaiplayer.codes.bean.MatchHomeInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SportsHomeInfo;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.LoginEvent;
import com.garbevik.nj.aidaiplayer.codes.fragment.MessageFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MatchHomeActivity extends BaseFragment {
    /**
     * Replaced by each call to dialog(). The close and next buttons dismiss whichever instance
     * this field holds when they are tapped.
     */
    private Dialog dialog;

    @InjectView(R.id.tv_match_sports_title)
    TextView tv_match_sports_title;
    @InjectView(R.id.tv_match_sports_content)
    TextView tv_match_sports_content;
    @InjectView(R.id.tv_match_entertainment_title)
    TextView tv_match_entertainment_title;
    @InjectView(R.id.tv_match_entertainment_content)
    TextView tv_match_entertainment_content;
    @InjectView(R.id.tv_match_small_title)
    TextView tv_match_small_title;
    @InjectView(R.id.tv_match_small_content)
    TextView tv_match_small_content;
    @InjectView(R.id.ll_match)
    LinearLayout ll_match;
    @InjectView(R.id.tv_main_online)
    TextView tv_main_online;

    @InjectView(R.id.iv_dot_match_red)
    ImageView iv_dot_match_red;//红点
    /**
     * Holds the match entries from the last match-home response, in server order. Index 0 drives
     * the sports card, the red dot, the invite flow and the arena link, while indices 1 and 2 fill
     * the other two cards.
     */
    private ArrayList<MatchHomeInfo> mDatas = new ArrayList<>();
    /**
     * Set from the sports-home response just before it is read to build the Weex URL.
     */
    SportsHomeInfo sportsHomeInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.activity_match);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the first match-home load. onResume also calls getUserInfo, which sends the same
        // request, so the list is fetched again each time the fragment resumes.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());

        // After a login the account read in getRequestParams changes, so the match list is
        // reloaded for the new user.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                getUserInfo();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("hidden");
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        L.e("onStart");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L.e("onAttach");
    }

    /**
     * Sends the same match-home request as onActivityCreated, and the response lands in
     * onRequestSuccessful.
     */
    private void getUserInfo() {
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // The result's URL decides the branch. This branch takes match-home responses and the else
        // branch takes sports-home ones. Any other URL is left to the superclass call above.
        if (getRequestURL().equals(result.getUrl())) {
            // Clearing first makes a refresh replace the list instead of appending to it.
            mDatas.clear();
            mDatas.addAll(JsonUtil.fromJsonList(result.getResultArray().toString(), MatchHomeInfo.class));
            // Cards are filled by position only as far as the list reaches. With two entries,
            // sports and entertainment get new text while the small-match card keeps whatever it
            // showed before.
            if (mDatas.size() > 0) {
                tv_match_sports_title.setText(mDatas.get(0).getMatchName());
                tv_match_sports_content.setText(mDatas.get(0).getMatchIntroduction());
            }
            if (mDatas.size() > 0) {
                // Statuses 10 to 50 show the red dot. 100 and any other code hide it.
                switch (mDatas.get(0).getStatus()) {//未完结
                    case "10":
                    case "20":
                    case "30":
                    case "40":
                    case "50":
                        iv_dot_match_red.setVisibility(View.VISIBLE);
                        break;
                    case "100":
                    default:
                        iv_dot_match_red.setVisibility(View.GONE);
                        break;
                }
            }

            if (mDatas.size() > 1) {
                tv_match_entertainment_title.setText(mDatas.get(1).getMatchName());
                tv_match_entertainment_content.setText(mDatas.get(1).getMatchIntroduction());
            }
            if (mDatas.size() > 2) {
                tv_match_small_title.setText(mDatas.get(2).getMatchName());
                tv_match_small_content.setText(mDatas.get(2).getMatchIntroduction());
            }
            // Shown after any match-home response, including an empty list, in which case the
            // cards keep their earlier text.
            ll_match.setVisibility(View.VISIBLE);
        } else if (Urls.SPORTSHOMEINFO.equals(result.getUrl())) {
            // Reached after the invite button sent this request, which it does only with a
            // non-empty mDatas. get(0) below reads the first entry of mDatas as it stands when the
            // response arrives.
            sportsHomeInfo = JsonUtil.json2Entity(result.getResult().toString(), SportsHomeInfo.class);
            Intent intent = new Intent();
            intent.setClass(getActivity(), WeexAct.class);
            // Example: a match limit of 5, join times 2, game id g7 and account u1 give
            // match/fightMatch.js?matchNub=5&matchNubend=2&matchId=g7&account=u1 for the Weex
            // page.
            intent.putExtra("url","match/fightMatch.js"
                            .concat("?matchNub="+sportsHomeInfo.getUserLevel().getMatchLimitNumber()+"&matchNubend="+sportsHomeInfo.getUserLevel().getJoinTimes()
                            + "&matchId=".concat(mDatas.get(0).getLinkSportsGameId())
                            .concat("&account=".concat(BaseUserInfo.getInstance().getAccount())))
            );
            startActivity(intent);
        }
    }

    @Override
    public String getRequestURL() {
        // Also the key onRequestSuccessful compares against to recognise match-home responses.
        return Urls.MATCHHOMEINFO;
    }

    /**
     * Builds and shows a new dialog on every call. Its next button opens MatchVsDetails for the
     * room id of the first match entry.
     */
    private void dialog() {
        dialog = new Dialog(getActivity(), R.style.dialogstyle);
        View view = View.inflate(getActivity(), R.layout.dialog_match_identical, null);
        ImageView iv_match_close = (ImageView) view.findViewById(R.id.iv_match_close);
        iv_match_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv_match_dialog_title = (TextView) view.findViewById(R.id.tv_match_dialog_title);
        tv_match_dialog_title.setText("您还有未完结的赛事");
        TextView tv_match_dialog_content = (TextView) view.findViewById(R.id.tv_match_dialog_content);
        TextView tv_dialog_next = (TextView) view.findViewById(R.id.tv_dialog_next);
        tv_match_dialog_content.setText("请优先处理再对战吧~");
        tv_dialog_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @Parems matchRoomId 房间号
                 * */
                startActivity(new Intent().putExtra("matchRoomId", mDatas.get(0).getMatchRoomId()).setClass(getActivity(), MatchVsDetails.class));
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // Only the account is sent. Every match-home request reuses this method, so the payload
        // follows whatever BaseUserInfo holds at send time.
        Map<String, Object> map = new HashMap<>();
        map.put("account", BaseUserInfo.getInstance().getAccount());
        return map;
    }

    @OnClick({R.id.ll_match_home, R.id.ll_match_entertainment, R.id.ll_match_small, R.id.tv_match_help, R.id.tv_main_online, R.id.tv_main_message})
    @Override
    public void onClick(View view) {
        // The superclass handler runs first for every listed view, before the id switch below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_main_online:
                TCAgent.onEvent(getActivity(), "快速邀战");
                // An empty token sends the user to the login screen instead.
                if (!UnitTo.getToken(getActivity()).equals("")) {
                    // Nothing happens when the match list has not loaded or came back empty.
                    if (mDatas.isEmpty()) break;
                    // Unlike the red dot, status 100 here also opens the dialog. Only codes
                    // outside 10 to 50 and 100 request sports-home info.
                    switch (mDatas.get(0).getStatus()) {//未完结
                        case "10":
                        case "20":
                        case "30":
                        case "40":
                        case "50":
                        case "100":
                            dialog();
                            break;
                        default:
                            Map map = new HashMap();
                            // sportsId and matchId both carry the first entry's linked game id.
                            map.put("sportsId", mDatas.get(0).getLinkSportsGameId());
                            map.put("matchId", mDatas.get(0).getLinkSportsGameId());
                            map.put("account", BaseUserInfo.getInstance().getAccount());
                            getHttpPresenter().sendRequest(Urls.SPORTSHOMEINFO, map);
                            break;
                    }

                } else
                    UnitTo.openAct(getActivity(), LoginActivity.class);
                break;
            case R.id.tv_main_message:
                TCAgent.onEvent(getActivity(), "赛事页消息按钮");
                UnitTo.openAct(getActivity(), MessageFragment.class);
                break;
            case R.id.ll_match_home:
                TCAgent.onEvent(getActivity(), "竞技场");
                // With no loaded entries the arena tile does nothing. Otherwise MatchActivity
                // receives the first entry's linked game id as matchId.
                if (mDatas.size() > 0) {
                    startActivity(new Intent().putExtra("matchId", mDatas.get(0).getLinkSportsGameId()).setClass(getActivity(), MatchActivity.class));
                }
                break;
            case R.id.ll_match_entertainment:
                TCAgent.onEvent(getActivity(), "娱乐场");
                // This tile and the small-match tile only report the event through TCAgent and
                // show a toast.
                showToast("敬请期待");
                break;
            case R.id.ll_match_small:
                TCAgent.onEvent(getActivity(), "赛事页微赛事");
                showToast("敬请期待");
                break;
            case R.id.tv_match_help:
                TCAgent.onEvent(getActivity(), "赛事帮助");
                startActivity(new Intent(getActivity(), ServiceCenterAct.class));
                break;
        }
    }
}
