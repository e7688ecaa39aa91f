/*
 * Pairs two string counts, SellerNum and SellerMaxNum, set by the constructor or the setters and
 * read back unchanged.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime computes one from the class
 * shape.
 */
public class BullySetSellnum implements Serializable{
    public BullySetSellnum() {
    }

    public BullySetSellnum(String sellerNum, String sellerMaxNum) {
        SellerNum = sellerNum;
        SellerMaxNum = sellerMaxNum;
    }

    private String SellerNum;
    private String SellerMaxNum;

    public String getSellerNum() {
        return SellerNum;
    }

    public void setSellerNum(String sellerNum) {
        SellerNum = sellerNum;
    }

    public String getSellerMaxNum() {
        return SellerMaxNum;
    }

    public void setSellerMaxNum(String sellerMaxNum) {
        SellerMaxNum = sellerMaxNum;
    }

    @Override
    public String toString() {
        // Prints SellerMaxNum before SellerNum, the reverse of field order.
        return "BullySetSellnum{" +
       "SellerMaxNum='" + SellerMaxNum + '\'' +
       ", SellerNum='" + SellerNum + '\'' +
       '}';
    }
}
