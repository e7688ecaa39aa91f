/*
 * Holds one reply of a video list: data wraps a total and the list of entries, each with its
 * counts, cover, author avatar and author name. Every field is a String, so browser, fabulousNum
 * and derogatoryNum must be parsed before any arithmetic.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A page of videos with their authors; total is text, publishTime is "MM-dd,H:m".
 */
public class AceOneBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike the int total of AceVideoBean, this one is text and needs parsing before it can
         * be compared with a list size.
         */
        public String total;
        public List<DataListBean> dataList;

        public String getTotal() {
            return total;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * One video entry; its fields are public and can also be written directly.
         */
        public static class DataListBean {

            public String browser;
            public String title;
            public String coverPic;
            public String authorHead;
            public String author;
            public String fabulousNum;
            public String derogatoryNum;
            /**
             * H and m are not zero-padded, so 09:05 on 3 March reads "03-03,9:5".
             */
            public String publishTime;
            public String videoId;

            public String getBrowser() {
                return browser;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getAuthorHead() {
                return authorHead;
            }

            public String getAuthor() {
                return author;
            }

            public String getFabulousNum() {
                return fabulousNum;
            }

            public String getDerogatoryNum() {
                return derogatoryNum;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getVideoId() {
                return videoId;
            }
        }
    }
}
