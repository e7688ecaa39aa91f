/*
 * Holds the server endpoint addresses the app calls, as static String fields. Most are built by
 * joining one base from TempIp.IP to a relative path, so one host serves every joined endpoint.
 * There are two bases. web is final; IP is a mutable static copy of the same value. Both are read
 * while Urls is initialized, and static fields are set in declaration order, so both bases are
 * assigned before any field that joins them. A few fields hold bare relative paths, and a few hold
 * absolute addresses. There are no methods: callers read the fields directly through the class
 * name.
 */
package com.garbevik.nj.aidaiplayer.codes.keys;

import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TempIp;

/**
 * Has only static fields, so nothing here needs an instance. Many endpoints appear twice under
 * different names, so editing one field leaves its twin untouched.
 */
public class Urls {
    /**
     * Holds no base, unlike almost every other field, so the caller must prepend the host itself.
     * The riskControl group here and on the next lines follows that rule, but ORDER_CANCLED
     * already includes web.
     */
    public static final String GET_ACE_INFO = "riskControl/getRiskOkamiInfo";
    /**
     * Same path as URL_FIND_CANCLE_REASON, which is already joined to web. Use one or the other,
     * but never prepend a base to the joined field a second time.
     */
    public static final String GET_CANCEL_REASON = "cancle/findCancleReason";
    /**
     * Relative path like its neighbours. It stays valid only if the base the caller adds ends
     * where the path should begin.
     */
    public static final String SET_ACE_ORDER = "riskControl/appointOrder";
    /**
     * Same relative path that URL_POST_BACK_ORDER_ORDERBACK holds in full under web. Its name says
     * reason, but the path is the order cancel call itself.
     */
    public static final String SET_CANCEL_REASON = "order/cancelOrder";
    /**
     * Another bare path in the riskControl group. It has no host until a caller joins it to one.
     */
    public static final String SET_KEEP_MATCH = "riskControl/pushForward";
    /**
     * Bare path, taken exactly as spelled. The server matches the literal text, so do not correct
     * its spelling here without matching the server.
     */
    public static final String SET_ORDER_INLIST = "riskControl/pustOrderHall";
    /**
     * Read once from TempIp.IP when Urls is initialized. Because it is final, every field built
     * from it keeps that host for the life of the process.
     */
    public static final String web = TempIp.IP;

    /**
     * Not final, so any code may reassign it. Fields already joined to IP were built when the
     * class was initialized and do not change, so a new host must be set before Urls is first
     * touched.
     */
    public static String IP = TempIp.IP;
    /**
     * Plain concatenation inserts no separator. The paths here never start with a slash, so the
     * base from TempIp.IP must supply any trailing one.
     */
    public static final String tokenE = web + "user/token";
    //渠道首页 的自动刷新价格
    public static String index_chajia = web + "price/findPriceAndroid";
    //登陆 -忘记密码 获取验证码
    public static String login_forgetPwd_Code = web + "user/getMsm";
    //登陆 -忘记密码 修改密码
    public static String login_forgePwd_ChangePwd = web + "user/updatePassword";
    //登陆-登陆界面
    public static String login = web + "user/loginBypd";
    // 设置 -修改密码 第一步验证手机号
    public static String login_forgetPwd_CheckCode = web + "user/judgeMsm";
    //个人资料 -修改QQ
    public static String userInfoQq = web + "seller/updateQQ";
    //个人资料-修改性别
    public static String userInfoSex = web + "user/updateUserSex";
    //获取个人资料信息
    public static final String GET_USERINFO = web + "user/getUserInfo";
    //代练注册  获取显示的状态
    public static String regist_dailian_getStep = web + "seller/findSHZT";
    //代练注册  第一步 代练实名注册
    public static String regist_dailian_stepone = web + "seller/insertSmrz";
    //代练注册 失败后清除实名信息
    public static String regist_dailian_fail = web + "seller/deleteUserSmrz";
    //钱包信息获取
    public static final String WALLET_INFO = web + "wallet/getWallet";
    //积分兑换金币
    public static String jifen_exchange = web + "wallet/integralToDJB";
    //微信充值
    public static final String WALLET_PAY_WX = web + "weixin/getOrderInfo";
    //余额支付接口
    public static final String USER_BANK_PAY_BALANCE = web + "wallet/useWallet";
    //充值支付宝充值
    public static final String WALLET_PAY_ZHIFUBAO = web + "pay/getOrderInfo";
    //设置代练-点击提交 代练设置检测
    public static String dailian_setting = web + "order/setupOrder";
    //设置代练 - 代练切换
    public static String dailian_setting_switch = web + "user/updateSellerOrder";
    //设置代练-code
    public static String dailian_setting_state = web + "order/getSeller";
    //获取英雄榜
    public static final String HERO_LIST = web + "hero/findAllHero";
    //订单ID 获取详情
    public static String order_id_info = web + "order/findOrderToSeller";
    // 接单大厅- 获取订单
    public static String seller_getOrder = web + "user/sellerGetOrder";
    //我的 —接单 - 全部
    public static String seller_search_Order = web + "order/getOrderListSeller";
    //_______开始代练
    public static String dailain_order_start = web + "user/dsksdl";
    //我的 —下单- 列表
    public static String buyyer_search_Order = web + "order/getOrderListPay";
    //评价 评论
    public static String discuss_order = web + "evaluate/insertEvaluate";
    //获取全部推送
    public static String getorder_allpush = web + "pushOrder/findAllPush";
    //确认联系
    public static String confirm_concetion = web + "user/keepConnection";
    //兑换优惠券
    public static String coupon_got = web + "coupon/addCoupon";
    //历史优惠券
    public static String coupons_history = web + "coupon/qurHistoryGqysy";
    //取消收藏
    public static String CancelCollection = web + "collection/CancelCollection";
    //取消关注
    public static String CancelAttation = web + "follow/CancelFollow";
    //广告图片
    public static String index_banner = web + "banner/findTplj";
    //首页广告地址
    public static String newindex_banner = web + "banner/findIndexUrl";
    //通过手机号 检测用户 注册 登录
    public static String getIsExits = web + "user/getCounts";
    //用户注册协议
    public static String user_need_know = web + "protocal";
    //系统消息列表
    public static String system_message = web + "head/queryAll";
    //更新系统接口
    public static String system_update = web + "user/versionUpdateByAd";
    //排行榜接口
    public static String rank_finddwapp = web + "rank/findDWAPP";
    //建议 投诉 的详情窗口    就是点我有太多的多选框 的接口
    public static String suggestPush = web + "dynamicData/getDynamicData";
    //建议 投诉 的提交
    public static String suggestPushPost = web + "feedback/insertFeedback";
    //成长规则
    public static String rule_grow = web + "hyczgz";
    //会员折扣
    public static String rule_1 = web + "hyzk";
    //代币获取与消耗
    public static String rule_2 = web + "dbjf";
    //诚信分获取与消耗
    public static String rule_3 = web + "jfdx";
    //代练升级规则
    public static String rule_4 = web + "dsjl";
    // 诚信分值规则
    public static String rule_7 = web + "cspf";
    //代练员入驻协议
    public static String rule_8 = web + "dlrzxy";
    //代练员行为规范
    public static String rule_9 = "http://static.app-host.example/app/djb/dlyhxz.html";
    //防沉迷协议
    public static String rule_antiAddiction = "http://static.app-host.example/app/djb/antiAddiction.html";
    //积分支出
    public static String jifen_query = web + "integral/findAllIntegral";
    //根据类型查询 积分记录
    public static String jifen_query_type = web + "integral/findInIntegral";
    //关于我们
    public static String about_us = "http://m.app-host.example/phone-aboutus.html";
    //查询 接单中和可下代练数量
    public static String sellerNum = web + "user/querySellerNum";

