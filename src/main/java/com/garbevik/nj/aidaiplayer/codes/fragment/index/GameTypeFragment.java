/*
 * Order form for one game service: the user supplies a current level or score, a target, a game
 * area, and optionally a mode and a role, and then asks for a price. onActivityCreated picks the
 * service template from HomeFragment data using the "position" and "serviceListBean" arguments. It
 * sets the fields up for score mode (serviceType 0) or rank mode and builds the pickers. Replies
 * arrive in onRequestSuccessful, routed by URL: rank lists go to GameTypeFragmentBean; a price
 * reply starts a coupon-count request, whose counts are merged into the stored GetPriceBean before
 * it is handed on; and the role list decides which role view is shown. Text watchers keep
 * currentParagraph and rankEnd in step with the two edit texts, and isScore, set by toastScore,
 * decides whether the score-mode pickers may open.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment_RankData;
import com.garbevik.nj.aidaiplayer.codes.bean.GameRankBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GameRoleListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GameServiceListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GetPriceBean;
import com.garbevik.nj.aidaiplayer.codes.bean.PriceTypeBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RoleInfoBean;
import com.garbevik.nj.aidaiplayer.codes.fragment.HomeFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.PriceInfoPop;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.OptionsPickerView;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class GameTypeFragment extends BaseFragment_RankData {

    @InjectView(R.id.view_btn)//下单
            TextView view_btn;
    @InjectView(R.id.et_game_type_leve)//段位
            EditText et_game_type_leve;
    @InjectView(R.id.et_game_type_target)//目标分值
            EditText et_game_type_target;
    @InjectView(R.id.tv_game_type_gamearea)//目标区服
            TextView tv_game_type_gamearea;
    @InjectView(R.id.tv_game_type_pattern)//模式选择
            TextView tv_game_type_pattern;
    @InjectView(R.id.cv_game_type_role)//添加角色
            CardView cv_game_type_role;
    /**
     * Row that holds the mode picker; it is visible only when the template lists at least one game
     * mode.
     */
    @InjectView(R.id.view_PWinput5)//模式选择
            RelativeLayout view_PWinput5;
    /**
     * Row that shows the chosen role. It is visible when the template needs a role and the role
     * list is not empty; otherwise cv_game_type_role is shown in its place.
     */
    @InjectView(R.id.view_PWinput6)//添加角色
            RelativeLayout view_PWinput6;
    @InjectView(R.id.tv_game_type_role)//角色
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

    public PopupWindow priceTypePop;
    public PriceInfoPop priceType;
    public PriceTypeBean priceTypeInfo;
    public String okamiType;
    /**
     * Root view inflated in InitView and returned by getView.
     */
    View view;
    private String gameServiceId = "";
    public List<GameRankBean> mDatastarget = new ArrayList<>();
    public List<GameRankBean> mDatas = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public ArrayList<ArrayList<String>> options2Items2 = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items3 = new ArrayList<>();
    /**
     * These pickers stay null until they are assigned; onClick shows them only after a null check.
     */
    public OptionsPickerView pvOptions;
    public OptionsPickerView pvOptions1;
    public OptionsPickerView pvOptionsScore;
    public OptionsPickerView pvPattern;
    public OptionsPickerView pvGameService;
    /**
     * Read again from preferences on each onResume. An empty value sends the order button to the
     * login screen.
     */
    String token = "";
    /**
     * Becomes true only when toastScore finds the typed score within the template's lowest and
     * highest scores. It is cleared whenever the current-score text changes or validation fails.
     */
    public boolean isScore = false;//积分是否验证

