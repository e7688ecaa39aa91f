/*
 * Holds a room or profile response: code and msg strings and a DataBean with a long flat list of
 * String fields plus one nested InfoBean. Every value, including counts, rates, scores and flags,
 * is a String, so callers parse or compare the text themselves. Any field can be null when it was
 * not set.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class AceRoomInfoBean {

    public DataBean data;
    public String code;
    public String msg;

    /**
     * Static nested, like InfoBean, so both can be created without an enclosing object.
     */
    public static class DataBean {

        /**
         * The only field here that starts with a capital letter; anything that maps by field name
         * sees it spelled exactly RankSort.
         */
        public String RankSort;
        public String anchorRank;
        public String auditorsName;
        public String averageScore;
        public String chickenGameNames;
        public String chickenNum;
        public String chickenOrderNum;
        public String chickenTime;
        public String createTime;
        public String derogatoryNum;
        public String dlCount;
        public String dlSystem;
        public String dlTime;
        public String duanStarz;
        public String duanStarzName;
        public String dwq;
        public String dwz;
        public String fabulousNum;
        public String finishOrderNumPw;
        public String finishOrderWeek;
        public String followNum;
        public String getOrderNum;
        public String giftCurrency;
        public String goodHeroes;
        public String head;
        public String heroUrl;
        public String highestRank;
        public String hitCallNum;
        public String honourScore;
        public String hotNum;
        public String id;
        public String ifCall;
        public String ifFollow;
        /**
         * Several names repeat inside InfoBean, such as nickName, head, sex, position, goodHeroes,
         * winningProbability and isOnLine. The two copies are separate fields, and nothing here
         * keeps them equal.
         */
        public InfoBean info;
        public String isAnchor;
        public String isBeauty;
        public String isOkami;
        public String isOnLine;
        public String isPreference;
        public String liveRoom;
        public String matchSetting;
        public String nickName;
        public String okNum;
        public String okamiLevel;
        public String okamiOrderBy;
        public String orderOkNumTarget;
        public String org;
        public String popularity;
        public String position;
        public String profession;
        public String pwTime;
        /**
         * Rates such as refundRate and wqRate are text. Parse them to numbers before comparing,
         * because string order puts "10" before "9".
         */
        public String refundRate;
        public String roomNum;
        public String sellerCount;
        public String sellerNum;
        public String sex;
        public String sexNum;
        public String singleSign;
        public String sjbh;
        public String status;
        public String system;
        public String totalSellerMoney;
        public String updateTime;
        public String userId;
        public String winningProbability;
        public String wqRate;
        public String wqRateTarget;
        public String wqWeekRate;

        /**
         * A second, narrower profile record with its own score fields, all of them Strings.
         */
        public static class InfoBean {

            public String account;
            public String chickenGameNames;
            public String chickenScore;
            public String completionRate;
            public String createTime;
            public String creditValue;
            public String currentRanking;
            public String dlHighestName;
            public String dlHighestNum;
            public String eatChickenNum;
            public String goodHeroes;
            public String head;
            public String id;
            public String isOnLine;
            public String kingScore;
            public String nickName;
            public String okamiScore;
            public String position;
            public String pwHighestName;
            public String pwHighestNum;
            public String sex;
            public String singleSign;
            public String sjbh;
            public String status;
            public String updateTime;
            public String userId;
            public String userType;
            public String winningProbability;
        }
    }
}
