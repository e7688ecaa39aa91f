/*
 * Holds one settings record as private fields with plain getters and setters and no further logic.
 * All fields are String except createTime, a long, so every other field reads null until set while
 * createTime starts at 0.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class DailianSettingInfo {

    private String id;
    private String status;
    /**
     * Unlike updateTime here and createTime in the order beans, this is a long; an unset value
     * reads as 0 rather than null, so 0 cannot be told apart from an unset time.
     */
    private long createTime;
    private String updateTime;
    private String sjbh;
    /**
     * gameDuanq, gameDuanz, gameStarq and gameStarz are four separate text fields; no check
     * relates them or keeps them ordered.
     */
    private String gameDuanq;
    private String gameDuanz;
    private String gameStarq;
    private String gameStarz;
    /**
     * heroId, heroName and hero are three independent fields; setting one does not fill or clear
     * the others.
     */
    private String heroId;
    private String heroName;
    private String characterLevel;
    private String listSystem;
    /**
     * islist is text rather than boolean, so a check must compare strings; the values it takes are
     * not fixed here.
     */
    private String islist;
    private String userId;
    private String fwlx;
    private String sellerOrder;
    private String hero;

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
     * Returns a primitive long, so it never yields null, unlike the other getters here.
     */
    public long getCreateTime() {
        return createTime;
    }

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

    public String getGameDuanq() {
        return gameDuanq;
    }

    public void setGameDuanq(String gameDuanq) {
        this.gameDuanq = gameDuanq;
    }

    public String getGameDuanz() {
        return gameDuanz;
    }

    public void setGameDuanz(String gameDuanz) {
        this.gameDuanz = gameDuanz;
    }

    public String getGameStarq() {
        return gameStarq;
    }

    public void setGameStarq(String gameStarq) {
        this.gameStarq = gameStarq;
    }

    public String getGameStarz() {
        return gameStarz;
    }

    public void setGameStarz(String gameStarz) {
        this.gameStarz = gameStarz;
    }

    public String getHeroId() {
        return heroId;
    }

    public void setHeroId(String heroId) {
        this.heroId = heroId;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getCharacterLevel() {
        return characterLevel;
    }

    public void setCharacterLevel(String characterLevel) {
        this.characterLevel = characterLevel;
    }

    public String getListSystem() {
        return listSystem;
    }

    public void setListSystem(String listSystem) {
        this.listSystem = listSystem;
    }

    public String getIslist() {
        return islist;
    }

    public void setIslist(String islist) {
        this.islist = islist;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFwlx() {
        return fwlx;
    }

    public void setFwlx(String fwlx) {
        this.fwlx = fwlx;
    }

    public String getSellerOrder() {
        return sellerOrder;
    }

    public void setSellerOrder(String sellerOrder) {
        this.sellerOrder = sellerOrder;
    }

    public String getHero() {
        return hero;
    }

    public void setHero(String hero) {
        this.hero = hero;
    }
}
