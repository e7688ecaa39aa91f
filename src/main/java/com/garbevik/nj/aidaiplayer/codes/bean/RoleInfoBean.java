package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * One field of a game role; viewLevel 1 is the field shown as the role's name.
 */
public class RoleInfoBean {

    public int viewLevel;
    public String value;

    public int getViewLevel() {
        return viewLevel;
    }

    public String getValue() {
        return value;
    }
}
