/*
 * Holds one response that carries a list of order records. An outer wrapper keeps result and msg
 * strings and a DataBean, the DataBean keeps the list, and each DataListBean is one record.
 * Nothing here parses, validates or converts, so every value is kept as a raw String, including
 * money, times, counts and flags, and callers must interpret and null-check each one. Reading goes
 * top-down: getData, then getDataList, then the fields of each element. Any level is null if it
 * was never set.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with result, msg and
 * data all null and is filled through the setters.
 */
public class OrderPWListBean {

    /**
     * Status string of the response as received. The class never compares it or gives it meaning,
     * so any success check belongs to the caller, and it should use String.equals after a null
     * check.
     */
    private String result;
    /**
     * Message text paired with result. It is stored verbatim and is null when it was never set.
     */
    private String msg;
    /**
     * Payload wrapper that stays null until setData is called, so calling getData().getDataList()
     * on an instance built without it throws NullPointerException.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    /**
     * Plain assignment with no check, so passing null clears the stored value.
     */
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
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's DataBean by reference, not a copy, so later edits the caller makes to it
     * are visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing OrderPWListBean
     * instance.
     */
    public static class DataBean {
        /**
         * List of order records. It is null until set and may also be empty, so callers must check
         * both before indexing; get(0) on an empty list throws IndexOutOfBoundsException.
         */
        private List<DataListBean> dataList;

        /**
         * Returns the live list, so adding or removing elements through the result changes this
         * bean's contents.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the given list reference directly, with no copy and no null check.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One order record. Every field is public and also has a getter and setter; both routes
         * read and write the same field, and neither validates anything.
         */
        public static class DataListBean {

            /**
             * Record identifier kept as a string. Nothing here enforces uniqueness, so duplicate
             * ids in one list pass through unchanged.
             */
            public String id;
            /**
             * Status held as text, so comparisons need String.equals rather than ==, and a null
             * value has to be handled before equals is called on it.
             */
            public String status;
            /**
             * Kept as an unparsed string whose format this class does not fix, so sorting records
             * by time or doing time arithmetic requires parsing first.
             */
            public String createTime;
            public String updateTime;
            public String sjbh;
            public String orderType;
            /**
             * Amount kept as text, not a number. Code that sums or compares amounts must parse it
             * first, and parsing an empty or malformed value, for example with new BigDecimal(""),
             * throws NumberFormatException.
             */
            public String orderMoney;
            /**
             * Kept separately from status and sellerOrderStatus. The class never reconciles the
             * three, so they can disagree.
             */
            public String payOrderStatus;
            /**
             * The three title strings are stored independently, and none is derived from another.
             */
            public String mainTitle;
            public String secondTitle;
            public String thirdTitle;
            public String sellerOrderStatus;
            public String payId;
            public String sellerId;
            /**
             * Flag kept as a string rather than a boolean, so the set of allowed values comes from
             * the data source and not from this class. The same holds for isCoupons and isJf.
             */
            public String isZk;
            public String isCoupons;
            public String isJf;
            public String payType;
            /**
             * Spelled reallMoney, and its accessors use the same spelling. Name-based mapping
             * matches only that exact key, and it is a different name from realMoney in
             * OrderPayBean.
             */
            public String reallMoney;
            /**
             * No relation among orderMoney, reallMoney, sellerMoney, finalMoney and commission is
             * computed or checked here; each is stored exactly as given.
             */
            public String sellerMoney;
            public String finalMoney;
            public String commission;
            /**
             * Each rank bound comes as a code plus a separate display name. The bean does not keep
             * rankStartName consistent with rankStart or rankEndName with rankEnd.
             */
            public String rankStart;
            public String rankEnd;
            public String rankStartName;
            public String rankEndName;
            /**
             * These three share their names with fields in PlayOrderInPutBean and
             * PlayOrderInPutByOkamiBean, and here too they are plain unchecked strings.
             */
            public String payGameZone;
            public String payGameAccount;
            public String payGameRoleName;
            public String sellerHead;
            public String sellerNickName;
            /**
             * Score as text, so ordering by it as strings is lexicographic, not numeric: "10"
             * sorts before "9".
             */
            public String avgScore;
            public String sellerRank;
            public String source;
            public String hoursLater;
            /**
             * Version text compared as a plain string orders "10" before "9", so any version
             * comparison must split and parse it first.
             */
            public String appVersion;
            /**
             * Code-and-name pair, like the rank fields. Nothing here ties driveTypeName to
             * driveType.
             */
            public String driveType;
            public String driveTypeName;
            /**
             * Reason id and reason text are stored separately with no lookup between them.
             */
            public String cancelOrderReasonId;
            public String cancelOrderReason;
            /**
             * Refund amounts are text like the other money fields, and the class does not check
             * them against orderMoney.
             */
            public String refundMoney;
            public String sellerRefundMoney;
            public String feedbackOrderId;
            /**
             * Game counts are kept as text. A derived rate such as winGame divided by totalGame
             * needs both values parsed and a zero total guarded against, because with ints "3"
             * over "0" throws ArithmeticException.
             */
            public String totalGame;
            public String winGame;
            public String gameUrl;
            public String award;
            /**
             * Milestone times are separate strings. The bean enforces no order between them, and
             * any of them stays null when unset.
             */
            public String orderPayTime;
            public String applyRefundTime;
            public String refundTime;
            public String receiveOrderTime;
            public String orderFinishTime;
            public String cancelOrderTime;
            public String head;
            public String userName;
            /**
             * Kept as text like the other times, with no computation from the rank fields or from
             * any other time.
             */
            public String predictTime;
            public String dlTime;
            public String orderWinning;
            public String okamiId;
            public String cancelOrderPayReasonId;
            public String sex;
            /**
             * cTime and uTime are held apart from createTime and updateTime, and the class neither
             * copies nor compares values between the two pairs.
             */
            public String cTime;
            public String uTime;
            public String payAccount;
            public String sellerAccount;
            /**
             * Coupon amount and name are independent of the isCoupons flag; nothing clears them
             * when the flag changes.
             */
            public String couponMoney;
            public String couponName;
            public String deviceId;
            public String gameId;
            public String gameName;
            public String serverId;
            public String serverName;
            public String addedServiceId;
            public String addedServiceName;
            public String activityType;
            public String isBeauty;
            /**
             * Stored separately from source; both are kept and neither overrides the other.
             */
            public String resource;
            /**
             * The accessors for this field are getIsWorkroom and setIsWorkroom, written with a
             * lowercase r.
             */
            public String isWorkRoom;
            /**
             * Rate kept as text. The bean does not recompute commission from orderMoney and this
             * rate.
             */
            public String commissionRate;
            public String orderHall;
            public String okamiType;

