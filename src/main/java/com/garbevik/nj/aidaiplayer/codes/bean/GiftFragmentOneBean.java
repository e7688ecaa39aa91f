/*
 * Models one sendable gift that also acts as a gift identity for the reward display. Besides the
 * server fields it keeps two client-side values, a gift count and a last refresh time, which the
 * identity methods read and write. A shallow clone gives each copy its own count and time while
 * sharing the same strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import com.zhangyf.gift.bean.GiftIdentify;

/**
 * Gift lists of the gift screens; DataBean is one gift, also the bean shown in RewardLayout.
 */
public class GiftFragmentOneBean {

    /**
     * giftType "1" is a bought gift, "2" one from the user's bag. Each tap sends one gift.
     */
    public static class DataBean implements GiftIdentify, Cloneable {

        public String id;
        public String giftName;
        public String img;
        public double price;
        public String giftType;
        public String userId;
        /**
         * Both are private and reached only through the methods below.
         */
        private int theGiftCount;
        private long theLatestRefreshTime;

        public double getPrice() {
            return price;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The gift identity is the id field, so setId and getTheGiftId write and read the same
         * value.
         */
        public String getTheGiftId() {
            return id;
        }

        public String getTheUserId() {
            return userId;
        }

        /**
         * Fixed at 1: each send is a single gift, whatever theGiftCount holds.
         */
        public int getTheSendGiftSize() {
            return 1;
        }

        public int getTheGiftCount() {
            return theGiftCount;
        }

        public void setTheGiftCount(int theGiftCount) {
            this.theGiftCount = theGiftCount;
        }

        @Override
        public long getTheLatestRefreshTime() {
            return theLatestRefreshTime;
        }

        @Override
        public void setTheLatestRefreshTime(long time) {
            this.theLatestRefreshTime = time;
        }

        /**
         * Object.clone copies the fields shallowly; since the class implements Cloneable, the
         * declared exception is not thrown here.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
