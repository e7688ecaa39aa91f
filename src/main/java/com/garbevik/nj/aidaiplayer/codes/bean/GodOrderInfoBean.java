/*
 * Holds one order record: a result string and a message string beside a nested DataBean whose
 * fields are all Strings. Callers fill it through the setters and read it back through the
 * getters. No method here computes, validates or converts, so whatever is stored comes back
 * unchanged, including null. The outer object reaches its payload only through the data reference,
 * which stays null until setData runs. Two DataBean fields are public and have no accessors, so
 * direct field access is the only way to reach them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Wrapper whose result and msg sit beside the payload, letting a caller look at result before
 * calling getData, which can return null.
 */
public class GodOrderInfoBean {

    /**
     * A String rather than a boolean or number, so checks against it need equals instead of ==;
     * null until setResult is called.
     */
    private String result;
    /**
     * Free text with no length or content rule enforced here; null until setMsg is called.
     */
    private String msg;
    /**
     * Null until setData runs; getData hands back this same reference, so changes made through it
     * alter this object's payload.
     */
    private DataBean data;

    /**
     * Returns whatever was last set, or null if setResult was never called.
     */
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

    /**
     * Replaces the payload reference; passing null clears it, and a later getData then returns
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing GodOrderInfoBean and keeps no
     * link back to one; the wrapper refers to it only through its data field.
     */
    public static class DataBean {
        /**
         * Public and without a getter or setter, so it is read and written only by direct field
         * access, and accessor-based property discovery will not list it.
         */
        public String isWorkRoom;
        /**
         * Public and accessor-free like isWorkRoom; both default to null.
         */
        public String orderHall;

        /**
         * Every field from here on is private, defaults to null and is paired with one plain
         * getter and one setter.
         */
        private String id;
        private String status;
        /**
         * Time values here and in every later field ending in Time are plain Strings with no
         * format imposed by this class, so ordering them with compareTo only works if the stored
         * text sorts the way the times do.
         */
        private String createTime;
        private String updateTime;
        private String sjbh;
        private String orderType;
        /**
         * Amounts here and in the other Money, commission and refund fields are Strings, so sums
         * or comparisons need parsing first, and Double.parseDouble on a null amount throws
         * NullPointerException.
         */
        private String orderMoney;
        private String payOrderStatus;
        private String mainTitle;
        private String secondTitle;
        private String thirdTitle;
        /**
         * status, payOrderStatus and sellerOrderStatus are stored independently; setting one never
         * updates the others.
         */
        private String sellerOrderStatus;
        /**
         * payId and sellerId are separate Strings, and nothing links them to payAccount or
         * sellerAccount further down.
         */
        private String payId;
        private String sellerId;
        /**
         * isZk, isCoupons and isJf are Strings, not booleans, so a caller must compare their text
         * with equals rather than test them as truth values.
         */
        private String isZk;
        private String isCoupons;
        private String isJf;
        private String payType;
        /**
         * Spelled reallMoney, and the accessors below match that spelling, so any lookup by
         * property name has to use it exactly as written.
         */
        private String reallMoney;
        private String sellerMoney;
        private String finalMoney;
        private String commission;
        /**
         * rankStart, rankEnd, rankStartName and rankEndName are four independent fields; setting
         * rankStart never fills in rankStartName.
         */
        private String rankStart;
        private String rankEnd;
        private String rankStartName;
        private String rankEndName;
        private String payGameZone;
        private String payGameAccount;
        private String payGameRoleName;
        private String sellerHead;
        private String sellerNickName;
        private String avgScore;
        private String sellerRank;
        private String source;
        private String hoursLater;
        private String appVersion;
        private String driveType;
        private String driveTypeName;
        private String cancelOrderReasonId;
        private String cancelOrderReason;
        /**
         * Nothing here ties refundMoney or sellerRefundMoney to orderMoney, so any check that a
         * refund does not exceed a paid amount has to live in the caller.
         */
        private String refundMoney;
        private String sellerRefundMoney;
        private String feedbackOrderId;
        /**
         * totalGame and winGame are separate Strings. Parsed as doubles, a winGame of "3" over a
         * totalGame of "5" gives 0.6, but parsed as ints 3 / 5 gives 0, and with a totalGame of
         * "0" int division throws ArithmeticException.
         */
        private String totalGame;
        private String winGame;
        private String gameUrl;
        private String award;
        private String orderPayTime;
        private String applyRefundTime;
        private String refundTime;
        private String receiveOrderTime;
        private String orderFinishTime;
        private String cancelOrderTime;
        private String head;
        private String userName;
        private String predictTime;
        private String dlTime;
        private String orderWinning;
        private String okamiId;
        private String cancelOrderPayReasonId;
        private String sex;
        /**
         * Field named cTime; see its accessors for how that name maps to a bean property.
         */
        private String cTime;
        /**
         * Field named uTime, with the same accessor naming as cTime.
         */
        private String uTime;
        private String payAccount;
        private String sellerAccount;
        private String couponMoney;
        private String couponName;
        private String deviceId;
        /**
         * gameId, serverId and addedServiceId each sit beside a name field that is set separately;
         * the class never derives one from the other.
         */
        private String gameId;
        private String gameName;
        private String serverId;
        private String serverName;
        private String addedServiceId;
        private String addedServiceName;
        private String activityType;

