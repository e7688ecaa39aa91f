/*
 * Response with msg, result and one page of comments: a dataList plus long pageNo, pageSize, pages
 * and total, and a params String.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class AceOkamiCommentListBean {

    public AceOkamiCommentListData data;
    public String msg;
    public String result;

    public class AceOkamiCommentListData{

        public List<AceOkamiCommentListItem> dataList;
        public long pageNo;
        public long pageSize;
        public long pages;
        public String params;
        public long total;

        /**
         * Nested two levels deep without static, so new needs an AceOkamiCommentListData instance,
         * which in turn needs an AceOkamiCommentListBean.
         */
        public class AceOkamiCommentListItem{

            /**
             * Scores are Strings, so parse them before averaging or comparing them.
             */
            public String beaterScore;
            public String buyerScore;
            public String createTime;
            public String customerScore;
            public String evaluate;
            public String feedback;
            public String fwtd;
            public String fwxl;
            public String id;
            public String orderId;
            public String payHead;
            public String payNickName;
            public String sellerHead;
            public String sellerName;
            public String sjbh;
            public String status;
            public String updateTime;
            public String userId;
            public String userType;
        }
    }
}
