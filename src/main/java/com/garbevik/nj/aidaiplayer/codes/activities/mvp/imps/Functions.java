/*
 * Implements each FunctionList request by calling getData on the BaseAct given to the constructor,
 * passing a URL constant from Urls plus two parallel arrays: parameter names and their values,
 * matched by position. Most requests put the session token first, taken from UnitTo.getToken or,
 * in one case, from shared preferences. Callers supply only the varying fields, such as order ids,
 * prices, JSON strings or a BankInfo, and the rest are fixed here. Every method except
 * getUserSuggestHistory is synchronized on this instance, so those calls reach getData one at a
 * time.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imps;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garbevik.nj.aidaiplayer.codes.baseclass.bact.BaseAct;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class Functions implements FunctionList {

    /**
     * The activity that carries out every request; it is assigned only in the constructor.
     */
    private BaseAct act;

    public Functions(BaseAct act) {
        this.act = act;
    }

    @Override
    public synchronized void getUserInfo() {
        // Sends three values: the token, the IMEI from ExtendUtil and the device id from the cloud
        // push service.
        act.getData(Urls.GET_USERINFO, new String[]{"token", "imei", "deviceId"},
                new String[]{UnitTo.getToken(act), ExtendUtil.getImei(act)
                        , PushServiceFactory.getCloudPushService().getDeviceId()});
    }

    @Override
    public synchronized void getUserWallet() {
        // Unlike the other token requests, this reads the token straight from SharePreferenUtils
        // under the key "token" rather than through UnitTo.getToken.
        act.getData(Urls.WALLET_INFO, new String[]{"token"},
                new String[]{SharePreferenUtils.getString("token")});
    }

    @Override
    public synchronized void getVoucherList(String price, String isAce, String balance) {

        // Here price is sent as "orderMoney" and isAce as "scene". Values must stay in the same
        // order as the names, because moving an entry in only one array sends a value under the
        // wrong name.
        act.getData(Urls.GET_VOUCHER_INFO, new String[]{"token", "orderMoney", "scene", "balance"},
                new String[]{UnitTo.getToken(act),
                        price, isAce, balance});
    }

    @Override
    public synchronized void getUserPersonInfo() {

        act.getData(Urls.GET_USER_PERSON,
                new String[]{"token"},
                new String[]{UnitTo.getToken(act)});
    }

    @Override
    public synchronized void getAddedServiceInfo(String dwStart, String dwEnd, String okamiType) {

        act.getData(Urls.GET_MORESERVICE_DL, new String[]{"token", "dwStart", "dwEnd", "okamiType"},
                new String[]{UnitTo.getToken(act), dwStart, dwEnd, okamiType});
    }

    @Override
    public synchronized void getHero() {

        // Sends no token, only the fixed Strings.type1 as "isStrong".
        act.getData(Urls.HERO_LIST, new String[]{"isStrong"},
                new String[]{Strings.type1});
    }

    @Override
    public synchronized void getDlOrderPrice(String json) {

        // The caller builds the pricing JSON, which is sent whole as the single string field
        // "json".
        act.getData(Urls.GET_ORDER_PRICE_BY_DL_WITH_COUPON,
                new String[]{"token", "json"},
                new String[]{UnitTo.getToken(act), json});

    }

    @Override
    public synchronized void getDlOrderCreatePrice(String json) {

        // Uses the same token-plus-json form as getDlOrderPrice, but targets Urls.SET_ORDER.
        act.getData(Urls.SET_ORDER,
                new String[]{"token", "json"},
                new String[]{UnitTo.getToken(act), json});
    }

    @Override
    public synchronized void getTimeOfOrderPay(String id, String type) {

        act.getData(Urls.GET_ORDER_LAST_TIME,
                new String[]{"token", "orderId", "type"},
                new String[]{UnitTo.getToken(act), id, type});
    }

    @Override
    public synchronized void getTimeOfNewOrderPay(String orderId, String orderType) {

        // Uses the same parameter names as getTimeOfOrderPay; only the URL differs.
        act.getData(Urls.GET_NEW_ORDER_LAST_TIME,
                new String[]{"token", "orderId", "type"},
                new String[]{UnitTo.getToken(act),
                        orderId, orderType});
    }

    @Override
    public synchronized void setOrderPayByBalance(BankInfo bankInfo) {
        // bankInfo must be non-null because its fields are read directly. bankInfo.info fills both
        // "body" and "subject", while accessSystem, currentVersion and djbType are fixed, with
        // djbType empty.
        act.getData(Urls.USER_BANK_PAY_BALANCE,
                new String[]{"token", "money", "transactionType", "body", "subject",
                        "orderId", "accessSystem", "currentVersion", "djbType"},
                new String[]{UnitTo.getToken(act),
                        bankInfo.price, bankInfo.type,
                        bankInfo.info, bankInfo.info,
                        bankInfo.orderId, "1",
                        "2.0", ""});
    }

    @Override
    public synchronized void setOrderPayByBalance(String orderId, String wxOder) {
        // This overload sends wxOder as "payId" to Urls.PAY_NEW_ORDER, a different endpoint from
        // the BankInfo overload.
        act.getData(Urls.PAY_NEW_ORDER,
                new String[]{"token", "orderId", "payId"},
                new String[]{UnitTo.getToken(act),
                        orderId, wxOder});
    }

    @Override
    public synchronized void setOrderPaySuccessInsertRedis(String orderId) {

        act.getData(Urls.INSERT_REDIS,
                new String[]{"token", "orderId"},
                new String[]{UnitTo.getToken(act), orderId});
    }

    @Override
    public synchronized void setOrderPayByZFB(BankInfo bankInfo) {

        // Reads the same BankInfo fields as the balance payment, but paySendId comes first, the
        // amount is named "price", and appVersion is the fixed "1".
        act.getData(Urls.WALLET_PAY_ZHIFUBAO,
                new String[]{"paySendId", "token", "payType", "subject",
                        "body", "price", "orderId", "appVersion", "djbType"},
                new String[]{bankInfo.paySendId, UnitTo.getToken(act),
                        bankInfo.type, bankInfo.info, bankInfo.info,
                        bankInfo.price, bankInfo.orderId, "1", ""});
    }

    @Override
    public synchronized void setOrderPayByWx(BankInfo bankInfo) {

        // Sends bankInfo.wxPrice as "money" instead of price, sends info only as "body" with no
        // subject, and fixes appVersion at "4".
        act.getData(Urls.WALLET_PAY_WX,
                new String[]{"paySendId", "token", "payType", "body",
                        "money", "orderId", "appVersion", "djbType"},
                new String[]{bankInfo.paySendId, UnitTo.getToken(act),
                        bankInfo.type, bankInfo.info, bankInfo.wxPrice,
                        bankInfo.orderId, "4", ""});
    }

    @Override
    public synchronized void getOrderInfoByIdForDaiLian(String orderId) {
        act.getData(Urls.URL_ORDER_LIST_PAY_BY_ID,
                new String[]{"token", "orderId"},
                new String[]{UnitTo.getToken(act),
                        orderId});
    }

    @Override
    public void getUserSuggestHistory() {

        act.getData(Urls.GET_USER_SUGGESTS, new String[]{"token"},
                new String[]{UnitTo.getToken(act)});
    }
}
