/*
 * Sends custom analytics events through Umeng's MobclickAgent, using event ids held in public
 * static string fields. Each call builds a fresh map of string attributes. Most senders attach the
 * Alibaba cloud push device id from getDeviceId and the account from BaseUserInfo, and several
 * also add a login flag derived from whether the stored "token" preference is empty. Rank and rune
 * reporting turns a label string into an event id. KnightHomeWork picks one of three 24-entry id
 * lists by state and DoEvent indexes it by rank label; RuneGrub indexes a 5-entry list by level
 * band; the two DuanWei methods map a label to a start-rank or target-rank id. Every member is
 * static, so there is no instance state and no required call order.
 */
package com.garbevik.nj.aidaiplayer.codes.keys;

import android.content.Context;
import android.os.Build;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 友盟埋点统计管理器
 */
public class Spy {
    /**
     * Event id used only by getPhoneInfo. Unlike most ids here it is final, so it cannot be
     * reassigned at run time.
     */
    public static final String PAY_PHONEINFO = "pay_phoneInfo";
    // 友盟自定义事件
    public static String s_1 = "001";
    public static String s_2 = "002";
    public static String s_3 = "003";
    public static String s_4 = "004";
    public static String s_5 = "005";
    public static String s_6 = "006";
    public static String s_7 = "007";
    public static String s_8 = "008";
    public static String s_9 = "009";
    public static String s_10 = "010";
    public static String s_11 = "011";
    public static String s_12 = "012";
    public static String s_13 = "013";
    public static String s_14 = "014";
    public static String s_15 = "015";
    public static String s_16 = "016";
    public static String s_17 = "017";
    public static String s_18 = "018";
    public static String s_19 = "019";
    public static String s_20 = "020";
    public static String s_21 = "021";
    public static String s_22 = "022";
    public static String s_23 = "023";
    public static String s_24 = "024";
    public static String s_25 = "025";
    public static String s_26 = "026";
    public static String s_27 = "027";
    public static String s_28 = "028";
    public static String s_29 = "029";
    public static String s_30 = "030";
    public static String s_31 = "031";
    public static String s_32 = "032";
    public static String s_33 = "033";
    public static String s_34 = "034";
    public static String s_35 = "035";
    public static String s_36 = "036";
    public static String s_37 = "037";
    public static String s_38 = "038";
    public static String s_39 = "039";
    public static String s_40 = "040";
    /**
     * Field numbers in this block are not the event numbers. The strings follow their own
     * screen-prefix scheme, so look up an id by its string value, not by the field name.
     */
    public static String s_121 = "wd03";
    public static String s_122 = "zhye01";
    public static String s_123 = "zhye02";
    public static String s_124 = "zhye03";
    public static String s_125 = "zhye04";
    public static String s_126 = "wd04";
    public static String s_127 = "yhq01";
    public static String s_128 = "wd05";
    public static String s_129 = "wddd01";
    public static String s_130 = "wd06";
    public static String s_131 = "hyzx01";
    public static String s_132 = "hyzx02";
    public static String s_133 = "hyzx03";
    public static String s_134 = "hyzx04";
    public static String s_135 = "wd07";
    public static String s_136 = "jsgl01";
    public static String s_137 = "jsgl02";
    public static String s_138 = "jsgl03";
    public static String s_139 = "jsgl04";
    public static String s_140 = "wd08";
    public static String s_141 = "fxly01";
    public static String s_142 = "fxly02";
    public static String s_143 = "fxly03";
    public static String s_144 = "fxly04";
    public static String s_145 = "fxly05";
    public static String s_146 = "wd09";
    public static String s_147 = "bzzx01";
    public static String s_148 = "bzzx02";
    public static String s_149 = "bzzx03";
    public static String s_150 = "bzzx04";
    public static String s_151 = "bzzx05";
    public static String s_152 = "bzzx06";
    public static String s_153 = "bzzx07";
    public static String s_154 = "bzzx08";
    public static String s_155 = "bzzx09";
    public static String s_156 = "bzzx10";
    public static String s_157 = "bzzx11";
    public static String s_158 = "bzzx12";
    public static String s_159 = "bzzx13";
    public static String s_160 = "bzzx14";
    public static String s_161 = "bzzx15";
    public static String s_162 = "bzzx16";
    public static String s_163 = "wd10";
    public static String s_164 = "yjfk01";
    public static String s_165 = "wd12";
    public static String s_166 = "sz01";
    public static String s_167 = "sz02";
    public static String s_168 = "sz03";
    public static String s_169 = "sz04";
    public static String s_170 = "sz05";
    public static String s_171 = "sz06";
    public static String s_172 = "sz07";
    public static String s_173 = "sz08";
    public static String s_174 = "sz09";
    public static String s_175 = "sz10";
    public static String s_176 = "sz11";
    public static String s_177 = "sz12";
    public static String s_178 = "sz13";
    public static String s_179 = "sz14";
    public static String s_181 = "wd11";
    public static String s_182 = "wd_dd01";
    public static String s_183 = "wd_dd02";
    public static String s_184 = "wd_dd03";
    public static String s_185 = "wd_dd04";
    public static String s_186 = "wd_dd05";
    public static String s_187 = "wd_dd06";
    public static String s_sy05 = "sy05";
    public static String s_sy06 = "sy06";

    public static String s_syds01 = "syds01";
    public static String s_syds02 = "syds02";
    public static String s_syds03 = "syds03";


    public static String s_sy_ds = "sy_ds";
    /**
     * Each derived id is built once, when the class initialises, by concatenating the prefix
     * declared just above. For example, s_sy_ds04 becomes "sy_ds04". Reassigning s_sy_ds later
     * does not change the derived fields, because they already hold finished strings.
     */
    public static String s_sy_ds04 = s_sy_ds + "04";
    public static String s_sy_ds05 = s_sy_ds + "05";
    public static String s_sy_ds06 = s_sy_ds + "06";
    public static String s_sy_ds07 = s_sy_ds + "07";
    public static String s_sy_ds08 = s_sy_ds + "08";
    public static String s_sy_ds09 = s_sy_ds + "09";
    public static String s_sy_ds10 = s_sy_ds + "10";
    public static String s_sy_ds11 = s_sy_ds + "11";
    public static String s_sy_ds12 = s_sy_ds + "12";
    public static String s_sy_ds13 = s_sy_ds + "13";
    public static String s_sy_ds14 = s_sy_ds + "14";
    public static String s_sy_ds15 = s_sy_ds + "15";
    public static String s_sy_ds16 = s_sy_ds + "16";
    public static String s_sy_ds17 = s_sy_ds + "17";
    public static String s_sy_ds18 = s_sy_ds + "18";
    public static String s_sy_ds19 = s_sy_ds + "19";
    public static String s_sy_ds20 = s_sy_ds + "20";

