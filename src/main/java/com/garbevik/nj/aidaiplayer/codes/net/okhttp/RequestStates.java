/*
 * Holds the request-state and result-code constants; RequestManager.getHttpErrorMsg turns six of
 * the result codes into display messages, and getErrorInfo picks among them by exception type.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

/**
 * Request states
 */

public class RequestStates {

    /**
     * request states
     */
    public static final int REQ_STATE_SUCCESS = 12292;

    public static final  int REQ_STATE_NET_FAILED =12295;

    public static final int REQ_STATE_FAILED =12311;

    /**
     * result code
     */
    public static class ResultCode {
        public static final boolean ISSUCCESS = true;
        public static final int SUCCESS = 200;
        public static final int AUTH_FAILED = 901;
        public static final int LOGIN_FAILED = 205;
        public static final int UNKNOW_URL = 404;
        public static final int CONN_TIMEOUT = 900;
        public static final int SERVER_ERROR = 500;
        /**
         * Codes missing from that message table, such as 901 or 205, fall back to the unknown-code
         * message.
         */
        public static final int OTHER_ERROR = 4003;
        public static final int AUTH_ERROR = 403;//验证失效
        public static final int CHECK_ERROR=405;//参数错误
    }
}
