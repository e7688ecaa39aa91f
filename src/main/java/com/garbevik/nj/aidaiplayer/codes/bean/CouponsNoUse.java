/*
 * Models one page of coupon records: paging counters as ints plus a list of entries whose fields
 * are public and unguarded. Only toString adds behaviour, printing the counters and the list.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class CouponsNoUse {


    /**
     * pageNo : 1
     * pageSize : 10
     * total : 2
     * pages : 1
     * dataList : [{"id":"","couponId":"","couponType":"人头单","couponMoney":"10.00","useTime":"","useStatus":"","createTime":"","updateTime":"","status":"","zkMoney":"2","maxMoney":"100.00","minMoney":"50.00","timeStart":"","timeEnd":"","userId":"","sjbh":"","orderId":""}]
     */

    public int pageNo;
    /**
     * The page counters are primitive ints, so any that are missing from the reply read as 0
     * instead of null.
     */
    public int pageSize;
    public int total;
    public int pages;
    /**
     * Null until assigned; toString then prints null for it.
     */
    public List<DataListBean> dataList;

    @Override
    public String toString() {
        // Relies on the list's own toString; each entry prints only default identity text, because
        // DataListBean has no toString.
        return "CouponsNoUse{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", total=" + total +
                ", pages=" + pages +
                ", dataList=" + dataList +
                '}';
    }

    public static class DataListBean {
        /**
         * id :
         * couponId :
         * couponType : 人头单
         * couponMoney : 10.00
         * useTime :
         * useStatus :
         * createTime :
         * updateTime :
         * status :
         * zkMoney : 2
         * maxMoney : 100.00
         * minMoney : 50.00
         * timeStart :
         * timeEnd :
         * userId :
         * sjbh :
         * orderId :
         */

        public String id;
        public String couponId;
        public String couponType;
        public String couponMoney;
        public String useTime;
        public String useStatus;
        public String updateTime;
        public String status;
        public String zkMoney;
        public String maxMoney;
        public String minMoney;
        public String timeStart;
        public String timeEnd;
        public String userId;
        public String sjbh;
        public String orderId;
        /**
         * A long, unlike the string time fields, so an absent value reads as 0.
         */
        public long createTime;
        /**
         * These fields after createTime are not among the sample keys above and stay null when a
         * reply omits them.
         */
        public String byOne;
        public String byTwo;
        public String byThree;
        public String wsywgq;
        public String integral;
        public String gqysy;
        public String useTimeQ;
        public String useTimeZ;
    }
}
