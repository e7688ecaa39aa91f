/*
 * Operations ImpRegistCenter implements: a state query, a registration upload, a start call, an
 * OSS image upload, and four posts to one check endpoint, with results arriving through
 * RegistCenterListener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import android.app.Activity;

import okhttp3.FormBody;

public interface IRegistCenter {
    void GetRegState();

    void UploadBullyRegInfo(FormBody json);


    void StartBullyLife();

    void OssPic(Activity activity,String picName);

    void turnUrl1(FormBody body);
    void turnUrl2(FormBody body);
    void turnUrl3(FormBody body);
    void turnUrl4(FormBody body);

}