    //改版之后的新接口

    //我的 —下单- 列表最新 URL
    public static final String URL_ORDER_LIST_PAY_BY_ID = web + "order/getOrderListPayById";
    /**
     * Resolves to the same address as URL_POST_INFO_ORDERBACK. The two names share one endpoint
     * and must be changed together.
     */
    public static final String URL_ORDER_LIST_SELLER_BY_ID = web + "order/getOrderListSellerById";
    /**
     * Same path as INSERT_REDIS, which is built from IP instead of web. Both bases hold the same
     * TempIp.IP value, so they point to one address.
     */
    public static final String URL_POST_PAY = web + "order/insertRedisOrder";
    /**
     * Joined to web, like every other field in this block until the IP-based group further down.
     */
    public static final String URL_POST_PING = web + "evaluate/findUserNFPJ";
    /**
     * Pairs by path with URL_POST_PAY: insertRedisOrder and lessRedisOrder live under the same
     * order segment.
     */
    public static final String URL_POST_BACK_ORDER = web + "order/lessRedisOrder";
    /**
     * Separate path from the cancel calls under riskControl and api/orderNew, so each cancel
     * variant reaches a different endpoint.
     */
    public static final String URL_POST_UNPAID_BACK_ORDER = web + "order/unpaidOrderCancel";
    /**
     * Full-address twin of the bare GET_CANCEL_REASON.
     */
    public static final String URL_FIND_CANCLE_REASON = web + "cancle/findCancleReason";
    /**
     * Shares the riskControl segment with the bare fields at the top, but is already joined to
     * web. CANCEL_ORDER calls a different endpoint under api/orderNew.
     */
    public static final String ORDER_CANCLED = web + "riskControl/cancelOrderOfAll";
    public static final String URL_UPDATE_IS_DELAY = web + "order/updateIsDelay";
    /**
     * Ends in .do while URL_Complain_STATE does not. The suffix is part of the literal path and
     * must be kept exactly.
     */
    public static final String URL_Complain_ByOrderNo = web + "complain/app/getComplainByOrderNo.do";
    /**
     * Carries an api prefix and no .do. URL_POST_Query_Complain_kefu_into reaches the older
     * complain/app getComplainInfo.do path instead.
     */
    public static final String URL_Complain_STATE = web + "api/complain/app/getComplainInfo";
    /**
     * Joined to web, so it shares the host with every other upload and order field.
     */
    public static final String URL_POST_Setting_HEAD = web + "user/uploadHead";
    public static final String URL_POST_ChAOSHI = web + "order/changeOrderStatus9";
    public static final String URL_POS_TIMER = web + "order/getTimeDiff";
    public static final String URL_POST_Ok = web + "order/orderOk";
    /**
     * Same path as mainHXmsg, which is built from IP.
     */
    public static final String URL_SAVE_CHATMESSAGE = web + "app/chat/getChatMessage.do";
    /**
     * The refund insert path. URL_POST_AGAIN and URL_POST_BUCHOGNSHENQING both add Content to it
     * and point to one shared endpoint.
     */
    public static final String URL_POST_INFO = web + "refund/insertRefund";
    /**
     * Identical to URL_POST_BUCHOGNSHENQING.
     */
    public static final String URL_POST_AGAIN = web + "refund/insertRefundContent";
    /**
     * Joined to web like its neighbours. URL_POST_GETCASH reads from the same user segment with a
     * find call.
     */
    public static final String URL_POST_ACCOUNT = web + "user/updateAlipayAccount";
    /**
     * Same path as indexOrderCoupons. It differs from coupons_history, which ends in Gqysy.
     */
    public static final String URL_IMPCOUPONS = web + "coupon/qurHistoryWsywgq";
    /**
     * Full-address form of the bare SET_CANCEL_REASON path.
     */
    public static final String URL_POST_BACK_ORDER_ORDERBACK = web + "order/cancelOrder";
    /**
     * Repeats URL_ORDER_LIST_SELLER_BY_ID exactly, so both names send requests to one endpoint.
     */
    public static final String URL_POST_INFO_ORDERBACK = web + "order/getOrderListSellerById";
    /**
     * One of several user update paths in this block. Each is a separate endpoint selected only by
     * its trailing segment.
     */
    public static final String URL_POST_REAL_NAME = web + "user/updateTrueName";
    /**
     * Reads from the same user segment that URL_POST_ACCOUNT writes to.
     */
    public static final String URL_POST_GETCASH = web + "user/findAlipayAccount";
    /**
     * Sits under pay rather than user or wallet, though its name groups it with URL_POST_GETCASH.
     */
    public static final String URL_POST_GETCASH_TIXIAN = web + "pay/getMoney";
    /**
     * Inserts under the user role paths. URL_POST_CHangePerson, URL_POST_Person_Manger and
     * URL_Person_Manger_delete read, list and remove under that same segment.
     */
    public static final String URL_POST_ADD_PERSON = web + "user/insertUserRole";
    /**
     * Older refund content list under refund. GET_REFUND_INFO and GET_REFUND_INFO_NEW sit under
     * api/refundContent instead.
     */
    public static final String URL_POS_TUIKUAN_ONE = web + "refund/getRefundContentList";
    /**
     * Older cancel path under order. SET_REFUND_CNACLE keeps the same last segment under
     * api/refund.
     */
    public static final String URL_POS_Che_TWO = web + "order/cancelApplication";
    /**
     * Under refund, like URL_POST_INFO, though the middle segment differs from the cancel path on
     * the line above.
     */
    public static final String URL_POS_Tong_three = web + "refund/sellerAgree";
    /**
     * Same address as URL_POST_AGAIN.
     */
    public static final String URL_POST_BUCHOGNSHENQING = web + "refund/insertRefundContent";
    /**
     * The only field here on the cservice segment.
     */
    public static final String URL_POST_tuikuan_kefu_into = web + "cservice/insertCservice";
    /**
     * Older .do form. ADD_COMPLAIN reaches api/complain/app/addImgForComplain without the suffix.
     */
    public static final String URL_POST_BU_Chong_TOUSU = web + "complain/app/addImgForComplain.do";
    /**
     * Another .do complain path. Its name suggests a query, but the path segment is getHistoryImg.
     */
    public static final String URL_POST_Query_Complain = web + "complain/app/getHistoryImg.do";
    /**
     * Identical to URL_POST_Query_Complain_kefu_no_into, so both kefu variants resolve to one
     * address.
     */
    public static final String URL_POST_Query_Complain_kefu_into = web + "complain/app/getComplainInfo.do";
    /**
     * Same string as the field above it.
     */
    public static final String URL_POST_Query_Complain_kefu_no_into = web + "complain/app/getComplainInfo.do";
    /**
     * Newer image call under the api prefix, with no .do, unlike the complain/app group around it.
     */
    public static final String URL_Complain_STATE_NEW = web + "api/complain/app/getComplainImgNew";
    /**
     * Still under complain/app with .do. COMPLAIN_USER reaches a different api-prefixed repeal
     * path.
     */
    public static final String URL_Cancle_Complain_kefu_no = web + "complain/app/cancleComplain.do";
    /**
     * Result path for one side. URL_Complain_Result_ForSeller changes only the last segment.
     */
    public static final String URL_Complain_Result = web + "complain/app/getComplainResult.do";
    /**
     * Differs from URL_Complain_Result only by the ForDs ending of the final segment.
     */
    public static final String URL_Complain_Result_ForSeller = web + "complain/app/getComplainResultForDs.do";
    /**
     * Its name says type, but its path is getCauseList. URL_POST_Resolve_Way, the next field, is
     * the one that ends in getTypeList.
     */
    public static final String URL_POST_Complain_type = web + "complain/app/getCauseList.do";
    /**
     * Returns the type list path, although the name speaks of a resolve way.
     */
    public static final String URL_POST_Resolve_Way = web + "complain/app/getTypeList.do";
    /**
     * Older .do save path. SET_COMPLAIN and SET_COMPLAIN_NEW sit under api without the suffix.
     */
    public static final String URL_POST_Commit_Save = web + "complain/app/saveComplain.do";
    /**
     * URL_POST_CHange_DL_pwd_Android differs only by the word Android inside the final segment.
     */
    public static final String URL_POST_CHange_DL_pwd = web + "user/updateUserLoginPass";
    /**
     * Android-specific sibling of the field above.
     */
    public static final String URL_POST_CHange_DL_pwd_Android = web + "user/updateAndroidUserLoginPass";
    /**
     * The share segment is used only here. The coupon share fields further down live under coupon.
     */
    public static final String URL_POST_Share = web + "share/findShareCount";
    /**
     * Numbered One; its siblings Two to Four reuse endpoints that the login fields already define.
     */
    public static final String URL_POST_CHangePhone_One = web + "user/updateUserAccount";
    /**
     * Same path as login_forgetPwd_Code and gotSms.
     */
    public static final String URL_POST_MSM_two = web + "user/getMsm";
    /**
     * Same path as login_forgetPwd_CheckCode and checkSms.
     */
    public static final String URL_POST_PANDUAN_Three = web + "user/judgeMsm";
    /**
     * Same path as getIsExits and checkNum.
     */
    public static final String URL_POST_ZHU_Four = web + "user/getCounts";
    /**
     * Order match path. It is unrelated to URL_GETMATCH_TIME_COUNTDOWN under okamiOrder.
     */
    public static final String URL_POST_DOWN_ORDER = web + "order/orderMaching";
    /**
     * Differs from URL_POST_CHange_DL_pwd only by Login in the segment, so the two reach separate
     * endpoints.
     */
    public static final String URL_POST_change_pwd_one = web + "user/updateUserPass";
    /**
     * Reads under the same refund segment as URL_POST_INFO writes to.
     */
    public static final String URL_REFUND_RESULT = web + "refund/findRefundResult";
    /**
     * Reads one role by id. The Two variant below updates it.
     */
    public static final String URL_POST_CHangePerson = web + "user/getUserRoleById";
    /**
     * Updates under the same path that URL_POST_ADD_PERSON inserts into.
     */
    public static final String URL_POST_CHangePerson_TWO = web + "user/updateUserRole";
    /**
     * Lists roles. URL_POST_Person_Manger_TWO sets one under the same user segment.
     */
    public static final String URL_POST_Person_Manger = web + "user/getUserRoleList";
    /**
     * Path taken as spelled. Its final segment is used nowhere else here.
     */
    public static final String URL_POST_Person_Manger_TWO = web + "user/setMR";
    /**
     * Deletes under the user role paths shared with the fields above.
     */
    public static final String URL_Person_Manger_delete = web + "user/deleteUserRole";
    /**
     * Same address as regUser.
     */
    public static final String URL_POST_RGIST = web + "user/insertUser";
    /**
     * Used as spelled, and not shared with any other field.
     */
    public static final String URL_POST_Player_SCCESS = web + "user/dswcdl";
    /**
     * The first share field. URL_POST_SHARE_PROGRESS_tWO follows it under the same user segment.
     */
    public static final String URL_POST_SHARE_PROGRESS = web + "user/shareGetCoupon";
    /**
     * Second share call under user. ON_SHARE_SUCCESS and SHARE_SUCCESS use other segments.
     */
    public static final String URL_POST_SHARE_PROGRESS_tWO = web + "user/shareRegister";
    /**
     * Order lookup whose path does not repeat elsewhere here.
     */
    public static final String URL_POST_NINE_chaosih = web + "order/findUserSFKSDL";
    /**
     * Feedback insert under order. suggestPushPost uses feedback/insertFeedback instead, so the
     * two are separate endpoints.
     */
    public static final String URL_POST_SUggest = web + "order/insertFeedBack";
    /**
     * Single item under head. system_message lists the whole set from the same segment.
     */
    public static final String URL_POST_System_MEssage = web + "head/findById";
    /**
     * Wallet path joined to web. GET_WALLET and its api/wallet siblings are joined to IP.
     */
    public static final String URL_POST_WALLET_Margin = web + "wallet/thawMargin";
    /**
     * Wallet history lives under transaction. UserTransactionRecord reaches api/wallet instead.
     */
    public static final String URL_POST_WALLET_History = web + "transaction/findTranDital";
    /**
     * The only field on the djcurrency segment.
     */
    public static final String URL_POST_BANGCOIN = web + "djcurrency/findUserTransactionDjcurrency";
    /**
     * Lists under follow, the segment that CancelAttation and URL_USER_FOLLOW also use.
     */
    public static final String URL_POST_GodList_Attaction = web + "follow/BuyersFollowList";
    /**
     * Lists under collection, shared with URL_USER_COLLECTION and the cancel fields.
     */
    public static final String URL_POST_GodList_Collection = web + "collection/userCollectionList";
    public static final String URL_POST_append_order_timer = web + "order/getTimeLast ";
    public static final String URL_POST_TAKE_ORDER_BACKE = web + "user/insertUserBehavior ";
    /**
     * The only cutPrice path here.
     */
    public static final String URL_POST_PROMOTION = web + "cutPrice/findCutPricePop";
    /**
     * Named in camel case instead of upper case, but built the same way: web plus a coupon path.
     */
    public static final String notUserCouponPackage = web + "coupon/notUserCouponPackage";
    /**
     * Another coupon path under web. Its spelling must match the server exactly.
     */
    public static final String newVipCouponInfo = web + "coupon/newVipCouponInfo";
    /**
     * Path segment vipCounponInfo is kept exactly as written, like the other coupon paths.
     */
    public static final String couponvipCounponInfo = web + "coupon/vipCounponInfo";
    //分享领取权益
    public static final String CouponReceiveCounpon = web + "coupon/receiveCounpon";
    //分享领取优惠券
    public static final String couponOrderComplete = web + "coupon/orderComplete";
    //分享领取优惠券
    public static final String CouponOrderCouponInfo = web + "coupon/orderCouponInfo";
    //分享领取首单优惠券
    public static final String coupon_orderCompleteInsert = web + "coupon/orderCompleteInsert";
    //分享领取会员优惠券
    public static final String coupon_ordernewVipInsert = web + "coupon/newVipInsert";

