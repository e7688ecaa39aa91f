/*
 * Models a registration status response: a result code and msg at the top and a DataBean holding
 * one record of twenty-three String fields. Fields are private with plain getters and setters, and
 * nothing is parsed or checked; numbers, timestamps and status codes all stay as text. Both
 * classes rely on the implicit no-argument constructor, so every field is null until set. DataBean
 * also overrides toString to print every field.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class RegStateInfo {

    /**
     * result : 200
     * msg : 查询成功
     */

    /**
     * 回执信息
     */
    private String result;
    /**
     * Message text; the sample shows 查询成功 next to a result of 200.
     */
    private String msg;

    /**
     * Null until setData runs, so callers check before reading the record.
     */
    private DataBean data;

    /**
     * Returns the code as text, 200 in the sample; compare it as a string, for example
     * "200".equals(getResult()).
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One record whose field names follow the response keys as they stand; none are renamed or
     * converted.
     */
    public static class DataBean {
        /**
         * Kept as text even where the value looks numeric.
         */
        private String id;
        private String status;
        /**
         * Both createTime and updateTime are raw strings; no date format is parsed or enforced
         * here.
         */
        private String createTime;
        private String updateTime;
        /**
         * Stored exactly as received, like the other short-named fields below.
         */
        private String sjbh;
        private String userId;
        private String realName;
        /**
         * Kept as text with no length or format check.
         */
        private String cradNum;
        /**
         * zmImage and fmImage hold image references as plain strings; nothing here loads or checks
         * them.
         */
        private String zmImage;
        private String fmImage;
        /**
         * shzt and shjg are stored as text and read back unchanged.
         */
        private String shzt;
        private String shjg;
        private String createPeople;
        private String updatePeople;
        private String customId;
        /**
         * byOne, byTwo and byThree are three free-text slots with no fixed meaning in this class.
         */
        private String byOne;
        private String byTwo;
        private String byThree;
        private String showPicture;
        private String category;
        private String transacno;
        /**
         * An amount held as text, so callers parse it and guard against null or non-numeric
         * values.
         */
        private String money;
        /**
         * Stored beside transacno as a separate string; the class does not link the two.
         */
        private String transacId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the status text unchanged, or null.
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

        public String getCradNum() {
            return cradNum;
        }

        public void setCradNum(String cradNum) {
            this.cradNum = cradNum;
        }

        public String getZmImage() {
            return zmImage;
        }

        public void setZmImage(String zmImage) {
            this.zmImage = zmImage;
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

        public String getShjg() {
            return shjg;
        }

        public void setShjg(String shjg) {
            this.shjg = shjg;
        }

        public String getCreatePeople() {
            return createPeople;
        }

        public void setCreatePeople(String createPeople) {
            this.createPeople = createPeople;
        }

        public String getUpdatePeople() {
            return updatePeople;
        }

        public void setUpdatePeople(String updatePeople) {
            this.updatePeople = updatePeople;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getByOne() {
            return byOne;
        }

        public void setByOne(String byOne) {
            this.byOne = byOne;
        }

        public String getByTwo() {
            return byTwo;
        }

        public void setByTwo(String byTwo) {
            this.byTwo = byTwo;
        }

        public String getByThree() {
            return byThree;
        }

        public void setByThree(String byThree) {
            this.byThree = byThree;
        }

        public String getShowPicture() {
            return showPicture;
        }

        public void setShowPicture(String showPicture) {
            this.showPicture = showPicture;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getTransacno() {
            return transacno;
        }

        public void setTransacno(String transacno) {
            this.transacno = transacno;
        }

        /**
         * Returns the amount as text, or null.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTransacId() {
            return transacId;
        }

        public void setTransacId(String transacId) {
            this.transacId = transacId;
        }

        /**
         * Quotes every value, so nulls print as 'null', and labels the money field as MONEY; for
         * example id 5 with nothing else set gives DataBean{id='5', status='null', ...,
         * MONEY='null', transacId='null'}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", status='" + status + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", sjbh='" + sjbh + '\'' +
                    ", userId='" + userId + '\'' +
                    ", realName='" + realName + '\'' +
                    ", cradNum='" + cradNum + '\'' +
                    ", zmImage='" + zmImage + '\'' +
                    ", fmImage='" + fmImage + '\'' +
                    ", shzt='" + shzt + '\'' +
                    ", shjg='" + shjg + '\'' +
                    ", createPeople='" + createPeople + '\'' +
                    ", updatePeople='" + updatePeople + '\'' +
                    ", customId='" + customId + '\'' +
                    ", byOne='" + byOne + '\'' +
                    ", byTwo='" + byTwo + '\'' +
                    ", byThree='" + byThree + '\'' +
                    ", showPicture='" + showPicture + '\'' +
                    ", category='" + category + '\'' +
                    ", transacno='" + transacno + '\'' +
                    ", MONEY='" + money + '\'' +
                    ", transacId='" + transacId + '\'' +
                    '}';
        }
    }


}
