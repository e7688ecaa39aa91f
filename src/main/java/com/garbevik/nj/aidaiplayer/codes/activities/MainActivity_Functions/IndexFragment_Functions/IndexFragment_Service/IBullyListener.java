/*
 * ImpBullyInfo delivers raw fetch and state-change responses here, or calls failed() on errors.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

public interface IBullyListener {
     void bullyInfoRes(String res);

     void bullyStateRes(String res);

     void failed();

}
