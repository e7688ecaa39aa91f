/*
 * ImpGetOrder's contract: look up one order by id, or post an order request the caller built.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import okhttp3.FormBody;

public interface IGetOrder {
      void orderRes(String orderId);
      void getThisOrder(FormBody body);
}
