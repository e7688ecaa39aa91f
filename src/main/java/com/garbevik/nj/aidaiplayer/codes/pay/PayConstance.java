/*
 * Holds the constants the pay flow shares: the pay-method tags passed between the presenter and
 * the result activity, the app's own result codes, the Alipay result codes that are mapped onto
 * them, and the user-facing message for each app code.
 */
package com.garbevik.nj.aidaiplayer.codes.pay;

public class PayConstance {
    public static final int UNION_REQUESTCODE = 10;//银联支付的 request code

    /**
     * These tags travel as the pay_status Intent extra and pick the branch in both PayPresenter
     * and PayResultActivity.
     */
    public static class PayStatus {
        public static final String PAY_STATUS_ALI = "ALI";
        public static final String PAY_STATUS_WX = "WX";
        public static final String PAY_STATUS_UNION = "UNION";

    }

    public static class ErrorCode {

        /**
         * Every channel result is converted into one of these codes before it is posted. A channel
         * code with no mapping becomes PAY_RESULT_ERROR (8).
         */
        public static final int PAY_RESULT_OK = 0; //成功
        public static final int PAY_RESULT_CONFIRM = 2; //支付确认中
        public static final int PAY_RESULT_SYS_ERR = 3;   //系统错误
        public static final int PAY_RESULT_PARAMS_ERR = 4; //调用参数错误
        public static final int PAY_RESULT_CANCEL = 5; //用户取消支付
        public static final int PAY_RESULT_NET_ERR = 6; //网络连接错误
        public static final int PAY_RESULT_AID = 7;//aid不匹配
        public static final int PAY_RESULT_ERROR = 8;//其他错误

        public static class AliPayErrCode {
            /**
             * Raw Alipay codes; for example, 6001 is mapped to PAY_RESULT_CANCEL (5). Alipay codes
             * not listed here fall to the default branch and become PAY_RESULT_ERROR.
             */
            public static final int PAY_RESULT_OK = 9000; //成功
            public static final int PAY_RESULT_CONFIRM = 8000; //支付确认中
            public static final int PAY_RESULT_SYS_ERR = 4000;   //系统错误
            public static final int PAY_RESULT_PARAMS_ERR = 4001; //调用参数错误
            public static final int PAY_RESULT_CANCEL = 6001; //用户取消支付
            public static final int PAY_RESULT_NET_ERR = 6002; //网络连接错误
        }
    }

    public static class ErrorMessage {

        /**
         * Looked up by app code in PayResultActivity.getErrorMessage. PAY_RESULT_ERROR also serves
         * as the text for any code that has no case there.
         */
        public static final String PAY_RESULT_OK = "支付成功";
        public static final String PAY_RESULT_CONFIRM = "支付确认中";
        public static final String PAY_RESULT_SYS_ERR = "系统错误";
        public static final String PAY_RESULT_PARAMS_ERR = "参数错误";
        public static final String PAY_RESULT_CANCEL = "用户取消支付";
        public static final String PAY_RESULT_NET_ERR = "网络连接错误";
        public static final String PAY_RESULT_ERROR = "其他错误";
        public static final String PAY_RESULT_AID = "aid不匹配";
    }
}
