package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The gift quantity choices: key is the quantity ("all in" = whole balance), value its label.
 */
public class GiftList {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
