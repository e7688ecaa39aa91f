/*
 * Holds H5 page addresses: full http URLs for standalone pages, relative .js paths, and ONLINE, a
 * base address that Contacts.isOnline switches between the app and test folders. Several constants
 * add a random query value read from Calendar during class initialization, so that value is fixed
 * for the life of the process rather than new on each use. Some paths end in an open parameter,
 * gameId= or, for MATCH_GULE, matchId=, and the id goes on the end.
 */
package com.garbevik.nj.aidaiplayer.codes.keys;

import java.util.Calendar;

public class H5 {

    /**
     * 晒图获取代币    获取对应用户代币的H5  code
     */
    public static final String share = "http://static.h5site.example/activity/compileShare/share.html";

    /**
     * Computed once when H5 initialises; dls_crush_agreement below takes its own reading, which
     * may match this one or differ by a few milliseconds.
     */
    public static final String djb_crush_agreement = "http://static.h5site.example/app/djb/diamondSamllRule.html?random=" + Calendar.getInstance().getTimeInMillis();

    public static final String dls_crush_agreement = "http://static.h5site.example/app/dls/diamondSamllRule.html?random=" + Calendar.getInstance().getTimeInMillis();
    //qq页面

    public static final String QQ_PAGE ="components/association.js?type=1";
    //专栏
    public static final String VoucherDeatil ="http://static.h5site.example/app/question_a/recharge.html";
    public static final String AddedDetail ="http://static.h5site.example/app/question_a/add_service.html";

    //正式或测试环境地址
    public static final String ONLINE = Contacts.isOnline ? "http://static.h5site.example/weex/app/app/" : "http://static.h5site.example/weex/app/test/";
    public static final String TEST ="mine/registcode.js";
    public static final String Search ="guruRank/searchguru.js?type=1";

/**
 * 首页----发现
 * */
public static final String HOME_DESCOVERY ="home/discovery.js?type=1";
    /**
     * 首页----充值
     * */
    public static final String HOME_RECHARGE ="recharge/rechargeIndex.js?type=1&random="+Calendar.getInstance().getTimeInMillis();
    /**
     * 首页    ----- 优惠券
     * */
    public static final String HOME_COUPONS ="voucher/voucherCenter.js?type=1&random="+Calendar.getInstance().getTimeInMillis();
    /**
     * 首页    ----- 完善资料
     * */
    public static final String HOME_PERFECT ="home/improveInform.js?type=1";



    /**
     * 首页    ----- 大神榜
     * */
    public static final String RANK ="guruRank/playrank.js?type=1";
    /**
     * Same path as RANK above, so either constant opens the same page.
     */
    public static final String ACE_LIST ="guruRank/playrank.js?type=1";

    public static final String AWARDALL ="luckdraw/awardAll.js";
    public static final String LUCK_DRAW ="luckdraw/awardBag.js";



    /**
     * 首页    ----- 大神榜
     * */
    public static final String GURURANK ="guruRank/guruhomePage.js";
    public static final String HOME_MALL ="mallOnline/mallIndex.js";
    public static final String HOME_MALL_RECORD ="mallOnline/exchangeRecord.js";
    public static final String HOME_FILLIN ="home/fillinOrder.js?type=1";
    public static final String HOME = "home/home.js?type=1";
    /**
     * Ends with gameId= and no value, so the game id must be appended; CREATE_ROLE below has the
     * same form.
     */
    public static final String HOME_ROLE_LIST = "home/rolelist.js?type=1&gameId=";
    public static final String CREATE_ROLE = "home/createRole.js?type=1&gameId=";

    /**
     * 报名页面
     * */
    public static final String taskMatch = "match/taskMatch.js";
    /**
     * These match paths, like taskMatch, carry no type=1 parameter, unlike every home/ path above.
     */
    public static final String MATCH_ROLE_LIST = "match/rolelistMatch.js";
    public static final String MATCH_CREATE_ROLE = "match/createroleMatch.js";
    public static final String MATCH_FIGHT = "match/fightMatch.js";

    /**
     * 赛事规则
     * */
    public static final String MATCH_GULE = "http://static.h5site.example/app/djb/matchRule.html?environVar=app&matchId=";

}
