/*
 * Holds the inputs for a price search: a service id, a type value, an account-type value, a room
 * id, an id, a start and end rank (each as an id and a name), and a user id. Apart from
 * getGameService, every member is a plain getter or setter. getGameService rewrites the stored
 * account-type value the first time it is read, so after that read the field no longer holds what
 * setGameService stored.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class SearchPriceWeexBean {
    private String gameServiceId;  //下单对应的服务Id
    private String guruType;
    /**
     * Stored exactly as passed to setGameService, but getGameService can overwrite it with an
     * expanded list, so any later read sees the expanded form.
     */
    private String gameService;

    private String roomId;
    private String okamiId;
    private String gameServiceRankStartId;
    private String gameServiceRankStartName;
    private String gameServiceRankEndId;
    private String gameServiceRankEndName;

    private String appointUserId;

    public String getGameServiceId() {
        return gameServiceId;
    }

    public void setGameServiceId(String gameServiceId) {
        this.gameServiceId = gameServiceId;
    }

    public String getGuruType() {
        return guruType;
    }

    public void setGuruType(String guruType) {
        this.guruType = guruType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    // 把简写的账号类型展开成各平台的完整列表
    public String getGameService() {
        // The match is exact and case-sensitive, so "WX,QQ" expands to all four entries, while
        // "QQ,WX" or " WX" are returned unchanged. A null value also falls through, because equals
        // on a literal returns false for null.
        if ("WX,QQ".equals(gameService)) {
            // Assigning the result back to the field makes the expansion permanent. On a second
            // call the field holds, for example, "androidWX,iosWX", which matches no branch, so
            // repeated reads return the same value.
            gameService = "androidQQ,androidWX,iosQQ,iosWX";
        } else if ("WX".equals(gameService)) {
            gameService = "androidWX,iosWX";
        } else if ("QQ".equals(gameService)) {
            gameService = "androidQQ,iosQQ";
        }
        return gameService;
    }

    public void setGameService(String gameService) {
        this.gameService = gameService;
    }

    public String getOkamiId() {
        return okamiId;
    }

    public void setOkamiId(String okamiId) {
        this.okamiId = okamiId;
    }

    public String getGameServiceRankStartId() {
        return gameServiceRankStartId;
    }

    public void setGameServiceRankStartId(String gameServiceRankStartId) {
        this.gameServiceRankStartId = gameServiceRankStartId;
    }

    public String getGameServiceRankStartName() {
        return gameServiceRankStartName;
    }

    public void setGameServiceRankStartName(String gameServiceRankStartName) {
        this.gameServiceRankStartName = gameServiceRankStartName;
    }

    public String getGameServiceRankEndId() {
        return gameServiceRankEndId;
    }

    public void setGameServiceRankEndId(String gameServiceRankEndId) {
        this.gameServiceRankEndId = gameServiceRankEndId;
    }

    public String getGameServiceRankEndName() {
        return gameServiceRankEndName;
    }

    public void setGameServiceRankEndName(String gameServiceRankEndName) {
        this.gameServiceRankEndName = gameServiceRankEndName;
    }

    public String getAppointUserId() {
        return appointUserId;
    }

    public void setAppointUserId(String appointUserId) {
        this.appointUserId = appointUserId;
    }


}
