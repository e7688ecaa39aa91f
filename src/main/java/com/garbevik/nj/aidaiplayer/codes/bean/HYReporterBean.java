package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Report reasons for reporting a user: result "success" or "error", and the reasons.
 */
public class HYReporterBean {

    public String result;
    public List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
