/*
 * Models one gift in the user's bag: its id, name, image and how many are owned.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A gift in the user's bag with the number owned.
 */
public class MineGiftBean {

    public String giftId;
    public String giftName;
    public String giftImg;
    public int giftNumber;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    /**
     * The count is the only field with a setter, so it can be changed in place on the loaded item.
     */
    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }
}
