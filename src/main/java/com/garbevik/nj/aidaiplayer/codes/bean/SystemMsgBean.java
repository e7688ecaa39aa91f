/*
 * Wraps one page of system messages as dataList; each row has id, head, byOne and content strings
 * plus a numeric createTime.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A page of system messages; createTime is in milliseconds.
 */
public class SystemMsgBean {

    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        public String id;
        public String head;
        public String byOne;
        public String content;
        /**
         * A primitive long, so a missing value stays 0 rather than null.
         */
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

        public long getCreateTime() {
            return createTime;
        }
    }
}
