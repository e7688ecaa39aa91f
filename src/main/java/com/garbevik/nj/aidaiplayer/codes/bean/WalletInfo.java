/*
 * Holds a wallet record as twelve string fields: ids, a status, timestamps, a user id, a balance,
 * a coupon id, a bond, two margins and an integral value. It can be created empty and filled
 * through setters, or created in one call with all twelve values. toString prints every field in
 * declaration order.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class WalletInfo {

    public WalletInfo() {
    }

    /**
     * The arguments are positional and all Strings, so swapping two of them, for example balance
     * and bond, compiles and stores the values in the wrong fields.
     */
    public WalletInfo(String id, String status, String createTime, String updateTime, String sjbh, String userId, String balance, String couponId, String bond, String safetyMargin, String efficiencyMargin, String integral) {
        this.id = id;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.sjbh = sjbh;
        this.userId = userId;
        this.balance = balance;
        this.couponId = couponId;
        this.bond = bond;
        this.safetyMargin = safetyMargin;
        this.efficiencyMargin = efficiencyMargin;
        this.integral = integral;
    }

    @Override
    public String toString() {
        // Prints each field in quotes, for example balance='12.50'. String concatenation turns a
        // null field into the text null, so it prints as balance='null'.
        return "WalletInfo{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", sjbh='" + sjbh + '\'' +
                ", userId='" + userId + '\'' +
                ", balance='" + balance + '\'' +
                ", couponId='" + couponId + '\'' +
                ", bond='" + bond + '\'' +
                ", safetyMargin='" + safetyMargin + '\'' +
                ", efficiencyMargin='" + efficiencyMargin + '\'' +
                ", integral='" + integral + '\'' +
                '}';
    }

    /**
     * The fields are declared after the constructors and toString; Java does not depend on
     * declaration order here, and without initializers they all start as null.
     */
    private String id;
    private String status;
    private String createTime;
    private String updateTime;
    private String sjbh;
    private String userId;
    /**
     * balance, bond, the two margins and integral are strings, so arithmetic needs parsing first,
     * and a non-numeric value fails at that parse rather than here.
     */
    private String balance;
    private String couponId;
    private String bond;

    private String safetyMargin;
    private String efficiencyMargin;
    private String integral;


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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getSafetyMargin() {
        return safetyMargin;
    }

    public void setSafetyMargin(String safetyMargin) {
        this.safetyMargin = safetyMargin;
    }

    public String getEfficiencyMargin() {
        return efficiencyMargin;
    }

    public void setEfficiencyMargin(String efficiencyMargin) {
        this.efficiencyMargin = efficiencyMargin;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
