/*
 * Collects app-wide constants: timing values, a page size, integer message codes, intent extra
 * keys, key names for location data and HTTP JSON bodies, chat type codes, contact list item ids,
 * broadcast action strings and account-state strings.
 */
package com.garbevik.nj.aidaiplayer.codes.constance;

public class Constant {

    public static final int discover_auto_flip_over_interval = 4000;

    public static final int PAGE_SIZE = 20;

    /**
     * These are 8, 9 and 0xFFFFFF, so all three are distinct and can share one switch.
     */
    public static final int LocationRequest = 0x8;
    public static final int LocationResponse = 0x9;
    public static final int UpdateCurrentNaviLatLng = 16777215;

    /**
     * Together the two give 60000 / 1000 = 60 intervals, so a countdown built from them ticks 60
     * times before it finishes.
     */
    public final static long VER_CODE_COUNT_DOWN_TIME = 60000;
    public final static long VER_CODE_COUNT_DOWN_INTERVAL = 1000;

    //点击间隔时间
    public static final long onClickSplitTime = 500L;
    public static final long MinLoadingTime = 0;


    /**
     * Extra and JSON keys are matched by their string values, so sender and receiver must both use
     * these constants or identical literals.
     */
    public static final String EXTRA_USER_ID = "userId";

    public static final String EXTRA_CHAT_TYPE = "chatType";

    //位置交互
    public static final String CurrentProvince = "CurrentProvince";
    public static final String CurrentCity = "CurrentCity";
    public static final String CurrentLocation = "CurrentLocation";
    public static final String CurrentOther = "CurrentOther";

    //HttpBody JSON
    public static final String HTTP_BODY = "data";
    public static final String HTTP_HEADER = "header";

    /**
     * 单聊
     */
    public static final int CHATTYPE_SINGLE = 1;

    /**
     * 群聊
     */
    public static final int CHATTYPE_GROUP = 2;

    /**
     * 聊天室
     */
    public static final int CHATTYPE_CHATROOM = 3;

    // 申请列表
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    // 群聊
    public static final String GROUP_USERNAME = "item_groups";
    // 聊天室
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";

    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    /**
     * 机器人实体
     */
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "kicked_by_change_password";

}
