/*
 * Gathers the app's constants in one class: short keys that name fields and settings, dotted
 * package-style names, fixed order and payment values, and regular expressions for checking user
 * input. Nothing here runs logic, so each value matters only through the code that compares
 * against it. Changing a value's text breaks any sender or reader still using the old text, and
 * any data saved under it. Where two constants hold equal text, and several do, they name the same
 * thing. The input patterns include names of 2 to 7 characters from U+4E00 to U+9FA5, phone
 * numbers made of a 1 and ten further digits, 18-character ID numbers whose last character is a
 * digit or X or x, nicknames, passwords and money amounts.
 */
package com.garbevik.nj.aidaiplayer.codes.keys;

public class AppKeys {

    public static final String SP_FILE_NAME = "config";
    public static final String RANKDANCONFIG = "rankDanConfig";
    public static final String DUANWEIRANKDATA = "duanweirankdata";

    public static final String kefusuggest = "kefusuggest";
    public static final String TONGANNUE = "tongzhiannue";
    public static final String VIPLIEVE = "viplieve";
    public static final String myself_viplevel = "vipLevel";
    //  真实姓名验证
    public static final String RealNameCheck = "^([\\u4e00-\\u9fa5]){2,7}$";
    //  正则验证手机号
    public static final String PhoneCheck = "[1][0123456789]\\d{9}";

    //正则验证不含中文

    public static final String ODERXCheckChinese = "^[^\\u4e00-\\u9fa5]{0,}$";
    //正则验证昵称
    public static final String NICKNameCheck = "^([a-zA-Z]|[\\u4E00-\\u9FA5\\uf900-\\ufa2d]){2,12}$";

    public static final String gameId = "gameId";
    public static final String needBond = "needBond";
//验证姓名

    public static final String Name = "^([\\u4e00-\\u9fa5]|[a-z]|[A-Z]){2,14}$";
    public static final String isSetPass = "isSetPass";
    /**
     * A four-character string, not the int literal 0b11, so equals checks must use this exact
     * text, and Integer.parseInt on it throws NumberFormatException instead of returning 3.
     */
    public static final String IsShow = "0b11";

//    正则表达式：不含中文

    public static final String chinese = "^[^\\u4e00-\\u9fa5]{0,}$";


    /**
     * 正则验证密码
     */
    public static final String pwdMatch = "\\w{6,20}";
    public static final String index_dwz = "dwz";
    public static final String index_dwq = "dwq";
    /**
     * These three values are Chinese display words rather than codes, so editing one changes both
     * the text shown to a user and the result of any equals test against it.
     */
    public static final String fuwen_ad = "物理";
    public static final String fuwen_ap = "法术";
    public static final String fuwen_wu = "无";
    public static final String duanweiKeyList = "duanweiKeyList";
    public static final String duanweiValueList = "duanweiValueList";

    /**
     * Three level-band labels (below 100, 100 to 120, above 120) kept as display text, so any
     * comparison against them depends on the exact characters, including the tilde.
     */
    public static final String fuwen_one_mid = "100~120级";
    public static final String fuwen_one_low = "100级以下";
    public static final String fuwen_one_high = "120级以上";

    public static final String TOKEN = "token";
    public static final String msg = "msg";


    /**
     * The reciver_rule_ int codes that follow (0 to 5, 7, 8, 9 and 11) and reciver_aboutus further
     * down (6) are all distinct, so a switch over them has no clashing case labels.
     */
    public static final String reciver_rule_type = "com.garbevik.nj.rultype";
    /**
     * 回流成长计划
     */
    public static final int reciver_rule_grow = 0;
    /**
     * 怎么参加
     */
    public static final int reciver_rule_1 = 1;
    /**
     * 奖励规则
     */
    public static final int reciver_rule_2 = 2;
    /**
     * 注册须知
     */
    public static final int reciver_rule_3 = 3;
    /**
     * 平台约束条款
     */
    public static final int reciver_rule_4 = 4;

    /**
     * 需知
     */
    public static final int reciver_rule_needkonw = 5;

