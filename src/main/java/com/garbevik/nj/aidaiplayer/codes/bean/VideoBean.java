/*
 * Models one page of videos: data.dataList holds one DataListBean per video, with author, counts,
 * cover, id and like flag, all as strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A page of videos; the adapters merge further pages into the list. isGood "1" means liked.
 */
public class VideoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * The only setter in this file, so a merged list can replace dataList while the same
         * DataBean is kept.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            public String authorHead;
            public String author;
            /**
             * Counts are text, so a change such as one more like means parsing, adding and
             * formatting back.
             */
            public String forwardNum;
            public String commentNum;
            public String goodNum;
            public String title;
            /**
             * popularity has no getter; only direct field access reads it.
             */
            public String popularity;
            public String hotNum;
            /**
             * A flag as text; compare it with equals("1").
             */
            public String isGood;
            public String coverPic;
            public String videoId;
            public String browser;

            public String getAuthorHead() {
                return authorHead;
            }

            public String getAuthor() {
                return author;
            }

            public String getForwardNum() {
                return forwardNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public String getGoodNum() {
                return goodNum;
            }

            public String getTitle() {
                return title;
            }

            public String getHotNum() {
                return hotNum;
            }

            public String getIsGood() {
                return isGood;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getBrowser() {
                return browser;
            }
        }
    }
}
