/*
 * Mutable holder for one profession entry, with an id, a sort number, a game id, a name, three
 * picture strings and a ban flag. Every accessor reads or writes its field directly without
 * validation. Unset numbers read as 0, unset strings as null and the flag as false.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class MatchDetailBanBean {
    private String id;
    private int sort;
    private int gameId;
    private String professionName;
    private String lightPictures;
    private String banPictures;
    private String commonPictures;
    /**
     * The field is named isBan but its accessors are isBan() and setBan(). Tools that work on
     * fields therefore see the name isBan, while JavaBeans-style getter/setter tools see a
     * property named ban.
     */
    private boolean isBan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getLightPictures() {
        return lightPictures;
    }

    public void setLightPictures(String lightPictures) {
        this.lightPictures = lightPictures;
    }

    public String getBanPictures() {
        return banPictures;
    }

    public void setBanPictures(String banPictures) {
        this.banPictures = banPictures;
    }

    public String getCommonPictures() {
        return commonPictures;
    }

    public void setCommonPictures(String commonPictures) {
        this.commonPictures = commonPictures;
    }

    public boolean isBan() {
        return isBan;
    }

    public void setBan(boolean ban) {
        isBan = ban;
    }
}
