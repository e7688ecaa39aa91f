/*
 * Holds a record as 25 public String fields with no methods; each reads null until assigned, and
 * with only String fields a Serializable instance needs no extra serialization code.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class EventMessagChooseAce implements Serializable {

    public String id;
    public String status;
    public String createTime;
    public String updateTime;
    public String sjbh;
    public String heroUrl;
    public String head;
    public String orderId;
    public String auditorsName;
    public String sex;
    public String nickName;
    public String winningProbability;
    public String derogatoryNum;
    public String fabulousNum;
    /**
     * getOrderNum is a field here, read without parentheses.
     */
    public String getOrderNum;
    public String ifFollow;
    public String userId;
    public String dwq;
    public String dwz;
    public String highestRank;
    public String okamiOrderBy;
    public String goodHeroes;
    public String isOnLine;
    public String position;
    public String system;
}
