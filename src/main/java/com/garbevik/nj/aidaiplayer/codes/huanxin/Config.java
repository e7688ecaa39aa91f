package com.garbevik.nj.aidaiplayer.codes.huanxin;

public class Config {

    /**
     * extra user's info
     */
    public static final String EXTRA_VISITOR_INFO = "extra_visitor_info";

    /**
     * extra custom bundle
     */
    public static final String EXTRA_BUNDLE = "extra_bundle";

    /**
     * extra queue info
     */
    public static final String EXTRA_QUEUE_INFO = "extra_queue_info";

    /**
     * user's agent
     */
    public static final String EXTRA_AGENT_INFO = "extra_agent_info";

    /**
     * extra show nick or not
     */
    public static final String EXTRA_SHOW_NICK = "extra_show_nick";

    /**
     * service IM number
     */
    public static final String EXTRA_SERVICE_IM_NUMBER = "adyx_im";
}
