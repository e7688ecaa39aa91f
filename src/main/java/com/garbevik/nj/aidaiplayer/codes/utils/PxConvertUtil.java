package com.garbevik.nj.aidaiplayer.codes.utils;

/**
 * dip2px and the other unit conversions live in ExtendUtil.
 */
public class PxConvertUtil extends ExtendUtil {
}
