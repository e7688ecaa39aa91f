/*
 * ImpGetOrder reports raw order responses here, or calls failed() when a request errors.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

public interface GetOrderListener {
     void OrderRes(String data);

     void gotOrderRes(String data);

     void failed();
}
