/*
 * Carries one order's full set of fields as Strings, plus a list of additional-service rows, and
 * can be written and read as a whole through Java serialization. Every outer field is public, and
 * all but two also have a getter and setter. These accessors read or write the field directly,
 * with no checks, conversion or copying, so both access styles see the same value. Amounts, flags
 * and times are all kept as text, and parsing is left to whoever reads them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized earlier then fail to deserialize
 * with InvalidClassException.
 */
public class DLOrderAllInfoBean implements Serializable {

    /**
     * id, status, createTime and updateTime are plain Strings with no format enforced here, so any
     * date or number parsing happens in the reader.
     */
    public String id;
    public String status;
    public String createTime;
    public String updateTime;
    public String orderno;
    public String orderStatus;
    public String moneyType;
    public String okamiId;
    public String okamiType;
    public String heroName;
    public String ygwcsj;
    public String serverName;
    public String sjbh;
    /**
     * isdelay, isCspf, isCoupons, isZk, isJf and isWorkroom are String flags rather than booleans;
     * comparing with constant.equals(field) keeps an unset null field from throwing.
     */
    public String isdelay;
    public String isCspf;
    public String isCoupons;
    public String dwStart;
    public String dwEnd;
    public String commission;
    public String fwlx;
    public String fwdj;
    public String isZk;
    public String isJf;
    /**
     * The fields from here down to couponMoney mix amount strings with other text such as
     * orderStr. None of them is numeric-typed, and nothing at field level keeps them well formed.
     */
    public String orderMoney;
    public String reallMoney;
    public String platformGradeMoney;
    public String platformAdditionalMoney;
    public String orderTotalReallyMoney;
    public String couponPice;
    public String orderStr;
    public String orderStr1;
    public String isWorkroom;
    public String sellerMoney;
    public String sellerGradeMoney;
    public String sellerAdditionalMoney;
    public String gradeMoney;
    public String gradeRefundMoney;
    public String discountGradeMoney;
    public String additionalSumMoney;
    public String additionalRefundSumMoney;
    public String couponMoney;
    public String additional;
    public String extraState;
    public String fwtz;
    public String orderHall;
    public String nickName;
    public String system;
    public String account;
    public String dsksdldw;
    public String dsksdlfw;
    public String dsjsdlfw;
    public String dsjsdldw;
    public String mjsqtksj;
    /**
     * hoursLater and againRefund have no getter or setter, unlike the fields around them, so they
     * are read and written only through the public field.
     */
    public String hoursLater;
    public String againRefund;
    public String ifPJ;
    public String dltime;
    public String payAccount;
    public String payId;
    public String payUserName;
    public String payTime;
    public String payBeaterScore;
    public String payBuyerScore;
    public String sellerAccount;
    public String time;
    public String month;
    public String sellerId;
    public String loginPassword;


    public String dswcdlsj;
    /**
     * The element type is the nested AdditionalListBean, which must stay Serializable; otherwise
     * serializing an order with a non-empty list throws NotSerializableException.
     */
    public List<AdditionalListBean> additionalList;
    public String payHead;
    public String buttonLogin;
    public String sellerUserName;
    public String sellerBeaterScore;
    public String sellerBuyerScore;
    public String sellerHead;
    public String complainId;


    /**
     * Returns the field as is, null when never set; each accessor pair in this class follows the
     * same pattern, with no validation or conversion.
     */
    public String getOrderStr() {
        return orderStr;
    }

    /**
     * Overwrites orderStr directly, and because the field is public, this setter and a direct
     * field write are interchangeable.
     */
    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    /**
     * orderStatus sits beside status and extraState as separate strings, and no method maps one to
     * another.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * id is a String with no numeric form offered, so comparing ids needs equals rather than ==,
     * which compares references.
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

    /**
     * Returns createTime as text, whereas DLOrderInfo.DataBean keeps createTime as a long, so
     * moving values between the two needs explicit conversion, e.g. String.valueOf on the long.
     */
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

    /**
     * The amount comes back as text, so a caller needing a number must parse it: "12.50" through
     * new BigDecimal gives 12.50, while a null value throws NullPointerException.
     */
    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * Raw flag text; a null return means the flag was never set, which callers must handle apart
     * from any real value.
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

    /**
     * Kept separate from orderMoney; nothing here derives one from the other or keeps the two
     * consistent.
     */
    public String getReallMoney() {
        return reallMoney;
    }

    public void setReallMoney(String reallMoney) {
        this.reallMoney = reallMoney;
    }

    /**
     * As with sellerGradeMoney and sellerAdditionalMoney, no total is computed here, so summing
     * them is left to callers after parsing.
     */
    public String getSellerMoney() {
        return sellerMoney;
    }

    public void setSellerMoney(String sellerMoney) {
        this.sellerMoney = sellerMoney;
    }

    /**
     * dwStart and dwEnd are independent strings, and nothing checks one against the other.
     */
    public String getDwStart() {
        return dwStart;
    }

