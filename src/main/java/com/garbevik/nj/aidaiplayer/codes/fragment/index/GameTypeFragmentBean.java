/*
 * Drives an order form whose views and state all live in a GameTypeFragment: it wires the form's
 * pickers and text watchers, turns rank lists into cascading start and target pickers, shows a
 * price popup, and packs the filled form into a JSON string that opens WeexAct. The pickers,
 * watchers and methods here share their state only through the fragment's fields, which each of
 * them reads and overwrites in turn. In score mode (service type 0) the start is a typed number
 * and the target is the start plus a picked increment. Otherwise initView sends a request, ranks
 * builds the start picker from a result's rankData, a start pick clears the target and sends
 * another request, and rankstow builds and shows the target picker. Picking a target opens the
 * area picker, and choosing a price in the popup from queryPrice calls placeOrder and then clears
 * the form.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.index;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.codes.bean.GameRankBean;
import com.garbevik.nj.aidaiplayer.codes.bean.GetPriceBean;
import com.garbevik.nj.aidaiplayer.codes.bean.PriceTypeBean;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.PriceInfoPop;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.OptionsPickerView;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state besides the fragment reference; every method reads and writes the fragment's
 * views directly, so calls belong on the UI thread that owns those views.
 */
public class GameTypeFragmentBean {

    /**
     * The fragment whose views, picker instances, column lists and order fields all methods here
     * read and overwrite; set once in the constructor.
     */
    private GameTypeFragment gameTypeFragment;

    public GameTypeFragmentBean(GameTypeFragment gameTypeFragment) {
        this.gameTypeFragment = gameTypeFragment;
    }

    /**
     * Reads the whole form from the fragment at call time; price and serviceTime come from the
     * fragment's price and time fields, which canCreateOrder in queryPrice assigns just before
     * calling this.
     */
    public  void placeOrder(String typeStr, String orderMoney, String service){
        //下单接口
        String orderType = "0";
        // Maps the picked price label to the order type code, e.g. "优选" gives "2"; any other label
        // keeps the default "0".
        switch (typeStr){
            case "普通"://0普通 2优选 1自营
                orderType = "0";
                break;
            case "优选":
                orderType = "2";
                break;
            case "自营":
                orderType = "1";
                break;
        }
        Map<String, Object> options = new HashMap<String, Object>();
        JsonObject jsonObject = new JsonObject();
        // Texts are taken as displayed, so the form must still be filled here; queryPrice's
        // callback clears these fields only after this method returns.
        jsonObject.addProperty("gameAreaName",gameTypeFragment.tv_game_type_gamearea.getText().toString());//游戏区服名称
        jsonObject.addProperty("levelStartName",gameTypeFragment.et_game_type_leve.getText().toString());//开始段位名称
        // levelEnd and levelStart carry rankEnd and currentParagraph: a levelNum string after a
        // rank pick, or the score text in score mode.
        jsonObject.addProperty("levelEnd",gameTypeFragment.rankEnd);//结束段位id
        Gson gson = new Gson();
        // Gson serializes the customize option list into a JSON string that is stored as a string
        // property, so it arrives escaped inside the outer object rather than as a nested array.
        String jsonString = gson.toJson(gameTypeFragment.gameServiceListBean.getOrderCustomizeOptionList());
        jsonObject.addProperty("orderCustomizeOption",jsonString);
        jsonObject.addProperty("gameServiceName",gameTypeFragment.gameServiceListBean.getServiceName());//服务名称
        jsonObject.addProperty("gameId",gameTypeFragment.gameServiceListBean.getGameId());//所属项目id
        jsonObject.addProperty("levelEndName",gameTypeFragment.et_game_type_target.getText().toString());//结束段位名称
        jsonObject.addProperty("price",gameTypeFragment.price);//金额
        jsonObject.addProperty("orderConfirmTip",gameTypeFragment.gameServiceListBean.getOrderConfirmTip());//下单备注
        jsonObject.addProperty("orderConfirmTipTimeValidity",gameTypeFragment.gameServiceListBean.getOrderConfirmTipTimeValidity());//下单备注时间
        jsonObject.addProperty("orderType",orderType);
        // Only the first role is sent; with an empty rolelist roleObj is an empty string and no
        // roleId key is written at all.
        if(gameTypeFragment.rolelist.size()>0){
            jsonObject.addProperty("roleObj",gameTypeFragment.rolelist.get(0).getRoleInformation());
            jsonObject.addProperty("roleId",gameTypeFragment.rolelist.get(0).getId()+"");//角色id
        }else{
            jsonObject.addProperty("roleObj","");//角色详情
        }
        jsonObject.addProperty("gameModeName",gameTypeFragment.tv_game_type_pattern.getText().toString());//模式
        // Score services add the 分 unit to both ends, so start 1200 and target 1350 give "1200分 -
        // 1350分"; other types join the two texts as "A - B".
        if(gameTypeFragment.gameServiceListBean.getServiceType()==0){
            jsonObject.addProperty("serviceContent",gameTypeFragment.et_game_type_leve.getText().toString()+"分 - "+gameTypeFragment.et_game_type_target.getText().toString()+"分");
        }else{
            jsonObject.addProperty("serviceContent",gameTypeFragment.et_game_type_leve.getText().toString()+" - "+gameTypeFragment.et_game_type_target.getText().toString());
        }
        jsonObject.addProperty("gameServiceType",gameTypeFragment.gameServiceListBean.getServiceType());
        jsonObject.addProperty("serviceName",gameTypeFragment.gameServiceListBean.getServiceName()) ;
        jsonObject.addProperty("gameServiceId",gameTypeFragment.gameServiceListBean.getGameServiceId());
        jsonObject.addProperty("gameAreaId",gameTypeFragment.gameAreaId);//游戏区服id
        jsonObject.addProperty("serviceArea",gameTypeFragment.gameServiceListBean.getServiceName());//服务名称
        jsonObject.addProperty("levelStart",gameTypeFragment.currentParagraph);//段位id
        jsonObject.addProperty("orderSource","5");//订单来源
        jsonObject.addProperty("gameModeId",gameTypeFragment.gameModeId);//游戏模式id
        jsonObject.addProperty("serviceTime",gameTypeFragment.time);//服务时间
        jsonObject.addProperty("workRoom","0");
        jsonObject.addProperty("appointOrder","0");
        jsonObject.addProperty("appointUserId","");
        jsonObject.addProperty("stepSize",gameTypeFragment.gameServiceListBean.getStepSizeScore());
        L.e(jsonObject.toString());
        // The finished object is serialized once more into a single string under the key options,
        // which openAct receives along with WeexAct and the url parameter.
        options.put("options", jsonObject.toString());
        UnitTo.openAct(gameTypeFragment.getActivity(), WeexAct.class, new String[]{"url"}, new String[]{"home/fillinOrder.js?type=1"}, options);
        // Reports a fixed event id through TCAgent each time an order is placed through here.
        TCAgent.onEvent(gameTypeFragment.getActivity(), "bd_ss");
    }

