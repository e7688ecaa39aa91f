/*
 * Reports through a callback whether the signed-in user has any coupons, answering false without a
 * network call when no token is stored. With a token it posts it to the coupon-package endpoint
 * and answers true only when the parsed data list is non-empty. A "tokenError" reply, a network
 * error, a parse failure or any exception along the way reports false. The callback is a static
 * field shared by every call, so the listener from the latest call receives every pending result.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.state;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponPackageBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserCouponInfo {

      /**
       * Static and overwritten by each getUserCoupon call, so responses to an earlier request are
       * delivered to whichever listener was registered last.
       */
      static getCouponMsg mListener;

    public static void getUserCoupon(final Context context,getCouponMsg listener) {
        mListener = listener;
        try {
            String token = SharePreferenUtils.getString(context, "token", "");
            // No stored token means no signed-in user, so false is reported at once and no request
            // is sent.
            if(token.compareTo("") == 0) {
                mListener.getSwitch(false);
                return;
            }
            OkHttpNewUtils.newPost()
                    .url(Urls.getcouponPackage)
                    .tag(context)
                    .addParams("token",token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mListener.getSwitch(false);
                        }

                        @Override
                        public void onResponse(String response, int id){
                            // The raw body is checked for the "tokenError" marker before parsing,
                            // so an expired or rejected token counts as having no coupons.
                            if(response.contains("tokenError")){
                                mListener.getSwitch(false);
                            }else{
                                try{
                                    CouponPackageBean info = JSONObject.parseObject(response, CouponPackageBean.class);
                                    // A null data list throws here and is caught below, so it
                                    // reports false just like an empty list.
                                    if(info.getData().size() != 0) {
                                        mListener.getSwitch(true);
                                    }else{
                                        mListener.getSwitch(false);
                                    }
                                }catch(Exception e){
                                    mListener.getSwitch(false);
                                }
                            }
                        }
                    });

        }catch (Exception e1){
                   mListener.getSwitch(false);
        }
    }
    public interface getCouponMsg{
          void getSwitch(boolean bo);

    }


}
