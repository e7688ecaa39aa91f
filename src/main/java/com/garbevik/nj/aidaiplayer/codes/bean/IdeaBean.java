/*
 * Wraps the feedback history in two layers, data and then dataList, with each row holding the
 * feedback text and its time as text; neither layer is initialized here, so both stay null when
 * the reply lacks them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The user's feedback history.
 */
public class IdeaBean {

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

            public String content;
            public String feedBackTime;

            public String getContent() {
                return content;
            }

            public String getFeedBackTime() {
                return feedBackTime;
            }
        }
    }
}
