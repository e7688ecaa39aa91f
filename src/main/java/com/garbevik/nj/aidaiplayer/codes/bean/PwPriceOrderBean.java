/*
 * Carries one order's chosen options and price as public String fields and implements Serializable
 * so it can be written with Java serialization. The constructor fills eleven of the fifteen
 * fields; the rest are set directly afterwards.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class PwPriceOrderBean implements Serializable{

    /**
     * Not set by either constructor, like selectePrice, aceId and beautyName; these stay null
     * until assigned.
     */
    public String isJi;

    /**
     * 订单信息
     */
    /**
     * mark1 : 1区
     * mark2 : 进阶模式
     * mark3 : 中号
     * isOne : 1
     * add_normalPrice : 200
     * price : 200
     * isHalf : 1
     * rankId : 1
     * isBeauty : 1
     * beautyId : 1
     * okamiType : 1
     */

    public String line1;
    public String line2;
    public String line3;
    public String isOne;
    /**
     * Kept as text next to price; in the sample both hold 200.
     */
    public String add_normalPrice;
    public String price;
    public String isHalf;
    public String rankId;
    public String isBeauty;
    public String beautyId;
    public String okamiType;
    public String selectePrice;
    public String aceId;
    public String beautyName;

    /**
     * Takes its eleven arguments in field order, from line1 through okamiType, and assigns each to
     * the matching field.
     */
    public PwPriceOrderBean( String line1, String line2, String line3, String isOne, String add_normalPrice, String price, String isHalf, String rankId, String isBeauty, String beautyId, String okamiType) {

        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.isOne = isOne;
        this.add_normalPrice = add_normalPrice;
        this.price = price;
        this.isHalf = isHalf;
        this.rankId = rankId;
        this.isBeauty = isBeauty;
        this.beautyId = beautyId;
        this.okamiType = okamiType;
    }

    /**
     * Leaves all fields null.
     */
    public PwPriceOrderBean() {
    }
}
