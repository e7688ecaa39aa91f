/*
 * ImpBullySetting's contract: fetch, toggle and submit settings, send a number, and split a
 * comma-separated name string into a list.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import java.util.List;

public interface IBullySetiing {
    void GetBullyInfo();

    void ChangeSwitch();


    void SendBullyInfo(String Herodata);

    void SendBullyNum(int numData);

    List getHeroData(String names);
}