    //我的..陪玩 - 列表
    public static final String Order_getPayOkamiOrderList = web + "okamiOrder/getPayOkamiOrderList";
    //陪玩下单价格展示接口
    public static final String OkamiPricefindPrice = web + "OkamiPrice/findPrice";
    //陪玩(个人中心)导航栏展示接口
    public static final String OkamiPriceclickDLPattern = web + "OkamiPrice/clickDLPattern";
    //陪玩(个人中心)获取狼详情
    public static final String URL_FIND_OKAMI_BYID = web + "okami/findOkamiById";
    //陪玩(个人中心)页头视频和一些分享接口合集
    public static final String URL_FIND_OKAMI_VIDEO = web + "video/findOkamiVideo";
    //评价 --获取评论列表
    public static final String URL_COMMENT_GETEVALUATELIST = web + "okamiEvaluate/getEvaluateList";
    //赠礼
    public static final String URL_GET_ALL_GIFT = web + "api/prop/getGift";
    //赠送礼物
    public static final String URL_GIVE_GIFT = web + "gift/giveGift";
    //发起陪玩订单
    public static final String URL_PRODUCTION_ORDER = web + "okamiOrder/productionOrder";
    //发起陪玩订单
    public static final String URL_PRODUCTION_ORDER_TO_OKAMI = web + "okamiOrder/productionOrderToOkami";
    //陪玩下单成功后，跳转匹配页倒计时
    public static final String URL_GETMATCH_TIME_COUNTDOWN = web + "okamiOrder/getMatchTimeCountdown";

