/*
 * Holds result, msg and a FindVideoOutPutData whose videoMeta is a FindVideoOutPutItem.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class FindVideoOutPutBean {

    public FindVideoOutPutData data;
    public String result;
    public String msg;

    public class FindVideoOutPutData {

        public String playAuth;
        public String requestId;
        public String videoId;
        public FindVideoOutPutItem videoMeta;

        /**
         * Nested non-static twice, so an item needs a FindVideoOutPutData instance, which itself
         * needs a FindVideoOutPutBean.
         */
        public class FindVideoOutPutItem {

            public String coverURL;
            public String duration;
            public String videoId;
            public String title;
            public String status;
        }
    }
}
