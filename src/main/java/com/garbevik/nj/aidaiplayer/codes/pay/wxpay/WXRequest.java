package com.garbevik.nj.aidaiplayer.codes.pay.wxpay;

import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;

/**
 * The WeChat prepay order the server answers for PayPresenter (appid, partnerid, prepayid,
 * noncestr, timestamp, sign), as InjectWechatBean reads it.
 */
public class WXRequest extends InjectWechatBean {
}
