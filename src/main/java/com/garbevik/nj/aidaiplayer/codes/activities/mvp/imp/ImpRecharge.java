/*
 * Fetches voucher data and requests payment order data for a recharge screen, reporting results to
 * a VoucherListener. The RechargeActivity given at construction serves as both the request tag and
 * the token source. Every request is an asynchronous POST. Errors end in failed(), a body
 * containing "tokenError" ends in tokenError(), and any other body is forwarded raw without a
 * server-code check.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.RechargeBean;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.RechargeActivity;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpRecharge implements RechargeBean.I
{
	/**
	 * Typed as the activity itself, which is passed to UnitTo.getToken as a Context.
	 */
	RechargeActivity context;
	VoucherListener listener;

	@Override
	public void getVoucherInfo() {
		// Sends scene "3" with orderMoney and balance both fixed at "0", and sends no token.
		OkHttpNewUtils.newPost()
				.tag(context)
				.url(Urls.GET_VOUCHER_INFO)
				.addParams("scene","3")
				.addParams("orderMoney","0")
				.addParams("balance","0")
				.build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						listener.failed();
					}

					@Override
					public void onResponse(String response, int id) {
						if (response.contains("tokenError")){
							listener.tokenError();
						}else
						{
							L.e(response);
							listener.gotVoucherInfo(response);
						}
					}
				});
	}

	@Override
	public void getAliOrderInfo(String type, String title, String body, String money, String orderID, String djbType, String id) {
		OkHttpNewUtils.newPost().url(Urls.PAY_RECHARGE)
				.tag(context)
				.addParams("token", UnitTo.getToken(context))
				.addParams("payType", type)
				.addParams("subject", title)
				.addParams("body", body)
				.addParams("price", money)
				.addParams("orderId", orderID)
				.addParams("applicationScenario", "30")
				.addParams("appVersion", "1")
				.addParams("djbType",djbType)
				.addParams("paySendId",id)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				listener.failed();
			}

			@Override
			public void onResponse(String response, int id) {
				if (response.contains("tokenError")){
					listener.tokenError();
				}else {
					listener.gotAliOrderInfo(response);
				}
			}
		});
	}

	@Override
	public void getWEOrderInfo(String type, String price, String money, String orderID, String djbType, String id) {
		OkHttpNewUtils.newPost().tag(context)
				.url(Urls.WALLET_PAY_WX)
				.addParams("token", UnitTo.getToken(context))
				.addParams("payType", type)
				.addParams("orderId", orderID)
				.addParams("body", price)
				.addParams("money", money + "")
				.addParams("appVersion", "4")
				.addParams("djbType",djbType)
				.addParams("paySendId",id)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				listener.failed();
			}

			@Override
			public void onResponse(String response, int id) {
				if (response.contains("tokenError")){
					listener.tokenError();
				}else {
					listener.gotWEOrderInfo(response);
				}
			}
		});
	}

	/**
	 * failed() and tokenError() come from FailedListener, and each method here receives one raw
	 * response string.
	 */
	public interface  VoucherListener extends FailedListener
	{
		void gotVoucherInfo(String result);
		void gotAliOrderInfo(String result);
		void gotWEOrderInfo(String result);
	}

	public ImpRecharge(RechargeActivity context, VoucherListener listener)
	{
		this.context=context;
		this.listener=listener;
	}
}
