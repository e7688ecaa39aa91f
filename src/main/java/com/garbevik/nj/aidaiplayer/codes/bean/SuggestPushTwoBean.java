package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The feedback types: result "success" and three types with their names.
 */
public class SuggestPushTwoBean {

    public String result;
    public List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String name;

        public String getName() {
            return name;
        }
    }
}
