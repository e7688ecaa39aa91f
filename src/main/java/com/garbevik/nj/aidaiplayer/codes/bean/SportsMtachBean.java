package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A room of the battle hall; status 0 waits for a challenger, createUserLevel "10"/"20"/"30" is
 * the room's level, createBanProfession "0" or empty means no banned roles.
 */
public class SportsMtachBean {

    public String id;
    public String roomNumber;
    public String bonusNumber;
    public String bonusUnit;
    public String areaName;
    public String createUserLevel;
    public String createBanProfession;
    public int status;

    public String getId() {
        return id;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getBonusNumber() {
        return bonusNumber;
    }

    public String getBonusUnit() {
        return bonusUnit;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCreateUserLevel() {
        return createUserLevel;
    }

    public String getCreateBanProfession() {
        return createBanProfession;
    }

    public int getStatus() {
        return status;
    }
}
