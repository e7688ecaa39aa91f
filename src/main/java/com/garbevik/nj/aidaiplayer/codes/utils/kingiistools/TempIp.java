/*
 * Chooses the API base address once, when the class loads: the fixed online address when
 * Contacts.isOnline, otherwise a test address kept in shared preferences.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;

public class TempIp {
    /**
     * Declared before IP so getTestIp has already run when IP reads testIp; in online mode it
     * holds an empty string.
     */
    public static final  String testIp = getTestIp();

    public static final  String onlineIP = "https://app.api.gamehub.example/app_mvc/";
    public static final  String IP = Contacts.isOnline? onlineIP :testIp;

    // 测试地址，未保存时写入默认值
    public static String getTestIp(){
        if(Contacts.isOnline){
            return "";
        }else {

            if (SharePreferenUtils.getString("IP").compareTo("") == 0) {
                SharePreferenUtils.SaveString("IP", "http://test.api.dev.gamehub.example/app_mvc/");
            }
            return SharePreferenUtils.getString("IP");
        }
    }
}
