/*
 * Lets a user fill in an order for one game service with one chosen player, then hands the order
 * to a web page. afterInitView requests the service template, and onRequestSuccessful dispatches
 * every response by URL. The responses drive a chain: template, then ranks or score steps, area
 * and mode pickers, and the role list; on submit, price, then coupon count, then a price popup,
 * then a seller status check, and finally placeOrder, which opens the order page and finishes. The
 * pickers chain into one another (target, then area, then mode). The selections are kept in shared
 * string fields that getPrice and placeOrder read. Service type "0" takes a typed score; any other
 * type uses rank pickers.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.GameRankBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GameRoleListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GameServiceTemplateBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GetPriceBean;
import com.garbevik.nj.aidaiplayer.codes.bean.PriceTypeBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RoleInfoBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.OptionsPickerView;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OkamildHomeActivity extends BaseActivity {
    @InjectView(R.id.cv_game_type_role)
    CardView cv_game_type_role;
    @InjectView(R.id.et_game_type_leve)
    EditText et_game_type_leve;
    @InjectView(R.id.et_game_type_target)
    EditText et_game_type_target;
    @InjectView(R.id.tv_game_type_gamearea)
    TextView tv_game_type_gamearea;
    @InjectView(R.id.tv_game_type_pattern)
    TextView tv_game_type_pattern;
    @InjectView(R.id.tv_game_type_role)
    TextView tv_game_type_role;
    @InjectView(R.id.view_pwinput1title)
    TextView view_pwinput1title;
    @InjectView(R.id.view_pwinput3title)
    TextView view_pwinput3title;
    @InjectView(R.id.view_pwinput4title)
    TextView view_pwinput4title;
    @InjectView(R.id.view_pwinput5title)
    TextView view_pwinput5title;
    @InjectView(R.id.view_pwinput6title)
    TextView view_pwinput6title;
    @InjectView(R.id.view_btn)
    TextView view_btn;
    @InjectView(R.id.view_PWinput5)
    RelativeLayout view_PWinput5;
    @InjectView(R.id.view_PWinput6)
    RelativeLayout view_PWinput6;
    @InjectView(R.id.tv_game_servicename)
    TextView tv_game_servicename;
    @InjectView(R.id.iv_game_icon)
    ImageView iv_game_icon;
    @InjectView(R.id.ll_okmild_content)
    LinearLayout ll_okmild_content;
    /**
     * Current-rank picker. It is built once, in ranks, from the first rank response.
     */
    public OptionsPickerView pvOptions;//段位选择
    /**
     * Target-rank picker. It is rebuilt from every later rank response and shown at once.
     */
    public OptionsPickerView pvOptions1;
    public OptionsPickerView pvOptionsScore;//积分进位选择
    public OptionsPickerView pvGameService;//服务区选择
    public OptionsPickerView pvPattern;//模式选择
    /**
     * Set only when the area picker reports a choice, and null until then. getPrice and placeOrder
     * send it as it is.
     */
    public String gameAreaId;//游戏区服Id
    /**
     * True only after toastScore has accepted the typed score. In score mode each edit of the
     * current field clears it, and it gates the score picker and the area picker.
     */
    public boolean isScore = false;//是否是积分模式
    /**
     * Targets reachable from the chosen current rank, replaced on every rank response after the
     * first. mDatas with options2Items and options3Items holds the first response in the same
     * shape; in each triple, index i of all three lists refers to the same top rank.
     */
    public List<GameRankBean> mDatastarget = new ArrayList<>();
    //选项1
    public List<GameRankBean> mDatas = new ArrayList<>();
    //选项2
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //选项3
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //选项2
    public ArrayList<ArrayList<String>> options2Items2 = new ArrayList<>();
    //选项3
    public ArrayList<ArrayList<ArrayList<String>>> options3Items3 = new ArrayList<>();

    /**
     * An empty string means no login. It is reloaded from preferences in onResume and when the
     * template arrives, and it is checked by the submit button and the role row.
     */
    String token = "";
    /**
     * Template from the first request. Most handlers dereference it, so they rely on that response
     * having arrived.
     */
    private GameServiceTemplateBean gameServiceTemplateBean;//填写信息
    /**
     * Popup last built by get. Its reset button and a failed seller-status request dismiss it.
     */
    PopupWindow pop;
    /**
     * Score increments such as "+100" offered by pvOptionsScore; the "+" is stripped before any
     * arithmetic.
     */
    public List<String> mDatasScore = new ArrayList<>();//积分数据
    public ArrayList<String> optionsService = new ArrayList<>();//服务器集合
    /**
     * "0" means no current rank is chosen, and the target tap refuses to open while it holds that
     * value. In score mode it holds the typed score.
     */
    public String currentParagraph = "0";//当前段位
    /**
     * Target level number in rank mode, or the target score text in score mode.
     */
    public String rankEnd = "";//目标段位
    public String gameModeId = "";//模式id
    private GetPriceBean info;
    public String time = "";//预计时间
    /**
     * "0", "1" and "2" select the common, official and preference price. Any other value, null
     * included, ends the flow with a busy message.
     */
    public String okamiType = "";//打单类型 0普通 1自营 2优选
    public List<RoleInfoBean> infoBeanList = new ArrayList<>();


    private String serviceId = "";
    private String okamiId = "";
    private String roomId = "";
    /**
     * Roles returned for this game. Only the first role is shown and sent with the order.
     */
    public List<GameRoleListBean> rolelist = new ArrayList<>();
    /**
     * Set from the displayed price in queryPrice and sent as "price" by placeOrder.
     */
    public String price;
    private boolean openPath = false;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_okmild_home);
        init();
    }

    @Override
    public void beforeInitView() {
        // getStringExtra yields null for an absent extra. A null okamiType matches none of "0",
        // "1" or "2", so the price step ends in the busy message.
        serviceId = this.getIntent().getStringExtra("serviceId");
        okamiId = this.getIntent().getStringExtra("okamiId");
        roomId = this.getIntent().getStringExtra("roomId");
        okamiType = this.getIntent().getStringExtra("okamiType");
        titleTv.setText("填写订单");
    }

    @Override
    public void initView() {
        UnitTo.setBorder(this, R.color.color_red_e52d24, "#E52D24", view_btn);
    }

    @Override
    public void afterInitView() {
        displayLoading("加载中请稍候..");
        // Only the template request goes out here; every other request waits on its response in
        // onRequestSuccessful.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        // In score mode, typing a new current score mirrors the text into currentParagraph, clears
        // isScore and empties the target, so an old target never survives a changed start. Because
        // setText also fires this watcher, the rank picker must assign the level number after its
        // setText.
        et_game_type_leve.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentParagraph = s.toString();
                if ("0".equals(gameServiceTemplateBean.getServiceType())) {
                    isScore = false;
                    et_game_type_target.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Copies the target text into rankEnd on every change. The rank picker overwrites it with
        // the level number right after its own setText, while in score mode the displayed score
        // itself is the value sent.
        et_game_type_target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rankEnd = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        return Urls.GET_GAME_SERVICE_BYID;
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Every response arrives here and is routed by URL. This first branch handles the service
        // template.
        if (getRequestURL().equals(r.getUrl())) {
            gameServiceTemplateBean = JsonUtil.json2Entity(r.getResult().toString(), GameServiceTemplateBean.class);
            ll_okmild_content.setVisibility(View.VISIBLE);
            if ("0".equals(gameServiceTemplateBean.getServiceType())) {
                et_game_type_leve.setHint("请输入积分");
                et_game_type_leve.setEnabled(true);
                et_game_type_leve.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The list starts with the opening score and then adds one entry per step. For
                // example, a start of 100, a step of 50 and a count of 2 give "+100", "+150",
                // "+200".
                mDatasScore.add("+" + gameServiceTemplateBean.getStartAuctionScore());
                int stepSizeScore = Integer.parseInt(gameServiceTemplateBean.getStartAuctionScore());
                for (int i = 0; i < Integer.valueOf(gameServiceTemplateBean.getStepSizeCount()); i++) {
                    stepSizeScore = stepSizeScore + Integer.valueOf(gameServiceTemplateBean.getStepSizeScore());
                    mDatasScore.add("+" + stepSizeScore);
                }
                pvOptionsScore = new OptionsPickerView.Builder(OkamildHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Example: index 1 gives 150. With a current score of 1200 and a highest
                        // score of 1500, 1350 is within the limit, so the target becomes "1350".
                        // With a highest score of 1300 it would be refused with a message.
                        int highest = Integer.parseInt(mDatasScore.get(options1).replace("+", ""));
                        if (Integer.parseInt(et_game_type_leve.getText().toString()) + highest > Integer.parseInt(gameServiceTemplateBean.getHighestScore())) {
                            showToast("目标分数不能超过" + gameServiceTemplateBean.getHighestScore() + "分");
                        } else {
                            UnitTo.TCAgentUtil(OkamildHomeActivity.this, "mb_" + gameServiceTemplateBean.getServiceName() + highest);
                            et_game_type_target.setText((Integer.parseInt(et_game_type_leve.getText().toString()) + Integer.parseInt(mDatasScore.get(options1).replace("+", ""))) + "");
                        }
                        // The area picker opens after either outcome, continuing the chain even
                        // when the target was refused.
                        pvGameService.show();
                    }
                }).setTitleText("起拍" + gameServiceTemplateBean.getStartAuctionScore() + "分，后" + gameServiceTemplateBean.getStepSizeScore() + "分加一段")
                        .setDividerColor(getResources().getColor(R.color.color_c6c2cf))
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(16)
                        .build();
                // In score mode the target cannot be typed into; only the score picker fills it.
                et_game_type_target.setFocusable(false);
                et_game_type_target.setFocusableInTouchMode(false);
            } else {
                // Rank mode asks for ranks starting at currentParagraph, which is "0" on the first
                // load. That first response fills the current-rank picker in ranks.
                Map<String, Object> params = new HashMap<>();
                params.put("gameServiceId", gameServiceTemplateBean.getGameServiceId() + "");
                if ("".equals(currentParagraph)) {
                    currentParagraph = "0";
                }
                params.put("levelNum", currentParagraph);
                getHttpPresenter().sendRequest(Urls.GET_RANKS, params);
                et_game_type_leve.setHint("请选择段位信息");
                et_game_type_target.setHint("请选择目标段位");
                et_game_type_leve.setFocusable(false);
                et_game_type_leve.setFocusableInTouchMode(false);
                et_game_type_target.setFocusable(false);
                et_game_type_target.setFocusableInTouchMode(false);
            }
            // The mode picker and its row exist only when the template lists modes; setBtnStatus
            // requires a mode only in that case.
            if (gameServiceTemplateBean.getGameModeList().size() > 0) {
                view_PWinput5.setVisibility(View.VISIBLE);
                pvPattern = new OptionsPickerView.Builder(OkamildHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_game_type_pattern.setText(gameServiceTemplateBean.getGameModeList().get(options1).getTitle());
                        gameModeId = gameServiceTemplateBean.getGameModeList().get(options1).getGameModeId();
                    }
                }).setTitleText("选择模式")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(16)
                        .build();
                pvPattern.setPicker(gameServiceTemplateBean.getGameModeList());
            } else {
                view_PWinput5.setVisibility(View.GONE);
            }
            // Any needRole other than "0" shows the role row; the role response can later swap it
            // for the add-role card.
            if (!"0".equals(gameServiceTemplateBean.getNeedRole())) {
                view_PWinput6.setVisibility(View.VISIBLE);
            } else {
                view_PWinput6.setVisibility(View.GONE);
            }
            // The area list is filled only while it is empty, so reloading the template does not
            // append duplicate areas or rebuild the picker.
            if (optionsService.size() == 0) {
                for (int i = 0; i < gameServiceTemplateBean.getGameAreaList().size(); i++) {
                    optionsService.add(gameServiceTemplateBean.getGameAreaList().get(i).getGameAreaName());
                }
                pvGameService = new OptionsPickerView.Builder(OkamildHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_game_type_gamearea.setText(optionsService.get(options1));
                        gameAreaId = gameServiceTemplateBean.getGameAreaList().get(options1).getGameAreaId() + "";
                        // Choosing an area opens the mode picker next when modes exist.
                        if (gameServiceTemplateBean.getGameModeList().size() > 0) {
                            pvPattern.show();
                        }
                    }
                }).setTitleText("游戏区服")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(16)
                        .build();
                pvGameService.setPicker(optionsService);
            }
            tv_game_servicename.setText(gameServiceTemplateBean.getServiceName());
            Glide.with(OkamildHomeActivity.this).load(gameServiceTemplateBean.getGameSmallIcon()).into(iv_game_icon);
            token = SharePreferenUtils.getString("token");
            // The role list is fetched only when a role is needed and a token exists; onResume
            // repeats this request.
            if (!"0".equals(gameServiceTemplateBean.getNeedRole()) && !token.equals("")) {
                Map<String, Object> map = new HashMap<>();
                map.put("gameId", gameServiceTemplateBean.getGameId());
                getHttpPresenter().sendRequest(Urls.FIND_GAME_ROLE_LIST, map);
            }
        } else if (Urls.GET_RANKS.equals(r.getUrl())) {
            ranks(r);
        } else if (Urls.FIND_GAME_ROLE_LIST.equals(r.getUrl())) {
            rolelist.clear();
            rolelist.addAll(JsonUtil.fromJsonList(r.getResultArray().toString(), GameRoleListBean.class));
            if (rolelist.size() > 0) {
                // Only the first role is used. Its information JSON is parsed into entries, and
                // any entry with viewLevel 1 becomes the displayed text, the last such entry
                // winning.
                infoBeanList = JsonUtil.fromJsonList(rolelist.get(0).getRoleInformation(), RoleInfoBean.class);
                for (int i = 0; i < infoBeanList.size(); i++) {
                    if (infoBeanList.get(i).getViewLevel() == 1) {
                        tv_game_type_role.setText(infoBeanList.get(i).getValue());
                    }
                }
                // With a role present, the add-role card is hidden and the role row shown; with
                // none, the reverse happens and the role text is cleared.
                cv_game_type_role.setVisibility(View.GONE);
                view_PWinput6.setVisibility(View.VISIBLE);
            } else {
                tv_game_type_role.setText("");
                view_PWinput6.setVisibility(View.GONE);
                cv_game_type_role.setVisibility(View.VISIBLE);
            }
        } else if (r.getUrl().equals(Urls.QUERY_PRICE)) {
            Map<String, Object> params = new HashMap<>();
            // A price tier that is absent is reported as money "0" to the coupon query, so the
            // request always carries all three keys.
            info = JsonUtil.json2Entity(r.getResult().toString(), GetPriceBean.class);
            if (info.getCommonPrice() != null) {
                params.put("commonMoney", info.getCommonPrice().getPrice());
            } else {
                params.put("commonMoney", "0");
            }
            if (info.getPreferencePrice() != null) {
                params.put("preferenceMoney", info.getPreferencePrice().getPrice());
            } else {
                params.put("preferenceMoney", "0");
            }
            if (info.getOfficialPrice() != null) {
                params.put("officialMoney", info.getOfficialPrice().getPrice());
            } else {
                params.put("officialMoney", "0");
            }
            getHttpPresenter().sendRequest(Urls.getUsingCouponNumber, params);
        } else if (Urls.getUsingCouponNumber.equals(r.getUrl())) {
            // Only the coupon count for the tier matching okamiType is stored on info, and only
            // when that tier exists.
            if ("0".equals(okamiType)) {
                if (info.getCommonPrice() != null) {
                    info.getCommonPrice().setCommonNumber(r.getResult().get("commonNumber").getAsString());
                }
            } else if ("2".equals(okamiType)) {
                if (info.getPreferencePrice() != null) {
                    info.getPreferencePrice().setPreferenceNumber(r.getResult().get("preferenceNumber").getAsString());
                }
            } else if ("1".equals(okamiType)) {
                if (info.getOfficialPrice() != null) {
                    info.getOfficialPrice().setOfficialNumber(r.getResult().get("officialNumber").getAsString());
                }
            } else {
                // This busy path still falls through to queryPrice below, which repeats the same
                // check and returns without building a popup.
                showToast("大神正在忙着打单，请稍后再试");
                finish();
            }
            queryPrice(info);
        } else if (Urls.sellerStatusNew.equals(r.getUrl())) {
            placeOrder();
        }
    }

    @Override
    public void onRequestFailed(Result r) {
        super.onRequestFailed(r);
        // When the coupon count request fails, the popup is still shown, without a count; info
        // comes from the earlier price response.
        if (Urls.getUsingCouponNumber.equals(r.getUrl())) {
            queryPrice(info);
        } else if (Urls.sellerStatusNew.equals(r.getUrl())) {
            // A failed seller check closes the price popup, so no order is placed.
            pop.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        token = SharePreferenUtils.getString("token");
        // Refreshes roles when returning, for example from the role pages opened by onClick. The
        // null check covers an onResume that runs before the template has arrived.
        if (gameServiceTemplateBean != null && !"0".equals(gameServiceTemplateBean.getNeedRole()) && !token.equals("")) {
            Map<String, Object> map = new HashMap<>();
            map.put("gameId", gameServiceTemplateBean.getGameId());
            getHttpPresenter().sendRequest(Urls.FIND_GAME_ROLE_LIST, map);
        }
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // Parameters for the template request only; the other requests build their own maps.
        params.put("gameServiceId", serviceId);
        return params;
    }

    /**
     * The first rank response, while mDatas is empty, builds the current-rank picker. Every later
     * response, caused by picking a current rank, rebuilds and shows the target picker.
     */
    private void ranks(Result r) {
        if (mDatas.size() == 0) {
            mDatas.addAll(JsonUtil.fromJsonList(r.getResult().get("rankData").getAsJsonArray().toString(), GameRankBean.class));
            mDatastarget.clear();
            options2Items2.clear();
            options3Items3.clear();
            // Where some ranks have divisions, one without them keeps its place in the columns
            // with "暂无", and picking it takes the rank itself.
            boolean divided = false;
            // Example: rank A has sub-ranks a1 (with b1 and b2) and a2 (with none), and rank B has
            // no sub-ranks. Then divided is true, A gives [a1, a2] and [[b1, b2], [暂无]], and B
            // gives [暂无] and [[暂无]]. If no rank had sub-ranks, nothing would be added, and the
            // picker would get one column.
            for (GameRankBean rank : mDatas) {
                divided |= !rank.getGameRanks().isEmpty();
            }
            //选项1
            for (int i = 0; i < mDatas.size(); i++) {
                ArrayList<String> gameRanks = new ArrayList<>();
                ArrayList<ArrayList<String>> gameLeveList = new ArrayList<>();
                // Each level-two entry contributes its name to options2Items and its level-three
                // names, or "暂无" when it has no sub-ranks, to options3Items.
                if (!mDatas.get(i).getGameRanks().isEmpty()) {//判断二级是否为空集,为空取大集不为空，取二级集合
                    for (int j = 0; j < mDatas.get(i).getGameRanks().size(); j++) {
                        gameRanks.add(mDatas.get(i).getGameRanks().get(j).getLevelName());
                        ArrayList<String> LeveList = new ArrayList<>();
                        if (mDatas.get(i).getGameRanks().get(j).getGameRanks().isEmpty()) {
                            LeveList.add("暂无");
                        } else {
                            for (int d = 0; d < mDatas.get(i).getGameRanks().get(j).getGameRanks().size(); d++) {
                                String AreaName = mDatas.get(i).getGameRanks().get(j).getGameRanks().get(d).getLevelName();
                                LeveList.add(AreaName);
                            }
                        }
                        gameLeveList.add(LeveList);
                    }
                } else if (divided) {
                    gameRanks.add("暂无");
                    // The same one-item list serves as both the second column and the third, so
                    // the rank without divisions shows 暂无 in both.
                    gameLeveList.add(gameRanks);
                }
                // Adding only non-empty lists keeps the column lists either empty or one entry per
                // top rank, which keeps their indices aligned with mDatas.
                if (gameRanks.size() > 0) {
                    options2Items.add(gameRanks);
                }
                if (gameLeveList.size() > 0) {
                    options3Items.add(gameLeveList);
                }
            }
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The column lists decide which branch runs; they match the columns passed to
                    // setPicker below.
                    if (options2Items.size() > 0) {
                        if (options3Items.size() > 0) {
                            et_game_type_leve.setText(mDatas.get(options1).getPickerViewText() + "  " + options2Items.get(options1).get(options2) + "  " +
                                    options3Items.get(options1).get(options2).get(options3));
                            // "暂无" stands for a rank without sub-ranks: the rank itself is taken.
                            GameRankBean top = mDatas.get(options1), step = top.getGameRanks().isEmpty() ? top : top.getGameRanks().get(options2);
                            // For B from the example, top and step are both B, so B's own level
                            // number is taken. Picking a1 and then b2 gives b2's level number, and
                            // picking a2 gives a2's. This runs after setText because the watcher
                            // has just set currentParagraph to the display text.
                            currentParagraph = (step.getGameRanks().isEmpty() ? step : step.getGameRanks().get(options3)).getLevelNum() + "";
                        } else {
                            et_game_type_leve.setText(mDatas.get(options1).getPickerViewText() + "  " + options2Items.get(options1).get(options2));
                            currentParagraph = mDatas.get(options1).getGameRanks().get(options2).getLevelNum() + "";
                        }
                    } else {
                        et_game_type_leve.setText(mDatas.get(options1).getPickerViewText());
                        currentParagraph = mDatas.get(options1).getLevelNum() + "";
                    }
                    UnitTo.TCAgentUtil(OkamildHomeActivity.this, "qs_" + gameServiceTemplateBean.getServiceName() + "_" + et_game_type_leve.getText().toString());
                    //重置目标
                    et_game_type_target.setText("");
                    // Rank mode asks for ranks starting at the picked level. Because mDatas is now
                    // filled, the response takes the else branch and opens the target picker.
                    displayLoading();
                    Map<String, Object> params = new HashMap<>();
                    params.put("gameServiceId", gameServiceTemplateBean.getGameServiceId() + "");
                    if ("".equals(currentParagraph)) {
                        currentParagraph = "0";
                    }
                    params.put("levelNum", currentParagraph);
                    getHttpPresenter().sendRequest(Urls.GET_RANKS, params);
                }
            }).setTitleText("选择段位")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(16)
                    .build();
            // Three columns when sub-ranks exist and one column otherwise, matching the selection
            // branches above.
            if (options2Items.size() > 0) {
                if (options3Items.size() > 0) {
                    pvOptions.setPicker(mDatas, options2Items, options3Items);
                } else {
                    pvOptions.setPicker(mDatas, options2Items);
                }
            } else {
                pvOptions.setPicker(mDatas);
            }
        } else {
            // The target lists are cleared and refilled from each response, so targets from an
            // earlier current rank never remain.
            mDatastarget.clear();
            options2Items2.clear();
            options3Items3.clear();
            mDatastarget.addAll(JsonUtil.fromJsonList(r.getResult().get("rankData").getAsJsonArray().toString(), GameRankBean.class));
            // Where some ranks have divisions, one without them keeps its place in the columns
            // with "暂无", and picking it takes the rank itself.
            boolean divided = false;
            for (GameRankBean rank : mDatastarget) {
                divided |= !rank.getGameRanks().isEmpty();
            }
            //选项1
            for (int i = 0; i < mDatastarget.size(); i++) {
                ArrayList<String> gameRanks = new ArrayList<>();
                ArrayList<ArrayList<String>> gameLeveList = new ArrayList<>();
                if (!mDatastarget.get(i).getGameRanks().isEmpty()) {//判断二级是否为空集,为空取大集不为空，取二级集合
                    for (int j = 0; j < mDatastarget.get(i).getGameRanks().size(); j++) {
                        gameRanks.add(mDatastarget.get(i).getGameRanks().get(j).getLevelName());
                        ArrayList<String> LeveList = new ArrayList<>();
                        if (mDatastarget.get(i).getGameRanks().get(j).getGameRanks().isEmpty()) {
                            LeveList.add("暂无");
                        } else {
                            for (int d = 0; d < mDatastarget.get(i).getGameRanks().get(j).getGameRanks().size(); d++) {
                                String AreaName = mDatastarget.get(i).getGameRanks().get(j).getGameRanks().get(d).getLevelName();
                                LeveList.add(AreaName);
                            }
                        }
                        gameLeveList.add(LeveList);
                    }
                } else if (divided) {
                    gameRanks.add("暂无");
                    gameLeveList.add(gameRanks);
                }
                if (gameRanks.size() > 0) {
                    options2Items2.add(gameRanks);
                }
                if (gameLeveList.size() > 0) {
                    options3Items3.add(gameLeveList);
                }
            }
            pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (options2Items2.size() > 0) {
                        if (options3Items3.size() > 0) {
                            et_game_type_target.setText(mDatastarget.get(options1).getPickerViewText() + "  " + options2Items2.get(options1).get(options2) + "  " +
                                    options3Items3.get(options1).get(options2).get(options3));
                            // "暂无" stands for a rank without sub-ranks: the rank itself is taken.
                            GameRankBean top = mDatastarget.get(options1), step = top.getGameRanks().isEmpty() ? top : top.getGameRanks().get(options2);
                            // The same lookup as for the current rank, writing rankEnd after
                            // setText so the watcher's copy of the display text is replaced by the
                            // level number.
                            rankEnd = (step.getGameRanks().isEmpty() ? step : step.getGameRanks().get(options3)).getLevelNum() + "";
                        } else {
                            et_game_type_target.setText(mDatastarget.get(options1).getPickerViewText() + "  " + options2Items2.get(options1).get(options2));
                            rankEnd = mDatastarget.get(options1).getGameRanks().get(options2).getLevelNum() + "";
                        }
                    } else {
                        et_game_type_target.setText(mDatastarget.get(options1).getPickerViewText());
                        rankEnd = mDatastarget.get(options1).getLevelNum() + "";
                    }
                    UnitTo.TCAgentUtil(OkamildHomeActivity.this, "mb_" + gameServiceTemplateBean.getServiceName() + "_" + et_game_type_target.getText().toString());
                    // Choosing a target continues the chain by opening the area picker.
                    pvGameService.show();
                }
            }).setTitleText("选择段位")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(16)
                    .build();
            if (options2Items2.size() > 0) {
                if (options3Items3.size() > 0) {
                    pvOptions1.setPicker(mDatastarget, options2Items2, options3Items3);
                } else {
                    pvOptions1.setPicker(mDatastarget, options2Items2);
                }
            } else {
                pvOptions1.setPicker(mDatastarget);
            }
            // Shown immediately, so picking a current rank leads straight to choosing a target.
            pvOptions1.show();
        }
    }


    /**
     * R.id.title_bar_back is not in this annotation's id list, so its case below is reached only
     * through other callers of onClick.
     */
    @OnClick({R.id.view_btn, R.id.et_game_type_leve, R.id.et_game_type_target, R.id.tv_game_type_gamearea, R.id.tv_game_type_pattern, R.id.cv_game_type_role, R.id.tv_game_type_role})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_btn://点击提交按钮
                // An empty token sends the user to login instead of validating the form.
                if (token.compareTo("") == 0) {
                    Intent login = new Intent(OkamildHomeActivity.this, LoginActivity.class);
                    startActivity(login);
                    TCAgent.onEvent(OkamildHomeActivity.this, "xdy_zhds01");
                } else {
                    //完善信息，弹窗
                    if (setBtnStatus()) {
                        displayLoading();
                        TCAgent.onEvent(OkamildHomeActivity.this, "zdxd_xyb_" + gameServiceTemplateBean.getServiceName());
                        // Starts the price chain; the popup appears only after the price and
                        // coupon responses arrive.
                        getPrice();
                    }
                }
                break;
            case R.id.cv_game_type_role://没有添加角色
                // The login check here uses UnitTo.getToken rather than the token field used by
                // the other cases.
                if (!UnitTo.getToken(this).equals("")) {
                    UnitTo.openAct(this, WeexAct.class, new String[]{"url"},
                            new String[]{"home/createRole.js?type=1&gameId=" + gameServiceTemplateBean.getGameId()});
                } else {
                    UnitTo.openAct(this, LoginActivity.class);
                }
                break;
            case R.id.et_game_type_leve://段位信息选择
                if (!"0".equals(gameServiceTemplateBean.getServiceType())) {
                    if (pvOptions != null) {
                        if (!pvOptions.isShowing())
                            pvOptions.show(v);
                    } else {
                        // A null pvOptions means no rank response has arrived yet, so the template
                        // is requested again, which leads to a fresh rank request.
                        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
                    }
                } else {
                    // In score mode the current field opens pvOptions only after a score has been
                    // accepted; otherwise the typed score is checked, and the score picker opens
                    // if it passes.
                    if (isScore) {
                        if (pvOptions != null) {
                            if (!pvOptions.isShowing())
                                pvOptions.show(v);
                        }
                    } else {
                        toastScore();
                        et_game_type_target.setFocusable(true);
                    }
                }
                break;
            case R.id.et_game_type_target://目标段位信息
                if (!"0".equals(gameServiceTemplateBean.getServiceType())) {
                    // currentParagraph is still "0" until a current rank is chosen.
                    if (currentParagraph.equals("0")) {
                        showToast("请选择当前段位");
                    } else {
                        if (pvOptions1 != null) {
                            pvOptions1.show();
                        }
                    }
                } else {
                    // In score mode, tapping the target validates the current score, and the score
                    // picker opens on success.
                    toastScore();
                    et_game_type_target.setFocusable(true);
                }
                break;
            case R.id.tv_game_type_gamearea://区服选择
                if (!"0".equals(gameServiceTemplateBean.getServiceType())) {
                    if (pvGameService != null) {
                        pvGameService.show();
                    }
                } else {
                    // With a score typed but not yet accepted, the area picker stays closed; with
                    // an empty score field it opens, since the form check catches that later.
                    if (et_game_type_leve.getText().length() > 0) {
                        if (isScore) {
                            if (pvGameService != null) {
                                pvGameService.show();
                            }
                        } else {
                            et_game_type_target.setFocusable(true);
                        }
                    } else {
                        if (pvGameService != null) {
                            pvGameService.show();
                        }
                    }


                }
                break;
            case R.id.tv_game_type_pattern://模式选择
                if (pvPattern != null) {
                    pvPattern.show();
                }
                break;
            case R.id.tv_game_type_role://跳转到角色列表
                if (!token.equals("")) {
                    UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"home/rolelist.js?type=1&gameId=" + gameServiceTemplateBean.getGameId()});
                } else {
                    Intent login = new Intent(OkamildHomeActivity.this, LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.title_bar_back:
                if (openPath) {
                    TCAgent.onEvent(OkamildHomeActivity.this, "zlyd_xdfh_" + gameServiceTemplateBean.getServiceName());
                }
                finish();
                break;
        }
    }

    /**
     * Sends the chosen ranks or scores, the area and the mode as one JSON string under
     * "queryPriceRequestDTO". The response continues in onRequestSuccessful.
     */
    void getPrice() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rankStart", currentParagraph);
        jsonObject.addProperty("rankEnd", rankEnd);
        jsonObject.addProperty("orderType", gameServiceTemplateBean.getOrderType());
        jsonObject.addProperty("gameAreaId", gameAreaId);
        // Services without modes send "0" instead of an empty id.
        jsonObject.addProperty("gameModeId", StringUtil.isEmpty(gameModeId) ? "0" : gameModeId);
        jsonObject.addProperty("gameServiceId", gameServiceTemplateBean.getGameServiceId() + "");
        jsonObject.addProperty("serviceType", gameServiceTemplateBean.getServiceType());
        Map<String, Object> params = new HashMap<>();
        params.put("queryPriceRequestDTO", jsonObject.toString());
        getHttpPresenter().sendRequest(Urls.QUERY_PRICE, params);
    }

    /***
     * 积分输入验证
     */
    private void toastScore() {
        // Non-numeric or int-overflowing text, or non-numeric bounds, throw NumberFormatException.
        // The exception clears isScore and shows a message.
        try {
            if (et_game_type_leve.getText().length() > 0) {
                int integral = Integer.parseInt(et_game_type_leve.getText().toString());
                if (integral < Integer.parseInt(gameServiceTemplateBean.getLowestScore())) {
                    showToast("当前积分不能低于" + gameServiceTemplateBean.getLowestScore());
                    isScore = false;

                } else if (integral > Integer.parseInt(gameServiceTemplateBean.getHighestScore())) {
                    showToast("当前积分不能高于" + gameServiceTemplateBean.getHighestScore());
                    isScore = false;
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_game_type_leve.getWindowToken(), 0); //强制隐藏键盘
                    // rankEnd is copied here because in score mode the target field holds the
                    // score to be sent.
                    rankEnd = et_game_type_target.getText().toString();
                    isScore = true;
                    // The score list is set on each accepted check, then shown; pvOptionsScore
                    // exists only after the template has arrived in score mode.
                    if (pvOptionsScore != null) {
                        pvOptionsScore.setPicker(mDatasScore);
                        pvOptionsScore.show();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            isScore = false;
            showToast("请输入正确的积分");
        }
    }

    /**
     * Checks the fields in a fixed order (current, target, area, mode if modes exist, role if
     * needed) and shows a message for the first missing one only. It returns true only when none
     * is missing.
     */
    public boolean setBtnStatus() {
        boolean result = false;
        if ("0".equals(gameServiceTemplateBean.getServiceType())) {
            if ("".equals(et_game_type_leve.getText().toString())) {
                showToast("请输入当前积分");
                return result;
            } else if ("".equals(et_game_type_target.getText().toString())) {
                showToast("请选择目标分值");
                return result;
            }
        } else {
            if ("".equals(et_game_type_leve.getText().toString())) {
                showToast("请选择当前段位");
                return result;
            } else if ("".equals(et_game_type_target.getText().toString())) {
                showToast("请选择目标段位");
                return result;
            }
        }
        if ("".equals(tv_game_type_gamearea.getText().toString())) {
            showToast("请选择区服");
        } else if (gameServiceTemplateBean.getGameModeList().size() > 0 && "".equals(tv_game_type_pattern.getText().toString())) {
            showToast("请选择模式");
        } else if (!"0".equals(gameServiceTemplateBean.getNeedRole()) && "".equals(tv_game_type_role.getText().toString())) {
            showToast("请添加角色");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Builds the price popup for one tier and keeps it in pop so the response handlers can dismiss
     * it. The screen is dimmed to 0.6 alpha and restored to 1 on any dismissal.
     */
    private PopupWindow get(PriceTypeBean.Data data) {
        View view = View.inflate(this,
                R.layout.pop_okamil_price, null);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(true);
        TextView
                tv_popup_content = (TextView) view.findViewById(R.id.tv_popup_content);
        TextView
                tv_popup_reset = (TextView) view.findViewById(R.id.tv_popup_reset);
        TextView
                tv_popup_order_price = (TextView) view.findViewById(R.id.tv_popup_order_price);
        TextView
                tv_popup_order_oldprice= (TextView) view.findViewById(R.id.tv_popup_order_oldprice);
        TextView
                view_submitBtn = (TextView) view.findViewById(R.id.view_submitBtn);
        ImageView
                ic_price_okamil_coupons = (ImageView) view.findViewById(R.id.ic_price_okamil_coupons);
        UnitTo.backgroundAlpha(this, 0.6f);  //透明度
        // The summary shows the two field texts joined by "~", followed by the estimated time.
        tv_popup_content.setText(et_game_type_leve.getText() + "~" + et_game_type_target.getText().toString() + " | 预计" + data.time);
        tv_popup_order_price.setText(data.price1);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/ImpactMTStd.otf");
        tv_popup_order_price.setTypeface(typeFace);
        tv_popup_order_oldprice.setText(data.price2);
        // The coupon badge is hidden when the coupon count is empty or "0".
        if ("".equals(data.number) || "0".equals(data.number)) {
            ic_price_okamil_coupons.setVisibility(View.GONE);
        } else {
            ic_price_okamil_coupons.setVisibility(View.VISIBLE);
        }
        // The second price is struck through as the old price.
        tv_popup_order_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Reset empties the current, target, area and mode fields but not the fields holding their
        // values, such as rankEnd and gameAreaId, so those keep their last values until they are
        // picked again.
        tv_popup_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_game_type_leve.setText("");
                et_game_type_target.setText("");
                tv_game_type_gamearea.setText("");
                tv_game_type_pattern.setText("");
                pop.dismiss();
            }
        });
        // Submitting only asks for the seller's status. The order page opens from placeOrder when
        // that request succeeds.
        view_submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openPath) {
                    TCAgent.onEvent(OkamildHomeActivity.this, "zlyd_qrxd_" + gameServiceTemplateBean.getServiceName());
                } else {
                    TCAgent.onEvent(OkamildHomeActivity.this, "zdxd_ljxd_" + gameServiceTemplateBean.getServiceName());
                }
                Map<String, Object> params = new HashMap<>();
                params.put("okamiId", okamiId);
                params.put("gameServiceId", serviceId);
                getHttpPresenter().sendRequest(Urls.sellerStatusNew, params);
            }
        });
        // A background drawable is set so that taps outside the popup can dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UnitTo.backgroundAlpha(OkamildHomeActivity.this, 1f);
            }
        });
        return pop;
    }

    /**
     * Gathers the displayed texts, the shared selection fields, the first role, the price and
     * template values into one JSON string under "options". It then opens the order page and
     * finishes this screen.
     */
    public void placeOrder() {
        Map<String, Object> options = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        Gson gson = new Gson();
        jsonObject.addProperty("gameAreaName", tv_game_type_gamearea.getText().toString());
        jsonObject.addProperty("levelStartName", et_game_type_leve.getText().toString());
        jsonObject.addProperty("levelEnd", rankEnd);
        String jsonString = gson.toJson(gameServiceTemplateBean.getOrderCustomizeOptionList());
        jsonObject.addProperty("orderCustomizeOption", jsonString);
        jsonObject.addProperty("gameServiceName", gameServiceTemplateBean.getServiceName());
        jsonObject.addProperty("gameId", gameServiceTemplateBean.getGameId());
        jsonObject.addProperty("levelEndName", et_game_type_target.getText().toString());
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("orderConfirmTip", gameServiceTemplateBean.getOrderConfirmTip());
        jsonObject.addProperty("orderConfirmTipTimeValidity", gameServiceTemplateBean.getOrderConfirmTipTimeValidity());
        jsonObject.addProperty("orderType", okamiType);
        // Without a role only an empty roleObj is sent, and roleId is left out.
        if (rolelist.size() > 0) {
            jsonObject.addProperty("roleId", rolelist.get(0).getId() + "");
            jsonObject.addProperty("roleObj", rolelist.get(0).getRoleInformation());
        } else {
            jsonObject.addProperty("roleObj", "");
        }
        jsonObject.addProperty("gameModeName", tv_game_type_pattern.getText().toString());
        // Score mode appends the score unit to both ends of serviceContent; rank mode uses the
        // display texts as they are.
        if ("0".equals(gameServiceTemplateBean.getServiceType())) {
            jsonObject.addProperty("serviceContent", et_game_type_leve.getText().toString() + "分" + " - "
                    + et_game_type_target.getText().toString() + "分");
        } else {
            jsonObject.addProperty("serviceContent", et_game_type_leve.getText().toString() + " - "
                    + et_game_type_target.getText().toString());
        }
        jsonObject.addProperty("gameServiceType", gameServiceTemplateBean.getServiceType());
        jsonObject.addProperty("serviceName", gameServiceTemplateBean.getServiceName());
        jsonObject.addProperty("gameServiceId", gameServiceTemplateBean.getGameServiceId());
        jsonObject.addProperty("gameAreaId", gameAreaId);
        jsonObject.addProperty("serviceArea", gameServiceTemplateBean.getServiceName());
        jsonObject.addProperty("levelStart", currentParagraph);
        jsonObject.addProperty("orderSource", "5");
        jsonObject.addProperty("gameModeId", gameModeId);
        jsonObject.addProperty("serviceTime", time);
        jsonObject.addProperty("workRoom", roomId);
        jsonObject.addProperty("appointOrder", "1");
        jsonObject.addProperty("appointUserId", okamiId);
        jsonObject.addProperty("stepSize", gameServiceTemplateBean.getStepSizeScore());
        L.e(jsonObject.toString());
        options.put("options", jsonObject.toString());
        UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"home/fillinOrder.js?type=1"}, options);
        TCAgent.onEvent(this, "bd_ss");
        this.finish();
    }


    /**
     * Turns the tier matching okamiType into one popup entry and shows it at the bottom. A missing
     * tier or an unknown type shows a message and shows no popup.
     */
    private void queryPrice(GetPriceBean info) {
        List<PriceTypeBean.Data> datas = new ArrayList<>();
        if ("1".equals(okamiType)) {
            if (info.getOfficialPrice() == null) {
                showToast("游戏暂停服务，可以联系客服");
                return;
            }
            // The entrance flag becomes false only when it equals "0".
            datas.add(new PriceTypeBean.Data("自营", info.getOfficialPrice().getPrice(), info.getOfficialPrice().getCutPrice() + "元",
                    info.getOfficialPrice().getPrice(), "",
                    info.getOfficialPrice().getTime() + "小时", info.getOfficialPrice().getTime(),
                    info.getOfficialEntrance().compareTo("0") == 0 ? false : true, false, "3",info.getOfficialPrice().getOfficialNumber()));
        } else if ("2".equals(okamiType)) {
            if (info.getPreferencePrice() == null) {
                showToast("游戏暂停服务，可以联系客服");
                return;
            }
            datas.add(new PriceTypeBean.Data("优选", info.getPreferencePrice().getPrice(), info.getPreferencePrice().getCutPrice() + "元",
                    info.getPreferencePrice().getPrice(), "",
                    info.getPreferencePrice().getTime() + "小时", info.getPreferencePrice().getTime(),
                    info.getPreferenceEntrance().compareTo("0") == 0 ? false : true, false, "2",info.getPreferencePrice().getPreferenceNumber()));
        } else if ("0".equals(okamiType)) {
            if (info.getCommonPrice() == null) {
                showToast("游戏暂停服务，可以联系客服");
                return;
            }
            datas.add(new PriceTypeBean.Data("普通", info.getCommonPrice().getPrice(), info.getCommonPrice().getCutPrice() + "元",
                    info.getCommonPrice().getPrice(), "",
                    info.getCommonPrice().getTime() + "小时", info.getCommonPrice().getTime(),
                    info.getCommonEntrance().compareTo("0") == 0 ? false : true, false, "2",info.getCommonPrice().getCommonNumber()));
        } else {
            showToast("大神正在忙着打单，请稍后再试");
            return;

        }
        // Every branch above either adds exactly one entry or returns, so index 0 always exists
        // here.
        PriceTypeBean.Data priceTypeBean = datas.get(0);
        price = priceTypeBean.price1;
        get(priceTypeBean).showAtLocation(titleTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


}