        /**
         * Like every accessor in this class, returns the stored reference as is, with no null
         * check, trimming or default value.
         */
        public String getId() {
            return id;
        }

        /**
         * Like every setter here, overwrites the previous value without validation; null and empty
         * strings are accepted.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * The class gives status values no meaning and never checks them against payOrderStatus or
         * sellerOrderStatus.
         */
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

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        /**
         * Accepts any text; a non-numeric amount is stored as given and fails only when a caller
         * tries to parse it.
         */
        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getPayOrderStatus() {
            return payOrderStatus;
        }

        public void setPayOrderStatus(String payOrderStatus) {
            this.payOrderStatus = payOrderStatus;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public String getThirdTitle() {
            return thirdTitle;
        }

        public void setThirdTitle(String thirdTitle) {
            this.thirdTitle = thirdTitle;
        }

        public String getSellerOrderStatus() {
            return sellerOrderStatus;
        }

        public void setSellerOrderStatus(String sellerOrderStatus) {
            this.sellerOrderStatus = sellerOrderStatus;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        /**
         * The getter is named getIsZk, so accessor-based property naming yields isZk, which
         * matches the field; the same holds for isCoupons and isJf.
         */
        public String getIsZk() {
            return isZk;
        }

        public void setIsZk(String isZk) {
            this.isZk = isZk;
        }

        public String getIsCoupons() {
            return isCoupons;
        }

        public void setIsCoupons(String isCoupons) {
            this.isCoupons = isCoupons;
        }

        public String getIsJf() {
            return isJf;
        }

        public void setIsJf(String isJf) {
            this.isJf = isJf;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getReallMoney() {
            return reallMoney;
        }

        public void setReallMoney(String reallMoney) {
            this.reallMoney = reallMoney;
        }

        public String getSellerMoney() {
            return sellerMoney;
        }

        public void setSellerMoney(String sellerMoney) {
            this.sellerMoney = sellerMoney;
        }

        public String getFinalMoney() {
            return finalMoney;
        }

        public void setFinalMoney(String finalMoney) {
            this.finalMoney = finalMoney;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getRankStart() {
            return rankStart;
        }

        public void setRankStart(String rankStart) {
            this.rankStart = rankStart;
        }

        public String getRankEnd() {
            return rankEnd;
        }

        public void setRankEnd(String rankEnd) {
            this.rankEnd = rankEnd;
        }

        public String getRankStartName() {
            return rankStartName;
        }

        public void setRankStartName(String rankStartName) {
            this.rankStartName = rankStartName;
        }

        public String getRankEndName() {
            return rankEndName;
        }

        public void setRankEndName(String rankEndName) {
            this.rankEndName = rankEndName;
        }

        public String getPayGameZone() {
            return payGameZone;
        }

        public void setPayGameZone(String payGameZone) {
            this.payGameZone = payGameZone;
        }

        public String getPayGameAccount() {
            return payGameAccount;
        }

        public void setPayGameAccount(String payGameAccount) {
            this.payGameAccount = payGameAccount;
        }

        public String getPayGameRoleName() {
            return payGameRoleName;
        }

        public void setPayGameRoleName(String payGameRoleName) {
            this.payGameRoleName = payGameRoleName;
        }

        public String getSellerHead() {
            return sellerHead;
        }

        public void setSellerHead(String sellerHead) {
            this.sellerHead = sellerHead;
        }

        public String getSellerNickName() {
            return sellerNickName;
        }

        public void setSellerNickName(String sellerNickName) {
            this.sellerNickName = sellerNickName;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getSellerRank() {
            return sellerRank;
        }

        public void setSellerRank(String sellerRank) {
            this.sellerRank = sellerRank;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getHoursLater() {
            return hoursLater;
        }

        public void setHoursLater(String hoursLater) {
            this.hoursLater = hoursLater;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getDriveType() {
            return driveType;
        }

        public void setDriveType(String driveType) {
            this.driveType = driveType;
        }

        public String getDriveTypeName() {
            return driveTypeName;
        }

        public void setDriveTypeName(String driveTypeName) {
            this.driveTypeName = driveTypeName;
        }

        /**
         * The reason id and the reason text are set independently, as is cancelOrderPayReasonId
         * further down; none is derived from another.
         */
        public String getCancelOrderReasonId() {
            return cancelOrderReasonId;
        }

        public void setCancelOrderReasonId(String cancelOrderReasonId) {
            this.cancelOrderReasonId = cancelOrderReasonId;
        }

        public String getCancelOrderReason() {
            return cancelOrderReason;
        }

        public void setCancelOrderReason(String cancelOrderReason) {
            this.cancelOrderReason = cancelOrderReason;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getSellerRefundMoney() {
            return sellerRefundMoney;
        }

        public void setSellerRefundMoney(String sellerRefundMoney) {
            this.sellerRefundMoney = sellerRefundMoney;
        }

        public String getFeedbackOrderId() {
            return feedbackOrderId;
        }

        public void setFeedbackOrderId(String feedbackOrderId) {
            this.feedbackOrderId = feedbackOrderId;
        }

        public String getTotalGame() {
            return totalGame;
        }

        public void setTotalGame(String totalGame) {
            this.totalGame = totalGame;
        }

        public String getWinGame() {
            return winGame;
        }

        public void setWinGame(String winGame) {
            this.winGame = winGame;
        }

        public String getGameUrl() {
            return gameUrl;
        }

        public void setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
        }

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        /**
         * The time accessors from here through getCancelOrderTime store and return text only;
         * nothing checks that a refund time comes after a pay time.
         */
        public String getOrderPayTime() {
            return orderPayTime;
        }

        public void setOrderPayTime(String orderPayTime) {
            this.orderPayTime = orderPayTime;
        }

        public String getApplyRefundTime() {
            return applyRefundTime;
        }

        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = applyRefundTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getReceiveOrderTime() {
            return receiveOrderTime;
        }

        public void setReceiveOrderTime(String receiveOrderTime) {
            this.receiveOrderTime = receiveOrderTime;
        }

        public String getOrderFinishTime() {
            return orderFinishTime;
        }

        public void setOrderFinishTime(String orderFinishTime) {
            this.orderFinishTime = orderFinishTime;
        }

        public String getCancelOrderTime() {
            return cancelOrderTime;
        }

        public void setCancelOrderTime(String cancelOrderTime) {
            this.cancelOrderTime = cancelOrderTime;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public void setPredictTime(String predictTime) {
            this.predictTime = predictTime;
        }

        public String getDlTime() {
            return dlTime;
        }

        public void setDlTime(String dlTime) {
            this.dlTime = dlTime;
        }

        public String getOrderWinning() {
            return orderWinning;
        }

        public void setOrderWinning(String orderWinning) {
            this.orderWinning = orderWinning;
        }

        public String getOkamiId() {
            return okamiId;
        }

        public void setOkamiId(String okamiId) {
            this.okamiId = okamiId;
        }

        public String getCancelOrderPayReasonId() {
            return cancelOrderPayReasonId;
        }

        public void setCancelOrderPayReasonId(String cancelOrderPayReasonId) {
            this.cancelOrderPayReasonId = cancelOrderPayReasonId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Under the JavaBeans decapitalization rule, a name whose first two letters are uppercase
         * is kept as is. So getCTime and setCTime describe a property called CTime, not cTime, and
         * tools that match by accessor-derived names see CTime.
         */
        public String getCTime() {
            return cTime;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

        /**
         * Same rule as getCTime: the accessor-derived property name is UTime.
         */
        public String getUTime() {
            return uTime;
        }

        public void setUTime(String uTime) {
            this.uTime = uTime;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public String getSellerAccount() {
            return sellerAccount;
        }

        public void setSellerAccount(String sellerAccount) {
            this.sellerAccount = sellerAccount;
        }

        /**
         * couponMoney is kept apart from orderMoney and finalMoney; this class never subtracts one
         * from another, so any derived total comes from the caller.
         */
        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getAddedServiceId() {
            return addedServiceId;
        }

        public void setAddedServiceId(String addedServiceId) {
            this.addedServiceId = addedServiceId;
        }

        public String getAddedServiceName() {
            return addedServiceName;
        }

        public void setAddedServiceName(String addedServiceName) {
            this.addedServiceName = addedServiceName;
        }

        /**
         * activityType is the last stored field; like the rest it is returned unchanged.
         */
        public String getActivityType() {
            return activityType;
        }

        /**
         * Setters in this class return void, so calls cannot be chained and each must be a
         * separate statement.
         */
        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }
}
