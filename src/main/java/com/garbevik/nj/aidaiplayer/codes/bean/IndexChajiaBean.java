/*
 * Six public String fields, set and read directly, with a toString for display.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class IndexChajiaBean {
    public String price ;
    public String time ;
    public String iden ;
    public String couponNumber ;
    public String couponPice ;
    public String cutPrice ;

    /**
     * Wraps every field in single quotes, so an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "IndexChajiaBean{" +
                "price='" + price + '\'' +
                ", time='" + time + '\'' +
                ", iden='" + iden + '\'' +
                ", couponNumber='" + couponNumber + '\'' +
                ", couponPice='" + couponPice + '\'' +
                ", cutPrice='" + cutPrice + '\'' +
                '}';
    }
}
