/*
 * Receives a finished request's Result and per-URL progress counts.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

public interface IOnHttpResponseListener {
	public void onHttpResp(Result res);
	public void onProgress(String requestUrl, long current, long total);
}
