/*
 * Reads the aidaiplayer.env system property once at class load, defaulting to app, and turns it
 * into isOnline: dev and test give false, while app and any other value give true.
 */
package com.garbevik.nj.aidaiplayer.codes.keys;

public class Contacts {


    //运行环境：dev、test 或 app

    public final static String WX_IS_ONLINE = System.getProperty("aidaiplayer.env", "app");

    /**
     * Must stay below WX_IS_ONLINE: static fields initialise in order, and Science would otherwise
     * switch on null and throw NullPointerException.
     */
    public static final boolean isOnline = Science();

    /**
     * dev、test 为测试环境，其余视为正式环境
     */
    private static boolean  Science(){
        boolean ScienceState =true;
        switch (WX_IS_ONLINE){
            case "dev":
                ScienceState =false;
                break;
            case "test":
                ScienceState =false;
                break;
            case "app":
                ScienceState =true;
                break;
        }
        return ScienceState;
    }





}
