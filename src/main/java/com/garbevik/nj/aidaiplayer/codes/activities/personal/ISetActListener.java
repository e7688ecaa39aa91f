/*
 * Callbacks for settings results: failure, submitted path, postOss success, and system info JSON.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ISetActListener {

    void failed();

    void submitPath(String path);

    void ossPostSuccess(String object);

    void getSysInfo(String json);

}
