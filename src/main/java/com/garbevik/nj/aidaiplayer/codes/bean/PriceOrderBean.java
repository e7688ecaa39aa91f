/*
 * Carries one rank order's parameters as public String fields: who, from which rank to which, for
 * which game system and at what price. It implements Serializable, so instances can be written out
 * with Java serialization; every field is a String and none is checked.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class PriceOrderBean implements Serializable {

    /**
     * type : TopStandardAssortedOrder
     * 人员ID
     * ExtraState : 0
     * rankStartId : 7
     * rankEndtId : 1
     * rankStartName : Master
     * rankEndtName : Challenger
     * system : 王者荣耀
     * okamiType : 1
     * price : 0.0
     */
    public String type;

    public String personId;
    public String ExtraState;
    public String rankStartId;
    public String rankEndtId;
    public String rankStartName;
    public String rankEndtName;
    public String system;
    public String okamiType;
    /**
     * Text form of the price; the sample shows 0.0, so callers parse it as a decimal.
     */
    public String price;

    public String aceId;

    /**
     * Sets every field except type, which stays null unless assigned directly; the ninth argument,
     * extraState, goes into the capitalised ExtraState field and aceId comes last.
     */
    public PriceOrderBean(String personId, String rankStartId, String rankEndtId, String rankStartName, String rankEndtName, String system, String okamiType, String price, String extraState, String aceId) {
        this.personId = personId;
        this.rankStartId = rankStartId;
        this.rankEndtId = rankEndtId;
        this.rankStartName = rankStartName;
        this.rankEndtName = rankEndtName;
        this.system = system;
        this.okamiType = okamiType;
        this.price = price;
        this.ExtraState = extraState;
        this.aceId = aceId;
    }

    /**
     * Leaves all eleven fields null for callers that fill them in one by one.
     */
    public PriceOrderBean() {
    }
}