    /**
     * Prefix for the ids that initRankKeysA puts into the list for state 0. The numeric suffixes
     * skip 01, 05, 09, 13, 18 and 24, which leaves exactly 24 ids. That matches the 24 indices
     * DoEvent reads.
     */
    public static String s_ds_rzdw = "ds_rzdw";
    public static String s_ds_rzdw02 = s_ds_rzdw + "02";
    public static String s_ds_rzdw03 = s_ds_rzdw + "03";
    public static String s_ds_rzdw04 = s_ds_rzdw + "04";
    public static String s_ds_rzdw06 = s_ds_rzdw + "06";
    public static String s_ds_rzdw07 = s_ds_rzdw + "07";
    public static String s_ds_rzdw08 = s_ds_rzdw + "08";
    public static String s_ds_rzdw10 = s_ds_rzdw + "10";
    public static String s_ds_rzdw11 = s_ds_rzdw + "11";
    public static String s_ds_rzdw12 = s_ds_rzdw + "12";
    public static String s_ds_rzdw14 = s_ds_rzdw + "14";
    public static String s_ds_rzdw15 = s_ds_rzdw + "15";
    public static String s_ds_rzdw16 = s_ds_rzdw + "16";
    public static String s_ds_rzdw17 = s_ds_rzdw + "17";
    public static String s_ds_rzdw19 = s_ds_rzdw + "19";
    public static String s_ds_rzdw20 = s_ds_rzdw + "20";
    public static String s_ds_rzdw21 = s_ds_rzdw + "21";
    public static String s_ds_rzdw22 = s_ds_rzdw + "22";
    public static String s_ds_rzdw23 = s_ds_rzdw + "23";
    public static String s_ds_rzdw25 = s_ds_rzdw + "25";
    public static String s_ds_rzdw26 = s_ds_rzdw + "26";
    public static String s_ds_rzdw27 = s_ds_rzdw + "27";
    public static String s_ds_rzdw28 = s_ds_rzdw + "28";
    public static String s_ds_rzdw29 = s_ds_rzdw + "29";
    public static String s_ds_rzdw30 = s_ds_rzdw + "30";

    /**
     * Prefix for the ids that initRankKeysB returns for state 1. The suffix pattern and the count
     * of 24 are the same as the rzdw group, so index i in each of the three lists matches the same
     * rank case in DoEvent.
     */
    public static String s_ds_zddw = "ds_zddw";
    public static String s_ds_zddw02 = s_ds_zddw + "02";
    public static String s_ds_zddw03 = s_ds_zddw + "03";
    public static String s_ds_zddw04 = s_ds_zddw + "04";
    public static String s_ds_zddw06 = s_ds_zddw + "06";
    public static String s_ds_zddw07 = s_ds_zddw + "07";
    public static String s_ds_zddw08 = s_ds_zddw + "08";
    public static String s_ds_zddw10 = s_ds_zddw + "10";
    public static String s_ds_zddw11 = s_ds_zddw + "11";
    public static String s_ds_zddw12 = s_ds_zddw + "12";
    public static String s_ds_zddw14 = s_ds_zddw + "14";
    public static String s_ds_zddw15 = s_ds_zddw + "15";
    public static String s_ds_zddw16 = s_ds_zddw + "16";
    public static String s_ds_zddw17 = s_ds_zddw + "17";
    public static String s_ds_zddw19 = s_ds_zddw + "19";
    public static String s_ds_zddw20 = s_ds_zddw + "20";
    public static String s_ds_zddw21 = s_ds_zddw + "21";
    public static String s_ds_zddw22 = s_ds_zddw + "22";
    public static String s_ds_zddw23 = s_ds_zddw + "23";
    public static String s_ds_zddw25 = s_ds_zddw + "25";
    public static String s_ds_zddw26 = s_ds_zddw + "26";
    public static String s_ds_zddw27 = s_ds_zddw + "27";
    public static String s_ds_zddw28 = s_ds_zddw + "28";
    public static String s_ds_zddw29 = s_ds_zddw + "29";
    public static String s_ds_zddw30 = s_ds_zddw + "30";

    /**
     * Prefix for the ids that initRankKeysC returns for state 2. It skips the same suffixes as the
     * other two rank groups, so the three lists stay aligned index for index.
     */
    public static String s_ds_zgdw = "ds_zgdw";
    public static String s_ds_zgdw02 = s_ds_zgdw + "02";
    public static String s_ds_zgdw03 = s_ds_zgdw + "03";
    public static String s_ds_zgdw04 = s_ds_zgdw + "04";
    public static String s_ds_zgdw06 = s_ds_zgdw + "06";
    public static String s_ds_zgdw07 = s_ds_zgdw + "07";
    public static String s_ds_zgdw08 = s_ds_zgdw + "08";
    public static String s_ds_zgdw10 = s_ds_zgdw + "10";
    public static String s_ds_zgdw11 = s_ds_zgdw + "11";
    public static String s_ds_zgdw12 = s_ds_zgdw + "12";
    public static String s_ds_zgdw14 = s_ds_zgdw + "14";
    public static String s_ds_zgdw15 = s_ds_zgdw + "15";
    public static String s_ds_zgdw16 = s_ds_zgdw + "16";
    public static String s_ds_zgdw17 = s_ds_zgdw + "17";
    public static String s_ds_zgdw19 = s_ds_zgdw + "19";
    public static String s_ds_zgdw20 = s_ds_zgdw + "20";
    public static String s_ds_zgdw21 = s_ds_zgdw + "21";
    public static String s_ds_zgdw22 = s_ds_zgdw + "22";
    public static String s_ds_zgdw23 = s_ds_zgdw + "23";
    public static String s_ds_zgdw25 = s_ds_zgdw + "25";
    public static String s_ds_zgdw26 = s_ds_zgdw + "26";
    public static String s_ds_zgdw27 = s_ds_zgdw + "27";
    public static String s_ds_zgdw28 = s_ds_zgdw + "28";
    public static String s_ds_zgdw29 = s_ds_zgdw + "29";
    public static String s_ds_zgdw30 = s_ds_zgdw + "30";


    /**
     * Rune-level ids. Suffixes 01 to 05 feed initRuneADData (state 0 in RuneGrub) and suffixes 06
     * to 10 feed initRuneAPData (state 1). Both lists put them in descending order.
     */
    public static String s_ds_fw = "ds_fw";
    public static String s_ds_fw01 = s_ds_fw + "01";
    public static String s_ds_fw02 = s_ds_fw + "02";
    public static String s_ds_fw03 = s_ds_fw + "03";
    public static String s_ds_fw04 = s_ds_fw + "04";
    public static String s_ds_fw05 = s_ds_fw + "05";
    public static String s_ds_fw06 = s_ds_fw + "06";
    public static String s_ds_fw07 = s_ds_fw + "07";
    public static String s_ds_fw08 = s_ds_fw + "08";
    public static String s_ds_fw09 = s_ds_fw + "09";
    public static String s_ds_fw10 = s_ds_fw + "10";

    /**
     * Fixed literal ids. Unlike the groups above, none of these is built from a prefix.
     */
    public static String s_ds_xt01 = "ds_xt01";
    public static String s_ds_xt02 = "ds_xt02";
    public static String s_ds_xt03 = "ds_xt03";
    public static String s_ds_xt04 = "ds_xt04";

    public static String s__ds_sz01 = "ds_sz01";
    public static String s__ds_sz02 = "ds_sz02";
    public static String s__ds_sz03 = "ds_sz03";
    public static String s__ds_sz04 = "ds_sz04";
    public static String s__ds_sz05 = "ds_sz05";
    public static String s__ds_sz06 = "ds_sz06";

    public static String s_jd_xx01 = "jd_xx01";
    public static String s_jd_xx02 = "jd_xx02";
    public static String s_jd_xx03 = "jd_xx03";
    public static String s_jd_xx04 = "jd_xx04";

