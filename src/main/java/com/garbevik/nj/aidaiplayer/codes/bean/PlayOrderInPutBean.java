package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Public fields only, with no accessors. All are text, and any field never assigned stays null.
 */
public class PlayOrderInPutBean {
    public String driveType;//类型
    public String driveTypeName;//类型名称
    public String isCoupons;//是否使用优惠券
    public String orderWinning;//是否赢单
    public String rankStart;//起始段位
    public String rankEnd;//结束段位
    public String rankStartName;//起始段位name
    public String rankEndName;//结束段位name
    public String payGameZone;//游戏区服
    public String payGameAccount;//游戏账号
    public String payGameRoleName;//游戏角色名
}
