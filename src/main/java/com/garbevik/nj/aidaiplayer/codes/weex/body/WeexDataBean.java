package com.garbevik.nj.aidaiplayer.codes.weex.body;

/**
 * Where a Weex page's toApp call leads: type "0" a system message (address = its id), "1" a web
 * page (address = url), and so on; needLogin "1" asks for a signed-in user.
 */
public class WeexDataBean {

    public String needLogin;
    public String type;
    public String address;

    public String getNeedLogin() {
        return needLogin;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }
}