    public static String sy01 = "sy01";
    public static String sybanner = "sybanner";
    public static String sy02 = "sy02";
    /**
     * Start-rank ids chosen by sportEventCalculationDuanWei when duantype is "Q". That method maps
     * a specific rank label to a specific suffix, for example "黄金一" to sy_qsdw10, so the field
     * number is what links a label to its id.
     */
    public static String sy_qsdw01 = "sy_qsdw01";
    public static String sy_qsdw02 = "sy_qsdw02";
    public static String sy_qsdw03 = "sy_qsdw03";
    public static String sy_qsdw04 = "sy_qsdw04";
    public static String sy_qsdw05 = "sy_qsdw05";
    public static String sy_qsdw06 = "sy_qsdw06";
    public static String sy_qsdw07 = "sy_qsdw07";
    public static String sy_qsdw08 = "sy_qsdw08";
    public static String sy_qsdw09 = "sy_qsdw09";
    public static String sy_qsdw10 = "sy_qsdw10";
    public static String sy_qsdw11 = "sy_qsdw11";
    public static String sy_qsdw12 = "sy_qsdw12";
    public static String sy_qsdw13 = "sy_qsdw13";
    public static String sy_qsdw14 = "sy_qsdw14";
    public static String sy_qsdw15 = "sy_qsdw15";
    public static String sy_qsdw16 = "sy_qsdw16";
    public static String sy_qsdw17 = "sy_qsdw17";
    public static String sy_qsdw18 = "sy_qsdw18";
    public static String sy_qsdw19 = "sy_qsdw19";
    public static String sy_qsdw20 = "sy_qsdw20";
    public static String sy_qsdw21 = "sy_qsdw21";
    public static String sy_qsdw22 = "sy_qsdw22";
    public static String sy_qsdw23 = "sy_qsdw23";
    public static String sy_qsdw24 = "sy_qsdw24";
    public static String sy_qsdw25 = "sy_qsdw25";
    public static String sy_qsdw26 = "sy_qsdw26";
    public static String sy_qsdw27 = "sy_qsdw27";
    public static String sy_qsdw28 = "sy_qsdw28";
    public static String sy_qsdw29 = "sy_qsdw29";
    public static String sy_qsdw30 = "sy_qsdw30";

    /**
     * Target-rank counterparts of the sy_qsdw ids. sportEventCalculationDuanWei uses them whenever
     * duantype is anything other than "Q", with the same suffix for the same label.
     */
    public static String sy_mbdw01 = "sy_mbdw01";
    public static String sy_mbdw02 = "sy_mbdw02";
    public static String sy_mbdw03 = "sy_mbdw03";
    public static String sy_mbdw04 = "sy_mbdw04";
    public static String sy_mbdw05 = "sy_mbdw05";
    public static String sy_mbdw06 = "sy_mbdw06";
    public static String sy_mbdw07 = "sy_mbdw07";
    public static String sy_mbdw08 = "sy_mbdw08";
    public static String sy_mbdw09 = "sy_mbdw09";
    public static String sy_mbdw10 = "sy_mbdw10";
    public static String sy_mbdw11 = "sy_mbdw11";
    public static String sy_mbdw12 = "sy_mbdw12";
    public static String sy_mbdw13 = "sy_mbdw13";
    public static String sy_mbdw14 = "sy_mbdw14";
    public static String sy_mbdw15 = "sy_mbdw15";
    public static String sy_mbdw16 = "sy_mbdw16";
    public static String sy_mbdw17 = "sy_mbdw17";
    public static String sy_mbdw18 = "sy_mbdw18";
    public static String sy_mbdw19 = "sy_mbdw19";
    public static String sy_mbdw20 = "sy_mbdw20";
    public static String sy_mbdw21 = "sy_mbdw21";
    public static String sy_mbdw22 = "sy_mbdw22";
    public static String sy_mbdw23 = "sy_mbdw23";
    public static String sy_mbdw24 = "sy_mbdw24";
    public static String sy_mbdw25 = "sy_mbdw25";
    public static String sy_mbdw26 = "sy_mbdw26";
    public static String sy_mbdw27 = "sy_mbdw27";
    public static String sy_mbdw28 = "sy_mbdw28";
    public static String sy_mbdw29 = "sy_mbdw29";
    public static String sy_mbdw30 = "sy_mbdw30";

    /**
     * Plain literal ids whose string is normally the field name itself. Where the two differ, the
     * string value is what gets reported.
     */
    public static String sy03 = "sy03";
    public static String xk01 = "xk01";
    public static String sy04 = "sy04";
    public static String tt01 = "tt01";
    public static String tt02 = "tt02";
    public static String tt03 = "tt03";
    public static String tt04 = "tt04";
    public static String sy_dl01 = "sy_dl01";
    public static String sy_dl02 = "sy_dl02";
    public static String sy_dl03 = "sy_dl03";
    public static String xd01 = "xd01";
    public static String zh01 = "zh010";
    public static String zh02 = "zh02";
    public static String zh03 = "zh03";
    public static String zh04 = "zh04";
    public static String zh05 = "zh05";
    public static String zh06 = "zh06";
    public static String zh07 = "zh07";
    public static String zh08 = "zh08";
    public static String zh09 = "zh09";
    public static String zh10 = "zh10";
    public static String zh11 = "zh11";
    public static String xd02 = "xd02";
    public static String xd03 = "xd03";
    public static String xd04 = "xd04";
    public static String xd05 = "xd05";
    public static String xd06 = "xd06";
    public static String xd07 = "xd07";
    public static String xd08 = "xd08";
    public static String xd09 = "xd09";
    public static String xd10 = "xd10";
    public static String xd11 = "xd11";
    public static String xx01 = "xx01";
    public static String xx02 = "xx02";
    public static String wd01 = "wd01";
    public static String wd02 = "wd02";
    public static String xx03 = "xx03";
    public static String dl01 = "dl01";
    public static String zc01 = "zc01";
    public static String zc02 = "zc02";
    public static String zc03 = "zc03";
    public static String zc04 = "zc04";
    /**
     * Order-related ids grouped by string prefix. Ids with the same prefix are spread over several
     * blocks further down, so search by string value when looking one up.
     */
    public static String s_mj_dd01 = "mj_dd01";
    public static String s_mj_dd02 = "mj_dd02";
    public static String s_mj_dd03 = "mj_dd03";
    public static String s_mj_dd04 = "mj_dd04";
    public static String s_mj_dd05 = "mj_dd05";
    public static String s_mj_tkdd01 = "mj_tkdd01";
    public static String s_mj_tkdd02 = "mj_tkdd02";
    public static String s_mj_tkdd03 = "mj_tkdd03";
    public static String s_mj_tkdd04 = "mj_tkdd04";
    public static String s_mj_tkdd05 = "mj_tkdd05";
    public static String s_mj_tkdd06 = "mj_tkdd06";
    public static String s_mj_tkdd07 = "mj_tkdd07";
    public static String s_mj_tkdd08 = "mj_tkdd08";
    public static String s_mj_tkdd09 = "mj_tkdd09";
    public static String s_mai_qd01 = "mai_qd01";
    public static String s_mai_qd02 = "mai_qd02";
    public static String s_mai_qd03 = "mai_qd03";

    public static String s_mai_dd01 = "mai_dd01";
    public static String s_mai_dd02 = "mai_dd02";
    public static String s_mai_dd03 = "mai_dd03";
    public static String s_mai_dd04 = "mai_dd04";
    public static String s_mai_dd05 = "mai_dd05";
    public static String s_mai_dd06 = "mai_dd06";
    public static String s_mai_dd07 = "mai_dd07";
    public static String s_mai_dd08 = "mai_dd08";
    public static String s_mai_dd09 = "mai_dd09";

    public static String s_mai_tkdd01 = "mai_tkdd01";
    public static String s_mai_tkdd02 = "mai_tkdd02";
    public static String s_mai_tkdd03 = "mai_tkdd03";
    public static String s_mai_tkdd04 = "mai_tkdd04";
    public static String s_mai_tkdd05 = "mai_tkdd05";
    public static String s_mai_tkdd06 = "mai_tkdd06";
    public static String s_mai_tkdd07 = "mai_tkdd07";
    public static String s_mai_tkdd08 = "mai_tkdd08";