    /**
     * 关于我们
     */
    public static final int reciver_rule_7 = 7;
    /**
     * vip
     */
    public static final int reciver_rule_8 = 8;
    /**
     * 举报
     */
    public static final int reciver_rule_9 = 9;
    /**
     * 滴滴
     */
    public static final int reciver_rule_11 = 11;






    /**
     * 举报
     */
    public static final String reciver_reportReward = "com.garbevik.nj.aidaiplayer.reportReward";
    /**
     * A separate name from reciver_reportReward just above; the two share a prefix, but the full
     * strings differ, so a match on one never matches the other.
     */
    public static final String reciver_reportUser = "com.garbevik.nj.aidaiplayer.reportUser";
    public static final String DATA = "data";
    public static final String videoId = "videoId";
    public static final String okamiId = "okamiId";
    public static final String okamiType = "okamiType";
    public static final String okamiOrderBy = "okamiOrderBy";
    /**
     * Same text as loginForget_Account, so data written under one constant can be read back with
     * the other.
     */
    public static final String ACCOUNT = "account";
    public static final String extraState = "extraState";

    public static final String isFirst = "isFirst";
    /**
     * 昵称
     */

    public static final String regName = "^([\\u4e00-\\u9fa5]|[a-z]|[A-Z]|[0-9]){2,13}$";

/**
 * 界面切换广播
 * */

    public static final String reciverIsOnline = "com.garbevik.nj.aidaiplayuer.act_main";
    /**
     * Its prefix is spelled aidaiplayer while reciverIsOnline uses aidaiplayuer, so these names
     * can't be built from one shared prefix and must come from the constants.
     */
    public static final String reciverGetOnline = "com.garbevik.nj.aidaiplayer.fra_pages";
    /**
     * Takes 6, the value missing from the reciver_rule_ codes above, so it can sit in the same
     * switch without clashing.
     */
    public static final int reciver_aboutus = 6;

    public static final String permissionBully = "com.garbevik.permissionbullystate";
    public static final String bullyIsOpean = "isopenaBUlly";
    public static final String userClear = "userClear";
    public static final String newbiglogin = "newbiglogin";

    public static final String sp_floatOnceShow = "com.garbevik.nj.aidaiplayer.floatingview";

