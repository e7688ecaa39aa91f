package com.garbevik.nj.aidaiplayer.codes.bean;

import com.garbevik.nj.aidaiplayer.codes.view.prckerview.model.IPickerViewData;

import java.util.List;

/**
 * A rank of the rank picker; gameRanks holds its sub-ranks (up to three levels).
 */
public class GameRankBean implements IPickerViewData {

    public String levelName;
    public String levelNum;
    public List<GameRankBean> gameRanks;

    public String getLevelName() {
        return levelName;
    }

    public String getLevelNum() {
        return levelNum;
    }

    public List<GameRankBean> getGameRanks() {
        return gameRanks;
    }

    @Override
    public String getPickerViewText() {
        return levelName;
    }
}
