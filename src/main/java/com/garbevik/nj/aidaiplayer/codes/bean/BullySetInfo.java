/*
 * Models a reply with a message, a result code and a list of entries, each entry a flat set of
 * nineteen private string fields. The outer object and each DataBean are filled through plain
 * setters and read through getters that return stored values unchanged. data stays null until
 * setData is called; an empty array gives an empty list. Counts, levels and the bond amount stay
 * as text, so numeric work needs parsing by the caller.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The sample shows data as an array, and each element maps to one DataBean.
 */
public class BullySetInfo {


    /**
     * msg : ok
     * result : 0
     * data : [{"sellerNum":"10","listSystem":"1","heroId":"1","hero":"阿卡丽,蔚,伊芙琳,伊泽瑞尔","userName":"", "bond": "1.00", "characterLevel": "100","userId":"","fwlx":"1","gameStarq":"HTTP://WWW.PICC.COM/BOND/1.IMG","sellerOrder":"0","gameDuanq":"LT6","sellerMaxNum":"10","gameStarz":"HTTP://WWW.PICC.COM/BOND/1.IMG","zgdw":"拳头游戏有限直公司","gameDuanz":"LT6","isHoner":"1","heroName":"阿卡丽,蔚,伊芙琳,伊泽瑞尔","islist":"QW,SF,LOL"}]
     */

    private String msg;
    /**
     * Status code as text; the sample uses "0". No accessor turns it into a number, so callers
     * compare strings.
     */
    private String result;
    /**
     * sellerNum : 10
     * listSystem : 1
     * heroId : 1
     * hero : 阿卡丽,蔚,伊芙琳,伊泽瑞尔
     * userName :
     * bond : 1.00
     * characterLevel : 100
     * userId :
     * fwlx : 1
     * gameStarq : HTTP://WWW.PICC.COM/BOND/1.IMG
     * sellerOrder : 0
     * gameDuanq : LT6
     * sellerMaxNum : 10
     * gameStarz : HTTP://WWW.PICC.COM/BOND/1.IMG
     * zgdw : 拳头游戏有限直公司
     * gameDuanz : LT6
     * isHoner : 1
     * heroName : 阿卡丽,蔚,伊芙琳,伊泽瑞尔
     * islist : QW,SF,LOL
     */

    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's state.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list. All nineteen values are strings, including sellerNum, sellerMaxNum,
     * sellerOrder, characterLevel and bond, so any numeric comparison between them must parse
     * first. Being a static nested class, it can be created without an enclosing BullySetInfo.
     */
    public static class DataBean {
        private String sellerNum;
        private String listSystem;
        private String heroId;
        /**
         * In the sample this holds several names joined by commas; the class keeps the whole
         * string and never splits it.
         */
        private String hero;
        private String userName;
        /**
         * Amount text such as "1.00" in the sample; stored without parsing or rounding.
         */
        private String bond;
        private String characterLevel;
        private String userId;
        private String fwlx;
        /**
         * Holds text as sent; nothing here checks that it is a valid address or reads the image.
         */
        private String gameStarq;
        private String sellerOrder;
        private String gameDuanq;
        private String sellerMaxNum;
        private String gameStarz;
        private String zgdw;
        private String gameDuanz;
        private String isHoner;
        /**
         * Like hero, a comma-joined string in the sample; splitting is left to callers.
         */
        private String heroName;
        /**
         * Also comma-joined in the sample, kept whole.
         */
        private String islist;

        public String getSellerNum() {
            return sellerNum;
        }

        public void setSellerNum(String sellerNum) {
            this.sellerNum = sellerNum;
        }

        public String getListSystem() {
            return listSystem;
        }

        public void setListSystem(String listSystem) {
            this.listSystem = listSystem;
        }

        public String getHeroId() {
            return heroId;
        }

        public void setHeroId(String heroId) {
            this.heroId = heroId;
        }

        public String getHero() {
            return hero;
        }

        public void setHero(String hero) {
            this.hero = hero;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getCharacterLevel() {
            return characterLevel;
        }

        public void setCharacterLevel(String characterLevel) {
            this.characterLevel = characterLevel;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getFwlx() {
            return fwlx;
        }

        public void setFwlx(String fwlx) {
            this.fwlx = fwlx;
        }

        public String getGameStarq() {
            return gameStarq;
        }

        public void setGameStarq(String gameStarq) {
            this.gameStarq = gameStarq;
        }

        public String getSellerOrder() {
            return sellerOrder;
        }

        public void setSellerOrder(String sellerOrder) {
            this.sellerOrder = sellerOrder;
        }

        public String getGameDuanq() {
            return gameDuanq;
        }

        public void setGameDuanq(String gameDuanq) {
            this.gameDuanq = gameDuanq;
        }

        public String getSellerMaxNum() {
            return sellerMaxNum;
        }

        public void setSellerMaxNum(String sellerMaxNum) {
            this.sellerMaxNum = sellerMaxNum;
        }

        public String getGameStarz() {
            return gameStarz;
        }

        public void setGameStarz(String gameStarz) {
            this.gameStarz = gameStarz;
        }

        public String getZgdw() {
            return zgdw;
        }

        public void setZgdw(String zgdw) {
            this.zgdw = zgdw;
        }

        public String getGameDuanz() {
            return gameDuanz;
        }

        public void setGameDuanz(String gameDuanz) {
            this.gameDuanz = gameDuanz;
        }

        public String getIsHoner() {
            return isHoner;
        }

        public void setIsHoner(String isHoner) {
            this.isHoner = isHoner;
        }

        public String getHeroName() {
            return heroName;
        }

        public void setHeroName(String heroName) {
            this.heroName = heroName;
        }

        public String getIslist() {
            return islist;
        }

        public void setIslist(String islist) {
            this.islist = islist;
        }

        /**
         * Quotes all nineteen fields in declaration order. The outer class has no toString of its
         * own, so printing a BullySetInfo shows only the default identity text, not these entries.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "sellerNum='" + sellerNum + '\'' +
                    ", listSystem='" + listSystem + '\'' +
                    ", heroId='" + heroId + '\'' +
                    ", hero='" + hero + '\'' +
                    ", userName='" + userName + '\'' +
                    ", bond='" + bond + '\'' +
                    ", characterLevel='" + characterLevel + '\'' +
                    ", userId='" + userId + '\'' +
                    ", fwlx='" + fwlx + '\'' +
                    ", gameStarq='" + gameStarq + '\'' +
                    ", sellerOrder='" + sellerOrder + '\'' +
                    ", gameDuanq='" + gameDuanq + '\'' +
                    ", sellerMaxNum='" + sellerMaxNum + '\'' +
                    ", gameStarz='" + gameStarz + '\'' +
                    ", zgdw='" + zgdw + '\'' +
                    ", gameDuanz='" + gameDuanz + '\'' +
                    ", isHoner='" + isHoner + '\'' +
                    ", heroName='" + heroName + '\'' +
                    ", islist='" + islist + '\'' +
                    '}';
        }
    }
}