            /**
             * Returns null when neither the setter nor a direct write to the public field has
             * supplied a value.
             */
            public String getId() {
                return id;
            }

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

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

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

            /**
             * Returns the stored text unchanged, so an amount like "0.00" comes back as that
             * string and not as a number.
             */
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
             * The lowercase letter after get keeps the accessor name aligned with the field cTime,
             * and JavaBeans introspection derives the property name cTime from it. getuTime works
             * the same way for uTime.
             */
            public String getcTime() {
                return cTime;
            }

            public void setcTime(String cTime) {
                this.cTime = cTime;
            }

            public String getuTime() {
                return uTime;
            }

            public void setuTime(String uTime) {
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

            /**
             * Returns whatever the public field currently holds, including a value written
             * directly without the setter.
             */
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

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getIsBeauty() {
                return isBeauty;
            }

            public void setIsBeauty(String isBeauty) {
                this.isBeauty = isBeauty;
            }

            /**
             * Plain read of resource, which is unrelated to getSource.
             */
            public String getResource() {
                return resource;
            }

            public void setResource(String resource) {
                this.resource = resource;
            }

            /**
             * Reads the field isWorkRoom under the property spelling isWorkroom. Mappers that work
             * from field names see isWorkRoom, while those that work from accessors see
             * isWorkroom.
             */
            public String getIsWorkroom(){return isWorkRoom;}

            public void setIsWorkroom(String isWorkroom){this.isWorkRoom=isWorkroom;}

            public String getCommissionRate(){return commissionRate;}

            public void setCommissionRate(String commissionRate){this.commissionRate=commissionRate;}

            /**
             * Returns the stored text as is. No method here interprets it.
             */
            public String getOrderHall(){return orderHall;}

            public void setOrderHall(String orderHall){this.orderHall=orderHall;}

            public String getOkamiType(){return okamiType;}

            /**
             * Last accessor of the record. Like all the others, it assigns with no check, so null
             * is accepted.
             */
            public void setOkamiType(String okamiType){this.okamiType =okamiType;}
        }
    }
}
