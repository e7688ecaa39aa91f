/*
 * Holds one registration record as twenty-five private string fields, each reached only through
 * its own getter and setter. Nothing is validated, converted or defaulted: a setter stores exactly
 * what it is given, and a getter returns it unchanged, including null or an empty string. Values
 * that look numeric, such as the money amount, counts and times, stay text, so any arithmetic or
 * date handling has to parse them at the caller. toString is the only method that reads all the
 * fields together.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Three sample keys listed below, by_two, by_three and MONEY, are spelled differently from the
 * fields byTwo, byThree and money. A mapper that matches names exactly would leave those three
 * fields null, so renaming a field or a key needs checking against whatever fills this class.
 */
public class BullyRegInfo {

    /**
     * by_two : 0
     * yqm : 4
     * sjbh : 1234
     * userId : 11111
     * realName : 123
     * transacId : 111
     * MONEY : 10
     * zmImage : 0:19:i12sd5sd46552:1466143250622image/png
     * by_three :
     * needBond : 0
     * byOne :
     * fmImage : 1:19:dssd456878sd55:148544121315png
     * shzt : 0
     * category : 4
     * status : 0
     * shjg :
     * customId : 1
     * updatePeople :
     * id : 2c9089775acfc519015ad219213f0003
     * createPeople :
     * updateTime :
     * createTime : 2017-03-21 13:23:45
     * transacNo :
     * cradNum : 123
     * showPicture : 2:19:sd845d5sd5d56845:148544125565png
     */

    private String byTwo;
    /**
     * No setter in this class checks its argument; an empty string from the reply, as several
     * sample keys show, is stored as an empty string and not turned into null.
     */
    private String yqm;
    private String sjbh;
    private String userId;
    private String realName;
    private String transacId;
    /**
     * The amount is kept as a string, so "10" and "10.00" are different values here; compare or
     * add only after parsing.
     */
    private String money;
    /**
     * Each image field holds one opaque string as sent; this class never splits or reads its
     * parts.
     */
    private String zmImage;
    private String byThree;
    private String needBond;
    private String byOne;
    private String fmImage;
    private String shzt;
    private String category;
    private String status;
    private String shjg;
    private String customId;
    private String updatePeople;
    /**
     * Identifier text only; this class enforces no format and no uniqueness.
     */
    private String id;
    private String createPeople;
    private String updateTime;
    /**
     * Timestamp text as sent. No format is checked, and an empty updateTime or createTime is
     * stored as is.
     */
    private String createTime;
    private String transacNo;
    /**
     * Kept as text under this spelling; a getter or setter rename must keep matching the field
     * name used by any name-based mapping.
     */
    private String cradNum;
    private String showPicture;

    public String getByTwo() {
        return byTwo;
    }

    public void setByTwo(String byTwo) {
        this.byTwo = byTwo;
    }

    public String getYqm() {
        return yqm;
    }

    public void setYqm(String yqm) {
        this.yqm = yqm;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTransacId() {
        return transacId;
    }

    public void setTransacId(String transacId) {
        this.transacId = transacId;
    }

    /**
     * Returns the raw amount text, or null if setMoney was never called.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getZmImage() {
        return zmImage;
    }

    public void setZmImage(String zmImage) {
        this.zmImage = zmImage;
    }

    public String getByThree() {
        return byThree;
    }

    public void setByThree(String byThree) {
        this.byThree = byThree;
    }

    public String getNeedBond() {
        return needBond;
    }

    public void setNeedBond(String needBond) {
        this.needBond = needBond;
    }

    public String getByOne() {
        return byOne;
    }

    public void setByOne(String byOne) {
        this.byOne = byOne;
    }

    public String getFmImage() {
        return fmImage;
    }

    public void setFmImage(String fmImage) {
        this.fmImage = fmImage;
    }

    public String getShzt() {
        return shzt;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShjg() {
        return shjg;
    }

    public void setShjg(String shjg) {
        this.shjg = shjg;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getUpdatePeople() {
        return updatePeople;
    }

    public void setUpdatePeople(String updatePeople) {
        this.updatePeople = updatePeople;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatePeople() {
        return createPeople;
    }

    public void setCreatePeople(String createPeople) {
        this.createPeople = createPeople;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTransacNo() {
        return transacNo;
    }

    public void setTransacNo(String transacNo) {
        this.transacNo = transacNo;
    }

    public String getCradNum() {
        return cradNum;
    }

    public void setCradNum(String cradNum) {
        this.cradNum = cradNum;
    }

    public String getShowPicture() {
        return showPicture;
    }

    public void setShowPicture(String showPicture) {
        this.showPicture = showPicture;
    }

    /**
     * Lists all twenty-five fields in declaration order, quoting each value. The money field is
     * labelled MONEY, matching the sample key, so the log label differs from the getter name
     * getMoney.
     */
    @Override
    public String toString() {
        return "BullyRegInfo{" +
                "byTwo='" + byTwo + '\'' +
                ", yqm='" + yqm + '\'' +
                ", sjbh='" + sjbh + '\'' +
                ", userId='" + userId + '\'' +
                ", realName='" + realName + '\'' +
                ", transacId='" + transacId + '\'' +
                ", MONEY='" + money + '\'' +
                ", zmImage='" + zmImage + '\'' +
                ", byThree='" + byThree + '\'' +
                ", needBond='" + needBond + '\'' +
                ", byOne='" + byOne + '\'' +
                ", fmImage='" + fmImage + '\'' +
                ", shzt='" + shzt + '\'' +
                ", category='" + category + '\'' +
                ", status='" + status + '\'' +
                ", shjg='" + shjg + '\'' +
                ", customId='" + customId + '\'' +
                ", updatePeople='" + updatePeople + '\'' +
                ", id='" + id + '\'' +
                ", createPeople='" + createPeople + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", transacNo='" + transacNo + '\'' +
                ", cradNum='" + cradNum + '\'' +
                ", showPicture='" + showPicture + '\'' +
                '}';
    }
}
