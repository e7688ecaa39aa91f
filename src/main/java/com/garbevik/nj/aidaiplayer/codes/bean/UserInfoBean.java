/*
 * Holds a message, a result string and a user record in UserInfoData, whose fields are all public
 * strings, including numeric-looking ones such as balance, integral and fansNum.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class UserInfoBean {

    public String msg;
    public String result;
    public UserInfoData data;

    /**
     * An inner, non-static class, so creating one directly needs an enclosing instance, as in
     * outer.new UserInfoData().
     */
    public class UserInfoData{

        public String status;
        public String createTime;
        public String updateTime;
        public String id;
        public String sjbh;
        public String hyLevel;
        public String integral;
        public String payPassword;
        public String qq;
        public String head;
        public String fansNum;
        public String videoNum;
        public String balance;
        public String userType;
        public String userName;
        public String goodHeroes;
        public String account;
        public String trueName;
        public String giftNum;
        public String heroUrl;
        public String realName;
        public String couponNum;
        public String position;
        public String alias;
        public String sex;
        public String bond;  //奖牌
        public String sumSocre;   //累积积分
        public String isDefault;
        public String djCurrency;
    }
}
