/*
 * Shows the player's personal center: it fills the username and round avatar from a user-info
 * request, shows or hides three indicator images from stored flags, and routes taps on its entries
 * to other screens. The user-info request goes out from onActivityCreated, and again from onStart
 * when a token exists. onRequestSuccessful matches each result by URL: one refreshes the profile,
 * and the find-activity result, requested by the game entry, goes to toApp, which dispatches on
 * its type field. Most entries send a user with no token to the login screen first. The title
 * field carries a label from the click to the later toApp call.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.DownloadActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.MainGameWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceCenterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.ConfrontationActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.WeexHome;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GoHomeEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideOnlyCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.Md5Utils;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.garbevik.nj.aidaiplayer.codes.weex.body.WeexDataBean;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalActivity extends BaseFragment {
    /*玩家端个人中心*/
    @InjectView(R.id.tv_personal_username)
    TextView tv_personal_username;
    @InjectView(R.id.iv_personal_head)
    ImageView iv_personal_head;
    /**
     * Visible while the stored flag LOCATION/PERSONAL_ACE is false. Tapping ll_personal_receipt
     * stores true and hides it, so later onActivityCreated calls keep it hidden.
     */
    @InjectView(R.id.iv_ace)
    ImageView iv_ace;
    @InjectView(R.id.iv_version_info)
    ImageView iv_version_info;
    @InjectView(R.id.iv_personal_match)
    ImageView iv_personal_match;

    /**
     * Set only from a successful user-info response that carries no tokenError.
     */
    private BaseUserInfo userInfoBean;
    /**
     * Drawable id looked up by name in onActivityCreated. It serves as both the logged-out avatar
     * and the placeholder while a remote avatar loads.
     */
    int ic_head_default;
    /**
     * Holds the label chosen at click time until the find-activity response reaches toApp. It
     * stays "" until an entry sets it.
     */
    private String title = "";

    /**
     * Returns whatever view the base class's init builds for the activity_personal layout, after
     * the base onCreateView has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.activity_personal);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ic_head_default = GetResIdUtil.getDrawableId(getActivity(), "ic_head_default");
        // A missing flag reads as false, so on a first run all three indicators are visible. Each
        // one is hidden once its entry has stored true.
        boolean show = SPUtil.getBoolean("LOCATION", "PERSONAL_ACE", false, getActivity());
        if (!show) {
            iv_ace.setVisibility(View.VISIBLE);
        } else {
            iv_ace.setVisibility(View.GONE);
        }
        boolean show1 = SPUtil.getBoolean("LOCATION", "PERSONAL_VERSION", false, getActivity());
        if (!show1) {
            iv_version_info.setVisibility(View.VISIBLE);
        } else {
            iv_version_info.setVisibility(View.GONE);
        }
        boolean show2 = SPUtil.getBoolean("LOCATION", "PERSONAL_MATCH", false, getActivity());
        if (!show2) {
            iv_personal_match.setVisibility(View.VISIBLE);
        } else {
            iv_personal_match.setVisibility(View.GONE);
        }
        // The profile is requested here whether or not a token exists. onStart sends the same
        // request again when logged in.
        getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
        // Registration happens after the view setup and is undone in onDestroy. The subscriber
        // below then receives WeexHome events.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(WeexHome eventHead) {
        BusProvider.getBus().post(new GoHomeEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty token means logged out: the register/login text and the default round avatar
        // are shown. Otherwise the cached name from the BaseUserInfo singleton appears at once,
        // and the request below refreshes it.
        if ("".equals(UnitTo.getToken(getActivity()))) {
            tv_personal_username.setText("注册/登录");
            Glide.with(BaseApplication.getContext()).load(ic_head_default).placeholder(ic_head_default).transform(new GlideOnlyCircleTransform(getActivity())).into(iv_personal_head);
        } else {
            tv_personal_username.setText(BaseUserInfo.getInstance().getUserName());
            getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
        }
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Both the user-info and the find-activity requests come back through this callback, so
        // the URL decides which branch handles the result.
        if (getRequestURL().equals(result.getUrl())) {
            // An empty result body leaves the UI unchanged.
            if (!"".equals(result.getResult().toString())) {
                // Any occurrence of "tokenError" in the result text counts as an expired login.
                // The stored token is cleared so later token checks treat the user as logged out.
                if (result.getResult().toString().contains("tokenError")) {
                    tv_personal_username.setText("注册/登录");
                    SharePreferenUtils.SaveString("token", "");
                    Glide.with(BaseApplication.getContext()).load(ic_head_default).placeholder(ic_head_default).transform(new GlideOnlyCircleTransform(getActivity())).into(iv_personal_head);
                } else {
                    // Parses the "data" member into a BaseUserInfo and calls commit() on it before
                    // the UI uses it. The avatar then loads from getHead, with the default
                    // drawable as placeholder, cropped to a circle.
                    userInfoBean = JsonUtil.json2Entity(result.getResult().get("data").toString(), BaseUserInfo.class);
                    userInfoBean.commit();
                    tv_personal_username.setText(userInfoBean.getUserName());
                    Glide.with(BaseApplication.getContext()).load(userInfoBean.getHead()).placeholder(ic_head_default).transform(new GlideOnlyCircleTransform(getActivity())).into(iv_personal_head);
                }
            }
        } else if (Urls.FIND_ACTIVITY.equals(result.getUrl())) {
            // Passes the title stored by the entry whose click sent this request.
            toApp(result.getResult().toString(), title);
        }
    }

    /**
     * Turns a find-activity JSON into navigation. If needLogin is "1" and no token is stored, it
     * opens login instead. Otherwise it switches on the type string, and an unlisted type does
     * nothing. Every call records the title through UnitTo.TCAgentUtil first.
     */
    public void toApp(String json, String title) {
        final WeexDataBean weexDataBean = JsonUtil.json2Entity(json, WeexDataBean.class);
        UnitTo.TCAgentUtil(getActivity(), title);
        if ("1".equals(weexDataBean.getNeedLogin()) && TextUtils.isEmpty(SharePreferenUtils.getString("token"))) {
            startActivity(new Intent().setClass(getActivity(), LoginActivity.class));
        } else {
            switch (weexDataBean.getType()) {
                case "0":
                    Intent webIntent = new Intent(getActivity(), SystemMessageInfo.class);
                    webIntent.putExtra("id", weexDataBean.getAddress());
                    getActivity().startActivity(webIntent);
                    break;
                case "1":
                	Intent invate = new Intent(getActivity(), WebViewActivity.class);
                	String id = SharePreferenUtils.getString(getActivity(), "id", "");
                	// An address ending in ".html" starts its query with "?", and any other
                	// address is assumed to have a query already, so it gets "&". With id 42,
                	// "a/b.html" becomes "a/b.html?userId=42&random=<millis>" and "a/b?x=1"
                	// becomes "a/b?x=1&userId=42&random=<millis>". The millisecond value makes
                	// each URL differ.
                	if(weexDataBean.getAddress().endsWith(".html")){
                		invate.putExtra("url", weexDataBean.getAddress() + "?userId=" + id + "&random=" + Calendar.getInstance().getTimeInMillis());
					}else{
                        invate.putExtra("url", weexDataBean.getAddress() + "&userId=" + id + "&random=" + Calendar.getInstance().getTimeInMillis());
					}
                    invate.putExtra("title", title);
                    getActivity().startActivity(invate);
                    break;
                case "2":
                	// A compareTo result of 0 against "" means the token is empty, so login opens
                	// instead of the game.
                	if(UnitTo.getToken(getActivity()).compareTo("") == 0){
                		UnitTo.openAct(getActivity(), LoginActivity.class);
					}else{
						Intent game = new Intent(getActivity(), MainGameWebAct.class);
						SharePreferenUtils.getString(getActivity(), "id", "");
						String nickname = SharePreferenUtils.getString(getActivity(), "userName", "");
						// A user with no stored userName is sent as uid "123".
						String uid;
						if(nickname.equals("")){
							uid = "123";
						}else{
							uid = nickname;
						}
						// gameid is the text after the last "/" of the address: ".../games/77"
						// gives "77". An address with no "/" gives lastIndexOf -1, so the whole
						// address is used.
						String gameid = weexDataBean.getAddress().substring(weexDataBean.getAddress().lastIndexOf("/") + 1);
						// The token is the MD5 of a fixed prefix, gameid, uid and a fixed suffix
						// joined in that order. The URL appends appid, uid and this token.
						String token = Md5Utils.md5("YOUR_GAME_APP_ID" + gameid + uid + "YOUR_GAME_APP_SECRET");
                        String url = weexDataBean.getAddress() + "?appid=YOUR_GAME_APP_ID&uid=" + uid + "&token=" + token;
						game.putExtra("url", url);
						getActivity().startActivity(game);
					}                  
                    break;
                case "3":
                    UnitTo.openAct(getActivity(), VoucherAct.class);
                    break;
                case "4":
                    // Records two analytics events before opening the service center.
                    Spy.setUmCount(getActivity(), Spy.s_146);
                    MobclickAgent.onEvent(getActivity(), "025");
                    Intent intent = new Intent(getActivity(), ServiceCenterAct.class);
                    getActivity().startActivity(intent);
                    break;
                case "5":
                    getActivity().startActivity(new Intent(getActivity(), SuggestPushTwo.class));
                    break;
                case "6":
                    // Unlike the tv_personal_kefu entry, this path checks for a stored token
                    // before opening the customer-service chat.
                    if ("".equals(SharePreferenUtils.getString("token"))) {
                        getActivity().startActivity(new Intent().setClass(getActivity(), LoginActivity.class));
                    } else {
                        Chat.KeFu(getActivity());
                    }
                    break;
                case "7":
                    // Opens the weex page and also shows the long toast.
                    UnitTo.openAct(getActivity(), WeexAct.class, new String[]{"url"}, new String[]{"luckdraw/awardAll.js"});
                    Toast.makeText(getActivity(), "签到系统正在维护", Toast.LENGTH_LONG).show();
                    break;
                case "8":
                    UnitTo.openAct(getActivity(), WeexAct.class, new String[]{"url"},
                            new String[]{H5.HOME_COUPONS});
                    break;
            }
        }
    }

    /**
     * The position goes out as a string. The response comes back through onRequestSuccessful and
     * is handed to toApp.
     */
    private void getFindActivity(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("position", position + "");
        getHttpPresenter().sendRequest(Urls.FIND_ACTIVITY, params);
    }

    @OnClick({R.id.ll_presonal_info, R.id.tv_personal_info, R.id.iv_personal_head, R.id.tv_personal_orderlist,
            R.id.tv_personal_wallet, R.id.tv_personal_kefu, R.id.tv_personal_set, R.id.ll_personal_receipt,
            R.id.ll_personal_help, R.id.ll_personal_follow, R.id.ll_personal_version_info, R.id.ll_personal_game,
            R.id.ll_personal_match})
    @Override
    public void onClick(View v) {
        // The base onClick runs first, then the view id selects the branch. ll_presonal_info and
        // tv_personal_info behave the same. iv_personal_head differs from them only in its
        // analytics label.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_presonal_info:
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "编辑资料");
                    openAct(AccountInfoAct.class);
                }
                break;
            case R.id.tv_personal_info:
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "编辑资料");
                    openAct(AccountInfoAct.class);
                }
                break;
            case R.id.iv_personal_head:
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "我的头像");
                    openAct(AccountInfoAct.class);
                }
                break;
            case R.id.tv_personal_orderlist:
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "grxxy_dd");
                    openAct(OrderListNewActivity.class);
                }
                break;
            // The indicator is hidden on any tap, but the flag is stored only on the logged-in
            // path. After a logged-out tap, the indicator shows again at the next
            // onActivityCreated.
            case R.id.ll_personal_match:
                iv_personal_match.setVisibility(View.GONE);
                TCAgent.onEvent(getActivity(), "赛事（我的）");
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    boolean show2 = SPUtil.getBoolean("LOCATION", "PERSONAL_MATCH", false, getActivity());
                    if (!show2) {
                        SPUtil.putBoolean("LOCATION", "PERSONAL_MATCH", true, getActivity());
                    }
                    startActivity(new Intent().setClass(getActivity(), ConfrontationActivity.class));
                }
                break;
            case R.id.tv_personal_wallet:
                // The wallet screen receives realName, account and userType as extras from the
                // BaseUserInfo singleton, not from userInfoBean.
                if ("".equals(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "grxxy_qb");
                    Intent wallet = new Intent(getActivity(), WalletActivity.class);
                    wallet.putExtra("realName", BaseUserInfo.getInstance().getRealName());
                    wallet.putExtra("account", BaseUserInfo.getInstance().getAccount());
                    wallet.putExtra("userType", BaseUserInfo.getInstance().getUserType());
                    startActivity(wallet);
                }
                break;
            case R.id.tv_personal_kefu:
                Chat.KeFu(getActivity());
                break;
            case R.id.tv_personal_set:
                if ("".equals(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "grxxy_sz");
                    openAct(SettingAct.class);
                }
                break;
            // Stores the flag and hides the indicator, then checks whether a separate package is
            // installed. If it is, that package's launcher component is started by explicit
            // ComponentName. If not, DownloadActivity opens.
            case R.id.ll_personal_receipt:
                TCAgent.onEvent(getActivity(), "大神端");
                boolean show = SPUtil.getBoolean("LOCATION", "PERSONAL_ACE", false, getActivity());
                if (!show) {
                    SPUtil.putBoolean("LOCATION", "PERSONAL_ACE", true, getActivity());
                }
                iv_ace.setVisibility(View.GONE);
                if (Kits.Package.checkApkExist(getActivity(), "com.garbevik.nj.aidaiace")) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = new ComponentName("com.garbevik.nj.aidaiace", "com.garbevik.nj.aidaiace.code.app.pages.VersionControlAct");
                    intent.setComponent(cn);
                    startActivity(intent);
                } else {
                    startActivity(new Intent().setClass(getActivity(), DownloadActivity.class));
                }
                break;
            case R.id.ll_personal_help:
                TCAgent.onEvent(getActivity(), "帮助中心");
                startActivity(new Intent(getActivity(), ServiceCenterAct.class));
                break;
            case R.id.ll_personal_follow:
                if ("".equals(UnitTo.getToken(getActivity()))) {
                    openAct(LoginActivity.class);
                } else {
                    TCAgent.onEvent(getActivity(), "关注");
                    openAct(MyselfAttationActivity.class);
                }
                break;
            case R.id.ll_personal_version_info:
                boolean show1 = SPUtil.getBoolean("LOCATION", "PERSONAL_VERSION", false, getActivity());
                if (!show1) {
                    SPUtil.putBoolean("LOCATION", "PERSONAL_VERSION", true, getActivity());
                }
                TCAgent.onEvent(getActivity(), "版本介绍");
                iv_version_info.setVisibility(View.GONE);
                // The random timestamp makes each page URL differ. This entry opens without a
                // login check.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "版本介绍");
                intent.putExtra("url", "http://static.gamecenter.example/app/version/player.html?random=" + Calendar.getInstance().getTimeInMillis());
                startActivity(intent);
                break;
            case R.id.ll_personal_game:
                // The title is set before the request so that toApp can use it. Navigation happens
                // only when the position-2 response arrives.
                title = "小游戏";
                TCAgent.onEvent(getActivity(), "娱乐");
                getFindActivity(2);
                break;
        }
    }

    /**
     * Starts the screen only when UnitTo.checkInternet reports a connection. Otherwise it shows a
     * toast and starts nothing. The branches that call startActivity directly skip this check.
     */
    private void openAct(Class<? extends Activity> clz) {
        if (UnitTo.checkInternet(getActivity())) {
            Intent intent = new Intent(getActivity(), clz);
            startActivity(intent);
        } else {
            TwoS.show("请检查网络设置", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The URL is used both to send the user-info request and to recognize its result in
     * onRequestSuccessful.
     */
    @Override
    public String getRequestURL() {
        return Urls.GET_USERINFO;
    }

    /**
     * Sends the current token, which is empty when logged out, plus the IMEI, accessSystem "1",
     * the app version and the push service's device id.
     */
    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(getActivity()));
        params.put("imei", ExtendUtil.getImei(getActivity()));
        params.put("imei", ExtendUtil.getImei(getActivity()));
        params.put("accessSystem", "1");
        params.put("currentVersion", ExtendUtil.getSeverVersion());
        params.put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
        return params;
    }
}
