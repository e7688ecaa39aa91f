/*
 * Same row shape as SystemMsgBean plus the notice fields and a total beside dataList, so one reply
 * gives a page together with a count.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A page of notices; noticeType "0" is a dedicated notice (name, summary, time), times in
 * milliseconds.
 */
public class SystemMsgCouponBean {

    public int total;
    public List<DataListBean> dataList;

    public int getTotal() {
        return total;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        public String id;
        public String head;
        public String byOne;
        public String content;
        /**
         * A string code; compare it with equals("0").
         */
        public String noticeType;
        public String noticeName;
        public String noticeSummary;
        /**
         * time is a boxed Long and may be null, unlike createTime, which defaults to 0; unboxing a
         * null time throws NullPointerException.
         */
        public Long time;
        public long createTime;

        public String getId() {
            return id;
        }

        public String getHead() {
            return head;
        }

        public String getByOne() {
            return byOne;
        }

        public String getContent() {
            return content;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getNoticeSummary() {
            return noticeSummary;
        }

        public Long getTime() {
            return time;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