    /**
     * Builds the target-rank picker from a result's rankData: options2Items2 and options3Items3
     * are rebuilt as column lists indexed by the same top-rank position as mDatastarget, then the
     * picker is created, shown and given its data.
     */
    public  void rankstow(Result result){
        // All three lists are cleared first so their indexes line up with the freshly parsed
        // ranks.
        gameTypeFragment.mDatastarget.clear();
        gameTypeFragment.options2Items2.clear();
        gameTypeFragment.options3Items3.clear();
        gameTypeFragment.mDatastarget.addAll(JsonUtil.fromJsonList(result.getResult()
                .get("rankData").getAsJsonArray().toString(), GameRankBean.class));
        // Where some ranks have divisions, one without them keeps its place in the columns
        // with "暂无", and picking it takes the rank itself.
        boolean divided = false;
        // divided turns true if at least one top rank has sub-ranks; if none does, no column two
        // or three entries are added and the picker falls back to one column.
        for (GameRankBean rank : gameTypeFragment.mDatastarget) {
            divided |= !rank.getGameRanks().isEmpty();
        }
        // Example: A with sub-ranks A1 (levels x, y) and A2 (no levels), plus B with none, gives
        // column two [[A1, A2], [暂无]] and column three [[[x, y], [暂无]], [[暂无]]], one entry per top
        // rank.
        for (int i = 0; i < gameTypeFragment.mDatastarget.size();i++){
            ArrayList<String> gameRanks = new ArrayList<>();
            ArrayList<ArrayList<String>> gameLeveList = new ArrayList<>();
            if(!gameTypeFragment.mDatastarget.get(i).getGameRanks().isEmpty()){
                for (int j = 0; j <  gameTypeFragment.mDatastarget.get(i).getGameRanks().size();j++) {
                    gameRanks.add(gameTypeFragment.mDatastarget.get(i).getGameRanks().get(j).getLevelName());
                    ArrayList<String> LeveList = new ArrayList<>();
                    if (gameTypeFragment.mDatastarget.get(i).getGameRanks().get(j).getGameRanks().isEmpty()) {
                        LeveList.add("暂无");
                    } else {
                        for (int d = 0;d < gameTypeFragment.mDatastarget.get(i).getGameRanks().get(j).getGameRanks().size();d++){
                            String AreaName = gameTypeFragment.mDatastarget.get(i).getGameRanks().get(j).getGameRanks().get(d).getLevelName();
                            LeveList.add(AreaName);
                        }
                    }
                    gameLeveList.add(LeveList);
                }
            } else if (divided) {
                gameRanks.add("暂无");
                // The same one-item list serves as both this rank's column two entry and its
                // single column three entry.
                gameLeveList.add(gameRanks);
            }
            // A group with no sub-ranks adds no entry here, unless others have them.
            if(gameRanks.size()>0){
                gameTypeFragment.options2Items2.add(gameRanks);
            }
            if(gameLeveList.size()>0){
                gameTypeFragment.options3Items3.add(gameLeveList);
            }
        }
        //选项选择器
        gameTypeFragment.pvOptions1 = new OptionsPickerView.Builder(gameTypeFragment.getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if(gameTypeFragment.options2Items2.size()>0){
                    if(gameTypeFragment.options3Items3.size()>0){
                        // Display text joins the three column labels with two spaces, such as "A
                        // A2  暂无".
                        gameTypeFragment.et_game_type_target.setText(gameTypeFragment.mDatastarget.get(options1).getPickerViewText() + "  " +gameTypeFragment.options2Items2.get(options1).get(options2)+"  "+gameTypeFragment.options3Items3.get(options1).get(options2).get(options3));
                        // This must stay after the setText above, because setText fires the target
                        // TextWatcher, which sets rankEnd to the display text; assigning here
                        // replaces that with the chosen level's levelNum.
                        // "暂无" stands for a rank without sub-ranks: the rank itself is taken.
                        GameRankBean top = gameTypeFragment.mDatastarget.get(options1), step = top.getGameRanks().isEmpty() ? top : top.getGameRanks().get(options2);
                        // With the lists above, picking (0, 1, 0) takes A2's levelNum since A2 has
                        // no levels, (1, 0, 0) takes B's, and (0, 0, 1) takes level y's.
                        gameTypeFragment.rankEnd = (step.getGameRanks().isEmpty() ? step : step.getGameRanks().get(options3)).getLevelNum()+"";
                    }else{
                        gameTypeFragment.et_game_type_target.setText(gameTypeFragment.mDatastarget.get(options1).getPickerViewText() + "  " +gameTypeFragment.options2Items2.get(options1).get(options2));
                        // Two-column form: the end rank is the sub-rank at options2 of the chosen
                        // top rank.
                        gameTypeFragment.rankEnd = gameTypeFragment.mDatastarget.get(options1).getGameRanks().get(options2).getLevelNum()+"";
                    }
                }else{
                    gameTypeFragment.et_game_type_target.setText(gameTypeFragment.mDatastarget.get(options1).getPickerViewText());
                    // One-column form: the top rank itself supplies levelNum.
                    gameTypeFragment.rankEnd = gameTypeFragment.mDatastarget.get(options1).getLevelNum()+"";
                }
                // Each target pick goes straight on to the game area picker, so initView must have
                // built pvGameService before this listener fires.
                gameTypeFragment.pvGameService.show();
                // The event name joins the mb_ prefix, the service name and the target display
                // text.
                UnitTo.TCAgentUtil(gameTypeFragment.getActivity(),"mb_"+gameTypeFragment.gameServiceListBean.getServiceName()+"_"+gameTypeFragment.et_game_type_target.getText().toString());
            }
        }).setTitleText("选择段位")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();
        gameTypeFragment.pvOptions1.show();
        // Re-enables the target field that the start-rank listener in ranks disabled before
        // sending its request.
        gameTypeFragment.et_game_type_target.setEnabled(true);
        // Chooses the one-, two- or three-column setPicker form to match which column lists were
        // filled above.
        if(gameTypeFragment.options2Items2.size()>0){
            if(gameTypeFragment.options3Items3.size()>0){
                gameTypeFragment.pvOptions1.setPicker(gameTypeFragment.mDatastarget, gameTypeFragment.options2Items2, gameTypeFragment.options3Items3);
            }else{
                gameTypeFragment.pvOptions1.setPicker(gameTypeFragment.mDatastarget, gameTypeFragment.options2Items2);
            }
        }else{
            gameTypeFragment.pvOptions1.setPicker(gameTypeFragment.mDatastarget);
        }
    }
    /**
     * Resets the form and builds the start-rank picker from a result's rankData, using mDatas with
     * options2Items and options3Items in the same column layout as rankstow. The target-side lists
     * are cleared too, so they stay empty until rankstow rebuilds them; the picker is only built
     * here, not shown.
     */
    public void ranks(Result result){
        // Once initView has attached its watchers, clearing the start field writes the empty text
        // to currentParagraph, and clearing the target sets rankEnd to an empty string.
        gameTypeFragment.et_game_type_leve.setText("");
        gameTypeFragment.rankEnd = "";
        gameTypeFragment.et_game_type_target.setText("");
        gameTypeFragment.tv_game_type_gamearea.setText("");
        gameTypeFragment.tv_game_type_pattern.setText("");
        gameTypeFragment.tv_game_type_role.setText("");
        // Set after the clearing calls above so the watcher's empty value is replaced by "0".
        gameTypeFragment.currentParagraph = "0";
        // The parsed list is added to mDatas, which the picker's first column and its listener
        // both index by options1.
        gameTypeFragment.mDatas.addAll(JsonUtil.fromJsonList(
                result.getResult().get("rankData").getAsJsonArray().toString(), GameRankBean.class));
        gameTypeFragment.mDatastarget.clear();
        gameTypeFragment.options2Items2.clear();
        gameTypeFragment.options3Items3.clear();
        gameTypeFragment.options2Items.clear();
        gameTypeFragment.options3Items.clear();
        // Where some ranks have divisions, one without them keeps its place in the columns
        // with "暂无", and picking it takes the rank itself.
        boolean divided = false;
        for (GameRankBean rank : gameTypeFragment.mDatas) {
            divided |= !rank.getGameRanks().isEmpty();
        }
        for (int i = 0; i < gameTypeFragment.mDatas.size();i++){
            ArrayList<String> gameRanks = new ArrayList<>();
            ArrayList<ArrayList<String>> gameLeveList = new ArrayList<>();
            if(!gameTypeFragment.mDatas.get(i).getGameRanks().isEmpty()){
                for (int j = 0; j <  gameTypeFragment.mDatas.get(i).getGameRanks().size();j++) {
                    gameRanks.add(gameTypeFragment.mDatas.get(i).getGameRanks().get(j).getLevelName());
                    ArrayList<String> LeveList = new ArrayList<>();
                    if (gameTypeFragment.mDatas.get(i).getGameRanks().get(j).getGameRanks().isEmpty()) {
                        LeveList.add("暂无");
                    } else {
                        for (int d = 0;d < gameTypeFragment.mDatas.get(i).getGameRanks().get(j).getGameRanks().size();d++){
                            String AreaName = gameTypeFragment.mDatas.get(i).getGameRanks().get(j).getGameRanks().get(d).getLevelName();
                            LeveList.add(AreaName);
                        }
                    }
                    gameLeveList.add(LeveList);
                }
            } else if (divided) {
                gameRanks.add("暂无");
                gameLeveList.add(gameRanks);
            }
            // Entries are added only when non-empty, so with divided false options2Items stays
            // empty and the start picker has a single column.
            if(gameRanks.size()>0){
                gameTypeFragment.options2Items.add(gameRanks);
            }
            if(gameLeveList.size()>0){
                gameTypeFragment.options3Items.add(gameLeveList);
            }
        }
        //选项选择器
        gameTypeFragment.pvOptions = new OptionsPickerView.Builder(gameTypeFragment.getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if(gameTypeFragment.options2Items.size()>0){
                    if(gameTypeFragment.options3Items.size()>0){
                        gameTypeFragment.et_game_type_leve.setText(gameTypeFragment.mDatas.get(options1).getPickerViewText() + "  " +gameTypeFragment.options2Items.get(options1).get(options2)+"  "+gameTypeFragment.options3Items.get(options1).get(options2).get(options3));
                        // This must stay after the setText above, because the start-field
                        // TextWatcher first sets currentParagraph to the display text; this
                        // replaces it with the chosen levelNum.
                        // "暂无" stands for a rank without sub-ranks: the rank itself is taken.
                        GameRankBean top = gameTypeFragment.mDatas.get(options1), step = top.getGameRanks().isEmpty() ? top : top.getGameRanks().get(options2);
                        gameTypeFragment.currentParagraph = (step.getGameRanks().isEmpty() ? step : step.getGameRanks().get(options3)).getLevelNum()+"";
                    }else{
                        gameTypeFragment.et_game_type_leve.setText(gameTypeFragment.mDatas.get(options1).getPickerViewText() + "  " +gameTypeFragment.options2Items.get(options1).get(options2));
                        gameTypeFragment.currentParagraph = gameTypeFragment.mDatas.get(options1).getGameRanks().get(options2).getLevelNum()+"";
                    }
                }else{
                    gameTypeFragment.et_game_type_leve.setText(gameTypeFragment.mDatas.get(options1).getPickerViewText());
                    gameTypeFragment.currentParagraph = gameTypeFragment.mDatas.get(options1).getLevelNum()+"";
                }
                // The event name joins the qs_ prefix, the service name and the start display
                // text.
                UnitTo.TCAgentUtil(gameTypeFragment.getActivity(),"qs_"+gameTypeFragment.gameServiceListBean.getServiceName()+"_"+gameTypeFragment.et_game_type_leve.getText().toString());
                //获取目标段位
                gameTypeFragment.et_game_type_target.setText("");
                gameTypeFragment.et_game_type_target.setEnabled(false);
                // Requests data for the new start; the URL differs from initView's request only by
                // the appended ?1=1 query.
                gameTypeFragment.getHttpPresenter().sendRequest(gameTypeFragment.getRequestURL() + "?1=1", gameTypeFragment.getRequestParams());
            }
        }).setTitleText("选择段位")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();
        if(gameTypeFragment.options2Items.size()>0){
            if(gameTypeFragment.options3Items.size()>0){
                gameTypeFragment.pvOptions.setPicker(gameTypeFragment.mDatas, gameTypeFragment.options2Items, gameTypeFragment.options3Items);
            }else{
                gameTypeFragment.pvOptions.setPicker(gameTypeFragment.mDatas, gameTypeFragment.options2Items);
            }
        }else{
            gameTypeFragment.pvOptions.setPicker(gameTypeFragment.mDatas);
        }
    }
    //更新服务信息，弹出支付信息
    public void queryPrice(GetPriceBean info){
        List<PriceTypeBean.Data> datas = new ArrayList<>();
        // Each entry repeats the price, formats cutPrice through Kits.getMoneyType, labels the
        // hours as time plus 小时 (8 gives "8小时"), and carries the type code "1", "2" or "3".
        if(info.getCommonPrice()!=null){
            datas.add(new PriceTypeBean.Data("普通",
                    info.getCommonPrice().getPrice(),
                    Kits.getMoneyType(info.getCommonPrice().getCutPrice()),
                    info.getCommonPrice().getPrice(),"",
                    info.getCommonPrice().getTime()+"小时",
                    info.getCommonPrice().getTime(),
                    info.getCommonEntrance().compareTo("0")!=0,
                    false,
                    "1",
                    info.getCommonPrice().getCommonNumber()));
        }
        if(info.getPreferencePrice()!=null){
            datas.add(new PriceTypeBean.Data("优选",
                    info.getPreferencePrice().getPrice(),
                    Kits.getMoneyType(info.getPreferencePrice().getCutPrice()),
                    info.getPreferencePrice().getPrice(),"",
                    info.getPreferencePrice().getTime()+"小时",
                    info.getPreferencePrice().getTime(),
                    info.getPreferenceEntrance().compareTo("0")!=0,
                    false,
                    "2",
                    info.getPreferencePrice().getPreferenceNumber()));
        }
        if(info.getOfficialPrice()!=null){
            datas.add(new PriceTypeBean.Data("自营",
                    info.getOfficialPrice().getPrice(),
                    Kits.getMoneyType(info.getOfficialPrice().getCutPrice()),
                    info.getOfficialPrice().getPrice(),
                    "",
                    info.getOfficialPrice().getTime()+"小时",
                    info.getOfficialPrice().getTime(),
                    info.getOfficialEntrance().compareTo("0")!=0,
                    false,
                    "3",
                    info.getOfficialPrice().getOfficialNumber()));
        }
        gameTypeFragment.priceType = new PriceInfoPop(new PriceInfoPop.OnCreateOrder() {
            @Override
            public void canCreateOrder(String typeStr, String orderMoney, String service) {
                // price and time must be assigned before placeOrder, which reads these two fields
                // into price and serviceTime.
                gameTypeFragment.price = orderMoney;
                gameTypeFragment.time = service;
                gameTypeFragment.gameTypeFragmentBean.placeOrder(typeStr,orderMoney,service);
                // The form is cleared only after placeOrder, since that method reads these texts;
                // currentParagraph ends at "0" after the start watcher has emptied it.
                gameTypeFragment.et_game_type_leve.setText("");
                gameTypeFragment.rankEnd = "";
                gameTypeFragment.et_game_type_target.setText("");
                gameTypeFragment.tv_game_type_gamearea.setText("");
                gameTypeFragment.tv_game_type_pattern.setText("");
                gameTypeFragment.tv_game_type_role.setText("");
                gameTypeFragment.currentParagraph = "0";
            }
        });
        gameTypeFragment.priceTypeInfo = new PriceTypeBean(datas);
        // The popup also gets the service name and the two rank texts joined by a hyphen, such as
        // "1200-1350".
        gameTypeFragment.priceTypePop = gameTypeFragment.priceType.get(gameTypeFragment.getActivity(),gameTypeFragment.priceTypeInfo,gameTypeFragment.gameServiceListBean.getServiceName(),gameTypeFragment.et_game_type_leve.getText().toString()+"-"+gameTypeFragment.et_game_type_target.getText().toString());
        // Anchored at bottom center with no offset, relative to the fragment's view.
        gameTypeFragment.priceTypePop.showAtLocation(gameTypeFragment.view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window to 0.6 alpha while the popup is up.
        backgroundAlpha(0.6f);
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Edits the window's current LayoutParams and passes them back through setAttributes,
        // since changing the alpha field alone does not apply it; 1.0 is fully opaque.
        WindowManager.LayoutParams lp = gameTypeFragment.getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        gameTypeFragment.getActivity().getWindow().setAttributes(lp);

    }
    /**
     * Sets up the form for the current service, score mode when getServiceType is 0 and rank mode
     * otherwise, then attaches the field watchers and builds the mode and area pickers. The
     * watchers installed here keep currentParagraph and rankEnd in step with the field texts,
     * which ranks, rankstow and queryPrice rely on.
     */
    public void initView(){
        //初始化项目类型
        gameTypeFragment.setBg();
        // Local lists, separate from the fragment's mDatas rank list.
        List<String> mDatas = new ArrayList<String>();
        mDatas.add(gameTypeFragment.gameServiceListBean.getGameBigIcon());
        List<String> mDatastitle = new ArrayList<String>();
        mDatastitle.add(gameTypeFragment.gameServiceListBean.getPropaganda());
        if (gameTypeFragment.gameServiceListBean.getServiceType()==0) {
            gameTypeFragment.et_game_type_leve.setHint("请输入积分");
            gameTypeFragment.et_game_type_leve.setEnabled(true);
            gameTypeFragment.et_game_type_leve.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The listener ignores whether focus was gained or lost, so toastScore runs on both.
            gameTypeFragment.et_game_type_leve.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    gameTypeFragment.toastScore();
                }
            });
            // Offers increments from startAuctionScore up to, but not including, stepSizeCount
            // times startAuctionScore, in steps of stepSizeScore: 100, 3 and 50 give +100, +150,
            // +200, +250. Each setting goes through Integer.parseInt, so a non-numeric one throws
            // NumberFormatException.
            for (int i = Integer.parseInt(gameTypeFragment.gameServiceListBean.getStartAuctionScore());
                 i < Integer.parseInt(gameTypeFragment.gameServiceListBean.getStepSizeCount())*Integer.parseInt(gameTypeFragment.gameServiceListBean.getStartAuctionScore());
                 i = i + Integer.parseInt(gameTypeFragment.gameServiceListBean.getStepSizeScore())) {
                gameTypeFragment.mDatasScore.add("+" + i);
            }
            //选项选择器
            gameTypeFragment.pvOptionsScore = new OptionsPickerView.Builder(gameTypeFragment.getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Strips the plus sign and adds the increment to the typed start, so start
                    // 1200 with +150 gives target 1350; the start field must hold an integer or
                    // parseInt throws.
                    int highest = Integer.parseInt(gameTypeFragment.mDatasScore.get(options1).replace("+",""));
                    // Setting the target fires its watcher, so rankEnd becomes this sum as text.
                    gameTypeFragment.et_game_type_target.setText(Integer.parseInt(gameTypeFragment.et_game_type_leve.getText().toString()) + highest + "");
                    gameTypeFragment.pvGameService.show();
                }
            }).setTitleText("巅峰赛" + gameTypeFragment.gameServiceListBean.getStartAuctionScore() + "分起售，后" + gameTypeFragment.gameServiceListBean.getStepSizeScore() + "分加一段")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            // In score mode the target is only set by this picker, so it cannot take focus for
            // typing.
            gameTypeFragment.et_game_type_target.setFocusable(false);
            gameTypeFragment.et_game_type_target.setFocusableInTouchMode(false);
        }else{
            //段位查询
            gameTypeFragment.getHttpPresenter().sendRequest(gameTypeFragment.getRequestURL(),gameTypeFragment.getRequestParams());
            gameTypeFragment.et_game_type_leve.setHint("请选择段位信息");
            gameTypeFragment.et_game_type_target.setHint("请选择目标段位");
            gameTypeFragment.et_game_type_leve.setFocusable(false);
            gameTypeFragment.et_game_type_leve.setFocusableInTouchMode(false);
            gameTypeFragment.et_game_type_target.setFocusable(false);
            gameTypeFragment.et_game_type_target.setFocusableInTouchMode(false);
        }
        gameTypeFragment.et_game_type_target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // rankEnd follows the target text on every change; the rank pickers then overwrite
                // it with a levelNum.
                gameTypeFragment.rankEnd = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        gameTypeFragment.et_game_type_leve.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // currentParagraph tracks the start text; in score mode a new start also sets
                // isScore to false and clears the target, which in turn empties rankEnd.
                gameTypeFragment.currentParagraph = s.toString();
                if(gameTypeFragment.gameServiceListBean.getServiceType()==0){
                    gameTypeFragment.isScore = false;
                    gameTypeFragment.et_game_type_target.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The mode picker is built only when modes exist; with an empty list pvPattern is not
        // assigned here.
        if(gameTypeFragment.gameServiceListBean.getGameModeList().size()>0){
            //选择器
            gameTypeFragment.pvPattern = new OptionsPickerView.Builder(gameTypeFragment.getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    gameTypeFragment.tv_game_type_pattern.setText(gameTypeFragment.gameServiceListBean.getGameModeList().get(options1).getTitle());
                    // placeOrder sends this gameModeId together with the title shown in
                    // tv_game_type_pattern.
                    gameTypeFragment.gameModeId= gameTypeFragment.gameServiceListBean.getGameModeList().get(options1).getGameModeId();
                }
            }).setTitleText("选择模式")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            gameTypeFragment.pvPattern.setPicker(gameTypeFragment.gameServiceListBean.getGameModeList());
        }

        //添加游戏区服数据
        for (int i = 0;i< gameTypeFragment.gameServiceListBean.getGameAreaList().size();i++){
            // Names are added in area-list order, so one picker index selects both the display
            // name and its id in the listener below.
            gameTypeFragment.optionsService.add(gameTypeFragment.gameServiceListBean.getGameAreaList().get(i).getGameAreaName());
        }
        //游戏区服
        gameTypeFragment.pvGameService = new OptionsPickerView.Builder(gameTypeFragment.getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                gameTypeFragment.tv_game_type_gamearea.setText(gameTypeFragment.optionsService.get(options1));
                // Stored as a string for placeOrder's gameAreaId property.
                gameTypeFragment.gameAreaId = gameTypeFragment.gameServiceListBean.getGameAreaList().get(options1).getGameAreaId()+"";
            }
        }).setTitleText("游戏区服")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        gameTypeFragment.pvGameService.setPicker(gameTypeFragment.gameServiceListBean.getGameAreaList());
    }
}
