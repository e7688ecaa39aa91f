/*
 * Maps a reply whose data object wraps a list of reasons, each an id and a reason text; every
 * field is public, with no accessors.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.ArrayList;

public class CancelFindReason {
    /**
     * data : {"data":[{"id":"2c968f336624166801663b14c2ca0059","reason":"订单已经被取消了"},{"id":"","reason":"我打了5个小时电话，销售说不能发！"},{"id":"","reason":"今天不想看了，明天再来吧"},{"id":"","reason":"测试机滴滴滴"}]}
     * result : 0
     */

    public CancelFindReasonData data;
    public String result;

    /**
     * This extra level mirrors the sample, where the list sits under data.data; removing it would
     * break that mapping.
     */
    public static class CancelFindReasonData {
        public ArrayList<CancelFindReasonItem> data;
    }

    public static class CancelFindReasonItem {
        /**
         * id : 2c968f336624166801663b14c2ca0059
         * reason : 订单已经被取消了
         */

        public String id;
        public String reason;
    }
}
