/*
 * Holds a result string, a msg string and one FindOneVideoOutPutData record of video fields.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class FindOneVideoOutPutBean {

    public FindOneVideoOutPutData data;
    public String result;
    public String msg;

    /**
     * A non-static inner class, so creating one needs an enclosing FindOneVideoOutPutBean
     * instance, as in outer.new FindOneVideoOutPutData().
     */
    public class FindOneVideoOutPutData {

        public String videoId;
        public String userId;
        public String title;
        public String position;
        public String hero;
        public String coverPic;
        public String searchPostition;
        public String findList;
        public String shzt;
        public String reason;
        public String author;
        public String authorHead;
        public String isPublish;
        public String isFollow;
        public String isCollection;
        public String isGood;
        public String collectionNum;
        public String goodNum;
        public String forwardNum;
        /**
         * commentNum, fabulousNum and derogatoryNum are ints and duration and browser are longs,
         * so unset they read 0, while the other count fields are Strings that read null.
         */
        public int commentNum;
        public String publishTime;
        public long duration;
        public int fabulousNum;
        public int derogatoryNum;
        public long browser;
    }
}
