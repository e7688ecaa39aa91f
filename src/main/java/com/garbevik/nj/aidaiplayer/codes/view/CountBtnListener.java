package com.garbevik.nj.aidaiplayer.codes.view;

/**
 * Results of a bounded counter. Failures report the count and which bound, max or min, stopped the
 * change.
 */
public abstract interface CountBtnListener {
    /** 增减失败时的回调函数的限定值 */
    public enum FailType{
        /** 大于最大值 */
        COUNT_MAX,
        /** 小于最小值 */
        COUNT_MIN
    }
    /** 增加计数 成功回调 */
    void onAddSuccess(int count);

    /** 增加计数 失败回调 */
    void onAddFailed(int count, FailType failType);

    /** 减少计数 成功回调 */
    void onDelSuccess(int count);

    /** 减少计数 失败回调 */
    void onDelFaild(int count, FailType failType);
}
