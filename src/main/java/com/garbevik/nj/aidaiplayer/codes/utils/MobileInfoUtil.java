/*
 * Reads the device id and the subscriber id from TelephonyManager. Both methods return an empty
 * string instead of null, whether the value is absent or the lookup throws.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class MobileInfoUtil {
	

	/**
	 * 得到IMEI
	 */
	public static final String getIMEI(Context context) {
		String mImei = "";
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			mImei = mTelephonyMgr.getDeviceId();
			if (mImei == null) {
				mImei = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mImei;
	}

	/**
	 * 得到IMSI
	 */
	public static String getIMSI(Context context) {
		String mImsi = "";
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			mImsi = mTelephonyMgr.getSubscriberId();
			if (mImsi == null) {
				mImsi = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mImsi;
	}

	


}
