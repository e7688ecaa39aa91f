/*
 * Mutable holder for one order's detail response: an outer wrapper with a code, a message and a
 * DataBean payload. The payload carries order identifiers, status texts, titles, money amounts,
 * images, seller, complaint and timing fields, plus two lists of title/value rows. All nested
 * types are inner rather than static classes, so each instance keeps a reference to an enclosing
 * instance and must be created through one. Accessors read and write fields directly; nothing is
 * computed, validated or copied.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class NewOrderDetailBean {

    /**
     * code and msg have no getter or setter in this class, so data is the only field reachable
     * through accessors.
     */
    private String code;
    private DataBean data;
    private String msg;

    /**
     * Returns the payload as stored. It is null until setData is called, so callers must check it
     * before reading order fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * An inner class: code outside it creates an instance as outerBean.new DataBean(), and every
     * instance holds a hidden reference to that NewOrderDetailBean.
     */
    public class DataBean {

        private String orderId;
        private String orderTime;
        private String orderNumber;
        private String userHead;
        /**
         * orderMainStatus, orderSubStatus and orderStatus are three independent Strings. None is
         * derived from another, so setting one leaves the others untouched.
         */
        private String orderMainStatus;
        private String orderSubStatus;
        private String mainTitle;
        /**
         * mainTitle and firstTitle to forthTitle are five separate text fields with no list behind
         * them, so adding a title means adding a field and its accessors.
         */
        private String firstTitle;
        private String secondTitle;
        private String thirdTitle;
        private String forthTitle;
        private String smallIcon;
        private String additionalServiceName;
        /**
         * orderMoney, couponMoney, realMoney and additionalMoney are all Strings, and no relation
         * among them is computed or checked here. Any arithmetic needs parsing by the caller.
         * Double.parseDouble, for example, throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String orderMoney;
        private String couponMoney;
        private String realMoney;
        /**
         * serviceStartImage and serviceEndImage are plain Strings; this class does not load or
         * check them.
         */
        private String serviceStartImage;
        private String serviceEndImage;
        private String gameServiceId;
        private String additionalMoney;
        /**
         * delay and shared are primitive booleans that read false until set, so an absent value
         * looks the same as an explicit false. delayTime is a separate String, kept whatever delay
         * holds.
         */
        private boolean delay;
        private String delayTime;
        private String workRoom;
        private String orderStatus;
        /**
         * countDown, nowTime and orderTime are Strings, so any countdown must be computed by the
         * caller after parsing; this class does no time arithmetic.
         */
        private String countDown;
        private String shouldFinishOrderTimeShow;
        private String appointOrder;
        private String okamiType;
        /**
         * complainId, complainNumber and complainUserType are independent Strings with no
         * consistency check among them.
         */
        private String complainId;
        private String complainNumber;
        private String complainUserType;
        /**
         * payId, sellerId, sellerAccount and sellerName are stored separately, and nothing here
         * ties the seller fields to one another.
         */
        private String payId;
        private String sellerId;
        private String sellerAccount;
        private String sellerName;
        private String dispute;
        /**
         * refundCount is the only int field in DataBean and reads 0 when unset.
         */
        private int refundCount;
        private boolean shared;
        private String nowTime;
        private String supervisorReview;
        private String forbidIndulge;

        /**
         * Both lists are null until set, not empty, so callers iterating them must check for null
         * first. The getters hand back the stored list itself.
         */
        private List<AdditionalListBean> additionalList;
        private List<RoleListBean> roleList;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getOrderMainStatus() {
            return orderMainStatus;
        }

        public void setOrderMainStatus(String orderMainStatus) {
            this.orderMainStatus = orderMainStatus;
        }

        public String getOrderSubStatus() {
            return orderSubStatus;
        }

        public void setOrderSubStatus(String orderSubStatus) {
            this.orderSubStatus = orderSubStatus;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getFirstTitle() {
            return firstTitle;
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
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

        public String getForthTitle() {
            return forthTitle;
        }

        public void setForthTitle(String forthTitle) {
            this.forthTitle = forthTitle;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public void setSmallIcon(String smallIcon) {
            this.smallIcon = smallIcon;
        }

        public String getAdditionalServiceName() {
            return additionalServiceName;
        }

        public void setAdditionalServiceName(String additionalServiceName) {
            this.additionalServiceName = additionalServiceName;
        }

        public String getComplainId() {
            return complainId;
        }

        public void setComplainId(String complainId) {
            this.complainId = complainId;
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

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public String getSellerAccount() {
            return sellerAccount;
        }

        public void setSellerAccount(String sellerAccount) {
            this.sellerAccount = sellerAccount;
        }

        public String getDispute() {
            return dispute;
        }

        public void setDispute(String dispute) {
            this.dispute = dispute;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }

        /**
         * Boolean getters use the is prefix (isShared, isDelay) while setters use set, following
         * JavaBeans naming for primitive booleans.
         */
        public boolean isShared() {
            return shared;
        }

        public void setShared(boolean shared) {
            this.shared = shared;
        }

        public String getServiceStartImage() {
            return serviceStartImage;
        }

        public void setServiceStartImage(String serviceStartImage) {
            this.serviceStartImage = serviceStartImage;
        }

        public String getServiceEndImage() {
            return serviceEndImage;
        }

        public void setServiceEndImage(String serviceEndImage) {
            this.serviceEndImage = serviceEndImage;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getGameServiceId() {
            return gameServiceId;
        }

        public void setGameServiceId(String gameServiceId) {
            this.gameServiceId = gameServiceId;
        }

        public String getAdditionalMoney() {
            return additionalMoney;
        }

        public void setAdditionalMoney(String additionalMoney) {
            this.additionalMoney = additionalMoney;
        }

        public boolean isDelay() {
            return delay;
        }

        public void setDelay(boolean delay) {
            this.delay = delay;
        }

        public String getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(String delayTime) {
            this.delayTime = delayTime;
        }

        public String getWorkRoom() {
            return workRoom;
        }

        public void setWorkRoom(String workRoom) {
            this.workRoom = workRoom;
        }

        public String getShouldFinishOrderTimeShow() {
            return shouldFinishOrderTimeShow;
        }

        public void setShouldFinishOrderTimeShow(String shouldFinishOrderTimeShow) {
            this.shouldFinishOrderTimeShow = shouldFinishOrderTimeShow;
        }

        public String getAppointOrder() {
            return appointOrder;
        }

        public void setAppointOrder(String appointOrder) {
            this.appointOrder = appointOrder;
        }

        public String getOkamiType() {
            return okamiType;
        }

        public void setOkamiType(String okamiType) {
            this.okamiType = okamiType;
        }

        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public String getComplainNumber() {
            return complainNumber;
        }

        public void setComplainNumber(String complainNumber) {
            this.complainNumber = complainNumber;
        }

        public String getComplainUserType() {
            return complainUserType;
        }

        public void setComplainUserType(String complainUserType) {
            this.complainUserType = complainUserType;
        }

        public String getSupervisorReview() {
            return supervisorReview;
        }

        public void setSupervisorReview(String supervisorReview) {
            this.supervisorReview = supervisorReview;
        }

        public String getForbidIndulge() {
            return forbidIndulge;
        }

        public void setForbidIndulge(String forbidIndulge) {
            this.forbidIndulge = forbidIndulge;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this
         * bean's contents.
         */
        public List<AdditionalListBean> getAdditionalList() {
            return additionalList;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes the caller makes
         * to that list show up in this bean.
         */
        public void setAdditionalList(List<AdditionalListBean> additionalList) {
            this.additionalList = additionalList;
        }

        public List<RoleListBean> getRoleList() {
            return roleList;
        }

        /**
         * Like setAdditionalList, keeps the caller's list reference rather than a copy; passing
         * null clears it.
         */
        public void setRoleList(List<RoleListBean> roleList) {
            this.roleList = roleList;
        }

        /**
         * Inner class of DataBean, so creating one from outside needs a DataBean instance, as in
         * dataBean.new AdditionalListBean(). It holds a title and a value as Strings.
         */
        public class AdditionalListBean {

            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Inner class of DataBean like AdditionalListBean, with the same title and value Strings
         * plus a copy flag. The two types are unrelated, so rows cannot be moved between the lists
         * without copying their fields.
         */
        public class RoleListBean {

            private String title;
            private String value;
            /**
             * copy reads false until set, and this class attaches no action to it.
             */
            private boolean copy;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isCopy() {
                return copy;
            }

            public void setCopy(boolean copy) {
                this.copy = copy;
            }
        }
    }
}
