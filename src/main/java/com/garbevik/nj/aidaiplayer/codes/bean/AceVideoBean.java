/*
 * Holds one page reply of videos: data wraps a numeric total and the entries. Each entry carries
 * title, counts, author, cover and id as strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A page of the aces' videos: total count and the videos.
 */
public class AceVideoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Being an int, total compares with a list size directly; if never set it keeps Java's
         * default of 0.
         */
        public int total;
        public List<DataListBean> dataList;

        public int getTotal() {
            return total;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            public String title;
            public String browser;
            /**
             * commentNum and browser are counts kept as text and need parsing before arithmetic.
             */
            public String commentNum;
            public String author;
            public String coverPic;
            public String videoId;

            public String getTitle() {
                return title;
            }

            public String getBrowser() {
                return browser;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public String getAuthor() {
                return author;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getVideoId() {
                return videoId;
            }
        }
    }
}
