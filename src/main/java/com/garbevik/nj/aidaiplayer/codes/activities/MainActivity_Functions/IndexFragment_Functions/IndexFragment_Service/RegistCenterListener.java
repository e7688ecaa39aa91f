/*
 * ImpRegistCenter's callbacks, each given a raw response or "no"; the four gotOssUrl methods tell
 * apart which turnUrl call answered, and all four share gotOssUrlFailed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

public interface RegistCenterListener {
    void GotGoBullySettingRes(String json);
    void GotStateRes(String  json);
    void GotUploadInfoRes(String  jso);
    void GotPicRes(String re);

    void gotOssUrl1(String json);
    void gotOssUrl2(String json);
    void gotOssUrl3(String json);
    void gotOssUrl4(String json);
    void gotOssUrlFailed();
}
