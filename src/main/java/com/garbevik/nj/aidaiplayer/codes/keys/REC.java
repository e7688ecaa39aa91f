/*
 * Gathers string constants shared across the app: action names, keys for intent extras and server
 * JSON fields, status values to compare replies against, picture-type tags, and several
 * user-facing Chinese error messages. A sender and a receiver refer to the same constant, so both
 * sides match on the exact text. Every member is a static final constant except SState, the one
 * mutable field, which any class can read or overwrite.
 */
package com.garbevik.nj.aidaiplayer.codes.keys;

public class REC {
    /**
     * Starts as an empty string and is not final, so its value is whatever some code last
     * assigned; readers cannot assume it has been set.
     */
    public static String SState = "";

    /**
     * These four values each combine an android or ios prefix with a WX or QQ suffix, giving one
     * distinct string for each pairing.
     */
    public static final String rec_sysAWX = "androidWX";
    public static final String rec_sysIWX = "iosWX";
    public static final String rec_sysAQQ = "androidQQ";
    public static final String rec_sysIQQ = "iosQQ";
    //接包准备
    public static final String rec_reciveSet = "com.garbevik.submitsellerreciver";
    //默认的数据集合
    public static final String rec_rec = "this_data";
    //订单编号
    public static final String rec_code = "code";
    //混编状态确认
    public static final String rec_switch = "switchbtn_000";
    //回复的信息
    public static final String rec_res = "ares";
    //保证金显示
    public static final String rec_loadres = "loadres";
    //判断当前的状态
    public static final String rec_switchState = "statete";
    //五角星评分
    public static final String rec_cType = "xxxxx";
    //具体的数字
    public static final String rec_minus1 = "-1";
    public static final String ORDER_ID = "orderId";
    public static final String rec_cleanres = "cleanres";
    //直接代鸭列表的需求金额
    public static final String rec_money = "MONEY";
    public static final String rec_regres = "regres";
    //局部刷新的跳转
    public static final String rec_pt = "pt";
    //模式切换的广播
    public static final String rec_submit = "com.garbevik.submitsellermixnum";
    //广播的传值
    public static final String rec_sellernum = "sellerNum";

    public static final String rec_info = "datainfo";
    //数据返回广播
    public static final String rec_failres = "failres";
    /**
     * Chinese labels for the physical and magic types; any check against them compares exact
     * characters, so changing the text changes every comparison made with it.
     */
    public static final String rec_ad = "物理";
    public static final String rec_ap = "法术";
    //服务器返回的东西
    public static final String rec_msg = "message";
    /**
     * This key and the two after it only look like binary or hex literals; they are ordinary
     * strings compared as text.
     */
    public static final String rec_bullyinfo = "0b111bullyinfo";
    //修改信息上传
    public static final String rec_bullysubmit = "0xffob11oooo00";
    public static final String rec_bullyswitch = "0b01switch";
    public static final String rec_regInfores = "inforesreg";
    public static final String rec_ok = "ok";

    public static final String rec_id = "idCard";
    public static final String rec_name = "realName";
    public static final String rec_namex = "name";
    //跳转的实名的key
    public static final String rec_regid = "id";
    public static final String rec_regId = "regid";
    public static final String rec_regHave = "have";
    public static final String rec_regSuccess = "success";
    //保存的模块
    public static final String rec_regInfo = "http://192.168.1.171:8080/adyx_mvc/seller/insertSmrz";

    public static final String rec_regCode = "regCode";
    public static final String rec_regCodeError = "codeError";
    public static final String rec_regDateError = "dateError";
    /**
     * Shares the text "error" with rec_error, just as rec_regSuccess shares "success" with
     * rec_success, so code that matches by value cannot tell either pair apart.
     */
    public static final String rec_regError = "error";
    //清除数据库
    public static final String rec_cleanChannle = "cleanchanlle";
    //退出清除
    public static final String rec_finalClear = "finalClearchannle";
    //头像获取
    public static final String rec_picChannle = "com.garbevik.nj.aidai_pic";
    //图片获取
    public static final String rec_picLock = "com.garbevik.nj.aidai_piclock";
    //图片的选择标签
    public static final String rec_picFour = "zjjt2";
    public static final String rec_picThree = "zjjt1";
    public static final String rec_picOne = "zm";
    public static final String rec_picTwo = "fm";

    public static final String rec_data = "data";
    public static final String rec_picType = "renzheng";
    public static final String rec_picTypeReporter = "jubao";
    public static final String rec_picTypeHead = "head";
    public static final String rec_switchNeedMoney = "comtianrui.moneyinject";
    /**
     * These flags are held as the strings "1" and "0", as rec_minus1 holds "-1", so checks on them
     * use equals rather than numeric comparison.
     */
    public static final String rec_1 = "1";
    public static final String rec_0 = "0";
    public static final String rec_no = "no";
    //服务器用的
    public static final String rec_source = "source";
    public static final String rec_result = "result";
    public static final String rec_num = "num";
    public static final String rec_coupoonscoude = "sjbhCoupon";
    public static final String rec_maxRank = "zgdw";
    public static final String rec_json = "json";
    public static final String rec_type = "type";
    public static final String rec_realPrice = "realPrice";
    public static final String rec_chatJson = "chatJson";
    public static final String rec_success = "success";
    public static final String rec_content = "content";
    //错误的显示页面
    public static final String rec_error = "error";
    public static final String isSdPermission = "isSdCardPermission";
    public static final String rec_imgUrl = "imgUrl";
    public static final String rec_price = "price";

    //    设置界面的广播
    public static final String rec_bullyPageError = "errorchannle";
    public static final String rec_wsywgq = "wsywgq";
    public static final String rec_packageId = "packageId";
    //    优惠卷的id
    public static final String rec_couponId = "couponId";
    //    登陆的返回参数
    public static final String rec_sellerAccount = "sellerAccount";
    public static final String rec_phoen = "account";
    public static final String rec_pwd = "password";
    public static final String rec_paypwd = "payPassword";
    public static final String rec_paytype = "pay_Type";
    /**
     * rec_e1 through rec_e5 are messages shown to the user: network interrupted, poor network,
     * login expired, unknown data error, and requests too frequent.
     */
    public static final String rec_e1 = "网络中断";
    public static final String rec_e2 = "网络状况不佳，请稍后重试。";
    //token过期的广播
    public static final String rec_tokenError = "tokenError";
    public static final String rec_e3 = "登录过期,请重新登陆";
    public static final String rec_e4 = "未知数据异常,请重试。";
    public static final String rec_e5 = "请求过于频繁,请稍候";


    public static final String rec_level = "hyLevel";
    public static final String rec_UploadRES = "RESUPLOAD";
    public static final String rec_2setBullyInfo = "com.garbevik.nj.aidai.startres";
    public static final String rec_StateRES = "com.garbevik.nj.aidai_res";
    public static final String rec_qq = "qq";
    public static final String rec_sex = "sex";
    public static final String rec_userSex = "userSex";
    public static final String rec_userName = "userName";
    public static final String deviceIdError = "deviceIdError";
    public static final String rec_passError = "passError";
    public static final String rec_inviteCode = "inviteCode";
    public static final String rec_more = "xoxo";

}
