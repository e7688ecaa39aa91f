/*
 * Response whose data maps String keys to lists of BannerMapItem, each holding three Strings.
 * LinkedHashMap keeps the keys in insertion order.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class BannerText {

    public String msg;
    public String result;
    public LinkedHashMap<String, List<BannerMapItem>> data;

    @Override
    public String toString() {
        // Prints data through the map's own toString, which calls each item's toString, giving for
        // example data={k=[BannerMapItem{dwStar='a', dwNum='2', isZero='0'}]}.
        return "BannerText{" +
                "msg='" + msg + '\'' +
                ", result='" + result + '\'' +
                ", data=" + data +
                '}';
    }

    public static class BannerMapItem {

        public String dwStar;
        public String dwNum;
        public String isZero;

        @Override
        public String toString() {
            return "BannerMapItem{" +
                    "dwStar='" + dwStar + '\'' +
                    ", dwNum='" + dwNum + '\'' +
                    ", isZero='" + isZero + '\'' +
                    '}';
        }
    }
}
