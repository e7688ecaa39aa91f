/*
 * Operations ImpBullyInfo runs on its pool: fetching settings and posting a new state.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

public interface IBullyInfo {
     void getBullyInfo();

     void changeState(String Dstate);

}
