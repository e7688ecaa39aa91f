/*
 * Receives ImpBullySetting's outcomes as strings: info JSON, a switch result or "no", submit "ok"
 * or "no", and refund JSON.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

public interface BullyListener {
     void bullyInfoSuccess(String theData);
     void bullySwitchRes(String theData);
     void bullySubmitRes(String theData);
     void bullyRefoundMoney(String theData);
}
