package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A game role of the user for a match; isDefault 1 marks the default role, roleInformation is a
 * JSON list of MatchRoleList.
 */
public class MatchDetailRoleBean {

    public String id;
    public int isDefault;
    public String roleInformation;

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getRoleInformation() {
        return roleInformation;
    }

    public static class MatchRoleList {

        public String title;
        public String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
