/*
 * Builds directory paths by appending a fixed subfolder to SysUtil.getPgPath(context). Each result
 * ends with a slash, so a file name can be appended directly.
 */
package com.garbevik.nj.aidaiplayer.codes.constance;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.utils.SysUtil;

/**
 * Description :路径管理
 */
public class Path {

    /**
     * 图片缓存
     */
    public static String IMAGE_CACHE_PATH(Context context) {
        return SysUtil.getPgPath(context) + "/image/";
    }

    /**
     * 错误日志存放地址
     */
    public static final String ERROR_LOG_PATH(Context context) {
        return SysUtil.getPgPath(context) + "/error_log/";
    }

}
