/*
 * Holds a list-shaped response: a result string and a message string beside a DataBean that wraps
 * a List of DataListBean entries. Each entry is a flat record of mostly String fields plus a few
 * int fields and one double field. Plain getters and setters read and write them and never compute
 * or validate. Data flows only downward through references: the outer bean holds data, data holds
 * dataList, and each link stays null until its setter runs. Three entry fields are public yet also
 * have accessors, so either route can change them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Same result, msg and data shape as GodOrderInfoBean, so getData can return null and must be
 * checked before calling getDataList.
 */
public class HottesBean {

    /**
     * String, so comparisons need equals rather than ==.
     */
    private String result;
    private String msg;
    /**
     * Null until setData runs; the getter returns this same reference.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder whose only job is to carry the list; it keeps no link back to the outer
     * bean.
     */
    public static class DataBean {
        /**
         * Null until set. An empty list and a null list are different states, so code that loops
         * over it must handle both.
         */
        private List<DataListBean> dataList;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through the
         * result changes this bean's contents.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One entry of the list; it is static again, so entries can be built and tested on their
         * own.
         */
        public static class DataListBean {

            private String id;
            private String status;
            private String createTime;
            private String updateTime;
            private String sjbh;
            /**
             * userId is kept apart from id, and the class never links the two.
             */
            private String userId;
            private String nickName;
            private String sex;
            private String highestRank;
            /**
             * Kept as a String, so any numeric use needs parsing, and the class accepts any text
             * here, including an empty string.
             */
            private String winningProbability;
            private String goodHeroes;
            private String position;
            /**
             * The getter is getIsOnLine, giving the accessor-derived property name isOnLine, which
             * matches the field.
             */
            private String isOnLine;
            private String head;
            private String auditorsName;
            private String heroUrl;
            /**
             * Unlike most fields, these counts are int, so an entry that was never set reads 0 and
             * cannot be told apart from a real zero.
             */
            private int fabulousNum;
            private int derogatoryNum;
            private String ifFollow;
            private String ifCall;
            private String okamiOrderBy;
            private String dwq;
            private String dwz;
            private String system;
            /**
             * This field is itself named getOrderNum, so its getter is getGetOrderNum and its
             * setter setGetOrderNum; the accessor-derived property name is getOrderNum.
             */
            private String getOrderNum;
            private String hotNum;
            private String giftCurrency;
            /**
             * An int like the count fields above, defaulting to 0.
             */
            private int hitCallNum;
            /**
             * liveRoom, roomNum and popularity are public and also have getters and setters. A
             * value can therefore be changed by direct assignment without going through the
             * setter, and both routes see the same field.
             */
            public String liveRoom;
            public String roomNum;
            private String isAnchor;
            public String popularity;
            private String anchorRank;
            private String averageScore;
            private String followNum;
            private String dlTime;
            private String chickenTime;
            private String chickenOrderNum;
            private String chickenNum;
            /**
             * The one double field. It defaults to 0.0, and as binary floating point its sums
             * drift: 0.1 + 0.2 evaluates to 0.30000000000000004, so exact money totals need
             * rounding or BigDecimal in the caller.
             */
            private double totalSellerMoney;
            private String singleSign;
            private String matchSetting;
            /**
             * dlCount is an int while the nearby dlTime and chicken fields are Strings, so numeric
             * handling differs from field to field.
             */
            private int dlCount;
            /**
             * sexNum is a String alongside sex; neither is derived from the other.
             */
            private String sexNum;
            /**
             * sellerNum and sellerCount are two independent ints, both 0 by default, and nothing
             * keeps them equal.
             */
            private int sellerNum;
            private int sellerCount;
            private String isOkami;
            private String chickenGameNames;
            private String isBeauty;

            /**
             * As everywhere in this class, returns the stored value unchanged, which is null for
             * an unset String field.
             */
            public String getId() {
                return id;
            }

            /**
             * Setters overwrite without checks; null and empty strings are both accepted.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getSjbh() {
                return sjbh;
            }

            public void setSjbh(String sjbh) {
                this.sjbh = sjbh;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getHighestRank() {
                return highestRank;
            }

            public void setHighestRank(String highestRank) {
                this.highestRank = highestRank;
            }

            public String getWinningProbability() {
                return winningProbability;
            }

            public void setWinningProbability(String winningProbability) {
                this.winningProbability = winningProbability;
            }

            public String getGoodHeroes() {
                return goodHeroes;
            }

            public void setGoodHeroes(String goodHeroes) {
                this.goodHeroes = goodHeroes;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getIsOnLine() {
                return isOnLine;
            }

            public void setIsOnLine(String isOnLine) {
                this.isOnLine = isOnLine;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getAuditorsName() {
                return auditorsName;
            }

            public void setAuditorsName(String auditorsName) {
                this.auditorsName = auditorsName;
            }

            public String getHeroUrl() {
                return heroUrl;
            }

            public void setHeroUrl(String heroUrl) {
                this.heroUrl = heroUrl;
            }

            /**
             * Returns the int as stored; a missing value shows as 0.
             */
            public int getFabulousNum() {
                return fabulousNum;
            }

            public void setFabulousNum(int fabulousNum) {
                this.fabulousNum = fabulousNum;
            }

            public int getDerogatoryNum() {
                return derogatoryNum;
            }

            public void setDerogatoryNum(int derogatoryNum) {
                this.derogatoryNum = derogatoryNum;
            }