    public static String s_mj_dd06 = "mj_dd06";
    public static String s_mj_dd07 = "mj_dd07";
    public static String s_mj_dd08 = "mj_dd08";
    public static String s_mj_dd09 = "mj_dd09";
    public static String s_mj_dd10 = "mj_dd10";
    public static String s_mj_dd11 = "mj_dd11";
    public static String s_mj_dd12 = "mj_dd12";
    public static String s_mj_dd13 = "mj_dd13";
    public static String s_mj_dd14 = "mj_dd14";
    public static String s_mj_dd15 = "mj_dd15";
    public static String s_mj_dd16 = "mj_dd16";
    public static String s_mj_dd17 = "mj_dd17";
    public static String s_mj_dd18 = "mj_dd18";
    public static String s_mj_dd19 = "mj_dd19";


    public static String s_mai_dd10 = "mai_dd10";
    public static String s_mai_dd11 = "mai_dd11";
    public static String s_mai_dd12 = "mai_dd12";
    public static String s_mai_dd13 = "mai_dd13";
    public static String s_mai_dd14 = "mai_dd14";
    public static String s_mai_dd15 = "mai_dd15";

    public static String s_mj_dd20 = "mj_dd20";
    public static String s_mj_dd21 = "mj_dd21";
    public static String s_mj_dd22 = "mj_dd22";
    public static String s_mj_dd23 = "mj_dd23";
    public static String s_mj_dd24 = "mj_dd24";
    public static String s_mj_dd25 = "mj_dd25";
    public static String s_mj_dd26 = "mj_dd26";
    public static String s_mj_dd27 = "mj_dd27";
    public static String s_mj_dd28 = "mj_dd28";
    public static String s_mj_dd29 = "mj_dd29";
    public static String s_mj_dd30 = "mj_dd30";
    public static String s_mj_dd31 = "mj_dd31";
    public static String s_mj_dd32 = "mj_dd32";
    public static String s_mj_dd33 = "mj_dd33";
    public static String s_mj_dd34 = "mj_dd34";
    public static String s_mj_dd35 = "mj_dd35";

    /**
     * Tier-level ids used by sportEventStopDuanWei, one target/start pair per tier. The two-letter
     * endings pair with the tier substring that method tests: qt with 青铜, by with 白银, hj with 黄金,
     * bj with 铂金, zs with 钻石, xy with 星耀 and wz with 王者.
     */
    public static String sy_mbdwqt = "sy_mbdwqt";
    public static String sy_mbdwby = "sy_mbdwby";
    public static String sy_mbdwhj = "sy_mbdwhj";
    public static String sy_mbdwbj = "sy_mbdwbj";
    public static String sy_mbdwzs = "sy_mbdwzs";
    public static String sy_mbdwxy = "sy_mbdwxy";
    public static String sy_mbdwwz = "sy_mbdwwz";
    /**
     * Start-rank (duantype "Q") versions of the tier ids above, taken by the same branches in
     * sportEventStopDuanWei.
     */
    public static String sy_qsdwqt = "sy_qsdwqt";
    public static String sy_qsdwby = "sy_qsdwby";
    public static String sy_qsdwhj = "sy_qsdwhj";
    public static String sy_qsdwbj = "sy_qsdwbj";
    public static String sy_qsdwzs = "sy_qsdwzs";
    public static String sy_qsdwxy = "sy_qsdwxy";
    public static String sy_qsdwwz = "sy_qsdwwz";

    /**
     * Standalone literal ids that no sender in this class looks up. Callers pass them straight to
     * a sender such as sportEventCalculation or setUmCount.
     */
    public static String s_sy_lqzx = "sy_lqzx";
    public static String s_lqzx_xsq = "lqzx_xsq";
    public static String s_lqzx_dlqxr = "lqzx_dlqxr";
    public static String s_lqzx_dlqdd = "lqzx_dlqdd";
    public static String s_lqzx_dlqzs = "lqzx_dlqzs";
    public static String s_lqzx_xr = "lqzx_xr";
    public static String s_lqzx_dd = "lqzx_dd";
    public static String s_lqzx_zs = "lqzx_zs";

    public static String s_lt_jb = "lt_jb";
    public static String s_jb_zp = "jb_zp";
    public static String s_jb_rmmj = "jb_rmmj";
    public static String s_jb_sxjy = "jb_sxjy";

    public static String s_yjfk_tzfw = "yjfk_tzfw";
    public static String s_yjfk_fkty = "yjfk_fkty";
    public static String s_yjfk_wyyj = "yjfk_wyyj";

    public static String s_sy_zsyhtc = "sy_zsyhtc";

    public static String s_dd_ddwctc = "dd_ddwctc";

    public static String s_sy_xrzxtc1 = "sy_xrzxtc1";
    public static String s_sy_xrzxtc2 = "sy_xrzxtc2";


    public static String mai_dsqd01 = "mai_dsqd01";

    public static String sy_qxd = "sy_qxd";
    public static String xd_xbzf01 = "xd_xbzf01";
    public static String menu_home = "menu_home";
    public static String menu_okamishow = "menu_okamishow";
    public static String menu_notice = "menu_notice";
    public static String menu_mine = "menu_mine";
    public static String sy_float = "sy_float";
    public static String sy_pw = "sy_pw";
    /**
     * Ids in the sy_pw family. Their tier endings match the sy_qsdw and sy_mbdw tier ids, but no
     * method here maps rank labels to them, so callers must choose them directly.
     */
    public static String sy_pwqsdw = "sy_pwqsdw";
    public static String sy_pwqsdwqt = "sy_pwqsdwqt";
    public static String sy_pwqsdwby = "sy_pwqsdwby";
    public static String sy_pwqsdwhj = "sy_pwqsdwhj";
    public static String sy_pwqsdwbj = "sy_pwqsdwbj";
    public static String sy_pwqsdwzs = "sy_pwqsdwzs";
    public static String sy_pwqsdwxy = "sy_pwqsdwxy";
    public static String sy_pwqsdwwz = "sy_pwqsdwwz";
    public static String sy_pwmbdw = "sy_pwmbdw";
    public static String sy_pwmbdwqt = "sy_pwmbdwqt";
    public static String sy_pwmbdwby = "sy_pwmbdwby";
    public static String sy_pwmbdwhj = "sy_pwmbdwhj";
    public static String sy_pwmbdwbj = "sy_pwmbdwbj";
    public static String sy_pwmbdwzs = "sy_pwmbdwzs";
    public static String sy_pwmbdwxy = "sy_pwmbdwxy";
    public static String sy_pwmbdwwz = "sy_pwmbdwwz";
    public static String sy_pwbook = "sy_pwbook";
    public static String sy_dl = "sy_dl";
    public static String pw_commit = "pw_commit";
    public static String pw_pay = "pw_pay";
    public static String mine_profile = "mine_profile";
    public static String mine_sethead = "mine_sethead";
    public static String mine_setname = "mine_setname";
    public static String mine_keepname = "mine_keepname";
    public static String mine_setgender = "mine_setgender";
    public static String mine_confirmgender = "mine_confirmgender";
    public static String mine_follow = "mine_follow";
    public static String mine_collection = "mine_collection";
    public static String mine_set = "mine_set";
    public static String mineset_mobilenum = "mineset_mobilenum";
    public static String mineset_modifynum = "mineset_modifynum";
    public static String mineset_confirmmod = "mineset_confirmmod";
    public static String mineset_qq = "mineset_qq";
    public static String mineset_qqconfirm = "mineset_qqconfirm";
    public static String mineset_realname = "mineset_realname";
    public static String mineset_loginword = "mineset_loginword";
    public static String mineset_loginwordconfirm = "mineset_loginwordconfirm";
    public static String mineset_payword = "mineset_payword";
    public static String mineset_paywordconfirm = "mineset_paywordconfirm";
    public static String mineset_role = "mineset_role";
    public static String mineset_roleadd = "mineset_roleadd";
    public static String roleadd_name = "roleadd_name";
    public static String roleadd_account = "roleadd_account";
    public static String roleadd_wlmw = "roleadd_wlmw";
    public static String roleadd_fsmw = "roleadd_fsmw";
    public static String roleadd_hero = "roleadd_hero";
    public static String roleadd_gamever = "roleadd_gamever";
    public static String roleadd_confirm = "roleadd_confirm";
    public static String role_default = "role_default";
    public static String role_edit = "role_edit";
    public static String role_delete = "role_delete";
    public static String mineset_logout = "mineset_logout";
    public static String mineset_confirmout = "mineset_confirmout";
    public static String mineset_cancleout = "mineset_cancleout";
    public static String mine_wallet = "mine_wallet";
    public static String minewallet_cz = "minewallet_cz";
    public static String minewallet_czcz = "minewallet_czcz";
    public static String minewallet_txtx = "minewallet_txtx";
    public static String minewallet_bangbi = "minewallet_bangbi";
    public static String minewallet_bangbicz = "minewallet_bangbicz";
    public static String minewallet_bangbiczpay = "minewallet_bangbiczpay";
    public static String minewallet_jifen = "minewallet_jifen";
    public static String minewallet_jifengz = "minewallet_jifengz";
    public static String minewallet_jifendh = "minewallet_jifendh";
    public static String minewallet_jifendhall = "minewallet_jifendhall";
    public static String minewallet_jifendhsoon = "minewallet_jifendhsoon";
    public static String minewallet_couponls = "minewallet_couponls";
    public static String mine_order = "mine_order";
    public static String mineorder_dl = "mineorder_dl";
    public static String mineorder_pw = "mineorder_pw";
    public static String mineorder_pwlook = "mineorder_pwlook";
    public static String mineorder_pwlxds = "mineorder_pwlxds";
    public static String mineorder_pwqrsh = "mineorder_pwqrsh";
    public static String mineorder_pwpj = "mineorder_pwpj";
    public static String mineorder_pwpjtj = "mineorder_pwpjtj";
    public static String mineorder_pwpjds = "mineorder_pwpjds";
    public static String mineorder_pwagain = "mineorder_pwagain";
    /**
     * ace5, ace6 and s_okami_show all hold the same string, so events sent with any of the three
     * are counted under one id.
     */
    public static final String ace5 = "okami_show";
    public static final String ace6 = "okami_show";
    public static final String s_okamishow_all = "okamishow_all";
    public static final String s_okamishow_fz = "okamishow_fz";
    public static final String s_okamishow_ck = "okamishow_ck";
    public static final String s_okamishow_zs = "okamishow_zs";
    public static final String s_okamishow_comm = "okamishow_comm";
    public static final String s_okamishow_ss = "okamishow_ss";
    public static final String s_okamishow_fs = "okamishow_fs";
    public static final String s_okamishow_tk = "okamishow_tk";
    public static final String s_okamishow_hot = "okamishow_hot";
    public static final String s_okamishow_uptime = "okamishow_uptime";
    public static final String s_okamishow_filter = "okamishow_filter";
    public static final String s_okami_show = "okami_show";

