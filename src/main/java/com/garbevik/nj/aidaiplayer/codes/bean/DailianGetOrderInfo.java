/*
 * Holds one order record as 43 private String fields, each with a plain getter and setter and no
 * other logic. Nothing here parses, validates or links fields, so amounts, flags, times and
 * identifiers all stay as the text they were set to, and every field reads null until its setter
 * runs. The same field names reappear as public fields in DailianOrderListAllItem.DataListBean,
 * but the two types share no code and neither converts to the other.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Has only the implicit no-argument constructor and inherits equals and hashCode from Object, so
 * two instances holding identical values are not equal and hash apart; it also does not implement
 * Serializable, unlike DataListBean.
 */
public class DailianGetOrderInfo {

    private String id;
    /**
     * Kept separate from orderStatus further down; setting either one leaves the other untouched,
     * so code that reads one must be sure which field the data arrived in.
     */
    private String status;
    private String createTime;
    private String updateTime;
    private String sjbh;
    /**
     * The money fields orderMoney, reallMoney, sellerMoney and couponMoney are text, so any sum or
     * comparison needs the caller to parse them first, and a null or non-numeric value fails at
     * that parse rather than here.
     */
    private String orderMoney;
    /**
     * isZk, isCoupons and isJf are String rather than boolean, so a test must compare text; which
     * values count as set is not fixed by this class.
     */
    private String isZk;
    private String isCoupons;
    private String isJf;
    private String reallMoney;
    private String sellerMoney;
    /**
     * dwStart and dwEnd are stored independently; no check keeps them in any order relative to
     * each other.
     */
    private String dwStart;
    private String dwEnd;
    private String couponMoney;
    private String nickName;
    private String system;
    private String serverName;
    private String account;
    /**
     * time and month, like createTime, updateTime and dltime, carry no enforced format; comparing
     * two of them as strings orders them by characters, not by any date value.
     */
    private String time;
    private String month;
    /**
     * The four fields dsksdldw, dsksdlfw, dsjsdldw and dsjsdlfw are plain text with no relation
     * enforced between them.
     */
    private String dsksdldw;
    private String dsksdlfw;
    private String dsjsdldw;
    private String dsjsdlfw;
    /**
     * Returned by getLoginPassword exactly as given to setLoginPassword, with no transformation in
     * between.
     */
    private String loginPassword;
    private String dltime;
    private String orderStatus;
    /**
     * payHead, payAccount and payUserName mirror sellerHead, sellerAccount and sellerUserName
     * below; each group is filled separately, so one side may be set while the other stays null.
     */
    private String payHead;
    private String payAccount;
    private String payUserName;
    private String sellerHead;
    private String sellerAccount;
    private String sellerUserName;
    /**
     * The four score fields are text like everything else, so ranking or averaging them needs
     * parsing by the caller.
     */
    private String payBeaterScore;
    private String payBuyerScore;
    private String sellerBeaterScore;
    private String sellerBuyerScore;
    private String orderStr;
    private String heroName;
    private String fwdj;
    private String fwlx;
    /**
     * sellerId and payId hold their identifiers as String, so matching against another id is a
     * string equals, where leading zeros or whitespace make otherwise equal values differ.
     */
    private String sellerId;
    private String payId;

    /**
     * Each getter returns the field as stored, null included, and each setter replaces it without
     * checks, so setting a field to null is allowed and reads back as null.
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

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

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

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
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
}
