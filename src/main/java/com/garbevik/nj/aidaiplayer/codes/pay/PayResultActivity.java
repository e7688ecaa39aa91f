/*
 * Acts as a pass-through screen that turns a channel-specific payment result into an app-wide
 * event. It reads the pay method and raw code from the launching Intent, maps the code to the
 * app's own ErrorCode, and looks up the matching message. It then posts both as a PayResultEvent
 * on the shared bus and closes itself at once, so listeners get the outcome from that event and
 * not from this screen. It registers on the bus before posting and unregisters in onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.pay;

import static com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.PayStatus.PAY_STATUS_ALI;
import static com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.PayStatus.PAY_STATUS_UNION;
import static com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.PayStatus.PAY_STATUS_WX;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.PayResultEvent;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.ErrorCode;
import com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.ErrorMessage;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;

import java.util.Map;

public class PayResultActivity extends BaseActivity {

    private int type; //标识支付类型
    private String payStatus;  //ALI  支付宝支付， WX 标识微信支付，UNION 标识银联支付
    /**
     * Holds the raw channel code until init replaces it with the mapped ErrorCode value.
     */
    private int code; //标识支付结果
    private String price;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.pay_result);
        // All of the result handling, including finish, runs from here while the content view is
        // being set.
        init();
    }

    @Override
    protected void init() {
        super.init();
        type = getIntent().getIntExtra("type", -1);
        payStatus = getIntent().getStringExtra("pay_status");
        // The code extra must be a decimal integer string. A missing or non-numeric value makes
        // parseInt throw.
        code = Integer.parseInt(getIntent().getStringExtra("code"));
        price = getIntent().getStringExtra("price");
        // The raw code is overwritten with the app code; for example, ALI "6001" becomes 5. From
        // here on, later steps only see ErrorCode values.
        code = transformErrorCode(payStatus, code);

        RxbusPost();

        // The screen closes right after posting; it exists only to deliver the event.
        finish();
    }

    private void RxbusPost() {
        BusProvider.getBus().register(this);

        // The event carries the mapped code together with its message. For example, code 5 is
        // posted with the cancel message.
        BusProvider.getBus().post(new PayResultEvent(code,getErrorMessage(code)));
        L.e("-----------------RxBus发送" + code,getErrorMessage(code));
    }

    private String getErrorMessage(int pay_result_ok) {
        // Codes with no case here fall through to the generic message. These include
        // PAY_RESULT_ERROR (8) and any UNION code outside these values.
        switch (pay_result_ok) {
            case ErrorCode.PAY_RESULT_OK:
                return ErrorMessage.PAY_RESULT_OK;
            case ErrorCode.PAY_RESULT_CONFIRM:
                return ErrorMessage.PAY_RESULT_CONFIRM;
            case ErrorCode.PAY_RESULT_CANCEL:
                return ErrorMessage.PAY_RESULT_CANCEL;
            case ErrorCode.PAY_RESULT_NET_ERR:
                return ErrorMessage.PAY_RESULT_NET_ERR;
            case ErrorCode.PAY_RESULT_PARAMS_ERR:
                return ErrorMessage.PAY_RESULT_PARAMS_ERR;
            case ErrorCode.PAY_RESULT_SYS_ERR:
                return ErrorMessage.PAY_RESULT_SYS_ERR;
            case ErrorCode.PAY_RESULT_AID:
                return ErrorMessage.PAY_RESULT_AID;
        }
        return ErrorMessage.PAY_RESULT_ERROR;
    }


    private int transformErrorCode(String payStatus, int code) {

        // payStatus must not be null, since a String switch throws on null. An unknown tag falls
        // out to PAY_RESULT_ERROR.
        switch (payStatus) {
            case PAY_STATUS_ALI://ALI  支付宝支付，
                switch (code) {
                    case ErrorCode.AliPayErrCode.PAY_RESULT_OK:
                        return ErrorCode.PAY_RESULT_OK; //成功
                    case ErrorCode.AliPayErrCode.PAY_RESULT_CANCEL:
                        return ErrorCode.PAY_RESULT_CANCEL; //用户取消支付
                    case ErrorCode.AliPayErrCode.PAY_RESULT_CONFIRM:
                        return ErrorCode.PAY_RESULT_CONFIRM; //支付确认中
                    case ErrorCode.AliPayErrCode.PAY_RESULT_NET_ERR:
                        return ErrorCode.PAY_RESULT_NET_ERR; //网络连接错误
                    case ErrorCode.AliPayErrCode.PAY_RESULT_PARAMS_ERR:
                        return ErrorCode.PAY_RESULT_PARAMS_ERR; //调用参数错误
                    case ErrorCode.AliPayErrCode.PAY_RESULT_SYS_ERR:
                        return ErrorCode.PAY_RESULT_SYS_ERR;   //系统错误
                    default:
                        return ErrorCode.PAY_RESULT_ERROR;//其他错误
                }
            case PAY_STATUS_WX://微信支付
                // WeChat reports small signed codes. For example, -1 becomes 7, which later shows
                // the aid-mismatch message.
                switch (code) {
                    case 0:
                        return ErrorCode.PAY_RESULT_OK; //成功
                    case -2:
                        return ErrorCode.PAY_RESULT_CANCEL; //用户取消支付 PAY_RESULT_CANCEL
                    case -1:
                        return ErrorCode.PAY_RESULT_AID; //aid不匹配
                    default:
                        return ErrorCode.PAY_RESULT_ERROR;//其他错误
                }
            case PAY_STATUS_UNION://银联支付
                // UNION codes pass through unchanged, so they must already be ErrorCode values to
                // get a specific message.
                return code;
        }
        return ErrorCode.PAY_RESULT_ERROR;//其他错误
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made just before posting the event.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }
}
