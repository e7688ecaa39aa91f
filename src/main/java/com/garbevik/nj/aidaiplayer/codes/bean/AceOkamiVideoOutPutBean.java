/*
 * Response with msg, result and one page of video entries. Every field, the paging values
 * included, is a String.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class AceOkamiVideoOutPutBean {

    public AceOkamiVideoPutData data;
    public String msg;
    public String result;

    public class AceOkamiVideoPutData{

        public List<AceOkamiVideoPutItem> dataList;
        /**
         * Paging values here are Strings, while the comment list bean uses longs; parse them
         * before doing any page arithmetic.
         */
        public String pageNo;
        public String pageSize;
        public String pages;
        public String total;

        /**
         * Inner and non-static, so creating an item with new needs an AceOkamiVideoPutData
         * instance.
         */
        public class AceOkamiVideoPutItem{

            public String author;
            public String browser;
            public String commentNum;
            public String coverPic;
            public String derogatoryNum;
            public String duration;
            public String fabulousNum;
            public String position;
            public String publishTime;
            public String title;
            public String userId;
            public String videoId;


        }
    }
}