    //陪玩页头视频
    public static final String ACE_FIND_VIDEO_INFO = web + "video/findVideoInfo";

    //添加评论
    public static final String URL_ADD_COMMENT = web + "comment/addComment";
    //查询评论
    public static final String URL_QUERY_COMMENT = web + "comment/queryComment";
    //收藏
    public static final String URL_USER_COLLECTION = web + "collection/UserCollection";
    //关注
    public static String URL_USER_FOLLOW = web + "follow/UserFollow";
    //点赞
    public static String URL_video_goodVideo = web + "video/goodVideo";
    //取消收藏
    public static final String URL_CANCEL_COLLECTION = web + "collection/CancelCollection";
    //观看视频 后的结束调用
    public static final String URL_FIND_ONE_VIDEO = web + "video/findOneVideo";
    //播放视频
    public static final String URL_CLICK_VIDEO = web + "video/clickVideo";

    //陪玩下单=》选取陪玩，取消订单，查询原因
    public static final String OrdergetCancelOrderReason = web + "okamiOrder/getCancelOrderReason";
    //陪玩未支付取消定时
    public static final String okamiOrdercancelOrderNoPay = web + "okamiOrder/cancelOrderNoPay";
    //陪玩支付后取消/或匹配中退款通过
    public static final String okamiOrdercancelOrderMatching = web + "okamiOrder/cancelOrderMatching";
    //陪玩订单详情
    public static final String okamiOrdergetOrderInformation = web + "okamiOrder/getOrderInformation";
    //待确认，进行中，确认完成，退款原因
    public static final String okamiOrdergetRefundReason = web + "okamiOrder/getRefundReason";
    //发起退款
    public static final String okamiRefundinsertRefund = web + "okamiRefund/insertRefund";
    //陪玩撤销退款
    public static final String refundcancelRefund = web + "refund/cancelRefund";
    //申诉
    public static final String refundpayAddApplication = web + "okamiRefundContent/addApplication";
    //确认完成
    public static final String okamiokamiOrderOk = web + "okamiOrder/okamiOrderOk";
    //申请客服
    public static final String okamiCserviceapplyCustom = web + "okamiCservice/applyCustom";
    //添加评论
    public static final String evaluateinsertOkamiEvaluate = web + "evaluate/insertOkamiEvaluate";
    //投诉理由获取
    public static final String okamiComplaingetOkamiComplainReason = web + "okamiComplain/getOkamiComplainReason";
    //投诉提交
    public static final String okamiComplainsubmitOkamiCompalin = web + "okamiComplain/submitOkamiCompalin";
    //咨询提交
    public static final String okamiConsultgetConsultByCondition = web + "okamiConsult/getConsultByCondition";
    //	【陪玩下单】选取狼界面，修改等待时长
    public static final String URL_CHOOSEOKAMI = web + "okamiOrder/chooseOkami";
    //我的邦币转化钻石
    public static final String BANG_DICTIONARY = web + "dictionary/findIntegralToDJB";
    //神秘宝箱
    public static final String GETMYSTERIOUSBOX = web + "activity/getMysteriousBox";
    //根据用户信息获取评价选项列表,返回好评标签/差评标签子标签列表
    public static final String customergetOptionByStar = web + "customer/getOptionByStar";
    //获取评论列表
    public static final String customergetPraiseList = web + "customer/getPraiseList";
    //评论
    public static final String customerappraise = web + "customer/appraise";
    //删除评论
    public static final String customerdeletePraise = web + "customer/deletePraise";





