/*
 * Holds one match of the user in flat fields read through getters. payType is the only int; every
 * other value, bonusValue included, is a string.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * One of the user's matches; payType 10 coins, 20 diamonds, 30 broken diamonds.
 */
public class ConfronTationBean {

    public String id;
    public String gameName;
    public String gameMode;
    public String statusName;
    /**
     * A value other than 10, 20 or 30 matches none of the listed kinds.
     */
    public int payType;
    public String bonusValue;
    public String createTime;
    public String areaName;

    public String getId() {
        return id;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameMode() {
        return gameMode;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getPayType() {
        return payType;
    }

    public String getBonusValue() {
        return bonusValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAreaName() {
        return areaName;
    }
}
