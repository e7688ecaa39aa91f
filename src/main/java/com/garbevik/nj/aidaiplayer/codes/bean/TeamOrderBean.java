/*
 * Holds the choices for an order as public strings: a coupon flag, starting rank, zone, drive
 * type, game, server, added service, an okami type and id, and a source. It is Serializable, so
 * instances can pass through Java object serialization. Most fields are reachable both directly
 * and through getters and setters, and both routes read and write the same value.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class TeamOrderBean implements Serializable {
    public String isCoupons;
    public String rankStart;   //开始大段位id
    public String rankStartName;   //开始大段位名称
    public String payGameZone; // 区服id
    public String driveType; //车型 id
    public String driveTypeName; //车型名
    public String gameId; //游戏id
    public String gameName; //游戏名
    public String serverId; //游戏大区（某些游戏没有大区）
    public String serverName; //游戏大区名称
    public String addedServiceId;
    public String addedServiceName;
    /**
     * okamiType has no getter or setter and can be reached only as a public field.
     */
    public String okamiType; //中介类型
    public String okamiId; //需要指定中介的话，这里添加中介id
    public String resource; //订单来源

    /**
     * Leaves every field null. Callers fill it through setters or by direct field access.
     */
    public TeamOrderBean() {
    }

    /**
     * Sets twelve fields from the arguments in order. okamiType, okamiId and resource are not
     * parameters, so they stay null until they are set separately. Every argument is a String, so
     * swapping two of them, for example rankStart and rankStartName, still compiles.
     */
    public TeamOrderBean(String isCoupons, String rankStart, String rankStartName, String payGameZone, String driveType, String driveTypeName, String gameId, String gameName, String serverId, String serverName, String addedServiceId, String addedServiceName) {
        this.isCoupons = isCoupons;

        this.rankStart = rankStart;
        this.rankStartName = rankStartName;
        this.payGameZone = payGameZone;
        this.driveType = driveType;
        this.driveTypeName = driveTypeName;
        this.gameId = gameId;
        this.gameName = gameName;
        this.serverId = serverId;
        this.serverName = serverName;
        this.addedServiceId = addedServiceId;
        this.addedServiceName = addedServiceName;
    }

    /**
     * The accessor pair is spelled ReSource, so tools that derive property names from getters see
     * a property named reSource, not resource.
     */
    public String getReSource() {
        return resource;
    }

    public void setReSource(String resource) {
        this.resource = resource;
    }

    public String getOkamiId() {
        return okamiId;
    }

    public void setOkamiId(String okamiId) {
        this.okamiId = okamiId;
    }

    public String getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(String isCoupons) {
        this.isCoupons = isCoupons;
    }

    public String getRankStart() {
        return rankStart;
    }

    public void setRankStart(String rankStart) {
        this.rankStart = rankStart;
    }

    public String getRankStartName() {
        return rankStartName;
    }

    public void setRankStartName(String rankStartName) {
        this.rankStartName = rankStartName;
    }

    public String getPayGameZone() {
        return payGameZone;
    }

    public void setPayGameZone(String payGameZone) {
        this.payGameZone = payGameZone;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getDriveTypeName() {
        return driveTypeName;
    }

    public void setDriveTypeName(String driveTypeName) {
        this.driveTypeName = driveTypeName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getAddedServiceId() {
        return addedServiceId;
    }

    public void setAddedServiceId(String addedServiceId) {
        this.addedServiceId = addedServiceId;
    }

    public String getAddedServiceName() {
        return addedServiceName;
    }

    public void setAddedServiceName(String addedServiceName) {
        this.addedServiceName = addedServiceName;
    }
}
