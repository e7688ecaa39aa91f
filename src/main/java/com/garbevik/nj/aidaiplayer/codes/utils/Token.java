/*
 * Posts the saved token, access system 1 and the server version to the token URL, and records the
 * callback's outcome in a static flag that the method reads and resets to true before returning.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Token
{
	/**
	 * Shared across calls; it is set false on an error, a thrown exception or a response lacking
	 * "success".
	 */
	static boolean isWell = true;
	public static boolean entranceToken(final  Context context){
		try {
			String token = SharePreferenUtils.getString("token");
			LogUtils.i("登录  token ");
			OkHttpNewUtils.newPost().tag(context).url(Urls.tokenE).addParams("token", token).addParams("accessSystem", "1").addParams("currentVersion", ExtendUtil.getSeverVersion()).build().execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {
                    isWell  =false;
				}
				@Override
				public void onResponse(String response, int id) {
					isWell = false;
					if (response.contains("success")){
						isWell = true;
					}
				}
			});
		} catch (Exception e) {
			isWell =false;
		}finally {
			// Report the last known state, then reset it for the next check
			boolean result = isWell;
			isWell = true;
			return result;
		}
	}

}
