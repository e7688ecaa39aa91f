/*
 * Describes each home-page game and the service templates that drive its order form, where a game
 * lists its templates and each template lists the game modes and game areas the user picks from.
 * The mode and area types implement IPickerViewData, so a picker shows their title or area name
 * directly, while the ids they carry identify the choice made. Templates keep most numbers as text
 * and keep the custom options as a raw Gson JsonArray, so callers parse both where they use them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import com.garbevik.nj.aidaiplayer.codes.view.prckerview.model.IPickerViewData;
import com.google.gson.JsonArray;

import java.util.List;

/**
 * One game of the home page with its service templates (one order form each).
 */
public class GameServiceListBean {

    public String id;
    public String name;
    /**
     * The getter returns this list itself, not a copy, so a change made through it alters the
     * bean.
     */
    public List<GameServiceTemplateListBean> gameServiceTemplateList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GameServiceTemplateListBean> getGameServiceTemplateList() {
        return gameServiceTemplateList;
    }

    /**
     * serviceType 0 is the score service; the score fields are numbers as text.
     */
    public static class GameServiceTemplateListBean {

        public String needRole;
        public String gameId;
        public String gameBigIcon;
        public String propaganda;
        /**
         * Here serviceType is an int, while GameServiceTemplateBean holds the same code as text,
         * so a check against 0 here becomes a check against "0" there.
         */
        public int serviceType;
        /**
         * The score fields from here down are numbers as text; each must be parsed, with a null or
         * non-numeric value handled, before any arithmetic on scores.
         */
        public String startAuctionScore;
        public String stepSizeCount;
        public String stepSizeScore;
        public String highestScore;
        public String lowestScore;
        public String serviceName;
        public String orderType;
        public String gameServiceId;
        public List<GameModeListBean> gameModeList;
        public List<GameAreaListBean> gameAreaList;
        /**
         * Left as a raw JsonArray rather than typed beans, so the caller reads its elements one by
         * one as JsonElements.
         */
        public JsonArray orderCustomizeOptionList;
        public String orderConfirmTip;
        public String orderConfirmTipTimeValidity;

        public String getNeedRole() {
            return needRole;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameBigIcon() {
            return gameBigIcon;
        }

        public String getPropaganda() {
            return propaganda;
        }

        public int getServiceType() {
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

        public String getOrderType() {
            return orderType;
        }

        public String getGameServiceId() {
            return gameServiceId;
        }

        public List<GameModeListBean> getGameModeList() {
            return gameModeList;
        }

        public List<GameAreaListBean> getGameAreaList() {
            return gameAreaList;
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

    public static class GameModeListBean implements IPickerViewData {

        /**
         * The picker shows title, while gameModeId is what identifies the chosen mode.
         */
        public String title;
        public String gameModeId;

        public String getTitle() {
            return title;
        }

        public String getGameModeId() {
            return gameModeId;
        }

        @Override
        public String getPickerViewText() {
            return title;
        }
    }

    public static class GameAreaListBean implements IPickerViewData {

        /**
         * The picker shows gameAreaName, while gameAreaId is what identifies the chosen area.
         */
        public String gameAreaName;
        public String gameAreaId;

        public String getGameAreaName() {
            return gameAreaName;
        }

        public String getGameAreaId() {
            return gameAreaId;
        }

        @Override
        public String getPickerViewText() {
            return gameAreaName;
        }
    }
}