    //完善信息
    public static final String UPDATEUSERINFO = IP + "user/updateUserInfo";
    //代练二维码状态
    public static final String bullyState = IP + "seller/findSHZT";
    //代练二维码注册
    public static final String bullyInfoReg = IP + "seller/insertSmrz";
    //代练启动
    public static final String bullyStart = IP + "seller/updateSellerSmrz";
    //代练清除
    public static final String bullyClean = IP + "seller/deleteUserSmrz";
    //代练接单信息获取
    public static final String bullySetInfoGet = IP + "order/getSeller";
    //代练接单信息设置
    public static final String bullySetInfoSet = IP + "order/setupOrder";
    //代练自动接单控制
    public static final String bullySetInfoSwitch = IP + "user/updateSellerOrder";
    //代练修改可接单数量
    public static final String bullySetInfoNum = IP + "user/updateSellerNum";
    //修改昵称
    public static final String changeNickName = IP + "user/updateUserName";
    //注册
    public static final String regUser = IP + "user/insertUser";
    //通知获取
    public static final String indexNotification = IP + "canOrder/findCanOrder";
    //判断代练标记
    public static final String indexBullyFlag = IP + "seller/isOpenSmrz";
    //验证邀请码
    public static final String indexBullyCode = IP + "seller/isYqCodeRight";
    //获取可用优惠券
    public static final String indexOrderCoupons = IP + "coupon/qurHistoryWsywgq";
    //获取最优优惠券
    public static final String indexOrderUseCoupons = IP + "coupon/qurCouponRecordMax";
    //获取大咖优惠信息
    public static final String indexOrderVipInfo = IP + "coupon/qurReduced";
    //新版下单
    public static final String indexOrderinfo = IP + "order/insertOrder";
    //我的代练 代练公会信息
    public static final String GET_USER_PERSON = IP + "user/findRoleMR";
    //下单获取排队总数
    public static final String INSERT_REDIS = IP + "order/insertRedisOrder";
    //排行榜数据与大狼审核状态
    public static final String mainRank = IP + "rank/findDWAPP";
    //获取代练头像
    public static final String mainHXmsg = IP + "app/chat/getChatMessage.do";
    //验证手机是否重复
    public static final String checkNum = IP + "user/getCounts";
    //发送验证码
    public static final String gotSms = IP + "user/getMsm";
    //检验验证码
    public static final String checkSms = IP + "user/judgeMsm";
    //获取订单剩余时间
    public static final String GET_ORDER_LAST_TIME = IP + "order/getTimeClose";
    //我的代练 获取OSS地址
    public static final String checkOssUrl = IP + "seller/getURL";
    //获取动态数据
    public static final String getReporterTypes = IP + "dynamicData/getDynamicData";
    //下单时举报
    public static final String setReporte = IP + "tipOff/insertTipOff";
    //获取热门英雄
    public static final String getHotHero = IP + "hero/findAllHeroQS";
    //获取所有券信息
    public static final String getAllCoupons = IP + "coupon/timeLimitCouponInfo";
    //获取所有券组合信息
    public static final String getcouponPackage = IP + "coupon/packageInfo";
    //获取券组合里的券关系
    public static final String getcouponsInPackageInfo = IP + "coupon/counponInfo";
    //领取券组合
    public static final String getcouponsPackageById = IP + "coupon/receiveCounpon";
    //领取单张券
    public static final String getCouponById = IP + "coupon/timeLimitCoupon";
    //获取视频轮播信息
    public static final String getVideosShow = IP + "video/findVideoShow";
    //获取视频信息
    public static final String getVideos = IP + "video/findVideoList";
    //获取大神列表
    public static final String getAces = IP + "okami/findOkamiRankingList";
    //获取汇率接口
    public static final String getFloatingRate = IP + "dictionary/findCashToDJB";
    //转单完成订单,抽奖
    public static final String finishOrder = IP + "lotteryUserInfo/checkDlOrderLottery";
    //完成陪玩订单，抽奖
    public static final String finishPlay = IP + "lotteryUserInfo/checkPwOrderLottery";
    //获取狼页 视频点赞详情
    public static final String setGood = IP + "video/goodVideo";
    //视频分享成功。
    public static final String setShareRes = IP + "video/shareVideoSuccess";
    //设置启动页
    public static final String setPage = IP + "start/findStartupPage";
    //得到分享海报的Url
    public static final String getSharePic = IP + "attendance/getImage";
    //狼页视频详情信息分享页
    public static final String getVideoShare = IP +"video/shareVideo";
    //获取游戏中心游戏地址
    public static final String getGameUrl = IP+"banner/findGameUrl";
    //设置用户收货地址
    public static final String setAddress = IP+"user/updateUserAddress";
    //代练分享
    public static final String getShareUrl = IP+"invite/inviteShare";
    //代练分享页面
    public static final String getShareUrlPage = IP+"invite/recommend";
    //获取权限标识
    public static final String getPermission = IP+"order/singleYuan";

