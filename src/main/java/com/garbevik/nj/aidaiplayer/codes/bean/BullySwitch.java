package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Reply of the order-taking switch; result "0" is success.
 */
public class BullySwitch {

    public String result;

    public String getResult() {
        return result;
    }
}
