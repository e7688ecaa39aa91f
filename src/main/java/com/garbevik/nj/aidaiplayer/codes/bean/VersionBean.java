package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Version check reply; switchVersion "0" means the update is forced, updateContent is a comma list.
 */
public class VersionBean {

    public String version;
    public String switchVersion;
    public String updateContent;
    public String url;

    public String getVersion() {
        return version;
    }

    public String getSwitchVersion() {
        return switchVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }
}
