/*
 * Models a coupon list reply: a result code, a message and a list of coupon entries. Each entry
 * stores its values as strings except grabTime, a long, and a public int position. Two getters
 * normalise missing data on read: getAlreadyCount turns null or an empty string into "0", and
 * getIsRob turns an empty string into "0". Setters never normalise, so the raw value stays stored
 * and only these two getters hide it; the other getters return values exactly as set.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class CouponCenterBean {

    /**
     * result : 0
     * msg : null
     * data : [{"packageId":"","couponName":"","moneyType":"个人","businessName":"","couponMoney":"10.00","minMoney":"0.00","startTime":"08-24","effectiveDays":"30","totalCount":"1000","alreadyCount":"111","limitCount":"10","grabTime":0,"isRob":"0"}]
     */

    private String result;
    /**
     * The sample shows msg as null; getMsg returns whatever is stored.
     */
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Besides the private coupon fields, each entry has a public position that starts at 5 for
     * every new instance and has no getter or setter.
     */
    public static class DataBean {
        /**
         * packageId :
         * couponName :
         * moneyType : 个人
         * businessName :
         * couponMoney : 10.00
         * minMoney : 0.00
         * startTime : 08-24
         * effectiveDays : 30
         * totalCount : 1000
         * alreadyCount : 111
         * limitCount : 10
         * grabTime : 0
         * isRob : 0
         */

        public int position = 5;
        /**
         * couponId is not among the sample keys above, so it stays null when a reply omits it.
         */
        private String couponId;// 优惠券id
        private String packageId; // 所属优惠券包
        private String couponName; // 优惠券名称
        private String moneyType;// 个人
        private String businessName; // 商家名称
        private String couponMoney;// 优惠券面值
        private String minMoney; // 使用最低消费金额
        private String startTime; // 有效期开始时间(可使用开始时间)
        private String effectiveDays; // 有效天数
        private String totalCount;// 领取总数量
        private String alreadyCount; // 已领取数量
        private String limitCount; // '是否限制领取',
        /**
         * Primitive long, so an absent value reads as 0 rather than null; the sample sends it as a
         * bare number.
         */
        private long grabTime; // 当前领取时间
        private String isRob; // 是否领取|1为已领取，0未领取

        public String getCouponId() {
            return couponId;
        }
    
        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEffectiveDays() {
            return effectiveDays;
        }

        public void setEffectiveDays(String effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getAlreadyCount() {
            // Example: a stored null or "" returns "0", and a stored "111" returns "111". Testing
            // null first keeps equals from throwing; a string of spaces is not treated as empty
            // and is returned as is.
            return alreadyCount == null || alreadyCount.equals("") ? "0" : alreadyCount;
        }

        public void setAlreadyCount(String alreadyCount) {
            this.alreadyCount = alreadyCount;
        }

        public String getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(String limitCount) {
            this.limitCount = limitCount;
        }

        public long getGrabTime() {
            return grabTime;
        }

        public void setGrabTime(long grabTime) {
            this.grabTime = grabTime;
        }

        public String getIsRob() {
            // Calling equals on the literal keeps a null isRob from throwing, but null is returned
            // as null, not "0", unlike getAlreadyCount.
            return "".equals(isRob) ? "0" : isRob;
        }

        public void setIsRob(String isRob) {
            this.isRob = isRob;
        }
    }
}