    public static final String s_okamidetail_tipping = "okamidetail_tipping";
    public static final String s_okamidetail_seemore = "okamidetail_seemore";
    public static final String s_okamidetail_follow = "okamidetail_follow";
    public static final String s_okamidetail_pwbook = "okamidetail_pwbook";

    public static final String s_okami_videolist = "okami_videolist";
    public static final String s_okamivideo_tipping = "okamivideo_tipping";
    public static final String s_okamivideo_follow = "okamivideo_follow";
    public static final String s_okamivideo_good = "okamivideo_good";
    public static final String s_okamivideo_bad = "okamivideo_bad";
    public static final String s_okamivideo_collect = "okamivideo_collect";
    public static final String s_okamivideo_write = "okamivideo_write";
    public static final String s_okamivideo_gift = "okamivideo_gift";
    public static final String s_okamivideo_publish = "okamivideo_publish";

    public static final String s_okami_ranklist = "okami_ranklist";
    public static final String s_okamirank_vic = "okamirank_vic";
    public static final String s_okamirank_best = "okamirank_best";
    public static final String s_okamirank_follow = "okamirank_follow";
    public static final String s_okamirank_look = "okamirank_looks";
    public static final String s_okamirank_hot = "okamirank_hot";


    /**
     * Sends event_id with the account under "phone", the push device id under "deviceID" and
     * phoneStr under "type". It returns silently if the context is null or if either string is
     * null or empty, so a blank phoneStr means no event at all rather than an event without a
     * type. The key is spelled "deviceID" here, whereas data$Id and the sportEvent methods use
     * "deviceId". Keys are case-sensitive, so the two spellings arrive as separate attributes.
     */
    public static void setUmCount(Context mContext, String event_id, String phoneStr) {
        if (mContext == null || StringUtils.isNullOrEmpty(event_id) || StringUtils.isNullOrEmpty
                (phoneStr)) {//只有在上下文存在的情况下打点
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        // The account is read fresh on every call. If no one is logged in, whatever getAccount
        // returns is stored as is; the map accepts null values.
        String phoneNumStr = BaseUserInfo.getInstance()
                .getAccount();//获取当前登录人的账号
        String deviceId = getDeviceId();//获取设备ID
        map.put("phone", phoneNumStr);
        map.put("deviceID", deviceId);
        map.put("type", phoneStr);
        // The map is passed straight to the SDK without a try/catch. Unlike grubHere, an exception
        // thrown here reaches the caller.
        MobclickAgent.onEvent(mContext, event_id, map);
    }

    /**
     * Same as the three-argument overload but with no "type" attribute. Only a null context or a
     * null or empty event_id stops the event.
     */
    public static void setUmCount(Context mContext, String event_id) {
        if (mContext == null || StringUtils.isNullOrEmpty(event_id))//只有在上下文存在的情况下打点
            return;

        Map<String, String> map = new HashMap<String, String>();
        String phoneNumStr = BaseUserInfo.getInstance()
                .getAccount();//获取当前登录人的账号
        String deviceId = getDeviceId();//获取设备ID
        map.put("phone", phoneNumStr);
        map.put("deviceID", deviceId);
        MobclickAgent.onEvent(mContext, event_id, map);
    }

    /**
     * Adds a "back" attribute holding the Boolean as text. The string concatenation turns TRUE
     * into "true", FALSE into "false" and a null Boolean into "null", so a null flag is still sent
     * rather than rejected. Only the context and event_id are checked before sending.
     */
    public static void setUmCount(Context mContext, String event_id, Boolean phoneStr) {
        if (mContext == null || StringUtils.isNullOrEmpty(event_id)) //只有在上下文存在的情况下打点
            return;

        Map<String, String> map = new HashMap<String, String>();
        String phoneNumStr = BaseUserInfo.getInstance()
                .getAccount();//获取当前登录人的账号
        String deviceId = getDeviceId();//获取设备ID
        map.put("phone", phoneNumStr);
        map.put("deviceID", deviceId);
        // Concatenating with an empty string is what lets a null Boolean become the text "null"
        // instead of throwing, as unboxing would.
        map.put("back", phoneStr + "");
        MobclickAgent.onEvent(mContext, event_id, map);
    }


    //获取阿里云设备Id
    public static String getDeviceId() {
        // Asks the Alibaba cloud push service for its device id on every call; nothing is cached
        // here. Every map built in this class gets its device id from this method, so changing it
        // affects all event attributes at once.
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        return deviceId;
    }

    /**
     * 友盟埋点
     *
     * @param activity
     * @param tagId
     * @param map      自定义参数
     */
    public static void grubHere(Context activity, String tagId, Map<String, String> map) {
        // Sends the caller's own map unchanged, with no device id or account added. Any of the
        // three arguments being null skips the event, and any exception from the SDK call is
        // caught and logged with the 埋点异常 prefix, so tracking failures never reach the caller.
        try {
            if (activity != null && tagId != null && map != null)
                MobclickAgent.onEvent(activity, tagId, map);
        } catch (Exception e) {
            Log.i("埋点异常" + e.toString());
        }
    }

    /**
     * 埋点时传入的基本参数
     */
    public static Map<String, String> data$Id() {
        // Builds a new mutable map with only "deviceId" set. Callers can add their own keys and
        // then hand it to grubHere. Each call returns a separate map, so changes by one caller
        // never leak into another.
        Map<String, String> map = new HashMap<String, String>();
        String deviceId = getDeviceId();//获取设备ID
        map.put("deviceId", deviceId);
        return map;
    }

    /**
     * Builds a new map with "deviceId" and the account under "phone". The context parameter is not
     * read. DoEvent and RuneGrub use this map for their events, and it carries no login flag,
     * unlike the sportEvent methods.
     */
    public static Map<String, String> data$Id$Phone(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        String deviceId = getDeviceId();//获取设备ID
        map.put("deviceId", deviceId);
        String phoneNumStr = BaseUserInfo.getInstance()
                .getAccount();//获取当前登录人的账号
        map.put("phone", phoneNumStr);
        return map;
    }


    /**
     * Reports a rank event. state chooses the id list (0 gives the rzdw ids, 1 the zddw ids, 2 the
     * zgdw ids), and rank chooses the index inside it. Only those three states assign a list, so
     * callers are expected to pass one of them. The map is built once here and handed to DoEvent.
     */
    public static void KnightHomeWork(String rank, Context context, int state) {
        // Logs the raw label before any lookup, which helps when a label does not match any case
        // and falls through to the default branch.
        Log.i("进来的" + rank);
        Map<String, String> map = data$Id$Phone(context);
        List<String> data = null;

        switch (state) {
            case 0:
                data = initRankKeysA();
                break;
            case 1:
                data = initRankKeysB();
                break;
            case 2:
                data = initRankKeysC();
                break;
        }
        // rank must be non-null, because switching on a String calls hashCode on it.
        DoEvent(rank, context, data, map);
    }

    /**
     * Translates a rank label into a list index: the 23 named labels from 青铜一 to 星耀五 take indices
     * 0 to 22 in case order, and any other string takes index 23. For example, KnightHomeWork with
     * state 1 and "黄金二" reaches index 7, which in initRankKeysB is s_ds_zddw11, so "ds_zddw11" is
     * sent. Each case logs the chosen id before sending. The list must have at least 24 entries,
     * which all three builders provide.
     */
    private static void DoEvent(String ranks, Context context, List<String> data, Map<String, String>
            map) {
        switch (ranks) {

            // The cases are matched by exact string equality, so labels with extra spaces or
            // different characters fall through to the default branch, not to the nearest rank.
            case "青铜一":
                Log.i("段位青铜一P" + data.get(0));
                MobclickAgent.onEvent(context, data.get(0), map);
                break;

            case "青铜二":
                Log.i("段位青铜二P" + data.get(1));
                MobclickAgent.onEvent(context, data.get(1), map);
                break;

            case "青铜三":
                Log.i("段位青铜三P" + data.get(2));
                MobclickAgent.onEvent(context, data.get(2), map);
                break;

            case "白银一":
                Log.i("段位白银一P" + data.get(3));
                MobclickAgent.onEvent(context, data.get(3), map);
                break;

            case "白银二":
                Log.i("段位白银二P" + data.get(4));
                MobclickAgent.onEvent(context, data.get(4), map);
                break;

            case "白银三":
                Log.i("段位白银三P" + data.get(5));
                MobclickAgent.onEvent(context, data.get(5), map);
                break;

            case "黄金一":
                Log.i("段位黄金一P" + data.get(6));
                MobclickAgent.onEvent(context, data.get(6), map);
                break;

            case "黄金二":
                Log.i("段位黄金二P" + data.get(7));
                MobclickAgent.onEvent(context, data.get(7), map);
                break;

            case "黄金三":
                Log.i("段位黄金三P" + data.get(8));
                MobclickAgent.onEvent(context, data.get(8), map);
                break;

            case "铂金一":
                Log.i("段位铂金一P" + data.get(9));
                MobclickAgent.onEvent(context, data.get(9), map);
                break;

            case "铂金二":
                Log.i("段位铂金二P" + data.get(10));
                MobclickAgent.onEvent(context, data.get(10), map);
                break;

            case "铂金三":
                Log.i("段位铂金三P" + data.get(11));
                MobclickAgent.onEvent(context, data.get(11), map);
                break;

            case "铂金四":
                Log.i("段位铂金四P" + data.get(12));
                MobclickAgent.onEvent(context, data.get(12), map);
                break;

            case "钻石一":
                Log.i("段位钻石一P" + data.get(13));
                MobclickAgent.onEvent(context, data.get(13), map);
                break;

            case "钻石二":
                Log.i("段位钻石二P" + data.get(14));
                MobclickAgent.onEvent(context, data.get(14), map);
                break;

            case "钻石三":
                Log.i("段位钻石三P" + data.get(15));
                MobclickAgent.onEvent(context, data.get(15), map);
                break;

            case "钻石四":
                Log.i("段位钻石四P" + data.get(16));
                MobclickAgent.onEvent(context, data.get(16), map);
                break;

            case "钻石五":
                Log.i("段位钻石五P" + data.get(17));
                MobclickAgent.onEvent(context, data.get(17), map);
                break;

            case "星耀一":
                Log.i("段位星耀一P" + data.get(18));
                MobclickAgent.onEvent(context, data.get(18), map);
                break;

            case "星耀二":
                Log.i("段位星耀二P" + data.get(19));
                MobclickAgent.onEvent(context, data.get(19), map);
                break;

            case "星耀三":
                Log.i("段位星耀三P" + data.get(20));
                MobclickAgent.onEvent(context, data.get(20), map);
                break;

            case "星耀四":
                Log.i("段位星耀四P" + data.get(21));
                MobclickAgent.onEvent(context, data.get(21), map);
                break;

            case "星耀五":
                Log.i("段位星耀五P" + data.get(22));
                MobclickAgent.onEvent(context, data.get(22), map);
                break;

            // Catch-all branch. Any label not listed above, 王者 included, reports the last id,
            // index 23, for example "ds_rzdw30" for state 0. This branch builds a fresh
            // device-and-account map instead of reusing the map passed in; the two carry the same
            // keys.
            default:
                Log.i("段位王者P" + data.get(23));
                MobclickAgent.onEvent(context, data.get(23), data$Id$Phone(context));
                break;
        }
    }

    /**
     * Reports a rune-level event. state 0 selects the list built from ds_fw05 down to ds_fw01, and
     * state 1 selects ds_fw10 down to ds_fw06. The five level-band labels then index that list
     * from 0 to 4. For example, state 1 with "150级" gives index 4, which is s_ds_fw06, so
     * "ds_fw06" is sent. There is no default case, so an unmatched label sends nothing. runes must
     * be non-null for the switch.
     */
    public static void RuneGrub(String runes, Context context, int state) {
        List<String> data = null;
        switch (state) {
            case 0:
                data = initRuneADData();
                break;
            case 1:
                data = initRuneAPData();
                break;
        }
        switch (runes) {

            // Band labels must match exactly, including the full-width tilde in the ranged labels.
            // An ASCII "~" or a space would fall through and send no event.
            case "100级以下":
                Log.i("铭文100级以下P" + data.get(0));
                // Each branch builds its own device-and-account map with data$Id$Phone, because
                // RuneGrub, unlike KnightHomeWork, does not prepare one in advance.
                MobclickAgent.onEvent(context, data.get(0), data$Id$Phone(context));
                break;

            case "100级～119级":
                Log.i("铭文100级～119级P" + data.get(1));
                MobclickAgent.onEvent(context, data.get(1), data$Id$Phone(context));
                break;

            case "120级～139级":
                Log.i("铭文120级～139级P" + data.get(2));
                MobclickAgent.onEvent(context, data.get(2), data$Id$Phone(context));
                break;

            case "140级～149级":
                Log.i("铭文140级～149级P" + data.get(3));
                MobclickAgent.onEvent(context, data.get(3), data$Id$Phone(context));
                break;

            case "150级":
                Log.i("铭文150级P" + data.get(4));
                MobclickAgent.onEvent(context, data.get(4), data$Id$Phone(context));
                break;


        }
    }

    /**
     * Builds the state-0 list for DoEvent. A new list is made on every call and reads the current
     * field values, so a reassigned id field takes effect at once. The add order is what ties
     * index 0 to 青铜一 and index 23 to the default branch. Reordering these lines remaps every rank.
     */
    private static List<String> initRankKeysA() {
        List<String> list = new ArrayList<>();
        list.add(s_ds_rzdw02);
        list.add(s_ds_rzdw03);
        list.add(s_ds_rzdw04);
        list.add(s_ds_rzdw06);
        list.add(s_ds_rzdw07);
        list.add(s_ds_rzdw08);
        list.add(s_ds_rzdw10);
        list.add(s_ds_rzdw11);
        list.add(s_ds_rzdw12);
        list.add(s_ds_rzdw14);
        list.add(s_ds_rzdw15);
        list.add(s_ds_rzdw16);
        list.add(s_ds_rzdw17);
        list.add(s_ds_rzdw19);
        list.add(s_ds_rzdw20);
        list.add(s_ds_rzdw21);
        list.add(s_ds_rzdw22);
        list.add(s_ds_rzdw23);
        list.add(s_ds_rzdw25);
        list.add(s_ds_rzdw26);
        list.add(s_ds_rzdw27);
        list.add(s_ds_rzdw28);
        list.add(s_ds_rzdw29);
        list.add(s_ds_rzdw30);
        return list;
    }

    /**
     * State-1 counterpart of initRankKeysA, with the same order and length but the zddw ids. For
     * example, index 0 is "ds_zddw02" and index 23 is "ds_zddw30".
     */
    private static List<String> initRankKeysB() {
        List<String> list = new ArrayList<>();
        list.add(s_ds_zddw02);
        list.add(s_ds_zddw03);
        list.add(s_ds_zddw04);
        list.add(s_ds_zddw06);
        list.add(s_ds_zddw07);
        list.add(s_ds_zddw08);
        list.add(s_ds_zddw10);
        list.add(s_ds_zddw11);
        list.add(s_ds_zddw12);
        list.add(s_ds_zddw14);
        list.add(s_ds_zddw15);
        list.add(s_ds_zddw16);
        list.add(s_ds_zddw17);
        list.add(s_ds_zddw19);
        list.add(s_ds_zddw20);
        list.add(s_ds_zddw21);
        list.add(s_ds_zddw22);
        list.add(s_ds_zddw23);
        list.add(s_ds_zddw25);
        list.add(s_ds_zddw26);
        list.add(s_ds_zddw27);
        list.add(s_ds_zddw28);
        list.add(s_ds_zddw29);
        list.add(s_ds_zddw30);
        return list;
    }

    /**
     * State-2 counterpart, with the zgdw ids in the same positions. Keeping all three lists at 24
     * entries in matching order is what lets DoEvent use one index table for every state.
     */
    private static List<String> initRankKeysC() {
        List<String> list = new ArrayList<>();
        list.add(s_ds_zgdw02);
        list.add(s_ds_zgdw03);
        list.add(s_ds_zgdw04);
        list.add(s_ds_zgdw06);
        list.add(s_ds_zgdw07);
        list.add(s_ds_zgdw08);
        list.add(s_ds_zgdw10);
        list.add(s_ds_zgdw11);
        list.add(s_ds_zgdw12);
        list.add(s_ds_zgdw14);
        list.add(s_ds_zgdw15);
        list.add(s_ds_zgdw16);
        list.add(s_ds_zgdw17);
        list.add(s_ds_zgdw19);
        list.add(s_ds_zgdw20);
        list.add(s_ds_zgdw21);
        list.add(s_ds_zgdw22);
        list.add(s_ds_zgdw23);
        list.add(s_ds_zgdw25);
        list.add(s_ds_zgdw26);
        list.add(s_ds_zgdw27);
        list.add(s_ds_zgdw28);
        list.add(s_ds_zgdw29);
        list.add(s_ds_zgdw30);
        return list;
    }

    /**
     * The ids are added in descending suffix order, so the lowest band "100级以下" (index 0) reports
     * "ds_fw05" and "150级" (index 4) reports "ds_fw01".
     */
    private static List<String> initRuneADData() {
        List<String> list = new ArrayList<>();
        list.add(s_ds_fw05);
        list.add(s_ds_fw04);
        list.add(s_ds_fw03);
        list.add(s_ds_fw02);
        list.add(s_ds_fw01);
        return list;
    }

    /**
     * Same descending layout for state 1: index 0 gives "ds_fw10" and index 4 gives "ds_fw06". The
     * order must stay in step with the band cases in RuneGrub.
     */
    private static List<String> initRuneAPData() {
        List<String> list = new ArrayList<>();
        list.add(s_ds_fw10);
        list.add(s_ds_fw09);
        list.add(s_ds_fw08);
        list.add(s_ds_fw07);
        list.add(s_ds_fw06);
        return list;
    }

    //上传用户手机信息
    public static void getPhoneInfo(Context context) {
        // Packs the device maker, model and stored account into one "brand" attribute, joined by
        // commas in that order. If a part is missing, the text "null" takes its place. Unlike the
        // other senders, this one reads the account from shared preferences rather than
        // BaseUserInfo, adds no device id, and does not check the context for null.
        String brandStr = Build.BRAND;//手机厂商
        String modelStr = Build.MODEL;//型号
        String phoneNumStr = SharePreferenUtils.getString(Strings.account);
        Map<String, String> map = new HashMap<String, String>();
        // All three values share one attribute, so any consumer of this event has to split on
        // commas. A model name that itself contains a comma would shift the parts.
        map.put("brand", brandStr + "," + modelStr + "," + phoneNumStr);
        MobclickAgent.onEvent(context, PAY_PHONEINFO, map);
    }

    /**
     * 埋点统计，附带设备ID、账号与登录状态
     *
     * @param context
     * @param eventId
     */
    public static void sportEventCalculation(Context context, String eventId) {
        // Sends nothing if context is null. eventId is not checked here, so an empty or null id
        // goes straight to the SDK.
        if (context != null) {
            HashMap<String, String> m = new HashMap<>();
            m.put("deviceId", getDeviceId());
            m.put("phone", BaseUserInfo.getInstance()
                    .getAccount());
            // The login flag is derived, not looked up: an empty or absent "token" preference,
            // read with "" as the default, gives "false", and any non-empty token gives "true".
            // The token's content is never checked, only whether it is present.
            m.put("isLogin", StringUtils.isNullOrEmpty(SharePreferenUtils.getString(context, "token", ""))
                    ? "false" : "true");
            MobclickAgent.onEvent(context, eventId, m);
        }
    }

    /**
     * 埋点统计，附带设备ID、账号、登录状态与位置
     *
     * @param context
     * @param eventId
     * @param position
     */
    public static void sportEventCalculation(Context context, String eventId, int position) {
        // Same attributes as the two-argument overload, plus "position". The null-context guard
        // and login-flag logic are repeated here, not shared, so a change to one overload has to
        // be made in the other as well.
        if (context != null) {
            HashMap<String, String> m = new HashMap<>();
            m.put("deviceId", getDeviceId());
            m.put("phone", BaseUserInfo.getInstance()
                    .getAccount());
            m.put("isLogin", StringUtils.isNullOrEmpty(SharePreferenUtils.getString(context, "token", ""))
                    ? "false" : "true");
            // The int becomes its decimal text, so a position of 3 is sent as "3" and -1 as "-1".
            // No range check is applied.
            m.put("position", position + "");
            MobclickAgent.onEvent(context, eventId, m);
        }
    }

    /**
     * 段位埋点，duantype 为 "Q" 时记为起始段位，否则记为目标段位
     *
     * @param context
     * @param event
     * @param duantype
     */
    public static void sportEventCalculationDuanWei(Context context, String event, String
            duantype) {
        // Maps an exact rank label to a specific start or target id, then sends it with device id,
        // account and login flag. A null context, a null or empty label, or a label not listed
        // (eventId stays "") sends nothing. duantype is compared with "Q" only after a label has
        // matched, so it may be null when the label is unknown, but it must be non-null otherwise.
        // The comparison is case-sensitive, so "q" counts as a target rank.
        if (context != null) {
            HashMap<String, String> m = new HashMap<>();
            m.put("deviceId", getDeviceId());
            m.put("phone", BaseUserInfo.getInstance()
                    .getAccount());
            m.put("isLogin", StringUtils.isNullOrEmpty(SharePreferenUtils.getString(context, "token", ""))
                    ? "false" : "true");
            String eventId = "";
            if (!StringUtils.isNullOrEmpty(event)) {
                // Within each tier the case order runs from the weakest label to the strongest,
                // and the suffix falls with it. For example, 青铜三 maps to 04 and 青铜一 to 02. Another
                // example: "黄金一" with duantype "Q" sets eventId to sy_qsdw10, so "sy_qsdw10" is
                // sent, while any other duantype sends "sy_mbdw10".
                switch (event) {
                    case "青铜三":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw04;
                        } else {
                            eventId = sy_mbdw04;
                        }
                        break;
                    case "青铜二":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw03;
                        } else {
                            eventId = sy_mbdw03;
                        }
                        break;
                    case "青铜一":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw02;
                        } else {
                            eventId = sy_mbdw02;
                        }
                        break;
                    case "白银三":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw08;
                        } else {
                            eventId = sy_mbdw08;
                        }
                        break;
                    case "白银二":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw07;
                        } else {
                            eventId = sy_mbdw07;
                        }
                        break;
                    case "白银一":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw06;
                        } else {
                            eventId = sy_mbdw06;
                        }
                        break;
                    // 黄金四 is handled here, but DoEvent has no case for it. The same label
                    // therefore has its own id in this method while falling into the catch-all
                    // branch there.
                    case "黄金四":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw09;
                        } else {
                            eventId = sy_mbdw09;
                        }
                        break;
                    case "黄金三":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw12;
                        } else {
                            eventId = sy_mbdw12;
                        }
                        break;
                    case "黄金二":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw11;
                        } else {
                            eventId = sy_mbdw11;
                        }
                        break;
                    case "黄金一":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw10;
                        } else {
                            eventId = sy_mbdw10;
                        }
                        break;
                    case "铂金四":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw17;
                        } else {
                            eventId = sy_mbdw17;
                        }
                        break;
                    case "铂金三":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw16;
                        } else {
                            eventId = sy_mbdw16;
                        }
                        break;
                    case "铂金二":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw15;
                        } else {
                            eventId = sy_mbdw15;
                        }
                        break;
                    case "铂金一":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw14;
                        } else {
                            eventId = sy_mbdw14;
                        }
                        break;
                    case "钻石五":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw23;
                        } else {
                            eventId = sy_mbdw23;
                        }
                        break;
                    case "钻石四":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw22;
                        } else {
                            eventId = sy_mbdw22;
                        }
                        break;
                    case "钻石三":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw21;
                        } else {
                            eventId = sy_mbdw21;
                        }
                        break;
                    case "钻石二":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw20;
                        } else {
                            eventId = sy_mbdw20;
                        }
                        break;
                    case "钻石一":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw19;
                        } else {
                            eventId = sy_mbdw19;
                        }
                        break;
                    case "星耀五":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw29;
                        } else {
                            eventId = sy_mbdw29;
                        }
                        break;
                    case "星耀四":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw28;
                        } else {
                            eventId = sy_mbdw28;
                        }
                        break;
                    case "星耀三":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw27;
                        } else {
                            eventId = sy_mbdw27;
                        }
                        break;
                    case "星耀二":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw26;
                        } else {
                            eventId = sy_mbdw26;
                        }
                        break;
                    case "星耀一":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw25;
                        } else {
                            eventId = sy_mbdw25;
                        }
                        break;
                    // 王者 maps to suffix 30, the highest one used here. The other labels use the
                    // suffixes from 02 to 29 listed in the cases above.
                    case "王者":
                        if (duantype.equals("Q")) {
                            eventId = sy_qsdw30;
                        } else {
                            eventId = sy_mbdw30;
                        }
                        break;
                }

                // eventId starts as "", so this check is what keeps unknown labels from sending an
                // event with an empty id.
                if (!StringUtils.isNullOrEmpty(eventId)) {
                    MobclickAgent.onEvent(context, eventId, m);
                }
            }

        }
    }


    /**
     * 段位大类埋点，duantype 为 "Q" 时记为起始段位，否则记为目标段位
     *
     * @param context
     * @param event
     * @param duantype
     */
    public static void sportEventStopDuanWei(Context context, String event, String
            duantype) {
        // Reports only the tier, not the exact rank. The label is tested with contains, in the
        // order 青铜, 白银, 黄金, 铂金, 钻石, 星耀, 王者, and the first substring found wins. For example, "钻石三"
        // with "Q" sends sy_qsdwzs, and with any other duantype sends sy_mbdwzs. A label
        // containing none of the seven tier names leaves eventId empty, and nothing is sent.
        // duantype must be non-null whenever a tier matches.
        if (context != null) {
            HashMap<String, String> m = new HashMap<>();
            m.put("deviceId", getDeviceId());
            m.put("phone", BaseUserInfo.getInstance()
                    .getAccount());
            m.put("isLogin", StringUtils.isNullOrEmpty(SharePreferenUtils.getString(context, "token", ""))
                    ? "false" : "true");
            String eventId = "";
            if (!StringUtils.isNullOrEmpty(event)) {
                // Because contains is used, labels with extra text still match. "青铜一" and "青铜"
                // both resolve to the 青铜 pair. If a label contained two tier names, the earlier
                // test in this chain would decide.
                if (event.contains("青铜")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwqt;
                    } else {
                        eventId = sy_mbdwqt;
                    }
                } else if (event.contains("白银")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwby;
                    } else {
                        eventId = sy_mbdwby;
                    }
                } else if (event.contains("黄金")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwhj;
                    } else {
                        eventId = sy_mbdwhj;
                    }
                } else if (event.contains("铂金")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwbj;
                    } else {
                        eventId = sy_mbdwbj;
                    }
                } else if (event.contains("钻石")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwzs;
                    } else {
                        eventId = sy_mbdwzs;
                    }
                } else if (event.contains("星耀")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwxy;
                    } else {
                        eventId = sy_mbdwxy;
                    }
                } else if (event.contains("王者")) {
                    if (duantype.equals("Q")) {
                        eventId = sy_qsdwwz;
                    } else {
                        eventId = sy_mbdwwz;
                    }
                }
                // This check does the same job as in sportEventCalculationDuanWei: when no tier
                // matched, no event is sent rather than an empty id.
                if (!StringUtils.isNullOrEmpty(eventId)) {
                    MobclickAgent.onEvent(context, eventId, m);
                }
            }
        }
    }
}
