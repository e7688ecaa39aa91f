/*
 * Extends FailedListener with one callback, gotUserInfo, which receives the user-info reply as a
 * JSON string.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imps;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;

public interface ResponeList extends FailedListener {


    /**
     * 获取用户信息
     *
     * @param json 返回的json
     */
    void gotUserInfo(String json);

}
