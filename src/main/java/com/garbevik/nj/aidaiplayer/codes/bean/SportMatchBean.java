/*
 * Holds one match entry: the current bonus, end time, game name and mode, a count, a status code,
 * the next begin time and a bonus number. Access is through plain getters and setters with no
 * checks, and the numeric fields read 0 until they are set.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class SportMatchBean {

    /**
     * Stored as a double, so amounts carry binary rounding; for example, 0.1 + 0.2 is not exactly
     * 0.3.
     */
    private double currentBonus;
    /**
     * endTime is a String while nextMatchBeginTime is a long, so the two times arrive in different
     * forms and must be handled differently when compared.
     */
    private String endTime;
    private String gameName;
    //单排双排
    private String gameMode;
    private int noAccountSportsNum;
    private int status;
    private long nextMatchBeginTime;
    private String getBonusNumber;

    public double getCurrentBonus() {
        return currentBonus;
    }

    public void setCurrentBonus(double currentBonus) {
        this.currentBonus = currentBonus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public int getNoAccountSportsNum() {
        return noAccountSportsNum;
    }

    public void setNoAccountSportsNum(int noAccountSportsNum) {
        this.noAccountSportsNum = noAccountSportsNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getNextMatchBeginTime() {
        return nextMatchBeginTime;
    }

    public void setNextMatchBeginTime(long nextMatchBeginTime) {
        this.nextMatchBeginTime = nextMatchBeginTime;
    }

    /**
     * The getter reads getGetBonusNumber because the field itself is named getBonusNumber.
     */
    public String getGetBonusNumber() {
        return getBonusNumber;
    }

    public void setGetBonusNumber(String getBonusNumber) {
        this.getBonusNumber = getBonusNumber;
    }
}