    public void setDwStart(String dwStart) {
        this.dwStart = dwStart;
    }

    public String getDwEnd() {
        return dwEnd;
    }

    public void setDwEnd(String dwEnd) {
        this.dwEnd = dwEnd;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns the raw text; no enum or fixed set of values is enforced.
     */
    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    /**
     * time and month are separate strings, not derived from createTime or payTime.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * dsksdldw, dsksdlfw, dsjsdldw and dsjsdlfw each have their own independent accessor pair, and
     * setting one never touches another.
     */
    public String getDsksdldw() {
        return dsksdldw;
    }

    public void setDsksdldw(String dsksdldw) {
        this.dsksdldw = dsksdldw;
    }

    public String getDsksdlfw() {
        return dsksdlfw;
    }

    public void setDsksdlfw(String dsksdlfw) {
        this.dsksdlfw = dsksdlfw;
    }

    public String getDsjsdldw() {
        return dsjsdldw;
    }

    public void setDsjsdldw(String dsjsdldw) {
        this.dsjsdldw = dsjsdldw;
    }

    public String getDsjsdlfw() {
        return dsjsdlfw;
    }

    public void setDsjsdlfw(String dsjsdlfw) {
        this.dsjsdlfw = dsjsdlfw;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getDltime() {
        return dltime;
    }

    public void setDltime(String dltime) {
        this.dltime = dltime;
    }

    /**
     * The pay and seller groups (account, user name, head and two scores each) are parallel fields
     * set one by one, and nothing copies one party's values to the other.
     */
    public String getPayHead() {
        return payHead;
    }

    public void setPayHead(String payHead) {
        this.payHead = payHead;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public String getSellerHead() {
        return sellerHead;
    }

    public void setSellerHead(String sellerHead) {
        this.sellerHead = sellerHead;
    }

    public String getSellerAccount() {
        return sellerAccount;
    }

    public void setSellerAccount(String sellerAccount) {
        this.sellerAccount = sellerAccount;
    }

    public String getSellerUserName() {
        return sellerUserName;
    }

    public void setSellerUserName(String sellerUserName) {
        this.sellerUserName = sellerUserName;
    }

    /**
     * Scores are Strings, so sorting them as text puts "10" before "9"; parse them before
     * comparing.
     */
    public String getPayBeaterScore() {
        return payBeaterScore;
    }

    public void setPayBeaterScore(String payBeaterScore) {
        this.payBeaterScore = payBeaterScore;
    }

    public String getPayBuyerScore() {
        return payBuyerScore;
    }

    public void setPayBuyerScore(String payBuyerScore) {
        this.payBuyerScore = payBuyerScore;
    }

    public String getSellerBeaterScore() {
        return sellerBeaterScore;
    }

    public void setSellerBeaterScore(String sellerBeaterScore) {
        this.sellerBeaterScore = sellerBeaterScore;
    }

    public String getSellerBuyerScore() {
        return sellerBuyerScore;
    }

    public void setSellerBuyerScore(String sellerBuyerScore) {
        this.sellerBuyerScore = sellerBuyerScore;
    }

    /**
     * orderStr1 and orderStr are separate fields, and setting one leaves the other unchanged.
     */
    public String getOrderStr1() {
        return orderStr1;
    }

    public void setOrderStr1(String orderStr1) {
        this.orderStr1 = orderStr1;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getFwdj() {
        return fwdj;
    }

    public void setFwdj(String fwdj) {
        this.fwdj = fwdj;
    }

    public String getFwlx() {
        return fwlx;
    }

    public void setFwlx(String fwlx) {
        this.fwlx = fwlx;
    }

    public String getFwtz() {
        return fwtz;
    }

    public void setFwtz(String fwtz) {
        this.fwtz = fwtz;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    /**
     * Raw flag text; like the other is-prefixed fields, it has no boolean accessor.
     */
    public String getIsCspf() {
        return isCspf;
    }

    public void setIsCspf(String isCspf) {
        this.isCspf = isCspf;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Returns the complaint id as text, null until it is set.
     */
    public String getComplainId() {
        return complainId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    /**
     * orderno is stored apart from id, and neither is derived from the other.
     */
    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getIsdelay() {
        return isdelay;
    }

    public void setIsdelay(String isdelay) {
        this.isdelay = isdelay;
    }

    public String getDswcdlsj() {
        return dswcdlsj;
    }

    public void setDswcdlsj(String dswcdlsj) {
        this.dswcdlsj = dswcdlsj;
    }

    public String getIfPJ() {
        return ifPJ;
    }

    public void setIfPJ(String ifPJ) {
        this.ifPJ = ifPJ;
    }

    public String getMjsqtksj() {
        return mjsqtksj;
    }

    public void setMjsqtksj(String mjsqtksj) {
        this.mjsqtksj = mjsqtksj;
    }

    public String getButtonLogin() {
        return buttonLogin;
    }

    public void setButtonLogin(String buttonLogin) {
        this.buttonLogin = buttonLogin;
    }

    public String getExtraState() {
        return extraState;
    }

    public void setExtraState(String extraState) {
        this.extraState = extraState;
    }

    /**
     * additional is a single String independent of additionalList, so setting one does not fill or
     * clear the other.
     */
    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getOkamiType() {
        return okamiType;
    }

    public void setOkamiType(String okamiType) {
        this.okamiType = okamiType;
    }

    /**
     * gradeMoney, gradeRefundMoney and discountGradeMoney are stored independently, and the class
     * derives no combined amount from them.
     */
    public String getGradeMoney() {
        return gradeMoney;
    }

    public void setGradeMoney(String gradeMoney) {
        this.gradeMoney = gradeMoney;
    }

    public String getGradeRefundMoney() {
        return gradeRefundMoney;
    }

    public void setGradeRefundMoney(String gradeRefundMoney) {
        this.gradeRefundMoney = gradeRefundMoney;
    }

    public String getDiscountGradeMoney() {
        return discountGradeMoney;
    }

    public void setDiscountGradeMoney(String discountGradeMoney) {
        this.discountGradeMoney = discountGradeMoney;
    }

    /**
     * Stored as given; nothing here recomputes it from the servicePrice values in additionalList.
     */
    public String getAdditionalSumMoney() {
        return additionalSumMoney;
    }

    public void setAdditionalSumMoney(String additionalSumMoney) {
        this.additionalSumMoney = additionalSumMoney;
    }

    public String getAdditionalRefundSumMoney() {
        return additionalRefundSumMoney;
    }

    public void setAdditionalRefundSumMoney(String additionalRefundSumMoney) {
        this.additionalRefundSumMoney = additionalRefundSumMoney;
    }

    public String getSellerGradeMoney() {
        return sellerGradeMoney;
    }

    public void setSellerGradeMoney(String sellerGradeMoney) {
        this.sellerGradeMoney = sellerGradeMoney;
    }

    public String getSellerAdditionalMoney() {
        return sellerAdditionalMoney;
    }

    public void setSellerAdditionalMoney(String sellerAdditionalMoney) {
        this.sellerAdditionalMoney = sellerAdditionalMoney;
    }

    public String getPlatformGradeMoney() {
        return platformGradeMoney;
    }

    public void setPlatformGradeMoney(String platformGradeMoney) {
        this.platformGradeMoney = platformGradeMoney;
    }

    public String getPlatformAdditionalMoney() {
        return platformAdditionalMoney;
    }

    public void setPlatformAdditionalMoney(String platformAdditionalMoney) {
        this.platformAdditionalMoney = platformAdditionalMoney;
    }

    /**
     * Stored, not computed: nothing in this class derives it from the other amount fields.
     */
    public String getOrderTotalReallyMoney() {
        return orderTotalReallyMoney;
    }

    public void setOrderTotalReallyMoney(String orderTotalReallyMoney) {
        this.orderTotalReallyMoney = orderTotalReallyMoney;
    }

    /**
     * couponPice and couponMoney are separate stored values, and neither accessor reads the other.
     */
    public String getCouponPice() {
        return couponPice;
    }

    public void setCouponPice(String couponPice) {
        this.couponPice = couponPice;
    }

    public String getIsWorkroom() {
        return isWorkroom;
    }

    public void setIsWorkroom(String isWorkroom) {
        this.isWorkroom = isWorkroom;
    }

    public String getOkamiId() {
        return okamiId;
    }

    public void setOkamiId(String okamiId) {
        this.okamiId = okamiId;
    }

    public String getOrderHall() {
        return orderHall;
    }

    public void setOrderHall(String orderHall) {
        this.orderHall = orderHall;
    }

    public String getYgwcsj() {
        return ygwcsj;
    }

    public void setYgwcsj(String ygwcsj) {
        this.ygwcsj = ygwcsj;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this order's rows; null until
     * set.
     */
    public List<AdditionalListBean> getAdditionalList() {
        return additionalList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setAdditionalList(List<AdditionalListBean> additionalList) {
        this.additionalList = additionalList;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * One additional-service row, Serializable so it can travel inside the serialized order;
     * dladditionalInfo is held as a String.
     */
    public static class AdditionalListBean implements Serializable{

        public String id;
        public String orderId;
        public String serviceType;
        public String serviceContent;
        /**
         * servicePrice and commissionRate are both text, and no rate is applied to the price here.
         */
        public String servicePrice;
        public String commissionRate;
        public String dladditionalInfo;

        /**
         * Also Serializable, with service details such as serviceName, tip, cost and
         * calculationModel as strings, plus its own commissionRate beside the row's.
         */
        public static class DladditionalInfoBean implements Serializable{

            public String id;
            public String serviceName;
            public String tip;
            public String promise;
            public String description;
            public String cost;
            public String calculationModel;
            public String operator;
            public String status;
            public String createTime;

            public String updateTime;
            public String commissionRate;
        }
    }

}