    //正则表达式验证身份证号
    public static final String IDCardCheck = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X]|[x])$";

    /**
     * A one-character class built from surrogate escapes: the pair range covers characters outside
     * the Basic Multilingual Plane, which UTF-16 stores as two chars, and the second range covers
     * single surrogate units; because it matches one character, use it with Matcher.find() to test
     * whether input contains any such character.
     */
    public static final String checkFh = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]";


    public static final String findList = "findList";
    public static final String coupon_low_money="coupon_money_low";//优先取低档
    public static final String coupon_high_money="coupon_money_hight";//优先档位高
    public static final String isSelectLine = "isSelectLine";
    public static final String pattern = "pattern";
    public static final String personPop = "personPop";
    public static final String searchPostition = "searchPostition";
    /**
     * There is no trailing $. With String.matches the input must be exactly six digits, so 123456
     * passes and 1234567 fails. With Matcher.find any text that starts with six digits passes,
     * 1234567 included, while a123456 still fails because of the ^.
     */
    public static final  String PayCheck = "^\\d{6}";
    public static final String month_query = "cxsj";
    public static final String jifenmengceng = "jifenmengceng";
    public static final String ytzjd = "ytzjd";
    /**
     * 正则验证金额
     */
    public static final String MoneyCheck = "(^[1-9]([0-9]+)?(\\.[0-9]{1,2})?$)|(^(0){1}$)|(^[0-9]\\.[0-9]([0-9])?$)";
    /**
     * Accepts whole numbers only, either 0 or digits with no leading zero: 0 and 250 pass, while
     * 007 and 12.5 fail. MoneyCheck above also allows up to two decimal places.
     */
    public static final String money_int  = "^(0|[1-9][0-9]*)$";

    public  static final String coupon_money = "coupon_money";

    public static final String coupon_money_type = "coupon_money_type";


    /**
     * Field names for a payment request; map and JSON keys are case-sensitive, so changing the
     * case or spelling of any value here makes it a different field.
     */
    public static final String wechat_appid = "appid";
    public static final String wechat_noncestr = "noncestr";
    public static final String wechat_packageX = "package";
    public static final String wechat_partnerid = "partnerid";
    public static final String wechat_prepayid = "prepayid";
    public static final String wechat_sign = "sign";
    public static final String wechat_timestamp = "timestamp";

    /**
     * 首页动画消失
     */
    public static final String FCoupont = "coupon_firsht_show";
    //新手大礼包ID
    public static final String NewbigbagCouponID = "NewbigbagCouponID";

    public static final String PromotionPop = "promotion_firsht_show";

    public static final String Sp_RegistCenter_State = "Regist_state";


    /**
     * Same value as id further down, so either constant names the same field.
     */
    public static final String login_id = "id";
    public static final String login_os_def = "android";
    public static final String login_os = "system";
    /**
     * The key text is registration_id, not deviceId; dId near the end uses deviceId, so these two
     * constants name different fields.
     */
    public static final String login_deviceId = "registration_id";
    public static final String login_username = "bane_lelel";
    public static final String login_msg_No = "no";
    public static final String login_msg_Error = "error";

    /**
     * Same text as StopPermissions at the end of the class, so a check against either constant
     * behaves the same.
     */
    public static final String login_msg_stop = "StopPermissions";

    public static final String message_dataError = "dateError";
    public static final String message_tokenError = "tokenError";
    public static final String message_codeError = "codeError";

    /**
     * loginForget_Account repeats ACCOUNT, and loginForget_phone repeats phone and PHONENUMBER, so
     * each of these pairs is interchangeable.
     */
    public static final String loginForget_Account = "account";
    public static final String loginForget_Message = "message";
    public static final String loginForget_Type = "type";
    public static final String loginForget_phone = "phone";
    public static final String loginForget_pwd = "password";

    /**
     * Unlike pwdMatch (6 to 20 word characters), this needs a letter or digit first and then 6 to
     * 20 word characters, for a total length of 7 to 21. abc123 passes pwdMatch but fails here,
     * abc1234 passes both, and _abc1234 fails here because of its leading underscore.
     */
    public static final String PwdCheck = "^[a-zA-Z0-9]\\w{6,20}$";
    public static final String path = "path";
    public static final String reciver_setting_heros = "com.garbevik.nj.heros_prepared";
    public static final String reciver_setting_heros_train = "setting_heros_train";
    public static final String reciver_setting_os = "com.garbevik.nj.os_choosed_send";
    public static final String reciver_setting_os_choosed = "setting_os_choosed";
    public static final String reciver_setting_duan = "com.garbevik.nj.duanweiq_send";
    public static final String reciver_setting_duanq = "setting_duanq";
    public static final String reciver_setting_duanz = "setting_duanz";
    public static final String reciver_order_id = "com.garbevik.nj.getorder_id";
    public static final String reciver_setting_fuwenad = "com.garbevik.nj.fuwenad_choose";
    public static final String reciver_setting_fuwenad_data = "setting_fuwenad_data";
    public static final String reciver_setting_fuwenap = "com.garbevik.nj.fuwenap_choose";
    public static final String reciver_setting_fuwenap_data = "setting_fuwenap_data";
    /**
     * The value ends with a space; only the exact text including that space matches, so always go
     * through this constant.
     */
    public static final String reciver_setting_Btn_false = "com.garbevik.nj.setting_Btn_false ";
    public static final String reciverSetState = "com.garbevik.nj.act_registcenter";
    public static final String reciver_setting_jsonbody = "json";
    public static final String reciver_choose_person = "com.garbevik.nj.choose_person";
    public static final String state_success = "success";
    /**
     * accessSystem and ACCESSSYSTEM below hold the same text.
     */
    public static final String accessSystem = "accessSystem";
    /**
     * The version is held as text: equals against 2.0 succeeds, but 2 or 2.00 would not, and
     * nothing here compares it as a number.
     */
    public static final String version = "2.0";
    /**
     * A platform code carried as the string 1, unlike login_os_def, which carries the word
     * android.
     */
    public static final String android = "1";
    /**
     * phone, PHONENUMBER and loginForget_phone all hold the same text, so data written under any
     * of them is found under the others.
     */
    public static final String phone = "phone";
    public static final String ADDRESS = "Address";
    public static final String PHONENUMBER = "phone";
    public static final String ACCESSSYSTEM = "accessSystem";
    public static final String IsPassSetting = "dailian_setting_ispass";
    public static final String classify = "classify";
    public static final String id = "id";
    /**
     * 代练下单//
     * 代练详情/
     */
    public static final String code = "code";
    /**
     * Same value as code above; both name one field.
     */
    public static final String msg_code = "code";
    /**
     * 订单流程的相关标识
     */
    public static final String num = "num";
    /**
     * 表示从哪个界面启动的专栏
     */
    public static final String isVideoInvate = "videoInvate";
    /**
     * pageNo and pageSize equal dailian_orderList_pageNo and dailian_orderList_pageCount below.
     * reciver_page and reciver_size use the different keys page and size, so the two pairs can't
     * be swapped.
     */
    public static final String pageNo = "pageNo";
    public static final String pageSize = "pageSize";
    public static final String dailian_orderList_orderStatus = "orderStatus";
    public static final String dailian_orderList_pageNo = "pageNo";
    public static final String dailian_orderList_pageCount = "pageSize";
    public static final String dailian_order_refresh2load = "com.garbevik.nj.refresh_data";
    public static final String paySendId = "paySendId";

    /**
     * 拼图
     */
    public static final String result = "result";
    /**
     * 转动拼图界面广播，发送结束通知
     */
    public static final String reciver_timeer = "com.garbevik.nj.timmer";
    public static final String dwStart = "dwStart";
    public static final String dwEnd = "dwEnd";
    /**
     * currentVersion and CURRENTVERSION hold the same text.
     */
    public static final String currentVersion = "currentVersion";
    public static final String CURRENTVERSION = "currentVersion";

    /**
     * 英雄
     */
    public static final String reciver_grid_data = "com.garbevik.nj.initdata";
    /**
     * This group mixes dotted names with short unprefixed keys such as hero_choose_state. The _w
     * variants further down are separate strings, so anything matching a plain name doesn't match
     * its _w counterpart.
     */
    public static final String reciver_grid_data_chnnal = "com.garbevik.nj.choose_hero_datasend";
    public static final String reciver_grid_choose = "com.garbevik.nj.chossehero_data";
    public static final String reciver_grid_hero_state = "hero_choose_state";
    public static final String reciver_grid_hero_data = "hero_data_send";
    public static final String reciver_grid_hero_img = "reciver_grid_hero_img";
    public static final String reciver_grid_hero_name = "hero_choose_name";
    public static final String reciver_grid_hero_data_size = "hero_data_send_size";
    public static final String reciver_grid_data_w = "com.garbevik.nj.initdata_w";
    public static final String reciver_grid_data_chnnal_w = "com.garbevik.nj.choose_hero_datasend_w";
    public static final String reciver_grid_choose_w = "com.garbevik.nj.chossehero_data_w";
    public static final String reciver_grid_isNeedInit = "com.garbevik.nj.isNeedINIT";
    public static final String reciver_hero_info_img = "com.garbevik.nj.hero_img";
    public static final String reciver_hero_info_name = "com.garbevik.nj.info.name";

    /**
     * These three use the shorter com.hero_ prefix; the last two differ only by the _pic suffix.
     */
    public static final String reciver_grid_hero_name_setting = "com.hero_data_setting";
    public static final String reciver_grid_hero_name_setting_size = "com.hero_data_setting_size";
    public static final String reciver_grid_hero_pic_setting_size = "com.hero_data_setting_size_pic";


    public static final String reciver_pay_price = "pay_price";
    public static final String reciver_pay_info = "pay_info";
    /**
     * 中转是否在线
     */
    public static final String reciver_state = "online_state";
    /**
     * Short text values ok and no; any other text, including a change of case, equals neither.
     */
    public static final String reciver_state_ok = "ok";
    public static final String reciver_state_no = "no";


    public static final String reciver_state_of_pay = "com.tianrrui.nj.paystate_bro";
    /**
     * 充值规则
     */
    public static final String reciver_state_paysate1 = "pay_sucess";
    /**
     * With reciver_state_paysate1 above, these give three distinct outcome strings for success,
     * user cancel and failure.
     */
    public static final String reciver_state_paysate2 = "pay_user_cancle";
    public static final String reciver_state_paysate3 = "pay_failed";

    public static final String reciver_super_Debug = "Debug";
    public static final String hulueUpadata = "hulueUpadata";

    /**
     * 引导页
     */
    public static final String reciver_stepone_1 = "one";
    public static final String reciver_stepone_2 = "two";


    /**
     * 实名认证
     */
    public static final String reciver_state_shjg = "reciver_shjg";
    public static final String regist_realName = "realName";
    public static final String regist_idCard = "idCard";

    public static final String regist_state_shzt = "shzt";
    public static final String regist_state_shjg = "shjg";

    public static final String regist_zm = "zm";
    public static final String regist_fm = "fm";
    public static final String pay_check_type = "typeee";


    /**
     * yes and errorPay are plain text values, tested with equals.
     */
    public static final String yes = "yes";
    public static final String no_pwd = "errorPay";

    public static final String reciver_time_unit = "time";

    /**
     * Same key text, transactionType, as order_pay_type further down.
     */
    public static final String jifen_type = "transactionType";


    /**
     * Four distinct codes, one for each pairing of platform (android or ios) with login kind (WX
     * or QQ).
     */
    public static final String os_state_a_wx = "androidWX";
    public static final String os_state_i_wx = "iosWX";

    public static final String os_state_a_qq = "androidQQ";
    public static final String os_state_i_qq = "iosQQ";


    public static final String order_state = "jdzt";

    /**
     * 第三方登录
     */
    public static final String reciver_spical_msg = "com.garbevik.nj.spical_msg";


    /**
     * 公共字段
     */
    public static final String position = "position";


    public static final String hero_info_pics = "hero_pics_com.garbevik";

    /**
     * 结算币/付款码
     */

    public static final String order_pay_type = "transactionType";
    /**
     * orderId here is the same text as order_Down_id and order_Down_id_local, so all three name
     * one field.
     */
    public static final String order_pay_payorderId = "orderId";
    public static final String order_pay_paytype = "payType";
    public static final String order_pay_paymoney = "money";
    public static final String order_pay_paypaypass = "payPass";


    public static final String order_pay_paysubject = "subject";
    public static final String order_pay_paybody = "body";
    /**
     * The key is price, while order_pay_paymoney uses money, so the two amounts travel under
     * separate names.
     */
    public static final String order_pay_money = "price";


    public static final String reciver_data_order = "jpush_order_id";
    /**
     * order_Down_id and order_Down_id_local hold identical text, so the _local suffix doesn't make
     * them distinct keys.
     */
    public static final String order_Down_id = "orderId";
    public static final String order_Down_id_local = "orderId";

    public static final String reciver_pay_down_order = "com.garbevik.nj.pay_down_order";
    public static final String reicver_order_List_close = "com.garbevik.nj.closeorderlist";


    public static final String back_order_id = "backorderid";

    public static final String PWD_STATUS = "pwd_status";

    /**
     * jdzt
     */
    public static final String order_state_start = "4";
    /**
     * order_state_start above is 4 and this is 0. Both are strings, so compare them with equals,
     * not ==; 4 is also the text of order_pay_paytype_4.
     */
    public static final String order_state_stop = "0";

    /**
     * findList_key_item
     */
    public static final String title = "title";//标题

    //标标充值
    public static final String bbTag = "bangbichongzhi";
    /**
     * 微信参数&qq参数
     */
    public static final String onlyone = "onlyOne";

    public static final String CustomServerAddress = "CustomServerAddress";

    public static final  String reciver_huan_talk = "com.garbevik.nj.huan_talk";

    public static final String sp_isFromIndexBully = "isfrombullyindexbtn";

    public static final String reciver_huan_clean = "com.garbevik.nj.huan_clean";


    /**
     * Fixed values for one kind of purchase, all as text: a display subject, payType 16 and order
     * id 1. The deposit group further down uses payType 4 instead.
     */
    public static final String order_bb_info = "购买钻石";
    public static final String order_bb_PayType = "16";
    public static final String order_bb_OrderId = "1";

    public static final String reciver_pay_channl = "com.garbevik.nj.aidaiplayer.pay_channl";

    /**
     * 动态更新
     */
    public static final String reciver_newclear_clean = "destory_all_let_s_go";

    /**
     * 服务订单临时广播
     */
    public static  final String reciver_orderlist_message = "com.garbevik.nj.close_message_more";
    public static final String reciver_pay_down_kong = "com.garbevik.nj.pay_down_kong";


    /**
     * success1 and reciver_state_PaySucess_li hold the same text, so anything matching one also
     * matches the other; reciver_state_PaySucess_lii ends differently and stays separate.
     */
    public  static final  String  reciver_state_PaySucess_main_success1= "com.tian.rui.nj.paysucess_regist";
    public  static final  String  reciver_state_PaySucess_main_user_cancle2= "com.tian.rui.nj.pay_user_cancle";
    public  static final  String  reciver_state_PaySucess_main_pay_filed3= "com.tian.rui.nj.pay_filed";

    public  static final  String  reciver_state_PaySucess_li= "com.tian.rui.nj.paysucess_regist";
    public  static final  String  reciver_state_PaySucess_lii= "com.tian.rui.nj.paysucess_regisiii";

    /**
     * Both error names extend the user-cancel name with a suffix, so each stays distinct from
     * reciver_state_PaySucess_main_user_cancle2.
     */
    public static final  String  reciver_state_PaySucess_error_1= "com.tian.rui.nj.pay_user_cancle_error_1";
    public static final  String  reciver_state_PaySucess_error_2= "com.tian.rui.nj.pay_user_cancle_error_2";



    public static final String regist_def_type = "renzheng";

    /**
     * 消息推送专用
     */
    public static final String reciver_Sucide_msg = "com.garbevik.nj.sucide_msg";


    /**
     * Fixed values for a deposit order, all strings: payType 4, amount 100 and order id 4. Parse
     * the amount before doing any arithmetic on it.
     */
    public static final String order_pay_paytype_4= "4";
    public static final String order_pay_paytype_4_info = "缴纳押金";
    public static final String order_pay_paytype_4_money = "100";
    public static final String order_pay_paytype_4_orderId= "4";

    /**
     * With order_pay_paytype_4 above, these give the text codes 0 through 5; as strings they are
     * compared with equals.
     */
    public static final String order_pay_paytype_0= "0";
    public static final String order_pay_paytype_1= "1";
    public static final String order_pay_paytype_2= "2";
    public static final String order_pay_paytype_3= "3";
    public static final String order_pay_paytype_5= "5";
    public static final String reciver_SHJG = "com.garbevik.nj.SHJG";

    /**
     * A fixed value rather than a field name, unlike the wechat_ keys.
     */
    public static final String order_key_value = "Sign=WXPay";

    public static final String reciver_page = "page";
    public static final String reciver_size = "size";

    public static final String order_hyLevel = "hyLevel";

    public static final String IsOrder = "IsOrder";


    public static final String userId = "userId";


    public static  final String order_by_okimiId = "order.by.okimiId";
    public static  final String order_IsNeed_Count = "com.tiantui.needCount";


    /**
     * 聊天
     */
    public static final String CHATHEADIMAGE = "headUrl";
    /**
     * Here userName is the nick field, while ChatUserNick below is a different key, so the two are
     * not interchangeable.
     */
    public static final String CHATNICKNAME = "userName";
    public static final String ChatUserId = "ChatUserId";
    public static final String ChatUserNick = "ChatUserNick";
    public static final String ChatUserPic = "ChatUserPic";
    public static final String MCHATMESSAGELIST = "mChatMessageList";

    /**
     * 优惠券
     */
    public static final String ExpireConpoun = "ExpireConpoun";
    public static final String coupon_id = "coupon_id";
    /**
     * The value contains a comma and a semicolon, but it is still one plain string, and only this
     * exact text matches.
     */
    public static final String couponchoose_channle = "comtian.rui,nj.couponschoose;";
    public static final String couponshistory_refresh_channal = "com.garbevik.nj.refresh.detarefresh";
    public static final String couponshistory_refresh_channal_history = "com.garbevik.nj.refresh.detarefresh_hitsory";

    public static final String dId = "deviceId";
    public static final String isWorkRoom = "isWorkRoom";

    /**
     * 图片与文字数据广播
     */
    public static final String rec_deletePic = "com.garbevik.nj.deletePic";
    public static final String rec_pic = "pic_check";
    public static final String rec_recheckpic = "com.garbevik.nj.aidaiplayer.recheckchannl";
    public static final String reciver_Data_Pic1 = "pic_one";
    public static final String reciver_Data_Pic2 = "pic_two";
    public static final String reciver_Data_text1 = "text_one";
    public static final String reciver_Data_text2 = "text_two";
    public static final String reciver_Pic_Data_chnnal = "com.garbevik.nj.act_PicData_channal";
    public static final String reciver_Text_Data_chnnal = "com.garbevik.nj.act_TextData_channal";

    public static final String reciverAction_b = "com.garbevik.nj.aidaiplayer.fra_index_b";
    /**
     * $ is legal in a Java identifier, so this name compiles. Its value is the
     * reciver_pay_down_order text plus a suffix, which makes it a separate name.
     */
    public static final String reciver_$$finishpay = "com.garbevik.nj.pay_down_orderreciver_$$finishpay";
    public static final String reciver_main_opean_buyservice = "com.garbevik.nj.main.opean_buyservice";
    public static final String reciver_main_opean_dingdan = "com.garbevik.nj.main_opean_dingdan";
    public static final String reciver_regist_state = "regist_state";
    public static final String reciver_regist_state_resume = "com.garbevik.nj.regist_state_resume";
    /**
     * Has a comma after garbevik, so it differs from the com.garbevik.nj names around it; only the
     * exact text matches.
     */
    public static final String reciver_stop_power = "com.garbevik,nj.stoppower";

    public static final String type = "appType";
    public static final String url = "url";
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    /**
     * With String.matches these accept exactly two digits and exactly one digit, for example 07
     * and 7. With Matcher.find, any text containing such digits matches.
     */
    public static final String xmlSaxDouble = "[0-9][0-9]";
    public static final String xmlSaxSingle = "[0-9]";
    /**
     * An alternation with no anchors. Under String.matches it accepts a multiple of ten from 10 to
     * 90 (50 passes, 55 fails) or any three-digit number from 100 to 999 (250 passes). Under
     * Matcher.find, 1055 passes because 10 is found at its start.
     */
    public static final String zhengze = "[1-9]0|[1-9][0-9][0-9]";
    /**
     * Same pattern as MoneyCheck: 12.5 and 100.25 pass through the first branch, 0 through the
     * second and 0.05 through the third. 01 fails because the first branch needs a leading 1 to 9
     * and the third needs a dot. 1.234 fails because both decimal branches allow at most two
     * places.
     */
    public static final String zz = "(^[1-9]([0-9]+)?(\\.[0-9]{1,2})?$)|(^(0){1}$)|(^[0-9]\\.[0-9]([0-9])?$)";

public static final String StopPermissions = "StopPermissions";



}
