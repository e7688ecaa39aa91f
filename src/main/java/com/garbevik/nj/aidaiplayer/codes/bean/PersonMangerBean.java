/*
 * Stores one record in sixteen public fields, each also reachable through a getter and setter. A
 * no-argument constructor supports filling it field by field, and a full constructor sets all
 * sixteen values in one call. createTime is a long while updateTime is a String, so the two times
 * are held in different forms. toString lists every field, quoting the strings and leaving
 * createTime unquoted.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class PersonMangerBean {
    public  String id;//编号
    public  String status;//状态
    /**
     * Primitive long, so it defaults to 0 rather than null, and an unset time cannot be told apart
     * from an explicit 0.
     */
    public long createTime;//创建时间
    public String updateTime;//最后操作时间
    public  String sjbh;//手机
    public String nickName;//昵称
    public String system;//系统
    public String serverName;//区/服
    public String fwlx;//服务类型
    public  String heroName;//英雄名称
    public String account;//账号
    public String fwdj;//服务段位
    public String userId;//创建者id
    public String byOne;//备用使用
    public String byTwo;//备用使用2
    public String byThree;//备用使用3
    /**
     * Leaves every String field null and createTime 0, for callers or libraries that set the
     * fields after construction.
     */
    public PersonMangerBean(){}

    /**
     * The argument order must match exactly. Fifteen of the sixteen parameters are Strings, so
     * swapping two of them, such as nickName and account, still compiles and stores each value in
     * the wrong field.
     */
    public PersonMangerBean(String id, String status, long createTime, String updateTime, String sjbh,
                            String nickName, String system, String serverName, String fwlx, String heroName,
                            String account, String fwdj, String userId, String byOne, String byTwo, String byThree) {
        this.id = id;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.sjbh = sjbh;
        this.nickName = nickName;
        this.system = system;
        this.serverName = serverName;
        this.fwlx = fwlx;
        this.heroName = heroName;
        this.account = account;
        this.fwdj = fwdj;
        this.userId = userId;
        this.byOne = byOne;
        this.byTwo = byTwo;
        this.byThree = byThree;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside quotes, for example
        // nickName='null', so the output cannot tell a null from the literal string "null".
        return "PersonMangerBean{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", createTime=" + createTime +
                ", updateTime='" + updateTime + '\'' +
                ", sjbh='" + sjbh + '\'' +
                ", nickName='" + nickName + '\'' +
                ", system='" + system + '\'' +
                ", serverName='" + serverName + '\'' +
                ", fwlx='" + fwlx + '\'' +
                ", heroName='" + heroName + '\'' +
                ", account='" + account + '\'' +
                ", fwdj='" + fwdj + '\'' +
                ", userId='" + userId + '\'' +
                ", byOne='" + byOne + '\'' +
                ", byTwo='" + byTwo + '\'' +
                ", byThree='" + byThree + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 for a record whose creation time was never set.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Accepts any long, including 0 and negative values, with no range check.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSjbh() {
        return sjbh;
    }

    public void setSjbh(String sjbh) {
        this.sjbh = sjbh;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getFwlx() {
        return fwlx;
    }

    public void setFwlx(String fwlx) {
        this.fwlx = fwlx;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFwdj() {
        return fwdj;
    }

    public void setFwdj(String fwdj) {
        this.fwdj = fwdj;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * None of the three spare fields is given a format here; they are read and written only as
     * plain strings.
     */
    public String getByOne() {
        return byOne;
    }

    public void setByOne(String byOne) {
        this.byOne = byOne;
    }

    public String getByTwo() {
        return byTwo;
    }

    public void setByTwo(String byTwo) {
        this.byTwo = byTwo;
    }

    public String getByThree() {
        return byThree;
    }

    public void setByThree(String byThree) {
        this.byThree = byThree;
    }
}