    //==================狼用的接口===============================
    //游戏房间 获取陪玩主播列表
    public static final String FINDANCHORLIST = IP + "okami/findAnchorList";
    //根据id 获取陪玩主播
    public static final String FINDOKAMIBYID = IP + "okami/findOkamiById";
    //预约 狼
    public static final String HITCALL = IP + "okami/hitCall";
    //是否开启 陪玩
    public static final String AceService = IP + "okami/okamiIsOpen";
    //获取预约视频
    public static final String FINDANCHORVIDEOS = IP + "video/findAnchorVideos";
    //扫一扫 预约
    public static final String BLOCKCASTINDEX = IP + "blockcast/index";


    //==================大神用的接口===============================
    //接单 继续下单 提示框
    public static final String orderjudgeMidTime = IP + "order/judgeMidTime";
    //退出登录
    public static final String userCheckOut = IP + "user/loginOut";



    //==================新版
    //一级  二级客服信息
    public static final String SERVICE_INFO = IP + "consultclassify/list";

    //  陪玩首页个人资料
    public static final String ACE_INFO = IP + "okami/okamiPersonal";



    //是否拥有狼权限
    public static final String ACEROOMINFO = IP + "okami/okamiCenter";


    //游戏列表
    public static final String GAME_LIST = IP + "okamiGame/list";

    //游戏价格
    public static final String GAME_Price = IP + "okamiSeller/findChickenPrice";

    //追加订单
    public static final String TEAMPLAY_ORDERED = IP + "okamiOrder/productionOrder";

    //追加订单 提交id
    public static final String TEAMPLAY_ORDERED_ID = IP + "okamiOrder/productionOrderToOkami";

