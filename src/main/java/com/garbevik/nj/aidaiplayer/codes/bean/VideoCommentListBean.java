/*
 * Holds a page of comments. The outer bean carries a message and a result; VideoCommentListData
 * carries the total, page number, page count, page size and the item list.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class VideoCommentListBean {

    public String msg;
    public String result;
    public VideoCommentListData data;

    public class VideoCommentListData {

        public long total;
        public long pageNo;
        public long pages;
        public long pageSize;
        public List<VideoCommentListItem> dataList;

        /**
         * A non-static inner class, so creating an item needs an enclosing VideoCommentListData
         * instance.
         */
        public  class VideoCommentListItem {

            public String status;
            public String createTime;
            public String updateTime;
            public String id;
            public String sjbh;
            public String userId;
            public String videoId;
            public String commentTime;
            public String userHead;
            public String userName;
            public String content;
        }
    }
}
