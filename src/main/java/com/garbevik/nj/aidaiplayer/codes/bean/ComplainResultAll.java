/*
 * Models a reply holding a result code and a data object, which in turn holds a method string and
 * one judgement record. Three nested levels mirror the sample: ComplainResultAll holds DataBean,
 * which holds JudgBean. All fields are private and reached through plain getters and setters that
 * store and return values unchanged, with no validation or defaults. The nested classes are
 * static, so a JudgBean can be built or parsed without an enclosing instance.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class ComplainResultAll {

    /**
     * data : {"method":"1","judg":{"createtime":"2018-12-27 14:28:19","complainid":"2c90aebb67e346850167e77d01fd0003","coupon":"","determine":"老司机安排高手陪练，帅得惨绝人寰","refundMoney":"","overtimeMoney":"","fallingStarMoney":"","descs":null,"punishment":"003,004,005","id":"2c90aebb67e3468501680aa6a3fb0004","delflag":"0","plan":"1,2,3","notice":"啦啦啦啦啦"}}
     * result : 0
     */

    private DataBean data;
    /**
     * Result code text; the sample shows "0", and nothing here converts it to a number.
     */
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns null until setData runs, so a caller reading getData().getJudg() must check both
     * levels before use.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the method string and a single judgement; the sample key judg is an object, not an
     * array.
     */
    public static class DataBean {
        /**
         * method : 1
         * judg : {"createtime":"2018-12-27 14:28:19","complainid":"2c90aebb67e346850167e77d01fd0003","coupon":"","determine":"老司机安排高手陪练，帅得惨绝人寰","refundMoney":"","overtimeMoney":"","fallingStarMoney":"","descs":null,"punishment":"003,004,005","id":"2c90aebb67e3468501680aa6a3fb0004","delflag":"0","plan":"1,2,3","notice":"啦啦啦啦啦"}
         */

        private String method;
        /**
         * One record, not a list, since the sample's judg is a single object.
         */
        private JudgBean judg;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public JudgBean getJudg() {
            return judg;
        }

        public void setJudg(JudgBean judg) {
            this.judg = judg;
        }

        public static class JudgBean {
            /**
             * createtime : 2018-12-27 14:28:19
             * complainid : 2c90aebb67e346850167e77d01fd0003
             * coupon :
             * determine : 老司机安排高手陪练，帅得惨绝人寰
             * refundMoney :
             * overtimeMoney :
             * fallingStarMoney :
             * descs : null
             * punishment : 003,004,005
             * id : 2c90aebb67e3468501680aa6a3fb0004
             * delflag : 0
             * plan : 1,2,3
             * notice : 啦啦啦啦啦
             */

            private String createtime;
            private String complainid;
            private String coupon;
            /**
             * Free text as sent, stored without trimming or length limits.
             */
            private String determine;
            /**
             * The money values are strings and may be empty, as the sample shows; parse them and
             * handle the empty case before any arithmetic.
             */
            private String refundMoney;
            private String overtimeMoney;
            private String fallingStarMoney;
            /**
             * Typed as Object because the sample shows descs only as null, which gives no element
             * type. Callers must check the runtime type before casting, and a null here is normal.
             */
            private Object descs;
            /**
             * Comma-joined codes in the sample; kept as one string and never split here.
             */
            private String punishment;
            private String id;
            private String delflag;
            /**
             * Also comma-joined in the sample; any split into separate values happens in callers.
             */
            private String plan;
            private String notice;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getComplainid() {
                return complainid;
            }

            public void setComplainid(String complainid) {
                this.complainid = complainid;
            }

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getDetermine() {
                return determine;
            }

            public void setDetermine(String determine) {
                this.determine = determine;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(String refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getOvertimeMoney() {
                return overtimeMoney;
            }

            public void setOvertimeMoney(String overtimeMoney) {
                this.overtimeMoney = overtimeMoney;
            }

            public String getFallingStarMoney() {
                return fallingStarMoney;
            }

            public void setFallingStarMoney(String fallingStarMoney) {
                this.fallingStarMoney = fallingStarMoney;
            }

            /**
             * Returns whatever was stored, which may be null or any type.
             */
            public Object getDescs() {
                return descs;
            }

            public void setDescs(Object descs) {
                this.descs = descs;
            }

            public String getPunishment() {
                return punishment;
            }

            public void setPunishment(String punishment) {
                this.punishment = punishment;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDelflag() {
                return delflag;
            }

            public void setDelflag(String delflag) {
                this.delflag = delflag;
            }

            public String getPlan() {
                return plan;
            }

            public void setPlan(String plan) {
                this.plan = plan;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }
        }
    }
}