    //获取意见反馈列表
    public static final String GET_IDEAS = IP + "consult/getFeedBackList";

    //获取 影响时间的附加服务
    public static final String GET_ADDED = IP + "addedService/getByGameIdPattern";


    //加急
    public static final String GET_MORESERVICE_DL = IP + "order/additionalPrice";

    //加急 大厅
    public static final String SET_ORDER = IP + "order/createOrder";

    //获取订单定价
    public static final String GET_ORDER_PRICE = IP + "price/findDLPriceAndroid";

    //获取订单定价  新版接口
    public static final String GET_DL_PRICE = IP + "price/findDLPrice";

    //加急模板
    public static final String GET_SERVICE_STR = IP + "order/additionalIntroduce";

    //订单是否过期
    public static final String GET_ORDERID_STATE = IP + "order/goToPay";

    //支付宝 获取最终订单价格
    public static final String GET_ORDER_PRICE_BY_DL = IP + "order/finalPayOrderInfo";
    //支付宝 获取带优惠券支付的最终订单价格
    public static final String GET_ORDER_PRICE_BY_DL_WITH_COUPON = IP + "order/finalPayDLOrderInfo";
    //支付宝 获取陪玩 最终订单价格
    public static final String GET_ORDER_PRICE_BY_PW = IP + "okamiOrder/pwFinalPayOrderInfo";


    //冠军号 游戏列表接口
    public static final String GET_GAME_LIST = IP + "api/adyx/game/getAllGameServiceTemplate";
    //冠军号 天梯榜
    public static final String GET_RANKS = IP + "api/adyx/rank/getRanks";


    //实时拉取代练价格
    public static final String QUERY_PRICE = IP + "api/price/queryDLPrice";
    //投诉
    public static final String SET_COMPLAIN = IP + "api/complain/app/saveComplain";
    //新投诉
    public static final String SET_COMPLAIN_NEW = IP + "api/complain/app/saveComplainNew";
    //想投诉中图片
    public static final String ADD_COMPLAIN = IP + "api/complain/app/addImgForComplain";
    //新增投诉中证据图
    public static final String ADD_COMPLAIN_NEW = IP + "api/complain/app/addImgForComplainNew";
    //申请退款
    public static final String SET_REFUND = IP + "api/refund/insertRefund";
    //新申请退款
    public static final String NEW_SET_REFUND = IP + "api/refund/insertRefundNew";
    //退款剩余天数时间戳
    public static final String GET_REFUND_STATE = IP + "api/order/orderOverTime";
    /**
     * Not just GET_REFUND_STATE with New added. The segment also moves from api/order to
     * api/refund.
     */
    public static final String GET_REFUND_STATE_NEW = IP + "api/refund/orderOverTimeNew";
    //获取退款详情
    public static final String GET_REFUND_INFO = IP + "api/refundContent/getRefundContentList";
    /**
     * New form of GET_REFUND_INFO. It adds New to the last segment and keeps the api/refundContent
     * prefix.
     */
    public static final String GET_REFUND_INFO_NEW = IP + "api/refundContent/getRefundContentListNew";
    //主动撤单
    public static final String SET_REFUND_CNACLE = IP + "api/refund/cancelApplication";
    /**
     * New form of SET_REFUND_CNACLE, on the same api/refund segment.
     */
    public static final String SET_REFUND_CNACLE_NEW = IP + "api/refund/cancelApplicationNew";

    //获取首单奖励金额接口
    public static final String GET_VOUCHER_INFO = IP + "api/price/getPaySendMoney";
    //获取大神状态接口
    public static final String GET_ACE_STATE = IP + "api/adyx/user/sellerStatus";



    /**
     * Feedback history under api. GET_IDEAS reads consult/getFeedBackList on the IP base.
     */
    public static final String GET_USER_SUGGESTS = IP +"api/feedback/findFeedbackRecord";
    //分享成功后调用
    public static final String ON_SHARE_SUCCESS = IP +"coupon/inviteGetCoupon";

    /**
     * Game role list under the same api/adyx/user prefix as GET_ACE_STATE and PLAYERUSERLOGIN.
     */
    public static final String FIND_GAME_ROLE_LIST = IP +"api/adyx/user/findGameRoleList";
    /**
     * Joined to web while the orderNew fields below use IP. Both bases hold TempIp.IP, so only a
     * later change to IP would split them.
     */
    public static final String PAY_NEW_ORDER = web + "api/pay/payNewOrder";
    /**
     * web-based like PAY_NEW_ORDER. The remaining orderNew paths here are joined to IP.
     */
    public static final String ORDER_LIST = web + "api/orderNew/getOrderList";
    /**
     * Same path as GET_TIME_CLOSE, so both resolve to one address.
     */
    public static final String GET_NEW_ORDER_LAST_TIME = IP + "api/orderNew/getTimeClose";
    /**
     * Reaches api/orderNew. ORDER_CANCLED reaches riskControl with the same final segment.
     */
    public static final String CANCEL_ORDER = IP + "api/orderNew/cancelOrderOfAll";
    /**
     * Detail path for the payer side under api/orderNew.
     */
    public static final String ORDER_NEW_DETAILS = IP + "api/orderNew/orderDetailPayer";
    /**
     * Confirm call that sits beside the detail and close time paths in api/orderNew.
     */
    public static final String ORDER_CONFIRM = IP + "api/orderNew/orderConfirm";
    /**
     * Duplicate of GET_NEW_ORDER_LAST_TIME. GET_ORDER_LAST_TIME uses the older order/getTimeClose
     * path.
     */
    public static final String GET_TIME_CLOSE = IP + "api/orderNew/getTimeClose";


