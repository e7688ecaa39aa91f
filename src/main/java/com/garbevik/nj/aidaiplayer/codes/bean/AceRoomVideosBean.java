/*
 * Holds one reply listing a room's videos: data wraps a single list of entries with cover, title,
 * id and isAnchor, all as strings. It carries no total, unlike AceOneBean and AceVideoBean.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The videos of an ace's room.
 */
public class AceRoomVideosBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            public String coverPic;
            public String title;
            public String videoId;
            /**
             * isAnchor is text rather than a boolean, so any test on it is a string comparison.
             */
            public String isAnchor;

            public String getCoverPic() {
                return coverPic;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getIsAnchor() {
                return isAnchor;
            }
        }
    }
}
