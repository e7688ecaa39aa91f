/*
 * Holds a response with success, code and message strings and a list of entries, each with content
 * and reply text and their times.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class SuggestHistoryInfo {

    public String success;
    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String  feedBackTime;
        public String content;
        public String officialReplyContent;
        public String officialReplyTime;
    }
}
