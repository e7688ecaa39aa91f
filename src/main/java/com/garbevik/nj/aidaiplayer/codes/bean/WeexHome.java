/*
 * Carries one boolean given at construction. The field is public, so it can still be changed
 * afterwards.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class WeexHome {
    public boolean goHome;

    public WeexHome(boolean goHome) {
        this.goHome = goHome;
    }
}
