/*
 * Holds nine public string order inputs keyed by okamiId, with no accessors or validation.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class PlayOrderInPutByOkamiBean {

    public String okamiId;
    public String isCoupons;
    public String rankEnd;
    public String rankEndName;
    public String rankStart;
    public String rankStartName;
    public String payGameZone;
    public String payGameAccount;
    public String payGameRoleName;
}
