/*
 * Forwards messages to android.util.Log only when Contacts.isOnline is false; i always uses the
 * tag "tag".
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.util.Log;

import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;

public class LogUtils {

	private static final boolean ENABLE = !Contacts.isOnline; // true 输出Log, false不输出Log
	private static final String tag = "tag";

	public static void i(String msg) {
		if (ENABLE)
			Log.i(tag, msg);
	}
	public static void e(String tag,String msg) {
		if (ENABLE)
			Log.e(tag, msg);
	}

}