            public String getIfFollow() {
                return ifFollow;
            }

            public void setIfFollow(String ifFollow) {
                this.ifFollow = ifFollow;
            }

            public String getIfCall() {
                return ifCall;
            }

            public void setIfCall(String ifCall) {
                this.ifCall = ifCall;
            }

            public String getOkamiOrderBy() {
                return okamiOrderBy;
            }

            public void setOkamiOrderBy(String okamiOrderBy) {
                this.okamiOrderBy = okamiOrderBy;
            }

            public String getDwq() {
                return dwq;
            }

            public void setDwq(String dwq) {
                this.dwq = dwq;
            }

            public String getDwz() {
                return dwz;
            }

            public void setDwz(String dwz) {
                this.dwz = dwz;
            }

            public String getSystem() {
                return system;
            }

            public void setSystem(String system) {
                this.system = system;
            }

            /**
             * Reads as getGetOrderNum because the field is called getOrderNum.
             */
            public String getGetOrderNum() {
                return getOrderNum;
            }

            public void setGetOrderNum(String getOrderNum) {
                this.getOrderNum = getOrderNum;
            }

            public String getHotNum() {
                return hotNum;
            }

            public void setHotNum(String hotNum) {
                this.hotNum = hotNum;
            }

            public String getGiftCurrency() {
                return giftCurrency;
            }

            public void setGiftCurrency(String giftCurrency) {
                this.giftCurrency = giftCurrency;
            }

            public int getHitCallNum() {
                return hitCallNum;
            }

            public void setHitCallNum(int hitCallNum) {
                this.hitCallNum = hitCallNum;
            }

            /**
             * Since liveRoom is public, this getter may return a value assigned directly to the
             * field rather than through setLiveRoom.
             */
            public String getLiveRoom() {
                return liveRoom;
            }

            public void setLiveRoom(String liveRoom) {
                this.liveRoom = liveRoom;
            }

            public String getRoomNum() {
                return roomNum;
            }

            public void setRoomNum(String roomNum) {
                this.roomNum = roomNum;
            }

            public String getIsAnchor() {
                return isAnchor;
            }

            public void setIsAnchor(String isAnchor) {
                this.isAnchor = isAnchor;
            }

            /**
             * Same for popularity: the public field and the accessors share one value.
             */
            public String getPopularity() {
                return popularity;
            }

            public void setPopularity(String popularity) {
                this.popularity = popularity;
            }

            public String getAnchorRank() {
                return anchorRank;
            }

            public void setAnchorRank(String anchorRank) {
                this.anchorRank = anchorRank;
            }

            public String getAverageScore() {
                return averageScore;
            }

            public void setAverageScore(String averageScore) {
                this.averageScore = averageScore;
            }

            public String getFollowNum() {
                return followNum;
            }

            public void setFollowNum(String followNum) {
                this.followNum = followNum;
            }

            public String getDlTime() {
                return dlTime;
            }

            public void setDlTime(String dlTime) {
                this.dlTime = dlTime;
            }

            public String getChickenTime() {
                return chickenTime;
            }

            public void setChickenTime(String chickenTime) {
                this.chickenTime = chickenTime;
            }

            public String getChickenOrderNum() {
                return chickenOrderNum;
            }

            public void setChickenOrderNum(String chickenOrderNum) {
                this.chickenOrderNum = chickenOrderNum;
            }

            public String getChickenNum() {
                return chickenNum;
            }

            public void setChickenNum(String chickenNum) {
                this.chickenNum = chickenNum;
            }

            /**
             * Returns the raw double; formatting for display, such as two decimals, is left to the
             * caller.
             */
            public double getTotalSellerMoney() {
                return totalSellerMoney;
            }

            public void setTotalSellerMoney(double totalSellerMoney) {
                this.totalSellerMoney = totalSellerMoney;
            }

            public String getSingleSign() {
                return singleSign;
            }

            public void setSingleSign(String singleSign) {
                this.singleSign = singleSign;
            }

            public String getMatchSetting() {
                return matchSetting;
            }

            public void setMatchSetting(String matchSetting) {
                this.matchSetting = matchSetting;
            }

            /**
             * Returns 0 for an entry whose dlCount was never set.
             */
            public int getDlCount() {
                return dlCount;
            }

            public void setDlCount(int dlCount) {
                this.dlCount = dlCount;
            }

            public String getSexNum() {
                return sexNum;
            }

            public void setSexNum(String sexNum) {
                this.sexNum = sexNum;
            }

            public int getSellerNum() {
                return sellerNum;
            }

            public void setSellerNum(int sellerNum) {
                this.sellerNum = sellerNum;
            }

            public int getSellerCount() {
                return sellerCount;
            }

            public void setSellerCount(int sellerCount) {
                this.sellerCount = sellerCount;
            }

            public String getIsOkami() {
                return isOkami;
            }

            public void setIsOkami(String isOkami) {
                this.isOkami = isOkami;
            }

            public String getChickenGameNames() {
                return chickenGameNames;
            }

            public void setChickenGameNames(String chickenGameNames) {
                this.chickenGameNames = chickenGameNames;
            }

            public String getIsBeauty() {
                return isBeauty;
            }

            /**
             * Last accessor of the entry class; like the other setters it returns void and cannot
             * be chained.
             */
            public void setIsBeauty(String isBeauty) {
                this.isBeauty = isBeauty;
            }
        }
    }
}
