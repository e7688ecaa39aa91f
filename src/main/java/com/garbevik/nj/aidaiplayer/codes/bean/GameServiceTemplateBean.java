/*
 * Carries one service template as the companion order form reads it: score settings, the mode and
 * area picker items, whether a role is needed, and the custom options. Unlike the template in
 * GameServiceListBean, serviceType here is text and the icon is the small one, so code that moves
 * between the two cannot reuse its comparisons unchanged. Every field is public and read through
 * plain getters.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * One service template read by the companion order form; serviceType "0" is the score service.
 * The mode and area items are those of GameServiceListBean.
 */
public class GameServiceTemplateBean {

    /**
     * Held as text, so a test for the score service is "0".equals(serviceType), which also gives
     * false, not an exception, when the value is null.
     */
    public String serviceType;
    /**
     * The score values are text and need parsing before any arithmetic.
     */
    public String startAuctionScore;
    public String stepSizeCount;
    public String stepSizeScore;
    public String highestScore;
    public String lowestScore;
    public String serviceName;
    public String gameServiceId;
    public List<GameServiceListBean.GameModeListBean> gameModeList;
    public String needRole;
    public List<GameServiceListBean.GameAreaListBean> gameAreaList;
    public String gameSmallIcon;
    public String gameId;
    public String orderType;
    /**
     * A raw Gson array whose elements the caller reads one by one.
     */
    public JsonArray orderCustomizeOptionList;
    public String orderConfirmTip;
    public String orderConfirmTipTimeValidity;

    public String getServiceType() {
        return serviceType;
    }

    public String getStartAuctionScore() {
        return startAuctionScore;
    }

    public String getStepSizeCount() {
        return stepSizeCount;
    }

    public String getStepSizeScore() {
        return stepSizeScore;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public String getLowestScore() {
        return lowestScore;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getGameServiceId() {
        return gameServiceId;
    }

    public List<GameServiceListBean.GameModeListBean> getGameModeList() {
        return gameModeList;
    }

    public String getNeedRole() {
        return needRole;
    }

    public List<GameServiceListBean.GameAreaListBean> getGameAreaList() {
        return gameAreaList;
    }

    public String getGameSmallIcon() {
        return gameSmallIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public String getOrderType() {
        return orderType;
    }

    public JsonArray getOrderCustomizeOptionList() {
        return orderCustomizeOptionList;
    }

    public String getOrderConfirmTip() {
        return orderConfirmTip;
    }

    public String getOrderConfirmTipTimeValidity() {
        return orderConfirmTipTimeValidity;
    }
}
