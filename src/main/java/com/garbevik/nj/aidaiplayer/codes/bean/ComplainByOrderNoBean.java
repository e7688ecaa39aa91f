/*
 * Models a reply listing complaints for one order: the top level holds a result code and a data
 * object, which carries judgResult and a list of complaint items. Every level implements
 * Serializable, so the whole tree can go through Java serialization, and the nested classes are
 * static, so they hold no hidden reference to an outer instance. All fields are public strings or
 * lists with no accessors.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ComplainByOrderNoBean implements Serializable {
    /**
     * data : {"judgResult":"","comPlainList":[{"createtime":"2018-12-18 17:11:58","complainno":"20181218171158000090","causeid":"2c9081ba56c1f8f70156c25ecb05003c","touserid":"2672a683dae147649200b02fd5fa6f86","typeid":"","distributetime":"","overtime":"","status":"0","delflag":"0","kfoverTime":"","id":"2c9081b767a4896a0167aa86bba3000a","descs":"12/12/12","complainusertype":"1","orderno":"20181218161949000319","formuserid":"8b75a69388c347a4bb64b5c3266b7954","handleuser":""}]}
     * result : 0
     */

    public ComplainByOrderNo data;
    public String result;

    /**
     * comPlainList keeps the sample key's mixed case; renaming it would break name-based mapping
     * of that key.
     */
    public static class ComplainByOrderNo implements Serializable {
        public String judgResult;
        /**
         * Declared as ArrayList, a concrete type that is itself Serializable.
         */
        public ArrayList<ComplainByOrderNoItem> comPlainList;
    }

    public static class ComplainByOrderNoItem implements Serializable {
        /**
         * createtime : 2018-12-18 17:11:58
         * complainno : 20181218171158000090
         * causeid : 2c9081ba56c1f8f70156c25ecb05003c
         * touserid : 2672a683dae147649200b02fd5fa6f86
         * typeid :
         * distributetime :
         * overtime :
         * status : 0
         * delflag : 0
         * kfoverTime :
         * id : 2c9081b767a4896a0167aa86bba3000a
         * descs : 12/12/12
         * complainusertype : 1
         * orderno : 20181218161949000319
         * formuserid : 8b75a69388c347a4bb64b5c3266b7954
         * handleuser :
         */

        public String createtime;
        public String complainno;
        public String causeid;
        public String touserid;
        public String typeid;
        public String distributetime;
        public String overtime;
        /**
         * Status, delflag and complainusertype are code strings as sent; nothing here maps them to
         * meanings.
         */
        public String status;
        public String delflag;
        public String kfoverTime;
        public String id;
        public String descs;
        public String complainusertype;
        public String orderno;
        public String formuserid;
        public String handleuser;
    }
}
