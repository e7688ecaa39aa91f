/*
 * Carries the match ranking screen: a message, the currency code of the prizes and a list of
 * ranked players. Each row has its prize in three text fields, one for each payType currency, plus
 * a live amount as a double and the player's name and head image.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The match ranking: message, payType (10 coins, 20 diamonds, 30 broken diamonds) and a page of
 * ranked players.
 */
public class MatchRankInfo {

    public String rankMessage;
    public int payType;
    public List<RankListBean> rankList;

    public String getRankMessage() {
        return rankMessage;
    }

    public int getPayType() {
        return payType;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public static class RankListBean {

        public String bonusMoney;
        public String bonusDiamonds;
        public String bonusBrokenDiamonds;
        /**
         * realTimeMoney is the only numeric amount; the bonus fields are text and need parsing
         * first.
         */
        public double realTimeMoney;
        public String userName;
        public String head;

        public String getBonusMoney() {
            return bonusMoney;
        }

        public String getBonusDiamonds() {
            return bonusDiamonds;
        }

        public String getBonusBrokenDiamonds() {
            return bonusBrokenDiamonds;
        }

        public double getRealTimeMoney() {
            return realTimeMoney;
        }

        public String getUserName() {
            return userName;
        }

        public String getHead() {
            return head;
        }
    }
}