    //==================代练与页面的接口===============================
    public static final String GET_FIND_GAME_SERVICE = IP + "api/adyx/game/findGameServiceList";
    //游戏说明接口
    public static final String GAME_SERVICE_INFO = IP + "api/adyx/game/getGameServiceTemplateById";
    //游戏订单列表
    public static final String GET_SERVICE_ORDER_LIST = IP + "api/adyx/game/findGameServiceTemplateOrderList";
    //全部订单列表
    public static final String GET_FIND_ALL_ORDER = IP + "api/adyx/game/findGameServiceOrderList";
    //游戏代练服务详情
    public static final String GET_GAME_SERVICE_BYID = IP + "api/adyx/game/getGameServiceTemplateById";
    //根据游戏id和价格id获取该业务
    public static final String GET_GAME_SERVICE = IP + "api/adyx/game/getAllGameServiceTemplateByGameId";

    /**
     * Coupon count path under api. Its final segment joins two call names into one string.
     */
    public static final String getUsingCouponNumber = IP + "api/coupon/getUsingCouponNumberGetPrice";
    //分享成功后调用
    public static final String SHARE_SUCCESS = IP + "api/orderNew/shareSuccess";

    /**
     * New form of the sellerStatus path that GET_ACE_STATE uses.
     */
    public static final String sellerStatusNew = IP + "api/adyx/user/sellerStatusNew";
    //延长订单时间
    public static final String DELAY_ORDER_TIME = IP + "api/orderNew/delayOrderTime";
    //获取订单数量
    public static final String GetOrderCount = IP + "api/orderNew/getOrderCount";
    //充值接口
    public static final String PayRechargeOrder = IP + "api/pay/payRechargeOrder";
    //充值成功调用
    public static final String RechargeOrderDetail = IP + "api/orderNew/findRechargeOrderDetail";
    /**
     * api/wallet path. WALLET_INFO uses wallet/getWallet on web instead.
     */
    public static final String GET_WALLET = IP + "api/wallet/getUserWalletInfo";
    //充值接口
    public static final String PAY_RECHARGE = IP + "api/pay/payRecharge";
    //兑换钻石
    public static final String EXCHANGEDIAMONDS = IP + "api/wallet/exchangeDiamonds";
    //兑换记录
    public static final String DIAMONDSLIST = IP + "api/wallet/getDiamondsList";
    //抽奖分享成功后调用
    public static final String SHARELUCHDRAW = IP + "api/drawactivity/shareLuckDraw";
    //交易记录
    public static final String UserTransactionRecord = IP + "api/wallet/getUserTransactionRecord";
    //玩家登录
    public static final String PLAYERUSERLOGIN = IP + "api/adyx/user/playerUserLogin";
    //注册帐号
    public static final String REGISTERACCOUNT = IP + "api/adyx/user/registerAccount";
    //赠送礼物
    public static final String GIVEGIFT = IP + "api/prop/giveGift";
    //去房间
    public static final String FIND_OKAMI = IP + "api/adyx/user/findOkamiIdRoomId";

    /**
     * Joined to web, though its neighbours use IP. URL_GET_ALL_GIFT is getGift on the same
     * api/prop segment.
     */
    public static final String URL_POST_MINE_GIFT = web +"api/prop/getGiftBag";
    //获取卡号和密码
    public static final String CardNoAndPassword = IP+"api/orderNew/findCardNoAndPassword";
    //取消投诉
    public static final String COMPLAIN_USER = IP+"api/complain/app/repealComplainByUser";
    //电竞老板
    public static final String SPORTSHOMEINFO = IP+"api/sports/getSportsHomeInfo";
    /**
     * First of a run of api/sports paths that share the IP base with SPORTSHOMEINFO.
     */
    public static final String MATCHHOMEINFO = IP+"api/sports/getMatchHomeInfo";
    /**
     * Rank path under api/sports. It is separate from rank/findDWAPP used by mainRank.
     */
    public static final String MATCHRANK = IP+"api/sports/getMatchHomeRank";
    /**
     * Fetches one pool by id under api/sports.
     */
    public static final String SPORTSPOOLBYID = IP+"api/sports/findSportsPoolById";
    /**
     * Challenge record under api/sports. SPORT_DETAIL reads the challenge detail from the same
     * segment.
     */
    public static final String SPORTSRECORD = IP+"api/sports/getSportsChallengeRecord";
    //查看奖池
    public static final String SPORT_DETAIL = IP+"api/sports/getSportsChallengeDetail";
    //退出比赛
    public static final String CANCEL_MATACH = IP+"api/sports/cancelMatchChallenge";
    //游戏信息
    public static final String GAME_AREA = IP+"api/sports/getSportsMatchDetail";
    //获取战队房间列表
    public static final String SPORTS_ROOMLIST = IP+"api/sportsMatchRoom/sportsRoomList";
    //接受挑战
    public static final String ACCEPT_CHALLENGE = IP+"api/sportsMatchRoom/acceptChallenge";
    //战队成员信息
    public static final String GET_GAME_USER_ROLE = IP+"api/sports/getSportsGameUserRole";
    //开始游戏
    public static final String START_GAME = IP+"api/sportsMatchRoom/startGame";
    //上传比赛结果
    public static final String UPLOAD_MATCH_RESULT = IP+"api/sports/uploadMatchResult";
    //获取红包排名
    public static final String GET_BONUS_DETAIL = IP+"api/sports/getBonusDetail";
    //获取发现
    public static final String FIND_ACTIVITY = IP+"api/adyx/dictionary/findFindPageInfo";
    //获取所选兵种
    public static final String SELECTBANPROFESSION = IP+"api/sports/selectBanProfession";
}
