/*
 * Response with msg, result and a list of gift records. Most record fields are Strings;
 * totalQuantity is an int and updateTime is a long.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.ArrayList;

public class AceDetailGiftBean {

    public String msg;
    public String result;
    public ArrayList<AceDetailGiftData> data;

    /**
     * Non-static inner class, so creating one with new needs an enclosing AceDetailGiftBean
     * instance.
     */
    public class AceDetailGiftData {

        public String createTime;
        public String giftName;
        public String giveGiftTime;
        public String id;
        public String img;
        public String price;
        public String sjbh;
        public String spareOne;
        public String spareThree;
        public String spareTwo;
        public String status;
        public int totalQuantity;
        public String type;
        public long updateTime;


    }

}
