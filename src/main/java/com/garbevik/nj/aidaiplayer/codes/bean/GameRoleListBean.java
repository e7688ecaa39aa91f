package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A saved game role; roleInformation is a JSON list of RoleInfoBean.
 */
public class GameRoleListBean {

    public String id;
    public String roleInformation;

    public String getId() {
        return id;
    }

    public String getRoleInformation() {
        return roleInformation;
    }
}
