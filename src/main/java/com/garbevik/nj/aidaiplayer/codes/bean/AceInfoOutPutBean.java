/*
 * Serializable response with msg, result and one profile record whose twenty-two fields are all
 * Strings, counts included.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class AceInfoOutPutBean implements Serializable{

    public AceInfoOutPutData data;
    public String msg;
    public String result;

    /**
     * Non-static inner class: each instance holds a hidden reference to its outer
     * AceInfoOutPutBean, and Java serialization writes that object too, so the outer class must
     * stay Serializable.
     */
    public class AceInfoOutPutData implements Serializable{

        public String anchorRank;
        public String derogatoryNum;
        public String dwq;
        public String dwz;
        public String fabulousNum;
        public String getOrderNum;
        public String goodHeroes;
        public String head;
        public String heroUrl;
        public String highestRank;
        public String hotNum;
        public String ifCall;
        public String ifFollow;
        public String isOnLine;
        public String liveRoom;
        public String nickName;
        public String popularity;
        public String position;
        public String roomNum;
        public String sex;
        public String system;
        public String winningProbability;

    }
}