//startAuctionScore	起拍积分
//stepSizeScore	每加步长
//stepSizeCount	加多少段
//lowestScore	最低积分分数
//highestScore	最高积分分数


    public List<String> mDatasScore = new ArrayList<>();

    /**
     * Area names in the same order as getGameAreaList, so the index the picker returns also finds
     * the area id.
     */
    public ArrayList<String> optionsService = new ArrayList<>();
    GameServiceListBean.GameServiceTemplateListBean gameServiceListBean;
    /**
     * "0" means no current level is chosen yet. getRequestParams turns "" back into "0", and in
     * rank mode a target click is refused while the value is "0".
     */
    public String currentParagraph = "0";// 当前段位
    public String rankEnd = "";// 目标段位
    public String gameModeId = "";// 模式
    public String price;// 价格
    public String gameAreaId;//区服

    public String time = "";
    public List<GameRoleListBean> rolelist = new ArrayList<>();
    public List<RoleInfoBean> infoBeanList = new ArrayList<>();
    /**
     * Receives the rank and price replies. It is created only after gameServiceListBean is set, so
     * it has to exist before any reply can arrive.
     */
    public GameTypeFragmentBean gameTypeFragmentBean;


    @Override
    public View InitView(Context context) {
        view = View.inflate(context, R.layout.fragment_game_type, null);
        // Binds the annotated fields through the generated injector; they are null until this
        // call.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onResume() {
        // Runs each time the fragment is resumed, so the role row is reloaded from the server
        // whenever the fragment comes back to the front.
        super.onResume();
        token = SharePreferenUtils.getString("token");
        // gameServiceListBean is set in onActivityCreated, which runs before onResume. Nothing is
        // requested when the template needs no role or when the user is logged out.
        if (!"0".equals(gameServiceListBean.getNeedRole())) {//需要输入角色信息
            if (!token.equals("")) {
                Map<String, Object> map = new HashMap<>();
                map.put("gameId", gameServiceListBean.getGameId());
                getHttpPresenter().sendRequest(Urls.FIND_GAME_ROLE_LIST, map);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        assert bundle != null;
        UnitTo.setBorder(getActivity(), R.color.color_red_e52d24, "#E52D24", view_btn);
        mDatas.clear();
        index = bundle.getInt("position");
        serviceListBean = bundle.getInt("serviceListBean");
        // Falls back to the first template when the index is past the end. For example, with 3
        // templates and index 5, the test 5 <= 2 fails and template 0 is used.
        if (serviceListBean <= HomeFragment.getmDatas().get(index).getGameServiceTemplateList().size() - 1) {
            gameServiceListBean = HomeFragment.getmDatas().get(index).getGameServiceTemplateList().get(serviceListBean);
        } else {
            gameServiceListBean = HomeFragment.getmDatas().get(index).getGameServiceTemplateList().get(0);
        }

        // Has to come after gameServiceListBean is chosen, because the helper receives this
        // fragment and its state.
        gameTypeFragmentBean = new GameTypeFragmentBean(this);
        setBg();
        List<String> mDatas = new ArrayList<>();
        mDatas.add(gameServiceListBean.getGameBigIcon());
        List<String> mDatastitle = new ArrayList<>();
        mDatastitle.add(gameServiceListBean.getPropaganda());
        // Score mode: the current score is typed as a number. A change of focus, gained or lost,
        // runs toastScore to validate it.
        if (gameServiceListBean.getServiceType() == 0) {//积分
            et_game_type_leve.setHint("请输入积分");
            et_game_type_leve.setEnabled(true);
            et_game_type_leve.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_game_type_leve.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                  toastScore();
                }
            });

            mDatasScore.clear();
            // Builds the increment list from the start score: the start first, then stepSizeCount
            // more values, each one step higher than the last. A template string that is not
            // numeric throws NumberFormatException here.
            mDatasScore.add("+" + gameServiceListBean.getStartAuctionScore());//起拍积分
            int stepSizeScore = Integer.parseInt(gameServiceListBean.getStartAuctionScore());
            for (int i = 0; i < Integer.parseInt(gameServiceListBean.getStepSizeCount()); i++) {//起拍积分 阶梯积分
                stepSizeScore += Integer.parseInt(gameServiceListBean.getStepSizeScore());
                mDatasScore.add("+" + stepSizeScore);
            }
            pvOptionsScore = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Strips the "+" to get the increment. If the current score is 1200, the pick
                    // is +150 and the highest score is 1500, then 1350 is written to the target.
                    // From 1400 the sum would be 1550, so a toast is shown and the target is left
                    // unchanged.
                    int highest = Integer.parseInt(mDatasScore.get(options1).replace("+", ""));
                    if ((Integer.parseInt(et_game_type_leve.getText().toString()) + highest) > Integer.parseInt(gameServiceListBean.getHighestScore())) {//当前分数大于最大分数拦截
                        showToast("目标分数不能超过".concat(gameServiceListBean.getHighestScore()).concat("分"));
                    } else {
                        UnitTo.TCAgentUtil(getActivity(), "mb_" + gameServiceListBean.getServiceName() + highest);
                        et_game_type_target.setText("" + (Integer.parseInt(et_game_type_leve.getText().toString()) + highest));
                    }

                    // Opens the area picker next whether or not the target was accepted.
                    // pvGameService is built later in this method, but this callback only runs
                    // after the user makes a pick.
                    pvGameService.show();
                }
            }).setTitleText("起拍".concat(gameServiceListBean.getStartAuctionScore()).concat("分，后").concat(gameServiceListBean.getStepSizeScore()).concat("分加一段")).setDividerColor(getResources().getColor(R.color.color_c6c2cf))
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(16).
                            build();
            // In score mode the target cannot be typed; only the increment picker sets it.
            et_game_type_target.setFocusable(false);//不可编辑
            et_game_type_target.setFocusableInTouchMode(false);
        } else {//段位
            // Rank mode: rank data is requested straight away, using levelNum from
            // currentParagraph, which starts as "0".
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());

            et_game_type_leve.setHint("请选择段位信息");
            et_game_type_leve.setEnabled(true);
            et_game_type_target.setHint("请选择目标段位");
            et_game_type_leve.setFocusable(false);//不可编辑
            et_game_type_leve.setFocusableInTouchMode(false);
            et_game_type_target.setFocusable(false);//不可编辑
            et_game_type_target.setFocusableInTouchMode(false);
        }


        // Copies every change of the target text into rankEnd, including text set by a picker or
        // cleared by the other watcher.
        et_game_type_target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                rankEnd = s.toString();//目标段位
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_game_type_leve.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // In score mode any edit to the current score makes the earlier validation
                // invalid. It also clears the target, which through the other watcher resets
                // rankEnd to "".
                currentParagraph = s.toString();//当前段位

                if (gameServiceListBean.getServiceType() == 0) {//积分
                    isScore = false;
                    et_game_type_target.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // pvPattern is built only when modes exist. Otherwise it stays null, which the click and
        // area-picker paths check or skip.
        if (gameServiceListBean.getGameModeList().size() > 0) {//模式
            view_PWinput5.setVisibility(View.VISIBLE);
            pvPattern = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tv_game_type_pattern.setText(gameServiceListBean.getGameModeList().get(options1).getTitle());
                    gameModeId = gameServiceListBean.getGameModeList().get(options1).getGameModeId();
                    UnitTo.TCAgentUtil(getActivity(), "ms_" + gameServiceListBean.getServiceName() + "_" + tv_game_type_pattern.getText().toString());
                }
            }).setTitleText("选择模式").setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(16).
                            build();
            pvPattern.setPicker(gameServiceListBean.getGameModeList());
        } else {
            view_PWinput5.setVisibility(View.GONE);
        }

        if (!"0".equals(gameServiceListBean.getNeedRole())) {//需要输入角色信息
            view_PWinput6.setVisibility(View.VISIBLE);
        } else {
            view_PWinput6.setVisibility(View.GONE);
        }
        optionsService.clear();
        for (int j = 0; j < gameServiceListBean.getGameAreaList().size(); j++) {
            optionsService.add(gameServiceListBean.getGameAreaList().get(j).getGameAreaName());
        }
        //选项选择器-游戏区域
        pvGameService = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (gameServiceListBean.getGameModeList().size() > 0) {//多模式
                    pvPattern.show();
                }
                tv_game_type_gamearea.setText(optionsService.get(options1));
                // Appending "" turns the area id into the String that getPrice sends.
                gameAreaId = gameServiceListBean.getGameAreaList().get(options1).getGameAreaId() + "";
            }
        }).setTitleText("游戏区服").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16).
                        build();
        pvGameService.setPicker(optionsService);
    }

    /**
     * Template position within HomeFragment data, taken from the "position" argument.
     */
    private int index = 0;
    /**
     * Index into that game's service template list, taken from the "serviceListBean" argument.
     * onActivityCreated falls back to 0 when it is out of range.
     */
    private int serviceListBean = 0;

    //段位成绩数据获取
    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("gameServiceId", gameServiceListBean.getGameServiceId() + "");
        // An emptied current-level field is sent as level "0", and the field is set back to that
        // value.
        if ("".equals(currentParagraph)) {
            currentParagraph = "0";
        }
        params.put("levelNum", currentParagraph);
        return params;
    }

    @Override
    public String getRequestURL() {
        return Urls.GET_RANKS;
    }


    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Replies are routed by request URL. A rank request sent with "?1=1" appended to the same
        // URL is told apart by that suffix and goes to rankstow.
        if (result.getUrl().equals(getRequestURL())) {
            gameTypeFragmentBean.ranks(result);
        } else if (result.getUrl().equals(getRequestURL() + "?1=1")) {
            gameTypeFragmentBean.rankstow(result);
        } else if (result.getUrl().equals(Urls.QUERY_PRICE)) {
            Map<String, Object> params = new HashMap<>();
            // The price bean is kept in a field because the coupon-count reply, handled in a later
            // call, fills in and hands on this same object. Only the price tiers that are present
            // are sent.
            info = JsonUtil.json2Entity(result.getResult().toString(), GetPriceBean.class);
            if (info.getCommonPrice() != null) {
                params.put("commonMoney", info.getCommonPrice().getPrice());
            }
            if (info.getPreferencePrice() != null) {
                params.put("preferenceMoney", info.getPreferencePrice().getPrice());
            }
            if (info.getOfficialPrice() != null) {
                params.put("officialMoney", info.getOfficialPrice().getPrice());
            }
            getHttpPresenter().sendRequest(Urls.getUsingCouponNumber, params);
        } else if (Urls.getUsingCouponNumber.equals(result.getUrl())) {
            // This branch depends on info having been set by an earlier QUERY_PRICE reply. Counts
            // are written only into tiers that exist, and then the combined bean goes to
            // queryPrice.
            if (info.getCommonPrice() != null) {
                info.getCommonPrice().setCommonNumber(result.getResult().get("commonNumber").getAsString());
            }
            if (info.getPreferencePrice() != null) {
                info.getPreferencePrice().setPreferenceNumber(result.getResult().get("preferenceNumber").getAsString());
            }
            if (info.getOfficialPrice() != null) {
                info.getOfficialPrice().setOfficialNumber(result.getResult().get("officialNumber").getAsString());
            }
            gameTypeFragmentBean.queryPrice(info);
        } else if (result.getUrl().equals(Urls.FIND_GAME_ROLE_LIST)) {
            rolelist.clear();
            rolelist.addAll(JsonUtil.fromJsonList(result.getResultArray().toString(), GameRoleListBean.class));
            if (rolelist.size() > 0) {
                // Only the first role is shown. Each of its entries with viewLevel 1 is written to
                // the role text, so when several match, the last one wins.
                infoBeanList = JsonUtil.fromJsonList(rolelist.get(0).getRoleInformation(), RoleInfoBean.class);
                for (int i = 0; i < infoBeanList.size(); i++) {
                    if (infoBeanList.get(i).getViewLevel() == 1) {
                        tv_game_type_role.setText(infoBeanList.get(i).getValue());
                    }
                }
                // A role exists, so the role row is shown and the add-role card is hidden. With no
                // roles, the reverse applies and the role text is cleared.
                cv_game_type_role.setVisibility(View.GONE);
                view_PWinput6.setVisibility(View.VISIBLE);
            } else {
                tv_game_type_role.setText("");
                view_PWinput6.setVisibility(View.GONE);
                cv_game_type_role.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onRequestFailed(Result result) {
        super.onRequestFailed(result);
        // A reply with code 1028 on any URL switches to the add-role card, before the URL checks
        // below.
        if (result.getrCode() == 1028) {
            view_PWinput6.setVisibility(View.GONE);
            cv_game_type_role.setVisibility(View.VISIBLE);
            tv_game_type_role.setText("");
        }
        // A failed rank request resets both fields and the matching state, so no stale level or
        // target can be ordered.
        if (result.getUrl().equals(getRequestURL())) {
            et_game_type_leve.setText("");
            currentParagraph = "0";
            et_game_type_target.setText("");
            rankEnd = "";
        } else if (Urls.getUsingCouponNumber.equals(result.getUrl())) {
            // When the coupon-count request fails, the price is still passed on, without the
            // counts.
            gameTypeFragmentBean.queryPrice(info);
        }
    }


    /**
     * 设置背景颜色
     */
    public void setBg() {

        UnitTo.setBorder(getActivity(), R.color.color_f2f2f2, "#f2f2f2", view_pwinput1title);

        UnitTo.setBorder(getActivity(), R.color.color_f2f2f2, "#f2f2f2", view_pwinput3title);
        UnitTo.setBorder(getActivity(), R.color.color_f2f2f2, "#f2f2f2", view_pwinput4title);
        UnitTo.setBorder(getActivity(), R.color.color_f2f2f2, "#f2f2f2", view_pwinput5title);
        UnitTo.setBorder(getActivity(), R.color.color_f2f2f2, "#f2f2f2", view_pwinput6title);

    }

    @Override
    @OnClick({R.id.view_btn, R.id.et_game_type_leve, R.id.tv_game_type_gamearea, R.id.et_game_type_target, R.id.tv_game_type_pattern, R.id.cv_game_type_role,R.id.tv_game_type_role})
    public void onClick(View v) {
        // The base class handles the click first; the switch then acts on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_btn://确认下单
                if (token.compareTo("") == 0) {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                    TCAgent.onEvent(getActivity(), "xdy_zhds01");
                } else {
                    // The order button first validates the form, then shows loading and starts the
                    // chain getPrice, QUERY_PRICE reply, coupon counts, queryPrice.
                    if (setBtnStatus()) {
                        displayLoading();
                        TCAgent.onEvent(getActivity(), "zhds_" + gameServiceListBean.getServiceName());
                        getPrice();
                    }
                }
                break;
            case R.id.tv_game_type_gamearea://游戏区服选择
                if (gameServiceListBean.getServiceType() != 0) {//非积分
                    if (pvGameService != null) {
                        pvGameService.show();
                    }
                } else {//积分
                    // In score mode the area picker opens straight away while the current score is
                    // empty. Once a score is typed, it must pass toastScore first.
                    if (et_game_type_leve.getText().length() > 0) {
                        if (isScore) {
                            if (pvGameService != null) {
                                pvGameService.show();
                            }
                        } else {
                            toastScore();
                            et_game_type_target.setFocusable(true);//可编辑
                        }
                    }else{
                        if (pvGameService != null) {
                            pvGameService.show();
                        }
                    }
                }
                break;
            case R.id.et_game_type_target://目标段位
                if (gameServiceListBean.getServiceType() != 0) {//非积分
                    // In rank mode the target picker needs a current level chosen first, shown by
                    // currentParagraph no longer being "0".
                    if (currentParagraph.equals("0")) {
                        showToast("请选择当前段位");
                    } else {
                        if (pvOptions1 != null) {
                            pvOptions1.show();
                        }

                    }
                } else {//积分
                    if (isScore) {
                        if (pvOptionsScore != null) {
                            // The entries are set again each time before the picker is shown,
                            // using the list built in onActivityCreated.
                            pvOptionsScore.setPicker(mDatasScore);
                            pvOptionsScore.show();
                        }
                    } else {
                        toastScore();
                        et_game_type_target.setFocusable(true);//可编辑
                    }
                }
                break;
            case R.id.et_game_type_leve://当前段位
                if (gameServiceListBean.getServiceType() != 0) {//非积分
                    if (pvOptions != null) {
                        if (!pvOptions.isShowing()) {
                            pvOptions.show(v);
                        }
                    } else {
                        // If the rank picker has not been built yet, the rank data is requested
                        // again instead of showing it.
                        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
                    }

                } else {//积分
                    if (isScore) {
                        if (pvOptions != null) {
                            if (!pvOptions.isShowing()) {
                                pvOptions.show(v);
                            }
                        }
                    } else {
                        toastScore();
                        et_game_type_target.setFocusable(true);//可编辑
                    }
                }
                break;
            case R.id.tv_game_type_pattern://模式选择
                if (pvPattern != null) {
                    pvPattern.show();
                }
                break;
            //添加角色
            case R.id.cv_game_type_role:
                // Checks login through UnitTo.getToken at the time of the click, not through the
                // token cached in onResume.
                if (!UnitTo.getToken(getActivity()).equals("")) {
                    UnitTo.openAct(getActivity(), WeexAct.class, new String[]{"url"}, new String[]{"home/createRole.js?type=1&gameId=" + gameServiceListBean.getGameId()});
                } else {
                    UnitTo.openAct(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_game_type_role:
                if (!token.equals("")) {
                    UnitTo.openAct(getActivity(), WeexAct.class, new String[]{"url"}, new String[]{"home/rolelist.js?type=1&gameId=" + gameServiceListBean.getGameId()});
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
            default:
                break;
        }
    }

    private GetPriceBean info;

    /**
     * Collects the form state into one JSON object sent as a single queryPriceRequestDTO string.
     * An empty mode is sent as "0", and the reply is handled in onRequestSuccessful under
     * QUERY_PRICE.
     */
    void getPrice() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rankStart", currentParagraph);
        jsonObject.addProperty("rankEnd", rankEnd);
        jsonObject.addProperty("orderType", gameServiceListBean.getOrderType());
        jsonObject.addProperty("gameAreaId", gameAreaId);
        jsonObject.addProperty("gameModeId", StringUtil.isEmpty(gameModeId)?"0":gameModeId);
        jsonObject.addProperty("gameServiceId", gameServiceListBean.getGameServiceId() + "");
        jsonObject.addProperty("serviceType", gameServiceListBean.getServiceType() + "");
        Map<String, Object> params = new HashMap<>();
        params.put("queryPriceRequestDTO", jsonObject.toString());
        getHttpPresenter().sendRequest(Urls.QUERY_PRICE, params);

    }

    /**
     * 按钮提交状态
     */
    public boolean setBtnStatus() {

        // Checks run in a fixed order and stop at the first empty required field, which gets a
        // toast. The result is true only when the level, target, area, any required mode and any
        // required role are all filled.
        if (gameServiceListBean.getServiceType() == 0) {//积分
            if ("".equals(et_game_type_leve.getText().toString())) {
                showToast("请输入当前积分");
                return false;
            }else  if ("".equals(et_game_type_target.getText().toString())) {
                showToast("请选择目标分值");
                return false;
            }
        } else {//段位
            if ("".equals(et_game_type_leve.getText().toString())) {
                showToast("请选择当前段位");
                return false;
            } else if ("".equals(et_game_type_target.getText().toString())) {
                showToast("请选择目标段位");
                return false;
            }
        }
        if ("".equals(tv_game_type_gamearea.getText().toString())) {
            showToast("请选择目标区服");
            return false;
        } else if (gameServiceListBean.getGameModeList().size() > 0
                && "".equals(tv_game_type_pattern.getText().toString())) {//需要选择模式
            showToast("请选择模式");
            return false;
        } else if (!"0".equals(gameServiceListBean.getNeedRole())
                && "".equals(tv_game_type_role.getText().toString())) {//需要输入角色信息
            showToast("请添加角色");
            return false;
        }
        return true;
    }


    /**
     * 积分验证
     */
    public void toastScore() {
        // With lowest 1000 and highest 3000, 800 or 3500 shows a toast and sets isScore false.
        // 2000 hides the keyboard, copies the target into rankEnd and sets isScore true. Empty
        // text leaves isScore as it is.
        try {
            if (et_game_type_leve.getText().length() > 0) {
                int integral = Integer.parseInt(et_game_type_leve.getText().toString());
                if (integral < Integer.parseInt(gameServiceListBean.getLowestScore())) {//低于最小分数拦截
                    showToast("当前积分不能低于".concat(gameServiceListBean.getLowestScore()));
                    isScore = false;
                } else if (integral > Integer.parseInt(gameServiceListBean.getHighestScore())) {//当前分数大于最大分数拦截
                    showToast("当前积分不能高于".concat(gameServiceListBean.getHighestScore()));
                    isScore = false;
                } else {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_game_type_leve.getWindowToken(), 0);
                    rankEnd = et_game_type_target.getText().toString();//目标段位
                    isScore = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            // Text that is not a number, or a value beyond the int range, makes parseInt throw.
            // That path also leaves isScore false and shows a toast asking for a valid score.
            isScore = false;
            showToast("请输入正确的积分");
        }
    }
}
