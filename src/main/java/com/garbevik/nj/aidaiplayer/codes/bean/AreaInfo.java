package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A game area (server) of the battle hall filter.
 */
public class AreaInfo {

    public String areaId;
    public String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
